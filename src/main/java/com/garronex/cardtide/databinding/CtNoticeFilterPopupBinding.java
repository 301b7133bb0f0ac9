/*
 * Ties the ct_notice_filter_popup layout, rooted in a ConstraintLayout, to typed fields. inflate
 * builds the tree and passes its root to bind. bind looks up ivNoticeClose, rvFilter, tvConfirm
 * and tvTitle in that order and throws a NullPointerException naming the first one absent. The
 * constructor is private, so bind is the only way to obtain an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CtNoticeFilterPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoticeClose;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private CtNoticeFilterPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoticeClose, @NonNull RecyclerView rvFilter,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNoticeClose = ivNoticeClose;
    this.rvFilter = rvFilter;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtNoticeFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtNoticeFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root. Attaching, when asked, is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ct_notice_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtNoticeFilterPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivNoticeClose;
      ImageView ivNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      // The RecyclerView is only located here; bind sets no adapter or layout manager on it.
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new CtNoticeFilterPopupBinding((ConstraintLayout) rootView, ivNoticeClose, rvFilter,
          tvConfirm, tvTitle);
    }
    // Example: if ivNoticeClose and rvFilter are found but tvConfirm is not, tvTitle is never
    // looked up, id is R.id.tvConfirm and the message ends with tvConfirm's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
