/*
 * Binds the add-child form to an AddMemberViewModel in both directions. Nine LiveData values of
 * the view model are observed through local slots 0–4 and 6–9. Each change sets one bit in
 * mDirtyFlags and requests a rebind, and executeBindings then reads only the values whose bits are
 * set and pushes them into the widgets. User edits travel back through four InverseBindingListener
 * fields, which write the name, age and relationship text and the checked gender id into the view
 * model's MutableLiveData. The included toolbar binding is treated as a child: invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to it.
 */
package com.zenvania.droid.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvania.droid.plus.BR;
import com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding;
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel;
import com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.core.databinding.TextInputLayoutBindingAttribute;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;

public final class FragmentAddChildBindingImpl extends FragmentAddChildBinding  {

    /**
     * Describes the layout inside the 18-slot view array: which slots hold included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 18 matches the slot count passed to mapBindings. Indices 0–17 are the bindings[]
        // entries unpacked in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 (the ConstraintLayout) hosts the toolbar include, whose binding lands
        // in slot 16 and becomes layoutToolbarWithButton.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_with_button"},
            new int[] {16},
            new int[] {com.zenvania.droid.plus.common.R.layout.toolbar_with_button});
        sViewsWithIds = new SparseIntArray();
        // This view has an id but no expressions, so it is stored at slot 17 and reaches the base
        // class as radioGroupGender.
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.radio_group_gender, 17);
    }
    // views
    @NonNull
    public final RadioGroup genderGroup;
    /**
     * Its visibility is driven only by the gender error of the form error value in
     * executeBindings.
     */
    @NonNull
    public final TextView errorText;
    /**
     * Scroll container for the form. Its visibility follows contentVisible while progressUnlock
     * follows progressVisible, both from one ProgressVisibilityObject.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView3;
    /**
     * Two-way bound to the view model's name. It exists only here, unlike the age and relation
     * fields declared in the base class.
     */
    @NonNull
    public final TextInputEditText editTextName;
    // Inverse Binding Event Handlers
    public final InverseBindingListener editTextAgeAndroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of the age field once executeBindings has attached it as the
        // TextWatcher's inverse callback.
        @Override
        public void onChange() {
            // Inverse of addChildViewModel.age
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextAge);
            // localize variables for thread safety
            // addChildViewModel
            com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel addChildViewModel = mAddChildViewModel;
            // addChildViewModel.age
            androidx.lifecycle.MutableLiveData<java.lang.String> addChildViewModelAge = null;
            // addChildViewModel != null
            boolean addChildViewModelJavaLangObjectNull = false;
            // addChildViewModel.age != null
            boolean addChildViewModelAgeJavaLangObjectNull = false;

