/*
 * Binds the activity_draw_instructions layout, whose root is cast to LinearLayout, to an object
 * holding its single required child flContent. inflate creates the tree and passes it to bind().
 * bind() either returns a fully populated binding or throws with the resource name of the missing
 * id.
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
 * Holds typed references to the views of R.layout.activity_draw_instructions,
 * looked up once in bind().
 */
public final class ActivityDrawInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed, typed FrameLayout, so the view under this id must be a FrameLayout or
   * a subclass.
   */
  @NonNull
  public final FrameLayout flContent;

  private ActivityDrawInstructionsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout
      flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; any attaching is done by addView
    // afterwards.
    View root = inflater.inflate(R.layout.activity_draw_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawInstructionsBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Reached only when flContent was found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityDrawInstructionsBinding((LinearLayout) rootView, flContent);
    }
    // Since flContent is the only lookup, id can only hold R.id.flContent here, so the message
    // always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
