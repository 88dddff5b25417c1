/*
 * Hilt binds each concrete RepositoryImpl to its Repository interface as a singleton. The address
 * and number packages both use these class names, so the number pair is written with full package
 * names.
 */
package com.priridex.abdm.di

import com.priridex.abdm.network.abha.address.Repository
import com.priridex.abdm.network.abha.address.RepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
internal abstract class RepositoryModule {
    @Binds
    @Singleton
    abstract fun bindsAddressRepositoryInstance(repository: RepositoryImpl): Repository

    @Binds
    @Singleton
    abstract fun bindsNumberRepositoryInstance(repositoryImpl: com.priridex.abdm.network.abha.number.RepositoryImpl): com.priridex.abdm.network.abha.number.Repository
}
