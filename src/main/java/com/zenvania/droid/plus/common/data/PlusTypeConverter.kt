/*
 * Converts the Plus data models to and from strings so Room can store each one in a single column.
 * Each model type has a to-string method and a from-string method, and Room pairs them by type.
 * Objects and lists are written as JSON through a new Gson instance on each call. The gender,
 * service tile and consultation state enums are stored by their constant name. A value must be
 * read back by the method for the same type it was written with, since the JSON carries no type
 * tag.
 */
package com.zenvania.droid.plus.common.data

import androidx.room.TypeConverter

import com.zenvania.droid.plus.common.data.models.ConsultationState
import com.zenvania.droid.plus.common.data.models.Coverage
import com.zenvania.droid.plus.common.data.models.Details
import com.zenvania.droid.plus.common.data.models.DisclaimerTexts
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.common.data.models.MemberSetting
import com.zenvania.droid.plus.common.data.models.NudgeDetails
import com.zenvania.droid.plus.common.data.models.OpdWallet
import com.zenvania.droid.plus.common.data.models.Plan
import com.zenvania.droid.plus.common.data.models.Renewal
import com.zenvania.droid.plus.common.data.models.ServiceTileType
import com.zenvania.droid.plus.common.data.models.Usage
import com.zenvania.droid.plus.common.data.models.UsageDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object PlusTypeConverter {

    @TypeConverter
    @JvmStatic
    fun planDetailToString(value: Plan.Benefit.Description?= Plan.Benefit.Description()): String {
        // Gson writes a null description as the text "null", which stringToPlanDetail reads back
        // as null.
        return Gson().toJson(value)
    }

    @TypeConverter
    @JvmStatic
    fun stringToPlanDetail(value: String?=""): Plan.Benefit.Description? {
        // Gson returns null for null input and for "null" text, so such a column gives a null
        // description.
        return Gson().fromJson(value, Plan.Benefit.Description::class.java)
    }

    @TypeConverter
    @JvmStatic
    fun memberDisclaimerToString(value: DisclaimerTexts?= DisclaimerTexts()): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    @JvmStatic
    fun stringToDisclaimer(value: String?=""): DisclaimerTexts? {
        return Gson().fromJson(value, DisclaimerTexts::class.java)
    }

    @TypeConverter
    @JvmStatic
    fun memberNudgeDetailsToString( value: NudgeDetails?= NudgeDetails()): String? {
        return Gson().toJson(value)
    }

    @TypeConverter
    @JvmStatic
    fun stringToNudgeDetails(value: String?=""): NudgeDetails? {
        return Gson().fromJson(value, NudgeDetails::class.java)
    }

    @TypeConverter
    @JvmStatic
    fun memberConsentToString( value: List<Plan.PlanConsent> = emptyList()): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    @JvmStatic
    fun stringToConsent(value: String?=""): List<Plan.PlanConsent> {
        // The anonymous TypeToken keeps the ArrayList element type at runtime; with a raw List
        // class, Gson would build the elements as maps instead of Plan.PlanConsent objects.
        return Gson().fromJson(value, object : TypeToken<ArrayList<Plan.PlanConsent>>() {}.type)
    }

    @TypeConverter
    @JvmStatic
    fun memberGenderToString(value: Member.Gender?= Member.Gender.EMPTY): String {
        // A null gender is stored as "EMPTY", which matches the name of Member.Gender.EMPTY, so it
        // reads back as that constant rather than as null.
        return value?.name ?: "EMPTY"
    }

    @TypeConverter
    @JvmStatic
    fun stringToMemberGender(value: String?=""): Member.Gender {
        // valueOf matches the exact constant name and throws IllegalArgumentException for any text
        // that is not a constant name.
        return Member.Gender.valueOf(value ?: "EMPTY")
    }

    @TypeConverter
    @JvmStatic
    fun serviceToString( value: UsageDetails.ServiceDetail= UsageDetails.ServiceDetail()): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    @JvmStatic
    fun stringToService(value: String=""): UsageDetails.ServiceDetail {
        return Gson().fromJson(value, UsageDetails.ServiceDetail::class.java)
    }

    @TypeConverter
    @JvmStatic
    fun userToString( value: UsageDetails.User= UsageDetails.User()): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    @JvmStatic
    fun stringToUser(value: String=""): UsageDetails.User {
        return Gson().fromJson(value, UsageDetails.User::class.java)
    }

    @TypeConverter
    @JvmStatic
    fun renewalToString( value: Renewal?= Renewal()): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    @JvmStatic
    fun stringToRenewal(value: String=""): Renewal? {
        // The return type is nullable because Gson gives null for text such as "null".
        return Gson().fromJson(value, Renewal::class.java)
    }

    @TypeConverter
    @JvmStatic
    fun emiOptionsToString(  value: List<Plan.EmiOptions> = mutableListOf()): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    @JvmStatic
    fun stringToEmiOptions(value: String=""): List<Plan.EmiOptions> {
        // Uses the same TypeToken pattern as stringToConsent, here for Plan.EmiOptions elements.
        return Gson().fromJson(value,object : TypeToken<ArrayList<Plan.EmiOptions>>() {}.type)
    }

    @TypeConverter
    @JvmStatic
    fun memberSettingToString(value: MemberSetting=MemberSetting()): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    @JvmStatic
    fun stringToMemberSetting(value: String=""): MemberSetting {
        return Gson().fromJson(value, MemberSetting::class.java)
    }

    @TypeConverter
    @JvmStatic
    fun categoryToString( value: List<Usage.Category> = mutableListOf()): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    @JvmStatic
    fun stringToCategory(value: String=""): List<Usage.Category> {
        // Uses the same TypeToken pattern, here so the elements come back as Usage.Category.
        return Gson().fromJson(value, object : TypeToken<ArrayList<Usage.Category>>() {}.type)
    }

    /**
     * Stores the constant name, so renaming a ServiceTileType constant makes existing rows fail in
     * toServiceTileType, whose valueOf throws on names it does not know.
     */
    @TypeConverter
    @JvmStatic
    fun fromServiceTileType(value: ServiceTileType) = value.name

    @TypeConverter
    @JvmStatic
    fun toServiceTileType(value: String) = ServiceTileType.valueOf(value)

    /**
     * Like the service tile pair, a stored ConsultationState name must still match a constant, or
     * toConsultationState throws.
     */
    @TypeConverter
    @JvmStatic
    fun fromConsultationState(value: ConsultationState) = value.name

    @TypeConverter
    @JvmStatic
    fun toConsultationState(value: String) = ConsultationState.valueOf(value)

    /**
     * Unlike most writers here, this one has no default, so callers must pass a value; a null
     * value is accepted and stored as "null".
     */
    @TypeConverter
    @JvmStatic
    fun relationsToString(value: Plan.Relations?): String = Gson().toJson(value)

    @TypeConverter
    @JvmStatic
    fun stringToRelations(value: String=""): Plan.Relations? = Gson().fromJson(value,Plan.Relations::class.java )

    @TypeConverter
    @JvmStatic
    fun opdWalletToString(value: OpdWallet  = OpdWallet()): String = Gson().toJson(value)

    @TypeConverter
    @JvmStatic
    fun stringToOpdWallet(value: String=""): OpdWallet = Gson().fromJson(value,OpdWallet::class.java )

    @TypeConverter
    @JvmStatic
    fun coverageToString(value: Coverage  = Coverage()): String = Gson().toJson(value)

    @TypeConverter
    @JvmStatic
    fun stringToCoverage(value: String=""): Coverage = Gson().fromJson(value,Coverage::class.java )

    @TypeConverter
    @JvmStatic
    fun detailsToString(value: Details  = Details()): String = Gson().toJson(value)

    @TypeConverter
    @JvmStatic
    fun stringToDetails(value: String=""): Details = Gson().fromJson(value,Details::class.java )
}
