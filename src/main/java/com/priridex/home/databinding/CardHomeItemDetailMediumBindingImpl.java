/*
 * Binds one Card to a medium detail card layout: sixteen views are looked up once, then each
 * rebind copies title, subtitle, top label, address, feedback and two footers into text views,
 * hides each view whose value is empty, and loads the main and label images. setSection and
 * invalidateAll only mark bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock and does all the view work. Several setSection
 * calls before a frame can therefore end in one pass that reads the latest Card.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.home.BR;

/**
 * Every later read or write of mDirtyFlags, in all the methods below, happens inside
 * synchronized(this), so the instance itself is the lock that orders the setters against
 * executeBindings.
 */
public final class CardHomeItemDetailMediumBindingImpl extends CardHomeItemDetailMediumBinding  {

    /**
     * Pending-change bits: 0x1 means section was set and 0x2 means everything must be rebound, and
     * executeBindings acts when either is present. Starting at -1, with all bits set, makes
     * hasPendingBindings true even before the constructor's invalidateAll replaces the value with
     * 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Image view in binding slot 5, which receives the top label image URL; its sibling
     * mboundView2 above takes the Card's main image together with the circle or card placeholder.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;

    /**
     * mapBindings walks root and fills an array of 16 slots, indexed by the numbers the layout
     * gave its bound views; passing null for the id table means no view here is found by id alone.
     */
    public CardHomeItemDetailMediumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, null));
    }
    /**
     * Hands typed views from the array to the superclass, then clears their tags; slot 0 is the
     * root ConstraintLayout, and slots 2 and 5 are kept as the mboundView fields. If a view in the
     * layout has a different type than its cast, construction fails with ClassCastException.
     */
    private CardHomeItemDetailMediumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // view's plain tag free for other code.
        this.cardAddress.setTag(null);
        this.cardDivider.setTag(null);
        this.cardFeedback.setTag(null);
        this.cardFeedbackIcon.setTag(null);
        this.cardFooter1.setTag(null);
        this.cardFooter1Icon.setTag(null);
        this.cardFooter2.setTag(null);
        this.cardFooter2Icon.setTag(null);
        this.cardImage.setTag(null);
        this.cardLabelImage.setTag(null);
        this.cardLabelText.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Storing this binding on the root under the dataBinding id lets library lookups such as
        // DataBindingUtil.getBinding(root) return this instance for the view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first frame binds even if setSection is never called; with
        // mSection still null, that pass clears the text, makes the title INVISIBLE and hides most
        // other views.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than ORing it in, which drops a pending 0x1 bit; 0x2
     * alone already makes executeBindings rebind every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released and asks the library to run executeBindings later rather
        // than binding right away.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set; the method checks only this binding's own flags.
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
     * Generic setter for callers that know only a BR id: BR.section goes to setSection and returns
     * true, and any other id is ignored and returns false. A non-null value that is not a Card
     * throws ClassCastException at the cast, while null is accepted and clears the card.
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
     * Stores the Card before setting bit 0x1 under the lock, so an executeBindings that sees the
     * bit also reads this Card. notifyPropertyChanged then tells observers of this binding that
     * section changed, and requestRebind schedules the view update instead of doing it now.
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
     * Always returns false, because no observable fields of the Card are watched. Only setSection
     * or invalidateAll can start a rebind, so a Card changed in place is not shown until one of
     * them is called.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the pending bits and clears the field under the lock, so a setSection that arrives
     * mid-bind sets a fresh bit and gets its own pass instead of being lost. Every local starts as
     * null, 0 or false, and that is what the views receive when the Card or any nested object is
     * null.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionTopLabelDataText = null;
        java.lang.String sectionSubTitle = null;
        int sectionTopLabelDataLabelTextColor = 0;
        java.lang.String sectionTopLabelDataImageUrl = null;
        java.lang.String sectionTitle = null;
        // Reads mSection once into a local, so the whole pass uses this one Card even if
        // setSection replaces the field meanwhile.
        com.priridex.home.model.Card Section = mSection;
        android.graphics.drawable.Drawable cardImageAndroidContextContextDrawablePlaceholderCardPlaceholderCardImageAndroidContextContextDrawablePlaceholderRoundContextDrawableIdCardImageAndroidContextContextDrawablePlaceholderRound = null;
        android.widget.ImageView.ScaleType bindingAdapterGetImageScale = null;
        int sectionTopLabelDataLabelBackgroundColor = 0;
        java.lang.String sectionImageUrl = null;
        int sectionDetailsCardDataAddressEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int strokeWidthCalculations = 0;
        int sectionSubTitleEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int sectionTitleEmptyAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = 0;
        int sectionTopLabelDataTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int sectionTopLabelDataImageUrlEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int sectionDetailsCardDataFeedbackImageUrlEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int sectionDetailsCardDataFeedbackTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int sectionDetailsCardDataFirstFooterTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int sectionDetailsCardDataFirstFooterImageUrlEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int sectionDetailsCardDataSecondFooterTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int sectionDetailsCardDataSecondFooterImageUrlEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean sectionCircleCrop = false;
        com.priridex.home.model.DetailsCardData sectionDetailsCardData = null;
        boolean sectionFitCenter = false;
        com.priridex.home.model.ImageLabelData sectionTopLabelData = null;
        java.lang.String sectionDetailsCardDataAddress = null;
        com.priridex.home.model.Feedback sectionDetailsCardDataFeedback = null;
        com.priridex.home.model.Footer sectionDetailsCardDataSecondFooter = null;
        java.lang.String sectionDetailsCardDataSecondFooterText = null;
        java.lang.String sectionDetailsCardDataSecondFooterImageUrl = null;
        com.priridex.home.model.Footer sectionDetailsCardDataFirstFooter = null;
        java.lang.String sectionDetailsCardDataFeedbackText = null;
        java.lang.String sectionDetailsCardDataFeedbackImageUrl = null;
        java.lang.String sectionDetailsCardDataFirstFooterText = null;
        java.lang.String sectionDetailsCardDataFirstFooterImageUrl = null;

        // Bits 0x1 and 0x2 are the only triggers; with a single variable, every derived value is
        // recomputed together rather than field by field.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null Card leaves every value at its default. For example, the null title makes
                // TextUtils.isEmpty true, so the title becomes INVISIBLE, and circleCrop false
                // selects card_placeholder, with fitCenter false giving CENTER_CROP and stroke
                // width 0.
                if (Section != null) {
                    // read Section.circleCrop
                    sectionCircleCrop = Section.getCircleCrop();
                    // read Section.subTitle
                    sectionSubTitle = Section.getSubTitle();
                    // read Section.fitCenter
                    sectionFitCenter = Section.getFitCenter();
                    // read Section.imageUrl
                    sectionImageUrl = Section.getImageUrl();
                    // read Section.topLabelData
                    sectionTopLabelData = Section.getTopLabelData();
                    // read Section.title
                    sectionTitle = Section.getTitle();
                    // read Section.detailsCardData
                    sectionDetailsCardData = Section.getDetailsCardData();
                }


                // Sets one of two bits, chosen by circleCrop, in the local copy only; the field
                // was already cleared, so these bits last just for this call.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(sectionCircleCrop) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(sectionFitCenter) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read sectionCircleCrop ? @drawable/placeholder_round : @drawable/card_placeholder
                cardImageAndroidContextContextDrawablePlaceholderCardPlaceholderCardImageAndroidContextContextDrawablePlaceholderRoundContextDrawableIdCardImageAndroidContextContextDrawablePlaceholderRound = (sectionCircleCrop) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), com.priridex.home.R.drawable.placeholder_round)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), com.priridex.home.R.drawable.card_placeholder));
                // read TextUtils.isEmpty(sectionSubTitle)
                boolean sectionSubTitleTextUtilsIsEmptySectionSubTitle = android.text.TextUtils.isEmpty(sectionSubTitle);
                // read Section.fitCenter ? 2 : 0
                strokeWidthCalculations = (sectionFitCenter) ? (2) : (0);
                // read Section.fitCenter ? android.widget.ImageView.ScaleType.FIT_CENTER : android.widget.ImageView.ScaleType.CENTER_CROP
                bindingAdapterGetImageScale = (sectionFitCenter) ? (android.widget.ImageView.ScaleType.FIT_CENTER) : (android.widget.ImageView.ScaleType.CENTER_CROP);
                // read TextUtils.isEmpty(sectionTitle)
                boolean sectionTitleTextUtilsIsEmptySectionTitle = android.text.TextUtils.isEmpty(sectionTitle);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(sectionSubTitleTextUtilsIsEmptySectionSubTitle) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(sectionTitleTextUtilsIsEmptySectionTitle) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // topLabelData can be null even when the Card is not; then text and image URL stay
                // null and both colors stay 0, so the label is hidden and its text color and tint
                // become 0, which as an ARGB int is fully transparent.
                if (sectionTopLabelData != null) {
                    // read Section.topLabelData.text
                    sectionTopLabelDataText = sectionTopLabelData.getText();
                    // read Section.topLabelData.imageUrl
                    sectionTopLabelDataImageUrl = sectionTopLabelData.getImageUrl();
                    // read Section.topLabelData.labelBackgroundColor
                    sectionTopLabelDataLabelBackgroundColor = sectionTopLabelData.getLabelBackgroundColor();
                    // read Section.topLabelData.labelTextColor
                    sectionTopLabelDataLabelTextColor = sectionTopLabelData.getLabelTextColor();
                }
                // Address, feedback and both footers come only from detailsCardData; when it is
                // null, each of them stays null and all their views end up GONE.
                if (sectionDetailsCardData != null) {
                    // read Section.detailsCardData.feedback
                    sectionDetailsCardDataFeedback = sectionDetailsCardData.getFeedback();
                    // read Section.detailsCardData.secondFooter
                    sectionDetailsCardDataSecondFooter = sectionDetailsCardData.getSecondFooter();
                    // read Section.detailsCardData.firstFooter
                    sectionDetailsCardDataFirstFooter = sectionDetailsCardData.getFirstFooter();
                    // read Section.detailsCardData.address
                    sectionDetailsCardDataAddress = sectionDetailsCardData.getAddress();
                }


                // read TextUtils.isEmpty(sectionSubTitle) ? View.GONE : View.VISIBLE
                sectionSubTitleEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = (sectionSubTitleTextUtilsIsEmptySectionSubTitle) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(sectionTitle) ? View.INVISIBLE : View.VISIBLE
                sectionTitleEmptyAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = (sectionTitleTextUtilsIsEmptySectionTitle) ? (View.INVISIBLE) : (View.VISIBLE);
                // read TextUtils.isEmpty(sectionTopLabelData.text)
                boolean sectionTopLabelDataTextTextUtilsIsEmptySectionTopLabelDataText = android.text.TextUtils.isEmpty(sectionTopLabelDataText);
                // read TextUtils.isEmpty(sectionTopLabelData.imageUrl)
                boolean sectionTopLabelDataImageUrlTextUtilsIsEmptySectionTopLabelDataImageUrl = android.text.TextUtils.isEmpty(sectionTopLabelDataImageUrl);
                // read TextUtils.isEmpty(sectionDetailsCardData.address)
                boolean sectionDetailsCardDataAddressTextUtilsIsEmptySectionDetailsCardDataAddress = android.text.TextUtils.isEmpty(sectionDetailsCardDataAddress);
                if ((dirtyFlags & 0x3L) != 0) {
                    if(sectionTopLabelDataTextTextUtilsIsEmptySectionTopLabelDataText) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(sectionTopLabelDataImageUrlTextUtilsIsEmptySectionTopLabelDataImageUrl) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(sectionDetailsCardDataAddressTextUtilsIsEmptySectionDetailsCardDataAddress) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // Each nested object is checked on its own: a Feedback with text but no image URL
                // shows cardFeedback while cardFeedbackIcon is GONE.
                if (sectionDetailsCardDataFeedback != null) {
                    // read Section.detailsCardData.feedback.imageUrl
                    sectionDetailsCardDataFeedbackImageUrl = sectionDetailsCardDataFeedback.getImageUrl();
                    // read Section.detailsCardData.feedback.text
                    sectionDetailsCardDataFeedbackText = sectionDetailsCardDataFeedback.getText();
                }
                // The second footer feeds only cardFooter2 and cardFooter2Icon, and the divider
                // does not depend on it.
                if (sectionDetailsCardDataSecondFooter != null) {
                    // read Section.detailsCardData.secondFooter.text
                    sectionDetailsCardDataSecondFooterText = sectionDetailsCardDataSecondFooter.getText();
                    // read Section.detailsCardData.secondFooter.imageUrl
                    sectionDetailsCardDataSecondFooterImageUrl = sectionDetailsCardDataSecondFooter.getImageUrl();
                }
                // Because the divider is tied to the first footer's text, a card with only a
                // second footer shows that footer without a divider.
                if (sectionDetailsCardDataFirstFooter != null) {
                    // read Section.detailsCardData.firstFooter.text
                    sectionDetailsCardDataFirstFooterText = sectionDetailsCardDataFirstFooter.getText();
                    // read Section.detailsCardData.firstFooter.imageUrl
                    sectionDetailsCardDataFirstFooterImageUrl = sectionDetailsCardDataFirstFooter.getImageUrl();
                }


                // read TextUtils.isEmpty(sectionTopLabelData.text) ? View.GONE : View.VISIBLE
                sectionTopLabelDataTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = (sectionTopLabelDataTextTextUtilsIsEmptySectionTopLabelDataText) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(sectionTopLabelData.imageUrl) ? View.GONE : View.VISIBLE
                sectionTopLabelDataImageUrlEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = (sectionTopLabelDataImageUrlTextUtilsIsEmptySectionTopLabelDataImageUrl) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(sectionDetailsCardData.address) ? View.GONE : View.VISIBLE
                sectionDetailsCardDataAddressEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = (sectionDetailsCardDataAddressTextUtilsIsEmptySectionDetailsCardDataAddress) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(sectionDetailsCardData.feedback.imageUrl)
                boolean sectionDetailsCardDataFeedbackImageUrlTextUtilsIsEmpty = android.text.TextUtils.isEmpty(sectionDetailsCardDataFeedbackImageUrl);
                // read TextUtils.isEmpty(sectionDetailsCardData.feedback.text)
                boolean sectionDetailsCardDataFeedbackTextTextUtilsIsEmpty = android.text.TextUtils.isEmpty(sectionDetailsCardDataFeedbackText);
                // read TextUtils.isEmpty(sectionDetailsCardData.secondFooter.text)
                boolean sectionDetailsCardDataSecondFooterTextTextUtilsIsEmpty = android.text.TextUtils.isEmpty(sectionDetailsCardDataSecondFooterText);
                // read TextUtils.isEmpty(sectionDetailsCardData.secondFooter.imageUrl)
                boolean sectionDetailsCardDataSecondFooterImageUrlTextUtilsIsEmpty = android.text.TextUtils.isEmpty(sectionDetailsCardDataSecondFooterImageUrl);
                // read TextUtils.isEmpty(sectionDetailsCardData.firstFooter.text)
                boolean sectionDetailsCardDataFirstFooterTextTextUtilsIsEmpty = android.text.TextUtils.isEmpty(sectionDetailsCardDataFirstFooterText);
                // read TextUtils.isEmpty(sectionDetailsCardData.firstFooter.imageUrl)
                boolean sectionDetailsCardDataFirstFooterImageUrlTextUtilsIsEmpty = android.text.TextUtils.isEmpty(sectionDetailsCardDataFirstFooterImageUrl);
                // TextUtils.isEmpty treats null and zero-length values alike, so a missing URL and
                // an empty one both give GONE.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(sectionDetailsCardDataFeedbackImageUrlTextUtilsIsEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(sectionDetailsCardDataFeedbackTextTextUtilsIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(sectionDetailsCardDataSecondFooterTextTextUtilsIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(sectionDetailsCardDataSecondFooterImageUrlTextUtilsIsEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(sectionDetailsCardDataFirstFooterTextTextUtilsIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(sectionDetailsCardDataFirstFooterImageUrlTextUtilsIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read TextUtils.isEmpty(sectionDetailsCardData.feedback.imageUrl) ? View.GONE : View.VISIBLE
                sectionDetailsCardDataFeedbackImageUrlEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = (sectionDetailsCardDataFeedbackImageUrlTextUtilsIsEmpty) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(sectionDetailsCardData.feedback.text) ? View.GONE : View.VISIBLE
                sectionDetailsCardDataFeedbackTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = (sectionDetailsCardDataFeedbackTextTextUtilsIsEmpty) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(sectionDetailsCardData.secondFooter.text) ? View.GONE : View.VISIBLE
                sectionDetailsCardDataSecondFooterTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = (sectionDetailsCardDataSecondFooterTextTextUtilsIsEmpty) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(sectionDetailsCardData.secondFooter.imageUrl) ? View.GONE : View.VISIBLE
                sectionDetailsCardDataSecondFooterImageUrlEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = (sectionDetailsCardDataSecondFooterImageUrlTextUtilsIsEmpty) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(sectionDetailsCardData.firstFooter.text) ? View.GONE : View.VISIBLE
                sectionDetailsCardDataFirstFooterTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = (sectionDetailsCardDataFirstFooterTextTextUtilsIsEmpty) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(sectionDetailsCardData.firstFooter.imageUrl) ? View.GONE : View.VISIBLE
                sectionDetailsCardDataFirstFooterImageUrlEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = (sectionDetailsCardDataFirstFooterImageUrlTextUtilsIsEmpty) ? (View.GONE) : (View.VISIBLE);

        }

        // Views are written only when bit 0x1 or 0x2 was pending; a pass with neither bit leaves
        // every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // setBackgroundTintList exists on View only from API 21, so on older builds the
                // label's background tint is left as it is while its text and text color still
                // update.
                if (ViewDataBinding.getBuildSdkInt() >= 21) {

                        // ColorStateList.valueOf wraps the single int so every state uses the same
                        // tint; with no topLabelData the int is 0.
                        cardLabelText.setBackgroundTintList(android.content.res.ColorStateList.valueOf(sectionTopLabelDataLabelBackgroundColor));
                }
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the same Card does not reset the view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardAddress, sectionDetailsCardDataAddress);
            this.cardAddress.setVisibility(sectionDetailsCardDataAddressEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            // the divider follows the first footer's text
            this.cardDivider.setVisibility(sectionDetailsCardDataFirstFooterTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardFeedback, sectionDetailsCardDataFeedbackText);
            this.cardFeedback.setVisibility(sectionDetailsCardDataFeedbackTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            // Visibility is set first, and the image load is still called when the URL is empty
            // and the icon is GONE.
            this.cardFeedbackIcon.setVisibility(sectionDetailsCardDataFeedbackImageUrlEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardFeedbackIcon, sectionDetailsCardDataFeedbackImageUrl, null, false, null, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardFooter1, sectionDetailsCardDataFirstFooterText);
            this.cardFooter1.setVisibility(sectionDetailsCardDataFirstFooterTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.cardFooter1Icon.setVisibility(sectionDetailsCardDataFirstFooterImageUrlEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardFooter1Icon, sectionDetailsCardDataFirstFooterImageUrl, null, false, null, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardFooter2, sectionDetailsCardDataSecondFooterText);
            this.cardFooter2.setVisibility(sectionDetailsCardDataSecondFooterTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.cardFooter2Icon.setVisibility(sectionDetailsCardDataSecondFooterImageUrlEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardFooter2Icon, sectionDetailsCardDataSecondFooterImageUrl, null, false, null, false, false, null);
            // The stroke is 2 pixels when fitCenter is true and 0 otherwise, so a fit-center Card
            // gets a thin outline and a center-crop one gets none.
            this.cardImage.setStrokeWidth(strokeWidthCalculations);
            this.cardLabelImage.setVisibility(sectionTopLabelDataImageUrlEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardLabelText, sectionTopLabelDataText);
            // The text color is applied even when the label is hidden, so a colour from an earlier
            // Card does not remain when this binding is given another Card.
            this.cardLabelText.setTextColor(sectionTopLabelDataLabelTextColor);
            this.cardLabelText.setVisibility(sectionTopLabelDataTextEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSubtitle, sectionSubTitle);
            this.cardSubtitle.setVisibility(sectionSubTitleEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, sectionTitle);
            // INVISIBLE rather than GONE keeps the title's space in the layout when it is empty,
            // whereas the subtitle collapses.
            this.cardTitle.setVisibility(sectionTitleEmptyAndroidViewViewINVISIBLEAndroidViewViewVISIBLE);
            // The main image receives sectionCircleCrop, the placeholder chosen earlier and the
            // scale type. For example, circleCrop true with fitCenter false gives
            // placeholder_round and CENTER_CROP.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.mboundView2, sectionImageUrl, null, sectionCircleCrop, cardImageAndroidContextContextDrawablePlaceholderCardPlaceholderCardImageAndroidContextContextDrawablePlaceholderRoundContextDrawableIdCardImageAndroidContextContextDrawablePlaceholderRound, false, false, bindingAdapterGetImageScale);
            // The top label image goes to mboundView5 with no placeholder or scale type; its
            // container cardLabelImage was already shown or hidden by whether the same URL is
            // empty.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.mboundView5, sectionTopLabelDataImageUrl, null, false, null, false, false, null);
        }
    }
}
