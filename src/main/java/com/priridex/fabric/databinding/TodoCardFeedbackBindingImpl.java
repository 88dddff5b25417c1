/*
 * Binds a feedback to-do card's view model onto a title, an image and two call-to-action text
 * views. setViewModel and invalidateAll raise bits in dirtyFlags under the object lock and request
 * a rebind. executeBindings later takes and clears those bits in one locked step. If either low
 * bit was set, it reads the card and the thumbs-up drawable id from the view model and writes all
 * four views.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.fabric.home.todo.model.TodoCard;
import com.priridex.fabric.home.todo.viewmodel.FeedbackTodoViewModel;

public final class TodoCardFeedbackBindingImpl extends TodoCardFeedbackBinding {

    /**
     * Gives views that carry no binding expression fixed slots 5 to 8 in the array mapBindings
     * fills, so the constructor can pass them to the superclass along with the bound views in
     * slots 0 to 4.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.view_padding_top, 5);
        viewIdIndexes.put(R.id.barrier, 6);
        viewIdIndexes.put(R.id.view_padding_bottom, 7);
        viewIdIndexes.put(R.id.group_padding, 8);
    }

    /**
     * Bit 1 marks a new view model and bit 2 a full rebind; the all-ones start keeps
     * hasPendingBindings true until the constructor's invalidateAll stores 2.
     */
    public long dirtyFlags = -1L;

    public TodoCardFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root layout at 0, the four bound views at 1 to 4 and the four indexed
        // views at 5 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
    }

    private TodoCardFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Barrier) bindings[6], (Group) bindings[8], (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (View) bindings[7], (View) bindings[5]);
        imageButtonCtaNegative.setTag(null);
        imageButtonCtaPositive.setTag(null);
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textViewTitle.setTag(null);
        // Lets the library find this binding again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int thumbsUpDrawableId = 0;
        long dirtyFlags;
        FeedbackTodoViewModel viewModel;
        String descriptionImage = null;
        TodoCard todoCard = null;
        String title = null;
        // Copying and resetting in one locked step means a setViewModel that arrives while views
        // are being written sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.mViewModel;
        // A null view model leaves the drawable id at 0 and the title and image null, and those
        // defaults are still written below.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                todoCard = viewModel.getTodoCard();
                thumbsUpDrawableId = viewModel.getThumbsUpDrawableId();
            }
            if (todoCard != null) {
                descriptionImage = todoCard.getDescriptionImage();
                title = todoCard.getTitle();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Both buttons receive the same drawable id.
            TextViewBindingAttribute.setStartCompoundDrawable(this.imageButtonCtaNegative, thumbsUpDrawableId);
            TextViewBindingAttribute.setStartCompoundDrawable(this.imageButtonCtaPositive, thumbsUpDrawableId);
            ImageViewBindingAttribute.setImageUsingGlide(this.imageView, descriptionImage, AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.todo_image_placeholder), true);
            TextViewBindingAdapter.setText(this.textViewTitle, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Storing rather than OR-ing loses nothing, since executeBindings treats bits 1 and 2
            // alike.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 203 is accepted; any other returns false so the caller knows nothing was
        // applied.
        if (203 == variableId) {
            setViewModel((FeedbackTodoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(@Nullable FeedbackTodoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(203);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes never mark this binding dirty.
        return false;
    }
}
