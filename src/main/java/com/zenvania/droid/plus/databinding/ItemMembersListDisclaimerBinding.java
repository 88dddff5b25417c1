/*
 * Abstract data-binding holder for item_members_list_disclaimer, exposing one custom TextView,
 * lblDisclaimer. Every inflate and bind overload ends in a ViewDataBinding helper, which uses the
 * layout ID to decide which binding object to return. The overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.R;
import com.priridex.fabric.core.ui.widgets.TextView;

/**
 * @noinspection ALL
 */
public abstract class ItemMembersListDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblDisclaimer;

  public ItemMembersListDisclaimerBinding(Object _bindingComponent, View _root,
      TextView lblDisclaimer) {
    // The 0 is the number of observable local fields the layout tracks; with none, no field-change
    // listeners are registered.
    super(_bindingComponent, _root, 0);
    this.lblDisclaimer = lblDisclaimer;
  }

  @NonNull
  public static ItemMembersListDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMembersListDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMembersListDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding; the cast relies on the framework mapping
    // this layout ID to a subclass of this type.
    return (ItemMembersListDisclaimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_members_list_disclaimer, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMembersListDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemMembersListDisclaimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_members_list_disclaimer, null,
        false, component);
  }

  public static ItemMembersListDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMembersListDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, with the layout ID telling the framework which
    // binding type to produce; the result is cast the same way as in inflate.
    return (ItemMembersListDisclaimerBinding) ViewDataBinding.bind(component, view,
        R.layout.item_members_list_disclaimer);
  }
}
