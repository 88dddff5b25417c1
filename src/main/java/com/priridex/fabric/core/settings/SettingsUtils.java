/*
 * Holds the preference key name for user interaction messages.
 */
package com.priridex.fabric.core.settings;

public final class SettingsUtils {

    public static final String PREF_USER_INTERACTIONS_MESSAGES = "user_interactions_messages";
}
