/*
 * Fills MyCreditsHistoryFragment's three @Inject fields from providers. injectMembers reads each
 * provider and passes the value to a static setter that assigns the field directly. The repository
 * and the Retrofit are fetched at injection time. The profile helper is wrapped in
 * DoubleCheck.lazy, so it is created on its first get() and reused after that.
 */
package com.priridex.payments.mypayments;

import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.payments.data.PaymentRepository;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class MyCreditsHistoryFragment_MembersInjector implements MembersInjector<MyCreditsHistoryFragment> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<UserProfileHelper> userProfileHelperProvider;

  public MyCreditsHistoryFragment_MembersInjector(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Retrofit> retrofitProvider, Provider<UserProfileHelper> userProfileHelperProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
  }

  public static MembersInjector<MyCreditsHistoryFragment> create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<Retrofit> retrofitProvider, Provider<UserProfileHelper> userProfileHelperProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    return new MyCreditsHistoryFragment_MembersInjector(paymentRepositoryProvider, retrofitProvider, userProfileHelperProvider);
  }

  @Override
  public void injectMembers(MyCreditsHistoryFragment instance) {
    // The repository and the Retrofit are read from their providers here, once per injection call.
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectMRetrofit(instance, retrofitProvider.get());
    injectUserProfileHelper(instance, DoubleCheck.lazy(userProfileHelperProvider));
  }

  @InjectedFieldSignature("com.priridex.payments.mypayments.MyCreditsHistoryFragment.paymentRepository")
  public static void injectPaymentRepository(MyCreditsHistoryFragment instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  /**
   * The Named qualifier matches the field's, so the Retrofit bound as client_dose_common is
   * supplied. It is stored in doseCommonRetrofit.
   */
  @Named("client_dose_common")
  @InjectedFieldSignature("com.priridex.payments.mypayments.MyCreditsHistoryFragment.mRetrofit")
  public static void injectMRetrofit(MyCreditsHistoryFragment instance, Retrofit mRetrofit) {
    instance.doseCommonRetrofit = mRetrofit;
  }

  @InjectedFieldSignature("com.priridex.payments.mypayments.MyCreditsHistoryFragment.userProfileHelper")
  public static void injectUserProfileHelper(MyCreditsHistoryFragment instance,
      Lazy<UserProfileHelper> userProfileHelper) {
    instance.userProfileHelper = userProfileHelper;
  }
}
