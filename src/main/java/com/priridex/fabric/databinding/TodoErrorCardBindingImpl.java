package com.priridex.fabric.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.R;
import com.priridex.fabric.todo.entity.TodoCard;
import com.priridex.fabric.todo.model.ErrorTodoCardViewModel;

public final class TodoErrorCardBindingImpl extends TodoErrorCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"todo_cta_layout"},
            new int[] {4},
            new int[] {R.layout.todo_cta_layout});
    }

    public TodoErrorCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private TodoErrorCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TodoCtaLayoutBinding) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((CardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // register this binding as the container of the included CTA layout
        ViewDataBinding ctaLayoutBinding = this.todoCtaLayout;
        if (ctaLayoutBinding != null) {
            setContainedBinding(ctaLayoutBinding);
        }
        this.todoErrorDescTv.setTag(null);
        this.todoErrorTitleTv.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone marks a full rebind; the child is invalidated too, so both refill on the
            // next pass.
            mDirtyFlags = 0x4L;
        }
        todoCtaLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included CTA layout counts as pending for this card as well.
        if (todoCtaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // local field 0 is the included CTA layout
        if (localFieldId != 0) {
            return false;
        }
        // Only field id 0 on the CTA layout raises bit 0; any other field id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setError(@Nullable ErrorTodoCardViewModel error) {
        this.mError = error;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 59 is the id that setVariable accepts for the error variable.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included CTA layout gets the same owner, keeping both bindings on one lifecycle.
        todoCtaLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (59 == variableId) {
            setError((ErrorTodoCardViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodoCard errorTodoCardTodoCard = null;
        String errorTodoCardDescriptionText = null;
        String errorTodoCardTitleText = null;
        ErrorTodoCardViewModel error = mError;

        // 0x6 covers bit 1 (setError) and bit 2 (full rebind). Bit 0 alone, a change inside the
        // CTA layout, skips this block and only reaches executeBindingsOn below. Example: after
        // setError the flags are 0x2, and 0x2 & 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {

                if (error != null) {
                    // read error.todoCard
                    errorTodoCardTodoCard = error.getTodoCard();
                }

                if (errorTodoCardTodoCard != null) {
                    // read error.todoCard.descriptionText
                    errorTodoCardDescriptionText = errorTodoCardTodoCard.descriptionText;
                    // read error.todoCard.titleText
                    errorTodoCardTitleText = errorTodoCardTodoCard.titleText;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.todoCtaLayout.setCardCta(error);
            TextViewBindingAdapter.setText(this.todoErrorDescTv, errorTodoCardDescriptionText);
            TextViewBindingAdapter.setText(this.todoErrorTitleTv, errorTodoCardTitleText);
        }
        // Runs the child's pending bindings now, including a setCardCta just made, instead of
        // waiting for the child's own scheduled rebind.
        executeBindingsOn(todoCtaLayout);
    }

    // bit 0: included CTA layout changed, bit 1: error changed, bit 2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
