/*
 * Click handler for the instant-consult start control: it builds a bundle tagging the chat source
 * as "Instant" and passes it to the activity's openNextScreens with false.
 */
package com.priridex.fabric.consult.paid.instant;

import android.os.Bundle;
import android.view.View;


public final class InstantStartClickListener implements View.OnClickListener {

    public final InstantActivity activity;

    public InstantStartClickListener(InstantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("chat_source", "Instant"));
        activity.openNextScreens(bundle, false);
    }
}
