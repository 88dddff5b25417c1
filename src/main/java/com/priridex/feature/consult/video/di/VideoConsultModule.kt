/*
 * Provides the video consult API to Hilt's singleton component: Retrofit's create builds the
 * interface's implementation on the client qualified "client_consult", so its calls use that
 * client's base URL and settings.
 */
package com.priridex.feature.consult.video.di

import com.priridex.feature.consult.video.data.network.VideoConsultApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

/**
 * The video consult's API on the consult Retrofit client.
 */
@Module
@InstallIn(SingletonComponent::class)
class VideoConsultModule {
    companion object {
        @JvmStatic
        @Provides
        fun provideVideoConsultApi(@Named("client_consult") retrofit: Retrofit): VideoConsultApi =
            retrofit.create(VideoConsultApi::class.java)
    }
}
