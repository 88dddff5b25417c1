package com.zenvania.droid.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvania.droid.plus.BR;

public class FragmentAddAdultBindingImpl extends FragmentAddAdultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_button"},
            new int[] {4},
            new int[] {com.zenvania.droid.plus.R.layout.toolbar_with_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.edit_text_age, 1);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.edit_text_relation, 2);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.layout_progress, 3);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.progress_unlock, 5);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.radio_button_female, 6);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.radio_button_male, 7);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.radio_group_gender, 8);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.textView2, 9);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.til_member_age, 10);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.til_member_email, 11);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.til_member_name, 12);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.til_member_number, 13);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.til_member_relationship, 14);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.tv_country_code, 15);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.txt_dob_update, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAddAdultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAddAdultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (bindings[3] != null) ? com.priridex.fabric.core.databinding.LayoutProgressBarBinding.bind((android.view.View) bindings[3]) : null
            , (com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        setContainedBinding(this.layoutToolbarWithButton);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutToolbarWithButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbarWithButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addAdultViewModel == variableId) {
            setAddAdultViewModel((com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddAdultViewModel(@Nullable com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel AddAdultViewModel) {
        this.mAddAdultViewModel = AddAdultViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addAdultViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbarWithButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbarWithButton(fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbarWithButton(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel addAdultViewModel = mAddAdultViewModel;
        com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel addAdultViewModelToolbar = null;
        if ((dirtyFlags & 0x6L) != 0) {
            if (addAdultViewModel != null) {
                addAdultViewModelToolbar = addAdultViewModel.getToolbar();
            }
            this.layoutToolbarWithButton.setToolbarViewModel(addAdultViewModelToolbar);
        }
        executeBindingsOn(layoutToolbarWithButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
