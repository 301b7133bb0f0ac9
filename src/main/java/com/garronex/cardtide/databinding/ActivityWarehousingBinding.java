/*
 * Binds the warehousing layout to typed fields: a ConstraintLayout root and twenty-two required
 * children, among them title, address, quality and source text views, one RecyclerView and several
 * container layouts. An instance comes from the inflate overloads, which inflate the layout and
 * pass its root to bind, or from bind on a root that already exists. bind looks up each child in a
 * fixed order and calls the private constructor only after all twenty-two are found. Because of
 * that, every public field is non-null and is set exactly once.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityWarehousingBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAddVertical;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSelEmpty;

  @NonNull
  public final LinearLayout llSelList;

  @NonNull
  public final ConstraintLayout llSelectAddress;

  @NonNull
  public final RecyclerView rvWareHousing;

  @NonNull
  public final TextView tvAddressCode;

  @NonNull
  public final TextView tvAddressNamePhone;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvQualityDamaged;

  @NonNull
  public final TextView tvQualityLevelCard;

  @NonNull
  public final TextView tvQualityNew;

  @NonNull
  public final TextView tvQualityOld;

  @NonNull
  public final TextView tvQualityTitle;

  @NonNull
  public final TextView tvSelNum;

  @NonNull
  public final TextView tvSelectCtTitle;

  @NonNull
  public final TextView tvSourceDrawCard;

  @NonNull
  public final TextView tvSourceSpotGoods;

  /**
   * Arguments are positional, and thirteen of them are TextViews. Swapping two TextViews here or
   * at the call in bind still compiles, but each field then points at the wrong view, so the order
   * must match bind's return statement exactly.
   */
  private ActivityWarehousingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivAddVertical,
      @NonNull ImageView ivAddress, @NonNull ImageView ivArrow, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSelEmpty, @NonNull LinearLayout llSelList,
      @NonNull ConstraintLayout llSelectAddress, @NonNull RecyclerView rvWareHousing,
      @NonNull TextView tvAddressCode, @NonNull TextView tvAddressNamePhone,
      @NonNull TextView tvConfirm, @NonNull TextView tvEmptyAddress,
      @NonNull TextView tvQualityDamaged, @NonNull TextView tvQualityLevelCard,
      @NonNull TextView tvQualityNew, @NonNull TextView tvQualityOld,
      @NonNull TextView tvQualityTitle, @NonNull TextView tvSelNum,
      @NonNull TextView tvSelectCtTitle, @NonNull TextView tvSourceDrawCard,
      @NonNull TextView tvSourceSpotGoods) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivAddVertical = ivAddVertical;
    this.ivAddress = ivAddress;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llSelEmpty = llSelEmpty;
    this.llSelList = llSelList;
    this.llSelectAddress = llSelectAddress;
    this.rvWareHousing = rvWareHousing;
    this.tvAddressCode = tvAddressCode;
    this.tvAddressNamePhone = tvAddressNamePhone;
    this.tvConfirm = tvConfirm;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvQualityDamaged = tvQualityDamaged;
    this.tvQualityLevelCard = tvQualityLevelCard;
    this.tvQualityNew = tvQualityNew;
    this.tvQualityOld = tvQualityOld;
    this.tvQualityTitle = tvQualityTitle;
    this.tvSelNum = tvSelNum;
    this.tvSelectCtTitle = tvSelectCtTitle;
    this.tvSourceDrawCard = tvSourceDrawCard;
    this.tvSourceSpotGoods = tvSourceSpotGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehousingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehousingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, and bind needs that
    // root. parent, if given, only shapes the root's layout params, and the attach step below
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_warehousing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehousingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // clTitle is checked first. If it is absent, bind fails at once and none of the other
      // twenty-one lookups run.
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivAddVertical;
      // The result type is inferred from the variable. If the layout holds a view of another class
      // under this id, the assignment throws ClassCastException instead of taking the null branch.
      ImageView ivAddVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVertical == null) {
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSelEmpty;
      LinearLayout llSelEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSelEmpty == null) {
        break missingId;
      }

      id = R.id.llSelList;
      LinearLayout llSelList = ViewBindings.findChildViewById(rootView, id);
      if (llSelList == null) {
        break missingId;
      }

      id = R.id.llSelectAddress;
      // Despite its prefix, this view is bound as a ConstraintLayout, so code that treats it as a
      // LinearLayout fails its cast.
      ConstraintLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.rvWareHousing;
      // Only the lookup happens here: this class sets no adapter or layout manager on
      // rvWareHousing, so callers must attach both.
      RecyclerView rvWareHousing = ViewBindings.findChildViewById(rootView, id);
      if (rvWareHousing == null) {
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

      id = R.id.tvQualityDamaged;
      TextView tvQualityDamaged = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityDamaged == null) {
        break missingId;
      }

      id = R.id.tvQualityLevelCard;
      TextView tvQualityLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityLevelCard == null) {
        break missingId;
      }

      id = R.id.tvQualityNew;
      TextView tvQualityNew = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityNew == null) {
        break missingId;
      }

      id = R.id.tvQualityOld;
      TextView tvQualityOld = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityOld == null) {
        break missingId;
      }

      id = R.id.tvQualityTitle;
      TextView tvQualityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityTitle == null) {
        break missingId;
      }

      id = R.id.tvSelNum;
      TextView tvSelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelNum == null) {
        break missingId;
      }

      id = R.id.tvSelectCtTitle;
      TextView tvSelectCtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCtTitle == null) {
        break missingId;
      }

      id = R.id.tvSourceDrawCard;
      TextView tvSourceDrawCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceDrawCard == null) {
        break missingId;
      }

      id = R.id.tvSourceSpotGoods;
      TextView tvSourceSpotGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceSpotGoods == null) {
        break missingId;
      }

      // The cast requires rootView to be the activity_warehousing root, a ConstraintLayout.
      // Arguments follow the constructor's parameter order one for one.
      return new ActivityWarehousingBinding((ConstraintLayout) rootView, clTitle, ivAddVertical,
          ivAddress, ivArrow, ivBack, llSelEmpty, llSelList, llSelectAddress, rvWareHousing,
          tvAddressCode, tvAddressNamePhone, tvConfirm, tvEmptyAddress, tvQualityDamaged,
          tvQualityLevelCard, tvQualityNew, tvQualityOld, tvQualityTitle, tvSelNum, tvSelectCtTitle,
          tvSourceDrawCard, tvSourceSpotGoods);
    }
    // The id still holds the value of the lookup that failed. For example, a missing tvSelNum
    // yields "Missing required view with ID: com.garronex.cardtide:id/tvSelNum", and the three
    // lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
