/*
 * Gives the device default locale, read again on every access.
 */
package com.salesforce.android.smi.ui.internal.util

import java.util.Locale

internal object LocaleUtil {
    val currentLocale: Locale
        get() = Locale.getDefault()
}
