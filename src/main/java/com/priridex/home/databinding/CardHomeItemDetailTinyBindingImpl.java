/*
 * Turns one Card into the state of the tiny card's views. The constructor finds the views, stores
 * this binding on the root and marks everything dirty. setSection sets bit 0x1 and schedules a
 * pass. executeBindings reads and clears the dirty flags under the object lock, reads title, size,
 * crop flag and image URL from the card, and then applies them. Width and height go to the card
 * view, text and visibility go to the title, and the URL and a placeholder go to the inner image
 * view. Nothing is cached between passes, so each pass recomputes every value from the current
 * card.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import com.priridex.home.BR;
import com.priridex.home.model.Card;

public final class CardHomeItemDetailTinyBindingImpl extends CardHomeItemDetailTinyBinding {

    /**
     * Image view at slot 2 of the layout. The base class does not expose it, so this class keeps
     * its own reference in order to load the card image into it.
     */
    @NonNull
    public final AppCompatImageView mboundView2;

    /**
     * mapBindings walks the root's views and fills a four-slot array by their binding tags: 0 is
     * the ConstraintLayout root, 1 the card view, 2 the image, 3 the title. Every bound view here
     * carries a tag, so no include or id table is needed.
     */
    public CardHomeItemDetailTinyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CardHomeItemDetailTinyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The binding tags were needed only to find the views. Clearing them leaves each view's
        // tag free for other code.
        this.cardImage.setTag(null);
        this.cardTitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return this
        // object.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass, so the views show defaults even
        // before a card is set.
        invalidateAll();
    }

    /**
     * The flags are set to 0x2 rather than ORed, which replaces any leftover bits with a single
     * full-rebind marker. Because 0x2 lies inside the 0x3 mask, the next pass recomputes
     * everything.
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
     * Only BR.section is handled here. For any other id it returns false so the caller knows the
     * value was ignored. A value that is not a Card fails at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
        this.mSection = Section;
        // Uses the same lock that executeBindings holds while it reads and clears the flags, so a
        // card set during a pass marks a new pass instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the section property before the views change. The views change only
        // later, when the scheduled pass runs.
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and resets them to 0 inside the lock. A setSection that arrives after the
     * copy therefore starts a fresh pass instead of being overwritten.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionTitle = null;
        java.lang.String sectionImageUrl = null;
        android.graphics.drawable.Drawable sectionCircleCropCardPlaceholderMboundView2AndroidDrawableCardPlaceholderMboundView2AndroidDrawablePlaceholderRound = null;
        java.lang.Float sectionImageWidth = null;
        com.priridex.home.model.Card section = mSection;
        java.lang.Float sectionImageHeight = null;
        float sectionImageHeightFloat0f = 0f;
        int cardTitleVisibilityInvisibleVisible = 0;
        boolean sectionCircleCropBoolean = false;
        float sectionImageWidthFloat0f = 0f;
        boolean androidTextIsEmptySectionTitle = false;

        // Either 0x1 (new card) or 0x2 (full rebind) makes every value be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves every default in place. The card view gets width and height
                // 0, the title is empty and GONE, there is no URL, and card_placeholder is used.
                if (section != null) {
                    // read section.title
                    sectionTitle = section.getTitle();
                    // read section.imageHeight
                    sectionImageHeight = section.getImageHeight();
                    // read section.circleCrop
                    sectionCircleCropBoolean = section.getCircleCrop();
                    // read section.imageUrl
                    sectionImageUrl = section.getImageUrl();
                    // read section.imageWidth
                    sectionImageWidth = section.getImageWidth();
                }


                // a missing height counts as 0
                sectionImageHeightFloat0f = sectionImageHeight == null ? 0f : sectionImageHeight.floatValue();
                if((dirtyFlags & 0x3L) != 0) {
                    if(sectionCircleCropBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // Picks the placeholder from the crop flag: true gives placeholder_round and false
                // gives card_placeholder. It loads the drawable through the image view's own
                // context, so the view's theme applies.
                sectionCircleCropCardPlaceholderMboundView2AndroidDrawableCardPlaceholderMboundView2AndroidDrawablePlaceholderRound = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), sectionCircleCropBoolean ? com.priridex.home.R.drawable.placeholder_round : com.priridex.home.R.drawable.card_placeholder);
                // a missing width counts as 0
                sectionImageWidthFloat0f = sectionImageWidth == null ? 0f : sectionImageWidth.floatValue();
                // read android.text.TextUtils.isEmpty(section.title)
                androidTextIsEmptySectionTitle = android.text.TextUtils.isEmpty(sectionTitle);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidTextIsEmptySectionTitle) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read android.text.TextUtils.isEmpty(section.title) ? View.GONE : View.VISIBLE
                cardTitleVisibilityInvisibleVisible = ((androidTextIsEmptySectionTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Sets every view in one block. Example: a card with width 120f, height null, title "" and
        // circleCrop true gives the card view width 120 and height 0, makes the title GONE, and
        // loads the image with placeholder_round.
        if ((dirtyFlags & 0x3L) != 0) {

            com.priridex.home.utils.BindingAdapters.setLayoutWidth(this.cardImage, sectionImageWidthFloat0f);
            com.priridex.home.utils.BindingAdapters.setLayoutHeight(this.cardImage, sectionImageHeightFloat0f);
            // The library adapter leaves the view untouched when the text is unchanged, so the
            // same title does not cause a new layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, sectionTitle);
            this.cardTitle.setVisibility(cardTitleVisibilityInvisibleVisible);
            // The same crop flag is passed as its own argument and also decides the placeholder,
            // so the round placeholder always goes with a round crop.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.mboundView2, sectionImageUrl, null, sectionCircleCropBoolean, sectionCircleCropCardPlaceholderMboundView2AndroidDrawableCardPlaceholderMboundView2AndroidDrawablePlaceholderRound, false, false, null);
        }
    }
    // dirty flags: 0x1L section changed, 0x2L full rebind, higher bits record the branches taken
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
