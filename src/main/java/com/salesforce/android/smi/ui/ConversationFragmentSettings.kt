package com.salesforce.android.smi.ui

import android.content.Intent
import android.provider.Settings

/**
 * Opens the system settings screen ([Settings.ACTION_SETTINGS]) if [permanent] is true
 */
internal fun ConversationFragment.openSettingsIf(permanent: Boolean) {
    // No-op when permanent is false; only the general system settings screen opens.
    if (permanent) startActivity(Intent(Settings.ACTION_SETTINGS))
}
