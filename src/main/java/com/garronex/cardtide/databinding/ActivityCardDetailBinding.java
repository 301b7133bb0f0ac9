/*
 * Finds the views of R.layout.activity_card_detail by ID and keeps them in final fields, so
 * callers reach each one without their own findViewById calls. Both inflate methods end in bind.
 * bind walks the IDs in a fixed order and either hands every found view to the private constructor
 * or throws on the first ID it cannot find. An instance holds nothing but these references and
 * never reassigns them. getRoot returns the view bind was given, and the caller places that view
 * in a hierarchy unless inflate already attached it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Holds typed references to the views of R.layout.activity_card_detail,
 * looked up once in bind().
 */
public final class ActivityCardDetailBinding implements ViewBinding {
  /**
   * The exact view passed to bind, typed as ConstraintLayout because bind casts it; it is private
   * and read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set only by the private constructor, which bind calls
   * after every lookup has succeeded, so none of them is null on a built instance.
   */
  @NonNull
  public final ConstraintLayout clGoodsSaleRecord;

  @NonNull
  public final ConstraintLayout clShopCart;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivShopAvatar;

  @NonNull
  public final LinearLayout llShopInfo;

  /**
   * Found by ID like the other fields; nothing in this class sets an adapter or layout manager on
   * it, so the caller must.
   */
  @NonNull
  public final RecyclerView rvGoodsSaleRecord;

  @NonNull
  public final TextView tvAddShop;

  @NonNull
  public final TextView tvBuyShop;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvGoMarket;

  @NonNull
  public final TextView tvGoodsSaleNum;

  @NonNull
  public final TextView tvGoodsSaleNumTitle;

  @NonNull
  public final TextView tvGoodsSaleRecordEmpty;

  @NonNull
  public final TextView tvGoodsSaleRecordMore;

  @NonNull
  public final TextView tvGoodsSaleTime;

  @NonNull
  public final TextView tvGoodsStock;

  @NonNull
  public final TextView tvGoodsStockTitle;

