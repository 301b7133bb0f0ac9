/*
 * Binds the views of the card address detail layout to typed fields so callers reach them without
 * repeated lookups. Both inflate methods build the view tree and end in bind, which can also be
 * called on an existing root. bind looks up the nine child views by id in a fixed order and builds
 * the binding only when all are found. Otherwise it throws, naming the first missing id. Fields
 * are final and set once in the private constructor, so a binding keeps the views found at bind
 * time.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityCardAddressDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it is given, so the root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final EditText etFullAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final LinearLayout llArrowDown;

  @NonNull
  public final TextView tvArrowDown;

  @NonNull
  public final TextView tvConfirmAddress;

  @NonNull
  public final TextView tvDeleteAddress;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityCardAddressDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDefault, @NonNull EditText etFullAddress, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivArrowDown, @NonNull LinearLayout llArrowDown,
      @NonNull TextView tvArrowDown, @NonNull TextView tvConfirmAddress,
      @NonNull TextView tvDeleteAddress) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.etFullAddress = etFullAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivArrowDown = ivArrowDown;
    this.llArrowDown = llArrowDown;
    this.tvArrowDown = tvArrowDown;
    this.tvConfirmAddress = tvConfirmAddress;
    this.tvDeleteAddress = tvDeleteAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, for callers that attach the returned root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching stays
    // false here and is done by addView below when asked.
    View root = inflater.inflate(R.layout.activity_card_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardAddressDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view not found; if
    // etName is missing, cbDefault and etFullAddress pass and id is R.id.etName when the block
    // exits.
    missingId: {
      id = R.id.cbDefault;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.etFullAddress;
      EditText etFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (etFullAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.llArrowDown;
      LinearLayout llArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (llArrowDown == null) {
        break missingId;
      }

      id = R.id.tvArrowDown;
      TextView tvArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowDown == null) {
        break missingId;
      }

      id = R.id.tvConfirmAddress;
      TextView tvConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAddress == null) {
        break missingId;
      }

      id = R.id.tvDeleteAddress;
      TextView tvDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAddress == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityCardAddressDetailBinding((LinearLayout) rootView, cbDefault, etFullAddress,
          etName, etPhone, ivArrowDown, llArrowDown, tvArrowDown, tvConfirmAddress,
          tvDeleteAddress);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
