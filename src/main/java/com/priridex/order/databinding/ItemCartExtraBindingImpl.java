/*
 * Concrete binding that forwards clicks on the add-more button to the current cart-extras view
 * model. The click listener is installed once, on the first rebind after construction, and the
 * model is read only when a click happens, so changing the model needs no view update.
 * mDirtyFlags, guarded by this object's lock, records what changed until executeBindings takes and
 * clears it.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.module.order.cart.CartExtrasItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.generated.callback.OnClickListener;

public final class ItemCartExtraBindingImpl extends ItemCartExtraBinding implements OnClickListener.Listener {
  // bit 0: view model changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  /**
   * Built with this binding as its Listener and source id 1; _internalCallbackOnClick ignores the
   * id since there is only one callback.
   */
  @Nullable
  public final OnClickListener addMoreClickCallback;

  public ItemCartExtraBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills two slots: slot 0 is the root LinearLayout, slot 1 the add-more button
    // passed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemCartExtraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[1]);
    this.addMoreButton.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Registers this object on the root so the binding can be retrieved from that view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    this.addMoreClickCallback = new OnClickListener(this, 1);
    // Sets the full-rebind bit so the first executeBindings installs the click listener.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: a full rebind covers any pending model-change bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; other ids return false, and a value of the wrong type
    // throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((CartExtrasItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable CartExtrasItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0 triggers a rebind pass, though executeBindings does no view work for it alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing is handled here.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so changes made during this pass set fresh bits for a
    // later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only the full-rebind bit reinstalls the listener; a flags value of 0x1 from setViewModel
    // alone leaves the button untouched.
    if ((dirtyFlags & 0x2L) != 0) {
        this.addMoreButton.setOnClickListener(addMoreClickCallback);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    // Reads mViewModel at click time, so a model set after binding still receives the click.
    CartExtrasItemViewModel viewModel = mViewModel;

    // The flag is true when a model is present; with no model the click is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.addMoreItemsClicked();
    }
  }
}
