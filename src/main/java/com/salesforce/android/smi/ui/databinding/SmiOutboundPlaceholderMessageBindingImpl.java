/*
 * Binds a placeholder outbound message row whose only variable is a footer-visibility flag. The
 * included placeholder footer sits in mboundView01. The text view and its frame are located by
 * view id but receive no values here. Setting the flag marks bit 0x1 and requests a rebind.
 * executeBindings then shows or hides the footer's root view. The footer is invalidated, given the
 * lifecycle owner and executed along with this binding.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public final class SmiOutboundPlaceholderMessageBindingImpl extends SmiOutboundPlaceholderMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the container at 0, the included placeholder footer at 1, and the frame at 2
        // and the text view at 3, both placed by view id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"smi_placeholder_footer"},
            new int[] {1},
            new int[] {R.layout.smi_placeholder_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_outbound_message_container, 2);
        sViewsWithIds.put(R.id.text_outbound_message_body, 3);
    }
    @Nullable
    public final com.salesforce.android.smi.ui.databinding.SmiPlaceholderFooterBinding mboundView01;

    public SmiOutboundPlaceholderMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SmiOutboundPlaceholderMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view comes from slot 3 and the frame from slot 2, matching the parameter order
        // of the base constructor rather than the slot order.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView01 = (com.salesforce.android.smi.ui.databinding.SmiPlaceholderFooterBinding) bindings[1];
        // Registers the footer as a child binding so it is part of this binding's bind cycle.
        setContainedBinding(this.mboundView01);
        this.outboundStaticContentTextContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so a full rebind applies the footer visibility
                // even if the flag was never set.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending footer work counts too, since executeBindings runs the footer at its end.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set.
        if (BR.isFooterVisible == variableId) {
            setIsFooterVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFooterVisible(@Nullable java.lang.Boolean IsFooterVisible) {
        this.mIsFooterVisible = IsFooterVisible;
        synchronized(this) {
            // Bit 0x1 marks only the visibility flag as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFooterVisible);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock so a concurrent setter's bit survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFooterVisible = mIsFooterVisible;
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied to the footer's root view, not through a variable on the
            // footer binding, and the flag is passed as-is, so it may be null.
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.mboundView01.getRoot(), isFooterVisible);
        }
        // The footer's own pending bindings run after the visibility change.
        executeBindingsOn(mboundView01);
    }
    // Bits: 0x1 isFooterVisible, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
