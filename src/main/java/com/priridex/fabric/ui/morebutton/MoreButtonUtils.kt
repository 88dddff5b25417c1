/*
 * Holds a single constant naming a preference key.
 */
package com.priridex.fabric.ui.morebutton

object MoreButtonUtils {
    /**
     * Being const, the string is inlined into callers at compile time.
     */
    const val PREF_HOME_SHOULD_SHOW_MORE = "pref_home_more_shown"
}
