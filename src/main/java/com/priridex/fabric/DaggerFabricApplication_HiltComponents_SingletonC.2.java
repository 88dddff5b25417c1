package com.priridex.fabric;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import com.zenvania.droid.plus.common.PlusViewManager;
import com.zenvania.droid.plus.common.data.PlusRepository;
import com.zenvania.droid.plus.common.utils.PlusPelManager;
import com.zenvania.droid.plus.common.view.PlusErrorViewModel;
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel;
import com.zenvania.droid.plus.common.view.common.WebViewViewModel;
import com.zenvania.droid.plus.common.view.unlock.viewmodel.PlusWebViewModel;
import com.zenvania.droid.plus.utils.PlusSpannableStringBuilder;
import com.zenvania.droid.plus.view.PlusBaseViewModel;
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
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.abdm.network.QueryInterceptor;
import com.priridex.abdm.network.abha.address.AbdmApi;
import com.priridex.abdm.network.abha.address.RepositoryImpl;
import com.priridex.abdm.network.abha.number.AbhaNumberApi;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.accounts.di.AccountsModule_ForLogoutFactory;
import com.priridex.accounts.network.AccountsApiService;
import com.priridex.accounts.utils.AuthenticationHelper;
import com.priridex.accounts.whatsapp.WhatsAppConsentRepository;
import com.priridex.accounts.whatsapp.WhatsAppConsentViewModel;
import com.priridex.book.BookPaymentSummaryTrackingUtils;
import com.priridex.diagnostics.utils.DiagnosticsUtils;
import com.priridex.fabric.clientauth.ClientAuthRegistrationWorker_AssistedFactory;
import com.priridex.fabric.consult.ConsultNavigatorImpl;
import com.priridex.fabric.controller.di.NetworkModule;
import com.priridex.fabric.controller.di.NetworkModule_ProvidesGsonFactory;
import com.priridex.fabric.controller.utils.AuthHelper;
import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.coroutines.DefaultDispatcherProvider;
import com.priridex.fabric.core.coroutines.ThreadMangerImpl;
import com.priridex.fabric.core.interfaces.plus.IPlusNavigator;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.network.download.DownloadClient;
import com.priridex.fabric.core.network.download.DownloadRepo;
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.fabric.core.rx.scheduler.SchedulerProvider;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.DeviceUuidFactory;
import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.di.module.ApplicationModule_CredentialsApiClientFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideContentResolverFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideDeviceServiceManagerFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideThemeFactory;
import com.priridex.fabric.di.module.CentralBindingModule_ProvidePelManagerFactory;
import com.priridex.fabric.di.module.DispatchersModule_ProvideIoDispatcherFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideFitRetrofitClientFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitPaymentsFactory;
import com.priridex.fabric.di.module.findandbook.SearchResultRepositoryModule_ProvideEstablishmentSearchApiFactory;
import com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogHelper;
import com.priridex.fabric.home.aurora.ui.DialogGenericVM;
import com.priridex.fabric.home.todo.data.repository.TodoRepository;
import com.priridex.fabric.home.todo.viewmodel.TodoHomeViewModel;
import com.priridex.fabric.landingpage.data.LandingPageRepository;
import com.priridex.fabric.landingpage.data.api.LandingPageApi;
import com.priridex.fabric.landingpage.di.LandingPageModule;
import com.priridex.fabric.landingpage.di.LandingPageModule_ProvideLandingPageApiFactory;
import com.priridex.fabric.landingpage.ui.LandingPageViewModel;
import com.priridex.fabric.location.PriridexLocationUpdates;
import com.priridex.fabric.location.di.PriridexLocationModule_ProvideFusedLocationProviderClientFactory;
import com.priridex.fabric.location.di.PriridexLocationModule_ProvideLocationRequestFactory;
import com.priridex.fabric.login.AccountHelper;
import com.priridex.fabric.logout.LogoutHelper;
import com.priridex.fabric.misc.GeoLocation;
import com.priridex.fabric.module.consult.data.ConsultPreferences;
import com.priridex.fabric.module.consult.di.ConsultModule_ProvideMarketPlaceApiFactory;
import com.priridex.fabric.module.consult.network.MarketPlaceApi;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper;
import com.priridex.fabric.module.order.OrderActionHandler;
import com.priridex.fabric.module.order.ResourceProvider;
import com.priridex.fabric.module.order.WebViewViewModel_Factory;
import com.priridex.fabric.module.order.cart.SubstitutesViewModel;
import com.priridex.fabric.module.order.coupons.CouponsRepository;
import com.priridex.fabric.module.order.coupons.CouponsRepositoryImpl;
import com.priridex.fabric.module.order.data.OrderDbRepository;
import com.priridex.fabric.module.order.data.SplitOrderApi;
import com.priridex.fabric.module.order.delivery.BottomSheetDeliveryViewModel;
import com.priridex.fabric.module.order.delivery.DeliveryOptionsViewModel;
import com.priridex.fabric.module.order.delivery.OrderPreferenceRepository;
import com.priridex.fabric.module.order.delivery.OrderSplitRepository;
import com.priridex.fabric.module.order.delivery.SelectedAddressViewModel;
import com.priridex.fabric.module.order.delivery.ShipmentInfoViewModel;
import com.priridex.fabric.module.order.delivery.SplitLoaderViewModel;
import com.priridex.fabric.module.order.delivery.SplitPaymentDetailsViewModel;
import com.priridex.fabric.module.order.delivery.SplitTracker;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideConsultApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideFailureReasonsApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideListingApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideOrderApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideOrderTrackingApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvidePrescriptionUploadApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideSearchApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideServiceabilityApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideSplitOrderApiFactory;
import com.priridex.fabric.module.order.flow.ErrorViewModel;
import com.priridex.fabric.module.order.flow.ProgressViewModel;
import com.priridex.fabric.module.order.location.LocationRepo;
import com.priridex.fabric.module.order.location.places.PlacesRepository;
import com.priridex.fabric.module.order.location.places.PlacesViewModel;
import com.priridex.fabric.module.order.location.places.ServiceabilityApi;
import com.priridex.fabric.module.order.misc.AbandonedSearchManager;
import com.priridex.fabric.module.order.prescription.network.PrescriptionDataViewModel;
import com.priridex.fabric.module.order.prescription.network.PrescriptionUploadApi;
import com.priridex.fabric.module.order.prescription.network.PrescriptionUploadRepo;
import com.priridex.fabric.module.order.prescription.network.PrescriptionUploadViewModel;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityHelper;
import com.priridex.fabric.module.order.track.EventTracker;
import com.priridex.fabric.module.order.track.StatusStyleFactory;
import com.priridex.fabric.module.order.track.data.OrderApi;
import com.priridex.fabric.module.order.track.data.OrderRepo;
import com.priridex.fabric.module.order.track.data.OrderRepository;
import com.priridex.fabric.module.order.track.network.OrderTrackingApi;
import com.priridex.fabric.module.order.track.network.OrderTrackingRepo;
import com.priridex.fabric.module.order.track.network.OrderTrackingViewModel;
import com.priridex.fabric.module.order.track.viewmodel.CancelItemViewModel;
import com.priridex.fabric.module.order.track.viewmodel.DeliveryDetailsItemViewModel;
import com.priridex.fabric.module.order.track.viewmodel.DrugItemViewModel;
import com.priridex.fabric.module.order.track.viewmodel.DrugModificationViewModel;
import com.priridex.fabric.module.order.track.viewmodel.DrugModificationsItemViewModel;
import com.priridex.fabric.module.order.track.viewmodel.DrugViewModel;
import com.priridex.fabric.module.order.track.viewmodel.OrderCancellationViewModel;
import com.priridex.fabric.module.order.track.viewmodel.OrderStateHelper;
import com.priridex.fabric.module.order.track.viewmodel.OrderTrackViewModelOld;
import com.priridex.fabric.module.order.track.viewmodel.OrderTrackViewModelOld_Factory;
import com.priridex.fabric.module.order.track.viewmodel.OrderTrackViewModelOld_MembersInjector;
import com.priridex.fabric.module.order.track.viewmodel.PaymentDetailItemViewModel;
import com.priridex.fabric.module.order.track.viewmodel.PrescriptionItemViewModel;
import com.priridex.fabric.module.order.track.viewmodel.StepItemViewModel;
import com.priridex.fabric.module.order.track.viewmodel.TrackEndViewModel;
import com.priridex.fabric.module.order.track.viewmodel.TrackHeaderViewModel;
import com.priridex.fabric.module.order.utils.OrderAbTestUtils;
import com.priridex.fabric.module.order.utils.RxLocationHelper;
import com.priridex.fabric.module.order.utils.ServiceabilityManager;
import com.priridex.fabric.module.order.verificationfailure.data.FailureReasonsApi;
import com.priridex.fabric.module.order.verificationfailure.viewmodel.DrugReasonViewModel;
import com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel;
import com.priridex.fabric.navigator.MyDoctorsHelperImpl;
import com.priridex.fabric.navigator.ProfileECommerceTrackerImpl;
import com.priridex.fabric.navigator.ProviderProfileNavigatorImpl;
import com.priridex.fabric.network.ProfileNetworkDelegateImpl;
import com.priridex.fabric.onboarding.viewmodel.LocationPromptViewModel;
import com.priridex.fabric.patientdetails.PatientDetailsRepository;
import com.priridex.fabric.patientdetails.PatientDetailsViewModel;
import com.priridex.fabric.patientdetails.utils.BookPaymentSummaryV4TrackingUtils;
import com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel;
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel;
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryViewModel;
import com.priridex.fabric.patientdetails.viewmodels.BpsV4CouponListViewModel;
import com.priridex.fabric.patientdetails.viewmodels.BpsV4SelectedPatientSectionViewModel;
import com.priridex.fabric.patientdetails.viewmodels.ChangePatientSectionViewModel;
import com.priridex.fabric.patientdetails.viewmodels.ConfirmAppointmentSectionViewModel;
import com.priridex.fabric.patientdetails.viewmodels.CouponListViewModel;
import com.priridex.fabric.phr.di.PhrModule;
import com.priridex.fabric.search.di.SearchModule;
import com.priridex.fabric.search.di.SearchModule_ProvideSearchHomeApiServiceFactory;
import com.priridex.fabric.search.establishment.model.repo.EstablishmentSearchApi;
import com.priridex.fabric.search.establishment.model.repo.EstablishmentSearchRepository;
import com.priridex.fabric.search.establishment.ui.EstablishmentSearchViewModel;
import com.priridex.fabric.search.network.api.SearchHomeApiService;
import com.priridex.fabric.search.network.repository.SearchHomeRepository;
import com.priridex.fabric.search.omni.info.FindAndBookInfoFactory;
import com.priridex.fabric.search.viewmodel.SearchHomeViewModel;
import com.priridex.fabric.search.vncall.VnCallHelper;
import com.priridex.fabric.ui.onboarding.OnboardingFactory;
import com.priridex.fabric.utils.AppShortcutHelper;
import com.priridex.fabric.viewmodel.ExistingAppointmentViewModel;
import com.priridex.home.SectionAllCardsViewModel;
import com.priridex.home.data.SectionAllCardsRepository;
import com.priridex.home.data.network.SectionAllCardsApi;
import com.priridex.home.di.SectionAllCardsModule_SingleSectionApiServiceFactory;
import com.priridex.payments.data.PaymentRepository;
import com.priridex.payments.di.PaymentsModule_PaymentsRetrofit$payments_productionReleaseFactory;
import com.priridex.payments.lazypay.data.LazyPayApiService;
import com.priridex.payments.lazypay.data.LazyPayRepository;
import com.priridex.payments.lazypay.di.LazyPayModule_ProvidesLazyPayServiceFactory;
import com.priridex.payments.lazypay.viewmodel.LazyPayViewModel;
import com.priridex.payments.paytm.data.PaytmApiService;
import com.priridex.payments.paytm.data.PaytmRepository;
import com.priridex.payments.paytm.di.PaytmModule_ProvidesPaytmServiceFactory;
import com.priridex.payments.paytm.viewmodel.PaytmViewModel;
import com.priridex.payments.phonepe.data.remote.PhonePeApiService;
import com.priridex.payments.phonepe.data.remote.PhonePeRemoteDataSource;
import com.priridex.payments.phonepe.data.repository.PhonePeRepository;
import com.priridex.payments.phonepe.di.PhonePeModule_ProvidePhonePeServiceFactory;
import com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel;
import com.priridex.payments.viewmodels.HealthCashViewModel;
import com.priridex.payments.viewmodels.PaymentOptionsViewModel;
import com.priridex.profile.feedback.data.ProfileFeedbackRepository;
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV1;
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV2;
import com.priridex.profile.feedback.view.contexts.AllContextsViewModel;
import com.priridex.provider.profile.data.ProviderProfileRepository;
import com.priridex.provider.profile.utils.AppointmentTrackingHelper;
import com.priridex.provider.profile.utils.CouponCodeHandler;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1_Factory;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2_Factory;
import com.priridex.provider.profile.viewmodel.allrelations.AllRelationsViewModel;
import com.priridex.salesforce.di.SalesforceModule_ProvideConversationIdFactory;
import com.priridex.salesforce.di.SalesforceModule_ProvideCoreClientFactory;
import com.priridex.salesforce.di.SalesforceModule_ProvideCoreConfigFactory;
import com.priridex.salesforce.di.SalesforceModule_ProvideUiConfigFactory;
import com.priridex.search.data.network.VnCallApiService;
import com.priridex.search.data.repository.VnCallRepository;
import com.priridex.search.di.SearchModule_ProviderVnCallApiServiceFactory;
import com.priridex.search.viewmodel.VnCallViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * This class only nests the component classes. All the behaviour sits in SingletonComponentImpl
 * and its SwitchingProvider.
 */
