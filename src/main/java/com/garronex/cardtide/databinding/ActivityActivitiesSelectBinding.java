/*
 * Inflates activity_activities_select and gives typed access to the views under its
 * ConstraintLayout root. inflate() inflates without attaching, adds the root to parent only when
 * attachToParent is true, and passes it to bind(). bind() looks up each view by id in the order
 * the fields are declared. At the first missing id it jumps past the constructor call and throws
 * NullPointerException with that id's resource name, so a partly filled binding never exists.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

/**
 * Holds typed references to the views of R.layout.activity_activities_select,
 * looked up once in bind().
 */
public final class ActivityActivitiesSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final EditText tvEditSum;

  @NonNull
  public final TextView tvHoldNum;

  @NonNull
  public final TextView tvSelName;

  /**
   * Private, so an instance comes only from bind() after all eleven views have been found.
   */
  private ActivityActivitiesSelectBinding(@NonNull ConstraintLayout rootView, @NonNull
      ConstraintLayout clContent, @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull
      ImageView ivEmpty, @NonNull ImageView ivMinus, @NonNull ImageView ivProduct, @NonNull
      LinearLayout llBtn, @NonNull TextView tvBtn, @NonNull EditText tvEditSum, @NonNull TextView
      tvHoldNum, @NonNull TextView tvSelName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivMinus = ivMinus;
    this.ivProduct = ivProduct;
    this.llBtn = llBtn;
    this.tvBtn = tvBtn;
    this.tvEditSum = tvEditSum;
    this.tvHoldNum = tvHoldNum;
    this.tvSelName = tvSelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, the same view that was passed to bind().
    return rootView;
  }

  @NonNull
  public static ActivityActivitiesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivitiesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent; the root joins parent only through the addView below.
    View root = inflater.inflate(R.layout.activity_activities_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivitiesSelectBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.clContent;
      // Each lookup searches only below the root and returns null when no view has the id. The
      // assignment casts the generic result to the declared type, so a view of another type throws
      // ClassCastException rather than breaking out.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llBtn;
      // llBtn must be a LinearLayout; any other container type fails at this assignment.
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvEditSum;
      // tvEditSum must be an EditText in the layout, because the assignment casts the result to
      // EditText.
      EditText tvEditSum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSum == null) {
        break missingId;
      }

      id = R.id.tvHoldNum;
      TextView tvHoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldNum == null) {
        break missingId;
      }

      id = R.id.tvSelName;
      TextView tvSelName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ActivityActivitiesSelectBinding((ConstraintLayout) rootView, clContent, ivAdd,
          ivBack, ivEmpty, ivMinus, ivProduct, llBtn, tvBtn, tvEditSum, tvHoldNum, tvSelName);
    }
    // id still holds the first id that was not found, and getResourceName turns it into
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
