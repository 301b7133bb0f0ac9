/*
 * Binds the views of one screen layout to typed fields so code can reach them without repeated
 * lookups. Both inflate methods build the view tree from the layout resource and hand its root to
 * bind. bind searches that tree for each required child id in a fixed order, then either fills
 * every field through the private constructor or throws on the first id it cannot find. All fields
 * are final and set once, so an instance exists only with the complete set of views. The root must
 * be a ConstraintLayout and is exposed both through getRoot and as flHomeNewRoot.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.garronex.cardtide.R;

/**
 * Implements ViewBinding so any code that holds a binding can ask it for its root view through
 * getRoot.
 */
public final class ActivityCardTradeListLimitedDetailBinding implements ViewBinding {
    /**
     * Top view of the inflated tree; it is private, so callers reach it only through getRoot,
     * which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DslTabLayout cardTradeTab;

    @NonNull
    public final LinearLayout clCirculate;

    /**
     * Same object as rootView: bind fills it by casting the root rather than by an id search, so
     * it never refers to a child.
     */
    @NonNull
    public final ConstraintLayout flHomeNewRoot;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivShop;

    @NonNull
    public final LinearLayout llEntrust;

    /**
     * Found by id among the root's descendants, so unlike flHomeNewRoot it is a different
     * ConstraintLayout from the root.
     */
    @NonNull
    public final ConstraintLayout llHomeNew;

    @NonNull
    public final LinearLayout llShop;

    @NonNull
    public final LinearLayout llShopSel;

    @NonNull
    public final LinearLayout llSource;

    @NonNull
    public final PageRefreshLayout mPageRefresh;

    @NonNull
    public final RecyclerView rvCardSale;

    @NonNull
    public final TextView tvAddShop;

    @NonNull
    public final TextView tvBuyShop;

    @NonNull
    public final TextView tvCirculateType;

    @NonNull
    public final TextView tvEntrust;

    @NonNull
    public final TextView tvEntrustedMine;

    @NonNull
    public final TextView tvGoodsModel;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsType;

    @NonNull
    public final TextView tvRelatedAnnouncement;

    @NonNull
    public final TextView tvShopNum;

    @NonNull
    public final TextView tvShopSelNum;

