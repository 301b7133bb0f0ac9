/*
 * Inflates or wraps the layout that holds the entrust list and exposes its root plus eleven child
 * views, among them a PageRefreshLayout and a RecyclerView, as public final fields. Either inflate
 * overload ends in bind, which checks each child id in declaration order. If all are found it
 * passes them to the private constructor; otherwise it throws for the first missing id. As a
 * result no field of a built instance is null.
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

/**
 * Holds typed references to the views of R.layout.activity_entrusted_mine,
 * looked up once in bind().
 */
public final class ActivityEntrustedMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEntrust;

  @NonNull
  public final ImageView ivProductImg;

  /**
   * Typed as com.drake.brv's PageRefreshLayout; bind's generic lookup throws ClassCastException if
   * the view under this id is of another class.
   */
  @NonNull
  public final PageRefreshLayout payOrderRefresh;

  /**
   * Only the reference is stored; nothing in this class sets an adapter or layout manager on it,
   * so callers must configure both before it can show items.
   */
  @NonNull
  public final RecyclerView rvEntrustList;

  @NonNull
  public final TextView tvHighestPrice;

  @NonNull
  public final TextView tvLowestPrice;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductLevel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSeries;

  /**
   * Private, so instances come only from bind, which calls it once every lookup has returned a
   * view.
   */
  private ActivityEntrustedMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView
      btnEntrust, @NonNull ImageView ivProductImg, @NonNull PageRefreshLayout payOrderRefresh,
      @NonNull RecyclerView rvEntrustList, @NonNull TextView tvHighestPrice, @NonNull TextView
      tvLowestPrice, @NonNull TextView tvNewPrice, @NonNull TextView tvProductCode, @NonNull
      TextView tvProductLevel, @NonNull TextView tvProductName, @NonNull TextView tvProductSeries) {
    this.rootView = rootView;
    this.btnEntrust = btnEntrust;
    this.ivProductImg = ivProductImg;
    this.payOrderRefresh = payOrderRefresh;
    this.rvEntrustList = rvEntrustList;
    this.tvHighestPrice = tvHighestPrice;
    this.tvLowestPrice = tvLowestPrice;
    this.tvNewPrice = tvNewPrice;
    this.tvProductCode = tvProductCode;
    this.tvProductLevel = tvProductLevel;
    this.tvProductName = tvProductName;
    this.tvProductSeries = tvProductSeries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntrustedMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied against any container, and
    // the inflated tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntrustedMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root for bind to
    // search; attaching is done by hand below, and a true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_entrusted_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntrustedMineBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    // Example: with btnEntrust and ivProductImg present but payOrderRefresh absent, the third
    // check breaks with id equal to R.id.payOrderRefresh, and the remaining eight lookups are
    // skipped.
    missingId: {
      id = R.id.btnEntrust;
      TextView btnEntrust = ViewBindings.findChildViewById(rootView, id);
      if (btnEntrust == null) {
        break missingId;
      }

      id = R.id.ivProductImg;
      ImageView ivProductImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.payOrderRefresh;
      PageRefreshLayout payOrderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (payOrderRefresh == null) {
        break missingId;
      }

      id = R.id.rvEntrustList;
      RecyclerView rvEntrustList = ViewBindings.findChildViewById(rootView, id);
      if (rvEntrustList == null) {
        break missingId;
      }

      id = R.id.tvHighestPrice;
      TextView tvHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestPrice == null) {
        break missingId;
      }

      id = R.id.tvLowestPrice;
      TextView tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestPrice == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tvProductLevel;
      TextView tvProductLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLevel == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductSeries;
      TextView tvProductSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSeries == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, and the argument order must
      // match the constructor's parameters; several are TextView, so swapping two would still
      // compile but fill the wrong fields.
      return new ActivityEntrustedMineBinding((ConstraintLayout) rootView, btnEntrust, ivProductImg,
          payOrderRefresh, rvEntrustList, tvHighestPrice, tvLowestPrice, tvNewPrice, tvProductCode,
          tvProductLevel, tvProductName, tvProductSeries);
    }
    // The resource name, in package:type/entry form, makes the message identify which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
