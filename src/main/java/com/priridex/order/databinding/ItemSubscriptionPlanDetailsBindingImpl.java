/*
 * Shows a single string in a text view. setData stores the string, marks bit 0x1 and requests a
 * rebind. executeBindings copies it into the view when bit 0x1 or the full-refresh bit 0x2 is set.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.BR;

public final class ItemSubscriptionPlanDetailsBindingImpl extends ItemSubscriptionPlanDetailsBinding {
  public long mDirtyFlags = -1L;

  @NonNull
  public final TextView detailsText;

  public ItemSubscriptionPlanDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(root, bindingComponent);
    // There is only one slot: the root view itself is the text view, so slot 0 is cast to
    // TextView.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    this.detailsText = (TextView) bindings[0];
    this.detailsText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial all-ones flags with 0x2 and schedules the first pass, so the view shows
    // the current data even if setData is never called.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String data = mData;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null string is passed to the adapter unchanged.
        TextViewBindingAdapter.setText(this.detailsText, data);
    }
}
@Override
public final void invalidateAll() {
    synchronized(this) {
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
    // Any id other than data returns false and leaves the string as it is.
    if (BR.data == variableId) {
        setData((String) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public final void setData(@Nullable String Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
}
@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}

}
