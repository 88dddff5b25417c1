/*
 * Creates Retrofit service proxies for AppointmentApiService and FeedbackService from the Retrofit
 * instance qualified as client_base_health_api.
 */
package com.priridex.fabric.di.module.findandbook

import com.priridex.fabric.appointment.AppointmentApiService
import com.priridex.fabric.doctor.FeedbackService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class AppointmentDetailsModule {
  /**
   * No scope is declared, so each injection calls retrofit.create again and gets a new proxy over
   * the same qualified Retrofit.
   */
  @Provides
  fun provideAppointmentService(@Named("client_base_health_api") retrofit: Retrofit):
    AppointmentApiService = retrofit.create(AppointmentApiService::class.java)

  @Provides
  fun provideFeedbackService(@Named("client_base_health_api") retrofit: Retrofit): FeedbackService =
    retrofit.create(FeedbackService::class.java)
}
