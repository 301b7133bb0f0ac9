/*
 * Gives typed access to the twenty-two id-bearing views of the activity_platform_sale layout plus
 * its ConstraintLayout root. inflate creates the tree and hands its root to bind, which looks up
 * every id in a fixed order. bind stops at the first id not found and throws a
 * NullPointerException naming it, building the binding only when all lookups succeed. The result
 * does not change: every view field is final, non-null and set once by the private constructor,
 * and getRoot returns the root for the caller to attach or show.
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

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.myscrollview.StickyScrollView;
import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 */
public final class ActivityPlatformSaleBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the inflated root to it; kept private so the root is
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field below, this is required: bind fails rather than leaving it null, so callers
   * need no null checks.
   */
  @NonNull
  public final DslTabLayout dslTab;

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
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvPlatformSale;

  /**
   * StateLayout comes from com.drake.statelayout; the binding only holds the reference and sets no
   * state.
   */
  @NonNull
  public final StateLayout state;

  /**
   * StickyScrollView is the app's own class from app.widget.myscrollview, resolved like any other
   * view.
   */
  @NonNull
  public final StickyScrollView stickyScrollLayout;

  @NonNull
  public final TextView tvBatchListing;

  @NonNull
  public final TextView tvBatchRemoval;

  @NonNull
  public final TextView tvGone;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineOne;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvPlatformScreen;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * Parameters follow the same alphabetical order as the fields, and the call in bind must pass
   * them in that order; since most are TextViews, swapping two of them would still compile.
   */
  private ActivityPlatformSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout dslTab, @NonNull EditText etSearch, @NonNull ClassicsFooter footer,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchOne, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull RecyclerView rvPlatformSale, @NonNull StateLayout state,
      @NonNull StickyScrollView stickyScrollLayout, @NonNull TextView tvBatchListing,
      @NonNull TextView tvBatchRemoval, @NonNull TextView tvGone, @NonNull TextView tvLine,
      @NonNull TextView tvLineOne, @NonNull TextView tvNoMore, @NonNull TextView tvPlatformScreen,
      @NonNull TextView tvSearch, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.etSearch = etSearch;
    this.footer = footer;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.llSearchOne = llSearchOne;
    this.mPageRefresh = mPageRefresh;
    this.rvPlatformSale = rvPlatformSale;
    this.state = state;
    this.stickyScrollLayout = stickyScrollLayout;
    this.tvBatchListing = tvBatchListing;
    this.tvBatchRemoval = tvBatchRemoval;
    this.tvGone = tvGone;
    this.tvLine = tvLine;
    this.tvLineOne = tvLineOne;
    this.tvNoMore = tvNoMore;
    this.tvPlatformScreen = tvPlatformScreen;
    this.tvSearch = tvSearch;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view below, because LayoutInflater returns the parent
    // rather than the new root when it attaches itself; bind must receive the root.
    View root = inflater.inflate(R.layout.activity_platform_sale, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // The view is already in the parent when bind runs, so a missing id throws after the parent
    // has been changed.
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dslTab;
      // findChildViewById searches the descendants of rootView, not rootView itself; the first
      // null result ends the block.
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.footer;
      // The lookup is generic, so the result is cast to ClassicsFooter on assignment; a view with
      // this id of another class throws ClassCastException rather than being reported as missing.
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

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvPlatformSale;
      RecyclerView rvPlatformSale = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatformSale == null) {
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

      id = R.id.tvBatchRemoval;
      TextView tvBatchRemoval = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchRemoval == null) {
        break missingId;
      }

      id = R.id.tvGone;
      // Lookup goes by id, not visibility, so a view hidden in the layout is still found and
      // passes this check.
      TextView tvGone = ViewBindings.findChildViewById(rootView, id);
      if (tvGone == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvLineOne;
      TextView tvLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLineOne == null) {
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

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the cast requires the layout
      // root to be a ConstraintLayout.
      return new ActivityPlatformSaleBinding((ConstraintLayout) rootView, dslTab, etSearch, footer,
          ivBack, ivClose, llSearch, llSearchOne, mPageRefresh, rvPlatformSale, state,
          stickyScrollLayout, tvBatchListing, tvBatchRemoval, tvGone, tvLine, tvLineOne, tvNoMore,
          tvPlatformScreen, tvSearch, tvTab1, tvTab2, tvTab3);
    }
    // id is the one assigned just before the failed lookup, so only the first missing view is
    // reported. getResourceName gives the "package:type/entry" form, so a missing tvTab3 yields
    // "Missing required view with ID: com.garronex.cardtide:id/tvTab3".
    String missingId = rootView.getResources().getResourceName(id);
    // Control gets here only by a break, so id names a view that was not found; the exception type
    // is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
