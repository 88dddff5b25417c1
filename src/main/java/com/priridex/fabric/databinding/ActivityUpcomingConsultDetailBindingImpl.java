/*
 * Concrete data binding for the upcoming consult detail screen. A one-time tree walk stores each
 * tagged or ID'd view in a twelve-slot array, and the private constructor hands those slots to the
 * base class fields. After that the binding tracks a single dirty bitmask. It has no bound
 * expressions of its own, so a binding pass only clears the mask and forwards to the included
 * error layout binding, whose changes are the one thing observed.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.LabelTextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ActivityUpcomingConsultDetailBindingImpl extends ActivityUpcomingConsultDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots, indexes 0 to 11. Slot 0 is the root and slot 2 is the included error
        // layout declared by setIncludes on the root; the rest come from the ID map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_error_generic"}, new int[]{2}, new int[]{R.layout.layout_error_generic});
        sViewsWithIds = new SparseIntArray();
        // progress_bar sits in slot 1 as a plain view rather than as a declared include, so the
        // constructor wraps it with LayoutProgressBarTransparentBinding.bind itself.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.toolbar_profile, 3);
        sViewsWithIds.put(R.id.toolbar_content, 4);
        sViewsWithIds.put(R.id.toolbar_profile_image, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.doctor_image, 7);
        sViewsWithIds.put(R.id.time_left, 8);
        sViewsWithIds.put(R.id.upcoming_label, 9);
        sViewsWithIds.put(R.id.consult_start_info, 10);
        sViewsWithIds.put(R.id.description, 11);
    }

    /**
     * Bit 0x1 means the error layout binding reported a change, and bit 0x2 means a full
     * invalidation. The initial -1 sets every bit until the constructor's invalidateAll runs. Each
     * access shown is guarded by this object's lock.
     */
    public long mDirtyFlags = -1L;

    public ActivityUpcomingConsultDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks. Routing it through this() lets the walk happen before the super call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityUpcomingConsultDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[10],
                (TextView) bindings[11],
                (BezelImageView) bindings[7],
                (LayoutErrorGenericBinding) bindings[2],
                bindings[1] != null ? LayoutProgressBarTransparentBinding.bind((View) bindings[1]) : null,
                (TextView) bindings[8],
                (RelativeLayout) bindings[4],
                (Toolbar) bindings[3],
                (BezelImageView) bindings[5],
                (com.priridex.fabric.core.ui.widgets.TextView) bindings[6],
                (LabelTextView) bindings[9]
        );

        setContainedBinding(this.errorView);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag records this
        // binding on the root view.
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the pass just clears the mask and forwards to
        // the included layout.
        executeBindingsOn(errorView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return errorViewModel((LayoutErrorGenericBinding) variable, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets the 0x1 bit; any other field id returns false and leaves the mask
     * untouched.
     */
    private boolean errorViewModel(LayoutErrorGenericBinding errorViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and any variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier 0x1 bit is replaced by the full-invalidation
            // bit before the included binding is invalidated and a rebind is requested.
            mDirtyFlags = 0x2L;
        }
        errorView.invalidateAll();
        requestRebind();
    }
}
