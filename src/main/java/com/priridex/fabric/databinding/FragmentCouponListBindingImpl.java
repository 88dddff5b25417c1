/*
 * Concrete coupon list binding that turns a CouponListViewModel into view state. Setting the view
 * model, or a change in one of its LiveData values, sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then reads the bits once, recomputes only the outputs whose inputs
 * changed and pushes them to the views. couponListVisible drives the visibility of the list group
 * and three message views, couponsError drives the message text, and the toolbar view model is
 * handed to the included toolbar. The two included bindings share invalidation, pending checks,
 * the lifecycle owner and each binding pass with this parent.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel;
import com.priridex.fabric.patientdetails.viewmodels.CouponListViewModel;

public final class FragmentCouponListBindingImpl extends FragmentCouponListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: the root at 0, bound views at 1 to 4, the two includes at 5 and 6,
        // and views known only by id at 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit directly under view 0, the root, and their tags, slot indices and
        // layout ids line up by position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_book_checkout_white", "input_coupon_apply_section"},
            new int[] {5, 6},
            new int[] { R.layout.toolbar_book_checkout_white,
                R.layout.input_coupon_apply_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_apply_coupon, 7);
        sViewsWithIds.put(R.id.coupon_list_rv, 8);
    }
    /**
     * The view in slot 1 is kept here because the base class has no field for it; its visibility
     * follows the message views.
     */
    @NonNull
    public final android.view.View mboundView1;
    // dirty bits: 0x1 couponListVisible, 0x2 toolbar, 0x4 applyCouponSection,
    // 0x8 couponsError, 0x10 couponListViewModel, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.priridex.fabric.databinding.InputCouponApplySectionBinding) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.priridex.fabric.databinding.ToolbarBookCheckoutWhiteBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Marking this binding as the include's parent lets the include be driven as part of this
        // binding's passes.
        setContainedBinding(this.applyCouponSection);
        this.couponListGroup.setTag(null);
        this.couponMessage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvSorry.setTag(null);
        // Storing this under the dataBinding tag lets a later DataBindingUtil lookup on root
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only the full-rebind bit 0x20 is enough, because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, so a full rebind also refreshes their contents.
        toolbar.invalidateAll();
        applyCouponSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if either include has some.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (applyCouponSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the variable id of couponListViewModel; any other id is refused and reported as
        // false.
        if (37 == variableId) {
            setCouponListViewModel((com.priridex.fabric.patientdetails.viewmodels.CouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCouponListViewModel(@Nullable com.priridex.fabric.patientdetails.viewmodels.CouponListViewModel couponListViewModel) {
        this.couponListViewModel = couponListViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings, so a new view model recomputes all
            // outputs and re-registers both LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the includes observe their own LiveData on the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        applyCouponSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets its own dirty bit; an unknown slot falls through and returns false, so
        // the change is not treated as dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCouponListVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.priridex.fabric.databinding.ToolbarBookCheckoutWhiteBinding) object, fieldId);
            case 2 :
                return onChangeApplyCouponSection((com.priridex.fabric.databinding.InputCouponApplySectionBinding) object, fieldId);
            case 3 :
                return onChangeCouponsError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponListVisible(androidx.lifecycle.LiveData<java.lang.Boolean> couponListVisible, int fieldId) {
        // Only field id 0 marks the bit; any other id leaves the flags alone and reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.priridex.fabric.databinding.ToolbarBookCheckoutWhiteBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyCouponSection(com.priridex.fabric.databinding.InputCouponApplySectionBinding applyCouponSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCouponsError(androidx.lifecycle.LiveData<java.lang.String> couponsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps the whole pass on one view model even if the
        // setter runs meanwhile.
        CouponListViewModel couponListViewModel = this.couponListViewModel;
        String couponListViewModelCouponsErrorGetValue = null;
        int couponListGroupVisibility = 0;
        int couponMessageVisibility = 0;
        BookCheckoutToolbarViewModel couponListViewModelToolbarViewModel = null;

        // 0x39 covers every input read below (bits 0x1, 0x8, 0x10 and 0x20); if only 0x2 or 0x4 is
        // set, nothing is recomputed and only the includes run.
        if ((dirtyFlags & 0x39L) != 0) {
            // For example, a change to couponsError alone gives 0x8, and 0x8 & 0x31 is 0, so
            // visibility is kept; 0x8 & 0x38 is non-zero, so only the message text is refreshed.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> couponListViewModelCouponListVisible = null;
                if (couponListViewModel != null) {
                    couponListViewModelCouponListVisible = couponListViewModel.getCouponListVisible();
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData;
                // passing null drops the earlier registration.
                updateLiveDataRegistration(0, couponListViewModelCouponListVisible);

                // safeUnbox turns a null LiveData or a null value into false, so a missing view
                // model hides the list and shows the message views.
                boolean couponListViewModelCouponListVisibleGetValue = safeUnbox(
                        couponListViewModelCouponListVisible != null ? couponListViewModelCouponListVisible.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (couponListViewModelCouponListVisibleGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }

                // The two results are always opposite: when the list is visible the message views
                // are GONE, and the other way round.
                couponMessageVisibility = couponListViewModelCouponListVisibleGetValue ? View.GONE : View.VISIBLE;
                couponListGroupVisibility = couponListViewModelCouponListVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<String> couponListViewModelCouponsError = null;
                if (couponListViewModel != null) {
                    couponListViewModelCouponsError = couponListViewModel.getCouponsError();
                }
                updateLiveDataRegistration(3, couponListViewModelCouponsError);

                if (couponListViewModelCouponsError != null) {
                    couponListViewModelCouponsErrorGetValue = couponListViewModelCouponsError.getValue();
                }
            }
            // The toolbar view model is fetched only for a new view model or a full rebind and is
            // not observed, so a later swap inside the view model shows only after the next such
            // pass.
            if ((dirtyFlags & 0x30L) != 0 && couponListViewModel != null) {
                couponListViewModelToolbarViewModel = couponListViewModel.getToolbarViewModel();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.couponListGroup.setVisibility(couponListGroupVisibility);
            this.couponMessage.setVisibility(couponMessageVisibility);
            // mboundView1, couponMessage and tvSorry share one visibility, so the sorry text and
            // the message appear and vanish together.
            this.mboundView1.setVisibility(couponMessageVisibility);
            this.tvSorry.setVisibility(couponMessageVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null view model or a null error value clears the message text.
            TextViewBindingAdapter.setText(this.couponMessage, couponListViewModelCouponsErrorGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // When couponListViewModel is null, this hands null to the toolbar binding.
            this.toolbar.setToolbarViewModel(couponListViewModelToolbarViewModel);
        }
        // The includes run after the parent has pushed the toolbar view model, so the toolbar
        // binds the fresh value in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(applyCouponSection);
    }
}
