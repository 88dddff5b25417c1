/*
 * Declares typed view handles and a view-model variable for the check-in screen layout, with
 * static inflate and bind entry points that create a binding for that layout or attach one to it.
 * Each handle is assigned once in the constructor from views already found in the hierarchy. The
 * concrete subclass supplies setViewModel and the pass that pushes view-model data into the views,
 * while this base stores the variable and returns it from getViewModel.
 */
package com.priridex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.book.R;
import com.priridex.book.ui.checkin.CheckInViewModel;
import com.priridex.fabric.core.ui.qr.QrScannerView;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public abstract class ActivityCheckInBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnSelfCheckin;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupCheckInSuccess;

  @NonNull
  public final Group groupQrScanner;

  @NonNull
  public final Group groupSelfCheckIn;

  @NonNull
  public final Group grpMain;

  @NonNull
  public final ImageView imgDoctor;

  @NonNull
  public final View imgSuccess;

  @NonNull
  public final ImageView imgSuccessCheck;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ConstraintLayout layoutQrScanner;

  @NonNull
  public final Toolbar layoutToolbar;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final QrScannerView qrScanner;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvSelfCheckinPre;

  @NonNull
  public final TextView tvVisitIdSuccessTitle;

  @NonNull
  public final View viewSelfCheckin;

  /**
   * The subclass reads this during each binding pass, and it is assigned through setViewModel,
   * which also marks the binding dirty. Writing the field directly would skip that rebind.
   */
  @Bindable
  public CheckInViewModel mViewModel;

  public ActivityCheckInBinding(Object _bindingComponent, View _root,
      Button btnDone, Button btnSelfCheckin, View divider, Group groupCheckInSuccess,
      Group groupQrScanner, Group groupSelfCheckIn, Group grpMain, ImageView imgDoctor,
      View imgSuccess, ImageView imgSuccessCheck, ImageView ivPlus,
      ConstraintLayout layoutQrScanner, Toolbar layoutToolbar, MaterialProgressBar progressBar,
      QrScannerView qrScanner, TextView tvClinicAddress, TextView tvDoctorName, TextView tvPatient,
      TextView tvSelfCheckinPre, TextView tvVisitIdSuccessTitle, View viewSelfCheckin) {
    // The third argument is the number of observable field slots the binding tracks; the one slot
    // reserved here holds the view model's check-in context LiveData.
    super(_bindingComponent, _root, 1);
    this.btnDone = btnDone;
    this.btnSelfCheckin = btnSelfCheckin;
    this.divider = divider;
    this.groupCheckInSuccess = groupCheckInSuccess;
    this.groupQrScanner = groupQrScanner;
    this.groupSelfCheckIn = groupSelfCheckIn;
    this.grpMain = grpMain;
    this.imgDoctor = imgDoctor;
    this.imgSuccess = imgSuccess;
    this.imgSuccessCheck = imgSuccessCheck;
    this.ivPlus = ivPlus;
    this.layoutQrScanner = layoutQrScanner;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.qrScanner = qrScanner;
    this.tvClinicAddress = tvClinicAddress;
    this.tvDoctorName = tvDoctorName;
    this.tvPatient = tvPatient;
    this.tvSelfCheckinPre = tvSelfCheckinPre;
    this.tvVisitIdSuccessTitle = tvVisitIdSuccessTitle;
    this.viewSelfCheckin = viewSelfCheckin;
  }

  /**
   * Implementations store the value in mViewModel and schedule a rebind; null is accepted and
   * leaves both doctor texts empty after the next pass.
   */
  public abstract void setViewModel(@Nullable CheckInViewModel viewModel);

  @Nullable
  public final CheckInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the inflated layout is added to root only
    // when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; the default-component overloads route
    // through it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied and the caller
    // attaches the root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_check_in, null, false, component);
  }

  public static ActivityCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the check-in layout; the result is cast to this binding
    // type.
    return (ActivityCheckInBinding) ViewDataBinding.bind(component, view, R.layout.activity_check_in);
  }
}
