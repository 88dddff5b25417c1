/*
 * Concrete landing-page binding that wires an included toolbar binding in as a child. mapBindings
 * fills three slots: the root LinearLayout, the toolbar binding and the container frame. The
 * constructor links the child, and invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to it. Bit 0x1 of the dirty flags marks a toolbar change, and bit 0x2 marks a
 * full invalidation.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.R;

public final class ActivityLandingPageBindingImpl extends ActivityLandingPageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root in slot 0 holds an include tagged toolbar, built from the toolbar layout, whose
    // binding goes into slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
  }

  public long mDirtyFlags = -1L;

  public ActivityLandingPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityLandingPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[2]
        , (com.priridex.fabric.core.databinding.ToolbarBinding) bindings[1]
        );
    // Registering the included binding as contained ties it to this binding, so its rebind
    // requests go through this one.
    setContainedBinding(this.layout);

    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // For example, after construction the flags are 0x2. A toolbar change ORs in 0x1, giving
        // 0x3, and executeBindings resets them to 0.
        mDirtyFlags = 0x2L;
    }
    layout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding's own flags may be clear while the toolbar still has work queued, so the child
    // is asked too.
    if (layout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLayout((com.priridex.fabric.core.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayout(com.priridex.fabric.core.databinding.ToolbarBinding Layout, int fieldId) {
    switch (fieldId) {
      // 0 is the field id reported when every property has changed
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared first, and then the child's pending bindings run, so the included
    // toolbar is refreshed on each pass of this binding.
    executeBindingsOn(layout);
  }
}
