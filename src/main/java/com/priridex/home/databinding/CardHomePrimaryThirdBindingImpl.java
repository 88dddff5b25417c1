/*
 * Binds a Card to the third-width primary card: title, subtitle, main image, and a top label with
 * its own text colour, background tint and a small label image. setSection sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and both request a rebind. executeBindings reads and clears the bits
 * under the lock, derives the texts, colours and visibilities from the card and its
 * ImageLabelData, and writes every view when either bit was set. An empty title or label is
 * removed with GONE, and a null card or null label data yields null text and colours of 0.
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

public final class CardHomePrimaryThirdBindingImpl extends CardHomePrimaryThirdBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 7);
        sViewsWithIds.put(R.id.right_guideline, 8);
        // The guidelines carry no expressions, so they are located by id in slots 7 to 9 of the
        // ten-slot array.
        sViewsWithIds.put(R.id.label_guideline, 9);
    }
    // views
    @NonNull
    public final AppCompatImageView mboundView4;

    public CardHomePrimaryThirdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private CardHomePrimaryThirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matches the parent constructor: 1 main image, 2 label text, 6 subtitle, 5
        // title, 9, 7 and 8 the guidelines, and 3 the label image card. Slot 4 is the image inside
        // that card.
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
        this.cardLabel.setTag(null);
        this.cardLabelImage.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.primaryCardImageThird.setTag(null);
        // Keeping the binding on the root lets later lookups for this view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This replaces the all-ones start value with 0x2, so the first pass writes every view,
        // using a null card if none was set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bit 0x1. That does no harm, because the 0x3
                // mask treats both bits alike.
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
            // Any id other than section returns false. A value of the wrong type for section fails
            // at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSection(@Nullable Card Section) {
        this.mSection = Section;
        synchronized(this) {
            // The lock matches the read-and-clear in executeBindings, so a card set during a pass
            // causes one more pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never requires a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set after this point belong to the next pass, not this one.
            mDirtyFlags = 0;
        }
        Card section = mSection;
        long sectionDirty = dirtyFlags & 0x3L;
        String labelText = null;
        String subTitle;
        String title;
        String imageUrl;
        int labelVisibility;
        String labelImageUrl;
        int titleVisibility;
        int subtitleVisibility;
        int labelImageVisibility;
        int labelTextColor;
        int labelBackgroundColor;

        if (sectionDirty != 0) {
            ImageLabelData topLabelData;
            if (section != null) {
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
                subTitle = null;
                imageUrl = null;
                topLabelData = null;
            }
            boolean subTitleEmpty = TextUtils.isEmpty(subTitle);
            boolean titleEmpty = TextUtils.isEmpty(title);
            if (sectionDirty != 0) {
                // The bits from 0x4 up are recorded only on the local copy. The write step tests
                // 0x3 alone.
                dirtyFlags |= subTitleEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= titleEmpty ? 0x200L : 0x100L;
            }
            // With no label data, labelText and labelImageUrl stay null and both colours are 0,
            // the transparent colour int. The label and its image card are then GONE.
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
            // an empty subtitle keeps its space in the layout
            subtitleVisibility = subTitleEmpty ? View.INVISIBLE : View.VISIBLE;
            // Example: a title of null or "" gives GONE and removes its space, unlike the
            // subtitle; a title of "Sale" gives VISIBLE.
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            boolean labelTextEmpty = TextUtils.isEmpty(labelText);
            boolean labelImageUrlEmpty = TextUtils.isEmpty(labelImageUrl);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= labelTextEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= labelImageUrlEmpty ? 0x20L : 0x10L;
            }
            labelVisibility = labelTextEmpty ? View.GONE : View.VISIBLE;
            // Both label parts are judged separately, so a label can show its text without an
            // image, or the other way round.
            labelImageVisibility = labelImageUrlEmpty ? View.GONE : View.VISIBLE;
        } else {
            title = null;
            subTitle = null;
            labelImageUrl = null;
            imageUrl = null;
            titleVisibility = 0;
            labelVisibility = 0;
            labelTextColor = 0;
            labelImageVisibility = 0;
            subtitleVisibility = 0;
            labelBackgroundColor = 0;
        }
        // If neither 0x1 nor 0x2 was set, no view is written, and the placeholders from the else
        // branch are never used.
        if ((dirtyFlags & 0x3L) != 0) {
            // Below API 21 the label is not tinted, so labelBackgroundColor has no effect there.
            if (getBuildSdkInt() >= 21) {
                // api target 21
                this.cardLabel.setBackgroundTintList(ColorStateList.valueOf(labelBackgroundColor));
            }
            TextViewBindingAdapter.setText(this.cardLabel, labelText);
            this.cardLabel.setTextColor(labelTextColor);
            this.cardLabel.setVisibility(labelVisibility);
            this.cardLabelImage.setVisibility(labelImageVisibility);
            TextViewBindingAdapter.setText(this.cardSubtitle, subTitle);
            this.cardSubtitle.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.cardTitle, title);
            this.cardTitle.setVisibility(titleVisibility);
            // The label URL goes into mboundView4 inside the label card, whose visibility was set
            // above. The main image gets the card's imageUrl, and both loads use fixed options.
            ImageViewBindingAttribute.loadImage(this.mboundView4, labelImageUrl, null, false, null, false, false, null);
            ImageViewBindingAttribute.loadImage(this.primaryCardImageThird, imageUrl, null, false, null, false, false, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
