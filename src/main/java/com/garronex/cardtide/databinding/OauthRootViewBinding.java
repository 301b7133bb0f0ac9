/*
 * Binds the oauth_root_view layout, whose root is a RelativeLayout, to two ImageViews and two
 * TextViews. inflate builds the tree and passes its root to bind. bind looks them up in the order
 * cmcc_ouath_image_logo, cmcc_ouath_navi_return, cmcc_ouath_other_way and cmcc_ouath_state_text.
 * It returns an object only if all four are found. Otherwise it stops at the first missing one and
 * throws an exception naming it.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class OauthRootViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cmccOuathImageLogo;

  @NonNull
  public final ImageView cmccOuathNaviReturn;

  @NonNull
  public final TextView cmccOuathOtherWay;

  @NonNull
  public final TextView cmccOuathStateText;

  private OauthRootViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cmccOuathImageLogo, @NonNull ImageView cmccOuathNaviReturn,
      @NonNull TextView cmccOuathOtherWay, @NonNull TextView cmccOuathStateText) {
    this.rootView = rootView;
    this.cmccOuathImageLogo = cmccOuathImageLogo;
    this.cmccOuathNaviReturn = cmccOuathNaviReturn;
    this.cmccOuathOtherWay = cmccOuathOtherWay;
    this.cmccOuathStateText = cmccOuathStateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OauthRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OauthRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to work out the root's layout params. The addView
    // call below attaches the root on request and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.oauth_root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OauthRootViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup so that a break reports the failing view. For example, if
      // the logo and return image exist but cmcc_ouath_other_way does not, the message names
      // cmcc_ouath_other_way, and cmcc_ouath_state_text is never checked.
      id = R.id.cmcc_ouath_image_logo;
      ImageView cmccOuathImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (cmccOuathImageLogo == null) {
        break missingId;
      }

      id = R.id.cmcc_ouath_navi_return;
      ImageView cmccOuathNaviReturn = ViewBindings.findChildViewById(rootView, id);
      if (cmccOuathNaviReturn == null) {
        break missingId;
      }

      id = R.id.cmcc_ouath_other_way;
      // A view with this id that is not a TextView fails at this assignment with a
      // ClassCastException, not with the missing-view message.
      TextView cmccOuathOtherWay = ViewBindings.findChildViewById(rootView, id);
      if (cmccOuathOtherWay == null) {
        break missingId;
      }

      id = R.id.cmcc_ouath_state_text;
      TextView cmccOuathStateText = ViewBindings.findChildViewById(rootView, id);
      if (cmccOuathStateText == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout fails only after all four
      // children were found.
      return new OauthRootViewBinding((RelativeLayout) rootView, cmccOuathImageLogo,
          cmccOuathNaviReturn, cmccOuathOtherWay, cmccOuathStateText);
    }
    // This line runs only after a break. The resource name identifies which required child was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
