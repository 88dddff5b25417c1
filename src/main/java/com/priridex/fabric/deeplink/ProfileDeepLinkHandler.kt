/*
 * Recognises doctor, clinic and hospital profile links and opens the matching screen.
 * isDeepLinkHandled and handleDeepLink apply the same three checks in the same order, so
 * handleDeepLink only acts on links the first accepts. A doctor link with a slug in its path is
 * rebuilt as an internal app URL, which InternalLinkManager turns into an intent. A doctor link
 * without a slug is read as a JSON parameter and opens version 1 or 2 of the provider profile,
 * depending on the A/B test. Clinic and hospital links open EstablishmentActivity as a PRACTICE,
 * keyed by slug or by the JSON name and id.
 */
package com.priridex.fabric.deeplink

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.priridex.fabric.R
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.deeplink.DeepLinkHandler
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.fabric.entity.Search
import com.priridex.fabric.establishment.EstablishmentActivity
import com.priridex.fabric.establishment.EstablishmentChildDeepLinkType
import com.priridex.fabric.establishment.EstablishmentUtils
import com.priridex.provider.profile.ui.ProfileChildDeepLinkType
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import com.priridex.provider.profile.ui.ProviderProfileActivityV2
import java.net.URI
import java.net.URISyntaxException
import javax.inject.Inject

