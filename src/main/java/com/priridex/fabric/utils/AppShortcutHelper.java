/*
 * Publishes the launcher's dynamic app shortcuts for a logged-in user and reports analytics when a
 * screen is opened from one. setupAppShortcuts checks stored preference flags and the consult and
 * order feature checks to pick up to five shortcuts. The reminder shortcut is added on every run
 * that gets past the early returns. Each shortcut launches two intents: MainActivity as the
 * back-stack root, then the target screen, whose extras come from createShortcutBundle.
 * trackIfAppShortcutSourcePresent reads those same extras back from a launched screen's bundle to
 * send the event, and clearShortcuts removes every dynamic shortcut.
 */
package com.priridex.fabric.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;

import com.priridex.diagnostics.DiagnosticsWebViewActivity;
import com.priridex.diagnostics.utils.DiagnosticsUtils;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.interfaces.root.IAppShortcutHelper;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivity;
import com.priridex.fabric.phr.reminder.MyReminderActivity;
import com.priridex.fabric.search.omni.FindAndBookActivity;
import com.priridex.pel.android.helper.JsonBuilder;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Helper class to initiate, save and provide launchers from app icon.
 */
public final class AppShortcutHelper implements IAppShortcutHelper {

    /**
     * Extras key that marks how a screen was launched; createShortcutBundle writes the same key as
     * a literal, so both must stay equal or tracking stops matching.
     */
    public static final String SOURCE = "source";
    public final Context context;
    public final PreferenceUtils preferenceUtils;
    public final DiagnosticsUtils diagnosticsUtils;

    /**
     * Marked for API 25 (N_MR1), where ShortcutManager and ShortcutInfo were added; the annotation
     * only informs lint and adds no runtime version check.
     */
    @Inject
    @TargetApi(Build.VERSION_CODES.N_MR1)
    public AppShortcutHelper(@ApplicationContext Context context,
                             PreferenceUtils preferenceUtils,
                             DiagnosticsUtils diagnosticsUtils) {
        this.context = context;
        this.preferenceUtils = preferenceUtils;
        this.diagnosticsUtils = diagnosticsUtils;
    }

    /**
     * Builds the extras that tag a shortcut launch, e.g. id "Book" gives source=app_shortcut and
     * "Shortcut Id"=Book; trackIfAppShortcutSourcePresent looks for exactly these keys and this
     * value.
     */
    public static Bundle createShortcutBundle(String shortcutId) {
        Bundle bundle = new Bundle();
        bundle.putString("source", "app_shortcut");
        bundle.putString("Shortcut Id", shortcutId);
        return bundle;
    }

    /**
     * Root of each shortcut's back stack: NEW_TASK is needed because a shortcut starts activities
     * from outside any existing task, and CLEAR_TOP removes activities above an existing
     * MainActivity so the target screen lands on a single main screen.
     */
    public static Intent createMainActivityIntent(Context context) {
        Intent firstIntent = new Intent(context, MainActivity.class)
                .setAction(Intent.ACTION_VIEW);
        firstIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return firstIntent;
    }

