package com.salesforce.android.smi.network.data.domain.prechat

/**
 * The mask of a field on the form, this interface contains the user entered value and enables validation of the entered value.
 */
interface FormField {
    /**
     * The customer's input that will be used to validate or submit the field.
     */
    var userInput: String
    /**
     * The error type that represents an invalid [userInput].
     */
    var errorType: PreChatErrorType

    /**
     * Validates the current [userInput] of the field.
     * @return [PreChatErrorType]
     */
    fun validate(): PreChatErrorType

    /**
     * @return true if [userInput] is valid.
     */
    val isValid: Boolean
}
