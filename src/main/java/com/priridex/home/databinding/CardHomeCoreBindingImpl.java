/*
 * Writes a Card's title, subtitle and image URL into the card_home_core views. setSection sets
 * dirty bit 0 and requests a rebind. executeBindings later takes and clears the flags under the
 * object lock, reads the Card, and writes all three views whenever bit 0 or bit 1 is set. The
 * constructor maps the tagged views, registers itself on the root and invalidates, so the first
 * frame binds even before any Card arrives.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.model.Card;

public final class CardHomeCoreBindingImpl extends CardHomeCoreBinding  {

    // bit 0: section changed, bit 1: full rebind requested
    public long mDirtyFlags = -1;

    public CardHomeCoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: 0 is the CardView, 1 the image, 2 the title and 3 the subtitle,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // views mapped once from the layout, in tag order
    private CardHomeCoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], bindingComponent);
        this.cardImage.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id so DataBindingUtil can find it
        // again from the view.
        root.setTag(R.id.dataBinding, this);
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
        String section$TitleItem = null;
        String section$SubTitleItem = null;
        String section$imageUrl = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so a setSection arriving during this
            // pass sets a fresh bit and schedules another rebind instead of being lost.
            this.mDirtyFlags = 0;
        }
        Card section = this.mSection;

        // A null Card leaves all three strings null, and the views are still written with nulls.
        // Example: after setSection(card) the flags are 1, and 1 & 3 is 1, so the getters run.
        if (((dirtyFlags & 3) != 0) && section != null) {
            section$TitleItem = section.getTitle();
            section$SubTitleItem = section.getSubTitle();
            section$imageUrl = section.getImageUrl();
        }

        if ((dirtyFlags & 3) != 0) {
            ImageViewBindingAttribute.loadImage(this.cardImage, section$imageUrl, null, false, null, false, false, null);
            TextViewBindingAttribute.setTextAsync(this.cardSubtitle, section$SubTitleItem, null, null);
            TextViewBindingAttribute.setTextAsync(this.cardTitle, section$TitleItem, null, null);
        }
    }
}
