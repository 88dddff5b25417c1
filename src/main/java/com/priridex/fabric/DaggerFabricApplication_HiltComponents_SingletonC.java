package com.priridex.fabric;

import android.content.res.Resources;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import com.zenvania.droid.plus.common.PlusViewManager;
import com.zenvania.droid.plus.common.data.PlusDatabase;
import com.zenvania.droid.plus.common.data.PlusLocalSource;
import com.zenvania.droid.plus.common.data.PlusPreferenceUtils;
import com.zenvania.droid.plus.common.data.PlusRepository;
import com.zenvania.droid.plus.common.data.covidHome.CovidHomeLocalSource;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideConsultationDataDaoFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideDoctorInfoDaoFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideMembersDaoFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvidePlanDaoFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvidePlanDetailsDaoFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideSharedPrefs$plus_common_productionReleaseFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideSubscriptionDaoFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideUsageDaoFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideUsageDetailsDaoFactory;
import com.zenvania.droid.plus.common.utils.PlusPelManager;
import com.zenvania.droid.plus.common.view.PlusErrorViewModel;
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel;
import com.zenvania.droid.plus.di.PlusModule_ProvidePlusNavigatorFactory;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.priridex.abdm.di.NetworkModule_Companion_ProvidesAbhaNumberApiFactory;
import com.priridex.abdm.di.NetworkModule_Companion_ProvidesHttpLoggingInterceptorFactory;
import com.priridex.abdm.di.NetworkModule_Companion_ProvidesOkHttpClientForAbdmFactory;
import com.priridex.abdm.network.abha.number.AbhaNumberApi;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.accounts.di.AccountsModule_ProvideWhatsAppConsentApiServiceFactory;
import com.priridex.accounts.whatsapp.WhatsAppConsentRepository;
import com.priridex.book.di.BookBindingModule_ProvideBookApiServiceFactory;
import com.priridex.fabric.clientauth.ClientAuthRegistrationWorker_AssistedFactory;
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;
import com.priridex.fabric.controller.deeplink.PriridexAppsFlyerDeepLinkListener;
import com.priridex.fabric.controller.di.NetworkModule;
import com.priridex.fabric.controller.utils.AuthHelper;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.coroutines.DefaultDispatcherProvider;
import com.priridex.fabric.core.coroutines.ThreadMangerImpl;
import com.priridex.fabric.core.interfaces.plus.IPlusNavigator;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.rx.scheduler.SchedulerProvider;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.ResourcesUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.di.module.ApplicationModule_ProvideResourcesFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideThemeFactory;
import com.priridex.fabric.di.module.CentralBindingModule_ProvidePelManagerFactory;
import com.priridex.fabric.di.module.DispatchersModule_ProvideIoDispatcherFactory;
import com.priridex.fabric.di.module.DispatchersModule_ProvideMainDispatcherFactory;
import com.priridex.fabric.di.module.findandbook.AppointmentDetailsModule;
import com.priridex.fabric.di.module.findandbook.PatientDetailsDependencyModule_ForPatientDetailsFactory;
import com.priridex.fabric.doctor.repository.DoctorProfileRepository;
import com.priridex.fabric.doctor.repository.MyDoctorRepository;
import com.priridex.fabric.doctor.repository.local.MyDoctorLocalDataSource;
import com.priridex.fabric.doctor.repository.remote.MyDoctorRemoteDataSource;
import com.priridex.fabric.doctorreview.di.DoctorReviewProviders_ProvideDoctorReviewServiceFactory;
import com.priridex.fabric.doctorreview.repository.ReviewRepository;
import com.priridex.fabric.home.todo.data.repository.TodoRepository;
import com.priridex.fabric.home.todo.di.TodoModule_ProvideTodoRemoteSourceFactory;
import com.priridex.fabric.home.todo.di.TodoModule_ProvideTodoServiceFactory;
import com.priridex.fabric.location.di.PriridexLocationModule_ProvideLocationClientFactory;
import com.priridex.fabric.location.di.PriridexLocationModule_ProvideLocationRequestFactory;
import com.priridex.fabric.location.di.PriridexLocationModule_ProvideLocationSettingsRequestFactory;
import com.priridex.fabric.module.consult.data.ConsultPreferences;
import com.priridex.fabric.module.consult.di.ConsultModule_ConsultHomeApiServiceFactory;
import com.priridex.fabric.module.consult.di.ConsultModule_ConsultPaymentSummaryApiServiceFactory;
import com.priridex.fabric.module.consult.di.ConsultModule_ProvideConsultApiFactory;
import com.priridex.fabric.module.consult.home.data.ConsultHomeRepository;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.fabric.module.consult.paid.ConsultationReminderAlarmReceiver;
import com.priridex.fabric.module.consult.summary.data.PaymentSummaryRepository;
import com.priridex.fabric.module.order.sync.OrderWorker_AssistedFactory;
import com.priridex.fabric.navigator.MyDoctorsHelperImpl;
import com.priridex.fabric.network.ProfileNetworkDelegateImpl;
import com.priridex.fabric.patientdetails.PatientDetailsRepository;
import com.priridex.fabric.phr.reminder.scheduler.TimeOnChangeReceiver;
import com.priridex.fabric.receiver.LocalReminderReceiver;
import com.priridex.fabric.salesforce.SalesforceAccountUUIDSyncWorker_AssistedFactory;
import com.priridex.fabric.salesforce.SalesforceCredentialSyncWorker_AssistedFactory;
import com.priridex.fabric.search.di.SearchModule;
import com.priridex.fabric.search.vncall.VnCallHelper;
import com.priridex.feature.chats.sendbird.contract.ChatPreference;
import com.priridex.feature.chats.sendbird.data.SendbirdConnectionHandler;
import com.priridex.feature.chats.sendbird.data.SendbirdConnectionWorker_AssistedFactory;
import com.priridex.feature.chats.sendbird.di.SendbirdModule_ProvideChatApiFactory;
import com.priridex.feature.chats.sendbird.impl.ChatErrorLoggerImpl;
import com.priridex.payments.PaymentUtils;
import com.priridex.payments.data.PaymentRepository;
import com.priridex.payments.di.PaymentsModule_ProvidesPaymentsServiceFactory;
import com.priridex.payments.network.PaymentsService;
import com.priridex.phr.PhrApplication;
import com.priridex.profile.feedback.data.ProfileFeedbackRepository;
import com.priridex.profile.feedback.di.FeedbackModule_ProvideFeedbackApiFactory;
import com.priridex.provider.profile.data.ProviderProfileRepository;
import com.priridex.provider.profile.di.ProviderProfileModule_ProvideProviderProfileApiFactory;
import com.priridex.salesforce.in_app_messaging.notification.SalesforceInAppMessagingNotificationManager;
import com.priridex.salesforce.preference.SalesforcePreferenceManager;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

