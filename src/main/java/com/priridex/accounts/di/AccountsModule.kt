/*
 * Wires the accounts feature into the app-wide Hilt graph. Companion functions turn named Retrofit
 * clients into API service proxies. Abstract bindings point the repository interface at its
 * implementation and add the WhatsApp consent view model to a map keyed by its class. The same
 * service interface is built from two different clients, so each injection site must choose one by
 * its qualifier.
 */
package com.priridex.accounts.di

import androidx.lifecycle.ViewModel
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.accounts.data.AccountsRepositoryImpl
import com.priridex.accounts.network.AccountsApiService
import com.priridex.accounts.whatsapp.WhatsAppConsentApiService
import com.priridex.accounts.whatsapp.WhatsAppConsentViewModel
import com.priridex.fabric.core.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class AccountsModule {

    companion object {

        @Provides
        @Named("accounts")
        @JvmStatic
        fun forAccounts(@Named("client_accounts") retroFit: Retrofit): AccountsApiService {
            return retroFit.create(AccountsApiService::class.java)
        }

        /**
         * Without distinct qualifiers, these two providers of one type would clash as duplicate
         * bindings.
         */
        @Provides
        @Named("logout")
        @JvmStatic
        fun forLogout(@Named("client_logout") retroFit: Retrofit): AccountsApiService {
            return retroFit.create(AccountsApiService::class.java)
        }

        @Provides
        @JvmStatic
        fun provideWhatsAppConsentApiService(@Named("client_base") retrofit: Retrofit): WhatsAppConsentApiService {
            return retrofit.create(WhatsAppConsentApiService::class.java)
        }
    }

    /**
     * Being scoped, every consumer of the repository shares one instance.
     */
    @Binds
    @Singleton
    abstract fun accountsRepository(accountsRepository: AccountsRepositoryImpl): AccountsRepository

    @Binds
    @IntoMap
    @ViewModelKey(WhatsAppConsentViewModel::class)
    internal abstract fun bindWhatsAppConsentViewModel(viewModel: WhatsAppConsentViewModel): ViewModel
}
