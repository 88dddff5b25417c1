/*
 * Shows the user's chosen delivery address and keeps it current. It takes the address id from
 * preferences, loads that row from the order database, and fills the label, icon and one-line
 * address fields. It also emits an event that carries the whole Address. A reload runs when the
 * database reports a change under the address content URI, or when the last-address-id preference
 * changes. Both observers are attached with observeForever in init, so onClear must be called to
 * detach them, unregister the listeners and clear pending loads.
 */
package com.priridex.fabric.module.order.delivery

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.priridex.fabric.core.utils.CursorUtils
import com.priridex.fabric.core.utils.Event
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.order.data.OrderDbRepository
import com.priridex.fabric.module.order.model.Addresses
import com.priridex.order.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SelectedAddressViewModel @Inject constructor(
    private val orderDbRepository: OrderDbRepository,
    private val orderPreferenceRepository: OrderPreferenceRepository,
    preferenceUtils: PreferenceUtils
) {
    var progressObservable: ObservableBoolean? = null
    /**
     * Defaults to -1 when the preference is absent; getSelectedAddress passes it to the repository
     * unchanged.
     */
    var addressId =
        preferenceUtils.getIntegerPreference("pref_last_address_id", -1)

    val addressLabel = ObservableField<String>()
    val addressImage = ObservableField<Int>()
    val addressFull = ObservableField<String>()

    val addressChangeLiveData = MutableLiveData<Event<NavigationObject>>()

    val selectedAddressLiveData = MutableLiveData<Event<Addresses.Address>>()
    private val disposables = CompositeDisposable()


    /**
     * Ignores the Boolean payload: any event not yet marked handled triggers a full reload of the
     * address.
     */
    private val addressChangeObserver = object : Observer<Event<Boolean>> {
        override fun onChanged(event: Event<Boolean>) {
            if (event.hasBeenHandled) return
            getSelectedAddress()
        }
    }

    /**
     * Only the "pref_last_address_id" key matters. Its value is converted with toInt and stored
     * before the reload, so the query uses the new id.
     */
    private val preferenceObserver = object : Observer<PreferenceKeyValueObject> {
        override fun onChanged(preference: PreferenceKeyValueObject) {
            val key = preference.key
            if (key == "pref_last_address_id") {
                addressId = preference.value.toInt()
                getSelectedAddress()
            }
        }
    }

    /**
     * This is initialized before the init block runs, so it is non-null when the observer is
     * attached.
     */
    private val orderDbChangesLiveData =
        orderDbRepository.getDbChangesLiveData(arrayOf(Addresses.Address.CONTENT_URI))

    init {
        // observeForever has no lifecycle owner, so these observers stay attached until onClear
        // removes them.
        orderDbChangesLiveData.observeForever(addressChangeObserver)
        orderPreferenceRepository.registerPrefsListener()
        orderPreferenceRepository.prefsChangeLiveData.observeForever(preferenceObserver)
    }

    /**
     * The result arrives in the success lambda, and errors are only logged. Because setValue is
     * called inside the callback, the stream must deliver on the main thread.
     */
    fun getSelectedAddress() {
        val disposable = orderDbRepository.getSelectedAddress(addressId)
            .subscribe(
                { cursor ->

                    if (cursor != null && !CursorUtils.isCursorEmpty(cursor)) {
                        // Only the first row is read, even if the query returns several.
                        cursor.moveToFirst()
                        val idIdx = cursor.getColumnIndex("_id")

                        val addressIdIdx =
                            cursor.getColumnIndex("address_id")
                        val labelIdx = cursor.getColumnIndex("label")
                        val geoStringIdx =
                            cursor.getColumnIndex("geo_string")
                        val geoLatIdx = cursor.getColumnIndex("geo_lat")
                        val geoLongIdx = cursor.getColumnIndex("geo_long")
                        val addresseeNameIdx =
                            cursor.getColumnIndex("addressee_name")
                        val phoneNoIdx =
                            cursor.getColumnIndex("addressee_phone_no")
                        val subAreaIdIdx = cursor.getColumnIndex("sub_area_id")
                        val buildingIdx = cursor.getColumnIndex("building")
                        val landmarkIdx = cursor.getColumnIndex("land_mark")
                        val pincodeIdx = cursor.getColumnIndex("pincode")
                        val addresseeEmailIdx =
                            cursor.getColumnIndex("addressee_email")
                        val streetIdx = cursor.getColumnIndex("street_details")
                        val address = Addresses.Address()
                        address.id = cursor.getInt(idIdx)
                        address.geoString = cursor.getString(geoStringIdx)
                        address.addressId = cursor.getInt(addressIdIdx)
                        address.label = cursor.getString(labelIdx)
                        address.geoLat = cursor.getDouble(geoLatIdx)
                        address.geoLong = cursor.getDouble(geoLongIdx)
                        address.addresseeName = cursor.getString(addresseeNameIdx)
                        address.addresseePhoneNumber = cursor.getString(phoneNoIdx)
                        address.subAreaId = cursor.getInt(subAreaIdIdx)
                        address.building = cursor.getString(buildingIdx)
                        address.landmark = cursor.getString(landmarkIdx)
                        address.pincode = cursor.getString(pincodeIdx)
                        address.addresseeEmail = cursor.getString(addresseeEmailIdx)
                        address.streetDetails = cursor.getString(streetIdx)

                        addressLabel.set(address.label)

                        // The icon is chosen from the upper-cased label: "home" gives the
                        // establishment icon, "Office" the briefcase, and anything else the
                        // generic location icon. An empty label leaves addressImage unchanged.
                        if (!TextUtils.isEmpty(address.label)) {
                            val imageVal = when (address.label.uppercase()) {
                                "HOME" -> R.drawable.ic_establishment_grey
                                "OFFICE" -> R.drawable.ic_briefcase_grey
                                else -> R.drawable.ic_location_system_grey
                            }
                            addressImage.set(imageVal)
                        }
                        // Parts are joined with ", ", and street details take the place of
                        // geoString when both exist. For example, building "A-12", landmark "Near
                        // Park", empty street, geoString "MG Road" and pincode "560001" give
                        // "A-12, Near Park, MG Road, 560001".
                        var fullAddress = address.building

                        if (!TextUtils.isEmpty(address.landmark)) {
                            fullAddress = "$fullAddress, ${address.landmark}"
                        }
                        if (!TextUtils.isEmpty(address.streetDetails)) {
                            fullAddress = "$fullAddress, ${address.streetDetails}"
                        } else if (!TextUtils.isEmpty(address.geoString)) {
                            fullAddress = "$fullAddress, ${address.geoString}"
                        }
                        if (!TextUtils.isEmpty(address.pincode)) {
                            fullAddress = "$fullAddress, ${address.pincode}"
                        }
                        addressFull.set(fullAddress)

                        // Sent after the observable fields are set, so an observer that reads them
                        // sees the new address.
                        selectedAddressLiveData.setValue(Event(address))

                    }
                    // Closed in both branches, after every value has been copied out of the
                    // cursor.
                    cursor?.close()
                }, { throwable -> LogUtils.logException(throwable) })
        // Each call adds another subscription, and all of them are cleared together in onClear.
        disposables.add(disposable)
    }

    fun onAddressChange() {
        // Wraps a NavigationObject, built from the constant 2 and the current addressId, in an
        // Event for whoever observes addressChangeLiveData.
        addressChangeLiveData.setValue(Event(NavigationObject(2, addressId)))
    }


    fun onClear() {
        // Observers are removed before the listeners are unregistered, so no reload starts during
        // teardown. clear() disposes the pending loads but leaves the container usable.
        orderDbChangesLiveData.removeObserver(addressChangeObserver)
        orderPreferenceRepository.prefsChangeLiveData.removeObserver(preferenceObserver)
        orderDbRepository.unregisterDataContentObserver()
        orderPreferenceRepository.unregisterPrefsListener()
        disposables.clear()
    }
}
