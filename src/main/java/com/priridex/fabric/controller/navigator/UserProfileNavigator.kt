/*
 * Declares one account-sync operation taking only an Android Context.
 */
package com.priridex.fabric.controller.navigator

import android.content.Context

interface UserProfileNavigator {

    fun syncUserAccounts(context: Context)
}
