/*
 * Holds shared state for the order module in one instance reached through the companion: a
 * context, helper references, a session flag, a Volley request queue and a slot countdown timer.
 * initialize must run before addToRequestQueue, because the queue stays null until then and the
 * add uses !!. initOrderSlotTimer also reads the context stored by initialize.
 * getFirebaseRemoteConfig returns default values keyed by the companion's constants, with text
 * taken from the passed context's string resources. Each init replaces the slot timer, and cancel
 * stops the timer but leaves it in the field.
 */
package com.priridex.fabric.module.order

import android.content.Context
import android.text.TextUtils
import androidx.loader.content.AsyncTaskLoader
import com.android.volley.plus.Request
import com.android.volley.plus.RequestQueue
import com.android.volley.plus.VolleyLog
import com.android.volley.plus.toolbox.Volley
import com.priridex.fabric.core.interfaces.phr.IPhrHelper
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.core.interfaces.root.IGalleryHelper
import com.priridex.fabric.core.model.HealthDriveRecordLists
import com.priridex.fabric.module.order.misc.SlotCountDownTimer
import com.priridex.order.R

class OrderApplication {
    @Deprecated("Use DI instead")
    var context: Context? = null
    @Deprecated("Use DI instead")
    var phrHelper: IPhrHelper? = null
    @Deprecated("Use DI instead")
    var homeNavigator: HomeNavigator? = null
    @Deprecated("Use DI instead")
    var healthDriveLoader: AsyncTaskLoader<HealthDriveRecordLists>? = null
    @Deprecated("Use DI instead")
    var galleryHelper: IGalleryHelper? = null

    @Deprecated("Use DI instead")
    var isOrderSessionStarted: Boolean = false

    /**
     * Null until initialize runs, and private, so it is reached only through the methods below.
     */
    private var requestQueue: RequestQueue? = null

    @Deprecated("Use DI instead")
    var orderSlotTimer: SlotCountDownTimer? = null

    fun initialize(context: Context) {
        this.context = context
        // Each call creates a new queue and replaces the reference, so requests added earlier are
        // no longer reachable through cancelPendingRequests.
        requestQueue = Volley.newRequestQueue(context, null)
    }

    @Deprecated("Use Retrofit Instead")
    fun <T> addToRequestQueue(req: Request<T>) {
        // Tagging with TAG lets cancelPendingRequests(TAG) cancel every request added through this
        // overload.
        req.setTag(TAG)
        VolleyLog.d("Adding request to queue: %s", req.url)
        requestQueue!!.add(req)
    }

    @Deprecated(message = "Use Retrofit Instead")
    fun <T> addToRequestQueue(req: Request<T>, tag: String) {
        // An empty tag falls back to TAG, so these requests can still be cancelled as a group.
        req.setTag(if (TextUtils.isEmpty(tag)) TAG else tag)
        VolleyLog.d("Adding request to queue: %s", req.url)
        requestQueue!!.add(req)
    }

    @Deprecated("Use Retrofit Instead")
    fun cancelPendingRequests(tag: Any) {
        // Does nothing before initialize, because the queue is still null.
        requestQueue?.cancelAll(tag)
    }

    /**
     * Builds a new map of ten defaults on each call, mixing Boolean, Int and String values.
     * CONFIG_REQUEST_ITEM_ENABLED has no entry.
     */
    fun getFirebaseRemoteConfig(context: Context): HashMap<String, Any> {
        val orderConfig = HashMap<String, Any>()
        orderConfig[CONFIG_ORDER_CHAT_ENABLED] = false
        orderConfig[CONFIG_SEARCH_EXP] = 1
        orderConfig[HOME_ORDER_HEADER_TEXT] = context.getString(R.string.home_title_order_medicines)
        orderConfig[HOME_ORDER_SUB_TEXT] = context.getString(R.string.home_description_order_medicines)
        orderConfig[ORDER_CANCELLATION_REASONS] = context.getString(R.string.cancellation_reasons_delimited)
        orderConfig[ORDER_HELP_TEXT] = context.getString(R.string.help)
        orderConfig[CONFIG_ORDER_FAQ_ENABLED] = true
        orderConfig[CONFIG_ORDER_NEW_LOCATION_FLOW] = true
        orderConfig[CONFIG_CONTACT_US_ON_FAQ_SCREENS] = true
        orderConfig[CONFIG_ORDER_MIN_CART_VALUE] = 0
        return orderConfig
    }

    fun initOrderSlotTimer(millisInFuture: Long, countDownInterval: Long) {
        // Stops the running countdown before it is replaced, so that two timers never run at once.
        if (null != orderSlotTimer) {
            orderSlotTimer!!.cancel()
            orderSlotTimer = null
        }
        // Passes the context stored by initialize, which is null if initialize has not run.
        orderSlotTimer = SlotCountDownTimer(context, millisInFuture, countDownInterval)
        orderSlotTimer!!.startTimer()
    }

    fun cancelOrderSlotTimer() {
        // The timer stays in orderSlotTimer after it is cancelled, so a null check cannot tell
        // whether it is running.
        if (null != orderSlotTimer) {
            orderSlotTimer!!.cancel()
        }
    }

    /**
     * Only sets the flag; no method here sets it back to false.
     */
    fun startOrderSession() {
        isOrderSessionStarted = true
    }

    companion object Instance {
        const val TAG = "Order Application"
        const val CONFIG_ORDER_CHAT_ENABLED = "order_chat_enabled"
        const val CONFIG_ORDER_NEW_LOCATION_FLOW = "order_new_location_flow"
        const val CONFIG_REQUEST_ITEM_ENABLED = "order_request_item_enabled"
        const val CONFIG_CONTACT_US_ON_FAQ_SCREENS = "contact_us_on_faq"
        const val CONFIG_ORDER_MIN_CART_VALUE = "order_minimum_cart_value"
        const val HOME_ORDER_HEADER_TEXT = "home_order_header_text"
        const val HOME_ORDER_SUB_TEXT = "home_order_sub_text"
        const val ORDER_CANCELLATION_REASONS = "order_cancellation_reasons"
        const val ORDER_HELP_TEXT = "order_help_text"
        const val CONFIG_SEARCH_EXP = "order_search_experiment"
        const val CONFIG_ORDER_FAQ_ENABLED = "order_faq_enabled"

        @JvmField
        val instance = OrderApplication()

        @JvmStatic
        fun getInstance() = instance
    }
}
