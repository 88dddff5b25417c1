/*
 * Dagger-generated injector that sets three fields on ChatDialogActivity.FeedbackDialogFragment: a
 * Retrofit bound under the name "client_consult", preference utils and a consult repository.
 * injectMembers reads each provider once and writes the values through three static setters, one
 * per field. Other generated code can call those setters on their own. create is how the component
 * obtains this injector.
 */
package com.priridex.fabric.consult.connect;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records that a javax.inject.Named qualifier is used, matching the "client_consult" Retrofit
 * binding below.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ChatDialogActivity_FeedbackDialogFragment_MembersInjector implements MembersInjector<ChatDialogActivity.FeedbackDialogFragment> {
  /**
   * Must supply the Retrofit bound under "client_consult" rather than any unqualified Retrofit
   * binding.
   */
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<ConsultRepository> consultRepositoryProvider;

  public ChatDialogActivity_FeedbackDialogFragment_MembersInjector(
      Provider<Retrofit> retrofitProvider, Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ConsultRepository> consultRepositoryProvider) {
    this.retrofitProvider = retrofitProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.consultRepositoryProvider = consultRepositoryProvider;
  }

  public static MembersInjector<ChatDialogActivity.FeedbackDialogFragment> create(
      Provider<Retrofit> retrofitProvider, Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ConsultRepository> consultRepositoryProvider) {
    return new ChatDialogActivity_FeedbackDialogFragment_MembersInjector(retrofitProvider, preferenceUtilsProvider, consultRepositoryProvider);
  }

  @Override
  public void injectMembers(ChatDialogActivity.FeedbackDialogFragment instance) {
    // The fields are set in declaration order: Retrofit, preference utils, repository. Each setter
    // only assigns its field, so none relies on another having run first.
    injectMRetrofit(instance, retrofitProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectConsultRepository(instance, consultRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.ChatDialogActivity.FeedbackDialogFragment.mRetrofit")
  @Named("client_consult")
  public static void injectMRetrofit(ChatDialogActivity.FeedbackDialogFragment instance,
      Retrofit mRetrofit) {
    instance.mRetrofit = mRetrofit;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.ChatDialogActivity.FeedbackDialogFragment.preferenceUtils")
  public static void injectPreferenceUtils(ChatDialogActivity.FeedbackDialogFragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  /**
   * Writes the repository straight into the fragment's field, replacing any earlier value.
   */
  @InjectedFieldSignature("com.priridex.fabric.consult.connect.ChatDialogActivity.FeedbackDialogFragment.consultRepository")
  public static void injectConsultRepository(ChatDialogActivity.FeedbackDialogFragment instance,
      ConsultRepository consultRepository) {
    instance.consultRepository = consultRepository;
  }
}