@DaggerGenerated
public final class DaggerFabricApplication_HiltComponents_SingletonC {

    /**
     * This class declares nothing of its own; all members come from
     * FabricApplication_HiltComponents.ViewWithFragmentC.
     */
    public static final class ViewWithFragmentCImpl extends FabricApplication_HiltComponents.ViewWithFragmentC {}

    /**
     * Apart from the modules and the self reference, every provider field is non-final and starts
     * as null. Each one must be assigned before any method or SwitchingProvider case reads it, or
     * that read throws NullPointerException.
     */
    public static final class SingletonComponentImpl extends FabricApplication_HiltComponents.SingletonC {
        /**
         * Nested code reaches the component through this reference, which is fixed to this same
         * object for its whole life.
         */
        public final SingletonComponentImpl singletonComponentImpl = this;
        /**
         * Every Context and Application handed out below comes from this one module, so all the
         * objects built here share the application-level context rather than an activity.
         */
        public final ApplicationContextModule applicationContextModule;
        public final PhrModule phrModule;
        /**
         * landingPageModule is an instance module. It must be non-null because
         * provideLandingPageApi in case 102 takes it as an argument.
         */
        public final LandingPageModule landingPageModule;
        /**
         * searchModule is passed to provideSearchHomeApiService in case 179. The call service in
         * case 180 uses a static factory and does not need it.
         */
        public final SearchModule searchModule;
        /**
         * networkModule is read only by providesGson in case 188.
         */
        public final NetworkModule networkModule;
        /**
         * This field is a raw SwitchingProvider, so get() returns Object and each reader casts it,
         * here to PreferenceUtils. The id this provider was built with must therefore produce a
         * PreferenceUtils; a mismatch still compiles and fails only at runtime.
         */
        public SwitchingProvider preferenceUtilsProvider;
        public SwitchingProvider marketingRepositoryProvider;
        public SwitchingProvider authenticationHelperProvider;
        public Provider<AppLifeCycle> appLifeCycleProvider;
        public Provider<Interceptor> interceptorProvider;
        public Provider<OkHttpClient> okHttpClientProvider;
        public Provider<Converter.Factory> converterFactoryProvider;
        public Provider<CallAdapter.Factory> callAdapterFactoryProvider;
        /**
         * accountsRetrofitProvider is read only for the logout service in case 186 among the cases
         * shown here.
         */
        public Provider<Retrofit> accountsRetrofitProvider;
        /**
         * The numbered switching providers carry no binding name. What each one returns is fixed
         * only by the id it was created with, so the name gives no hint of the type behind it.
         */
        public SwitchingProvider firstSwitchingProvider;
        public SwitchingProvider secondSwitchingProvider;
        public SwitchingProvider userProfileHelperProvider;
        public SwitchingProvider thirdSwitchingProvider;
        public SwitchingProvider fourthSwitchingProvider;
        public SwitchingProvider fifthSwitchingProvider;
        public SwitchingProvider sixthSwitchingProvider;
        public SwitchingProvider seventhSwitchingProvider;
        public SwitchingProvider eighthSwitchingProvider;
        public Provider<Map<String, String>> stringMapProvider;
        public Provider<OkHttpClient> apiOkHttpClientProvider;
        public Provider<Retrofit> defaultRetrofitProvider;
        public Provider<AccountsRepository> accountsRepositoryProvider;
        public Provider<DefaultDispatcherProvider> defaultDispatcherProvider;
        public Provider<ClientAuthRegistrationWorker_AssistedFactory> clientAuthRegistrationWorkerFactoryProvider;
        public Provider<Retrofit> secondaryRetrofitProvider;
        public SwitchingProvider firebaseRemoteConfigProvider;
        public Provider<PlusRepository> plusRepositoryProvider;
        public Provider<Retrofit> tertiaryRetrofitProvider;
        public SwitchingProvider connectionUtilsProvider;
        public SwitchingProvider providerProfileAbTestUtilsProvider;
        public SwitchingProvider internalLinkManagerProvider;
        public SwitchingProvider consultPreferencesProvider;
        public SwitchingProvider retargetSchedulerHelperProvider;
        public SwitchingProvider appShortcutHelperProvider;
        public Provider<SchedulerProvider> schedulerProvider;
        /**
         * Each Retrofit provider field is a separate source. An API built from one field does not
         * share its Retrofit with an API built from another, so moving an API to a different field
         * changes the Retrofit its calls go through.
         */
        public Provider<Retrofit> vnCallRetrofitProvider;
        public Provider<Retrofit> consultRetrofitProvider;
        /**
         * searchRetrofitProvider feeds marketPlaceApi(), the search home service in case 179 and
         * the establishment search API in case 181.
         */
        public Provider<Retrofit> searchRetrofitProvider;
        public SwitchingProvider searchTrackingRepositoryProvider;
        public SwitchingProvider bookTrackerRepositoryProvider;
        public Provider<Retrofit> sectionAllCardsRetrofitProvider;
        public Provider<Retrofit> landingPageRetrofitProvider;
        /**
         * orderRetrofitProvider backs the order, tracking, failure reason, serviceability, split
         * order, prescription upload, listing and search APIs. Case 135 uses
         * consultRetrofitProvider instead, although its factory lives in the same order module.
         */
        public Provider<Retrofit> orderRetrofitProvider;
        public SwitchingProvider csatRatingDialogHelperProvider;
        /**
         * paymentsRetrofitProvider feeds the payment services in cases 103, 150 and 154. Case 153
         * uses its own separate Retrofit provider field.
         */
        public Provider<Retrofit> paymentsRetrofitProvider;
        public SwitchingProvider fireBaseUtilsProvider;
        public SwitchingProvider drugModificationViewModelProvider;
        public SwitchingProvider drugViewModelProvider;
        public Provider<ResourceProvider> resourceProvider;
        public SwitchingProvider paymentDetailItemViewModelProvider;
        public SwitchingProvider stepItemViewModelProvider;
        public Provider<DeviceServiceManager> deviceServiceManagerProvider;
        public Provider<OrderApi> orderApiProvider;
        public SwitchingProvider cancelItemViewModelProvider;
        public Provider<OrderTrackingApi> orderTrackingApiProvider;
        public Provider<OrderTrackingRepo> orderTrackingRepoProvider;
        public SwitchingProvider drugReasonViewModelProvider;
        public Provider<FailureReasonsApi> failureReasonsApiProvider;
        public Provider<ServiceabilityApi> serviceabilityApiProvider;
        public SwitchingProvider selectedAddressViewModelProvider;
        public Provider<SplitOrderApi> splitOrderApiProvider;
        public SwitchingProvider rxLocationHelperProvider;
        public SwitchingProvider orderServiceabilityHelperProvider;
        public Provider<PrescriptionUploadApi> prescriptionUploadApiProvider;
        public Provider<OrderAbTestUtils> orderAbTestUtilsProvider;
        public Provider<DownloadClient> downloadClientProvider;
        public SwitchingProvider couponsRepositoryProvider;
        public SwitchingProvider appointmentTrackingHelperProvider;
        public SwitchingProvider couponCodeHandlerProvider;
        public Provider<Retrofit> phonePeRetrofitProvider;
        public SwitchingProvider homeAttributionProvider;

