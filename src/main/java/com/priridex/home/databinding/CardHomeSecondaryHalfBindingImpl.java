/*
 * Fills the half-width secondary card's views from a Card, hiding each optional text or image
 * whose source string is null or empty. setSection stores the Card, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * flags under the instance lock and reads each Card, label and footer value once, with null
 * guards. It turns TextUtils.isEmpty results into GONE or VISIBLE and then writes text, colors,
 * visibility and image URLs to the views. mDirtyFlags and the lock on this instance are shared
 * between the setters and the binding pass.
 */
package com.priridex.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;
import com.priridex.home.model.Footer;
import com.priridex.home.model.ImageLabelData;

public final class CardHomeSecondaryHalfBindingImpl extends CardHomeSecondaryHalfBinding {

    /**
     * Maps the two views that have ids but no bound expression, the guideline and the image card,
     * to slots 11 and 12. This lets mapBindings place them by id rather than by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_guideline, 11);
        sViewsWithIds.put(R.id.card_image_card, 12);
    }
    // views
    @NonNull
    public final AppCompatImageView mboundView4;

    /**
     * mapBindings walks root and fills a 13-slot array, indexes 0 to 12, with views found by tag
     * or through sViewsWithIds.
     */
    public CardHomeSecondaryHalfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout, slots 1 to 10 hold the tagged views, and slots 11 and
     * 12 hold the id-only views. The order of these casts must match the base constructor's
     * parameter order.
     */
    private CardHomeSecondaryHalfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (MaterialCardView) bindings[12]
            , (MaterialCardView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (Guideline) bindings[11]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.cardFooter1.setTag(null);
        this.cardFooterIcon.setTag(null);
        this.cardFooterText.setTag(null);
        this.cardHeader.setTag(null);
        this.cardLabelImage.setTag(null);
        this.cardLabelText.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.secondaryCardImageHalf.setTag(null);
        // Stores this binding on the root under the dataBinding id, where ViewDataBinding.bind and
        // DataBindingUtil.getBinding look it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces a first pass even if setSection is never called. With a null Card, every hideable
        // view goes GONE and both text colors become 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any stale bits. 0x2 on its own still passes
                // the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the construction-time all-ones value, and after any setSection or
            // invalidateAll, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the section id is handled, and any other id returns false so the caller knows the
        // variable is not part of this layout. A value that is not a Card throws
        // ClassCastException at the cast.
        boolean variableSet = true;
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
        // The field is written before the flag is set, so any pass that sees bit 0x1 reads this
        // Card. notifyPropertyChanged informs observers of this binding, and requestRebind
        // schedules executeBindings instead of running it now.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change inside a Card triggers a rebind. Edits to a Card already
        // set show up only after setSection or invalidateAll runs again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setSection that arrives during this
        // pass sets fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single Card even if mSection is replaced
        // meanwhile.
        Card section = mSection;
        String sectionBody = null;
        String sectionSubTitle = null;
        String sectionImageUrl = null;
        ImageLabelData sectionTopLabelData = null;
        String sectionTitle = null;
        Footer sectionFooter = null;
        String sectionHeaderText = null;
        boolean sectionCircleCrop = false;
        boolean androidTextTextUtilsIsEmptySectionBody = false;
        boolean androidTextTextUtilsIsEmptySectionSubTitle = false;
        boolean androidTextTextUtilsIsEmptySectionHeaderText = false;
        String sectionTopLabelDataText = null;
        String sectionTopLabelDataImageUrl = null;
        int sectionTopLabelDataLabelTextColor = 0;
        String sectionFooterFooterImageUrl = null;
        int sectionFooterFooterTextColor = 0;
        String sectionFooterText = null;
        boolean androidTextTextUtilsIsEmptySectionTopLabelDataText = false;
        boolean androidTextTextUtilsIsEmptyLabelImageUrl = false;
        boolean androidTextTextUtilsIsEmptyFooterImageUrl = false;
        boolean androidTextTextUtilsIsEmptyFooterText = false;
        int androidTextTextUtilsIsEmptySectionBodyAndroidViewViewGONEViewVISIBLE = 0;
        int androidTextTextUtilsIsEmptySectionSubTitleAndroidViewViewGONEViewVISIBLE = 0;
        int androidTextTextUtilsIsEmptySectionHeaderTextAndroidViewViewGONEViewVISIBLE = 0;
        int cardLabelTextAndroidViewViewGONEViewVISIBLE = 0;
        int androidTextTextUtilsIsEmptyLabelImageUrlAndroidViewViewGONEViewVISIBLE = 0;
        int androidTextTextUtilsIsEmptyFooterImageUrlAndroidViewViewGONEViewVISIBLE = 0;
        int androidTextTextUtilsIsEmptyFooterTextAndroidViewViewGONEViewVISIBLE = 0;

        // The mask 0x3 covers bit 0x1 from setSection and bit 0x2 from invalidateAll. Either one
        // recomputes every value, so there is no per-property update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Card, every string stays null and circleCrop stays false, so each
                // hideable view resolves to GONE below.
                if (section != null) {
                    // read section.body
                    sectionBody = section.getBody();
                    // read section.subTitle
                    sectionSubTitle = section.getSubTitle();
                    // read section.imageUrl
                    sectionImageUrl = section.getImageUrl();
                    // read section.topLabelData
                    sectionTopLabelData = section.getTopLabelData();
                    // read section.title
                    sectionTitle = section.getTitle();
                    // read section.footer
                    sectionFooter = section.getFooter();
                    // read section.headerText
                    sectionHeaderText = section.getHeaderText();
                    // read section.circleCrop
                    sectionCircleCrop = section.getCircleCrop();
                }


                // read android.text.TextUtils.isEmpty(section.body)
                androidTextTextUtilsIsEmptySectionBody = TextUtils.isEmpty(sectionBody);
                // read android.text.TextUtils.isEmpty(section.subTitle)
                androidTextTextUtilsIsEmptySectionSubTitle = TextUtils.isEmpty(sectionSubTitle);
                // read android.text.TextUtils.isEmpty(section.headerText)
                androidTextTextUtilsIsEmptySectionHeaderText = TextUtils.isEmpty(sectionHeaderText);
            // Each emptiness test also sets one of a pair of bits in the local flag copy. For
            // example, an empty body sets 0x80 and a non-empty body sets 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptySectionBody) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptySectionSubTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptySectionHeaderText) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // With no label data, its text and image URL stay null and its color stays 0,
                // which hides both the label text and the label image.
                if(sectionTopLabelData != null) {
                    // read section.topLabelData.text
                    sectionTopLabelDataText = sectionTopLabelData.getText();
                    // read section.topLabelData.imageUrl
                    sectionTopLabelDataImageUrl = sectionTopLabelData.getImageUrl();
                    // read section.topLabelData.labelTextColor
                    sectionTopLabelDataLabelTextColor = sectionTopLabelData.getLabelTextColor();
                }

                // With no footer, the footer icon and footer text are hidden and the footer text
                // color stays 0.
                if(sectionFooter != null) {
                    // read section.footer.imageUrl
                    sectionFooterFooterImageUrl = sectionFooter.getImageUrl();
                    // read section.footer.footerTextColor
                    sectionFooterFooterTextColor = sectionFooter.getFooterTextColor();
                    // read section.footer.text
                    sectionFooterText = sectionFooter.getText();
                }


                // read android.text.TextUtils.isEmpty(section.body) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptySectionBodyAndroidViewViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptySectionBody) ? (View.GONE) : (View.VISIBLE));
                // read android.text.TextUtils.isEmpty(section.subTitle) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptySectionSubTitleAndroidViewViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptySectionSubTitle) ? (View.GONE) : (View.VISIBLE));
                // read android.text.TextUtils.isEmpty(section.headerText) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptySectionHeaderTextAndroidViewViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptySectionHeaderText) ? (View.GONE) : (View.VISIBLE));

                // read android.text.TextUtils.isEmpty(section.topLabelData.text)
                androidTextTextUtilsIsEmptySectionTopLabelDataText = TextUtils.isEmpty(sectionTopLabelDataText);
                // read android.text.TextUtils.isEmpty(section.topLabelData.imageUrl)
                androidTextTextUtilsIsEmptyLabelImageUrl = TextUtils.isEmpty(sectionTopLabelDataImageUrl);
                // read android.text.TextUtils.isEmpty(section.footer.imageUrl)
                androidTextTextUtilsIsEmptyFooterImageUrl = TextUtils.isEmpty(sectionFooterFooterImageUrl);
                // read android.text.TextUtils.isEmpty(section.footer.text)
                androidTextTextUtilsIsEmptyFooterText = TextUtils.isEmpty(sectionFooterText);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptySectionTopLabelDataText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyLabelImageUrl) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyFooterImageUrl) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyFooterText) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Label text and label image hide independently. A label with text "New" but an
                // empty image URL shows the text and sets cardLabelImage to GONE.
                cardLabelTextAndroidViewViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptySectionTopLabelDataText) ? (View.GONE) : (View.VISIBLE));
                androidTextTextUtilsIsEmptyLabelImageUrlAndroidViewViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyLabelImageUrl) ? (View.GONE) : (View.VISIBLE));
                androidTextTextUtilsIsEmptyFooterImageUrlAndroidViewViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyFooterImageUrl) ? (View.GONE) : (View.VISIBLE));
                androidTextTextUtilsIsEmptyFooterTextAndroidViewViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyFooterText) ? (View.GONE) : (View.VISIBLE));
        }

        // Every view is written in one block whenever either trigger bit is set.
        // TextViewBindingAdapter.setText skips the write when the new text equals the current
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                // cardFooter1 shows the Card body, not footer data, and its visibility follows the
                // body alone.
                TextViewBindingAdapter.setText(this.cardFooter1, sectionBody);
                this.cardFooter1.setVisibility(androidTextTextUtilsIsEmptySectionBodyAndroidViewViewGONEViewVISIBLE);
                this.cardFooterIcon.setVisibility(androidTextTextUtilsIsEmptyFooterImageUrlAndroidViewViewGONEViewVISIBLE);
            // Visibility is set before the load, so an icon with no URL is already hidden whatever
            // loadImage does with a null URL.
            ImageViewBindingAttribute.loadImage(this.cardFooterIcon, sectionFooterFooterImageUrl, null, false, null, false, false, null);
                TextViewBindingAdapter.setText(this.cardFooterText, sectionFooterText);
                // setTextColor takes a packed ARGB int, so the 0 used when there is no footer is
                // fully transparent, while the text is GONE in that case anyway.
                this.cardFooterText.setTextColor(sectionFooterFooterTextColor);
                this.cardFooterText.setVisibility(androidTextTextUtilsIsEmptyFooterTextAndroidViewViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.cardHeader, sectionHeaderText);
                this.cardHeader.setVisibility(androidTextTextUtilsIsEmptySectionHeaderTextAndroidViewViewGONEViewVISIBLE);
                // Only the visibility of cardLabelImage follows the label image URL. The URL
                // itself is loaded into mboundView4 further down.
                this.cardLabelImage.setVisibility(androidTextTextUtilsIsEmptyLabelImageUrlAndroidViewViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.cardLabelText, sectionTopLabelDataText);
                this.cardLabelText.setTextColor(sectionTopLabelDataLabelTextColor);
                this.cardLabelText.setVisibility(cardLabelTextAndroidViewViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.cardSubtitle, sectionSubTitle);
                this.cardSubtitle.setVisibility(androidTextTextUtilsIsEmptySectionSubTitleAndroidViewViewGONEViewVISIBLE);
                // The title is set even when null or empty and its visibility is never changed,
                // unlike the other texts.
                TextViewBindingAdapter.setText(this.cardTitle, sectionTitle);
            ImageViewBindingAttribute.loadImage(this.mboundView4, sectionTopLabelDataImageUrl, null, false, null, false, false, null);
            // Only the main card image takes circleCrop from the Card. The footer icon and label
            // image always pass false.
            ImageViewBindingAttribute.loadImage(this.secondaryCardImageHalf, sectionImageUrl, null, sectionCircleCrop, null, false, false, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
