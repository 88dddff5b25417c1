/*
 * Shows a non-cancelable promotion dialog under one fixed fragment tag, built either from an
 * OrderPromotion or from a Bundle of string arguments. Both static show methods add the fragment
 * with commitAllowingStateLoss, so they can run after state has been saved, and dismiss looks the
 * dialog up by the same tag. onCreateView picks a PromotionViewModel constructor according to
 * whether "arg_promotion" holds a parcel, then binds the model to the layout. The model calls back
 * through PromotionNavigator, and onPromotionDone closes the dialog.
 */
package com.priridex.fabric.module.order.promotion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.priridex.order.R;
import com.priridex.order.databinding.LayoutOrderPromotionBinding;

public class OrderPromotionDialog extends DialogFragment implements PromotionNavigator {
    private static final String TAG = "order_promotion_dialog";

    public static void show(@NonNull FragmentManager manager, @NonNull OrderPromotion promotion) {
        // Returns early when a dialog with this tag is already on screen, so repeated calls do not
        // stack dialogs. A tagged fragment whose dialog is not showing does not block a new one.
        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment instanceof OrderPromotionDialog && ((OrderPromotionDialog) fragment).getDialog()
                != null && ((OrderPromotionDialog) fragment).getDialog().isShowing()) {
            return;
        }
        OrderPromotionDialog dialog = new OrderPromotionDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_promotion", promotion);
        dialog.setArguments(bundle);
        dialog.setCancelable(false);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(dialog, TAG);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Uses the caller's Bundle as the arguments and writes a non-empty event into it under
     * "arg_event". This overload adds a new dialog on every call, without the showing check.
     */
    public static void show(@NonNull FragmentManager manager, @NonNull Bundle bundle, @Nullable String event) {
        OrderPromotionDialog dialog = new OrderPromotionDialog();
        if (!TextUtils.isEmpty(event)) {
            bundle.putString("arg_event", event);
        }
        dialog.setArguments(bundle);
        dialog.setCancelable(false);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(dialog, TAG);
        transaction.commitAllowingStateLoss();
    }

    public static void dismiss(@NonNull FragmentManager manager) {
        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment instanceof OrderPromotionDialog) {
            ((OrderPromotionDialog) fragment).dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            dismiss();
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LayoutOrderPromotionBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_order_promotion, container,
                false);
        // A null parcel means the Bundle overload was used, so that model reads the bundle keys
        // itself and takes the ok_got_it string as its button text.
        OrderPromotion promotion = getArguments().getParcelable("arg_promotion");
        if (promotion == null) {
            binding.setPromotion(
                    new PromotionViewModel(getArguments(), getString(R.string.ok_got_it), this, getArguments().getString(
                            "arg_event")));
        } else {
            binding.setPromotion(new PromotionViewModel(this, promotion));
        }
        return binding.getRoot();
    }

    @Override
    public void onPromotionDone() {
        // isAdded keeps a callback that arrives after the fragment has left its manager from
        // dismissing it.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
