/*
 * Dagger-generated injector that sets two fields on
 * ChatDialogActivity.InitiateCallModelDialogFragment: a Retrofit bound under "client_consult" and
 * a consult repository. injectMembers reads each provider once and assigns the values through
 * static setters, which other generated code can call directly. create builds the injector from
 * the two providers for the component.
 */
package com.priridex.fabric.consult.connect;

import com.priridex.fabric.module.consult.network.repository.ConsultRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records the javax.inject.Named qualifier used by the Retrofit binding in this injector.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ChatDialogActivity_InitiateCallModelDialogFragment_MembersInjector implements MembersInjector<ChatDialogActivity.InitiateCallModelDialogFragment> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<ConsultRepository> consultRepositoryProvider;

  public ChatDialogActivity_InitiateCallModelDialogFragment_MembersInjector(
      Provider<Retrofit> retrofitProvider, Provider<ConsultRepository> consultRepositoryProvider) {
    this.retrofitProvider = retrofitProvider;
    this.consultRepositoryProvider = consultRepositoryProvider;
  }

  public static MembersInjector<ChatDialogActivity.InitiateCallModelDialogFragment> create(
      Provider<Retrofit> retrofitProvider, Provider<ConsultRepository> consultRepositoryProvider) {
    return new ChatDialogActivity_InitiateCallModelDialogFragment_MembersInjector(retrofitProvider, consultRepositoryProvider);
  }

  @Override
  public void injectMembers(ChatDialogActivity.InitiateCallModelDialogFragment instance) {
    // Retrofit is set before the repository. Both setters only assign, so the order carries no
    // dependency.
    injectMRetrofit(instance, retrofitProvider.get());
    injectConsultRepository(instance, consultRepositoryProvider.get());
  }

  /**
   * The "client_consult" qualifier picks the Retrofit binding for mRetrofit. It must match the
   * name under which that Retrofit is bound.
   */
  @InjectedFieldSignature("com.priridex.fabric.consult.connect.ChatDialogActivity.InitiateCallModelDialogFragment.mRetrofit")
  @Named("client_consult")
  public static void injectMRetrofit(ChatDialogActivity.InitiateCallModelDialogFragment instance,
      Retrofit mRetrofit) {
    instance.mRetrofit = mRetrofit;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.ChatDialogActivity.InitiateCallModelDialogFragment.consultRepository")
  public static void injectConsultRepository(
      ChatDialogActivity.InitiateCallModelDialogFragment instance,
      ConsultRepository consultRepository) {
    // Assigns the repository directly to the fragment field, overwriting any earlier value.
    instance.consultRepository = consultRepository;
  }
}