// Generated Hilt component wiring for the app's singleton scope. This part holds the singleton
// component's provider fields, its factory helpers, its builders and its injection methods.
@DaggerGenerated
public final class DaggerFabricApplication_HiltComponents_SingletonC {

  public static final class ViewWithFragmentCImpl extends FabricApplication_HiltComponents.ViewWithFragmentC {}

  /**
   * Singleton-scope component. The static helpers take the component explicitly and the instance
   * methods use its fields; both build unscoped objects from the provider fields.
   */
  public static final class SingletonCImpl extends FabricApplication_HiltComponents.SingletonC {
    /**
     * Self-reference handed to the child component builders, so child components resolve singleton
     * bindings through this instance.
     */
    public final SingletonCImpl singletonCImpl = this;
    public final ApplicationContextModule applicationContextModule;
    public final SearchModule searchModule;
    public final AppointmentDetailsModule appointmentDetailsModule;
    public final NetworkModule networkModule;
    /**
     * SwitchingProvider fields are raw, so every get() on them needs a cast to the expected type.
     * A cast that disagrees with what the provider returns fails at runtime with
     * ClassCastException, not at compile time.
     */
    public SwitchingProvider preferenceUtilsProvider;
    public SwitchingProvider seventhAppDependencyProvider;
    public SwitchingProvider singletonDependencyProvider;
    public Provider<AppLifeCycle> appLifeCycleProvider;
    public SwitchingProvider firstAppDependencyProvider;
    public Provider<Interceptor> interceptorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Converter.Factory> converterFactoryProvider;
    public Provider<CallAdapter.Factory> callAdapterFactoryProvider;
    public Provider<Retrofit> retrofitProvider;
    public SwitchingProvider secondAppDependencyProvider;
    public SwitchingProvider thirdAppDependencyProvider;
    public SwitchingProvider fourthAppDependencyProvider;
    public SwitchingProvider fifthAppDependencyProvider;
    public SwitchingProvider sixthAppDependencyProvider;
    public SwitchingProvider eighthAppDependencyProvider;
    public SwitchingProvider ninthAppDependencyProvider;
    public Provider<Map<String, String>> stringMapProvider;
    public Provider<Interceptor> secondInterceptorProvider;
    public Provider<Interceptor> thirdInterceptorProvider;
    public Provider<OkHttpClient> sharedOkHttpClientProvider;
    /**
     * Several distinct Retrofit providers exist. Each helper below picks one by field name, so
     * swapping fields silently points an API at a different Retrofit instance.
     */
    public Provider<Retrofit> apiRetrofitProvider;
    public Provider<Retrofit> alternateRetrofitProvider;
    public Provider<AccountsRepository> accountsRepositoryProvider;
    public Provider<DefaultDispatcherProvider> dispatcherProvider;
    public Provider<ClientAuthRegistrationWorker_AssistedFactory> clientAuthRegistrationWorkerFactoryProvider;
    public Provider<PlusDatabase> plusDatabaseProvider;
    public Provider<Retrofit> plusRetrofitProvider;
    public Provider<PlusRepository> plusRepositoryProvider;
    public Provider<OrderWorker_AssistedFactory> orderWorkerFactoryProvider;
    public Provider<Retrofit> todoRetrofitProvider;
    public Provider<SalesforceAccountUUIDSyncWorker_AssistedFactory> salesforceAccountUuidSyncWorkerFactoryProvider;
    public Provider<SalesforceCredentialSyncWorker_AssistedFactory> salesforceCredentialSyncWorkerFactoryProvider;
    public Provider<Retrofit> chatRetrofitProvider;
    public SwitchingProvider connectionUtilsProvider;
    public Provider<SendbirdConnectionWorker_AssistedFactory> sendbirdConnectionWorkerFactoryProvider;
    public SwitchingProvider serviceDeskManagerProvider;
    public SwitchingProvider providerProfileAbTestUtilsProvider;
    public Provider<DeepLinkRegistry> deepLinkRegistryProvider;
    public Provider<PhrApplication> phrApplicationProvider;
    public SwitchingProvider tenthAppDependencyProvider;
    public SwitchingProvider consultPreferencesProvider;
    public SwitchingProvider eleventhAppDependencyProvider;
    public Provider<PriridexAppsFlyerDeepLinkListener> appsFlyerDeepLinkListenerProvider;
    public SwitchingProvider twelfthAppDependencyProvider;
    public Provider<Tracker> trackerProvider;
    public SwitchingProvider salesforceMessagingDependencyProvider;
    public SwitchingProvider thirteenthAppDependencyProvider;
    public SwitchingProvider consultationReminderDependencyProvider;
    public Provider<SchedulerProvider> schedulerProvider;
    public Provider<Retrofit> bookRetrofitProvider;
    public Provider<Retrofit> consultRetrofitProvider;
    public Provider<Retrofit> profileRetrofitProvider;
    public SwitchingProvider bookTrackerRepositoryProvider;
    public Provider<Retrofit> consultHomeRetrofitProvider;
    public Provider<Retrofit> paymentsRetrofitProvider;
    public Provider<Retrofit> doctorProfileRetrofitProvider;
    public Provider<Interceptor> abdmInterceptorProvider;

