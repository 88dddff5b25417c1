package com.priridex.fabric.appointment

import android.view.View
import com.priridex.fabric.module.order.location.SaveAddressActivity
import com.priridex.fabric.module.order.location.SaveAddressErrorConsumer
import com.priridex.fabric.module.order.location.SaveAddressSuccessConsumer
import com.priridex.fabric.patientdetails.models.PaymentModeItem
import com.priridex.fabric.patientdetails.views.book_checkout.PaymentModeItemViewHolder
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.ui.allrelations.AllRelationsAdapter

/**
 * Both `target` and `data` are cast per branch, so the pair must match the `type` given.
 */
class AddressClickListener(private val type: Int,
                           private val target: Any,
                           private val data: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val obj = target as AppointmentFragment
                val data = data as ArrayList<String>
                AppointmentBottomSheetFragment
                        .newInstance(data)
                        .setListener(AppointmentDispatchFunction(obj, 0) as (Int) -> Unit)
                        .show(obj.activity!!.supportFragmentManager, "MEMBER_SELECTION_DIALOG_FRAGMENT")
                obj.trackPatientDetailInteraction("Name", "User Detail")
            }
            1 -> {
                val obj = target as SaveAddressActivity
                // In this branch `data` is the clicked button. It is disabled while posting and
                // handed to both consumers.
                val view = data as View
                val houseNumber = obj.houseNoEditText.text.toString().trim()
                val street = obj.streetDetailsEditText.text.toString().trim()
                val phone = obj.mobileEditText.text.toString().trim()
                val name = obj.nameEditText.text.toString().trim()
                // "Other" uses the free-text label. Radios are checked in the order Other, Office,
                // and anything else counts as "Home".
                val type = when {
                    obj.otherRadioButton.isChecked -> obj.otherLabelEditText.text.toString().trim()
                    obj.officeRadioButton.isChecked -> "Office"
                    else -> "Home"
                }
                val email = obj.emailEditText.text.toString().trim()
                val pincode = obj.pincodeEditText.text.toString().trim()

                // If validation fails, the click ends here with nothing posted.
                if (obj.presenter.areFieldsValid(houseNumber, street, phone, name, type, email, pincode)) {
                    var address = obj.address
                    // Falls back to "extra_address" from the intent extras and stores it on obj,
                    // so later clicks skip this lookup.
                    if (address == null) {
                        val bundle = obj.intent.extras
                        if (bundle != null) {
                            obj.address = bundle.getParcelable("extra_address")
                        }
                        address = obj.address
                    }
                    // With no address, onConfirmClicked is used. Otherwise the existing address is
                    // posted with its sub-area, coordinates, landmark and geo string kept.
                    if (address == null) {
                        obj.presenter.onConfirmClicked(houseNumber, street, phone, name, type, email, pincode, 0)
                    } else {
                        val saveAddressRepo = obj.saveAddressRepo
                        val updateMap = saveAddressRepo.getPostAddressMap(address.subAreaId,
                                address.geoLat, address.geoLong, houseNumber, address.landmark,
                                address.geoString, pincode, type, street, name, phone, email)
                        // Disabled before subscribing so repeated taps don't start a second post
                        // while one is pending.
                        view.isEnabled = false
                        val disposable = obj.saveAddressRepo.postAddress(updateMap)
                                .subscribe(
                                        SaveAddressSuccessConsumer(obj, houseNumber, street, phone, name, type, email, pincode, view),
                                        SaveAddressErrorConsumer(obj, view)
                                )
                        // Kept in obj.disposables so it can be disposed along with the activity's
                        // other subscriptions.
                        obj.disposables.add(disposable)
                    }
                }
            }
            2 -> {
                val obj = target as PaymentModeItemViewHolder
                val data = data as PaymentModeItem
                obj.onClick.invoke(data.key)
            }
            else -> {
                val obj = target as AllRelationsAdapter
                val rel = data as ProviderRelations.Relation
                obj.onViewClinicClick.invoke(rel)
            }
        }
    }
}
