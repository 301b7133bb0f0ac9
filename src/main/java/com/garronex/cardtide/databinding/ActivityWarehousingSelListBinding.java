/*
 * Holds typed references to the views of the activity_warehousing_sel_list layout, so callers can
 * reach each child without looking it up by id. Callers either call one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves every child in a fixed order and then builds the instance through the private
 * constructor. As a result, each public field is set once and is never null afterwards. A layout
 * missing any required id makes bind throw instead of returning a partial binding.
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
import com.drake.statelayout.StateLayout;
import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.myscrollview.StickyScrollView;
import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * Implementing ViewBinding exposes the root through getRoot under the common interface type.
 */
public final class ActivityWarehousingSelListBinding implements ViewBinding {
  /**
   * The top of the bound tree is private and reached only through getRoot; it is the same object
   * bind received and cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchOne;

  @NonNull
  public final LinearLayout llcb;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvWareHousing;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final StickyScrollView stickyScrollLayout;

  @NonNull
  public final TextView tvBatchListing;

  @NonNull
  public final TextView tvGone;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvPlatformScreen;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelNum;

  /**
   * Private, so bind is the only path that creates an instance; it stores the nineteen views bind
   * has already checked for null and does no checking of its own.
   */
  private ActivityWarehousingSelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ClassicsFooter footer, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchOne, @NonNull LinearLayout llcb,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvWareHousing,
      @NonNull StateLayout state, @NonNull StickyScrollView stickyScrollLayout,
      @NonNull TextView tvBatchListing, @NonNull TextView tvGone, @NonNull TextView tvLine,
      @NonNull TextView tvNoMore, @NonNull TextView tvPlatformScreen, @NonNull TextView tvSearch,
      @NonNull TextView tvSelNum) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.footer = footer;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.llSearchOne = llSearchOne;
    this.llcb = llcb;
    this.mPageRefresh = mPageRefresh;
    this.rvWareHousing = rvWareHousing;
    this.state = state;
    this.stickyScrollLayout = stickyScrollLayout;
    this.tvBatchListing = tvBatchListing;
    this.tvGone = tvGone;
    this.tvLine = tvLine;
    this.tvNoMore = tvNoMore;
    this.tvPlatformScreen = tvPlatformScreen;
    this.tvSearch = tvSearch;
    this.tvSelNum = tvSelNum;
  }

  /**
   * Returns the stored reference rather than a copy, so repeated calls yield the same
   * ConstraintLayout that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout params written on the root in the layout
   * are not applied, and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static ActivityWarehousingSelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so that the root gets layout params that fit that parent,
   * and always passes false so the inflater never attaches; attaching happens here instead.
   */
  @NonNull
  public static ActivityWarehousingSelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_warehousing_sel_list, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException; with false,
    // the root stays detached and the caller decides where it goes.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so if an id is missing the
    // exception is thrown after the root may already sit in parent.
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids, not only one inflated by this class, but
   * rootView must be a ConstraintLayout or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityWarehousingSelListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // The labelled block gives every failed lookup a single exit to the error path; id is written
    // before each lookup, so it names the view that was not found.
    missingId: {
      id = R.id.etSearch;
      // findChildViewById infers its return type from the variable, so a view with this id that is
      // of another class throws ClassCastException here rather than reaching the missing-view
      // error.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSearchOne;
      LinearLayout llSearchOne = ViewBindings.findChildViewById(rootView, id);
      if (llSearchOne == null) {
        break missingId;
      }

      id = R.id.llcb;
      LinearLayout llcb = ViewBindings.findChildViewById(rootView, id);
      if (llcb == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvWareHousing;
      RecyclerView rvWareHousing = ViewBindings.findChildViewById(rootView, id);
      if (rvWareHousing == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stickyScrollLayout;
      StickyScrollView stickyScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyScrollLayout == null) {
        break missingId;
      }

      id = R.id.tvBatchListing;
      TextView tvBatchListing = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchListing == null) {
        break missingId;
      }

      id = R.id.tvGone;
      TextView tvGone = ViewBindings.findChildViewById(rootView, id);
      if (tvGone == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvNoMore;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tvPlatformScreen;
      TextView tvPlatformScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformScreen == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSelNum;
      TextView tvSelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelNum == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null, so no field of the result is
      // null.
      return new ActivityWarehousingSelListBinding((ConstraintLayout) rootView, etSearch, footer,
          ivBack, ivClose, llSearch, llSearchOne, llcb, mPageRefresh, rvWareHousing, state,
          stickyScrollLayout, tvBatchListing, tvGone, tvLine, tvNoMore, tvPlatformScreen, tvSearch,
          tvSelNum);
    }
    // getResourceName turns the int id into its package:type/name form; for example, a missing
    // tvSelNum is reported as package:id/tvSelNum instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so it propagates out of both inflate methods unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
