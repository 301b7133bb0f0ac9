/*
 * Binds team_detail_popup. bind looks up four children of the ConstraintLayout root by id and
 * passes them, with the root, to the private constructor, and inflate loads the layout before
 * delegating to bind. The declared types are exact: clClose and flContent are TextView, clRoot is
 * ConstraintLayout and tvTitle is ImageView. A view of another type under any of those ids makes
 * bind throw ClassCastException.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class TeamDetailPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clClose;

  /**
   * Found by id lookup in bind, unlike rootView, which is whatever view the caller passed to bind.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView flContent;

  @NonNull
  public final ImageView tvTitle;

  private TeamDetailPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clClose,
      @NonNull ConstraintLayout clRoot, @NonNull TextView flContent, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.clClose = clClose;
    this.clRoot = clRoot;
    this.flContent = flContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view separately, so bind is handed the new root rather than
    // the parent.
    View root = inflater.inflate(R.layout.team_detail_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDetailPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run clClose, clRoot, flContent, tvTitle; id holds the current one, so the error
    // names the first missing view in that order.
    missingId: {
      id = R.id.clClose;
      TextView clClose = ViewBindings.findChildViewById(rootView, id);
      if (clClose == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.flContent;
      TextView flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new TeamDetailPopupBinding((ConstraintLayout) rootView, clClose, clRoot, flContent,
          tvTitle);
    }
    // Turns the failing id into its resource name for the exception message, so no half-built
    // binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
