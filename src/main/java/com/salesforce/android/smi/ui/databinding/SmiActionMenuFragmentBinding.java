/*
 * Declares the typed binding for the smi_action_menu_fragment layout: four TextView buttons plus
 * two bindable variables, an ActionMenuConfig and a CommonViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.smi_action_menu_fragment. Those calls return the layout's concrete binding, whose
 * setters store the variables and schedule a rebind. The getters only return the stored fields.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.actionmenu.ActionMenuConfig;
import com.salesforce.android.smi.ui.internal.common.CommonViewModel;

public abstract class SmiActionMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddAgent;

  @NonNull
  public final TextView btnAddAttachFile;

  @NonNull
  public final TextView btnAddAttachPhoto;

  @NonNull
  public final TextView btnAddCamera;

  /**
   * Read through getActionMenuConfig. While it is null, the subclass passes false as the
   * visibleOrGone flag for all four buttons.
   */
  @Bindable
  public ActionMenuConfig mActionMenuConfig;

  /**
   * Null until set. The click handlers in the subclass check for null and ignore the click rather
   * than throw.
   */
  @Bindable
  public CommonViewModel mCommonViewModel;

  public SmiActionMenuFragmentBinding(Object _bindingComponent, View _root,
      TextView btnAddAgent, TextView btnAddAttachFile, TextView btnAddAttachPhoto,
      TextView btnAddCamera) {
    // The 0 is the number of observable local fields the base class tracks, which is why the
    // subclass's onFieldChange has nothing to handle.
    super(_bindingComponent, _root, 0);
    this.btnAddAgent = btnAddAgent;
    this.btnAddAttachFile = btnAddAttachFile;
    this.btnAddAttachPhoto = btnAddAttachPhoto;
    this.btnAddCamera = btnAddCamera;
  }

  public abstract void setActionMenuConfig(@Nullable ActionMenuConfig actionMenuConfig);

  @Nullable
  public final ActionMenuConfig getActionMenuConfig() {
    return mActionMenuConfig;
  }

  public abstract void setCommonViewModel(@Nullable CommonViewModel commonViewModel);

  @Nullable
  public final CommonViewModel getCommonViewModel() {
    return mCommonViewModel;
  }

  @NonNull
  public static SmiActionMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmiActionMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmiActionMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiActionMenuFragmentBinding>inflateInternal(inflater, R.layout.smi_action_menu_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SmiActionMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<SmiActionMenuFragmentBinding>inflateInternal(inflater, R.layout.smi_action_menu_fragment, null, false, component);
  }

  public static SmiActionMenuFragmentBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiActionMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from smi_action_menu_fragment.
    return (SmiActionMenuFragmentBinding)bind(component, view, R.layout.smi_action_menu_fragment);
  }
}
