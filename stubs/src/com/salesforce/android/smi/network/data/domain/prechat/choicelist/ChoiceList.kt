// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import android.os.Parcelable
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import kotlinx.parcelize.Parcelize

/** One value a choice-list field offers. */
@Parcelize
data class ChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
) : Parcelable {
    override fun toString(): String = label
}

/** A value that is only offered while its parent value is chosen. */
@Parcelize
data class ChoiceListValueDependency(
    val childChoiceListValueId: String,
    val parentChoiceListValueId: String,
) : Parcelable

@Parcelize
data class ChoiceList(
    val choiceListId: String,
    val choiceListValues: List<ChoiceListValue>,
) : Parcelable

data class ChoiceListConfiguration(
    val choiceList: List<ChoiceList>,
    val choiceListValueDependency: List<ChoiceListValueDependency>,
)

/** A pre-chat field whose input is picked from [choiceList]. */
interface ChoiceListField : PreChatField {
    val choiceListId: String
    val choiceList: ChoiceList?
}
