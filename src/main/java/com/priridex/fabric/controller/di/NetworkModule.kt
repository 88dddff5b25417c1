/*
 * Hilt module in the singleton component that supplies one default Gson instance, shared by every
 * injection site for the app's lifetime.
 */
package com.priridex.fabric.controller.di

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    @Provides
    @Singleton
    fun providesGson(): Gson = Gson()
}
