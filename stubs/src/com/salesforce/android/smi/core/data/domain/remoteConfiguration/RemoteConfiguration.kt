// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.core.data.domain.remoteConfiguration

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListConfiguration
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/** The kind of deployment the configuration belongs to. */
enum class DeploymentType {
    Mobile,
    Web,
}

/** The pre-chat form of a deployment: the fields shown and the hidden ones the app fills. */
data class PreChatConfiguration(
    val formFields: List<PreChatField>,
    val hiddenFormFields: List<PreChatField>,
)

/** The settings of a deployment, as the service gives them. */
data class RemoteConfiguration(
    val embeddedServiceName: String,
    val deploymentType: DeploymentType,
    val forms: List<PreChatConfiguration>,
    val choiceListConfiguration: ChoiceListConfiguration? = null,
    val termsAndConditions: TermsAndConditions? = null,
    val eTag: Long? = null,
)
