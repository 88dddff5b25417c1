/*
 * Binds one Card to the basic discovery card: a button, an image, a subtitle and a title.
 * setSection sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags; executeBindings takes and
 * clears the flags under the object's lock. When either bit of mask 0x3 is set, it pushes every
 * value into the views at once. Empty CTA text hides the button, an empty subtitle hides the
 * subtitle, and the card's circleCrop flag controls how the image is cropped.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.home.BR;
import com.priridex.home.R;

public final class CardHomeDiscoveryBasicBindingImpl extends CardHomeDiscoveryBasicBinding  {

    /**
     * Puts the left and right guidelines in slots 5 and 6 and the divider in slot 7, because none
     * of them has a binding expression. The bound views use slots 0 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 5);
        sViewsWithIds.put(R.id.right_guideline, 6);
        sViewsWithIds.put(R.id.card_divider, 7);
    }

    public CardHomeDiscoveryBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots hold the root card, the four bound views, the two guidelines and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    // Receives the views mapped by the public constructor before handing them to the base class
    private CardHomeDiscoveryBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the super constructor: button 4, divider 7, image 1, subtitle 3,
        // title 2, guidelines 5 and 6. The divider is cast only to View.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        this.cardButton.setTag(null);
        this.cardImage.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Storing this instance under the dataBinding tag lets a later lookup on the same root
        // return it without mapping again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, inside mask 0x3, so the next pass refreshes
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Locked like every other read and write of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so a caller can tell the variable does not belong to this layout.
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
        // Stored before the dirty bit is set, so the scheduled pass reads this card.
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
            // Taking and zeroing the flags in one locked step keeps a concurrent setSection from
            // being lost; its new bit starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priridex.home.model.Card Section = mSection;
        java.lang.String SectionTitle = null;
        java.lang.String SectionSubTitle = null;
        boolean androidUtilTextUtilsIsEmptySectionSubTitle = false;
        int androidUtilTextUtilsIsEmptySectionCtaTextAndroidGONEAndroidVISIBLE = 0;
        int androidUtilTextUtilsIsEmptySectionSubTitleAndroidGONEAndroidVISIBLE = 0;
        java.lang.String SectionCtaText = null;
        boolean SectionCircleCrop = false;
        java.lang.String SectionImageUrl = null;
        boolean androidUtilTextUtilsIsEmptySectionCtaText = false;

        // With neither 0x1 nor 0x2 set, the card is not read and the views stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves circleCrop false and the strings null, so the subtitle and
                // button turn GONE.
                if (Section != null) {
                    // read Section.title
                    SectionTitle = Section.getTitle();
                    // read Section.subTitle
                    SectionSubTitle = Section.getSubTitle();
                    // read Section.ctaText
                    SectionCtaText = Section.getCtaText();
                    // read Section.circleCrop
                    SectionCircleCrop = Section.getCircleCrop();
                    // read Section.imageUrl
                    SectionImageUrl = Section.getImageUrl();
                }


                // read android.text.TextUtils.isEmpty(Section.subTitle)
                androidUtilTextUtilsIsEmptySectionSubTitle = android.text.TextUtils.isEmpty(SectionSubTitle);
                // read android.text.TextUtils.isEmpty(Section.ctaText)
                androidUtilTextUtilsIsEmptySectionCtaText = android.text.TextUtils.isEmpty(SectionCtaText);
            // Example: flags 0x1 with a null subtitle and CTA text "Buy" become 0x19, adding 0x8
            // for the empty subtitle and 0x10 for the non-empty CTA.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidUtilTextUtilsIsEmptySectionSubTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidUtilTextUtilsIsEmptySectionCtaText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.text.TextUtils.isEmpty(Section.subTitle) ? View.GONE : View.VISIBLE
                androidUtilTextUtilsIsEmptySectionSubTitleAndroidGONEAndroidVISIBLE = ((androidUtilTextUtilsIsEmptySectionSubTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.text.TextUtils.isEmpty(Section.ctaText) ? View.GONE : View.VISIBLE
                androidUtilTextUtilsIsEmptySectionCtaTextAndroidGONEAndroidVISIBLE = ((androidUtilTextUtilsIsEmptySectionCtaText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility and text are set together in one pass, so a card without a subtitle shows no
        // stale subtitle text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardButton, SectionCtaText);
            this.cardButton.setVisibility(androidUtilTextUtilsIsEmptySectionCtaTextAndroidGONEAndroidVISIBLE);
            // Unlike the background card, no colour is passed; circleCrop comes from the card and
            // the seventh argument is true.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardImage, SectionImageUrl, null, SectionCircleCrop, null, false, true, null);
            this.cardSubtitle.setVisibility(androidUtilTextUtilsIsEmptySectionSubTitleAndroidGONEAndroidVISIBLE);
            // The subtitle's text is set even when it is hidden, so hiding it never leaves old
            // text in place.
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardSubtitle, SectionSubTitle, null, null);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardTitle, SectionTitle, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
