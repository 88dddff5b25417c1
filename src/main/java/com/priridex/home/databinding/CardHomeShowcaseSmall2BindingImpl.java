/*
 * Fills the second small showcase card from a Card section, and unlike the first small card also
 * hides the card image when its URL is empty. setSection and invalidateAll set bits 0x1 and 0x2 of
 * a dirty mask under the object lock and request a rebind. executeBindings then snapshots and
 * zeroes that mask, reads subtitle, image URL, title, chevron id and title image URL once, and
 * sets four visibilities and four contents. With a null section every view except cardTitle ends
 * up GONE.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.home.BR;
import com.priridex.home.R;

public final class CardHomeShowcaseSmall2BindingImpl extends CardHomeShowcaseSmall2Binding {

    /**
     * layout_title is the only id-based lookup, placed at slot 5 of the six-slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 5);
    }

    /**
     * All bits set at creation; invalidateAll in the constructor reduces the mask to 0x2.
     */
    public long dirtyFlags = -1L;
    public CardHomeShowcaseSmall2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers six views from root, the root CardView at slot 0, for the private constructor to
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CardHomeShowcaseSmall2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to cardImage, 3 to cardSubtitle, 1 to cardTitle, 2 to imageViewTitle and 5
        // to layoutTitle, matching the base constructor's parameter order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the tags of the mapped views, then of the root card, after mapping has used them.
        this.cardImage.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        this.imageViewTitle.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Keeps this binding on the root view under the data-binding key so a later lookup from
        // that view returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs an initial pass, so the card shows the null-section state before any section is
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment; a pending 0x1 is dropped, but 0x2 still causes every value to
                // be rebound.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.section and returns false otherwise; a non-Card value throws
        // ClassCastException at the cast.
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
        // Writes the field first, then sets 0x1 under the lock so the next pass sees both.
        // Back-to-back calls share one pass that binds the latest section.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // A setSection racing with this pass sets a new bit after the snapshot, so its change
            // is picked up on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.priridex.home.model.Card Section = mSection;
        java.lang.String imageUrl = null;
        java.lang.String subtitle = null;
        java.lang.String title = null;
        int subtitleVisibility = 0;
        int titleVisibility = 0;
        int cardImageVisibility = 0;
        // Stays 0 for a null section and is handed to setSpannedText as the resource id.
        int chevronIcon = 0;
        boolean SectionSubTitleIsEmpty = false;
        java.lang.String titleImageUrl = null;
        int titleImageVisibility = 0;
        boolean SectionImageUrlIsEmpty = false;
        boolean SectionTitleImageUrlIsEmpty = false;

        // Any section change or invalidation rereads the whole section; no finer tracking exists.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null section all four strings remain null, which TextUtils.isEmpty counts
                // as empty.
                if (Section != null) {
                    // read section.subTitle
                    subtitle = Section.getSubTitle();
                    // read section.imageUrl
                    imageUrl = Section.getImageUrl();
                    // read section.title
                    title = Section.getTitle();
                    // read section.nextChevronResId
                    chevronIcon = Section.getNextChevronResId();
                    // read section.titleImageUrl
                    titleImageUrl = Section.getTitleImageUrl();
                }


                // read TextUtils.isEmpty(section.subTitle)
                SectionSubTitleIsEmpty = android.text.TextUtils.isEmpty(subtitle);
                // read TextUtils.isEmpty(section.imageUrl)
                SectionImageUrlIsEmpty = android.text.TextUtils.isEmpty(imageUrl);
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
                if(SectionImageUrlIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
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
                // read (TextUtils.isEmpty(section.imageUrl)) ? (View.GONE) : (View.VISIBLE)
            cardImageVisibility = ((SectionImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (TextUtils.isEmpty(section.titleImageUrl)) ? (View.GONE) : (View.VISIBLE)
            titleImageVisibility = ((SectionTitleImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (TextUtils.isEmpty(section.titleImageUrl)) ? (View.VISIBLE) : (View.GONE)
            titleVisibility = ((SectionTitleImageUrlIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: imageUrl "p.jpg", subtitle "", titleImageUrl null binds cardImage VISIBLE,
        // subtitle GONE, cardTitle VISIBLE and imageViewTitle GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is set before loadImage, so an empty URL hides the image view while null
            // is still passed to the loader.
            this.cardImage.setVisibility(cardImageVisibility);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardImage, imageUrl, null, false, null, false,false, null);
            this.cardSubtitle.setVisibility(subtitleVisibility);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardSubtitle, subtitle, null, null);
            this.cardTitle.setVisibility(titleVisibility);
            // The chevron resource id goes with the title text, as in the first small card.
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setSpannedText(this.cardTitle, title, chevronIcon);
            this.imageViewTitle.setVisibility(titleImageVisibility);
            // Title image and title text never show together: a non-empty titleImageUrl makes this
            // view VISIBLE and cardTitle GONE.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.setImageUsingGlide(this.imageViewTitle, titleImageUrl, null, false);
        }
    }
}