            // If the view model or its age LiveData is null, the edit is dropped: the widget keeps
            // the typed text but nothing is stored.
            addChildViewModelJavaLangObjectNull = (addChildViewModel) != (null);
            if (addChildViewModelJavaLangObjectNull) {
                addChildViewModelAge = addChildViewModel.getAge();
                addChildViewModelAgeJavaLangObjectNull = (addChildViewModelAge) != (null);
                if (addChildViewModelAgeJavaLangObjectNull) {
                    // setValue notifies observers, so slot 7 reports back through onFieldChange,
                    // sets 0x80 and triggers a rebind. That rebind writes the same text back, and
                    // TextViewBindingAdapter.setText skips unchanged text, which stops a loop.
                    // LiveData.setValue must run on the main thread, where TextWatcher callbacks
                    // arrive.
                    addChildViewModelAge.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final InverseBindingListener editTextRelationAndroidTextAttrChanged = new InverseBindingListener() {
        // Attached to the relation field even while FormEnabled disables it. Text set
        // programmatically still reaches the view model.
        @Override
        public void onChange() {
            // Inverse of addChildViewModel.relationship
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextRelation);
            // localize variables for thread safety
            // addChildViewModel.relationship
            androidx.lifecycle.MutableLiveData<java.lang.String> addChildViewModelRelationship = null;
            // addChildViewModel
            com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel addChildViewModel = mAddChildViewModel;
            // addChildViewModel != null
            boolean addChildViewModelJavaLangObjectNull = false;
            // addChildViewModel.relationship != null
            boolean addChildViewModelRelationshipJavaLangObjectNull = false;

            addChildViewModelJavaLangObjectNull = (addChildViewModel) != (null);
            if (addChildViewModelJavaLangObjectNull) {
                addChildViewModelRelationship = addChildViewModel.getRelationship();
                addChildViewModelRelationshipJavaLangObjectNull = (addChildViewModelRelationship) != (null);
                if (addChildViewModelRelationshipJavaLangObjectNull) {
                    // The stored value returns through slot 1 (flag 0x2) and mask 0xc02, which
                    // rewrites editTextRelation and its layout.
                    addChildViewModelRelationship.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final InverseBindingListener genderGroupandroidCheckedIdAttrChanged = new InverseBindingListener() {
        // Fires from the RadioGroup's checked-change listener installed by
        // RadioGroupBindingAdapter.setListeners.
        @Override
        public void onChange() {
            // Inverse of addChildViewModel.gender
            int callbackArg_0 = genderGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // addChildViewModel != null
            boolean addChildViewModelJavaLangObjectNull = false;
            // addChildViewModel.gender
            androidx.lifecycle.MutableLiveData<java.lang.Integer> addChildViewModelGender = null;
            // addChildViewModel
            com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel addChildViewModel = mAddChildViewModel;
            // addChildViewModel.gender != null
            boolean addChildViewModelGenderJavaLangObjectNull = false;

            addChildViewModelJavaLangObjectNull = (addChildViewModel) != (null);
            if (addChildViewModelJavaLangObjectNull) {
                addChildViewModelGender = addChildViewModel.getGender();
                addChildViewModelGenderJavaLangObjectNull = (addChildViewModelGender) != (null);
                if (addChildViewModelGenderJavaLangObjectNull) {
                    // getCheckedRadioButtonId returns -1 when no button is checked, so clearing
                    // the group stores -1. The value comes back under flag 0x4 and goes to
                    // setCheckedButton.
                    addChildViewModelGender.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    public final InverseBindingListener editTextNameAndroidTextAttrChanged = new InverseBindingListener() {
        // Typing "Ana" runs this once per character. Each run writes the whole current text, not
        // the change.
        @Override
        public void onChange() {
            // Inverse of addChildViewModel.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextName);
            // localize variables for thread safety
            // addChildViewModel
            com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel addChildViewModel = mAddChildViewModel;
            // addChildViewModel != null
            boolean addChildViewModelJavaLangObjectNull = false;
            // addChildViewModel.name != null
            boolean addChildViewModelNameJavaLangObjectNull = false;
            // addChildViewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> addChildViewModelName = null;

            addChildViewModelJavaLangObjectNull = (addChildViewModel) != (null);
            if (addChildViewModelJavaLangObjectNull) {
                addChildViewModelName = addChildViewModel.getName();
                addChildViewModelNameJavaLangObjectNull = (addChildViewModelName) != (null);
                if (addChildViewModelNameJavaLangObjectNull) {
                    // Slot 8 then sets 0x100. That bit passes mask 0xd00, so the next pass rereads
                    // the name and rewrites editTextName and tilMemberName.
                    addChildViewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentAddChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-element array using sIncludes and
        // sViewsWithIds. Slots with no matching view stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the layout mapping: e.g. 5 is the header text, 9 the age
        // field, 16 the toolbar include and 17 the gender LinearLayout.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) bindings[16]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings locates these views by their tags. Clearing the tags afterwards leaves the
        // views untagged for the rest of the app.
        this.appCompatTextView.setTag(null);
        this.editTextAge.setTag(null);
        this.editTextRelation.setTag(null);
        // Registers the toolbar binding as a child so that parent rebinds, lifecycle changes and
        // pending checks reach it.
        setContainedBinding(this.layoutToolbarWithButton);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Views that have no base-class field are taken from their slots here: 10, 13, 3 and 7.
        this.genderGroup = (RadioGroup) bindings[10];
        this.genderGroup.setTag(null);
        this.errorText = (TextView) bindings[13];
        this.errorText.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.editTextName = (TextInputEditText) bindings[7];
        this.editTextName.setTag(null);
        this.progressUnlock.setTag(null);
        this.radioButtonFemale.setTag(null);
        this.radioButtonMale.setTag(null);
        this.tilMemberAge.setTag(null);
        this.tilMemberName.setTag(null);
        this.tilMemberRelationship.setTag(null);
        this.txtDobUpdate.setTag(null);
        // Tags the root with this binding so later lookups for that root return this instance
        // instead of mapping again.
        setRootTag(root);
        // Forces a first full pass: it sets flag 0x800, which every branch in executeBindings
        // tests.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. 0x800 is part of
                // every mask in executeBindings and is the only bit that attaches the inverse
                // listeners.
                mDirtyFlags = 0x800L;
        }
        // The child toolbar is invalidated too, so it rebinds in the same frame as this binding.
        layoutToolbarWithButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the lone toolbar bit 0x20, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar child also counts, so callers that wait for pending bindings
        // cover both.
        if (layoutToolbarWithButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set the view model by BR id. The return of false for any other id
        // tells the caller that the variable does not belong to this layout.
        if (BR.addChildViewModel == variableId) {
            setAddChildViewModel((com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setAddChildViewModel(@Nullable com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel AddChildViewModel) {
        this.mAddChildViewModel = AddChildViewModel;
        synchronized(this) {
            // 0x400 is in every read and apply mask except the 0x800-only listener branch. Each
            // LiveData slot is therefore re-read and moved to the new model's objects, but the
            // listeners are not reattached. They read mAddChildViewModel at call time, so they
            // follow the new model anyway.
            mDirtyFlags |= 0x400L;
        }
        // Informs observers of this binding's own @Bindable property, separate from the LiveData
        // slots.
        notifyPropertyChanged(BR.addChildViewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData slots observe only while a lifecycle owner is set. Without one, later view
        // model changes never reach onFieldChange.
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar child needs the same owner to observe its own LiveData.
        layoutToolbarWithButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and the bit set is 1
        // shifted by that slot. For example, slot 7 (age) sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeAddChildViewModelFormEnabledViewObject((MutableLiveData<AddMemberViewModel.FormEnabled>) object, fieldId);
            case 1 :
                return onChangeAddChildViewModelRelationship((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeAddChildViewModelGender((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeAddChildViewModelShouldShowDOBBanner((MutableLiveData<AddMemberViewModel.ShowDOBErrorBanner>) object, fieldId);
            case 4 :
                return onChangeAddChildViewModelHeader((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeLayoutToolbarWithButton((ToolbarWithButtonBinding) object, fieldId);
            case 6 :
                return onChangeAddChildViewModelProgressVisibilityObject((MutableLiveData<AddMemberViewModel.ProgressVisibilityObject>) object, fieldId);
            case 7 :
                return onChangeAddChildViewModelAge((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeAddChildViewModelName((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeAddChildViewModelErrorViewObject((LiveData<AddMemberViewModel.FormError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddChildViewModelFormEnabledViewObject(MutableLiveData<AddMemberViewModel.FormEnabled> AddChildViewModelFormEnabledViewObject, int fieldId) {
        // LiveData changes arrive with BR._all, and other field ids are ignored. Returning true
        // tells the base class that the change needs a rebind, which it then schedules.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddChildViewModelRelationship(MutableLiveData<String> AddChildViewModelRelationship, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddChildViewModelGender(MutableLiveData<Integer> AddChildViewModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddChildViewModelShouldShowDOBBanner(MutableLiveData<AddMemberViewModel.ShowDOBErrorBanner> AddChildViewModelShouldShowDOBBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddChildViewModelHeader(MutableLiveData<String> AddChildViewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbarWithButton(ToolbarWithButtonBinding LayoutToolbarWithButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No apply branch tests 0x20, and 0xfdf excludes it. A pass with only this bit
                    // set reads nothing and just runs the child's bindings at the end.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddChildViewModelProgressVisibilityObject(MutableLiveData<AddMemberViewModel.ProgressVisibilityObject> AddChildViewModelProgressVisibilityObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddChildViewModelAge(MutableLiveData<String> AddChildViewModelAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddChildViewModelName(MutableLiveData<String> AddChildViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddChildViewModelErrorViewObject(LiveData<AddMemberViewModel.FormError> AddChildViewModelErrorViewObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps every branch working on the same model even if a setter
        // runs during the pass.
        AddMemberViewModel addChildViewModel = mAddChildViewModel;
        // These defaults are what the widgets receive when the model, its LiveData or the wrapped
        // value is null: null text, false for enabled flags and 0 for ints.
        LiveData<AddMemberViewModel.FormEnabled> addChildViewModelFormEnabledViewObject = null;
        AddMemberViewModel.FormEnabled addChildViewModelFormEnabledViewObjectGetValue = null;
        int addChildViewModelFormEnabledViewObjectRelationshipDropDownDrawable = 0;
        boolean addChildViewModelFormEnabledViewObjectNameEnabled = false;
        boolean addChildViewModelFormEnabledViewObjectGenderEnabled = false;
        int addChildViewModelFormEnabledViewObjectHeaderVisible = 0;
        boolean addChildViewModelFormEnabledViewObjectAgeEnabled = false;
        boolean addChildViewModelFormEnabledViewObjectRelationshipEnabled = false;
        LiveData<String> addChildViewModelRelationship1 = null;
        String addChildViewModelRelationship = null;
        LiveData<Integer> addChildViewModelGender1 = null;
        Integer addChildViewModelGenderGetValue = null;
        int addChildViewModelGender = 0;
        LiveData<AddMemberViewModel.ShowDOBErrorBanner> addChildViewModelShouldShowDOBBanner1 = null;
        AddMemberViewModel.ShowDOBErrorBanner addChildViewModelShouldShowDOBBanner = null;
        String addChildViewModelShouldShowDOBBannerText = null;
        int addChildViewModelShouldShowDOBBannerShouldShowErrorBanner = 0;
        LiveData<String> addChildViewModelHeader2 = null;
        String addChildViewModelHeader1 = null;
        LiveData<AddMemberViewModel.ProgressVisibilityObject> progressVisibilityObject = null;
        AddMemberViewModel.ProgressVisibilityObject addChildViewModelProgressVisibilityObjectGetValue = null;
        int addChildViewModelProgressVisibilityObjectProgressVisible = 0;
        int addChildViewModelProgressVisibilityObjectContentVisible = 0;
        PlusToolbarViewModel addChildViewModelToolbar = null;
        LiveData<String> addChildViewModelAge2 = null;
        String addChildViewModelAge1 = null;
        LiveData<String> addChildViewModelName = null;
        String addChildViewModelName1 = null;
        LiveData<AddMemberViewModel.FormError> addChildViewModelErrorViewObject = null;
        AddMemberViewModel.FormError addChildViewModelErrorViewObjectGetValue = null;
        String errorViewErrorAgeError = null;
        String errorViewErrorRelationshipError = null;
        Integer errorViewGenderError = null;
        String errorViewErrorNameError = null;
        int errorViewGenderErrorVisibility = 0;

        // 0xfdf is every bit from 0 to 11 except 0x20, so any change but a lone toolbar change
        // reads model values.
        if ((dirtyFlags & 0xfdfL) != 0) {

            // 0xc01 combines full invalidation (0x800), a view model swap (0x400) and a
            // FormEnabled change (0x1). The same pattern holds for each branch below with its own
            // slot bit.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (addChildViewModel != null) {
                    // read addChildViewModel.formEnabledViewObject
                    addChildViewModelFormEnabledViewObject = addChildViewModel.getFormEnabledViewObject();
                }
                // Runs even when the LiveData is null. Registering null drops the old observer for
                // slot 0, and a new object replaces it.
                updateLiveDataRegistration(0, addChildViewModelFormEnabledViewObject);

                if (addChildViewModelFormEnabledViewObject != null) {
                    // read addChildViewModel.formEnabledViewObject.getValue()
                    addChildViewModelFormEnabledViewObjectGetValue = addChildViewModelFormEnabledViewObject.getValue();
                }

                // A null FormEnabled leaves every field disabled and the header visibility at 0.
                if (addChildViewModelFormEnabledViewObjectGetValue != null) {
                    addChildViewModelFormEnabledViewObjectRelationshipDropDownDrawable = addChildViewModelFormEnabledViewObjectGetValue.getRelationDropDownDrawable();
                    addChildViewModelFormEnabledViewObjectNameEnabled = addChildViewModelFormEnabledViewObjectGetValue.getNameEnabled();
                    addChildViewModelFormEnabledViewObjectGenderEnabled = addChildViewModelFormEnabledViewObjectGetValue.getGenderEnabled();
                    addChildViewModelFormEnabledViewObjectHeaderVisible = addChildViewModelFormEnabledViewObjectGetValue.getHeaderVisible();
                    addChildViewModelFormEnabledViewObjectAgeEnabled = addChildViewModelFormEnabledViewObjectGetValue.getAgeEnabled();
                    addChildViewModelFormEnabledViewObjectRelationshipEnabled = addChildViewModelFormEnabledViewObjectGetValue.getRelationshipEnabled();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (addChildViewModel != null) {
                    // read addChildViewModel.relationship
                    addChildViewModelRelationship1 = addChildViewModel.getRelationship();
                }
                // Registration happens before the read, so a change to this LiveData after the
                // read still sets 0x2 for the next pass.
                updateLiveDataRegistration(1, addChildViewModelRelationship1);

                if (addChildViewModelRelationship1 != null) {
                    // read addChildViewModel.relationship.getValue()
                    addChildViewModelRelationship = addChildViewModelRelationship1.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                if (addChildViewModel != null) {
                    // read addChildViewModel.gender
                    addChildViewModelGender1 = addChildViewModel.getGender();
                }
                updateLiveDataRegistration(2, addChildViewModelGender1);

                if (addChildViewModelGender1 != null) {
                    // read addChildViewModel.gender.getValue()
                    addChildViewModelGenderGetValue = addChildViewModelGender1.getValue();
                }
                // safeUnbox turns a null Integer into 0 before it reaches setCheckedButton.
                addChildViewModelGender = ViewDataBinding.safeUnbox(addChildViewModelGenderGetValue);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                if (addChildViewModel != null) {
                    // read addChildViewModel.shouldShowDOBBanner
                    addChildViewModelShouldShowDOBBanner1 = addChildViewModel.getShouldShowDOBBanner();
                }
                updateLiveDataRegistration(3, addChildViewModelShouldShowDOBBanner1);

                if (addChildViewModelShouldShowDOBBanner1 != null) {
                    // read addChildViewModel.shouldShowDOBBanner.getValue()
                    addChildViewModelShouldShowDOBBanner = addChildViewModelShouldShowDOBBanner1.getValue();
                }

                // Both the banner text and the banner visibility come from one ShowDOBErrorBanner
                // value. If it is null, the text is null and the visibility int is 0.
                if (addChildViewModelShouldShowDOBBanner != null) {
                    addChildViewModelShouldShowDOBBannerText = addChildViewModelShouldShowDOBBanner.getText();
                    addChildViewModelShouldShowDOBBannerShouldShowErrorBanner = addChildViewModelShouldShowDOBBanner.getShouldShowErrorBanner();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (addChildViewModel != null) {
                    // read addChildViewModel.header
                    addChildViewModelHeader2 = addChildViewModel.getHeader();
                }
                updateLiveDataRegistration(4, addChildViewModelHeader2);

                if (addChildViewModelHeader2 != null) {
                    // read addChildViewModel.header.getValue()
                    addChildViewModelHeader1 = addChildViewModelHeader2.getValue();
                }
            }
            // Progress and content visibility share one LiveData, so both widgets always change in
            // the same pass.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (addChildViewModel != null) {
                    // read addChildViewModel.progressVisibilityObject
                    progressVisibilityObject = addChildViewModel.getProgressVisibilityObject();
                }
                updateLiveDataRegistration(6, progressVisibilityObject);

                if (progressVisibilityObject != null) {
                    // read addChildViewModel.progressVisibilityObject.getValue()
                    addChildViewModelProgressVisibilityObjectGetValue = progressVisibilityObject.getValue();
                }

                if (addChildViewModelProgressVisibilityObjectGetValue != null) {
                    addChildViewModelProgressVisibilityObjectProgressVisible = addChildViewModelProgressVisibilityObjectGetValue.getProgressVisible();
                    addChildViewModelProgressVisibilityObjectContentVisible = addChildViewModelProgressVisibilityObjectGetValue.getContentVisible();
                }
            }
            // The toolbar model is not LiveData. It is read only on a view model swap or a full
            // invalidation, and no slot watches it.
            if ((dirtyFlags & 0xc00L) != 0 && addChildViewModel != null) {
                // read addChildViewModel.toolbar
                addChildViewModelToolbar = addChildViewModel.getToolbar();
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                if (addChildViewModel != null) {
                    // read addChildViewModel.age
                    addChildViewModelAge2 = addChildViewModel.getAge();
                }
                updateLiveDataRegistration(7, addChildViewModelAge2);

                if (addChildViewModelAge2 != null) {
                    // read addChildViewModel.age.getValue()
                    addChildViewModelAge1 = addChildViewModelAge2.getValue();
                }
            }
            // Typing "Ana" into the name field gives dirtyFlags 0x100. It passes 0xfdf and 0xd00
            // but no other read branch, so only the name is reread.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (addChildViewModel != null) {
                    // read addChildViewModel.name
                    addChildViewModelName = addChildViewModel.getName();
                }
                updateLiveDataRegistration(8, addChildViewModelName);

                if (addChildViewModelName != null) {
                    // read addChildViewModel.name.getValue()
                    addChildViewModelName1 = addChildViewModelName.getValue();
                }
            }
            // 0xe00 covers errorViewObject (0x200) plus the swap and full-invalidation bits.
            if ((dirtyFlags & 0xe00L) != 0) {
                if (addChildViewModel != null) {
                    // read addChildViewModel.errorViewObject
                    addChildViewModelErrorViewObject = addChildViewModel.getErrorViewObject();
                }
                updateLiveDataRegistration(9, addChildViewModelErrorViewObject);

                if (addChildViewModelErrorViewObject != null) {
                    // read addChildViewModel.errorViewObject.getValue()
                    addChildViewModelErrorViewObjectGetValue = addChildViewModelErrorViewObject.getValue();
                }

                // A null FormError leaves all three field error strings null and the gender error
                // null, which safeUnbox then turns into 0.
                if (addChildViewModelErrorViewObjectGetValue != null) {
                    errorViewErrorRelationshipError = addChildViewModelErrorViewObjectGetValue.getRelationshipError();
                    errorViewErrorAgeError = addChildViewModelErrorViewObjectGetValue.getAgeError();
                    errorViewGenderError = addChildViewModelErrorViewObjectGetValue.getGenderError();
                    errorViewErrorNameError = addChildViewModelErrorViewObjectGetValue.getNameError();
                }

                // the gender error value is used as the error text's visibility
                errorViewGenderErrorVisibility = ViewDataBinding.safeUnbox(errorViewGenderError);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc10L) != 0) {
            // The header text depends on 0xc10, while the header visibility below depends on
            // FormEnabled (0xc01). The two can update in different passes.
            TextViewBindingAdapter.setText(this.appCompatTextView, addChildViewModelHeader1);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.appCompatTextView.setVisibility(addChildViewModelFormEnabledViewObjectHeaderVisible);
            this.editTextAge.setEnabled(addChildViewModelFormEnabledViewObjectAgeEnabled);
            this.editTextRelation.setEnabled(addChildViewModelFormEnabledViewObjectRelationshipEnabled);
            // The relation field's compound drawable is an int from FormEnabled and changes
            // together with that field's enabled state.
            TextViewBindingAttribute.setCompoundDrawableIntrinsic(this.editTextRelation, addChildViewModelFormEnabledViewObjectRelationshipDropDownDrawable);
            this.editTextName.setEnabled(addChildViewModelFormEnabledViewObjectNameEnabled);
            this.radioButtonFemale.setEnabled(addChildViewModelFormEnabledViewObjectGenderEnabled);
            // Both radio buttons share genderEnabled. The RadioGroup itself is left enabled.
            this.radioButtonMale.setEnabled(addChildViewModelFormEnabledViewObjectGenderEnabled);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.editTextAge, addChildViewModelAge1);
            // The age layout receives the same text as the field, in the same pass.
            TextInputLayoutBindingAttribute.bindHintAnimationEnabled(this.tilMemberAge, addChildViewModelAge1);
        }
        // Runs only when 0x800 is set, meaning the first pass or after invalidateAll. A view model
        // swap alone does not reattach the watchers.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextAge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAgeAndroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextRelation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextRelationAndroidTextAttrChanged);
            // Only the inverse listener is given, so the group has no other checked-change
            // callback.
            RadioGroupBindingAdapter.setListeners(this.genderGroup, (RadioGroup.OnCheckedChangeListener)null, genderGroupandroidCheckedIdAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextNameAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextRelation, addChildViewModelRelationship);
            com.priridex.fabric.core.databinding.TextInputLayoutBindingAttribute.bindHintAnimationEnabled(this.tilMemberRelationship, addChildViewModelRelationship);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // This runs before executeBindingsOn at the end, so the toolbar applies the new model
            // within this same pass.
            this.layoutToolbarWithButton.setToolbarViewModel(addChildViewModelToolbar);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // The checked button is set only when gender (0x4), the model or the full-invalidation
            // bit changes.
            RadioGroupBindingAdapter.setCheckedButton(this.genderGroup, addChildViewModelGender);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // One FormError value drives the gender error text's visibility and all three text
            // input errors together.
            this.errorText.setVisibility(errorViewGenderErrorVisibility);
            TextInputLayoutBindingAttribute.bindError(this.tilMemberAge, errorViewErrorAgeError);
            TextInputLayoutBindingAttribute.bindError(this.tilMemberName, errorViewErrorNameError);
            TextInputLayoutBindingAttribute.bindError(this.tilMemberRelationship, errorViewErrorRelationshipError);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Both visibilities come from one ProgressVisibilityObject read, so the content and
            // the spinner switch in the same pass.
            this.mboundView3.setVisibility(addChildViewModelProgressVisibilityObjectContentVisible);
            this.progressUnlock.setVisibility(addChildViewModelProgressVisibilityObjectProgressVisible);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextName, addChildViewModelName1);
            com.priridex.fabric.core.databinding.TextInputLayoutBindingAttribute.bindHintAnimationEnabled(this.tilMemberName, addChildViewModelName1);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The banner text and visibility update together under 0xc08.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDobUpdate, addChildViewModelShouldShowDOBBannerText);
            this.txtDobUpdate.setVisibility(addChildViewModelShouldShowDOBBannerShouldShowErrorBanner);
        }
        // The child toolbar runs its own pending bindings last, after every view in this layout
        // has been updated.
        executeBindingsOn(layoutToolbarWithButton);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addChildViewModel.formEnabledViewObject
        flag 1 (0x2L): addChildViewModel.relationship
        flag 2 (0x4L): addChildViewModel.gender
        flag 3 (0x8L): addChildViewModel.shouldShowDOBBanner
        flag 4 (0x10L): addChildViewModel.header
        flag 5 (0x20L): layoutToolbarWithButton
        flag 6 (0x40L): addChildViewModel.progressVisibilityObject
        flag 7 (0x80L): addChildViewModel.age
        flag 8 (0x100L): addChildViewModel.name
        flag 9 (0x200L): addChildViewModel.errorViewObject
        flag 10 (0x400L): addChildViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
