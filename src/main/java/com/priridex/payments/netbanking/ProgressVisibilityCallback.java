/*
 * Kotlin one-argument callback that shows or dismisses the fragment's progress dialog according to
 * a boolean.
 */
package com.priridex.payments.netbanking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressVisibilityCallback implements Function1 {
    public final NetBankingOptionsFragment fragment;
    
    public ProgressVisibilityCallback(final NetBankingOptionsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(final Object visible) {
        final boolean isVisible = (boolean)visible;
        // Nothing happens while the host activity is finishing, so the dialog is neither shown nor
        // dismissed then. A fragment without an activity throws NullPointerException here.
        if (!fragment.getActivity().isFinishing()) {
            if (isVisible) {
                fragment.progressDialog.show();
            } else {
                fragment.progressDialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
