/*
 * Binds one nullable title string into a section layout's title text view and exposes the
 * section's RecyclerView, which no expression here touches. Pending work is kept as bits in
 * mDirtyFlags. setTitleText and invalidateAll set bits under a lock and ask for a rebind.
 * executeBindings takes the bits, clears them, and applies the title's text and visibility when
 * bit 0x1 or 0x2 is set. The constructor calls invalidateAll, so the first pass always pushes the
 * current title.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.utils.ProfileUtils;

public final class ItemDoctorRecommendationsSectionBindingImpl extends ItemDoctorRecommendationsSectionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list is found by id and stored in slot 2 of the bindings array; the constructor
        // casts slot 2 to RecyclerView, so the two numbers must agree.
        sViewsWithIds.put(R.id.list_doctor_recommendations, 2);
    }

    public ItemDoctorRecommendationsSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 holds the root layout, slot 1 the title and
        // slot 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemDoctorRecommendationsSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewTitle.setTag(null);
        // Tags the root with this binding so later lookups on the same root view can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit and replaces any pending bits; since
                // executeBindings tests the mask 0x3, this alone makes it reapply the title.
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
        // titleText is the only accepted variable; any other id returns false and changes nothing.
        if (BR.titleText == variableId) {
            setTitleText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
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
            // Copies and clears the flags under the lock, so a setter call made while binding sets
            // new bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = mTitleText;
        int titleTextVisibility = 0;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is not zero, so a
        // null title is still applied.
        if ((dirtyFlags & 0x3L) != 0) {
            titleTextVisibility = ProfileUtils.getVisibility(titleText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTitle, titleText);
            this.textViewTitle.setVisibility(titleTextVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleText
        flag 1 (0x2L): null
    flag mapping end*/
}
