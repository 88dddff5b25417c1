/*
 * Groups string keys and static helpers for sending a referral message as plain text.
 * isAppInstalled asks PackageManager for a package and turns any lookup failure into false. The
 * two share paths both build an ACTION_SEND intent carrying the message: one goes through a system
 * chooser, the other is pinned to the WhatsApp package. shareViaWhatsapp and shareViaIntent only
 * pull shareMessage from a ReferralModel and delegate. PelPropKey and PelPropValue hold fixed key
 * and value strings.
 */
package com.priridex.fabric.referral;

import com.priridex.fabric.referral.models.ReferralModel;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.priridex.fabric.core.utils.LogUtils;

public class ReferralUtils {
    public static final String PREF_ONELINK_DEEPLINK_URL = "onelink_deeplink_url";
    public static final String PREF_CENTRAL_REFERRER_CODE = "central_referrer_code";
    public static final String REFERRAL_URL = "referral_url";
    public static final String APP_SHARE_MESSAGE = "app_share_message";
    public static final String PREF_REFEREE_DISCOUNT_PERCENTAGE = "referee_discount_percentage";
    public static final String WHATSAPP_PACKAGE_NAME = "com.whatsapp";

    public static boolean isWhatsAppInstalled(@NonNull Context context) {
        return isAppInstalled(context, WHATSAPP_PACKAGE_NAME);
    }

    public static boolean isAppInstalled(@NonNull Context context, String packageName) {
        // Despite @NonNull, a null context is accepted and yields false. A missing package raises
        // NameNotFoundException, which is logged and also yields false, so false covers both
        // cases.
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            try {
                // The returned info is ignored. Reaching the next line is what shows the package
                // exists.
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                LogUtils.logException(e);
            }
        }
        return false;
    }

    public static void referralShareIntent(Context context, String appShareMessage) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, appShareMessage);
        shareIntent.setType("text/plain");
        // createChooser shows the picker every time, titled with R.string.send_to. Unlike the
        // WhatsApp path, an ActivityNotFoundException here is not caught and reaches the caller.
        context.startActivity(
                Intent.createChooser(shareIntent, context.getString(R.string.send_to)));
    }

    public static void referralShareWhatsappIntent(@NonNull Context context, String appShareMessage) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // setPackage restricts resolution to that single app. If it is absent, startActivity
        // throws ActivityNotFoundException, which is caught and logged, so the call does nothing
        // visible. isWhatsAppInstalled lets a caller pick a path beforehand.
        intent.setPackage(WHATSAPP_PACKAGE_NAME);
        intent.putExtra(Intent.EXTRA_TEXT, appShareMessage);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logException(e);
        }
    }

    /** Shares the referral card's message through WhatsApp. */
    public static void shareViaWhatsapp(ReferralModel referralModel, @NonNull Context context) {
        // referralModel must be non-null, since its field is read directly.
        referralShareWhatsappIntent(context, referralModel.shareMessage);
    }

    /** Shares the referral card's message through any app the user picks. */
    public static void shareViaIntent(ReferralModel referralModel, Context context) {
        referralShareIntent(context, referralModel.shareMessage);
    }

    /**
     * These are inner classes but hold only compile-time String constants, which Java allows.
     * Callers read them as ReferralUtils.PelPropKey.SOURCE with no instance.
     */
    public final class PelPropKey {

        public static final String SOURCE = "Source";
        public static final String INTERACTION_TYPE = "Interaction Type";
    }

    public final class PelPropValue {
        public static final String MY_PAYMENTS = "My Payments";
        public static final String WALLET_HISTORY = "Wallet History";
        public static final String TODO = "Todo";
        public static final String HOMEPAGE = "Homepage";
        public static final String DIRECT = "Direct";
        public static final String USER_SELECTED = "User Selected";
    }
}
