/*
 * Wires the Salesforce messaging SDK into Hilt's singleton component, binding
 * ServiceDeskManagerImp as the ServiceDeskManager and building the SDK objects from stored
 * preferences. The data flows in one chain. The preference manager supplies the URL, org id and
 * developer name for CoreConfiguration, and the account UUID that serves as the conversation id.
 * UIConfiguration combines these, and CoreClient and UIClient are each created from it. No
 * provider has a scope annotation, so each injection gets freshly built objects.
 */
package com.priridex.salesforce.di

import android.content.Context
import com.priridex.fabric.core.ServiceDeskManager
import com.priridex.salesforce.preference.SalesforcePreferenceManager
import com.priridex.salesforce.utils.ServiceDeskManagerImp
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.net.URL
import java.util.UUID
import kotlin.jvm.JvmStatic

@InstallIn(SingletonComponent::class)
@Module
abstract class SalesforceModule {
    @Binds
    abstract fun bindServiceDeskManager(serviceDeskManagerImp: ServiceDeskManagerImp): ServiceDeskManager

    companion object {
        @Provides
        @JvmStatic
        fun provideCoreConfig(preferenceManager: SalesforcePreferenceManager): CoreConfiguration {
            // java.net.URL throws MalformedURLException if the stored live agent URL is not a
            // valid absolute URL, and that fails the whole injection.
            val liveAgentUrl = URL(preferenceManager.getLiveAgentUrl())
            return CoreConfiguration(
                liveAgentUrl,
                preferenceManager.getOrgId(),
                preferenceManager.getDeveloperName(),
                true
            )
        }

        @Provides
        @JvmStatic
        fun provideUiConfig(
            conversationId: UUID,
            coreConfig: CoreConfiguration
        ): UIConfiguration = UIConfiguration(coreConfig, conversationId, true)

        @Provides
        @JvmStatic
        fun provideCoreClient(
            @ApplicationContext context: Context,
            config: UIConfiguration
        ): CoreClient = CoreClient.factory.create(context, config)

        @Provides
        @JvmStatic
        fun provideConversationId(
            salesforcePreferenceManager: SalesforcePreferenceManager
        ): UUID = salesforcePreferenceManager.getAccountUUID()

        /**
         * Uses the same UUID provider as UIConfiguration, so this client is bound to the
         * conversation that the UI configuration names.
         */
        @Provides
        @JvmStatic
        fun provideConversationClient(
            coreClient: CoreClient,
            conversationId: UUID
        ): ConversationClient = coreClient.conversationClient(conversationId)

        @Provides
        @JvmStatic
        fun provideUiClient(config: UIConfiguration): UIClient = UIClient.factory.create(config)
    }
}
