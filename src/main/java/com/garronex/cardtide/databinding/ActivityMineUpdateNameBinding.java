/*
 * Binds the activity_mine_update_name layout to typed fields. Its root is a LinearLayout, not a
 * ConstraintLayout, and it holds an EditText, a nested LinearLayout and two TextViews. inflate
 * creates the tree and calls bind. bind finds each id in turn and throws an exception naming the
 * first one that is missing.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garronex.cardtide.R;

public final class ActivityMineUpdateNameBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns that type and bind casts the given view to it; a tree
   * with another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llNikeName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrSize;

  /**
   * Private so that only bind, which checks every lookup first, can create an instance with
   * non-null fields.
   */
  private ActivityMineUpdateNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull LinearLayout llNikeName, @NonNull TextView tvConfirm,
      @NonNull TextView tvCurrSize) {
    this.rootView = rootView;
    this.etName = etName;
    this.llNikeName = llNikeName;
    this.tvConfirm = tvConfirm;
    this.tvCurrSize = tvCurrSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects the root's layout params; attaching is done after this step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_update_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineUpdateNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // etName is checked first and tvCurrSize last, which sets which id is named when more than
      // one is missing.
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llNikeName;
      LinearLayout llNikeName = ViewBindings.findChildViewById(rootView, id);
      if (llNikeName == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurrSize;
      TextView tvCurrSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrSize == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ActivityMineUpdateNameBinding((LinearLayout) rootView, etName, llNikeName,
          tvConfirm, tvCurrSize);
    }
    // id holds the failed lookup's value, which is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
