/*
 * Inflates or wraps the team random chharacters popup layout and exposes its root plus three child
 * views, clClose, flContent and ivClose, as public final fields. bind finds each child id in order
 * and either builds the instance through the private constructor or throws naming the first
 * missing id.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Holds typed references to the views of R.layout.team_random_chharacters_popup,
 * looked up once in bind().
 */
public final class TeamRandomChharactersPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, separate from rootView; findChildViewById searches
   * only descendants, so the root's own id could never fill this field.
   */
  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  private TeamRandomChharactersPopupBinding(@NonNull ConstraintLayout rootView, @NonNull
      ConstraintLayout clClose, @NonNull FrameLayout flContent, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.clClose = clClose;
    this.flContent = flContent;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRandomChharactersPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRandomChharactersPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the popup's own root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.team_random_chharacters_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRandomChharactersPopupBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    // Example: if clClose and flContent are found but ivClose is not, the third check breaks with
    // id equal to R.id.ivClose.
    missingId: {
      id = R.id.clClose;
      ConstraintLayout clClose = ViewBindings.findChildViewById(rootView, id);
      if (clClose == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, as must the view under R.id.clClose, or a
      // ClassCastException is thrown during bind.
      return new TeamRandomChharactersPopupBinding((ConstraintLayout) rootView, clClose, flContent,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
