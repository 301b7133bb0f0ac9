/*
 * Inflates activity_activities_detail and gives typed access to the views under its
 * ConstraintLayout root. inflate() inflates without attaching, adds the root to parent only when
 * attachToParent is true, and passes it to bind(). bind() finds each view by id in the order the
 * fields are declared and stops at the first that is missing. In that case it throws
 * NullPointerException with that id's resource name; the binding is built only once every view is
 * found.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Holds typed references to the views of R.layout.activity_activities_detail,
 * looked up once in bind().
 */
public final class ActivityActivitiesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivActivitiesProduct;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvNeed;

  @NonNull
  public final TextView tvActivitiesTitle;

  @NonNull
  public final TextView tvBtnTime;

  @NonNull
  public final TextView tvBtnType;

  @NonNull
  public final TextView tvBuy;

  /**
   * Private, so every instance comes from bind() with all nine references set.
   */
  private ActivityActivitiesDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout
      flContent, @NonNull ImageView ivActivitiesProduct, @NonNull ImageView ivBack, @NonNull
      LinearLayout llBtn, @NonNull RecyclerView rvNeed, @NonNull TextView tvActivitiesTitle,
      @NonNull TextView tvBtnTime, @NonNull TextView tvBtnType, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivActivitiesProduct = ivActivitiesProduct;
    this.ivBack = ivBack;
    this.llBtn = llBtn;
    this.rvNeed = rvNeed;
    this.tvActivitiesTitle = tvActivitiesTitle;
    this.tvBtnTime = tvBtnTime;
    this.tvBtnType = tvBtnType;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, which is what callers pass on as the screen's content view.
    return rootView;
  }

  @NonNull
  public static ActivityActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivitiesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent. The root is then added to parent by hand only when attachToParent is true, and
    // bind() runs in both cases.
    View root = inflater.inflate(R.layout.activity_activities_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivitiesDetailBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.flContent;
      // Each lookup searches only below the root and returns null when no view carries the id. The
      // generic result is cast to the declared type at the assignment, so a wrong view type throws
      // ClassCastException rather than breaking to the error.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivActivitiesProduct;
      ImageView ivActivitiesProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivActivitiesProduct == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rvNeed;
      // rvNeed must be a RecyclerView in the layout. Its adapter and layout manager are not set
      // here, so the caller has to supply them.
      RecyclerView rvNeed = ViewBindings.findChildViewById(rootView, id);
      if (rvNeed == null) {
        break missingId;
      }

      id = R.id.tvActivitiesTitle;
      TextView tvActivitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitiesTitle == null) {
        break missingId;
      }

      id = R.id.tvBtnTime;
      TextView tvBtnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTime == null) {
        break missingId;
      }

      id = R.id.tvBtnType;
      TextView tvBtnType = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnType == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivityActivitiesDetailBinding((ConstraintLayout) rootView, flContent,
          ivActivitiesProduct, ivBack, llBtn, rvNeed, tvActivitiesTitle, tvBtnTime, tvBtnType,
          tvBuy);
    }
    // id still holds the first id that was not found, and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
