/*
 * Binds the layout_empty_activities layout, whose root is a NestedScrollView holding an image and
 * a text view. inflate creates the layout and hands its root to bind, which requires both children
 * and casts the root. If a child is missing, bind throws a NullPointerException naming its id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * All references are final and set by the private constructor, reachable only through bind.
 */
public final class LayoutEmptyActivitiesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatTextView loadingEmptyText;

  /**
   * The root view itself, cast to NestedScrollView, not a separate child.
   */
  @NonNull
  public final NestedScrollView stateEmptyLinear;

  private LayoutEmptyActivitiesBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatTextView loadingEmptyText,
      @NonNull NestedScrollView stateEmptyLinear) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.loadingEmptyText = loadingEmptyText;
    this.stateEmptyLinear = stateEmptyLinear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here makes inflate return the NestedScrollView root instead of the parent, which
    // bind needs to cast.
    View root = inflater.inflate(R.layout.layout_empty_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyActivitiesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Both children must exist; whichever lookup fails first breaks out with its id still set.
    missingId: {
      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The resource id is loading_empty_text while the field is loadingEmptyText, so renaming one
      // does not rename the other.
      id = R.id.loading_empty_text;
      AppCompatTextView loadingEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyText == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a missing child is reported before a root of another
      // class would throw ClassCastException.
      NestedScrollView stateEmptyLinear = (NestedScrollView) rootView;

      return new LayoutEmptyActivitiesBinding((NestedScrollView) rootView, ivEmpty, loadingEmptyText,
          stateEmptyLinear);
    }
    // The id left from the failed lookup is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
