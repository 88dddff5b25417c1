/*
 * Abstract data-binding base for the fragment_add_adult form. It exposes view references for the
 * form's inputs, gender buttons, progress bar and labels, plus nested bindings for two included
 * layouts. It also holds one bindable AddMemberViewModel variable, which the generated subclass
 * sets through setAddAdultViewModel and the final getter reads back. The static factories mirror
 * the other data bindings: overloads without a component use DataBindingUtil's default component
 * and hand off to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the fragment_add_adult layout id, and that returns the concrete
 * subclass.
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
import com.priridex.fabric.core.databinding.LayoutProgressBarBinding;

public abstract class FragmentAddAdultBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editTextAge;

  @NonNull
  public final TextInputEditText editTextRelation;

  /**
   * This is the binding of an included layout, so its views are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgress;

  /**
   * This is likewise a nested binding for the included toolbar layout, and its button and title
   * are accessed through it.
   */
  @NonNull
  public final ToolbarWithButtonBinding layoutToolbarWithButton;

  @NonNull
  public final ProgressBar progressUnlock;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  /**
   * It is typed as a plain LinearLayout, so there is no RadioGroup API such as
   * getCheckedRadioButtonId; the choice is read from the two RadioButton fields.
   */
  @NonNull
  public final LinearLayout radioGroupGender;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextInputLayout tilMemberAge;

  @NonNull
  public final TextInputLayout tilMemberEmail;

  @NonNull
  public final TextInputLayout tilMemberName;

  @NonNull
  public final TextInputLayout tilMemberNumber;

  @NonNull
  public final TextInputLayout tilMemberRelationship;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView txtDobUpdate;

  /**
   * As a layout variable, this stays null until setAddAdultViewModel is called, and until then the
   * getter returns null.
   */
  @Bindable
  public AddMemberViewModel mAddAdultViewModel;

  public FragmentAddAdultBinding(Object _bindingComponent, View _root, TextInputEditText editTextAge,
      TextInputEditText editTextRelation, LayoutProgressBarBinding layoutProgress,
      ToolbarWithButtonBinding layoutToolbarWithButton, ProgressBar progressUnlock,
      RadioButton radioButtonFemale, RadioButton radioButtonMale,
      LinearLayout radioGroupGender, TextView textView2, TextInputLayout tilMemberAge,
      TextInputLayout tilMemberEmail, TextInputLayout tilMemberName, TextInputLayout tilMemberNumber,
      TextInputLayout tilMemberRelationship, TextView tvCountryCode, TextView txtDobUpdate) {
    // 13 is the local field count: the number of observable slots the generated subclass may
    // register for changes.
    super(_bindingComponent, _root, 13);
    this.editTextAge = editTextAge;
    this.editTextRelation = editTextRelation;
    this.layoutProgress = layoutProgress;
    this.layoutToolbarWithButton = layoutToolbarWithButton;
    this.progressUnlock = progressUnlock;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.radioGroupGender = radioGroupGender;
    this.textView2 = textView2;
    this.tilMemberAge = tilMemberAge;
    this.tilMemberEmail = tilMemberEmail;
    this.tilMemberName = tilMemberName;
    this.tilMemberNumber = tilMemberNumber;
    this.tilMemberRelationship = tilMemberRelationship;
    this.tvCountryCode = tvCountryCode;
    this.txtDobUpdate = txtDobUpdate;
  }

  /**
   * The generated subclass implements this to store the view model and schedule a rebind of the
   * expressions that use it.
   */
  public abstract void setAddAdultViewModel(@Nullable AddMemberViewModel addAdultViewModel);

  @Nullable
  public final AddMemberViewModel getAddAdultViewModel() {
    // This returns the stored field directly, with no null check or lazy creation.
    return mAddAdultViewModel;
  }

  @NonNull
  public static FragmentAddAdultBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain runs inflate(inflater), then inflate(inflater, component), then inflateInternal
    // with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddAdultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here the parent supplies layout params and, when attachToRoot is true, also receives the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddAdultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAddAdultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_adult, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddAdultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is left detached, and the caller adds getRoot()
    // itself.
    return (FragmentAddAdultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_adult, null, false, component);
  }

  public static FragmentAddAdultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAdultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from fragment_add_adult, since the binding is resolved by
    // that layout id.
    return (FragmentAddAdultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_add_adult);
  }
}
