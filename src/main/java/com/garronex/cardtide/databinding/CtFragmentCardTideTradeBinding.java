/*
 * Binds the views of the ct_fragment_card_tide_trade layout, whose root is a LinearLayout, to
 * typed final fields. The inflate methods inflate the layout and delegate to bind. bind finds each
 * required child by ID in declaration order and builds the binding only if all of them are
 * present; otherwise it throws a NullPointerException naming the first missing ID. Unlike the mine
 * layout binding, the PageRefreshLayout here is a child found by ID, not the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

/**
 * ViewBinding for {@code R.layout.ct_fragment_card_tide_trade}
 */
public final class CtFragmentCardTideTradeBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot. bind casts the view it is passed to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivDeckNameArrow;

  @NonNull
  public final ImageView ivFashion;

  @NonNull
  public final LinearLayout llAttach;

  @NonNull
  public final LinearLayout llAttachTop;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llDeckName;

  @NonNull
  public final LinearLayout llFashion;

  @NonNull
  public final LinearLayout llType;

  /**
   * Looked up by ID like the other children, so it must be a descendant of the root, not the root
   * itself.
   */
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvFashion;

  @NonNull
  public final RecyclerView rvTrade;

  @NonNull
  public final RecyclerView rvTradeTab;

  @NonNull
  public final TextView tvDeckName;

  private CtFragmentCardTideTradeBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull ImageView ivCard, @NonNull ImageView ivDeckNameArrow, @NonNull ImageView ivFashion,
      @NonNull LinearLayout llAttach, @NonNull LinearLayout llAttachTop,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llDeckName,
      @NonNull LinearLayout llFashion, @NonNull LinearLayout llType,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvFashion,
      @NonNull RecyclerView rvTrade, @NonNull RecyclerView rvTradeTab,
      @NonNull TextView tvDeckName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCard = ivCard;
    this.ivDeckNameArrow = ivDeckNameArrow;
    this.ivFashion = ivFashion;
    this.llAttach = llAttach;
    this.llAttachTop = llAttachTop;
    this.llCard = llCard;
    this.llDeckName = llDeckName;
    this.llFashion = llFashion;
    this.llType = llType;
    this.mPageRefresh = mPageRefresh;
    this.rvFashion = rvFashion;
    this.rvTrade = rvTrade;
    this.rvTradeTab = rvTradeTab;
    this.tvDeckName = tvDeckName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtFragmentCardTideTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only lets the inflater derive layout params for the root; attachment is done by
   * addView. That call requires parent to be non-null when attachToParent is true, and it happens
   * before bind can throw.
   */
  @NonNull
  public static CtFragmentCardTideTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ct_fragment_card_tide_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout that contains all fifteen listed IDs. A root of another
   * type fails at the cast on the return line, after all the lookups have succeeded.
   */
  @NonNull
  public static CtFragmentCardTideTradeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the view that was not found, and
    // the code after this block reports it.
    missingId: {
      id = R.id.etSearch;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivDeckNameArrow;
      ImageView ivDeckNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDeckNameArrow == null) {
        break missingId;
      }

      id = R.id.ivFashion;
      ImageView ivFashion = ViewBindings.findChildViewById(rootView, id);
      if (ivFashion == null) {
        break missingId;
      }

      id = R.id.llAttach;
      LinearLayout llAttach = ViewBindings.findChildViewById(rootView, id);
      if (llAttach == null) {
        break missingId;
      }

      id = R.id.llAttachTop;
      LinearLayout llAttachTop = ViewBindings.findChildViewById(rootView, id);
      if (llAttachTop == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llDeckName;
      LinearLayout llDeckName = ViewBindings.findChildViewById(rootView, id);
      if (llDeckName == null) {
        break missingId;
      }

      id = R.id.llFashion;
      LinearLayout llFashion = ViewBindings.findChildViewById(rootView, id);
      if (llFashion == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvFashion;
      RecyclerView rvFashion = ViewBindings.findChildViewById(rootView, id);
      if (rvFashion == null) {
        break missingId;
      }

      id = R.id.rvTrade;
      RecyclerView rvTrade = ViewBindings.findChildViewById(rootView, id);
      if (rvTrade == null) {
        break missingId;
      }

      id = R.id.rvTradeTab;
      RecyclerView rvTradeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTradeTab == null) {
        break missingId;
      }

      id = R.id.tvDeckName;
      TextView tvDeckName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeckName == null) {
        break missingId;
      }

      return new CtFragmentCardTideTradeBinding((LinearLayout) rootView, etSearch, ivCard,
          ivDeckNameArrow, ivFashion, llAttach, llAttachTop, llCard, llDeckName, llFashion, llType,
          mPageRefresh, rvFashion, rvTrade, rvTradeTab, tvDeckName);
    }
    // For example, if rvTrade is absent, id still holds R.id.rvTrade here, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
