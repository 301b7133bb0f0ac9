/*
 * Looks up the views of the activity_team_my_card_pwd layout once and holds them in public final
 * fields, so callers reach the search box, refresh layout, list and header text views without
 * repeated id lookups. Callers either call inflate, which builds the layout and hands its root to
 * bind, or call bind directly on a view already inflated from that layout. bind resolves every
 * required id in a fixed order and either returns a complete binding or throws, so an instance
 * never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

@SuppressWarnings("ALL")
public final class ActivityTeamMyCardPwdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCardEncryptionRules;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvTeamMyPwdList;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMyCode;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyType;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; the fields are assigned once and never change.
   */
  private ActivityTeamMyCardPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardEncryptionRules, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivRules,
      @NonNull LinearLayout llSearch, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull RecyclerView rvTeamMyPwdList, @NonNull TextView tvLine, @NonNull TextView tvMyCode,
      @NonNull TextView tvMyName, @NonNull TextView tvMyType) {
    this.rootView = rootView;
    this.clCardEncryptionRules = clCardEncryptionRules;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivRules = ivRules;
    this.llSearch = llSearch;
    this.mPageRefresh = mPageRefresh;
    this.rvTeamMyPwdList = rvTeamMyPwdList;
    this.tvLine = tvLine;
    this.tvMyCode = tvMyCode;
    this.tvMyName = tvMyName;
    this.tvMyType = tvMyType;
  }

  /**
   * Returns the ConstraintLayout passed into bind, not a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and stays detached.
   */
  @NonNull
  public static ActivityTeamMyCardPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMyCardPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment is done by hand below; a parent, when
    // given, still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_team_my_card_pwd, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with an exception rather than returning null when the view does not hold every required
   * id.
   */
  @NonNull
  public static ActivityTeamMyCardPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the first
    // missing view in the listed order; e.g. if etSearch is absent, the exception names etSearch
    // and the ten later lookups never run.
    missingId: {
      id = R.id.clCardEncryptionRules;
      ConstraintLayout clCardEncryptionRules = ViewBindings.findChildViewById(rootView, id);
      if (clCardEncryptionRules == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivRules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvTeamMyPwdList;
      RecyclerView rvTeamMyPwdList = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamMyPwdList == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvMyCode;
      TextView tvMyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCode == null) {
        break missingId;
      }

      id = R.id.tvMyName;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tvMyType;
      TextView tvMyType = ViewBindings.findChildViewById(rootView, id);
      if (tvMyType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityTeamMyCardPwdBinding((ConstraintLayout) rootView,
          clCardEncryptionRules, etSearch, ivBack, ivClear, ivRules, llSearch, mPageRefresh,
          rvTeamMyPwdList, tvLine, tvMyCode, tvMyName, tvMyType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
