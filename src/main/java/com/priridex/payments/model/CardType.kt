/*
 * Models a card-scheme response whose payload gives the gateway, the scheme code, an icon, and
 * lists of accepted card number and CVV lengths. setValidationLengths fills those lists from the
 * scheme code using the companion constants. CardType and its nested Type have hand-written
 * Parcelers, so the order of writes must match the order of reads. Both also have clone methods
 * that copy the length lists.
 */
package com.priridex.payments.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

@Parcelize
class CardType : PaymentBaseResponse(), Parcelable, Cloneable {

    @SerializedName("payload")
    @JvmField
    var payload: Type? = null

    @Parcelize
    class Type : Parcelable, Cloneable {
        @SerializedName("pg")
        @JvmField
        var pg: String? = ""

        @SerializedName("cardType")
        @JvmField
        var cardType: String? = ""

        @SerializedName("iconUrl")
        @JvmField
        var iconUrl: String? = ""

        /**
         * Lists the accepted card number lengths. It starts empty and is filled by
         * setValidationLengths or by reading a parcel, and it may hold several values, as for
         * MAES.
         */
        @JvmField
        var cardNumberLength: ArrayList<Int> = arrayListOf<Int>()
        @JvmField
        var cvvLength: ArrayList<Int> = arrayListOf<Int>()

        /**
         * Builds a new Type and clones both lists, so adding lengths to the copy leaves this
         * instance's lists unchanged.
         */
        public override fun clone(): Any {
            val type = Type()
            type.pg = pg
            type.cardType = cardType
            type.iconUrl = iconUrl
            type.cardNumberLength = cardNumberLength.clone() as java.util.ArrayList<Int>
            type.cvvLength = cvvLength.clone() as java.util.ArrayList<Int>
            return type
        }

        override fun toString(): String {
            return "pg: $pg, cardType: $cardType, iconUrl: $iconUrl, $cardNumberLength, $cvvLength"
        }

        companion object : Parceler<Type> {
            /**
             * Writes the five fields in a fixed order, and create must read them back in exactly
             * this order or values land in the wrong fields.
             */
            override fun Type.write(parcel: Parcel, flags: Int) {
                parcel.writeString(pg)
                parcel.writeString(cardType)
                parcel.writeString(iconUrl)
                parcel.writeList(cardNumberLength)
                parcel.writeList(cvvLength)
            }

            override fun create(parcel: Parcel): Type {
                val type = Type()
                type.pg = parcel.readString()
                type.cardType = parcel.readString()
                type.iconUrl = parcel.readString()
                // readList appends into the empty list that Type() has just created.
                parcel.readList(type.cardNumberLength, Int::class.java.classLoader)
                parcel.readList(type.cvvLength, Int::class.java.classLoader)
                return type
            }
        }
    }

    /**
     * Appends the lengths for the payload's scheme to whatever the lists already hold. Nothing
     * happens when payload or cardType is null, or when the code matches no branch. For example,
     * AMEX adds CVV 4 and number length 14 + 1 = 15, DINR adds 14, and MAES adds CVV 0 and 3 with
     * number lengths 16 and 19.
     */
    @Suppress("unused")
    fun setValidationLengths() {
        this.payload?.let { payload ->
            payload.cardType?.let { cardSchemes ->
                when (cardSchemes) {
                    VISA -> {
                        payload.cvvLength.apply { add(3) }
                        payload.cardNumberLength.apply { add(16) }
                    }
                    AMEX -> {
                        payload.cvvLength.apply { add(4) }
                        payload.cardNumberLength.apply { add(MIN_CARD_NUMBER_LENGTH + 1) }
                    }
                    DINR -> {
                        payload.cvvLength.apply { add(3) }
                        payload.cardNumberLength.apply { add(MIN_CARD_NUMBER_LENGTH) }
                    }
                    MAST -> {
                        payload.cvvLength.apply { add(3) }
                        payload.cardNumberLength.apply { add(16) }
                    }
                    RUPAY -> {
                        payload.cvvLength.apply { add(3) }
                        payload.cardNumberLength.apply { add(16) }
                    }
                    MAES -> {
                        payload.cvvLength.apply {
                            add(0)
                            add(3)
                        }
                        payload.cardNumberLength.apply {
                            add(16)
                            add(MAX_CARD_NUMBER_LENGTH)
                        }
                    }
                }
            }
        }
    }

    override fun toString(): String {
        return "payload: $payload"
    }

    /**
     * Copies the payload through Type.clone so the copy's length lists are independent, and a null
     * payload leaves the copy's payload null.
     */
    public override fun clone(): CardType {
        val clonedCard = CardType()
        payload?.let {
            clonedCard.payload = it.clone() as Type
        }
        return clonedCard
    }

    companion object : Parceler<CardType> {
        /**
         * writeParcelable writes a null marker when payload is null, and create turns that marker
         * back into null.
         */
        override fun CardType.write(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(payload, flags)
        }

        override fun create(parcel: Parcel): CardType {
            val card = CardType()
            card.payload = parcel.readParcelable(Type::class.java.classLoader)
            return card
        }

        const val AMEX = "AMEX"
        const val DINR = "DINR"
        const val MAST = "MAST"
        const val VISA = "VISA"
        const val RUPAY = "RUPAY"
        const val MAES = "MAES"
        const val MIN_CARD_NUMBER_LENGTH = 14
        const val CARD_TYPE_LENGTH = 6
        const val MAX_CARD_NUMBER_LENGTH = 19
    }
}
