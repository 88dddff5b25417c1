/*
 * Connects the intro checkup screen's views to a CheckupIntroViewModel in both directions. When
 * the view model is set, or one of its observed LiveData fields reports a change, a bit is set in
 * mDirtyFlags and a rebind is requested. executeBindings later copies and clears those bits,
 * re-reads only the fields whose bits are set, re-registers their observers and pushes the values
 * into the views. In the other direction, the five InverseBindingListener fields are attached on a
 * full invalidation and copy checkbox, text and radio edits back into the view model. The nested
 * error layout binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.zenvania.droid.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvania.droid.plus.BR;
import com.zenvania.droid.plus.common.R;
import com.zenvania.droid.plus.view.home.viewmodel.CheckupIntroViewModel;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentIntroCheckupBindingImpl extends FragmentIntroCheckupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes the 22 binding slots of the layout: slot 0, the root, holds an include of
        // layout_error whose binding lands in slot 13, which the constructor passes to the parent
        // as layoutError.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {13},
            new int[] {R.layout.layout_error});
        // Maps view ids to slots for views that have no binding expression. mapBindings uses it to
        // place each view, for example list_info at slot 20, which the constructor then casts to
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.layout_toolbar_white, 12);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.scroll_View, 14);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.text_view_label, 15);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.radio_group_gender, 16);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.radio_button_male, 17);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.radio_button_female, 18);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.text_good_to_know, 19);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.list_info, 20);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.btn_checkup_intro, 21);
    }
    // Inverse binding listeners that write view edits back into the view model
    public final InverseBindingListener mOldCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the checkbox state first, then walks the view model, dxViewObject and its
            // current value. It stops silently at the first null, so an edit made before a view
            // model or value exists is discarded.
            boolean checked = checkboxShareReport.isChecked();
            CheckupIntroViewModel viewModel = mCheckupIntroViewModel;
            if (viewModel != null) {
                LiveData<CheckupIntroViewModel.DxViewObject> dxViewObject = viewModel.getDxViewObject();
                if (dxViewObject != null) {
                    CheckupIntroViewModel.DxViewObject value = dxViewObject.getValue();
                    if (value != null) {
                        // Writes through the DxViewObject's own setter; no setValue is called on
                        // the dxViewObject LiveData here.
                        value.setShareDxReport(checked);
                    }
                }
            }
        }
    };
    public final InverseBindingListener mOldEtCityTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the EditText's current text into a String. That string then
            // replaces city through setValue, which LiveData requires to run on the main thread.
            String textString = TextViewBindingAdapter.getTextString(etCity);
            CheckupIntroViewModel viewModel = mCheckupIntroViewModel;
            if (viewModel != null) {
                MutableLiveData<String> city = viewModel.getCity();
                if (city != null) {
                    city.setValue(textString);
                }
            }
        }
    };
    public final InverseBindingListener mOldEtMemberNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as the city field, targeting the name LiveData; a null view model or
            // null LiveData drops the edit.
            String textString = TextViewBindingAdapter.getTextString(etMemberName);
            CheckupIntroViewModel viewModel = mCheckupIntroViewModel;
            if (viewModel != null) {
                MutableLiveData<String> name = viewModel.getName();
                if (name != null) {
                    name.setValue(textString);
                }
            }
        }
    };
    public final InverseBindingListener mOldEtMemberAgeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for age, which is stored as the raw text string, not as a parsed
            // number.
            String textString = TextViewBindingAdapter.getTextString(etMemberAge);
            CheckupIntroViewModel viewModel = mCheckupIntroViewModel;
            if (viewModel != null) {
                MutableLiveData<String> age = viewModel.getAge();
                if (age != null) {
                    age.setValue(textString);
                }
            }
        }
    };
    public final InverseBindingListener mOldGenderChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the raw checked radio button view id in gender, so the gender LiveData holds
            // view ids. When nothing is checked, RadioGroup reports -1. executeBindings feeds the
            // value back through setCheckedButton.
            int checkedRadioButtonId = radioGroupGender.getCheckedRadioButtonId();
            CheckupIntroViewModel viewModel = mCheckupIntroViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> gender = viewModel.getGender();
                if (gender != null) {
                    gender.setValue(checkedRadioButtonId);
                }
            }
        }
    };
    /**
     * Bit set of pending work. Bits 0x1 to 0x200 match local field ids 0 to 9 in onFieldChange,
     * 0x400 marks a newly set view model and 0x800 a full invalidation. Starting at -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x800.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextInputEditText etMemberAge;
    @NonNull
    public final RadioGroup radioGroupGender;
    @NonNull
    public final TextView textViewSubtitle;

    public FragmentIntroCheckupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 22-slot array using view tags,
        // sIncludes and sViewsWithIds; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentIntroCheckupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views it declares. Slot 12 is the toolbar root: it is wrapped
        // with ToolbarWhiteBinding.bind when mapBindings found it, and passed as null otherwise.
        super(bindingComponent, root,
            (android.widget.Button) bindings[21]
            , (android.widget.CheckBox) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) bindings[13]
            , (bindings[12] != null) ? com.zenvania.droid.plus.databinding.ToolbarWhiteBinding.bind((android.view.View) bindings[12]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.checkboxShareReport.setTag(null);
        this.etCity.setTag(null);
        this.etMemberName.setTag(null);
        // Registers layoutError as a contained binding of this one, linking the included layout to
        // this binding's rebinds.
        setContainedBinding(this.layoutError);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // These three views are held by this class rather than the parent and come from slots 6, 7
        // and 8.
        this.etMemberAge = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.etMemberAge.setTag(null);
        this.radioGroupGender = (android.widget.RadioGroup) bindings[7];
        this.radioGroupGender.setTag(null);
        this.textViewSubtitle = (android.widget.TextView) bindings[8];
        this.textViewSubtitle.setTag(null);
        this.textViewMessagePlusMarketing.setTag(null);
        this.textViewTitlePlusMarketing.setTag(null);
        this.tilMemberAge.setTag(null);
        this.tilMemberName.setTag(null);
        this.tilMemberRelationship.setTag(null);
        // setRootTag records this binding on the root view, so DataBindingUtil lookups on that
        // view find this instance; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing leaves only bit 0x800. Every guard in executeBindings
        // includes that bit, so the next pass re-reads all fields and also installs the inverse
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding's flags or the included error layout's
        // bindings are outstanding.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.checkupIntroViewModel is accepted; any other id leaves the binding untouched and
        // returns false.
        if (BR.checkupIntroViewModel == variableId) {
            setCheckupIntroViewModel((CheckupIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckupIntroViewModel(@Nullable CheckupIntroViewModel checkupIntroViewModel) {
        // The field is assigned before the bit, so the next executeBindings sees the new instance.
        // Bit 0x400 is in every guard except the 0x800-only listener block, forcing every view
        // model read and LiveData re-registration. A null view model unregisters everything and
        // pushes default values.
        mCheckupIntroViewModel = checkupIntroViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged informs observers of this binding's bindable property;
        // requestRebind schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.checkupIntroViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so LiveData observed by the included error layout also follows
        // the same lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n maps to dirty bit 1 << n. For example, slot 5 (dxViewObject) sets 0x20. Unknown
        // slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckupIntroViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCheckupIntroViewModelCityError((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLayoutError((com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) object, fieldId);
            case 3 :
                return onChangeCheckupIntroViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCheckupIntroViewModelGenderError((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeCheckupIntroViewModelDxViewObject((androidx.lifecycle.LiveData<CheckupIntroViewModel.DxViewObject>) object, fieldId);
            case 6 :
                return onChangeCheckupIntroViewModelAgeError((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCheckupIntroViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCheckupIntroViewModelAge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCheckupIntroViewModelNameError((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckupIntroViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> CheckupIntroViewModelCity, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty, and that is the id a
        // LiveData value update reports. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckupIntroViewModelCityError(androidx.lifecycle.MediatorLiveData<java.lang.String> CheckupIntroViewModelCityError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    private boolean onChangeCheckupIntroViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.Integer> CheckupIntroViewModelGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckupIntroViewModelGenderError(androidx.lifecycle.MediatorLiveData<java.lang.Integer> CheckupIntroViewModelGenderError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the checkbox visibility, its checked state and both marketing texts in
     * executeBindings.
     */
    private boolean onChangeCheckupIntroViewModelDxViewObject(androidx.lifecycle.LiveData<CheckupIntroViewModel.DxViewObject> CheckupIntroViewModelDxViewObject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckupIntroViewModelAgeError(androidx.lifecycle.MediatorLiveData<java.lang.String> CheckupIntroViewModelAgeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckupIntroViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> CheckupIntroViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckupIntroViewModelAge(androidx.lifecycle.MutableLiveData<java.lang.String> CheckupIntroViewModelAge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckupIntroViewModelNameError(androidx.lifecycle.MediatorLiveData<java.lang.String> CheckupIntroViewModelNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change observed while this pass runs sets
        // new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, so when the view model or a LiveData value is
        // null the views receive these defaults.
        java.lang.String checkupIntroViewModelCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> checkupIntroViewModelCity1 = null;
        androidx.lifecycle.LiveData<CheckupIntroViewModel.DxViewObject> checkupIntroViewModelDxViewObject = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> checkupIntroViewModelCityError = null;
        java.lang.String checkupIntroViewModelNameErrorGetValue = null;
        com.zenvania.droid.plus.common.view.PlusErrorViewModel checkupIntroViewModelPlusErrorViewModel = null;
        java.lang.String checkupIntroViewModelAge = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> checkupIntroViewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> checkupIntroViewModelAge1 = null;
        com.zenvania.droid.plus.view.home.viewmodel.CheckupIntroViewModel checkupIntroViewModel = mCheckupIntroViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> checkupIntroViewModelNameError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> checkupIntroViewModelGender = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> checkupIntroViewModelAgeError = null;
        java.lang.String checkupIntroViewModelNameGetValue = null;
        java.lang.String checkupIntroViewModelCityErrorGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> checkupIntroViewModelGenderError = null;
        java.lang.String checkupIntroViewModelAgeErrorGetValue = null;
        java.lang.String checkupIntroViewModelTitle = null;
        int checkupIntroViewModelDropDownDrawable = 0;
        java.lang.Integer checkupIntroViewModelGenderErrorGetValue = null;
        com.zenvania.droid.plus.view.home.viewmodel.CheckupIntroViewModel.DxViewObject checkupIntroViewModelDxViewObjectGetValue = null;
        java.lang.Integer checkupIntroViewModelGenderInt0 = null;
        int checkupIntroViewModelDxViewObjectShareDxReportVisible = 0;
        java.lang.String checkupIntroViewModelDxViewObjectSubTitle = null;
        boolean checkupIntroViewModelDxViewObjectShareDxReport = false;

        // 0xc01 combines the city bit 0x1 with the view model bit 0x400 and the invalidation bit
        // 0x800. The same three-part mask guards each field below.
        if ((dirtyFlags & 0xc01L) != 0) {



                if (checkupIntroViewModel != null) {
                    // read CheckupIntroViewModel.city
                    checkupIntroViewModelCity1 = checkupIntroViewModel.getCity();
                }
                // Re-registering on each pass moves the observer to a new LiveData instance after
                // the view model changes, and passing null drops the old observer; the value is
                // read only after registration.
                updateLiveDataRegistration(0, checkupIntroViewModelCity1);


                if (checkupIntroViewModelCity1 != null) {
                    // read CheckupIntroViewModel.city.getValue()
                    checkupIntroViewModelCity = checkupIntroViewModelCity1.getValue();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {



                if (checkupIntroViewModel != null) {
                    // read CheckupIntroViewModel.cityError
                    checkupIntroViewModelCityError = checkupIntroViewModel.getCityError();
                }
                updateLiveDataRegistration(1, checkupIntroViewModelCityError);


                if (checkupIntroViewModelCityError != null) {
                    // read CheckupIntroViewModel.cityError.getValue()
                    checkupIntroViewModelCityErrorGetValue = checkupIntroViewModelCityError.getValue();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {



                if (checkupIntroViewModel != null) {
                    // read CheckupIntroViewModel.gender
                    checkupIntroViewModelGender = checkupIntroViewModel.getGender();
                }
                updateLiveDataRegistration(3, checkupIntroViewModelGender);


                if (checkupIntroViewModelGender != null) {
                    // read CheckupIntroViewModel.gender.getValue()
                    checkupIntroViewModelGenderInt0 = checkupIntroViewModelGender.getValue();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {



                if (checkupIntroViewModel != null) {
                    // read CheckupIntroViewModel.genderError
                    checkupIntroViewModelGenderError = checkupIntroViewModel.getGenderError();
                }
                updateLiveDataRegistration(4, checkupIntroViewModelGenderError);


                if (checkupIntroViewModelGenderError != null) {
                    // read CheckupIntroViewModel.genderError.getValue()
                    checkupIntroViewModelGenderErrorGetValue = checkupIntroViewModelGenderError.getValue();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {



                if (checkupIntroViewModel != null) {
                    // read CheckupIntroViewModel.dxViewObject
                    checkupIntroViewModelDxViewObject = checkupIntroViewModel.getDxViewObject();
                }
                updateLiveDataRegistration(5, checkupIntroViewModelDxViewObject);


                if (checkupIntroViewModelDxViewObject != null) {
                    // read CheckupIntroViewModel.dxViewObject.getValue()
                    checkupIntroViewModelDxViewObjectGetValue = checkupIntroViewModelDxViewObject.getValue();
                }


                // All four DxViewObject properties are read together. They reach the views only
                // when dxViewObject reports a change, the view model is replaced or everything is
                // invalidated.
                if (checkupIntroViewModelDxViewObjectGetValue != null) {
                    // read CheckupIntroViewModel.dxViewObject.getValue().title
                    checkupIntroViewModelTitle = checkupIntroViewModelDxViewObjectGetValue.getTitle();
                    // read CheckupIntroViewModel.dxViewObject.getValue().subTitle
                    checkupIntroViewModelDxViewObjectSubTitle = checkupIntroViewModelDxViewObjectGetValue.getSubTitle();
                    // read CheckupIntroViewModel.dxViewObject.getValue().shareDxReportVisible
                    checkupIntroViewModelDxViewObjectShareDxReportVisible = checkupIntroViewModelDxViewObjectGetValue.getShareDxReportVisible();
                    // read CheckupIntroViewModel.dxViewObject.getValue().shareDxReport
                    checkupIntroViewModelDxViewObjectShareDxReport = checkupIntroViewModelDxViewObjectGetValue.getShareDxReport();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {



                if (checkupIntroViewModel != null) {
                    // read CheckupIntroViewModel.ageError
                    checkupIntroViewModelAgeError = checkupIntroViewModel.getAgeError();
                }
                updateLiveDataRegistration(6, checkupIntroViewModelAgeError);


                if (checkupIntroViewModelAgeError != null) {
                    // read CheckupIntroViewModel.ageError.getValue()
                    checkupIntroViewModelAgeErrorGetValue = checkupIntroViewModelAgeError.getValue();
                }
        }
        // plusErrorViewModel and dropDownDrawable are plain getters that are not observed. They
        // refresh only when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xc00L) != 0) {



                if (checkupIntroViewModel != null) {
                    // read CheckupIntroViewModel.plusErrorViewModel
                    checkupIntroViewModelPlusErrorViewModel = checkupIntroViewModel.getPlusErrorViewModel();
                    // read CheckupIntroViewModel.dropDownDrawable
                    checkupIntroViewModelDropDownDrawable = checkupIntroViewModel.getDropDownDrawable();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {



                if (checkupIntroViewModel != null) {
                    // read CheckupIntroViewModel.name
                    checkupIntroViewModelName = checkupIntroViewModel.getName();
                }
                updateLiveDataRegistration(7, checkupIntroViewModelName);


                if (checkupIntroViewModelName != null) {
                    // read CheckupIntroViewModel.name.getValue()
                    checkupIntroViewModelNameGetValue = checkupIntroViewModelName.getValue();
                }
        }
        // 0xd00 is 0x800 | 0x400 | 0x100, the age slot 8; 0xe00 below likewise pairs with
        // nameError's 0x200.
        if ((dirtyFlags & 0xd00L) != 0) {



                if (checkupIntroViewModel != null) {
                    // read CheckupIntroViewModel.age
                    checkupIntroViewModelAge1 = checkupIntroViewModel.getAge();
                }
                updateLiveDataRegistration(8, checkupIntroViewModelAge1);


                if (checkupIntroViewModelAge1 != null) {
                    // read CheckupIntroViewModel.age.getValue()
                    checkupIntroViewModelAge = checkupIntroViewModelAge1.getValue();
                }
        }
        if ((dirtyFlags & 0xe00L) != 0) {



                if (checkupIntroViewModel != null) {
                    // read CheckupIntroViewModel.nameError
                    checkupIntroViewModelNameError = checkupIntroViewModel.getNameError();
                }
                updateLiveDataRegistration(9, checkupIntroViewModelNameError);


                if (checkupIntroViewModelNameError != null) {
                    // read CheckupIntroViewModel.nameError.getValue()
                    checkupIntroViewModelNameErrorGetValue = checkupIntroViewModelNameError.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc20L) != 0) {

            // With no DxViewObject value, the default 0 (View.VISIBLE) is applied and the checkbox
            // is set unchecked.
            this.checkboxShareReport.setVisibility(checkupIntroViewModelDxViewObjectShareDxReportVisible);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxShareReport, checkupIntroViewModelDxViewObjectShareDxReport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessagePlusMarketing, checkupIntroViewModelDxViewObjectSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitlePlusMarketing, checkupIntroViewModelTitle);
        }
        // Runs only on a full invalidation, so the watchers and listeners are not attached again
        // when single fields change. A new view model needs no reinstall, because each listener
        // reads mCheckupIntroViewModel when its event fires.
        if ((dirtyFlags & 0x800L) != 0) {

            // No user listener is passed, so each change goes only to the inverse listener.
            // Setting text from the view model below can fire these watchers, which write the same
            // value back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxShareReport, (android.widget.CompoundButton.OnCheckedChangeListener)null, mOldCheckedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mOldEtCityTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMemberName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mOldEtMemberNameTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMemberAge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mOldEtMemberAgeTextAttrChanged);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroupGender, (android.widget.RadioGroup.OnCheckedChangeListener)null, mOldGenderChangeListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text already matches. That
            // ends the loop where a value written back by the inverse listener would trigger
            // another setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, checkupIntroViewModelCity);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The same drawable resource goes to both the city and name fields.
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setCompoundDrawableIntrinsic(this.etCity, checkupIntroViewModelDropDownDrawable);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setCompoundDrawableIntrinsic(this.etMemberName, checkupIntroViewModelDropDownDrawable);
            this.layoutError.setErrorViewModel(checkupIntroViewModelPlusErrorViewModel);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMemberName, checkupIntroViewModelNameGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMemberAge, checkupIntroViewModelAge);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // A null gender unboxes to 0 through safeUnbox before being handed to the radio group
            // as a button id.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroupGender, androidx.databinding.ViewDataBinding.safeUnbox(checkupIntroViewModelGenderInt0));
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // genderError holds an Integer used as a visibility value; null unboxes to 0,
            // View.VISIBLE.
            this.textViewSubtitle.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(checkupIntroViewModelGenderErrorGetValue));
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Each error string goes to its TextInputLayout through bindError; the age error
            // targets tilMemberAge.
            com.priridex.fabric.core.databinding.TextInputLayoutBindingAttribute.bindError(this.tilMemberAge, checkupIntroViewModelAgeErrorGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.priridex.fabric.core.databinding.TextInputLayoutBindingAttribute.bindError(this.tilMemberName, checkupIntroViewModelNameErrorGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // cityError is shown on tilMemberRelationship.
            com.priridex.fabric.core.databinding.TextInputLayoutBindingAttribute.bindError(this.tilMemberRelationship, checkupIntroViewModelCityErrorGetValue);
        }
        // Runs the included error layout's pending bindings last, after setErrorViewModel above
        // has handed it the view model's error state.
        executeBindingsOn(layoutError);
    }
}
