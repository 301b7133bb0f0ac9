/*
 * Concrete binding for item_img_report that shows the media's compressed image in itemImg. setM
 * stores the LocalMedia, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock, then reloads the image when
 * either bit is set.
 */
package com.garronex.cardtide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.garronex.cardtide.R;
import com.garronex.cardtide.app.util.bidinig.GlideCardDataBindingComponent;

public class ItemImgReportBindingImpl extends ItemImgReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only deleteImg is found by id; itemImg in slot 1 and the root in slot 0 are filled by
        // mapBindings from their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.delete_img, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ItemImgReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImgReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.itemImg.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the binding id of the variable m
        if (1 == variableId) {
            setM((LocalMedia) variable);
        }
        else {
            // Any other id is rejected, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable LocalMedia m) {
        this.mM = m;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the m property, id 1, in addition to marking it dirty for the next
        // binding pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalMedia m = mM;
        String mMCompressPath = null;

        // Mask 0x3 covers both bits: after construction the flags are 0x2, and a later setM makes
        // them 0x3, so the image loads either way; a null m leaves the path null, and that null is
        // still passed to the loader.
        if ((dirtyFlags & 0x3L) != 0 && m != null) {
            // read m.compressPath
            mMCompressPath = m.getCompressPath();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The corner radius is read from a string resource on every pass and handed to the
            // loader together with the path.
            GlideCardDataBindingComponent.loadImageDiscuss(itemImg, mMCompressPath,
                    itemImg.getResources().getString(R.string.radiusImg8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
