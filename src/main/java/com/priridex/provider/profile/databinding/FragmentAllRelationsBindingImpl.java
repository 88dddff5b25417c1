/*
 * Implements the all-relations fragment binding, where a title, a relations list, a progress bar
 * and an included error view follow LiveData and an ErrorViewModel taken from
 * AllRelationsViewModel. Setters and LiveData callbacks only set bits in mDirtyFlags.
 * executeBindings snapshots those bits, reads just the dirty sources, updates the views and then
 * runs the included error binding's own pending work. Bits 0x1, 0x2 and 0x4 track the three
 * LiveData sources, 0x8 a new view model and 0x10 a full pass, and every mask tested includes the
 * last two. The included binding shares this binding's invalidation, pending state and lifecycle
 * owner.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ErrorViewModel;
import com.priridex.provider.profile.viewmodel.allrelations.AllRelationsViewModel;

public final class FragmentAllRelationsBindingImpl extends FragmentAllRelationsBinding  {

    /**
     * Declares that the root in slot 0 contains one included layout_error_view whose binding goes
     * in slot 4; the 6 matches the array size passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The toolbar has no binding expressions, so it is found by ID and placed in slot 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_view"},
            new int[] {4},
            new int[] { R.layout.layout_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_all_relations, 5);
    }
    /**
     * Binding of the included error layout; setContainedBinding ties it to this binding, and the
     * methods below forward invalidation, pending checks and the lifecycle owner to it.
     */
    @Nullable
    public final LayoutErrorViewBinding mErrorView;

    public FragmentAllRelationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 6-slot array: slots 0 to 3 are the tagged bound views, slot 4 the included
        // binding and slot 5 the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAllRelationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (MaterialProgressBar) bindings[3]
            , (TextView) bindings[1]
            , (Toolbar) bindings[5]
            );
        // Clears the binding tags used to locate slots 0 to 3, now that they are mapped.
        this.allRelationsRecyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mErrorView = (LayoutErrorViewBinding) bindings[4];
        setContainedBinding(this.mErrorView);
        this.progressBar.setTag(null);
        this.textViewTitle.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with a full pass so every view and the error binding get their first values.
        invalidateAll();
    }

    /**
     * Replaces pending bits with the full-pass bit 0x10 and also invalidates the error binding, so
     * both redo every view on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mErrorView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included error binding counts too, so a caller waiting for this to be
     * false also waits for the error view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.providerRelationsViewModel == variableId) {
            setProviderRelationsViewModel((AllRelationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in all four branch masks, so a new view model re-reads every source, including
     * the errorViewModel getter, which is not observed.
     */
    @Override
    public void setProviderRelationsViewModel(@Nullable AllRelationsViewModel ProviderRelationsViewModel) {
        this.mProviderRelationsViewModel = ProviderRelationsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.providerRelationsViewModel);
        super.requestRebind();
    }

    /**
     * The error binding gets the same owner, so its LiveData sources are observed over the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mErrorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field IDs are the observer slots from executeBindings: 0 title text, 1 list
     * visibility, 2 progress bar visibility; each handler sets its own bit only for BR._all, the
     * ID of a LiveData value change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProviderRelationsViewModelTitleText((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeProviderRelationsViewModelRelationsListVisibility((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeProviderRelationsViewModelProgressBarVisibility((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProviderRelationsViewModelTitleText(LiveData<String> ProviderRelationsViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProviderRelationsViewModelRelationsListVisibility(LiveData<Integer> ProviderRelationsViewModelRelationsListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProviderRelationsViewModelProgressBarVisibility(LiveData<Integer> ProviderRelationsViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a change made during the pass schedule a
        // new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String providerRelationsViewModelTitleTextViewGetS = null;
        int providerRelationsViewModelRelationsListVisibilityViewGsVal = 0;
        LiveData<String> providerRelationsViewModelTitleText = null;
        LiveData<Integer> providerRelationsViewModelRelationsListVisibility = null;
        AllRelationsViewModel providerRelationsViewModel = mProviderRelationsViewModel;
        int providerRelationsViewModelProgressBarVisibilityViewGpVal = 0;
        Integer providerRelationsViewModelRelationsListVisibilityViewG = null;
        ErrorViewModel providerRelationsViewModelErrorViewModel = null;
        LiveData<Integer> providerRelationsViewModelProgressBarVisibility = null;
        Integer providerRelationsViewModelProgressBarVisibilityViewG = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers a title change, a new view model or a full pass.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (providerRelationsViewModel != null) {
                        // read providerRelationsViewModel.titleText
                        providerRelationsViewModelTitleText = providerRelationsViewModel.get_titleText();
                    }
                    updateLiveDataRegistration(0, providerRelationsViewModelTitleText);


                    if (providerRelationsViewModelTitleText != null) {
                        // read providerRelationsViewModel.titleText.getValue()
                        providerRelationsViewModelTitleTextViewGetS = providerRelationsViewModelTitleText.getValue();
                    }
            }
            // errorViewModel is a plain value, not LiveData, so it is re-read only when the view
            // model changes or on a full pass (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (providerRelationsViewModel != null) {
                        // read providerRelationsViewModel.errorViewModel
                        providerRelationsViewModelErrorViewModel = providerRelationsViewModel.getErrorViewModel();
                    }
            }
            // Mask 0x1a covers list visibility, a new view model or a full pass; observer slot 1
            // follows whichever LiveData the view model returns now.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (providerRelationsViewModel != null) {
                        // read providerRelationsViewModel.relationsListVisibility
                        providerRelationsViewModelRelationsListVisibility = providerRelationsViewModel.get_relationsListVisibility();
                    }
                    updateLiveDataRegistration(1, providerRelationsViewModelRelationsListVisibility);


                    // A null view model, LiveData or value ends as safeUnbox(null), which is 0,
                    // the value of View.VISIBLE, so the list and title show while no visibility
                    // has been posted.
                    if (providerRelationsViewModelRelationsListVisibility != null) {
                        // read providerRelationsViewModel.relationsListVisibility.getValue()
                        providerRelationsViewModelRelationsListVisibilityViewG = providerRelationsViewModelRelationsListVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(providerRelationsViewModel.relationsListVisibility.getValue())
                    providerRelationsViewModelRelationsListVisibilityViewGsVal = ViewDataBinding.safeUnbox(providerRelationsViewModelRelationsListVisibilityViewG);
            }
            // Mask 0x1c covers progress bar visibility, handled like list visibility; an unset
            // value likewise leaves the progress bar VISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (providerRelationsViewModel != null) {
                        // read providerRelationsViewModel.progressBarVisibility
                        providerRelationsViewModelProgressBarVisibility = providerRelationsViewModel.get_progressBarVisibility();
                    }
                    updateLiveDataRegistration(2, providerRelationsViewModelProgressBarVisibility);


                    if (providerRelationsViewModelProgressBarVisibility != null) {
                        // read providerRelationsViewModel.progressBarVisibility.getValue()
                        providerRelationsViewModelProgressBarVisibilityViewG = providerRelationsViewModelProgressBarVisibility.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(providerRelationsViewModel.progressBarVisibility.getValue())
                    providerRelationsViewModelProgressBarVisibilityViewGpVal = ViewDataBinding.safeUnbox(providerRelationsViewModelProgressBarVisibilityViewG);
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // The list visibility value goes to both the recycler view and the title, so they
            // always show and hide together.
            this.allRelationsRecyclerView.setVisibility(providerRelationsViewModelRelationsListVisibilityViewGsVal);
            this.textViewTitle.setVisibility(providerRelationsViewModelRelationsListVisibilityViewGsVal);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passing the error view model marks the included binding dirty; its views update when
            // executeBindingsOn runs at the end.
            this.mErrorView.setViewModel(providerRelationsViewModelErrorViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setVisibility(providerRelationsViewModelProgressBarVisibilityViewGpVal);
        }
        // A null title string, from a missing view model, LiveData or value, clears the title
        // text.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.textViewTitle, providerRelationsViewModelTitleTextViewGetS);
        }
        // Runs the included binding's pending work within this same pass, on every call of
        // executeBindings.
        executeBindingsOn(mErrorView);
    }
    // dirty flags: 0x1 titleText, 0x2 relationsListVisibility, 0x4 progressBarVisibility,
    // 0x8 view model, 0x10 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
