/*
 * Turns the network responses for remote configuration and business hours into domain objects.
 * mapToRemoteConfiguration is the entry point. It maps the choice-list config once for the result,
 * and again inside mapToPreChatConfiguration so that visible choice-list fields can be linked to
 * their matching list by id. Pre-chat fields are filtered to the two known network kinds, given an
 * empty label when none is sent, and sorted by order. Terms-and-conditions labels are also turned
 * into a spannable string for display.
 */
package com.salesforce.android.smi.core.internal.data.mapper

import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHours
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.DeploymentType
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.PreChatConfiguration
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalChoiceListField
import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalPreChatField
import com.salesforce.android.smi.core.internal.util.TermsAndConditionsUtil
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListConfiguration
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValueDependency
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.dto.response.businesshours.NetworkBusinessHours
import com.salesforce.android.smi.network.internal.dto.response.businesshours.NetworkBusinessHoursConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceList
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListValueDependency
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListValues
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkRemoteConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkTermsAndConditions

/**
 * A null network object gives null. Otherwise the three values are copied, and spannableString is
 * then set from the same label, so the returned object already has it filled.
 */
internal fun mapToTermsAndConditions(networkTermsAndConditions: NetworkTermsAndConditions?): TermsAndConditions? =
    networkTermsAndConditions?.let {
        TermsAndConditions(
            isTermsAndConditionsEnabled = it.isTermsAndConditionsEnabled,
            isTermsAndConditionsRequired = it.isTermsAndConditionsRequired,
            label = it.label
        ).apply {
            spannableString = TermsAndConditionsUtil.createSpannableString(label)
        }
    }

internal fun mapToPreChatFields(
    networkPreChatFields: List<NetworkPreChatField>,
    choiceListConfiguration: ChoiceListConfiguration? = null
): List<PreChatField> = networkPreChatFields.mapNotNull {
    when (it) {
        is NetworkPreChatField.ChoiceList -> {
            InternalChoiceListField(
                name = it.name,
                order = it.order,
                labels = it.labels?.let { labels -> PreChatLabels(labels.display) } ?: PreChatLabels(""),
                type = PreChatFieldType.valueOf(it.type.name),
                required = it.required,
                maxLength = it.maxLength,
                choiceListId = it.choiceListId,
                selectedChoiceList = choiceListConfiguration?.choiceList?.firstOrNull { choiceList ->
                    choiceList.choiceListId == it.choiceListId
                }
            )
        }
        is NetworkPreChatField.Default -> {
            InternalPreChatField(
                name = it.name,
                order = it.order,
                labels = it.labels?.let { labels -> PreChatLabels(labels.display) } ?: PreChatLabels(""),
                type = PreChatFieldType.valueOf(it.type.name),
                required = it.required,
                maxLength = it.maxLength,
                userInput = "",
                // Fields without labels are treated as hidden
                isHidden = it.labels == null
            )
        }
        else -> null
    }
}.sortedBy { it.order }

internal fun mapToPreChatConfiguration(
    networkPreChatConfigurationList: List<NetworkPreChatConfiguration>,
    networkChoiceListConfiguration: NetworkChoiceListConfiguration?
): List<PreChatConfiguration> {
    // The choice-list configuration is mapped once and shared across every form. Hidden form
    // fields are mapped without it, so hidden choice-list fields never get a selected list.
    val choiceListConfiguration = networkChoiceListConfiguration?.let { mapToChoiceListConfiguration(it) }
    return networkPreChatConfigurationList.map {
        PreChatConfiguration(
            formFields = mapToPreChatFields(it.formFields, choiceListConfiguration),
            hiddenFormFields = mapToPreChatFields(it.hiddenFormFields)
        )
    }
}

/**
 * Copies each value one to one and keeps the network order of the list; nothing here sorts by the
 * order field.
 */
internal fun mapToChoiceListValues(networkChoiceListValues: List<NetworkChoiceListValues>): List<ChoiceListValue> =
    networkChoiceListValues.map {
        ChoiceListValue(
            order = it.order,
            choiceListValueName = it.choiceListValueName,
            choiceListValueId = it.choiceListValueId,
            isDefaultValue = it.isDefaultValue,
            label = it.label
        )
    }

/**
 * Each dependency pairs a child value id with its parent value id, copied as given.
 */
internal fun mapToChoiceListValueDependency(
    networkChoiceListValueDependency: List<NetworkChoiceListValueDependency>
): List<ChoiceListValueDependency> =
    networkChoiceListValueDependency.map {
        ChoiceListValueDependency(
            childChoiceListValueId = it.childChoiceListValueId,
            parentChoiceListValueId = it.parentChoiceListValueId
        )
    }

/**
 * Each list's values are mapped through mapToChoiceListValues.
 */
internal fun mapToChoiceList(networkChoiceList: List<NetworkChoiceList>): List<ChoiceList> =
    networkChoiceList.map {
        ChoiceList(
            choiceListId = it.choiceListId,
            choiceListValues = mapToChoiceListValues(it.choiceListValues)
        )
    }

/**
 * Null in gives null out; otherwise both the lists and the value dependencies are mapped.
 */
internal fun mapToChoiceListConfiguration(
    networkChoiceListConfiguration: NetworkChoiceListConfiguration?
): ChoiceListConfiguration? =
    networkChoiceListConfiguration?.let {
        ChoiceListConfiguration(
            choiceList = mapToChoiceList(it.choiceList),
            choiceListValueDependency = mapToChoiceListValueDependency(it.choiceListValueDependencies)
        )
    }

/**
 * deploymentType is also resolved with valueOf, so an unknown name throws. choiceListConfig is
 * mapped here and again inside mapToPreChatConfiguration, which gives two separate mapped copies.
 * The response timestamp is kept as eTag.
 */
internal fun mapToRemoteConfiguration(networkRemoteConfiguration: NetworkRemoteConfiguration) = RemoteConfiguration(
    embeddedServiceName = networkRemoteConfiguration.embeddedServiceConfig.name,
    deploymentType = DeploymentType.valueOf(networkRemoteConfiguration.embeddedServiceConfig.deploymentType),
    forms = mapToPreChatConfiguration(
        networkRemoteConfiguration.embeddedServiceConfig.forms,
        networkRemoteConfiguration.embeddedServiceConfig.choiceListConfig
    ),
    choiceListConfiguration = mapToChoiceListConfiguration(networkRemoteConfiguration.embeddedServiceConfig.choiceListConfig),
    termsAndConditions = mapToTermsAndConditions(networkRemoteConfiguration.embeddedServiceConfig.termsAndConditions),
    eTag = networkRemoteConfiguration.timestamp
)

/**
 * A missing timestamp becomes 0.
 */
internal fun mapToBusinessHoursInfo(configuration: NetworkBusinessHoursConfiguration) = BusinessHoursInfo(
    name = configuration.businessHoursInfo.name,
    isActive = configuration.businessHoursInfo.isActive,
    businessHours = mapToListOfBusinessHours(configuration.businessHoursInfo.businessHours),
    requestTimestamp = configuration.timestamp ?: 0
)

/**
 * Copies each start and end time as given, in network order.
 */
internal fun mapToListOfBusinessHours(networkBusinessHours: List<NetworkBusinessHours>): List<BusinessHours> =
    networkBusinessHours.map {
        BusinessHours(
            startTime = it.startTime,
            endTime = it.endTime
        )
    }
