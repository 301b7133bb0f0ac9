/*
 * Binds the merchant_operation_type_popup layout to a single RecyclerView child under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up
 * rvMerchantType and returns an object holding it. If that view is missing, bind throws an
 * exception naming it.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class MerchantOperationTypePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMerchantType;

  private MerchantOperationTypePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMerchantType) {
    this.rootView = rootView;
    this.rvMerchantType = rvMerchantType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantOperationTypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantOperationTypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent without attaching it.
    // The addView call below attaches it only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.merchant_operation_type_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantOperationTypePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With only one required child, this assignment is the only value id can have when the break
      // is taken.
      id = R.id.rvMerchantType;
      RecyclerView rvMerchantType = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantType == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A root that is not a ConstraintLayout
      // fails at this cast with a ClassCastException.
      return new MerchantOperationTypePopupBinding((ConstraintLayout) rootView, rvMerchantType);
    }
    // This line runs only after a break. It turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
