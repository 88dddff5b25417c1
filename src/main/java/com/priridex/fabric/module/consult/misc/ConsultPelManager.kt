/*
 * Sends consult analytics events through PelManager. A track function gathers its values as
 * key–value pairs, and context() writes each pair into a JsonBuilder through putValue, which picks
 * the JSON form from the value's runtime type. send then passes the object name, the action, an
 * object context and an optional action context to PelManager, always with null between the two
 * contexts. trackEvent is the map-driven form that fills an Event directly, and setActorContext
 * copies stored profile values into the tracker's user details. The object keeps no state beyond
 * its key constants.
 */
package com.priridex.fabric.module.consult.misc

import android.content.Context
import android.preference.PreferenceManager
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import com.priridex.fabric.module.consult.summary.data.DialogDataTrackProperties
import com.priridex.pel.android.Event
import com.priridex.pel.android.PelTracker
import com.priridex.pel.android.helper.JsonBuilder

/**
 * PEL events of the consult screens: free questions, the paid consult ask and payment summary,
 * the chat (Firebase and Sendbird), its cards and popups. Each function builds one event, object
 * name and action, with its context values, and hands it to [PelManager]. Null values are left out.
 */
object ConsultPelManager {

    /**
     * These keys are shared by several events, so the same property name is spelled once and
     * matches across all of them.
     */
    private const val SOURCE = "Source"
    private const val FORM_TYPE = "Form Type"
    private const val PAGE_NAME = "Page Name"
    private const val INTERACTION_TYPE = "Interaction Type"
    private const val SUBSCRIPTION_PLAN_ID = "Subscription Plan Id"
    private const val CHAT_ID = "Chat Id"
    private const val TRANSACTION_ID = "Transaction Id"

    /** Puts a value of any of the kinds JsonBuilder takes; null and other kinds as text are skipped or stringified. */
    private fun JsonBuilder.putValue(key: String, value: Any?): JsonBuilder {
        // The value's runtime type picks the branch. A Double is narrowed to Float, and a Long is
        // sent as text, so 42L goes out as "42". A JsonBuilder is handed to put without the key. A
        // Map is flattened: each entry is put under its own key, and nested maps recurse, so the
        // key given with the map is never used. That is why callers pass "" for it.
        when (value) {
            // A null value leaves the key out entirely instead of sending it with an empty value.
            null -> Unit
            is String -> put(key, value)
            is Boolean -> put(key, value)
            is Int -> put(key, value)
            is Float -> put(key, value)
            is Double -> put(key, value.toFloat())
            is Long -> put(key, value.toString())
            is JsonBuilder -> put(value)
            is Map<*, *> -> value.forEach { (k, v) -> putValue(k.toString(), v) }
            else -> put(key, value.toString())
        }
        // The receiver is returned so that calls can chain, as trackConsultChatViewed does after
        // chatContext.
        return this
    }

    /**
     * Pairs are written in the order given. With no pairs the result is an empty builder, which
     * trackVideoCallMessageViewed fills only through a flattened map.
     */
    private fun context(vararg pairs: Pair<String, Any?>): JsonBuilder {
        val builder = JsonBuilder()
        pairs.forEach { (key, value) -> builder.putValue(key, value) }
        return builder
    }

    /**
     * Both contexts default to null, so events like trackChatInitiated send no context at all.
     */
    private fun send(
        objectName: String,
        action: String,
        objectContext: JsonBuilder? = null,
        actionContext: JsonBuilder? = null
    ) {
        PelManager.getInstance().trackEvent(objectName, action, objectContext, null, actionContext)
    }

    /** The consult profile the user-info call stored becomes the PEL user details. */
    @JvmStatic
    fun setActorContext(context: Context) {
        // A missing name or gender reads as null and is therefore left out. The three counts fall
        // back to 0 and are still sent.
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        PelTracker.getInstance().setUserDetails(
            context(
                "Name" to prefs.getString("consult_name", null),
                "Age" to prefs.getInt("consult_age", 0),
                "Gender" to prefs.getString("consult_gender", null),
                "Free Questions Asked" to prefs.getInt("free_questions_asked", 0),
                "Direct Consultations" to prefs.getInt("direct_consultations", 0)
            ).build()
        )
    }

