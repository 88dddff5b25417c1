/*
 * Keeps the user's doctor list in a content provider table keyed by practice_doctor_id, and
 * deletes rows only by setting the deleted_at column. addDoctor asks isDoctorExist whether an
 * active row exists. If one does, it refreshes that row's timestamps; otherwise it flattens the
 * nested practice and doctor objects into one new row. removeDoctor marks rows deleted by writing
 * deleted_at. Both writes then notify observers of the table URI.
 */
package com.priridex.fabric.doctor.repository.local

import android.content.ContentValues
import android.content.Context
import com.google.gson.Gson
import com.priridex.fabric.doctor.repository.MyDoctorDataSource
import com.priridex.fabric.entity.MyDoctors
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Hilt supplies the application context, which goes to the base class as the context behind every
 * resolver call. Each call uses a safe call, so with no context the writes are skipped but the
 * methods still return.
 */
class MyDoctorLocalDataSource @Inject constructor(
    @ApplicationContext context: Context
) : MyDoctorDataSource(context) {

    override fun addDoctor(mydoctor: MyDoctors.MyDoctor): MyDoctors.MyDoctor {
        val practice_doctor = mydoctor.practice_doctor
        // Throws NullPointerException before any query if there is no practice_doctor or it has no
        // id. The string form is the value bound as practice_doctor_id in both the lookup and the
        // update.
        val practice_doctor_id = practice_doctor?.id?.toString()!!

        // A row counts as present only while deleted_at is null or empty. A doctor removed earlier
        // therefore gets a new row inserted, and the old row is not revived.
        val exist = isDoctorExist(practice_doctor_id)
        if (exist) {
            // Only the deletion marker and the two timestamps change here. The doctor and practice
            // details stay as they were first stored.
            val values = ContentValues()
            values.put(
                "deleted_at",
                ""
            )
            values.put(
                "last_appointment_time",
                mydoctor.last_interacted_time
            )
            values.put(
                "modified_at",
                mydoctor.modified_at
            )
            val args = arrayOf(mydoctor.practice_doctor?.id?.toString())
            // This matches only the active rows with the id, as isDoctorExist does.
            context?.contentResolver?.update(
                MyDoctors.MyDoctor.CONTENT_URI,
                values, " ( deleted_at IS NULL OR deleted_at= '' ) AND practice_doctor_id = ?", args
            )
        } else {
            context?.contentResolver?.run {
                // Specializations and photos are each stored as JSON text in a single column, so
                // readers get strings back rather than lists.
                val gson = Gson()
                val values = ContentValues()
                values.put(
                    "priridex_id",
                    mydoctor.id
                )
                values.put(
                    "created_at",
                    mydoctor.created_at
                )
                values.put(
                    "modified_at",
                    mydoctor.modified_at
                )

                values.put(
                    "deleted_at", ""
                )
                values.put(
                    "practice_doctor_id",
                    practice_doctor.id
                )
                values.put(
                    "practice_doctor_status",
                    practice_doctor.status
                )
                values.put(
                    "doctor_id",
                    practice_doctor.doctor.id
                )
                values.put(
                    "doctor_name",
                    practice_doctor.doctor.name
                )
                values.put(
                    "doctor_specialization",
                    gson.toJson(
                        practice_doctor.doctor.specializations
                    )
                )
                values.put(
                    "doctor_pic",
                    gson.toJson(practice_doctor.doctor.photos)
                )
                values.put(
                    "doctor_gender",
                    practice_doctor.doctor.gender
                )
                // The string id is trimmed of every char up to space before parsing, so " 42 "
                // becomes 42. A non-numeric id throws NumberFormatException, and nothing is
                // inserted.
                values.put(
                    "practice_id",
                    practice_doctor.practice.id.trim { it <= ' ' }
                        .toInt()
                )
                values.put(
                    "practice_name",
                    practice_doctor.practice.name
                )
                values.put(
                    "practice_locality",
                    practice_doctor.practice.locality.name
                )
                values.put(
                    "practice_longitude",
                    practice_doctor.practice.longitude
                )
                values.put(
                    "practice_latitude",
                    practice_doctor.practice.latitude
                )
                values.put(
                    "practice_city",
                    practice_doctor.practice.locality.city.name
                )
                values.put(
                    "practice_vn_active",
                    practice_doctor.practice.vn_active
                )
                values.put(
                    "last_appointment_time",
                    mydoctor.last_interacted_time
                )
                values.put(
                    "last_appointment_count",
                    0
                )
                values.put(
                    "doctor_uuid",
                    practice_doctor.doctor.uuid
                )
                values.put(
                    "program_code",
                    practice_doctor.program.code
                )
                values.put(
                    "prime_wait_time",
                    practice_doctor.waitTime
                )
                values.put(
                    "prime_voucher_amount",
                    practice_doctor.program.voucherAmount
                )
                values.put(
                    "prime_voucher_currency",
                    practice_doctor.program.voucherCurrency
                )
                values.put(
                    "request_status_type",
                    practice_doctor.requestStatusType
                )
                values.put(
                    "appointment_cancellation_charge",
                    practice_doctor.appointmentPaymentDetails.cancellationCharge
                )
                values.put(
                    "appointment_cancellation_fee_type",
                    practice_doctor.appointmentPaymentDetails.cancellationFeeType
                )
                // Stored as true when the programs map has a "PLUS" key, whatever value that key
                // holds.
                values.put(
                    "has_plus",
                    practice_doctor.programs.containsKey("PLUS")
                )
                insert(MyDoctors.MyDoctor.CONTENT_URI, values)
            }
        }
        // Runs after either branch so that cursors observing the table URI requery.
        context?.contentResolver?.notifyChange(MyDoctors.MyDoctor.CONTENT_URI, null)
        // Returns the argument unchanged, not a row read back from the table.
        return mydoctor
    }

    /**
     * Binds the id as a selection argument and treats any first row as a match. Returns false when
     * the context, the resolver or the cursor is null.
     */
    fun isDoctorExist(doctorRelationId: String): Boolean {
        val args = arrayOf(doctorRelationId)
        var hasEntry = false

        val cursor = context?.contentResolver?.query(
            MyDoctors.MyDoctor.CONTENT_URI,
            null,
            " ( deleted_at IS NULL OR deleted_at= '' ) AND practice_doctor_id= ?",
            args,
            null
        )
        cursor?.run {
            if (cursor.moveToFirst()) hasEntry = true
            cursor.close()
            return hasEntry
        }
        return hasEntry
    }

    /**
     * Writes deletedAt into deleted_at for every row with this id, including rows already deleted.
     * Passing null stores NULL, which isDoctorExist still counts as active, so the row stays
     * listed. The reply always carries success "true", whether or not any row matched.
     */
    override fun removeDoctor(doctorRelationId: String, deletedAt: String?): MyDoctors.MyDoctorsDeleteResponse? {
        val args = arrayOf(doctorRelationId)
        val values = ContentValues()
        values.put(
            "deleted_at",
            deletedAt
        )

        context?.contentResolver?.update(
            MyDoctors.MyDoctor.CONTENT_URI,
            values, "practice_doctor_id = ?", args
        )
        context?.contentResolver?.notifyChange(MyDoctors.MyDoctor.CONTENT_URI, null)
        val response = MyDoctors.MyDoctorsDeleteResponse()
        response.success = "true"
        return response
    }
}
