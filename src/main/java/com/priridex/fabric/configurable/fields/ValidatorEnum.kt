/*
 * Maps validator type strings to Validator instances built around a FormValidator. Each constant
 * uses one string both as its Gson serialized name and as value. Each constant overrides
 * getValidator to wrap the given FormValidator in the matching Validator subtype, and the empty
 * string falls back to Validator.Default.
 */
package com.priridex.fabric.configurable.fields

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.configurable.fields.model.FormValidator

enum class ValidatorEnum(val value: String) {
    @SerializedName("min_length")
    MIN_LENGTH("min_length") {
        override fun getValidator(formValidator: FormValidator): Validator {
            return Validator.MinLength(formValidator)
        }
    },

    @SerializedName("max_length")
    MAX_LENGTH("max_length") {
        override fun getValidator(formValidator: FormValidator): Validator {
            return Validator.MaxLength(formValidator)
        }
    },

    @SerializedName("email")
    EMAIL("email") {
        override fun getValidator(formValidator: FormValidator): Validator {
            return Validator.Email(formValidator)
        }
    },

    @SerializedName("regex")
    REGEX("regex") { override fun getValidator(formValidator: FormValidator): Validator {
        return Validator.Regex(formValidator)
    } },

    @SerializedName("")
    EMPTY("") { override fun getValidator(formValidator: FormValidator): Validator {
        return Validator.Default(formValidator)
    } };

    /**
     * Abstract, so every new constant must choose which Validator it builds.
     */
    abstract fun getValidator(formValidator: FormValidator): Validator
}