    /**
     * An event given as a map: "object" and "action" name it, "object_context", "action_context"
     * and "actor_context" (JsonBuilder) are its contexts.
     */
    @JvmStatic
    fun trackEvent(map: Map<String, Any?>) {
        // The map's values are not checked beyond the casts below. A missing "object" or "action"
        // gives a null name.
        val event = Event()
        // Any value type is accepted here, since its toString becomes the name.
        event.`object` = map["object"]?.toString()
        event.action = map["action"]?.toString()
        // as? yields null instead of throwing when the value is not a JsonBuilder. A context given
        // as a plain map or other type is therefore dropped rather than sent.
        event.objectContext = map["object_context"] as? JsonBuilder
        event.actionContext = map["action_context"] as? JsonBuilder
        event.actorContext = map["actor_context"] as? JsonBuilder
        PelManager.getInstance().trackEvent(event)
    }

    /**
     * The four events below carry only an object name and an action, with both contexts null.
     */
    @JvmStatic
    fun trackChatInitiated() = send("Consult Chat", "Initiated")

    @JvmStatic
    fun trackChatListViewed() = send("Consult Chat List", "Viewed")

    @JvmStatic
    fun trackImageViewed() = send("Consult Chat Image", "Viewed")

    @JvmStatic
    fun trackImageInteracted() = send("Consult Chat Image", "Interacted")

    /**
     * value goes through putValue, so its type decides its form: an Int stays a number, a Long
     * becomes text, and a Map is flattened into the context.
     */
    @JvmStatic
    fun trackConsultHomeInteracted(interactionType: String?, value: Any?) =
        send("Consult Home", "Interacted", context(INTERACTION_TYPE to interactionType, "Value" to value))

    /**
     * A null feed type or filter leaves out only that key; the event is still sent.
     */
    @JvmStatic
    fun trackConsultFeedViewed(feedType: String?, filter: String?) =
        send("Consult Feed", "Viewed", context("Feed Type" to feedType, "Filter" to filter))

    /**
     * position is always sent, including 0.
     */
    @JvmStatic
    fun trackListingBannerView(speciality: String?, position: Int) =
        send("Consult Listing Banner", "Viewed", context("Speciality" to speciality, "Position" to position))

    /**
     * A negative amount drops the "Amount" key, for example -1f sends no amount, while 0f is sent
     * as 0.
     */
    @JvmStatic
    fun trackConsultAskViewed(formType: String?, pageName: String?, amount: Float) =
        send("Consult Ask", "Viewed", context(FORM_TYPE to formType, PAGE_NAME to pageName, "Amount" to amount.takeIf { it >= 0 }))

    /**
     * The attribution repository, when non-null, becomes the action context as its toString under
     * "Attribution". A negative couponApplied is left out like a negative amount. trackingData is
     * flattened when it is a Map.
     */
    @JvmStatic
    fun trackConsultAskInteracted(
        formType: String?,
        pageName: String?,
        amount: Float,
        couponApplied: Int,
        consultType: String?,
        attributionRepository: HomeAttributionRepository?,
        couponCode: String?,
        campaignName: String?,
        trackingData: Any?
    ) = send(
        "Consult Ask", "Interacted",
        context(
            FORM_TYPE to formType,
            PAGE_NAME to pageName,
            "Amount" to amount.takeIf { it >= 0 },
            "Coupon Applied" to couponApplied.takeIf { it >= 0 },
            "Consult Type" to consultType,
            "Coupon Code" to couponCode,
            "Campaign Name" to campaignName,
            "Tracking Data" to trackingData
        ),
        attributionRepository?.let { context("Attribution" to it.toString()) }
    )

    /**
     * The four filled values are plain Ints, so each one is sent even when it is 0.
     */
    @JvmStatic
    fun trackExitIntentConsultAskInteracted(
        formType: String?,
        pageName: String?,
        subjectFilled: Int,
        questionFilled: Int,
        askedForFilled: Int,
        problemAreaFilled: Int,
        interactionType: String?
    ) = send(
        "Consult Ask Exit Intent", "Interacted",
        context(
            FORM_TYPE to formType,
            PAGE_NAME to pageName,
            "Subject Filled" to subjectFilled,
            "Question Filled" to questionFilled,
            "Asked For Filled" to askedForFilled,
            "Problem Area Filled" to problemAreaFilled,
            INTERACTION_TYPE to interactionType
        )
    )

