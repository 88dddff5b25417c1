// A stand-in for the Salesforce Chat UI SDK's end-session alert dialog, because that SDK is not served.
package com.salesforce.android.chat.ui.internal.dialog

/**
 * The end-session confirmation: [a] is what runs once the user confirms ending the chat.
 */
class ChatEndSessionAlertDialog(val a: () -> Unit)
