/*
 * Fills the card_home_tertiary_half_1 views from a Card: title, subtitle, a half-width image, and
 * a top label whose text, text color, background tint and icon are taken from the card's
 * ImageLabelData. setSection marks bit 0x1 and invalidateAll marks bit 0x2, each followed by a
 * rebind request. executeBindings claims the flags under the lock and, if either bit is present,
 * recomputes all values and writes every view in one go. An empty or null title, subtitle, label
 * text or label URL sets its view to GONE.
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

public final class CardHomeTertiaryHalf1BindingImpl extends CardHomeTertiaryHalf1Binding {

    /**
     * The left, right and label guidelines sit in slots 7, 8 and 9, matched by view ID; slots 0 to
     * 6 come from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        final SparseIntArray views;
        viewIdIndexes = views = new SparseIntArray();
        views.put(R.id.left_guideline, 7);
        views.put(R.id.right_guideline, 8);
        views.put(R.id.label_guideline, 9);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final AppCompatImageView cardLabelIcon;

    public CardHomeTertiaryHalf1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 root card, 1 half-width image, 2 label text, 3 label image card, 4 label
        // icon, 5 title, 6 subtitle, and 7 to 9 guidelines.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndexes));
    }

    private CardHomeTertiaryHalf1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 6 (subtitle) ahead of slot 5 (title), and slot 9 (label guideline) ahead of
        // slots 7 and 8, to follow the base constructor's parameter order.
        super(root,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (Guideline) bindings[9],
                (Guideline) bindings[7],
                (Guideline) bindings[8],
                (MaterialCardView) bindings[3],
                bindingComponent);
        this.cardLabel.setTag(null);
        this.cardLabelImage.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.cardLabelIcon = (AppCompatImageView) bindings[4];
        this.cardLabelIcon.setTag(null);
        this.tertiaryCardImageHalf.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first complete pass. Without a card by then, the text views and the label
        // image card all become GONE.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one lock means a setSection arriving mid-pass leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Card section = this.section;
        String subTitle = null;
        String imgUrl = null;
        String title = null;
        String text = null;
        String labelImgUrl = null;
        int labelTextColor = 0;
        int labelBackgroundColor = 0;
        int subtitleVisBinding = 0;
        int titleVisBinding = 0;
        int labelVisibility = 0;
        int visBinding = 0;
        // Any bit in 0x3 rebuilds every value. With a null section, topLabelData stays null, every
        // string is null and both color ints are 0, which is transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLabelData topLabelData = null;

            if (section != null) {
                // read section.subTitle
                subTitle = section.getSubTitle();
                // read section.imageUrl
                imgUrl = section.getImageUrl();
                // read section.topLabelData
                topLabelData = section.getTopLabelData();
                // read section.title
                title = section.getTitle();
            }


            // read isEmpty(subTitle)
            boolean isEmptySubtitle = TextUtils.isEmpty(subTitle);
            // read isEmpty(title)
            boolean isEmptyTitle = TextUtils.isEmpty(title);
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptySubtitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyTitle) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Label data is read only if the card supplies it; otherwise the label and its
                // image card are hidden and both colors stay 0.
                if (topLabelData != null) {
                    // read topLabelData.text
                    text = topLabelData.getText();
                    // read topLabelData.imageUrl
                    labelImgUrl = topLabelData.getImageUrl();
                    // read topLabelData.labelTextColor
                    labelTextColor = topLabelData.getLabelTextColor();
                    // read topLabelData.labelBackgroundColor
                    labelBackgroundColor = topLabelData.getLabelBackgroundColor();
                }

                // read isEmpty(subTitle) ? View.GONE : View.VISIBLE
                subtitleVisBinding = isEmptySubtitle ? View.GONE : View.VISIBLE;
                // read isEmpty(title) ? View.GONE : View.VISIBLE
                titleVisBinding = isEmptyTitle ? View.GONE : View.VISIBLE;

                // read isEmpty(text)
                boolean isEmptyLabelText = TextUtils.isEmpty(text);
                // read isEmpty(topLabelData.imageUrl)
                boolean isEmptyLabelImage = TextUtils.isEmpty(labelImgUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyLabelText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyLabelImage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read isEmpty(text) ? View.GONE : View.VISIBLE
                labelVisibility = isEmptyLabelText ? View.GONE : View.VISIBLE;
                // read isEmpty(topLabelData.imageUrl) ? View.GONE : View.VISIBLE
                visBinding = isEmptyLabelImage ? View.GONE : View.VISIBLE;
        }
        // Example: a card with title "Deals", subtitle "" and label text "Hot" shows the title and
        // label and hides the subtitle.
        if ((dirtyFlags & 0x3L) != 0) {
            // setBackgroundTintList on View requires API 21, so earlier builds skip the tint and
            // keep the layout background.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardLabel.setBackgroundTintList(ColorStateList.valueOf(labelBackgroundColor));
            }
            TextViewBindingAdapter.setText(this.cardLabel, text);
            // Applies the raw color int; a 0 from absent label data gives transparent text.
            this.cardLabel.setTextColor(labelTextColor);
            this.cardLabel.setVisibility(labelVisibility);
            // Visibility of the label card depends on the label URL; the image itself goes to
            // cardLabelIcon below.
            this.cardLabelImage.setVisibility(visBinding);
            TextViewBindingAdapter.setText(this.cardSubtitle, subTitle);
            this.cardSubtitle.setVisibility(subtitleVisBinding);
            TextViewBindingAdapter.setText(this.cardTitle, title);
            this.cardTitle.setVisibility(titleVisBinding);
            // Each load is issued on every pass, even when the URL is null or empty; the
            // half-width image's visibility is not set in this pass.
            ImageViewBindingAttribute.loadImage(this.cardLabelIcon, labelImgUrl, null,
                    false, null, false, false, null);
            ImageViewBindingAttribute.loadImage(this.tertiaryCardImageHalf, imgUrl, null,
                    false, null, false, false, null);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts, including the initial -1 and an unconsumed 0x1 or 0x2.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // A reported field change never schedules a rebind here.
        return false;
    }

    @Override
    public final void setSection(@Nullable Card Section) {
        // Setting the field before the flag makes the pending pass read this card; a null card is
        // allowed and hides the dependent views.
        this.section = Section;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.section; any other id leaves the binding as it is and returns
        // false. A value that is not a Card throws ClassCastException.
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
