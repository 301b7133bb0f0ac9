/*
 * Binds the views of the ct_fragment_card_tide_mine layout to typed final fields, so callers can
 * reach them without repeated findViewById calls. Callers either start from one of the two inflate
 * methods, which inflate the layout and hand its root to bind, or call bind directly on a root
 * that is already inflated. bind resolves each required child by ID in a fixed order. Only when
 * every one is found does it pass them, with the root, to the private constructor. The first
 * absent ID aborts with a NullPointerException naming that ID. The root must be a
 * PageRefreshLayout, and it is exposed both through getRoot and as the mRefreshLayout field.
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

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

/**
 * ViewBinding for {@code R.layout.ct_fragment_card_tide_mine}
 */
public final class CtFragmentCardTideMineBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object that mRefreshLayout
   * holds, because bind passes the one root view for both.
   */
  @NonNull
  private final PageRefreshLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CardView ivCard;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMineDeliverGoodsOrder;

  @NonNull
  public final ImageView ivMineHead;

  @NonNull
  public final ImageView ivMineOrderPayCard;

  @NonNull
  public final ImageView ivMineTradeOrder;

  @NonNull
  public final ImageView ivMineWarehousing;

  @NonNull
  public final ImageView ivMingBag;

  @NonNull
  public final ImageView ivMingCloud;

  @NonNull
  public final ImageView ivScanQRCode;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final ConstraintLayout llMineBag;

  @NonNull
  public final ConstraintLayout llMineCloud;

  @NonNull
  public final LinearLayout llMinePay;

  @NonNull
  public final ConstraintLayout llPay;

  @NonNull
  public final LinearLayout llPoints;

  /**
   * Unlike the other fields, this view is not looked up by ID. bind casts the root itself, so it
   * always refers to the same instance that getRoot returns.
   */
  @NonNull
  public final PageRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvMineOther;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponSum;

  @NonNull
  public final TextView tvMerchant;

  @NonNull
  public final TextView tvMineCloudValue;

  @NonNull
  public final TextView tvMineValue;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvPlaceholder1;

  @NonNull
  public final TextView tvPlaceholder2;

  @NonNull
  public final TextView tvPlaceholderCloud;

  @NonNull
  public final TextView tvPlaceholderCloud1;

  @NonNull
  public final TextView tvPlaceholderCloud2;

  @NonNull
  public final TextView tvPlaceholderOne;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvPropertyCloud;

  @NonNull
  public final TextView tvUserId;

  private CtFragmentCardTideMineBinding(@NonNull PageRefreshLayout rootView,
      @NonNull ImageView ivBg, @NonNull CardView ivCard, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMineDeliverGoodsOrder, @NonNull ImageView ivMineHead,
      @NonNull ImageView ivMineOrderPayCard, @NonNull ImageView ivMineTradeOrder,
      @NonNull ImageView ivMineWarehousing, @NonNull ImageView ivMingBag,
      @NonNull ImageView ivMingCloud, @NonNull ImageView ivScanQRCode, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llContext, @NonNull LinearLayout llCoupon,
      @NonNull ConstraintLayout llMineBag, @NonNull ConstraintLayout llMineCloud,
      @NonNull LinearLayout llMinePay, @NonNull ConstraintLayout llPay,
      @NonNull LinearLayout llPoints, @NonNull PageRefreshLayout mRefreshLayout,
      @NonNull RecyclerView rvMineOther, @NonNull TextView tvCoupon, @NonNull TextView tvCouponSum,
      @NonNull TextView tvMerchant, @NonNull TextView tvMineCloudValue,
      @NonNull TextView tvMineValue, @NonNull TextView tvMore, @NonNull TextView tvNickName,
      @NonNull TextView tvPlaceholder, @NonNull TextView tvPlaceholder1,
      @NonNull TextView tvPlaceholder2, @NonNull TextView tvPlaceholderCloud,
      @NonNull TextView tvPlaceholderCloud1, @NonNull TextView tvPlaceholderCloud2,
      @NonNull TextView tvPlaceholderOne, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsTitle, @NonNull TextView tvProperty,
      @NonNull TextView tvPropertyCloud, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCard = ivCard;
    this.ivMessage = ivMessage;
    this.ivMineDeliverGoodsOrder = ivMineDeliverGoodsOrder;
    this.ivMineHead = ivMineHead;
    this.ivMineOrderPayCard = ivMineOrderPayCard;
    this.ivMineTradeOrder = ivMineTradeOrder;
    this.ivMineWarehousing = ivMineWarehousing;
    this.ivMingBag = ivMingBag;
    this.ivMingCloud = ivMingCloud;
    this.ivScanQRCode = ivScanQRCode;
    this.ivSetting = ivSetting;
    this.llContext = llContext;
    this.llCoupon = llCoupon;
    this.llMineBag = llMineBag;
    this.llMineCloud = llMineCloud;
    this.llMinePay = llMinePay;
    this.llPay = llPay;
    this.llPoints = llPoints;
    this.mRefreshLayout = mRefreshLayout;
    this.rvMineOther = rvMineOther;
    this.tvCoupon = tvCoupon;
    this.tvCouponSum = tvCouponSum;
    this.tvMerchant = tvMerchant;
    this.tvMineCloudValue = tvMineCloudValue;
    this.tvMineValue = tvMineValue;
    this.tvMore = tvMore;
    this.tvNickName = tvNickName;
    this.tvPlaceholder = tvPlaceholder;
    this.tvPlaceholder1 = tvPlaceholder1;
    this.tvPlaceholder2 = tvPlaceholder2;
    this.tvPlaceholderCloud = tvPlaceholderCloud;
    this.tvPlaceholderCloud1 = tvPlaceholderCloud1;
    this.tvPlaceholderCloud2 = tvPlaceholderCloud2;
    this.tvPlaceholderOne = tvPlaceholderOne;
    this.tvPoints = tvPoints;
    this.tvPointsTitle = tvPointsTitle;
    this.tvProperty = tvProperty;
    this.tvPropertyCloud = tvPropertyCloud;
    this.tvUserId = tvUserId;
  }

  /**
   * Returns the root as its concrete PageRefreshLayout type, narrowing the View return type of
   * ViewBinding so callers need no cast.
   */
  @Override
  @NonNull
  public PageRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static CtFragmentCardTideMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can build layout params for the root; attaching is
   * done here by addView rather than by the inflater. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static CtFragmentCardTideMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_fragment_card_tide_mine, parent, false);
    // Attaching happens before bind runs, so if a required view is missing, the root is already
    // added to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a root that is already inflated. rootView must be a PageRefreshLayout
   * that has every listed ID among its descendants. Otherwise the cast throws ClassCastException,
   * or a missing ID throws NullPointerException.
   */
  @NonNull
  public static CtFragmentCardTideMineBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is assigned before each lookup, so after a break
    // it still names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out of it to the error path below, while the success
    // path returns from inside. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.ivBg;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the ID.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCard;
      CardView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMineDeliverGoodsOrder;
      ImageView ivMineDeliverGoodsOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivMineDeliverGoodsOrder == null) {
        break missingId;
      }

      id = R.id.ivMineHead;
      ImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.ivMineOrderPayCard;
      ImageView ivMineOrderPayCard = ViewBindings.findChildViewById(rootView, id);
      if (ivMineOrderPayCard == null) {
        break missingId;
      }

      id = R.id.ivMineTradeOrder;
      ImageView ivMineTradeOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivMineTradeOrder == null) {
        break missingId;
      }

      id = R.id.ivMineWarehousing;
      ImageView ivMineWarehousing = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWarehousing == null) {
        break missingId;
      }

      id = R.id.ivMingBag;
      ImageView ivMingBag = ViewBindings.findChildViewById(rootView, id);
      if (ivMingBag == null) {
        break missingId;
      }

      id = R.id.ivMingCloud;
      ImageView ivMingCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivMingCloud == null) {
        break missingId;
      }

      id = R.id.ivScanQRCode;
      ImageView ivScanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQRCode == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llContext;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llMineBag;
      ConstraintLayout llMineBag = ViewBindings.findChildViewById(rootView, id);
      if (llMineBag == null) {
        break missingId;
      }

      id = R.id.llMineCloud;
      ConstraintLayout llMineCloud = ViewBindings.findChildViewById(rootView, id);
      if (llMineCloud == null) {
        break missingId;
      }

      id = R.id.llMinePay;
      LinearLayout llMinePay = ViewBindings.findChildViewById(rootView, id);
      if (llMinePay == null) {
        break missingId;
      }

      id = R.id.llPay;
      ConstraintLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById does not match the root
      // view. No null check is needed since rootView is non-null, but a root of another type
      // throws ClassCastException here.
      PageRefreshLayout mRefreshLayout = (PageRefreshLayout) rootView;

      id = R.id.rvMineOther;
      RecyclerView rvMineOther = ViewBindings.findChildViewById(rootView, id);
      if (rvMineOther == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponSum;
      TextView tvCouponSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSum == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvMineCloudValue;
      TextView tvMineCloudValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCloudValue == null) {
        break missingId;
      }

      id = R.id.tvMineValue;
      TextView tvMineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMineValue == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder1;
      TextView tvPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder1 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder2;
      TextView tvPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder2 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderCloud;
      TextView tvPlaceholderCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderCloud == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderCloud1;
      TextView tvPlaceholderCloud1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderCloud1 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderCloud2;
      TextView tvPlaceholderCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderCloud2 == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderOne;
      TextView tvPlaceholderOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderOne == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsTitle;
      TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTitle == null) {
        break missingId;
      }

      id = R.id.tvProperty;
      TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tvPropertyCloud;
      TextView tvPropertyCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyCloud == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as mRefreshLayout, so the two
      // fields hold the same object.
      return new CtFragmentCardTideMineBinding((PageRefreshLayout) rootView, ivBg, ivCard, ivMessage,
          ivMineDeliverGoodsOrder, ivMineHead, ivMineOrderPayCard, ivMineTradeOrder,
          ivMineWarehousing, ivMingBag, ivMingCloud, ivScanQRCode, ivSetting, llContext, llCoupon,
          llMineBag, llMineCloud, llMinePay, llPay, llPoints, mRefreshLayout, rvMineOther, tvCoupon,
          tvCouponSum, tvMerchant, tvMineCloudValue, tvMineValue, tvMore, tvNickName, tvPlaceholder,
          tvPlaceholder1, tvPlaceholder2, tvPlaceholderCloud, tvPlaceholderCloud1,
          tvPlaceholderCloud2, tvPlaceholderOne, tvPoints, tvPointsTitle, tvProperty,
          tvPropertyCloud, tvUserId);
    }
    // Turns the numeric ID left by the failed lookup into its resource name. For example, if ivBg
    // is found but ivCard is not, id still equals R.id.ivCard, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of returning a partial binding, so no field of a constructed binding is
    // ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
