/*
 * Concrete binding for the internal filter layout. It maps each view with an id into a slot array,
 * hands those slots to the abstract parent, and tracks pending work through a dirty-flag word. The
 * layout has no variables or expressions, so executeBindings only clears the flags.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priridex.fabric.R;

public final class ActivityInternalFilterBindingImpl extends ActivityInternalFilterBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
    // reserved for the root, which is why the constructor asks for 8 slots for seven ids.
    sViewsWithIds.put(R.id.main_container, 1);
    sViewsWithIds.put(R.id.filter_img_cross, 2);
    sViewsWithIds.put(R.id.filter_heading, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.filter_recycler_view, 5);
    sViewsWithIds.put(R.id.filter_btn_apply, 6);
    sViewsWithIds.put(R.id.filter_txt_reset, 7);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true before the first pass. The
   * constructor's invalidateAll then narrows the flags to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ActivityInternalFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityInternalFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[4]
        , (Button) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding under the library's id lets the library find this binding
    // again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
