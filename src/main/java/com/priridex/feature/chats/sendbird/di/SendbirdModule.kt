/*
 * Wires the chat feature's dependencies into Hilt's singleton component. The abstract @Binds
 * methods map each interface to its implementation, and the companion object's @Provides functions
 * build the two Retrofit service interfaces and a RecyclerView view pool. Each Retrofit instance
 * is chosen by its @Named qualifier, so both qualified Retrofit bindings must exist elsewhere in
 * the graph.
 */
package com.priridex.feature.chats.sendbird.di

import android.app.Application
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger
import com.priridex.feature.chats.sendbird.data.ChatApi
import com.priridex.feature.chats.sendbird.data.ChatConsultApi
import com.priridex.feature.chats.sendbird.data.ChatRepository
import com.priridex.feature.chats.sendbird.data.ChatRepositoryImpl
import com.priridex.feature.chats.sendbird.helper.FileManager
import com.priridex.feature.chats.sendbird.helper.FileManagerImp
import com.priridex.feature.chats.sendbird.impl.ChatErrorLoggerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SendbirdModule {

    /**
     * Any injected Context is the Application itself, so it lives as long as the app and is never
     * tied to an Activity.
     */
    @Binds
    abstract fun bindApplicationContext(application: Application): Context

    @Binds
    abstract fun bindChatRepo(chatRepositoryImpl: ChatRepositoryImpl): ChatRepository

    @Binds
    abstract fun bindFileManager(fileManagerImp: FileManagerImp): FileManager

    @Binds
    abstract fun bindChatErrorLogger(chatErrorLoggerImpl: ChatErrorLoggerImpl): ChatErrorLogger

    companion object {
        /**
         * The "network_communicator_base" qualifier picks which Retrofit instance, and so which
         * base configuration, builds ChatApi.
         */
        @Provides
        @JvmStatic
        fun provideChatApi(
            @Named("network_communicator_base") retrofit: Retrofit
        ): ChatApi = retrofit.create(ChatApi::class.java)


        /**
         * This API is built from a different qualified Retrofit than ChatApi, so the two services
         * can use separate base settings.
         */
        @Provides
        @JvmStatic
        fun provideConsultApi(
            @Named("client_consult_base") retrofit: Retrofit
        ): ChatConsultApi = retrofit.create(ChatConsultApi::class.java)

        /**
         * The binding has no scope annotation, so each injection point gets its own new pool, not
         * one shared pool.
         */
        @Provides
        @JvmStatic
        fun providesAlbumViewPool(): RecyclerView.RecycledViewPool {
            return RecyclerView.RecycledViewPool()
        }
    }
}
