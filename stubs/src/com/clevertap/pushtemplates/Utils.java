// Stand-in for CleverTap push-templates, which Maven Central does not serve.
package com.clevertap.pushtemplates;

import android.os.Bundle;

public class Utils {

    /** A push is for the template renderer when it names a template (pt_id). */
    public static boolean isForPushTemplates(Bundle extras) {
        if (extras == null) {
            return false;
        }
        String templateId = extras.getString("pt_id");
        return templateId != null && !templateId.isEmpty() && !"0".equals(templateId);
    }
}
