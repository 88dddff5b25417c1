/*
 * Concrete binding for the patient details screen that wires a checkout toolbar, a change-patient
 * section, a confirm-appointment section and a generic error layout. All four are included
 * layouts, fed child view models taken from one BookPaymentSummaryViewModel. Setting that view
 * model raises a dirty bit and requests a rebind. executeBindings then snapshots and clears the
 * bits, reads the three child view models, pushes them into the included bindings and executes
 * each one. Change reports from the included bindings arrive through onFieldChange and only mark
 * bits. Invalidation, pending checks and the lifecycle owner are forwarded to all four children.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel;
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel;
import com.priridex.fabric.patientdetails.viewmodels.ChangePatientSectionViewModel;
import com.priridex.fabric.patientdetails.viewmodels.ConfirmAppointmentSectionViewModel;

public final class FragmentNewPatientDetailsBindingImpl extends FragmentNewPatientDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 is the root ConstraintLayout, 1 and 2 are the two CardViews, 3 to 6 are the
    // included layouts, 7 is the RecyclerView, and 8 to 10 the progress bar and retry views.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The toolbar and the error layout are included directly under the root, landing in slots 3
    // and 6.
    sIncludes.setIncludes(0,
            new String[]{"toolbar_book_checkout", "layout_error_generic"},
            new int[]{3, 6},
            new int[]{com.priridex.fabric.R.layout.toolbar_book_checkout, com.priridex.fabric.R.layout.layout_error_generic});
    // The change-patient section is included inside the first card, so its binding sits in slot 4.
    sIncludes.setIncludes(1,
            new String[]{"change_patient_sticky_section"},
            new int[]{4},
            new int[]{com.priridex.fabric.R.layout.change_patient_sticky_section});
    // Likewise the confirm-appointment section is included inside the second card, in slot 5.
    sIncludes.setIncludes(2,
            new String[]{"confirm_appointment_section"},
            new int[]{5},
            new int[]{com.priridex.fabric.R.layout.confirm_appointment_section});
    // Views reached by id rather than by include; their slot numbers feed the casts in the private
    // constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.priridex.fabric.R.id.rv_sections, 7);
    sViewsWithIds.put(com.priridex.fabric.R.id.indeterminateBar, 8);
    sViewsWithIds.put(com.priridex.fabric.R.id.button_retry, 9);
    sViewsWithIds.put(com.priridex.fabric.R.id.group_retry, 10);
  }

  /**
   * Bits: 0x1 error layout, 0x2 change-patient section, 0x4 toolbar, 0x8 confirm-appointment
   * section, 0x10 view model, 0x20 full rebind. It starts with every bit set until invalidateAll
   * in the constructor narrows it to 0x20.
   */
  public long dirtyFlags = -1L;

  public FragmentNewPatientDetailsBindingImpl(
          @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the eleven-slot array that the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentNewPatientDetailsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is cast from its slot, in the superclass constructor's parameter order rather
    // than slot order; for example slot 4 comes first as changePatientSection.
    super(bindingComponent, root, (ChangePatientStickySectionBinding) bindings[4],
        (CardView) bindings[1], (ConfirmAppointmentSectionBinding) bindings[5], (CardView) bindings[2],
        (LayoutErrorGenericBinding) bindings[6], (RecyclerView) bindings[7], (ToolbarBookCheckoutBinding) bindings[3],
        (android.widget.ProgressBar) bindings[8], (android.widget.Button) bindings[9],
        (androidx.constraintlayout.widget.Group) bindings[10]
    );
    // link the included bindings back to this one
    if (changePatientSection != null) {
      setContainedBinding(changePatientSection);
    }
    // Resets the tag that mapBindings read to find this card in the tree.
    changePatientSectionCard.setTag(null);
    if (confirmAppointmentSection != null) {
      setContainedBinding(confirmAppointmentSection);
    }
    confirmAppointmentSectionCard.setTag(null);
    if (errorLayout != null) {
      setContainedBinding(errorLayout);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    // Tagging the root with this binding lets data binding retrieve it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops any individual bits, since 0x20 already covers a full
      // pass.
      dirtyFlags = 0x20;
    }
    // Included bindings keep their own flags, so each is invalidated on its own.
    toolbar.invalidateAll();
    changePatientSection.invalidateAll();
    confirmAppointmentSection.invalidateAll();
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Own flags are checked first; otherwise any child with work pending makes the whole binding
      // pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (changePatientSection.hasPendingBindings()) {
      return true;
    }
    if (confirmAppointmentSection.hasPendingBindings()) {
      return true;
    }
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local id is routed to the handler for one included binding, and each handler sets its
    // own bit; unknown ids return false.
    switch (localFieldId) {
      case 0:
        return onChangeErrorLayout((com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding) object, fieldId);
      case 1:
        return onChangeChangePatientSection((ChangePatientStickySectionBinding) object, fieldId);
      case 2:
        return onChangeToolbar((ToolbarBookCheckoutBinding) object, fieldId);
      case 3:
        return onChangeConfirmAppointmentSection((ConfirmAppointmentSectionBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeErrorLayout(
      com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding ErrorLayout, int fieldId) {
    // Only field id 0 marks the bit; other ids return false and change nothing, and the three
    // handlers below follow the same rule.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeChangePatientSection(ChangePatientStickySectionBinding ChangePatientSection, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(ToolbarBookCheckoutBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeConfirmAppointmentSection(
      ConfirmAppointmentSectionBinding ConfirmAppointmentSection, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 125 is the id of the patientDetailsViewModel variable
    if (125 == variableId) {
      // A null variable is accepted, while an object of another type makes the cast throw
      // ClassCastException.
      setPatientDetailsViewModel((BookPaymentSummaryViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPatientDetailsViewModel(@Nullable BookPaymentSummaryViewModel PatientDetailsViewModel) {
    this.mPatientDetailsViewModel = PatientDetailsViewModel;
    synchronized (this) {
      // OR keeps bits already pending, so a full-rebind bit set earlier is not lost.
      dirtyFlags |= 0x10;
    }
    // Notifies listeners of the patientDetailsViewModel property before the rebind is scheduled.
    notifyPropertyChanged(125);
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The same owner is passed to every included binding, so all of them run under one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    changePatientSection.setLifecycleOwner(lifecycleOwner);
    confirmAppointmentSection.setLifecycleOwner(lifecycleOwner);
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so bits set while this pass runs are kept for
    // the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BookPaymentSummaryViewModel patientDetailsViewModel = this.mPatientDetailsViewModel;
    ConfirmAppointmentSectionViewModel patientDetailsViewModelConfirmAppointmentSectionViewModel = null;
    ChangePatientSectionViewModel patientDetailsViewModelChangePatientSectionViewModel = null;
    BookCheckoutToolbarViewModel patientDetailsViewModelToolbarViewModel = null;
    // 0x30 is the view model bit 0x10 plus the full-rebind bit 0x20. Flags 0x10 give 0x10 & 0x30 =
    // 0x10, so the children are refreshed, while flags 0x1 from an error layout change give 0 and
    // skip this step.
    if ((dirtyFlags & 0x30) != 0) {
      // With a null view model the three locals stay null, and null is then pushed to each
      // section.
      if (patientDetailsViewModel != null) {
        // read patientDetailsViewModel.confirmAppointmentSectionViewModel
        patientDetailsViewModelConfirmAppointmentSectionViewModel = patientDetailsViewModel.getConfirmAppointmentSectionViewModel();
        // read patientDetailsViewModel.changePatientSectionViewModel
        patientDetailsViewModelChangePatientSectionViewModel = patientDetailsViewModel.getChangePatientSectionViewModel();
        // read patientDetailsViewModel.toolbarViewModel
        patientDetailsViewModelToolbarViewModel = patientDetailsViewModel.getToolbarViewModel();
      }
    }
    // Same test as above; reading the view models and pushing them into the sections are kept as
    // separate steps.
    if ((dirtyFlags & 0x30) != 0) {
      this.changePatientSection.setViewModel(patientDetailsViewModelChangePatientSectionViewModel);
      this.confirmAppointmentSection.setViewModel(patientDetailsViewModelConfirmAppointmentSectionViewModel);
      this.toolbar.setToolbarViewModel(patientDetailsViewModelToolbarViewModel);
    }
    // Each included binding then runs its own pending work, whether or not its view model changed.
    executeBindingsOn(toolbar);
    executeBindingsOn(changePatientSection);
    executeBindingsOn(confirmAppointmentSection);
    executeBindingsOn(errorLayout);
  }
}
