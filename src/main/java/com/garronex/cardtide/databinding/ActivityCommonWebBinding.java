/*
 * Binds the activity_common_web layout, whose root must be a LinearLayout, to an object exposing
 * its single required child container_framelayout. inflate creates the tree and delegates to
 * bind(). bind() throws naming the id if the child is missing, so an instance always holds both
 * references.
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

/**
 * Holds typed references to the views of R.layout.activity_common_web,
 * looked up once in bind().
 */
public final class ActivityCommonWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Camel-case field for the id container_framelayout, and the only child view this binding
   * exposes.
   */
  @NonNull
  public final FrameLayout containerFramelayout;

  private ActivityCommonWebBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout
      containerFramelayout) {
    this.rootView = rootView;
    this.containerFramelayout = containerFramelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, any failure names container_framelayout.
   */
  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.container_framelayout;
      FrameLayout containerFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFramelayout == null) {
        break missingId;
      }

      // The cast means a root of any type other than LinearLayout throws ClassCastException
      // despite the child being found.
      return new ActivityCommonWebBinding((LinearLayout) rootView, containerFramelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
