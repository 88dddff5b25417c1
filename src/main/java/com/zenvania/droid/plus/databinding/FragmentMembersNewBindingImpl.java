/*
 * Keeps the new member-home screen's views in step with a NewMemberHomeViewModel and its
 * view-object LiveData. A model change, a LiveData emission and invalidateAll each set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads the current
 * view object, and sets the visibility of the cards and buttons and the remaining-count labels.
 * The toolbar and error layouts are included bindings that receive their own models from this
 * model, share its lifecycle owner and invalidation, and run at the end of each pass.
 */
package com.zenvania.droid.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.BR;

public final  class FragmentMembersNewBindingImpl extends FragmentMembersNewBinding {

    /**
     * Both included layouts are children of the view in slot 1, and their bindings fill slots 9
     * and 10 of a 16-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry only an id fill slots 11 to 15; textViewAddAdult, textViewAddMinor, the two
     * lists and btnSave get no values from the model here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =  new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_with_button", "layout_error"},
            new int[] {9, 10},
            new int[] {com.zenvania.droid.plus.common.R.layout.toolbar_with_button, com.zenvania.droid.plus.common.R.layout.layout_error});
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.text_view_add_adult,11);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.recyclerView_adult,12);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.text_view_add_minor,13);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.recyclerView_children,14);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.btn_save,15);
    }

    /**
     * mapBindings fills the 16 slots once from the inflated tree, and the private constructor
     * unpacks them.
     */
    public FragmentMembersNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must line up with the parent constructor's parameters; slot 0 is the root and
     * slot 1 is the ConstraintLayout that holds the includes.
     */
    private FragmentMembersNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.btnAddAdult.setTag(null);
        this.btnAddChild.setTag(null);
        this.layoutAdult.setTag(null);
        // Routes each include's rebind requests through this binding.
        setContainedBinding(this.layoutError);
        this.layoutMinor.setTag(null);
        setContainedBinding(this.layoutToolbarMarketing);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.textViewAddAdultCount.setTag(null);
        this.textViewAddMinorCount.setTag(null);
        this.textViewMemberOnboard.setTag(null);
        // Registers this binding on the root under the data-binding tag key so it can be found
        // from the root later; invalidateAll then schedules the first full bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 instead of OR-ing, and both masks in executeBindings include
     * 0x10. It then invalidates the includes, since they keep their own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutToolbarMarketing.invalidateAll();
        layoutError.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or either include still has bits left to bind.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only memberHomeViewModel is accepted and other ids return false; a value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.memberHomeViewModel == variableId) {
            setMemberHomeViewModel((com.zenvania.droid.plus.view.members.viewmodel.NewMemberHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting flag 3 (0x8) makes the next pass reread the LiveData and the toolbar and error
     * models; the LiveData observer itself moves only inside executeBindings.
     */
    @Override
    public void setMemberHomeViewModel(@Nullable com.zenvania.droid.plus.view.members.viewmodel.NewMemberHomeViewModel MemberHomeViewModel) {
        this.mMemberHomeViewModel = MemberHomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.memberHomeViewModel);
        super.requestRebind();
    }

    /**
     * Includes get the same owner, so their LiveData follows this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbarMarketing.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the LiveData registered in executeBindings, and ids 1 and 2 are the error and
     * toolbar includes; each handler acts only on BR._all.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberHomeViewModelMemberHomeViewObject((androidx.lifecycle.LiveData<com.zenvania.droid.plus.view.members.viewmodel.NewMemberHomeViewModel.MemberHomeViewObject>) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) object, fieldId);
            case 2 :
                return onChangeLayoutToolbarMarketing((com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Flag 0 (0x1) records that the whole view object was replaced; per-property ids return false
     * and trigger nothing.
     */
    private boolean onChangeMemberHomeViewModelMemberHomeViewObject(androidx.lifecycle.LiveData<com.zenvania.droid.plus.view.members.viewmodel.NewMemberHomeViewModel.MemberHomeViewObject> MemberHomeViewModelMemberHomeViewObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutError(com.zenvania.droid.plus.common.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbarMarketing(com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding LayoutToolbarMarketing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting the model leaves 0x8, which hits both 0x19 and 0x18, so everything is reread. A
     * LiveData emission leaves 0x1, which hits only 0x19, so the cards and labels update while the
     * toolbar and error models stay as they were. Include bits 0x2 and 0x4 hit neither mask and
     * lead only to the include passes at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so bits set during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values default to 0 or null, and 0 is View.VISIBLE, so a null model, LiveData or
        // value leaves every card and button visible and passes null to the count labels.
        int memberHomeViewObjectShowChildButton = 0;
        int memberHomeViewModuleShowMinor = 0;
        int memberHomeViewObjectShowMessage = 0;
        int memberHomeViewObjectShowAdultButton = 0;
        androidx.lifecycle.LiveData<com.zenvania.droid.plus.view.members.viewmodel.NewMemberHomeViewModel.MemberHomeViewObject> memberHomeViewModelMemberHomeViewObject = null;
        java.lang.String memberHomeViewModuleChildCount = null;
        com.zenvania.droid.plus.common.view.PlusErrorViewModel memberHomeViewModelPlusErrorViewModel = null;
        int memberHomeViewModuleShowAdult = 0;
        java.lang.String memberHomeViewModuleAdultCount = null;
        com.zenvania.droid.plus.view.members.viewmodel.NewMemberHomeViewModel memberHomeViewModel = mMemberHomeViewModel;
        com.zenvania.droid.plus.view.members.viewmodel.NewMemberHomeViewModel.MemberHomeViewObject memberHomeViewObject = null;
        com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel memberHomeViewModelToolbar = null;

        if ((dirtyFlags & 0x19L) != 0) {



                if (memberHomeViewModel != null) {
                    // read memberHomeViewModel.memberHomeViewObject
                    memberHomeViewModelMemberHomeViewObject = memberHomeViewModel.getMemberHomeViewObject();
                }
                // Passing null here drops the observer on any earlier LiveData, so an old model no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, memberHomeViewModelMemberHomeViewObject);


                if (memberHomeViewModelMemberHomeViewObject != null) {
                    // read memberHomeViewModel.memberHomeViewObject.getValue()
                    memberHomeViewObject = memberHomeViewModelMemberHomeViewObject.getValue();
                }


                // The coverage getters drive the two cards, the addition getters drive the add
                // buttons, and the remaining labels fill the count texts.
                if (memberHomeViewObject != null) {
                    memberHomeViewModuleShowMinor = memberHomeViewObject.getChildrenCoverage();
                    memberHomeViewObjectShowChildButton = memberHomeViewObject.getChildAdditionVisible();
                    memberHomeViewModuleChildCount = memberHomeViewObject.getLabelChildrenRemaining();
                    memberHomeViewObjectShowAdultButton = memberHomeViewObject.getAdultAdditionVisible();
                    memberHomeViewModuleShowAdult = memberHomeViewObject.getAdultCoverage();
                    memberHomeViewModuleAdultCount = memberHomeViewObject.getLabelAdultRemaining();
                    memberHomeViewObjectShowMessage = memberHomeViewObject.getMessageVisibility();
                }
        }
        // The error and toolbar models are fetched only on a model change or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {



                if (memberHomeViewModel != null) {
                    // read memberHomeViewModel.plusErrorViewModel
                    memberHomeViewModelPlusErrorViewModel = memberHomeViewModel.getPlusErrorViewModel();
                    // read memberHomeViewModel.toolbar
                    memberHomeViewModelToolbar = memberHomeViewModel.getToolbar();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each int is handed to setVisibility unchanged, so it must be one of View's
            // visibility constants.
            this.btnAddAdult.setVisibility(memberHomeViewObjectShowAdultButton);
            this.btnAddChild.setVisibility(memberHomeViewObjectShowChildButton);
            this.layoutAdult.setVisibility(memberHomeViewModuleShowAdult);
            this.layoutMinor.setVisibility(memberHomeViewModuleShowMinor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddAdultCount, memberHomeViewModuleAdultCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddMinorCount, memberHomeViewModuleChildCount);
            // Only the onboarding message's visibility is bound; its text is left as the layout
            // sets it.
            this.textViewMemberOnboard.setVisibility(memberHomeViewObjectShowMessage);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutError.setErrorViewModel(memberHomeViewModelPlusErrorViewModel);
            this.layoutToolbarMarketing.setToolbarViewModel(memberHomeViewModelToolbar);
        }
        // Applies the pending bindings of the includes in this pass, including the models set just
        // above.
        executeBindingsOn(layoutToolbarMarketing);
        executeBindingsOn(layoutError);
    }
    /**
     * The all-ones start value lasts only until the constructor's invalidateAll sets 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberHomeViewModel.memberHomeViewObject
        flag 1 (0x2L): layoutError
        flag 2 (0x4L): layoutToolbarMarketing
        flag 3 (0x8L): memberHomeViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
