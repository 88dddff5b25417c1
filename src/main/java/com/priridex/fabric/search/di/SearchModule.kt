/*
 * Supplies SearchHomeApiService, built by SearchHomeApiService.create from the Retrofit instance
 * qualified as client_marketplace_api_base. The provider is unscoped, so each injection calls
 * create again.
 */
package com.priridex.fabric.search.di

import com.priridex.fabric.search.network.api.SearchHomeApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class SearchModule {

    @Provides
    fun provideSearchHomeApiService(
        @Named("client_marketplace_api_base") retrofit: Retrofit
    ): SearchHomeApiService = SearchHomeApiService.create(retrofit)
}
