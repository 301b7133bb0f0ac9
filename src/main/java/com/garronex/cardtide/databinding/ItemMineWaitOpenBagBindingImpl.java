/*
 * Concrete binding for the pending-pack row. The public constructor walks the inflated tree once
 * through mapBindings; the private constructor then casts each found view into the field order the
 * parent constructor expects. The layout has no variables or expressions, so setVariable,
 * onFieldChange and executeBindings carry no data. They only keep the dirty-flag bookkeeping that
 * ViewDataBinding drives through invalidateAll, requestRebind and hasPendingBindings.
 */
package com.garronex.cardtide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garronex.cardtide.R;
import com.garronex.cardtide.app.widget.textviews.MarqueeView;

/**
 * 我的待开包Item
 */
public class ItemMineWaitOpenBagBindingImpl extends ItemMineWaitOpenBagBinding {

    /**
     * No included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 holds the root, so slots 1
        // through 16 are used here and the array size passed below is 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftPadding1, 1);
        sViewsWithIds.put(R.id.rightPadding1, 2);
        sViewsWithIds.put(R.id.topPadding1, 3);
        sViewsWithIds.put(R.id.ivCard, 4);
        sViewsWithIds.put(R.id.ivProduct, 5);
        sViewsWithIds.put(R.id.tvProductName, 6);
        sViewsWithIds.put(R.id.tvOpenTime, 7);
        sViewsWithIds.put(R.id.llTime, 8);
        sViewsWithIds.put(R.id.llOpenTime, 9);
        sViewsWithIds.put(R.id.tvDay, 10);
        sViewsWithIds.put(R.id.tvHour, 11);
        sViewsWithIds.put(R.id.tvMinutes, 12);
        sViewsWithIds.put(R.id.tvSeconds, 13);
        sViewsWithIds.put(R.id.tvPermanentlyOpenable, 14);
        sViewsWithIds.put(R.id.botLine, 15);
        sViewsWithIds.put(R.id.rightLine, 16);
    }

    public ItemMineWaitOpenBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this() call, so the array exists before the private
        // constructor reads from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMineWaitOpenBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, botLine comes first but sits in slot 15, and rootItem is slot 0, the root
        // itself.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (CardView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (MarqueeView) bindings[6]
            , (TextView) bindings[13]
            );
        rootItem.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can later find it
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked. requestRebind then schedules
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and true is returned for any
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. Afterwards hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as dirty from creation. The constructor's
     * invalidateAll narrows it to 0x1, and all reads and writes happen under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
