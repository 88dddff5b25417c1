/*
 * Holds one shared core client and hands it out, building a new one whenever the requested
 * configuration differs from the one the current client holds. create is synchronized, so
 * concurrent callers share one instance, while destroy tears the client down and empties the slot
 * so the next create builds afresh.
 */
package com.salesforce.android.smi.core.internal

import android.content.Context
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreClientFactory
import com.salesforce.android.smi.core.internal.util.isEqual
import java.util.logging.Level
import java.util.logging.Logger

internal object InternalCoreClientFactory : CoreClientFactory {
    private val logger = Logger.getLogger(InternalCoreClientFactory::class.java.name)
    override val sdkVersion = "1.4.1"

    @Volatile
    private var coreClient: CoreClient? = null

    @Synchronized
    override fun create(context: Context, configuration: Configuration): CoreClient {
        // Only a definite mismatch counts: with no client the safe calls yield null, which is not
        // false, so this branch is skipped.
        if (coreClient?.configuration?.isEqual(configuration) == false) {
            logger.log(Level.WARNING, "Configuration mismatch. Recreating core client with new config. \nold: ${coreClient?.configuration}  \nnew $configuration")
            destroy(context)
        }

        return coreClient ?: InternalCoreClient.create(context, configuration).also {
            coreClient = it
        }
    }

    override fun destroy(context: Context) {
        coreClient?.destroy()
        coreClient = null
    }
}
