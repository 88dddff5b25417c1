/*
 * Plain view binding for the welcome-referral dialog, with no expressions and no observers. It
 * holds the root LinearLayout together with the coupon code text, the dismiss button and the
 * welcome message. inflate builds the dialog_welcome_referral layout and hands its root to bind.
 * bind then looks up each required child by id and throws if any of them is absent.
 */
package com.priridex.fabric.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.referral.R;

public final class DialogWelcomeReferralBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView couponCodeText;

    @NonNull
    public final Button dismissBtn;

    @NonNull
    public final TextView referralWelcomeMessage;

    public DialogWelcomeReferralBinding(@NonNull LinearLayout root,
            @NonNull TextView couponCodeText, @NonNull Button dismissBtn,
            @NonNull TextView referralWelcomeMessage) {
        this.root = root;
        this.couponCodeText = couponCodeText;
        this.dismissBtn = dismissBtn;
        this.referralWelcomeMessage = referralWelcomeMessage;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogWelcomeReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWelcomeReferralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, then added by hand, so bind always receives
        // the layout's own root and not the parent. If attachToParent is true and parent is null,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_welcome_referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWelcomeReferralBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to that view's id, and a missing view breaks out of the
        // labeled block. For example, if dismiss_btn is absent, id holds R.id.dismiss_btn and the
        // exception message names that view.
        missingId: {
            id = R.id.coupon_code_text;
            TextView couponCodeText = ViewBindings.findChildViewById(rootView, id);
            if (couponCodeText == null) {
                break missingId;
            }

            id = R.id.dismiss_btn;
            Button dismissBtn = ViewBindings.findChildViewById(rootView, id);
            if (dismissBtn == null) {
                break missingId;
            }

            id = R.id.referral_welcome_message;
            TextView referralWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
            if (referralWelcomeMessage == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new DialogWelcomeReferralBinding((LinearLayout) rootView, couponCodeText,
                    dismissBtn, referralWelcomeMessage);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the error is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
