/*
 * Binds the list_error layout, whose root is a LinearLayout, to an error image and an error text.
 * inflate builds the tree and passes its root to bind. bind looks up the image, aliases the root
 * as stateErrorLinear, and then looks up the text. It throws an exception naming the first missing
 * child, so it never returns an object with a null field. rootView and stateErrorLinear are set
 * from the same cast, so they always refer to one view.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ListErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView stateErrorImg;

  @NonNull
  public final LinearLayout stateErrorLinear;

  @NonNull
  public final AppCompatTextView stateErrorText;

  private ListErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView stateErrorImg, @NonNull LinearLayout stateErrorLinear,
      @NonNull AppCompatTextView stateErrorText) {
    this.rootView = rootView;
    this.stateErrorImg = stateErrorImg;
    this.stateErrorLinear = stateErrorLinear;
    this.stateErrorText = stateErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the root take the parent's layout params without being
    // attached. The addView call below attaches it on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The id is set before each lookup. For example, if the image exists but state_error_text
      // does not, the second assignment is the last one before the break, and the message names
      // state_error_text.
      id = R.id.state_error_img;
      AppCompatImageView stateErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorImg == null) {
        break missingId;
      }

      // This step needs no lookup because it reuses the root. A root that is not a LinearLayout
      // fails here with a ClassCastException rather than the missing-view message.
      LinearLayout stateErrorLinear = (LinearLayout) rootView;

      id = R.id.state_error_text;
      AppCompatTextView stateErrorText = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorText == null) {
        break missingId;
      }

      return new ListErrorBinding((LinearLayout) rootView, stateErrorImg, stateErrorLinear,
          stateErrorText);
    }
    // This line runs only after a break. The resource name makes the failure message readable, and
    // the throw ends binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
