/*
 * Binds one credit history card, whose four text views show string fields read from a
 * MyCreditsHistoryModel. setCreditTransaction observes the model in slot 0 and sets bit 0. A
 * BR._all notification from the model sets the same bit, and invalidateAll sets bit 1.
 * executeBindings copies and clears the flags under the lock. When either bit is set it re-reads
 * all four fields and writes them, so a null model clears all four texts.
 */
package com.priridex.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.core.databinding.ItemFooterFeedbackBinding;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.BR;
import com.priridex.payments.R;
import com.priridex.payments.mypayments.MyCreditsHistoryModel;

public final class ItemCreditHistoryCardBindingImpl extends ItemCreditHistoryCardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The footer (index 5) and the divider (index 6) carry no expressions. The root takes
        // index 0, and the four bound text views take indices 1 to 4.
        sViewsWithIds.put(R.id.credit_footer, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public ItemCreditHistoryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size, covering indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemCreditHistoryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (bindings[5] != null) ? ItemFooterFeedbackBinding.bind((View) bindings[5]) : null
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        this.creditExpiryDate.setTag(null);
        this.creditHistoryAmount.setTag(null);
        this.creditHistoryDate.setTag(null);
        this.creditHistoryProductName.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the full-rebind bit; the 0x3 mask in executeBindings treats it the
                // same as a model change.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.creditTransaction is accepted; any other id returns false.
        if (BR.creditTransaction == variableId) {
            setCreditTransaction((MyCreditsHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCreditTransaction(@Nullable MyCreditsHistoryModel CreditTransaction) {
        // Registration comes before the field is assigned. It moves observation from the previous
        // model to the new one, or drops it when the new model is null.
        updateRegistration(0, CreditTransaction);
        this.mCreditTransaction = CreditTransaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.creditTransaction);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCreditTransaction((MyCreditsHistoryModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditTransaction(MyCreditsHistoryModel CreditTransaction, int fieldId) {
        // Only a BR._all notification marks the card dirty. Notifying a single property gives a
        // different fieldId, which returns false and does not refresh the card.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCreditsHistoryModel creditTransaction = mCreditTransaction;
        String creditTransactionExpiryDate = null;
        String creditTransactionTransactionAmount = null;
        String creditTransactionTransactionProduct = null;
        String creditTransactionTransactionDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all four strings stay null, so the setText calls below clear
                // the views.
                if (creditTransaction != null) {
                    // read creditTransaction.expiryDate
                    creditTransactionExpiryDate = creditTransaction.expiryDate;
                    // read creditTransaction.transactionAmount
                    creditTransactionTransactionAmount = creditTransaction.transactionAmount;
                    // read creditTransaction.transactionProduct
                    creditTransactionTransactionProduct = creditTransaction.transactionProduct;
                    // read creditTransaction.transactionDate
                    creditTransactionTransactionDate = creditTransaction.transactionDate;
                }
        }
        // Uses the same mask as the reads, so the four views are written exactly when they were
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.creditExpiryDate, creditTransactionExpiryDate);
            TextViewBindingAdapter.setText(this.creditHistoryAmount, creditTransactionTransactionAmount);
            TextViewBindingAdapter.setText(this.creditHistoryDate, creditTransactionTransactionDate);
            TextViewBindingAdapter.setText(this.creditHistoryProductName, creditTransactionTransactionProduct);
        }
    }
    // bit 0: creditTransaction, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
