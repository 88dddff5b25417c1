/*
 * Hilt bindings that build the SDUI network stack for the app-wide component. A shared Gson
 * instance feeds a Gson converter factory, and an RxJava2 call adapter subscribes calls on the io
 * scheduler. Both are joined with an OkHttp client, derived from the named base client, into one
 * Retrofit instance, which creates SduiApi. The Sdui qualifier keeps these Gson, OkHttp, Retrofit
 * and factory bindings apart from others of the same type.
 */
package com.priridex.sdui.compose.di

import com.google.gson.Gson
import com.priridex.sdui.compose.network.SduiApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This hilt module provides basic functions and singleton parameters required for
 * core SDUI functionality.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object SduiModule {

    @Provides
    @Singleton
    @Sdui
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    @Singleton
    @Sdui
    fun provideOkHttp(@Named("ok_http_base") baseClient: OkHttpClient): OkHttpClient {
        // newBuilder shares the base client's connection pool and dispatcher, but the 15-second
        // connect and read timeouts apply only to this derived copy, not to the base client.
        return baseClient
            .newBuilder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    @Sdui
    fun provideRetrofit(
        @Sdui client: OkHttpClient,
        @Sdui converterFactory: Converter.Factory,
        @Sdui callAdapterFactory: CallAdapter.Factory,
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://www.sdui-service.example")
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .client(client)
            .build()
    }

    /**
     * Unscoped, so each injection builds a new factory, while the singleton Retrofit consumes it
     * once at creation.
     */
    @Provides
    @Sdui
    fun providesCallAdapterFactory(): CallAdapter.Factory {
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
    }

    /**
     * Wraps the qualified singleton Gson, so SDUI response bodies are parsed with that shared
     * instance.
     */
    @Provides
    @Sdui
    fun providesMoshiFactory(@Sdui gson: Gson): Converter.Factory {
        return GsonConverterFactory.create(gson)
    }

    @Provides
    @Singleton
    fun providesSduiApi(@Sdui retrofit: Retrofit): SduiApi {
        return retrofit.create(SduiApi::class.java)
    }
}
