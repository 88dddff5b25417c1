/*
 * Binds the bottom-sheet layout's views into a data binding whose only dynamic part is one
 * included layout binding, bottomViewWithCta. The constructor maps the view tree into slots,
 * registers the include as a child, and calls invalidateAll. That call marks this binding dirty,
 * cascades to the child and schedules a rebind. Later changes reported by the child set a dirty
 * bit through onFieldChange. executeBindings clears the bits and runs the child's pending
 * bindings, since the class has no expressions of its own.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.module.consult.BR;

public final class BottomSheetChatDetailBottomViewBindingImpl extends BottomSheetChatDetailBottomViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, contains one include, which is placed in slot 1 and inflated from
        // layout_chat_detail_bottom_view_with_cta. The 3 passed to IncludedLayouts matches the
        // slot count given to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"layout_chat_detail_bottom_view_with_cta"},
            new int[] {1},
            new int[] {com.priridex.fabric.module.consult.R.layout.layout_chat_detail_bottom_view_with_cta});
        sViewsWithIds = new android.util.SparseIntArray();
        // close_button has no binding expression, so it is found by id and put in slot 2, which
        // the constructor casts to ImageView.
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.close_button, 2);
    }

    public BottomSheetChatDetailBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetChatDetailBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.priridex.fabric.module.consult.databinding.LayoutChatDetailBottomViewWithCtaBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Register this binding as the container of the included layout
        ViewDataBinding bottomViewWithCta = this.bottomViewWithCta;
        if (bottomViewWithCta != null) {
            setContainedBinding(bottomViewWithCta);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so later lookups from the
        // view return this instance instead of mapping the tree again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bottomViewWithCta.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout counts as pending here too, because this
        // binding's executeBindings is what runs it.
        if (bottomViewWithCta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomViewWithCta((com.priridex.fabric.module.consult.databinding.LayoutChatDetailBottomViewWithCtaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomViewWithCta(com.priridex.fabric.module.consult.databinding.LayoutChatDetailBottomViewWithCtaBinding BottomViewWithCta, int fieldId) {
        // Only a whole-object change (BR._all) is tracked; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child executes, so a change reported meanwhile sets a
            // bit again and gets another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomViewWithCta);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        bottomViewWithCta.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // Bit 0 (0x1L): bottomViewWithCta changed; bit 1 (0x2L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
