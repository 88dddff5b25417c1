/*
 * Drives the delivery-options sheet from a BottomSheetDeliveryViewModel. The model's
 * paymentVisible field switches between the split-payments include and the panel in slot 2, the
 * model's split-payment view model is pushed into the include, and two click callbacks report the
 * shipment-removal choice back to the model. Changes are recorded as bits in mDirtyFlags: 0x1 for
 * paymentVisible, 0x2 for the include, 0x4 for a new model and 0x8 for a full invalidate.
 * executeBindings takes a snapshot of these bits and clears them, then updates only the views they
 * affect. The include is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.module.order.delivery.BottomSheetDeliveryViewModel;
import com.priridex.fabric.module.order.delivery.SplitPaymentDetailsViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

public final class BottomsheetDeliveryOptionsBindingImpl extends BottomsheetDeliveryOptionsBinding implements OnClickListener.Listener {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Six binding slots; setIncludes(1, ...) says the include sits inside the view in slot 1, the
    // card, and its binding is stored in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"layout_split_payments"},
        new int[] {5},
        new int[] {R.layout.layout_split_payments});
  }

  /**
   * All bits set means everything is pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  /**
   * Panel whose visibility is always the opposite of the payments include.
   */
  @NonNull
  public final ConstraintLayout mboundView2;

  /**
   * Source id 2, attached to the confirm button; it calls onShipmentRemovalClick(true).
   */
  @Nullable
  public final OnClickListener mCallback2;

  /**
   * Source id 1, attached to the cancel button; it calls onShipmentRemovalClick(false).
   */
  @Nullable
  public final OnClickListener mCallback1;

  public BottomsheetDeliveryOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots come out as root 0, card 1, panel 2, cancel button 3, confirm button 4 and the include
    // binding 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  // Takes the views mapped once for the layout, indexed as set up in sIncludes
  private BottomsheetDeliveryOptionsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (CardView) bindings[1]
        , (TextView) bindings[4]
        , (LayoutSplitPaymentsBinding) bindings[5]
        );
    this.cancelBtn.setTag(null);
    this.cardViewBottomView.setTag(null);
    this.confirmShipmentRemovalBtn.setTag(null);
    // register this binding as the container of the included layout
    if (this.layoutPayments != null) {
      // The include's changes then arrive in onFieldChange as local field 1.
      setContainedBinding(this.layoutPayments);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView2 = (ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Callbacks exist before invalidateAll, so the first pass can attach them under bit 0x8.
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, but it lies inside both masks: 0x8 & 0xd and 0x8 & 0xc are non-zero, so
        // visibility, split details and listeners are all refreshed.
        mDirtyFlags = 0x8L;
    }
    // The include is invalidated too so its views refresh in the same pass.
    layoutPayments.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include also counts, since executeBindings runs it.
    if (layoutPayments.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.bottomsheet is accepted; other ids return false so the caller knows nothing was
      // set.
      if (BR.bottomsheet == variableId) {
        setBottomsheet((BottomSheetDeliveryViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public final void setBottomsheet(@Nullable BottomSheetDeliveryViewModel bottomsheet) {
    this.mBottomsheet = bottomsheet;
    synchronized(this) {
      // 0x4 falls in both the 0xd and 0xc masks, so a new model re-reads visibility and split
      // details.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.bottomsheet);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is registered in executeBindings through updateRegistration; slot 1 is the include
    // linked by setContainedBinding.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomsheetPaymentVisible((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeLayoutPayments((LayoutSplitPaymentsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBottomsheetPaymentVisible(ObservableField<Boolean> BottomsheetPaymentVisible, int fieldId) {
    // Only a whole-object change, BR._all, marks the binding dirty; other field ids leave the
    // flags alone and return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutPayments(LayoutSplitPaymentsBinding LayoutPayments, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x2 lies outside the 0xd and 0xc masks, so the resulting pass changes no views here and
        // only runs executeBindingsOn for the include.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The snapshot is taken and cleared under the lock, so a change arriving mid-pass sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ObservableField<Boolean> bottomsheetPaymentVisible = null;
    int paymentsLayoutVisibility = 0;
    int deliveryOptionLayoutVisibility = 0;
    BottomSheetDeliveryViewModel bottomsheet = mBottomsheet;
    boolean bottomsheetPaymentVisibleGet = false;
    SplitPaymentDetailsViewModel bottomsheetSplitPaymentDetailsVM = null;

    // 0xd is 0x1 | 0x4 | 0x8: paymentVisible changed, the model was replaced, or everything was
    // invalidated.
    if ((dirtyFlags & 0xdL) != 0) {

            if (bottomsheet != null) {
                // read bottomsheet.paymentVisible
                bottomsheetPaymentVisible = bottomsheet.getPaymentVisible();
            }
            // This moves the slot 0 listener to the current field, or drops it when there is no
            // model, so a later set() on the field reaches onChangeBottomsheetPaymentVisible.
            updateRegistration(0, bottomsheetPaymentVisible);

            // read bottomsheet.paymentVisible.get(), a missing value counts as false
            bottomsheetPaymentVisibleGet = ViewDataBinding.safeUnbox(bottomsheetPaymentVisible != null ? bottomsheetPaymentVisible.get() : null);
        if((dirtyFlags & 0xdL) != 0) {
            if(bottomsheetPaymentVisibleGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }

        // read bottomsheetPaymentVisibleGet ? View.VISIBLE : View.GONE
        paymentsLayoutVisibility = ((bottomsheetPaymentVisibleGet) ? (View.VISIBLE) : (View.GONE));
        // read bottomsheetPaymentVisibleGet ? View.GONE : View.VISIBLE
        deliveryOptionLayoutVisibility = ((bottomsheetPaymentVisibleGet) ? (View.GONE) : (View.VISIBLE));
        // 0xc is 0x4 | 0x8, so split details are re-read only for a new model or a full
        // invalidate, not when only paymentVisible flips.
        if ((dirtyFlags & 0xcL) != 0) {

                if (bottomsheet != null) {
                    // read bottomsheet.splitPaymentDetailsVM
                    bottomsheetSplitPaymentDetailsVM = bottomsheet.getSplitPaymentDetailsVM();
                }
        }
    }
    // Listeners are attached only on a full invalidate; they read mBottomsheet when clicked, so a
    // new model needs no re-attachment.
    if ((dirtyFlags & 0x8L) != 0) {
        this.cancelBtn.setOnClickListener(mCallback1);
        this.confirmShipmentRemovalBtn.setOnClickListener(mCallback2);
    }
    // Example: paymentVisible true gives the include VISIBLE and the panel GONE; false, a null
    // value or no model gives the reverse.
    if ((dirtyFlags & 0xdL) != 0) {
        this.layoutPayments.getRoot().setVisibility(paymentsLayoutVisibility);
        this.mboundView2.setVisibility(deliveryOptionLayoutVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // With no model this passes null to the include.
        this.layoutPayments.setPaymentsDetails(bottomsheetSplitPaymentDetailsVM);
    }
    // This runs the include's pending bindings in the same pass, after its variable was set above.
    executeBindingsOn(layoutPayments);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is the id each OnClickListener was built with.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // bottomsheet != null
        boolean bottomsheetJavaLangObjectNull = false;
        // bottomsheet
        BottomSheetDeliveryViewModel bottomsheet = mBottomsheet;

        bottomsheetJavaLangObjectNull = (bottomsheet) != (null);
        if (bottomsheetJavaLangObjectNull) {

            // The confirm button reports true.
            bottomsheet.onShipmentRemovalClick(true);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // bottomsheet != null
        boolean bottomsheetJavaLangObjectNull = false;
        // bottomsheet
        BottomSheetDeliveryViewModel bottomsheet = mBottomsheet;

        bottomsheetJavaLangObjectNull = (bottomsheet) != (null);
        if (bottomsheetJavaLangObjectNull) {

            // The cancel button reports false; with no model the click is ignored.
            bottomsheet.onShipmentRemovalClick(false);
        }
        break;
      }
    }
  }
  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner so its observers follow the same lifecycle.
    layoutPayments.setLifecycleOwner(lifecycleOwner);
  }
}
