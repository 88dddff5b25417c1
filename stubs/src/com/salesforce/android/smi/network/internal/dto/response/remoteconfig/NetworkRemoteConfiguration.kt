// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: the configuration of a deployment as its service sends it, written from the
// SDK files in the tree.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

/** The kind of input a pre-chat field takes, as the service names it. */
enum class NetworkPreChatFieldType { Text, Email, Phone, Number, Checkbox, ChoiceList }

/** A pre-chat field of the configuration; a field without labels is hidden. */
sealed class NetworkPreChatField {
    abstract val name: String
    abstract val order: Int
    abstract val labels: NetworkPreChatLabels?
    abstract val type: NetworkPreChatFieldType
    abstract val required: Boolean
    abstract val maxLength: Int

    @JsonClass(generateAdapter = true)
    data class Default(
        override val name: String,
        override val order: Int,
        override val labels: NetworkPreChatLabels?,
        override val type: NetworkPreChatFieldType,
        override val required: Boolean,
        override val maxLength: Int,
    ) : NetworkPreChatField()

    @JsonClass(generateAdapter = true)
    data class ChoiceList(
        override val name: String,
        override val order: Int,
        override val labels: NetworkPreChatLabels?,
        override val required: Boolean,
        override val maxLength: Int,
        val choiceListId: String,
    ) : NetworkPreChatField() {
        override val type: NetworkPreChatFieldType get() = NetworkPreChatFieldType.ChoiceList
    }
}

@JsonClass(generateAdapter = false)
data class NetworkPreChatConfiguration(
    val formFields: List<NetworkPreChatField> = emptyList(),
    val hiddenFormFields: List<NetworkPreChatField> = emptyList(),
)

@JsonClass(generateAdapter = false)
data class NetworkTermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean? = null,
    val label: String? = null,
)

@JsonClass(generateAdapter = false)
data class NetworkEmbeddedServiceConfig(
    val name: String,
    val deploymentType: String,
    val forms: List<NetworkPreChatConfiguration> = emptyList(),
    val choiceListConfig: NetworkChoiceListConfiguration? = null,
    val termsAndConditions: NetworkTermsAndConditions? = null,
)

@JsonClass(generateAdapter = false)
data class NetworkRemoteConfiguration(
    val embeddedServiceConfig: NetworkEmbeddedServiceConfig,
    val timestamp: Long? = null,
)
