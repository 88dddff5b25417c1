/*
 * Holds the user's selected prescriptions in LiveData and derives a flattened view in which each
 * file record carries a single file URL. Add and remove calls read the current list, change it in
 * place, then assign it back to the LiveData, and that assignment is what makes observers and the
 * flattened mapping run again. A subscription UHID is kept alongside, set directly or filled from
 * the repository when still empty.
 */
package com.priridex.fabric.module.order.prescription.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.module.order.prescription.helper.Prescription
import javax.inject.Inject

class PrescriptionDataViewModel @Inject constructor(
    private val plusRepository: IPlusRepository
) : ViewModel() {
    /**
     * Starts as an empty list, so getPrescriptions normally hands back this same instance, which
     * callers change in place before reassigning it.
     */
    private val _prescriptionsLiveData = MutableLiveData<MutableList<Prescription>>(ArrayList())
    val prescriptionsLiveData: LiveData<MutableList<Prescription>> = _prescriptionsLiveData

    /**
     * Runs again on every value set to prescriptionsLiveData, and flattenPrescriptions reads the
     * current value rather than the lambda argument.
     */
    val flattenedPrescriptions: LiveData<List<Prescription>> = prescriptionsLiveData.map { flattenPrescriptions() }

    private val _subscriptionUhid = MutableLiveData<String>()
    var subscriptionUhid: LiveData<String> = _subscriptionUhid

    /**
     * Only when this is true does flattening build a new list.
     */
    private fun hasPhrPrescriptions(prescriptions: List<Prescription>) = prescriptions.any {
        it is Prescription.FileRecord || it is Prescription.RayRecord
    }

    /**
     * A null argument returns without notifying observers, and an equal prescription already in
     * the list is appended again.
     */
    fun addPrescriptions(prescription: Prescription?) {
        if (prescription == null)
            return

        val prescriptions = getPrescriptions()

        prescriptions.add(prescription)
        // Assigning the same list instance is still a new value for LiveData, so observers fire;
        // setting value must happen on the main thread.
        _prescriptionsLiveData.value = prescriptions
    }

    /**
     * Each element goes through the single add, so observers fire once per element, and a null
     * list does nothing.
     */
    fun addPrescriptions(prescriptions: List<Prescription>?) {
        prescriptions?.forEach {
            addPrescriptions(it)
        }
    }

    /***
     * Returns the current prescriptions list, or a new empty list if none is set.
     */
    fun getPrescriptions(): MutableList<Prescription> = _prescriptionsLiveData.value ?: ArrayList()

    fun removePrescription(prescription: Prescription?) {
        val prescriptions = getPrescriptions()
        // A null argument finds no entry, so the list stays unchanged and nothing is republished.
        val index = prescriptions.indexOfFirst { it == prescription }

        if (index >= 0 && index < prescriptions.size) {
            if (prescription is Prescription.Local) {
                prescriptions.removeAt(index)
            } else if (prescription is Prescription.FileRecord) {
                // Removes the first URL of the passed record from the stored record's URLs, and
                // drops the entry only once no URLs remain; for example, stored URLs [a, b] with a
                // passed first URL of a leave [b].
                try {
                    val fileRecord = (prescriptions[index] as Prescription.FileRecord)
                    fileRecord.record.fileUrls.remove(prescription.record.fileUrls.first())
                    if (fileRecord.record.fileUrls?.isEmpty() == true) {
                        prescriptions.removeAt(index)
                    }
                } catch (e: Exception) {
                    // An empty URL list on the passed record makes first() throw, and this is
                    // logged here; the list is still reassigned below.
                    LogUtils.logException(e)
                }
            } else if (prescription is Prescription.RayRecord) {
                //no-op
            }
            // A matched RayRecord is republished unchanged.
            _prescriptionsLiveData.value = prescriptions
        }
    }

    fun setSubscriptionUhidFromLocal() {
        // Only fills from the repository while no UHID is set, so a value from setSubscriptionUhid
        // is kept.
        if (subscriptionUhid.value.isNullOrEmpty())
            _subscriptionUhid.value = plusRepository.getSelectedUhid()
    }

    fun setSubscriptionUhid(uhid: String?) {
        _subscriptionUhid.value = uhid
    }

    // Splits every file record into separate records holding a single file URL each.
    private fun flattenPrescriptions(): List<Prescription> {
        val originalList = getPrescriptions()

        // If there are no PHR Docs or Ray Records we can return the list
        if (!hasPhrPrescriptions(originalList)) {
            // Returns the stored mutable instance itself, so both LiveData then hold the same
            // list.
            return originalList
        }

        val flattenedList = ArrayList<Prescription>()
        originalList.forEach { rx ->
            when (rx) {
                is Prescription.FileRecord -> {
                    // Null URLs are skipped.
                    rx.record.fileUrls.forEach { fileUrl ->
                        fileUrl ?: return@forEach

                        // Assigning fileUrls on the clone leaves the stored record's field
                        // untouched; URLs [a, null, b] yield two records, [a] and [b].
                        val fileRecord = rx.record.clone()
                        fileRecord.fileUrls = arrayListOf(fileUrl)
                        flattenedList.add(Prescription.FileRecord(fileRecord))
                    }
                }

                is Prescription.Local -> {
                    flattenedList.add(rx)
                }
                is Prescription.RayRecord -> {
                    // RayRecords are not added to the flattened list.
                }
            }
        }

        // Local entries keep their order and RayRecords are left out.
        return flattenedList
    }
}