        /**
         * Each call builds a new AccountHelper. Only the MarketingRepository inside comes from a
         * shared provider.
         */
        public final AccountHelper accountHelper() {
            return new AccountHelper((MarketingRepository) marketingRepositoryProvider.get());
        }

        /**
         * Each call builds a new toolbar view model, with no caching. The theme is looked up from
         * the application context held by applicationContextModule, not from any activity.
         */
        public final BookCheckoutToolbarViewModel bookCheckoutToolbarViewModel() {
            return new BookCheckoutToolbarViewModel(resources(),
                    ApplicationModule_ProvideThemeFactory.provideTheme(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
        }

        public final DeviceUtils deviceUtils() {
            ApplicationContextModule module;
            // Java evaluates arguments left to right, so the assignment to module inside the first
            // argument happens before the three later reads of module. If that assignment were
            // moved out of the first position without assigning module earlier, module would be
            // unassigned at its first read and the compiler would reject the method. All four
            // context lookups go through the same applicationContextModule.
            return new DeviceUtils(ApplicationContextModule_ProvideContextFactory.provideContext(module = applicationContextModule),
                    new DeviceUuidFactory(ApplicationContextModule_ProvideContextFactory.provideContext(module)),
                    ApplicationModule_CredentialsApiClientFactory.credentialsApiClient(ApplicationContextModule_ProvideContextFactory.provideContext(module)),
                    (PreferenceUtils) preferenceUtilsProvider.get());
        }

        /**
         * A new DiagnosticsUtils is built on every call. Its four dependencies all come from
         * provider fields, so they are only as shared as those providers make them.
         */
        public final DiagnosticsUtils diagnosticsUtils() {
            return new DiagnosticsUtils((PreferenceUtils) preferenceUtilsProvider.get(), (MarketingRepository) marketingRepositoryProvider.get(),
                    (InternalLinkManager) internalLinkManagerProvider.get(), (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get());
        }

        /**
         * This returns a new LocationUtils on every call; case 182 calls it once per
         * SectionAllCardsViewModel.
         */
        public final LocationUtils locationUtils() {
            PreferenceUtils utils = (PreferenceUtils) preferenceUtilsProvider.get();
            return new LocationUtils(utils);
        }

        /**
         * The API is built on searchRetrofitProvider, and the factory method runs on every call,
         * with no caching in this method.
         */
        public final MarketPlaceApi marketPlaceApi() {
            return ConsultModule_ProvideMarketPlaceApiFactory.provideMarketPlaceApi(searchRetrofitProvider.get());
        }

        /**
         * This returns a new OrderRepo on every call, wrapping what orderApiProvider returns. Case
         * 107 calls it twice.
         */
        public final OrderRepo orderRepo() {
            return new OrderRepo(orderApiProvider.get());
        }

        /**
         * One provider class serves many bindings. The int id alone picks which object a request
         * builds, and the component reference gives every case access to the shared provider
         * fields and helper methods.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonComponentImpl singletonComponentImpl;
            public final int id;

            /**
             * The id is stored without any check. An id with no matching case only fails when
             * creation is attempted, through the AssertionError in the default branch.
             */
            public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
                this.singletonComponentImpl = singletonComponentImpl;
                this.id = id;
            }

            // Creates the bindings with ids 100 to 199.
            public final T createForIdFrom100To199() {
                // Every branch returns through an unchecked (T) cast, so a case that returns the
                // wrong type for its id is not caught here. The ClassCastException surfaces where
                // the caller casts the result, as with the (PreferenceUtils) casts throughout.
                SingletonComponentImpl component = singletonComponentImpl;
                int providerId = id;
                switch (providerId) {
                    case 100:
                        {
                            // The dialog view model takes its helper from
                            // csatRatingDialogHelperProvider rather than building one.
                            CsatRatingDialogHelper helper = (CsatRatingDialogHelper) component.csatRatingDialogHelperProvider.get();
                            return (T) new DialogGenericVM(helper);
                        }
                    case 101:
                        {
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            return (T) new CsatRatingDialogHelper(utils);
                        }
                    case 102:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            Retrofit retrofit = component.landingPageRetrofitProvider.get();
                            // provideLandingPageApi needs the landingPageModule instance as well
                            // as the landing page Retrofit.
                            LandingPageApi api = LandingPageModule_ProvideLandingPageApiFactory.provideLandingPageApi(component.landingPageModule,
                                    retrofit);
                            BaseSchedulerProvider provider = component.schedulerProvider.get();
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            // This LandingPageRepository is built for this one view model, so two
                            // LandingPageViewModel instances never share a repository.
                            LandingPageRepository repository = new LandingPageRepository(context, api, provider, utils);
                            return (T) new LandingPageViewModel(application, repository);
                        }
                    case 103:
                        {
                            UserProfileHelper helper = (UserProfileHelper) component.userProfileHelperProvider.get();
                            // The service is built from paymentsRetrofitProvider every time this
                            // view model is requested, and the repository wraps it together with
                            // the accounts repository.
                            LazyPayApiService service = LazyPayModule_ProvidesLazyPayServiceFactory.providesLazyPayService(component.paymentsRetrofitProvider.get());
                            AccountsRepository repository = component.accountsRepositoryProvider.get();
                            LazyPayRepository repository1 = new LazyPayRepository(service, repository);
                            BaseSchedulerProvider provider = component.schedulerProvider.get();
                            return (T) new LazyPayViewModel(helper, repository1, provider);
                        }
                    case 104:
                        // Only the API client and the converter factory go in. Unlike cases 151
                        // and 174, no CallAdapter.Factory is passed to this Retrofit.
                        return (T) PaymentsModule_PaymentsRetrofit$payments_productionReleaseFactory.paymentsRetrofit$payments_productionRelease(component.apiOkHttpClientProvider.get(),
                                component.converterFactoryProvider.get());
                    case 105:
                        {
                            BaseSchedulerProvider provider = component.schedulerProvider.get();
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            // A new GeoLocation is built per view model from the application
                            // context.
                            GeoLocation location = new GeoLocation(context);
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            // FireBaseUtils comes from its provider; case 106 shows one built
                            // straight from the application context.
                            FireBaseUtils utils1 = (FireBaseUtils) component.fireBaseUtilsProvider.get();
                            return (T) new LocationPromptViewModel(provider, location, utils, utils1);
                        }
                    case 106:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            return (T) new FireBaseUtils(context);
                        }
                    case 107:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            ProgressViewModel model = new ProgressViewModel();
                            ApplicationContextModule module = component.applicationContextModule;
                            Context context1 = ApplicationContextModule_ProvideContextFactory.provideContext(module);
                            ErrorViewModel model1 = new ErrorViewModel(context1);
                            // OrderStateHelper gets its own ProgressViewModel and an order.flow
                            // ErrorViewModel, separate from those in any other case. All context
                            // locals in this case come from the same module.
                            OrderStateHelper helper = new OrderStateHelper(context, model, model1);
                            Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(module);
                            TrackHeaderViewModel model2 = new TrackHeaderViewModel(context2);
                            DeliveryDetailsItemViewModel model3 = new DeliveryDetailsItemViewModel();
                            DrugModificationsItemViewModel model4 = new DrugModificationsItemViewModel();
                            // Field d receives the provider object after the
                            // DrugModificationsItemViewModel constructor has finished. No
                            // DrugModificationViewModel is built here; building waits until that
                            // provider is asked.
                            model4.d = component.drugModificationViewModelProvider;
                            DrugItemViewModel model5 = new DrugItemViewModel();
                            // Same pattern as above: the DrugItemViewModel constructor has already
                            // run when drugViewModelProvider is stored in d.
                            model5.d = component.drugViewModelProvider;
                            // resourceProvider is shared with the step item view models in case
                            // 112 and the reason view models in case 121.
                            ResourceProvider provider = component.resourceProvider.get();
                            PrescriptionItemViewModel model6 = new PrescriptionItemViewModel(provider);
                            SwitchingProvider paymentDetailProvider = component.paymentDetailItemViewModelProvider;
                            SwitchingProvider stepProvider = component.stepItemViewModelProvider;
                            StatusStyleFactory factory = new StatusStyleFactory();
                            // OrderTrackViewModelOld is built first. Only afterwards does it
                            // receive orderCancellationViewModel and, through the members
                            // injector, its EventTracker. Both are therefore still unset while its
                            // constructor runs, so nothing that constructor reaches may rely on
                            // them. The payment detail, step and cancel item bindings are passed
                            // as providers rather than instances, so the view model decides when
                            // each item view model is built.
                            OrderTrackViewModelOld old = OrderTrackViewModelOld_Factory.newInstance(helper, model2,
                                    model3, model4, model5, model6, paymentDetailProvider, stepProvider, new TrackEndViewModel(factory),
                                    new OrderActionHandler(), component.deviceServiceManagerProvider.get(), component.orderRepo(), component.cancelItemViewModelProvider);
                            Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(module);
                            OrderRepo repo = component.orderRepo();
                            DeviceServiceManager manager = component.deviceServiceManagerProvider.get();
                            // This OrderRepo comes from a second orderRepo() call. The
                            // cancellation view model and the track view model therefore hold two
                            // separate OrderRepo objects, each wrapping what orderApiProvider
                            // returns.
                            old.orderCancellationViewModel = new OrderCancellationViewModel(context3, repo, manager);
                            // The tracker is injected last. Returning old before this line would
                            // hand out a view model whose tracker was never set.
                            OrderTrackViewModelOld_MembersInjector.injectEventTracker(old, new EventTracker());
                            return (T) old;
                        }
                    case 108:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            return (T) new DrugModificationViewModel(context);
                        }
                    case 109:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            return (T) new DrugViewModel(context);
                        }
                    case 110:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            return (T) new ResourceProvider(context);
                        }
                    case 111:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            return (T) new PaymentDetailItemViewModel(context);
                        }
                    case 112:
                        {
                            ResourceProvider provider = component.resourceProvider.get();
                            StatusStyleFactory factory = new StatusStyleFactory();
                            return (T) new StepItemViewModel(provider, factory);
                        }
                    case 113:
                        return (T) ApplicationModule_ProvideDeviceServiceManagerFactory.provideDeviceServiceManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                    case 114:
                        return (T) OrderRepositoryModule_Companion_ProvideOrderApiFactory.provideOrderApi(component.orderRetrofitProvider.get());
                    case 115:
                        // CancelItemViewModel has no dependencies and is new per request.
                        return (T) new CancelItemViewModel();
                    case 116:
                        {
                            // The chain runs from view model to repository to API, and each step
                            // is fetched from its own provider field rather than built inline.
                            OrderTrackingRepo repo = component.orderTrackingRepoProvider.get();
                            return (T) new OrderTrackingViewModel(repo);
                        }
                    case 117:
                        {
                            OrderTrackingApi api = component.orderTrackingApiProvider.get();
                            return (T) new OrderTrackingRepo(api);
                        }
                    case 118:
                        // The tracking API sits on the order Retrofit like the other order APIs.
                        return (T) OrderRepositoryModule_Companion_ProvideOrderTrackingApiFactory.provideOrderTrackingApi(component.orderRetrofitProvider.get());
                    case 119:
                        {
                            ProgressViewModel model = new ProgressViewModel();
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            // This is the order module's WebViewViewModel, created through
                            // WebViewViewModel_Factory. The WebViewViewModel imported at the top,
                            // and used in case 155, is a different class that takes Resources.
                            return (T) WebViewViewModel_Factory.newInstance(model, new ErrorViewModel(context),
                                    new OrderActionHandler(), (PreferenceUtils) component.preferenceUtilsProvider.get(), component.deviceServiceManagerProvider.get());
                        }
                    case 120:
                        {
                            ResourceProvider provider = component.resourceProvider.get();
                            SwitchingProvider drugReasonProvider = component.drugReasonViewModelProvider;
                            DeviceServiceManager manager = component.deviceServiceManagerProvider.get();
                            FailureReasonsApi api = component.failureReasonsApiProvider.get();
                            VerificationFailureViewModel model = new VerificationFailureViewModel(provider, drugReasonProvider, manager,
                                    api);
                            // progressViewModel and errorViewModel are assigned after the
                            // constructor, so the VerificationFailureViewModel constructor runs
                            // with both still unset. drugReasonViewModelProvider goes in as a
                            // provider, so drug reason view models are built on demand.
                            model.progressViewModel = new ProgressViewModel();
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            model.errorViewModel = new ErrorViewModel(context);
                            return (T) model;
                        }
                    case 121:
                        {
                            ResourceProvider provider = component.resourceProvider.get();
                            return (T) new DrugReasonViewModel(provider);
                        }
                    case 122:
                        return (T) OrderRepositoryModule_Companion_ProvideFailureReasonsApiFactory.provideFailureReasonsApi(component.orderRetrofitProvider.get());
                    case 123:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            // PlacesRepository and LocationRepo are built for this view model
                            // only. LocationRepo combines the application context with the
                            // serviceability API.
                            PlacesRepository repository = new PlacesRepository(context);
                            DeviceServiceManager manager = component.deviceServiceManagerProvider.get();
                            ApplicationContextModule module = component.applicationContextModule;
                            Context context1 = ApplicationContextModule_ProvideContextFactory.provideContext(module);
                            ServiceabilityApi api = component.serviceabilityApiProvider.get();
                            LocationRepo repo = new LocationRepo(context1, api);
                            PlacesViewModel model = new PlacesViewModel(repository, manager, repo);
                            Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(module);
                            // The fully qualified name is needed because this ErrorViewModel is
                            // the places package class, not the order.flow ErrorViewModel that the
                            // imports bind. The simple name would compile to the wrong class. The
                            // field is set after construction, so it is unset inside the
                            // PlacesViewModel constructor.
                            model.errorViewModel = new com.priridex.fabric.module.order.location.places.ErrorViewModel(context2);
                            return (T) model;
                        }
                    case 124:
                        return (T) OrderRepositoryModule_Companion_ProvideServiceabilityApiFactory.provideServiceabilityApi(component.orderRetrofitProvider.get());
                    case 125:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            // The SelectedAddressViewModel is taken from its provider rather than
                            // built here, so DeliveryOptionsViewModel holds whatever
                            // selectedAddressViewModelProvider returns. Case 126 builds one from
                            // two fresh repositories and PreferenceUtils.
                            SelectedAddressViewModel model = (SelectedAddressViewModel) component.selectedAddressViewModelProvider.get();
                            Resources resources = component.resources();
                            // The delivery package ErrorViewModel is built from Resources, unlike
                            // the order.flow one, which takes a Context.
                            com.priridex.fabric.module.order.delivery.ErrorViewModel model1 = new com.priridex.fabric.module.order.delivery.ErrorViewModel(resources);
                            SplitOrderApi api = component.splitOrderApiProvider.get();
                            OrderSplitRepository repository = new OrderSplitRepository(api);
                            // A fresh OrderSplitRepository over the split order API goes in next
                            // to the shared PlusRepository, a new SplitTracker and a new
                            // SplitLoaderViewModel.
                            PlusRepository repository1 = component.plusRepositoryProvider.get();
                            SplitTracker tracker = new SplitTracker();
                            SplitLoaderViewModel model2 = new SplitLoaderViewModel();
                            return (T) new DeliveryOptionsViewModel(context, model, model1, repository, repository1,
                                    tracker, model2);
                        }
                    case 126:
                        {
                            ContentResolver resolver = ApplicationModule_ProvideContentResolverFactory.provideContentResolver(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                            // OrderDbRepository reads through the application's ContentResolver,
                            // and OrderPreferenceRepository uses the application context. Both are
                            // new per view model.
                            OrderDbRepository repository = new OrderDbRepository(resolver);
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            OrderPreferenceRepository repository1 = new OrderPreferenceRepository(context);
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            return (T) new SelectedAddressViewModel(repository, repository1, utils);
                        }
                    case 127:
                        return (T) OrderRepositoryModule_Companion_ProvideSplitOrderApiFactory.provideSplitOrderApi(component.orderRetrofitProvider.get());
                    case 128:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            Resources resources = component.resources();
                            SplitPaymentDetailsViewModel model = new SplitPaymentDetailsViewModel(resources);
                            // BottomSheetDeliveryViewModel wraps the split payment details view
                            // model built on the line above, so the two are created together.
                            BottomSheetDeliveryViewModel model1 = new BottomSheetDeliveryViewModel(model);
                            ContentResolver resolver = ApplicationModule_ProvideContentResolverFactory.provideContentResolver(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                            // This OrderDbRepository is separate from the one in case 126. The two
                            // view models do not share a repository object.
                            OrderDbRepository repository = new OrderDbRepository(resolver);
                            SplitTracker tracker = new SplitTracker();
                            return (T) new ShipmentInfoViewModel(context, model1, repository, tracker);
                        }
                    case 129:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            OrderApi api = component.orderApiProvider.get();
                            BaseSchedulerProvider provider = component.schedulerProvider.get();
                            // OrderRepository, from the track data package, is a different class
                            // from OrderRepo. It also takes the scheduler provider.
                            OrderRepository repository = new OrderRepository(context, api, provider);
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            // The serviceability helper comes from its provider. Case 130 builds
                            // one from PreferenceUtils and the RxLocationHelper provider.
                            OrderServiceabilityHelper helper = (OrderServiceabilityHelper) component.orderServiceabilityHelperProvider.get();
                            return (T) new SubstitutesViewModel(repository, utils, helper);
                        }
                    case 130:
                        {
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            RxLocationHelper helper = (RxLocationHelper) component.rxLocationHelperProvider.get();
                            return (T) new OrderServiceabilityHelper(utils, helper);
                        }
                    case 131:
                        {
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            return (T) new RxLocationHelper(utils);
                        }
                    case 132:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            PrescriptionUploadApi api = component.prescriptionUploadApiProvider.get();
                            OrderAbTestUtils utils = component.orderAbTestUtilsProvider.get();
                            PreferenceUtils utils1 = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            // The upload repo takes the first OrderAbTestUtils and PreferenceUtils
                            // reads. The view model receives separate reads of the same providers
                            // further down.
                            PrescriptionUploadRepo repo = new PrescriptionUploadRepo(api, utils, utils1);
                            DownloadClient client = component.downloadClientProvider.get();
                            DownloadRepo repo1 = new DownloadRepo(client);
                            AccountsRepository repository = component.accountsRepositoryProvider.get();
                            // As in case 143, the IPlusRepository slot is filled from
                            // plusRepositoryProvider rather than from a separate binding.
                            IPlusRepository repository1 = component.plusRepositoryProvider.get();
                            OrderAbTestUtils utils2 = component.orderAbTestUtilsProvider.get();
                            CouponsRepository repository2 = (CouponsRepository) component.couponsRepositoryProvider.get();
                            PreferenceUtils utils3 = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            // The IO dispatcher is fetched straight from the module's static
                            // method, with no provider field in between.
                            CoroutineDispatcher dispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
                            return (T) new PrescriptionUploadViewModel(context, repo, repo1, repository, repository1,
                                    utils2, repository2, utils3, dispatcher);
                        }
                    case 133:
                        return (T) OrderRepositoryModule_Companion_ProvidePrescriptionUploadApiFactory.providePrescriptionUploadApi(component.orderRetrofitProvider.get());
                    case 134:
                        {
                            FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
                            // The A/B test utilities are built over the remote config instance
                            // from firebaseRemoteConfigProvider.
                            return (T) new OrderAbTestUtils(config);
                        }
                    case 135:
                        return (T) OrderRepositoryModule_Companion_ProvideConsultApiFactory.provideConsultApi(component.consultRetrofitProvider.get());
                    case 136:
                        {
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            // The coupons repository implementation depends on PreferenceUtils
                            // alone.
                            return (T) new CouponsRepositoryImpl(utils);
                        }
                    case 137:
                        {
                            IPlusRepository repository = component.plusRepositoryProvider.get();
                            return (T) new PrescriptionDataViewModel(repository);
                        }
                    case 138:
                        {
                            ApplicationContextModule module = component.applicationContextModule;
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
                            // This is the doctor.viewmodel ErrorViewModel, written out in full for
                            // the same reason as in case 123. It is built from the Application,
                            // not from a Context.
                            com.priridex.fabric.doctor.viewmodel.ErrorViewModel model = new com.priridex.fabric.doctor.viewmodel.ErrorViewModel(application);
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            BookTrackerRepository repository = (BookTrackerRepository) component.bookTrackerRepositoryProvider.get();
                            ConnectionUtils utils1 = (ConnectionUtils) component.connectionUtilsProvider.get();
                            PatientDetailsRepository repository1 = component.patientDetailsRepository();
                            Application application1 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(module);
                            AccountsRepository repository2 = component.accountsRepositoryProvider.get();
                            SearchTrackingRepository repository3 = (SearchTrackingRepository) component.searchTrackingRepositoryProvider.get();
                            AppointmentTrackingHelper helper = (AppointmentTrackingHelper) component.appointmentTrackingHelperProvider.get();
                            // PreferenceUtils, the booking tracker, ConnectionUtils and the
                            // patient details repository precede the Application. The accounts
                            // repository, search tracker and tracking helper follow it.
                            return (T) new PatientDetailsViewModel(model, utils, repository, utils1, repository1,
                                    application1, repository2, repository3, helper);
                        }
                    case 139:
                        // AppointmentTrackingHelper has no dependencies and is new per request.
                        return (T) new AppointmentTrackingHelper();
                    case 140:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                            return (T) new com.priridex.fabric.doctor.viewmodel.ErrorViewModel(application);
                        }
                    case 141:
                        {
                            // This view model builds its own section view models below instead of
                            // taking the instances that cases 144 to 147 return, so edits to those
                            // cases do not reach it. bookCheckoutToolbarViewModel() is called here
                            // and again for the coupon list, so model and model4 are two distinct
                            // toolbar objects, and state set on one is not seen by the other.
                            BookCheckoutToolbarViewModel model = component.bookCheckoutToolbarViewModel();
                            Resources resources = component.resources();
                            BookPaymentSummaryTrackingUtils utils = new BookPaymentSummaryTrackingUtils();
                            ConfirmAppointmentSectionViewModel model1 = new ConfirmAppointmentSectionViewModel(resources,
                                    utils);
                            Resources resources1 = component.resources();
                            ChangePatientSectionViewModel model2 = new ChangePatientSectionViewModel(resources1);
                            AccountsRepository repository = component.accountsRepositoryProvider.get();
                            FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
                            // The consent view model combines the accounts repository, remote
                            // config and the consent repository from its component method.
                            WhatsAppConsentRepository repository1 = component.whatsAppConsentRepository();
                            WhatsAppConsentViewModel model3 = new WhatsAppConsentViewModel(repository, config,
                                    repository1);
                            BookCheckoutToolbarViewModel model4 = component.bookCheckoutToolbarViewModel();
                            PatientDetailsRepository repository2 = component.patientDetailsRepository();
                            PreferenceUtils utils1 = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            AccountsRepository repository3 = component.accountsRepositoryProvider.get();
                            CouponListViewModel model5 = new CouponListViewModel(model4, repository2, utils1,
                                    repository3);
                            PreferenceUtils utils2 = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            BookTrackerRepository repository4 = (BookTrackerRepository) component.bookTrackerRepositoryProvider.get();
                            ConnectionUtils utils3 = (ConnectionUtils) component.connectionUtilsProvider.get();
                            PatientDetailsRepository repository5 = component.patientDetailsRepository();
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                            AccountsRepository repository6 = component.accountsRepositoryProvider.get();
                            PlusRepository repository7 = component.plusRepositoryProvider.get();
                            SearchTrackingRepository repository8 = (SearchTrackingRepository) component.searchTrackingRepositoryProvider.get();
                            BookPaymentSummaryTrackingUtils utils4 = new BookPaymentSummaryTrackingUtils();
                            CouponCodeHandler handler = (CouponCodeHandler) component.couponCodeHandlerProvider.get();
                            AppointmentTrackingHelper helper = (AppointmentTrackingHelper) component.appointmentTrackingHelperProvider.get();
                            // Sixteen arguments are passed in a fixed order. The first five are
                            // the section view models built above; the rest come from providers or
                            // are new tracking utilities.
                            return (T) new BookPaymentSummaryViewModel(model, model1, model2, model3, model5, utils2,
                                    repository4, utils3, repository5, application, repository6, repository7,
                                    repository8, utils4, handler, helper);
                        }
                    case 142:
                        // The coupon code handler depends only on PreferenceUtils and the internal
                        // link manager.
                        return (T) new CouponCodeHandler((PreferenceUtils) component.preferenceUtilsProvider.get(),
                                (InternalLinkManager) component.internalLinkManagerProvider.get());
                    case 143:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            ConnectionUtils utils1 = (ConnectionUtils) component.connectionUtilsProvider.get();
                            DeviceUtils utils2 = component.deviceUtils();
                            AccountsRepository repository = component.accountsRepositoryProvider.get();
                            PatientDetailsRepository repository1 = component.patientDetailsRepository();
                            // plusRepositoryProvider fills both the IPlusRepository and the
                            // PlusRepository parameters. PlusRepository is assignable to
                            // IPlusRepository, so one binding satisfies both, and each slot gets
                            // its own get() result.
                            IPlusRepository repository2 = component.plusRepositoryProvider.get();
                            PlusRepository repository3 = component.plusRepositoryProvider.get();
                            BookTrackerRepository repository4 = (BookTrackerRepository) component.bookTrackerRepositoryProvider.get();
                            BookPaymentSummaryV4TrackingUtils utils3 = new BookPaymentSummaryV4TrackingUtils();
                            SearchTrackingRepository repository5 = (SearchTrackingRepository) component.searchTrackingRepositoryProvider.get();
                            AppointmentTrackingHelper helper = (AppointmentTrackingHelper) component.appointmentTrackingHelperProvider.get();
                            Resources resources = component.resources();
                            // The BpsV4 selected patient section is built from Resources for this
                            // view model only.
                            BpsV4SelectedPatientSectionViewModel model = new BpsV4SelectedPatientSectionViewModel(resources);
                            return (T) new BookPaymentSummaryV4ViewModel(application, utils, utils1, utils2, repository,
                                    repository1, repository2, repository3, repository4, utils3, repository5, helper,
                                    model);
                        }
                    case 144:
                        {
                            Resources resources = component.resources();
                            // This builds the same pair as bookCheckoutToolbarViewModel(), inline,
                            // with the theme again taken from the application context.
                            Resources.Theme theme = ApplicationModule_ProvideThemeFactory.provideTheme(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                            return (T) new BookCheckoutToolbarViewModel(resources, theme);
                        }
                    case 145:
                        {
                            Resources resources = component.resources();
                            return (T) new ChangePatientSectionViewModel(resources);
                        }
                    case 146:
                        {
                            Resources resources = component.resources();
                            // Each ConfirmAppointmentSectionViewModel gets its own tracking
                            // utilities.
                            BookPaymentSummaryTrackingUtils utils = new BookPaymentSummaryTrackingUtils();
                            return (T) new ConfirmAppointmentSectionViewModel(resources, utils);
                        }
                    case 147:
                        {
                            BookCheckoutToolbarViewModel model = component.bookCheckoutToolbarViewModel();
                            PatientDetailsRepository repository = component.patientDetailsRepository();
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            AccountsRepository repository1 = component.accountsRepositoryProvider.get();
                            return (T) new CouponListViewModel(model, repository, utils, repository1);
                        }
                    case 148:
                        {
                            BookCheckoutToolbarViewModel model = component.bookCheckoutToolbarViewModel();
                            PatientDetailsRepository repository = component.patientDetailsRepository();
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            AccountsRepository repository1 = component.accountsRepositoryProvider.get();
                            // The BpsV4 coupon list takes the same four inputs as the coupon list
                            // in case 147.
                            return (T) new BpsV4CouponListViewModel(model, repository, utils, repository1);
                        }
                    case 149:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            ConsultRepository repository = SingletonComponentImpl.consultRepository(component);
                            return (T) new ExistingAppointmentViewModel(context, repository);
                        }
                    case 150:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                            PaymentRepository repository = SingletonComponentImpl.paymentRepository(component);
                            BaseSchedulerProvider provider = component.schedulerProvider.get();
                            PaytmApiService service = PaytmModule_ProvidesPaytmServiceFactory.providesPaytmService(component.paymentsRetrofitProvider.get());
                            AccountsRepository repository1 = component.accountsRepositoryProvider.get();
                            // The accounts repository is read twice, once inside the repository
                            // built here and once as the view model's own argument.
                            PaytmRepository repository2 = new PaytmRepository(service, repository1);
                            AccountsRepository repository3 = component.accountsRepositoryProvider.get();
                            return (T) new PaymentOptionsViewModel(application, repository, provider, repository2,
                                    repository3);
                        }
                    case 151:
                        // This Retrofit takes the same client and converter factory as case 104,
                        // plus the call adapter factory.
                        return (T) NetworkModule_ProvideRetrofitPaymentsFactory.provideRetrofitPayments(component.apiOkHttpClientProvider.get(),
                                component.converterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
                    case 152:
                        {
                            PaymentRepository repository = SingletonComponentImpl.paymentRepository(component);
                            AccountsRepository repository1 = component.accountsRepositoryProvider.get();
                            MarketingRepository repository2 = (MarketingRepository) component.marketingRepositoryProvider.get();
                            return (T) new HealthCashViewModel(repository, repository1, repository2);
                        }
                    case 153:
                        {
                            // The data source gets an AuthHelper built from PreferenceUtils for
                            // this view model only, on top of a service from its own Retrofit.
                            PhonePeApiService service = PhonePeModule_ProvidePhonePeServiceFactory.providePhonePeService(component.phonePeRetrofitProvider.get());
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            AuthHelper helper = new AuthHelper(utils);
                            PhonePeRemoteDataSource source = new PhonePeRemoteDataSource(service, helper);
                            PhonePeRepository repository = new PhonePeRepository(source);
                            return (T) new PhonePeViewModel(repository);
                        }
                    case 154:
                        {
                            UserProfileHelper helper = (UserProfileHelper) component.userProfileHelperProvider.get();
                            PaytmApiService service = PaytmModule_ProvidesPaytmServiceFactory.providesPaytmService(component.paymentsRetrofitProvider.get());
                            AccountsRepository repository = component.accountsRepositoryProvider.get();
                            PaytmRepository repository1 = new PaytmRepository(service, repository);
                            BaseSchedulerProvider provider = component.schedulerProvider.get();
                            return (T) new PaytmViewModel(helper, repository1, provider);
                        }
                    case 155:
                        {
                            Resources resources = component.resources();
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            // The toolbar and error view models come from component methods,
                            // called separately for each plus view model.
                            PlusToolbarViewModel model = component.plusToolbarViewModel();
                            Resources resources1 = component.resources();
                            // This WebViewViewModel is the imported plus class, built from
                            // Resources.
                            WebViewViewModel model1 = new WebViewViewModel(resources1);
                            PlusErrorViewModel model2 = component.plusErrorViewModel();
                            return (T) new PlusWebViewModel(resources, repository, model, model1, model2);
                        }
                    case 156:
                        {
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            Resources resources = component.resources();
                            Resources resources1 = component.resources();
                            Resources.Theme theme = ApplicationModule_ProvideThemeFactory.provideTheme(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                            // The spannable builder uses the application theme and is new per view
                            // model. Case 161 builds its own in the same way.
                            PlusSpannableStringBuilder builder = new PlusSpannableStringBuilder(resources1, theme);
                            PlusToolbarViewModel model = component.plusToolbarViewModel();
                            PlusErrorViewModel model1 = component.plusErrorViewModel();
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            return (T) new PlusHomeViewModel(repository, resources, builder, model, model1, utils);
                        }
                    case 157:
                        {
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            PlusErrorViewModel model = component.plusErrorViewModel();
                            return (T) new PlusInitViewModel(repository, model);
                        }
                    case 158:
                        {
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            Resources resources = component.resources();
                            PlusErrorViewModel model = component.plusErrorViewModel();
                            PlusToolbarViewModel model1 = component.plusToolbarViewModel();
                            return (T) new MemberHomeViewModel(repository, resources, model, model1);
                        }
                    case 159:
                        {
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            Resources resources = component.resources();
                            PlusErrorViewModel model = component.plusErrorViewModel();
                            PlusToolbarViewModel model1 = component.plusToolbarViewModel();
                            return (T) new NewMemberHomeViewModel(repository, resources, model, model1);
                        }
                    case 160:
                        {
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            Resources resources = component.resources();
                            PlusToolbarViewModel model = component.plusToolbarViewModel();
                            return (T) new AddMemberViewModel(repository, resources, model);
                        }
                    case 161:
                        {
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            Resources resources = component.resources();
                            PlusToolbarViewModel model = component.plusToolbarViewModel();
                            PlusErrorViewModel model1 = component.plusErrorViewModel();
                            Resources resources1 = component.resources();
                            Resources.Theme theme = ApplicationModule_ProvideThemeFactory.provideTheme(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                            PlusSpannableStringBuilder builder = new PlusSpannableStringBuilder(resources1, theme);
                            return (T) new UsageHomeViewModel(repository, resources, model, model1, builder);
                        }
                    case 162:
                        {
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            PlusToolbarViewModel model = component.plusToolbarViewModel();
                            PlusErrorViewModel model1 = component.plusErrorViewModel();
                            // PlusBaseViewModel wraps the toolbar and error view models fetched
                            // just above. Case 168 repeats this.
                            PlusBaseViewModel model2 = new PlusBaseViewModel(model, model1);
                            Resources resources = component.resources();
                            return (T) new UsageDetailViewModel(repository, model2, resources);
                        }
                    case 163:
                        {
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            Resources resources = component.resources();
                            return (T) new AppointmentIntroViewModel(repository, resources);
                        }
                    case 164:
                        {
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            Resources resources = component.resources();
                            PlusErrorViewModel model = component.plusErrorViewModel();
                            return (T) new CheckupIntroViewModel(repository, resources, model);
                        }
                    case 165:
                        {
                            Resources resources = component.resources();
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            PlusToolbarViewModel model = component.plusToolbarViewModel();
                            return (T) new ThankYouViewModel(resources, repository, model);
                        }
                    case 166:
                        {
                            PlusToolbarViewModel model = component.plusToolbarViewModel();
                            PlusErrorViewModel model1 = component.plusErrorViewModel();
                            Resources resources = component.resources();
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            return (T) new PlusPaymentViewModel(model, model1, resources, repository);
                        }
                    case 167:
                        {
                            PlusToolbarViewModel model = component.plusToolbarViewModel();
                            PlusErrorViewModel model1 = component.plusErrorViewModel();
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            Resources resources = component.resources();
                            return (T) new UpdateEmailViewModel(model, model1, repository, resources);
                        }
                    case 168:
                        {
                            Resources resources = component.resources();
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            PlusToolbarViewModel model = component.plusToolbarViewModel();
                            PlusErrorViewModel model1 = component.plusErrorViewModel();
                            PlusBaseViewModel model2 = new PlusBaseViewModel(model, model1);
                            return (T) new PlanPickerViewModel(resources, repository, model2);
                        }
                    case 169:
                        {
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            Resources resources = component.resources();
                            PlusToolbarViewModel model = component.plusToolbarViewModel();
                            PlusErrorViewModel model1 = component.plusErrorViewModel();
                            return (T) new SubscriptionHistoryViewModel(repository, resources, model, model1);
                        }
                    case 170:
                        {
                            // Both feedback versions take the same repository method and
                            // ConnectionUtils. Only the view model class differs.
                            ProfileFeedbackRepository repository = component.profileFeedbackRepository();
                            ConnectionUtils utils = (ConnectionUtils) component.connectionUtilsProvider.get();
                            return (T) new ProfileFeedbackViewModelV2(repository, utils);
                        }
                    case 171:
                        {
                            ProfileFeedbackRepository repository = component.profileFeedbackRepository();
                            ConnectionUtils utils = (ConnectionUtils) component.connectionUtilsProvider.get();
                            return (T) new ProfileFeedbackViewModelV1(repository, utils);
                        }
                    case 172:
                        // AllContextsViewModel has no dependencies.
                        return (T) new AllContextsViewModel();
                    case 173:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            ProviderProfileRepository repository1 = SingletonComponentImpl.providerProfileRepository(component);
                            MyDoctorsHelperImpl impl = SingletonComponentImpl.myDoctorsHelperImpl(component);
                            ProfileNetworkDelegateImpl impl1 = SingletonComponentImpl.profileNetworkDelegateImpl(component);
                            ConnectionUtils utils = (ConnectionUtils) component.connectionUtilsProvider.get();
                            ProviderProfileAbTestUtils utils1 = (ProviderProfileAbTestUtils) component.providerProfileAbTestUtilsProvider.get();
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                            // The argument order differs from V2 in case 176. Here the profile
                            // repository precedes MyDoctorsHelperImpl, and the network delegate
                            // comes fifth; in V2 the helper comes first and the delegate moves
                            // near the end. All these types are distinct, so a misplaced argument
                            // fails to compile rather than passing silently.
                            ProviderProfileViewModelV1 viewModel = ProviderProfileViewModelV1_Factory.newInstance(context,
                                    repository, repository1, impl, impl1, utils, utils1,
                                    new com.priridex.provider.profile.viewmodel.ErrorViewModel(application),
                                    (HomeAttributionRepository) component.homeAttributionProvider.get(), (SearchTrackingRepository) component.searchTrackingRepositoryProvider.get());
                            // preferenceUtils is assigned after newInstance returns, so it is
                            // still null while the ProviderProfileViewModelV1 constructor runs.
                            viewModel.preferenceUtils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            return (T) viewModel;
                        }
                    case 174:
                        // This one is built the same way as case 151, with client, converter and
                        // call adapter factory, but through its own module method.
                        return (T) NetworkModule_ProvideFitRetrofitClientFactory.provideFitRetrofitClient(component.apiOkHttpClientProvider.get(),
                                component.converterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
                    case 175:
                        // HomeAttributionRepository is built over PreferenceUtils alone.
                        return (T) new HomeAttributionRepository((PreferenceUtils) component.preferenceUtilsProvider.get());
                    case 176:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            MyDoctorsHelperImpl impl = SingletonComponentImpl.myDoctorsHelperImpl(component);
                            ProviderProfileRepository repository1 = SingletonComponentImpl.providerProfileRepository(component);
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                            ProviderProfileViewModelV2 viewModel = ProviderProfileViewModelV2_Factory.newInstance(context,
                                    repository, impl, repository1,
                                    new com.priridex.provider.profile.viewmodel.ErrorViewModel(application),
                                    (ConnectionUtils) component.connectionUtilsProvider.get(), (HomeAttributionRepository) component.homeAttributionProvider.get(),
                                    (SearchTrackingRepository) component.searchTrackingRepositoryProvider.get(), SingletonComponentImpl.profileNetworkDelegateImpl(component),
                                    (ProviderProfileAbTestUtils) component.providerProfileAbTestUtilsProvider.get());
                            // mPreferenceUtils is set only after the V2 factory returns, so the
                            // constructor cannot see it.
                            viewModel.mPreferenceUtils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            return (T) viewModel;
                        }
                    case 177:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                            ProviderProfileRepository repository = SingletonComponentImpl.providerProfileRepository(component);
                            Application application1 = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                            // This ErrorViewModel is the provider.profile.viewmodel class, one of
                            // several same-named classes in this method. It needs the full name to
                            // avoid binding the imported order.flow class.
                            com.priridex.provider.profile.viewmodel.ErrorViewModel model = new com.priridex.provider.profile.viewmodel.ErrorViewModel(application1);
                            return (T) new AllRelationsViewModel(application, repository, model);
                        }
                    case 178:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                            return (T) new com.priridex.provider.profile.viewmodel.ErrorViewModel(application);
                        }
                    case 179:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            Retrofit retrofit = component.searchRetrofitProvider.get();
                            // The search home service needs the searchModule instance and the
                            // search Retrofit.
                            SearchHomeApiService service = SearchModule_ProvideSearchHomeApiServiceFactory.provideSearchHomeApiService(component.searchModule,
                                    retrofit);
                            BaseSchedulerProvider provider = component.schedulerProvider.get();
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            SearchHomeRepository repository = new SearchHomeRepository(context, service, provider,
                                    utils);
                            return (T) new SearchHomeViewModel(application, repository);
                        }
                    case 180:
                        {
                            ConnectionUtils utils = (ConnectionUtils) component.connectionUtilsProvider.get();
                            VnCallApiService service = SearchModule_ProviderVnCallApiServiceFactory.providerVnCallApiService(component.vnCallRetrofitProvider.get());
                            // A new ThreadMangerImpl is created for each VnCallRepository.
                            ThreadMangerImpl impl = new ThreadMangerImpl();
                            VnCallRepository repository = new VnCallRepository(service, impl);
                            HomeAttributionRepository repository1 = (HomeAttributionRepository) component.homeAttributionProvider.get();
                            return (T) new VnCallViewModel(utils, repository, repository1);
                        }
                    case 181:
                        {
                            EstablishmentSearchApi api = SearchResultRepositoryModule_ProvideEstablishmentSearchApiFactory.provideEstablishmentSearchApi(component.searchRetrofitProvider.get());
                            BaseSchedulerProvider provider = component.schedulerProvider.get();
                            EstablishmentSearchRepository repository = new EstablishmentSearchRepository(api, provider);
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            ConnectionUtils utils1 = (ConnectionUtils) component.connectionUtilsProvider.get();
                            return (T) new EstablishmentSearchViewModel(repository, utils, utils1);
                        }
                    case 182:
                        {
                            LocationUtils utils = component.locationUtils();
                            SectionAllCardsApi api = SectionAllCardsModule_SingleSectionApiServiceFactory.singleSectionApiService(component.sectionAllCardsRetrofitProvider.get());
                            PreferenceUtils utils1 = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            BaseSchedulerProvider provider = component.schedulerProvider.get();
                            // The section repository combines the section API, PreferenceUtils and
                            // the scheduler provider.
                            SectionAllCardsRepository repository = new SectionAllCardsRepository(api, utils1, provider);
                            IPlusRepository repository1 = component.plusRepositoryProvider.get();
                            return (T) new SectionAllCardsViewModel(utils, repository, repository1);
                        }
                    case 183:
                        {
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                            TodoRepository repository = SingletonComponentImpl.todoRepository(component);
                            return (T) new TodoHomeViewModel(application, repository);
                        }
                    case 184:
                        {
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            IPlusNavigator navigator = SingletonComponentImpl.plusNavigator(component);
                            Resources resources = component.resources();
                            // PelManager comes from a static module method and is wrapped in a new
                            // PlusPelManager for this manager only.
                            PelManager manager = CentralBindingModule_ProvidePelManagerFactory.providePelManager();
                            PlusPelManager manager1 = new PlusPelManager(manager);
                            PlusViewManager manager2 = new PlusViewManager(repository, navigator, resources, manager1);
                            // manager2 passes through injectPlusViewManager before it is returned,
                            // so a caller only ever receives it after that step. Returning earlier
                            // would skip it.
                            SingletonComponentImpl.injectPlusViewManager(component, manager2);
                            return (T) manager2;
                        }
                    case 185:
                        {
                            FusedLocationProviderClient client = PriridexLocationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                            // The location request comes from a static factory and is rebuilt on
                            // every request, like the settings client and the settings request.
                            LocationRequest request = PriridexLocationModule_ProvideLocationRequestFactory.provideLocationRequest();
                            SettingsClient client1 = SingletonComponentImpl.settingsClient(component);
                            LocationSettingsRequest request1 = SingletonComponentImpl.locationSettingsRequest(component);
                            return (T) new PriridexLocationUpdates(client, request, client1, request1);
                        }
                    case 186:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            // The logout service is built on accountsRetrofitProvider.
                            AccountsApiService service = AccountsModule_ForLogoutFactory.forLogout(component.accountsRetrofitProvider.get());
                            AbandonedSearchManager manager = SingletonComponentImpl.abandonedSearchManager(component);
                            MarketingRepository repository = (MarketingRepository) component.marketingRepositoryProvider.get();
                            SearchTrackingRepository repository1 = (SearchTrackingRepository) component.searchTrackingRepositoryProvider.get();
                            AppShortcutHelper helper = (AppShortcutHelper) component.appShortcutHelperProvider.get();
                            AccountsRepository repository2 = component.accountsRepositoryProvider.get();
                            AuthenticationHelper helper1 = (AuthenticationHelper) component.authenticationHelperProvider.get();
                            ConsultPreferences preferences = (ConsultPreferences) component.consultPreferencesProvider.get();
                            RetargetSchedulerHelper helper2 = (RetargetSchedulerHelper) component.retargetSchedulerHelperProvider.get();
                            // Eleven arguments are passed in a fixed order; the Context and
                            // PreferenceUtils lead, and the consult preferences and retarget
                            // helper close the list.
                            return (T) new LogoutHelper(context, utils, service, manager, repository, repository1,
                                    helper, repository2, helper1, preferences, helper2);
                        }
                    case 187:
                        return (T) new ServiceabilityManager();
                    case 188:
                        // Gson is produced through the networkModule instance, so that field must
                        // be set before this case runs.
                        return (T) NetworkModule_ProvidesGsonFactory.providesGson(component.networkModule);
                    case 189:
                        return (T) new FindAndBookInfoFactory();
                    case 190:
                        return (T) new OnboardingFactory();
                    case 191:
                        {
                            VnCallHelper helper = SingletonComponentImpl.vnCallHelper(component);
                            return (T) new ProviderProfileNavigatorImpl(helper);
                        }
                    case 192:
                        return (T) new ProfileECommerceTrackerImpl();
                    case 193:
                        {
                            AbdmApi api = SingletonComponentImpl.abdmApi(component);
                            return (T) new RepositoryImpl(api);
                        }
                    case 194:
                        {
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            return (T) new QueryInterceptor(utils);
                        }
                    case 195:
                        return (T) new ConsultNavigatorImpl();
                    case 196:
                        {
                            AbhaNumberApi api = SingletonComponentImpl.abhaNumberApi(component);
                            // The fully qualified name selects the abha number RepositoryImpl; the
                            // simple name is bound to the address RepositoryImpl used in case 193.
                            return (T) new com.priridex.abdm.network.abha.number.RepositoryImpl(api);
                        }
                    case 197:
                        return (T) OrderRepositoryModule_Companion_ProvideListingApiFactory.provideListingApi(component.orderRetrofitProvider.get());
                    case 198:
                        return (T) OrderRepositoryModule_Companion_ProvideSearchApiFactory.provideSearchApi(component.orderRetrofitProvider.get());
                    case 199:
                        // Argument evaluation is nested. The preference manager method is called
                        // once for the conversation id and again for the core config, and both
                        // feed the UI config, so the UI config exists before provideCoreClient
                        // runs. All of this is rebuilt on every request for this id.
                        return (T) SalesforceModule_ProvideCoreClientFactory.provideCoreClient(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                                SalesforceModule_ProvideUiConfigFactory.provideUiConfig(SalesforceModule_ProvideConversationIdFactory.provideConversationId(component.salesforcePreferenceManager()),
                                SalesforceModule_ProvideCoreConfigFactory.provideCoreConfig(component.salesforcePreferenceManager())));
                    // An id below 100 or above 199 ends here. AssertionError is given the int
                    // itself, so an id of 200 produces the message 200.
                    default:
                        throw new AssertionError(providerId);
                }
            }
        }
    }
}
