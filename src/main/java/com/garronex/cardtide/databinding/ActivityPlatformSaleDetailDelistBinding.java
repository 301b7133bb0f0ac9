/*
 * Gives typed access to twelve views of the activity_platform_sale_detail_delist layout and its
 * LinearLayout root. Both inflate overloads build the tree and pass its root to bind. bind finds
 * each id in turn, casts the root and calls the private constructor, and the first id not found
 * ends the search with a NullPointerException naming it. Every field is final and non-null once an
 * instance exists, so callers can use them without checks.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityPlatformSaleDetailDelistBinding implements ViewBinding {
  /**
   * Held as LinearLayout, the type bind casts the root to, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, the only editable view this binding holds.
   */
  @NonNull
  public final EditText etSelNum;

  @NonNull
  public final ImageView ivAdd;

  /**
   * A CardView despite the iv prefix; the field type, taken from the layout, decides which methods
   * callers can call on it.
   */
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivDetail;

  /**
   * This and the next three ivDetail fields are TextViews, not ImageViews, so text setters apply
   * to them.
   */
  @NonNull
  public final TextView ivDetailCode;

  @NonNull
  public final TextView ivDetailName;

  @NonNull
  public final TextView ivDetailType;

  @NonNull
  public final TextView ivDetailTypeOne;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final TextView tvCodeNum;

  @NonNull
  public final TextView tvDeList;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so an instance exists only after bind has found all twelve views; it assigns them
   * unchecked.
   */
  private ActivityPlatformSaleDetailDelistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSelNum, @NonNull ImageView ivAdd, @NonNull CardView ivCard,
      @NonNull ImageView ivDetail, @NonNull TextView ivDetailCode, @NonNull TextView ivDetailName,
      @NonNull TextView ivDetailType, @NonNull TextView ivDetailTypeOne, @NonNull ImageView ivMinus,
      @NonNull TextView tvCodeNum, @NonNull TextView tvDeList, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etSelNum = etSelNum;
    this.ivAdd = ivAdd;
    this.ivCard = ivCard;
    this.ivDetail = ivDetail;
    this.ivDetailCode = ivDetailCode;
    this.ivDetailName = ivDetailName;
    this.ivDetailType = ivDetailType;
    this.ivDetailTypeOne = ivDetailTypeOne;
    this.ivMinus = ivMinus;
    this.tvCodeNum = tvCodeNum;
    this.tvDeList = tvDeList;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformSaleDetailDelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformSaleDetailDelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when asked, the view is added below, so bind receives the
    // inflated root rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_platform_sale_detail_delist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformSaleDetailDelistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.etSelNum;
      // The search covers rootView's descendants; lookups run in field order, which only matters
      // for which missing id gets reported.
      EditText etSelNum = ViewBindings.findChildViewById(rootView, id);
      if (etSelNum == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCard;
      // The generic lookup casts on assignment, so a view with this id of a class other than
      // CardView throws ClassCastException instead of being reported missing.
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivDetailCode;
      TextView ivDetailCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailCode == null) {
        break missingId;
      }

      id = R.id.ivDetailName;
      TextView ivDetailName = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailName == null) {
        break missingId;
      }

      id = R.id.ivDetailType;
      TextView ivDetailType = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailType == null) {
        break missingId;
      }

      id = R.id.ivDetailTypeOne;
      TextView ivDetailTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTypeOne == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.tvCodeNum;
      TextView tvCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeNum == null) {
        break missingId;
      }

      id = R.id.tvDeList;
      TextView tvDeList = ViewBindings.findChildViewById(rootView, id);
      if (tvDeList == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Runs only if all twelve lookups succeeded; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityPlatformSaleDetailDelistBinding((LinearLayout) rootView, etSelNum, ivAdd,
          ivCard, ivDetail, ivDetailCode, ivDetailName, ivDetailType, ivDetailTypeOne, ivMinus,
          tvCodeNum, tvDeList, tvPrice);
    }
    // With a missing tvPrice, for example, the message reads "Missing required view with ID:
    // com.garronex.cardtide:id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of the block, so id always names a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
