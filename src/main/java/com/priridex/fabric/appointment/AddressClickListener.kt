/*
 * Dispatches view clicks to one of several screens, choosing the branch by the integer type given
 * at construction and casting target and data to the classes that branch expects. Type 0 opens a
 * member-selection bottom sheet for an appointment fragment. Type 1 validates and submits the
 * address form of a save-address activity. Type 2 forwards a payment mode key to its view holder's
 * callback, and any other type forwards a relation to an adapter's clinic callback. A wrong
 * pairing of type with target or data is only caught on click, as a ClassCastException.
 */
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
 * target and data are held untyped and cast only when a click arrives, so the same instance can
 * handle repeated clicks.
 */
class AddressClickListener(private val type: Int,
                           private val target: Any,
                           private val data: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as AppointmentFragment
                val members = data as ArrayList<String>
                // The sheet's listener is built with mode 0 and cast to a one-Int function. The
                // fragment manager comes from the fragment's activity, which must be attached or
                // the !! throws.
                AppointmentBottomSheetFragment
                        .newInstance(members)
                        .setListener(AppointmentDispatchFunction(fragment, 0) as (Int) -> Unit)
                        .show(fragment.activity!!.supportFragmentManager, "MEMBER_SELECTION_DIALOG_FRAGMENT")
                fragment.trackPatientDetailInteraction("Name", "User Detail")
            }
            1 -> {
                val activity = target as SaveAddressActivity
                val button = data as View
                val houseNumber = activity.houseNoEditText.text.toString().trim()
                val street = activity.streetDetailsEditText.text.toString().trim()
                val phone = activity.mobileEditText.text.toString().trim()
                val name = activity.nameEditText.text.toString().trim()
                // A checked Other radio button uses the free-text label the user typed. Otherwise
                // a checked Office gives "Office", and "Home" is the default when neither is
                // checked.
                val addressType = when {
                    activity.otherRadioButton.isChecked -> activity.otherLabelEditText.text.toString().trim()
                    activity.officeRadioButton.isChecked -> "Office"
                    else -> "Home"
                }
                val email = activity.emailEditText.text.toString().trim()
                val pincode = activity.pincodeEditText.text.toString().trim()

                // All seven trimmed values go to the presenter's check, and if it rejects them
                // this click does nothing more.
                if (activity.presenter.areFieldsValid(houseNumber, street, phone, name, addressType, email, pincode)) {
                    var address = activity.address
                    // Falls back to "extra_address" from the intent extras and stores it on activity,
                    // so later clicks skip this lookup.
                    if (address == null) {
                        val bundle = activity.intent.extras
                        if (bundle != null) {
                            activity.address = bundle.getParcelable("extra_address")
                        }
                        address = activity.address
                    }
                    // With no address known, the presenter receives the typed fields with a
                    // trailing 0. Otherwise the stored address's sub-area, coordinates, landmark
                    // and geo string are combined with the typed fields and posted directly.
                    if (address == null) {
                        activity.presenter.onConfirmClicked(houseNumber, street, phone, name, addressType, email, pincode, 0)
                    } else {
                        val saveAddressRepo = activity.saveAddressRepo
                        val updateMap = saveAddressRepo.getPostAddressMap(address.subAreaId,
                                address.geoLat, address.geoLong, houseNumber, address.landmark,
                                address.geoString, pincode, addressType, street, name, phone, email)
                        // The button is disabled before subscribing so a second tap cannot start
                        // another post while this one is running. Both consumers are handed the
                        // button.
                        button.isEnabled = false
                        val disposable = activity.saveAddressRepo.postAddress(updateMap)
                                .subscribe(
                                        SaveAddressSuccessConsumer(activity, houseNumber, street, phone, name, addressType, email, pincode, button),
                                        SaveAddressErrorConsumer(activity, button)
                                )
                        // Kept in activity.disposables so it can be disposed along with the activity's
                        // other subscriptions.
                        activity.disposables.add(disposable)
                    }
                }
            }
            2 -> {
                val holder = target as PaymentModeItemViewHolder
                val item = data as PaymentModeItem
                // Only the item's key reaches the holder's callback, not the whole item.
                holder.onClick.invoke(item.key)
            }
            else -> {
                // Every type other than 0, 1 and 2 lands here, so an unexpected type value is
                // treated as the relation-adapter case.
                val adapter = target as AllRelationsAdapter
                val relation = data as ProviderRelations.Relation
                adapter.onViewClinicClick.invoke(relation)
            }
        }
    }
}