    /**
     * Each call builds the ABDM OkHttpClient from scratch. It combines the shared client, the ABDM
     * interceptor and a fresh logging interceptor, and nothing here caches the result. The API
     * itself is created from profileRetrofitProvider, so changing that field changes the base
     * Retrofit for ABHA calls.
     */
    public static AbhaNumberApi abhaNumberApi(SingletonCImpl component) {
      return NetworkModule_Companion_ProvidesAbhaNumberApiFactory.providesAbhaNumberApi(NetworkModule_Companion_ProvidesOkHttpClientForAbdmFactory.providesOkHttpClientForAbdm(component.sharedOkHttpClientProvider.get(),
          component.abdmInterceptorProvider.get(),
          NetworkModule_Companion_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor()),
          component.profileRetrofitProvider.get());
    }

    /**
     * Unscoped: every call builds a new repository and a new ResourcesUtils. Only the values from
     * the providers can be shared between calls.
     */
    public static ConsultHomeRepository consultHomeRepository(SingletonCImpl component) {
      return new ConsultHomeRepository(ConsultModule_ConsultHomeApiServiceFactory.consultHomeApiService(component.consultHomeRetrofitProvider.get()),
          component.accountsRepositoryProvider.get(), component.deviceUtils(), (ConsultPreferences) component.consultPreferencesProvider.get(),
          new ResourcesUtils(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)),
          component.schedulerProvider.get());
    }

