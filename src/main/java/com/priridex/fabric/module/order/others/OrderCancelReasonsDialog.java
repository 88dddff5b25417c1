/*
 * Shows a full-screen dialog that asks why an order is being cancelled. The reasons list arrives
 * through fragment arguments and is shown by OrderCancelReasonsListAdapter. Row taps come back
 * through onCancelReasonsSelected, which records the index in selectedReason. Choosing the last
 * row reveals a free-text field. The submit button runs onClick, which resolves the reason text
 * and passes it to the host activity's listener, if there is one.
 */
package com.priridex.fabric.module.order.others;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.core.ui.widgets.RecyclerDividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.order.R;

import java.util.ArrayList;

public class OrderCancelReasonsDialog extends DialogFragment implements View.OnClickListener, OrderCancelReasonsListAdapter.OrderCancelReasonsSelectionListener {

    public OrderCancelReasonsDialogEventListener eventListener;
    public OrderCancelReasonsListAdapter adapter;
    public TextInputEditText reasonInput;

    public ArrayList<String> reasons;
    /**
     * Index of the chosen row: -1 means nothing chosen yet, and the adapter's last index means the
     * typed custom reason is used.
     */
    public int selectedReason = -1;

    public interface OrderCancelReasonsDialogEventListener {
        void onSubmitReasonClicked(String cancelReason);

    }

    /**
     * Finds the dialog by the same tag that show uses. Does nothing if it is not shown. Dismisses
     * while allowing state loss, so it can run after the host has saved its state.
     */
    public static void hide(FragmentManager fragmentManager) {
        OrderCancelReasonsDialog instance =
                (OrderCancelReasonsDialog) fragmentManager.findFragmentByTag("cancel_order_reason");
        if (instance != null) {
            instance.dismissAllowingStateLoss();
        }

    }

    /**
     * The list goes into the arguments bundle rather than a field, so it is still there when the
     * fragment is recreated.
     */
    public static OrderCancelReasonsDialog newInstance
            (final ArrayList<String> cancelReasonsList) {
        OrderCancelReasonsDialog fragmentInstance = new OrderCancelReasonsDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("cancel_order_reason_list", cancelReasonsList);
        fragmentInstance.setArguments(bundle);
        return fragmentInstance;
    }

    /**
     * Adds the dialog with commitAllowingStateLoss under the tag hide looks for. If the
     * transaction throws IllegalStateException, callers get null instead of an instance.
     */
    @Nullable
    public static OrderCancelReasonsDialog show(FragmentManager fragmentManager, final ArrayList<String>
            cancelReasonsList) {
        try {
            OrderCancelReasonsDialog instance = newInstance(cancelReasonsList);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(instance, "cancel_order_reason");
            fragmentTransaction.commitAllowingStateLoss();
            return instance;
        } catch (IllegalStateException e) {
            return null;
        }
    }


    /**
     * The listener is set only when the host activity implements the interface; otherwise
     * submitting reaches no one.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof OrderCancelReasonsDialogEventListener)
            eventListener = (OrderCancelReasonsDialogEventListener) activity;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adjust-resize lets the window shrink when the keyboard opens for the custom reason, so
        // the input and submit button stay reachable.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The listener is dropped on detach so the dialog keeps no reference to the old activity.
        eventListener = null;
    }

    /**
     * Builds a translucent, title-less dialog that fills the screen, with black at alpha 130 of
     * 255 behind the content plus a 0.5 dim. Touches outside do not cancel it.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog settingsDialog = new Dialog(getActivity(), android.R.style
                .Theme_Translucent_NoTitleBar);

        View contentView = View.inflate(getActivity(), R.layout.dialog_order_cancel_reasons,
                null);

        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(130);
        Bundle arguments = getArguments();
        // Without arguments no dialog is built and null is returned.
        if (arguments == null) {
            return null;
        }
        // The list can be null if the key is absent; the adapter then reports zero items.
        this.reasons = arguments.getStringArrayList("cancel_order_reason_list");

        RecyclerView reasonsRecyclerView = (RecyclerView) contentView.findViewById(R.id
                .cancel_reasons_list);
        reasonsRecyclerView.addItemDecoration(new RecyclerDividerItemDecoration(ContextCompat
                .getDrawable(getContext(), R.drawable.divider)));
        reasonsRecyclerView.setHasFixedSize(true);
        reasonsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView
                .VERTICAL, false));
        reasonInput = (TextInputEditText) contentView.findViewById(R.id.et_custom_cancel_reason);
        contentView.findViewById(R.id.submit_cancel_order).setOnClickListener(this);

        adapter = new OrderCancelReasonsListAdapter(reasons, getContext(), this);
        reasonsRecyclerView.setAdapter(adapter);


        Window window = settingsDialog.getWindow();
        window.setBackgroundDrawable(dialogColor);
        window.setContentView(contentView);

        window.setDimAmount(0.5f);
        WindowManager.LayoutParams layoutParams = settingsDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        settingsDialog.setCanceledOnTouchOutside(false);

        return settingsDialog;

    }

    @Override
    public final void onCancelReasonsSelected(int position) {
        selectedReason = position;
        if (selectedReason == adapter.getItemCount() - 1) {
            reasonInput.setVisibility(View.VISIBLE);
            reasonInput.requestFocus();
            KeyboardUtils.showSoftKeyboard(getActivity(), reasonInput);
        } else {
            reasonInput.getText().clear();
            reasonInput.setVisibility(View.GONE);
            reasonInput.clearFocus();
            // The window token is null when the input is not attached to a window, and the
            // keyboard is hidden only when a token exists.
            if (reasonInput.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService
                        (Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(reasonInput.getWindowToken(), 0);
            }

        }
    }

    @Override
    public final void onClick(View view) {
        String cancelReason;
        if (selectedReason == adapter.getItemCount() - 1) {
            cancelReason = reasonInput.getText().toString();
            if (TextUtils.isEmpty(cancelReason)) {
                if (view != null) {
                    Snackbar.make(view, getString(R.string.no_reason_selected_message),
                            Snackbar.LENGTH_SHORT).show();
                }
                return;
            }
        } else if (selectedReason == -1) {
            if (view != null) {
                Snackbar.make(view, getString(R.string.no_reason_selected_message),
                        Snackbar.LENGTH_SHORT).show();
            }
            return;
        } else {
            cancelReason = reasons.get(selectedReason);
        }
        // Submission goes out only with an attached listener and a network connection; otherwise
        // the tap does nothing visible.
        if (eventListener != null && DeviceUtils.isNetConnected(getContext())) {
            eventListener.onSubmitReasonClicked(cancelReason);
        }
    }
}
