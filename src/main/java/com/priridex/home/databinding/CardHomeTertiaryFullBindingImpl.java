/*
 * Binds a Card to the card_home_tertiary_full views: the title and subtitle text, a large image,
 * and a top label whose text, text color, background tint and icon come from the card's
 * ImageLabelData. setSection sets dirty bit 0x1 and invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings then takes the flags under the lock and, when either bit is set,
 * recomputes every value and writes all the views. Title, subtitle, label text and the label image
 * card are each hidden when their string is null or empty.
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

public final class CardHomeTertiaryFullBindingImpl extends CardHomeTertiaryFullBinding {

    /**
     * Slots 7, 8 and 9 of the bindings array hold the left, right and label guidelines, located by
     * view ID; the other slots come from binding tags.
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

    public CardHomeTertiaryFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root card, 1 large image, 2 label text, 3 label image card, 4 label icon, 5
        // title, 6 subtitle, and 7 to 9 the guidelines.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndexes));
    }

    private CardHomeTertiaryFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the base constructor's order: slot 6, the subtitle, comes before
        // slot 5, the title. Slot 9, the label guideline, comes before the left and right
        // guidelines.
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
        this.tertiaryCardImageFull.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full pass. If no card is set before that pass runs, it hides every
        // text view and the label image card.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so a setSection during this pass queues another pass
        // instead of being lost.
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
        // Bits 0x1 and 0x2 both rebuild everything. A null section leaves topLabelData null, so
        // all strings are null and both colors are 0, the fully transparent color value.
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

                // Label values are read only when the card has label data. Without it, text, label
                // URL and colors keep their null and 0 defaults, which hides the label and its
                // image card.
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
        // Example: label text "New" with an empty label URL shows cardLabel and hides
        // cardLabelImage. A null title hides cardTitle while the subtitle can still show.
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setBackgroundTintList exists only from API 21, so on older builds the label
            // keeps its layout background.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.cardLabel.setBackgroundTintList(ColorStateList.valueOf(labelBackgroundColor));
            }
            TextViewBindingAdapter.setText(this.cardLabel, text);
            // The color int goes straight to the view; the 0 left by missing label data makes the
            // text transparent.
            this.cardLabel.setTextColor(labelTextColor);
            this.cardLabel.setVisibility(labelVisibility);
            // The card's visibility follows the label URL, while cardLabelIcon receives the image
            // itself below.
            this.cardLabelImage.setVisibility(visBinding);
            TextViewBindingAdapter.setText(this.cardSubtitle, subTitle);
            this.cardSubtitle.setVisibility(subtitleVisBinding);
            TextViewBindingAdapter.setText(this.cardTitle, title);
            this.cardTitle.setVisibility(titleVisBinding);
            // Both loads run on every pass, even for a null or empty URL; the large image's
            // visibility is not set anywhere in this pass.
            ImageViewBindingAttribute.loadImage(this.cardLabelIcon, labelImgUrl, null,
                    false, null, false, false, null);
            ImageViewBindingAttribute.loadImage(this.tertiaryCardImageFull, imgUrl, null,
                    false, null, false, false, null);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, whether from the initial -1 or from a pending setSection
            // or invalidateAll.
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
        // No field change reported here schedules a rebind.
        return false;
    }

    @Override
    public final void setSection(@Nullable Card Section) {
        // Writing the field before the flag makes the scheduled pass read this card. A null card
        // is allowed and hides the dependent views.
        this.section = Section;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles only BR.section, returning true; any other id returns false and changes nothing.
        // A non-Card value throws ClassCastException at the cast.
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
