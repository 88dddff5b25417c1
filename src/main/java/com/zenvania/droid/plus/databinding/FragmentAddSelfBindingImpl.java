/*
 * Binds an UpdateEmailViewModel to the fragment_add_self views: the name LiveData feeds one edit
 * text one way, and the email LiveData is bound two ways with a second edit text. The emailError
 * LiveData is shown on tilMemberEmail, and the model's toolbar and error view models are handed to
 * the two included bindings. Setters and LiveData callbacks OR bits into mDirtyFlags under a lock
 * and request a rebind. executeBindings then takes and clears those bits and, mask by mask,
 * re-reads and applies only the values whose bits are set. It finishes by running the included
 * bindings.
 */
package com.zenvania.droid.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zenvania.droid.plus.BR;
import com.zenvania.droid.plus.R;

public final class FragmentAddSelfBindingImpl extends FragmentAddSelfBinding {

    /**
     * Eleven binding slots. The view in slot 1 holds toolbar_with_button in slot 5 and
     * layout_error in slot 6, and mapBindings fills those slots with their own binding objects.
     */
    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includes = new IncludedLayouts(11);
        includes.setIncludes(1, 
            new String[] {"toolbar_with_button", "layout_error"},
            new int[] {5, 6},
            new int[] {com.zenvania.droid.plus.common.R.layout.toolbar_with_button,
                com.zenvania.droid.plus.common.R.layout.layout_error});
        // Views found by id rather than by binding tag are mapped to slots 7 to 10. Slots 0 to 4
        // hold the root, the LinearLayout, the two edit texts and tilMemberEmail, which are
        // located by tag.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appCompatTextView, 7);
        viewIds.put(R.id.til_member_name, 8);
        viewIds.put(R.id.inof_emai_update, 9);
        viewIds.put(R.id.btn_update_email, 10);
    }
    // views
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * The email edit text. Unlike mboundView2, the name field, it is two-way bound through
     * mboundView4androidTextAttrChanged.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mboundView4;
    // Inverse Binding Event Handlers
    public final InverseBindingListener mboundView4androidTextAttrChanged;

    public FragmentAddSelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an 11-slot array, and the private
        // constructor casts that array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private FragmentAddSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. Slot 3 becomes tilMemberEmail
        // and slot 8 becomes tilMemberName.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) bindings[6]
            , (com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Registers the included bindings as children, so a rebind they request is run through
        // this binding.
        if (layoutError != null) {
            setContainedBinding(layoutError);
        }
        if (layoutToolbarWithButton != null) {
            setContainedBinding(layoutToolbarWithButton);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.tilMemberEmail.setTag(null);
        // Runs when the user edits mboundView4 and copies its text into
        // updateEmailViewModel.email. If the model or its email LiveData is null, the typed text
        // is not stored anywhere. setValue needs the main thread, which is where text change
        // callbacks arrive.
        this.mboundView4androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of updateEmailViewModel.email.getValue()
                //         is updateEmailViewModel.email.setValue((String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
                com.zenvania.droid.plus.view.payments.viewmodel.UpdateEmailViewModel updateEmailViewModel = mUpdateEmailViewModel;
                // updateEmailViewModel.email
                androidx.lifecycle.MutableLiveData<java.lang.String> updateEmailViewModelEmail = null;

                if ((updateEmailViewModel) != (null)) {
                    updateEmailViewModelEmail = updateEmailViewModel.getEmail();

                    if ((updateEmailViewModelEmail) != (null)) {
                        updateEmailViewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // setRootTag ties this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40. Every mask in
        // executeBindings includes 0x40, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x40 alone selects every branch
                // of executeBindings, including the one that attaches the text watcher.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own dirty flags, so they must be invalidated
        // separately.
        layoutToolbarWithButton.invalidateAll();
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use. Pending work in either
            // included layout also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbarWithButton.hasPendingBindings()) {
            return true;
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false without changing any state.
        if (BR.updateEmailViewModel == variableId) {
            setUpdateEmailViewModel((com.zenvania.droid.plus.view.payments.viewmodel.UpdateEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateEmailViewModel(@Nullable com.zenvania.droid.plus.view.payments.viewmodel.UpdateEmailViewModel UpdateEmailViewModel) {
        // The field is stored before the flag, so a pass triggered by requestRebind sees the new
        // model. Flag 0x20 is part of every mask in executeBindings, so a new model, or null,
        // refreshes the name, email, error text, toolbar and error view model.
        this.mUpdateEmailViewModel = UpdateEmailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.updateEmailViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so their LiveData observation follows the same
        // owner. Without an owner, the LiveData registrations made in executeBindings are not
        // observed.
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbarWithButton.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is emailError, 1 is
        // name and 3 is email, while 2 and 4 are the included layouts. Each handler reacts only to
        // BR._all and then ORs in the bit for its slot; for example, an email change ORs in 0x8.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUpdateEmailViewModelEmailError((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUpdateEmailViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutError((com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) object, fieldId);
            case 3 :
                return onChangeUpdateEmailViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLayoutToolbarWithButton((com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUpdateEmailViewModelName(androidx.lifecycle.LiveData<java.lang.String> UpdateEmailViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateEmailViewModelEmailError(androidx.lifecycle.MediatorLiveData<java.lang.String> UpdateEmailViewModelEmailError, int fieldId) {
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateEmailViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> UpdateEmailViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbarWithButton(com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding LayoutToolbarWithButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> updateEmailViewModelName = null;
        com.zenvania.droid.plus.common.view.PlusErrorViewModel updateEmailViewModelErrorViewModel = null;
        androidx.lifecycle.LiveData<java.lang.String> updateEmailViewModelEmailError = null;
        java.lang.String UpdateEmailViewModelNameGetValue = null;
        com.zenvania.droid.plus.view.payments.viewmodel.UpdateEmailViewModel updateEmailViewModel = mUpdateEmailViewModel;
        java.lang.String updateEmailViewModelEmailErrorGetValue = null;
        com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel updateEmailViewModelToolbar = null;
        androidx.lifecycle.LiveData<java.lang.String> updateEmailViewModelEmail = null;
        java.lang.String updateEmailViewModelEmailGetValue = null;

        // 0x6b covers every bit that needs model data: 0x1, 0x2, 0x8, 0x20 and 0x40. Worked case:
        // an email change alone gives 0x8, which passes this test and the 0x68 test but fails
        // 0x60, 0x61 and 0x62, so only the email text is re-read and set.
        if ((dirtyFlags & 0x6bL) != 0) {

            // The toolbar and error view models come from plain getters, not LiveData. They are
            // re-read only when the model is replaced or on a full invalidate.
            if ((dirtyFlags & 0x60L) != 0) {
                if ((updateEmailViewModel) != (null)) {
                    // read updateEmailViewModel.getToolbar()
                    updateEmailViewModelToolbar = updateEmailViewModel.getToolbar();
                    // read updateEmailViewModel.getErrorViewModel()
                    updateEmailViewModelErrorViewModel = updateEmailViewModel.getErrorViewModel();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // read updateEmailViewModel != null ? updateEmailViewModel.emailError : null
                updateEmailViewModelEmailError = ((updateEmailViewModel) != (null)) ? updateEmailViewModel.getEmailError() : null;
                // Points slot 0 at the current emailError LiveData, which drops observation of a
                // previous model's LiveData. A null value leaves slot 0 unobserved.
                updateLiveDataRegistration(0, updateEmailViewModelEmailError);

                if (updateEmailViewModelEmailError != null) {
                    // read updateEmailViewModel.emailError.getValue()
                    updateEmailViewModelEmailErrorGetValue = updateEmailViewModelEmailError.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read updateEmailViewModel != null ? updateEmailViewModel.name : null
                updateEmailViewModelName = ((updateEmailViewModel) != (null)) ? updateEmailViewModel.getName() : null;
                updateLiveDataRegistration(1, updateEmailViewModelName);

                if (updateEmailViewModelName != null) {
                    // read updateEmailViewModel.name.getValue()
                    UpdateEmailViewModelNameGetValue = updateEmailViewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // read updateEmailViewModel != null ? updateEmailViewModel.email : null
                updateEmailViewModelEmail = ((updateEmailViewModel) != (null)) ? updateEmailViewModel.getEmail() : null;
                // This is the LiveData the inverse listener writes to, so observing it sends each
                // user edit back through flag 0x8.
                updateLiveDataRegistration(3, updateEmailViewModelEmail);

                if (updateEmailViewModelEmail != null) {
                    // read updateEmailViewModel.email.getValue()
                    updateEmailViewModelEmailGetValue = updateEmailViewModelEmail.getValue();
                }
            }
        }
        // With a null model, both included bindings receive null.
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutError.setErrorViewModel(updateEmailViewModelErrorViewModel);
            this.layoutToolbarWithButton.setToolbarViewModel(updateEmailViewModelToolbar);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The name is bound one way only: nothing writes mboundView2's text back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, UpdateEmailViewModelNameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown. The echo of a
            // value the inverse listener just wrote therefore neither resets the field nor loops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, updateEmailViewModelEmailGetValue);
        }
        // Only 0x40 selects this block, so the watcher is attached on full invalidation. The
        // listener object never changes, so later passes leave it in place.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the current emailError value, possibly null, to the helper that shows it on
            // tilMemberEmail.
            com.priridex.fabric.core.databinding.TextInputLayoutBindingAttribute.bindError(this.tilMemberEmail, updateEmailViewModelEmailErrorGetValue);
        }
        // The included bindings run last, after they received their view models above, so they
        // bind the new values in this same pass.
        executeBindingsOn(layoutToolbarWithButton);
        executeBindingsOn(layoutError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateEmailViewModel.emailError
        flag 1 (0x2L): updateEmailViewModel.name
        flag 2 (0x4L): layoutError
        flag 3 (0x8L): updateEmailViewModel.email
        flag 4 (0x10L): layoutToolbarWithButton
        flag 5 (0x20L): updateEmailViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
