/*
 * Supplies ChatFragmentViewModel instances to Dagger. Each get() asks the held provider for a
 * ConsultRepository and hands it to newInstance, which calls the view model constructor. create
 * wraps a provider in a new factory, so the factory can be built once and then asked for view
 * models on demand.
 */
package com.priridex.fabric.consult.connect.chat.viewmodel;

import com.priridex.fabric.module.consult.network.repository.ConsultRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatFragmentViewModel_Factory implements Factory<ChatFragmentViewModel> {
    public final Provider<ConsultRepository> repositoryProvider;

    public ChatFragmentViewModel_Factory(Provider<ConsultRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChatFragmentViewModel get() {
        // The provider is queried on every call, so whether two view models share one repository
        // depends on how that provider is scoped.
        return newInstance(repositoryProvider.get());
    }

    public static ChatFragmentViewModel_Factory create(
            Provider<ConsultRepository> repositoryProvider) {
        return new ChatFragmentViewModel_Factory(repositoryProvider);
    }

    public static ChatFragmentViewModel newInstance(ConsultRepository repository) {
        return new ChatFragmentViewModel(repository);
    }
}
