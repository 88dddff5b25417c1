/*
 * Keeps the split_item text view in step with the bound SplitItemsViewModel. Setters and
 * invalidateAll mark bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one step, then writes the view model's
 * split detail text into the single bound TextView.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.module.order.delivery.SplitItemsViewModel;
import com.priridex.order.BR;

public final class SplitItemBindingImpl extends SplitItemBinding {
  // views
  @NonNull
  public final TextView mboundView1;

  /**
   * Bit 0x1 marks a new splitItem and bit 0x2 a full refresh. The constructor's invalidateAll
   * replaces the starting -1 with 2.
   */
  public long mDirtyFlags = -1L;

  public SplitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(root, bindingComponent);
    // Collects 2 views: index 0 is the root ConstraintLayout and index 1 is the text view.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so the library can find it again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the splitItem variable id is accepted. Any other id returns false and changes nothing.
    if (BR.splitItem == variableId) {
      setSplitItem((SplitItemsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSplitItem(@Nullable SplitItemsViewModel splitItem) {
    this.splitItem = splitItem;
    synchronized(this) {
      // OR-ing keeps a pending full-refresh bit, so the flags can become 3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.splitItem);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter running during the update sets fresh bits
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String androidXDatabindingViewDatabindingLambda = null;
    SplitItemsViewModel splitItem = this.splitItem;

    // Either bit triggers the update. A null splitItem leaves the text null, which empties the
    // view.
    if ((dirtyFlags & 0x3L) != 0) {



        if (splitItem != null) {
          // read splitItem.splitDetailText
          androidXDatabindingViewDatabindingLambda = splitItem.getSplitDetail();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, androidXDatabindingViewDatabindingLambda);
    }
  }
}