class ProfileDeepLinkHandler @Inject constructor(
    private val internalLinkManager: InternalLinkManager,
    private val providerProfileAbTestUtils: ProviderProfileAbTestUtils
) : DeepLinkHandler {

    @VisibleForTesting
    fun getProviderInternalUrlFromSlug(
        context: Context,
        slug: String,
        childDeepLinkType: ProfileChildDeepLinkType
    ): String {
        return if (slug.isEmpty()) {
            ""
        } else {
            val onlineConsultPath = "/provider"
            val query = "slug=$slug&child_deep_link_type=$childDeepLinkType"
            URI(
                context.getString(R.string.app_link_scheme),
                context.getString(R.string.app_link_host),
                onlineConsultPath,
                query,
                null
            ).toString()
        }
    }

    override fun handleDeepLink(activity: Activity, deepLink: String) {
        if (isDoctorProfileLink(deepLink)) {
            val slug = parseDoctorSlug(deepLink)
            if (slug.isNotEmpty()) {
                // The path splits with a leading empty element, so index 4 is the segment after
                // the slug. For /c/doctor/abc/12/onlineconsult/slots, index 4 is "12" (all
                // digits), 5 is "onlineconsult" and 6 is "slots", giving SCHEDULE_CONSULT. Each
                // size check comes before its index so that short paths fall through to NONE
                // instead of throwing.
                val type = try {
                    val uri = URI(deepLink)
                    val pathSegments = uri.path.split("/")
                    if (pathSegments.size > 4) {
                        if (pathSegments[4] == "info") {
                            ProfileChildDeepLinkType.NONE
                        } else {
                            when {
                                pathSegments[4].matches(Regex("\\d+")) && (pathSegments.size > 5) && pathSegments[5] == "onlineconsult" && pathSegments.size > 6 && pathSegments[6] == "slots" -> {
                                    ProfileChildDeepLinkType.SCHEDULE_CONSULT
                                }
                                pathSegments[4] == "feedback" -> {
                                    ProfileChildDeepLinkType.GIVE_FEEDBACK
                                }
                                pathSegments[4] == "recommended" -> {
                                    ProfileChildDeepLinkType.PATIENT_STORIES
                                }
                                else -> {
                                    ProfileChildDeepLinkType.NONE
                                }
                            }
                        }
                    } else {
                        ProfileChildDeepLinkType.NONE
                    }
                } catch (e: URISyntaxException) {
                    ProfileChildDeepLinkType.NONE
                }
                // The URL only names the slug and type; InternalLinkManager decides which screen
                // the intent opens.
                val url = getProviderInternalUrlFromSlug(activity, slug, type)
                val intent = internalLinkManager.getIntentByUrl(url)
                activity.startActivity(intent)
            } else {
                val profileDeepLink = try {
                    Gson().fromJson(
                        getDeepLinkParameter(deepLink), ProfileDeepLink::class.java
                    )
                } catch (e: JsonSyntaxException) {
                    null
                } ?: return
                // The A/B test decides which profile screen version opens; both receive the same
                // titan and practice ids.
                if (providerProfileAbTestUtils.isOldDoctorProfile()) {
                    ProviderProfileActivityV1.startProfile(
                        activity,
                        profileDeepLink.titanId,
                        profileDeepLink.practiceId
                    )
                } else {
                    ProviderProfileActivityV2.startProfile(
                        activity,
                        profileDeepLink.titanId,
                        profileDeepLink.practiceId
                    )
                }
            }
        } else if (isClinicProfileLink(deepLink)) {
            val slug = parseClinicSlug(deepLink)
            if (slug.isNotEmpty()) {
                val type = parseChildDeepLinkType(deepLink)
                val doctor = Search.Doctor().apply {
                    this.slug = slug
                }
                EstablishmentActivity.start(
                    activity,
                    doctor,
                    null,
                    null,
                    EstablishmentUtils.EstablishmentType.PRACTICE,
                    false,
                    null,
                    null,
                    type
                )
            } else {
                // The JSON fabricId is passed as the practice id, and name as the clinic name; the
                // child type is always NONE here.
                val profileDeepLink = Gson().fromJson(
                    getDeepLinkParameter(deepLink), ProfileDeepLink::class.java
                )
                val doctor = Search.Doctor().apply {
                    this.clinic_name = profileDeepLink.name
                    practice_id = profileDeepLink.fabricId
                }
                EstablishmentActivity.start(
                    activity,
                    doctor,
                    null,
                    null,
                    EstablishmentUtils.EstablishmentType.PRACTICE,
                    false,
                    null,
                    null,
                    EstablishmentChildDeepLinkType.NONE
                )
            }
        } else if (parseHospitalSlug(deepLink).isNotEmpty()) {
            // Hospital slugs open the same PRACTICE establishment screen as clinic slugs, with the
            // child type read from the fifth path segment.
            val slug = parseHospitalSlug(deepLink)
            if (slug.isNotEmpty()) {
                val type = parseChildDeepLinkType(deepLink)
                val doctor = Search.Doctor().apply {
                    this.slug = slug
                }
                EstablishmentActivity.start(
                    activity,
                    doctor,
                    null,
                    null,
                    EstablishmentUtils.EstablishmentType.PRACTICE,
                    false,
                    null,
                    null,
                    type
                )
            }
        }
    }

    /**
     * The order matters: a link that matches both a doctor and a clinic check is treated as a
     * doctor link.
     */
    override fun isDeepLinkHandled(deepLink: String): Boolean {
        return isDoctorProfileLink(deepLink) || isClinicProfileLink(deepLink) || parseHospitalSlug(
            deepLink
        ).isNotEmpty()
    }

    companion object {
        /**
         * Matches either the custom-scheme JSON form or any http-style URL whose path carries a
         * doctor slug.
         */
        fun isDoctorProfileLink(deepLink: String): Boolean {
            return deepLink.startsWith("priridex://doctor/profile?") || parseDoctorSlug(deepLink).isNotEmpty()
        }

        fun parseDoctorSlug(url: String): String {
            try {
                val uri = URI(url)
                val pathSegments = uri.path?.split("/")
                if (pathSegments != null && pathSegments.size >= 4 && pathSegments[2] == "doctor") {
                    return pathSegments[3]
                }
            } catch (e: URISyntaxException) {
                return ""
            }
            return ""
        }

        fun isClinicProfileLink(deepLink: String): Boolean {
            return deepLink.startsWith("priridex://clinic/profile?") || parseClinicSlug(deepLink).isNotEmpty()
        }

        /**
         * Same segment rule as parseDoctorSlug, with "clinic" required at index 2.
         */
        fun parseClinicSlug(url: String): String {
            try {
                val uri = URI(url)
                val pathSegments = uri.path?.split("/")
                if (pathSegments != null && pathSegments.size >= 4 && pathSegments[2] == "clinic") {
                    return pathSegments[3]
                }
            } catch (e: URISyntaxException) {
                return ""
            }
            return ""
        }

        /**
         * Same segment rule as parseDoctorSlug, with "hospital" required at index 2.
         */
        fun parseHospitalSlug(url: String): String {
            try {
                val uri = URI(url)
                val pathSegments = uri.path?.split("/")
                if (pathSegments != null && pathSegments.size >= 4 && pathSegments[2] == "hospital") {
                    return pathSegments[3]
                }
            } catch (e: URISyntaxException) {
                return ""
            }
            return ""
        }

        /**
         * Reads the segment after the slug (index 4) and lets EstablishmentChildDeepLinkType map
         * it. Paths without that segment, a null path, or an unparsable URL give NONE.
         */
        fun parseChildDeepLinkType(url: String): EstablishmentChildDeepLinkType {
            try {
                val uri = URI(url)
                return uri.path?.split("/")?.let {
                    if (it.size >= 5) {
                        val path = it[4]
                        EstablishmentChildDeepLinkType.fromString(path)
                    } else {
                        EstablishmentChildDeepLinkType.NONE
                    }
                } ?: EstablishmentChildDeepLinkType.NONE
            } catch (e: URISyntaxException) {
                return EstablishmentChildDeepLinkType.NONE
            }
        }
    }
}
