/*
 * Declares the data-binding class for fragment_mycredits_history: typed view fields plus two
 * bindable variables, a credit-history model and a referral model. Their setters are abstract and
 * are filled in by the generated implementation. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind in ViewDataBinding.bind, both with this layout id,
 * and the result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Three fields hold nested bindings for included layouts
 * rather than views, so the toolbar, the no-internet view and the referral card are driven through
 * those objects.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.databinding.LayoutNoInternetBinding;
import com.priridex.fabric.core.databinding.ToolbarBinding;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.referral.databinding.LayoutReferralCardBinding;
import com.priridex.fabric.referral.models.ReferralModel;
import com.priridex.payments.R;
import com.priridex.payments.mypayments.MyCreditsHistoryModel;

/**
 * Abstract so the static factories can return the concrete binding the data-binding library
 * creates for this layout, while callers see only this type.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentMycreditsHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout blockPaymentView;

    @NonNull
    public final ConstraintLayout creditHistoryMainLayout;

    /**
     * Last credit-history model given to setCreditHistory, or null until one is set. The
     * implementation's setter also marks the binding dirty, so assigning this field directly
     * schedules no rebind.
     */
    @Bindable
    public MyCreditsHistoryModel mCreditHistory;

    /**
     * Last referral model given to setReferralModel, or null until set. As with the credit
     * history, writing the field directly bypasses the dirty marking.
     */
    @Bindable
    public ReferralModel mReferralModel;

    @NonNull
    public final LinearLayout creditTransactionLayout;

    @NonNull
    public final RecyclerView creditTransactionRecyclerView;

    @NonNull
    public final LinearLayout currentCreditLayout;

    @NonNull
    public final TextView currentCreditTitle;

    @NonNull
    public final TextView currentCreditValue;

    @NonNull
    public final TextView fetchingYourPayments;

    @NonNull
    public final NestedScrollView healthCashScrollView;

    /**
     * Binding of the included toolbar layout, not a view; its root sits inside this layout.
     */
    @NonNull
    public final ToolbarBinding myCreditsHistoryToolbar;

    @NonNull
    public final RelativeLayout myPaymentErrorLayout;

    /**
     * Binding of the included error screen, built by the implementation from the plain view found
     * under its id.
     */
    @NonNull
    public final PaymentErrorScreenLayoutBinding myPaymentErrorView;

    @NonNull
    public final RelativeLayout myPaymentNoInternetLayout;

    /**
     * Binding of the included no-internet layout; its views are reached through it.
     */
    @NonNull
    public final LayoutNoInternetBinding myPaymentNoInternetView;

    @NonNull
    public final TextView noCreditText;

    /**
     * Binding of the included referral card; the implementation sets its visibility and hands it
     * the referral model.
     */
    @NonNull
    public final LayoutReferralCardBinding referralCardLayout;

    /**
     * Takes the binding component and root, then every view in the order the implementation reads
     * them from its slot array. Each value is stored as given, with no null checks here.
     */
    public FragmentMycreditsHistoryBinding(Object _bindingComponent, View _root
            , RelativeLayout blockPaymentView, ConstraintLayout creditHistoryMainLayout
            , LinearLayout creditTransactionLayout,
                                                    RecyclerView creditTransactionRecyclerView, LinearLayout currentCreditLayout,
                                                    TextView currentCreditTitle, TextView currentCreditValue,
                                                    TextView fetchingYourPayments, NestedScrollView healthCashScrollView,
                                                    ToolbarBinding myCreditsHistoryToolbar, RelativeLayout myPaymentErrorLayout,
                                                    PaymentErrorScreenLayoutBinding myPaymentErrorView, RelativeLayout myPaymentNoInternetLayout,
                                                    LayoutNoInternetBinding myPaymentNoInternetView,
                                                    TextView noCreditText, LayoutReferralCardBinding referralCardLayout) {
        // five observed local fields: toolbar, no-internet view, referral card, referral model, credit history
        super(_bindingComponent, _root, 5);

        this.blockPaymentView = blockPaymentView;
        this.creditHistoryMainLayout = creditHistoryMainLayout;
        this.creditTransactionLayout = creditTransactionLayout;
        this.creditTransactionRecyclerView  =   creditTransactionRecyclerView;
        this.currentCreditLayout = currentCreditLayout;
        this.currentCreditTitle = currentCreditTitle;
        this.currentCreditValue = currentCreditValue;
        this.fetchingYourPayments = fetchingYourPayments;
        this.healthCashScrollView = healthCashScrollView;
        this.myCreditsHistoryToolbar = myCreditsHistoryToolbar;
        this.myPaymentErrorLayout = myPaymentErrorLayout;
        this.myPaymentErrorView = myPaymentErrorView;
        this.myPaymentNoInternetLayout = myPaymentNoInternetLayout;
        this.myPaymentNoInternetView = myPaymentNoInternetView;
        this.noCreditText   =   noCreditText;
        this.referralCardLayout = referralCardLayout;
    }

    /**
     * The implementation stores the model, registers it for change notifications and requests a
     * rebind. getCreditHistory below only reads the stored field.
     */
    public abstract void setCreditHistory(@Nullable MyCreditsHistoryModel creditHistory);

    @Nullable
    public final MyCreditsHistoryModel getCreditHistory() {
        return mCreditHistory;
    }

    /**
     * Implemented the same way, with the referral model registered under its own local id.
     */
    public abstract void setReferralModel(@Nullable ReferralModel referralModel);

    @Nullable
    public final ReferralModel getReferralModel() {
        return mReferralModel;
    }

    @NonNull
    public static FragmentMycreditsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload and supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMycreditsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMycreditsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding. The cast holds only when
        // that layout's binding class is this one.
        return (FragmentMycreditsHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mycredits_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMycreditsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attach false, so the tree comes back detached.
        return (FragmentMycreditsHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mycredits_history, null, false, component);
    }

    public static FragmentMycreditsHistoryBinding bind(@NonNull View view) {
        // Attaches a binding to a view tree that was inflated elsewhere, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMycreditsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMycreditsHistoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mycredits_history);
    }
}
