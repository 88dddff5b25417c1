/*
 * Binds a Card to a card with a title, a subtitle and one image, hiding each of the three when its
 * text or URL is null or empty. setSection, called directly or through setVariable with
 * BR.section, stores the card, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2 instead. executeBindings later takes and clears the flags under the object lock. When either
 * bit is set, it reads the card once and writes text, visibility and the image load to the views.
 */
package com.priridex.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public final class CardHomeTertiaryFull2BindingImpl extends CardHomeTertiaryFull2Binding {

    /**
     * The two guidelines are found by view ID and get slots 4 and 5 of the bindings array; the
     * other slots come from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    static {
        final SparseIntArray views;
        viewIdIndexes = views = new SparseIntArray();
        views.put(R.id.left_guideline, 4);
        views.put(R.id.right_guideline, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final AppCompatImageView cardImage;

    public CardHomeTertiaryFull2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root card, 1 the image, 2 and 3 the text views, and 4 and 5 the
        // guidelines. The null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }

    private CardHomeTertiaryFull2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (Guideline) bindings[4],
                (Guideline) bindings[5]);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.cardImage = (AppCompatImageView) bindings[1];
        this.cardImage.setTag(null);
        // Stores this binding on the root view so it can be found again from that view, as
        // DataBindingUtil.getBinding does.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside one lock, so a setSection that arrives during this
        // pass sets its bit for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Card section = this.mSection;
        String title = null;
        String subTitle = null;
        boolean circleCrop = false;
        String imgUrl = null;
        int titleVisBinding = 0;
        int subtitleVisBinding = 0;
        int labelImageVisibility = 0;
        // Either bit 0x1 or 0x2 recomputes every value. A null section leaves all three strings
        // null and circleCrop false, so all three views end up GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            if (section != null) {
                // read section.title
                title = section.getTitle();
                // read section.subTitle
                subTitle = section.getSubTitle();
                // read section.circleCrop
                circleCrop = section.getCircleCrop();
                // read section.imageUrl
                imgUrl = section.getImageUrl();
            }


            // read isEmpty(title)
            boolean isEmptyLabel = TextUtils.isEmpty(title);
            // read isEmpty(subTitle)
            boolean isEmptySubtitle = TextUtils.isEmpty(subTitle);
            // read isEmpty(imgUrl)
            boolean isEmptyLabelImage = TextUtils.isEmpty(imgUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyLabel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptySubtitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyLabelImage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read isEmpty(title) ? View.GONE : View.VISIBLE
                titleVisBinding = isEmptyLabel ? View.GONE : View.VISIBLE;
                // read isEmpty(subTitle) ? View.GONE : View.VISIBLE
                subtitleVisBinding = isEmptySubtitle ? View.GONE : View.VISIBLE;
                // read isEmpty(imgUrl) ? View.GONE : View.VISIBLE
                labelImageVisibility = isEmptyLabelImage ? View.GONE : View.VISIBLE;
        }
        // TextUtils.isEmpty treats null and "" alike. A card with title "" and subtitle "Weekly"
        // therefore gets View.GONE for the title and View.VISIBLE for the subtitle.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.cardSubtitle, subTitle);
            this.cardSubtitle.setVisibility(subtitleVisBinding);
            TextViewBindingAdapter.setText(this.cardTitle, title);
            this.cardTitle.setVisibility(titleVisBinding);
            this.cardImage.setVisibility(labelImageVisibility);
            // The fourth argument carries the card's circleCrop flag. The load still runs when
            // imgUrl is empty and the view has just been hidden.
            ImageViewBindingAttribute.loadImage(this.cardImage, imgUrl, null,
                    circleCrop, null, false, false, null);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing; 0x2 alone is enough because any bit in 0x3 makes
                // executeBindings rebuild everything.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false for every field id, so no field change reported here schedules a rebind.
        return false;
    }

    @Override
    public final void setSection(@Nullable Card Section) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new card. A null card is accepted and hides all three views.
        this.mSection = Section;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.section is handled, and it returns true; any other id changes nothing and
        // returns false. A non-Card value for BR.section fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.section == variableId) {
            setSection((Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
