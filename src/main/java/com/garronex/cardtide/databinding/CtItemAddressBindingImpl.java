/*
 * Concrete binding for the address row: it maps the inflated views, tracks pending work in a bit
 * mask, and copies fields of the CardAddressList model into the text views. setM sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings snapshots and clears the mask under the object lock,
 * then recomputes and applies every bound value when either bit, tested with mask 0x3, is present.
 * Both setM and invalidateAll end by requesting a rebind, so the views change when the scheduled
 * binding runs, not inside those calls.
 */
package com.garronex.cardtide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garronex.cardtide.R;

public class CtItemAddressBindingImpl extends CtItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivEdit is found by id and goes to slot 5 of the bindings array; the other views
        // fill slots 0 to 4 through their binding tags.
        sViewsWithIds.put(R.id.ivEdit, 5);
    }

    /**
     * Starts with every bit set, so a fresh binding counts as having pending work until the first
     * pass clears it.
     */
    private long mDirtyFlags = -1L;
    public CtItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, mapped by the private constructor's casts: root LinearLayout at 0, tvName at
        // 1, tvPhone at 2, tvDefault at 3, tvContent at 4 and ivEdit at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CtItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate the bound views during mapping, then marks the root as
        // belonging to this binding.
        this.rootItem.setTag(null);
        this.tvContent.setTag(null);
        this.tvDefault.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. That loses
                // nothing, because 0x2 alone still passes the 0x3 test in executeBindings and
                // every value is recomputed.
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
        // Id 1 is the only variable this binding accepts; any other id leaves the state untouched
        // and returns false.
        if (1 == variableId) {
            // A value that is not a CardAddressList throws ClassCastException here.
            setM((com.garronex.cardtide.data.response.CardAddressList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.garronex.cardtide.data.response.CardAddressList M) {
        // The model field is written outside the lock; only the dirty mask is guarded.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, the same id that setVariable maps to m.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means a setM that arrives during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMAddressInfoDel = null;
        java.lang.String mMAddressInfoMobile = null;
        java.lang.String mMAddressInfo = null;
        java.lang.String mMAddressInfoName = null;
        boolean mMDefaultView = false;
        int mMDefaultViewTvDefaultAndroidVisibleTvDefaultAndroidGONE = 0;
        com.garronex.cardtide.data.response.CardAddressList m = mM;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the locals keep their defaults; mMDefaultView stays false, so
                // tvDefault is set to GONE.
                if (m != null) {
                    // read m.mobile
                    mMAddressInfoMobile = m.getMobile();
                    // read m.name
                    mMAddressInfoName = m.getName();
                    // read m.addressInfo
                    mMAddressInfo = m.getAddressInfo();
                    // read m.addressInfoDel
                    mMAddressInfoDel = m.getAddressInfoDel();
                    // read m.defaultView
                    mMDefaultView = m.getDefaultView();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(mMDefaultView) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (m.addressInfo + " ") + (m.getAddressInfoDel())
                mMAddressInfo = (mMAddressInfo) + (" ")
                    + (mMAddressInfoDel);
                // read m.defaultView ? View.VISIBLE : View.GONE
                mMDefaultViewTvDefaultAndroidVisibleTvDefaultAndroidGONE = mMDefaultView ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are written only when a bit in 0x3 was pending. For example, after setM the mask
        // is 0x1, so tvContent gets addressInfo and addressInfoDel joined by one space, and
        // tvDefault becomes VISIBLE only if defaultView is true.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, mMAddressInfo);
            this.tvDefault.setVisibility(mMDefaultViewTvDefaultAndroidVisibleTvDefaultAndroidGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mMAddressInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, mMAddressInfoMobile);
        }
    }
}
