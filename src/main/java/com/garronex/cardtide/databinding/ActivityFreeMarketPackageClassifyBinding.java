/*
 * Wraps the activity_free_market_package_classify layout, exposing its root, three RecyclerViews
 * and one TextView as typed fields. The inflate methods build the layout and pass it to bind. bind
 * checks the four child views in order and either returns a filled binding or throws for the first
 * absent id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityFreeMarketPackageClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFreeMarketRoot;

  @NonNull
  public final RecyclerView rvCardClassify;

  @NonNull
  public final RecyclerView rvCardSeries;

  @NonNull
  public final RecyclerView rvCardSubType;

  @NonNull
  public final TextView tvCardSubTypeTitle;

  private ActivityFreeMarketPackageClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFreeMarketRoot, @NonNull RecyclerView rvCardClassify,
      @NonNull RecyclerView rvCardSeries, @NonNull RecyclerView rvCardSubType,
      @NonNull TextView tvCardSubTypeTitle) {
    this.rootView = rootView;
    this.clFreeMarketRoot = clFreeMarketRoot;
    this.rvCardClassify = rvCardClassify;
    this.rvCardSeries = rvCardSeries;
    this.rvCardSubType = rvCardSubType;
    this.tvCardSubTypeTitle = tvCardSubTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeMarketPackageClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityFreeMarketPackageClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_market_package_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeMarketPackageClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The child lookup never matches the root view, so this field comes from a cast of the root
      // instead; clFreeMarketRoot and rootView are the same object, and a non-ConstraintLayout
      // root throws ClassCastException before any child is checked.
      ConstraintLayout clFreeMarketRoot = (ConstraintLayout) rootView;

      id = R.id.rvCardClassify;
      RecyclerView rvCardClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvCardClassify == null) {
        break missingId;
      }

      id = R.id.rvCardSeries;
      RecyclerView rvCardSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvCardSeries == null) {
        break missingId;
      }

      id = R.id.rvCardSubType;
      RecyclerView rvCardSubType = ViewBindings.findChildViewById(rootView, id);
      if (rvCardSubType == null) {
        break missingId;
      }

      id = R.id.tvCardSubTypeTitle;
      TextView tvCardSubTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubTypeTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast here repeats the one
      // above and cannot fail once that one passed.
      return new ActivityFreeMarketPackageClassifyBinding((ConstraintLayout) rootView,
          clFreeMarketRoot, rvCardClassify, rvCardSeries, rvCardSubType, tvCardSubTypeTitle);
    }
    // id holds the first absent id, for example R.id.rvCardSeries when rvCardClassify exists but
    // rvCardSeries does not; rvCardSubType and tvCardSubTypeTitle are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
