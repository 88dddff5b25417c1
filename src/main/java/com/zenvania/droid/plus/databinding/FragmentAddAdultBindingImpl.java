/*
 * Wires an AddMemberViewModel to the add-adult form in both directions. The constructor maps 20
 * views, including the toolbar include, and registers text watchers and a radio-group listener
 * that write edits back into the model's LiveData. It then schedules a first rebind.
 * executeBindings reads each LiveData through observed, which registers it in a numbered slot.
 * Later changes then reach onFieldChange, set a dirty flag and trigger another pass. The toolbar
 * include is invalidated, checked and rebound along with this binding.
 */
package com.zenvania.droid.plus.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvania.droid.plus.BR;
import com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.core.databinding.TextInputLayoutBindingAttribute;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;

/**
 * Binds AddMemberViewModel to the add-adult form as FragmentAddChildBindingImpl does for the child
 * form: the name, email and mobile fields, date of birth, relationship and gender both ways, the
 * header, field errors, enabled states, country code and the DOB banner. Any observed LiveData
 * change rebinds the whole form (the text adapters skip unchanged text).
 */
public class FragmentAddAdultBindingImpl extends FragmentAddAdultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots in all: 0 is the root, 4 the toolbar include, 1-3 and 5-16 views found by id,
        // 17-19 the three tagged text fields.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The toolbar_with_button include sits inside the root (index 0) and takes slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_button"},
            new int[] {4},
            new int[] {com.zenvania.droid.plus.R.layout.toolbar_with_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array handed to the base constructor;
        // edit_text_age, for example, arrives as bindings[1].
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
    /** The tagged fields (binding_17..19) the base class has no member for. */
    @NonNull
    public final TextInputEditText editTextName;
    @NonNull
    public final TextInputEditText editTextEmail;
    @NonNull
    public final TextInputEditText editTextPhone;

    /** Copies a field's text into the view model's LiveData (a null model drops the edit). */
    private InverseBindingListener textInto(final TextInputEditText view, final int field) {
        // Each call builds a separate listener tied to one view and one slot number, so the five
        // text fields share this code.
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                // The model is read when the text changes, so a model set after construction still
                // receives edits.
                MutableLiveData<String> target = textOf(mAddAdultViewModel, field);
                if (target != null) {
                    target.setValue(TextViewBindingAdapter.getTextString(view));
                }
            }
        };
    }

    /** The view model's text LiveData a field slot stands for (1 name ... 5 relationship). */
    @Nullable
    private static MutableLiveData<String> textOf(@Nullable AddMemberViewModel model, int field) {
        if (model == null) {
            return null;
        }
        // The slot numbers follow the fields array order used in the constructor and
        // executeBindings; any number outside 1-4 falls to relationship.
        switch (field) {
            case 1: return model.getName();
            case 2: return model.getEmail();
            case 3: return model.getPhone();
            case 4: return model.getAge();
            default: return model.getRelationship();
        }
    }

    /**
     * Writes the checked button id into the gender LiveData; getCheckedRadioButtonId gives -1 when
     * nothing is checked.
     */
    private final InverseBindingListener genderChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (mAddAdultViewModel != null) {
                mAddAdultViewModel.getGender().setValue(((RadioGroup) radioGroupGender).getCheckedRadioButtonId());
            }
        }
    };

    public FragmentAddAdultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 20 slots from the view tree using tags, the id table and the
        // include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAddAdultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is a plain view wrapped in its own LayoutProgressBarBinding; if that view is
        // absent, the base class gets null.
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
        // Marks the toolbar include as contained in this binding; its own bindings run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.layoutToolbarWithButton);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views; setRootTag then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        this.editTextName = (TextInputEditText) bindings[17];
        this.editTextName.setTag(null);
        this.editTextEmail = (TextInputEditText) bindings[18];
        this.editTextEmail.setTag(null);
        this.editTextPhone = (TextInputEditText) bindings[19];
        this.editTextPhone.setTag(null);
        setRootTag(root);
        // Name, email and phone come from slots 17-19, age and relation from the base class; the
        // loop gives field i the slot i + 1.
        TextInputEditText[] fields = {editTextName, editTextEmail, editTextPhone, editTextAge, editTextRelation};
        for (int i = 0; i < fields.length; i++) {
            // The before and during listeners are null; the last listener fires on each text
            // change and copies the whole field into the model.
            TextViewBindingAdapter.setTextWatcher(fields[i], null, null, null, textInto(fields[i], i + 1));
        }
        // Gender edits flow back only through genderChanged.
        RadioGroupBindingAdapter.setListeners((RadioGroup) radioGroupGender, null, genderChanged);
        // Sets flag 0x4, so the first pass binds everything even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate flag; it lies inside the 0x6 mask, so executeBindings
                // rebinds every field.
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
        // Any other variable id is refused and reported as not set.
        if (BR.addAdultViewModel == variableId) {
            setAddAdultViewModel((com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddAdultViewModel(@Nullable com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel AddAdultViewModel) {
        // A null model is allowed. executeBindings then clears the five texts and the toolbar
        // model and skips the model-only section.
        this.mAddAdultViewModel = AddAdultViewModel;
        synchronized(this) {
            // Flag 0x2 marks a new model; it lies inside the 0x6 mask that executeBindings checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addAdultViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its own LiveData bindings are observed too; LiveData
        // is observed only once an owner is set.
        layoutToolbarWithButton.setLifecycleOwner(lifecycleOwner);
    }

    /** Slot 0 is the toolbar include, 1..12 the view model's LiveData (see executeBindings). */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in slot 0 sets 0x1 and any other slot sets 0x2. 0x1 lies outside the 0x6 mask,
        // so a toolbar-only change rebinds just the include, while a model LiveData change reruns
        // the whole form.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Nullable
    private <T> T observed(int slot, @Nullable LiveData<T> data) {
        // Registering before reading ties the slot to this LiveData; passing null drops the slot's
        // previous registration.
        updateLiveDataRegistration(slot, data);
        // A LiveData without a value yet gives null, which callers treat as empty text or as
        // nothing to update.
        return data == null ? null : data.getValue();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes arriving during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddMemberViewModel model = mAddAdultViewModel;
        // 0x6 covers a new model (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutToolbarWithButton.setToolbarViewModel(model == null ? null : model.getToolbar());
            TextInputEditText[] fields = {editTextName, editTextEmail, editTextPhone, editTextAge, editTextRelation};
            com.google.android.material.textfield.TextInputLayout[] layouts = {tilMemberName, tilMemberEmail, tilMemberNumber, tilMemberAge, tilMemberRelationship};
            for (int i = 0; i < fields.length; i++) {
                // For example, i = 2 reads the phone LiveData into slot 3 and sets editTextPhone;
                // a null model gives null text in all five fields.
                String text = observed(i + 1, textOf(model, i + 1));
                // Text equal to the current text is skipped, so the value just typed and echoed
                // back through the LiveData does not loop through the watcher again.
                TextViewBindingAdapter.setText(fields[i], text);
                TextInputLayoutBindingAttribute.bindHintAnimationEnabled(layouts[i], text);
            }
        }
        // The rest needs a model; with none, these views keep whatever they last showed.
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
            Integer gender = observed(6, model.getGender());
            // A null gender passes -1, which clears the checked button.
            RadioGroupBindingAdapter.setCheckedButton((RadioGroup) radioGroupGender, gender == null ? -1 : gender);
            TextViewBindingAdapter.setText(this.textView2, observed(7, model.getHeader()));
            AddMemberViewModel.FormError errors = observed(8, model.getErrorViewObject());
            // Without an error object the layouts keep their previous errors.
            if (errors != null) {
                TextInputLayoutBindingAttribute.bindError(this.tilMemberName, errors.getNameError());
                TextInputLayoutBindingAttribute.bindError(this.tilMemberEmail, errors.getEmailError());
                TextInputLayoutBindingAttribute.bindError(this.tilMemberNumber, errors.getPhoneError());
                TextInputLayoutBindingAttribute.bindError(this.tilMemberAge, errors.getAgeError());
                TextInputLayoutBindingAttribute.bindError(this.tilMemberRelationship, errors.getRelationshipError());
            }
            AddMemberViewModel.FormEnabled enabled = observed(9, model.getFormEnabledViewObject());
            // A null object leaves the enabled states, visibilities and drop-down drawables as
            // they were.
            if (enabled != null) {
                this.textView2.setVisibility(enabled.getHeaderVisible());
                this.editTextName.setEnabled(enabled.getNameEnabled());
                this.editTextEmail.setEnabled(enabled.getEmailEnabled());
                this.editTextPhone.setEnabled(enabled.getPhoneEnabled());
                this.editTextAge.setEnabled(enabled.getAgeEnabled());
                this.editTextRelation.setEnabled(enabled.getRelationshipEnabled());
                this.radioButtonMale.setEnabled(enabled.getGenderEnabled());
                this.radioButtonFemale.setEnabled(enabled.getGenderEnabled());
                this.tvCountryCode.setVisibility(enabled.getCountryCodeVisible());
                TextViewBindingAttribute.setCompoundDrawableIntrinsic(this.editTextAge, enabled.getAgeDropDownDrawable());
                TextViewBindingAttribute.setCompoundDrawableIntrinsic(this.editTextRelation, enabled.getRelationDropDownDrawable());
            }
            TextViewBindingAdapter.setText(this.tvCountryCode, observed(10, model.getCountryCode()));
            AddMemberViewModel.ShowDOBErrorBanner banner = observed(11, model.getShouldShowDOBBanner());
            // The banner's text and visibility change together, and only when the model holds a
            // banner object.
            if (banner != null) {
                TextViewBindingAdapter.setText(this.txtDobUpdate, banner.getText());
                this.txtDobUpdate.setVisibility(banner.getShouldShowErrorBanner());
            }
            AddMemberViewModel.ProgressVisibilityObject progress = observed(12, model.getProgressVisibilityObject());
            if (progress != null) {
                this.progressUnlock.setVisibility(progress.getProgressVisible());
            }
        }
        // The toolbar include runs its own pending bindings at the end of every pass, whatever
        // flags were set.
        executeBindingsOn(layoutToolbarWithButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
