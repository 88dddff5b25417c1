/*
 * Supplies a singleton-scoped ReviewService by having Retrofit build an implementation of that
 * interface from the Retrofit instance qualified as client_base.
 */
package com.priridex.fabric.doctorreview.di

import com.priridex.fabric.doctorreview.repository.ReviewService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object DoctorReviewProviders {
    @Provides
    @JvmStatic
    fun provideDoctorReviewService(
            @Named("client_base") retrofit: Retrofit): ReviewService {
        return retrofit.create(ReviewService::class.java)
    }

}