    /**
     * problemId keeps the form putValue gives its type, for example a Long id is sent as text.
     */
    @JvmStatic
    fun trackPingingScreenViewed(problemId: Any?, isPinging: Boolean) =
        send("Consult Pinging", "Viewed", context("Problem Id" to problemId, "Pinging" to isPinging))

    /**
     * Every Int here is sent as it is, so value, position, votes and word count are always
     * present.
     */
    @JvmStatic
    fun trackConsultFreeQnAInteracted(
        interactionType: String?,
        value: Int,
        position: Int,
        votes: Int,
        speciality: String?,
        questionWordCount: Int,
        questionId: Any?
    ) = send(
        "Consult Free QnA", "Interacted",
        context(
            INTERACTION_TYPE to interactionType,
            "Value" to value,
            "Position" to position,
            "Votes" to votes,
            "Speciality" to speciality,
            "Question Word Count" to questionWordCount,
            "Question Id" to questionId
        )
    )

    /**
     * fee and experience are Any?, so a Double fee is narrowed to Float and a Long experience
     * becomes text. isAvailable is always sent.
     */
    @JvmStatic
    fun trackConsultFreeQnAToPaidInteracted(
        position: Int,
        fee: Any?,
        experience: Any?,
        isAvailable: Boolean,
        location: String?,
        speciality: String?,
        questionId: Any?
    ) = send(
        "Consult Free QnA To Paid", "Interacted",
        context(
            "Position" to position,
            "Fee" to fee,
            "Experience" to experience,
            "Available" to isAvailable,
            "Location" to location,
            "Speciality" to speciality,
            "Question Id" to questionId
        )
    )

    /**
     * The context(...) call below resolves to the private builder, not to the Context parameter,
     * because Context has no invoke. A null hoursToScheduledSlot is left out.
     */
    @JvmStatic
    fun trackPopupViewed(context: Context?, popupType: String?, hoursToScheduledSlot: Float?, source: String?) =
        send(
            "Consult Popup", "Viewed",
            context("Popup Type" to popupType, "Hours To Scheduled Slot" to hoursToScheduledSlot, SOURCE to source)
        )

    /**
     * This builds the same keys as the Viewed event plus the interaction type, so the two can be
     * matched by popup type and source.
     */
    @JvmStatic
    fun trackConsultPopupInteracted(
        context: Context?,
        popupType: String?,
        interactionType: String?,
        hoursToScheduledSlot: Float?,
        source: String?
    ) = send(
        "Consult Popup", "Interacted",
        context(
            "Popup Type" to popupType,
            INTERACTION_TYPE to interactionType,
            "Hours To Scheduled Slot" to hoursToScheduledSlot,
            SOURCE to source
        )
    )

    /**
     * The plan id is always sent, including 0.
     */
    @JvmStatic
    fun trackDoctorNotAvailablePopupViewed(subscriptionPlanId: Int) =
        send("Doctor Not Available Popup", "Viewed", context(SUBSCRIPTION_PLAN_ID to subscriptionPlanId))

    @JvmStatic
    fun trackDoctorNotAvailablePopupInteracted(interactionType: String?) =
        send("Doctor Not Available Popup", "Interacted", context(INTERACTION_TYPE to interactionType))

    /**
     * This is the object context shared by both paid-chat events. The plan id is always present,
     * while a null chat leaves out the chat, transaction and service ids. The doctor is sent as
     * its toString.
     */
    private fun chatContext(subscriptionPlanId: Int, chat: Chat?, paidDoctor: Any?) = context(
        SUBSCRIPTION_PLAN_ID to subscriptionPlanId,
        CHAT_ID to chat?.id,
        TRANSACTION_ID to chat?.transactionId,
        "Service Id" to chat?.serviceId,
        "Doctor" to paidDoctor?.toString()
    )

