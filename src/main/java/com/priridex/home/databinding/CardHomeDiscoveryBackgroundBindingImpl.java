/*
 * Binds one Card to a card layout with a button, image, label, title and badge. setSection stores
 * the card, sets bit 0x1 in mDirtyFlags and asks for a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the object's lock and, when either bit of mask
 * 0x3 is set, copies every card value into the views at once. Empty CTA text hides both the button
 * and the badge, and an empty label hides the label.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.home.BR;
import com.priridex.home.R;

public final class CardHomeDiscoveryBackgroundBindingImpl extends CardHomeDiscoveryBackgroundBinding  {

    /**
     * Gives the two guideline ids their slots, 6 and 7, in the bindings array so mapBindings can
     * place views that carry no binding expression. Slots 0 to 5 are found through the views' own
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 6);
        sViewsWithIds.put(R.id.right_guideline, 7);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cardBadge;

    public CardHomeDiscoveryBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots: 0 to 5 for the bound views plus 6 and 7 for the
        // guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    // Receives the views mapped by the public constructor before handing them to the base class
    private CardHomeDiscoveryBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the super constructor (button, image,
        // label, title, left guideline, right guideline). A slot holding a different view class
        // throws ClassCastException here.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Clears the tags once mapping has used them to locate these views.
        this.cardButton.setTag(null);
        this.cardImage.setTag(null);
        this.cardLabel.setTag(null);
        this.cardTitle.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // The badge is a field of this class only, so it is taken from slot 5 after super returns.
        this.cardBadge = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.cardBadge.setTag(null);
        // Storing this instance under the dataBinding tag lets a later lookup on the same root
        // return it instead of mapping the views again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills the views even if setSection
        // is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2. That still falls
                // inside mask 0x3, so the next pass rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that setSection, invalidateAll and executeBindings use to
        // write the flags.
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
        // Only BR.section is accepted, and any other id returns false. A value that is not a Card
        // throws ClassCastException from the cast.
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
        // Stored before the flag is set, so a pass triggered by this call reads the new card.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on the bindable section property that it changed; requestRebind then
        // schedules executeBindings.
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
        // Copying and zeroing the flags under the lock means a setSection that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SectionTitle = null;
        com.priridex.home.model.Card Section = mSection;
        java.lang.String SectionCtaText = null;
        boolean androidUtilTextUtilsIsEmptySectionCtaText = false;
        int androidUtilTextUtilsIsEmptySectionCtaTextAndroidGONEAndroidVISIBLE = 0;
        int androidUtilTextUtilsIsEmptySectionLabelAndroidGONEAndroidVISIBLE = 0;
        java.lang.String SectionImageUrl = null;
        boolean androidUtilTextUtilsIsEmptySectionLabel = false;
        java.lang.String SectionBackgroundColor = null;
        java.lang.String SectionLabel = null;

        // Mask 0x3 covers both the setSection bit 0x1 and the invalidateAll bit 0x2. With neither
        // set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves every string null. TextUtils.isEmpty(null) is true, so the
                // button, badge and label all become GONE.
                if (Section != null) {
                    // read Section.title
                    SectionTitle = Section.getTitle();
                    // read Section.ctaText
                    SectionCtaText = Section.getCtaText();
                    // read Section.imageUrl
                    SectionImageUrl = Section.getImageUrl();
                    // read Section.backgroundColor
                    SectionBackgroundColor = Section.getBackgroundColor();
                    // read Section.label
                    SectionLabel = Section.getLabel();
                }


                // read android.text.TextUtils.isEmpty(Section.ctaText)
                androidUtilTextUtilsIsEmptySectionCtaText = android.text.TextUtils.isEmpty(SectionCtaText);
                // read android.text.TextUtils.isEmpty(Section.label)
                androidUtilTextUtilsIsEmptySectionLabel = android.text.TextUtils.isEmpty(SectionLabel);
            // Bits 0x4/0x8 and 0x10/0x20 record which branch each emptiness test took in the local
            // copy. For example, flags 0x1 with empty CTA text become 0x9, and with a non-empty
            // label they become 0x19.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidUtilTextUtilsIsEmptySectionCtaText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidUtilTextUtilsIsEmptySectionLabel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.text.TextUtils.isEmpty(Section.ctaText) ? View.GONE : View.VISIBLE
                androidUtilTextUtilsIsEmptySectionCtaTextAndroidGONEAndroidVISIBLE = ((androidUtilTextUtilsIsEmptySectionCtaText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.text.TextUtils.isEmpty(Section.label) ? View.GONE : View.VISIBLE
                androidUtilTextUtilsIsEmptySectionLabelAndroidGONEAndroidVISIBLE = ((androidUtilTextUtilsIsEmptySectionLabel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a card with CTA text "" and label "New" gives a GONE button and badge, and a
        // VISIBLE label showing "New".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardButton, SectionCtaText);
            this.cardButton.setVisibility(androidUtilTextUtilsIsEmptySectionCtaTextAndroidGONEAndroidVISIBLE);
            // The image takes the card's URL and its background colour string; the other arguments
            // are fixed for this layout.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardImage, SectionImageUrl, SectionBackgroundColor, false, null, false, false, null);
            this.cardLabel.setVisibility(androidUtilTextUtilsIsEmptySectionLabelAndroidGONEAndroidVISIBLE);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardLabel, SectionLabel, null, null);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardTitle, SectionTitle, null, null);
            // The badge has no data of its own and follows the button's visibility, so it
            // disappears whenever the CTA text is empty.
            this.cardBadge.setVisibility(androidUtilTextUtilsIsEmptySectionCtaTextAndroidGONEAndroidVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
