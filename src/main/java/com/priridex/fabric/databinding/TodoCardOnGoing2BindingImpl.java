/*
 * Writes the second ongoing card from its view model. The card's title feeds textViewHeader, its
 * subtitle feeds textViewTitle, its image address feeds imageView and the view model's CTA text
 * labels the primary button. Each of those three text-bearing views is set to GONE when its text
 * is null or empty and VISIBLE otherwise. setViewModel and invalidateAll raise bits in mDirtyFlags
 * under the object lock and ask for a rebind, and executeBindings clears the bits and updates
 * every view when bit 1 or 2 was raised.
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
import com.priridex.fabric.home.todo.viewmodel.OnGoing2TodoViewModel;
import com.priridex.fabric.home.todo.viewmodel.TodoCardViewModel;

public final class TodoCardOnGoing2BindingImpl extends TodoCardOnGoing2Binding {

    /**
     * Bit 1 stands for a new view model and bit 2 for invalidateAll; the all-ones start value is
     * replaced with 2 during construction.
     */
    public long mDirtyFlags = -1L;

    public TodoCardOnGoing2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots for the five tagged views, the card layout at 0; there is no index map for
        // untagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private TodoCardOnGoing2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Taking and clearing the flags together lets a change made during this pass queue a
        // further pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TodoCardViewModel viewModel = this.viewModel;
        changed = dirtyFlags & 3L;
        // If neither bit is set, the defaults stand and no view is touched below.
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
            // A null view model yields null CTA text, which TextUtils.isEmpty treats as empty, so
            // the button is hidden.
            boolean ctaTextEmpty = TextUtils.isEmpty(ctaText);
            if (changed != 0) {
                if (ctaTextEmpty) {
                    // Bits above 2 are set on the local copy only; the final check looks at bits 1
                    // and 2 alone.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if (todoCard != null) {
                // buttonName0 briefly carries the subtitle, then is reassigned to the CTA text
                // after the visibility checks.
                buttonName0 = todoCard.getSubtitle();
                descriptionImage = todoCard.getDescriptionImage();
                title = todoCard.getTitle();
            } else {
                title = null;
                descriptionImage = null;
            }

            // 8 is View.GONE and 0 is View.VISIBLE; a card whose CTA text is "Open" gives 0 and
            // the button shows.
            btnVisibility = (ctaTextEmpty) ? 8 : 0;
            boolean subtitleEmpty = TextUtils.isEmpty(buttonName0);
            boolean titleEmpty = TextUtils.isEmpty(title);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= subtitleEmpty ? 32L : 16L;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= titleEmpty ? 128L : 64L;
            }

            // textViewTitle displays the subtitle, so its visibility is driven by subtitleEmpty,
            // and the header's by titleEmpty.
            titleVisibility = (subtitleEmpty) ? 8 : 0;
            subtitle = buttonName0;
            buttonName0 = ctaText;
            headerVisibility = titleEmpty ? 8 : 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(buttonCtaPrimary, (CharSequence) buttonName0);
            buttonCtaPrimary.setVisibility(btnVisibility);
            ImageView imageView = this.imageView;
            ImageViewBindingAttribute.setImageUsingGlide(imageView, descriptionImage, AppCompatResources.getDrawable(imageView.getContext(), com.priridex.fabric.R.drawable.todo_image_placeholder), true);
            TextViewBindingAdapter.setText(textViewHeader, (CharSequence) title);
            textViewHeader.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(textViewTitle, (CharSequence) subtitle);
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
        // Any variable id other than 203 returns false.
        if (203 == variableId) {
            setViewModel((OnGoing2TodoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable OnGoing2TodoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(203);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, only setViewModel and invalidateAll can make this binding
        // dirty.
        return false;
    }
}
