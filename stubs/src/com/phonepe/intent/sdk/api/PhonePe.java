// Stand-in for the PhonePe intent SDK, which Maven Central does not serve. It answers from the
// device: whether the PhonePe app is installed, and an intent for it when it is; without the app
// nothing can be paid.
package com.phonepe.intent.sdk.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Map;

public class PhonePe {

    static final String PHONEPE_PACKAGE = "com.phonepe.app";

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Whether the PhonePe app is installed (false before init). */
    public static boolean isAppInstalled() {
        if (appContext == null) {
            return false;
        }
        try {
            appContext.getPackageManager().getPackageInfo(PHONEPE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** An intent that hands the transaction to the PhonePe app. */
    public static Intent getTransactionIntent(TransactionRequest request) throws PhonePeInitException {
        if (appContext == null) {
            throw new PhonePeInitException("PhonePe.init was not called");
        }
        if (!isAppInstalled()) {
            throw new PhonePeInitException("PhonePe app is not installed");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl()));
        intent.setPackage(PHONEPE_PACKAGE);
        intent.putExtra("data", request.getData());
        intent.putExtra("checksum", request.getChecksum());
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            intent.putExtra(header.getKey(), header.getValue());
        }
        return intent;
    }
}
