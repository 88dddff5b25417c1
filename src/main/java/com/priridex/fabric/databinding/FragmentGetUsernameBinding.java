/*
 * Declares the abstract data-binding type for layout fragment_get_username, exposing eight of its
 * views as final fields that the constructor sets once. No instance is created here: every inflate
 * and bind overload hands the layout id to ViewDataBinding, which creates the binding and returns
 * it, cast to this type. Overloads without a component pass DataBindingUtil's default component.
 * Because of that, every path ends in one of the deprecated component-taking versions.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.CheckBox;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.EditText;

public abstract class FragmentGetUsernameBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CheckBox checkBoxPromotionCommunication;

  @NonNull
  public final TextView knowName;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView requestText;

  @NonNull
  public final CoordinatorLayout snackbar;

  /**
   * The argument order differs from the field order, so positional callers must follow this
   * signature. The 0 passed to ViewDataBinding is the number of observed local fields this binding
   * tracks.
   */
  public FragmentGetUsernameBinding(Object _bindingComponent, View _root, Button buttonConfirm,
      CheckBox checkBoxPromotionCommunication, TextView knowName, EditText nameEditText,
      MaterialProgressBar progressBar, RelativeLayout relativeLayout, TextView requestText,
      CoordinatorLayout snackbar) {
    super(_bindingComponent, _root, 0);
    this.buttonConfirm = buttonConfirm;
    this.checkBoxPromotionCommunication = checkBoxPromotionCommunication;
    this.knowName = knowName;
    this.nameEditText = nameEditText;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.requestText = requestText;
    this.snackbar = snackbar;
  }

  @NonNull
  public static FragmentGetUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGetUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and chooses the binding class for it. The cast assumes that
    // class extends this one.
    return (FragmentGetUsernameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_username, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGetUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGetUsernameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_username, null, false, component);
  }

  public static FragmentGetUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGetUsernameBinding) ViewDataBinding.bind(component, view, R.layout.fragment_get_username);
  }
}
