/*
 * Concrete chat list binding. A single tree walk by mapBindings fills a 12-slot array. The
 * constructor picks each typed view from it, wraps the loader view in LoadMoreBinding and keeps
 * the included toolbar binding as mboundView0. Having nothing of its own to bind, it keeps only a
 * dirty flag under the instance lock. It forwards invalidation, pending checks, execution and the
 * lifecycle owner to the toolbar binding.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvania.droid.plus.common.view.PlusUpSellView;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.MultiStateView;

public final class FragmentChatListBindingImpl extends FragmentChatListBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The array size matches the 12 slots. Slot 0, the layout root, holds one include,
    // toolbar_chat_fragment, and its binding is placed in slot 3.
    sIncludes = new IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_chat_fragment"},
        new int[] {3},
        new int[] {R.layout.toolbar_chat_fragment});
    // Maps each view ID to its slot in the bindings array. Slots 0 and 1 are not listed, so they
    // are filled from layout tags instead of IDs.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loader, 2);
    sViewsWithIds.put(R.id.multi_view, 4);
    sViewsWithIds.put(R.id.mScrollView, 5);
    sViewsWithIds.put(R.id.layout_plus_upsell, 6);
    sViewsWithIds.put(R.id.upcoming_consult_heading, 7);
    sViewsWithIds.put(R.id.recycler_view_upcoming, 8);
    sViewsWithIds.put(R.id.ongoing_consult_heading, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
    sViewsWithIds.put(R.id.chat_now_btn, 11);
  }

  @Nullable
  public final ToolbarChatFragmentBinding mboundView0;

  /**
   * -1 sets every bit, so a fresh instance reports pending bindings until invalidateAll narrows
   * the value to 1 or executeBindings clears it.
   */
  public long mDirtyFlags = -1;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  public FragmentChatListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentChatListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is the loader view, which is wrapped in LoadMoreBinding, or null if the tree has no
    // such view. The other slots are cast directly to their field types.
    super(bindingComponent, root, (Button) bindings[11], (PlusUpSellView) bindings[6], bindings[2] != null ? LoadMoreBinding.bind((View) bindings[2]) : null, (NestedScrollView) bindings[5], (MultiStateView) bindings[4], (TextView) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[8], (TextView) bindings[7]);
    this.mboundView0 = (ToolbarChatFragmentBinding) bindings[3];
    if (this.mboundView0 != null) {
      // Marks the include as contained by this binding, so its rebind requests go through this
      // binding.
      setContainedBinding(this.mboundView0);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    // Tagging the root lets DataBindingUtil find this instance again from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The toolbar binding is invalidated as well, so both rebind in the same pass.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A binding counts as pending when the toolbar binding is pending, even if this binding's own
    // flag is clear.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flag is cleared under the lock before the child runs, so an invalidateAll that arrives
      // during execution sets it again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView0);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the toolbar binding observes the same lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }
}
