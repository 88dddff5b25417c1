// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves.
package com.salesforce.android.smi.common.internal.util

/** Whether the device can reach the network, as the core client reports it. */
enum class NetworkConnectivityStatus {
    Connected,
    Disconnected,
    Reconnecting,
}
