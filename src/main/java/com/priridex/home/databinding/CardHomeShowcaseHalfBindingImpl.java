/*
 * Binds a Card section onto a half-width showcase card whose layout yields ten mapped views, four
 * of which (card image, subtitle, title and title image) receive data. A 64-bit dirty mask records
 * what is pending: setSection sets bit 0x1, invalidateAll sets 0x2, and both then call
 * requestRebind so that executeBindings runs later. executeBindings takes and clears the mask,
 * reads the section's strings once, turns empty checks into visibilities and pushes text, images
 * and visibilities to the views. The mask is shared between callers and the binding pass, so every
 * read or write of it is synchronized on this.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.home.BR;
import com.priridex.home.R;

public final class CardHomeShowcaseHalfBindingImpl extends CardHomeShowcaseHalfBinding {

    /**
     * Maps five layout ids to slots 5 to 9 of the binding array. The private constructor casts by
     * these exact indices, so a slot changed here without the matching cast would hand the wrong
     * view to a field or fail the cast.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 5);
        sViewsWithIds.put(R.id.right_guideline, 6);
        sViewsWithIds.put(R.id.card_content, 7);
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.card_cheveron, 9);
    }

    /**
     * Every bit starts set, so the object counts as dirty from creation; the constructor's
     * invalidateAll then narrows the mask to 0x2.
     */
    public long dirtyFlags = -1L;
    /**
     * Collects ten views from root into an array: slots 5 to 9 come from the id table above and
     * the rest from the layout itself. The array is then passed to the private constructor.
     */
    public CardHomeShowcaseHalfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * The casts must follow the base constructor's parameter order. A wrong index either throws
     * ClassCastException or silently binds a different view of the same type.
     */
    private CardHomeShowcaseHalfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clears the tags of the four data-driven views now that mapping has found them; the root
        // CardView in slot 0 is cleared the same way just below.
        this.cardImage.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        this.imageViewTitle.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Stores this binding on the root under the data-binding tag key, which lets a later
        // lookup from the root view return this existing binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass even if setSection is never called, so the views start out in
        // the null-section state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, dropping any pending 0x1. 0x2 alone still passes the 0x3 test
        // in executeBindings, so everything is rebound anyway.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction, or from any setSection or invalidateAll call, until
        // executeBindings zeroes the mask.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.section is accepted; any other id returns false and changes nothing, and a
        // non-Card value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((com.priridex.home.model.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSection(@Nullable com.priridex.home.model.Card Section) {
        // The field is written before the flag is set under the lock, so a pass that sees bit 0x1
        // also reads this section. Several calls before a pass only re-set the same bit, and that
        // pass binds the last value.
        this.mSection = Section;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        requestRebind();
    }

    // No observable fields are bound, so field changes never trigger a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the pending section values to the views.
    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means a setSection that arrives mid-pass sets a fresh
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.priridex.home.model.Card Section = mSection;
        java.lang.String imageUrl = null;
        java.lang.String subtitle = null;
        java.lang.String title = null;
        int subtitleVisibility = 0;
        int titleVisibility = 0;
        java.lang.String titleImageUrl = null;
        int titleImageVisibility = 0;
        boolean SectionSubTitleIsEmpty = false;
        boolean SectionTitleImageUrlIsEmpty = false;

        // Either bit 0x1 (section set) or 0x2 (invalidate) leads to the same full rebind, because
        // section is the only variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null section every string stays null, and TextUtils.isEmpty treats null
                // as empty. The result is subtitle GONE, title image GONE and title VISIBLE.
                if (Section != null) {
                    // read section.subTitle
                    subtitle = Section.getSubTitle();
                    // read section.imageUrl
                    imageUrl = Section.getImageUrl();
                    // read section.title
                    title = Section.getTitle();
                    // read section.titleImageUrl
                    titleImageUrl = Section.getTitleImageUrl();
                }


                // read TextUtils.isEmpty(section.subTitle)
                SectionSubTitleIsEmpty = android.text.TextUtils.isEmpty(subtitle);
                // read TextUtils.isEmpty(section.titleImageUrl)
                SectionTitleImageUrlIsEmpty = android.text.TextUtils.isEmpty(titleImageUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(SectionSubTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(SectionTitleImageUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read (TextUtils.isEmpty(section.subTitle)) ? (View.GONE) : (View.VISIBLE)
            subtitleVisibility = ((SectionSubTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (TextUtils.isEmpty(section.titleImageUrl)) ? (View.GONE) : (View.VISIBLE)
            titleImageVisibility = ((SectionTitleImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (TextUtils.isEmpty(section.titleImageUrl)) ? (View.VISIBLE) : (View.GONE)
            titleVisibility = ((SectionTitleImageUrlIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Title text and title image are shown one at a time: a titleImageUrl of "a.png" shows
        // imageViewTitle and hides cardTitle, while an empty or null one does the reverse. The
        // text is still set on whichever view is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            // cardImage's visibility is never set in this card, so an empty imageUrl leaves it at
            // its layout value while null is still passed to loadImage.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardImage, imageUrl, null, false, null, false,false, null);
            this.cardSubtitle.setVisibility(subtitleVisibility);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardSubtitle, subtitle, null, null);
            this.cardTitle.setVisibility(titleVisibility);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardTitle, title, null, null);
            this.imageViewTitle.setVisibility(titleImageVisibility);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.setImageUsingGlide(this.imageViewTitle, titleImageUrl, null, false);
        }
    }
}
