/*
 * Binds a Card to the card_home_core_full views and hides the subtitle and the call-to-action pair
 * when their text is empty. setSection sets dirty bit 0 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, reads the Card and computes two visibilities. It then
 * writes the button, image, subtitle, title and cta image together. The constructor maps eight
 * view slots, including two guidelines found by id through viewIdMap and a cta image kept only in
 * this class, then invalidates so the first frame binds.
 */
package com.priridex.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public final class CardHomeCoreFullBindingImpl extends CardHomeCoreFullBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Shown and hidden together with cardButton, using the same visibility derived from the cta
     * text.
     */
    @NonNull
    public final AppCompatImageView ctaImage;
    // bit 0: section changed, bit 1: full rebind requested
    public long mDirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.left_guideline, 6);
        viewIdMap.put(R.id.right_guideline, 7);
    }

    public CardHomeCoreFullBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Slots 0 to 5 come from layout tags (CardView, image, title, subtitle, button, cta
        // image), and slots 6 and 7 come from viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    // views mapped once from the layout, in tag order
    private CardHomeCoreFullBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatButton) bindings[4],
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2], (Guideline) bindings[6],
                (Guideline) bindings[7]);
        this.cardButton.setTag(null);
        this.cardImage.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.ctaImage = (AppCompatImageView) bindings[5];
        this.ctaImage.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean set = true;
        if (BR.section == variableId) {
            this.setSection((Card) value);
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public void setSection(@Nullable Card section) {
        this.mSection = section;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.section);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String section$SubTitleItem = null;
        String section$ctaText = null;
        String section$imageUrl = null;
        String section$TitleItem = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a setSection arriving during this pass leaves bit 0
            // set for the next rebind rather than being wiped.
            this.mDirtyFlags = 0;
        }
        Card section = this.mSection;
        int subTitleVisibility = 0;
        int ctaVisibility = 0;
        boolean sectionCircleCrop = false;
        if ((dirtyFlags & 3) != 0) {
            // A null Card leaves every string null and circle crop false, so the text views get
            // nulls and both optional parts are hidden.
            if (section != null) {
                section$SubTitleItem = section.getSubTitle();
                section$ctaText = section.getCtaText();
                section$imageUrl = section.getImageUrl();
                section$TitleItem = section.getTitle();
                sectionCircleCrop = section.getCircleCrop();
            }
            boolean sectionSubTitleEmptySubSections = TextUtils.isEmpty(section$SubTitleItem);
            boolean sectionCtaTextEmptySubSections = TextUtils.isEmpty(section$ctaText);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= (sectionSubTitleEmptySubSections ? 8L : 4L);
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= (sectionCtaTextEmptySubSections ? 32L : 16L);
            }
            // View.GONE (8) when the text is null or empty, View.VISIBLE (0) otherwise. Example: a
            // subtitle of "" gives 8 and the subtitle collapses, while a cta text of "Shop" gives
            // 0 and both the button and the cta image show.
            subTitleVisibility = (sectionSubTitleEmptySubSections ? 8 : 0);
            ctaVisibility = (sectionCtaTextEmptySubSections ? 8 : 0);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.cardButton, section$ctaText);
            this.cardButton.setVisibility(ctaVisibility);
            // The Card's circle-crop flag is passed through to the image loader; it stays false
            // when the Card is null.
            ImageViewBindingAttribute.loadImage(this.cardImage, section$imageUrl, null, sectionCircleCrop, null, false, true, null);
            this.cardSubtitle.setVisibility(subTitleVisibility);
            TextViewBindingAttribute.setTextAsync(this.cardSubtitle, section$SubTitleItem, null, null);
            TextViewBindingAttribute.setTextAsync(this.cardTitle, section$TitleItem, null, null);
            this.ctaImage.setVisibility(ctaVisibility);
        }
    }
}
