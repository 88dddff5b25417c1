/*
 * Declares the typed view holder for the add-child form layout: final references to its widgets
 * and the included toolbar binding, the bound AddMemberViewModel, and static factories that
 * inflate or bind that layout. Every widget field is set once in the constructor and never
 * reassigned. The concrete subclass maps the views, watches the view model and pushes its values
 * into these widgets. Callers get an instance through inflate or bind, then hand it a view model
 * through setAddChildViewModel.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.R;
import com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding;
import com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCompatTextView;

  @NonNull
  public final TextInputEditText editTextAge;

  @NonNull
  public final TextInputEditText editTextRelation;

  @NonNull
  public final ToolbarWithButtonBinding layoutToolbarWithButton;

  @NonNull
  public final ProgressBar progressUnlock;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final LinearLayout radioGroupGender;

  @NonNull
  public final TextInputLayout tilMemberAge;

  @NonNull
  public final TextInputLayout tilMemberName;

  @NonNull
  public final TextInputLayout tilMemberRelationship;

  @NonNull
  public final TextView txtDobUpdate;

  /**
   * Assign this only through setAddChildViewModel. The subclass's setter also raises its dirty
   * flag and requests a rebind, so writing the field directly would leave the widgets showing the
   * old model's values.
   */
  @Bindable
  public AddMemberViewModel mAddChildViewModel;

  public FragmentAddChildBinding(Object _bindingComponent, View _root,
      TextView appCompatTextView, TextInputEditText editTextAge, TextInputEditText editTextRelation,
      ToolbarWithButtonBinding layoutToolbarWithButton, ProgressBar progressUnlock,
      RadioButton radioButtonFemale, RadioButton radioButtonMale, LinearLayout radioGroupGender,
      TextInputLayout tilMemberAge, TextInputLayout tilMemberName,
      TextInputLayout tilMemberRelationship, TextView txtDobUpdate) {
    // The 10 is the number of observable slots this binding can watch. It matches localFieldIds
    // 0–9 handled in the subclass's onFieldChange.
    super(_bindingComponent, _root, 10);
    this.appCompatTextView = appCompatTextView;
    this.editTextAge = editTextAge;
    this.editTextRelation = editTextRelation;
    this.layoutToolbarWithButton = layoutToolbarWithButton;
    this.progressUnlock = progressUnlock;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.radioGroupGender = radioGroupGender;
    this.tilMemberAge = tilMemberAge;
    this.tilMemberName = tilMemberName;
    this.tilMemberRelationship = tilMemberRelationship;
    this.txtDobUpdate = txtDobUpdate;
  }

  /**
   * The implementation stores the model, marks every view model-driven value dirty and schedules a
   * rebind. Passing null makes the next pass fall back to empty text and false or zero states.
   */
  public abstract void setAddChildViewModel(@Nullable AddMemberViewModel addChildViewModel);

  @Nullable
  public final AddMemberViewModel getAddChildViewModel() {
    return mAddChildViewModel;
  }

  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so it behaves like the deprecated overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses root for layout params and only adds the new view to it when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAddChildBinding>inflateInternal(inflater, R.layout.fragment_add_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentAddChildBinding>inflateInternal(inflater, R.layout.fragment_add_child, null, false, component);
  }

  public static FragmentAddChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already carry the root tag from this layout. The cast assumes the binding
    // returned for that layout id is this type.
    return (FragmentAddChildBinding)bind(component, view, R.layout.fragment_add_child);
  }
}
