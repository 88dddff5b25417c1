/*
 * Concrete search bar binding with one variable. The card root and the search bar are found
 * through the tags the layout gives bound views, and the image through the id map. Setting
 * hintText raises bit 0 and schedules a rebind. executeBindings snapshots and clears the flags
 * under the lock, then sets searchBar's hint when bit 0 or the invalidate-all bit 1 is set.
 */
package com.priridex.fabric.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.controller.BR;
import com.priridex.fabric.controller.R;
import com.priridex.fabric.core.ui.widgets.ClearableEditText;

public final class LayoutSearchBarBindingImpl extends LayoutSearchBarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image needs an id entry; slots 0 and 1 are found by their binding tags.
        sViewsWithIds.put(R.id.search_bar_image, 2);
    }
    /**
     * All bits set, so pending work is reported before the constructor invalidates.
     */
    public long mDirtyFlags = -1L;

    public LayoutSearchBarBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 3 slots: card root, search bar and image; null means no included layouts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private LayoutSearchBarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root card and slot 1 the search bar, matching the parent's argument order.
        super(component, root, ((CardView) bindings[0]), ((ClearableEditText) bindings[1]), ((ImageView) bindings[2]));
        // Clears the binding tags used to locate these two views during mapBindings.
        this.cardSearchBar.setTag(null);
        this.searchBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 means rebind everything; bit 0 is reserved for hintText.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches only the hintText id. Any other id leaves the binding untouched and returns
        // false.
        if (BR.hintText == variableId) {
            // A value that is not a String fails this cast with ClassCastException.
            setHintText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHintText(@Nullable String HintText) {
        // The value is stored before the flag is raised, so the next executeBindings reads it.
        this.hintText = HintText;
        synchronized(this) {
            // OR keeps a pending bit 1 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the hintText property before the rebind is scheduled.
        notifyPropertyChanged(BR.hintText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under one lock, so a flag raised afterwards triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hintText = this.hintText;
        // 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero,
        // so the hint is set even when hintText is still null. After setHintText alone the flags
        // are 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchBar.setHint(hintText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): hintText
        flag 1 (0x2L): null
    flag mapping end*/
}
