/*
 * Fills in the payment-options binding by mapping the inflated views into a 17-slot array,
 * wrapping included layouts in their bindings, and handing the rest to the base class. No
 * expression here reads a variable, so executeBindings only clears the flags and rebinds the
 * toolbar and no-internet includes. invalidateAll, hasPendingBindings and setLifecycleOwner
 * forward to those same two includes. mDirtyFlags holds 0x1 for a no-internet change and 0x2 for a
 * full invalidation.
 */
package com.priridex.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.core.databinding.LayoutNoInternetBinding;
import com.priridex.payments.BR;
import com.priridex.payments.R;

public final class ActivityPaymentOptionsBindingImpl extends ActivityPaymentOptionsBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    // Slot 0, the container, includes the toolbar layout stored in slot 5; slot 1, the main
    // layout, includes the core no-internet layout stored in slot 6.
    sIncludes.setIncludes(0, new String[]{"payment_options_toolbar"},
        new int[]{5}, new int[]{R.layout.payment_options_toolbar});
    sIncludes.setIncludes(1, new String[]{"layout_no_internet"},
        new int[]{6}, new int[]{com.priridex.fabric.core.R.layout.layout_no_internet});
    // View ids mapped to array slots; the constructor's bindings[i] reads depend on these indexes.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.plus_wallet, 2);
    sViewsWithIds.put(R.id.sufficient_credits_placeholder, 3);
    sViewsWithIds.put(R.id.payment_credits_layout, 7);
    sViewsWithIds.put(R.id.payment_credits, 8);
    sViewsWithIds.put(R.id.know_more, 9);
    sViewsWithIds.put(R.id.info, 10);
    sViewsWithIds.put(R.id.healthcash_views, 11);
    sViewsWithIds.put(R.id.healthcash_note, 12);
    sViewsWithIds.put(R.id.no_credits_message, 13);
    sViewsWithIds.put(R.id.make_payment_button, 14);
    sViewsWithIds.put(R.id.payment_options_recycler_view, 15);
    sViewsWithIds.put(R.id.blur_background, 16);
  }
  /**
   * Held here rather than in the base class; the forwarding methods below call it directly.
   */
  @Nullable
  public final PaymentOptionsToolbarBinding paymentOptionsToolbar;
  public long mDirtyFlags = -1L;

  public ActivityPaymentOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityPaymentOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2 and 3 are plain views wrapped by their bind methods, giving null when absent; slot 0
    // becomes container and slot 1 paymentMainLayout.
    super(bindingComponent, root,
        (android.view.View) bindings[16],
        (android.widget.RelativeLayout) bindings[0],
        (androidx.constraintlayout.widget.Group) bindings[12],
        (androidx.constraintlayout.widget.Group) bindings[11],
        (android.widget.ImageView) bindings[10],
        (android.widget.TextView) bindings[9],
        (com.priridex.fabric.core.ui.widgets.Button) bindings[14],
        (com.priridex.fabric.core.ui.widgets.TextView) bindings[13],
        (com.priridex.fabric.core.ui.widgets.CheckBox) bindings[8],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
        (android.widget.RelativeLayout) bindings[1],
        (LayoutNoInternetBinding) bindings[6],
        (com.priridex.fabric.ui.RecyclerViewCustom) bindings[15],
        bindings[2] != null ? LayoutPaymentPlusHealthCreditsBinding.bind((View) bindings[2]) : null,
        bindings[3] != null ? SufficientCreditsPlaceholderBinding.bind((View) bindings[3]) : null);
    this.container.setTag(null);
    // mapBindings filled slot 5 from the include declared for slot 0, so it already holds a
    // PaymentOptionsToolbarBinding.
    this.paymentOptionsToolbar = (PaymentOptionsToolbarBinding) bindings[5];
    // Links the toolbar include to this binding so its rebind requests go through this parent.
    setContainedBinding(this.paymentOptionsToolbar);
    // the transition layout is bound but its binding is not kept
    if (bindings[4] != null) {
      LayoutPaymentInTransitionBinding.bind((View) bindings[4]);
    }
    this.paymentMainLayout.setTag(null);
    setContainedBinding(this.paymentOptionsNoInternetLayout);
    setRootTag(root);
    // A full pass on creation makes executeBindings run for both includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The includes keep their own flags, so each is invalidated separately after this one.
      mDirtyFlags = 0x2L;
    }
    paymentOptionsToolbar.invalidateAll();
    paymentOptionsNoInternetLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (paymentOptionsToolbar.hasPendingBindings()) {
      return true;
    }
    if (paymentOptionsNoInternetLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    paymentOptionsToolbar.setLifecycleOwner(lifecycleOwner);
    paymentOptionsNoInternetLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the no-internet include; a whole-object change (BR._all) sets bit 0x1 and
    // returns true to request a rebind.
    switch (localFieldId) {
      case 0:
        return onChangePaymentOptionsNoInternetLayout((LayoutNoInternetBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangePaymentOptionsNoInternetLayout(
      LayoutNoInternetBinding PaymentOptionsNoInternetLayout,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clearing is needed because no expression reads the flags; the lock pairs with the
    // writers above.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Toolbar first, then the no-internet layout; each runs only its own pending work.
    executeBindingsOn(paymentOptionsToolbar);
    executeBindingsOn(paymentOptionsNoInternetLayout);
  }
}
