/*
 * Wraps the inflated R.layout.activity_shopping_cart tree as one object whose final fields hold
 * fourteen child views and whose root is a ConstraintLayout. Callers either inflate the layout
 * through one of the two inflate overloads, which both finish in bind, or call bind directly on a
 * view tree they already hold. bind looks each child up by ID in a fixed order and builds the
 * object only when every lookup succeeds. Otherwise it throws, naming the first ID it could not
 * find. Once built, no field is reassigned, and getRoot returns the same view that was passed to
 * bind.
 */
package com.garronex.cardtide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.garronex.cardtide.R;

/**
 * Implements ViewBinding, narrowing getRoot to ConstraintLayout so callers get the root's concrete
 * type without a cast.
 */
public final class ActivityShoppingCartBinding
implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; kept private and exposed only through
     * getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field is final and, because only bind calls the private constructor and only
     * after every lookup returned non-null, never null on a built instance.
     */
    public final CheckBox cbCheck;
    public final ImageView ivBack;
    public final LinearLayout llClear;
    public final LinearLayout llSel;
    public final ConstraintLayout llTop;
    public final PageRefreshLayout mPageRefresh;
    public final RecyclerView rvShopping;
    public final DslTabLayout shoppingCartTab;
    public final TextView tvClear;
    public final TextView tvClearLose;
    public final TextView tvEdit;
    public final TextView tvGoResult;
    public final TextView tvSelNum;
    public final TextView tvSelPrice;

    /**
     * Private so that bind is the only way in; the parameter order here is the order bind passes
     * its locals, so reordering one side silently swaps views of the same type.
     */
    private ActivityShoppingCartBinding(ConstraintLayout rootView, CheckBox cbCheck, ImageView ivBack, LinearLayout llClear, LinearLayout llSel, ConstraintLayout llTop, PageRefreshLayout mPageRefresh, RecyclerView rvShopping, DslTabLayout shoppingCartTab, TextView tvClear, TextView tvClearLose, TextView tvEdit, TextView tvGoResult, TextView tvSelNum, TextView tvSelPrice) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.ivBack = ivBack;
        this.llClear = llClear;
        this.llSel = llSel;
        this.llTop = llTop;
        this.mPageRefresh = mPageRefresh;
        this.rvShopping = rvShopping;
        this.shoppingCartTab = shoppingCartTab;
        this.tvClear = tvClear;
        this.tvClearLose = tvClearLose;
        this.tvEdit = tvEdit;
        this.tvGoResult = tvGoResult;
        this.tvSelNum = tvSelNum;
        this.tvSelPrice = tvSelPrice;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
     * attached; the caller must add getRoot to a view tree itself.
     */
    public static ActivityShoppingCartBinding inflate(LayoutInflater layoutInflater) {
        return ActivityShoppingCartBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityShoppingCartBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed but attachment is always refused here, so the inflater can still
        // build LayoutParams from the parent while returning the new root rather than the parent.
        View view = layoutInflater.inflate(R.layout.activity_shopping_cart, viewGroup, false);
        // Attaching is done by hand after inflation; with attachToParent true and a null viewGroup
        // this line throws a NullPointerException before bind runs.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Attached or not, the same freshly inflated view is bound, so getRoot always returns the
        // layout root, never the parent.
        return ActivityShoppingCartBinding.bind(view);
    }

    /**
     * Works on any already-inflated tree, for example a view set as content earlier;
     * ViewBindings.findChildViewById searches below the given view, and the root itself must be a
     * ConstraintLayout or the final cast throws ClassCastException.
     */
    public static ActivityShoppingCartBinding bind(View view) {
        // Holds the ID of the first lookup that returned null; every path that does not return
        // assigns it before the throw below.
        int n;
        // Each lookup runs only if all earlier ones succeeded, so a tree missing both cbCheck and
        // tvEdit reports cbCheck alone; a found view of another type fails the cast with
        // ClassCastException instead.
        CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(view, R.id.cbCheck);
        if (checkBox == null) {
            n = R.id.cbCheck;
        } else {
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.ivBack);
            if (imageView == null) {
                n = R.id.ivBack;
            } else {
                LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.llClear);
                if (linearLayout == null) {
                    n = R.id.llClear;
                } else {
                    LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, R.id.llSel);
                    if (linearLayout2 == null) {
                        n = R.id.llSel;
                    } else {
                        ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.llTop);
                        if (constraintLayout == null) {
                            n = R.id.llTop;
                        } else {
                            PageRefreshLayout pageRefreshLayout = (PageRefreshLayout)ViewBindings.findChildViewById(view, R.id.mPageRefresh);
                            if (pageRefreshLayout == null) {
                                n = R.id.mPageRefresh;
                            } else {
                                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rvShopping);
                                if (recyclerView == null) {
                                    n = R.id.rvShopping;
                                } else {
                                    DslTabLayout dslTabLayout = (DslTabLayout)ViewBindings.findChildViewById(view, R.id.shoppingCartTab);
                                    if (dslTabLayout == null) {
                                        n = R.id.shoppingCartTab;
                                    } else {
                                        TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.tvClear);
                                        if (textView == null) {
                                            n = R.id.tvClear;
                                        } else {
                                            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.tvClearLose);
                                            if (textView2 == null) {
                                                n = R.id.tvClearLose;
                                            } else {
                                                TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.tvEdit);
                                                if (textView3 == null) {
                                                    n = R.id.tvEdit;
                                                } else {
                                                    TextView textView4 = (TextView)ViewBindings.findChildViewById(view, R.id.tvGoResult);
                                                    if (textView4 == null) {
                                                        n = R.id.tvGoResult;
                                                    } else {
                                                        TextView textView5 = (TextView)ViewBindings.findChildViewById(view, R.id.tvSelNum);
                                                        if (textView5 == null) {
                                                            n = R.id.tvSelNum;
                                                        } else {
                                                            TextView textView6 = (TextView)ViewBindings.findChildViewById(view, R.id.tvSelPrice);
                                                            // Only this last lookup is tested for non-null,
                                                            // because reaching it means every earlier lookup
                                                            // already passed.
                                                            if (textView6 != null) {
                                                                return new ActivityShoppingCartBinding((ConstraintLayout)view, checkBox, imageView, linearLayout, linearLayout2, constraintLayout, pageRefreshLayout, recyclerView, dslTabLayout, textView, textView2, textView3, textView4, textView5, textView6);
                                                            }
                                                            n = R.id.tvSelPrice;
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
        // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
        // message says which view was absent rather than an opaque integer.
        String resourceName = view.getResources().getResourceName(n);
        // A plain NullPointerException rather than a dedicated type, so a caller wanting to
        // recover from a mismatched layout must catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the exact view bind received, not a copy.
        return this.rootView;
    }
}
