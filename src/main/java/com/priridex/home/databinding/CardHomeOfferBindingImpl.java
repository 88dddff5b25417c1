/*
 * Fills the offer card from one Card. The constructor finds seven views, six by binding tag and
 * the guideline by id, stores this binding on the root and requests a full pass. setSection marks
 * bit 0x1 and schedules a pass. executeBindings copies and clears the flags under the lock, reads
 * title, call-to-action text, URL and label, and then sets text and visibility on the button,
 * label and title and loads the image. The same visibility value is applied to the button and to a
 * second image view, so the two always show or hide together.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public final class CardHomeOfferBindingImpl extends CardHomeOfferBinding {

    /**
     * The guideline has no binding tag, so its id maps it to slot 6 when the views are found.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_guideline, 6);
    }
    /**
     * Image at slot 5 that is not exposed by the base class. Its visibility follows the button's.
     */
    @NonNull
    public final AppCompatImageView mboundView5;

    public CardHomeOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the CardView root, 1 the image, 2 the label, 3 the title, 4 the
        // button, 5 the companion image, and 6 the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CardHomeOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Only the views found by tag are cleared. The guideline was found by id and keeps its
        // tag.
        this.cardButton.setTag(null);
        this.cardImage.setTag(null);
        this.cardLabel.setTag(null);
        this.cardTitle.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root, so a later bind of the same view returns this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass, so the button, its companion image and the label start out
        // hidden until a card with text is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which drops any old bits and makes the next pass recompute
                // everything.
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
        // Shares the lock with the read-and-clear in executeBindings, so a card set during a pass
        // is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is reported at once, and the views follow only when the scheduled
        // pass runs.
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
        // Copying and zeroing the flags together lets changes that arrive during this pass mark a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int sectionCta1AndroidTextIsEmptySectionCta1VisibilityInvisibleVisible = 0;
        java.lang.String sectionTitle = null;
        java.lang.String sectionCta1 = null;
        boolean androidTextIsEmptySectionCta1 = false;
        java.lang.String sectionLabel = null;
        com.priridex.home.model.Card section = mSection;
        boolean androidTextIsEmptySectionLabel = false;
        java.lang.String sectionImageUrl = null;
        int sectionLabelAndroidTextIsEmptySectionLabelVisibilityInvisibleVisible = 0;

        // Either a new card (0x1) or a full rebind (0x2) makes every value be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null card leaves all texts and the URL null, so the button, its companion
                // image and the label go GONE and no image URL is given.
                if (section != null) {
                    // read section.title
                    sectionTitle = section.getTitle();
                    // read section.ctaText
                    sectionCta1 = section.getCtaText();
                    // read section.imageUrl
                    sectionImageUrl = section.getImageUrl();
                    // read section.label
                    sectionLabel = section.getLabel();
                }


                // read android.text.TextUtils.isEmpty(section.ctaText)
                androidTextIsEmptySectionCta1 = android.text.TextUtils.isEmpty(sectionCta1);
                // read android.text.TextUtils.isEmpty(section.label)
                androidTextIsEmptySectionLabel = android.text.TextUtils.isEmpty(sectionLabel);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidTextIsEmptySectionCta1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidTextIsEmptySectionLabel) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read android.text.TextUtils.isEmpty(section.ctaText) ? View.GONE : View.VISIBLE
                sectionCta1AndroidTextIsEmptySectionCta1VisibilityInvisibleVisible = ((androidTextIsEmptySectionCta1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.text.TextUtils.isEmpty(section.label) ? View.GONE : View.VISIBLE
                sectionLabelAndroidTextIsEmptySectionLabelVisibilityInvisibleVisible = ((androidTextIsEmptySectionLabel) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: ctaText "Buy", label "", title "Deal" shows the button and the companion image,
        // hides the label and sets the title. The title's visibility is never changed here.
        if ((dirtyFlags & 0x3L) != 0) {

            // The button's text is set even when it is about to be hidden, so an empty
            // call-to-action leaves empty text behind a GONE button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardButton, sectionCta1);
            this.cardButton.setVisibility(sectionCta1AndroidTextIsEmptySectionCta1VisibilityInvisibleVisible);
            // The offer image is loaded with the crop flag false and no placeholder, unlike the
            // detail cards, whose placeholder depends on the crop flag.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardImage, sectionImageUrl, null, false, null, false, false, null);
            this.cardLabel.setVisibility(sectionLabelAndroidTextIsEmptySectionLabelVisibilityInvisibleVisible);
            // The label text goes through a helper from a shared library, and the label's
            // visibility is set just before it.
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardLabel, sectionLabel, null, null);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardTitle, sectionTitle, null, null);
            // Reuses the button's visibility value, so this image hides and shows together with
            // the call-to-action.
            this.mboundView5.setVisibility(sectionCta1AndroidTextIsEmptySectionCta1VisibilityInvisibleVisible);
        }
    }
    // dirty flags: 0x1L section changed, 0x2L full rebind, higher bits record the branches taken
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
