/*
 * Binds a free-market card list screen's layout to typed view references, so callers reach its
 * image, level row, refresh container and two lists without looking up ids. Callers either inflate
 * the layout through `inflate`, or wrap an existing view through `bind`. `bind` looks up each
 * child by id in a fixed order and stops at the first one it cannot find. If a child is missing,
 * it throws with that child's resource name. Only then does the private constructor store the root
 * and the five children.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

/**
 * Instances exist only after every required child has been found, so no public field is ever null.
 */
public final class ActivityFreeMarketCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFreeMarketRoot;

  @NonNull
  public final ImageView ivLeveLIcon;

  @NonNull
  public final LinearLayout llSelectedLevel;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvCardSelectedLevel;

  @NonNull
  public final RecyclerView rvMarketProduct;

  private ActivityFreeMarketCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFreeMarketRoot, @NonNull ImageView ivLeveLIcon,
      @NonNull LinearLayout llSelectedLevel, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull RecyclerView rvCardSelectedLevel, @NonNull RecyclerView rvMarketProduct) {
    this.rootView = rootView;
    this.clFreeMarketRoot = clFreeMarketRoot;
    this.ivLeveLIcon = ivLeveLIcon;
    this.llSelectedLevel = llSelectedLevel;
    this.mPageRefresh = mPageRefresh;
    this.rvCardSelectedLevel = rvCardSelectedLevel;
    this.rvMarketProduct = rvMarketProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeMarketCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so its root layout
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeMarketCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params here. Attaching is done
    // separately below. Passing attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_free_market_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeMarketCardListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into `id` before searching. A break out of this block therefore
    // leaves `id` holding the first child that was not found, which the code after the block
    // reports.
    missingId: {
      // The root view is itself the field clFreeMarketRoot. A root of any other type makes this
      // cast throw ClassCastException before any child lookup runs.
      ConstraintLayout clFreeMarketRoot = (ConstraintLayout) rootView;

      id = R.id.ivLeveLIcon;
      ImageView ivLeveLIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeveLIcon == null) {
        break missingId;
      }

      id = R.id.llSelectedLevel;
      LinearLayout llSelectedLevel = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedLevel == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvCardSelectedLevel;
      RecyclerView rvCardSelectedLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvCardSelectedLevel == null) {
        break missingId;
      }

      id = R.id.rvMarketProduct;
      RecyclerView rvMarketProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketProduct == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as clFreeMarketRoot.
      return new ActivityFreeMarketCardListBinding((ConstraintLayout) rootView,
          clFreeMarketRoot, ivLeveLIcon, llSelectedLevel, mPageRefresh, rvCardSelectedLevel,
          rvMarketProduct);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout child instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
