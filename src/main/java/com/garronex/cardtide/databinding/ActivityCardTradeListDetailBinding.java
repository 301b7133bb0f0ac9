/*
 * Builds an object whose public final fields point at the views of the
 * activity_card_trade_list_detail layout. Both inflate overloads create the view tree and then
 * pass it to bind(). bind() looks up each required child by id in a fixed order. It constructs the
 * object only if every lookup succeeds; otherwise it throws naming the first id it could not find.
 * A live instance therefore never holds a null field, and its fields never change after
 * construction.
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

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;

import com.garronex.cardtide.R;

/**
 * Holds typed references to the views of R.layout.activity_card_trade_list_detail,
 * looked up once in bind().
 */
public final class ActivityCardTradeListDetailBinding implements ViewBinding {
  /**
   * The same object the caller passed to bind(), narrowed by a cast there, so getRoot() hands back
   * the caller's view and not a copy or a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, set only by the private constructor, which runs after all 23
   * lookups returned non-null.
   */
  @NonNull
  public final DslTabLayout cardTradeTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llEntrust;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llShopSel;

  @NonNull
  public final LinearLayout llSource;

  /**
   * Found by id exactly like the platform views. If the view under this id is of another class,
   * the generic result is cast at the assignment in bind() and throws ClassCastException.
   */
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvCardSale;

  @NonNull
  public final TextView tvAddShop;

  @NonNull
  public final TextView tvBuyShop;

  @NonNull
  public final TextView tvCirculateType;

  @NonNull
  public final TextView tvEntrust;

  @NonNull
  public final TextView tvEntrustNot;

  @NonNull
  public final TextView tvEntrustedMine;

  @NonNull
  public final TextView tvGoodsModel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvRelatedAnnouncement;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final TextView tvShopSelNum;

  @NonNull
  public final TextView tvShopSelPrice;

  /**
   * Private, so bind() is the only way to get an instance. The parameter order must match the
   * field list and the call at the end of bind(), so a new view needs a field, a parameter and a
   * lookup.
   */
  private ActivityCardTradeListDetailBinding(@NonNull ConstraintLayout rootView, @NonNull
      DslTabLayout cardTradeTab, @NonNull ImageView ivBack, @NonNull ImageView ivGoods, @NonNull
      ImageView ivShop, @NonNull LinearLayout llEntrust, @NonNull LinearLayout llShop, @NonNull
      LinearLayout llShopSel, @NonNull LinearLayout llSource, @NonNull PageRefreshLayout
      mPageRefresh, @NonNull RecyclerView rvCardSale, @NonNull TextView tvAddShop, @NonNull TextView
      tvBuyShop, @NonNull TextView tvCirculateType, @NonNull TextView tvEntrust, @NonNull TextView
      tvEntrustNot, @NonNull TextView tvEntrustedMine, @NonNull TextView tvGoodsModel, @NonNull
      TextView tvGoodsName, @NonNull TextView tvGoodsType, @NonNull TextView tvRelatedAnnouncement,
      @NonNull TextView tvShopNum, @NonNull TextView tvShopSelNum, @NonNull TextView tvShopSelPrice)
      {
    this.rootView = rootView;
    this.cardTradeTab = cardTradeTab;
    this.ivBack = ivBack;
    this.ivGoods = ivGoods;
    this.ivShop = ivShop;
    this.llEntrust = llEntrust;
    this.llShop = llShop;
    this.llShopSel = llShopSel;
    this.llSource = llSource;
    this.mPageRefresh = mPageRefresh;
    this.rvCardSale = rvCardSale;
    this.tvAddShop = tvAddShop;
    this.tvBuyShop = tvBuyShop;
    this.tvCirculateType = tvCirculateType;
    this.tvEntrust = tvEntrust;
    this.tvEntrustNot = tvEntrustNot;
    this.tvEntrustedMine = tvEntrustedMine;
    this.tvGoodsModel = tvGoodsModel;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsType = tvGoodsType;
    this.tvRelatedAnnouncement = tvRelatedAnnouncement;
    this.tvShopNum = tvShopNum;
    this.tvShopSelNum = tvShopSelNum;
    this.tvShopSelPrice = tvShopSelPrice;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root from, so
   * the root's own layout_ size attributes are not applied.
   */
  @NonNull
  public static ActivityCardTradeListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, reaches the inflater only so the root gets matching layout params.
   * Attaching is always done afterwards by addView. When attachToParent is true, parent must be
   * non-null because it is dereferenced.
   */
  @NonNull
  public static ActivityCardTradeListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_trade_list_detail, parent, false);
    if (attachToParent) {
      // The root is added before bind() runs, so if a required view is missing the throw happens
      // while the root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. The first null lookup breaks out of the
   * labelled block, skips the return and falls through to the throw. Example: if cardTradeTab is
   * found but ivBack is not, id holds R.id.ivBack at the break, and the message names ivBack even
   * when later views are missing too.
   */
  @NonNull
  public static ActivityCardTradeListDetailBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    // A labelled block used only as a break target. The return at its end is the only exit that
    // does not throw.
    missingId: {
      id = R.id.cardTradeTab;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // variable type on assignment, so an id on the wrong kind of view fails here, not at first
      // use.
      DslTabLayout cardTradeTab = ViewBindings.findChildViewById(rootView, id);
      if (cardTradeTab == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.llEntrust;
      LinearLayout llEntrust = ViewBindings.findChildViewById(rootView, id);
      if (llEntrust == null) {
        break missingId;
      }

      id = R.id.llShop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.llShopSel;
      LinearLayout llShopSel = ViewBindings.findChildViewById(rootView, id);
      if (llShopSel == null) {
        break missingId;
      }

      id = R.id.llSource;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvCardSale;
      RecyclerView rvCardSale = ViewBindings.findChildViewById(rootView, id);
      if (rvCardSale == null) {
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

      id = R.id.tvCirculateType;
      TextView tvCirculateType = ViewBindings.findChildViewById(rootView, id);
      if (tvCirculateType == null) {
        break missingId;
      }

      id = R.id.tvEntrust;
      TextView tvEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrust == null) {
        break missingId;
      }

      id = R.id.tvEntrustNot;
      TextView tvEntrustNot = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustNot == null) {
        break missingId;
      }

      id = R.id.tvEntrustedMine;
      TextView tvEntrustedMine = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrustedMine == null) {
        break missingId;
      }

      id = R.id.tvGoodsModel;
      TextView tvGoodsModel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsModel == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tvRelatedAnnouncement;
      TextView tvRelatedAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvShopNum;
      TextView tvShopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = R.id.tvShopSelNum;
      TextView tvShopSelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSelNum == null) {
        break missingId;
      }

      id = R.id.tvShopSelPrice;
      TextView tvShopSelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSelPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException even after all 23 children were found.
      return new ActivityCardTradeListDetailBinding((ConstraintLayout) rootView, cardTradeTab,
          ivBack, ivGoods, ivShop, llEntrust, llShop, llShopSel, llSource, mPageRefresh, rvCardSale,
          tvAddShop, tvBuyShop, tvCirculateType, tvEntrust, tvEntrustNot, tvEntrustedMine,
          tvGoodsModel, tvGoodsName, tvGoodsType, tvRelatedAnnouncement, tvShopNum, tvShopSelNum,
          tvShopSelPrice);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.garronex.cardtide:id/tvShopNum, so the message shows the id's name rather than its
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
