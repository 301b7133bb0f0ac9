/*
 * Binds the inflated R.layout.activity_star_rank tree to one object holding forty-two child views
 * in final public fields, with a ConstraintLayout root. Both inflate overloads inflate the layout
 * and hand the new view to bind; bind can also be called alone on an existing tree. bind fetches
 * the children by ID one at a time in the same order as the fields, stopping at the first ID not
 * found and throwing with that ID's resource name; only when all forty-two are present does it
 * call the private constructor. The result is immutable after construction, and getRoot gives back
 * the view that was bound.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

/**
 * Implements ViewBinding with a covariant getRoot returning ConstraintLayout, so code using the
 * root as a ConstraintLayout needs no cast.
 */
public final class ActivityStarRankBinding
implements ViewBinding {
    /**
     * The bound view itself, cast to ConstraintLayout only at construction time, after every child
     * lookup has succeeded.
     */
    private final ConstraintLayout rootView;
    /**
     * Every public field is final and assigned once in the private constructor, which bind calls
     * only with non-null views, so none of these can be null on a built instance.
     */
    public final ConstraintLayout clBottom;
    public final ConstraintLayout clTop3;
    /**
     * The three numbered avatar fields are plain ImageViews looked up independently; nothing here
     * ties them to the three numbered card or top fields, that grouping lives only in the layout
     * and the callers.
     */
    public final ImageView ivAvatar1;
    public final ImageView ivAvatar2;
    public final ImageView ivAvatar3;
    public final ImageView ivBack;
    /**
     * All four ivCard fields are typed CardView, and bind casts to CardView, so the layout must
     * declare these IDs as CardView or a subclass or binding fails with ClassCastException.
     */
    public final CardView ivCard;
    public final CardView ivCard1;
    public final CardView ivCard2;
    public final CardView ivCard3;
    /**
     * Typed ImageView like the other iv fields except the ivCard ones; these casts are checked at
     * bind time, not at compile time against the layout.
     */
    public final ImageView ivMyAvatar;
    public final ImageView ivStarRankTop1;
    public final ImageView ivStarRankTop2;
    public final ImageView ivStarRankTop3;
    public final ImageView ivTop3Bg;
    public final ImageView ivTopBg;
    /**
     * Typed TextView, and bind casts accordingly; swapping this ID onto a non-TextView element in
     * the layout breaks bind.
     */
    public final TextView leftPadding;
    /**
     * The four LinearLayout fields are bound in this order, and bind's locals linearLayout to
     * linearLayout4 map onto them one to one in that same order.
     */
    public final LinearLayout llMyRankHot;
    public final LinearLayout llStarRankTop1UserName;
    public final LinearLayout llStarRankTop2UserName;
    public final LinearLayout llStarRankTop3UserName;
    /**
     * A PageRefreshLayout from the com.drake.brv library; the binding holds it and rvRank as
     * separate references and does not connect them in any way.
     */
    public final PageRefreshLayout mPageRefresh;
    public final TextView rightPadding;
    public final RecyclerView rvRank;
    /**
     * A DslTabLayout from com.angcyo.tablayout; any tab setup is left to whoever uses the binding.
     */
    public final DslTabLayout starRankTab;
    /**
     * The five tvMyRank fields are independent TextViews; bind fetches them one after another as
     * textView3 to textView7.
     */
    public final TextView tvMyRankHot;
    public final TextView tvMyRankHotTip;
    public final TextView tvMyRankName;
    public final TextView tvMyRankNum;
    public final TextView tvMyRankUpDownNum;
    /**
     * Each of the three numbered top groups has three TextViews, Hot, UpDownNum and UserName,
     * bound in that order per group, as textView8 to textView16.
     */
    public final TextView tvStarRankTop1Hot;
    public final TextView tvStarRankTop1UpDownNum;
    public final TextView tvStarRankTop1UserName;
    public final TextView tvStarRankTop2Hot;
    public final TextView tvStarRankTop2UpDownNum;
    public final TextView tvStarRankTop2UserName;
    public final TextView tvStarRankTop3Hot;
    public final TextView tvStarRankTop3UpDownNum;
    public final TextView tvStarRankTop3UserName;
    /**
     * The last three fields are the last three lookups in bind, textView17 to textView19, with
     * tvTitle checked last of all.
     */
    public final TextView tvTab1;
    public final TextView tvTab2;
    public final TextView tvTitle;

    /**
     * Private so that only bind can construct; the forty-three parameters are positional, and many
     * share a type, so an order mismatch with bind would compile yet wire the wrong views.
     */
    private ActivityStarRankBinding(ConstraintLayout rootView, ConstraintLayout clBottom, ConstraintLayout clTop3, ImageView ivAvatar1, ImageView ivAvatar2, ImageView ivAvatar3, ImageView ivBack, CardView ivCard, CardView ivCard1, CardView ivCard2, CardView ivCard3, ImageView ivMyAvatar, ImageView ivStarRankTop1, ImageView ivStarRankTop2, ImageView ivStarRankTop3, ImageView ivTop3Bg, ImageView ivTopBg, TextView leftPadding, LinearLayout llMyRankHot, LinearLayout llStarRankTop1UserName, LinearLayout llStarRankTop2UserName, LinearLayout llStarRankTop3UserName, PageRefreshLayout mPageRefresh, TextView rightPadding, RecyclerView rvRank, DslTabLayout starRankTab, TextView tvMyRankHot, TextView tvMyRankHotTip, TextView tvMyRankName, TextView tvMyRankNum, TextView tvMyRankUpDownNum, TextView tvStarRankTop1Hot, TextView tvStarRankTop1UpDownNum, TextView tvStarRankTop1UserName, TextView tvStarRankTop2Hot, TextView tvStarRankTop2UpDownNum, TextView tvStarRankTop2UserName, TextView tvStarRankTop3Hot, TextView tvStarRankTop3UpDownNum, TextView tvStarRankTop3UserName, TextView tvTab1, TextView tvTab2, TextView tvTitle) {
        // Straight assignments with no checks; the non-null guarantee comes entirely from bind
        // having verified each argument first.
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clTop3 = clTop3;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivBack = ivBack;
        this.ivCard = ivCard;
        this.ivCard1 = ivCard1;
        this.ivCard2 = ivCard2;
        this.ivCard3 = ivCard3;
        this.ivMyAvatar = ivMyAvatar;
        this.ivStarRankTop1 = ivStarRankTop1;
        this.ivStarRankTop2 = ivStarRankTop2;
        this.ivStarRankTop3 = ivStarRankTop3;
        this.ivTop3Bg = ivTop3Bg;
        this.ivTopBg = ivTopBg;
        this.leftPadding = leftPadding;
        this.llMyRankHot = llMyRankHot;
        this.llStarRankTop1UserName = llStarRankTop1UserName;
        this.llStarRankTop2UserName = llStarRankTop2UserName;
        this.llStarRankTop3UserName = llStarRankTop3UserName;
        this.mPageRefresh = mPageRefresh;
        this.rightPadding = rightPadding;
        this.rvRank = rvRank;
        this.starRankTab = starRankTab;
        this.tvMyRankHot = tvMyRankHot;
        this.tvMyRankHotTip = tvMyRankHotTip;
        this.tvMyRankName = tvMyRankName;
        this.tvMyRankNum = tvMyRankNum;
        this.tvMyRankUpDownNum = tvMyRankUpDownNum;
        this.tvStarRankTop1Hot = tvStarRankTop1Hot;
        this.tvStarRankTop1UpDownNum = tvStarRankTop1UpDownNum;
        this.tvStarRankTop1UserName = tvStarRankTop1UserName;
        this.tvStarRankTop2Hot = tvStarRankTop2Hot;
        this.tvStarRankTop2UpDownNum = tvStarRankTop2UpDownNum;
        this.tvStarRankTop2UserName = tvStarRankTop2UserName;
        this.tvStarRankTop3Hot = tvStarRankTop3Hot;
        this.tvStarRankTop3UpDownNum = tvStarRankTop3UpDownNum;
        this.tvStarRankTop3UserName = tvStarRankTop3UserName;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTitle = tvTitle;
    }

    /**
     * Convenience form with no parent: the root is inflated without container LayoutParams and is
     * not attached, leaving that to the caller.
     */
    public static ActivityStarRankBinding inflate(LayoutInflater layoutInflater) {
        // Delegates so that both entry points share one inflation and binding path.
        return ActivityStarRankBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Accepts an optional parent; attachToParent true requires a non-null viewGroup, since the
     * addView call below would otherwise throw a NullPointerException.
     */
    public static ActivityStarRankBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always passes false for attaching so the inflater returns the layout root itself;
        // passing the parent still lets the inflater derive LayoutParams from it.
        View view = layoutInflater.inflate(R.layout.activity_star_rank, viewGroup, false);
        // Attachment happens manually after inflation, which keeps view pointing at the layout
        // root whichever branch is taken.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Binding happens after any attachment, so a bind failure here leaves the new view already
        // added to viewGroup when attachToParent was true.
        return ActivityStarRankBinding.bind(view);
    }

    /**
     * Works on any inflated tree whose root is a ConstraintLayout containing every required ID
     * among its descendants; the checks run in a fixed order and the first missing ID ends the
     * search.
     */
    public static ActivityStarRankBinding bind(View view) {
        // Receives the ID of the first child not found; each branch that does not return sets it,
        // and the code after the nested blocks only runs in that case.
        int n;
        // First of forty-two lookups; if clBottom is missing nothing else is checked, so a tree
        // lacking both clBottom and tvTitle reports only clBottom.
        ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.clBottom);
        if (constraintLayout == null) {
            n = R.id.clBottom;
        } else {
            // Each nested lookup runs only after the previous one succeeded, so the nesting depth
            // encodes the order the IDs are verified in.
            ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.clTop3);
            if (constraintLayout2 == null) {
                n = R.id.clTop3;
            } else {
                // The three avatar lookups run consecutively as imageView, imageView2 and
                // imageView3 and map to ivAvatar1, ivAvatar2 and ivAvatar3 in the constructor
                // call.
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.ivAvatar1);
                if (imageView == null) {
                    n = R.id.ivAvatar1;
                } else {
                    ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, R.id.ivAvatar2);
                    if (imageView2 == null) {
                        n = R.id.ivAvatar2;
                    } else {
                        ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, R.id.ivAvatar3);
                        if (imageView3 == null) {
                            n = R.id.ivAvatar3;
                        } else {
                            // imageView4 becomes ivBack, so the local numbering already drifts
                            // from the field names; the mapping is fixed purely by argument
                            // position at the return.
                            ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(view, R.id.ivBack);
                            if (imageView4 == null) {
                                n = R.id.ivBack;
                            } else {
                                // The four CardView lookups are numbered one ahead of their IDs:
                                // cardView is ivCard, cardView2 is ivCard1, cardView3 is ivCard2
                                // and cardView4 is ivCard3.
                                CardView cardView = (CardView)ViewBindings.findChildViewById(view, R.id.ivCard);
                                if (cardView == null) {
                                    n = R.id.ivCard;
                                } else {
                                    CardView cardView2 = (CardView)ViewBindings.findChildViewById(view, R.id.ivCard1);
                                    if (cardView2 == null) {
                                        n = R.id.ivCard1;
                                    } else {
                                        CardView cardView3 = (CardView)ViewBindings.findChildViewById(view, R.id.ivCard2);
                                        if (cardView3 == null) {
                                            n = R.id.ivCard2;
                                        } else {
                                            // If an element with this ID exists but is not a
                                            // CardView, the cast throws ClassCastException here
                                            // rather than falling through to the missing-view
                                            // message.
                                            CardView cardView4 = (CardView)ViewBindings.findChildViewById(view, R.id.ivCard3);
                                            if (cardView4 == null) {
                                                n = R.id.ivCard3;
                                            } else {
                                                // imageView5 is ivMyAvatar; the numbered ImageView
                                                // locals continue across unrelated IDs rather than
                                                // restarting per group.
                                                ImageView imageView5 = (ImageView)ViewBindings.findChildViewById(view, R.id.ivMyAvatar);
                                                if (imageView5 == null) {
                                                    n = R.id.ivMyAvatar;
                                                } else {
                                                    // imageView6 to imageView8 map to ivStarRankTop1 to
                                                    // ivStarRankTop3, and imageView9 and imageView10 to
                                                    // ivTop3Bg and ivTopBg.
                                                    ImageView imageView6 = (ImageView)ViewBindings.findChildViewById(view, R.id.ivStarRankTop1);
                                                    if (imageView6 == null) {
                                                        n = R.id.ivStarRankTop1;
                                                    } else {
                                                        ImageView imageView7 = (ImageView)ViewBindings.findChildViewById(view, R.id.ivStarRankTop2);
                                                        if (imageView7 == null) {
                                                            n = R.id.ivStarRankTop2;
                                                        } else {
                                                            ImageView imageView8 = (ImageView)ViewBindings.findChildViewById(view, R.id.ivStarRankTop3);
                                                            if (imageView8 == null) {
                                                                n = R.id.ivStarRankTop3;
                                                            } else {
                                                                ImageView imageView9 = (ImageView)ViewBindings.findChildViewById(view, R.id.ivTop3Bg);
                                                                if (imageView9 == null) {
                                                                    n = R.id.ivTop3Bg;
                                                                } else {
                                                                    ImageView imageView10 = (ImageView)ViewBindings.findChildViewById(view, R.id.ivTopBg);
                                                                    if (imageView10 == null) {
                                                                        n = R.id.ivTopBg;
                                                                    } else {
                                                                        // The first TextView local is leftPadding, not a tv
                                                                        // field, so textView and textView2 are leftPadding
                                                                        // and rightPadding while the tv fields start at
                                                                        // textView3.
                                                                        TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.leftPadding);
                                                                        if (textView == null) {
                                                                            n = R.id.leftPadding;
                                                                        } else {
                                                                            // linearLayout is llMyRankHot and linearLayout2 to
                                                                            // linearLayout4 are the three top UserName
                                                                            // containers, again one ahead of the digits in their
                                                                            // IDs.
                                                                            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.llMyRankHot);
                                                                            if (linearLayout == null) {
                                                                                n = R.id.llMyRankHot;
                                                                            } else {
                                                                                LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, R.id.llStarRankTop1UserName);
                                                                                if (linearLayout2 == null) {
                                                                                    n = R.id.llStarRankTop1UserName;
                                                                                } else {
                                                                                    LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(view, R.id.llStarRankTop2UserName);
                                                                                    if (linearLayout3 == null) {
                                                                                        n = R.id.llStarRankTop2UserName;
                                                                                    } else {
                                                                                        LinearLayout linearLayout4 = (LinearLayout)ViewBindings.findChildViewById(view, R.id.llStarRankTop3UserName);
                                                                                        if (linearLayout4 == null) {
                                                                                            n = R.id.llStarRankTop3UserName;
                                                                                        } else {
                                                                                            // Checked between the LinearLayouts and rightPadding
                                                                                            // because lookups follow the field order, not any
                                                                                            // grouping by type.
                                                                                            PageRefreshLayout pageRefreshLayout = (PageRefreshLayout)ViewBindings.findChildViewById(view, R.id.mPageRefresh);
                                                                                            if (pageRefreshLayout == null) {
                                                                                                n = R.id.mPageRefresh;
                                                                                            } else {
                                                                                                // textView2 becomes rightPadding; it is the second
                                                                                                // TextView found, but sits after mPageRefresh in the
                                                                                                // constructor, matching the field order.
                                                                                                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.rightPadding);
                                                                                                if (textView2 == null) {
                                                                                                    n = R.id.rightPadding;
                                                                                                } else {
                                                                                                    // Reaching this lookup means all twenty-two earlier
                                                                                                    // lookups succeeded; a missing rvRank reports rvRank
                                                                                                    // even though later IDs were never checked.
                                                                                                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rvRank);
                                                                                                    if (recyclerView == null) {
                                                                                                        n = R.id.rvRank;
                                                                                                    } else {
                                                                                                        // The cast is to the library DslTabLayout type, so
                                                                                                        // the layout must use that class or a subclass for
                                                                                                        // this ID.
                                                                                                        DslTabLayout dslTabLayout = (DslTabLayout)ViewBindings.findChildViewById(view, R.id.starRankTab);
                                                                                                        if (dslTabLayout == null) {
                                                                                                            n = R.id.starRankTab;
                                                                                                        } else {
                                                                                                            // textView3 to textView7 are tvMyRankHot,
                                                                                                            // tvMyRankHotTip, tvMyRankName, tvMyRankNum and
                                                                                                            // tvMyRankUpDownNum, in that order.
                                                                                                            TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.tvMyRankHot);
                                                                                                            if (textView3 == null) {
                                                                                                                n = R.id.tvMyRankHot;
                                                                                                            } else {
                                                                                                                TextView textView4 = (TextView)ViewBindings.findChildViewById(view, R.id.tvMyRankHotTip);
                                                                                                                if (textView4 == null) {
                                                                                                                    n = R.id.tvMyRankHotTip;
                                                                                                                } else {
                                                                                                                    TextView textView5 = (TextView)ViewBindings.findChildViewById(view, R.id.tvMyRankName);
                                                                                                                    if (textView5 == null) {
                                                                                                                        n = R.id.tvMyRankName;
                                                                                                                    } else {
                                                                                                                        TextView textView6 = (TextView)ViewBindings.findChildViewById(view, R.id.tvMyRankNum);
                                                                                                                        if (textView6 == null) {
                                                                                                                            n = R.id.tvMyRankNum;
                                                                                                                        } else {
                                                                                                                            TextView textView7 = (TextView)ViewBindings.findChildViewById(view, R.id.tvMyRankUpDownNum);
                                                                                                                            if (textView7 == null) {
                                                                                                                                n = R.id.tvMyRankUpDownNum;
                                                                                                                            } else {
                                                                                                                                // textView8 to textView10 are the top1 Hot,
                                                                                                                                // UpDownNum and UserName views; the top2 and top3
                                                                                                                                // groups follow the same pattern as textView11 to
                                                                                                                                // textView16.
                                                                                                                                TextView textView8 = (TextView)ViewBindings.findChildViewById(view, R.id.tvStarRankTop1Hot);
                                                                                                                                if (textView8 == null) {
                                                                                                                                    n = R.id.tvStarRankTop1Hot;
                                                                                                                                } else {
                                                                                                                                    TextView textView9 = (TextView)ViewBindings.findChildViewById(view, R.id.tvStarRankTop1UpDownNum);
                                                                                                                                    if (textView9 == null) {
                                                                                                                                        n = R.id.tvStarRankTop1UpDownNum;
                                                                                                                                    } else {
                                                                                                                                        TextView textView10 = (TextView)ViewBindings.findChildViewById(view, R.id.tvStarRankTop1UserName);
                                                                                                                                        if (textView10 == null) {
                                                                                                                                            n = R.id.tvStarRankTop1UserName;
                                                                                                                                        } else {
                                                                                                                                            TextView textView11 = (TextView)ViewBindings.findChildViewById(view, R.id.tvStarRankTop2Hot);
                                                                                                                                            if (textView11 == null) {
                                                                                                                                                n = R.id.tvStarRankTop2Hot;
                                                                                                                                            } else {
                                                                                                                                                TextView textView12 = (TextView)ViewBindings.findChildViewById(view, R.id.tvStarRankTop2UpDownNum);
                                                                                                                                                if (textView12 == null) {
                                                                                                                                                    n = R.id.tvStarRankTop2UpDownNum;
                                                                                                                                                } else {
                                                                                                                                                    TextView textView13 = (TextView)ViewBindings.findChildViewById(view, R.id.tvStarRankTop2UserName);
                                                                                                                                                    if (textView13 == null) {
                                                                                                                                                        n = R.id.tvStarRankTop2UserName;
                                                                                                                                                    } else {
                                                                                                                                                        TextView textView14 = (TextView)ViewBindings.findChildViewById(view, R.id.tvStarRankTop3Hot);
                                                                                                                                                        if (textView14 == null) {
                                                                                                                                                            n = R.id.tvStarRankTop3Hot;
                                                                                                                                                        } else {
                                                                                                                                                            TextView textView15 = (TextView)ViewBindings.findChildViewById(view, R.id.tvStarRankTop3UpDownNum);
                                                                                                                                                            if (textView15 == null) {
                                                                                                                                                                n = R.id.tvStarRankTop3UpDownNum;
                                                                                                                                                            } else {
                                                                                                                                                                TextView textView16 = (TextView)ViewBindings.findChildViewById(view, R.id.tvStarRankTop3UserName);
                                                                                                                                                                if (textView16 == null) {
                                                                                                                                                                    n = R.id.tvStarRankTop3UserName;
                                                                                                                                                                } else {
                                                                                                                                                                    // textView17 and textView18 are tvTab1 and tvTab2,
                                                                                                                                                                    // the last two before the title.
                                                                                                                                                                    TextView textView17 = (TextView)ViewBindings.findChildViewById(view, R.id.tvTab1);
                                                                                                                                                                    if (textView17 == null) {
                                                                                                                                                                        n = R.id.tvTab1;
                                                                                                                                                                    } else {
                                                                                                                                                                        TextView textView18 = (TextView)ViewBindings.findChildViewById(view, R.id.tvTab2);
                                                                                                                                                                        if (textView18 == null) {
                                                                                                                                                                            n = R.id.tvTab2;
                                                                                                                                                                        } else {
                                                                                                                                                                            // The forty-second and final lookup; only this one
                                                                                                                                                                            // is tested for non-null, since every earlier one
                                                                                                                                                                            // has already been verified to reach this line.
                                                                                                                                                                            TextView textView19 = (TextView)ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                                                                                                                            if (textView19 != null) {
                                                                                                                                                                                // Casting view to ConstraintLayout happens only
                                                                                                                                                                                // here, after all forty-two children were found, so
                                                                                                                                                                                // a root of another type fails with
                                                                                                                                                                                // ClassCastException rather than the missing-view
                                                                                                                                                                                // message.
                                                                                                                                                                                return new ActivityStarRankBinding((ConstraintLayout)view, constraintLayout, constraintLayout2, imageView, imageView2, imageView3, imageView4, cardView, cardView2, cardView3, cardView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, textView, linearLayout, linearLayout2, linearLayout3, linearLayout4, pageRefreshLayout, textView2, recyclerView, dslTabLayout, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19);
                                                                                                                                                                            }
                                                                                                                                                                            // Reached only when tvTitle alone was absent, so
                                                                                                                                                                            // this is the last of the forty-two possible values
                                                                                                                                                                            // n can take.
                                                                                                                                                                            n = R.id.tvTitle;
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the stored ID into its full resource name of the form package:id/entry, so a
        // missing tvTitle reads as that entry name rather than a raw integer.
        String resourceName = view.getResources().getResourceName(n);
        // Thrown as a plain NullPointerException carrying the name from the line above; a caller
        // that wants to recover from a mismatched layout has to catch that exact type.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same view bind received, cast to ConstraintLayout, and never a copy.
        return this.rootView;
    }
}
