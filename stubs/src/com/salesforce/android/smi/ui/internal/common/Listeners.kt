// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: the event interfaces the tree's CommonViewModel implements.
package com.salesforce.android.smi.ui.internal.common

/** Where the loading screen goes next. */
internal interface LoadingEventListener {
    fun openConversation()
    fun openPreChat()
}
