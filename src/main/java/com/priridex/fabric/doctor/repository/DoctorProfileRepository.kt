/*
 * Exposes three remote doctor-profile feeds as LiveData. Each getter wraps an OnSubscribe task
 * that uses one of the injected Retrofit clients, runs it on the IO scheduler and posts the result
 * on the main thread. The consult and fit getters write into shared fields, so repeated calls
 * return the same LiveData and the latest result wins. The feedback getter makes a fresh LiveData
 * for each call. Errors are logged, and only the feedback path passes them to observers, as a null
 * value.
 */
package com.priridex.fabric.doctor.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.entity.SurveyInfo
import com.priridex.fabric.module.consult.model.ConsultQuestion
import com.priridex.healthfeed.FeedList
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit

/**
 * The three Retrofit clients are told apart by their Named qualifiers, and the OnSubscribe tasks
 * read them through this repository.
 */
class DoctorProfileRepository @Inject constructor(
        @Named("client_base") val retrofitBase: Retrofit,
        @Named("client_consult") val retrofitConsult: Retrofit,
        @Named("client_fit") val retrofitFit: Retrofit,
) {
    var consultResponse = MutableLiveData<ConsultQuestion>()
    /**
     * Set only once getFeedbackStatus has run; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedBackResponse: MutableLiveData<SurveyInfo>
    var fitResponse = MutableLiveData<FeedList>()
    fun getConsultFeed(doctorFabricId: String): LiveData<ConsultQuestion> {
        val feedObservable = Single.create(ConsultFeedOnSubscribe(this, doctorFabricId))
        feedObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ConsultQuestion> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(t: ConsultQuestion) {
                        consultResponse.value = t
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.logException(e)
                    }
                })
        return consultResponse
    }

    fun getFeedbackStatus(fabricToken: String, mobileNumber: String, doctorId: String): LiveData<SurveyInfo> {
        val response = MutableLiveData<SurveyInfo>()
        // Each call replaces the stored reference, so feedBackResponse points at the newest
        // request's LiveData while earlier callers keep their own.
        feedBackResponse = response
        val feedbackObservable = Single.create(FeedbackStatusOnSubscribe(this, fabricToken, mobileNumber, doctorId))
        feedbackObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<SurveyInfo> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(t: SurveyInfo) {
                        response.value = t
                    }

                    override fun onError(e: Throwable) {
                        // A failed request posts null, so observers can tell that the call
                        // finished without a survey.
                        response.value = null
                        LogUtils.logException(e)
                    }
                })

        return response
    }

    fun getFitFeed(doctorFabricId: String, userId: String, xProfileToken: String): LiveData<FeedList> {
        val feedObservable = Single.create(FitFeedOnSubscribe(this, xProfileToken, doctorFabricId, userId))
        feedObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<FeedList> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(t: FeedList) {
                        fitResponse.value = t
                    }

                    override fun onError(e: Throwable) {
                        LogUtils.logException(e)
                    }
                })
        return fitResponse
    }

}
