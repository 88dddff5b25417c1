/*
 * Declares the callbacks that prescription views hand user actions to: text edits, address and
 * consent changes, image capture and removal, links, coupon actions and analytics tracking. It
 * holds no state, so an implementer supplies every behavior.
 */
package com.priridex.fabric.module.order.prescription.interfaces

import com.priridex.fabric.module.order.prescription.helper.CouponInteraction
import com.priridex.fabric.module.order.prescription.helper.Prescription
import com.priridex.fabric.module.order.prescription.model.PrescriptionAction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.pel.android.helper.JsonBuilder

interface PrescriptionInteraction {

    fun onPreferenceSelected(text: String)

    fun onInstructionEdited(text: String)

    fun onEditAddress(section: PrescriptionSection)

    fun onConsentGiven(section: PrescriptionSection, consentGiven: Boolean)

    fun openCamera()

    fun openGallery()

    /**
     * The caller passes in the placeholder callback, so the implementer can run it once removal is
     * handled; prescription may be null.
     */
    fun removePrescription(prescription: Prescription?, attachPlaceholderImage: () -> Unit)

    fun openPrescriptionGuide(action: PrescriptionAction?)

    fun openPhr()

    fun openWebpage(link: String?)

    fun openDeepLink(deeplink: String?)

    fun onCouponInteraction(section: PrescriptionSection, action: CouponInteraction)

    fun openImagePreview(prescriptions: List<Prescription>, position: Int)

    /**
     * extraData gets the event's JsonBuilder to add fields; it defaults to a no-op, so
     * callers without extra data can omit it.
     */
    fun trackCardViewedEvent(extraData: (JsonBuilder) -> Unit = {})

    /**
     * Unlike the viewed events, the interacted events have no default, so callers must pass
     * extraData, even as an empty lambda.
     */
    fun trackCardInteractedEvent(extraData: (JsonBuilder) -> Unit)

    fun trackSectionViewedEvent(
        section: PrescriptionSection,
        extraData: (JsonBuilder) -> Unit = {}
    )

    fun trackSectionInteractedEvent(extraData: (JsonBuilder) -> Unit)

    fun updateDataSetForPreview(source: String)

    fun onUploadPrescriptionClicked()
}
