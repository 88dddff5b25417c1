/*
 * Fills the plan row from its view model. setPlan stores the model, marks dirty bit 0x1 and asks
 * for a rebind. executeBindings then copies the price text, the due date and the detail list into
 * two text views and a linear layout. Bit 0x2 stands for a full refresh set by invalidateAll,
 * which the constructor calls so the first pass always runs; the flags are read and cleared under
 * the instance lock.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.OtherBindingAttributes;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.subscription.viewmodel.SubscriptionPlanItemViewModel;
import com.priridex.order.BR;

import java.util.ArrayList;

public final class ItemSubscriptionPlanBindingImpl extends ItemSubscriptionPlanBinding {
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout planDetailsLayout;

  public ItemSubscriptionPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are resolved from the layout's binding tags: 0 is the root RelativeLayout, 1 the
    // price text, 2 the payment due text and 3 the details layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemSubscriptionPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
    RelativeLayout rootLayout = (RelativeLayout) bindings[0];
    rootLayout.setTag(null);
    this.planDetailsLayout = (LinearLayout) bindings[3];
    this.planDetailsLayout.setTag(null);
    this.paymentDueText.setTag(null);
    this.priceText.setTag(null);
    // Stores this binding on the root, so a later bind call on the same view returns it instead of
    // creating another.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the flags are cleared inside the lock, a setPlan that arrives after this snapshot
      // sets its bit afresh and gets its own pass.
      mDirtyFlags = 0;
    }
    SubscriptionPlanItemViewModel plan = mPlan;
    String planPriceText = null;
    String planDueDate = null;
    ArrayList<String> planPlanDetails = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // With a null plan all three values stay null, so both texts are set to null and
        // setEntries receives a null list.
        if (plan != null) {
            // read plan.priceText
            planPriceText = plan.mPriceText;
            // read plan.dueDate
            planDueDate = plan.mDueDate;
            // read plan.planDetails
            planPlanDetails = plan.mPlanDetails;
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

        OtherBindingAttributes.setEntries(this.planDetailsLayout, planPlanDetails, com.priridex.order.R.layout.item_subscription_plan_details);
        TextViewBindingAdapter.setText(this.paymentDueText, planDueDate);
        TextViewBindingAdapter.setText(this.priceText, planPriceText);
    }
}
@Override
public final void invalidateAll() {
    synchronized(this) {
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
    // Returns false for any variable id other than plan, which tells callers the value was
    // ignored.
    if (BR.plan == variableId) {
        setPlan((SubscriptionPlanItemViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public final void setPlan(@Nullable SubscriptionPlanItemViewModel Plan) {
    this.mPlan = Plan;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.plan);
    super.requestRebind();
}
@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}

}
