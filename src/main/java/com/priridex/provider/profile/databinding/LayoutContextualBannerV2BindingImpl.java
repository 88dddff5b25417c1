/*
 * Concrete binding for the second contextual banner layout. It maps nine views, with the root in
 * slot 0 and each id-tagged child in its listed slot, and hands them to the parent constructor in
 * field order. It keeps no variables and observes no fields, so a rebind only clears the pending
 * flag that invalidateAll set.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.provider.profile.R;

public final class LayoutContextualBannerV2BindingImpl extends LayoutContextualBannerV2Binding {
  @Nullable
  public static final SparseIntArray viewIdIndexes;

  static {
    viewIdIndexes = new SparseIntArray();
    // Indexes 1 to 8 must stay aligned with the casts in the private constructor. Slot 0 is the
    // root, priridexCareRoot.
    viewIdIndexes.put(R.id.fulfilled_by, 1);
    viewIdIndexes.put(R.id.contextual_info_view, 2);
    viewIdIndexes.put(R.id.contextual_logo, 3);
    viewIdIndexes.put(R.id.divider_view, 4);
    viewIdIndexes.put(R.id.banner_text, 5);
    viewIdIndexes.put(R.id.info_icon, 6);
    viewIdIndexes.put(R.id.contextual_bullet_points, 7);
    viewIdIndexes.put(R.id.contextual_info, 8);
  }

  public long dirtyFlags = -1L;

  public LayoutContextualBannerV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots cover the root plus the eight id entries; an index above 8 would need a larger
    // count here.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
  }

  private LayoutContextualBannerV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order: slot 5 is bannerText, 7 the bullet list, 8
    // contextualInfo, 2 the info view, 3 the logo, 4 the divider, 1 fulfilledBy, 6 the info icon
    // and 0 the root.
    super(bindingComponent, root, (TextView) bindings[5], (RecyclerView) bindings[7],
        (TextView) bindings[8], (ConstraintLayout) bindings[2], (ImageView) bindings[3],
        (View) bindings[4], (TextView) bindings[1], (ImageView) bindings[6],
        (ConstraintLayout) bindings[0]);
    // Clearing the root's tag removes the marker the layout used to locate it, before the root is
    // tagged with this binding.
    this.priridexCareRoot.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A single bit, because this layout has no other dirty state to track.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are stored; every id is answered with true and the value is dropped.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since no view values depend on variables.
      this.dirtyFlags = 0;
    }
  }
}
