/*
 * Dialog for choosing a dosage by stepping a quantity up and down. It builds a new Quantity from
 * the parcelled argument in onCreate, then onCreateView shows it and sets the buttons' initial
 * enabled state. The adder and subtractor change the quantity by step and keep the buttons in line
 * with a cap of 30 and a floor of step. The set and cancel buttons are handled by separate
 * listener classes, and results go to the parent fragment only if it implements
 * DosageDialogListener.
 */
package com.priridex.fabric.phr.reminder.picker;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.phr.model.Quantity;

public class ReminderDosageDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String ARG_DOSGAE_INCREMENTER_SUBSTRACTOR = "arg_dosage_incrementer_subtracotr";
    public static final String ARG_DOSAGE_INITIAL_QUANTITY = "arg_dosage_intitial_quantity";

    /**
     * Stays null when there is no parent fragment or it does not implement DosageDialogListener.
     */
    public DosageDialogListener listener;
    public Quantity quantity;
    public TextView quantityText;
    public ImageView adderButton;
    public ImageView subtractorButton;
    public View rootView;

    public float initialQuantity;
    public float step;

    public static final String TAG = "ReminderDosageDialogFragment";

    public static ReminderDosageDialogFragment newInstance(Quantity initialQuantity, float step) {
        ReminderDosageDialogFragment fragment = new ReminderDosageDialogFragment();
        Bundle arg = new Bundle();
        arg.putParcelable(ARG_DOSAGE_INITIAL_QUANTITY, initialQuantity);
        arg.putFloat(ARG_DOSGAE_INCREMENTER_SUBSTRACTOR, step);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (getParentFragment() != null
                && getParentFragment() instanceof DosageDialogListener) {
            listener = (DosageDialogListener) getParentFragment();
        }
    }


    @Override
    public void onClick(View view) {
        // Worked example with step 0.25: at 0.25 the subtractor is off; one add gives 0.5, which
        // equals step + step and re-enables it. Adding up to 30 disables the adder, and one
        // subtract back to 29.75 (30 - step) re-enables it. Exact equality works because multiples
        // of 0.25 are exact in binary floating point.
        switch (view.getId()) {
            case R.id.dosage_adder:
                quantity.quantity += step;
                if (quantity.quantity >= 30) {
                    adderButton.setClickable(false);
                    adderButton.setEnabled(false);
                } else {
                    // Only the first step above the floor re-enables the subtractor; at any higher
                    // value below the cap it is already enabled.
                    if (quantity.quantity == step + step) {
                        subtractorButton.setClickable(true);
                        subtractorButton.setEnabled(true);
                    }
                }
                quantityText.setText(String.valueOf(quantity.quantity));
                break;
            case R.id.dosage_subtractor:
                quantity.quantity -= step;
                if (quantity.quantity <= step) {
                    subtractorButton.setClickable(false);
                    subtractorButton.setEnabled(false);
                } else {
                    if (quantity.quantity == 30 - step) {
                        adderButton.setClickable(true);
                        adderButton.setEnabled(true);
                    }
                }
                quantityText.setText(String.valueOf(quantity.quantity));
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so quantity is ready when the text and button states
        // are set there.
        quantity = new Quantity((Quantity) getArguments().getParcelable(ARG_DOSAGE_INITIAL_QUANTITY));
        initialQuantity = quantity.quantity;
        step = 0.25f;
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.reminder_dosage_dialog_layout, container, false);
        ((TextView) rootView.findViewById(R.id.dialog_title)).setText(getString(R.string.reminder_dosage_dialog_title));
        quantityText = rootView.findViewById(R.id.dosage_amount_tv);
        quantityText.setText(String.valueOf(quantity.quantity));
        adderButton = rootView.findViewById(R.id.dosage_adder);
        adderButton.setOnClickListener(this);
        subtractorButton = rootView.findViewById(R.id.dosage_subtractor);
        subtractorButton.setOnClickListener(this);
        // The else-if disables at most one button; with step at 0.25 a quantity cannot be both at
        // or below step and at or above 30.
        if (quantity.quantity <= step) {
            subtractorButton.setClickable(false);
            subtractorButton.setEnabled(false);
        } else if (quantity.quantity >= 30) {
            adderButton.setClickable(false);
            adderButton.setEnabled(false);
        }

        Button positiveButton = rootView.findViewById(R.id.positiveButton);
        positiveButton.setText(R.string.dialog_action_set);
        positiveButton.setOnClickListener(new ReminderDosageSetClickListener(this));
        Button negativeButton = rootView.findViewById(R.id.negativeButton);
        negativeButton.setText(R.string.dialog_action_cancel);
        negativeButton.setOnClickListener(new ReminderDosageCancelClickListener(this));
        // Tapping outside dismisses the dialog without going through the set button's listener.
        getDialog().setCanceledOnTouchOutside(true);
        return rootView;
    }

    public interface DosageDialogListener {
        void onActionDosageSet(Quantity quantity);
    }
}
