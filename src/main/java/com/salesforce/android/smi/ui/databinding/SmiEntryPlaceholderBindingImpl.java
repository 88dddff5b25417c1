/*
 * Shows either an outbound or an inbound placeholder message, both included layouts, depending on
 * isInbound, and passes invalidation, pending checks, lifecycle owner and binding passes on to
 * both included bindings. setIsInbound sets bit 0x1 and requests a rebind. executeBindings updates
 * visibility on either bit, turns both footers off only on a full rebind (bit 0x2), and then runs
 * each included binding's own pending work.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;

public final class SmiEntryPlaceholderBindingImpl extends SmiEntryPlaceholderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three slots match the mapBindings size below. Index 0 is the root, which holds the two
        // includes stored at slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"smi_outbound_placeholder_message", "smi_inbound_placeholder_message"},
            new int[] {1, 2},
            new int[] {R.layout.smi_outbound_placeholder_message,
                R.layout.smi_inbound_placeholder_message});
    }
    @Nullable
    public final SmiOutboundPlaceholderMessageBinding mboundView1;
    @Nullable
    public final SmiInboundPlaceholderMessageBinding mboundView2;

    public SmiEntryPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping uses sIncludes, so slots 1 and 2 come back as binding objects rather than plain
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private SmiEntryPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (SmiOutboundPlaceholderMessageBinding) bindings[1];
        if (this.mboundView1 != null) {
            // Registering the child as contained ties its rebinding to this parent binding.
            setContainedBinding(this.mboundView1);
        }
        this.mboundView2 = (SmiInboundPlaceholderMessageBinding) bindings[2];
        if (this.mboundView2 != null) {
            setContainedBinding(this.mboundView2);
        }
        this.smiEntryPlaceholderContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit alone, replacing any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so a full rebind also refreshes the included layouts' own
        // content.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either included binding still has dirty bits.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings share this binding's lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isInbound == variableId) {
            setIsInbound((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInbound(@Nullable Boolean isInbound) {
        this.isInbound = isInbound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isInbound);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isInbound = this.isInbound;
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox maps a null isInbound to false, so null counts as outbound. For example,
            // true hides the outbound root and shows the inbound one, and false does the reverse.
            CommonBindingAdapters.visibleOrGone(this.mboundView1.getRoot(), ViewDataBinding.safeUnbox(isInbound) ? false : true);
            CommonBindingAdapters.visibleOrGone(this.mboundView2.getRoot(), isInbound);
        }
        // The footer flags are constants, so they are set only on a full rebind and never when
        // only isInbound changes.
        if ((dirtyFlags & 0x2L) != 0) {
            {
                this.mboundView1.setIsFooterVisible(false);
                this.mboundView2.setIsFooterVisible(false);
            }
        }
        // Run the bindings of the included layouts.
        executeBindingsOn(mboundView1);
        // Included bindings run in this same pass, so their content settles together with the
        // visibility just set.
        executeBindingsOn(mboundView2);
    }
    // Dirty bits: 0x1 isInbound, 0x2 full rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
