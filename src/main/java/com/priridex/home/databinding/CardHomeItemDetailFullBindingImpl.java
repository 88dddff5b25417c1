/*
 * Concrete binding that copies one Card into the item-detail card: its title, subtitle, main icon,
 * a top label with text, colours and an avatar image, and a bottom badge image. setSection and
 * invalidateAll set bits in pendingFlags under the object's lock and request a rebind.
 * executeBindings then takes and clears the bits, derives each value from the card and its two
 * label objects, and writes everything to the views. Any empty or null string hides its view with
 * GONE. The constructor maps nine view slots and runs a first full invalidation.
 */
package com.priridex.home.databinding;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;
import com.priridex.home.model.ImageLabelData;

public final class CardHomeItemDetailFullBindingImpl extends CardHomeItemDetailFullBinding {
    /**
     * Puts the card_image view, which carries no binding tag, into slot 8 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Shows the top label's image; it lives only in this class, at slot 5.
     */
    @NonNull
    public final AppCompatImageView cardAvatar;

    /**
     * Shows the card's main image with a round placeholder; it lives only in this class, at slot
     * 1.
     */
    @NonNull
    public final AppCompatImageView cardIcon;

    /**
     * Dirty bits: 1 means the section changed and 2 means a full invalidation; higher bits record
     * branch choices. Access happens under synchronized(this).
     */
    public long pendingFlags;

