package com.priridex.fabric.module.order.delivery

import android.content.SharedPreferences

class PreferenceChangeListener(private val repository: OrderPreferenceRepository) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key == null) return
        val addressId: Int = preferences.getInt("pref_last_address_id", -1)
        // Posts nothing when the key is null. Otherwise it sends the key with the last address id, or
        // -1 if none is saved.
        repository.prefsChangeLiveData.value = key?.let { PreferenceKeyValueObject(it, addressId.toString()) }
    }
}