    @JvmStatic
    @JvmOverloads
    fun trackConsultChatViewed(
        subscriptionPlanId: Int,
        chat: Chat?,
        paidDoctor: Any?,
        isVideoConsult: Boolean,
        section: String? = null,
        value: String? = null,
        footerText: String? = null
    ) = send(
        "Paid Consult Chat", "Viewed",
        chatContext(subscriptionPlanId, chat, paidDoctor).putValue("Video Consult", isVideoConsult),
        context("Section" to section, "Value" to value, "Footer Text" to footerText?.takeIf { it.isNotEmpty() })
    )

    /**
     * position is sent as its toString. Position 3 is sent as "3", while null, or a value whose
     * text is empty, leaves the key out.
     */
    @JvmStatic
    fun trackPaidConsultChatInteracted(
        interactionType: String?,
        value: String?,
        subscriptionPlanId: Int,
        chat: Chat?,
        paidDoctor: Any?,
        position: Any?
    ) = send(
        "Paid Consult Chat", "Interacted",
        chatContext(subscriptionPlanId, chat, paidDoctor),
        context(INTERACTION_TYPE to interactionType, "Value" to value, "Position" to position?.toString()?.takeIf { it.isNotEmpty() })
    )

    /**
     * chatId is an Int here and is sent as a number, while the feedback events send a String chat
     * id.
     */
    @JvmStatic
    fun trackSuggestionChatViewed(subscriptionPlanId: Int, chatId: Int) =
        send("Consult Chat Suggestion", "Viewed", context(SUBSCRIPTION_PLAN_ID to subscriptionPlanId, CHAT_ID to chatId))

    @JvmStatic
    fun trackFeedbackViewed(chatId: String?) = send("Consult Feedback", "Viewed", context(CHAT_ID to chatId))

    @JvmStatic
    fun trackFeedbackInteracted(chatId: String?, interactionType: String?) =
        send("Consult Feedback", "Interacted", context(CHAT_ID to chatId, INTERACTION_TYPE to interactionType))

    @JvmStatic
    fun trackRxCardViewed(title: String?, ctaText: String?, footerText: String?) =
        send("Consult Rx Card", "Viewed", context("Title" to title, "Cta Text" to ctaText, "Footer Text" to footerText))

    @JvmStatic
    fun trackRxCardInteracted(medicineCount: Int, footerText: String?) =
        send("Consult Rx Card", "Interacted", context("Medicine Count" to medicineCount, "Footer Text" to footerText))

    @JvmStatic
    fun trackDxCardViewed(title: String?, ctaText: String?, footerText: String?) =
        send("Consult Dx Card", "Viewed", context("Title" to title, "Cta Text" to ctaText, "Footer Text" to footerText))

    /**
     * properties is flattened beside the test count and footer text. A null map adds nothing.
     */
    @JvmStatic
    fun trackDxCardInteracted(testCount: Int, footerText: String?, properties: Map<String, Any?>?) =
        send(
            "Consult Dx Card", "Interacted",
            context("Test Count" to testCount, "Footer Text" to footerText).putValue("", properties)
        )

    /** Sendbird chat events carry the user, the channel's metadata and the caller's extra properties. */
    @JvmStatic
    fun trackSendbirdPaidConsultChatViewed(
        section: String?,
        userId: String?,
        data: Any?,
        properties: Map<String, Any?>?
    ) = send(
        "Paid Consult Chat", "Viewed",
        context("Section" to section, "User Id" to userId, "Chat Data" to data?.toString()).putValue("", properties)
    )

    /**
     * data is sent as its toString under "Chat Data", and the caller's properties are flattened
     * into the same object context.
     */
    @JvmStatic
    fun trackSendbirdPaidConsultChatInteracted(
        interactionType: String?,
        name: String?,
        userId: String?,
        section: String?,
        data: Any?,
        properties: Map<String, Any?>?
    ) = send(
        "Paid Consult Chat", "Interacted",
        context(
            INTERACTION_TYPE to interactionType,
            "Name" to name,
            "User Id" to userId,
            "Section" to section,
            "Chat Data" to data?.toString()
        ).putValue("", properties)
    )

