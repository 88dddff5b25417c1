/*
 * Binds a wallet payment screen to a PhonePeViewModel's three LiveData values: payment amount,
 * balance and whether the balance is enough. Setting the view model, or a change notification from
 * one of those LiveData sources, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits under the lock. It re-reads only the sources whose bits are set,
 * re-registers each one in observer slots 0 to 2, and writes text and visibility to the views. The
 * enough-balance flag picks the button label and shows either the balance text or the less-balance
 * text, never both.
 */
package com.priridex.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.priridex.fabric.core.databinding.LayoutProgressBarBinding;
import com.priridex.payments.BR;
import com.priridex.payments.R;
import com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel;

public final class FragmentPhonePeWalletBindingImpl extends FragmentPhonePeWalletBinding  {

    /**
     * Maps layout ids of views that carry no binding expression to their fixed index in the
     * bindings array. Indices 0 to 4 hold the root and the four bound views, which mapBindings
     * finds on its own.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.text_view_payment_amount_message, 6);
        sViewsWithIds.put(R.id.text_view_balance_message, 7);
        sViewsWithIds.put(R.id.layout_balance, 8);
    }

    public FragmentPhonePeWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size, covering indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentPhonePeWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 is an included layout, so it is wrapped in its own binding, or left null when
        // that slot is empty.
        super(bindingComponent, root
            , (Button) bindings[4]
            , (FrameLayout) bindings[8]
            , (bindings[5] != null) ? LayoutProgressBarBinding.bind((View) bindings[5]) : null
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // Bound views have their layout tags cleared once they are mapped.
        this.buttonPay.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewBalance.setTag(null);
        this.textViewLessBalance.setTag(null);
        this.textViewPaymentAmount.setTag(null);
        // Storing this binding under the dataBinding tag on the root lets the library find the
        // binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first executeBindings pass to compute every value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, which is present in 0x1f and in each of the masks 0x19, 0x1a and
                // 0x1c, so a full invalidate refreshes all three groups of views.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted. Any other id returns false, so a caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PhonePeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable PhonePeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) appears in all three masks, so replacing the view model re-reads all
            // three LiveData values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // the payment amount, 1 the balance, 2 the enough-balance flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentAmount((LiveData<Double>) object, fieldId);
            case 1 :
                return onChangeViewModelBalance((LiveData<Double>) object, fieldId);
            case 2 :
                return onChangeViewModelHasEnoughBalance((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentAmount(LiveData<Double> ViewModelPaymentAmount, int fieldId) {
        // Only a BR._all notification marks the slot dirty. Any other field id returns false, and
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(LiveData<Double> ViewModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasEnoughBalance(LiveData<Boolean> ViewModelHasEnoughBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Double> viewModelPaymentAmount = null;
        String viewModelPaymentAmountGetValueRupeePlaceholder = null;
        LiveData<Double> viewModelBalance = null;
        Double viewModelBalanceValue = null;
        String viewModelBalanceValueRupeePlaceholder = null;
        String textViewLessBalanceRupeePlaceholder = null;
        boolean viewModelHasEnoughBalanceValue = false;
        PhonePeViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelHasEnoughBalance = null;
        String buttonPayText = null;
        int textViewLessBalanceVisibility = 0;
        Double viewModelPaymentAmountValue = null;
        int textViewBalanceVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: the payment amount changed, the view model was replaced, or
            // a full rebind was requested.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.paymentAmount
                    viewModelPaymentAmount = (viewModel != null) ? viewModel.getPaymentAmount() : null;
                    // Re-registering slot 0 points observation at the current LiveData, or at none
                    // when there is no view model, so a LiveData from a replaced view model no
                    // longer drives this binding.
                    updateLiveDataRegistration(0, viewModelPaymentAmount);


                    if (viewModelPaymentAmount != null) {
                        // read viewModel.paymentAmount.getValue()
                        viewModelPaymentAmountValue = viewModelPaymentAmount.getValue();
                    }

                // The value is formatted even when it is null; what that produces depends on the
                // rupee_placeholder string.
                viewModelPaymentAmountGetValueRupeePlaceholder = textViewPaymentAmount.getResources().getString(R.string.rupee_placeholder, viewModelPaymentAmountValue);
            }
            // 0x1a is bits 1, 3 and 4: the balance changed, the view model was replaced, or a full
            // rebind was requested.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.balance
                    viewModelBalance = (viewModel != null) ? viewModel.getBalance() : null;
                    updateLiveDataRegistration(1, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.balance.getValue()
                        viewModelBalanceValue = viewModelBalance.getValue();
                    }

                // Both balance texts are filled from the same value; only their visibility tells
                // them apart.
                textViewLessBalanceRupeePlaceholder = textViewLessBalance.getResources().getString(R.string.rupee_placeholder, viewModelBalanceValue);
                viewModelBalanceValueRupeePlaceholder = textViewBalance.getResources().getString(R.string.rupee_placeholder, viewModelBalanceValue);
            }
            // 0x1c is bits 2, 3 and 4: the enough-balance flag changed, the view model was
            // replaced, or a full rebind was requested.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.hasEnoughBalance
                    viewModelHasEnoughBalance = (viewModel != null) ? viewModel.getHasEnoughBalance() : null;
                    updateLiveDataRegistration(2, viewModelHasEnoughBalance);


                    // read viewModel.hasEnoughBalance.getValue()
                    viewModelHasEnoughBalanceValue = ViewDataBinding.safeUnbox((viewModelHasEnoughBalance != null) ? viewModelHasEnoughBalance.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelHasEnoughBalanceValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.hasEnoughBalance.getValue() ? View.GONE : View.VISIBLE
                    textViewLessBalanceVisibility = viewModelHasEnoughBalanceValue
                        ? View.GONE
                        : View.VISIBLE;
                    // read viewModel.hasEnoughBalance.getValue() ? @string/pay : @string/add_money
                    buttonPayText = viewModelHasEnoughBalanceValue
                        ? buttonPay.getResources().getString(R.string.pay)
                        : buttonPay.getResources().getString(R.string.add_money);
                    // read viewModel.hasEnoughBalance.getValue() ? View.VISIBLE : View.GONE
                    textViewBalanceVisibility = viewModelHasEnoughBalanceValue
                        ? View.VISIBLE
                        : View.GONE;
            }
        }
        // View writes use the same masks as the reads, so each view is touched only when one of
        // its inputs was re-read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.buttonPay, buttonPayText);
            this.textViewBalance.setVisibility(textViewBalanceVisibility);
            this.textViewLessBalance.setVisibility(textViewLessBalanceVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.textViewBalance, viewModelBalanceValueRupeePlaceholder);
            TextViewBindingAdapter.setText(this.textViewLessBalance, textViewLessBalanceRupeePlaceholder);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.textViewPaymentAmount, viewModelPaymentAmountGetValueRupeePlaceholder);
        }
    }
    // bits 0-2: the view model's LiveData fields, bit 3: viewModel, bit 4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
