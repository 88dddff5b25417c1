/*
 * Concrete binding for the OTP verification layout, which has one included toolbar and no
 * variables. The static tables place the toolbar in slot 1 and twelve id'd views in slots 2 to 13
 * of a fourteen-slot array that mapBindings fills. The private constructor casts those slots into
 * the superclass fields. Afterward the binding only tracks whether the toolbar reported a change
 * or a full rebind is due. Invalidation, pending checks, lifecycle owner and execution are
 * forwarded to the toolbar binding.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class FragmentNewVerifyOtpBindingImpl extends FragmentNewVerifyOtpBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots: 0 is the root ConstraintLayout, 1 the included toolbar, and 2 to 13 the
    // views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.priridex.fabric.R.layout.toolbar});
    // Slot numbers here must match the casts in the private constructor; for example continue_cta
    // in slot 11 becomes continueCta.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.priridex.fabric.R.id.fragment_title, 2);
    sViewsWithIds.put(com.priridex.fabric.R.id.otp_text, 3);
    sViewsWithIds.put(com.priridex.fabric.R.id.error_text, 4);
    sViewsWithIds.put(com.priridex.fabric.R.id.code_not_received, 5);
    sViewsWithIds.put(com.priridex.fabric.R.id.resend_otp, 6);
    sViewsWithIds.put(com.priridex.fabric.R.id.timer, 7);
    sViewsWithIds.put(com.priridex.fabric.R.id.get_otp_on_call, 8);
    sViewsWithIds.put(com.priridex.fabric.R.id.otp_call_shortly, 9);
    sViewsWithIds.put(com.priridex.fabric.R.id.login_password, 10);
    sViewsWithIds.put(com.priridex.fabric.R.id.continue_cta, 11);
    sViewsWithIds.put(com.priridex.fabric.R.id.snackbar_error_msg, 12);
    sViewsWithIds.put(com.priridex.fabric.R.id.progress_bar, 13);
  }

  /**
   * Bit 0x1 marks a toolbar change and 0x2 a full rebind; -1 sets every bit until the
   * constructor's invalidateAll sets 0x2.
   */
  public long mDirtyFlags = -1L;

  public FragmentNewVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentNewVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's alphabetical parameter order, so slots are read out of
    // sequence: slot 5 first for codeNotReceived, then 11 for continueCta.
    super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (com.priridex.fabric.core.databinding.ToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (com.priridex.fabric.core.ui.NewOTPEditTextLayout) bindings[3]
                , (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
                , (com.priridex.fabric.core.ui.widgets.TextView) bindings[7]
                );
    // link the included binding back to this one
    if (this.loginToolbar != null) {
      setContainedBinding(this.loginToolbar);
    }

    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets data binding find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns only the full-rebind bit; the toolbar keeps its own flags and is invalidated next.
      mDirtyFlags = 0x2L;
    }
    loginToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are checked first; otherwise a pending toolbar binding makes this one pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loginToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoginToolbar((com.priridex.fabric.core.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoginToolbar(com.priridex.fabric.core.databinding.ToolbarBinding LoginToolbar, int fieldId) {
    // Only field id 0 sets the bit; other ids return false and leave the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored for any id, yet true is returned for every one.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same lifecycle owner as this one.
    loginToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared without being read, since nothing here depends on them; only the
      // toolbar's bindings run.
      mDirtyFlags = 0;
    }
    executeBindingsOn(loginToolbar);
  }
}
