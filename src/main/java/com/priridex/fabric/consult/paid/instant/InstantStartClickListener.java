package com.priridex.fabric.consult.paid.instant;

import android.os.Bundle;
import android.view.View;

import androidx.browser.trusted.k_2;

/**
 * Click handler that opens the activity's next screens, tagging the chat source as "Instant".
 */
public final class InstantStartClickListener implements View.OnClickListener {

    public final InstantActivity activity;

    public InstantStartClickListener(InstantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = k_2.c("chat_source", "Instant");
        activity.openNextScreens(bundle, false);
    }
}
