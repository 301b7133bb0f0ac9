/*
 * Gives typed access to ten views of the activity_platform_sale_pick_goods layout and its
 * ConstraintLayout root. inflate builds the tree and passes the root to bind, which looks up each
 * id in order. bind stops at the first absent id with a NullPointerException naming it, and
 * otherwise casts the root and constructs the binding. All view fields are final and non-null
 * afterwards.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

import eightbitlab.com.blurview.BlurView;

public final class ActivityPlatformSalePickGoodsBinding implements ViewBinding {
  /**
   * Private ConstraintLayout root, matching the cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * BlurView from the eightbitlab blurview library; the binding stores the reference and
   * configures nothing.
   */
  @NonNull
  public final BlurView mBlurView;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvPickGoods;

  @NonNull
  public final TextView tvAllSel;

  @NonNull
  public final TextView tvBatchListing;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvSelNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after all ten lookups succeed; the argument order must match
   * the field order used there.
   */
  private ActivityPlatformSalePickGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull BlurView mBlurView, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull RecyclerView rvPickGoods, @NonNull TextView tvAllSel,
      @NonNull TextView tvBatchListing, @NonNull TextView tvPlaceholder,
      @NonNull TextView tvScreen, @NonNull TextView tvSelNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mBlurView = mBlurView;
    this.mPageRefresh = mPageRefresh;
    this.rvPickGoods = rvPickGoods;
    this.tvAllSel = tvAllSel;
    this.tvBatchListing = tvBatchListing;
    this.tvPlaceholder = tvPlaceholder;
    this.tvScreen = tvScreen;
    this.tvSelNum = tvSelNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformSalePickGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is built without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformSalePickGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the new root, not the parent; the view is added by
    // hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_platform_sale_pick_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception comes with the view
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformSalePickGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      // Searches rootView's descendants; the fixed order of these checks decides which missing id
      // is reported first.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mBlurView;
      // The result is cast to BlurView on assignment, so a view with this id but another class
      // throws ClassCastException rather than the missing-view error.
      BlurView mBlurView = ViewBindings.findChildViewById(rootView, id);
      if (mBlurView == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvPickGoods;
      RecyclerView rvPickGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvPickGoods == null) {
        break missingId;
      }

      id = R.id.tvAllSel;
      TextView tvAllSel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSel == null) {
        break missingId;
      }

      id = R.id.tvBatchListing;
      TextView tvBatchListing = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchListing == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tvSelNum;
      TextView tvSelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached if every lookup found its view; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityPlatformSalePickGoodsBinding((ConstraintLayout) rootView, ivBack,
          mBlurView, mPageRefresh, rvPickGoods, tvAllSel, tvBatchListing, tvPlaceholder, tvScreen,
          tvSelNum, tvTitle);
    }
    // Only the first missing id is reported. A missing tvTitle, for example, gives "Missing
    // required view with ID: com.garronex.cardtide:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Control arrives only through a break, so id is always the id of a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
