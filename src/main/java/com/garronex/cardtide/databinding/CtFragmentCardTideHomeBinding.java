/*
 * Binds the card-tide home fragment layout, a ConstraintLayout root with twenty required child
 * views. They include a search box, a Banner inside a CardView, a PageRefreshLayout, three
 * RecyclerViews, a TextSwitcher and several image, text and linear-layout containers. inflate
 * builds the tree from the layout resource and passes it to bind, which checks the children by id
 * in declaration order and stops at the first one absent. Either every field is filled and the
 * binding returned, or nothing is built and a NullPointerException names that id, so no field is
 * ever null after construction.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;
import com.youth.banner.Banner;

/**
 * Each view reference is public and final and is assigned once by the constructor. Callers read
 * the fields directly and cannot swap a view after binding.
 */
public final class CtFragmentCardTideHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clTab is the first check, so a root missing every child reports R.id.clTab.
   */
  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView ivFreeMarker;

  @NonNull
  public final ImageView ivPointsMall;

  @NonNull
  public final ImageView ivPurchaseArrow;

  @NonNull
  public final ImageView ivSaleCalender;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llCardBox;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llOpenTeam;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llPurchaseTitle;

  @NonNull
  public final CardView mBannerCard;

  /**
   * This field has the library's PageRefreshLayout type, so bind needs the view with this id to be
   * that class or a subclass.
   */
  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvCardBox;

  @NonNull
  public final RecyclerView rvPurchase;

  @NonNull
  public final RecyclerView rvTeamCard;

  @NonNull
  public final TextSwitcher tvSwitch;

  @NonNull
  public final TextView tvTeamOrder;

  /**
   * The constructor is private, so the only way to get an instance is inflate or bind, and both
   * pass through bind's null checks first.
   */
  private CtFragmentCardTideHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull EditText etSearch, @NonNull Banner homeBanner,
      @NonNull ImageView ivFreeMarker, @NonNull ImageView ivPointsMall,
      @NonNull ImageView ivPurchaseArrow, @NonNull ImageView ivSaleCalender,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llCardBox, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llOpenTeam, @NonNull LinearLayout llPurchase,
      @NonNull LinearLayout llPurchaseTitle, @NonNull CardView mBannerCard,
      @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvCardBox,
      @NonNull RecyclerView rvPurchase, @NonNull RecyclerView rvTeamCard,
      @NonNull TextSwitcher tvSwitch, @NonNull TextView tvTeamOrder) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.etSearch = etSearch;
    this.homeBanner = homeBanner;
    this.ivFreeMarker = ivFreeMarker;
    this.ivPointsMall = ivPointsMall;
    this.ivPurchaseArrow = ivPurchaseArrow;
    this.ivSaleCalender = ivSaleCalender;
    this.ivTitle = ivTitle;
    this.llCardBox = llCardBox;
    this.llNotice = llNotice;
    this.llOpenTeam = llOpenTeam;
    this.llPurchase = llPurchase;
    this.llPurchaseTitle = llPurchaseTitle;
    this.mBannerCard = mBannerCard;
    this.mPageRefresh = mPageRefresh;
    this.rvCardBox = rvCardBox;
    this.rvPurchase = rvPurchase;
    this.rvTeamCard = rvTeamCard;
    this.tvSwitch = tvSwitch;
    this.tvTeamOrder = tvTeamOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind. When the view was inflated detached, adding
    // it to a container is the caller's job.
    return rootView;
  }

  @NonNull
  public static CtFragmentCardTideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: a null parent and false, so the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtFragmentCardTideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. The parent still supplies layout params,
    // and the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.ct_fragment_card_tide_home, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and the parent must then be non-null for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtFragmentCardTideHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If ivTitle and rvPurchase are both
      // absent, id still holds R.id.ivTitle at the break, because checking stops there.
      id = R.id.clTab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // A view with this id that is not a Banner fails at this assignment with ClassCastException,
      // not with the missing-view error below.
      id = R.id.homeBanner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.ivFreeMarker;
      ImageView ivFreeMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeMarker == null) {
        break missingId;
      }

      id = R.id.ivPointsMall;
      ImageView ivPointsMall = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsMall == null) {
        break missingId;
      }

      id = R.id.ivPurchaseArrow;
      ImageView ivPurchaseArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseArrow == null) {
        break missingId;
      }

      id = R.id.ivSaleCalender;
      ImageView ivSaleCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleCalender == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llCardBox;
      LinearLayout llCardBox = ViewBindings.findChildViewById(rootView, id);
      if (llCardBox == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llOpenTeam;
      LinearLayout llOpenTeam = ViewBindings.findChildViewById(rootView, id);
      if (llOpenTeam == null) {
        break missingId;
      }

      id = R.id.llPurchase;
      LinearLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.llPurchaseTitle;
      LinearLayout llPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseTitle == null) {
        break missingId;
      }

      id = R.id.mBannerCard;
      CardView mBannerCard = ViewBindings.findChildViewById(rootView, id);
      if (mBannerCard == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvCardBox;
      RecyclerView rvCardBox = ViewBindings.findChildViewById(rootView, id);
      if (rvCardBox == null) {
        break missingId;
      }

      id = R.id.rvPurchase;
      RecyclerView rvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchase == null) {
        break missingId;
      }

      id = R.id.rvTeamCard;
      RecyclerView rvTeamCard = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamCard == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextSwitcher tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all twenty lookups found a view.
      id = R.id.tvTeamOrder;
      TextView tvTeamOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamOrder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout, after every child check has passed.
      return new CtFragmentCardTideHomeBinding((ConstraintLayout) rootView, clTab, etSearch,
          homeBanner, ivFreeMarker, ivPointsMall, ivPurchaseArrow, ivSaleCalender, ivTitle,
          llCardBox, llNotice, llOpenTeam, llPurchase, llPurchaseTitle, mBannerCard, mPageRefresh,
          rvCardBox, rvPurchase, rvTeamCard, tvSwitch, tvTeamOrder);
    }
    // getResourceName gives the package:type/entry form, so a missing etSearch yields "Missing
    // required view with ID: com.garronex.cardtide:id/etSearch".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking a required id fails at binding time instead of leaving
    // a null field to fail on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
