/*
 * Binds one payment record card to a RecordViewModels.Payment. Four observable fields (title,
 * payment text, amount and isNew) feed the header, amount and amount-paid texts and the visibility
 * of the new tag. Three click listeners forward taps on the menu, view-original and download views
 * to the view model. Each change records bits in dirtyFlags under the instance lock and asks for a
 * rebind. executeBindings later takes and clears those bits and rewrites only the views whose
 * masks overlap them, and the constructor's call to invalidateAll makes the first pass write every
 * view.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public final class RecordPaymentBindingImpl extends RecordPaymentBinding {

    /**
     * Maps views that carry an id but no binding tag to their slot in the bindings array. footer
     * goes to slot 8, the last of the nine slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.footer, 8);
    }
    /**
     * These listener objects are created on the first pass that has a non-null view model and are
     * reused afterwards; later passes only swap their target.
     */
    public OnClickListenerImpl menuClickListener;
    public OnClickListenerImpl1 viewOriginalClickListener;
    public OnClickListenerImpl2 downloadClickListener;

    // Dirty Flag
    public  long dirtyFlags = -1L;
    public RecordPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-slot array, found by tag or through
        // sViewsWithIds, with slot 0 being the card root. The private constructor then casts each
        // slot into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private RecordPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[5]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[4]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.LabelTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views. footer is not in this list
        // because it was located by id.
        this.amount.setTag(null);
        this.amountPaid.setTag(null);
        this.downloadBtn.setTag(null);
        this.headerText.setTag(null);
        this.menu.setTag(null);
        this.newTag.setTag(null);
        this.payment.setTag(null);
        this.viewOriginalBtn.setTag(null);
        // Storing the binding on the root under the dataBinding key lets the library find this
        // binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Without this first invalidation, no view would be written until some field changed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it in is enough, because that bit is in every
                // mask executeBindings tests (0x31, 0x32, 0x34, 0x30, 0x38), so it alone refreshes
                // all views.
                dirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means the views are stale, including a bit set by a field change
            // after the last pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the payment variable is accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not consumed.
        boolean variableSet = true;
        // 126: variable id of payment
        if (126 == variableId) {
            setPayment((com.priridex.fabric.phr.records.recorddetails.RecordViewModels.Payment) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    @Override
    public final void setPayment(@Nullable com.priridex.fabric.phr.records.recorddetails.RecordViewModels.Payment Payment) {
        this.paymentViewModel = Payment;
        // Bit 0x10 is in every mask, so a new view model rebinds all views, and the
        // updateRegistration calls move the observers onto the new model's fields.
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1
        // paymentText, 2 amount, 3 isNew. A true result tells the base class that a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePaymentPaymentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePaymentAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePaymentIsNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentTitle(androidx.databinding.ObservableField<java.lang.String> PaymentTitle, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. That case marks the
        // title bit 0x1 and returns true, while any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentPaymentText(androidx.databinding.ObservableField<java.lang.String> PaymentPaymentText, int fieldId) {
        // Marks 0x2, which the amountPaid mask 0x32 contains, so only that text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentAmount(androidx.databinding.ObservableField<java.lang.String> PaymentAmount, int fieldId) {
        // Marks 0x4, which only the amount view's mask 0x34 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentIsNew(androidx.databinding.ObservableField<java.lang.Boolean> PaymentIsNew, int fieldId) {
        // Marks 0x8, which mask 0x38 consumes to drive the new tag's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String paymentTitle = null;
        boolean paymentIsNewInt0 = false;
        int paymentIsNewInt1 = 0;
        android.view.View.OnClickListener paymentMenuClickListener = null;
        java.lang.String paymentPaymentText = null;
        java.lang.String paymentAmount = null;
        // The view model is read once into a local, so the whole pass works from one snapshot even
        // if setPayment runs meanwhile.
        com.priridex.fabric.phr.records.recorddetails.RecordViewModels.Payment paymentViewModel = this.paymentViewModel;
        android.view.View.OnClickListener paymentDownloadClickListener = null;
        java.lang.Boolean paymentIsNew = null;
        android.view.View.OnClickListener paymentViewOriginalClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> paymentIsNewJavaLangObjectNullableAndroidDatabindingObservableObservableFieldBoolean = null;
        androidx.databinding.ObservableField<java.lang.String> paymentPaymentText3Dr = null;
        androidx.databinding.ObservableField<java.lang.String> paymentTitle3Dr = null;
        androidx.databinding.ObservableField<java.lang.String> paymentAmount3Dr = null;


        // 0x3f covers bits 0 to 5. When none of them is set, no value is read here.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: after only the title changes, the flags are 0x1. 0x1 & 0x31 is nonzero, so
            // the title is read here and headerText is set below. The masks 0x32, 0x34, 0x30 and
            // 0x38 all miss, so those views keep their values.
            if ((dirtyFlags & 0x31L) != 0) {
                if (paymentViewModel != null) {
                    // read payment.title
                    paymentTitle3Dr = paymentViewModel.title;
                }
                // Registration runs even when the field is null, so slot 0 stops watching a field
                // from a replaced or cleared view model. After this, a title change calls back
                // through onFieldChange.
                updateRegistration(0, paymentTitle3Dr);
                if (paymentTitle3Dr != null) {
                    paymentTitle = paymentTitle3Dr.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (paymentViewModel != null) {
                    // read payment.paymentText
                    paymentPaymentText3Dr = paymentViewModel.paymentText;
                }
                updateRegistration(1, paymentPaymentText3Dr);
                if (paymentPaymentText3Dr != null) {
                    paymentPaymentText = paymentPaymentText3Dr.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (paymentViewModel != null) {
                    // read payment.amount
                    paymentAmount3Dr = paymentViewModel.amount;
                }
                updateRegistration(2, paymentAmount3Dr);
                if (paymentAmount3Dr != null) {
                    paymentAmount = paymentAmount3Dr.get();
                }
            }
            // With a null view model, the three listeners stay null, so the setOnClickListener
            // calls below clear any earlier handlers.
            if ((dirtyFlags & 0x30L) != 0 && paymentViewModel != null) {
                // read payment::onClickMenu
                paymentMenuClickListener = (((menuClickListener == null) ? (menuClickListener = new OnClickListenerImpl()) : menuClickListener).setValue(paymentViewModel));
                // read payment::onClickViewOriginal
                paymentViewOriginalClickListener = (((viewOriginalClickListener == null) ? (viewOriginalClickListener = new OnClickListenerImpl1()) : viewOriginalClickListener).setValue(paymentViewModel));
                // read payment::onClickDownload
                paymentDownloadClickListener = (((downloadClickListener == null) ? (downloadClickListener = new OnClickListenerImpl2()) : downloadClickListener).setValue(paymentViewModel));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (paymentViewModel != null) {
                    // read payment.isNew
                    paymentIsNewJavaLangObjectNullableAndroidDatabindingObservableObservableFieldBoolean = paymentViewModel.isNew;
                }
                updateRegistration(3, paymentIsNewJavaLangObjectNullableAndroidDatabindingObservableObservableFieldBoolean);
                if (paymentIsNewJavaLangObjectNullableAndroidDatabindingObservableObservableFieldBoolean != null) {
                    paymentIsNew = paymentIsNewJavaLangObjectNullableAndroidDatabindingObservableObservableFieldBoolean.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing model, field or value
                // hides the tag with GONE.
                paymentIsNewInt0 = androidx.databinding.ViewDataBinding.safeUnbox(paymentIsNew);
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= paymentIsNewInt0 ? 0x80L : 0x40L;
                }
                // read payment.isNew ? View.VISIBLE : View.GONE
                paymentIsNewInt1 = ((paymentIsNewInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Each view write uses the same mask as its read block, so a view is only touched when its
        // value was computed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, paymentAmount);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountPaid, paymentPaymentText);
        }
        // The listener block only matches bits 0x10 and 0x20, so field changes never reinstall the
        // click handlers.
        if ((dirtyFlags & 0x30L) != 0) {
            this.downloadBtn.setOnClickListener(paymentDownloadClickListener);
            this.menu.setOnClickListener(paymentMenuClickListener);
            this.viewOriginalBtn.setOnClickListener(paymentViewOriginalClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, paymentTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.newTag.setVisibility(paymentIsNewInt1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): payment.title
        flag 1 (0x2L): payment.paymentText
        flag 2 (0x4L): payment.amount
        flag 3 (0x8L): payment.isNew
        flag 4 (0x10L): payment
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): payment.isNew false
        flag 7 (0x80L): payment.isNew true
      flag mapping end*/

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public RecordViewModels.Payment value;
        @Override
        public final void onClick(android.view.View view) { 
            this.value.onClickMenu(view); 
        }
        /**
         * Returns null instead of this listener for a null model, so a view only receives the
         * listener while it holds a model. onClick relies on that and calls through without a
         * check.
         */
        public final OnClickListenerImpl setValue(RecordViewModels.Payment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape as the menu listener, but it forwards taps to onClickViewOriginal.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public RecordViewModels.Payment value;
        @Override
        public final void onClick(android.view.View view) { 
            this.value.onClickViewOriginal(view); 
        }
        public final OnClickListenerImpl1 setValue(RecordViewModels.Payment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape again, forwarding taps to onClickDownload.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public RecordViewModels.Payment value;
        @Override
        public final void onClick(android.view.View view) { 
            this.value.onClickDownload(view); 
        }
        public final OnClickListenerImpl2 setValue(RecordViewModels.Payment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
