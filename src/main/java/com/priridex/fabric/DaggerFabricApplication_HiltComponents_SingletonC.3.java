package com.priridex.fabric;

import android.app.Application;
import android.content.Context;

import com.zenvania.droid.plus.common.data.PlusLocalSource;
import com.zenvania.droid.plus.common.data.PlusRemoteSource;
import com.zenvania.droid.plus.common.data.PlusRepository;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideHeaderInterceptor$plus_common_productionReleaseFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideOkHttpBase$plus_common_productionReleaseFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvidePlusDbFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvidePlusRetrofitClientFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvidesMedicineApiFactory;
import com.zenvania.droid.plus.common.utils.network.AppExecutors;
import com.zenvania.droid.plus.common.view.unlock.viewmodel.PlusWebViewModel;
import com.zenvania.droid.plus.view.affinity.viewmodel.PlanPickerViewModel;
import com.zenvania.droid.plus.view.home.viewmodel.AppointmentIntroViewModel;
import com.zenvania.droid.plus.view.home.viewmodel.CheckupIntroViewModel;
import com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel;
import com.zenvania.droid.plus.view.init.viewmodel.PlusInitViewModel;
import com.zenvania.droid.plus.view.init.viewmodel.ThankYouViewModel;
import com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel;
import com.zenvania.droid.plus.view.members.viewmodel.MemberHomeViewModel;
import com.zenvania.droid.plus.view.members.viewmodel.NewMemberHomeViewModel;
import com.zenvania.droid.plus.view.payments.viewmodel.PlusPaymentViewModel;
import com.zenvania.droid.plus.view.payments.viewmodel.UpdateEmailViewModel;
import com.zenvania.droid.plus.view.usage.viewmodel.SubscriptionHistoryViewModel;
import com.zenvania.droid.plus.view.usage.viewmodel.UsageDetailViewModel;
import com.zenvania.droid.plus.view.usage.viewmodel.UsageHomeViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.accounts.data.AccountsApiRepository;
import com.priridex.accounts.data.AccountsPreferences;
import com.priridex.accounts.data.AccountsRepositoryImpl;
import com.priridex.accounts.di.AccountsModule_ForLogoutFactory;
import com.priridex.accounts.network.AccountsApiService;
import com.priridex.accounts.utils.AuthenticationHelper;
import com.priridex.accounts.whatsapp.WhatsAppConsentRepository;
import com.priridex.accounts.whatsapp.WhatsAppConsentViewModel;
import com.priridex.book.data.model.checkin.CheckInRepository;
import com.priridex.book.data.network.BookApiService;
import com.priridex.book.di.BookBindingModule_ProvideBookApiServiceFactory;
import com.priridex.book.ui.checkin.CheckInViewModel;
import com.priridex.diagnostics.DxWebViewModel;
import com.priridex.diagnostics.utils.DiagnosticsUtils;
import com.priridex.fabric.appointment.TimeSlotsRepository;
import com.priridex.fabric.clientauth.ClientAuthRegistrationWorker_AssistedFactory;
import com.priridex.fabric.configurable.fields.di.DynamicOptionsRepositoryModule_ProvideDynamicOptionsServiceFactory;
import com.priridex.fabric.configurable.fields.repository.DynamicOptionsRepository;
import com.priridex.fabric.configurable.fields.repository.DynamicOptionsService;
import com.priridex.fabric.configurable.fields.viewmodel.DynamicOptionsViewModel;
import com.priridex.fabric.consult.connect.ChatDetailsLauncherViewModel;
import com.priridex.fabric.consult.connect.chat.viewmodel.ChatFragmentViewModel;
import com.priridex.fabric.consult.connect.sendbird.SendbirdActivityViewModel;
import com.priridex.fabric.consult.paid.ask.viewmodel.PaymentSummaryViewModel;
import com.priridex.fabric.controller.deeplink.DeepLinkAnalytics;
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;
import com.priridex.fabric.controller.deeplink.DeferredDeeplinkHelper;
import com.priridex.fabric.controller.deeplink.PriridexAppsFlyerDeepLinkListener;
import com.priridex.fabric.controller.di.NetworkModule;
import com.priridex.fabric.controller.marketing.PriridexAppsFlyerConversionListener;
import com.priridex.fabric.controller.utils.BackupHelper;
import com.priridex.fabric.controller.utils.ConversionUtils;
import com.priridex.fabric.controller.utils.SupportUtils;
import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.coroutines.DefaultDispatcherProvider;
import com.priridex.fabric.core.coroutines.ThreadMangerImpl;
import com.priridex.fabric.core.facebook.FacebookHelper;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.marketing.data.MarketingPreferences;
import com.priridex.fabric.core.marketing.data.SearchTrackingPreferences;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.fabric.core.rx.scheduler.SchedulerProvider;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.NetworkUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.ResourcesUtils;
import com.priridex.fabric.core.utils.abtest.AbdmAbTestUtils;
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils;
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.di.module.ApplicationModule_ProvideAppShortcutUtilsFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideFirebaseAnalyticsFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideFirebaseAnalyticsManagerFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideGoogleAnalyticsFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideGoogleAnalyticsTrackerFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideIGalleryHelperFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideIHomeNavigatorFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvidePreferenceUtilsFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideViewModelFactoryFactory;
import com.priridex.fabric.di.module.FirebaseModule_ProvideRemoteConfigFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideAccountsRetrofitClientFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideBaseConsultRetrofitClientFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideConsultRetrofitClientFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideHeaderInterceptorFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideInvocationInterceptorFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideKotlinJsonAdapterFactoryFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideLoggingInterceptorFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideLogoutRetrofitClientFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideMarketPlaceRetrofitClientFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideMoshiFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideOkHttpBaseFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideOkHttpHomeFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideOkHttpLogoutFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRequestHeadersFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitBaseFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitBaseHealthApiFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitCommunicatorFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitHealthAppFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitHomeFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitTodoFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvidesAccountServiceFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvidesCallAdapterFactoryFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvidesGsonFactoryFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvidesMoshiFactoryFactory;
import com.priridex.fabric.di.module.findandbook.AppointmentDetailsModule;
import com.priridex.fabric.doctorreview.allreviews.viewmodel.AllReviewsViewModel;
import com.priridex.fabric.doctorreview.repository.ReviewRepository;
import com.priridex.fabric.home.aurora.MainActivityViewModel;
import com.priridex.fabric.home.aurora.data.HomeV2Repository;
import com.priridex.fabric.home.aurora.data.api.HomeV2Api;
import com.priridex.fabric.home.aurora.data.entity.NavItemsHelper;
import com.priridex.fabric.home.aurora.di.HomeV2Module_ProvideHomeV2ApiFactory;
import com.priridex.fabric.home.aurora.di.HomeV2Module_ProvideOffersApiFactory;
import com.priridex.fabric.home.aurora.di.HomeV2Module_ProvideWalletApiFactory;
import com.priridex.fabric.home.aurora.ui.DialogGenericVM;
import com.priridex.fabric.home.aurora.ui.MainViewModel;
import com.priridex.fabric.home.todo.viewmodel.TodoHomeViewModel;
import com.priridex.fabric.landingpage.ui.LandingPageViewModel;
import com.priridex.fabric.login.AccountHelper;
import com.priridex.fabric.login.VerifyOtpHelper;
import com.priridex.fabric.login.viewmodels.BoardingContainerFragmentViewModel;
import com.priridex.fabric.login.viewmodels.InstallAttributesViewModel;
import com.priridex.fabric.login.viewmodels.MobileLoginFragmentViewModel;
import com.priridex.fabric.login.viewmodels.TroubleSigningInFragmentViewModel;
import com.priridex.fabric.login.viewmodels.UserNameFragmentViewModel;
import com.priridex.fabric.login.viewmodels.VerifyOTPFragmentViewModel;
import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel;
import com.priridex.fabric.module.consult.data.ConsultPreferences;
import com.priridex.fabric.module.consult.home.data.ConsultHomeRepository;
import com.priridex.fabric.module.consult.home.utils.ConsultHomeUtils;
import com.priridex.fabric.module.consult.home.viewmodel.ConsultHomeViewModel;
import com.priridex.fabric.module.consult.home.viewmodel.ConsultSearchViewModel;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper;
import com.priridex.fabric.module.consult.summary.data.PaymentSummaryRepository;
import com.priridex.fabric.module.consult.summary.viewmodel.ConsultPaymentSummaryViewModel;
import com.priridex.fabric.module.order.cart.SubstitutesViewModel;
import com.priridex.fabric.module.order.delivery.DeliveryOptionsViewModel;
import com.priridex.fabric.module.order.delivery.ShipmentInfoViewModel;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideHeaderInterceptorFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideOkHttpBaseFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideRetrofitDoseFactory;
import com.priridex.fabric.module.order.location.places.PlacesViewModel;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.prescription.network.PrescriptionDataViewModel;
import com.priridex.fabric.module.order.prescription.network.PrescriptionUploadViewModel;
import com.priridex.fabric.module.order.track.network.OrderTrackingViewModel;
import com.priridex.fabric.module.order.track.viewmodel.OrderTrackViewModelOld;
import com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel;
import com.priridex.fabric.navigator.UserProfileNavigatorImpl;
import com.priridex.fabric.notification.FcmManager;
import com.priridex.fabric.offers.OffersService;
import com.priridex.fabric.onboarding.utils.OnBoardingUtils;
import com.priridex.fabric.onboarding.viewmodel.LocationPromptViewModel;
import com.priridex.fabric.patientdetails.PatientDetailsViewModel;
import com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel;
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel;
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel;
import com.priridex.fabric.patientdetails.viewmodels.BpsV4CouponListViewModel;
import com.priridex.fabric.patientdetails.viewmodels.ChangePatientSectionViewModel;
import com.priridex.fabric.patientdetails.viewmodels.ConfirmAppointmentSectionViewModel;
import com.priridex.fabric.patientdetails.viewmodels.CouponListViewModel;
import com.priridex.fabric.phr.di.PhrModule;
import com.priridex.fabric.phr.di.PhrModule_ProivdeHealthDriveLoaderFactory;
import com.priridex.fabric.phr.di.PhrModule_ProvidePhrHelperFactory;
import com.priridex.fabric.search.establishment.ui.EstablishmentSearchViewModel;
import com.priridex.fabric.search.viewmodel.SearchHomeViewModel;
import com.priridex.fabric.shortcuts.OffersRepository;
import com.priridex.fabric.utils.NavigationHelper;
import com.priridex.fabric.utils.RemoteLogoutHelper;
import com.priridex.fabric.viewmodel.ExistingAppointmentViewModel;
import com.priridex.fabric.viewmodel.OnBoardingActivityViewModel;
import com.priridex.feature.chats.sendbird.contract.ChatPreference;
import com.priridex.feature.chats.sendbird.impl.ChatErrorLoggerImpl;
import com.priridex.home.SectionAllCardsViewModel;
import com.priridex.payments.lazypay.viewmodel.LazyPayViewModel;
import com.priridex.payments.network.ReferralService;
import com.priridex.payments.paytm.viewmodel.PaytmViewModel;
import com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel;
import com.priridex.payments.viewmodels.HealthCashViewModel;
import com.priridex.payments.viewmodels.PaymentOptionsViewModel;
import com.priridex.phr.PhrApplication;
import com.priridex.phr.PhrDeepLinkHandler;
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV1;
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV2;
import com.priridex.profile.feedback.view.contexts.AllContextsViewModel;
import com.priridex.provider.profile.data.network.ProviderProfileApi;
import com.priridex.provider.profile.di.ProviderProfileModule_ProvideProviderProfileApiFactory;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2;
import com.priridex.provider.profile.viewmodel.allrelations.AllRelationsViewModel;
import com.priridex.salesforce.di.SalesforceModule_ProvideConversationClientFactory;
import com.priridex.salesforce.di.SalesforceModule_ProvideConversationIdFactory;
import com.priridex.salesforce.di.SalesforceModule_ProvideCoreConfigFactory;
import com.priridex.salesforce.di.SalesforceModule_ProvideUiClientFactory;
import com.priridex.salesforce.di.SalesforceModule_ProvideUiConfigFactory;
import com.priridex.salesforce.in_app_messaging.notification.SalesforceInAppMessagingNotificationManager;
import com.priridex.salesforce.utils.ServiceDeskManagerImp;
import com.priridex.sdui.compose.di.SduiModule_ProvideGsonFactory;
import com.priridex.sdui.compose.di.SduiModule_ProvideOkHttpFactory;
import com.priridex.sdui.compose.di.SduiModule_ProvideRetrofitFactory;
import com.priridex.sdui.compose.di.SduiModule_ProvidesCallAdapterFactoryFactory;
import com.priridex.sdui.compose.di.SduiModule_ProvidesMoshiFactoryFactory;
import com.priridex.sdui.compose.di.SduiModule_ProvidesSduiApiFactory;
import com.priridex.search.viewmodel.VnCallViewModel;
import com.priridex.video.di.VideoModule_ProvideVideoPlayerSDUIApiFactory;
import com.priridex.video.di.VideoModule_ProvideVideoPlayerSDUIRetrofitFactory;
import com.priridex.video.di.VideoModule_ProvidesGsonFactory;
import com.salesforce.android.smi.core.CoreClient;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerFabricApplication_HiltComponents_SingletonC {

  public static final class ViewCImpl extends FabricApplication_HiltComponents.ViewC {}

  public static final class ViewWithFragmentCImpl extends FabricApplication_HiltComponents.ViewWithFragmentC {}

  /**
   * Holds the module instances and one provider field per binding. Provider fields are not final
   * and start null. A case that reads a field before it is assigned throws NullPointerException.
   */
  public static final class SingletonCImpl extends FabricApplication_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;
    public final PhrModule phrModule;
    public final AppointmentDetailsModule appointmentDetailsModule;
    public final NetworkModule networkModule;
    /**
     * Fields typed as a bare SwitchingProvider lose the element type, so every read through them
     * is cast below. Fields typed Provider<T> need no cast.
     */
    public SwitchingProvider preferenceUtilsProvider;
    public SwitchingProvider marketingRepositoryProvider;
    public SwitchingProvider authenticationHelperProvider;
    public Provider<AppLifeCycle> appLifeCycleProvider;
    public SwitchingProvider appLifeCycleObserverProvider;
    public Provider<Interceptor> loggingInterceptorProvider;
    public Provider<OkHttpClient> logoutOkHttpClientProvider;
    public Provider<Converter.Factory> gsonConverterFactoryProvider;
    public Provider<CallAdapter.Factory> callAdapterFactoryProvider;
    public Provider<Retrofit> logoutRetrofitProvider;
    public SwitchingProvider remoteLogoutHelperProvider;
    public SwitchingProvider userProfileHelperProvider;
    public SwitchingProvider supportUtilsProvider;
    public SwitchingProvider homeNavigatorProvider;
    public SwitchingProvider phrHelperProvider;
    public SwitchingProvider galleryHelperProvider;
    public SwitchingProvider firebaseAnalyticsManagerProvider;
    public Provider<Map<String, String>> requestHeadersProvider;
    public Provider<Interceptor> headerInterceptorProvider;
    public Provider<Interceptor> invocationInterceptorProvider;
    public Provider<OkHttpClient> baseOkHttpClientProvider;
    public Provider<Retrofit> baseRetrofitProvider;
    public Provider<Retrofit> accountsRetrofitProvider;
    public Provider<AccountsRepository> accountsRepositoryProvider;
    public Provider<ClientAuthRegistrationWorker_AssistedFactory> clientAuthRegistrationWorkerFactoryProvider;
    public Provider<Retrofit> plusRetrofitProvider;
    public Provider<AppExecutors> appExecutorsProvider;
    public SwitchingProvider firebaseRemoteConfigProvider;
    public Provider<PlusRepository> plusRepositoryProvider;
    public Provider<Converter.Factory> moshiConverterFactoryProvider;
    public Provider<Retrofit> communicatorRetrofitProvider;
    public SwitchingProvider connectionUtilsProvider;
    public SwitchingProvider bookAbTestUtilsProvider;
    public SwitchingProvider consultAbTestUtilsProvider;
    public SwitchingProvider serviceDeskManagerProvider;
    public SwitchingProvider providerProfileAbTestUtilsProvider;
    public SwitchingProvider internalLinkManagerProvider;
    public Provider<DeepLinkRegistry> deepLinkRegistryProvider;
    public Provider<ConversionUtils> conversionUtilsProvider;
    public SwitchingProvider retargetSchedulerHelperProvider;
    public Provider<OkHttpClient> sduiOkHttpClientProvider;
    public Provider<Gson> sduiGsonProvider;
    public Provider<Retrofit> sduiRetrofitProvider;
    public SwitchingProvider whatsAppConsentViewModelProvider;
    public Provider<SchedulerProvider> schedulerProvider;
    public SwitchingProvider allReviewsViewModelProvider;
    public Provider<Retrofit> baseHealthApiRetrofitProvider;
    public SwitchingProvider checkInViewModelProvider;
    public SwitchingProvider onBoardingUtilsProvider;
    public SwitchingProvider onBoardingActivityViewModelProvider;
    public SwitchingProvider verifyOTPFragmentViewModelProvider;
    public SwitchingProvider mobileLoginFragmentViewModelProvider;
    public SwitchingProvider userNameFragmentViewModelProvider;
    public SwitchingProvider boardingContainerFragmentViewModelProvider;
    public SwitchingProvider troubleSigningInFragmentViewModelProvider;
    public SwitchingProvider installAttributesViewModelProvider;
    public Provider<Retrofit> marketPlaceRetrofitProvider;
    public SwitchingProvider searchTrackingRepositoryProvider;
    public SwitchingProvider bookTrackerRepositoryProvider;
    public SwitchingProvider chatDetailsLauncherViewModelProvider;
    public SwitchingProvider chatFragmentViewModelProvider;
    public SwitchingProvider dynamicOptionsViewModelProvider;
    public SwitchingProvider paymentSummaryViewModelProvider;
    public SwitchingProvider timeSlotsRepositoryProvider;
    public SwitchingProvider messageActivityViewModelProvider;
    public SwitchingProvider sendbirdActivityViewModelProvider;
    public SwitchingProvider consultHomeUtilsProvider;
    public SwitchingProvider consultHomeViewModelProvider;
    public SwitchingProvider consultSearchViewModelProvider;
    public SwitchingProvider consultPaymentSummaryViewModelProvider;
    public SwitchingProvider dxWebViewModelProvider;
    public Provider<OkHttpClient> homeOkHttpClientProvider;
    public Provider<Retrofit> homeRetrofitProvider;
    public Provider<Retrofit> doseRetrofitProvider;
    public SwitchingProvider mainViewModelProvider;
    public SwitchingProvider abdmAbTestUtilsProvider;
    public SwitchingProvider mainActivityViewModelProvider;
    public SwitchingProvider dialogGenericVMProvider;
    public SwitchingProvider landingPageViewModelProvider;
    public SwitchingProvider lazyPayViewModelProvider;
    public SwitchingProvider locationPromptViewModelProvider;
    public Provider<DeviceServiceManager> deviceServiceManagerProvider;
    public SwitchingProvider orderTrackViewModelOldProvider;
    public SwitchingProvider orderTrackingViewModelProvider;
    public SwitchingProvider orderWebViewViewModelProvider;
    public SwitchingProvider verificationFailureViewModelProvider;
    public SwitchingProvider placesViewModelProvider;
    public SwitchingProvider deliveryOptionsViewModelProvider;
    public SwitchingProvider shipmentInfoViewModelProvider;
    public SwitchingProvider substitutesViewModelProvider;
    public SwitchingProvider prescriptionUploadViewModelProvider;
    public SwitchingProvider prescriptionDataViewModelProvider;
    public SwitchingProvider patientDetailsViewModelProvider;
    public SwitchingProvider doctorErrorViewModelProvider;
    public SwitchingProvider bookPaymentSummaryViewModelProvider;
    public SwitchingProvider bookPaymentSummaryV4ViewModelProvider;
    public SwitchingProvider bookCheckoutToolbarViewModelProvider;
    public SwitchingProvider changePatientSectionViewModelProvider;
    public SwitchingProvider confirmAppointmentSectionViewModelProvider;
    public SwitchingProvider couponListViewModelProvider;
    public SwitchingProvider bpsV4CouponListViewModelProvider;
    public SwitchingProvider existingAppointmentViewModelProvider;
    public SwitchingProvider paymentOptionsViewModelProvider;
    public SwitchingProvider healthCashViewModelProvider;
    public SwitchingProvider phonePeViewModelProvider;
    public SwitchingProvider paytmViewModelProvider;
    public SwitchingProvider plusWebViewModelProvider;
    public SwitchingProvider plusHomeViewModelProvider;
    public SwitchingProvider plusInitViewModelProvider;
    public SwitchingProvider memberHomeViewModelProvider;
    public SwitchingProvider newMemberHomeViewModelProvider;
    public SwitchingProvider addMemberViewModelProvider;
    public SwitchingProvider usageHomeViewModelProvider;
    public SwitchingProvider usageDetailViewModelProvider;
    public SwitchingProvider appointmentIntroViewModelProvider;
    public SwitchingProvider checkupIntroViewModelProvider;
    public SwitchingProvider thankYouViewModelProvider;
    public SwitchingProvider plusPaymentViewModelProvider;
    public SwitchingProvider updateEmailViewModelProvider;
    public SwitchingProvider planPickerViewModelProvider;
    public SwitchingProvider subscriptionHistoryViewModelProvider;
    public SwitchingProvider profileFeedbackViewModelV2Provider;
    public SwitchingProvider profileFeedbackViewModelV1Provider;
    public SwitchingProvider allContextsViewModelProvider;
    public SwitchingProvider providerProfileViewModelV1Provider;
    public SwitchingProvider providerProfileViewModelV2Provider;
    public SwitchingProvider allRelationsViewModelProvider;
    public SwitchingProvider providerProfileErrorViewModelProvider;
    public SwitchingProvider searchHomeViewModelProvider;
    public SwitchingProvider vnCallViewModelProvider;
    public SwitchingProvider establishmentSearchViewModelProvider;
    public SwitchingProvider sectionAllCardsViewModelProvider;
    public SwitchingProvider todoHomeViewModelProvider;
    public SwitchingProvider coreClientProvider;
    public Provider<Retrofit> videoPlayerSduiRetrofitProvider;

    /**
     * One provider class serves every binding, and the id alone selects which recipe get() runs.
     * get() stores no result, so each call runs its case again and every `new` inside it builds a
     * fresh object. The class is final, so fields typed SwitchingProvider always hold this class
     * directly and always rebuild on get().
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;
      public final int id;

      /**
       * The id is not checked here. An id outside 0-203 is accepted and fails with AssertionError
       * only on the first get().
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      // Ids 0-99 are built here, 100-199 in getSecondRange(), 200-203 in the block below.
      @Override
      public final T get() {
        int id = this.id;
        // Integer division picks the block: 203 / 100 is 2, 150 / 100 is 1 and 63 / 100 is 0. Java
        // division truncates toward zero, so a negative id such as -7 also lands in range 0 and
        // fails only at that block's default.
        int range = id / 100;
        // Every case reads its dependencies through this component. Each .get() below runs that
        // field's provider to completion before the current case continues. A dependency loop
        // between cases would recurse until StackOverflowError.
        SingletonCImpl component = singletonCImpl;
        if (range != 0) {
          if (range != 1) {
            if (range != 2) {
              // Any id of 300 or more ends here. Ids 204 to 299 pass this check and fail at the
              // inner default instead.
              throw new AssertionError(id);
            }
            Object result;
            switch (id) {
              case 200:
                // The conversation client combines the value of coreClientProvider with a
                // conversation id read through salesforcePreferenceManager(). Case 56 reads the
                // same id for the UI config.
                result = SalesforceModule_ProvideConversationClientFactory.provideConversationClient((CoreClient) component.coreClientProvider.get(),
                    SalesforceModule_ProvideConversationIdFactory.provideConversationId(component.salesforcePreferenceManager()));
                break;
              case 201:
                // Same inputs as case 20 and the other Retrofits built on the base client.
                result = NetworkModule_ProvideBaseConsultRetrofitClientFactory.provideBaseConsultRetrofitClient(component.baseOkHttpClientProvider.get(),
                    component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
                break;
              case 202:
                result = VideoModule_ProvideVideoPlayerSDUIApiFactory.provideVideoPlayerSDUIApi(component.videoPlayerSduiRetrofitProvider.get());
                break;
              case 203:
                // Gson comes straight from the video module rather than from sduiGsonProvider or
                // the converter in case 9, and no OkHttp client is passed in.
                result = VideoModule_ProvideVideoPlayerSDUIRetrofitFactory.provideVideoPlayerSDUIRetrofit(VideoModule_ProvidesGsonFactory.providesGson());
                break;
              default:
                // Reached by ids 204 to 299.
                throw new AssertionError(id);
            }
            // This cast is unchecked because nothing ties T to the id. A provider built with an id
            // that doesn't match its field type returns an object of the wrong class. The
            // ClassCastException then appears where the caller uses the value, not here.
            return (T) result;
          }
          return getSecondRange();
        }
        Object result;
        switch (id) {
          case 0:
            {
              // One AppLifeCycle runs cases 1, 2 and 3 right now, and case 3 runs case 1 a second
              // time on its own.
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              MarketingRepository repository = (MarketingRepository) component.marketingRepositoryProvider.get();
              AuthenticationHelper helper = (AuthenticationHelper) component.authenticationHelperProvider.get();
              result = new AppLifeCycle(utils, repository, helper);
              break;
            }
          case 1:
            // Most cases read preferenceUtilsProvider, and each of those get() calls re-enters
            // this case.
            result = ApplicationModule_ProvidePreferenceUtilsFactory.providePreferenceUtils(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            break;
          case 2:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              MarketingPreferences preferences = new MarketingPreferences(context);
              // A new MarketingPreferences is wrapped by each MarketingRepository built here.
              result = new MarketingRepository(preferences);
              break;
            }
          case 3:
            {
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              result = new AuthenticationHelper(utils);
              break;
            }
          case 4:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              result = new AppLifeCycleObserver(context);
              break;
            }
          case 5:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              AppLifeCycle cycle = component.appLifeCycleProvider.get();
              AccountsApiService service = AccountsModule_ForLogoutFactory.forLogout(component.logoutRetrofitProvider.get());
              AuthenticationHelper helper = (AuthenticationHelper) component.authenticationHelperProvider.get();
              // The accounts service here comes from the logout Retrofit rather than
              // accountsRetrofitProvider. The accounts Retrofit sits on the base client, whose
              // header interceptor itself depends on this helper.
              result = new RemoteLogoutHelper(context, utils, cycle, service, helper);
              break;
            }
          case 6:
            result = NetworkModule_ProvideLogoutRetrofitClientFactory.provideLogoutRetrofitClient(component.logoutOkHttpClientProvider.get(),
                component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 7:
            // Built from the logging interceptor alone, so logout calls carry none of the header
            // or invocation interceptors that case 21 adds to the base client. Case 22 explains
            // why this must stay so.
            result = NetworkModule_ProvideOkHttpLogoutFactory.provideOkHttpLogout(component.loggingInterceptorProvider.get());
            break;
          case 8:
            result = NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();
            break;
          case 9:
            result = NetworkModule_ProvidesGsonFactoryFactory.providesGsonFactory();
            break;
          case 10:
            result = NetworkModule_ProvidesCallAdapterFactoryFactory.providesCallAdapterFactory();
            break;
          case 11:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              result = new NetworkUtils(context);
              break;
            }
          case 12:
            {
              UserProfileHelper helper = (UserProfileHelper) component.userProfileHelperProvider.get();
              SupportUtils utils = (SupportUtils) component.supportUtilsProvider.get();
              // HomeNavigatorImpl is constructed here and passed through the module method. Its
              // return value is what homeNavigatorProvider yields. RetargetSchedulerHelper (case
              // 57) depends on it.
              result = ApplicationModule_ProvideIHomeNavigatorFactory.provideIHomeNavigator(new HomeNavigatorImpl(helper,
                  utils));
              break;
            }
          case 13:
            {
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              result = new UserProfileHelper(utils);
              break;
            }
          case 14:
            result = new SupportUtils((PreferenceUtils) component.preferenceUtilsProvider.get());
            break;
          case 15:
            // Cases 15 and 17 call through the held phrModule instance, so that field has to be
            // set before either id is used.
            result = PhrModule_ProvidePhrHelperFactory.providePhrHelper(component.phrModule);
            break;
          case 16:
            result = ApplicationModule_ProvideIGalleryHelperFactory.provideIGalleryHelper();
            break;
          case 17:
            result = PhrModule_ProivdeHealthDriveLoaderFactory.proivdeHealthDriveLoader(component.phrModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            break;
          case 18:
            result = ApplicationModule_ProvideFirebaseAnalyticsManagerFactory.provideFirebaseAnalyticsManager(ApplicationModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));
            break;
          case 19:
            // The factory receives this provider and, through its singletonCImpl field, the whole
            // component. Ids 28, 34, 37 and 38 do the same.
            result = new AssistedFactory19(this);
            break;
          case 20:
            // The Retrofits in cases 20, 26, 39, 68, 78, 79, 89 and 201 take the same three
            // inputs: the base OkHttp client, the Gson converter and the call adapter. They differ
            // only in which module method assembles them. Case 35 swaps in the Moshi converter,
            // and case 95 swaps in the home OkHttp client.
            result = NetworkModule_ProvideRetrofitBaseFactory.provideRetrofitBase(component.baseOkHttpClientProvider.get(), component.gsonConverterFactoryProvider.get(),
                component.callAdapterFactoryProvider.get());
            break;
          case 21:
            // Cases 20, 26, 31, 39, 60, 68, 78, 79, 89, 96, 97 and 201 all read
            // baseOkHttpClientProvider. Its three interceptor inputs therefore reach nearly every
            // network stack in this component.
            result = NetworkModule_ProvideOkHttpBaseFactory.provideOkHttpBase(component.headerInterceptorProvider.get(), component.loggingInterceptorProvider.get(),
                component.invocationInterceptorProvider.get());
            break;
          case 22:
            // The header interceptor needs RemoteLogoutHelper, which reaches the logout Retrofit
            // (case 6) and its OkHttp client (case 7). That client takes only the logging
            // interceptor. Giving it headerInterceptorProvider or the base client would close the
            // loop 22 → 5 → 6 → 7 → 22.
            result = NetworkModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(component.requestHeadersProvider.get(),
                (RemoteLogoutHelper) component.remoteLogoutHelperProvider.get(), (PreferenceUtils) component.preferenceUtilsProvider.get());
            break;
          case 23:
            result = NetworkModule_ProvideRequestHeadersFactory.provideRequestHeaders();
            break;
          case 24:
            result = NetworkModule_ProvideInvocationInterceptorFactory.provideInvocationInterceptor();
            break;
          case 25:
            {
              // This AccountsApiService is built here from the accounts Retrofit. Case 76 builds
              // another one the same way instead of sharing this one.
              AccountsApiService service = NetworkModule_ProvidesAccountServiceFactory.providesAccountService(component.accountsRetrofitProvider.get());
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              AccountsPreferences preferences = new AccountsPreferences(context);
              result = new AccountsRepositoryImpl(service, utils, preferences);
              break;
            }
          case 26:
            result = NetworkModule_ProvideAccountsRetrofitClientFactory.provideAccountsRetrofitClient(component.baseOkHttpClientProvider.get(),
                component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 27:
            result = new DefaultDispatcherProvider();
            break;
          case 28:
            result = new AssistedFactory28(this);
            break;
          case 29:
            {
              PlusLocalSource source = SingletonCImpl.plusLocalSource(component);
              PlusRemoteSource source1 = PlusDataModule_ProvidesMedicineApiFactory.providesMedicineApi(component.plusRetrofitProvider.get());
              AppExecutors executors = component.appExecutorsProvider.get();
              AccountsRepository repository = component.accountsRepositoryProvider.get();
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              MarketingRepository repository1 = (MarketingRepository) component.marketingRepositoryProvider.get();
              // PlusRepository is read by cases 42, 43, 94, 97 and 98. Its own inputs (accounts,
              // remote config, marketing) must not depend back on any of those, or get() recurses.
              result = new PlusRepository(source, source1, executors, repository, config, repository1);
              break;
            }
          case 30:
            result = PlusDataModule_ProvidePlusDbFactory.providePlusDb(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.plusPreferenceUtils());
            break;
          case 31:
            // The Plus client stacks the shared header and logging interceptors, a second header
            // interceptor built from plusPreferenceUtils(), and the base client. It is assembled
            // inline rather than read from a provider field, so no other binding receives this
            // client.
            result = PlusDataModule_ProvidePlusRetrofitClientFactory.providePlusRetrofitClient(PlusDataModule_ProvideOkHttpBase$plus_common_productionReleaseFactory.provideOkHttpBase$plus_common_productionRelease(component.headerInterceptorProvider.get(),
                component.loggingInterceptorProvider.get(),
                PlusDataModule_ProvideHeaderInterceptor$plus_common_productionReleaseFactory.provideHeaderInterceptor$plus_common_productionRelease(component.plusPreferenceUtils()),
                component.baseOkHttpClientProvider.get()), component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 32:
            result = new AppExecutors();
            break;
          case 33:
            result = FirebaseModule_ProvideRemoteConfigFactory.provideRemoteConfig();
            break;
          case 34:
            result = new AssistedFactory34(this);
            break;
          case 35:
            result = NetworkModule_ProvideRetrofitHealthAppFactory.provideRetrofitHealthApp(component.baseOkHttpClientProvider.get(),
                component.moshiConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 36:
            // The chain is built inside out: Kotlin JSON adapter factory, then Moshi, then
            // converter factory. Each run of the case calls all three module methods again.
            result = NetworkModule_ProvidesMoshiFactoryFactory.providesMoshiFactory(NetworkModule_ProvideMoshiFactory.provideMoshi(NetworkModule_ProvideKotlinJsonAdapterFactoryFactory.provideKotlinJsonAdapterFactory()));
            break;
          case 37:
            result = new AssistedFactory37(this);
            break;
          case 38:
            result = new AssistedFactory38(this);
            break;
          case 39:
            result = NetworkModule_ProvideRetrofitCommunicatorFactory.provideRetrofitCommunicator(component.baseOkHttpClientProvider.get(),
                component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 40:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              result = new ConnectionUtils(context);
              break;
            }
          case 41:
            {
              InternalLinkManager manager = (InternalLinkManager) component.internalLinkManagerProvider.get();
              PhrDeepLinkHandler handler = new PhrDeepLinkHandler(manager);
              PhrApplication application = new PhrApplication(handler);
              // The registry is assigned after construction, so PhrApplication's constructor
              // cannot rely on it. DeepLinkRegistry (case 47) needs InternalLinkManager, and
              // InternalLinkManager (case 42) takes no registry, which keeps the chain free of
              // loops.
              application.deepLinkRegistry = component.deepLinkRegistryProvider.get();
              result = application;
              break;
            }
          case 42:
            result = new InternalLinkManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (ConsultAbTestUtils) component.consultAbTestUtilsProvider.get(), (BookAbTestUtils) component.bookAbTestUtilsProvider.get(), component.plusRepositoryProvider.get(),
                (ServiceDeskManager) component.serviceDeskManagerProvider.get(), (ProviderProfileAbTestUtils) component.providerProfileAbTestUtilsProvider.get());
            break;
          // InternalLinkManager is read by cases 41, 47, 94 and 98. None of the inputs listed here
          // may depend on DeepLinkRegistry or on those consumers.
          case 43:
            {
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              BookAbTestUtils utils = (BookAbTestUtils) component.bookAbTestUtilsProvider.get();
              IPlusRepository repository = component.plusRepositoryProvider.get();
              // ConsultAbTestUtils reads bookAbTestUtilsProvider, and case 44 needs only remote
              // config, so the two do not loop.
              result = new ConsultAbTestUtils(config, utils, repository);
              break;
            }
          case 44:
            {
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              result = new BookAbTestUtils(config);
              break;
            }
          case 45:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              result = new ServiceDeskManagerImp(context);
              break;
            }
          case 46:
            {
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              result = new ProviderProfileAbTestUtils(config, context);
              break;
            }
          case 47:
            {
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              FirebaseAnalyticsManager manager = (FirebaseAnalyticsManager) component.firebaseAnalyticsManagerProvider.get();
              DeepLinkAnalytics analytics = new DeepLinkAnalytics(manager);
              // A new DeepLinkAnalytics and DeferredDeeplinkHelper are created for each registry
              // built here. NavigationHelper (case 53) builds its own DeepLinkAnalytics over the
              // same analytics provider.
              DeferredDeeplinkHelper helper = new DeferredDeeplinkHelper();
              InternalLinkManager manager1 = (InternalLinkManager) component.internalLinkManagerProvider.get();
              result = new DeepLinkRegistry(utils, analytics, helper, manager1);
              break;
            }
          case 48:
            {
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
              result = new FacebookHelper(application);
              break;
            }
          case 49:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              result = new ConsultPreferences(context);
              break;
            }
          case 50:
            {
              MarketingRepository repository = (MarketingRepository) component.marketingRepositoryProvider.get();
              DeepLinkRegistry registry = component.deepLinkRegistryProvider.get();
              FirebaseAnalyticsManager manager = (FirebaseAnalyticsManager) component.firebaseAnalyticsManagerProvider.get();
              ConversionUtils utils = component.conversionUtilsProvider.get();
              result = new PriridexAppsFlyerConversionListener(repository, registry, manager, utils);
              break;
            }
          case 51:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              ResourcesUtils utils = new ResourcesUtils(context);
              result = new ConversionUtils(utils);
              break;
            }
          case 52:
            {
              AccountsRepository repository = component.accountsRepositoryProvider.get();
              DeepLinkRegistry registry = component.deepLinkRegistryProvider.get();
              result = new PriridexAppsFlyerDeepLinkListener(repository, registry);
              break;
            }
          case 53:
            {
              DeepLinkRegistry registry = component.deepLinkRegistryProvider.get();
              AccountsRepository repository = component.accountsRepositoryProvider.get();
              FirebaseAnalyticsManager manager = (FirebaseAnalyticsManager) component.firebaseAnalyticsManagerProvider.get();
              DeepLinkAnalytics analytics = new DeepLinkAnalytics(manager);
              result = new NavigationHelper(registry, repository, analytics);
              break;
            }
          case 54:
            result = ApplicationModule_ProvideGoogleAnalyticsTrackerFactory.provideGoogleAnalyticsTracker(ApplicationModule_ProvideGoogleAnalyticsFactory.provideGoogleAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));
            break;
          case 55:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              SalesforceInAppMessagingNotificationManager manager = SingletonCImpl.salesforceInAppMessagingNotificationManager(component);
              result = new FcmManager(context, manager);
              break;
            }
          case 56:
            // salesforcePreferenceManager() is called twice, once for the conversation id and once
            // for the core config.
            result = SalesforceModule_ProvideUiClientFactory.provideUiClient(SalesforceModule_ProvideUiConfigFactory.provideUiConfig(SalesforceModule_ProvideConversationIdFactory.provideConversationId(component.salesforcePreferenceManager()),
                SalesforceModule_ProvideCoreConfigFactory.provideCoreConfig(component.salesforcePreferenceManager())));
            break;
          case 57:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              HomeNavigator navigator = (HomeNavigator) component.homeNavigatorProvider.get();
              result = new RetargetSchedulerHelper(context, navigator);
              break;
            }
          case 58:
            result = SduiModule_ProvidesSduiApiFactory.providesSduiApi(component.sduiRetrofitProvider.get());
            break;
          case 59:
            // The converter argument is fed the value of sduiGsonProvider. The call adapter comes
            // from the SDUI module, not from callAdapterFactoryProvider.
            result = SduiModule_ProvideRetrofitFactory.provideRetrofit(component.sduiOkHttpClientProvider.get(),
                SduiModule_ProvidesMoshiFactoryFactory.providesMoshiFactory(component.sduiGsonProvider.get()),
                SduiModule_ProvidesCallAdapterFactoryFactory.providesCallAdapterFactory());
            break;
          case 60:
            result = SduiModule_ProvideOkHttpFactory.provideOkHttp(component.baseOkHttpClientProvider.get());
            break;
          case 61:
            result = SduiModule_ProvideGsonFactory.provideGson();
            break;
          case 62:
            result = ApplicationModule_ProvideAppShortcutUtilsFactory.provideAppShortcutUtils(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (PreferenceUtils) component.preferenceUtilsProvider.get(), component.diagnosticsUtils());
            break;
          case 63:
            {
              // Each ViewModel class maps to its provider, not to an instance. Building the map
              // constructs no ViewModel; one is built only when a provider taken from it is
              // called, and every such call runs its case again. The 77 matches the number of put
              // calls and only sizes the builder. build() throws IllegalArgumentException on a
              // repeated key, so each class may appear once. The two ErrorViewModel classes are
              // written fully qualified because they share a simple name.
              result = ApplicationModule_ProvideViewModelFactoryFactory.provideViewModelFactory(ImmutableMap.builderWithExpectedSize(77)
                  .put(WhatsAppConsentViewModel.class, component.whatsAppConsentViewModelProvider).put(AllReviewsViewModel.class, component.allReviewsViewModelProvider)
                  .put(CheckInViewModel.class, component.checkInViewModelProvider).put(OnBoardingActivityViewModel.class, component.onBoardingActivityViewModelProvider)
                  .put(VerifyOTPFragmentViewModel.class, component.verifyOTPFragmentViewModelProvider)
                  .put(MobileLoginFragmentViewModel.class, component.mobileLoginFragmentViewModelProvider)
                  .put(UserNameFragmentViewModel.class, component.userNameFragmentViewModelProvider)
                  .put(BoardingContainerFragmentViewModel.class, component.boardingContainerFragmentViewModelProvider)
                  .put(TroubleSigningInFragmentViewModel.class, component.troubleSigningInFragmentViewModelProvider)
                  .put(InstallAttributesViewModel.class, component.installAttributesViewModelProvider)
                  .put(ChatDetailsLauncherViewModel.class, component.chatDetailsLauncherViewModelProvider)
                  .put(ChatFragmentViewModel.class, component.chatFragmentViewModelProvider).put(DynamicOptionsViewModel.class, component.dynamicOptionsViewModelProvider)
                  .put(PaymentSummaryViewModel.class, component.paymentSummaryViewModelProvider)
                  .put(MessageActivityViewModel.class, component.messageActivityViewModelProvider)
                  .put(SendbirdActivityViewModel.class, component.sendbirdActivityViewModelProvider).put(ConsultHomeViewModel.class, component.consultHomeViewModelProvider)
                  .put(ConsultSearchViewModel.class, component.consultSearchViewModelProvider)
                  .put(ConsultPaymentSummaryViewModel.class, component.consultPaymentSummaryViewModelProvider).put(DxWebViewModel.class, component.dxWebViewModelProvider)
                  .put(MainViewModel.class, component.mainViewModelProvider).put(MainActivityViewModel.class, component.mainActivityViewModelProvider)
                  .put(DialogGenericVM.class, component.dialogGenericVMProvider).put(LandingPageViewModel.class, component.landingPageViewModelProvider)
                  .put(LazyPayViewModel.class, component.lazyPayViewModelProvider).put(LocationPromptViewModel.class, component.locationPromptViewModelProvider)
                  .put(OrderTrackViewModelOld.class, component.orderTrackViewModelOldProvider).put(OrderTrackingViewModel.class, component.orderTrackingViewModelProvider)
                  .put(com.priridex.fabric.module.order.WebViewViewModel.class, component.orderWebViewViewModelProvider)
                  .put(VerificationFailureViewModel.class, component.verificationFailureViewModelProvider).put(PlacesViewModel.class, component.placesViewModelProvider)
                  .put(DeliveryOptionsViewModel.class, component.deliveryOptionsViewModelProvider).put(ShipmentInfoViewModel.class, component.shipmentInfoViewModelProvider)
                  .put(SubstitutesViewModel.class, component.substitutesViewModelProvider)
                  .put(PrescriptionUploadViewModel.class, component.prescriptionUploadViewModelProvider)
                  .put(PrescriptionDataViewModel.class, component.prescriptionDataViewModelProvider)
                  .put(PatientDetailsViewModel.class, component.patientDetailsViewModelProvider)
                  .put(com.priridex.fabric.doctor.viewmodel.ErrorViewModel.class, component.doctorErrorViewModelProvider)
                  .put(BookPaymentSummaryViewModel.class, component.bookPaymentSummaryViewModelProvider)
                  .put(BookPaymentSummaryV4ViewModel.class, component.bookPaymentSummaryV4ViewModelProvider)
                  .put(BookCheckoutToolbarViewModel.class, component.bookCheckoutToolbarViewModelProvider)
                  .put(ChangePatientSectionViewModel.class, component.changePatientSectionViewModelProvider)
                  .put(ConfirmAppointmentSectionViewModel.class, component.confirmAppointmentSectionViewModelProvider)
                  .put(CouponListViewModel.class, component.couponListViewModelProvider).put(BpsV4CouponListViewModel.class, component.bpsV4CouponListViewModelProvider)
                  .put(ExistingAppointmentViewModel.class, component.existingAppointmentViewModelProvider)
                  .put(PaymentOptionsViewModel.class, component.paymentOptionsViewModelProvider).put(HealthCashViewModel.class, component.healthCashViewModelProvider)
                  .put(PhonePeViewModel.class, component.phonePeViewModelProvider).put(PaytmViewModel.class, component.paytmViewModelProvider)
                  .put(PlusWebViewModel.class, component.plusWebViewModelProvider).put(PlusHomeViewModel.class, component.plusHomeViewModelProvider)
                  .put(PlusInitViewModel.class, component.plusInitViewModelProvider).put(MemberHomeViewModel.class, component.memberHomeViewModelProvider)
                  .put(NewMemberHomeViewModel.class, component.newMemberHomeViewModelProvider).put(AddMemberViewModel.class, component.addMemberViewModelProvider)
                  .put(UsageHomeViewModel.class, component.usageHomeViewModelProvider).put(UsageDetailViewModel.class, component.usageDetailViewModelProvider)
                  .put(AppointmentIntroViewModel.class, component.appointmentIntroViewModelProvider).put(CheckupIntroViewModel.class, component.checkupIntroViewModelProvider)
                  .put(ThankYouViewModel.class, component.thankYouViewModelProvider).put(PlusPaymentViewModel.class, component.plusPaymentViewModelProvider)
                  .put(UpdateEmailViewModel.class, component.updateEmailViewModelProvider).put(PlanPickerViewModel.class, component.planPickerViewModelProvider)
                  .put(SubscriptionHistoryViewModel.class, component.subscriptionHistoryViewModelProvider)
                  .put(ProfileFeedbackViewModelV2.class, component.profileFeedbackViewModelV2Provider)
                  .put(ProfileFeedbackViewModelV1.class, component.profileFeedbackViewModelV1Provider).put(AllContextsViewModel.class, component.allContextsViewModelProvider)
                  .put(ProviderProfileViewModelV1.class, component.providerProfileViewModelV1Provider)
                  .put(ProviderProfileViewModelV2.class, component.providerProfileViewModelV2Provider)
                  .put(AllRelationsViewModel.class, component.allRelationsViewModelProvider)
                  .put(com.priridex.provider.profile.viewmodel.ErrorViewModel.class, component.providerProfileErrorViewModelProvider)
                  .put(SearchHomeViewModel.class, component.searchHomeViewModelProvider).put(VnCallViewModel.class, component.vnCallViewModelProvider)
                  .put(EstablishmentSearchViewModel.class, component.establishmentSearchViewModelProvider)
                  .put(SectionAllCardsViewModel.class, component.sectionAllCardsViewModelProvider).put(TodoHomeViewModel.class, component.todoHomeViewModelProvider)
                  .build());
              break;
            }
          case 64:
            {
              AccountsRepository repository = component.accountsRepositoryProvider.get();
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              WhatsAppConsentRepository repository1 = component.whatsAppConsentRepository();
              result = new WhatsAppConsentViewModel(repository, config, repository1);
              break;
            }
          case 65:
            {
              ReviewRepository repository = SingletonCImpl.reviewRepository(component);
              ConnectionUtils utils = (ConnectionUtils) component.connectionUtilsProvider.get();
              result = new AllReviewsViewModel(repository, utils);
              break;
            }
          case 66:
            result = new SchedulerProvider();
            break;
          case 67:
            {
              BookApiService service = BookBindingModule_ProvideBookApiServiceFactory.provideBookApiService(component.baseHealthApiRetrofitProvider.get());
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              // A fresh ThreadMangerImpl and CheckInRepository come with each CheckInViewModel, so
              // two view models built here share neither.
              ThreadMangerImpl impl = new ThreadMangerImpl();
              CheckInRepository repository = new CheckInRepository(service, utils, impl);
              result = new CheckInViewModel(repository);
              break;
            }
          case 68:
            result = NetworkModule_ProvideRetrofitBaseHealthApiFactory.provideRetrofitBaseHealthApi(component.baseOkHttpClientProvider.get(),
                component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 69:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              OnBoardingUtils utils = (OnBoardingUtils) component.onBoardingUtilsProvider.get();
              PreferenceUtils utils1 = (PreferenceUtils) component.preferenceUtilsProvider.get();
              result = new OnBoardingActivityViewModel(context, utils, utils1);
              break;
            }
          case 70:
            {
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              result = new OnBoardingUtils(utils);
              break;
            }
          case 71:
            {
              // accountHelper() is called once per use. One result is wrapped in VerifyOtpHelper
              // and the other is passed directly. Case 72 does the same in the opposite order.
              AccountHelper helper = component.accountHelper();
              VerifyOtpHelper helper1 = new VerifyOtpHelper(helper);
              AccountHelper helper2 = component.accountHelper();
              result = new VerifyOTPFragmentViewModel(helper1, helper2);
              break;
            }
          case 72:
            {
              AccountHelper helper = component.accountHelper();
              AccountHelper helper1 = component.accountHelper();
              VerifyOtpHelper helper2 = new VerifyOtpHelper(helper1);
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              ResourcesUtils utils1 = new ResourcesUtils(context);
              result = new MobileLoginFragmentViewModel(helper, helper2, utils, utils1);
              break;
            }
          case 73:
            {
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              AccountHelper helper = component.accountHelper();
              result = new UserNameFragmentViewModel(utils, helper);
              break;
            }
          case 74:
            {
              AccountsRepository repository = component.accountsRepositoryProvider.get();
              BackupHelper helper = new BackupHelper(repository);
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              result = new BoardingContainerFragmentViewModel(helper, utils);
              break;
            }
          case 75:
            result = new TroubleSigningInFragmentViewModel();
            break;
          case 76:
            {
              MarketingRepository repository = (MarketingRepository) component.marketingRepositoryProvider.get();
              // This is a second AccountsApiService built from the accounts Retrofit, apart from
              // the one case 25 gives AccountsRepositoryImpl. AccountsApiRepository pairs it with
              // the scheduler provider from case 66.
              AccountsApiService service = NetworkModule_ProvidesAccountServiceFactory.providesAccountService(component.accountsRetrofitProvider.get());
              BaseSchedulerProvider provider = component.schedulerProvider.get();
              AccountsApiRepository repository1 = new AccountsApiRepository(service, provider);
              ConversionUtils utils = component.conversionUtilsProvider.get();
              result = new InstallAttributesViewModel(repository, repository1, utils);
              break;
            }
          case 77:
            {
              ConsultRepository repository = SingletonCImpl.consultRepository(component);
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
              ChatPreference preference = new ChatPreference(application);
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              // A ChatErrorLoggerImpl is created for each view model, and case 87 makes its own.
              ChatErrorLoggerImpl impl = new ChatErrorLoggerImpl();
              result = new ChatDetailsLauncherViewModel(repository, preference, utils, impl);
              break;
            }
          case 78:
            result = NetworkModule_ProvideConsultRetrofitClientFactory.provideConsultRetrofitClient(component.baseOkHttpClientProvider.get(),
                component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 79:
            result = NetworkModule_ProvideMarketPlaceRetrofitClientFactory.provideMarketPlaceRetrofitClient(component.baseOkHttpClientProvider.get(),
                component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 80:
            {
              MarketingRepository repository = (MarketingRepository) component.marketingRepositoryProvider.get();
              SearchTrackingRepository repository1 = (SearchTrackingRepository) component.searchTrackingRepositoryProvider.get();
              result = new BookTrackerRepository(repository, repository1);
              break;
            }
          case 81:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              SearchTrackingPreferences preferences = new SearchTrackingPreferences(context);
              result = new SearchTrackingRepository(preferences);
              break;
            }
          case 82:
            {
              ConsultRepository repository = SingletonCImpl.consultRepository(component);
              result = new ChatFragmentViewModel(repository);
              break;
            }
          case 83:
            {
              ConnectionUtils utils = (ConnectionUtils) component.connectionUtilsProvider.get();
              DynamicOptionsService service = DynamicOptionsRepositoryModule_ProvideDynamicOptionsServiceFactory.provideDynamicOptionsService(component.marketPlaceRetrofitProvider.get());
              PreferenceUtils utils1 = (PreferenceUtils) component.preferenceUtilsProvider.get();
              DynamicOptionsRepository repository = new DynamicOptionsRepository(service, utils1);
              result = new DynamicOptionsViewModel(utils, repository);
              break;
            }
          case 84:
            {
              ConsultRepository repository = SingletonCImpl.consultRepository(component);
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              result = new PaymentSummaryViewModel(repository, utils);
              break;
            }
          case 85:
            {
              ConsultRepository repository = SingletonCImpl.consultRepository(component);
              TimeSlotsRepository repository1 = (TimeSlotsRepository) component.timeSlotsRepositoryProvider.get();
              result = new MessageActivityViewModel(repository, repository1);
              break;
            }
          case 86:
            {
              BookApiService service = BookBindingModule_ProvideBookApiServiceFactory.provideBookApiService(component.baseHealthApiRetrofitProvider.get());
              ProviderProfileApi api = ProviderProfileModule_ProvideProviderProfileApiFactory.provideProviderProfileApi(component.marketPlaceRetrofitProvider.get());
              BaseSchedulerProvider provider = component.schedulerProvider.get();
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              // TimeSlotsRepository spans two Retrofits. BookApiService comes from the base health
              // API client and ProviderProfileApi from the marketplace client.
              result = new TimeSlotsRepository(service, api, provider, utils);
              break;
            }
          case 87:
            {
              ConsultRepository repository = SingletonCImpl.consultRepository(component);
              TimeSlotsRepository repository1 = (TimeSlotsRepository) component.timeSlotsRepositoryProvider.get();
              ChatErrorLoggerImpl impl = new ChatErrorLoggerImpl();
              result = new SendbirdActivityViewModel(repository, repository1, impl);
              break;
            }
          case 88:
            {
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
              ConsultHomeRepository repository = SingletonCImpl.consultHomeRepository(component);
              LocationUtils utils = component.locationUtils();
              ConsultHomeUtils utils1 = (ConsultHomeUtils) component.consultHomeUtilsProvider.get();
              AccountsRepository repository1 = component.accountsRepositoryProvider.get();
              result = new ConsultHomeViewModel(application, repository, utils, utils1, repository1);
              break;
            }
          case 89:
            result = NetworkModule_ProvideRetrofitTodoFactory.provideRetrofitTodo(component.baseOkHttpClientProvider.get(), component.gsonConverterFactoryProvider.get(),
                component.callAdapterFactoryProvider.get());
            break;
          case 90:
            {
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              result = new ConsultHomeUtils(config, utils);
              break;
            }
          case 91:
            {
              ConsultHomeRepository repository = SingletonCImpl.consultHomeRepository(component);
              result = new ConsultSearchViewModel(repository);
              break;
            }
          case 92:
            {
              PaymentSummaryRepository repository = component.paymentSummaryRepository();
              DeviceUtils utils = component.deviceUtils();
              AccountsRepository repository1 = component.accountsRepositoryProvider.get();
              MarketingRepository repository2 = (MarketingRepository) component.marketingRepositoryProvider.get();
              BookTrackerRepository repository3 = (BookTrackerRepository) component.bookTrackerRepositoryProvider.get();
              PreferenceUtils utils1 = (PreferenceUtils) component.preferenceUtilsProvider.get();
              RetargetSchedulerHelper helper = (RetargetSchedulerHelper) component.retargetSchedulerHelperProvider.get();
              ConsultAbTestUtils utils2 = (ConsultAbTestUtils) component.consultAbTestUtilsProvider.get();
              UserProfileNavigatorImpl impl = new UserProfileNavigatorImpl();
              result = new ConsultPaymentSummaryViewModel(repository, utils, repository1, repository2,
                  repository3, utils1, helper, utils2, impl);
              break;
            }
          case 93:
            {
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              DiagnosticsUtils utils1 = component.diagnosticsUtils();
              result = new DxWebViewModel(utils, utils1);
              break;
            }
          case 94:
            {
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              HomeV2Api api = HomeV2Module_ProvideHomeV2ApiFactory.provideHomeV2Api(component.homeRetrofitProvider.get());
              BaseSchedulerProvider provider = component.schedulerProvider.get();
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              MarketingRepository repository = (MarketingRepository) component.marketingRepositoryProvider.get();
              // HomeV2Repository uses the home Retrofit (case 95), which sits on the home OkHttp
              // client (case 96). The offers and referral services below both come from
              // doseRetrofitProvider instead.
              HomeV2Repository repository1 = new HomeV2Repository(context, api, provider, utils,
                  repository);
              OffersService service = HomeV2Module_ProvideOffersApiFactory.provideOffersApi(component.doseRetrofitProvider.get());
              ReferralService service1 = HomeV2Module_ProvideWalletApiFactory.provideWalletApi(component.doseRetrofitProvider.get());
              // Each PreferenceUtils argument here comes from its own get() call, so case 1 runs
              // once each for utils, utils1 and utils2.
              PreferenceUtils utils1 = (PreferenceUtils) component.preferenceUtilsProvider.get();
              OffersRepository repository2 = new OffersRepository(service, service1, utils1);
              PreferenceUtils utils2 = (PreferenceUtils) component.preferenceUtilsProvider.get();
              ConnectionUtils utils3 = (ConnectionUtils) component.connectionUtilsProvider.get();
              InternalLinkManager manager = (InternalLinkManager) component.internalLinkManagerProvider.get();
              PlusRepository repository3 = component.plusRepositoryProvider.get();
              result = new MainViewModel(application, repository1, repository2, utils2, utils3, manager,
                  repository3);
              break;
            }
          case 95:
            result = NetworkModule_ProvideRetrofitHomeFactory.provideRetrofitHome(component.homeOkHttpClientProvider.get(), component.gsonConverterFactoryProvider.get(),
                component.callAdapterFactoryProvider.get());
            break;
          case 96:
            result = NetworkModule_ProvideOkHttpHomeFactory.provideOkHttpHome(component.headerInterceptorProvider.get(), component.loggingInterceptorProvider.get(),
                component.baseOkHttpClientProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));
            break;
          case 97:
            // The dose client adds a header interceptor built from the Plus repository. Asking for
            // doseRetrofitProvider therefore also runs case 29 and everything PlusRepository
            // needs.
            result = OrderRepositoryModule_Companion_ProvideRetrofitDoseFactory.provideRetrofitDose(OrderRepositoryModule_Companion_ProvideOkHttpBaseFactory.provideOkHttpBase(component.headerInterceptorProvider.get(),
                component.loggingInterceptorProvider.get(),
                OrderRepositoryModule_Companion_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(component.plusRepositoryProvider.get()),
                component.baseOkHttpClientProvider.get()), component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 98:
            {
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              IPlusRepository repository = component.plusRepositoryProvider.get();
              InternalLinkManager manager = (InternalLinkManager) component.internalLinkManagerProvider.get();
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              OrderUtils utils1 = new OrderUtils(config);
              DiagnosticsUtils utils2 = component.diagnosticsUtils();
              AbdmAbTestUtils utils3 = (AbdmAbTestUtils) component.abdmAbTestUtilsProvider.get();
              // NavItemsHelper is assembled from a new OrderUtils over remote config,
              // diagnosticsUtils() and the Abdm test utils. It has no provider field of its own,
              // so it is rebuilt for each MainActivityViewModel.
              NavItemsHelper helper = new NavItemsHelper(utils1, utils2, utils3);
              result = new MainActivityViewModel(application, utils, repository, manager, helper);
              break;
            }
          case 99:
            {
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              result = new AbdmAbTestUtils(config);
              break;
            }
          // Every id from 0 to 99 has a case, so only a negative id arrives here.
          default:
            throw new AssertionError(id);
        }
        return (T) result;
      }
    }
  }
}
