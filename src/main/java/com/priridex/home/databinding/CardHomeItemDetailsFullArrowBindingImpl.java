/*
 * Fills the arrow detail card from one Card. The constructor finds the views through binding tags
 * and an id table, stores this binding on the root and asks for a full pass. setSection sets bit
 * 0x1 and schedules a pass. executeBindings copies and clears the flags under the lock, reads
 * title, crop flag, URL and label, then shows or hides the title and the tag image and loads the
 * image. The card view and the divider are found but never changed by a pass.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public final class CardHomeItemDetailsFullArrowBindingImpl extends CardHomeItemDetailsFullArrowBinding {

    /**
     * The card view and the divider have no binding tags, so their ids map them to array slots 4
     * and 5 when the views are found.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_image, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    /**
     * Image view at slot 1 that receives the card image. The base class does not expose it, so
     * this class keeps its own reference.
     */
    @NonNull
    public final AppCompatImageView mboundView1;

    public CardHomeItemDetailsFullArrowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the ConstraintLayout root, 1 the image, 2 the title, 3 the tag image,
        // and 4 and 5 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CardHomeItemDetailsFullArrowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Only the views found by tag have their tags cleared. The card view and the divider were
        // found by id and keep their tags.
        this.cardTitle.setTag(null);
        this.freeTag.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind of the same view returns this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass, so the title and the tag start out hidden when no card is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the full-rebind marker 0x2, which the next pass takes as
                // a reason to recompute everything.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSection(@Nullable Card Section) {
        this.mSection = Section;
        // Same lock as the read-and-clear in executeBindings, so a card set while a pass runs
        // still causes another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the section property hear about it at once, but the views change only when
        // the scheduled pass runs.
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step lets changes made during this pass
        // set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionTitle = null;
        java.lang.String sectionImageUrl = null;
        int freeTagVisibilityInvisibleVisible = 0;
        android.graphics.drawable.Drawable sectionCircleCropCardPlaceholderMboundView1AndroidDrawableCardPlaceholderMboundView1AndroidDrawablePlaceholderRound = null;
        java.lang.String sectionLabel = null;
        boolean androidTextIsEmptySectionLabel = false;
        boolean sectionCircleCropBoolean = false;
        com.priridex.home.model.Card section = mSection;
        boolean androidTextIsEmptySectionTitle = false;
        int cardTitleVisibilityInvisibleVisible = 0;

        // Both a new card (0x1) and a full rebind (0x2) recompute every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card the title and label stay null, so the title and the tag image
                // end up GONE, no URL is loaded, and card_placeholder is used.
                if (section != null) {
                    // read section.title
                    sectionTitle = section.getTitle();
                    // read section.circleCrop
                    sectionCircleCropBoolean = section.getCircleCrop();
                    // read section.imageUrl
                    sectionImageUrl = section.getImageUrl();
                    // read section.label
                    sectionLabel = section.getLabel();
                }


                // read android.text.TextUtils.isEmpty(section.label)
                androidTextIsEmptySectionLabel = android.text.TextUtils.isEmpty(sectionLabel);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidTextIsEmptySectionLabel) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(sectionCircleCropBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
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


                // read android.text.TextUtils.isEmpty(section.label) ? View.GONE : View.VISIBLE
                freeTagVisibilityInvisibleVisible = ((androidTextIsEmptySectionLabel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // A round crop uses placeholder_round and any other case uses card_placeholder,
                // both resolved through the image view's context.
                sectionCircleCropCardPlaceholderMboundView1AndroidDrawableCardPlaceholderMboundView1AndroidDrawablePlaceholderRound = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), sectionCircleCropBoolean ? R.drawable.placeholder_round : R.drawable.card_placeholder);


                // read android.text.TextUtils.isEmpty(section.title) ? View.GONE : View.VISIBLE
                cardTitleVisibilityInvisibleVisible = ((androidTextIsEmptySectionTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a card with label "FREE", title "Intro" and circleCrop false makes the tag and
        // the title VISIBLE and loads the image with card_placeholder. With label "" the tag is
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardTitle.setVisibility(cardTitleVisibilityInvisibleVisible);
            // The title text goes through a helper from a shared library, and the title's
            // visibility is set just before it.
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardTitle, sectionTitle, null, null);
            this.freeTag.setVisibility(freeTagVisibilityInvisibleVisible);
            // The crop flag is given both as its own argument and as the choice of placeholder, so
            // the two always agree.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.mboundView1, sectionImageUrl, null, sectionCircleCropBoolean, sectionCircleCropCardPlaceholderMboundView1AndroidDrawableCardPlaceholderMboundView1AndroidDrawablePlaceholderRound, false, false, null);
        }
    }
    // dirty flags: 0x1L section changed, 0x2L full rebind, higher bits record the branches taken
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
