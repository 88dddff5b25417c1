package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.order.R;

/**
 * Binding for item_upload_prescription_source. The only view it exposes is the upload button.
 */
public abstract class ItemUploadPrescriptionSourceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton uploadButton;

  public ItemUploadPrescriptionSourceBinding(Object _bindingComponent, View _root,
      AppCompatButton uploadButton) {
    super(_bindingComponent, _root, 0);
    this.uploadButton = uploadButton;
  }

  @NonNull
  @Deprecated
  public static ItemUploadPrescriptionSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout's binding class is this one or a subclass of it.
    return (ItemUploadPrescriptionSourceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_upload_prescription_source, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUploadPrescriptionSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUploadPrescriptionSourceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_upload_prescription_source, null, false, component);
  }

  /**
   * view must be the root of an inflated item_upload_prescription_source, or the cast fails.
   */
  @Deprecated
  public static ItemUploadPrescriptionSourceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUploadPrescriptionSourceBinding) ViewDataBinding.bind(component,
        view, R.layout.item_upload_prescription_source);
  }

  @NonNull
  public static ItemUploadPrescriptionSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component-taking overload, passing DataBindingUtil.b as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives LayoutInflater as a parameter and inflates the view.
   * @param inflater The parameter that depicts LayoutInflater
   * @param root The parameter that depicts ViewGroup.
   * @param attachToRoot The parameter that depicts boolean value.
   * @return returns the ItemUploadPrescriptionSourceBinding
   */
  @NonNull
  public static ItemUploadPrescriptionSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.b as the component, the same as the overload above.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives view as a parameter.
   * @param view The parameter that depicts View
   * @return returns the ItemUploadPrescriptionSourceBinding
   */
  public static ItemUploadPrescriptionSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
