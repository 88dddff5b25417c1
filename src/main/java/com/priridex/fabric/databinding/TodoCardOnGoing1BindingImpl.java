/*
 * Fills the first ongoing card from its view model: the card's title goes to textViewHeader, its
 * subtitle to textViewTitle, its image address to imageView and the view model's CTA text to the
 * primary button. The two text views and the button are each hidden with GONE when their text is
 * null or empty. setViewModel and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings snapshots and clears the bits, then writes every view only if
 * bit 1 or 2 was set.
 */
package com.priridex.fabric.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.button.MaterialButton;
import com.priridex.fabric.home.todo.model.TodoCard;
import com.priridex.fabric.home.todo.viewmodel.OnGoing1TodoViewModel;
import com.priridex.fabric.home.todo.viewmodel.TodoCardViewModel;

public final class TodoCardOnGoing1BindingImpl extends TodoCardOnGoing1Binding {

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; all bits start set until the
     * constructor's invalidateAll stores 2.
     */
    public long mDirtyFlags = -1L;

    public TodoCardOnGoing1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per tagged view, with the root card layout at 0; no untagged views are
        // indexed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private TodoCardOnGoing1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        buttonCtaPrimary.setTag(null);
        imageView.setTag(null);
        layoutCard.setTag(null);
        textViewHeader.setTag(null);
        textViewTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long changed;
        int headerVisibility;
        String title;
        int btnVisibility;
        String buttonName0 = null;
        String subtitle;
        int titleVisibility;
        String descriptionImage;
        // Snapshot and reset happen together, so bits set during this pass trigger another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TodoCardViewModel viewModel = this.viewModel;
        changed = dirtyFlags & 3L;
        // With neither bit set, every value keeps its default and the write block below is
        // skipped.
        if (changed == 0) {
            title = null;
            descriptionImage = null;
            headerVisibility = 0;
            btnVisibility = 0;
            titleVisibility = 0;
            subtitle = null;
        } else {
            String ctaText;
            TodoCard todoCard;
            if (viewModel != null) {
                ctaText = viewModel.getCtaText();
                todoCard = viewModel.getTodoCard();
            } else {
                todoCard = null;
                ctaText = null;
            }
            // Null CTA text, as from a null view model, counts as empty and later hides the
            // button.
            boolean ctaTextEmpty = TextUtils.isEmpty(ctaText);
            if (changed != 0) {
                if (ctaTextEmpty) {
                    // These higher bits go to the local copy only; bits 1 and 2 alone decide below
                    // whether views are written.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if (todoCard != null) {
                // buttonName0 holds the subtitle here and is reused for the CTA text once the
                // visibilities are worked out.
                buttonName0 = todoCard.getSubtitle();
                descriptionImage = todoCard.getDescriptionImage();
                title = todoCard.getTitle();
            } else {
                title = null;
                descriptionImage = null;
            }

            // 8 is View.GONE and 0 is View.VISIBLE; for example, a CTA text of "" gives 8 and the
            // button disappears.
            btnVisibility = (ctaTextEmpty) ? 8 : 0;
            boolean subtitleEmpty = TextUtils.isEmpty(buttonName0);
            boolean titleEmpty = TextUtils.isEmpty(title);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= subtitleEmpty ? 32L : 16L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= titleEmpty ? 128L : 64L;
            }

            // textViewTitle shows the subtitle, so its visibility follows the subtitle, while the
            // header's follows the title.
            titleVisibility = (subtitleEmpty) ? 8 : 0;
            subtitle = buttonName0;
            buttonName0 = ctaText;
            headerVisibility = (titleEmpty) ? 8 : 0;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(buttonCtaPrimary, buttonName0);
            buttonCtaPrimary.setVisibility(btnVisibility);
            ImageView imageView = this.imageView;
            ImageViewBindingAttribute.setImageUsingGlide(imageView, descriptionImage, AppCompatResources.getDrawable(imageView.getContext(), com.priridex.fabric.R.drawable.todo_image_placeholder), true);
            TextViewBindingAdapter.setText(textViewHeader, title);
            textViewHeader.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(textViewTitle, subtitle);
            textViewTitle.setVisibility(titleVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 203 is accepted; any other returns false.
        if (203 == variableId) {
            setViewModel((OnGoing1TodoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable OnGoing1TodoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(203);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing outside setViewModel or invalidateAll marks this binding
        // dirty.
        return false;
    }
}
