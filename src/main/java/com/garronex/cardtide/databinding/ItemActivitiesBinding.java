/*
 * Gives typed access to the views of the item_activities layout, whose root is a CardView holding
 * two images and three text views. Both inflate methods end in bind, and bind can also be called
 * directly on a view that is already inflated. bind looks up each required child by id and stops
 * at the first one that is absent, throwing with that id's resource name. Otherwise it builds a
 * holder whose final fields are set once in the constructor.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ItemActivitiesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivActivities;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final CardView rootItem;

  @NonNull
  public final TextView tvActivitiesTime;

  @NonNull
  public final TextView tvActivitiesTitle;

  @NonNull
  public final TextView tvActivitiesType;

  private ItemActivitiesBinding(@NonNull CardView rootView, @NonNull ImageView ivActivities,
      @NonNull ImageView ivPoint, @NonNull CardView rootItem, @NonNull TextView tvActivitiesTime,
      @NonNull TextView tvActivitiesTitle, @NonNull TextView tvActivitiesType) {
    this.rootView = rootView;
    this.ivActivities = ivActivities;
    this.ivPoint = ivPoint;
    this.rootItem = rootItem;
    this.tvActivitiesTime = tvActivitiesTime;
    this.tvActivitiesTitle = tvActivitiesTitle;
    this.tvActivitiesType = tvActivitiesType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no layout params from a parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater never attaches; attaching is done by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitiesBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just tried, so after a break it names the missing view;
    // for example, if ivPoint is absent, id is still R.id.ivPoint when the message is built.
    int id;
    missingId: {
      id = R.id.ivActivities;
      ImageView ivActivities = ViewBindings.findChildViewById(rootView, id);
      if (ivActivities == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      // The root itself serves as rootItem, so it is cast rather than looked up, and a root of
      // another type throws ClassCastException here.
      CardView rootItem = (CardView) rootView;

      id = R.id.tvActivitiesTime;
      TextView tvActivitiesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesTime == null) {
        break missingId;
      }

      id = R.id.tvActivitiesTitle;
      TextView tvActivitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesTitle == null) {
        break missingId;
      }

      id = R.id.tvActivitiesType;
      TextView tvActivitiesType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesType == null) {
        break missingId;
      }

      return new ItemActivitiesBinding((CardView) rootView, ivActivities, ivPoint, rootItem,
          tvActivitiesTime, tvActivitiesTitle, tvActivitiesType);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
