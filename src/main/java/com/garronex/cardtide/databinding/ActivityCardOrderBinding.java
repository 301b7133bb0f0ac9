/*
 * Binds the activity_card_order layout, which has a LinearLayout root, to four views: a
 * DslTabLayout, an ImageView, a TextView and a ViewPager2. Inflate creates the tree and bind looks
 * the views up by ID in the order cardTab, ivBack, tvGoDelivery, vp2. The first lookup that
 * returns null ends bind with an exception naming that ID. Otherwise the views go to the private
 * constructor in the same order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.garronex.cardtide.R;

public final class ActivityCardOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DslTabLayout cardTab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGoDelivery;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The four parameters have different types, so passing them out of order would not compile.
   */
  private ActivityCardOrderBinding(@NonNull LinearLayout rootView,
      @NonNull DslTabLayout cardTab, @NonNull ImageView ivBack, @NonNull TextView tvGoDelivery,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.cardTab = cardTab;
    this.ivBack = ivBack;
    this.tvGoDelivery = tvGoDelivery;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root; attachToParent true requires a non-null parent for
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_card_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardOrderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error after an early exit names the right view.
    int id;
    missingId: {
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

      id = R.id.tvGoDelivery;
      TextView tvGoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDelivery == null) {
        break missingId;
      }

      // vp2 is checked last; if only vp2 is absent, the first three lookups pass and the message
      // names vp2.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast needs a LinearLayout root.
      return new ActivityCardOrderBinding((LinearLayout) rootView, cardTab, ivBack, tvGoDelivery,
          vp2);
    }
    // The readable resource name is used in the message instead of the raw int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
