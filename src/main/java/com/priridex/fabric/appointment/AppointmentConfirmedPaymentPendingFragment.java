/*
 * Shows a payment-pending notice with one acknowledge button and reports the tap to the host
 * activity. The static show method swaps it into fragment_container. onAttach binds the host as a
 * BookPaymentsInteractor, and onClick forwards taps on okay_got_it_button to that interactor.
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

public class AppointmentConfirmedPaymentPendingFragment extends Fragment implements View.OnClickListener {

    public View view;

    public BookPaymentsInteractor bookPaymentsInteractor;


    /**
     * Replaces whatever occupies R.id.fragment_container, with args attached as the fragment's
     * arguments. commitAllowingStateLoss lets this run after the host has saved its state, but the
     * change may then be lost on restore.
     */
    public static AppointmentConfirmedPaymentPendingFragment show(
            FragmentManager fragmentManager, Bundle args) {

        // start transaction
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // fragment instance
        AppointmentConfirmedPaymentPendingFragment appointmentConfirmedFragment = new AppointmentConfirmedPaymentPendingFragment();
        appointmentConfirmedFragment.setArguments(args);

        // transaction opertaion
        transaction.replace(R.id.fragment_container, appointmentConfirmedFragment);

        // make transaction visible
        transaction.commitAllowingStateLoss();

        return appointmentConfirmedFragment;
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement BookPaymentsInteractor fails at attach time with
        // ClassCastException rather than later on a click.
        if (getActivity() instanceof BookPaymentsInteractor) {
            bookPaymentsInteractor = (BookPaymentsInteractor) getActivity();
        } else {
            throw new ClassCastException(activity.toString() + " must implement BookPaymentInteractor");
        }
    }

    @Override
    public final void onClick(View v) {
        // Only the okay_got_it_button id reaches the interactor; a null view or any other id is
        // ignored.
        if (v != null && v.getId() == R.id.okay_got_it_button) {
          if (bookPaymentsInteractor != null) {
              bookPaymentsInteractor.onActionPaymentPendingAppointmentConfirm();
          }
        }
    }

    @Override
    public final @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_payment_pending, container, false);
        Button actionBtnConfirm = view.findViewById(R.id.okay_got_it_button);
        actionBtnConfirm.setOnClickListener(this);
        return view;
    }
}
