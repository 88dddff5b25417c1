/*
 * Implements the appointment intro binding by keeping one long of dirty bits and replaying only
 * the affected view updates in executeBindings. Bit 0x1 marks a change in the view model's
 * checkBox LiveData, 0x2 a newly set view model, and 0x4 a full invalidation that also wires the
 * check box listeners. Model changes come in through setAppointmentIntroViewModel and
 * onFieldChange, which set bits and request a rebind; user taps go back out through the inverse
 * listener, which writes the check state into that same LiveData. The constructor runs
 * invalidateAll so the first executeBindings binds everything.
 */
package com.zenvania.droid.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.zenvania.droid.plus.BR;
import com.zenvania.droid.plus.R;
import com.zenvania.droid.plus.view.home.viewmodel.AppointmentIntroViewModel;

public final class FragmentIntroAppointmentBindingImpl extends FragmentIntroAppointmentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Two-way half of the check box binding: on a user toggle it pushes isChecked into the model's
     * checkBox LiveData, doing nothing when the model or that LiveData is null.
     */
    public final InverseBindingListener checkBoxandroidCheckedAttrChanged;
    /**
     * Bits of pending work, guarded by synchronized(this) because setters and LiveData callbacks
     * may arrive while executeBindings runs.
     */
    public long mDirtyFlags;

    static {
        final SparseIntArray _sViewsWithIds = new SparseIntArray();
        sViewsWithIds = _sViewsWithIds;
        _sViewsWithIds.put(R.id.layout_toolbar_white, 4);
        _sViewsWithIds.put(R.id.scroll_view, 5);
        _sViewsWithIds.put(R.id.text_view_label, 6);
        _sViewsWithIds.put(R.id.text_view_title_plus_marketing, 7);
        _sViewsWithIds.put(R.id.text_view_message_plus_marketing, 8);
        _sViewsWithIds.put(R.id.list_online_booking, 9);
        _sViewsWithIds.put(R.id.list_walkin, 10);
        _sViewsWithIds.put(R.id.btn_intro_appointment, 11);
    }

    public FragmentIntroAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 12 is the slot count: indices 0 to 11 cover the root, the three tagged views and the
        // eight id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentIntroAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 4 holds the included toolbar's root; it is wrapped in its own binding only when
        // present, otherwise null is passed.
        super(bindingComponent, root, (android.widget.Button) bindings[11],
                (android.widget.CheckBox) bindings[3],
                (bindings[4] != null ? com.zenvania.droid.plus.databinding.ToolbarWhiteBinding.bind((View) bindings[4]) : null),
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (androidx.recyclerview.widget.RecyclerView) bindings[10],
                (androidx.core.widget.NestedScrollView) bindings[5],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1],
                (android.widget.ImageView) bindings[6],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[7]);
        this.checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checkBoxCheckedValue = checkBox.isChecked();
                AppointmentIntroViewModel appointmentIntroViewModel = mAppointmentIntroViewModel;
                if ((appointmentIntroViewModel != null)) {
                    MutableLiveData<Boolean> appointmentIntroViewModelCheckBox = appointmentIntroViewModel.getCheckBox();
                    if ((appointmentIntroViewModelCheckBox != null)) {
                        appointmentIntroViewModelCheckBox.setValue(checkBoxCheckedValue);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to locate these views.
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textGoodToKnow.setTag(null);
        this.textViewExtraLabel.setTag(null);
        // Lets later lookups on the root view return this binding instead of binding the layout
        // again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough: executeBindings tests the masks 0x7, 0x6 and 0x4, and 4
            // passes all three, so every view is refreshed and the listeners are attached.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x4 left by the constructor before the
            // first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // appointmentIntroViewModel.checkBox changed
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setAppointmentIntroViewModel(@Nullable AppointmentIntroViewModel AppointmentIntroViewModel) {
        this.mAppointmentIntroViewModel = AppointmentIntroViewModel;
        synchronized (this) {
            // The old LiveData stays registered for now; executeBindings swaps the registration
            // when it next re-reads getCheckBox.
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks registered on this binding that the variable changed.
        notifyPropertyChanged(BR.appointmentIntroViewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits and
            // gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean appointmentIntroViewModelCheckBoxGetValue = null;
        boolean appointmentIntroViewModelCheckBoxChecked = false;
        int appointmentIntroViewModelGetDoctorIconDrawableId = 0;
        com.zenvania.droid.plus.view.home.viewmodel.AppointmentIntroViewModel appointmentIntroViewModel = mAppointmentIntroViewModel;
        int appointmentIntroViewModelGetWifiDrawableId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> appointmentIntroViewModelCheckBox = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Icon ids are re-read only for a new model or full invalidation; a LiveData change
            // alone gives 0x1 & 0x6 = 0 and skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (appointmentIntroViewModel != null) {
                        // read appointmentIntroViewModel.doctorIconDrawableId
                        appointmentIntroViewModelGetDoctorIconDrawableId = appointmentIntroViewModel.getDoctorIconDrawableId();
                        // read appointmentIntroViewModel.wifiDrawableId
                        appointmentIntroViewModelGetWifiDrawableId = appointmentIntroViewModel.getWifiDrawableId();
                    }
            }
            if (appointmentIntroViewModel != null) {
                // read appointmentIntroViewModel.checkBox
                appointmentIntroViewModelCheckBox = appointmentIntroViewModel.getCheckBox();
            }
            // Moves observation in slot 0 to the current model's LiveData, dropping any earlier
            // one; a null model passes null and stops observing.
            updateLiveDataRegistration(0, appointmentIntroViewModelCheckBox);


            if (appointmentIntroViewModelCheckBox != null) {
                // read appointmentIntroViewModel.checkBox.getValue()
                appointmentIntroViewModelCheckBoxGetValue = appointmentIntroViewModelCheckBox.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(appointmentIntroViewModel.checkBox.getValue())
            appointmentIntroViewModelCheckBoxChecked = androidx.databinding.ViewDataBinding.safeUnbox(appointmentIntroViewModelCheckBoxGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, appointmentIntroViewModelCheckBoxChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation; a later model swap reaches the inverse listener
            // because it reads mAppointmentIntroViewModel each time it fires.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model both ids stay 0 when passed on.
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setStartCompoundDrawable(this.textGoodToKnow, appointmentIntroViewModelGetDoctorIconDrawableId);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setStartCompoundDrawable(this.textViewExtraLabel, appointmentIntroViewModelGetWifiDrawableId);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id so the caller knows it was not handled.
        if (BR.appointmentIntroViewModel == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setAppointmentIntroViewModel((com.zenvania.droid.plus.view.home.viewmodel.AppointmentIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
