/*
 * Binds the activity_card_tide_home layout. inflate loads it, and bind looks up the nav bar and
 * the ViewPager2 by ID, then wraps them with the FrameLayout root. If a view is missing, bind
 * throws a NullPointerException naming the first ID not found.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garronex.cardtide.R;
import com.garronex.cardtide.ui.activity.home.BottomNavigationBar;

public final class ActivityCardTideHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationBar nav;

  @NonNull
  public final ViewPager2 vpCardTiedeHome;

  private ActivityCardTideHomeBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationBar nav, @NonNull ViewPager2 vpCardTiedeHome) {
    this.rootView = rootView;
    this.nav = nav;
    this.vpCardTiedeHome = vpCardTiedeHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardTideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardTideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false and the root is added by addView instead. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_tide_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardTideHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If nav is found but vpCardTiedeHome is not, the break leaves
    // id equal to R.id.vpCardTiedeHome and the message names it.
    missingId: {
      id = R.id.nav;
      BottomNavigationBar nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.vpCardTiedeHome;
      ViewPager2 vpCardTiedeHome = ViewBindings.findChildViewById(rootView, id);
      if (vpCardTiedeHome == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root; any other root type throws ClassCastException here.
      return new ActivityCardTideHomeBinding((FrameLayout) rootView, nav, vpCardTiedeHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
