/*
 * Connects the bottom-sheet layout to its binding by mapping its views into the base-class
 * handles. The layout has no expressions to evaluate, so a binding pass only clears the pending
 * flag.
 */
package com.priridex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.book.R;
import com.priridex.fabric.core.ui.widgets.Button;

public final class BottomSheetCheckInBindingImpl extends BottomSheetCheckInBinding {
  /**
   * Title, body and button take slots 1 to 3, and slot 0 is the root constraint layout, which
   * gives the size of 4 passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.check_in_title, 1);
    sViewsWithIds.put(R.id.check_in_body, 2);
    sViewsWithIds.put(R.id.check_in_btn, 3);
  }

  public long mDirtyFlags = -1L;

  public BottomSheetCheckInBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private BottomSheetCheckInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (Button) bindings[3]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the root's tag once it is captured, then registers this binding on the root.
    this.layoutConfirmUnlock.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough: hasPendingBindings reports true from here until executeBindings
        // resets the mask to zero.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
