/*
 * Concrete binding for item_drug_reason that fills two LinearLayouts from the lists in a
 * DrugReasonViewModel. The constructor takes three tagged views (the root and the two list
 * layouts), registers itself on the root and marks everything dirty. setData sets bit 0x1 and
 * invalidateAll sets 0x2; executeBindings clears the flags under the lock. If either bit was set,
 * it hands the drug list (SpannableStrings) and the reason list (Strings) to
 * OtherBindingAttributes.setEntries, each with its own row layout.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.OtherBindingAttributes;
import com.priridex.fabric.module.order.verificationfailure.viewmodel.DrugReasonViewModel;
import com.priridex.order.BR;

public final class ItemDrugReasonBindingImpl extends ItemDrugReasonBinding {

  /**
   * Read and written only under synchronized(this) in this class's methods.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout drugListLayout;

  @NonNull
  public final LinearLayout reasonListLayout;

  public ItemDrugReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots found by tag: 0 is the root, 1 the drug list, 2 the reason list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemDrugReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    this.drugListLayout = (LinearLayout) bindings[1];
    this.drugListLayout.setTag(null);
    this.reasonListLayout = (LinearLayout) bindings[2];
    this.reasonListLayout.setTag(null);
    // This R is the data binding library's, imported for the dataBinding tag id; the app's layouts
    // are named with a full package below.
    root.setTag(R.id.dataBinding, this);
    // Sets 0x2 so the first pass calls setEntries even before any data is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the data variable is accepted; other ids return false.
    if (BR.data == variableId) {
      setData((DrugReasonViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable DrugReasonViewModel data) {
    this.data = data;
    synchronized(this) {
      // OR keeps a pending full rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together means a setData during this pass triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DrugReasonViewModel data = this.data;
    java.util.ArrayList<android.text.SpannableString> dataDrugList = null;
    java.util.ArrayList<java.lang.String> dataReasonList = null;

    // With data null both lists stay null, and null is what setEntries receives.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataDrugList = data.drugList;
        dataReasonList = data.reasonList;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The layout is named with its full package because the imported R here is the data binding
      // library's.
      OtherBindingAttributes.setEntries(this.drugListLayout, dataDrugList, com.priridex.order.R.layout.layout_failure_drug_name);
      OtherBindingAttributes.setEntries(this.reasonListLayout, dataReasonList, com.priridex.order.R.layout.layout_drug_reason);
    }
  }
}
