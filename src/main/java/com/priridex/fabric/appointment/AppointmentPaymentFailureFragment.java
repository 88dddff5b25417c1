/*
 * Shows the screen for a failed appointment payment, with buttons to retry payment or pay later.
 * The host activity must implement BookPaymentsInteractor, which onAttach checks. onClick forwards
 * each button tap to that interactor. onCreateView hides the pay-later option when the arguments
 * mark the booking as requiring payment.
 */
package com.priridex.fabric.appointment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public class AppointmentPaymentFailureFragment extends Fragment implements
        View.OnClickListener {

    public Bundle arguments;
    public TextView payLaterView;
    public View rootView;
    public BookPaymentsInteractor interactor;

    /**
     * Replaces whatever is in fragment_container with a new instance carrying the bundle. Because
     * it uses commitAllowingStateLoss, it does not throw after the activity has saved its state,
     * but the change may then be lost on restore. The commit runs later, so the returned fragment
     * is not yet attached.
     */
    public static AppointmentPaymentFailureFragment show(final FragmentManager fm, final Bundle bundle) {
        final FragmentTransaction ft = fm.beginTransaction();
        AppointmentPaymentFailureFragment fragment = new AppointmentPaymentFailureFragment();
        fragment.setArguments(bundle);
        ft.replace(R.id.fragment_container, fragment);
        ft.commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Fails fast at attach time, so onClick can rely on the interactor instead of casting
        // later.
        if (!(getActivity() instanceof BookPaymentsInteractor)) {
            throw new ClassCastException(activity
                    .toString() + " must implement BookPaymentInteractor");
        }

        interactor = (BookPaymentsInteractor) getActivity();
    }

    @Override
    public final void onClick(final View v) {
        if (v != null) {
            int id = v.getId();
            // The pay-later view starts the booking retry without payment, and the retry button
            // starts payment.
            if (id == R.id.pay_later_in_retry) {
                if (interactor != null) {
                    interactor.onActionRetryBookApptPayLater();
                }
            } else if (id == R.id.payment_retry) {
                if (interactor != null) {
                    interactor.onActionPayNow();
                }
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_payment_failure, container, false);
        arguments = getArguments();
        Button payNow = (Button) rootView.findViewById(R.id.payment_retry);
        payNow.setOnClickListener(this);
        payLaterView = (TextView) rootView.findViewById(R.id.pay_later_in_retry);
        payLaterView.setOnClickListener(this);
        if (arguments != null) {
            String prepaidType = arguments.getString("prepaid_type");
            // If the arguments or prepaid_type are missing, the pay-later option stays visible; it
            // is hidden only for "payment_required".
            if ("payment_required".equals(prepaidType)) {
                payLaterView.setVisibility(View.GONE);
            }
        }
        return rootView;
    }
}
