/*
 * Fills the small showcase card from a Card section: title text together with a chevron resource,
 * subtitle, card image and title image. setSection and invalidateAll set bits 0x1 and 0x2 of a
 * shared dirty mask under the object lock and request a rebind. executeBindings later snapshots
 * and clears that mask, reads the section once, and pushes values and visibilities to the views. A
 * null section binds null strings, a chevron id of 0 and the empty-case visibilities.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.home.BR;
import com.priridex.home.R;

public final class CardHomeShowcaseSmall1BindingImpl extends CardHomeShowcaseSmall1Binding {

    /**
     * Only layoutTitle is found by id, in slot 5; the other slots of the six-element array come
     * from the layout itself.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only 0x2.
     */
    public long dirtyFlags = -1L;
    public CardHomeShowcaseSmall1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root CardView at 0 and the five views cast in the private constructor at
        // 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CardHomeShowcaseSmall1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the base constructor, slot 4 becomes cardImage, 3 cardSubtitle, 1 cardTitle, 2
        // imageViewTitle and 5 layoutTitle. Reordering either side breaks that pairing.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // The mapped views' tags are cleared once mapping has located them, and the root card's
        // tag just after.
        this.cardImage.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        this.imageViewTitle.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Registers this binding on the root so that a later lookup from that view finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the initial pass, so the views show the null-section state until a section
        // arrives.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2; losing a pending 0x1 is harmless because 0x2 alone
                // triggers the full rebind.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has taken and zeroed the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.section; a value that is not a Card fails the
        // cast with ClassCastException.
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
        // Setting the field before the locked flag update lets the pass that sees 0x1 read this
        // value. Repeated calls before a pass collapse into one rebind of the latest section.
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
        // Taking and clearing the mask in one locked step keeps a concurrent setSection from being
        // swallowed; it leaves a bit for the next pass.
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
        // Stays 0 when the section is null, and 0 is then passed to setSpannedText as the chevron
        // resource id.
        int chevronIcon = 0;
        boolean SectionTitleImageUrlIsEmpty = false;

        // A set 0x1 or 0x2 bit both lead to rereading every section value.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a section titled "Deals" with an empty subtitle and null titleImageUrl
                // binds subtitle GONE, cardTitle VISIBLE and imageViewTitle GONE.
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
                // read (TextUtils.isEmpty(section.titleImageUrl)) ? (View.VISIBLE) : (View.GONE)
            titleVisibility = ((SectionTitleImageUrlIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (TextUtils.isEmpty(section.titleImageUrl)) ? (View.GONE) : (View.VISIBLE)
            titleImageVisibility = ((SectionTitleImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Text and images are pushed even when null; cardImage keeps its layout visibility
        // whatever imageUrl holds.
        if ((dirtyFlags & 0x3L) != 0) {
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardImage, imageUrl, null, false, null, false,false, null);
            this.cardSubtitle.setVisibility(subtitleVisibility);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardSubtitle, subtitle, null, null);
            this.cardTitle.setVisibility(titleVisibility);
            // The title is bound with the chevron resource id beside the text rather than as plain
            // text.
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setSpannedText(this.cardTitle, title, chevronIcon);
            this.imageViewTitle.setVisibility(titleImageVisibility);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.setImageUsingGlide(this.imageViewTitle, titleImageUrl, null, false);
        }
    }
}
