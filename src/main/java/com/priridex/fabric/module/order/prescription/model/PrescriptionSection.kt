/*
 * Holds one section of a prescription upload response as parsed by Gson, with most fields
 * nullable, plus a separately filled list of Prescription items that addPrescriptions replaces and
 * getPrescriptions reads.
 */
package com.priridex.fabric.module.order.prescription.model

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.order.prescription.helper.Prescription

data class PrescriptionSection(
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("coupon_id")
    val couponId: Int?,
    @SerializedName("coupon_tnc")
    val couponTnc: String?,
    @SerializedName("logo_url")
    val logoUrl: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("image_height")
    val imageHeight: Int?,
    @SerializedName("image_width")
    val imageWidth: Int?,
    @SerializedName("action")
    val action: PrescriptionAction?,
    @SerializedName("footer")
    val footer: PrescriptionFooter?,
    @SerializedName("cards")
    val cards: List<PrescriptionCard>?,
    @SerializedName("is_consent_given")
    val isConsentGiven: Boolean?,
    @SerializedName("tnc")
    val tnc: List<PrescriptionHyperlink>?,
) {
    /**
     * Not a constructor property, so equals, hashCode and copy ignore it; it can be null if an
     * instance is built without running this initializer, hence the null checks below.
     */
    private var prescriptionList: ArrayList<Prescription>? = arrayListOf()

    /**
     * Replaces the contents rather than appending: clear then addAll, so passing an empty list
     * leaves it empty.
     */
    fun addPrescriptions(list: List<Prescription>) {
        prescriptionList = prescriptionList ?: arrayListOf()
        prescriptionList?.clear()
        prescriptionList = prescriptionList ?: arrayListOf()
        prescriptionList?.addAll(list)
    }

    /**
     * Returns the live backing list, not a copy, so a held reference sees later addPrescriptions
     * calls.
     */
    fun getPrescriptions(): List<Prescription> {
        prescriptionList = prescriptionList ?: arrayListOf()
        return prescriptionList!!
    }
}
