/*
 * Builds the Plus data layer for the singleton graph: one Room database that hands out its DAOs
 * one by one, plus a network chain that runs from interceptor to OkHttp client to Retrofit to
 * PlusRemoteSource. Each stage of that chain finds the next through the "plus" @Named qualifier.
 * PlusPreferenceUtils is shared by the database's destructive-migration callback and the response
 * interceptor. @Binds methods in the abstract body map the local source, repository and view
 * manager interfaces to their concrete classes, while the companion holds every @Provides method.
 */
package com.zenvania.droid.plus.common.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenvania.droid.plus.common.PlusViewManager
import com.zenvania.droid.plus.common.data.PlusDatabase
import com.zenvania.droid.plus.common.data.PlusPreferenceUtils
import com.zenvania.droid.plus.common.data.PlusRemoteSource
import com.zenvania.droid.plus.common.data.PlusRepository
import com.zenvania.droid.plus.common.data.PlusResponseInterceptor
import com.zenvania.droid.plus.common.data.covidHome.CovidHomeLocalSource
import com.zenvania.droid.plus.common.data.covidHome.ICovidHomeLocalSource
import com.zenvania.droid.plus.common.data.dao.BenefitsDao
import com.zenvania.droid.plus.common.data.dao.ConsultationDataDao
import com.zenvania.droid.plus.common.data.dao.DoctorInfoDao
import com.zenvania.droid.plus.common.data.dao.MembersDao
import com.zenvania.droid.plus.common.data.dao.PlanDao
import com.zenvania.droid.plus.common.data.dao.SubscriptionDao
import com.zenvania.droid.plus.common.data.dao.UsageDao
import com.zenvania.droid.plus.common.data.dao.UsageDetailsDao
import com.zenvania.droid.plus.common.utils.network.LiveDataCallAdapterFactory
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/** Dagger module for data providers */
@Module
@InstallIn(SingletonComponent::class)
abstract class PlusDataModule {

  companion object {

    /**
     * Serves as both the qualifier name and the SharedPreferences file name, so changing it
     * renames the prefs file as well as every qualifier that uses it.
     */
    const val PLUS = "plus"

    @Provides
    @JvmStatic
    @Singleton
    fun providePlusDb(
        @ApplicationContext app: Context,
        preferenceUtils: PlusPreferenceUtils
    ): PlusDatabase {
      // Scoped @Singleton so the whole app shares one open database. With
      // fallbackToDestructiveMigration, a schema version change that has no migration drops and
      // recreates the tables, and all stored rows are lost.
      return Room.databaseBuilder(app, PlusDatabase::class.java, "priridex_plus.db")
          .fallbackToDestructiveMigration()
          .addCallback(
              object : RoomDatabase.Callback() {
                // Runs only when Room has wiped the tables. Clearing the preferences at the same
                // moment keeps them in step with the now empty database.
                override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                  preferenceUtils.clearDataOnUpdate()
                }
              })
          .build()
    }

    @Provides
    @JvmStatic
    fun providesMedicineApi(@Named(PLUS) retrofit: Retrofit): PlusRemoteSource {
      // Unscoped, so each injection asks the shared "plus" Retrofit to create a new implementation
      // of the interface.
      return retrofit.create(PlusRemoteSource::class.java)
    }

    /**
     * The DAO providers are unscoped, but each one reads from the single database instance.
     */
    @Provides
    @JvmStatic
    fun providePlanDao(priridexDb: PlusDatabase): PlanDao {
      return priridexDb.planDao()
    }

    @Provides
    @JvmStatic
    fun providePlanDetailsDao(priridexDb: PlusDatabase): BenefitsDao {
      return priridexDb.benefitsDao()
    }

    @Provides
    @JvmStatic
    fun provideDoctorInfoDao(priridexDb: PlusDatabase): DoctorInfoDao {
      return priridexDb.doctorInfoDao()
    }

    @Provides
    @JvmStatic
    fun provideConsultationDataDao(priridexDb: PlusDatabase): ConsultationDataDao {
      return priridexDb.consultationDataDao()
    }

    @Provides
    @JvmStatic
    fun provideSubscriptionDao(priridexDb: PlusDatabase): SubscriptionDao {
      return priridexDb.subscriptionDao()
    }

    @Provides
    @JvmStatic
    fun provideMembersDao(priridexDb: PlusDatabase): MembersDao {
      return priridexDb.membersDao()
    }

    @Provides
    @JvmStatic
    fun provideUsageDetailsDao(priridexDb: PlusDatabase): UsageDetailsDao {
      return priridexDb.usageDetailsDao()
    }

    @Provides
    @JvmStatic
    fun provideUsageDao(priridexDb: PlusDatabase): UsageDao {
      return priridexDb.usageDao()
    }

    @Provides
    @JvmStatic
    @Named(PLUS)
    @JvmName("provideHeaderInterceptor\$plus_common_productionRelease")
    internal fun provideHeaderInterceptor(plusPreferenceUtils: PlusPreferenceUtils): Interceptor {
      return PlusResponseInterceptor(plusPreferenceUtils)
    }

    @Provides
    @JvmStatic
    @Named(PLUS)
    @JvmName("provideOkHttpBase\$plus_common_productionRelease")
    internal fun provideOkHttpBase(
        @Named("response_interceptor") responseInterceptor: Interceptor,
        @Named("logging_interceptor") loggingInterceptor: Interceptor,
        @Named(PLUS) plusResponseInterceptor: Interceptor,
        @Named("ok_http_base") baseClient: OkHttpClient
    ): OkHttpClient {
      // newBuilder keeps the base client's interceptors, and the ones added here run after them on
      // requests. The builder keeps the last value set, so the connect timeout ends at 15 seconds
      // rather than 10, and the read timeout is also 15.
      return baseClient
          .newBuilder()
          .connectTimeout(10, TimeUnit.SECONDS)
          .addInterceptor(responseInterceptor)
          .addInterceptor(loggingInterceptor)
          .addInterceptor(plusResponseInterceptor)
          .connectTimeout(15, TimeUnit.SECONDS)
          .readTimeout(15, TimeUnit.SECONDS)
          .build()
    }

    /**
     * Retrofit tries call adapter factories in the order they are added. The injected factory
     * therefore gets the first chance at each return type, and LiveDataCallAdapterFactory handles
     * the types it declines.
     */
    @Provides
    @Named(PLUS)
    @JvmStatic
    @Singleton
    fun providePlusRetrofitClient(
        @Named(PLUS) client: OkHttpClient,
        @Named("converter_gson") converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory
    ): Retrofit {
      return Retrofit.Builder()
          .baseUrl("https://subscriptions.example")
          .addConverterFactory(converterFactory)
          .addCallAdapterFactory(callAdapterFactory)
          .addCallAdapterFactory(LiveDataCallAdapterFactory())
          .client(client)
          .build()
    }

    @Provides
    @Named(PLUS)
    @JvmStatic
    @JvmName("provideSharedPrefs\$plus_common_productionRelease")
    internal fun provideSharedPrefs(@ApplicationContext context: Context): SharedPreferences {
      // MODE_PRIVATE limits the "plus" prefs file to this app.
      return context.getSharedPreferences(PLUS, Context.MODE_PRIVATE)
    }
  }

  @Binds
  abstract fun provideCovidHomeLocalSource(
      covidHomeLocalSource: CovidHomeLocalSource
  ): ICovidHomeLocalSource

  @Binds abstract fun provideRepository(healthPlansRepository: PlusRepository): IPlusRepository

  @Binds
  abstract fun providePlusViewManager(healthPlansRepository: PlusViewManager): IPlusViewManager
}
