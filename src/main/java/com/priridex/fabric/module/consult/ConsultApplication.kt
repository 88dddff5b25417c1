/*
 * Holds consult state shared across the process through one companion instance. That state is a
 * Volley request queue, which initialize must create before addToRequestQueue is called, plus
 * mutable payment and deeplink fields and a separate attribution bundle.
 */
package com.priridex.fabric.module.consult

import android.content.Context
import android.os.Bundle
import com.android.volley.plus.Request
import com.android.volley.plus.RequestQueue
import com.android.volley.plus.VolleyLog
import com.android.volley.plus.toolbox.Volley

class ConsultApplication {

    companion object Instance{

        val instance : ConsultApplication = ConsultApplication()

        /**
         * Returns the very same object as instance.
         */
        val appInstance : ConsultApplication get() = instance

        /** The attribution of the visit that led to the consult, when one was recorded. */
        val attribution = Attribution()

    }

    class Attribution {
        var bundle : Bundle? = null

    }
    
    private var requestQueue: RequestQueue? = null



    @Deprecated("Use Retrofit Instead")
    fun <T> addToRequestQueue(req: Request<T>) {
        req.setTag("Order Application")
        VolleyLog.d("Adding request to queue: %s", req.url)
        // The !! throws NullPointerException when initialize has not been called first.
        requestQueue!!.add(req)
    }

    fun initialize(context : Context) {
        requestQueue = Volley.newRequestQueue(context, null)
    }
    
    @JvmField
    var paymentTriggerAction : String? = null
    @JvmField
    var deeplinkParamBundle : Bundle? = null

}
