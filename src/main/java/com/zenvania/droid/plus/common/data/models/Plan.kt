/*
 * Describes a health plan both as JSON, through Gson's SerializedName keys, and as a Room table
 * row, through the Entity and ColumnInfo annotations. Each property carries a default, so a Plan
 * can be built empty and filled field by field. Benefits and subscriptions are marked Ignore and
 * are not stored in the plan's row. Benefit is its own entity with its own key, and it points back
 * to a plan through planId. The smaller nested classes give the shape of the nested JSON objects
 * and lists.
 */
package com.zenvania.droid.plus.common.data.models

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also makes a no-argument constructor, which
 * Room and Gson can use. JSON keys that are absent then keep the defaults shown here. planId is
 * the primary key and defaults to an empty string, so two plans that both lack an id would collide
 * on insert. Cost and duration are kept as strings, and cost falls back to "0".
 */
@Entity
data class Plan(
    @PrimaryKey
    @SerializedName("id")
    @ColumnInfo(name = "plan_id")
    var planId: String = "",

    @SerializedName("name")
    @ColumnInfo(name = "name")
    var name: String = "",

    @SerializedName("product_id")
    @ColumnInfo(name = "product_id")
    var productId: String = "",

    @SerializedName("duration_days")
    @ColumnInfo(name = "duration_days")
    var planDurationInDays: String = "",

    @SerializedName("cost")
    @ColumnInfo(name = "cost")
    var cost: String = "0",

    @SerializedName("active")
    @ColumnInfo(name = "active")
    var active: Boolean = false,

    @SerializedName("coverage")
    @ColumnInfo(name = "coverage")
    var coverage: Coverage = Coverage(),

    @SerializedName("details")
    @ColumnInfo(name = "details")
    var details: Details = Details(),

    @SerializedName("benefits")
    @Ignore
    var benefits: List<Benefit> = emptyList(),

    @SerializedName("created_at")
    var createdAt: String = "",

    @SerializedName("modified_at")
    var modifiedAt: String = "",

    @SerializedName("emi_options")
    var emiOptions: List<EmiOptions> = emptyList(),

    @SerializedName("partner_logo_url")
    var logo: String? = "",

    @SerializedName("type")
    var type: String? = RETAIL,

    @SerializedName("consent_settings")
    var consents: List<PlanConsent> = emptyList(),

    @SerializedName("subscriptions")
    @Ignore
    var subscriptions: ArrayList<Subscription> = ArrayList(),

    @SerializedName("sub_type")
    var subtype: String = "",

    @SerializedName("relations")
    @ColumnInfo(name = "relations")
    var relations: Relations? = Relations(),

    @SerializedName("opd_wallet")
    @ColumnInfo(name = "opd_wallet")
    var oPDWallet:OpdWallet = OpdWallet(),

    @SerializedName("reimbursement_redirect_url")
    @ColumnInfo(name = "reimbursement_redirect_url")
    var reimbursementRedirectUrl:String?=""
) {

    // These are the plan type strings, and RETAIL is the default for type. RETAIL_AND_NONRETAIL is
    // a single literal with a comma in it, so it matches only that exact text and not either type
    // alone.
    companion object PlanType {
        const val RETAIL: String = "RETAIL"
        const val COVID_HOME_CARE: String = "COVID_HOME_CARE"
        const val NON_RETAIL: String = "NON_RETAIL"
        const val RETAIL_AND_NONRETAIL: String = "RETAIL,NON_RETAIL"
    }

    // Benefit is stored in its own table, keyed by benefitId, and its planId column ties it to a
    // plan. Plan.benefits is not persisted, so that list is filled only from JSON. isExpired
    // defaults to null, which keeps "not sent" apart from false. allowRetailPurchase defaults to
    // false.
    @Entity
    data class Benefit(
        @PrimaryKey
        @SerializedName("id")
        @ColumnInfo(name = "benefit_id")
        var benefitId: String = "",

        @SerializedName("plan_id")
        @ColumnInfo(name = "plan_id")
        var planId: String = "",

        @SerializedName("description")
        @ColumnInfo(name = "description")
        var description: Description = Description(),

        @SerializedName("benefit_attribute_id")
        var benefitAttributeId: String = "",

        @SerializedName("benefit_attribute_value")
        var benefitAttributeValue: Int = 0,

        @SerializedName("initial_pitch")
        var initialPitch: Boolean = false,

        @SerializedName("created_at")
        var createdAt: String = "",

        @SerializedName("modified_at")
        var modifiedAt: String = "",

        @SerializedName("service_category_mapping_id")
        var serviceCategoryMappingId: String = "",

        @SerializedName("expired")
        val isExpired: Boolean? = null,

        @SerializedName("expiry_date")
        val expiryDate: String? = "",

        @SerializedName("allow_retail_purchase")
        val allowRetailPurchase: Boolean? = false

    ) {
        /**
         * Description holds a benefit's display text, a Meta block and a list of Pitch entries.
         * Benefit stores the whole object in one description column.
         */
        data class Description(
            @SerializedName("inner_body")
            var innerBody: String = "",

            @SerializedName("inner_footer")
            var innerFooter: String = "",

            @SerializedName("inner_header")
            var innerHeader: String = "",

            @SerializedName("main_body")
            var mainBody: String = "",

            @SerializedName("main_header")
            var mainHeader: String = "",

            @SerializedName("meta")
            var meta: Meta = Meta(),

            @SerializedName("pitch")
            var pitch: List<Pitch> = emptyList(),

            @SerializedName("tnc_link")
            var tncLink: String = ""
        )

        data class Meta(
            @SerializedName("data")
            var `data`: List<Datum> = emptyList(),

            @SerializedName("header")
            var header: String = ""
        )

        data class Pitch(
            @SerializedName("logo_type")
            var logoType: String = "",

            @SerializedName("logo_url")
            var logoUrl: String = "",

            @SerializedName("text")
            var text: String = ""
        )

        data class Datum(
            @SerializedName("body")
            var body: String = "",

            @SerializedName("header")
            var header: String = "",

            @SerializedName("logo_url")
            var logoUrl: String = ""
        )
    }

    // EmiOptions has no defaults, so it has no no-argument constructor. Amount and tenure stay
    // strings exactly as they arrive.
    data class EmiOptions(
        @SerializedName("amount")
        var amount: String,

        @SerializedName("tenure")
        var tenure: String
    )

    // PlanConsent holds one consent entry with its title and text. Its planId names the plan it
    // belongs to.
    data class PlanConsent(
        @SerializedName("id")
        var id: String,

        @SerializedName("plan_id")
        var planId: String,

        @SerializedName("consent_title")
        var consentTitle: String,

        @SerializedName("consent_text")
        var consentText: String
    )

    // Parcelize generates the Parcelable code for Relations, so it can be put into a Bundle or
    // Intent. Both lists are nullable and start empty. The relations field on Plan is nullable as
    // well, so callers have to check for null at both levels.
    @Parcelize
    data class Relations(
        @SerializedName("adult")
        val adultList: List<String>? = emptyList(),

        @SerializedName("minor")
        val minorList: List<String>? = emptyList()
    ) : Parcelable
}
