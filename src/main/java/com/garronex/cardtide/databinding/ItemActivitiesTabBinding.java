/*
 * Gives typed access to the item_activities_tab layout, a LinearLayout root holding one image and
 * one text view. The inflate methods inflate the layout and then bind it, and bind checks that
 * both children are present. It throws NullPointerException naming the first missing id, or else
 * returns a holder whose fields are fixed at construction.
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

import com.garronex.cardtide.R;

public final class ItemActivitiesTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivities;

  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvLine;

  private ItemActivitiesTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActivities,
      @NonNull LinearLayout rootItem, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.ivActivities = ivActivities;
    this.rootItem = rootItem;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitiesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitiesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does so only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_activities_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitiesTabBinding bind(@NonNull View rootView) {
    // Holds the last id looked up, so a break leaves it pointing at the missing view, such as
    // R.id.tvLine when only that child is absent.
    int id;
    missingId: {
      id = R.id.ivActivities;
      ImageView ivActivities = ViewBindings.findChildViewById(rootView, id);
      if (ivActivities == null) {
        break missingId;
      }

      // The root doubles as rootItem and is cast, so a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      return new ItemActivitiesTabBinding((LinearLayout) rootView, ivActivities, rootItem, tvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
