/*
 * Wires the to-do feature into the app-wide Hilt graph. It registers the home view model in the
 * ViewModel map and builds the API service from the Retrofit instance named client_health_app. It
 * then constructs the remote data source from that service, the preference utilities and the
 * device language. The repository receives that data source through its injected constructor.
 */
package com.priridex.fabric.home.todo.di

import android.content.Context
import androidx.lifecycle.ViewModel
import com.priridex.fabric.core.ViewModelKey
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.home.todo.data.remote.TodoApiService
import com.priridex.fabric.home.todo.data.remote.TodoRemoteDataSource
import com.priridex.fabric.home.todo.viewmodel.TodoHomeViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class TodoModule {

    @Binds
    @IntoMap
    @ViewModelKey(TodoHomeViewModel::class)
    abstract fun bindPlacesViewModel(viewModel: TodoHomeViewModel): ViewModel

    companion object {
        @Provides
        @JvmStatic
        fun provideTodoRemoteSource(
            @ApplicationContext context: Context,
            todoApiService: TodoApiService,
            preferenceUtils: PreferenceUtils
        ): TodoRemoteDataSource {
            // Only the language code of the configuration's primary locale is passed on, and it is
            // read each time this provider runs.
            val language = context.resources.configuration.locale.language
            return TodoRemoteDataSource(todoApiService, preferenceUtils, language)
        }

        @Provides
        @JvmStatic
        fun provideTodoService(@Named("client_health_app") retroFit: Retrofit): TodoApiService {
            return retroFit.create(TodoApiService::class.java)
        }
    }
}
