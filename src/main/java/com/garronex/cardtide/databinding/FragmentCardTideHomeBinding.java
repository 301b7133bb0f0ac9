/*
 * Collects the views of the fragment_card_tide_home layout into one object, so fragment code can
 * reach them without repeated lookups. The constructor is private. The two inflate overloads
 * create the tree from the layout resource and pass its root to bind, and bind can also be called
 * directly on a tree that is already inflated. bind resolves twenty-eight ids in sequence, stops
 * at the first one that is absent and throws naming it. Otherwise it hands every view it found,
 * plus the ConstraintLayout root, to the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.textviews.DraggableTextView;
import com.youth.banner.Banner;

public final class FragmentCardTideHomeBinding implements ViewBinding {
  /**
   * The root is the tree's top view itself, cast in bind; it is not one of the twenty-eight id
   * lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its prefix, this field is typed as a LinearLayout, and it is a child below the root
   * rather than the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout clRoot;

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
  public final ImageView ivLimitedSubscription;

  @NonNull
  public final ImageView ivPointsMall;

  @NonNull
  public final ImageView ivSaleCalender;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBiddingCenter;

  @NonNull
  public final LinearLayout llCardExchangeRewards;

  /**
   * llExchangeList, llFreeMarket and llTeamOrder are TextViews, while the other ll-prefixed fields
   * are LinearLayouts, so callers must use them as their declared type.
   */
  @NonNull
  public final TextView llExchangeList;

  @NonNull
  public final TextView llFreeMarket;

  @NonNull
  public final LinearLayout llLimitedSubscription;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llOpenTeam;

  @NonNull
  public final LinearLayout llPointsMall;

  @NonNull
  public final LinearLayout llSaleCalender;

  @NonNull
  public final TextView llTeamOrder;

  @NonNull
  public final PageRefreshLayout mPageRefresh;

  @NonNull
  public final RecyclerView rvTeamCard;

  @NonNull
  public final TextView tvPlaceholder;

  /**
   * A TextSwitcher swaps between child TextViews, so its text is set through the switcher rather
   * than through one TextView.
   */
  @NonNull
  public final TextSwitcher tvSwitch;

  @NonNull
  public final DraggableTextView tvSwitchServer;

  @NonNull
  public final TextView tvTeamAll;

  @NonNull
  public final TextView tvTeamAlreadyGroups;

  @NonNull
  public final TextView tvTeamNotGroups;

  /**
   * The constructor takes one argument per field, in declaration order. Adding a view means adding
   * it to the field list, to this constructor, to bind, and to the constructor call at the end of
   * bind, in the same position each time.
   */
  private FragmentCardTideHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull ConstraintLayout clTab, @NonNull EditText etSearch,
      @NonNull Banner homeBanner, @NonNull ImageView ivBiddingCenter,
      @NonNull ImageView ivCardExchangeRewards, @NonNull ImageView ivLimitedSubscription,
      @NonNull ImageView ivPointsMall, @NonNull ImageView ivSaleCalender,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llBiddingCenter,
      @NonNull LinearLayout llCardExchangeRewards, @NonNull TextView llExchangeList,
      @NonNull TextView llFreeMarket, @NonNull LinearLayout llLimitedSubscription,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llOpenTeam,
      @NonNull LinearLayout llPointsMall, @NonNull LinearLayout llSaleCalender,
      @NonNull TextView llTeamOrder, @NonNull PageRefreshLayout mPageRefresh,
      @NonNull RecyclerView rvTeamCard, @NonNull TextView tvPlaceholder,
      @NonNull TextSwitcher tvSwitch, @NonNull DraggableTextView tvSwitchServer,
      @NonNull TextView tvTeamAll, @NonNull TextView tvTeamAlreadyGroups,
      @NonNull TextView tvTeamNotGroups) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTab = clTab;
    this.etSearch = etSearch;
    this.homeBanner = homeBanner;
    this.ivBiddingCenter = ivBiddingCenter;
    this.ivCardExchangeRewards = ivCardExchangeRewards;
    this.ivLimitedSubscription = ivLimitedSubscription;
    this.ivPointsMall = ivPointsMall;
    this.ivSaleCalender = ivSaleCalender;
    this.ivTitle = ivTitle;
    this.llBiddingCenter = llBiddingCenter;
    this.llCardExchangeRewards = llCardExchangeRewards;
    this.llExchangeList = llExchangeList;
    this.llFreeMarket = llFreeMarket;
    this.llLimitedSubscription = llLimitedSubscription;
    this.llNotice = llNotice;
    this.llOpenTeam = llOpenTeam;
    this.llPointsMall = llPointsMall;
    this.llSaleCalender = llSaleCalender;
    this.llTeamOrder = llTeamOrder;
    this.mPageRefresh = mPageRefresh;
    this.rvTeamCard = rvTeamCard;
    this.tvPlaceholder = tvPlaceholder;
    this.tvSwitch = tvSwitch;
    this.tvSwitchServer = tvSwitchServer;
    this.tvTeamAll = tvTeamAll;
    this.tvTeamAlreadyGroups = tvTeamAlreadyGroups;
    this.tvTeamNotGroups = tvTeamNotGroups;
  }

  /**
   * This returns the ConstraintLayout type rather than plain View, so callers can use the root's
   * concrete type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static FragmentCardTideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens after inflation, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_card_tide_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTideHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in alphabetical id order, matching the field order. Each step overwrites id
    // before its lookup, so at any break id names exactly the child that was not found.
    missingId: {
      id = R.id.clRoot;
      // Each lookup covers views nested at any depth below the root. If the view under an id has a
      // different class, the assignment throws ClassCastException instead of breaking out, because
      // only null takes the missing-id path.
      LinearLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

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

      id = R.id.ivLimitedSubscription;
      ImageView ivLimitedSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitedSubscription == null) {
        break missingId;
      }

      id = R.id.ivPointsMall;
      ImageView ivPointsMall = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsMall == null) {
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

      id = R.id.llExchangeList;
      TextView llExchangeList = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeList == null) {
        break missingId;
      }

      id = R.id.llFreeMarket;
      TextView llFreeMarket = ViewBindings.findChildViewById(rootView, id);
      if (llFreeMarket == null) {
        break missingId;
      }

      id = R.id.llLimitedSubscription;
      LinearLayout llLimitedSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llLimitedSubscription == null) {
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

      id = R.id.llSaleCalender;
      LinearLayout llSaleCalender = ViewBindings.findChildViewById(rootView, id);
      if (llSaleCalender == null) {
        break missingId;
      }

      id = R.id.llTeamOrder;
      TextView llTeamOrder = ViewBindings.findChildViewById(rootView, id);
      if (llTeamOrder == null) {
        break missingId;
      }

      // The refresh layout gets no special treatment; it is found by the same subtree search as
      // the plain widgets around it.
      id = R.id.mPageRefresh;
      PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefresh == null) {
        break missingId;
      }

      id = R.id.rvTeamCard;
      RecyclerView rvTeamCard = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamCard == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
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

      // tvTeamAll, tvTeamAlreadyGroups and tvTeamNotGroups are looked up last, so a tree missing
      // one of them fails only after every earlier child was found.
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

      // This is the last of the twenty-eight lookups; passing it means every field can be filled.
      id = R.id.tvTeamNotGroups;
      TextView tvTeamNotGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNotGroups == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several neighbours share a
      // type, such as the six ImageViews or the TextViews, so a swap would still compile but wire
      // the wrong view to a field.
      return new FragmentCardTideHomeBinding((ConstraintLayout) rootView, clRoot, clTab, etSearch,
          homeBanner, ivBiddingCenter, ivCardExchangeRewards, ivLimitedSubscription, ivPointsMall,
          ivSaleCalender, ivTitle, llBiddingCenter, llCardExchangeRewards, llExchangeList,
          llFreeMarket, llLimitedSubscription, llNotice, llOpenTeam, llPointsMall, llSaleCalender,
          llTeamOrder, mPageRefresh, rvTeamCard, tvPlaceholder, tvSwitch, tvSwitchServer, tvTeamAll,
          tvTeamAlreadyGroups, tvTeamNotGroups);
    }
    // Example: if the tree lacks tvSwitch, twenty-three lookups succeed, the twenty-fourth breaks
    // with id set to R.id.tvSwitch, and the exception text ends in id/tvSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
