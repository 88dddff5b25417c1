/*
 * Binds one Card to a card layout that has a title text view and an image view named mboundView1.
 * The title, image URL and circle-crop flag are read from the card, and the title or the image is
 * hidden with GONE when its text or URL is empty. setSection and setVariable store the card and
 * set dirty bit 0x1, and invalidateAll sets bit 0x2; each of them requests a rebind.
 * executeBindings then reads and clears the bits under the object lock, and it writes the views
 * only if one of those bits was set.
 */
package com.priridex.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class CardHomePrimaryHalf2BindingImpl extends CardHomePrimaryHalf2Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // card_image has no binding expression, so it is looked up by id and put in slot 3 of the
        // array that mapBindings fills.
        sViewsWithIds.put(R.id.card_image, 3);
    }
    // views
    @NonNull
    public final AppCompatImageView mboundView1;

    public CardHomePrimaryHalf2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root card, 1 the image, 2 the title and 3 card_image. The private
        // constructor casts them in exactly that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CardHomePrimaryHalf2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.cardTitle.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Keeping the binding on the root under the dataBinding key lets later lookups for this
        // view return this same instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already set mDirtyFlags to all ones; this call sets it to 0x2,
        // so the first pass writes every view, using a null card if none was set yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so bit 0x1 is dropped. That does no harm,
                // because the 0x3 mask treats the two bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing else is observed, so a set dirty bit is the only pending work there can be.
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
            // Any id other than section returns false. A value of the wrong type for section fails
            // at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSection(@Nullable Card Section) {
        this.mSection = Section;
        synchronized(this) {
            // The lock matches executeBindings, which reads and clears the flags in one step. A
            // card set during a pass therefore leaves a fresh bit behind and causes another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Card section = mSection;
        long sectionDirty = dirtyFlags & 0x3L;
        String title = null;
        int titleVisibility = 0;
        boolean circleCrop;
        String imageUrl;
        int imageVisibility;

        if (sectionDirty != 0) {
            // A null card leaves the title and URL null and circle crop off. Both views then end
            // up GONE.
            if (section != null) {
                // read section.title
                title = section.getTitle();
                // read section.circleCrop
                circleCrop = section.getCircleCrop();
                // read section.imageUrl
                imageUrl = section.getImageUrl();
            } else {
                imageUrl = null;
                circleCrop = false;
            }
            boolean titleEmpty = TextUtils.isEmpty(title);
            boolean imageUrlEmpty = TextUtils.isEmpty(imageUrl);
            if (sectionDirty != 0) {
                // The bits from 0x4 up are set only on the local copy, and they record which way
                // each emptiness test went. The write step below tests only 0x3.
                dirtyFlags |= titleEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= imageUrlEmpty ? 0x20L : 0x10L;
            }
            // Example: a title of "" or null makes TextUtils.isEmpty true, which gives GONE; a
            // title of "Deals" gives VISIBLE.
            titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            imageVisibility = imageUrlEmpty ? View.GONE : View.VISIBLE;
        } else {
            imageUrl = null;
            imageVisibility = 0;
            circleCrop = false;
        }
        // If neither 0x1 nor 0x2 was set, no view is touched, and the placeholder values from the
        // else branch are never used.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cardTitle, title);
            this.cardTitle.setVisibility(titleVisibility);
            this.mboundView1.setVisibility(imageVisibility);
            // loadImage is called even when the URL is empty and the view is GONE. Only circleCrop
            // comes from the card; every other argument is fixed.
            ImageViewBindingAttribute.loadImage(this.mboundView1, imageUrl, null, circleCrop, null, false, false, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
