/*
 * Contract for tracking launches whose extras mark an app shortcut source.
 */
package com.priridex.fabric.core.interfaces.root

import android.os.Bundle

interface IAppShortcutHelper {
    fun trackIfAppShortcutSourcePresent(extras: Bundle)
}
