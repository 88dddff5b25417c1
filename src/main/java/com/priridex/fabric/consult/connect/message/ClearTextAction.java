package com.priridex.fabric.consult.connect.message;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback used by {@link MessagesFragment} that clears and hides the second toolbar subtitle.
 */
public final class ClearTextAction implements Function0 {

    public final MessagesFragment fragment;

    public ClearTextAction(final MessagesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        fragment.toolbarSubTitle2.setText("");
        fragment.toolbarSubTitle2.setVisibility(View.GONE);

        return Unit.INSTANCE;
    }
}
