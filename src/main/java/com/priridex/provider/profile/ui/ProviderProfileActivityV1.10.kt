package com.priridex.provider.profile.ui

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.priridex.profile.feedback.data.model.ReviewContext
import com.priridex.profile.feedback.view.all.AllFeedbackFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProviderProfileActivityV1 : Hilt_ProviderProfileActivityV1(),
    AllFeedbackFragment.AllFeedbackInteractionsListener,
    BookClinicVisitFragment.BookClinicVisitFragmentInteractions,
    TabLayout.OnTabSelectedListener {

    companion object {

        /**
         * The string values, not the constant names, are the bundle keys; changing a value changes
         * what the receiving side must look up.
         */
        private const val EXTRA_PUID = "titan_id"
        private const val EXTRA_RELATION_FABRIC_ID = "relation_fabric_id"
        private const val EXTRA_PEL_ACTION_MEDIUM = "pel_action_medium"
        private const val EXTRA_EXTRA_SPECIALITY = "extra_speciality"
        private const val EXTRA_RECO_QUERY_VALUE = "search_query_value"
        private const val EXTRA_RECO_QUERY_TYPE = "search_query_type"
        private const val EXTRA_RECO_SUB_ID = "reach_subscription_id"
        private const val EXTRA_IS_FROM_LISTING = "is_from_listing"
        private const val EXTRA_BUNDLE_CONTEXT_ID = "bundle_context_id"
        private const val EXTRA_BUNDLE_CONTEXT_TYPE = "bundle_context_type"
        private const val EXTRA_BUNDLE_CONTEXTUAL_REVIEW_TEXT = "bundle_contextual_review_text"
        private const val EXTRA_BUNDLE_CONTEXTUAL_FEEDBACK_COUNT =
            "bundle_contextual_feedback_count"
        private const val EXTRA_BUNDLE_EXPERIMENT_ID = "bundle_experiment_id"
        private const val EXTRA_BUNDLE_REDIRECT_TO_ALL_FEEDBACK =
            "bundle_redirect_to_all_feedback"
        private const val EXTRA_BUNDLE_REVIEW_CONTEXT =
            "bundle_review_context"

        private const val EXTRA_BUNDLE_TRACKER_SOURCE = "bundle_tracker_source"
        private const val EXTRA_FOR_FEEDBACK = "appointment_id_for_feedback"
        private const val CHILD_DEEP_LINK_TYPE = "child_deep_link_type"
        private const val DEEPLINK_PARAM_SUBSCRIPTION_ID = "subscription_id"
        /**
         * These deep-link parameter names also serve as bundle keys in startProfile.
         */
        const val DEEPLINK_PARAM_SUBSCRIPTION_UHID = "subscription_uhid"
        const val DEEPLINK_PARAM_SERVICE_CATEGORY_MAPPING_NAME = "service_category_mapping_name"
        val DEEPLINK_PARAM_CONTEXT: String = "context"

        private const val EXTRA_IS_LISTING_ROUTED_PROFILE = "isListingRoutedProfile"

        /**
         * Starts the provider profile activity.
         *
         * ****Note: if you are opening provider profile activity use this function.
         *
         */
        @JvmOverloads
        @JvmStatic
        fun startProfile(
            context: Context,
            doctorUuid: String,
            relationFabricId: String = "",
            pelAction: String? = "",
            extraSpeciality: String? = "",
            queryValue: String = "",
            queryType: String = "",
            reachSubscriptionId: Int? = 0,
            isFromListing: Boolean = false,
            contextId: Int? = null,
            contextText: String? = "",
            contextFeedbackCount: Int? = null,
            contextType: String? = null,
            experimentId: String? = null,
            shouldRedirectToAllFeedback: Boolean? = false,
            reviewContext: ReviewContext? = null,
            subscriptionId: String? = null,
            subscriptionUhid: String? = null,
            serviceCategoryMappingName: String? = null,
            isFromListingRouted: Boolean = false
        ) {

            // bundleOf writes every key, even when the value is null or a default ("" or 0), so a
            // reader must check the value, not whether the key is present.
            val extras = bundleOf(
                EXTRA_PUID to doctorUuid,
                EXTRA_RELATION_FABRIC_ID to relationFabricId,
                EXTRA_PEL_ACTION_MEDIUM to pelAction,
                EXTRA_EXTRA_SPECIALITY to extraSpeciality,
                EXTRA_RECO_QUERY_VALUE to queryValue,
                EXTRA_RECO_QUERY_TYPE to queryType,
                EXTRA_RECO_SUB_ID to reachSubscriptionId,
                EXTRA_IS_FROM_LISTING to isFromListing,
                EXTRA_BUNDLE_CONTEXT_ID to contextId,
                EXTRA_BUNDLE_CONTEXT_TYPE to contextType,
                EXTRA_BUNDLE_CONTEXTUAL_REVIEW_TEXT to contextText,
                EXTRA_BUNDLE_CONTEXTUAL_FEEDBACK_COUNT to contextFeedbackCount,
                EXTRA_BUNDLE_EXPERIMENT_ID to experimentId,
                EXTRA_BUNDLE_REDIRECT_TO_ALL_FEEDBACK to shouldRedirectToAllFeedback,
                EXTRA_BUNDLE_REVIEW_CONTEXT to reviewContext,
                DEEPLINK_PARAM_SUBSCRIPTION_ID to subscriptionId,
                DEEPLINK_PARAM_SUBSCRIPTION_UHID to subscriptionUhid,
                DEEPLINK_PARAM_SERVICE_CATEGORY_MAPPING_NAME to serviceCategoryMappingName,
                EXTRA_IS_LISTING_ROUTED_PROFILE to isFromListingRouted
            )
            val contextIntent = Intent(context, ProviderProfileActivityV1::class.java).apply {
                putExtras(extras)
                // CLEAR_TOP finishes any activities above an existing instance of this screen.
                // Without SINGLE_TOP in the flags, that instance is also recreated with these
                // extras, so a profile already on the back stack is replaced instead of stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(contextIntent)
        }

        /**
         * Opens the profile with the Give Feedback deeplink.
         */
        @JvmStatic
        fun startProfileForGiveFeedback(
            context: Context,
            doctorUuid: String,
            relationFabricId: String?,
            appointmentId: String?
        ) {
            // Inside with(context), startActivity resolves to context.startActivity.
            with(context) {
                val extras = bundleOf(
                    EXTRA_PUID to doctorUuid,
                    EXTRA_RELATION_FABRIC_ID to relationFabricId,
                    EXTRA_FOR_FEEDBACK to appointmentId,
                    CHILD_DEEP_LINK_TYPE to ProfileChildDeepLinkType.GIVE_FEEDBACK
                )
                val contextIntent = Intent(context, ProviderProfileActivityV1::class.java).apply {
                    putExtras(extras)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                startActivity(contextIntent)
            }
        }

        /**
         * Only the tracker source and UUID are set; every other key is absent rather than
         * defaulted as in startProfile.
         */
        @JvmStatic
        fun startWithTrackSource(context: Context, doctorUuid: String, trackSource: String?) {
            val extras = bundleOf(
                EXTRA_BUNDLE_TRACKER_SOURCE to trackSource,
                EXTRA_PUID to doctorUuid
            )
            val contextIntent = Intent(context, ProviderProfileActivityV1::class.java).apply {
                putExtras(extras)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(contextIntent)
        }

    }
}