    /**
     * The book tracker comes from a raw SwitchingProvider and needs a cast. Every other dependency
     * comes from a typed provider or another helper.
     */
    public static ConsultRepository consultRepository(SingletonCImpl component) {
      return new ConsultRepository(ConsultModule_ProvideConsultApiFactory.provideConsultApi(component.consultRetrofitProvider.get()), component.marketPlaceApi(),
          component.accountsRepositoryProvider.get(), (BookTrackerRepository) component.bookTrackerRepositoryProvider.get(), component.plusRepositoryProvider.get(), component.schedulerProvider.get());
    }

    /**
     * A new PaymentUtils is created on every call to this helper.
     */
    public static IPlusNavigator plusNavigator(SingletonCImpl component) {
      return PlusModule_ProvidePlusNavigatorFactory.providePlusNavigator(component.plusRepositoryProvider.get(), component.deepLinkRegistryProvider.get(),
          new PaymentUtils(), (ServiceDeskManager) component.serviceDeskManagerProvider.get());
    }

    public static void injectPlusViewManager(SingletonCImpl component, PlusViewManager manager) {
      // Field injection with an eager get(). The manager's preferenceUtils is set as soon as this
      // runs.
      manager.preferenceUtils = (PreferenceUtils) component.preferenceUtilsProvider.get();
    }

    /**
     * The component argument is unused. Every call builds a new location request and wraps it in a
     * new settings request.
     */
    public static LocationSettingsRequest locationSettingsRequest(SingletonCImpl component) {
      return PriridexLocationModule_ProvideLocationSettingsRequestFactory.provideLocationSettingsRequest(PriridexLocationModule_ProvideLocationRequestFactory.provideLocationRequest());
    }

