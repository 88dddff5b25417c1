/*
 * Holds a doctor's Plus and cash-back flags, unlock identifiers and upsell details, and carries
 * them between Android components as a Parcelable. The outer class writes one flag byte and then
 * three nested Parcelables in a fixed order. Each nested class has its own Parcel constructor and
 * CREATOR, which read fields back in the same order writeToParcel wrote them. Null nested values
 * are swapped for default instances on write, so after a round trip all three come back non-null.
 */
package com.priridex.fabric.core.interfaces.plus

import android.os.Parcel
import android.os.Parcelable

data class PlusViewData(
    val isDoctorPlusEnabled: Boolean,
    val plusCashBackData: PlusCashBackData?,
    val plusUnlockViewData: PlusUnlockViewData?,
    val upSellData: PlusUpSellData?
) : Parcelable {

    fun hasCashBackEnabled(): Boolean {
        // Returns false when plusCashBackData is null, as well as when its flag is false.
        return plusCashBackData?.isDoctorCashBackEnabled ?: false
    }

    fun isPlusAvailable(): Boolean {
        // Unlike hasCashBackEnabled, either flag is enough. For example, isDoctorPlusEnabled =
        // false with cash-back enabled gives true, and both false gives false.
        return isDoctorPlusEnabled || plusCashBackData?.isDoctorCashBackEnabled == true
    }

    data class PlusCashBackData(
        val isDoctorCashBackEnabled: Boolean = false,
        val doctorConsultationFee: Int? = 0
    ) : Parcelable {

        /**
         * Reads a byte flag and then an int, matching writeToParcel. A stored -1 becomes a null
         * fee.
         */
        constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readInt().takeIf { it != -1 }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeByte(if (isDoctorCashBackEnabled) 1 else 0)
            // A null fee is stored as -1, because Parcel ints cannot hold null. The constructor
            // above turns -1 back into null, so 500 round-trips as 500 and null round-trips as
            // null.
            parcel.writeInt(doctorConsultationFee ?: -1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PlusCashBackData> {
            override fun createFromParcel(parcel: Parcel): PlusCashBackData {
                return PlusCashBackData(parcel)
            }

            override fun newArray(size: Int): Array<PlusCashBackData?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class PlusUnlockViewData(
        val doctorId: String? = "",
        val clinicId: String? = "",
        val doctorName: String? = "",
        val clinicName: String? = "",
        val providerTitanId: String? = "",
        val establishmentTitanId: String? = ""
    ) : Parcelable {

        /**
         * The six reads must keep the same order as the six writes in writeToParcel. Any null
         * string read is replaced by "", so a null field comes back as an empty string.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(doctorId)
            parcel.writeString(clinicId)
            parcel.writeString(doctorName)
            parcel.writeString(clinicName)
            parcel.writeString(providerTitanId)
            parcel.writeString(establishmentTitanId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PlusUnlockViewData> {
            override fun createFromParcel(parcel: Parcel): PlusUnlockViewData {
                return PlusUnlockViewData(parcel)
            }

            override fun newArray(size: Int): Array<PlusUnlockViewData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PlusUpSellData(
        val upSellSource: UpSellSource = UpSellSource.INVALID,
        val appointmentStatus: String? = "",
        val appointmentSlot: String? = "",
        val appointmentSpeciality: String? = "",
        val appointmentCost: String? = "",
        val appointmentDoctorUuid: String? = "",
        val appointmentClinicUuid: String? = "",
        val sourcePage: String? = "",
        val sourceProduct: String? = "",
        val doctorFabricId: String? = "",
        val clinicFabricId: String? = ""
    ) : Parcelable {

        /**
         * The enum is stored by its constant name and rebuilt with enumValueOf. A null name falls
         * back to INVALID, but any non-null name that matches no constant makes enumValueOf throw
         * IllegalArgumentException. Renaming a constant therefore breaks reading data written
         * under the old name.
         */
        constructor(parcel: Parcel) : this(
            enumValueOf<UpSellSource>(parcel.readString() ?: "INVALID"),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the enum name first, matching the first read in the Parcel constructor.
            parcel.writeString(upSellSource.name)
            parcel.writeString(appointmentStatus)
            parcel.writeString(appointmentSlot)
            parcel.writeString(appointmentSpeciality)
            parcel.writeString(appointmentCost)
            parcel.writeString(appointmentDoctorUuid)
            parcel.writeString(appointmentClinicUuid)
            parcel.writeString(sourcePage)
            parcel.writeString(sourceProduct)
            parcel.writeString(doctorFabricId)
            parcel.writeString(clinicFabricId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PlusUpSellData> {
            override fun createFromParcel(parcel: Parcel): PlusUpSellData {
                return PlusUpSellData(parcel)
            }

            override fun newArray(size: Int): Array<PlusUpSellData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * INVALID is the default source in PlusUpSellData and the fallback when no name was stored.
     */
    enum class UpSellSource {
        BOOK, RX, DX, CONSULT, INVALID
    }

    /**
     * Reads the fields in the order writeToParcel writes them: a flag byte, then cash-back, unlock
     * and upsell data. Each nested class's own class loader is passed so its CREATOR can be found.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(PlusCashBackData::class.java.classLoader),
        parcel.readParcelable(PlusUnlockViewData::class.java.classLoader),
        parcel.readParcelable(PlusUpSellData::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isDoctorPlusEnabled) 1 else 0)
        // Writing a default instance instead of null means a null plusCashBackData comes back as
        // PlusCashBackData(false, 0). The other two nested fields are substituted the same way.
        parcel.writeParcelable(plusCashBackData ?: PlusCashBackData(), flags)
        parcel.writeParcelable(plusUnlockViewData ?: PlusUnlockViewData(), flags)
        parcel.writeParcelable(upSellData ?: PlusUpSellData(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild PlusViewData from a Parcel. newArray only allocates an array
     * of nulls for the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PlusViewData> {
        override fun createFromParcel(parcel: Parcel): PlusViewData {
            return PlusViewData(parcel)
        }

        override fun newArray(size: Int): Array<PlusViewData?> {
            return arrayOfNulls(size)
        }
    }

}
