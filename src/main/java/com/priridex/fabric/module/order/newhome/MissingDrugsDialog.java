/*
 * Hosts the dialog where a user types the name of a drug they could not find. The static
 * showDialog packs the name, cart list and position into arguments, and onCreateView reads them
 * back into a MissingDrugsViewModel. That view model calls dismiss(boolean) when the user cancels
 * or confirms. On a confirmed entry the hosting activity is told through MissingDrugAddedListener,
 * if it implements it.
 */
package com.priridex.fabric.module.order.newhome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.order.R;
import com.priridex.order.databinding.LayoutMissingDrugBinding;

import java.util.ArrayList;

public class MissingDrugsDialog extends DialogFragment implements MissingDrugsViewModel.DialogDismissListener {

    private static final String ARGS_MEDICINE_NAME = "args_medicine_name";
    private static final String ARGS_CART_DRUG_LIST = "args_cart_drug_list";
    private static final String ARGS_MISSING_DRUG_POSITION = "args_missing_card_position";
    /**
     * Set in onAttach only when the host activity implements the interface and cleared in
     * onDetach, so it is null whenever no such host is attached.
     */
    public MissingDrugAddedListener listener;

    /**
     * Empty public constructor so the framework can recreate the fragment; all state travels
     * through the arguments bundle instead.
     */
    public MissingDrugsDialog() {
    }

    public static void showDialog(FragmentManager manager,
                                  @Nullable String medicineName,
                                  @Nullable ArrayList<Drugs.Drug> cartDrugList,
                                  int position) {
        MissingDrugsDialog missingDrugsDialog = new MissingDrugsDialog();
        Bundle args = new Bundle();
        args.putString(ARGS_MEDICINE_NAME, medicineName);
        args.putParcelableArrayList(ARGS_CART_DRUG_LIST, cartDrugList);
        args.putInt(ARGS_MISSING_DRUG_POSITION, position);
        missingDrugsDialog.setArguments(args);
        missingDrugsDialog.show(manager, "order_promotion_dialog");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Asks for the soft keyboard to be shown when the window appears, so the user can type the
        // drug name at once; skipped if the dialog has no window.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof MissingDrugAddedListener) {
            this.listener = (MissingDrugAddedListener) getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the dialog's title bar, and the zero theme keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LayoutMissingDrugBinding binding = DataBindingUtil.inflate(inflater, R.layout
                .layout_missing_drug, container, false);
        // Defaults used when no arguments were set: an empty name, no cart list and position zero.
        String drugName = "";
        ArrayList<Drugs.Drug> drugList = null;
        int position = 0;
        if (getArguments() != null) {
            drugName = getArguments().getString(ARGS_MEDICINE_NAME);
            drugList = getArguments().getParcelableArrayList(ARGS_CART_DRUG_LIST);
            position = getArguments().getInt(ARGS_MISSING_DRUG_POSITION);
        }
        MissingDrugsViewModel model = new MissingDrugsViewModel(getContext(), this, drugList, position);
        binding.setViewModel(model);
        // Pre-fills the input with the passed name after the view model is bound.
        model.drugName.set(drugName);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void dismiss(boolean refreshView) {
        if (refreshView && listener != null) {
            listener.onMissingDrugAdded();
        }
        // Hides the keyboard that onActivityCreated asked for, before the no-argument dismiss
        // closes the dialog.
        OrderUtils.hideSoftKeyboard(getActivity());
        dismiss();
    }

    public interface MissingDrugAddedListener {
        void onMissingDrugAdded();
    }


}
