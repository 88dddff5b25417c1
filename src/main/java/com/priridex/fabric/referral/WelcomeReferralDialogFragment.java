/*
 * Shows a welcome dialog that displays a coupon code and a discount message built from the
 * fragment's arguments. It logs a "Referral Welcome" "Viewed" event, copies the code to the
 * clipboard on a long press, and sizes its window to full width and 80% height on each resume.
 * show removes an earlier instance tagged WelcomePopUp before showing a new one. The arguments
 * must carry the discount under ReferralUtils.PREF_REFEREE_DISCOUNT_PERCENTAGE and the coupon
 * under "central_coupon_code".
 */
package com.priridex.fabric.referral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.utils.CentralUtils;

public class WelcomeReferralDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "WelcomePopUp";

    public static void show(@Nullable FragmentManager fragmentManager, Bundle bundle) {
        // A null fragmentManager makes the call a no-op.
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Looks up an earlier dialog by TAG so it is removed before a fresh one is shown.
            Fragment prev = fragmentManager.findFragmentByTag(TAG);
            if (prev != null) {
                transaction.remove(prev);
                transaction.commit();
            }
            transaction.addToBackStack(null);
            DialogFragment dialog = new WelcomeReferralDialogFragment();
            // This bundle is what onCreateView reads. It must be non-null because
            // getArguments().getString is called without a check.
            dialog.setArguments(bundle);
            dialog.show(fragmentManager, TAG);
        }
    }

    @Override
    public final void onClick(View v) {
        // Only the dismiss button is wired to this listener, so any other id is ignored.
        int id = v.getId();
        if (id == R.id.dismiss_btn) {
            dismiss();
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_welcome_referral, container, false);
        // Keeps the fragment instance across configuration changes instead of recreating it.
        setRetainInstance(true);

        String discountPercent = getArguments().getString(ReferralUtils.PREF_REFEREE_DISCOUNT_PERCENTAGE);
        String couponCode = getArguments().getString("central_coupon_code");
        TextView couponCodeText = rootView.findViewById(R.id.coupon_code_text);
        TextView welcomeText = rootView.findViewById(R.id.referral_welcome_message);

        couponCodeText.setText(couponCode);
        // The discount string fills the format argument of welcome_referral_message. A missing key
        // gives null.
        welcomeText.setText(getResources().getString(R.string.welcome_referral_message, discountPercent));

        Button dismissBtn = rootView.findViewById(R.id.dismiss_btn);
        dismissBtn.setOnClickListener(this);

        // Fires on every view creation, so a recreated view records another event.
        PelManager.instance.trackEvent("Referral Welcome", "Viewed");
        couponCodeText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                CentralUtils.copyToClipboard(getContext(), TAG, couponCode);
                Toast.makeText(getContext(), getResources().getString(R.string.coupon_code_copy_feedback), Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
        return rootView;
    }

    @Override
    public final void onResume() {
        int width = getResources().getDisplayMetrics().widthPixels;
        // Height is 80% of the screen height, truncated to an int: a 2000-pixel-tall display gives
        // 1600. Width is the full screen width. Both are reapplied on every resume.
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.8);
        getDialog().getWindow().setLayout(width, height);
        super.onResume();
    }
}
