/*
 * Fills ActivityFreeCreditBinding from the inflated tree and keeps the credit and validity texts
 * and the Got-it button in step with a FreeCreditViewModel. Changes set bits in mDirtyFlags under
 * a lock, and requestRebind schedules executeBindings. That method snapshots and clears the bits,
 * then reapplies only the views whose masks overlap them. The two ObservableFields of the model
 * are observed through local slots 0 and 1, and their change callbacks come back through
 * onFieldChange.
 */
package com.priridex.payments.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.payments.BR;
import com.priridex.payments.R;
import com.priridex.payments.viewmodels.FreeCreditViewModel;

public final class ActivityFreeCreditBindingImpl extends ActivityFreeCreditBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are located by id and given slots 4 and 5; slots 0 to
        // 3 are found through the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_free_credit, 4);
        sViewsWithIds.put(R.id.text_view_welcome, 5);
    }
    // listeners
    public OnClickListenerImpl mCreditOnFinishAndroidViewViewOnClickListener;

	/**
	 * All bits start set, but the constructor's invalidateAll immediately replaces them with 0x8.
	 */
	public long mDirtyFlags = -1L;
    public ActivityFreeCreditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 3 are the tagged text views and button,
        // and 4 to 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityFreeCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings relied on, so these views carry no layout tag
        // afterwards.
        this.btnGotIt.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewCredit.setTag(null);
        this.textViewValidity.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside each of the 0xd, 0xe and 0xc masks, so the first
                // executeBindings sets both texts and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCredit(@Nullable FreeCreditViewModel Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            // Bit 0x4 also lies in all three masks, so a new model re-reads both fields,
            // re-registers them and rebuilds the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.credit);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.credit is handled; any other id returns false and leaves the binding unchanged.
        if (BR.credit == variableId) {
            setCredit((FreeCreditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration slots in executeBindings: 0 is creditMessage and 1
        // is creditValidity.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditCreditMessage((ObservableField<SpannableString>) object, fieldId);
            case 1 :
                return onChangeCreditCreditValidity((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditCreditMessage(ObservableField<SpannableString> CreditCreditMessage, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true so that a rebind
        // follows; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditCreditValidity(ObservableField<String> CreditCreditValidity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringValueOfCreditCreditValidity = null;
        ObservableField<String> creditCreditValidity = null;
        FreeCreditViewModel credit = mCredit;
        SpannableString stringValueOfCreditCreditMessage = null;
        ObservableField<SpannableString> creditCreditMessage = null;
        OnClickListenerImpl creditOnFinishAndroidViewViewOnClickListener = null;

        // Example: after only setCredit, dirtyFlags is 0x4, and 0x4 overlaps 0xd, 0xe and 0xc, so
        // all three views update. After only a creditMessage change, dirtyFlags is 0x1, which
        // overlaps only 0xd, so only textViewCredit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (credit != null) {
                    // read credit.creditMessage
                    creditCreditMessage = credit.creditMessage;
                }
                // Called even when the field is null, so the slot stops observing a field that
                // belonged to a previous model.
                updateRegistration(0, creditCreditMessage);

                if (creditCreditMessage != null) {
                    // read credit.creditMessage.get()
                    stringValueOfCreditCreditMessage = creditCreditMessage.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (credit != null) {
                    // read credit.creditValidity
                    creditCreditValidity = credit.creditValidity;
                }
                updateRegistration(1, creditCreditValidity);

                if (creditCreditValidity != null) {
                    // read credit.creditValidity.get()
                    stringValueOfCreditCreditValidity = creditCreditValidity.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null model leaves the listener null, and the button's click listener is then
                // cleared below.
                if (credit == null) {
                    creditOnFinishAndroidViewViewOnClickListener = null;
                } else {
                    // One OnClickListenerImpl is cached and reused; only the model it points to
                    // changes.
                    if (mCreditOnFinishAndroidViewViewOnClickListener == null) {
                        creditOnFinishAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mCreditOnFinishAndroidViewViewOnClickListener = creditOnFinishAndroidViewViewOnClickListener;
                    } else {
                        creditOnFinishAndroidViewViewOnClickListener = mCreditOnFinishAndroidViewViewOnClickListener;
                    }
                    // credit is non-null here, so setValue returns the same instance.
                    creditOnFinishAndroidViewViewOnClickListener = creditOnFinishAndroidViewViewOnClickListener.setValue(credit);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnGotIt.setOnClickListener(creditOnFinishAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textViewCredit, stringValueOfCreditCreditMessage);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.textViewValidity, stringValueOfCreditCreditValidity);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public FreeCreditViewModel value;
        public OnClickListenerImpl setValue(FreeCreditViewModel value) {
            this.value = value;
            // Returns null for a null model, so a caller gets no listener instead of one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model's onFinish.
            this.value.onFinish(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): credit.creditMessage
        flag 1 (0x2L): credit.creditValidity
        flag 2 (0x4L): credit
        flag 3 (0x8L): null
    flag mapping end*/
}
