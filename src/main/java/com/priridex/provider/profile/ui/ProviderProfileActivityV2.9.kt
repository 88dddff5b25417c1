package com.priridex.provider.profile.ui

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.priridex.profile.feedback.data.model.ReviewContext
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ProviderProfileActivityV2 :
    BaseAppointmentProviderActivity(),
    AllFeedbackFragmentV2.AllFeedbackInteractionsListener {
    companion object {
        val DEEPLINK_PARAM_CONTEXT: String = "parent-activity"
        /**
         * Default handler ignores all three arguments.
         */
        val onSpecialInterestClickListener: (Context, String, String) -> Unit = { _, _, _ -> }

        @JvmOverloads
        @JvmStatic
        fun startProfile(context: Context, doctorUuid: String, relationFabricId: String = "", pelAction: String? = "",
                         extraSpeciality: String? = "", queryValue: String = "",  queryType: String = "",
                         reachSubscriptionId: Int? = 0, isFromListing: Boolean = false,
                         contextId: Int? = null, contextText: String? = "",
                         contextFeedbackCount: Int? = null, contextType: String? = null,
                         experimentId : String? = null,shouldRedirectToAllFeedback: Boolean? = false,
                         reviewContext : ReviewContext? = null,
                         subscriptionId: String? = null, subscriptionUhid: String? = null,
                         serviceCategoryMappingName: String? = null,isFromListingRouted: Boolean = false,
                         isFromDoctorListing: Boolean = false) {
            // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold, so
            // reviewContext must be Parcelable or Serializable. Nulls are stored as null entries,
            // not dropped. Keys must match those the profile screen reads; "titan_id" carries
            // doctorUuid.
            val bundle = bundleOf(
                Pair("titan_id", doctorUuid),
                Pair("relation_fabric_id", relationFabricId),
                Pair("pel_action_medium", pelAction),
                Pair("extra_speciality", extraSpeciality),
                Pair("search_query_value", queryValue),
                Pair("search_query_type", queryType),
                Pair("reach_subscription_id", reachSubscriptionId),
                Pair("is_from_listing", isFromListing),
                //review bundle
                Pair("bundle_context_id",contextId),
                Pair("bundle_context_type",contextType),
                Pair("bundle_contextual_review_text",contextText),
                Pair("bundle_contextual_feedback_count",contextFeedbackCount),
                Pair("bundle_experiment_id",experimentId),
                Pair("bundle_redirect_to_all_feedback",shouldRedirectToAllFeedback),
                Pair("bundle_review_context",reviewContext),
                Pair("subscription_id", subscriptionId),
                Pair("subscription_uhid", subscriptionUhid),
                Pair("service_category_mapping_name", serviceCategoryMappingName),
                Pair("isListingRoutedProfile", isFromListingRouted),
                Pair("isFromDoctorListing", isFromDoctorListing)
            )
            val intent = Intent(context, ProviderProfileActivityV2::class.java).apply {
                putExtras(bundle)
                // Without FLAG_ACTIVITY_NEW_TASK, context must be an Activity; starting from
                // another context can throw. CLEAR_TOP finishes activities above an instance of
                // this screen already in the task.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(intent)
        }
        @JvmStatic
        fun startProfileForGiveFeedback(context: Context, doctorUuid: String,
                                        relationFabricId: String?, appointmentId: String?) {
            // The GIVE_FEEDBACK child type and appointment id travel together; appointmentId may
            // be null.
            val bundle = bundleOf(
                Pair("titan_id", doctorUuid),
                Pair("relation_fabric_id", relationFabricId),
                Pair("appointment_id_for_feedback", appointmentId),
                Pair("child_deep_link_type", ProfileChildDeepLinkType.GIVE_FEEDBACK)
            )
            val intent = Intent(context, ProviderProfileActivityV2::class.java).apply {
                putExtras(bundle)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(intent)
        }
        @JvmStatic
        fun startWithTrackSource(context: Context, doctorUuid: String,trackSource : String?) {
            // Only the tracker source and doctor id are set; every other profile extra is absent
            // rather than defaulted.
            val bundle = bundleOf(
                Pair("bundle_tracker_source", trackSource),
                Pair("titan_id", doctorUuid))
            val intent = Intent(context, ProviderProfileActivityV2::class.java).apply {
                putExtras(bundle)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(intent)
        }
    }
}
