// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/** What came of a submitted form: the records it made or the errors it met. */
sealed class FormResult {
    abstract val resultType: FormResultType

    enum class FormResultType { FormInputsResponse, FormRecordsResult, FormErrorResult }

    data class FormRecordsResult(val records: List<RecordResult>) : FormResult() {
        override val resultType = FormResultType.FormRecordsResult
    }

    data class FormErrorResult(val errors: List<FormError>) : FormResult() {
        override val resultType = FormResultType.FormErrorResult
    }
}

/** A record a submitted form created or updated. */
data class RecordResult(
    val recordReferenceId: String,
    val isCreated: Boolean,
    val resultMessage: String? = null,
)

/** An error a submitted form met. */
data class FormError(
    val errorType: ErrorType,
    val errorMessage: String,
    val errorCode: String? = null,
) {
    enum class ErrorType { Validation, Server, Unknown }
}
