/*
 * Wraps the card_management_popup layout: a LinearLayout root holding one RecyclerView. Callers
 * either inflate through one of the overloads or bind an existing view. bind finds the
 * RecyclerView by id and throws a NullPointerException naming that id when it is absent.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class CardManagementPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvManagement;

  private CardManagementPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvManagement) {
    this.rootView = rootView;
    this.rvManagement = rvManagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardManagementPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardManagementPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent giving layout params only. Attaching is done by the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.card_management_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardManagementPopupBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any break here means rvManagement was not found under the root.
    missingId: {
      id = R.id.rvManagement;
      RecyclerView rvManagement = ViewBindings.findChildViewById(rootView, id);
      if (rvManagement == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of another type throws a ClassCastException.
      return new CardManagementPopupBinding((LinearLayout) rootView, rvManagement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
