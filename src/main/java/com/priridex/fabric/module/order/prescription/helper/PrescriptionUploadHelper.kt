/*
 * Holds stateless helpers for the prescription-upload order flow. It maps string section type
 * names to integer view types, builds a gallery Bundle from a prescription list, wraps a delivery
 * estimate in HTML, and sends analytics events through PelManager.sharedInstance. Each track
 * method sets an event object name and an action of "Interacted" or "Viewed", then fills a context
 * JsonBuilder. The generic card and section methods let callers add their own fields through a
 * JsonBuilder lambda. The only shared data is a read-only lookup map, so calls can be made in any
 * order.
 */
package com.priridex.fabric.module.order.prescription.helper

import com.priridex.pel.android.helper.actionContext
import com.priridex.pel.android.helper.objectContext
import android.os.Bundle
import androidx.core.os.bundleOf
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.interfaces.root.IGalleryHelper
import com.priridex.fabric.core.model.PracticePhoto
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.module.order.prescription.model.PrescriptionTrackingData
import com.priridex.fabric.module.order.utils.OrderPelManager
import com.priridex.pel.android.helper.JsonBuilder
import kotlin.jvm.JvmStatic

object PrescriptionUploadHelper {
    /**
     * View-type ids run from 1 to 13, so the -1 that getViewType returns for an unknown name
     * cannot collide with a real type.
     */
    const val UPLOAD_PRESCRIPTION = 1
    const val PLACEHOLDER = 2
    const val GUIDE = 3
    const val REVIEW_PRESCRIPTION = 4
    const val COUPON_DETAILS = 5
    const val DELIVERY_DETAILS = 6
    const val PHARMACIST_UPDATE = 7
    const val CANCELLATION_POLICY = 8
    const val CONSENT_TNC = 9
    const val ORDERING_PRESCRIBED_MEDICINES = 10
    const val CORPORATE_BANNER = 11
    const val PREVIEW_PRESCRIPTIONS = 12
    const val PREFERENCE_SELECTION = 13

    const val ILLEGAL_SCREEN_TYPE_ERROR =
        "You cannot use this fragment without a screen type. It can " +
                "potentially hamper PEL tracking"

    /**
     * Lookup keys are case-sensitive, exact strings. An unknown name yields null, which
     * getViewType turns into -1 and the is*Type checks turn into false.
     */
    private val viewTypesByName = mapOf(
        "upload_prescription" to UPLOAD_PRESCRIPTION,
        "placeholder" to PLACEHOLDER,
        "guide" to GUIDE,
        "review_prescription" to REVIEW_PRESCRIPTION,
        "coupon_details" to COUPON_DETAILS,
        "delivery_details" to DELIVERY_DETAILS,
        "pharmacist_update" to PHARMACIST_UPDATE,
        "cancellation_policy" to CANCELLATION_POLICY,
        "consent_tnc" to CONSENT_TNC,
        "ordering_prescribed_medicines" to ORDERING_PRESCRIBED_MEDICINES,
        "corporate_banner" to CORPORATE_BANNER,
        "preview_prescriptions" to PREVIEW_PRESCRIPTIONS,
        "preference_selection" to PREFERENCE_SELECTION
    )

    /**
     * JvmStatic lets Java callers invoke this as a static method on the class instead of going
     * through INSTANCE. Null type or source values are passed straight to put.
     */
    @JvmStatic
    fun postUploadBottomSheetInteractionEvent(type: String?, source: String?) {
        PelManager.sharedInstance.track {
            `object` = "Order Add Rx"
            action = "Interacted"
            // This is the only event in this object that writes its fields into actionContext; the
            // others use objectContext.
            actionContext {
                put("Action Type", type)
                put("Action Source", source)
            }
        }
    }

    fun getImageBundleForGallery(prescriptions: List<Prescription>, selectedPosition: Int, galleryHelper: IGalleryHelper): Bundle {
        val practicePhotos = ArrayList<PracticePhoto>()
        // Exactly one PracticePhoto is added per prescription, in list order, so selectedPosition
        // indexes the same item in the gallery. A FileRecord with no URLs, or any other subtype,
        // still adds a photo, with an empty url.
        prescriptions.forEach { prescription ->
            val url = when (prescription) {
                is Prescription.FileRecord -> prescription.record.fileUrls.firstOrNull().orEmpty()
                is Prescription.Local -> {
                    // Only local paths are turned into file URIs
                    val path = prescription.path
                    if (path.isNotEmpty() && !path.startsWith("file://")) "file://$path" else path
                }
                else -> ""
            }
            val practicePhoto = PracticePhoto()
            practicePhoto.url = url
            practicePhotos.add(practicePhoto)
        }
        // The last two keys are supplied by galleryHelper, so their names come from that
        // interface; this helper only sets remove mode off and the toolbar title.
        return bundleOf(
            "gallery_pics_list" to practicePhotos,
            "selected_pic_index" to selectedPosition,
            "is_from_order" to true,
            "is_prescription_upload_order" to true,
            galleryHelper.getRemoveMode() to false,
            galleryHelper.getToolbarTitle() to "Prescription"
        )
    }

    /**
     * The tat value is inserted into the markup as is, bolded on a new line after the "Expected
     * Delivery" label.
     */
    fun getTatText(tat: String): String {
        return "<html><body><span><p style=\\\"display: inline;font-family: lato Pro;font-style: normal;" +
                "font-weight: normal;font-size: 16px;color: #2D2D32;\\\">" +
                "Expected Delivery<br><b>$tat</b></p></span></body></html>"
    }