    /**
     * The local and remote data sources, the repository and the helper are all new on every call.
     * Only the book Retrofit and the preference utilities come from providers.
     */
    public static MyDoctorsHelperImpl myDoctorsHelper(SingletonCImpl component) {
      return new MyDoctorsHelperImpl(new MyDoctorRepository(new MyDoctorLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)),
          new MyDoctorRemoteDataSource(component.bookRetrofitProvider.get(), (PreferenceUtils) component.preferenceUtilsProvider.get())));
    }

    public static PaymentRepository paymentRepository(SingletonCImpl component) {
      return new PaymentRepository(component.paymentsService(), component.accountsRepositoryProvider.get(), component.schedulerProvider.get());
    }

    public static PlusLocalSource plusLocalSource(SingletonCImpl component) {
      // plusDatabaseProvider.get() is called once per DAO, twelve times in all: eight for
      // PlusLocalSource and four more for the nested CovidHomeLocalSource. The DAOs share one
      // database only if that provider hands back the same instance each time. Every call to this
      // helper builds a new PlusLocalSource and a new CovidHomeLocalSource.
      return new PlusLocalSource(PlusDataModule_ProvideSubscriptionDaoFactory.provideSubscriptionDao(component.plusDatabaseProvider.get()),
          PlusDataModule_ProvidePlanDaoFactory.providePlanDao(component.plusDatabaseProvider.get()),
          PlusDataModule_ProvidePlanDetailsDaoFactory.providePlanDetailsDao(component.plusDatabaseProvider.get()),
          PlusDataModule_ProvideMembersDaoFactory.provideMembersDao(component.plusDatabaseProvider.get()),
          PlusDataModule_ProvideUsageDaoFactory.provideUsageDao(component.plusDatabaseProvider.get()),
          PlusDataModule_ProvideUsageDetailsDaoFactory.provideUsageDetailsDao(component.plusDatabaseProvider.get()),
          PlusDataModule_ProvideDoctorInfoDaoFactory.provideDoctorInfoDao(component.plusDatabaseProvider.get()),
          PlusDataModule_ProvideConsultationDataDaoFactory.provideConsultationDataDao(component.plusDatabaseProvider.get()), component.plusPreferenceUtils(),
          component.locationUtils(), new PlusPelManager(CentralBindingModule_ProvidePelManagerFactory.providePelManager()),
          new CovidHomeLocalSource(PlusDataModule_ProvidePlanDaoFactory.providePlanDao(component.plusDatabaseProvider.get()),
          PlusDataModule_ProvideSubscriptionDaoFactory.provideSubscriptionDao(component.plusDatabaseProvider.get()),
          PlusDataModule_ProvideDoctorInfoDaoFactory.provideDoctorInfoDao(component.plusDatabaseProvider.get()),
          PlusDataModule_ProvideConsultationDataDaoFactory.provideConsultationDataDao(component.plusDatabaseProvider.get())));
    }

    public static ProfileNetworkDelegateImpl profileNetworkDelegate(SingletonCImpl component) {
      // preferenceUtilsProvider.get() is called twice, once for AuthHelper and once directly. The
      // two are the same object only if that provider returns one instance.
      return new ProfileNetworkDelegateImpl(new DoctorProfileRepository(component.apiRetrofitProvider.get(), component.consultRetrofitProvider.get(), component.doctorProfileRetrofitProvider.get()),
          new AuthHelper((PreferenceUtils) component.preferenceUtilsProvider.get()), (PreferenceUtils) component.preferenceUtilsProvider.get(), component.accountsRepositoryProvider.get());
    }

    /**
     * The IO dispatcher is passed for two separate constructor parameters. Both receive whatever
     * provideIoDispatcher() returns.
     */
    public static ProviderProfileRepository providerProfileRepository(SingletonCImpl component) {
      return new ProviderProfileRepository(ProviderProfileModule_ProvideProviderProfileApiFactory.provideProviderProfileApi(component.profileRetrofitProvider.get()),
          BookBindingModule_ProvideBookApiServiceFactory.provideBookApiService(component.bookRetrofitProvider.get()),
          DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
          DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher(), component.accountsRepositoryProvider.get());
    }

    public static ReviewRepository reviewRepository(SingletonCImpl component) {
      return new ReviewRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule),
          DoctorReviewProviders_ProvideDoctorReviewServiceFactory.provideDoctorReviewService(component.apiRetrofitProvider.get()),
          component.schedulerProvider.get());
    }

    /**
     * The messaging dependency is wrapped in DoubleCheck.lazy, so building this manager does not
     * resolve it. It is created on first access and then reused.
     */
    public static SalesforceInAppMessagingNotificationManager salesforceInAppMessagingNotificationManager(SingletonCImpl component) {
      return new SalesforceInAppMessagingNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
          DispatchersModule_ProvideMainDispatcherFactory.provideMainDispatcher(), DoubleCheck.lazy(component.salesforceMessagingDependencyProvider));
    }

    public static SettingsClient settingsClient(SingletonCImpl component) {
      return PriridexLocationModule_ProvideLocationClientFactory.provideLocationClient(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
    }

    public static TodoRepository todoRepository(SingletonCImpl component) {
      return new TodoRepository(TodoModule_ProvideTodoRemoteSourceFactory.provideTodoRemoteSource(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
          TodoModule_ProvideTodoServiceFactory.provideTodoService(component.todoRetrofitProvider.get()), (PreferenceUtils) component.preferenceUtilsProvider.get()));
    }

    /**
     * Uses the book Retrofit; changing that field changes the base for these calls.
     */
    public static VnCallHelper vnCallHelper(SingletonCImpl component) {
      return new VnCallHelper(component.bookRetrofitProvider.get());
    }

    /**
     * Instance helpers below build new objects on every call, like the static helpers above. Only
     * the values taken from provider fields can be shared.
     */
    public final PatientDetailsRepository patientDetailsRepository() {
      return new PatientDetailsRepository(PatientDetailsDependencyModule_ForPatientDetailsFactory.forPatientDetails(apiRetrofitProvider.get()),
          schedulerProvider.get());
    }

    public final PaymentSummaryRepository paymentSummaryRepository() {
      // Uses consultHomeRetrofitProvider, the same Retrofit as ConsultHomeRepository, not
      // consultRetrofitProvider.
      return new PaymentSummaryRepository(ConsultModule_ConsultPaymentSummaryApiServiceFactory.consultPaymentSummaryApiService(consultHomeRetrofitProvider.get()),
          accountsRepositoryProvider.get(), schedulerProvider.get());
    }

    public final PaymentsService paymentsService() {
      return PaymentsModule_ProvidesPaymentsServiceFactory.providesPaymentsService(paymentsRetrofitProvider.get());
    }

    public final PlusErrorViewModel plusErrorViewModel() {
      // The view model gets Resources from resources(), which resolves them from the application
      // context on every call.
      return new PlusErrorViewModel(resources(), plusRepositoryProvider.get());
    }

    public final PlusPreferenceUtils plusPreferenceUtils() {
      // A new PlusPreferenceUtils is created on every call. It wraps the shared preferences
      // obtained from the application context.
      return new PlusPreferenceUtils(PlusDataModule_ProvideSharedPrefs$plus_common_productionReleaseFactory.provideSharedPrefs$plus_common_productionRelease(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    public final PlusToolbarViewModel plusToolbarViewModel() {
      // The theme comes from the application context, not from an activity. The view model
      // therefore sees the application's theme.
      return new PlusToolbarViewModel(resources(),
          ApplicationModule_ProvideThemeFactory.provideTheme(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    public final ProfileFeedbackRepository profileFeedbackRepository() {
      return new ProfileFeedbackRepository(FeedbackModule_ProvideFeedbackApiFactory.provideFeedbackApi(profileRetrofitProvider.get()),
          schedulerProvider.get());
    }

    /**
     * Called by both Plus view model helpers; nothing here caches the result.
     */
    public final Resources resources() {
      return ApplicationModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public final SalesforcePreferenceManager salesforcePreferenceManager() {
      return new SalesforcePreferenceManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public final SendbirdConnectionHandler sendbirdConnectionHandler() {
      // The local captures the module once, so the context and the application below both come
      // from the same ApplicationContextModule.
      ApplicationContextModule contextModule;
      return new SendbirdConnectionHandler(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule = applicationContextModule),
          SendbirdModule_ProvideChatApiFactory.provideChatApi(chatRetrofitProvider.get()), accountsRepositoryProvider.get(),
          new ChatPreference(ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextModule)),
          new ChatErrorLoggerImpl(), (ConnectionUtils) connectionUtilsProvider.get(), dispatcherProvider.get());
    }

    public final WhatsAppConsentRepository whatsAppConsentRepository() {
      // A new ThreadMangerImpl is created on every call.
      return new WhatsAppConsentRepository(AccountsModule_ProvideWhatsAppConsentApiServiceFactory.provideWhatsAppConsentApiService(apiRetrofitProvider.get()),
          accountsRepositoryProvider.get(), new ThreadMangerImpl());
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      // No binding contributes to this set, so it is always empty.
      return ImmutableSet.of();
    }

    @Override
    public final void injectConsultationReminderAlarmReceiver(ConsultationReminderAlarmReceiver receiver) {
      // The receiver gets a Lazy wrapper. The reminder dependency is resolved on first get() and
      // reused after that.
      receiver.reminderDependency = DoubleCheck.lazy(consultationReminderDependencyProvider);
    }

    /**
     * Every field here is a Lazy wrapper except two. The worker factory is built right away, but
     * its map holds providers, so no worker factory is created here. providerProfileAbTestUtils is
     * fetched with get(), so that instance is created while the application is being injected. The
     * worker map keys must match each worker's fully qualified class name. Guava's ImmutableMap.of
     * rejects duplicate keys, so two workers registered under one name fail at injection time.
     */
    @Override
    public final void injectFabricApplication(FabricApplication application) {
      application.appLifeCycle = DoubleCheck.lazy(appLifeCycleProvider);
      application.firstAppDependency = DoubleCheck.lazy(firstAppDependencyProvider);
      application.preferenceUtils = DoubleCheck.lazy(preferenceUtilsProvider);
      application.secondAppDependency = DoubleCheck.lazy(secondAppDependencyProvider);
      application.thirdAppDependency = DoubleCheck.lazy(thirdAppDependencyProvider);
      application.fourthAppDependency = DoubleCheck.lazy(fourthAppDependencyProvider);
      application.fifthAppDependency = DoubleCheck.lazy(fifthAppDependencyProvider);
      application.sixthAppDependency = DoubleCheck.lazy(sixthAppDependencyProvider);
      application.seventhAppDependency = DoubleCheck.lazy(seventhAppDependencyProvider);
      application.eighthAppDependency = DoubleCheck.lazy(eighthAppDependencyProvider);
      application.ninthAppDependency = DoubleCheck.lazy(ninthAppDependencyProvider);
      // Worker factories are keyed by the fully qualified worker class name.
      application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of("com.priridex.fabric.clientauth.ClientAuthRegistrationWorker",
          clientAuthRegistrationWorkerFactoryProvider, "com.priridex.fabric.module.order.sync.OrderWorker", orderWorkerFactoryProvider,
          "com.priridex.fabric.salesforce.SalesforceAccountUUIDSyncWorker", salesforceAccountUuidSyncWorkerFactoryProvider,
          "com.priridex.fabric.salesforce.SalesforceCredentialSyncWorker", salesforceCredentialSyncWorkerFactoryProvider,
          "com.priridex.feature.chats.sendbird.data.SendbirdConnectionWorker", sendbirdConnectionWorkerFactoryProvider));
      application.phrApplication = DoubleCheck.lazy(phrApplicationProvider);
      application.tenthAppDependency = DoubleCheck.lazy(tenthAppDependencyProvider);
      application.accountsRepository = DoubleCheck.lazy(accountsRepositoryProvider);
      application.consultPreferences = DoubleCheck.lazy(consultPreferencesProvider);
      application.deepLinkRegistry = DoubleCheck.lazy(deepLinkRegistryProvider);
      application.plusRepository = DoubleCheck.lazy(plusRepositoryProvider);
      application.eleventhAppDependency = DoubleCheck.lazy(eleventhAppDependencyProvider);
      application.appsFlyerDeepLinkListener = DoubleCheck.lazy(appsFlyerDeepLinkListenerProvider);
      application.twelfthAppDependency = DoubleCheck.lazy(twelfthAppDependencyProvider);
      // This is the only eager get() in this method, so any work that provider does runs during
      // application injection, not on first use.
      application.providerProfileAbTestUtils = (ProviderProfileAbTestUtils) providerProfileAbTestUtilsProvider.get();
      application.tracker = DoubleCheck.lazy(trackerProvider);
      application.thirteenthAppDependency = DoubleCheck.lazy(thirteenthAppDependencyProvider);
    }

    @Override
    public final void injectLocalReminderReceiver(LocalReminderReceiver receiver) {}

    @Override
    public final void injectTimeOnChangeReceiver(TimeOnChangeReceiver receiver) {
      // Eager get(), so the preference utilities exist by the time this method returns.
      receiver.preferenceUtils = (PreferenceUtils) preferenceUtilsProvider.get();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // The child builder receives the singleton component so activity-retained components can
      // reach its bindings.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      // Service components are also built on top of this singleton component.
      return new ServiceCBuilder(singletonCImpl);
    }
  }
}
