/*
 * Coordinates adding, checking and removing stored doctors. Each OnSubscribe task becomes a Single
 * that runs on the IO scheduler and reports on the main thread. Add and remove return a fresh
 * LiveData per call holding the outcome, with false on error. favoriteData is one shared LiveData
 * that all three methods update: true after a successful add, false after a successful remove, and
 * the stored-or-not result of a check. Screens watching favoriteData therefore see whichever of
 * these writes came last.
 */
package com.priridex.fabric.doctor.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.priridex.book.data.model.AppointmentPaymentDetails
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.doctor.repository.local.MyDoctorLocalDataSource
import com.priridex.fabric.doctor.repository.remote.MyDoctorRemoteDataSource
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Both data sources are public because the OnSubscribe tasks reach them through this repository.
 */
class MyDoctorRepository @Inject constructor(val localDataSource: MyDoctorLocalDataSource,
                                             val remoteDataSource: MyDoctorRemoteDataSource) {
    /**
     * Shared across calls: isFavoriteDoctor returns this same instance, so its observers also
     * receive the updates made by add and remove.
     */
    val favoriteData = MutableLiveData<Boolean>()
    fun insertOrUpdateMyDoctor(doctorRelationFabricId: String, doctorUUID: String,
                               isRequestAppointmentEnabled: Boolean,
                               appointmentPaymentDetails: AppointmentPaymentDetails?): LiveData<Boolean> {
        val addDoctorSuccess = MutableLiveData<Boolean>()
        val doctorAddObservable = Single.create(
                AddDoctorOnSubscribe(doctorRelationFabricId, appointmentPaymentDetails, this, doctorUUID, isRequestAppointmentEnabled)
        )
        doctorAddObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Boolean> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(isSuccess: Boolean) {
                        addDoctorSuccess.value = isSuccess
                        // A false result, meaning the remote add returned nothing, leaves
                        // favoriteData unchanged.
                        if (isSuccess) {
                            favoriteData.value = true
                        }
                    }

                    override fun onError(e: Throwable) {
                        addDoctorSuccess.value = false
                        LogUtils.logException(e)
                    }
                })

        return addDoctorSuccess
    }

    fun isFavoriteDoctor(doctorRelationId: String): LiveData<Boolean> {
        Single.create(DoctorExistOnSubscribe(this, doctorRelationId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Boolean> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(t: Boolean) {
                        favoriteData.value = t
                    }

                    // On error favoriteData is left as it was, so observers keep the previous
                    // value, or none if it was never set.
                    override fun onError(e: Throwable) {
                        LogUtils.logException(e)
                    }
                })
        return favoriteData
    }

    fun removeMyDoctor(doctorRelationId: String): LiveData<Boolean> {
        val removeDoctorStatus = MutableLiveData<Boolean>()
        // The task gets this repository and the relation id; its success flag decides whether
        // favoriteData flips to false.
        val doctorRemoveObservable = Single.create(RemoveDoctorOnSubscribe(this, doctorRelationId))
        doctorRemoveObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Boolean> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(isSuccess: Boolean) {
                        removeDoctorStatus.value = isSuccess
                        if (isSuccess) {
                            favoriteData.value = false
                        }
                    }

                    override fun onError(e: Throwable) {
                        removeDoctorStatus.value = false
                        LogUtils.logException(e)
                    }
                })

        return removeDoctorStatus
    }
}
