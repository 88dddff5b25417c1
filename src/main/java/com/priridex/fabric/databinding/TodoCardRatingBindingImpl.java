/*
 * Binds a RatingTodoViewModel to a card layout that holds an image, a title and a rating bar.
 * Setting the view model or calling invalidateAll raises a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock. If either bit is set,
 * it reads the card's image string and title and pushes them into the two views. The rating bar is
 * only looked up by id and gets no values here.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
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

import com.priridex.fabric.R;
import com.priridex.fabric.home.todo.model.TodoCard;
import com.priridex.fabric.home.todo.viewmodel.RatingTodoViewModel;
import com.priridex.fabric.home.todo.viewmodel.TodoCardViewModel;
import com.willy.ratingbar.BaseRatingBar;

public final class TodoCardRatingBindingImpl extends TodoCardRatingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the rating bar is found by its id, in slot 3 of the four binding slots; mapBindings
        // fills the other slots from the layout's binding tags.
        sViewsWithIds.put(R.id.rating_bar, 3);
    }

    public TodoCardRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the slot count: root at 0, image at 1, title at 2 and rating bar at 3, matching
        // the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TodoCardRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (BaseRatingBar) bindings[3]
            , (TextView) bindings[2]
            );
        // The tags only serve to locate these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewTitle.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view find this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones field default with bit 1 alone, so the first executeBindings fills
        // every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops any pending view-model bit, but bit 1 alone still
            // passes the 0x3 test in executeBindings, so no update is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field notifications never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 203 is the only variable id this binding accepts; any other id returns false without
        // touching state.
        if (203 == variableId) {
            setViewModel((RatingTodoViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable RatingTodoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(203);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding raises a
            // fresh bit and its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTodoCardDescriptionImage = null;
        TodoCardViewModel viewModel = this.viewModel;
        String viewModelTodoCardTitle = null;
        TodoCard viewModelTodoCard = null;

        // 0x3 covers both bits: after setViewModel the flags are 0x1, after invalidateAll 0x2, and
        // either gives a nonzero mask. A null view model or null card leaves image and title null,
        // and those nulls are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.todoCard
                    viewModelTodoCard = viewModel.getTodoCard();
                }

                if (viewModelTodoCard != null) {
                    // read viewModel.todoCard.descriptionImage
                    viewModelTodoCardDescriptionImage = viewModelTodoCard.getDescriptionImage();
                    // read viewModel.todoCard.title
                    viewModelTodoCardTitle = viewModelTodoCard.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image string, a placeholder drawable loaded from the image view's own context,
            // and true are handed to ImageViewBindingAttribute.setImageUsingGlide.
            ImageViewBindingAttribute.setImageUsingGlide(this.imageView, viewModelTodoCardDescriptionImage, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.todo_image_placeholder), true);
            TextViewBindingAdapter.setText(this.textViewTitle, viewModelTodoCardTitle);
        }
    }

    // bit 0: view model changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
