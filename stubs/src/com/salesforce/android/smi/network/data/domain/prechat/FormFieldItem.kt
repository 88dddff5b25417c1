// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from the SDK files in the tree that implement it.
package com.salesforce.android.smi.network.data.domain.prechat

/** An item of a form list; [itemId] tells items apart. */
interface FormFieldItem {
    val itemId: String
}
