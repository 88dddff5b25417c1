/*
 * Records whether the screen was opened from a notification or a deep link. On first creation it
 * reads both flags from the launch intent's extras, and after recreation it reads them from saved
 * state, which onSaveInstanceState writes under the same keys. On back, fragments are popped
 * first. When the back stack is empty, a flagged screen starts the order home intent before
 * finishing.
 */
package com.priridex.fabric.module.order.misc;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.module.order.OrderGateway;

/**
 * This activity class to treat notified condition
 * and act properly if the activity is opened from notification
 */
public class NotifiedActivity extends CompatActivity {

    public boolean fromNotification;
    public boolean fromDeeplink;

    /**
     * Reports only the notification flag; fromDeeplink has no getter and is read through the
     * field.
     */
    public final boolean isIsFromNotification() {
        return fromNotification;
    }


    @Override
    public void onBackPressed() {
        // Back presses are ignored once the activity is finishing, so repeated presses cannot
        // start order home twice.
        if (!isFinishing()) {
            FragmentManager mgr = getSupportFragmentManager();
            // Each press pops one fragment; the activity closes only when none remain.
            if (mgr.getBackStackEntryCount() > 0) {
                mgr.popBackStackImmediate();
            } else {
                // A normal launch just finishes; only a notification or deep-link entry opens
                // order home first.
                if (fromNotification || fromDeeplink) {
                    startActivity(OrderGateway.getOrderHomeIntent(this));
                }
                finish();
            }
        }


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extras bundle or absent key leaves both flags false.
        if (savedInstanceState == null) {

            final Bundle args = getIntent().getExtras();
            if (args != null) {
                fromNotification = args.getBoolean("is_from_notification", false);
                fromDeeplink = args.getBoolean("is_from_deeplink", false);
            }

        } else {
            fromNotification = savedInstanceState.getBoolean("is_from_notification", false);
            fromDeeplink = savedInstanceState.getBoolean("is_from_deeplink", false);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("is_from_notification", fromNotification);
        outState.putBoolean("is_from_deeplink", fromDeeplink);
    }
}
