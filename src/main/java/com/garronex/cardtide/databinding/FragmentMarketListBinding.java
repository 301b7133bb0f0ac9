/*
 * Gives typed access to the fragment_market_list layout: a LinearLayout root holding three
 * TextViews, a DslTabLayout and a ViewPager2. An instance exists only after bind has found all
 * five children, reached either from the inflate overloads or by calling bind on a root inflated
 * elsewhere. The fields are final and set once in the private constructor, so each one keeps the
 * view that bind found.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.garronex.cardtide.R;

public final class FragmentMarketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Tab1;

  @NonNull
  public final TextView Tab2;

  @NonNull
  public final TextView Tab3;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final ViewPager2 vp2;

  private FragmentMarketListBinding(@NonNull LinearLayout rootView, @NonNull TextView Tab1,
      @NonNull TextView Tab2, @NonNull TextView Tab3, @NonNull DslTabLayout dslTab,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.Tab1 = Tab1;
    this.Tab2 = Tab2;
    this.Tab3 = Tab3;
    this.dslTab = dslTab;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root rather than the parent.
    // parent may still supply layout parameters, and adding the root to it happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_market_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it already names the view that was
      // not found. For example, with Tab1 and Tab2 present but Tab3 absent, the chain stops at
      // Tab3 and the message carries its resource name.
      id = R.id.Tab1;
      TextView Tab1 = ViewBindings.findChildViewById(rootView, id);
      if (Tab1 == null) {
        break missingId;
      }

      id = R.id.Tab2;
      TextView Tab2 = ViewBindings.findChildViewById(rootView, id);
      if (Tab2 == null) {
        break missingId;
      }

      id = R.id.Tab3;
      TextView Tab3 = ViewBindings.findChildViewById(rootView, id);
      if (Tab3 == null) {
        break missingId;
      }

      id = R.id.dslTab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type would throw
      // ClassCastException here rather than the missing-view error.
      return new FragmentMarketListBinding((LinearLayout) rootView, Tab1, Tab2, Tab3, dslTab, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
