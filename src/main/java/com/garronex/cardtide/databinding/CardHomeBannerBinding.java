/*
 * Wraps the card_home_banner layout, whose whole tree is a single ImageView. The root and
 * ivHomeImg are the same object, so bind does no child lookup and has no missing-view error to
 * report.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garronex.cardtide.R;

public final class CardHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivHomeImg;

  private CardHomeBannerBinding(@NonNull ImageView rootView, @NonNull ImageView ivHomeImg) {
    this.rootView = rootView;
    this.ivHomeImg = ivHomeImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeBannerBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so a null root is rejected here with
    // a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image view. A root that is not an ImageView throws a
    // ClassCastException here.
    ImageView ivHomeImg = (ImageView) rootView;

    return new CardHomeBannerBinding((ImageView) rootView, ivHomeImg);
  }
}
