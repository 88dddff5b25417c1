/*
 * Adapts doctor profile repository calls to the LiveData shapes that
 * ProviderProfileNetworkDelegate requires. Each method reads its credentials at call time: a
 * stored token and the mobile number, or the user id and profile token from AuthHelper. It then
 * starts one repository request and maps the result. Feedback status becomes an optional survey
 * id, and feed lists become yes/no flags or a count plus a JSON snapshot.
 */
package com.priridex.fabric.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.controller.network.PostDetails
import com.priridex.fabric.controller.network.ProviderProfileNetworkDelegate
import com.priridex.fabric.controller.utils.AuthHelper
import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.doctor.repository.DoctorProfileRepository
import com.priridex.healthfeed.FeedList
import javax.inject.Inject

class ProfileNetworkDelegateImpl @Inject constructor(
    private val doctorProfileRepository: DoctorProfileRepository,
    private val authHelper: AuthHelper,
    private val preferenceUtils: PreferenceUtils,
    private val accountsRepository: AccountsRepository
) : ProviderProfileNetworkDelegate {

    private val gson by lazy { Gson() }

    override fun getFeedbackStatus(relationFabricId: String): LiveData<Output<Int>> {
        // The preference is read on every call, so a token saved after construction is picked up;
        // an unset preference gives an empty string, which is passed on unchanged.
        val token: String = preferenceUtils.getStringPreference("fabric_token", "")
        val mobile = accountsRepository.mobileNumber
        return doctorProfileRepository.getFeedbackStatus(
                fabricToken = token,
                mobileNumber = mobile,
                doctorId = relationFabricId
            ).map {
            val feedBackInfo = it.feedback_info
            // A survey id is reported only when feedback_given is true; for example,
            // feedback_given=false with latest_survey_id=12 still yields Success(null).
            val surveyId =
                if (feedBackInfo.feedback_given) feedBackInfo.latest_survey_id else null
            // The unchecked cast lets a success carrying null be returned as Output<Int>, so
            // consumers must accept a null value.
            @Suppress("UNCHECKED_CAST")
            val output = Output.Success(surveyId) as Output<Int>
            output
        }
    }

    /**
     * Emits true when the fit feed's count is positive and false for a count of 0.
     */
    override fun getFitFeed(fabricId: String): LiveData<Boolean> {
        return doctorProfileRepository.getFitFeed(
                doctorFabricId = fabricId,
                userId = authHelper.getUserId(),
                xProfileToken = authHelper.getProfileToken()
            ).map { feedList: FeedList ->
            feedList.count > 0
        }
    }

    override fun getFitPostsIfExist(fabricId: String): LiveData<PostDetails> {
        return doctorProfileRepository.getFitFeed(
                doctorFabricId = fabricId,
                userId = authHelper.getUserId(),
                xProfileToken = authHelper.getProfileToken()
            ).map { feedList: FeedList ->
            val count = feedList.count
            val hasFitPosts = count > 0
            // The whole FeedList is serialized, so the caller gets it as one JSON string next to
            // the count and flag.
            val feeds = gson.toJson(feedList)
            PostDetails(hasFitPosts, count, feeds)
        }
    }

    /**
     * Unlike the fit feed calls, this request is given only the fabric id and no user credentials.
     */
    override fun hasConsultFeed(fabricId: String): LiveData<Boolean> {
        return doctorProfileRepository.getConsultFeed(fabricId).map {
            it.count > 0
        }
    }
}
