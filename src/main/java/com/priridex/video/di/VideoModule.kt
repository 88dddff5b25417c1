/*
 * Wires the server-driven video player API into Hilt. A Gson that parses Card through
 * CardDeserializer feeds a named Retrofit, which then builds the singleton VideoPlayerSDUIApi. The
 * named qualifiers keep these from clashing with other Gson or Retrofit bindings.
 */
package com.priridex.video.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.priridex.video.model.Card
import com.priridex.video.model.network.VideoPlayerSDUIApi
import com.priridex.video.util.CardDeserializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object VideoModule {
    @Provides
    @Singleton
    fun provideVideoPlayerSDUIApi(@Named("VideoPlayerSDUIRetrofit") retrofit: Retrofit): VideoPlayerSDUIApi {
        return VideoPlayerSDUIApi.create(retrofit)
    }

    @Provides
    @Singleton
    @Named("VideoPlayerSDUIRetrofit")
    fun provideVideoPlayerSDUIRetrofit(@Named("VideoPlayerResponseGson") gson: Gson): Retrofit =
        Retrofit
            .Builder()
            .baseUrl(com.priridex.fabric.core.network.BackendHost.url("https://www.videoplatform.example/marketplace-api/"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    /**
     * This Gson is not scoped, so each request for it builds a new one, while the singleton
     * Retrofit above asks for it only once.
     */
    @Provides
    @Named("VideoPlayerResponseGson")
    fun providesGson(): Gson =
        GsonBuilder()
            .registerTypeAdapter(Card::class.java, CardDeserializer())
            .create()
}