    public CardHomeItemDetailFullBindingImpl(@Nullable DataBindingComponent component,
        @NonNull View view) {
        // Nine slots: the root card at 0 and eight child views at 1 to 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private CardHomeItemDetailFullBindingImpl(DataBindingComponent component, View view,
        Object[] bindings) {
        // Slot mapping: badge 2, label text 3, subtitle 7, title 6, image card 8, label image card
        // 4.
        super(view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6],
            (MaterialCardView) bindings[8], (MaterialCardView) bindings[4], component);
        // Every bit is set here; invalidateAll below replaces this with 2.
        this.pendingFlags = -1L;
        this.cardBadge.setTag(null);
        this.cardLabelImage.setTag(null);
        this.cardLabelText.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.cardIcon = (AppCompatImageView) bindings[1];
        this.cardIcon.setTag(null);
        this.cardAvatar = (AppCompatImageView) bindings[5];
        this.cardAvatar.setTag(null);
        // Stores this binding on the root under the dataBinding tag id, where
        // DataBindingUtil.getBinding finds it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 2 alone makes executeBindings refresh every view.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the section id is accepted; others return false so the caller knows the variable
        // was not applied.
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
        // The field is written before the lock; only the dirty bit is guarded.
        this.mSection = Section;
        synchronized(this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(BR.section);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and clearing the flags together lets a setSection made during this pass
            // schedule its own rebind.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Card section = this.mSection;
        String topLabelImageUrl = null;
        boolean circleCrop = false;
        String topLabelText = null;
        int topLabelTextColor = 0;
        String imageUrl = null;
        int subtitleVisibility = 0;
        String bottomLabelImageUrl = null;
        int titleVisibility = 0;
        int labelTextVisibility = 0;
        int labelImageVisibility = 0;
        int badgeVisibility = 0;
        ImageLabelData topLabelData = null;
        ImageLabelData bottomLabelData = null;
        String title = null;
        String subTitle = null;
        boolean hasSubtitle = false;
        boolean hasTitle = false;
        boolean hasImageUrlBottom = false;
        boolean hasImageUrlTopLabel = false;
        boolean hasTopLabelText = false;
        int topLabelBackgroundColor = 0;
        // Flag 1 marks a changed section, flag 2 a full invalidation
        if (((dirtyFlags & 3L) != 0)) {
            // With a null section, circleCrop stays false and every string and label stays null.
            if (section != null) {
                subTitle = section.getSubTitle();
                imageUrl = section.getImageUrl();
                topLabelData = section.getTopLabelData();
                title = section.getTitle();
                circleCrop = section.getCircleCrop();
                bottomLabelData = section.getBottomLabelData();
            }
            hasSubtitle = !TextUtils.isEmpty(subTitle);
            hasTitle = !TextUtils.isEmpty(title);
            // These checks only record branches in dirty bits; the visibilities actually applied
            // are computed from the same booleans further down.
            if ((dirtyFlags & 3L) != 0) {
                if (hasSubtitle) {
                    dirtyFlags |= 4L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (hasTitle) {
                    dirtyFlags |= 256L;
                }
                else {
                    dirtyFlags |= 512L;
                }
            }
            // A missing top label leaves its text and image URL null and both colours 0.
            if (topLabelData != null) {
                topLabelText = topLabelData.getText();
                topLabelImageUrl = topLabelData.getImageUrl();
                topLabelTextColor = topLabelData.getLabelTextColor();
                topLabelBackgroundColor = topLabelData.getLabelBackgroundColor();
            }
            // The bottom label supplies only an image URL, which feeds the badge.
            if (bottomLabelData != null) {
                bottomLabelImageUrl = bottomLabelData.getImageUrl();
            }
            subtitleVisibility = hasSubtitle ? View.VISIBLE : View.GONE;
            // Unlike the info card, an empty title here collapses with GONE.
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
            hasTopLabelText = !TextUtils.isEmpty(topLabelText);
            hasImageUrlTopLabel = !TextUtils.isEmpty(topLabelImageUrl);
            hasImageUrlBottom = !TextUtils.isEmpty(bottomLabelImageUrl);
            if ((dirtyFlags & 3L) != 0) {
                if (hasTopLabelText) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (hasImageUrlTopLabel) {
                    dirtyFlags |= 64L;
                }
                else {
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (hasImageUrlBottom) {
                    dirtyFlags |= 1024L;
                }
                else {
                    dirtyFlags |= 2048L;
                }
            }
            // Example: a top label with text "New" and no image URL makes the label text VISIBLE
            // and the label image card GONE, and the avatar loads a null URL.
            labelTextVisibility = hasTopLabelText ? View.VISIBLE : View.GONE;
            labelImageVisibility = hasImageUrlTopLabel ? View.VISIBLE : View.GONE;
            badgeVisibility = hasImageUrlBottom ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3L) != 0) {
            this.cardBadge.setVisibility(badgeVisibility);
            // The badge passes true in the argument position where the icon passes the section's
            // circleCrop value.
            ImageViewBindingAttribute.loadImage(this.cardBadge, bottomLabelImageUrl,
                null, true, null, false, false, null);
            // Hides or shows the card that frames cardAvatar, which receives topLabelImageUrl
            // below.
            this.cardLabelImage.setVisibility(labelImageVisibility);
            TextViewBindingAdapter.setText(this.cardLabelText, topLabelText);
            this.cardLabelText.setTextColor(topLabelTextColor);
            this.cardLabelText.setVisibility(labelTextVisibility);
            TextViewBindingAdapter.setText(this.cardSubtitle, subTitle);
            this.cardSubtitle.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.cardTitle, title);
            this.cardTitle.setVisibility(titleVisibility);
            // Uses the section's circleCrop, plus a placeholder_round drawable resolved through
            // AppCompatResources from the icon's context.
            ImageViewBindingAttribute.loadImage(this.cardIcon, imageUrl, null,
                circleCrop, AppCompatResources.getDrawable(this.cardIcon.getContext(), R.drawable.placeholder_round),
                false, false, null);
            ImageViewBindingAttribute.loadImage(this.cardAvatar, topLabelImageUrl,
                null, false, null, false, false, null);
            // View.setBackgroundTintList exists from API 21; ColorStateList.valueOf applies one
            // colour to every state, and that colour is 0 when the top label is missing.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
            this.cardLabelText.setBackgroundTintList(ColorStateList.valueOf(topLabelBackgroundColor));
            }
        }
    }

    static {
        // Filled once at class load, before any constructor passes it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_image, 8);
    }
}
