/*
 * Keeps the member-home screen's views in step with a MemberHomeViewModel and the LiveData it
 * exposes. Setting the model, a LiveData emission and invalidateAll each put a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then walks from the model to its current view object and the nested disclaimer
 * texts, and pushes visibilities and texts to the views. The toolbar and error layouts are
 * included bindings: this binding hands them their own models, passes on its lifecycle owner and
 * invalidation, and runs their pending bindings at the end of each pass.
 */
package com.zenvania.droid.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.BR;

public final  class FragmentMembersHomeBindingImpl extends FragmentMembersHomeBinding {

    /**
     * The two included layouts are both children of the view in binding slot 1, and their bindings
     * land in slots 10 and 11; the 19 matches the slot count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found only by resource id and carry no bound values, each paired with the
     * slot it fills in the bindings array, from 12 to 18.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =  new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_with_button", "layout_error"},
            new int[] {10, 11},
            new int[] {com.zenvania.droid.plus.common.R.layout.toolbar_with_button, com.zenvania.droid.plus.common.R.layout.layout_error});
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.layout_refresh,12);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.text_view_member_title,13);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.image_view_member_home,14);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.recyclerView_adult,15);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.recyclerView_children,16);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.txt_disclaimer,17);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.rv_disclaimer,18);
    }
    /**
     * Slot 2 has no field in the parent binding, so this class keeps its own reference to set the
     * onboarding block's visibility.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks the inflated tree once and fills a 19-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentMembersHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments must follow the parent constructor's parameter order, and each cast assumes
     * the layout put that view type in that slot, otherwise a ClassCastException is thrown.
     */
    private FragmentMembersHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[17]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[9]
            );
        // Clears the marker tag that mapBindings used to locate this bound view.
        this.btnAddAdult.setTag(null);
        this.btnAddChild.setTag(null);
        this.layoutDisclaimer.setTag(null);
        // Links each included binding to this one, so that a rebind request from either include is
        // routed through this binding.
        setContainedBinding(this.layoutError);
        setContainedBinding(this.layoutToolbarMarketing);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewAddAdult.setTag(null);
        this.textViewAddChild.setTag(null);
        this.textViewMemberOnboard.setTag(null);
        this.txtEmail.setTag(null);
        // Stores this binding on the root under the data-binding tag key, so the binding can be
        // looked up again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so that every field is assigned before the first bind is requested.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing replaces any pending bits with 0x10, which both masks in
     * executeBindings contain, so the next pass rereads everything. The includes are invalidated
     * too because they track their own flags.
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
     * Checks this binding's own bits under the lock first, then asks each included binding in
     * turn.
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
     * Only the memberHomeViewModel id is accepted; any other id returns false and leaves state
     * untouched. A value of the wrong type fails the cast with ClassCastException, while null is
     * accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.memberHomeViewModel == variableId) {
            setMemberHomeViewModel((com.zenvania.droid.plus.view.members.viewmodel.MemberHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 3 (0x8) and notifies listeners of this variable before scheduling the rebind. The
     * observer on the model's LiveData is moved only later, inside executeBindings.
     */
    @Override
    public void setMemberHomeViewModel(@Nullable com.zenvania.droid.plus.view.members.viewmodel.MemberHomeViewModel MemberHomeViewModel) {
        this.memberHomeViewModel = MemberHomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.memberHomeViewModel);
        super.requestRebind();
    }

    /**
     * Gives both includes the same owner, so the LiveData they observe follows the same lifecycle
     * as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbarMarketing.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the view-object LiveData registered in executeBindings, and ids 1 and 2 are
     * the error and toolbar includes, as the casts show. An unknown id returns false, which means
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberHomeViewModelMemberHomeViewObject((androidx.lifecycle.LiveData<com.zenvania.droid.plus.view.members.viewmodel.MemberHomeViewModel.MemberHomeViewObject>) object, fieldId);
            case 1 :
                return onChangeLayoutError((com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) object, fieldId);
            case 2 :
                return onChangeLayoutToolbarMarketing((com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change counts only when fieldId is BR._all, meaning the whole value changed; that sets
     * flag 0 (0x1) and returns true so a rebind follows. Per-property ids are ignored.
     */
    private boolean onChangeMemberHomeViewModelMemberHomeViewObject(androidx.lifecycle.LiveData<com.zenvania.droid.plus.view.members.viewmodel.MemberHomeViewModel.MemberHomeViewObject> MemberHomeViewModelMemberHomeViewObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies here, and it sets flag 1 (0x2).
     */
    private boolean onChangeLayoutError(com.zenvania.droid.plus.common.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies here, and it sets flag 2 (0x4).
     */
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
     * The masks choose the work: 0x19 covers the view object, the model and a full refresh, while
     * 0x18 covers only the model and a full refresh. For example, a LiveData emission leaves 0x1,
     * so 0x1 & 0x19 is nonzero and the views update, but 0x1 & 0x18 is 0 and the toolbar and error
     * models are not reread. After invalidateAll the flags are 0x10 and both parts run. Bits 0x2
     * and 0x4 match neither mask, so they lead only to the include passes at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a change that arrives
        // mid-pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0. A null anywhere along the model, LiveData, value and
        // disclaimer chain leaves the rest at these defaults. Because 0 equals View.VISIBLE, the
        // views then stay visible and receive null text.
        java.lang.String memberHomeViewObjectGetLabelChildren = null;
        com.zenvania.droid.plus.view.members.viewmodel.MemberHomeViewModel memberHomeViewModel = this.memberHomeViewModel;
        com.zenvania.droid.plus.common.data.models.Disclaimers memberHomeViewObjectDisclaimersMemberListingScreen = null;
        int memberHomeViewObjectShowDisclaimer = 0;
        java.lang.String memberHomeViewObjectGetLabelAdult = null;
        int memberHomeViewObjectShowOnboarding = 0;
        com.zenvania.droid.plus.view.members.viewmodel.MemberHomeViewModel.MemberHomeViewObject memberHomeViewObject = null;
        int memberHomeViewObjectShowChildButton = 0;
        com.zenvania.droid.plus.common.data.models.DisclaimerTexts memberHomeViewObjectDisclaimers = null;
        int memberHomeViewObjectShowMessage = 0;
        com.zenvania.droid.plus.common.view.PlusErrorViewModel memberHomeViewModelPlusErrorViewModel = null;
        java.lang.String memberHomeViewObjectContactEmail = null;
        int memberHomeViewObjectShowContactMessage = 0;
        int memberHomeViewObjectShowAdultButton = 0;
        androidx.lifecycle.LiveData<com.zenvania.droid.plus.view.members.viewmodel.MemberHomeViewModel.MemberHomeViewObject> memberHomeViewModelMemberHomeViewObject = null;
        com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel memberHomeViewModelToolbar = null;
        java.lang.String memberHomeViewModelMemberHomeViewObjectGetMemberListingTextInfoShow = null;

        if ((dirtyFlags & 0x19L) != 0) {



                if (memberHomeViewModel != null) {
                    // read memberHomeViewModel.memberHomeViewObject
                    memberHomeViewModelMemberHomeViewObject = memberHomeViewModel.getMemberHomeViewObject();
                }
                // This runs even when the LiveData is null. It moves slot 0's observer to the
                // current LiveData and drops the old one, so a replaced model stops triggering
                // rebinds.
                updateLiveDataRegistration(0, memberHomeViewModelMemberHomeViewObject);


                if (memberHomeViewModelMemberHomeViewObject != null) {
                    // read memberHomeViewModel.memberHomeViewObject.getValue()
                    memberHomeViewObject = memberHomeViewModelMemberHomeViewObject.getValue();
                }


                if (memberHomeViewObject != null) {
                    memberHomeViewObjectGetLabelChildren = memberHomeViewObject.getLabelChildren();
                    memberHomeViewObjectShowContactMessage = memberHomeViewObject.getEmailIdVisibile();
                    memberHomeViewObjectShowChildButton = memberHomeViewObject.getChildAdditionVisible();
                    memberHomeViewObjectGetLabelAdult = memberHomeViewObject.getLabelAdult();
                    memberHomeViewObjectShowOnboarding = memberHomeViewObject.getShowOnboarding();
                    memberHomeViewObjectShowDisclaimer = memberHomeViewObject.getDisclaimerVisible();
                    memberHomeViewObjectShowAdultButton = memberHomeViewObject.getAdultAdditionVisible();
                    memberHomeViewObjectDisclaimers = memberHomeViewObject.getDisclaimerTexts();
                    memberHomeViewObjectContactEmail = memberHomeViewObject.getEmail();
                    memberHomeViewObjectShowMessage = memberHomeViewObject.getMessageVisibility();
                }


                // The top info text sits two levels below the disclaimer texts, and each level is
                // null-checked so that a missing part leaves the onboarding text null.
                if (memberHomeViewObjectDisclaimers != null) {
                    memberHomeViewObjectDisclaimersMemberListingScreen = memberHomeViewObjectDisclaimers.getMemberListingScreen();
                }


                if (memberHomeViewObjectDisclaimersMemberListingScreen != null) {
                    memberHomeViewModelMemberHomeViewObjectGetMemberListingTextInfoShow = memberHomeViewObjectDisclaimersMemberListingScreen.getTopInfoText();
                }
        }
        // The error and toolbar models are reread only on a model change or a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {



                if (memberHomeViewModel != null) {
                    // read memberHomeViewModel.plusErrorViewModel
                    memberHomeViewModelPlusErrorViewModel = memberHomeViewModel.getPlusErrorViewModel();
                    // read memberHomeViewModel.toolbar
                    memberHomeViewModelToolbar = memberHomeViewModel.getToolbar();
                }
        }
        // These ints go straight to setVisibility, so the getters must return View.VISIBLE,
        // INVISIBLE or GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnAddAdult.setVisibility(memberHomeViewObjectShowAdultButton);
            this.btnAddChild.setVisibility(memberHomeViewObjectShowChildButton);
            this.layoutDisclaimer.setVisibility(memberHomeViewObjectShowDisclaimer);
            this.mboundView2.setVisibility(memberHomeViewObjectShowOnboarding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddAdult, memberHomeViewObjectGetLabelAdult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAddChild, memberHomeViewObjectGetLabelChildren);
            // The onboarding text comes from the disclaimer chain, while its visibility comes from
            // the view object's message flag, so the two can change independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMemberOnboard, memberHomeViewModelMemberHomeViewObjectGetMemberListingTextInfoShow);
            this.textViewMemberOnboard.setVisibility(memberHomeViewObjectShowMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, memberHomeViewObjectContactEmail);
            this.txtEmail.setVisibility(memberHomeViewObjectShowContactMessage);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Setting a variable on an include only marks that include dirty; the
            // executeBindingsOn calls below apply it in this same pass.
            this.layoutError.setErrorViewModel(memberHomeViewModelPlusErrorViewModel);
            this.layoutToolbarMarketing.setToolbarViewModel(memberHomeViewModelToolbar);
        }
        // Runs the pending work of each include now, the toolbar first and then the error layout.
        executeBindingsOn(layoutToolbarMarketing);
        executeBindingsOn(layoutError);
    }
    /**
     * The all-ones start value is replaced with 0x10 by invalidateAll at the end of the
     * constructor.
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