    @NonNull
    public final TextView tvShopSelPrice;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument for null; arguments arrive in the same order as the fields.
     */
    private ActivityCardTradeListLimitedDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull DslTabLayout cardTradeTab, @NonNull LinearLayout clCirculate,
            @NonNull ConstraintLayout flHomeNewRoot, @NonNull ImageView ivBack, @NonNull ImageView ivGoods,
            @NonNull ImageView ivShop, @NonNull LinearLayout llEntrust, @NonNull ConstraintLayout llHomeNew,
            @NonNull LinearLayout llShop, @NonNull LinearLayout llShopSel, @NonNull LinearLayout llSource,
            @NonNull PageRefreshLayout mPageRefresh, @NonNull RecyclerView rvCardSale, @NonNull TextView tvAddShop,
            @NonNull TextView tvBuyShop, @NonNull TextView tvCirculateType, @NonNull TextView tvEntrust,
            @NonNull TextView tvEntrustedMine, @NonNull TextView tvGoodsModel, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsType, @NonNull TextView tvRelatedAnnouncement, @NonNull TextView tvShopNum,
            @NonNull TextView tvShopSelNum, @NonNull TextView tvShopSelPrice, @NonNull TextView tvTab1,
            @NonNull TextView tvTab2) {
        this.rootView = rootView;
        this.cardTradeTab = cardTradeTab;
        this.clCirculate = clCirculate;
        this.flHomeNewRoot = flHomeNewRoot;
        this.ivBack = ivBack;
        this.ivGoods = ivGoods;
        this.ivShop = ivShop;
        this.llEntrust = llEntrust;
        this.llHomeNew = llHomeNew;
        this.llShop = llShop;
        this.llShopSel = llShopSel;
        this.llSource = llSource;
        this.mPageRefresh = mPageRefresh;
        this.rvCardSale = rvCardSale;
        this.tvAddShop = tvAddShop;
        this.tvBuyShop = tvBuyShop;
        this.tvCirculateType = tvCirculateType;
        this.tvEntrust = tvEntrust;
        this.tvEntrustedMine = tvEntrustedMine;
        this.tvGoodsModel = tvGoodsModel;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsType = tvGoodsType;
        this.tvRelatedAnnouncement = tvRelatedAnnouncement;
        this.tvShopNum = tvShopNum;
        this.tvShopSelNum = tvShopSelNum;
        this.tvShopSelPrice = tvShopSelPrice;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
    }

    /**
     * No lookup happens here; it returns the view bind was given, the same object as
     * flHomeNewRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller must add it itself, for example through setContentView.
     */
    @NonNull
    public static ActivityCardTradeListLimitedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only while attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException after inflation has finished.
     */
    @NonNull
    public static ActivityCardTradeListLimitedDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater uses parent only to build layout parameters for the
        // root; the attach, when requested, is done separately by addView.
        View root = inflater.inflate(R.layout.activity_card_trade_list_limited_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is missing the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    /**
     * Accepts any view but expects the root of this layout: a ConstraintLayout holding all 26
     * required child ids. Otherwise it throws instead of returning a partial binding.
     */
    @NonNull
    public static ActivityCardTradeListLimitedDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets every failed lookup leave through one break to a shared error
        // path. id is set just before each search, so after the break it still holds the id that
        // was not found.
        missingId: {
            id = R.id.cardTradeTab;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has this id. The result is assigned to the declared type without a check, so a view
            // with the right id but another class fails with ClassCastException rather than with
            // the missing-id error.
            DslTabLayout cardTradeTab = ViewBindings.findChildViewById(rootView, id);
            if (cardTradeTab == null) {
                break missingId;
            }

            id = R.id.clCirculate;
            LinearLayout clCirculate = ViewBindings.findChildViewById(rootView, id);
            if (clCirculate == null) {
                break missingId;
            }

            // The root cast sits between lookups. A missing cardTradeTab or clCirculate still
            // gives the missing-id error, but once both are found, a root that is not a
            // ConstraintLayout throws ClassCastException before ivBack is searched.
            ConstraintLayout flHomeNewRoot = (ConstraintLayout) rootView;

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivGoods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.ivShop;
            ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
            if (ivShop == null) {
                break missingId;
            }

            id = R.id.llEntrust;
            LinearLayout llEntrust = ViewBindings.findChildViewById(rootView, id);
            if (llEntrust == null) {
                break missingId;
            }

            id = R.id.llHomeNew;
            ConstraintLayout llHomeNew = ViewBindings.findChildViewById(rootView, id);
            if (llHomeNew == null) {
                break missingId;
            }

            id = R.id.llShop;
            LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
            if (llShop == null) {
                break missingId;
            }

            id = R.id.llShopSel;
            LinearLayout llShopSel = ViewBindings.findChildViewById(rootView, id);
            if (llShopSel == null) {
                break missingId;
            }

            id = R.id.llSource;
            LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
            if (llSource == null) {
                break missingId;
            }

            // Here the refresh layout is a descendant found by id, not the root as in the record
            // screen's binding.
            id = R.id.mPageRefresh;
            PageRefreshLayout mPageRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mPageRefresh == null) {
                break missingId;
            }

            id = R.id.rvCardSale;
            RecyclerView rvCardSale = ViewBindings.findChildViewById(rootView, id);
            if (rvCardSale == null) {
                break missingId;
            }

            id = R.id.tvAddShop;
            TextView tvAddShop = ViewBindings.findChildViewById(rootView, id);
            if (tvAddShop == null) {
                break missingId;
            }

            id = R.id.tvBuyShop;
            TextView tvBuyShop = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyShop == null) {
                break missingId;
            }

            id = R.id.tvCirculateType;
            TextView tvCirculateType = ViewBindings.findChildViewById(rootView, id);
            if (tvCirculateType == null) {
                break missingId;
            }

            id = R.id.tvEntrust;
            TextView tvEntrust = ViewBindings.findChildViewById(rootView, id);
            if (tvEntrust == null) {
                break missingId;
            }

            id = R.id.tvEntrustedMine;
            TextView tvEntrustedMine = ViewBindings.findChildViewById(rootView, id);
            if (tvEntrustedMine == null) {
                break missingId;
            }

            id = R.id.tvGoodsModel;
            TextView tvGoodsModel = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsModel == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tvGoodsType;
            TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsType == null) {
                break missingId;
            }

            id = R.id.tvRelatedAnnouncement;
            TextView tvRelatedAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedAnnouncement == null) {
                break missingId;
            }

            id = R.id.tvShopNum;
            TextView tvShopNum = ViewBindings.findChildViewById(rootView, id);
            if (tvShopNum == null) {
                break missingId;
            }

            id = R.id.tvShopSelNum;
            TextView tvShopSelNum = ViewBindings.findChildViewById(rootView, id);
            if (tvShopSelNum == null) {
                break missingId;
            }

            id = R.id.tvShopSelPrice;
            TextView tvShopSelPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvShopSelPrice == null) {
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

            // Reached only when all 26 searches returned a view; the root is cast again and passed
            // both as rootView and as flHomeNewRoot, the same object twice.
            return new ActivityCardTradeListLimitedDetailBinding((ConstraintLayout) rootView, cardTradeTab,
                    clCirculate, flHomeNewRoot, ivBack, ivGoods, ivShop, llEntrust, llHomeNew, llShop, llShopSel,
                    llSource, mPageRefresh, rvCardSale, tvAddShop, tvBuyShop, tvCirculateType, tvEntrust,
                    tvEntrustedMine, tvGoodsModel, tvGoodsName, tvGoodsType, tvRelatedAnnouncement, tvShopNum,
                    tvShopSelNum, tvShopSelPrice, tvTab1, tvTab2);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form. For
        // example, if only tvShopNum is absent, every earlier search succeeds, the break leaves id
        // at R.id.tvShopNum, and the message ends with that name. Views after the first missing
        // one are never searched, so only one name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing has been constructed at this point, so no partly filled binding can reach the
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
