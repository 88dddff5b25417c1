/*
 * Binds one Card model onto a card layout of text labels, images and a footer. setSection or
 * invalidateAll sets bits in mDirtyFlags under the object lock and asks the base binding to
 * schedule a rebind. executeBindings later takes and clears those bits, reads the Card, top-label
 * and footer values, and writes text, text colors, visibility and image loads in one pass. Bit 0x1
 * means the section changed and 0x2 means a full refresh, and either one rewrites every bound
 * view. Each text or image whose source is null or empty is hidden with GONE rather than left
 * blank.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priridex.home.BR;
import com.priridex.home.R;

/**
 * Holds the dirty-flag state and the single section variable, and does all of its view writes in
 * executeBindings.
 */
public final class CardHomeSecondaryThirdBindingImpl extends CardHomeSecondaryThirdBinding {

    /**
     * Maps layout view ids to binding-array slots for two views this class never writes to: the
     * guideline goes to slot 11 and the card image container to slot 12. mapBindings finds slots 0
     * to 10 from the layout itself. The field is static, so every instance shares this one table.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_guideline, 11);
        sViewsWithIds.put(R.id.card_image_card, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;

    /**
     * Public entry point: mapBindings fills a 13-element array (indices 0 to 12) with the inflated
     * views, using sViewsWithIds for slots 11 and 12, and hands it to the private constructor. The
     * count must stay one above the highest slot used, here 12, or that index would fall outside
     * the array.
     */
    public CardHomeSecondaryThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Takes each view out of the array by slot and casts it to its widget type; a slot holding a
     * view of another type throws ClassCastException here, during construction. Slot 0 is the root
     * ConstraintLayout, and slot 4 is not passed up.
     */
    private CardHomeSecondaryThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the plain tag on each bound view once mapBindings has located it. The guideline
        // and card image container at slots 11 and 12 are found by id and keep their tags.
        this.cardFooter1.setTag(null);
        this.cardFooterIcon.setTag(null);
        this.cardFooterText.setTag(null);
        this.cardHeader.setTag(null);
        this.cardLabelImage.setTag(null);
        this.cardLabelText.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 4 is not given to the parent constructor, so it is held in this class;
        // executeBindings loads the top label's image into it.
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.secondaryCardImageThird.setTag(null);
        // Stores this binding on the root view under the data-binding tag id, so a later lookup of
        // the binding from that root returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first pass to write every view even if setSection is never called; with no
        // section, all texts and images end up hidden.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing it in. Because executeBindings rewrites all
     * views whenever 0x1 or 0x2 is set, dropping a pending 0x1 loses nothing. During construction
     * this also overwrites the all-ones start value of mDirtyFlags, and requestRebind then
     * schedules the pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is after setSection or invalidateAll and before
     * executeBindings has taken the flags. The read holds the same lock the writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only the section variable id. Its value is cast to Card, so a non-Card object throws
     * ClassCastException, and null is passed on as a null section. Any other id leaves the binding
     * unchanged and returns false, so the caller can tell it was not handled.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((com.priridex.home.model.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before bit 0x1 is raised, so a pass that sees the bit reads the new Card.
     * Observers of the section property are then notified and a rebind is scheduled; passing the
     * same Card again still leads to a full rewrite.
     */
    @Override
    public final void setSection(@Nullable com.priridex.home.model.Card Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    /**
     * Reports no change for any field, so nothing arriving here schedules a pass; values inside a
     * Card reach the views only through setSection or invalidateAll.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setSection that arrives during the
        // pass sets a fresh bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priridex.home.model.Footer section1Footer = null;
        java.lang.String sectionBody = null;
        java.lang.String sectionHeaderText = null;
        java.lang.String sectionFooterImageUrl = null;
        java.lang.String sectionSubTitle = null;
        java.lang.String sectionImageUrl = null;
        java.lang.String sectionTitle = null;
        com.priridex.home.model.ImageLabelData sectionTopLabelData = null;
        // The field is copied once, so the whole pass reads one Card even if setSection runs
        // meanwhile.
        com.priridex.home.model.Card Section = this.mSection;
        java.lang.String sectionTopLabelDataText = null;
        java.lang.String sectionTopLabelDataImageUrl = null;
        // Colors default to 0, which setTextColor takes as fully transparent ARGB, so a missing
        // footer or top label gives an invisible text color. Visibility ints default to 0, which
        // equals View.VISIBLE, but each one is recomputed under the same 0x3 test that guards its
        // use.
        int sectionFooterLabelTextColor = 0;
        int sectionTopLabelDataLabelTextColor = 0;
        boolean sectionCircleCrop = false;
        int sectionBodyVisibility = 0;
        int sectionHeaderTextVisibility = 0;
        int sectionSubTitleVisibility = 0;
        int sectionTitleVisibility = 0;
        int sectionTopLabelDataTextTXTVisibility = 0;
        int sectionTopLabelDataImageUrlIMGVisibility = 0;
        int sectionFooterImageUrlIMGVisibility = 0;
        int sectionFooterLabelTextTXTVisibility = 0;
        java.lang.String sectionFooterText = null;

        // Bit 0x1 or 0x2 triggers the reads. For example, right after construction the flags are
        // 0x2, and 0x2 & 0x3 is 2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Section every string stays null, circleCrop stays false, and
                // topLabelData and footer stay null, so the nested reads below are skipped as
                // well.
                if (Section != null) {
                    // read Section.body
                    sectionBody = Section.getBody();
                    // read Section.headerText
                    sectionHeaderText = Section.getHeaderText();
                    // read Section.circleCrop
                    sectionCircleCrop = Section.getCircleCrop();
                    // read Section.subTitle
                    sectionSubTitle = Section.getSubTitle();
                    // read Section.imageUrl
                    sectionImageUrl = Section.getImageUrl();
                    // read Section.topLabelData
                    sectionTopLabelData = Section.getTopLabelData();
                    // read Section.title
                    sectionTitle = Section.getTitle();
                    // read Section.footer
                    section1Footer = Section.getFooter();
                }


                // read TextUtils.isEmpty(Section.body)
                boolean sectionBodyTXTImplIsEmptySectionBodyInt = android.text.TextUtils.isEmpty(sectionBody);
                // read TextUtils.isEmpty(Section.headerText)
                boolean sectionHeaderTextTXTImplIsEmptySectionHeaderTextInt = android.text.TextUtils.isEmpty(sectionHeaderText);
                // read TextUtils.isEmpty(Section.subTitle)
                boolean sectionSubTitleTXTImplIsEmptySectionSubTitleInt = android.text.TextUtils.isEmpty(sectionSubTitle);
                // read TextUtils.isEmpty(Section.title)
                boolean sectionTitleTXTImplIsEmptySectionTitleInt = android.text.TextUtils.isEmpty(sectionTitle);
            // TextUtils.isEmpty is true for both null and "", so a missing field and an empty one
            // are treated alike. Each test sets one of a pair of bits in the local dirtyFlags:
            // 0x800 or 0x400 for body, 0x20 or 0x10 for header, 0x80 or 0x40 for subtitle, and
            // 0x20000 or 0x10000 for title, the first of each pair when empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionBodyTXTImplIsEmptySectionBodyInt) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionHeaderTextTXTImplIsEmptySectionHeaderTextInt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionSubTitleTXTImplIsEmptySectionSubTitleInt) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionTitleTXTImplIsEmptySectionTitleInt) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }



                // A Card without topLabelData leaves the label text and image URL null, so both
                // label views go GONE and the label color stays 0.
                if (sectionTopLabelData != null) {
                    // read Section.topLabelData.text
                    sectionTopLabelDataText = sectionTopLabelData.getText();
                    // read Section.topLabelData.imageUrl
                    sectionTopLabelDataImageUrl = sectionTopLabelData.getImageUrl();
                    // read Section.topLabelData.labelTextColor
                    sectionTopLabelDataLabelTextColor = sectionTopLabelData.getLabelTextColor();
                }
                // The footer's color and text go to cardFooterText and its image URL to
                // cardFooterIcon, while cardFooter1 is filled from Section.body rather than from
                // the footer.
                if (section1Footer != null) {
                    // read Section.footer.footerTextColor
                    sectionFooterLabelTextColor = section1Footer.getFooterTextColor();
                    // read Section.footer.imageUrl
                    sectionFooterImageUrl = section1Footer.getImageUrl();
                    // read Section.footer.text
                    sectionFooterText = section1Footer.getText();
                }


                // read TextUtils.isEmpty(Section.body) ? View.GONE : View.VISIBLE
                sectionBodyVisibility = ((sectionBodyTXTImplIsEmptySectionBodyInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(Section.headerText) ? View.GONE : View.VISIBLE
                sectionHeaderTextVisibility = ((sectionHeaderTextTXTImplIsEmptySectionHeaderTextInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(Section.subTitle) ? View.GONE : View.VISIBLE
                sectionSubTitleVisibility = ((sectionSubTitleTXTImplIsEmptySectionSubTitleInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(Section.title) ? View.GONE : View.VISIBLE
                sectionTitleVisibility = ((sectionTitleTXTImplIsEmptySectionTitleInt) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read TextUtils.isEmpty(Section.topLabelData.text)
                boolean sectionTopLabelDataTextTXTImplIsEmptySectionTopLabelDataText = android.text.TextUtils.isEmpty(sectionTopLabelDataText);
                // read TextUtils.isEmpty(Section.topLabelData.imageUrl)
                boolean sectionTopLabelDataImageUrlTXTImplIsEmptySectionTopLabelDataImageUrl = android.text.TextUtils.isEmpty(sectionTopLabelDataImageUrl);
                // read TextUtils.isEmpty(Section.footer.imageUrl)
                boolean sectionFooterImageUrlTXTImplIsEmptySectionFooterImageUrl = android.text.TextUtils.isEmpty(sectionFooterImageUrl);
                // read TextUtils.isEmpty(Section.footer.text)
                boolean sectionFooterTextTXTImplIsEmptySectionFooterText = android.text.TextUtils.isEmpty(sectionFooterText);
            // Same pattern for the nested values, with the first bit of each pair meaning empty:
            // label text 0x200 or 0x100, label image 0x8 or 0x4, footer image 0x8000 or 0x4000,
            // footer text 0x2000 or 0x1000.
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionTopLabelDataTextTXTImplIsEmptySectionTopLabelDataText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionTopLabelDataImageUrlTXTImplIsEmptySectionTopLabelDataImageUrl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionFooterImageUrlTXTImplIsEmptySectionFooterImageUrl) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionFooterTextTXTImplIsEmptySectionFooterText) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read TextUtils.isEmpty(Section.topLabelData.text) ? View.GONE : View.VISIBLE
                sectionTopLabelDataTextTXTVisibility = ((sectionTopLabelDataTextTXTImplIsEmptySectionTopLabelDataText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(Section.topLabelData.imageUrl) ? View.GONE : View.VISIBLE
                sectionTopLabelDataImageUrlIMGVisibility = ((sectionTopLabelDataImageUrlTXTImplIsEmptySectionTopLabelDataImageUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(Section.footer.imageUrl) ? View.GONE : View.VISIBLE
                sectionFooterImageUrlIMGVisibility = ((sectionFooterImageUrlTXTImplIsEmptySectionFooterImageUrl) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(Section.footer.text) ? View.GONE : View.VISIBLE
                sectionFooterLabelTextTXTVisibility = ((sectionFooterTextTXTImplIsEmptySectionFooterText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every view is written under the same 0x3 test, so a single changed field still rewrites
        // every text, color, visibility and image. Example: a Card with title "Deals" and subTitle
        // "" gives cardTitle the text "Deals" and VISIBLE, and cardSubtitle the text "" and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardFooter1, sectionBody);
            this.cardFooter1.setVisibility(sectionBodyVisibility);
            this.cardFooterIcon.setVisibility(sectionFooterImageUrlIMGVisibility);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardFooterIcon, sectionFooterImageUrl, null, false, null, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardFooterText, sectionFooterText);
            this.cardFooterText.setTextColor(sectionFooterLabelTextColor);
            this.cardFooterText.setVisibility(sectionFooterLabelTextTXTVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardHeader, sectionHeaderText);
            this.cardHeader.setVisibility(sectionHeaderTextVisibility);
            // cardLabelImage only receives a visibility derived from the top label's image URL;
            // the picture itself is loaded into mboundView4 further down.
            this.cardLabelImage.setVisibility(sectionTopLabelDataImageUrlIMGVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardLabelText, sectionTopLabelDataText);
            this.cardLabelText.setTextColor(sectionTopLabelDataLabelTextColor);
            this.cardLabelText.setVisibility(sectionTopLabelDataTextTXTVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSubtitle, sectionSubTitle);
            this.cardSubtitle.setVisibility(sectionSubTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, sectionTitle);
            this.cardTitle.setVisibility(sectionTitleVisibility);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.mboundView4, sectionTopLabelDataImageUrl, null, false, null, false, false, null);
            // The main image is the only load whose circle-crop argument comes from the Card, and
            // it is false when Section is null. Each loadImage receives the URL as read, which is
            // null when the field or its parent object is missing.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.secondaryCardImageThird, sectionImageUrl, null, sectionCircleCrop, null, false, false, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
