/*
 * Binds the free-market card-series popup, whose LinearLayout root is also exposed as
 * popupMarketDateRoot. The series list and a name text are the two children resolved by id.
 * Whether the layout is inflated through inflate or passed to bind directly, bind produces the
 * holder. It throws with the missing view's id name if either child is absent.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class PopupFreeMarketCardSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, not a child, so it is the object returned by getRoot.
   */
  @NonNull
  public final LinearLayout popupMarketDateRoot;

  @NonNull
  public final RecyclerView rvCardSeries;

  @NonNull
  public final TextView tvCardSeriesNName;

  private PopupFreeMarketCardSeriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupMarketDateRoot, @NonNull RecyclerView rvCardSeries,
      @NonNull TextView tvCardSeriesNName) {
    this.rootView = rootView;
    this.popupMarketDateRoot = popupMarketDateRoot;
    this.rvCardSeries = rvCardSeries;
    this.tvCardSeriesNName = tvCardSeriesNName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFreeMarketCardSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFreeMarketCardSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout root, which bind reuses for two
    // fields.
    View root = inflater.inflate(R.layout.popup_free_market_card_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFreeMarketCardSeriesBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Cast before any id is set. A non-LinearLayout root throws ClassCastException here, before
      // any lookup, and the missing-view error is never reached.
      LinearLayout popupMarketDateRoot = (LinearLayout) rootView;

      // rvCardSeries is checked before tvCardSeriesNName, so if both are missing, only
      // rvCardSeries is named.
      id = R.id.rvCardSeries;
      RecyclerView rvCardSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvCardSeries == null) {
        break missingId;
      }

      id = R.id.tvCardSeriesNName;
      TextView tvCardSeriesNName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSeriesNName == null) {
        break missingId;
      }

      // The same root object fills both rootView and popupMarketDateRoot.
      return new PopupFreeMarketCardSeriesBinding((LinearLayout) rootView, popupMarketDateRoot,
          rvCardSeries, tvCardSeriesNName);
    }
    // Reached only through a break, so id always holds one of the two searched ids, never an unset
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
