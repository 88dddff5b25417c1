/*
 * Dispatches a click using both a target and a payload: each branch casts the payload to a model
 * and passes one of its fields to the target, either a callback function or an adapter. A wrong
 * pairing throws ClassCastException when clicked.
 */
package com.zenvania.droid.plus.view.members

import android.view.View
import com.zenvania.droid.plus.databinding.FragmentAddAdultBinding
import com.priridex.fabric.controller.ui.dialogs.countryselector.Country
import com.priridex.fabric.controller.ui.dialogs.countryselector.CountryDialogFragment
import com.priridex.fabric.patientdetails.models.AppointmentDetails
import com.priridex.fabric.search.omni.OmniSpecialitySearchFragment
import com.priridex.home.model.Card
import com.priridex.home.model.Section

/**
 * Works like DispatchingClickListener but also carries a `payload`, and both must match the casts
 * of the chosen branch. Any action other than 1 and 2 takes the last branch.
 */
class BoundClickListener(
    val action: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            1 -> this.target.let({
                // At runtime this cast checks only that the target is a one-argument function; its
                // parameter type is not checked.
                it as ((Any?) -> Unit)
                this.payload.let({ details ->
                    details as AppointmentDetails
                    it.invoke(details.ctaInfo)
                })
            })
            2 -> this.target.let({
                it as OmniSpecialitySearchFragment.MyDoctorSectionAdapter
                this.payload.let({ card ->
                    card as Card
                    // The card's own deeplink is started through the adapter.
                    it.startDeeplink(card.deeplink)
                })
            })
            else -> this.target.let({
                // Two-argument callback; it receives the section's deeplink first and its type
                // second.
                it as ((Any?, Any?) -> Unit)
                this.payload.let({ section ->
                    section as Section
                    it.invoke(section.deeplink, section.type)
                })
            })
        }
    }
}
