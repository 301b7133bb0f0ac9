/*
 * Binds the activity_merchant_resale layout to fourteen typed view fields plus its
 * ConstraintLayout root. The two inflate methods create the tree from that layout and pass its
 * root to bind. bind resolves each id in declaration order and either constructs the binding or
 * throws with the first missing id's resource name. Fields are final and set only by the private
 * constructor, so a binding always reflects the single tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class ActivityMerchantResaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A CardView, not an ImageView like the other iv fields; bind casts the found view to CardView,
   * so the layout element must be a CardView or a subclass.
   */
  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivMerchantResale;

  @NonNull
  public final ImageView ivStoreStatement;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llProduct;

  /**
   * PageRefreshLayout comes from com.drake.brv and merchantTab's type from com.angcyo.tablayout;
   * bind needs those classes or subclasses in the layout, so swapping a widget there means
   * changing the field types here too.
   */
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final TextView mTab1;

  @NonNull
  public final TextView mTab2;

  @NonNull
  public final DslTabLayout merchantTab;

  @NonNull
  public final RecyclerView rvMerchant;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStoreStatement;

  private ActivityMerchantResaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull CardView ivCard, @NonNull ImageView ivMerchantResale,
      @NonNull ImageView ivStoreStatement, @NonNull LinearLayout llLock,
      @NonNull LinearLayout llProduct, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull TextView mTab1, @NonNull TextView mTab2, @NonNull DslTabLayout merchantTab,
      @NonNull RecyclerView rvMerchant, @NonNull TextView tvPlaceholder,
      @NonNull TextView tvShopName, @NonNull TextView tvStoreStatement) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivMerchantResale = ivMerchantResale;
    this.ivStoreStatement = ivStoreStatement;
    this.llLock = llLock;
    this.llProduct = llProduct;
    this.mPageRefresh = mPageRefresh;
    this.mTab1 = mTab1;
    this.mTab2 = mTab2;
    this.merchantTab = merchantTab;
    this.rvMerchant = rvMerchant;
    this.tvPlaceholder = tvPlaceholder;
    this.tvShopName = tvShopName;
    this.tvStoreStatement = tvStoreStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantResaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantResaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching happens below only on request, which is why parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_merchant_resale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a new binding on every call; binding the same rootView twice gives two objects that
   * share the same views.
   */
  @NonNull
  public static ActivityMerchantResaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the throw, leaving id at the failed lookup; lookup order
    // decides which id is reported when several are missing, for example ivBack before ivCard.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivMerchantResale;
      ImageView ivMerchantResale = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantResale == null) {
        break missingId;
      }

      id = R.id.ivStoreStatement;
      ImageView ivStoreStatement = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreStatement == null) {
        break missingId;
      }

      id = R.id.llLock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.llProduct;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.mTab1;
      TextView mTab1 = ViewBindings.findChildViewById(rootView, id);
      if (mTab1 == null) {
        break missingId;
      }

      id = R.id.mTab2;
      TextView mTab2 = ViewBindings.findChildViewById(rootView, id);
      if (mTab2 == null) {
        break missingId;
      }

      id = R.id.merchantTab;
      DslTabLayout merchantTab = ViewBindings.findChildViewById(rootView, id);
      if (merchantTab == null) {
        break missingId;
      }

      id = R.id.rvMerchant;
      RecyclerView rvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchant == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvStoreStatement;
      TextView tvStoreStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStatement == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; mTab1, mTab2, tvPlaceholder,
      // tvShopName and tvStoreStatement are all TextView, so swapping two of them would compile
      // but bind the wrong views.
      return new ActivityMerchantResaleBinding((ConstraintLayout) rootView, ivBack, ivCard,
          ivMerchantResale, ivStoreStatement, llLock, llProduct, mPageRefresh, mTab1, mTab2,
          merchantTab, rvMerchant, tvPlaceholder, tvShopName, tvStoreStatement);
    }
    // Resolves the int id to its resource name, so the message ends in id/llLock instead of a raw
    // number when llLock is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
