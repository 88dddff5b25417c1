/*
 * Binds a Card to a CardView layout that has five bound views and two guidelines, copying the
 * card's content label, image URL, label, subtitle and title into them. The constructor maps the
 * inflated view tree into a slot array and hands the views to the base binding. It then clears
 * their layout tags and schedules a first bind with invalidateAll. setSection or setVariable
 * stores the card, raises a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty flags and writes the values to the views; every flag read and write happens
 * inside synchronized(this).
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public final class CardHomeDiscoveryContentBindingImpl extends com.priridex.home.databinding.CardHomeDiscoveryContentBinding  {

    /**
     * Gives views that have an ID but no bound expression a slot in the array that mapBindings
     * fills; the two guidelines take slots 6 and 7, after the root (0) and the five bound views
     * (1–5).
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 6);
        sViewsWithIds.put(R.id.right_guideline, 7);
    }

    public CardHomeDiscoveryContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root CardView, five bound views and two guidelines. The null
        // says the layout includes no other bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CardHomeDiscoveryContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from one slot, and the order of the casts must match the base
        // constructor's parameters. A wrong index or order puts a view in the wrong field or
        // throws ClassCastException.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Clears the layout tags that mapBindings used to find these views, so they are no longer
        // left on the views.
        this.cardContentLabel.setTag(null);
        this.cardImage.setTag(null);
        this.cardLabel.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        CardView rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        // Storing this under the library's dataBinding key lets the library find the existing
        // binding from the root view instead of building a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing replaces the all-ones start value with only the
                // full-rebind bit, which the 0x3 mask in executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new section or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // section is the only variable handled; any other ID returns false so the caller knows it
        // was ignored. A non-Card value passed for section throws ClassCastException at the cast.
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
        // The card is stored before the dirty bit is raised, so the pass that the bit starts reads
        // this card.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that section changed. requestRebind then schedules
        // executeBindings instead of binding at once.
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
        // Copying and zeroing the flags in one locked step means a setSection that arrives during
        // a pass raises a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionContentLabel = null;
        java.lang.String sectionSubTitle = null;
        java.lang.String sectionImageUrl = null;
        java.lang.String sectionLabel = null;
        java.lang.String sectionTitle = null;
        Card section = this.mSection;
        boolean sectionLabelIsEmpty = false;
        int sectionLabelIsEmptyInt0x8Int0x0 = 0;

        // The 0x3 mask covers both the section bit and the full-rebind bit, so either one rereads
        // the whole card. With a null card all five strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (section != null) {
                    // read section.contentLabel
                    sectionContentLabel = section.getContentLabel();
                    // read section.subTitle
                    sectionSubTitle = section.getSubTitle();
                    // read section.imageUrl
                    sectionImageUrl = section.getImageUrl();
                    // read section.label
                    sectionLabel = section.getLabel();
                    // read section.title
                    sectionTitle = section.getTitle();
                }


                // read TextUtils.isEmpty(section.label)
                sectionLabelIsEmpty = android.text.TextUtils.isEmpty(sectionLabel);
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionLabelIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(section.label) ? View.GONE : View.VISIBLE
                sectionLabelIsEmptyInt0x8Int0x0 = sectionLabelIsEmpty ? View.GONE : View.VISIBLE;
        }
        // All five views are written on every pass, with null for any value the card lacks.
        if ((dirtyFlags & 0x3L) != 0) {

            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardContentLabel, sectionContentLabel, null, null);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardImage, sectionImageUrl, null, false, null, false, false, null);
            // An empty or null label sets cardLabel to GONE before its text is set. Label "" or no
            // card gives GONE, and label "New" gives VISIBLE.
            this.cardLabel.setVisibility(sectionLabelIsEmptyInt0x8Int0x0);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardLabel, sectionLabel, null, null);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardSubtitle, sectionSubTitle, null, null);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAsync(this.cardTitle, sectionTitle, null, null);
        }
    }
    // dirty flags: 0x1 section changed, 0x2 full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
