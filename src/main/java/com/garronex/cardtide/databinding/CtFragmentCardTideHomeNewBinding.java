/*
 * Gives typed access to the views of the ct_fragment_card_tide_home_new layout, so callers need
 * not look them up by id. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each required child id under the root, in field order, and either builds an
 * instance through the private constructor or throws, naming the first id it could not find. All
 * fields are final and are set once, so a binding holds exactly the views that existed when bind
 * ran.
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
import com.garronex.cardtide.app.widget.textviews.DraggableTextView;
import com.youth.banner.Banner;

/**
 * Instances come only from bind or inflate, because the constructor is private. Implementing
 * ViewBinding lets code that handles bindings in general call getRoot without knowing this class.
 */
public final class CtFragmentCardTideHomeNewBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout. It is kept private so
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field's declared type must match the class of the view with that id in the layout.
   * The lookups in bind are generic, so a mismatch shows up there as a ClassCastException rather
   * than as the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView ivBiddingCenter;

  @NonNull
  public final ImageView ivCardExchangeRewards;

  @NonNull
  public final ImageView ivFreeMarket;

  @NonNull
  public final ImageView ivPointsMall;

  @NonNull
  public final ImageView ivPurchaseArrow;

  @NonNull
  public final ImageView ivSaleCalender;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBiddingCenter;

  @NonNull
  public final LinearLayout llCardExchangeRewards;

  @NonNull
  public final LinearLayout llFreeMarket;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llOpenTeam;

  @NonNull
  public final LinearLayout llPointsMall;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llPurchaseTitle;

  @NonNull
  public final LinearLayout llSaleCalender;

  @NonNull
  public final CardView mBannerCard;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvPurchase;

  @NonNull
  public final RecyclerView rvTeamCard;

  @NonNull
  public final TextSwitcher tvSwitch;

  /**
   * Typed as the app's own DraggableTextView. The layout must therefore use that class for
   * tvSwitchServer, not a plain TextView.
   */
  @NonNull
  public final DraggableTextView tvSwitchServer;

  @NonNull
  public final TextView tvTeamAll;

  @NonNull
  public final TextView tvTeamAlreadyGroups;

  @NonNull
  public final TextView tvTeamNotGroups;

  @NonNull
  public final TextView tvTeamOrder;

  /**
   * Arguments come in the same order as the fields. Adding or removing a view means changing the
   * field, this parameter list, the assignments and the lookup and call in bind together.
   */
  private CtFragmentCardTideHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull EditText etSearch, @NonNull Banner homeBanner,
      @NonNull ImageView ivBiddingCenter, @NonNull ImageView ivCardExchangeRewards,
      @NonNull ImageView ivFreeMarket, @NonNull ImageView ivPointsMall,
      @NonNull ImageView ivPurchaseArrow, @NonNull ImageView ivSaleCalender,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llBiddingCenter,
      @NonNull LinearLayout llCardExchangeRewards, @NonNull LinearLayout llFreeMarket,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llOpenTeam,
      @NonNull LinearLayout llPointsMall, @NonNull LinearLayout llPurchase,
      @NonNull LinearLayout llPurchaseTitle, @NonNull LinearLayout llSaleCalender,
      @NonNull CardView mBannerCard, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull RecyclerView rvPurchase, @NonNull RecyclerView rvTeamCard,
      @NonNull TextSwitcher tvSwitch, @NonNull DraggableTextView tvSwitchServer,
      @NonNull TextView tvTeamAll, @NonNull TextView tvTeamAlreadyGroups,
      @NonNull TextView tvTeamNotGroups, @NonNull TextView tvTeamOrder) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.etSearch = etSearch;
    this.homeBanner = homeBanner;
    this.ivBiddingCenter = ivBiddingCenter;
    this.ivCardExchangeRewards = ivCardExchangeRewards;
    this.ivFreeMarket = ivFreeMarket;
    this.ivPointsMall = ivPointsMall;
    this.ivPurchaseArrow = ivPurchaseArrow;
    this.ivSaleCalender = ivSaleCalender;
    this.ivTitle = ivTitle;
    this.llBiddingCenter = llBiddingCenter;
    this.llCardExchangeRewards = llCardExchangeRewards;
    this.llFreeMarket = llFreeMarket;
    this.llNotice = llNotice;
    this.llOpenTeam = llOpenTeam;
    this.llPointsMall = llPointsMall;
    this.llPurchase = llPurchase;
    this.llPurchaseTitle = llPurchaseTitle;
    this.llSaleCalender = llSaleCalender;
    this.mBannerCard = mBannerCard;
    this.mPageRefresh = mPageRefresh;
    this.rvPurchase = rvPurchase;
    this.rvTeamCard = rvTeamCard;
    this.tvSwitch = tvSwitch;
    this.tvSwitchServer = tvSwitchServer;
    this.tvTeamAll = tvTeamAll;
    this.tvTeamAlreadyGroups = tvTeamAlreadyGroups;
    this.tvTeamNotGroups = tvTeamNotGroups;
    this.tvTeamOrder = tvTeamOrder;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the concrete layout
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams. Use the
   * three-argument form when a container is known.
   */
  @NonNull
  public static CtFragmentCardTideHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static CtFragmentCardTideHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. Given a parent, the
    // parent still turns the root's layout_ attributes into LayoutParams. Had attachToRoot been
    // true, the inflater would return the parent rather than the layout root, and bind would then
    // get the wrong view.
    View root = inflater.inflate(R.layout.ct_fragment_card_tide_home_new, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating, so the attach choice does not change which view is
      // returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one a fragment received after
   * inflation. Every listed id is required; none is optional.
   */
  @NonNull
  public static CtFragmentCardTideHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block is the only exit to the error path. Any failed lookup breaks out past the
    // return, and id still holds the id that failed.
    missingId: {
      id = R.id.clTab;
      // Example: if clTab is found but etSearch is not, id is R.id.etSearch when the break runs,
      // and the exception names etSearch rather than a later view.
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.homeBanner;
      Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.ivBiddingCenter;
      ImageView ivBiddingCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBiddingCenter == null) {
        break missingId;
      }

      id = R.id.ivCardExchangeRewards;
      ImageView ivCardExchangeRewards = ViewBindings.findChildViewById(rootView, id);
      if (ivCardExchangeRewards == null) {
        break missingId;
      }

      id = R.id.ivFreeMarket;
      ImageView ivFreeMarket = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeMarket == null) {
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

      id = R.id.llBiddingCenter;
      LinearLayout llBiddingCenter = ViewBindings.findChildViewById(rootView, id);
      if (llBiddingCenter == null) {
        break missingId;
      }

      id = R.id.llCardExchangeRewards;
      LinearLayout llCardExchangeRewards = ViewBindings.findChildViewById(rootView, id);
      if (llCardExchangeRewards == null) {
        break missingId;
      }

      id = R.id.llFreeMarket;
      LinearLayout llFreeMarket = ViewBindings.findChildViewById(rootView, id);
      if (llFreeMarket == null) {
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

      id = R.id.llPointsMall;
      LinearLayout llPointsMall = ViewBindings.findChildViewById(rootView, id);
      if (llPointsMall == null) {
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

      id = R.id.llSaleCalender;
      LinearLayout llSaleCalender = ViewBindings.findChildViewById(rootView, id);
      if (llSaleCalender == null) {
        break missingId;
      }

      id = R.id.mBannerCard;
      CardView mBannerCard = ViewBindings.findChildViewById(rootView, id);
      if (mBannerCard == null) {
        break missingId;
      }

      id = R.id.mPageRefresh;
      // Typed as the BRV library's PageRefreshLayout. The layout's mPageRefresh element must be
      // that class or a subclass.
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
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

      id = R.id.tvSwitchServer;
      DraggableTextView tvSwitchServer = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchServer == null) {
        break missingId;
      }

      id = R.id.tvTeamAll;
      TextView tvTeamAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAll == null) {
        break missingId;
      }

      id = R.id.tvTeamAlreadyGroups;
      TextView tvTeamAlreadyGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAlreadyGroups == null) {
        break missingId;
      }

      id = R.id.tvTeamNotGroups;
      TextView tvTeamNotGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNotGroups == null) {
        break missingId;
      }

      // This is the last check. Reaching the return means every local is non-null, which matches
      // the NonNull fields the constructor fills.
      id = R.id.tvTeamOrder;
      TextView tvTeamOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamOrder == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded. If the root is not a
      // ConstraintLayout, the result is a ClassCastException, not the missing-view message.
      return new CtFragmentCardTideHomeNewBinding((ConstraintLayout) rootView, clTab, etSearch,
          homeBanner, ivBiddingCenter, ivCardExchangeRewards, ivFreeMarket, ivPointsMall,
          ivPurchaseArrow, ivSaleCalender, ivTitle, llBiddingCenter, llCardExchangeRewards,
          llFreeMarket, llNotice, llOpenTeam, llPointsMall, llPurchase, llPurchaseTitle,
          llSaleCalender, mBannerCard, mPageRefresh, rvPurchase, rvTeamCard, tvSwitch,
          tvSwitchServer, tvTeamAll, tvTeamAlreadyGroups, tvTeamNotGroups, tvTeamOrder);
    }
    // Turns the numeric id into its full resource name in Android's package:type/entry form. The
    // message then identifies the view without anyone having to decode the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that is missing any required id fails at bind
    // time, not later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
