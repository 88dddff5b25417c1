/*
 * Binds the my-payments screen layout to a PhonePeViewModel. It shows or hides the layoutPhonePe
 * row and fills its balance text from the model's balance LiveData. The constructor maps the
 * inflated views into a 25-slot array, hands them to the base class, and calls invalidateAll so
 * the first executeBindings pass fills everything. Setters, LiveData callbacks and the included
 * no-internet layout each OR a bit into mDirtyFlags. executeBindings snapshots and clears those
 * bits, recomputes only what they cover, then rebinds the include.
 */
package com.priridex.payments.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.core.databinding.LayoutNoInternetBinding;
import com.priridex.payments.BR;
import com.priridex.payments.R;
import com.priridex.payments.mypayments.MyPaymentsModel;
import com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel;

public final class ActivityMypaymentsBindingImpl extends ActivityMypaymentsBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
    // Inside the view in slot 3, the layout_no_internet include is inflated from the core module's
    // layout and its binding is stored in slot 7, which the constructor casts to
    // LayoutNoInternetBinding.
    sIncludes.setIncludes(3, new String[]{"layout_no_internet"},
        new int[]{7}, new int[]{com.priridex.fabric.core.R.layout.layout_no_internet});
    // Maps view ids to their slots in the bindings array; the constructor reads each bindings[i]
    // by these indexes, so an index changed here must change there too.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.my_payment_toolbar, 5);
    sViewsWithIds.put(R.id.my_payment_error_view, 6);
    sViewsWithIds.put(R.id.my_payments_card_layout, 8);
    sViewsWithIds.put(R.id.payment_options_title, 9);
    sViewsWithIds.put(R.id.priridex_credits_card, 10);
    sViewsWithIds.put(R.id.payment_credits_title, 11);
    sViewsWithIds.put(R.id.payment_credits_value, 12);
    sViewsWithIds.put(R.id.payment_credits_next_cheveron, 13);
    sViewsWithIds.put(R.id.my_paytm_card, 14);
    sViewsWithIds.put(R.id.payment_wallet_title, 15);
    sViewsWithIds.put(R.id.paytm_wallet_delete, 16);
    sViewsWithIds.put(R.id.payment_wallet_value, 17);
    sViewsWithIds.put(R.id.text_view_phone_pe, 18);
    sViewsWithIds.put(R.id.image_view_phone_pe_remove, 19);
    sViewsWithIds.put(R.id.saved_card_recycler_view, 20);
    sViewsWithIds.put(R.id.block_payment_view, 21);
    sViewsWithIds.put(R.id.fetching_your_payments, 22);
    sViewsWithIds.put(R.id.block_view_loader, 23);
    sViewsWithIds.put(R.id.fragment_container, 24);
  }
  /**
   * Bits mark what needs rebinding: 0x1 balance LiveData changed, 0x2 no-internet include changed,
   * 0x8 view model replaced, 0x10 full invalidation. Starting at -1 marks every bit dirty until
   * the constructor's invalidateAll narrows it.
   */
  public long mDirtyFlags = -1L;

  public ActivityMypaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  /**
   * Each bindings[i] cast must match the view type at that slot in the layout, or construction
   * throws ClassCastException. Slots 5 and 6 hold plain views wrapped by their own bind calls, and
   * a missing view gives a null binding instead of a crash.
   */
  private ActivityMypaymentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
        (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[23],
        (com.priridex.fabric.core.ui.widgets.TextView) bindings[22],
        (android.widget.FrameLayout) bindings[24],
        (android.widget.ImageView) bindings[19],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (RelativeLayout) bindings[4],
        bindings[6] != null ? PaymentErrorScreenLayoutBinding.bind((View) bindings[6]) : null,
        (android.widget.RelativeLayout) bindings[3],
        (LayoutNoInternetBinding) bindings[7],
        bindings[5] != null ? com.priridex.fabric.core.databinding.ToolbarCustomTitleBinding
            .bind((View) bindings[5]) : null,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.RelativeLayout) bindings[14],
        (android.widget.ImageView) bindings[13],
        (com.priridex.fabric.core.ui.widgets.TextView) bindings[11],
        (com.priridex.fabric.core.ui.widgets.TextView) bindings[12],
        (android.widget.TextView) bindings[9],
        (com.priridex.fabric.core.ui.widgets.TextView) bindings[15],
        (com.priridex.fabric.core.ui.widgets.TextView) bindings[17],
        (android.widget.ImageView) bindings[16], (android.widget.RelativeLayout) bindings[10],
        (androidx.recyclerview.widget.RecyclerView) bindings[20],
        (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[2]);
    // Clears the binding tags that mapBindings read from these views.
    this.layoutPhonePe.setTag(null);
    this.myPaymentErrorLayout.setTag(null);
    this.myPaymentNoInternetLayout.setTag(null);
    // Links the include to this binding so its rebind requests go through this parent.
    setContainedBinding(this.myPaymentNoInternetView);
    this.myPaymentsLayout.setTag(null);
    this.textViewPhonePeBalance.setTag(null);
    setRootTag(root);
    // A full pass on creation makes the first frame reflect the view model's balance state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags, rather than ORing, with 0x10, which every mask in executeBindings
    // includes; the include keeps its own flags, so it is invalidated separately.
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    myPaymentNoInternetView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has any dirty bit or the include still has work, so callers flushing
    // bindings cover both.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (myPaymentNoInternetView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the two variables this layout declares are accepted; any other id returns false so the
    // caller knows it was ignored.
    if (BR.myPayments == variableId) {
      setMyPayments((MyPaymentsModel) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((PhonePeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMyPayments(@Nullable MyPaymentsModel MyPayments) {
    this.mMyPayments = MyPayments;
  }

  @Override
  public void setViewModel(@Nullable PhonePeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    myPaymentNoInternetView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot: 0 is the balance LiveData, 1 the no-internet binding;
    // any other id is ignored.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelPhonePeBalance((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
      case 1:
        return onChangeMyPaymentNoInternetView((LayoutNoInternetBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelPhonePeBalance(
      androidx.lifecycle.LiveData<java.lang.Double> ViewModelPhonePeBalance, int fieldId) {
    // Only a whole-object change (BR._all), which is how LiveData reports, counts; returning true
    // asks the base class to rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMyPaymentNoInternetView(
      LayoutNoInternetBinding MyPaymentNoInternetView,
      int fieldId) {
    // Bit 0x2 alone skips the balance block in executeBindings, so a change here only leads to
    // rebinding the include.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and clear under the lock so a change arriving mid-pass sets a fresh bit and
      // triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String balanceText =
        null;
    androidx.lifecycle.LiveData<java.lang.Double> viewModelPhonePeBalance = null;
    com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel viewModel = mViewModel;
    java.lang.Double viewModelPhonePeBalanceGetValue = null;
    int balanceVisibility =
        0;

    // 0x1b covers balance, include, view model and full invalidation, while the inner 0x19 drops
    // the include bit; flags of 0x2 pass here but skip the balance work.
    if ((dirtyFlags & 0x1bL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.getBalance()
          viewModelPhonePeBalance = viewModel.getBalance();
        }
        // Registers the current LiveData at local field 0 so its updates reach onFieldChange; with
        // no view model this passes null, which drops any earlier observation.
        updateLiveDataRegistration(0, viewModelPhonePeBalance);


        if (viewModelPhonePeBalance != null) {
          // read viewModel.getBalance().getValue()
          viewModelPhonePeBalanceGetValue = viewModelPhonePeBalance.getValue();
        }


        // no balance value hides the PhonePe layout
        boolean balanceIsNull = (viewModelPhonePeBalanceGetValue) == (null);
        if ((dirtyFlags & 0x19L) != 0) {
          if (balanceIsNull) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }


        // 8 is View.GONE, 0 is View.VISIBLE
        balanceVisibility = ((balanceIsNull) ? (8) : (0));
        // With a balance of 2.5, the value 2.5 is the format argument of phone_pe_balance and the
        // row is VISIBLE; the text is still built with a null argument when the row is set to
        // GONE.
        balanceText =
            this.textViewPhonePeBalance.getResources().getString(R.string.phone_pe_balance,
                viewModelPhonePeBalanceGetValue);
      }
    }

    // Views are touched only when a balance-related bit was set, so include-only passes leave them
    // alone.
    if ((dirtyFlags & 0x19L) != 0) {
      this.layoutPhonePe.setVisibility(balanceVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(
          this.textViewPhonePeBalance, balanceText);
    }
    // The include is flushed last, in the same pass, and runs only its own pending work.
    executeBindingsOn(myPaymentNoInternetView);
  }
}
