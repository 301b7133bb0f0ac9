/*
 * Holds typed references to the six child views of the activity_box_cabinet_mine layout, whose
 * root is a ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up each
 * child by id in declaration order and constructs the binding only when all six are present;
 * otherwise it throws with the resource name of the first missing id.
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

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

public final class ActivityBoxCabinetMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBoxManagement;

  /**
   * Typed as TextView, not ImageView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView ivTitle;

  /**
   * This PageRefreshLayout from com.drake.brv is an ordinary child found by id, unlike the detail
   * layout, where it is the root itself.
   */
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvMineBoxCabinet;

  @NonNull
  public final TextView tvmMasking;

  private ActivityBoxCabinetMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBoxManagement, @NonNull TextView ivTitle,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvMineBoxCabinet,
      @NonNull TextView tvmMasking) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBoxManagement = ivBoxManagement;
    this.ivTitle = ivTitle;
    this.mPageRefresh = mPageRefresh;
    this.rvMineBoxCabinet = rvMineBoxCabinet;
    this.tvmMasking = tvmMasking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxCabinetMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxCabinetMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from it. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_box_cabinet_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxCabinetMineBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to that view's id, and the code after
    // the block turns it into the error message. ivBack is checked first and tvmMasking last.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBoxManagement;
      ImageView ivBoxManagement = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxManagement == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvMineBoxCabinet;
      RecyclerView rvMineBoxCabinet = ViewBindings.findChildViewById(rootView, id);
      if (rvMineBoxCabinet == null) {
        break missingId;
      }

      id = R.id.tvmMasking;
      TextView tvmMasking = ViewBindings.findChildViewById(rootView, id);
      if (tvmMasking == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-id error.
      return new ActivityBoxCabinetMineBinding((ConstraintLayout) rootView, ivBack,
          ivBoxManagement, ivTitle, mPageRefresh, rvMineBoxCabinet, tvmMasking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
