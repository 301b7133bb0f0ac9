/*
 * Holds typed references to the views of R.layout.ct_toolbar_layout_custom, whose FrameLayout root
 * also serves as rootToolBar. Either inflate overload produces the root and hands it to bind,
 * which casts the root and then looks up the Toolbar, an ImageView, a TextView, a plain View and a
 * MarqueeView in that order. An instance is built only when all five are found; otherwise bind
 * throws a NullPointerException naming the first id it could not find.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.textviews.MarqueeView;

public final class CtToolbarLayoutCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child.
   */
  @NonNull
  public final FrameLayout rootToolBar;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolBarRight;

  @NonNull
  public final TextView toolBarRightText;

  /**
   * Typed as plain View, so any widget carrying the tool_bar_shadow id satisfies the lookup.
   */
  @NonNull
  public final View toolBarShadow;

  @NonNull
  public final MarqueeView toolbarTitle;

  private CtToolbarLayoutCustomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootToolBar, @NonNull Toolbar toolBar, @NonNull ImageView toolBarRight,
      @NonNull TextView toolBarRightText, @NonNull View toolBarShadow,
      @NonNull MarqueeView toolbarTitle) {
    this.rootView = rootView;
    this.rootToolBar = rootToolBar;
    this.toolBar = toolBar;
    this.toolBarRight = toolBarRight;
    this.toolBarRightText = toolBarRightText;
    this.toolBarShadow = toolBarShadow;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ct_toolbar_layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtToolbarLayoutCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even if every child is present.
      FrameLayout rootToolBar = (FrameLayout) rootView;

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The field names drop the underscores, but the lookups use the ids exactly as written, such
      // as toolBar_right and tool_bar_shadow.
      id = R.id.toolBar_right;
      ImageView toolBarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRight == null) {
        break missingId;
      }

      id = R.id.toolBar_right_text;
      TextView toolBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRightText == null) {
        break missingId;
      }

      id = R.id.tool_bar_shadow;
      View toolBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolBarShadow == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MarqueeView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CtToolbarLayoutCustomBinding((FrameLayout) rootView, rootToolBar, toolBar,
          toolBarRight, toolBarRightText, toolBarShadow, toolbarTitle);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
