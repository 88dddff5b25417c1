/*
 * Binds a UsageHomeViewModel to the usage screen: three text views, the visibility of the savings
 * text, and two included layouts (toolbar and error) that each receive their own view model.
 * Setting the view model, or a change in one of its two LiveData values, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and recomputes only the groups whose bits are set. invalidateAll, called from the
 * constructor, sets the full-refresh bit 0x20 so the first pass writes everything, and the
 * included bindings are invalidated, given the lifecycle owner and executed along with this one.
 */
package com.zenvania.droid.plus.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zenvania.droid.plus.BR;
import com.zenvania.droid.plus.common.R;
import com.zenvania.droid.plus.common.view.PlusErrorViewModel;
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel;
import com.zenvania.droid.plus.view.usage.viewmodel.UsageHomeViewModel;

public final class FragmentPlusUsageBindingImpl extends FragmentPlusUsageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The slot array has 8 entries: the root is slot 0, the three text views are slots 1 to 3,
        // and the included toolbar and error layouts are slots 4 and 5; both includes hang off the
        // root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"toolbar_with_button", "layout_error"},
                new int[] {4, 5}, new int[] {R.layout.toolbar_with_button, R.layout.layout_error});
        // Views reached only by id get slots 6 and 7; they carry no binding expression, so nothing
        // in executeBindings writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.layout_card_view, 6);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.list_usage, 7);
    }

    public FragmentPlusUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 8 slots from the two
        // tables; the private constructor then casts each slot to the view or binding type the
        // base class expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPlusUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) bindings[5]
            , (com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registering each included binding as contained in this one lets its rebinds be driven
        // from this binding's pass.
        if (this.layoutError != null) {
            setContainedBinding(this.layoutError);
        }
        if (this.layoutToolbarMarketing != null) {
            setContainedBinding(this.layoutToolbarMarketing);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.textViewOfferDashboardMessage.setTag(null);
        this.textViewTotalSaving.setTag(null);
        this.textViewValidity.setTag(null);
        // Storing this binding on the root under the dataBinding id lets DataBindingUtil find it
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x20, which lies in every
                // group mask used by executeBindings (0x30, 0x31, 0x32), so the next pass
                // recomputes all outputs.
                mDirtyFlags = 0x20L;
        }
        // The included layouts keep their own dirty state, so they are invalidated separately
        // before the rebind is requested.
        layoutToolbarMarketing.invalidateAll();
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any bit of this binding is set or if either included binding has work of its
        // own; the lock only guards the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbarMarketing.hasPendingBindings()) {
            return true;
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0 for
        // the view object, 1 for the covid-plan flag); only a whole-object change (BR._all) sets a
        // bit, and returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                // plusUsageViewModel.getUsageViewObject()
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // plusUsageViewModel.isCovidCarePlan()
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // layoutToolbarMarketing
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // layoutError
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData observers in the included layouts follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbarMarketing.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.plusUsageViewModel is accepted; any other id returns false and changes nothing,
        // which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.plusUsageViewModel == variableId) {
            setPlusUsageViewModel((UsageHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPlusUsageViewModel(@Nullable UsageHomeViewModel PlusUsageViewModel) {
        // The field is stored before the bit is set, so the scheduled pass reads the new model;
        // bit 0x10 lies in all three group masks, so a new model, or null, refreshes toolbar,
        // error, texts and visibility together.
        this.mUsageHomeViewModel = PlusUsageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.plusUsageViewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsageHomeViewModel plusUsageViewModel = mUsageHomeViewModel;
        // Defaults for a null view model: the texts become null, the visibility stays 0
        // (View.VISIBLE) and both included layouts receive null view models.
        PlusToolbarViewModel NewViewModelToolbar = null;
        String totalSavings = null;
        String userName = null;
        PlusErrorViewModel NewViewModelErrorViewModel = null;
        int OfferDashboardVisibility = 0;
        SpannableString validity = null;

        // 0x33 is the union of the three group masks; for example, if only the view object
        // LiveData changed, dirtyFlags is 0x1, so only the 0x31 group runs and the toolbar and
        // visibility are left as they were.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (plusUsageViewModel != null) {
                    // read plusUsageViewModel.getPlusErrorViewModel()
                    NewViewModelErrorViewModel = plusUsageViewModel.getPlusErrorViewModel();
                    // read plusUsageViewModel.getToolbar()
                    NewViewModelToolbar = plusUsageViewModel.getToolbar();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<UsageHomeViewModel.UsageHomeViewObject> usageViewObjectData = null;
                if (plusUsageViewModel != null) {
                    // read plusUsageViewModel.getUsageViewObject()
                    usageViewObjectData = plusUsageViewModel.getUsageViewObject();
                }
                // Re-registered on every pass because the view model may return a different
                // LiveData; slot 0 then observes the current one, or nothing when it is null, and
                // later value changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, usageViewObjectData);
                UsageHomeViewModel.UsageHomeViewObject UsageViewObject = null;
                if (usageViewObjectData != null) {
                    // getValue is null until a first value is posted, in which case all three
                    // texts are set to null.
                    UsageViewObject = usageViewObjectData.getValue();
                }
                if (UsageViewObject != null) {
                    validity = UsageViewObject.getValidity();
                    totalSavings = UsageViewObject.getTotalSavings();
                    userName = UsageViewObject.getUserName();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> IsCovidCarePlan = null;
                if (plusUsageViewModel != null) {
                    // read plusUsageViewModel.isCovidCarePlan()
                    IsCovidCarePlan = plusUsageViewModel.isCovidCarePlan();
                }
                updateLiveDataRegistration(1, IsCovidCarePlan);
                // safeUnbox turns null into false, so a missing LiveData or an unset value counts
                // as not a covid care plan and the savings text stays visible.
                boolean covidCarePlan = ViewDataBinding.safeUnbox(IsCovidCarePlan != null ? IsCovidCarePlan.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (covidCarePlan) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // total savings are hidden for a covid care plan
                OfferDashboardVisibility = covidCarePlan ? View.GONE : View.VISIBLE;
            }
        }
        // The write step is separate from the read step and uses the same masks, so each view is
        // touched only when its group was recomputed.
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutError.setErrorViewModel(NewViewModelErrorViewModel);
            this.layoutToolbarMarketing.setToolbarViewModel(NewViewModelToolbar);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.textViewOfferDashboardMessage, userName);
            TextViewBindingAdapter.setText(this.textViewTotalSaving, totalSavings);
            TextViewBindingAdapter.setText(this.textViewValidity, validity);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.textViewTotalSaving.setVisibility(OfferDashboardVisibility);
        }
        // The included bindings run after they have been handed their new view models, so they
        // show them in this same pass.
        executeBindingsOn(this.layoutToolbarMarketing);
        executeBindingsOn(this.layoutError);
    }

    /**
     * Starts with every bit set so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x20; every write after that happens under the lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plusUsageViewModel.getUsageViewObject()
        flag 1 (0x2L): plusUsageViewModel.isCovidCarePlan()
        flag 2 (0x4L): layoutToolbarMarketing
        flag 3 (0x8L): layoutError
        flag 4 (0x10L): plusUsageViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): plusUsageViewModel.isCovidCarePlan().getValue() is false
        flag 7 (0x80L): plusUsageViewModel.isCovidCarePlan().getValue() is true
    flag mapping end*/
}
