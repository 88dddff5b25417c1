/*
 * Supplies three network service interfaces to the singleton Hilt graph from two qualified
 * Retrofit instances. The home API comes from the instance named client_home, while the offers and
 * referral services share the instance named client_dose.
 */
package com.priridex.fabric.home.aurora.di

import com.priridex.fabric.home.aurora.data.api.HomeV2Api
import com.priridex.fabric.offers.OffersService
import com.priridex.payments.network.ReferralService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class HomeV2Module {

    companion object {
        @Provides
        @JvmStatic
        fun provideHomeV2Api(@Named("client_home") retrofit: Retrofit): HomeV2Api {
            // Construction goes through the API's own factory instead of calling retrofit.create
            // directly.
            return HomeV2Api.create(retrofit)
        }

        @Provides
        @JvmStatic
        fun provideOffersApi(@Named("client_dose") retrofit: Retrofit): OffersService {
            return retrofit.create(OffersService::class.java)
        }

        @Provides
        @JvmStatic
        fun provideWalletApi(@Named("client_dose") retrofit: Retrofit): ReferralService {
            return retrofit.create(ReferralService::class.java)
        }
    }
}
