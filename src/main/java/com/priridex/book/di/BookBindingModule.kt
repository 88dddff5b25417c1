/*
 * Registers Dagger bindings in the singleton component, putting CheckInViewModel into the
 * multibound ViewModel map under its class key and building BookApiService from the Retrofit
 * instance that carries the given name qualifier.
 */
package com.priridex.book.di

import androidx.lifecycle.ViewModel
import com.priridex.book.data.network.BookApiService
import com.priridex.book.ui.checkin.CheckInViewModel
import com.priridex.fabric.core.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BookBindingModule {
    @Binds
    @IntoMap
    @ViewModelKey(CheckInViewModel::class)
    abstract fun bindCheckInViewModel(checkInViewModel: CheckInViewModel): ViewModel

    companion object {
        @Provides
        @JvmStatic
        fun provideBookApiService(@Named("client_base_health_api") retrofit: Retrofit): BookApiService {
            // Retrofit builds the service from the interface's annotations, so the base URL and
            // client come from that named Retrofit instance.
            return retrofit.create(BookApiService::class.java)
        }
    }
}
