/*
 * Stores the order source in its own preference file, along with the time it was saved. The source
 * counts as valid for ORDER_SOURCE_TIME_LIMIT × TimeUtils.ONE_DAY_IN_SEC seconds after
 * setOrderSource. clearOrderSourceAttribution removes both values together.
 */
package com.priridex.fabric.module.order.data

import android.content.Context

import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.TimeUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class OrderPreferences @Inject constructor(@ApplicationContext context: Context) : PreferenceUtils(context, PREFERENCE_NAME) {

    companion object {
        const val PREFERENCE_NAME = "order_preferences"
        const val ORDER_SOURCE = "order_source"
        const val ORDER_SOURCE_VALIDITY = "order_source_validity"
        const val HEALTH_RECORDS_LIST_KEY = "health_records_list_key"
        const val ORDER_SOURCE_TIME_LIMIT = 30
    }

    fun setOrderSource(source: String) {
        set(ORDER_SOURCE, source)
        // store the current time
        set(ORDER_SOURCE_VALIDITY, System.currentTimeMillis())
    }

    fun getOrderSource() = getStringPreference(ORDER_SOURCE)

    fun isOrderSourceValid() : Boolean {
        // The source is valid while the saved time plus 30 × ONE_DAY_IN_SEC × 1000 ms is still
        // later than now, or when the stored timestamp reads as 0. The 1000L makes the sum Long
        // milliseconds.
        return (getLongPreference(ORDER_SOURCE_VALIDITY)+ORDER_SOURCE_TIME_LIMIT* TimeUtils.ONE_DAY_IN_SEC * 1000L >
                System.currentTimeMillis()) ||
                getLongPreference(ORDER_SOURCE_VALIDITY) == 0L
    }

    fun clearOrderSourceAttribution() {
        remove(ORDER_SOURCE)
        remove(ORDER_SOURCE_VALIDITY)
    }
}
