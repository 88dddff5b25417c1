/*
 * Hands out the feedback network API as a Retrofit-generated implementation, built on the Retrofit
 * instance qualified as "client_marketplace_api_base" in the singleton component.
 */
package com.priridex.profile.feedback.di

import com.priridex.profile.feedback.data.network.ProfileFeedbackApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object FeedbackModule {

    @Provides
    @JvmStatic
    fun provideFeedbackApi(@Named("client_marketplace_api_base") retrofit: Retrofit):
            ProfileFeedbackApi {
        // Retrofit builds the interface implementation from the annotations on ProfileFeedbackApi.
        return retrofit.create(ProfileFeedbackApi::class.java)
    }
}
