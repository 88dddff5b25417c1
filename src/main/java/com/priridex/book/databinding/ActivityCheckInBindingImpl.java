/*
 * Completes the check-in screen binding: it maps layout views into the base-class handles, records
 * changed inputs in a bit mask, and copies the doctor's name and clinic address from the view
 * model's check-in context into two text views. setViewModel and LiveData callbacks only set bits
 * and request a rebind; executeBindings later reads and clears the mask under the object lock,
 * walks viewModel, checkInContext, its value and the doctor with a null check at each step, and
 * writes both texts. The context LiveData sits in observed slot 0 and is re-registered on every
 * pass, so a new view model's LiveData replaces the old one.
 */
package com.priridex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.priridex.book.BR;
import com.priridex.book.R;
import com.priridex.book.ui.checkin.CheckInContext;
import com.priridex.book.ui.checkin.CheckInDoctor;
import com.priridex.book.ui.checkin.CheckInViewModel;
import com.priridex.fabric.core.ui.qr.QrScannerView;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class ActivityCheckInBindingImpl extends ActivityCheckInBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_toolbar, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.img_success, 5);
    sViewsWithIds.put(R.id.img_success_check, 6);
    sViewsWithIds.put(R.id.tv_visit_id_success_title, 7);
    sViewsWithIds.put(R.id.tv_patient, 8);
    sViewsWithIds.put(R.id.iv_plus, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.img_doctor, 11);
    sViewsWithIds.put(R.id.qr_scanner, 12);
    sViewsWithIds.put(R.id.view_self_checkin, 13);
    sViewsWithIds.put(R.id.tv_self_checkin_pre, 14);
    sViewsWithIds.put(R.id.btn_self_checkin, 15);
    sViewsWithIds.put(R.id.btn_done, 16);
    sViewsWithIds.put(R.id.group_check_in_success, 17);
    sViewsWithIds.put(R.id.group_self_check_in, 18);
    sViewsWithIds.put(R.id.group_qr_scanner, 19);
    sViewsWithIds.put(R.id.grp_main, 20);
  }

  // Bit 0 (0x1): viewModel.checkInContext, bit 1 (0x2): viewModel, bit 2 (0x4): full rebind
  public long mDirtyFlags = -1L;

  public ActivityCheckInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the slot count, one more than the highest index used, 20.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }

  private ActivityCheckInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order must match the base constructor exactly; for example, slot 16 is the done
    // button and slot 0, the root, becomes layoutQrScanner.
    super(bindingComponent, root
        , (Button) bindings[16]
        , (Button) bindings[15]
        , (View) bindings[10]
        , (Group) bindings[17]
        , (Group) bindings[19]
        , (Group) bindings[18]
        , (Group) bindings[20]
        , (ImageView) bindings[11]
        , (View) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (Toolbar) bindings[3]
        , (MaterialProgressBar) bindings[4]
        , (QrScannerView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (View) bindings[13]
        );
    this.layoutQrScanner.setTag(null);
    this.tvClinicAddress.setTag(null);
    this.tvDoctorName.setTag(null);
    // Stores this binding on the root so it can be looked up from that view later, then
    // invalidateAll schedules the first full pass.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed, because bit 2 alone already falls inside the 0x7 mask and so
        // makes the next pass re-read every field.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
    if (BR.viewModel == variableId) {
      setViewModel((CheckInViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CheckInViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Example: with no other pending change the mask becomes 0x2, and 0x2 & 0x7 is non-zero, so
      // the next pass re-reads the whole chain starting from the new view model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        break;
      case 0: 
        // Slot 0 is the check-in context LiveData registered in executeBindings, and no other slot
        // is observed.
        return localizeCheckInContext((LiveData<CheckInContext>) object, fieldId);
    }
    return false;
  }

  private boolean localizeCheckInContext(
      LiveData<CheckInContext> localizeCheckInContext,
      int fieldId) {
    // LiveData reports its changes as BR._all; returning true after setting bit 0 tells the base
    // class that a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the mask under the lock, so a change that arrives while views are
      // being updated sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<CheckInContext> viewModelCheckInContext = null;
    String viewModelCheckInContextDoctorClinicAddress = null;
    String viewModelCheckInContextDoctorName = null;
    CheckInDoctor viewModelCheckInContextDoctor = null;
    CheckInViewModel viewModel = mViewModel;
    CheckInContext viewModelCheckInContextGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkInContext
                    viewModelCheckInContext = viewModel.getCheckInContext();
                }
        // Runs even when viewModel is null; the slot then holds no LiveData and the earlier
        // observation ends.
        updateLiveDataRegistration(0, viewModelCheckInContext);

                if (viewModelCheckInContext != null) {
                    // read viewModel.checkInContext.getValue()
                    viewModelCheckInContextGetValue = viewModelCheckInContext.getValue();
                }

                // A null view model, LiveData, current value or doctor leaves both strings null,
                // so both text views end up empty.
                if (viewModelCheckInContextGetValue != null) {
                    // read viewModel.checkInContext.getValue().getDoctor()
                    viewModelCheckInContextDoctor = viewModelCheckInContextGetValue.getDoctor();
                }

                if (viewModelCheckInContextDoctor != null) {
                    // read viewModel.checkInContext.getValue().getDoctor().getName()
                    viewModelCheckInContextDoctorName = viewModelCheckInContextDoctor.getName();
                    // read viewModel.checkInContext.getValue().getDoctor().getClinicAddress()
                    viewModelCheckInContextDoctorClinicAddress = viewModelCheckInContextDoctor.getClinicAddress();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.tvClinicAddress, viewModelCheckInContextDoctorClinicAddress);
      TextViewBindingAdapter.setText(this.tvDoctorName, viewModelCheckInContextDoctorName);
    }
  }
}