  @NonNull
  public final TextView tvLimitedCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final TextView tvShopUserName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Its ID is the last one searched, so a layout missing only this view still runs all the other
   * lookups before failing.
   */
  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private, so bind is the only way to build an instance; the arguments follow the field order
   * and are stored without checks because bind has already rejected nulls.
   */
  private ActivityCardDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout
      clGoodsSaleRecord, @NonNull ConstraintLayout clShopCart, @NonNull ImageView ivAvatar, @NonNull
      ImageView ivBack, @NonNull ImageView ivCardImg, @NonNull ImageView ivShop, @NonNull ImageView
      ivShopAvatar, @NonNull LinearLayout llShopInfo, @NonNull RecyclerView rvGoodsSaleRecord,
      @NonNull TextView tvAddShop, @NonNull TextView tvBuyShop, @NonNull TextView tvCardNo, @NonNull
      TextView tvCardPrice, @NonNull TextView tvCardTitle, @NonNull TextView tvGoMarket, @NonNull
      TextView tvGoodsSaleNum, @NonNull TextView tvGoodsSaleNumTitle, @NonNull TextView
      tvGoodsSaleRecordEmpty, @NonNull TextView tvGoodsSaleRecordMore, @NonNull TextView
      tvGoodsSaleTime, @NonNull TextView tvGoodsStock, @NonNull TextView tvGoodsStockTitle, @NonNull
      TextView tvLimitedCode, @NonNull TextView tvName, @NonNull TextView tvShop, @NonNull TextView
      tvShopNum, @NonNull TextView tvShopUserName, @NonNull TextView tvTime, @NonNull TextView
      tvTypeName, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.clGoodsSaleRecord = clGoodsSaleRecord;
    this.clShopCart = clShopCart;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCardImg = ivCardImg;
    this.ivShop = ivShop;
    this.ivShopAvatar = ivShopAvatar;
    this.llShopInfo = llShopInfo;
    this.rvGoodsSaleRecord = rvGoodsSaleRecord;
    this.tvAddShop = tvAddShop;
    this.tvBuyShop = tvBuyShop;
    this.tvCardNo = tvCardNo;
    this.tvCardPrice = tvCardPrice;
    this.tvCardTitle = tvCardTitle;
    this.tvGoMarket = tvGoMarket;
    this.tvGoodsSaleNum = tvGoodsSaleNum;
    this.tvGoodsSaleNumTitle = tvGoodsSaleNumTitle;
    this.tvGoodsSaleRecordEmpty = tvGoodsSaleRecordEmpty;
    this.tvGoodsSaleRecordMore = tvGoodsSaleRecordMore;
    this.tvGoodsSaleTime = tvGoodsSaleTime;
    this.tvGoodsStock = tvGoodsStock;
    this.tvGoodsStockTitle = tvGoodsStockTitle;
    this.tvLimitedCode = tvLimitedCode;
    this.tvName = tvName;
    this.tvShop = tvShop;
    this.tvShopNum = tvShopNum;
    this.tvShopUserName = tvShopUserName;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
    this.webViewContainer = webViewContainer;
  }

  /**
   * Returns the same object bind received; for an instance from inflate this is the inflated
   * layout's own root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent
   * and the result is detached; the caller must add getRoot() to a hierarchy, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and parent
   * null, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root rather than
    // parent, which is what bind must receive; parent is still used to build LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, but bind searches only below root, so the same views are
      // found whether or not it ran.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate, as long as it is a
   * ConstraintLayout holding every required ID beneath it; otherwise it throws instead of
   * returning null.
   */
  @NonNull
  public static ActivityCardDetailBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    // Each found view is a local declared inside this labelled block, so after a break only id,
    // declared outside, is still in scope for the error path below.
    missingId: {
      // Lookups run in field order, which is alphabetical by ID name; the first null ends the walk
      // and leaves later IDs unsearched.
      id = R.id.clGoodsSaleRecord;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself;
      // if two descendants share an ID, whichever the depth-first search meets first is bound.
      ConstraintLayout clGoodsSaleRecord = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsSaleRecord == null) {
        break missingId;
      }

      id = R.id.clShopCart;
      ConstraintLayout clShopCart = ViewBindings.findChildViewById(rootView, id);
      if (clShopCart == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCardImg;
      ImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ivShopAvatar;
      ImageView ivShopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopAvatar == null) {
        break missingId;
      }

      id = R.id.llShopInfo;
      LinearLayout llShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShopInfo == null) {
        break missingId;
      }

      id = R.id.rvGoodsSaleRecord;
      RecyclerView rvGoodsSaleRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsSaleRecord == null) {
        break missingId;
      }

      id = R.id.tvAddShop;
      TextView tvAddShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShop == null) {
        break missingId;
      }

      id = R.id.tvBuyShop;
      TextView tvBuyShop = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyShop == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvCardPrice;
      TextView tvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPrice == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvGoMarket;
      TextView tvGoMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMarket == null) {
        break missingId;
      }

      id = R.id.tvGoodsSaleNum;
      TextView tvGoodsSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSaleNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsSaleNumTitle;
      TextView tvGoodsSaleNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSaleNumTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsSaleRecordEmpty;
      TextView tvGoodsSaleRecordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSaleRecordEmpty == null) {
        break missingId;
      }

      id = R.id.tvGoodsSaleRecordMore;
      TextView tvGoodsSaleRecordMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSaleRecordMore == null) {
        break missingId;
      }

      id = R.id.tvGoodsSaleTime;
      TextView tvGoodsSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSaleTime == null) {
        break missingId;
      }

      id = R.id.tvGoodsStock;
      TextView tvGoodsStock = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStock == null) {
        break missingId;
      }

      id = R.id.tvGoodsStockTitle;
      TextView tvGoodsStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStockTitle == null) {
        break missingId;
      }

      id = R.id.tvLimitedCode;
      TextView tvLimitedCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvShopNum;
      TextView tvShopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = R.id.tvShopUserName;
      TextView tvShopUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopUserName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Last of thirty lookups; getting past this check means every required view was found.
      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing ID is reported before a wrong
      // root type; a root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivityCardDetailBinding((ConstraintLayout) rootView, clGoodsSaleRecord,
          clShopCart, ivAvatar, ivBack, ivCardImg, ivShop, ivShopAvatar, llShopInfo,
          rvGoodsSaleRecord, tvAddShop, tvBuyShop, tvCardNo, tvCardPrice, tvCardTitle, tvGoMarket,
          tvGoodsSaleNum, tvGoodsSaleNumTitle, tvGoodsSaleRecordEmpty, tvGoodsSaleRecordMore,
          tvGoodsSaleTime, tvGoodsStock, tvGoodsStockTitle, tvLimitedCode, tvName, tvShop,
          tvShopNum, tvShopUserName, tvTime, tvTypeName, webViewContainer);
    }
    // Reached only by a break. getResourceName returns package:type/entry, so if tvCardNo is
    // absent the name ends in id/tvCardNo, and the lookups for tvCardPrice onward never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException keeps bind from ever returning null; a caller that wants to
    // recover from a layout lacking a view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
