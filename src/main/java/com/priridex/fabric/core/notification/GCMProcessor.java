/*
 * Entry point for incoming push messages: checkDeprecationAndHandleMessage filters each message
 * and hands those that pass to the subclass's handleGCMMessage. A message is dropped when the app
 * version is deprecated, or when it carries an account_id different from the stored login_user_id.
 * addUtmExtras is a static helper that copies the marketing UTM values from a bundle onto an
 * intent.
 */
package com.priridex.fabric.core.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.marketing.data.model.MarketingAttributes;
import com.priridex.fabric.core.utils.AppUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;

public abstract class GCMProcessor {

    public abstract void handleGCMMessage(Context context, Intent intent, IPlusRepository plusRepository);

    public static void addUtmExtras(Intent intent, Bundle bundle) {
        // The four values are copied only when the bundle has marketing attributes; a key missing
        // from the bundle is copied as null.
        if (MarketingAttributes.hasMarketingAttributes(bundle)) {
            intent.putExtra("utm_source", bundle.getString("utm_source"));
            intent.putExtra("utm_medium", bundle.getString("utm_medium"));
            intent.putExtra("utm_campaign", bundle.getString("utm_campaign"));
            intent.putExtra("utm_expiry", bundle.getString("utm_expiry"));
        }
    }

    public final void checkDeprecationAndHandleMessage(Context context, Intent intent, IPlusRepository plusRepository) {
        // Checked first, so a deprecated version ignores every message, whatever account it names.
        if (AppUtils.isVersionDeprecated()) {
            return;
        }

        // getExtras() is used without a null check, so the intent must carry extras.
        if (intent.getExtras().containsKey("account_id")) {
            String accountId = intent.getExtras().getString("account_id");
            String currentAccountId = new PreferenceUtils(context).getStringPreference("login_user_id");
            // A missing key or null account id lets the message through. The comparison ignores
            // case, so "ABC" matches a stored "abc". If no user id is stored, any non-null account
            // id counts as a mismatch.
            if (accountId != null) {
                if (!accountId.equalsIgnoreCase(currentAccountId)) {
                    // Found account id in notification but different from the current logged in account
                    // Log the account id mismatch
                    FirebaseCrashlytics.getInstance().log("Notification Failed Account ID Mismatch");
                    return;
                }
            }
        }
        handleGCMMessage(context, intent, plusRepository);
    }
}
