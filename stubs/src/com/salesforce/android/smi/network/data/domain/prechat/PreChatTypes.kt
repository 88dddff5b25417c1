// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.prechat

/** Why a pre-chat field's input is not accepted; None when it is. */
enum class PreChatErrorType {
    None,
    RequiredField,
    MaxLength,
    EmailFormat,
    PhoneFormat,
    NumberFormat,
    RequiresTermsAccepted,
}

/** The kind of input a pre-chat field takes. */
enum class PreChatFieldType {
    Text,
    Email,
    Phone,
    Number,
    Checkbox,
    ChoiceList,
}
