// Stand-in for CleverTap push-templates, which Maven Central does not serve. Template pushes are
// shown as the served CleverTap SDK's standard notification.
package com.clevertap.pushtemplates;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.sdk.CleverTapAPI;

public class TemplateRenderer {

    public static void createNotification(Context context, Bundle extras) {
        CleverTapAPI.createNotification(context, extras);
    }
}
