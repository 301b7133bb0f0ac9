/*
 * Declares the typed view fields of the pending-pack row layout item_mine_wait_open_bag for the
 * data binding library, plus static entry points that inflate or bind that layout. The class is
 * abstract: ViewDataBinding.inflateInternal and bind(Object, View, int) leave it to the library to
 * produce the concrete subclass for the layout id. That subclass fills these fields through the
 * protected constructor. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads that take one. Every
 * path therefore ends in one of those two library calls.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.textviews.MarqueeView;

/**
 * 我的待开包Item
 */
public abstract class ItemMineWaitOpenBagBinding extends ViewDataBinding {
    @NonNull
    public final TextView botLine;

    @NonNull
    public final CardView ivCard;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final TextView leftPadding1;

    @NonNull
    public final LinearLayout llOpenTime;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final TextView rightLine;

    @NonNull
    public final TextView rightPadding1;

    @NonNull
    public final ConstraintLayout rootItem;

    @NonNull
    public final TextView topPadding1;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinutes;

    @NonNull
    public final TextView tvOpenTime;

    @NonNull
    public final TextView tvPermanentlyOpenable;

    @NonNull
    public final MarqueeView tvProductName;

    @NonNull
    public final TextView tvSeconds;

    /**
     * Called by a subclass that has already found the views. _localFieldCount is the number of
     * observable fields the binding tracks and is passed straight to ViewDataBinding.
     */
    protected ItemMineWaitOpenBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView botLine, CardView ivCard, ImageView ivProduct,
                                         TextView leftPadding1, LinearLayout llOpenTime, LinearLayout llTime,
                                         TextView rightLine, TextView rightPadding1, ConstraintLayout rootItem,
                                         TextView topPadding1, TextView tvDay, TextView tvHour, TextView tvMinutes,
                                         TextView tvOpenTime, TextView tvPermanentlyOpenable,
                                         MarqueeView tvProductName, TextView tvSeconds) {
        // Must run first; it records the component and root before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.botLine = botLine;
        this.ivCard = ivCard;
        this.ivProduct = ivProduct;
        this.leftPadding1 = leftPadding1;
        this.llOpenTime = llOpenTime;
        this.llTime = llTime;
        this.rightLine = rightLine;
        this.rightPadding1 = rightPadding1;
        this.rootItem = rootItem;
        this.topPadding1 = topPadding1;
        this.tvDay = tvDay;
        this.tvHour = tvHour;
        this.tvMinutes = tvMinutes;
        this.tvOpenTime = tvOpenTime;
        this.tvPermanentlyOpenable = tvPermanentlyOpenable;
        this.tvProductName = tvProductName;
        this.tvSeconds = tvSeconds;
    }

    @NonNull
    public static ItemMineWaitOpenBagBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, which is a nullable value, as the component for this
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_mine_wait_open_bag, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemMineWaitOpenBagBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // Unlike the view-binding rows, attaching is left to the inflater itself through
        // attachToRoot. The returned binding's root is the row even when root is non-null.
        return ViewDataBinding.<ItemMineWaitOpenBagBinding>inflateInternal(inflater, R.layout.item_mine_wait_open_bag,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineWaitOpenBagBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default-component forwarding as the three-argument overload, but with no parent at
        // all.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_mine_wait_open_bag, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemMineWaitOpenBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always passes a null parent and false, so the row is never attached here.
        return ViewDataBinding.<ItemMineWaitOpenBagBinding>inflateInternal(inflater, R.layout.item_mine_wait_open_bag,
                null, false, component);
    }

    @NonNull
    public static ItemMineWaitOpenBagBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @NonNull
    @Deprecated
    public static ItemMineWaitOpenBagBinding bind(@NonNull View view, @Nullable Object component) {
        // The library bind returns a ViewDataBinding for the given layout id. The cast holds only
        // if that layout maps to a subclass of this type.
        return (ItemMineWaitOpenBagBinding)bind(component, view, R.layout.item_mine_wait_open_bag);
    }
}
