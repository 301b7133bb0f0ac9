/*
 * Gives typed access to the activity_mine_team layout's root and five child views: a DslTabLayout,
 * a ViewPager2, an ImageView, a TextView and a LinearLayout. inflate builds the tree and passes it
 * to bind. bind looks up each id in turn and builds the object only if all of them are present;
 * otherwise it throws an exception naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.garronex.cardtide.R;

public final class ActivityMineTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is cast to the DslTabLayout library class, so the view at R.id.cardTab must
   * be of that type; any other type fails with ClassCastException during bind.
   */
  @NonNull
  public final DslTabLayout cardTab;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a TextView, so bind requires the view at R.id.ivTitle to be a TextView.
   */
  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityMineTeamBinding(@NonNull ConstraintLayout rootView, @NonNull DslTabLayout cardTab,
      @NonNull ImageView ivBack, @NonNull TextView ivTitle, @NonNull LinearLayout llContext,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.cardTab = cardTab;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.llContext = llContext;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTeamBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: cardTab is checked
      // first and vp2 last.
      id = R.id.cardTab;
      DslTabLayout cardTab = ViewBindings.findChildViewById(rootView, id);
      if (cardTab == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llContext;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityMineTeamBinding((ConstraintLayout) rootView, cardTab, ivBack, ivTitle,
          llContext, vp2);
    }
    // Reached only via a break, with id still set to the failed lookup, which is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
