/*
 * Declares the binding for the camera screen layout. It holds seven views: the preview surface,
 * the capture, switch, gallery and dismiss buttons, and two containers. It also holds four
 * bindable variables: a camera listener, a camera view model, a common view model and a bottom
 * sheet dialog. Getters return the fields directly, and the abstract setters are left to the
 * generated subclass, which stores each value and schedules a rebind. The static inflate and bind
 * methods create or attach a binding for the smi_camera_fragment layout, using the default
 * component unless one is passed.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.camera.CameraListener;
import com.salesforce.android.smi.ui.internal.camera.CameraViewModel;
import com.salesforce.android.smi.ui.internal.common.CommonViewModel;

public abstract class SmiCameraFragmentBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cameraButtonContainer;
  @NonNull
  public final android.widget.ImageButton cameraCaptureButton;
  @NonNull
  public final android.widget.ImageButton cameraDismissButton;
  @NonNull
  public final android.widget.ImageButton cameraGalleryButton;
  @NonNull
  public final android.widget.ImageButton cameraSwitchButton;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  @NonNull
  public final androidx.camera.view.PreviewView viewFinder;
  /**
   * Returns the dialog last passed to setDialog, or null.
   */
  @Nullable
  public final com.google.android.material.bottomsheet.BottomSheetDialog getDialog() {
      return mDialog;
  }
  public abstract void setDialog(@Nullable com.google.android.material.bottomsheet.BottomSheetDialog Dialog);
  /**
   * Returns the listener last passed to setCameraListener, or null.
   */
  @Nullable
  public final com.salesforce.android.smi.ui.internal.camera.CameraListener getCameraListener() {
      return mCameraListener;
  }
  public abstract void setCameraListener(@Nullable com.salesforce.android.smi.ui.internal.camera.CameraListener CameraListener);
  public SmiCameraFragmentBinding(@Nullable Object bindingComponent, @NonNull View root
      , @NonNull androidx.constraintlayout.widget.ConstraintLayout cameraButtonContainer
      , @NonNull android.widget.ImageButton cameraCaptureButton
      , @NonNull android.widget.ImageButton cameraDismissButton
      , @NonNull android.widget.ImageButton cameraGalleryButton
      , @NonNull android.widget.ImageButton cameraSwitchButton
      , @NonNull androidx.constraintlayout.widget.ConstraintLayout container
      , @NonNull androidx.camera.view.PreviewView viewFinder
      ) {
      // Reserves one observable field slot, unlike the attachment bindings, which pass 0. This
      // lets the subclass watch one value for changes in addition to reacting to setters.
      super(bindingComponent, root, 1);
      this.cameraButtonContainer = cameraButtonContainer;
      this.cameraCaptureButton = cameraCaptureButton;
      this.cameraDismissButton = cameraDismissButton;
      this.cameraGalleryButton = cameraGalleryButton;
      this.cameraSwitchButton = cameraSwitchButton;
      this.container = container;
      this.viewFinder = viewFinder;
  }
  //getters
  @Nullable
  public final com.salesforce.android.smi.ui.internal.camera.CameraViewModel getViewModel() {
      return mViewModel;
  }
  @Nullable
  public final com.salesforce.android.smi.ui.internal.common.CommonViewModel getCommonViewModel() {
      return mCommonViewModel;
  }
  //setters
  public abstract void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.camera.CameraViewModel ViewModel);
  public abstract void setCommonViewModel(@Nullable com.salesforce.android.smi.ui.internal.common.CommonViewModel CommonViewModel);
  // variables
  @Bindable
  public CameraListener mCameraListener;
  /**
   * Like the other variables here, this is a public field that the subclass setters write;
   * assigning it directly does not mark the binding dirty.
   */
  @Bindable
  public CameraViewModel mViewModel;
  @Bindable
  public CommonViewModel mCommonViewModel;
  @Bindable
  public BottomSheetDialog mDialog;
  //bind static
  @NonNull
  public static SmiCameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Uses the default component; the root joins parent only when attachToParent is true.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SmiCameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // Casts the inflated binding, whose type follows from the layout id.
      return (SmiCameraFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_camera_fragment, parent, attachToParent, component);
  }
  @NonNull
  public static com.salesforce.android.smi.ui.databinding.SmiCameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates detached, with no parent, so the caller must add the root view.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static com.salesforce.android.smi.ui.databinding.SmiCameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (SmiCameraFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.smi_camera_fragment,
      null, false, component);
  }
  public static SmiCameraFragmentBinding bind(@NonNull View view) {
      // For a view already inflated from smi_camera_fragment.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static com.salesforce.android.smi.ui.databinding.SmiCameraFragmentBinding bind(@NonNull View view, @Nullable Object component) {
      // Passes the layout id so the binding library builds this binding type for the view.
      return (SmiCameraFragmentBinding) ViewDataBinding.bind(component, view, R.layout.smi_camera_fragment);
  }
}
