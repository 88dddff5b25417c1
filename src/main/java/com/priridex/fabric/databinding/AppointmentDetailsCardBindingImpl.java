/*
 * Ties the views of an appointment details card, including one nested contextual banner layout, to
 * fixed slots and tracks a dirty-bit word that drives rebinding. The static tables tell
 * mapBindings which slot each view id and the include go into. The constructor casts those slots
 * into the parent's fields, links the banner as a contained binding and marks everything dirty.
 * invalidateAll and banner field changes then set bits, hasPendingBindings reads them together
 * with the banner's state, and executeBindings clears them and runs the banner's own pending
 * bindings.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.R;
import com.priridex.provider.profile.databinding.LayoutContextualBannerV2Binding;

public final class AppointmentDetailsCardBindingImpl extends AppointmentDetailsCardBinding {

    /**
     * Holds the single include: under the view in slot 0, the layout_contextual_banner_v2 binding
     * goes into slot 1, so slots 0 and 1 are never reused by the id table below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
                        , new String[]{"layout_contextual_banner_v2"}
                        , new int[]{1}
                        , new int[]{R.layout.layout_contextual_banner_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_time, 2);
        sViewsWithIds.put(R.id.tv_appointment_header, 3);
        sViewsWithIds.put(R.id.tv_appointment_date, 4);
        sViewsWithIds.put(R.id.divider_vertical, 5);
        sViewsWithIds.put(R.id.tv_count_down_time, 6);
        sViewsWithIds.put(R.id.tv_clinic_address, 7);
        sViewsWithIds.put(R.id.priridex_promise_header, 8);
        sViewsWithIds.put(R.id.priridex_promise_footer, 9);
        sViewsWithIds.put(R.id.layout_followup, 10);
        sViewsWithIds.put(R.id.tv_cancellation_message, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }

    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll; afterwards bit 0x1 marks a banner change and bit 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public AppointmentDetailsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AppointmentDetailsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order, e.g. slot 2 (change_time) is the first
        // TextView argument and slot 12 (divider) the View that follows it.
        super(bindingComponent, root
                , (TextView) bindings[2]
                , (View) bindings[12]
                , (View) bindings[5]
                , (LayoutContextualBannerV2Binding) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        // the included banner binding points back to this binding
        ViewDataBinding layoutContextualBanner = this.layoutContextualBanner;
        if (layoutContextualBanner != null) {
            setContainedBinding(layoutContextualBanner);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // The banner keeps its own dirty state, so it is invalidated separately before
        // requestRebind schedules the pass.
        layoutContextualBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutContextualBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return layoutContextualBanner((LayoutContextualBannerV2Binding) variable, fieldId);
        }
        return false;
    }
    private boolean layoutContextualBanner(LayoutContextualBannerV2Binding layoutContextualBanner, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other id changes
        // nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the work, so a change arriving during the
            // pass sets fresh bits instead of being lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutContextualBanner);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutContextualBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

}
