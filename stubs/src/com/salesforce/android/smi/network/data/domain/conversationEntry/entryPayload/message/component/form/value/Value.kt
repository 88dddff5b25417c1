// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

import java.net.URI

/** A typed answer to a form input. */
sealed class Value {
    abstract val valueType: ValueType

    enum class ValueType { TextValue, IntegerValue, DoubleValue, UrlValue, DateValue, DateTimeValue }

    data class TextValue(val textValue: String) : Value() { override val valueType = ValueType.TextValue }
    data class IntegerValue(val integerValue: Int) : Value() { override val valueType = ValueType.IntegerValue }
    data class DoubleValue(val doubleValue: Double) : Value() { override val valueType = ValueType.DoubleValue }
    data class UrlValue(val urlValue: URI) : Value() { override val valueType = ValueType.UrlValue }
    data class DateValue(val dateValue: String) : Value() { override val valueType = ValueType.DateValue }
    data class DateTimeValue(val dateTimeValue: String) : Value() { override val valueType = ValueType.DateTimeValue }
}
