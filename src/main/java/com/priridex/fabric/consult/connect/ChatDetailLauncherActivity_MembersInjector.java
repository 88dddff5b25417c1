/*
 * Dagger-generated injector that sets the viewModelFactory field of ChatDetailLauncherActivity.
 * injectMembers takes a ViewModelFactory from the provider and writes it through the static
 * injectViewModelFactory, which other generated code can call directly. create is the factory
 * method the component uses to obtain this injector.
 */
package com.priridex.fabric.consult.connect;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChatDetailLauncherActivity_MembersInjector implements MembersInjector<ChatDetailLauncherActivity> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ChatDetailLauncherActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatDetailLauncherActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChatDetailLauncherActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatDetailLauncherActivity instance) {
    // Calls the provider once per injection. Whether successive activities share one factory
    // depends on the provider's binding, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.ChatDetailLauncherActivity.viewModelFactory")
  public static void injectViewModelFactory(ChatDetailLauncherActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
