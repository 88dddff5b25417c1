/*
 * Contract for validating the session token tied to PriridexFabricGsonRequest calls. One
 * validateToken returns a nullable NetworkResponse, the tag overload returns nothing, and
 * checkFabricToken reports to StatusListener.
 */
package com.priridex.fabric.core.interfaces.root

import com.android.volley.plus.NetworkResponse
import com.android.volley.plus.RequestTickle
import com.priridex.fabric.core.PriridexFabricGsonRequest

interface IFabricTokenValidator {
    fun interface StatusListener{
        fun onStatus(isSuccess: Boolean)
    }

    fun validateToken(request : PriridexFabricGsonRequest<*>?, requestTickle: RequestTickle?) : NetworkResponse ?

    fun validateToken(request : PriridexFabricGsonRequest<*>?, tag: String?)

    fun checkFabricToken(isAsyncReq:Boolean, listener: StatusListener?)
}
