package com.priridex.fabric;

import androidx.lifecycle.SavedStateHandle;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvidesMedicineApiFactory;
import com.priridex.abdm.AbhaIntermediateViewModel;
import com.priridex.abdm.ui.create.aadhaar.consent.ConsentViewModel;
import com.priridex.abdm.ui.create.aadhaar.create.CreateAbhaViewModel;
import com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileViewModel;
import com.priridex.abdm.ui.create.aadhaar.login.LoginWithNewAddressViewModel;
import com.priridex.abdm.ui.create.aadhaar.otp.aadhaar.AadhaarOtpViewModel;
import com.priridex.abdm.ui.create.aadhaar.otp.mobile.MobileOtpViewModel;
import com.priridex.abdm.ui.create.aadhaar.success.SuccessViewModel;
import com.priridex.abdm.ui.create.abha_number.check_abha.FindOrCreateAbhaViewModel;
import com.priridex.abdm.ui.create.abha_number.otp.aadhaar.AadhaarOtpVerificationViewModel;
import com.priridex.abdm.ui.create.abha_number.otp.mobile.OtpVerificationViewModel;
import com.priridex.abdm.ui.create.landing.AbhaAadhaarViewModel;
import com.priridex.abdm.ui.create.mobile.existing.FindAbhaViewModel;
import com.priridex.abdm.ui.create.mobile.landing.MobileLandingViewModel;
import com.priridex.abdm.ui.create.mobile.registration.RegistrationViewModel;
import com.priridex.abdm.ui.home.AbhaHomeViewModel;
import com.priridex.abdm.ui.home.share.confirm.ConfirmViewModel;
import com.priridex.abdm.ui.home.share.qrcode.QrCodeScannerViewModel;
import com.priridex.abdm.ui.home.view_abha.ViewAbhaViewModel;
import com.priridex.abdm.ui.landing.AbhaLandingViewModel;
import com.priridex.abdm.ui.login.abha.landing.AbhaLoginViewModel;
import com.priridex.abdm.ui.login.abha.otp.mobile.MobileOtpVerificationViewModel;
import com.priridex.abdm.ui.session_timeout.SessionTimeoutViewModel;
import com.priridex.abdm.utils.CountdownTimerViewModel;
import com.priridex.appointments.detail.AppointmentsDetailViewModel;
import com.priridex.appointments.di.AppointmentsModule_ProvideAppointmentsApiFactory;
import com.priridex.appointments.listing.AppointmentsViewModel;
import com.priridex.fabric.consult.connect.sendbird.detail.SendbirdChatDetailViewModel;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.cowin.vaccination.di.CowinModule_GetCowinApiFactory;
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinAuthViewModel;
import com.priridex.fabric.cowin.vaccination.ui.beneficiaries.BeneficiaryViewModel;
import com.priridex.fabric.di.module.ApplicationModule_ProvideGeocoderFactory;
import com.priridex.fabric.di.module.DispatchersModule_ProvideIoDispatcherFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideSalesforceAuthApiFactory;
import com.priridex.fabric.di.module.findandbook.SearchResultRepositoryModule_ProvideSearchResultServiceFactory;
import com.priridex.fabric.misc.GeoLocation;
import com.priridex.fabric.module.consult.compose.ConsultChoiceStartViewModel;
import com.priridex.fabric.module.consult.compose.ConsultListingViewModel;
import com.priridex.fabric.module.consult.compose.ConsultProfileViewModel;
import com.priridex.fabric.module.consult.compose.SlotsViewModel;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.feedbackV2.FeedbackViewModel;
import com.priridex.fabric.module.order.feedbackV2.di.OrderFeedbackModule_ProvidesFeedbackApiFactory;
import com.priridex.fabric.module.order.feedbackV2.network.FeedbackRepositoryImpl;
import com.priridex.fabric.module.order.listing.OrderListingViewModel;
import com.priridex.fabric.module.order.search.OrderSearchViewModel;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityHelper;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityViewModel;
import com.priridex.fabric.module.order.utils.RxLocationHelper;
import com.priridex.fabric.search.reach.di.ReachNetworkModule_ProvideReachApiFactory;
import com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationViewModel;
import com.priridex.fabric.search.reach.ui.ReachDoctorLocationViewModel;
import com.priridex.fabric.search.result.SearchResultViewModel;
import com.priridex.fabric.search.resulthelpers.SearchResultRepository;
import com.priridex.feature.chats.sendbird.contract.ChatPreference;
import com.priridex.feature.chats.sendbird.data.ChatRepositoryImpl;
import com.priridex.feature.chats.sendbird.data.SBChannelDataSource;
import com.priridex.feature.chats.sendbird.data.SBMessageDataSource;
import com.priridex.feature.chats.sendbird.data.SBUserDataSource;
import com.priridex.feature.chats.sendbird.di.SendbirdModule_ProvideConsultApiFactory;
import com.priridex.feature.chats.sendbird.helper.FileManagerImp;
import com.priridex.feature.chats.sendbird.impl.ChatErrorLoggerImpl;
import com.priridex.feature.consult.video.VideoConsultViewModel;
import com.priridex.feature.consult.video.VideoHelper;
import com.priridex.feature.consult.video.data.VideoConsultRepository;
import com.priridex.feature.consult.video.di.VideoConsultModule_ProvideVideoConsultApiFactory;
import com.priridex.provider.profile.ui.video.VideoPlayerViewModel;
import com.priridex.provider.profile.ui.video.VideoPlayerViewModel_Factory;
import com.priridex.salesforce.SalesforceMainViewModel;
import com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingAuthUseCase;
import com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingViewModel;
import com.priridex.video.model.VideoPlayerSDUIRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerFabricApplication_HiltComponents_SingletonC {

  /**
   * Holds the providers used by one view model scope. The scope reaches shared dependencies
   * through singletonC and per-scope state through savedStateHandle.
   */
  public static final class ViewModelImpl extends FabricApplication_HiltComponents.ViewModelC {
    public final SingletonComponentImpl singletonC;

    /**
     * One handle per ViewModelImpl. The view models that take a SavedStateHandle (ids 22, 45, 46,
     * 48, 49, 51, 59, 61, 62) receive this same object.
     */
    public final SavedStateHandle savedStateHandle;

    public SwitchingProvider loginAadhaarOtpVerificationViewModelProvider;

    public SwitchingProvider abhaHomeViewModelProvider;

    public SwitchingProvider abhaLandingViewModelProvider;

    public SwitchingProvider abhaLoginViewModelProvider;

    public SwitchingProvider confirmViewModelProvider;

    public SwitchingProvider aadhaarConsentViewModelProvider;

    public SwitchingProvider cowinAuthViewModelProvider;

    public SwitchingProvider aadhaarCreateAbhaViewModelProvider;

    public SwitchingProvider abhaNumberCreateAbhaViewModelProvider;

    public SwitchingProvider loginFindAbhaViewModelProvider;

    public SwitchingProvider loginFindOrCreateAbhaViewModelProvider;

    public SwitchingProvider loginWithNewAddressViewModelProvider;

    public SwitchingProvider loginMobileLandingViewModelProvider;

    public SwitchingProvider mobileOtpVerificationViewModelProvider;

    public SwitchingProvider orderSearchViewModelProvider;

    /**
     * Serves OrderRequestHelper (id 40) to OrderServiceabilityViewModel (id 39), which reads it
     * through this field rather than building the helper itself.
     */
    public SwitchingProvider orderRequestHelperProvider;

    public SwitchingProvider qrCodeScannerViewModelProvider;

    public SwitchingProvider reachAllPracticeLocationViewModelProvider;

    public SwitchingProvider sendbirdChatDetailViewModelProvider;

    /**
     * Serves VideoConsultRepository (id 60) to VideoConsultViewModel (id 59).
     */
    public SwitchingProvider videoConsultRepositoryProvider;

    // Builds the binding selected by id on each call.
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonC;

      public final ViewModelImpl viewModelImpl;

      /**
       * The id picks the case in get(), and each of 0 to 63 maps to exactly one binding.
       * Renumbering a case means updating every SwitchingProvider created with the old number.
       */
      public final int id;

      SwitchingProvider(SingletonComponentImpl singletonC, ViewModelImpl viewModelImpl, int id) {
        this.singletonC = singletonC;
        this.viewModelImpl = viewModelImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // Every call builds a fresh object for the chosen id, so two get() calls on one provider
        // return two instances. Sharing happens only through the singleton providers read inside
        // each case.
        switch (id) {
          case 0:
          // com.priridex.abdm.ui.create.abha_number.otp.aadhaar.AadhaarOtpVerificationViewModel
          return (T) new AadhaarOtpVerificationViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          // This class shares its simple name with the one in case 0 but lives in another package.
          // The fully qualified name keeps the two apart, and the same holds for the other
          // repeated names below.
          case 1:
          // com.priridex.abdm.ui.login.abha.otp.aadhaar.AadhaarOtpVerificationViewModel
          return (T) new com.priridex.abdm.ui.login.abha.otp.aadhaar.AadhaarOtpVerificationViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 2:
          // com.priridex.abdm.ui.create.aadhaar.otp.aadhaar.AadhaarOtpViewModel
          return (T) new AadhaarOtpViewModel(singletonC.abdmNumberRepositoryProvider.get());

          case 3:
          // com.priridex.abdm.ui.create.landing.AbhaAadhaarViewModel
          return (T) new AbhaAadhaarViewModel(singletonC.abdmNumberRepositoryProvider.get(), singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 4:
          // com.priridex.abdm.ui.home.AbhaHomeViewModel
          return (T) new AbhaHomeViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get(), singletonC.accountsRepositoryProvider.get());

          case 5:
          // com.priridex.abdm.AbhaIntermediateViewModel
          return (T) new AbhaIntermediateViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 6:
          // com.priridex.abdm.ui.landing.AbhaLandingViewModel
          return (T) new AbhaLandingViewModel(singletonC.abdmRepositoryProvider.get(), singletonC.accountsRepositoryProvider.get());

          case 7:
          // com.priridex.abdm.ui.login.abha.landing.AbhaLoginViewModel
          return (T) new AbhaLoginViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 8:
          // com.priridex.appointments.detail.AppointmentsDetailViewModel
          return (T) new AppointmentsDetailViewModel(AppointmentsModule_ProvideAppointmentsApiFactory.provideAppointmentsApi(singletonC.dynamicOptionsRetrofit.get()), singletonC.accountsRepositoryProvider.get(), (FirebaseAnalyticsManager) singletonC.firebaseAnalyticsManagerProvider.get());

          case 9:
          // com.priridex.appointments.listing.AppointmentsViewModel
          return (T) new AppointmentsViewModel(AppointmentsModule_ProvideAppointmentsApiFactory.provideAppointmentsApi(singletonC.dynamicOptionsRetrofit.get()), singletonC.accountsRepositoryProvider.get());

          case 10:
          // com.priridex.fabric.cowin.vaccination.ui.beneficiaries.BeneficiaryViewModel
          return (T) new BeneficiaryViewModel(CowinModule_GetCowinApiFactory.getCowinApi(singletonC.baseRetrofit.get()));

          case 11:
          // com.priridex.abdm.ui.home.share.confirm.ConfirmViewModel
          return (T) new ConfirmViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 12:
          // com.priridex.abdm.ui.create.aadhaar.consent.ConsentViewModel
          return (T) new ConsentViewModel(singletonC.abdmRepositoryProvider.get());

          case 13:
          // com.priridex.abdm.ui.create.abha_number.consent.ConsentViewModel
          return (T) new com.priridex.abdm.ui.create.abha_number.consent.ConsentViewModel(singletonC.abdmRepositoryProvider.get());

          case 14:
          // com.priridex.abdm.ui.create.mobile.consent.ConsentViewModel
          return (T) new com.priridex.abdm.ui.create.mobile.consent.ConsentViewModel(singletonC.abdmRepositoryProvider.get());

          case 15:
          // com.priridex.abdm.ui.home.consent.ConsentViewModel
          return (T) new com.priridex.abdm.ui.home.consent.ConsentViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 16:
          // com.priridex.abdm.ui.login.abha.consent.ConsentViewModel
          return (T) new com.priridex.abdm.ui.login.abha.consent.ConsentViewModel(singletonC.abdmRepositoryProvider.get());

          case 17:
          // com.priridex.abdm.ui.login.mobile.consent.ConsentViewModel
          return (T) new com.priridex.abdm.ui.login.mobile.consent.ConsentViewModel(singletonC.abdmRepositoryProvider.get());

          case 18:
          // com.priridex.fabric.module.consult.compose.ConsultChoiceStartViewModel
          return (T) new ConsultChoiceStartViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createMarketPlaceApi(), singletonC.accountsRepositoryProvider.get());

          case 19:
          // com.priridex.fabric.module.consult.compose.ConsultListingViewModel
          return (T) new ConsultListingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createMarketPlaceApi(), singletonC.accountsRepositoryProvider.get());

          case 20:
          // com.priridex.fabric.module.consult.compose.ConsultProfileViewModel
          return (T) new ConsultProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.createMarketPlaceApi(), singletonC.accountsRepositoryProvider.get());

          case 21:
          // com.priridex.abdm.utils.CountdownTimerViewModel
          return (T) new CountdownTimerViewModel();

          case 22:
          // com.priridex.fabric.cowin.vaccination.ui.auth.CowinAuthViewModel
          return (T) new CowinAuthViewModel(singletonC.accountsRepositoryProvider.get(), CowinModule_GetCowinApiFactory.getCowinApi(singletonC.baseRetrofit.get()), viewModelImpl.savedStateHandle);

          case 23:
          // com.priridex.abdm.ui.create.aadhaar.create.CreateAbhaViewModel
          return (T) new CreateAbhaViewModel(singletonC.abdmNumberRepositoryProvider.get());

          case 24:
          // com.priridex.abdm.ui.create.abha_number.create.CreateAbhaViewModel
          return (T) new com.priridex.abdm.ui.create.abha_number.create.CreateAbhaViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 25:
          // com.priridex.abdm.ui.create.mobile.create.CreateAbhaViewModel
          return (T) new com.priridex.abdm.ui.create.mobile.create.CreateAbhaViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 26:
          // com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileViewModel
          return (T) new EnterMobileViewModel(singletonC.abdmNumberRepositoryProvider.get());

          case 27:
          // com.priridex.fabric.module.order.feedbackV2.FeedbackViewModel
          return (T) new FeedbackViewModel(new FeedbackRepositoryImpl(OrderFeedbackModule_ProvidesFeedbackApiFactory.providesFeedbackApi(singletonC.offersWalletRetrofit.get())));

          case 28:
          // com.priridex.abdm.ui.create.mobile.existing.FindAbhaViewModel
          return (T) new FindAbhaViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 29:
          // com.priridex.abdm.ui.login.mobile.abha.FindAbhaViewModel
          return (T) new com.priridex.abdm.ui.login.mobile.abha.FindAbhaViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 30:
          // com.priridex.abdm.ui.create.abha_number.check_abha.FindOrCreateAbhaViewModel
          return (T) new FindOrCreateAbhaViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 31:
          // com.priridex.abdm.ui.login.abha.check_abha.FindOrCreateAbhaViewModel
          return (T) new com.priridex.abdm.ui.login.abha.check_abha.FindOrCreateAbhaViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 32:
          // com.priridex.abdm.ui.create.aadhaar.login.LoginWithNewAddressViewModel
          return (T) new LoginWithNewAddressViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 33:
          // com.priridex.abdm.ui.create.mobile.landing.MobileLandingViewModel
          return (T) new MobileLandingViewModel(singletonC.abdmRepositoryProvider.get());

          case 34:
          // com.priridex.abdm.ui.login.mobile.landing.MobileLandingViewModel
          return (T) new com.priridex.abdm.ui.login.mobile.landing.MobileLandingViewModel(singletonC.abdmRepositoryProvider.get());

          case 35:
          // com.priridex.abdm.ui.login.abha.otp.mobile.MobileOtpVerificationViewModel
          return (T) new MobileOtpVerificationViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 36:
          // com.priridex.abdm.ui.create.aadhaar.otp.mobile.MobileOtpViewModel
          return (T) new MobileOtpViewModel(singletonC.abdmNumberRepositoryProvider.get());

          case 37:
          // com.priridex.fabric.module.order.listing.OrderListingViewModel
          return (T) new OrderListingViewModel(singletonC.orderListingApiProvider.get(), (RxLocationHelper) singletonC.rxLocationHelperProvider.get());

          case 38:
          // com.priridex.fabric.module.order.search.OrderSearchViewModel
          return (T) new OrderSearchViewModel(singletonC.orderSearchApiProvider.get(), (RxLocationHelper) singletonC.rxLocationHelperProvider.get());

          case 39:
          // com.priridex.fabric.module.order.serviceability.OrderServiceabilityViewModel
          return (T) new OrderServiceabilityViewModel((PreferenceUtils) singletonC.preferenceUtilsProvider.get(), (RxLocationHelper) singletonC.rxLocationHelperProvider.get(), singletonC.createLocationUtils(), (OrderRequestHelper) viewModelImpl.orderRequestHelperProvider.get(), (OrderServiceabilityHelper) singletonC.orderServiceabilityHelperProvider.get(), ApplicationModule_ProvideGeocoderFactory.provideGeocoder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 40:
          // com.priridex.fabric.module.order.data.OrderRequestHelper
          return (T) new OrderRequestHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), (PreferenceUtils) singletonC.preferenceUtilsProvider.get(), (MarketingRepository) singletonC.marketingRepositoryProvider.get(), singletonC.plusRepositoryProvider.get());

          case 41:
          // com.priridex.abdm.ui.create.abha_number.otp.mobile.OtpVerificationViewModel
          return (T) new OtpVerificationViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 42:
          // com.priridex.abdm.ui.create.mobile.otp.OtpVerificationViewModel
          return (T) new com.priridex.abdm.ui.create.mobile.otp.OtpVerificationViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 43:
          // com.priridex.abdm.ui.login.mobile.otp.OtpVerificationViewModel
          return (T) new com.priridex.abdm.ui.login.mobile.otp.OtpVerificationViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 44:
          // com.priridex.abdm.ui.home.share.qrcode.QrCodeScannerViewModel
          return (T) new QrCodeScannerViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 45:
          // com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationViewModel
          return (T) new ReachAllPracticeLocationViewModel(singletonC.accountsRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get(), ReachNetworkModule_ProvideReachApiFactory.provideReachApi(viewModelImpl.singletonC.dynamicOptionsRetrofit.get()), viewModelImpl.savedStateHandle, new GeoLocation(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 46:
          // com.priridex.fabric.search.reach.ui.ReachDoctorLocationViewModel
          return (T) new ReachDoctorLocationViewModel(singletonC.accountsRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get(), ReachNetworkModule_ProvideReachApiFactory.provideReachApi(viewModelImpl.singletonC.dynamicOptionsRetrofit.get()), viewModelImpl.savedStateHandle);

          case 47:
          // com.priridex.abdm.ui.create.mobile.registration.RegistrationViewModel
          return (T) new RegistrationViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 48:
          // com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingViewModel
          return (T) new SalesforceInAppMessagingViewModel(new SalesforceInAppMessagingAuthUseCase(viewModelImpl.singletonC.accountsRepositoryProvider.get(), NetworkModule_ProvideSalesforceAuthApiFactory.provideSalesforceAuthApi(viewModelImpl.singletonC.baseRetrofit.get())), DoubleCheck.lazy(singletonC.salesforceSessionProvider), DoubleCheck.lazy(singletonC.salesforceMessageProvider), viewModelImpl.savedStateHandle);

          case 49:
          // com.priridex.salesforce.SalesforceMainViewModel
          return (T) new SalesforceMainViewModel(singletonC.accountsRepositoryProvider.get(), NetworkModule_ProvideSalesforceAuthApiFactory.provideSalesforceAuthApi(singletonC.baseRetrofit.get()), viewModelImpl.savedStateHandle);

          case 50:
          // com.priridex.fabric.search.result.SearchResultViewModel
          return (T) new SearchResultViewModel((PreferenceUtils) singletonC.preferenceUtilsProvider.get(), new SearchResultRepository(SearchResultRepositoryModule_ProvideSearchResultServiceFactory.provideSearchResultService(viewModelImpl.singletonC.dynamicOptionsRetrofit.get()), (PreferenceUtils) viewModelImpl.singletonC.preferenceUtilsProvider.get(), viewModelImpl.singletonC.accountsRepositoryProvider.get()));

          case 51:
          // com.priridex.fabric.consult.connect.sendbird.detail.SendbirdChatDetailViewModel
          return (T) new SendbirdChatDetailViewModel(SingletonComponentImpl.createConsultRepository(singletonC), new ChatRepositoryImpl(new SBChannelDataSource(new ChatErrorLoggerImpl()), new SBMessageDataSource(new FileManagerImp(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), SendbirdModule_ProvideConsultApiFactory.provideConsultApi(singletonC.chatRetrofitProvider.get()), new ChatPreference(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule)), new ChatErrorLoggerImpl(), singletonC.accountsRepositoryProvider.get()), new ChatErrorLoggerImpl()), new SBUserDataSource(singletonC.createSendbirdConnectionHandler(), (ConnectionUtils) singletonC.connectionUtilsProvider.get(), new ChatErrorLoggerImpl())), new ChatErrorLoggerImpl(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get(), viewModelImpl.savedStateHandle, PlusDataModule_ProvidesMedicineApiFactory.providesMedicineApi(singletonC.medicineRetrofit.get()));

          case 52:
          // com.priridex.abdm.ui.session_timeout.SessionTimeoutViewModel
          return (T) new SessionTimeoutViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 53:
          // com.priridex.fabric.module.consult.compose.SlotsViewModel
          return (T) new SlotsViewModel(singletonC.createMarketPlaceApi(), singletonC.accountsRepositoryProvider.get());

          case 54:
          // com.priridex.abdm.ui.create.aadhaar.success.SuccessViewModel
          return (T) new SuccessViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 55:
          // com.priridex.abdm.ui.create.abha_number.success.SuccessViewModel
          return (T) new com.priridex.abdm.ui.create.abha_number.success.SuccessViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 56:
          // com.priridex.abdm.ui.create.mobile.success.SuccessViewModel
          return (T) new com.priridex.abdm.ui.create.mobile.success.SuccessViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 57:
          // com.priridex.abdm.ui.login.abha.success.SuccessViewModel
          return (T) new com.priridex.abdm.ui.login.abha.success.SuccessViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 58:
          // com.priridex.abdm.ui.login.mobile.success.SuccessViewModel
          return (T) new com.priridex.abdm.ui.login.mobile.success.SuccessViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 59:
          // com.priridex.feature.consult.video.VideoConsultViewModel
          return (T) new VideoConsultViewModel(viewModelImpl.savedStateHandle, (VideoConsultRepository) viewModelImpl.videoConsultRepositoryProvider.get(), (FirebaseAnalyticsManager) singletonC.firebaseAnalyticsManagerProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          case 60:
          // com.priridex.feature.consult.video.data.VideoConsultRepository
          return (T) new VideoConsultRepository(new VideoHelper(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelImpl.singletonC.applicationContextModule), viewModelImpl.singletonC.dispatcherProvider.get()), (PreferenceUtils) singletonC.preferenceUtilsProvider.get(), VideoConsultModule_ProvideVideoConsultApiFactory.provideVideoConsultApi(singletonC.consultApiRetrofitProvider.get()));

          case 61:
          {
            // com.priridex.provider.profile.ui.video.VideoPlayerViewModel
            VideoPlayerViewModel model = VideoPlayerViewModel_Factory.newInstance(viewModelImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), SingletonComponentImpl.createProviderProfileRepository(singletonC), (SearchTrackingRepository) singletonC.searchTrackingProvider.get(), viewModelImpl.getSpotlightPhoneCallHelper());
            model.retrofit = viewModelImpl.singletonC.bookRetrofit.get();
            model.homeAttributionRepository = (HomeAttributionRepository) viewModelImpl.singletonC.homeAttributionProvider.get();
            model.bookTrackerRepository = (BookTrackerRepository) viewModelImpl.singletonC.bookTrackerRepositoryProvider.get();
            return (T) model;
          }

          case 62:
          {
            // com.priridex.video.viewmodel.VideoPlayerViewModel
            com.priridex.video.viewmodel.VideoPlayerViewModel model = new com.priridex.video.viewmodel.VideoPlayerViewModel(viewModelImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), new VideoPlayerSDUIRepository(viewModelImpl.singletonC.videoPlayerSduiApiProvider.get(), viewModelImpl.singletonC.accountsRepositoryProvider.get()));
            model.internalLinkManager = (InternalLinkManager) viewModelImpl.singletonC.internalLinkManagerProvider.get();
            model.spotlightPhoneCallHelper = viewModelImpl.getSpotlightPhoneCallHelper();
            return (T) model;
          }

          case 63:
          // com.priridex.abdm.ui.home.view_abha.ViewAbhaViewModel
          return (T) new ViewAbhaViewModel(singletonC.abdmRepositoryProvider.get(), (PreferenceUtils) singletonC.preferenceUtilsProvider.get());

          // Any id outside 0 to 63 ends here. The AssertionError carries the id, which shows a
          // provider was created with a number this switch does not handle.
          default:
          throw new AssertionError(id);
        }
      }
    }
  }
}
