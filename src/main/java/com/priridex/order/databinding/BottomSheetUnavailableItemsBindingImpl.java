/*
 * Concrete binding for the unavailable-items sheet; the layout has no variables, so its only work
 * is mapping views and keeping one dirty bit. The constructor maps the views once, hands them to
 * the abstract parent, tags the root and calls invalidateAll. That call marks the binding dirty
 * and schedules executeBindings, which only clears the flags.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.order.R;

public final class BottomSheetUnavailableItemsBindingImpl extends BottomSheetUnavailableItemsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array filled by mapBindings; slot 0 is the layout root,
    // so ids start at 1 and the size 7 passed to mapBindings is six ids plus the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dismiss_btn, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.subtext, 3);
    sViewsWithIds.put(R.id.guideline_middle, 4);
    sViewsWithIds.put(R.id.secondary_cta, 5);
    sViewsWithIds.put(R.id.primary_cta, 6);
  }

  /**
   * All bits set means the binding counts as pending until the first executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  public BottomSheetUnavailableItemsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and places each found view at the slot sViewsWithIds
    // gives its id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // Takes the views mapped once for the layout, indexed as in sViewsWithIds
  private BottomSheetUnavailableItemsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (Guideline) bindings[4]
        , (TextView) bindings[2]
        , (AppCompatButton) bindings[6]
        , (AppCompatButton) bindings[5]
        , (TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The tag lets DataBindingUtil find this instance for the root later instead of building a
    // second binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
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
    // No variables are stored, so the id and value are ignored and true is returned for every
    // call.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables were registered, so no change can mark this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There are no expressions to write to views; clearing the flags makes hasPendingBindings
        // return false.
        mDirtyFlags = 0;
    }
  }
}