    public final void clearShortcuts() {
        // getSystemService can return null where the service is unavailable, in which case there
        // is nothing to clear.
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager != null) {
            shortcutManager.removeAllDynamicShortcuts();
        }
    }

    /**
     * Setup the dynamic app shortcuts
     *
     * @param forceSetup, preferred behaviour is to update existing app shortcuts by using force setup true.
     */
    public final void setupAppShortcuts(boolean forceSetup) {

        // The "logged_in" flag defaults to false, and nothing is built unless it is true.
        boolean showLogin = preferenceUtils.getBooleanPreference("logged_in", Boolean.FALSE);
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

        if (!showLogin) return;

        // Existing shortcuts are kept unless forceSetup is true; with forceSetup they are removed
        // first, and with none present a fresh set is built either way.
        if (!shortcutManager.getDynamicShortcuts().isEmpty() && !forceSetup) {
            return;
        } else if (forceSetup) {
            shortcutManager.removeAllDynamicShortcuts();
        }

        boolean hasDoctorVertical = preferenceUtils
                .getBooleanPreference("doctor", Boolean.FALSE);
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        Intent intent;

        if (hasDoctorVertical) {

            // Each shortcut uses one string resource as its id, both labels and the "Shortcut Id"
            // extra, so the tracked value always equals the shortcut id.
            intent = new Intent(context, FindAndBookActivity.class)
                    .setAction(Intent.ACTION_VIEW)
                    .putExtras(createShortcutBundle(context.getString(R.string.app_shortcut_book_appointment_id)));
            shortcuts.add(
                    new ShortcutInfo.Builder(context, context.getString(R.string.app_shortcut_book_appointment_id))
                            .setIcon(Icon.createWithResource(context, R.drawable.ic_book_home))
                            .setShortLabel(context.getString(R.string.app_shortcut_book_appointment_id))
                            .setLongLabel(context.getString(R.string.app_shortcut_book_appointment_id))
                            .setIntents(new Intent[]{
                                    createMainActivityIntent(context),
                                    intent
                            })
                            .build());
        }

        boolean hasDiagnosticsVertical = preferenceUtils
                .getBooleanPreference("diagnostic", Boolean.FALSE);

        // support for book tests if user has the diagnostics vertical
        if (hasDiagnosticsVertical) {

            intent = new Intent(context, DiagnosticsWebViewActivity.class)
                    .setAction(Intent.ACTION_VIEW)
                    .putExtras(createShortcutBundle(context.getString(R.string.app_shortcut_book_tests_id)));
            // The search URL is read once here and stored in the intent, so a changed URL only
            // reaches the shortcut after setup runs again, e.g. with forceSetup.
            intent.putExtra("url", diagnosticsUtils.getDxSearchUrl());
            shortcuts.add(
                    new ShortcutInfo.Builder(context, context.getString(R.string.app_shortcut_book_tests_id))
                            .setIcon(Icon.createWithResource(context, R.drawable.ic_diagnostics_home))
                            .setShortLabel(context.getString(R.string.app_shortcut_book_tests_id))
                            .setLongLabel(context.getString(R.string.app_shortcut_book_tests_id))
                            .setIntents(new Intent[]{
                                    createMainActivityIntent(context),
                                    intent
                            })
                            .build());
        }

        // The consult and order shortcuts follow their feature checks rather than stored
        // preference flags.
        if (ConsultUtils.isConsultEnabled(context)) {
            intent = new Intent(context, ConsultHomeActivity.class)
                    .setAction(Intent.ACTION_VIEW)
                    .putExtras(createShortcutBundle(context.getString(R.string.app_shortcut_consult_direct_id)));
            shortcuts.add(
                    new ShortcutInfo.Builder(context, context.getString(R.string.app_shortcut_consult_direct_id))
                            .setIcon(Icon.createWithResource(context, R.drawable.ic_consult_online_home))
                            .setShortLabel(context.getString(R.string.app_shortcut_consult_direct_id))
                            .setLongLabel(context.getString(R.string.app_shortcut_consult_direct_id))
                            .setIntents(new Intent[]{
                                    createMainActivityIntent(context),
                                    intent
                            })
                            .build());
        }

        if(OrderUtils.isOrderEnabled(context)){
            intent = new Intent(context, OrderServiceabilityActivity.class)
                    .setAction(Intent.ACTION_VIEW)
                    .putExtras(createShortcutBundle(context.getString(R.string.app_shortcut_order_id)));
            shortcuts.add(
                    new ShortcutInfo.Builder(context, context.getString(R.string.app_shortcut_order_id))
                            .setIcon(Icon.createWithResource(context, R.drawable.ic_order_home))
                            .setShortLabel(context.getString(R.string.app_shortcut_order_id))
                            .setLongLabel(context.getString(R.string.app_shortcut_order_id))
                            .setIntents(new Intent[]{
                                    createMainActivityIntent(context),
                                    intent
                            })
                            .build());
        }

        // The reminder shortcut has no condition, so a logged-in setup always publishes at least
        // this one.
        intent = new Intent(context, MyReminderActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .putExtras(createShortcutBundle(context.getString(R.string.app_shortcut_reminder_id)));
        shortcuts.add(
                new ShortcutInfo.Builder(context, context.getString(R.string.app_shortcut_reminder_id))
                        .setIcon(Icon.createWithResource(context, R.drawable.ic_add_reminder_home))
                        .setShortLabel(context.getString(R.string.app_shortcut_reminder_id))
                        .setLongLabel(context.getString(R.string.app_shortcut_reminder_id))
                        .setIntents(new Intent[]{
                                createMainActivityIntent(context),
                                intent
                        })
                        .build());

        // Replaces the whole dynamic set with this list, in the order built: doctor, tests,
        // consult, order, reminder.
        shortcutManager.setDynamicShortcuts(shortcuts);
    }

    @Override
    public void trackIfAppShortcutSourcePresent(Bundle bundle) {
        // Launches without extras have nothing to track; the null-tolerant equals also covers a
        // bundle that lacks the source key.
        if (bundle == null) return;
        if (PriridexTextUtils.equals(bundle.getString(SOURCE), "app_shortcut")) {
            // The event carries the shortcut id written by createShortcutBundle, so the launched
            // shortcut can be told apart.
            JsonBuilder json = new JsonBuilder().put("Shortcut Id",
                    bundle.getString("Shortcut Id"));
            PelManager.instance.trackEvent("App Shortcut",
                    "Interacted", json);
        }
    }
}
