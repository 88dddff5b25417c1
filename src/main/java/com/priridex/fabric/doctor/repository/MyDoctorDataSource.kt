/*
 * Declares the contract for doctor data sources. Adding returns the resulting record or null,
 * removing takes a relation id and an optional deletedAt value, and either call may throw
 * IOException.
 */
package com.priridex.fabric.doctor.repository

import android.content.Context
import com.priridex.fabric.entity.MyDoctors
import java.io.IOException

abstract class MyDoctorDataSource(val context: Context?) {

    /**
     * Entry point to add doctor
     */
    @Throws(IOException::class)
    abstract fun addDoctor(mydoctor: MyDoctors.MyDoctor): MyDoctors.MyDoctor?

    /**
     * Entry point to remove doctor
     */
    @Throws(IOException::class)
    abstract fun removeDoctor(doctorRelationId: String, deletedAt: String?): MyDoctors.MyDoctorsDeleteResponse?
}
