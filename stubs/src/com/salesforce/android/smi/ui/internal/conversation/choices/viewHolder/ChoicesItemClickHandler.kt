// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: the click handler the tree's choice rows and their bindings use.
package com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder

/** What a click on a choice does. */
interface ChoicesItemClickHandler {
    fun onClick()
}
