/*
 * Binds the personal-information layout's root LinearLayout and its four required child views into
 * final fields. Either inflate overload inflates the layout and passes its root to bind, which
 * checks each lookup for null before calling the private constructor, so every field of a returned
 * binding is non-null.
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

public final class ActivityMinePersonalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llNikeName;

  @NonNull
  public final TextView tvNikeName;

  /**
   * Private, so a binding is built only by bind, after all four views have been found.
   */
  private ActivityMinePersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llNikeName, @NonNull TextView tvNikeName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAvatar = llAvatar;
    this.llNikeName = llNikeName;
    this.tvNikeName = tvNikeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's root comes back rather than parent. Attaching is
    // done by hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePersonalInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run ivAvatar, llAvatar, llNikeName, tvNikeName. If llAvatar is missing, id holds its
    // value at the break, the exception names it, and the later views are never looked up.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llAvatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.llNikeName;
      LinearLayout llNikeName = ViewBindings.findChildViewById(rootView, id);
      if (llNikeName == null) {
        break missingId;
      }

      id = R.id.tvNikeName;
      TextView tvNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNikeName == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout comes after every child is found, so a root of
      // another type throws ClassCastException rather than a missing-view error.
      return new ActivityMinePersonalInformationBinding((LinearLayout) rootView, ivAvatar, llAvatar,
          llNikeName, tvNikeName);
    }
    // getResourceName gives the id's full name, of the form package:id/entry, for the message. An
    // id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
