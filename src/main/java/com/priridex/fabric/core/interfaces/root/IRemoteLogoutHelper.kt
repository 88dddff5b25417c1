/*
 * Contract for server-side logout handling: inspecting request errors, verifying the profile token
 * and logging out.
 */
package com.priridex.fabric.core.interfaces.root

import com.android.volley.plus.error.VolleyError

interface IRemoteLogoutHelper {

    fun checkForRemoteLogout(error: VolleyError?, url: String)

    fun logUserOut()

    fun verifyProfileToken()

    fun handleUnauthorizedRequest(url : String)
}
