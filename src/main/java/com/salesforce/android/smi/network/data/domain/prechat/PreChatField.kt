package com.salesforce.android.smi.network.data.domain.prechat

import android.os.Parcelable

/**
 * Represent a PreChat visual field.
 */
interface PreChatField : Parcelable, FormField {
    /**
     * Api name/key for the field.
     */
    val name: String
    /**
     * Type of the field.
     */
    val type: PreChatFieldType
    /**
     * Display labels for this field.
     */
    val labels: PreChatLabels
    /**
     * Whether this field is required in order to connect to a conversation.
     */
    val required: Boolean
    /**
     * The order this field should appear on the form.
     */
    val order: Int
    /**
     * Default value for the field.
     */
    override var userInput: String
    /**
     * True if this element should not be displayed to the user.
     */
    var isHidden: Boolean
    /**
     * The maximum number of characters allowed on the field.
     */
    val maxLength: Int
    /**
     * The error type that represents an invalid [userInput].
     */
    override var errorType: PreChatErrorType

    /**
     * Validates the current [userInput] of the field.
     * @return [PreChatErrorType]
     */
    override fun validate(): PreChatErrorType

    /**
     * @return true if the [userInput] is valid.
     */
    override val isValid: Boolean
}
