/*
 * Declares the abstract binding for the fragment_add_self layout. It exposes the layout's views
 * and two included layout bindings as final fields, and it holds the bound UpdateEmailViewModel.
 * Static inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_add_self. FragmentAddSelfBindingImpl implements setUpdateEmailViewModel
 * and the rebinding that moves values between the model and these views.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.R;
import com.zenvania.droid.plus.common.databinding.LayoutErrorBinding;
import com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding;
import com.zenvania.droid.plus.view.payments.viewmodel.UpdateEmailViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddSelfBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCompatTextView;

  @NonNull
  public final Button btnUpdateEmail;

  @NonNull
  public final TextView inofEmaiUpdate;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final ToolbarWithButtonBinding layoutToolbarWithButton;

  @NonNull
  public final TextInputLayout tilMemberEmail;

  @NonNull
  public final TextInputLayout tilMemberName;

  /**
   * Written only through setUpdateEmailViewModel. It is read back by getUpdateEmailViewModel, and
   * by the subclass when it binds views or stores typed email text.
   */
  @Bindable
  public UpdateEmailViewModel mUpdateEmailViewModel;

  public FragmentAddSelfBinding(Object _bindingComponent, View _root,
      TextView appCompatTextView, Button btnUpdateEmail, TextView inofEmaiUpdate,
      LayoutErrorBinding layoutError, ToolbarWithButtonBinding layoutToolbarWithButton,
      TextInputLayout tilMemberEmail, TextInputLayout tilMemberName) {
    // The 5 is the count of observable local fields. It matches the ids 0 to 4 that
    // FragmentAddSelfBindingImpl.onFieldChange dispatches on, so both must change together.
    super(_bindingComponent, _root, 5);
    this.appCompatTextView = appCompatTextView;
    this.btnUpdateEmail = btnUpdateEmail;
    this.inofEmaiUpdate = inofEmaiUpdate;
    this.layoutError = layoutError;
    this.layoutToolbarWithButton = layoutToolbarWithButton;
    this.tilMemberEmail = tilMemberEmail;
    this.tilMemberName = tilMemberName;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted, and
   * the next pass then pushes null values into the views and included bindings.
   */
  public abstract void setUpdateEmailViewModel(@Nullable UpdateEmailViewModel updateEmailViewModel);

  @Nullable
  public final UpdateEmailViewModel getUpdateEmailViewModel() {
    return mUpdateEmailViewModel;
  }

  @NonNull
  public static FragmentAddSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root view is returned unattached
    // and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout params are applied to the root during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_self, null, false, component);
  }

  @NonNull
  public static FragmentAddSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_self, root, attachToRoot, component);
  }

  public static FragmentAddSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view hierarchy instead of inflating a new one; the layout id tells
    // ViewDataBinding.bind which binding to build.
    return (FragmentAddSelfBinding)ViewDataBinding.bind(component, view, R.layout.fragment_add_self);
  }
}
