/*
 * Describes one way of splitting an order into deliveries as Gson maps it from the server's JSON:
 * amounts, nested info blocks, payment lines and shipments. It travels between screens as a
 * Parcelable. The parcel constructor and writeToParcel must list the fields in the same order and
 * with the same types. A new field has to go into both at the same position, or every later field
 * reads the wrong bytes.
 */
package com.priridex.fabric.module.order.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One delivery option of a split order ("options" of SplitDeliveryDetails): its shipments and
 * what it costs.
 */
data class Option(@SerializedName("split_type")
                  val splitType: String,
                  @SerializedName("name")
                  val optionName: String,
                  @SerializedName("description")
                  val optionDescription: String,
                  @SerializedName("delivery_description")
                  val deliveryDescription: String?,
                  @SerializedName("delivery_charges")
                  val deliveryCharges: Double,
                  @SerializedName("mrp_amount")
                  val mrpAmount: Double,
                  @SerializedName("discounted_amount")
                  val discountedAmount: Double,
                  @SerializedName("amount_payable")
                  val amountPayable: Double,
                  @SerializedName("option_info")
                  val optionInfo: OptionInfo?,
                  @SerializedName("item_info")
                  val itemInfo: ItemInfo?,
                  @SerializedName("proposition")
                  val optionProposition: OptionProposition?,
                  @SerializedName("payment_details")
                  val paymentDetails: ArrayList<PaymentDetails>,
                  @SerializedName("shipments")
                  val shipments: ArrayList<Shipment>) : Parcelable {

    /**
     * When the parcel holds null, the three non-null strings fall back to an empty string and the
     * two lists fall back to empty lists, so an Option can still be built.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readParcelable(OptionInfo::class.java.classLoader),
            parcel.readParcelable(ItemInfo::class.java.classLoader),
            parcel.readParcelable(OptionProposition::class.java.classLoader),
            parcel.createTypedArrayList(PaymentDetails.CREATOR) ?: arrayListOf(),
            parcel.createTypedArrayList(Shipment.CREATOR) ?: arrayListOf()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(splitType)
        parcel.writeString(optionName)
        parcel.writeString(optionDescription)
        parcel.writeString(deliveryDescription)
        parcel.writeDouble(deliveryCharges)
        parcel.writeDouble(mrpAmount)
        parcel.writeDouble(discountedAmount)
        parcel.writeDouble(amountPayable)
        parcel.writeParcelable(optionInfo, flags)
        parcel.writeParcelable(itemInfo, flags)
        parcel.writeParcelable(optionProposition, flags)
        // The lists are written with writeTypedList and read back by createTypedArrayList with the
        // matching CREATOR, in the same order.
        parcel.writeTypedList(paymentDetails)
        parcel.writeTypedList(shipments)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static field named CREATOR, and naming the companion CREATOR provides
     * it.
     */
    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(parcel)
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }

}
