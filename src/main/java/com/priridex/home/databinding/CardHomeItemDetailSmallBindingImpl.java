/*
 * Binds one Card to the small detail card: a title, a subtitle, a coloured top label with an
 * optional image, a main image and a bottom label icon. setSection and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * instance lock and updates every view from one read of mSection. Unlike the medium card, the card
 * image container is found by id and never written, and both an empty title and an empty subtitle
 * collapse with GONE.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.BR;
import com.priridex.home.R;

public final class CardHomeItemDetailSmallBindingImpl extends CardHomeItemDetailSmallBinding  {

    /**
     * Maps views that have an id but no binding expression to array slots; card_image goes to slot
     * 8, so it can be passed to the superclass without being bound.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_image, 8);
    }
    /**
     * Bit 0x1 means section changed and 0x2 means rebind everything; -1 keeps hasPendingBindings
     * true until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Slot 5 image view, which receives the top label image; mboundView1 above receives the main
     * Card image.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;

    /**
     * mapBindings fills 9 slots: slots 0 to 7 from the layout's bound views and slot 8 from
     * sViewsWithIds.
     */
    public CardHomeItemDetailSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's order, not slot order: slot 2 becomes
     * cardLabelBottom, 3 cardLabel, 7 cardSubtitle, 6 cardTitle, 8 cardImage and 4 cardLabelImage.
     */
    private CardHomeItemDetailSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , bindingComponent
            );
        // Each bound view's tag is cleared after lookup; cardImage is not in this list because it
        // was found by id, not by tag.
        this.cardLabel.setTag(null);
        this.cardLabelBottom.setTag(null);
        this.cardLabelImage.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces a first bind; with no Card set yet, the text is cleared and the title, subtitle,
        // label and both label images are GONE.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2, which executeBindings treats the same as a section change.
     */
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

    /**
     * Accepts only BR.section and returns false for any other id, so a caller can tell the
     * variable is not part of this layout. A non-null value that is not a Card fails at the cast.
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
     * The field is written before the 0x1 bit is set under the lock, so the pass that consumes the
     * bit reads this Card. notifyPropertyChanged then reports BR.section to observers, and
     * requestRebind defers the view work.
     */
    @Override
    public final void setSection(@Nullable com.priridex.home.model.Card Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        requestRebind();
    }

    /**
     * No observable fields are watched, so a Card changed in place needs another setSection or
     * invalidateAll before the views show the change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the pending bits under the lock, so a setSection that lands during this
     * pass sets a new bit and is bound on the next pass. The views receive the defaults of null, 0
     * and false whenever the Card or a nested label object is null.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionSubTitle = null;
        int sectionTopLabelDataLabelTextColor = 0;
        java.lang.String sectionTopLabelDataImageUrl = null;
        java.lang.String sectionTitle = null;
        com.priridex.home.model.Card Section = mSection;
        android.graphics.drawable.Drawable cardImageAndroidContextContextDrawablePlaceholderCardPlaceholderCardImageAndroidContextContextDrawablePlaceholderRoundContextDrawableIdCardImageAndroidContextContextDrawablePlaceholderRound = null;
        int sectionBottomLabelDataImageEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String sectionTopLabelDataText = null;
        int sectionSubTitleTextUtilsIsEmptySectionSubTitleAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String sectionImageUrl = null;
        int sectionTitleTextUtilsIsEmptySectionTitleAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String sectionBottomLabelDataImageUrl = null;
        int sectionTopLabelDataTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int sectionTopLabelDataImageUrlEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean sectionCircleCrop = false;
        int sectionTopLabelDataLabelBackgroundColor = 0;
        com.priridex.home.model.ImageLabelData sectionTopLabelData = null;
        com.priridex.home.model.ImageLabelData sectionBottomLabelData = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null Card leaves every read at its default; for example, circleCrop false
                // picks card_placeholder and both label objects stay null.
                if (Section != null) {
                    // read Section.subTitle
                    sectionSubTitle = Section.getSubTitle();
                    // read Section.imageUrl
                    sectionImageUrl = Section.getImageUrl();
                    // read Section.topLabelData
                    sectionTopLabelData = Section.getTopLabelData();
                    // read Section.title
                    sectionTitle = Section.getTitle();
                    // read Section.circleCrop
                    sectionCircleCrop = Section.getCircleCrop();
                    // read Section.bottomLabelData
                    sectionBottomLabelData = Section.getBottomLabelData();
                }


                // Records the circleCrop branch in the local dirtyFlags copy only; the field was
                // already cleared.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(sectionCircleCrop) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read TextUtils.isEmpty(sectionSubTitle)
                boolean sectionSubTitleTextUtilsIsEmptySectionSubTitle = android.text.TextUtils.isEmpty(sectionSubTitle);
                // read TextUtils.isEmpty(sectionTitle)
                boolean sectionTitleTextUtilsIsEmptySectionTitle = android.text.TextUtils.isEmpty(sectionTitle);
                // read sectionCircleCrop ? @drawable/placeholder_round : @drawable/card_placeholder
                cardImageAndroidContextContextDrawablePlaceholderCardPlaceholderCardImageAndroidContextContextDrawablePlaceholderRoundContextDrawableIdCardImageAndroidContextContextDrawablePlaceholderRound = (sectionCircleCrop) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.placeholder_round)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.card_placeholder));
                if ((dirtyFlags & 0x3L) != 0) {
                    if(sectionSubTitleTextUtilsIsEmptySectionSubTitle) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(sectionTitleTextUtilsIsEmptySectionTitle) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // A missing topLabelData leaves text, image URL and both colors unset, so the
                // label is GONE with text color and tint 0.
                if (sectionTopLabelData != null) {
                    // read Section.topLabelData.text
                    sectionTopLabelDataText = sectionTopLabelData.getText();
                    // read Section.topLabelData.imageUrl
                    sectionTopLabelDataImageUrl = sectionTopLabelData.getImageUrl();
                    // read Section.topLabelData.labelTextColor
                    sectionTopLabelDataLabelTextColor = sectionTopLabelData.getLabelTextColor();
                    // read Section.topLabelData.labelBackgroundColor
                    sectionTopLabelDataLabelBackgroundColor = sectionTopLabelData.getLabelBackgroundColor();
                }
                // Only imageUrl is read from bottomLabelData here, and it drives both the
                // visibility and the image of cardLabelBottom.
                if (sectionBottomLabelData != null) {
                    // read Section.bottomLabelData.imageUrl
                    sectionBottomLabelDataImageUrl = sectionBottomLabelData.getImageUrl();
                }


                // read TextUtils.isEmpty(sectionSubTitle) ? View.GONE : View.VISIBLE
                sectionSubTitleTextUtilsIsEmptySectionSubTitleAndroidViewViewGONEAndroidViewViewVISIBLE = (sectionSubTitleTextUtilsIsEmptySectionSubTitle) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(sectionTitle) ? View.GONE : View.VISIBLE
                sectionTitleTextUtilsIsEmptySectionTitleAndroidViewViewGONEAndroidViewViewVISIBLE = (sectionTitleTextUtilsIsEmptySectionTitle) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(sectionTopLabelData.text)
                boolean sectionTopLabelDataTextTextUtilsIsEmptySectionTopLabelDataText = android.text.TextUtils.isEmpty(sectionTopLabelDataText);
                // read TextUtils.isEmpty(sectionTopLabelData.imageUrl)
                boolean sectionTopLabelDataImageUrlTextUtilsIsEmptySectionTopLabelDataImageUrl = android.text.TextUtils.isEmpty(sectionTopLabelDataImageUrl);
                // read TextUtils.isEmpty(sectionBottomLabelData.imageUrl)
                boolean sectionBottomLabelDataImageUrlTextUtilsIsEmptySectionBottomLabelDataImageUrl = android.text.TextUtils.isEmpty(sectionBottomLabelDataImageUrl);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(sectionTopLabelDataTextTextUtilsIsEmptySectionTopLabelDataText) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(sectionTopLabelDataImageUrlTextUtilsIsEmptySectionTopLabelDataImageUrl) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(sectionBottomLabelDataImageUrlTextUtilsIsEmptySectionBottomLabelDataImageUrl) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read TextUtils.isEmpty(sectionBottomLabelData.imageUrl) ? View.GONE : View.VISIBLE
                sectionBottomLabelDataImageEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = (sectionBottomLabelDataImageUrlTextUtilsIsEmptySectionBottomLabelDataImageUrl) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(sectionTopLabelData.text) ? View.GONE : View.VISIBLE
                sectionTopLabelDataTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = (sectionTopLabelDataTextTextUtilsIsEmptySectionTopLabelDataText) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(sectionTopLabelData.imageUrl) ? View.GONE : View.VISIBLE
                sectionTopLabelDataImageUrlEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = (sectionTopLabelDataImageUrlTextUtilsIsEmptySectionTopLabelDataImageUrl) ? (View.GONE) : (View.VISIBLE);

        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The background tint needs API 21; below that the label's tint is left as it is
                // while its text and text color still update.
                if (ViewDataBinding.getBuildSdkInt() >= 21) {

                        cardLabel.setBackgroundTintList(android.content.res.ColorStateList.valueOf(sectionTopLabelDataLabelBackgroundColor));
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardLabel, sectionTopLabelDataText);
            // The color from topLabelData is applied as it is; with no label data it is 0, which
            // is transparent, but the label is then GONE anyway.
            this.cardLabel.setTextColor(sectionTopLabelDataLabelTextColor);
            this.cardLabel.setVisibility(sectionTopLabelDataTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.cardLabelBottom.setVisibility(sectionBottomLabelDataImageEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            // The bottom icon always gets placeholder_round, unlike the main image, whose
            // placeholder depends on circleCrop; the load runs even when the URL is empty and the
            // icon is GONE.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardLabelBottom, sectionBottomLabelDataImageUrl, null, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cardLabelBottom.getContext(), R.drawable.placeholder_round), false, false, null);
            // cardLabelImage is a container shown only when the top label image URL is non-empty;
            // the image itself loads into mboundView5 below.
            this.cardLabelImage.setVisibility(sectionTopLabelDataImageUrlEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSubtitle, sectionSubTitle);
            this.cardSubtitle.setVisibility(sectionSubTitleTextUtilsIsEmptySectionSubTitleAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, sectionTitle);
            // The title uses GONE here, so an empty title gives up its space, while the medium
            // card keeps that space with INVISIBLE.
            this.cardTitle.setVisibility(sectionTitleTextUtilsIsEmptySectionTitleAndroidViewViewGONEAndroidViewViewVISIBLE);
            // The main image gets sectionCircleCrop and its matching placeholder but no scale
            // type; for example, circleCrop true pairs with placeholder_round.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.mboundView1, sectionImageUrl, null, sectionCircleCrop, cardImageAndroidContextContextDrawablePlaceholderCardPlaceholderCardImageAndroidContextContextDrawablePlaceholderRoundContextDrawableIdCardImageAndroidContextContextDrawablePlaceholderRound, false, false, null);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.mboundView5, sectionTopLabelDataImageUrl, null, false, null, false, false, null);
        }
    }
}
