/*
 * Gives typed access to the DslTabLayout and ViewPager2 of the fragment_card_market_order layout,
 * under a LinearLayout root. inflate builds the view tree and calls bind, which requires both
 * children and throws, naming the first missing id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.garronex.cardtide.R;

public final class FragmentCardMarketOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the tab strip. Linking its selection to vp2 is left to callers, since nothing here
   * connects them.
   */
  @NonNull
  public final DslTabLayout dslOrder;

  @NonNull
  public final ViewPager2 vp2;

  private FragmentCardMarketOrderBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout dslOrder, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.dslOrder = dslOrder;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardMarketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; addView attaches on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_card_market_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardMarketOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // dslOrder is checked first, so if both views are missing the message names R.id.dslOrder.
    missingId: {
      id = R.id.dslOrder;
      DslTabLayout dslOrder = ViewBindings.findChildViewById(rootView, id);
      if (dslOrder == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new FragmentCardMarketOrderBinding((LinearLayout) rootView, dslOrder, vp2);
    }
    // Turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
