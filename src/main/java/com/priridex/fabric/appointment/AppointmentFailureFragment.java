/*
 * Shows a payment failure screen inside the host activity's fragment container. show() creates the
 * fragment with the caller's bundle and swaps it into the container. onCreate copies the header
 * message and transaction id out of that bundle, and onCreateView shows or hides each related view
 * depending on whether its string is empty. Tapping the go-back button ends the host activity with
 * a failure result.
 */
package com.priridex.fabric.appointment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public class AppointmentFailureFragment extends Fragment implements View.OnClickListener {
    public View rootView;
    public String headerMessage;
    public String transactionId;

    /**
     * Creates the fragment with the given arguments and puts it into the fragment container.
     *
     * @return AppointmentFailureFragment instance
     */
    public static AppointmentFailureFragment show(FragmentManager fragmentManager,
            Bundle bundle) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        AppointmentFailureFragment mFragment = new AppointmentFailureFragment();
        mFragment.setArguments(bundle);
        transaction.replace(R.id.fragment_container, mFragment);
        // Committing while allowing state loss lets this run even after the activity saved its
        // state; in that case the swap may not survive a recreation.
        transaction.commitAllowingStateLoss();
        return mFragment;
    }

    @Override
    public void onClick(View view) {
        // Only the go-back button registers this listener, but the id check keeps other views from
        // closing the activity.
        if (view != null && view.getId() == R.id.action_go_back) {
            // 202: payment failed result for the calling activity
            getActivity().setResult(202);
            // setResult has to come before finish so the caller receives the result code.
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments both strings stay null; TextUtils.isEmpty treats null as empty, so
        // onCreateView then hides both views.
        if (bundle != null) {
            headerMessage = bundle.getString("appt_failure_fragment_header_message", "");
            transactionId = bundle.getString("appt_failure_fragment_transaction_id", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_appointment_failure, container, false);
        TextView transactionValue = rootView.findViewById(R.id.transaction_id_value);
        // Example: an id of "" or null hides the whole lower layout rather than showing an empty
        // value.
        if(!TextUtils.isEmpty(transactionId)){
            rootView.findViewById(R.id.belowLayout).setVisibility(View.VISIBLE);
            transactionValue.setText(transactionId);
        }
        else{
            rootView.findViewById(R.id.belowLayout).setVisibility(View.GONE);
        }
        TextView paymentFailed = rootView.findViewById(R.id.pay_failed_text);
        if(!TextUtils.isEmpty(headerMessage)) {
            paymentFailed.setVisibility(View.VISIBLE);
            paymentFailed.setText(headerMessage);
        }
        else{
            paymentFailed.setVisibility(View.GONE);
        }
        TextView actionGoBack =  rootView.findViewById(R.id.action_go_back);
        actionGoBack.setOnClickListener(this);
        return rootView;
    }
}
