/*
 * Binds a Card held in the section variable onto a card layout. The card's title goes into a text
 * view, and its image URL both loads an image view and decides whether that view is shown. Setters
 * and invalidateAll record what changed in mDirtyFlags and call requestRebind. executeBindings
 * later takes and clears those flags under the object lock, and writes to the views only when a
 * change is recorded. The constructor calls invalidateAll, so the first pass always writes the
 * views.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.home.BR;
import com.priridex.home.R;

public final class CardSecondaryTabletFullBindingImpl extends CardSecondaryTabletFullBinding {

    /**
     * Maps the layout ids of two views without binding expressions to slots 3 and 4 of the
     * bindings array; slots 0 to 2 hold the root and the views that carry expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_guideline, 3);
        sViewsWithIds.put(R.id.ic_search, 4);
    }
    @NonNull
    public final android.widget.TextView mboundView1;

    /**
     * The bindings array has five slots: the root, the title text view, the image view, and the
     * two id-mapped views.
     */
    public CardSecondaryTabletFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CardSecondaryTabletFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Slot 1 is the text view that receives section.title; it has no field in the parent
        // class, so it is kept here.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.searchImage.setTag(null);
        // setRootTag ties this binding to its root view so it can be looked up from the view
        // later; invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it in; dropping earlier bits does no harm because 0x2 alone
     * falls inside the 0x3 mask that makes executeBindings rewrite every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, since it holds no child bindings to ask.
     */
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
     * Returns false for any id other than BR.section, so the caller knows the value was not taken;
     * a non-Card object passed for section fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((com.priridex.home.model.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new card before marking bit 0x1, so the pass that requestRebind schedules reads
     * the new value; notifyPropertyChanged tells observers of this binding about the change.
     */
    @Override
    public final void setSection(@Nullable com.priridex.home.model.Card Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so there is never a field change to react to.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs while views are
        // being written leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionTitle = null;
        java.lang.String sectionImageUrl = null;
        int searchImageVisibility = 0;
        boolean sectionImageUrlIsEmpty = false;
        com.priridex.home.model.Card section = mSection;

        // Mask 0x3 covers a new section and invalidateAll. With a null section both strings stay
        // null, and TextUtils.isEmpty treats null like "": an imageUrl of null or "" gives GONE,
        // while "a.png" gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (section != null) {
                    // read section.title
                    sectionTitle = section.getTitle();
                    // read section.imageUrl
                    sectionImageUrl = section.getImageUrl();
                }


                // read TextUtils.isEmpty(section.imageUrl)
                sectionImageUrlIsEmpty = android.text.TextUtils.isEmpty(sectionImageUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionImageUrlIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(section.imageUrl) ? View.GONE : View.VISIBLE
                searchImageVisibility = ((sectionImageUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sectionTitle);
            this.searchImage.setVisibility(searchImageVisibility);
            // loadImage is called even when the image view is hidden, with the URL exactly as
            // read, which may be null or empty.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.searchImage, sectionImageUrl, null, false, null, false, false, null);
        }
    }
    // 0x1: section changed, 0x2: invalidateAll; -1 forces the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
