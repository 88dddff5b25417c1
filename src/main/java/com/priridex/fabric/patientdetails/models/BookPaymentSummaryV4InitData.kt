/*
 * Holds the booking inputs for a payment summary screen as mutable nullable fields and derives
 * normalized values from them. Id getters treat "0" as no id. The appointment type is upper-cased
 * and sorted into online consult kinds. Optional strings that fail isNotNullAndEmpty become null.
 * bpsInitDataForPel copies every field into a JsonBuilder. Each getter is recomputed on every read
 * from the current fields, so nothing is cached and changes to the vars show up on the next read.
 */
package com.priridex.fabric.patientdetails.models

import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.pel.android.helper.JsonBuilder

data class BookPaymentSummaryV4InitData(
    var doctorId: String? = null,
    var practiceId: String? = null,
    var practiceDoctorId: String? = null,
    var problemAreaId: String?=null,
    var appointmentType:String? = null,
    var slotTime:String? = null,
    var procedureId:String?=null,
    var appointmentToken:String? = null,
    var couponCode:String? = null,
    var subscriptionId:String? = null,
    var subscriptionUhid:String? = null,
    var serviceCategoryMappingName:String? = null,
    var experimentVariant: String? = null,
    var from: String? = null,
    var to: String? = null,

    var pelObjectContext:String? = null,
    var pelActionMedium:String? = null,

    var isPriridexDiabeticCare: Boolean? = null
) {
    /**
     * The string "0" means no id: "0" gives null, "12" gives "12", and null stays null. The next
     * three getters use the same rule.
     */
    val doctorIdValue: String?
        get() = if (doctorId != "0") doctorId else null

    val practiceIdValue: String?
        get() = if (practiceId != "0") practiceId else null

    val practiceDoctorIdValue: String?
        get() = if (practiceDoctorId != "0") practiceDoctorId else null

    val problemAreaIdValue: String?
        get() = if (problemAreaId != "0") problemAreaId else null

    /**
     * The match ignores case through uppercase: "abs" gives "REGULAR", "online_consult" gives
     * "ONLINE_CONSULT", and null gives null.
     */
    val appointmentTypeOfScheduler: String?
        get() = if ((("ABS" == appointmentType?.uppercase()))) {
            "REGULAR"
        } else {
            appointmentType?.uppercase()
        }

    val isChoiceOnlineConsult: Boolean
        get() {
            return "CHOICE_ONLINE_CONSULT" == appointmentType?.uppercase()
        }

    val isOnlineConsult: Boolean
        get() {
            return "ONLINE_CONSULT" == appointmentType?.uppercase()
        }

    val isRestartOnlineConsult: Boolean
        get() {
            return "RESTART_ONLINE_CONSULT" == appointmentType?.uppercase()
        }

    /**
     * Gives the same result as isRestartOnlineConsult || isChoiceOnlineConsult.
     */
    val isRestartOrChoiceOnlineConsult: Boolean
        get() {
            return "RESTART_ONLINE_CONSULT" == appointmentType?.uppercase() ||
            "CHOICE_ONLINE_CONSULT" == appointmentType?.uppercase()
        }

    fun isAnyTypeOfOnlineConsult(): Boolean {
        // A null appointmentType reaches the else branch, so the result is false.
        return when (appointmentType?.uppercase()) {
            "ONLINE_CONSULT", "CHOICE_ONLINE_CONSULT", "RESTART_ONLINE_CONSULT" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    val formSubTypeForConfigForm: String?
        get() {
             // The three online consult kinds share one sub-type, so "restart_online_consult"
             // gives "ONLINE_CONSULT". "abs" gives "ABS" here, because this getter has no REGULAR
             // mapping.
             return if(isAnyTypeOfOnlineConsult()) {
                 "ONLINE_CONSULT"
             }else{
                 appointmentType?.uppercase()
             }
        }

    val bpsInitDataForPel: JsonBuilder
        get() {
            // A new JsonBuilder is built on every read, so changes a caller makes to it do not
            // carry over to later reads.
            val json = JsonBuilder()
            json.put("BPS Version", "V4")
            // Ids go in unchanged, so a "0" id is sent as "0" instead of being dropped as in the
            // *Value getters.
            json.put("doctor_id", doctorId)
            json.put("practice_id", practiceId)
            json.put("practice_doctor_id", practiceDoctorId)
            json.put("problem_area_id", problemAreaId)
            json.put("appointment_type", appointmentType?.uppercase())
            json.put("slot_time", slotTime)
            json.put("procedure_id", procedureId)
            json.put("appointment_token", appointmentToken)
            json.put("coupon_code", couponCode)
            json.put("subscription_id", subscriptionId)
            json.put("subscription_uhid", subscriptionUhid)
            json.put("service_category_mapping_name", serviceCategoryMappingName)
            json.put("experiment_variant", experimentVariant)
            json.put("from", from)
            json.put("to", to)
            json.put("bundle_pel_book_object_context",pelObjectContext)
            json.put("bundle_pel_book_action_medium",pelActionMedium)
            json.put("is Priridex Diabetes Care",isPriridexDiabeticCare)
            // The comparison with true treats null as false, so the extra key is added only when
            // the flag is explicitly true.
            if(isPriridexDiabeticCare == true){
                json.put("Prime Program","Sample Wellness Plan")
            }
            return json
        }

    val procedureObject: Procedure?
        get() = if (procedureId.isNotNullAndEmpty()) {
            Procedure(procedureId)
        } else null

    val serviceCategoryMappingNameValue: String?
        get() = if (serviceCategoryMappingName.isNotNullAndEmpty()) {
            serviceCategoryMappingName
        } else null

    val subscriptionIdValue: String?
        get() = if (subscriptionId.isNotNullAndEmpty()) {
            subscriptionId
        } else null

    val subscriptionUhidValue: String?
        get() = if (subscriptionUhid.isNotNullAndEmpty()) {
            subscriptionUhid
        } else null

}
