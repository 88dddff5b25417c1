/*
 * Loads a Card's image URL into the single image view of the card_home_core_full_image layout.
 * setSection records the Card, sets dirty bit 0 and requests a rebind. executeBindings takes and
 * clears the flags under the lock and calls the image loader whenever bit 0 or bit 1 is set.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.model.Card;

public final class CardHomeCoreFullImageBindingImpl extends CardHomeCoreFullImageBinding {

    // bit 0: section changed, bit 1: full rebind requested
    public long mDirtyFlags = -1;

    public CardHomeCoreFullImageBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Maps a single binding slot and passes slot 0, the image view, straight to the base
        // constructor.
        super(component, view, (AppCompatImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.coreFullCardImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks a full rebind so the loader runs on the first frame, with a null URL if no Card
        // has been set yet.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean set = true;
        if (BR.section == variableId) {
            this.setSection((Card) value);
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public void setSection(@Nullable Card section) {
        this.mSection = section;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.section);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String section$imageUrl = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock lets a setSection arriving during this pass set a fresh bit
            // and trigger another rebind.
            this.mDirtyFlags = 0;
        }
        Card section = this.mSection;
        if ((dirtyFlags & 3) != 0 && section != null) {
            section$imageUrl = section.getImageUrl();
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs with a null URL when the Card is null; the remaining arguments are fixed for
            // this layout.
            ImageViewBindingAttribute.loadImage(this.coreFullCardImage, section$imageUrl, null, false, null, false, false, null);
        }
    }
}
