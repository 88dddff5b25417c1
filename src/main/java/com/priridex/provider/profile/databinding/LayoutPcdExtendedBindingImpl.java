/*
 * Concrete binding for layout_pcd_extended: it finds four views by id plus the root and records
 * itself on the root. On rebind it does nothing, because there is nothing to observe.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.priridex.provider.profile.R;

public final class LayoutPcdExtendedBindingImpl extends LayoutPcdExtendedBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots match the constructor's casts (1 logo, 2 divider, 3 text, 4 info icon); slot 0 is the
    // root, giving mapBindings a count of 5.
    sViewsWithIds.put(R.id.priridex_one_logo, 1);
    sViewsWithIds.put(R.id.pcd_divider, 2);
    sViewsWithIds.put(R.id.pcd_text, 3);
    sViewsWithIds.put(R.id.pcd_info_icon, 4);
  }

  public long mDirtyFlags = -1L;

  public LayoutPcdExtendedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private LayoutPcdExtendedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's root-first order; bindings[4] goes to pcdInfoIcon
    // and bindings[1] to priridexOneLogo, matching sViewsWithIds.
    super(root
        , (View) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , bindingComponent
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 marks a pending pass until executeBindings clears it.
      mDirtyFlags = 1L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing.
    return true;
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