    fun getViewType(type: String): Int {
        return viewTypesByName[type] ?: -1
    }

    /**
     * Each is*Type check compares the looked-up id with one constant, so an unrecognised name
     * never matches any of them.
     */
    fun isCouponDetailsType(type: String) : Boolean {
        return viewTypesByName[type] == COUPON_DETAILS
    }

    fun isPreviewPrescriptionsType(type: String) : Boolean {
        return viewTypesByName[type] == PREVIEW_PRESCRIPTIONS
    }

    fun isReviewPrescriptionType(type: String) : Boolean {
        return viewTypesByName[type] == REVIEW_PRESCRIPTION
    }

    fun isUploadPrescriptionType(type: String) : Boolean {
        return viewTypesByName[type] == UPLOAD_PRESCRIPTION
    }

    fun putTrackingDataInBuilder(
        jsonBuilder: JsonBuilder,
        trackingData: List<PrescriptionTrackingData>?
    ) {
        // A null list adds nothing. Otherwise each entry's key and value are put in list order
        // into the builder the caller passes, which here is the object-context builder of the
        // summary event.
        trackingData?.forEach {
            jsonBuilder.put(it.key, it.value)
        }
    }

    fun trackApplyCoupon(orderPelManager: OrderPelManager, section: PrescriptionSection, sectionEventName: String) {
        PelManager.sharedInstance.track {
            `object` = sectionEventName
            action = "Interacted"
            objectContext {
                put("Platform", "Android")
                put("Section Type", section.type)
                put("Interaction Type", "Apply")
            }

        }
    }

    fun trackCardInteractedEvent(
        orderPelManager: OrderPelManager,
        cardEventName: String,
        extraData: JsonBuilder.() -> Unit
    ) {
        // extraData runs with the object-context JsonBuilder as its receiver, so the caller's put
        // calls become this event's only context fields.
        PelManager.sharedInstance.track {
            `object` = cardEventName
            action = "Interacted"
            objectContext {
                extraData()
            }
        }
    }

    fun trackCardViewedEvent(
        orderPelManager: OrderPelManager,
        cardEventName: String,
        extraData: JsonBuilder.() -> Unit = {}
    ) {
        // The default empty lambda sends a "Viewed" event that carries only the event name, with
        // no context fields.
        PelManager.sharedInstance.track {
            `object` = cardEventName
            action = "Viewed"
            objectContext {
                extraData()
            }
        }
    }

    fun trackEditAddress(orderPelManager: OrderPelManager, section: PrescriptionSection, sectionEventName: String) {
        PelManager.sharedInstance.track {
            `object` = sectionEventName
            action = "Interacted"
            objectContext {
                put("Section Type", section.type)
                put("Interaction Type", "Edit")
                put("Platform", "Android")
            }
        }
    }

    fun trackErrorInteracted(orderPelManager: OrderPelManager, actionType: String) {
        PelManager.sharedInstance.track {
            `object` = "Prescription Order Summary"
            action = "Interacted"
            objectContext {
                put("Has Error", true)
                put("Action Type",actionType)
                put("Platform","Android")
            }
        }
    }

    fun trackErrorViewed(orderPelManager: OrderPelManager) {
        PelManager.sharedInstance.track {
            `object` = "Prescription Order Summary"
            action = "Viewed"
            objectContext {
                put("Has Error",true)
                put("Platform","Android")
            }
        }
    }

    fun trackOrderSummaryInteracted(
        orderPelManager: OrderPelManager,
        action: String,
        addressLabel: String,
        couponCode: String?,
        variant: String,
        trackingData: List<PrescriptionTrackingData>?,
        isConsentGiven: Boolean,
        skipAddressVariant: String
    ) {
        PelManager.sharedInstance.track {
            `object` = "Prescription Order Summary"
            this.action = "Interacted"
            objectContext {
                put("Interaction Type", action)
                put("Address Label", addressLabel)
                put("Coupon Code", couponCode)
                put("Variant", variant)
                put("Skip Address Variant", skipAddressVariant)
                // Passing this hands the enclosing object-context builder to the helper, so the
                // tracking entries land beside the fixed fields, between Skip Address Variant and
                // Platform.
                putTrackingDataInBuilder(this, trackingData)
                put("Platform", "Android")

                // The consent flag is written only when it is true; when consent is false, the key
                // is left out entirely rather than sent as false.
                if (isConsentGiven) {
                    put("Consent Given", true)
                }
            }
        }
    }

    fun trackRemoveCoupon(orderPelManager: OrderPelManager, section: PrescriptionSection, sectionEventName: String) {
        PelManager.sharedInstance.track {
            `object` = sectionEventName
            action = "Interacted"
            objectContext {
                put("Section Type", section.type)
                put("Interaction Type", "Remove")
                put("Platform", "Android")
            }
        }
    }

    fun trackSectionInteractedEvent(
        orderPelManager: OrderPelManager,
        sectionEventName: String,
        extraData: JsonBuilder.() -> Unit
    ) {
        PelManager.sharedInstance.track {
            `object` = sectionEventName
            action = "Interacted"
            objectContext {
                extraData()
            }
        }
    }

    /**
     * Section Type is put before extraData runs, so the lambda adds further fields after it in the
     * same object context.
     */
    fun trackSectionViewedEvent(
        orderPelManager: OrderPelManager,
        section: PrescriptionSection,
        sectionEventName: String,
        extraData: JsonBuilder.() -> Unit = {}
    ) {
        PelManager.sharedInstance.track {
            `object` = sectionEventName
            action = "Viewed"
            objectContext {
                put("Section Type", section.type)
                extraData()
            }
        }
    }
}
