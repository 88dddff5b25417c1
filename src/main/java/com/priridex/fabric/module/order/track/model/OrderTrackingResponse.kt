/*
 * Holds an order-tracking payload that Gson fills from the JSON keys named in each
 * @SerializedName, and lets it be passed between Android components as a Parcelable. writeToParcel
 * writes the fields in constructor order, and CREATOR.createFromParcel reads them back in that
 * same order, so the two must always be changed together. Nested objects write their own fields
 * and are rebuilt through parcelize's parcelableCreator. The class also implements
 * TrackOrderCompat, exposing a prescription count and URLs derived from the prescriptions list.
 */
package com.priridex.fabric.module.order.track.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import com.priridex.fabric.module.order.misc.TrackOrderCompat
import com.priridex.fabric.module.order.model.Addresses

@StabilityInferred(parameters = 0)
class OrderTrackingResponse(
    @SerializedName("order_display_text") val orderId: Int,
    @SerializedName("order_status") val orderStatus: String,
    @SerializedName("order_placed_at") val orderPlacedAt: String?,
    @SerializedName("order_uuid") override val orderUuid: String,
    @SerializedName("address") val address: Addresses.Address?,
    @SerializedName("delivery_date") val deliveryDate: String?,
    @SerializedName("snackbar") val snackbar: TrackOrderSnackbar?,
    @SerializedName("delivery_info") val deliveryInfo: TrackOrderDeliveryInfo?,
    @SerializedName("payable_amount") val payableAmount: Double?,
    @SerializedName("refundable_amount") val refundableAmount: Double?,
    @SerializedName("is_paid_online") val isPaidOnline: Boolean?,
    @SerializedName("is_order_running") val isOrderRunning: Boolean?,
    @SerializedName("is_order_cancellable") val isOrderCancellable: Boolean?,
    @SerializedName("is_prescription_upload_order") val isPrescriptionUploadOrder: Boolean?,
    @SerializedName("payment_details") val paymentDetails: TrackOrderPaymentDetailWrapper?,
    @SerializedName("prescriptions") val prescriptions: List<TrackOrderPrescription>,
    @SerializedName("medicines") val medicines: List<TrackOrderMedicine>?,
    @SerializedName("track_order") val trackOrder: TrackOrderTrackOrderObject?,
    @SerializedName("order_rating") val orderRating: OrderRating?
) : Parcelable, TrackOrderCompat {

    /**
     * Computed from prescriptions on every access, so it always matches the list; an empty list
     * gives 0.
     */
    override val numOfPrescriptions: Int
        get() = prescriptions.size

    /**
     * Builds a new list on each get, keeping the order of prescriptions and taking one url per
     * prescription.
     */
    override val prescriptionUrls: List<String>
        get() = prescriptions.map { it.url }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0
    /**
     * The order of writes here is the parcel format; createFromParcel must mirror it exactly, or
     * every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // orderStatus and orderUuid are non-null, but orderPlacedAt and deliveryDate may be null,
        // which writeString records on its own without an extra flag.
        parcel.writeInt(orderId)
        parcel.writeString(orderStatus)
        parcel.writeString(orderPlacedAt)
        parcel.writeString(orderUuid)
        // writeParcelable also records the class name, which is why the reader passes a class
        // loader; a null address round-trips as null.
        parcel.writeParcelable(address, flags)
        parcel.writeString(deliveryDate)
        // Each nullable value is preceded by a 0/1 presence flag
        if (snackbar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes only its fields with no class name, so the reader must know
            // the concrete type, TrackOrderSnackbar.
            snackbar.writeToParcel(parcel, flags)
        }
        if (deliveryInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryInfo.writeToParcel(parcel, flags)
        }
        if (payableAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, 120.5 is written as the int 1 followed by the double 120.5, while null
            // is written as a single 0.
            parcel.writeDouble(payableAmount)
        }
        if (refundableAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(refundableAmount)
        }
        if (isPaidOnline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: true gives 1,1, false gives 1,0, and null gives only 0.
            parcel.writeInt(if (isPaidOnline) 1 else 0)
        }
        if (isOrderRunning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOrderRunning) 1 else 0)
        }
        if (isOrderCancellable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOrderCancellable) 1 else 0)
        }
        if (isPrescriptionUploadOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrescriptionUploadOrder) 1 else 0)
        }
        if (paymentDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentDetails.writeToParcel(parcel, flags)
        }
        // prescriptions is non-null, so it gets no presence flag, only a size and then the
        // elements; an empty list writes just 0.
        parcel.writeInt(prescriptions.size)
        for (prescription in prescriptions) {
            prescription.writeToParcel(parcel, flags)
        }
        if (medicines == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag and the size together keep null and empty apart: null writes 0, while an
            // empty list writes 1,0.
            parcel.writeInt(medicines.size)
            for (medicine in medicines) {
                medicine.writeToParcel(parcel, flags)
            }
        }
        if (trackOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackOrder.writeToParcel(parcel, flags)
        }
        if (orderRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orderRating.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderTrackingResponse> {
        /**
         * Kotlin evaluates arguments left to right, so these inline reads consume the parcel in
         * the order writeToParcel wrote it; the !! on orderStatus and orderUuid expects the
         * non-null strings written for them.
         */
        override fun createFromParcel(parcel: Parcel) = OrderTrackingResponse(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readParcelable(OrderTrackingResponse::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<TrackOrderSnackbar>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<TrackOrderDeliveryInfo>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcelableCreator<TrackOrderPaymentDetailWrapper>().createFromParcel(parcel),
            parcel.readInt().let { size ->
                ArrayList<TrackOrderPrescription>(size).apply {
                    // The list is presized to the stored count, and repeat reads exactly that many
                    // prescriptions.
                    repeat(size) { add(parcelableCreator<TrackOrderPrescription>().createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<TrackOrderMedicine>(size).apply {
                    // The medicine size is read only after a presence flag of 1, which matches the
                    // extra int written for non-null lists.
                    repeat(size) { add(parcelableCreator<TrackOrderMedicine>().createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else parcelableCreator<TrackOrderTrackOrderObject>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<OrderRating>().createFromParcel(parcel)
        )

        /**
         * Gives a typed array of nulls for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<OrderTrackingResponse>(size)
    }
}
