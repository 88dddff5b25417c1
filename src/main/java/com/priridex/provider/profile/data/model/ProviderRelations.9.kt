package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

class ProviderRelations {

  /**
   * Gson builds these classes without calling the constructor, so the `= null` default is not
   * applied and non-null fields can still hold null when the JSON key is missing.
   */
  data class Relation(
    @SerializedName("id")
    private val id: String,
    @SerializedName("status")
    private val status: String,
    @SerializedName("settings")
    private val settings: Settings? = null,
    @SerializedName("timings")
    private val timings: List<Timings?>
  ) {
    data class Settings(
      @SerializedName("wait_time")
      val waitTime: StringValue?
    ) {
      data class StringValue(
        @SerializedName("value")
        val value: String
      )
    }

    data class Timings(
      @SerializedName("id")
      val id: String,
      @SerializedName("begin_time")
      val beginTime: String,
      @SerializedName("end_time")
      val endTime: String,
      @SerializedName("available_days")
      val availableDays: List<String?>,
      @SerializedName("status")
      val status: String,
    )

    data class Program(
      @SerializedName("program_status")
      val programStatus: String,
      @SerializedName("program")
      val programCode: ProgramCode,
      @SerializedName("fulfillment")
      val fulfillment: Fulfillment,
    ) {

      data class ProgramCode(
        @SerializedName("code")
        val code: String,
      )

      data class Fulfillment(
        @SerializedName("amount")
        val amount: Float,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("name")
        val name: String
      )

      companion object {
        const val ACTIVE = "ACTIVE"
        const val PLUS = "PLUS"
        /**
         * The wire value has no underscore ("PLUSCASHBACK"), unlike PRIRIDEX_ONE, so spellings must
         * follow the payload rather than the constant names.
         */
        const val PLUS_CASHBACK = "PLUSCASHBACK"
        const val PRIME = "PRIME"
        const val PRIME_BASIC = "PRIMEBASIC"
        const val PRIME_ONLINE = "PRIMEONLINE"
        const val PRIRIDEX_ONE = "PRIRIDEX_ONE"
      }

      /**
       * Status and code checks are exact, case-sensitive string matches against the constants
       * below.
       */
      fun isActive(): Boolean {
        return ACTIVE == programStatus
      }

      fun codeIsPrime(): Boolean {
        return PRIME == programCode.code
      }

      fun codeIsPrimeOnline(): Boolean {
        return PRIME_ONLINE == programCode.code
      }

      fun codeIsPrimeBasic(): Boolean {
        return PRIME_BASIC == programCode.code
      }

      fun codeIsPlus(): Boolean {
        return PLUS == programCode.code
      }

      fun codeIsPlusCashback(): Boolean {
        return PLUS_CASHBACK == programCode.code
      }

      fun codeIsPriridexOne(): Boolean {
        return PRIRIDEX_ONE == programCode.code
      }
    }

    data class Fee(
      @SerializedName("id")
      val id: String,
      @SerializedName("status")
      val status: String,
      @SerializedName("type")
      val type: String,
      @SerializedName("amount")
      val amount: Int
    )

    companion object {
      /**
       * Index 0 is SUNDAY, so a java.util.Calendar DAY_OF_WEEK value maps here by subtracting one
       * (MONDAY = 2 gives index 1).
       */
      val weekDaysList: List<String> = listOf(
        "SUNDAY",
        "MONDAY",
        "TUESDAY",
        "WEDNESDAY",
        "THURSDAY",
        "FRIDAY",
        "SATURDAY"
      )
    }
  }
}
