/*
 * Shows a SubscriptionItemViewModel's arrival text in a card and forwards clicks on its inner
 * LinearLayout to the model. Setting the model sets bit 0x1, and invalidateAll sets 0x2;
 * executeBindings takes and clears these bits and rewrites the text for either one. The click
 * listener is attached only on a full invalidation, because the callback reads mSubscription when
 * the click happens instead of capturing it. No value inside the model is observed.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.priridex.order.BR;

/**
 * Implementing the callback Listener routes clicks from mCallback1 into _internalCallbackOnClick.
 */
public final class ItemSubscriptionCardBindingImpl extends ItemSubscriptionCardBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView mboundView2;
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener mCallback1;

    public ItemSubscriptionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots (0 to 4 would be more); here 0 is the CardView root, 1 the LinearLayout and
        // 2 the TextView. No views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSubscriptionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.priridex.fabric.core.ui.widgets.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding retrievable from the root view.
        root.setTag(R.id.dataBinding, this);
        // One listener with source id 1 is created once and reused on each full rebind.
        mCallback1 = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        // Forces the first pass, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both the 0x2 and 0x3 masks, so the listener and the text are both
                // set.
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
        if (BR.subscription == variableId) {
            setSubscription((com.priridex.fabric.module.order.newhome.SubscriptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSubscription(@Nullable com.priridex.fabric.module.order.newhome.SubscriptionItemViewModel Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            // Only 0x1 is set here, so changing the model rewrites the text but does not reattach
            // the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscription);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so bits set during the pass survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priridex.fabric.module.order.newhome.SubscriptionItemViewModel subscription = mSubscription;
        android.text.SpannableString subscriptionArrivalText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the text null, clearing the TextView.
                if (subscription != null) {
                    // read subscription.arrivalText
                    subscriptionArrivalText = subscription.arrivalText;
                }
        }
        // Runs only on full invalidation; the listener stays attached across model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subscriptionArrivalText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean subscriptionJavaLangObjectNull = false;
        com.priridex.fabric.module.order.newhome.SubscriptionItemViewModel subscription = mSubscription;



        // Reads the model at click time; a click before any model is set does nothing.
        subscriptionJavaLangObjectNull = (subscription) != (null);
        if (subscriptionJavaLangObjectNull) {


            subscription.onClicked();
        }
    }
    // 0x1L: subscription, 0x2L: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
