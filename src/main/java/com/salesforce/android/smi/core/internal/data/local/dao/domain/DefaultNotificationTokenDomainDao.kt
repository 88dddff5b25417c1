package com.salesforce.android.smi.core.internal.data.local.dao.domain

import android.content.Context
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.install.Device
import com.salesforce.android.smi.core.internal.data.install.InstallBuild
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken
import com.salesforce.android.smi.core.internal.data.mapper.mapToDatabaseNotificationToken
import com.salesforce.android.smi.core.internal.data.mapper.mapToNetworkDevice
import com.salesforce.android.smi.network.internal.api.rest.NotificationTokenDomainDao
import com.salesforce.android.smi.network.internal.dto.request.RegisterDeviceRequest

internal class DefaultNotificationTokenDomainDao private constructor(context: Context, val database: CoreDatabase, val device: Device) : NotificationTokenDomainDao {
    // Cached token, so reads do not have to go to the database every time.
    var cachedToken: DatabaseNotificationToken? = null

    /**
     * Re-reads and updates the local cache of the database notification token.
     * When no token is stored yet, an unregistered one is saved.
     */
    private suspend fun readToken(): DatabaseNotificationToken {
        // forceSave must stay true here; otherwise saveIfChanged would call readToken again and
        // loop back into this empty-table branch.
        return (database.notificationTokenDao().read() ?: saveUnregistered(forceSave = true)).also {
            cachedToken = it
        }
    }

    /**
     * Attempts to return a token from an existing cache. If no cache is found, one will be retrieved.
     */
    private suspend fun readWithCache(expectedStatus: DeviceRegistrationStatus?): DatabaseNotificationToken? {
        return (cachedToken ?: readToken())
            // When a status is provided, a token of the current capability version with another status is not returned.
            .let { databaseNotificationToken ->
                if (expectedStatus != null && databaseNotificationToken.capabilitiesVersion == InstallBuild.versionCode && databaseNotificationToken.status != expectedStatus) null else databaseNotificationToken
            }
    }

    /**
     * Performs a save, only if a change to the token value has taken place.
     */
    private suspend fun saveIfChanged(token: DatabaseNotificationToken): String {
        // This re-reads the stored row rather than trusting cachedToken, so the comparison is
        // against what is actually persisted. If no row exists, an unregistered token is saved
        // first.
        val savedToken = readToken()
        return if (savedToken.deviceToken == token.deviceToken && savedToken.appVersion == token.appVersion) {
            token.deviceToken
        } else {
            saveToken(token)
        }
    }

    /**
     * Perform a direct save to the database, and updates the cached representation of the value.
     */
    private suspend fun saveToken(token: DatabaseNotificationToken): String {
        val saveId = database.notificationTokenDao().save(token)
        // A row id of -1 is treated as a failed save; the cache is left untouched and the caller
        // gets an exception.
        if (saveId == -1L) {
            throw Exception("Unknown error occurred saving FCM token")
        }

        // The cache is updated only after a successful save, so it never runs ahead of the
        // database.
        return token.deviceToken.also { cachedToken = token }
    }

    /**
     * Creates an "Unregistered" token for this device and saves it; the save is forced when [forceSave] is set.
     */
    suspend fun saveUnregistered(replacementId: String = "", forceSave: Boolean = false): DatabaseNotificationToken {
        return DatabaseNotificationToken(
            device.uuid,
            replacementId
        ).also {
            if (forceSave) saveToken(it) else if (!forceSave) saveIfChanged(it)
        }
    }

    /**********************************************
     * NotificationTokenDomainDao Contract
     **********************************************/
    override suspend fun save(networkDevice: RegisterDeviceRequest): String {
        saveIfChanged(networkDevice.mapToDatabaseNotificationToken())
        // For request types other than push registration, this returns an empty string.
        return (networkDevice as? RegisterDeviceRequest.RegisterPushNotificationsRequest)?.deviceToken.orEmpty()
    }

    override suspend fun read(id: String): RegisterDeviceRequest? {
        return readWithCache(null)?.mapToNetworkDevice()
    }

    override suspend fun updateStatusUnregistered(): RegisterDeviceRequest? {
        // The status is written straight to the database, so readToken must follow to bring
        // cachedToken in line.
        database.notificationTokenDao().updateStatus(DeviceRegistrationStatus.Unregistered)
        return readToken().mapToNetworkDevice()
    }

    override suspend fun updateStatusRegistered(): RegisterDeviceRequest? {
        database.notificationTokenDao().updateStatus(DeviceRegistrationStatus.Registered)
        return readToken().mapToNetworkDevice()
    }

    override suspend fun updateCapabilityVersion(): RegisterDeviceRequest? {
        database.notificationTokenDao().updateCapabilityVersion(InstallBuild.versionCode)
        return readToken().mapToNetworkDevice()
    }

    override suspend fun readUnregistered(): RegisterDeviceRequest? {
        return readWithCache(DeviceRegistrationStatus.Unregistered)?.mapToNetworkDevice()
    }

    /**
     * There is one instance per holder; the database is obtained from the application context.
     */
    companion object : SingletonHolder<DefaultNotificationTokenDomainDao, Context>({
        DefaultNotificationTokenDomainDao(it, CoreDatabase.getInstance(it.applicationContext), Device.getInstance(it))
    })
}
