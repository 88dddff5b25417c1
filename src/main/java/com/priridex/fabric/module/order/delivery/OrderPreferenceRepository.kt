package com.priridex.fabric.module.order.delivery

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.priridex.fabric.module.order.misc.SingleLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class OrderPreferenceRepository @Inject constructor(@ApplicationContext context: Context) {

    var prefs = PreferenceManager.getDefaultSharedPreferences(context)
    var prefsChangeLiveData = SingleLiveData<PreferenceKeyValueObject>()

    /**
     * SharedPreferences holds change listeners weakly. This field keeps the one instance alive,
     * and unregister removes that same instance.
     */
    private val prefsChangeListener = PreferenceChangeListener(this)

    /**
     * Pair with unregisterPrefsListener, or changes keep arriving after the screen is gone.
     */
    fun registerPrefsListener() {
        prefs.registerOnSharedPreferenceChangeListener(prefsChangeListener)
    }

    fun unregisterPrefsListener() {
        prefs.unregisterOnSharedPreferenceChangeListener(prefsChangeListener)
    }

}

class PreferenceChangeListener(private val repository: OrderPreferenceRepository) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        sharedPreferences?.all?.let {
            when {
                // Only String values are forwarded. Other types, removed keys and a null key are
                // ignored because the lookup is not a String.
                it.get(key) is String -> {
                    repository.prefsChangeLiveData.value = PreferenceKeyValueObject(key!!, it.get(key) as String)
                }
            }
        }
    }
}
