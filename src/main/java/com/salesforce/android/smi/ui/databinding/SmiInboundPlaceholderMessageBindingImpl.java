/*
 * Implements the placeholder binding. It locates the layout's views once, nests the footer's own
 * binding, and on each pass shows or hides that footer from the isFooterVisible value. Setters set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings then takes and
 * clears those bits, applies only what they cover, and runs the footer binding.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;

public final class SmiInboundPlaceholderMessageBindingImpl extends SmiInboundPlaceholderMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Five binding slots: slot 0 is the root container, slot 1 the included footer binding,
        // and slots 2 to 4 the views found by id in viewIdMap below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, 
            new String[] {"smi_placeholder_footer"},
            new int[] {1},
            new int[] {R.layout.smi_placeholder_footer});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_message_profile, 2);
        viewIdMap.put(R.id.text_inbound_message_container, 3);
        viewIdMap.put(R.id.text_inbound_message_body, 4);
    }
    // views
    @Nullable
    public final SmiPlaceholderFooterBinding mboundView1;

    public SmiInboundPlaceholderMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private SmiInboundPlaceholderMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view, so it is not matched again
        // later.
        this.inboundStaticContentTextContainer.setTag(null);
        this.mboundView1 = (SmiPlaceholderFooterBinding) bindings[1];
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        // Stores this binding on the root so later lookups for that view return this instance
        // instead of binding it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the invalidateAll bit, 0x2, which the 0x3 mask in
                // executeBindings treats as a reason to reapply the footer visibility.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the footer binding still has unapplied changes, even if this
        // binding has none.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isFooterVisible == variableId) {
            setIsFooterVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFooterVisible(@Nullable Boolean IsFooterVisible) {
        this.mIsFooterVisible = IsFooterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFooterVisible);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding observes no fields and only its setter marks
        // it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next rebind rather than having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Boolean mIsFooterVisible = this.mIsFooterVisible;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setIsFooterVisible(true) the flags are 0x1, and 0x1 & 0x3 is nonzero,
            // so the footer root is passed to visibleOrGone with true.
            CommonBindingAdapters.visibleOrGone(this.mboundView1.getRoot(), mIsFooterVisible);
        }
        // Runs the footer binding last, after its visibility has been set.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFooterVisible
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
