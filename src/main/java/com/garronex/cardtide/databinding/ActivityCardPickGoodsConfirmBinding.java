/*
 * Binds the views of the activity_card_pick_goods_confirm layout to typed fields. The views
 * include a FrameLayout, two ImageViews, a LinearLayout, a ConstraintLayout and several TextViews.
 * Both inflate methods create the root view and pass it to bind, and bind can also be called on a
 * root that was inflated elsewhere. bind looks up thirteen child views in a fixed order and throws
 * on the first one that is missing. Because the constructor is only reached after every lookup
 * succeeds, no public field is ever null, and getRoot returns the top LinearLayout the lookups ran
 * under.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityCardPickGoodsConfirmBinding implements ViewBinding {
  /**
   * Top view that bind received and cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llCardParcel;

  /**
   * Declared as ConstraintLayout, so the view with this ID must be that class, or a subclass of
   * it, for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llSelectAddress;

  @NonNull
  public final TextView tvAddressCode;

  @NonNull
  public final TextView tvAddressNamePhone;

  @NonNull
  public final TextView tvCardParcelNum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvFreightDeduction;

  @NonNull
  public final TextView tvPackageTitle;

  /**
   * Private constructor; bind is the only caller and supplies views it has already checked are
   * non-null.
   */
  private ActivityCardPickGoodsConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivAddress, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llCardParcel, @NonNull ConstraintLayout llSelectAddress,
      @NonNull TextView tvAddressCode, @NonNull TextView tvAddressNamePhone,
      @NonNull TextView tvCardParcelNum, @NonNull TextView tvConfirm,
      @NonNull TextView tvEmptyAddress, @NonNull TextView tvFreight,
      @NonNull TextView tvFreightDeduction, @NonNull TextView tvPackageTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivAddress = ivAddress;
    this.ivArrow = ivArrow;
    this.llCardParcel = llCardParcel;
    this.llSelectAddress = llSelectAddress;
    this.tvAddressCode = tvAddressCode;
    this.tvAddressNamePhone = tvAddressNamePhone;
    this.tvCardParcelNum = tvCardParcelNum;
    this.tvConfirm = tvConfirm;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvFreight = tvFreight;
    this.tvFreightDeduction = tvFreightDeduction;
    this.tvPackageTitle = tvPackageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form that inflates with no parent and no attaching, so the root has no container layout
   * params until someone adds it to one.
   */
  @NonNull
  public static ActivityCardPickGoodsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPickGoodsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the newly created root instead of the parent, which bind
    // needs; parent is still passed so that the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_card_pick_goods_confirm, parent, false);
    // Done separately because the inflate call never attaches. When attachToParent is true, parent
    // must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated; it checks the thirteen IDs in the order of the
   * fields and stops at the first one that cannot be found.
   */
  @NonNull
  public static ActivityCardPickGoodsConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id before searching, so when a break leaves this block, id
    // names the view that could not be found.
    missingId: {
      id = R.id.flContent;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // variable type on assignment, so a view of the wrong class causes a ClassCastException here
      // rather than a null.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llCardParcel;
      LinearLayout llCardParcel = ViewBindings.findChildViewById(rootView, id);
      if (llCardParcel == null) {
        break missingId;
      }

      id = R.id.llSelectAddress;
      ConstraintLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressCode;
      TextView tvAddressCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCode == null) {
        break missingId;
      }

      id = R.id.tvAddressNamePhone;
      TextView tvAddressNamePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNamePhone == null) {
        break missingId;
      }

      id = R.id.tvCardParcelNum;
      TextView tvCardParcelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardParcelNum == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmptyAddress;
      TextView tvEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAddress == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvFreightDeduction;
      TextView tvFreightDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightDeduction == null) {
        break missingId;
      }

      id = R.id.tvPackageTitle;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the root itself to be
      // a LinearLayout.
      return new ActivityCardPickGoodsConfirmBinding((LinearLayout) rootView, flContent, ivAddress,
          ivArrow, llCardParcel, llSelectAddress, tvAddressCode, tvAddressNamePhone,
          tvCardParcelNum, tvConfirm, tvEmptyAddress, tvFreight, tvFreightDeduction,
          tvPackageTitle);
    }
    // Turns the numeric ID into its qualified package:type/entry name, so a missing tvFreight
    // shows up with type id and entry tvFreight.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries that name, for any single view that is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
