/*
 * Maps the day-cell layout's views into the base-class handles and keeps a one-bit dirty mask. The
 * layout has no binding expressions, so a binding pass only resets that mask.
 */
package com.priridex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.book.R;

public final class ItemAllSlotDayViewBindingImpl extends ItemAllSlotDayViewBinding {
  /**
   * The date and count texts take slots 1 and 2, and slot 0 is the root, which gives the array
   * size of 3 passed to mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.text_view_date, 1);
    sViewsWithIds.put(R.id.text_view_slot_count, 2);
  }

  public long mDirtyFlags = -1L;

  public ItemAllSlotDayViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemAllSlotDayViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Resets the root's tag once it is captured, then stores this binding on the root for later
    // lookup.
    this.layoutSlotCarouselItem.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks a pending pass; 1 is enough because executeBindings reads no
        // bits.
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
