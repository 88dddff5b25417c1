/*
 * Binds one Card to the commerce discovery card: image, current price, original price, discount,
 * subtitle and title. setSection sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags.
 * executeBindings takes and clears them under the object's lock and writes every value whenever
 * either bit of mask 0x3 is set. No visibility is changed here, so each view stays as the layout
 * declares it, and a null card simply passes null values on.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.home.BR;
import com.priridex.home.R;

public final class CardHomeDiscoveryCommerceBindingImpl extends CardHomeDiscoveryCommerceBinding  {

    /**
     * The divider takes slot 7 and the guidelines slots 8 and 9, since they have no expressions;
     * the bound views use slots 0 to 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_divider, 7);
        sViewsWithIds.put(R.id.left_guideline, 8);
        sViewsWithIds.put(R.id.right_guideline, 9);
    }

    public CardHomeDiscoveryCommerceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots hold the root card, six bound views, the divider and the two guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    // Receives the views mapped by the public constructor before handing them to the base class
    private CardHomeDiscoveryCommerceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the super constructor: divider 7, image 1, current price 4,
        // original price 5, discount 6, subtitle 3, title 2, guidelines 8 and 9.
        super(bindingComponent, root
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        this.cardImage.setTag(null);
        this.cardPrice1.setTag(null);
        this.cardPrice2.setTag(null);
        this.cardPriceDiscount.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks all views dirty so the first pass fills them without waiting for setSection.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping any other pending bit; the next pass still rebinds
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.section is handled; a non-Card value throws ClassCastException.
        if (BR.section == variableId) {
            setSection((com.priridex.home.model.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSection(@Nullable com.priridex.home.model.Card Section) {
        // Stored before the flag, so the scheduled pass reads the new card.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    // No observable fields are bound, so a field change never needs a rebind
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so an update arriving mid-pass sets a new bit
            // instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priridex.home.model.Card Section = mSection;
        java.lang.String SectionTitle = null;
        java.lang.String SectionDiscount = null;
        java.lang.String SectionSubTitle = null;
        java.lang.String SectionCurrentPrice = null;
        java.lang.String SectionImageUrl = null;
        java.lang.String SectionOriginalPrice = null;

        // Only here is the card read; without bit 0x1 or 0x2 nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card all six values stay null and are passed on as they are.
                if (Section != null) {
                    // read Section.title
                    SectionTitle = Section.getTitle();
                    // read Section.discount
                    SectionDiscount = Section.getDiscount();
                    // read Section.subTitle
                    SectionSubTitle = Section.getSubTitle();
                    // read Section.currentPrice
                    SectionCurrentPrice = Section.getCurrentPrice();
                    // read Section.imageUrl
                    SectionImageUrl = Section.getImageUrl();
                    // read Section.originalPrice
                    SectionOriginalPrice = Section.getOriginalPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // No colour and no circle crop are given for commerce images.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardImage, SectionImageUrl, null, false, null, false, false, null);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardPrice1, SectionCurrentPrice, null, null);
            // The original price goes through setSpannedText rather than setTextAsync like the
            // other texts.
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setSpannedText(this.cardPrice2, SectionOriginalPrice);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardPriceDiscount, SectionDiscount, null, null);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardSubtitle, SectionSubTitle, null, null);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardTitle, SectionTitle, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
