/*
 * Binds a ClinicDetailsView model onto the clinic details card. Each text from the model is
 * written into its TextView, and a view is shown (0, VISIBLE) or removed (8, GONE) depending on
 * whether its text is empty or its flag is false. Setting the model or calling invalidateAll sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and writes the views. The contextual banner and extended PCD layouts are
 * held as child bindings, and invalidation, pending checks, the lifecycle owner and rebinding are
 * passed on to both.
 */
package com.priridex.fabric.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.models.ClinicDetailsView;
import com.priridex.provider.profile.databinding.LayoutContextualBannerV2Binding;
import com.priridex.provider.profile.databinding.LayoutPcdExtendedBinding;

public final class BpsV4ClinicDetailsBindingImpl extends BpsV4ClinicDetailsBinding {

    /**
     * Built once in the static block and shared by every instance; it tells mapBindings which
     * layouts are included and under which parent slot.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The contextual banner and extended PCD layouts are included at binding indices 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The 0 is the slot of the ConstraintLayout that holds both includes. The three arrays
        // line up by position, so the first name, slot and layout resource belong together, and so
        // do the second ones.
        sIncludes.setIncludes(0, new String[] {"layout_contextual_banner_v2", "layout_pcd_extended"},
        new int[] {8, 9},
        new int[] {R.layout.layout_contextual_banner_v2, R.layout.layout_pcd_extended});

        // Views found by id rather than by a binding tag. tv_cancellation_message goes to slot 10,
        // the last of the 11, so it is reachable as a field but executeBindings never writes it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancellation_message, 10);
    }

    /**
     * Bit set of pending work: 0x4 means a new model, 0x8 a full invalidation, and 0x1 and 0x2
     * changes reported by onFieldChange. It starts at -1 (all bits set), but the constructor's
     * invalidateAll overwrites it with 0x8 before any pass runs. This class reads and writes it
     * only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry used when the layout is inflated or bound. mapBindings walks the view tree under root
     * and fills an 11-slot array using sIncludes and sViewsWithIds, and the private constructor
     * then unpacks it.
     */
    public BpsV4ClinicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are handed to the base class in its parameter order. Each cast must match what the
     * layout places in that slot, or construction fails with a ClassCastException.
     */
    private BpsV4ClinicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (View) bindings[7],
                (View) bindings[4],
                (AppCompatImageView) bindings[1],
                (LayoutContextualBannerV2Binding) bindings[8],
                (LayoutPcdExtendedBinding) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        // Resets the plain tag on the container and on each view that executeBindings writes.
        this.clinicDetailsContainer.setTag(null);
        this.dividerPriridexCare.setTag(null);
        this.dividerPriridexPromise.setTag(null);
        this.imgHeaderIcon.setTag(null);
        // Registers each included binding as a contained child of this binding.
        if (this.layoutContextualBanner != null) {
            setContainedBinding(this.layoutContextualBanner);
        }
        if (this.layoutPcdExtended != null) {
            setContainedBinding(this.layoutPcdExtended);
        }
        this.priridexPromiseFooter.setTag(null);
        this.priridexPromiseHeader.setTag(null);
        this.tvClinicAddress.setTag(null);
        this.tvClinicHeader.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so a later
        // lookup on the root finds this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules a first full pass even before a model is set. With no model, all texts are
        // null and both flags are false, so all seven bound views start hidden.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns 0x8 instead of OR-ing it in, because a full pass rewrites every own view. The
        // included layouts are invalidated on their own just below.
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        layoutContextualBanner.invalidateAll();
        layoutPcdExtended.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock; the two children are asked after the lock is
        // released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutContextualBanner.hasPendingBindings()) {
            return true;
        }
        if (layoutPcdExtended.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that only know a variable id. Id 33 is routed to
     * setClinicDetailsView, and returning false for any other id tells the caller this layout has
     * no such variable. A value of another type under id 33 throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setClinicDetailsView((ClinicDetailsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerText = null;
        boolean priridexCareVisibility = false;
        java.lang.String priridexPromiseText = null;
        java.lang.String priridexPromiseDisplayText = null;
        boolean priridexPromiseVisibility = false;
        java.lang.String clinicNameDisplayText = null;
        int headerVisibility = 0;
        int dividerPriridexCareVisibility = 0;
        int priridexPromiseHeaderVisibility = 0;
        int priridexPromiseFooterVisibility = 0;
        int dividerPriridexPromiseVisibility = 0;
        int clinicAddressVisibility = 0;

        // Read once, so the whole pass uses one model instance.
        ClinicDetailsView clinicDetailsView = mClinicDetailsView;
        // 0x4 marks a changed clinicDetailsView, 0x8 a full invalidation
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model the strings stay null and both flags stay false, so every view
            // below ends up hidden. For example, a null headerText makes headerTextEmpty true and
            // headerVisibility 8.
            if (clinicDetailsView != null) {
                // read clinicDetailsView.headerText
                headerText = clinicDetailsView.getHeaderText();
                // read clinicDetailsView.priridexCareVisibility
                priridexCareVisibility = clinicDetailsView.getPriridexCareVisibility();
                // read clinicDetailsView.priridexPromiseText
                priridexPromiseText = clinicDetailsView.getPriridexPromiseText();
                // read clinicDetailsView.priridexPromiseDisplayText
                priridexPromiseDisplayText = clinicDetailsView.getPriridexPromiseDisplayText();
                // read clinicDetailsView.priridexPromiseVisibility
                priridexPromiseVisibility = clinicDetailsView.getPriridexPromiseVisibility();
                // read clinicDetailsView.clinicNameDisplayText
                clinicNameDisplayText = clinicDetailsView.getClinicNameDisplayText();
            }

            // TextUtils.isEmpty is true for both null and "", so a missing text and an empty one
            // both hide their view.
            boolean headerTextEmpty = TextUtils.isEmpty(headerText);
            boolean priridexCareVisible = ViewDataBinding.safeUnbox(priridexCareVisibility);
            boolean priridexPromiseTextEmpty = TextUtils.isEmpty(priridexPromiseText);
            boolean priridexPromiseDisplayTextEmpty = TextUtils.isEmpty(priridexPromiseDisplayText);
            boolean priridexPromiseVisible = ViewDataBinding.safeUnbox(priridexPromiseVisibility);
            boolean clinicNameDisplayTextEmpty = TextUtils.isEmpty(clinicNameDisplayText);
            if((dirtyFlags & 0xcL) != 0) {
                if(headerTextEmpty) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(priridexCareVisible) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(priridexPromiseTextEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(priridexPromiseDisplayTextEmpty) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(priridexPromiseVisible) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(clinicNameDisplayTextEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Worked example: headerText "A" gives headerTextEmpty false and headerVisibility 0,
            // which shows the header icon and the header text. priridexCareVisibility false gives
            // 8, which hides the care divider. Text fields hide when empty, while the two boolean
            // fields show when true.
            headerVisibility = headerTextEmpty ? 8 : 0;
            dividerPriridexCareVisibility = priridexCareVisible ? 0 : 8;
            priridexPromiseHeaderVisibility = priridexPromiseTextEmpty ? 8 : 0;
            priridexPromiseFooterVisibility = priridexPromiseDisplayTextEmpty ? 8 : 0;
            dividerPriridexPromiseVisibility = priridexPromiseVisible ? 0 : 8;
            clinicAddressVisibility = clinicNameDisplayTextEmpty ? 8 : 0;
        }
        // Same test as above, so views are only written when the model changed or everything was
        // invalidated. A pass caused only by bit 0x1 or 0x2 leaves these views alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.dividerPriridexCare.setVisibility(dividerPriridexCareVisibility);
            this.dividerPriridexPromise.setVisibility(dividerPriridexPromiseVisibility);
            // imgHeaderIcon shares headerVisibility with tvClinicHeader, so the icon and the
            // header text appear and disappear together.
            this.imgHeaderIcon.setVisibility(headerVisibility);
            TextViewBindingAdapter.setText(this.priridexPromiseFooter, priridexPromiseDisplayText);
            this.priridexPromiseFooter.setVisibility(priridexPromiseFooterVisibility);
            TextViewBindingAdapter.setText(this.priridexPromiseHeader, priridexPromiseText);
            this.priridexPromiseHeader.setVisibility(priridexPromiseHeaderVisibility);
            TextViewBindingAdapter.setText(this.tvClinicAddress, clinicNameDisplayText);
            this.tvClinicAddress.setVisibility(clinicAddressVisibility);
            TextViewBindingAdapter.setText(this.tvClinicHeader, headerText);
            this.tvClinicHeader.setVisibility(headerVisibility);
        }
        // The included layouts are rebound on every pass, after this layout's own views, whichever
        // bits were set here.
        executeBindingsOn(layoutContextualBanner);
        executeBindingsOn(layoutPcdExtended);
    }

    /**
     * Marks the included layout at {@code localFieldId} dirty when all of its fields changed.
     * @param localFieldId 0 for the extended PCD layout, 1 for the contextual banner.
     * @param fieldId the specific field id that has changed.
     * @param object the observable object where the change occurred.
     * @return whether the change was handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 is handled: it sets 0x1 for local field 0 and 0x2 for local field 1, and
        // any other field id or local id returns false. executeBindings tests only 0xc, so these
        // bits keep hasPendingBindings true until the next pass but do not rewrite this layout's
        // views.
        switch (localFieldId) {
            case 0 :
            {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 :
            {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Accepts null, which hides all bound views on the next pass. It sets 0x4 so executeBindings
     * re-reads the model, notifies listeners of property 33, then schedules the rebind.
     */
    @Override
    public final void setClinicDetailsView(@Nullable ClinicDetailsView ClinicDetailsView) {
        this.mClinicDetailsView = ClinicDetailsView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both included bindings, so their observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutContextualBanner.setLifecycleOwner(lifecycleOwner);
        layoutPcdExtended.setLifecycleOwner(lifecycleOwner);
    }
}
