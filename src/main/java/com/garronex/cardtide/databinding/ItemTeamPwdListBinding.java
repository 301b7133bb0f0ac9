/*
 * Binds the views of the item_team_pwd_list layout to typed fields, so callers reach them without
 * repeated lookups. A caller either calls inflate, which builds the layout and hands its root to
 * bind, or calls bind on a view already inflated from that layout. bind checks that each required
 * child is present, casts the root to ConstraintLayout and passes everything to the private
 * constructor. A missing child stops construction with a NullPointerException naming that id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Holds one reference per view, each final and set once in the constructor, so an instance stays
 * tied to the single view tree given to bind.
 */
public final class ItemTeamPwdListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child;
   * changing one changes what the other shows.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final Guideline top20Guideline;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvSerialNumber2;

  @NonNull
  public final TextView tvSerialNumber3;

  @NonNull
  public final TextView tvSerialNumber4;

  @NonNull
  public final TextView tvSerialNumber5;

  private ItemTeamPwdListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootItem, @NonNull Guideline top20Guideline,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvSerialNumber2,
      @NonNull TextView tvSerialNumber3, @NonNull TextView tvSerialNumber4,
      @NonNull TextView tvSerialNumber5) {
    this.rootView = rootView;
    this.rootItem = rootItem;
    this.top20Guideline = top20Guideline;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSerialNumber2 = tvSerialNumber2;
    this.tvSerialNumber3 = tvSerialNumber3;
    this.tvSerialNumber4 = tvSerialNumber4;
    this.tvSerialNumber5 = tvSerialNumber5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPwdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamPwdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent; when attachToParent is true the root is added by hand, and bind still receives the
    // layout root.
    View root = inflater.inflate(R.layout.item_team_pwd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPwdListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the
    // failing lookup; reaching the return means every child was found. For example, if
    // tvSerialNumber3 is absent, the guideline and first two text views were found, id equals
    // R.id.tvSerialNumber3, and the later lookups never run.
    missingId: {
      // Throws ClassCastException if the given view is not a ConstraintLayout, before any child is
      // searched for.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.top20Guideline;
      // Searches the root's descendants for the id; the result is cast to the declared variable
      // type, so a view of another class under this id fails with ClassCastException.
      Guideline top20Guideline = ViewBindings.findChildViewById(rootView, id);
      if (top20Guideline == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber2;
      TextView tvSerialNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber2 == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber3;
      TextView tvSerialNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber3 == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber4;
      TextView tvSerialNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber4 == null) {
        break missingId;
      }

      id = R.id.tvSerialNumber5;
      TextView tvSerialNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber5 == null) {
        break missingId;
      }

      return new ItemTeamPwdListBinding((ConstraintLayout) rootView, rootItem, top20Guideline,
          tvSerialNumber, tvSerialNumber2, tvSerialNumber3, tvSerialNumber4, tvSerialNumber5);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
