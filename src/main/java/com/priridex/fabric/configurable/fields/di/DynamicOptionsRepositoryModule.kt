/*
 * Supplies DynamicOptionsService to the singleton component by having Retrofit generate an
 * implementation of the interface.
 */
package com.priridex.fabric.configurable.fields.di

import com.priridex.fabric.configurable.fields.repository.DynamicOptionsService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object DynamicOptionsRepositoryModule {
    @Provides
    @JvmStatic
    fun provideDynamicOptionsService(
        @Named("client_marketplace_api_base") retrofit: Retrofit
    ): DynamicOptionsService {
        // Needs a Retrofit binding qualified with exactly this name elsewhere in the graph;
        // without it, Hilt fails the build.
        return retrofit.create(DynamicOptionsService::class.java)
    }
}
