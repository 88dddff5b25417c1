/*
 * Creates FileManagerImp objects for Dagger from five providers: an Android Context, the consult
 * API, chat preferences, an error logger and the accounts repository. get() takes one value from
 * each provider in constructor order and passes them to newInstance, which calls the constructor.
 * create() is the static entry the component uses to wire the factory, and newInstance serves
 * callers that already hold the values.
 */
package com.priridex.feature.chats.sendbird.helper;

import android.content.Context;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger;
import com.priridex.feature.chats.sendbird.contract.ChatPreference;
import com.priridex.feature.chats.sendbird.data.ChatConsultApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FileManagerImp_Factory implements Factory<FileManagerImp> {
  public final Provider<Context> contextProvider;

  public final Provider<ChatConsultApi> consultApiProvider;

  public final Provider<ChatPreference> preferenceProvider;

  public final Provider<ChatErrorLogger> errorLoggerProvider;

  public final Provider<AccountsRepository> repositoryProvider;

  public FileManagerImp_Factory(Provider<Context> contextProvider,
      Provider<ChatConsultApi> consultApiProvider, Provider<ChatPreference> preferenceProvider,
      Provider<ChatErrorLogger> errorLoggerProvider,
      Provider<AccountsRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.consultApiProvider = consultApiProvider;
    this.preferenceProvider = preferenceProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final FileManagerImp get() {
    // Providers are queried on every call, so each call builds a new FileManagerImp from whatever
    // each provider returns at that moment.
    return newInstance(contextProvider.get(), consultApiProvider.get(), preferenceProvider.get(), errorLoggerProvider.get(), repositoryProvider.get());
  }

  public static FileManagerImp_Factory create(Provider<Context> contextProvider,
      Provider<ChatConsultApi> consultApiProvider, Provider<ChatPreference> preferenceProvider,
      Provider<ChatErrorLogger> errorLoggerProvider,
      Provider<AccountsRepository> repositoryProvider) {
    return new FileManagerImp_Factory(contextProvider, consultApiProvider, preferenceProvider, errorLoggerProvider, repositoryProvider);
  }

  public static FileManagerImp newInstance(Context context, ChatConsultApi consultApi,
      ChatPreference preference, ChatErrorLogger errorLogger, AccountsRepository repository) {
    // Parameter order follows the FileManagerImp constructor, so changing it also means updating
    // get() and create().
    return new FileManagerImp(context, consultApi, preference, errorLogger, repository);
  }
}
