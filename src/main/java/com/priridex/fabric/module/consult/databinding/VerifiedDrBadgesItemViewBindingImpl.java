/*
 * Pushes a Badge's image URL, value and title into one image view and two text views, rebinding
 * lazily through dirty bits. setBadge and invalidateAll set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes and clears those bits and, if either bit
 * was set, writes all three views.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.module.consult.BR;

/**
 * Shows one Badge: its image URL goes to image, its value to drYearsWithPriridex and its title to
 * lableDrYearsWithPriridex.
 */
public final class VerifiedDrBadgesItemViewBindingImpl extends VerifiedDrBadgesItemViewBinding {

    /**
     * Bit value 1 marks a new badge and bit value 2 a full invalidation. Starting at -1 sets every
     * bit, so the binding never reads as clean before the constructor reaches invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public VerifiedDrBadgesItemViewBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Four slots are mapped: index 0 is the root ConstraintLayout, and indexes 1 to 3 are the
        // image view and the two text views handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                4,
                null,
                null
        ));
    }

    private VerifiedDrBadgesItemViewBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings
    ) {
        super(
            root,
            (AppCompatImageView) bindings[1],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[3],
            bindingComponent
        );

        drYearsWithPriridex.setTag(null);
        image.setTag(null);
        lableDrYearsWithPriridex.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 2 instead of OR-ing is enough, because executeBindings treats either bit
            // the same way.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(
            final int variableIndex,
            @Nullable final Object variable
    ) {
        boolean variableSet = true;

        if (BR.badge == variableIndex) {
            setBadge((com.priridex.fabric.module.consult.model.Badge) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        // No observable fields are tracked, so only setBadge and invalidateAll cause a rebind.
        return false;
    }

    @Override
    public final void setBadge(
            @Nullable final com.priridex.fabric.module.consult.model.Badge newBadge
    ) {
        this.mBadge = newBadge;

        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.badge);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String title;
        String value;

        long dirtyFlags;

        synchronized(this) {
            // The bits are copied and cleared inside the lock. A setBadge that arrives during
            // binding therefore sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String badgeImageUrl = null;
        com.priridex.fabric.module.consult.model.Badge currentBadge = this.mBadge;

        // For example, flags 1 after setBadge and flags 2 after invalidateAll both give a nonzero
        // result with 0b11. Flags 0 skip every view write.
        if ((dirtyFlags & 0b11) != 0) {
            // A null badge leaves the URL, title and value all null, and the views are still
            // written with those nulls.
            if (currentBadge != null) {
                badgeImageUrl = currentBadge.getImageUrl();
                title = currentBadge.getTitle();
                value = currentBadge.getValue();
            } else {
                title = null;
                value = null;
            }

            TextViewBindingAdapter.setText(drYearsWithPriridex, value);
            ImageViewBindingAttribute.loadImage(image, badgeImageUrl, null, false, null, false,
                    false, null);
            TextViewBindingAdapter.setText(lableDrYearsWithPriridex, title);
        }
    }
}
