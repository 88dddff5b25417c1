/*
 * Binds a Card to the card_home_core_half_1 views: title and subtitle each with its own color, an
 * image, and the card background color, hiding the subtitle when it is empty. setSection sets
 * dirty bit 0 and requests a rebind. executeBindings takes and clears the flags under the lock,
 * reads six Card values and writes all views together when bit 0 or bit 1 is set. The CardView in
 * slot 0 is kept as a field here so its background can be set.
 */
package com.priridex.home.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.CardViewBindingAdapter;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.model.Card;

public final class CardHomeCoreHalf1BindingImpl extends CardHomeCoreHalf1Binding {

    @NonNull
    public final CardView cardView;
    // bit 0: section changed, bit 1: full rebind requested
    public long mDirtyFlags = -1;

    public CardHomeCoreHalf1BindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Maps four slots: 0 is the CardView, 1 the image, 2 the title and 3 the subtitle.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    // views mapped once from the layout, in tag order
    private CardHomeCoreHalf1BindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], component);
        this.cardImage.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Registers this binding on the root under the dataBinding id so
        // DataBindingUtil.getBinding can return it from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean set = true;
        if (BR.section == variableId) {
            this.setSection((Card) value);
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public void setSection(@Nullable Card section) {
        this.mSection = section;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.section);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String section$titleColor = null;
        String section$title = null;
        String section$subtitleColor = null;
        String section$subTitle = null;
        String section$imageUrl = null;
        String section$backgroundColor = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so a concurrent setSection is not
            // lost but schedules another pass.
            this.mDirtyFlags = 0;
        }
        Card section = this.mSection;
        int subTitleVisibility = 0;
        if ((dirtyFlags & 3) != 0) {
            // With a null Card all six strings stay null, the subtitle is hidden, and null colors
            // are passed on.
            if (section != null) {
                section$titleColor = section.getTextColorTitle();
                section$title = section.getTitle();
                section$subtitleColor = section.getTextColorSubTitle();
                section$subTitle = section.getSubTitle();
                section$imageUrl = section.getImageUrl();
                section$backgroundColor = section.getBackgroundColor();
            }
            boolean sectionSubTitleEmptySubSections = TextUtils.isEmpty(section$subTitle);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= (sectionSubTitleEmptySubSections ? 8L : 4L);
            }
            // View.GONE (8) for a null or empty subtitle, View.VISIBLE (0) otherwise. Example: a
            // subTitle of "New" gives 0, while a null subTitle gives 8.
            subTitleVisibility = (sectionSubTitleEmptySubSections ? 8 : 0);
        }
        if ((dirtyFlags & 3) != 0) {
            ImageViewBindingAttribute.loadImage(this.cardImage, section$imageUrl, null, false, null, false, false, null);
            this.cardSubtitle.setVisibility(subTitleVisibility);
            // The subtitle and title colors come from the Card as strings and are handed to
            // setTextAsync alongside the text.
            TextViewBindingAttribute.setTextAsync(this.cardSubtitle, section$subTitle, null, section$subtitleColor);
            TextViewBindingAttribute.setTextAsync(this.cardTitle, section$title, null, section$titleColor);
            CardViewBindingAdapter.setBackgroundColor(this.cardView, section$backgroundColor);
        }
    }
}
