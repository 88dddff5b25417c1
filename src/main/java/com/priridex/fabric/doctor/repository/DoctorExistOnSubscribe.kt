/*
 * Wraps the local check of whether a doctor relation id is stored in a Single, and emits that
 * Boolean to the subscriber.
 */
package com.priridex.fabric.doctor.repository

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class DoctorExistOnSubscribe(
        private val repository: MyDoctorRepository,
        private val doctorRelationId: String
) : SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val doctorExist = repository.localDataSource.isDoctorExist(doctorRelationId)
        emitter.onSuccess(doctorExist)
    }
}
