/*
 * Binds a Card to the medium primary card. This covers the title with a minimum line count, the
 * subtitle, the main image, and an optional top label made of text with its own text and
 * background colours next to a small label image. setSection and invalidateAll set dirty bit 0x1
 * or 0x2 and request a rebind. executeBindings reads and clears the bits under the lock, reads
 * every value from the card and its ImageLabelData, turns empty strings into GONE and writes all
 * the views in one pass. A null card or null label data gives null text, colours of 0 and hidden
 * optional views.
 */
package com.priridex.home.databinding;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;
import com.priridex.home.model.ImageLabelData;

public final class CardHomePrimaryMediumBindingImpl extends CardHomePrimaryMediumBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 7);
        sViewsWithIds.put(R.id.right_guideline, 8);
        // The guidelines have no binding expressions, so they are found by id and placed in slots
        // 7 to 9 of the ten-slot array.
        sViewsWithIds.put(R.id.label_guideline, 9);
    }
    // views
    @NonNull
    public final AppCompatImageView mboundView4;

    public CardHomePrimaryMediumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private CardHomePrimaryMediumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the parent constructor's order: 1 main image, 2 label text, 6 subtitle,
        // 5 title, then 9, 7 and 8 for the label, left and right guidelines, and 3 for the label
        // image card. Slot 4, the image inside that card, is kept here.
        super(root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (Guideline) bindings[9]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (MaterialCardView) bindings[3]
            , bindingComponent
            );
        this.cardLabelImage.setTag(null);
        this.cardLabelText.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.primaryCardImageMedium.setTag(null);
        // Storing the binding on the root lets later lookups for this view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This replaces the all-ones start value with 0x2, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Either bit inside 0x3 makes executeBindings write all the views, so setting just
                // 0x2 here is enough.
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
        if (BR.section == variableId) {
            setSection((Card) variable);
        }
        else {
            // Any id other than section returns false. A non-Card value for section fails at the
            // cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSection(@Nullable Card Section) {
        this.mSection = Section;
        synchronized(this) {
            // The lock matches the read-and-clear in executeBindings, so a card set during a pass
            // is not lost and causes another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Once cleared here, any bit set later by another setSection belongs to the next pass.
            mDirtyFlags = 0;
        }
        Card section = mSection;
        long sectionDirty = dirtyFlags & 0x3L;
        String labelText = null;
        // This starts at 0, which is View.VISIBLE, and is changed only to GONE below. The label
        // image card is therefore visible unless the label URL is empty.
        int labelImageVisibility = 0;
        String subTitle;
        String title;
        int subtitleVisibility;
        String imageUrl;
        int labelBackgroundColor;
        int labelTextVisibility;
        String labelImageUrl;
        int minLines;
        int labelTextColor;

        if (sectionDirty != 0) {
            Integer sectionMinLines;
            ImageLabelData topLabelData;
            if (section != null) {
                // read section.minLines
                sectionMinLines = section.getMinLines();
                // read section.subTitle
                subTitle = section.getSubTitle();
                // read section.imageUrl
                imageUrl = section.getImageUrl();
                // read section.topLabelData
                topLabelData = section.getTopLabelData();
                // read section.title
                title = section.getTitle();
            } else {
                title = null;
                sectionMinLines = null;
                subTitle = null;
                imageUrl = null;
                topLabelData = null;
            }
            // A null minLines, including the null-card case, unboxes to 0 instead of throwing.
            minLines = ViewDataBinding.safeUnbox(sectionMinLines);
            boolean subTitleEmpty = TextUtils.isEmpty(subTitle);
            if (sectionDirty != 0) {
                // The bits from 0x4 up go only into the local copy. The write step below checks
                // 0x3 alone.
                dirtyFlags |= subTitleEmpty ? 0x8L : 0x4L;
            }
            // With no label data, labelText stays null and both colours are 0, the fully
            // transparent colour int. The label text then becomes GONE and its tint is
            // transparent.
            if (topLabelData != null) {
                labelText = topLabelData.getText();
                labelImageUrl = topLabelData.getImageUrl();
                labelTextColor = topLabelData.getLabelTextColor();
                labelBackgroundColor = topLabelData.getLabelBackgroundColor();
            } else {
                labelImageUrl = null;
                labelBackgroundColor = 0;
                labelTextColor = 0;
            }
            subtitleVisibility = subTitleEmpty ? View.GONE : View.VISIBLE;
            boolean labelTextEmpty = TextUtils.isEmpty(labelText);
            boolean labelImageUrlEmpty = TextUtils.isEmpty(labelImageUrl);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= labelTextEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= labelImageUrlEmpty ? 0x80L : 0x40L;
            }
            labelTextVisibility = labelTextEmpty ? View.GONE : View.VISIBLE;
            // Example: a label URL of "" hides the label card; a non-empty URL keeps the starting
            // 0, which is VISIBLE.
            if (labelImageUrlEmpty) {
                labelImageVisibility = View.GONE;
            }
        } else {
            title = null;
            subTitle = null;
            labelImageUrl = null;
            imageUrl = null;
            minLines = 0;
            labelTextColor = 0;
            labelTextVisibility = 0;
            subtitleVisibility = 0;
            labelBackgroundColor = 0;
        }
        // Only bits 0x1 and 0x2 decide whether any view is written. If neither is set, the
        // placeholders above go unused.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardLabelImage.setVisibility(labelImageVisibility);
            TextViewBindingAdapter.setText(this.cardLabelText, labelText);
            this.cardLabelText.setTextColor(labelTextColor);
            this.cardLabelText.setVisibility(labelTextVisibility);
            TextViewBindingAdapter.setText(this.cardSubtitle, subTitle);
            this.cardSubtitle.setVisibility(subtitleVisibility);
            this.cardTitle.setMinLines(minLines);
            TextViewBindingAdapter.setText(this.cardTitle, title);
            // Visibility was set on the label card, but the label URL is loaded into mboundView4
            // inside it. The main image gets the card's imageUrl, and both loads use fixed
            // options.
            ImageViewBindingAttribute.loadImage(this.mboundView4, labelImageUrl, null, false, null, false, false, null);
            ImageViewBindingAttribute.loadImage(this.primaryCardImageMedium, imageUrl, null, false, null, false, false, null);
            // Below API 21 no background tint is applied, so labelBackgroundColor has no effect
            // there.
            if (getBuildSdkInt() >= 21) {
                // api target 21
                this.cardLabelText.setBackgroundTintList(ColorStateList.valueOf(labelBackgroundColor));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
