/*
 * Holds form-field validators, each carrying a predicate isInputValid that callers run on a list
 * of inputs. Subclasses build the predicate from their FormValidator and check only the first
 * element as a trimmed String, treating a null list or a non-String element as an empty string.
 * Default keeps the always-true predicate.
 */
package com.priridex.fabric.configurable.fields

import com.priridex.fabric.configurable.fields.model.FormValidator
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

sealed class Validator(validator: FormValidator?, var isInputValid: (List<Any>?) -> Boolean = { true }) {

    init {
        // Throws IllegalStateException on a null validator, so no subclass can be built without
        // one.
        checkNotNull(validator)
    }

    companion object {
        const val EMAIL_REGEX = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$"
        const val DATE_FORMAT = "dd/MM/yyyy"
        const val DATE_FORMAT_2 = "yyyy-MM-dd"
        const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm"

        /**
         * Returns the first successful parse, so the order of the list decides which format wins;
         * returns null when none of them parse.
         */
        fun validateWithAllFormats(input: String, formats: List<String>): Date? {
            formats.forEach {
                try {
                    val sdf = SimpleDateFormat(it)
                    val parsedDate = sdf.parse(input)
                    return parsedDate // Return the parsed date if parsing succeeds
                } catch (e: ParseException) {
                    // Continue with the next format
                }
            }

            return null // Return null if none of the formats match
        }
    }


    class Default(formValidator: FormValidator) : Validator(formValidator)

    class Regex(formValidator: FormValidator) : Validator(formValidator, {
        (it?.get(0) as? String)?.trim().orEmpty().matches(kotlin.text.Regex(formValidator.args!![0].toString()))
    })


    class Email(formValidator: FormValidator): Validator(formValidator, {
        (it?.get(0) as? String)?.trim().orEmpty().matches(kotlin.text.Regex(EMAIL_REGEX))
    })

    // The check is strict: with args[0] of 3.0, "abcd" passes and "abc" fails. MaxLength is strict
    // in the same way.
    class MinLength(formValidator: FormValidator): Validator(formValidator, {
        (it?.get(0) as? String)?.trim().orEmpty().length > (formValidator.args!![0] as Double).toInt()
    })

    class MaxLength(formValidator: FormValidator): Validator(formValidator, {
        (it?.get(0) as? String)?.trim().orEmpty().length < (formValidator.args!![0] as Double).toInt()
    })

}
