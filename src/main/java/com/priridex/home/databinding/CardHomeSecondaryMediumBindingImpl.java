/*
 * Loads a Card's image URL into the medium card's single bound image view. setSection stores the
 * Card and sets dirty bit 0x1, invalidateAll sets bit 0x2, and each one schedules a rebind.
 * executeBindings takes and clears the flags under the instance lock. If either bit was set, it
 * passes the URL, or null when there is no Card, to ImageViewBindingAttribute.loadImage without
 * circle crop.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.model.Card;

public final class CardHomeSecondaryMediumBindingImpl extends CardHomeSecondaryMediumBinding {

    public CardHomeSecondaryMediumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: slot 0 is the root MaterialCardView and slot 1 is the image. No view is
        // located by id alone, so no id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private CardHomeSecondaryMediumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        this.secondaryCardImageMedium.setTag(null);
        // Registers this binding on the root so a later bind or getBinding on that view returns
        // this same instance.
        root.setTag(R.id.dataBinding, this);
        // Unless setSection runs before the scheduled pass, the first pass loads a null URL.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the section id is handled. A value that is not a Card throws ClassCastException at
        // the cast.
        if (BR.section == variableId) {
            setSection((Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSection(@Nullable Card Section) {
        // The field is written before the flag so a pass that sees bit 0x1 reads the new Card.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock lets a setSection made during this pass set fresh bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Card section = mSection;
        String sectionImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Card leaves the URL null.
                if (section != null) {
                    // read section.imageUrl
                    sectionImageUrl = section.getImageUrl();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAttribute.loadImage(this.secondaryCardImageMedium, sectionImageUrl, null, false, null, false, false, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
