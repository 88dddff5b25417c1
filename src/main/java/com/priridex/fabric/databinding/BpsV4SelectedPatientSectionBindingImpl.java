/*
 * Keeps the selected patient section views in step with the view model's LiveData of
 * SelectedPatientSectionView. A new view model or a new LiveData value sets a dirty bit and
 * requests a rebind. executeBindings then re-reads the LiveData, re-registers the observer on it,
 * and copies one visibility value and three texts to the views. The bits are 0x1 for a LiveData
 * change, 0x2 for a new view model and 0x4 for invalidate-all.
 */
package com.priridex.fabric.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import com.priridex.fabric.patientdetails.models.SelectedPatientSectionView;
import com.priridex.fabric.patientdetails.viewmodels.BpsV4SelectedPatientSectionViewModel;

public final class BpsV4SelectedPatientSectionBindingImpl extends BpsV4SelectedPatientSectionBinding {
  public long mDirtyFlags;

  public BpsV4SelectedPatientSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There is no id table: every slot, root included, is found by its binding tag, hence the tag
    // clearing below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private BpsV4SelectedPatientSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are 1 initial text, 2 appointment text, 3 name and 4 button; the parent expects
    // root first and component last.
    super(root, (Button) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], bindingComponent);
    this.mDirtyFlags = -1L;
    this.buttonChangePatient.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.patientPhoto.setTag(null);
    this.tvAppointmentFor.setTag(null);
    this.tvPatientName.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 203 is the id routed to setViewModel; any other id returns false so the caller knows it was
    // not handled.
    if (203 == variableId) {
        setViewModel((BpsV4SelectedPatientSectionViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable BpsV4SelectedPatientSectionViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
        // OR-ing keeps bits already pending, so a LiveData change and a new model that arrive
        // before the same pass are both kept.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(203);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any other local field id, and below it any field id other than 0, returns false and sets no
    // bit.
    if (localFieldId != 0) {
      return false;
    }
    // field 0 is the view model's selected patient section live data
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Zeroing the flags under the lock means a change arriving mid-pass sets a new bit for the
      // next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BpsV4SelectedPatientSectionViewModel viewModel = mViewModel;
    String viewModelSelectedPatientSectionViewUserInitial = null;
    LiveData<SelectedPatientSectionView> viewModelSelectedPatientSectionView = null;
    int viewModelSelectedPatientSectionViewCtaVisibility = 0;
    String viewModelSelectedPatientSectionViewConsultTypeAppointmentText = null;
    SelectedPatientSectionView viewModelSelectedPatientSectionViewGetValue = null;
    String viewModelSelectedPatientSectionViewUserName = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.selectedPatientSectionView
            viewModelSelectedPatientSectionView = viewModel.getSelectedPatientSectionView();
        }
        // Called even with null, so a null model or one without LiveData drops the observer on the
        // old LiveData; updates reach onFieldChange only while a lifecycle owner is set on the
        // binding.
        updateLiveDataRegistration(0, viewModelSelectedPatientSectionView);

        if (viewModelSelectedPatientSectionView != null) {
            // read viewModel.selectedPatientSectionView.getValue()
            viewModelSelectedPatientSectionViewGetValue = viewModelSelectedPatientSectionView.getValue();
        }

        // With no view model, LiveData or current value, the defaults stand: visibility 0, which
        // is View.VISIBLE, and null texts.
        if (viewModelSelectedPatientSectionViewGetValue != null) {
            // read viewModel.selectedPatientSectionView.getValue().ctaVisibility
            viewModelSelectedPatientSectionViewCtaVisibility = viewModelSelectedPatientSectionViewGetValue.getCtaVisibility();
            // read viewModel.selectedPatientSectionView.getValue().consultTypeAppointmentText
            viewModelSelectedPatientSectionViewConsultTypeAppointmentText = viewModelSelectedPatientSectionViewGetValue.getConsultTypeAppointmentText();
            // read viewModel.selectedPatientSectionView.getValue().userName
            viewModelSelectedPatientSectionViewUserName = viewModelSelectedPatientSectionViewGetValue.getUserName();
            // read viewModel.selectedPatientSectionView.getValue().userInitial
            viewModelSelectedPatientSectionViewUserInitial = viewModelSelectedPatientSectionViewGetValue.getUserInitial();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so all four
        // views are written even if only the name changed.
        this.buttonChangePatient.setVisibility(viewModelSelectedPatientSectionViewCtaVisibility);
        TextViewBindingAdapter.setText(this.patientPhoto, viewModelSelectedPatientSectionViewUserInitial);
        TextViewBindingAdapter.setText(this.tvAppointmentFor, viewModelSelectedPatientSectionViewConsultTypeAppointmentText);
        TextViewBindingAdapter.setText(this.tvPatientName, viewModelSelectedPatientSectionViewUserName);
    }
  }
}
