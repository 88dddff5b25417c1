package com.priridex.fabric.doctor.repository

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.IOException

class RemoveDoctorOnSubscribe(
        private val repository: MyDoctorRepository,
        private val doctorRelationId: String
) : SingleOnSubscribe<Boolean> {

    @Throws(IOException::class)
    override fun subscribe(e: SingleEmitter<Boolean>) {
        val result = repository.remoteDataSource.removeDoctor(doctorRelationId, null)
        var success = false
        // The local copy is marked deleted only after the server confirms the removal, with the
        // server's deletion time.
        if (result?.success == "true") {
            repository.localDataSource.removeDoctor(doctorRelationId, result.deleted_at)
            success = true
        }
        e.onSuccess(success)
    }
}