    /**
     * Every value is a String, so the context holds only text. An empty map sends an empty context
     * rather than none.
     */
    @JvmStatic
    fun trackVideoCallMessageViewed(properties: Map<String, String>) =
        send("Consult Video Call Message", "Viewed", context().putValue("", properties))

    /**
     * The quick-pay payload's entries are flattened to the top level beside card type, variation
     * and position.
     */
    @JvmStatic
    fun trackPlusUpsellInteracted(cardType: String?, variation: String?, position: Int, quickPayPayload: Map<String, Any?>?) =
        send(
            "Consult Plus Upsell", "Interacted",
            context("Card Type" to cardType, "Variation" to variation, "Position" to position).putValue("", quickPayPayload)
        )

    /**
     * errorCode is sent in the form its runtime type gives it, and a null code sends an empty
     * context.
     */
    @JvmStatic
    fun trackFupViewed(errorCode: Any?) = send("Consult Follow Up", "Viewed", context("Error Code" to errorCode))

    @JvmStatic
    fun trackFupInteracted(interactionType: String?) =
        send("Consult Follow Up", "Interacted", context(INTERACTION_TYPE to interactionType))

    /**
     * Every value is Any?, so each one's type picks its JSON form. A null leaves its key out, and
     * a Map is flattened in place of its key.
     */
    @JvmStatic
    fun trackDnfErrorViewed(
        paymentType: Any?,
        consultDescription: Any?,
        consultId: Any?,
        isCouponApplied: Any?,
        consultType: Any?,
        isFreeConsult: Any?,
        isReturningUser: Any?,
        isPlusMember: Any?,
        isInsured: Any?,
        isInstantConsult: Any?,
        isForRelative: Any?,
        isLanguagePreferred: Any?,
        isSubscribed: Any?,
        languagesAvailable: Any?,
        languageSelected: Any?,
        quickPayVariant: Any?,
        pageName: Any?,
        dnfMessage: Any?,
        type: Any?,
        deeplink: Any?,
        isCtaValid: Any?
    ) = send(
        "Consult Doctor Not Found", "Viewed",
        context(
            "Payment Type" to paymentType,
            "Consult Description" to consultDescription,
            "Consult Id" to consultId,
            "Is Coupon Applied" to isCouponApplied,
            "Consult Type" to consultType,
            "Is Free Consult" to isFreeConsult,
            "Is Returning User" to isReturningUser,
            "Is Plus Member" to isPlusMember,
            "Is Insured" to isInsured,
            "Is Instant Consult" to isInstantConsult,
            "Is For Relative" to isForRelative,
            "Is Language Preferred" to isLanguagePreferred,
            "Is Subscribed" to isSubscribed,
            "Languages Available" to languagesAvailable,
            "Language Selected" to languageSelected,
            "Quick Pay Variant" to quickPayVariant,
            "Page Name" to pageName,
            "Dnf Message" to dnfMessage,
            "Type" to type,
            "Deeplink" to deeplink,
            "Is Cta Valid" to isCtaValid
        )
    )

    /**
     * A null properties object leaves out all five of its keys, so only the interaction type can
     * remain.
     */
    @JvmStatic
    fun trackDnfErrorInteracted(properties: DialogDataTrackProperties?, interactionType: String?) = send(
        "Consult Doctor Not Found", "Interacted",
        context(
            FORM_TYPE to properties?.formType,
            "Problem Area" to properties?.problemArea,
            PAGE_NAME to properties?.pageName,
            "Message" to properties?.dnfMessage,
            "Deeplink" to properties?.deeplink,
            INTERACTION_TYPE to interactionType
        )
    )

