/*
 * Holds one shared CoreApplication in the companion's instance, whose nullable, deprecated fields
 * act as a global registry; initialize sets only context, so the other fields stay null until
 * something assigns them.
 */
package com.priridex.fabric.core

import android.content.Context
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.core.interfaces.root.IRemoteLogoutHelper
import com.priridex.fabric.core.utils.NetworkUtils

class CoreApplication {
    @Deprecated("Use DI instead")
    var context: Context? = null

    @Deprecated("Use DI instead")
    var remoteLogoutHelper: IRemoteLogoutHelper? = null

    @Deprecated("Use DI instead")
    var networkUtils: NetworkUtils? = null

    @Deprecated("Use DI instead")
    var homeNavigator: HomeNavigator? = null

    fun initialize(context: Context) {
        this.context = context
    }

    companion object Instance {
        val instance = CoreApplication()
    }
}
