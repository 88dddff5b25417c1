/*
 * Exposes a SalesforceEncryption through SingletonHolder; the database uses it to derive its
 * passphrase and purge its key.
 */
package com.salesforce.android.smi.core.internal.data.local

import android.content.Context
import com.salesforce.android.encryption.SalesforceEncryption
import com.salesforce.android.smi.common.internal.util.SingletonHolder

internal object EncryptionProvider : SingletonHolder<SalesforceEncryption, Context>({ context ->
    SalesforceEncryption(context)
})