    /**
     * The Context parameter is not used by the context(...) builder below, as in trackPopupViewed.
     * trackingData and quickPayPayload are Any?: a Map is flattened to the top level rather than
     * kept under its own key, and a JsonBuilder is added without the key.
     */
    @JvmStatic
    fun trackPaymentSummaryViewed(
        context: Context?,
        paymentType: Any?,
        consultDescription: Any?,
        consultId: Any?,
        isCouponApplied: Any?,
        cardVariation: Any?,
        isVerifiedDoctorSectionAvailable: Any?,
        isChatWithDoctorUnavailable: Any?,
        isAdditionalDetailAvailable: Any?,
        isDoctorListAvailable: Any?,
        isDoctorDetailPresent: Any?,
        isSpecialDoctorInfoPresent: Any?,
        isCouponCodeBlank: Any?,
        isPlusUser: Any?,
        upsellCardAvailable: Any?,
        languagesAvailable: Any?,
        languageSelected: Any?,
        quickPayVariant: Any?,
        appliedCoupon: Any?,
        healthScanCampaignName: Any?,
        trackingData: Any?,
        quickPayPayload: Any?,
        isQuickPayShown: Any?,
        isHealthCashPresent: Any?,
        isSubscriptionUhidSelected: Any?,
        isAmountToPayZero: Any?
    ) = send(
        "Consult Payment Summary", "Viewed",
        context(
            "Payment Type" to paymentType,
            "Consult Description" to consultDescription,
            "Consult Id" to consultId,
            "Is Coupon Applied" to isCouponApplied,
            "Card Variation" to cardVariation,
            "Is Verified Doctor Section Available" to isVerifiedDoctorSectionAvailable,
            "Is Chat With Doctor Unavailable" to isChatWithDoctorUnavailable,
            "Is Additional Detail Available" to isAdditionalDetailAvailable,
            "Is Doctor List Available" to isDoctorListAvailable,
            "Is Doctor Detail Present" to isDoctorDetailPresent,
            "Is Special Doctor Info Present" to isSpecialDoctorInfoPresent,
            "Is Coupon Code Blank" to isCouponCodeBlank,
            "Is Plus User" to isPlusUser,
            "Upsell Card Available" to upsellCardAvailable,
            "Languages Available" to languagesAvailable,
            "Language Selected" to languageSelected,
            "Quick Pay Variant" to quickPayVariant,
            "Applied Coupon" to appliedCoupon,
            "Health Scan Campaign Name" to healthScanCampaignName,
            "Tracking Data" to trackingData,
            "Quick Pay Payload" to quickPayPayload,
            "Is Quick Pay Shown" to isQuickPayShown,
            "Is Health Cash Present" to isHealthCashPresent,
            "Is Subscription Uhid Selected" to isSubscriptionUhidSelected,
            "Is Amount To Pay Zero" to isAmountToPayZero
        )
    )

    /**
     * This carries the same type-driven rules as the Viewed event. For example, a Map given as
     * insuranceData or quickPayPayload is flattened, and a Long amount is sent as text.
     */
    @JvmStatic
    fun trackPaymentSummaryInteracted(
        paymentType: Any?,
        clickId: Any?,
        amountToPay: Any?,
        plusSelectedOption: Any?,
        plusVariation: Any?,
        plusSelectedPosition: Any?,
        languagesAvailable: Any?,
        preferredLanguages: Any?,
        quickPayVariant: Any?,
        insuranceData: Any?,
        appliedCoupon: Any?,
        healthScanCampaignName: Any?,
        trackingData: Any?,
        quickPayPayload: Any?,
        clickItemPosition: Any?,
        isHealthCashPresent: Any?,
        isCouponApplied: Any?,
        consultDescription: Any?
    ) = send(
        "Consult Payment Summary", "Interacted",
        context(
            "Payment Type" to paymentType,
            "Click Id" to clickId,
            "Amount To Pay" to amountToPay,
            "Plus Selected Option" to plusSelectedOption,
            "Plus Variation" to plusVariation,
            "Plus Selected Position" to plusSelectedPosition,
            "Languages Available" to languagesAvailable,
            "Preferred Languages" to preferredLanguages,
            "Quick Pay Variant" to quickPayVariant,
            "Insurance Data" to insuranceData,
            "Applied Coupon" to appliedCoupon,
            "Health Scan Campaign Name" to healthScanCampaignName,
            "Tracking Data" to trackingData,
            "Quick Pay Payload" to quickPayPayload,
            "Click Item Position" to clickItemPosition,
            "Is Health Cash Present" to isHealthCashPresent,
            "Is Coupon Applied" to isCouponApplied,
            "Consult Description" to consultDescription
        )
    )
}
