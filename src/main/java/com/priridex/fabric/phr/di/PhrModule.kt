/*
 * Hilt module in the singleton component providing a named loader of health-drive record lists and
 * an IPhrHelper; both providers are unscoped, so each injection gets a new instance.
 */
package com.priridex.fabric.phr.di

import android.content.Context
import androidx.loader.content.AsyncTaskLoader
import com.priridex.fabric.core.interfaces.phr.IPhrHelper
import com.priridex.fabric.core.model.HealthDriveRecordLists
import com.priridex.fabric.helpers.PhrHelper
import com.priridex.fabric.module.phr.client.healthdrive.HealthDriveLoader
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@InstallIn(SingletonComponent::class)
@Module
class PhrModule {
    @Provides
    @Named(LOADER_HEALTH_DRIVE)
    fun proivdeHealthDriveLoader(
        @ApplicationContext context: Context
    ): AsyncTaskLoader<HealthDriveRecordLists> {
        return HealthDriveLoader(context)
    }

    @Provides
    fun providePhrHelper(): IPhrHelper {
        return PhrHelper()
    }

    companion object {

        const val LOADER_HEALTH_DRIVE: String = "health_drive"
    }
}
