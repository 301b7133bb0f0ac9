/*
 * Supplies the concrete binding for foot_img_report_add. The constructor maps the inflated tree
 * into a two-slot array, keeps its entries as the addNum and selectImg fields, and tags the root.
 * It then marks the binding dirty and requests a rebind. The one variable, M, is only stored;
 * executeBindings writes nothing to the views and just clears the dirty flags.
 */
package com.garronex.cardtide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garronex.cardtide.R;

public class FootImgReportAddBindingImpl extends FootImgReportAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.add_num to slot 1 of the bindings array; slot 0 goes to the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_num, 1);
    }

    public FootImgReportAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 2 covers the root and add_num, and there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FootImgReportAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. bindings[1] is the
        // add_num view and bindings[0] is the root, which becomes selectImg.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the layout tag from the root before setRootTag stores this binding on it.
        this.selectImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the only id accepted. For example setVariable(1, "x") calls setM and
        // returns true, while any other id changes nothing and returns false.
        if (1 == variableId) {
            setM((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable String M) {
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so a pending rebind ends without touching addNum or
            // selectImg.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
