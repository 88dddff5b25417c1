/*
 * Abstract data binding for item_linked_wallet, which exposes a delete icon and a name text and
 * has no variables or observed fields. Its static bind and inflate overloads resolve that layout
 * through the library, using DataBindingUtil's default component when none is given, and cast the
 * result to this type.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.payments.R;

public abstract class ItemLinkedWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView linkedWalletDelete;

  @NonNull
  public final TextView linkedWalletName;

  /**
   * This constructor takes the root first and the component last, but it still passes them to
   * super in the order component, root, along with 0 observed slots.
   */
  public ItemLinkedWalletBinding(View _root, ImageView linkedWalletDelete,
      TextView linkedWalletName, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.linkedWalletDelete = linkedWalletDelete;
    this.linkedWalletName = linkedWalletName;
  }

  public static ItemLinkedWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkedWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving item_linked_wallet to a binding of this type.
    return (ItemLinkedWalletBinding)bind(component, view, R.layout.item_linked_wallet);
  }

  @NonNull
  public static ItemLinkedWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLinkedWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLinkedWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is detached, and no parent layout
    // params are applied.
    return (ItemLinkedWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_linked_wallet, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemLinkedWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLinkedWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_linked_wallet, root, attachToRoot, component);
  }
}
