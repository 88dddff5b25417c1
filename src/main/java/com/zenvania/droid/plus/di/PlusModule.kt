/*
 * A singleton Hilt module that provides the system DownloadManager and the IPlusNavigator
 * implementation. It also includes PlusPublicBinding, so those view-model map entries join the
 * same component.
 */
package com.zenvania.droid.plus.di

import android.app.DownloadManager
import android.content.Context
import com.zenvania.droid.plus.PlusNavigator
import com.zenvania.droid.plus.common.data.PlusRepository
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry
import com.priridex.fabric.core.ServiceDeskManager
import com.priridex.fabric.core.interfaces.payments.IPaymentNavigator
import com.priridex.fabric.core.interfaces.plus.IPlusNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlin.jvm.JvmStatic

@Module(includes = [PlusPublicBinding::class])
@InstallIn(SingletonComponent::class)
class PlusModule {

    companion object {

        @Provides
        @JvmStatic
        fun provideDownloadManager(@ApplicationContext context: Context): DownloadManager {
            // getSystemService returns a nullable value, and this non-null cast throws if the
            // service comes back null.
            return context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        }

        /**
         * The return type is the interface, so injection sites depend only on IPlusNavigator. The
         * binding has no scope annotation, so each request builds a new PlusNavigator. All four
         * arguments must be provided elsewhere in the singleton graph.
         */
        @Provides
        @JvmStatic
        fun providePlusNavigator(
            repository: PlusRepository,
            deepLinkRegistry: DeepLinkRegistry,
            paymentNavigator: IPaymentNavigator,
            serviceDeskManager: ServiceDeskManager
        ): IPlusNavigator {
            return PlusNavigator(
                repository, deepLinkRegistry, paymentNavigator, serviceDeskManager
            )
        }
    }
}
