/*
 * Binds the popup_market_date layout, whose root is a FrameLayout holding three LinearLayout
 * children looked up by id. inflate creates the view tree and hands it to bind. bind resolves the
 * three children, throws a NullPointerException naming the first missing one, and otherwise builds
 * the binding. The root is exposed twice, through getRoot and through the popupMarketDateRoot
 * field.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class PopupMarketDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llWeek;

  /**
   * Set to the same object as rootView rather than found by a lookup, so it can never be reported
   * as missing.
   */
  @NonNull
  public final FrameLayout popupMarketDateRoot;

  private PopupMarketDateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llDay,
      @NonNull LinearLayout llMonth, @NonNull LinearLayout llWeek,
      @NonNull FrameLayout popupMarketDateRoot) {
    this.rootView = rootView;
    this.llDay = llDay;
    this.llMonth = llMonth;
    this.llWeek = llWeek;
    this.popupMarketDateRoot = popupMarketDateRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMarketDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMarketDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_market_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMarketDateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llDay;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.llMonth;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.llWeek;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      // No null check is needed here: the cast either succeeds or throws ClassCastException, so
      // this path never reaches the missing-id report.
      FrameLayout popupMarketDateRoot = (FrameLayout) rootView;

      return new PopupMarketDateBinding((FrameLayout) rootView, llDay, llMonth, llWeek,
          popupMarketDateRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
