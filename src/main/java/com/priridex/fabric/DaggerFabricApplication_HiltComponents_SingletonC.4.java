package com.priridex.fabric;
import androidx.lifecycle.SavedStateHandle;
import com.priridex.core.network.caching.CacheManager;
import com.priridex.core.network.caching.ManifestDownloadService;
import com.priridex.fabric.appointment.misc.MarketplaceGcmProcessor;
import com.priridex.fabric.backgroundtasks.taskhandlers.AppUpgradeHelper;
import com.priridex.fabric.backgroundtasks.taskhandlers.AppointmentsTaskHandler;
import com.priridex.fabric.backgroundtasks.taskhandlers.CommonTaskHandler;
import com.priridex.fabric.backgroundtasks.taskhandlers.NotificationsTaskHandler;
import com.priridex.fabric.backgroundtasks.taskhandlers.PhrTaskHandler;
import com.priridex.fabric.consult.service.ConsultService;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.interfaces.phr.IPhrHelper;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.network.caching.WebViewService;
import com.priridex.fabric.core.network.di.CachingModule_ProvideStaticApiFactory;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.SpotlightPhoneCallHelper;
import com.priridex.fabric.di.module.ApplicationModule_ProvideBackgroundTaskHelperFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRequestTickleFactory;
import com.priridex.fabric.fit.misc.FitJobIntentService;
import com.priridex.fabric.module.order.OrderService;
import com.priridex.fabric.module.order.backgroundtasks.taskhandlers.OrderTaskHandler;
import com.priridex.fabric.module.order.data.DrugRequestHelper;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.notification.FcmService;
import com.priridex.fabric.notification.GCMFactory;
import com.priridex.fabric.notification.GcmNotificationHandler;
import com.priridex.fabric.notification.GenericGCMProcessor;
import com.priridex.fabric.phr.PhrIntentService;
import com.priridex.fabric.phr.reminder.scheduler.ReminderSchedulerService;
import com.priridex.fabric.phr.sync.PhrSyncService;
import com.priridex.fabric.salesforce.SalesforceGcmProcessor;
import com.priridex.fabric.service.FabricService;
import com.priridex.fabric.utils.RemoteLogoutHelper;
import com.priridex.feature.consult.video.VideoHelper;
import com.priridex.feature.consult.video.call.CallConnectionService;
import com.priridex.feature.consult.video.data.VideoConsultRepository;
import com.priridex.feature.consult.video.di.VideoConsultModule_ProvideVideoConsultApiFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Root holder for the nested component implementations. Every nested component keeps a reference
 * to the one SingletonComponentImpl, which supplies all shared bindings.
 */
@DaggerGenerated
public final class DaggerFabricApplication_HiltComponents_SingletonC {

  public static final class ViewWithFragmentComponent2 extends FabricApplication_HiltComponents.ViewWithFragmentC {

  }

  public static final class ActivityRetainedComponentImpl extends FabricApplication_HiltComponents.ActivityRetainedC {
    /**
     * This is kept as a field so builders receive the owning retained component as well as the
     * singleton one.
     */
    public final ActivityRetainedComponentImpl activityRetainedC = this;

    public final SingletonComponentImpl singletonC;

    public Provider<ActivityRetainedLifecycle> lifecycle;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
      this.singletonC = singletonC;
      // DoubleCheck builds the lifecycle once per retained component, thread-safely. Repeat calls
      // to getActivityRetainedLifecycle() get that same instance.
      this.lifecycle = DoubleCheck.provider(new LifecycleProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a fresh builder tied to this retained component and the shared singleton
      // component.
      return new ActivityCBuilder(singletonC, activityRetainedC);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle.get();
    }

    public static final class LifecycleProvider<T> implements Provider<T> {
      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // The unchecked cast holds only while this provider is stored as
        // Provider<ActivityRetainedLifecycle>. Any other T would fail with ClassCastException at
        // the caller.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * One instance per injected service or task handler. Providers held here share the singleton
   * bindings but keep any cached WebViewService to this instance.
   */
  public static final class ServiceComponentImpl extends FabricApplication_HiltComponents.ServiceC {
    public final SingletonComponentImpl singletonC;

    public Provider<WebViewService> staticApiProvider;

    public SwitchingProvider appUpgradeHelperProvider;

    public SwitchingProvider drugRequestHelperProvider;

    public SwitchingProvider gcmNotificationHandlerProvider;

    public SwitchingProvider orderRequestHelperProvider;

    public SwitchingProvider videoConsultRepositoryProvider;

    /**
     * The constructor only wires providers. Nothing is built until get() is called, so creating
     * this component costs no network or disk setup.
     */
    public ServiceComponentImpl(SingletonComponentImpl singletonC) {
      this.singletonC = singletonC;
      // SingleCheck makes this the only binding here that is cached: after the first successful
      // get() the same WebViewService is returned for this ServiceComponentImpl. Two threads
      // racing on the first call may each build one, and then either may be kept. Every other
      // SwitchingProvider below builds a new object on each get().
      this.staticApiProvider = SingleCheck.provider(new SwitchingProvider<WebViewService>(singletonC, this, 0));
      this.appUpgradeHelperProvider = new SwitchingProvider<>(singletonC, this, 1);
      this.drugRequestHelperProvider = new SwitchingProvider<>(singletonC, this, 2);
      this.gcmNotificationHandlerProvider = new SwitchingProvider<>(singletonC, this, 3);
      this.orderRequestHelperProvider = new SwitchingProvider<>(singletonC, this, 4);
      this.videoConsultRepositoryProvider = new SwitchingProvider<>(singletonC, this, 5);
    }

    @Override
    public final void injectFabricService(FabricService fabricService) {
      // requestTickle is obtained anew on each injection from the application context, not shared
      // through a field.
      fabricService.requestTickle = NetworkModule_ProvideRequestTickleFactory.provideRequestTickle(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      fabricService.plusRepository = singletonC.plusRepositoryProvider.get();
      // accountsRepository and the other singleton lazies defer the first lookup until the service
      // reads them. plusRepository above is resolved right away.
      fabricService.accountsRepository = DoubleCheck.lazy(singletonC.accountsRepositoryProvider);
      fabricService.appShortcutHelper = DoubleCheck.lazy(singletonC.appShortcutHelperProvider);
      // DoubleCheck.lazy caches per Lazy, not per binding. The orderRequestHelper provider is not
      // scoped, so each injected Lazy builds its own instance on first get(), and later get()
      // calls on that Lazy return it.
      fabricService.orderRequestHelper = DoubleCheck.lazy(orderRequestHelperProvider);
      fabricService.appUpgradeHelper = DoubleCheck.lazy(appUpgradeHelperProvider);
      fabricService.authenticationHelper = DoubleCheck.lazy(singletonC.authenticationHelperProvider);
      fabricService.drugRequestHelper = DoubleCheck.lazy(drugRequestHelperProvider);
      fabricService.fireBaseUtils = DoubleCheck.lazy(singletonC.fireBaseUtilsProvider);
    }

    /**
     * No fields are assigned. The service instance is left as passed in.
     */
    @Override
    public final void injectConsultService(ConsultService consultService) {
    }

    @Override
    public final void injectOrderService(OrderService orderService) {
      // This cast relies on phrHelperProvider yielding an IPhrHelper. A mismatch fails here at
      // injection, not later at use.
      orderService.phrHelper = (IPhrHelper) singletonC.phrHelperProvider.get();
      orderService.backgroundTaskHelper = ApplicationModule_ProvideBackgroundTaskHelperFactory.provideBackgroundTaskHelper();
      orderService.preferenceUtils = (PreferenceUtils) singletonC.preferenceUtilsProvider.get();
      orderService.plusRepository = singletonC.plusRepositoryProvider.get();
    }

    @Override
    public final void injectFcmService(FcmService fcmService) {
      // preferenceUtils is deferred, but internalLinkManager is resolved during injection. Any
      // failure in building it surfaces when the FcmService is injected.
      fcmService.preferenceUtils = DoubleCheck.lazy(singletonC.preferenceUtilsProvider);
      fcmService.internalLinkManager = (InternalLinkManager) singletonC.internalLinkManagerProvider.get();
    }

    @Override
    public final void injectCommonTaskHandler(CommonTaskHandler commonTaskHandler) {
      // This Lazy and the one in injectFabricService wrap the same provider but build separate
      // AppUpgradeHelper instances.
      commonTaskHandler.appUpgradeHelper = DoubleCheck.lazy(appUpgradeHelperProvider);
      commonTaskHandler.plusRepository = singletonC.plusRepositoryProvider.get();
      // This get() is eager: a new DrugRequestHelper, with its PreferenceUtils and plus repository
      // lookups, is built during injection. This differs from the lazy field in FabricService.
      commonTaskHandler.drugRequestHelper = (DrugRequestHelper) drugRequestHelperProvider.get();
    }

    @Override
    public final void injectAppointmentsTaskHandler(AppointmentsTaskHandler appointmentsTaskHandler) {
    }

    @Override
    public final void injectNotificationsTaskHandler(NotificationsTaskHandler notificationsTaskHandler) {
      // The handler graph in case 3 is built only on the first get() of this Lazy. Tasks that
      // never touch notifications skip it.
      notificationsTaskHandler.gcmNotificationHandler = DoubleCheck.lazy(gcmNotificationHandlerProvider);
      // The plus repository is deferred here, unlike the eager lookups in the other inject
      // methods.
      notificationsTaskHandler.plusRepositoryLazy = DoubleCheck.lazy(singletonC.plusRepositoryProvider);
      notificationsTaskHandler.requestTickle = NetworkModule_ProvideRequestTickleFactory.provideRequestTickle(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    @Override
    public final void injectPhrTaskHandler(PhrTaskHandler phrTaskHandler) {
    }

    @Override
    public final void injectPhrIntentService(PhrIntentService phrIntentService) {
    }

    @Override
    public final void injectOrderTaskHandler(OrderTaskHandler orderTaskHandler) {
      orderTaskHandler.plusRepository = singletonC.plusRepositoryProvider.get();
    }

    @Override
    public final void injectPhrSyncService(PhrSyncService phrSyncService) {
    }

    @Override
    public final void injectReminderSchedulerService(ReminderSchedulerService reminderSchedulerService) {
    }

    @Override
    public final void injectFitJobIntentService(FitJobIntentService fitJobIntentService) {
    }

    @Override
    public final void injectCallConnectionService(CallConnectionService callConnectionService) {
      callConnectionService.repository = DoubleCheck.lazy(videoConsultRepositoryProvider);
    }

    @Override
    public final void injectManifestDownloadService(ManifestDownloadService manifestDownloadService) {
      // Repeated injections from one component share one WebViewService through the SingleCheck
      // above.
      manifestDownloadService.webViewService = staticApiProvider.get();
      // Each injection gets its own CacheManager. Two services injected here do not share one.
      manifestDownloadService.cacheManager = new CacheManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * One class stands in for several bindings. The id chosen at construction picks the binding,
     * and the unchecked cast relies on the id matching the field's intended type.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonC;

      public final ServiceComponentImpl serviceC;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonC, ServiceComponentImpl serviceC,
          int id) {
        this.singletonC = singletonC;
        this.serviceC = serviceC;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public final T get() {
        // The id must equal the index given to the constructor at the field assignments above. An
        // id with no case reaches the default and fails with AssertionError, so adding a binding
        // needs both a new case and a new field.
        switch (id) {
          case 0: // com.priridex.fabric.core.network.caching.WebViewService
          // baseRetrofit is read from the singleton at build time. Because of the SingleCheck
          // wrapper, this runs once per component in normal use.
          return (T) CachingModule_ProvideStaticApiFactory.provideStaticApi(singletonC.baseRetrofit.get());

          case 1: // com.priridex.fabric.backgroundtasks.taskhandlers.AppUpgradeHelper
          // The context, preferences and accounts repository are resolved each time a new helper
          // is built.
          return (T) new AppUpgradeHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), (PreferenceUtils) singletonC.preferenceUtilsProvider.get(), singletonC.accountsRepositoryProvider.get());

          case 2: // com.priridex.fabric.module.order.data.DrugRequestHelper
          return (T) new DrugRequestHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), (PreferenceUtils) singletonC.preferenceUtilsProvider.get(), singletonC.plusRepositoryProvider.get());

          // The steps keep this order. accountsRepository is set on the generic processor before
          // the processor goes into GCMFactory. The handler's own fields are assigned after its
          // constructor, so the handler's constructor must not rely on internalLinkManager or
          // preferenceUtils.
          case 3: { // com.priridex.fabric.notification.GcmNotificationHandler
            // serviceC.singletonC is the same object as singletonC, because ServiceComponentImpl
            // passes both into each SwitchingProvider. Either path gives the same bindings.
            GenericGCMProcessor genericProcessor = new GenericGCMProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(serviceC.singletonC.applicationContextModule), (PreferenceUtils) serviceC.singletonC.preferenceUtilsProvider.get(), serviceC.singletonC.createDiagnosticsUtils());
            genericProcessor.accountsRepository = serviceC.singletonC.accountsRepositoryProvider.get();
            MarketplaceGcmProcessor marketplaceProcessor = new MarketplaceGcmProcessor((InternalLinkManager) serviceC.singletonC.internalLinkManagerProvider.get());
            RemoteLogoutHelper remoteLogoutHelper = (RemoteLogoutHelper) serviceC.singletonC.remoteLogoutHelperProvider.get();
            SalesforceGcmProcessor salesforceProcessor = new SalesforceGcmProcessor(SingletonComponentImpl.createSalesforceInAppMessagingNotificationManager(serviceC.singletonC));
            GcmNotificationHandler handler = new GcmNotificationHandler(new GCMFactory(genericProcessor, marketplaceProcessor, remoteLogoutHelper, salesforceProcessor));
            handler.internalLinkManager = (InternalLinkManager) serviceC.singletonC.internalLinkManagerProvider.get();
            handler.preferenceUtils = (PreferenceUtils) serviceC.singletonC.preferenceUtilsProvider.get();
            return (T) handler;
          }

          case 4: // com.priridex.fabric.module.order.data.OrderRequestHelper
          return (T) new OrderRequestHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), (PreferenceUtils) singletonC.preferenceUtilsProvider.get(), (MarketingRepository) singletonC.marketingRepositoryProvider.get(), singletonC.plusRepositoryProvider.get());

          case 5: // com.priridex.feature.consult.video.data.VideoConsultRepository
          // This mixes serviceC.singletonC and singletonC. Both refer to one
          // SingletonComponentImpl, so the repository's parts come from a single graph.
          return (T) new VideoConsultRepository(new VideoHelper(ApplicationContextModule_ProvideContextFactory.provideContext(serviceC.singletonC.applicationContextModule), serviceC.singletonC.dispatcherProvider.get()), (PreferenceUtils) singletonC.preferenceUtilsProvider.get(), VideoConsultModule_ProvideVideoConsultApiFactory.provideVideoConsultApi(singletonC.consultApiRetrofitProvider.get()));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per view model scope. It holds the SavedStateHandle given at creation, and the
   * singleton component it uses for shared bindings.
   */
  public static final class ViewModelImpl extends FabricApplication_HiltComponents.ViewModelC {
    public final SingletonComponentImpl singletonC;

    public final SavedStateHandle savedStateHandle;

    // Each provider builds the view-model binding whose id is in its name.
    public ViewModelSwitchingProvider viewModelProvider0;
    public ViewModelSwitchingProvider viewModelProvider1;
    public ViewModelSwitchingProvider viewModelProvider2;
    public ViewModelSwitchingProvider viewModelProvider3;
    public ViewModelSwitchingProvider viewModelProvider4;
    public ViewModelSwitchingProvider viewModelProvider5;
    public ViewModelSwitchingProvider viewModelProvider6;
    public ViewModelSwitchingProvider viewModelProvider7;
    public ViewModelSwitchingProvider viewModelProvider8;
    public ViewModelSwitchingProvider viewModelProvider9;
    public ViewModelSwitchingProvider viewModelProvider10;
    public ViewModelSwitchingProvider viewModelProvider11;
    public ViewModelSwitchingProvider viewModelProvider12;
    public ViewModelSwitchingProvider viewModelProvider13;
    public ViewModelSwitchingProvider viewModelProvider14;
    public ViewModelSwitchingProvider viewModelProvider15;
    public ViewModelSwitchingProvider viewModelProvider16;
    public ViewModelSwitchingProvider viewModelProvider17;
    public ViewModelSwitchingProvider viewModelProvider18;
    public ViewModelSwitchingProvider viewModelProvider19;
    public ViewModelSwitchingProvider viewModelProvider20;
    public ViewModelSwitchingProvider viewModelProvider21;
    public ViewModelSwitchingProvider viewModelProvider22;
    public ViewModelSwitchingProvider viewModelProvider23;
    public ViewModelSwitchingProvider viewModelProvider24;
    public ViewModelSwitchingProvider viewModelProvider25;
    public ViewModelSwitchingProvider viewModelProvider26;
    public ViewModelSwitchingProvider viewModelProvider27;
    public ViewModelSwitchingProvider viewModelProvider28;
    public ViewModelSwitchingProvider viewModelProvider29;
    public ViewModelSwitchingProvider viewModelProvider30;
    public ViewModelSwitchingProvider viewModelProvider31;
    public ViewModelSwitchingProvider viewModelProvider32;
    public ViewModelSwitchingProvider viewModelProvider33;
    public ViewModelSwitchingProvider viewModelProvider34;
    public ViewModelSwitchingProvider viewModelProvider35;
    public ViewModelSwitchingProvider viewModelProvider36;
    public ViewModelSwitchingProvider viewModelProvider37;
    public ViewModelSwitchingProvider viewModelProvider38;
    public ViewModelSwitchingProvider viewModelProvider40;
    public ViewModelSwitchingProvider viewModelProvider39;
    public ViewModelSwitchingProvider viewModelProvider41;
    public ViewModelSwitchingProvider viewModelProvider42;
    public ViewModelSwitchingProvider viewModelProvider43;
    public ViewModelSwitchingProvider viewModelProvider44;
    public ViewModelSwitchingProvider viewModelProvider45;
    public ViewModelSwitchingProvider viewModelProvider46;
    public ViewModelSwitchingProvider viewModelProvider47;
    public ViewModelSwitchingProvider viewModelProvider48;
    public ViewModelSwitchingProvider viewModelProvider49;
    public ViewModelSwitchingProvider viewModelProvider50;
    public ViewModelSwitchingProvider viewModelProvider51;
    public ViewModelSwitchingProvider viewModelProvider52;
    public ViewModelSwitchingProvider viewModelProvider53;
    public ViewModelSwitchingProvider viewModelProvider54;
    public ViewModelSwitchingProvider viewModelProvider55;
    public ViewModelSwitchingProvider viewModelProvider56;
    public ViewModelSwitchingProvider viewModelProvider57;
    public ViewModelSwitchingProvider viewModelProvider58;
    public ViewModelSwitchingProvider viewModelProvider60;
    public ViewModelSwitchingProvider viewModelProvider59;
    public ViewModelSwitchingProvider viewModelProvider61;
    public ViewModelSwitchingProvider viewModelProvider62;
    public ViewModelSwitchingProvider viewModelProvider63;

    public ViewModelImpl(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedC, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.savedStateHandle = savedStateHandleParam;
      this.viewModelProvider0 = new ViewModelSwitchingProvider<>(singletonC, this, 0);
      this.viewModelProvider1 = new ViewModelSwitchingProvider<>(singletonC, this, 1);
      this.viewModelProvider2 = new ViewModelSwitchingProvider<>(singletonC, this, 2);
      this.viewModelProvider3 = new ViewModelSwitchingProvider<>(singletonC, this, 3);
      this.viewModelProvider4 = new ViewModelSwitchingProvider<>(singletonC, this, 4);
      this.viewModelProvider5 = new ViewModelSwitchingProvider<>(singletonC, this, 5);
      this.viewModelProvider6 = new ViewModelSwitchingProvider<>(singletonC, this, 6);
      this.viewModelProvider7 = new ViewModelSwitchingProvider<>(singletonC, this, 7);
      this.viewModelProvider8 = new ViewModelSwitchingProvider<>(singletonC, this, 8);
      this.viewModelProvider9 = new ViewModelSwitchingProvider<>(singletonC, this, 9);
      this.viewModelProvider10 = new ViewModelSwitchingProvider<>(singletonC, this, 10);
      this.viewModelProvider11 = new ViewModelSwitchingProvider<>(singletonC, this, 11);
      this.viewModelProvider12 = new ViewModelSwitchingProvider<>(singletonC, this, 12);
      this.viewModelProvider13 = new ViewModelSwitchingProvider<>(singletonC, this, 13);
      this.viewModelProvider14 = new ViewModelSwitchingProvider<>(singletonC, this, 14);
      this.viewModelProvider15 = new ViewModelSwitchingProvider<>(singletonC, this, 15);
      this.viewModelProvider16 = new ViewModelSwitchingProvider<>(singletonC, this, 16);
      this.viewModelProvider17 = new ViewModelSwitchingProvider<>(singletonC, this, 17);
      this.viewModelProvider18 = new ViewModelSwitchingProvider<>(singletonC, this, 18);
      this.viewModelProvider19 = new ViewModelSwitchingProvider<>(singletonC, this, 19);
      this.viewModelProvider20 = new ViewModelSwitchingProvider<>(singletonC, this, 20);
      this.viewModelProvider21 = new ViewModelSwitchingProvider<>(singletonC, this, 21);
      this.viewModelProvider22 = new ViewModelSwitchingProvider<>(singletonC, this, 22);
      this.viewModelProvider23 = new ViewModelSwitchingProvider<>(singletonC, this, 23);
      this.viewModelProvider24 = new ViewModelSwitchingProvider<>(singletonC, this, 24);
      this.viewModelProvider25 = new ViewModelSwitchingProvider<>(singletonC, this, 25);
      this.viewModelProvider26 = new ViewModelSwitchingProvider<>(singletonC, this, 26);
      this.viewModelProvider27 = new ViewModelSwitchingProvider<>(singletonC, this, 27);
      this.viewModelProvider28 = new ViewModelSwitchingProvider<>(singletonC, this, 28);
      this.viewModelProvider29 = new ViewModelSwitchingProvider<>(singletonC, this, 29);
      this.viewModelProvider30 = new ViewModelSwitchingProvider<>(singletonC, this, 30);
      this.viewModelProvider31 = new ViewModelSwitchingProvider<>(singletonC, this, 31);
      this.viewModelProvider32 = new ViewModelSwitchingProvider<>(singletonC, this, 32);
      this.viewModelProvider33 = new ViewModelSwitchingProvider<>(singletonC, this, 33);
      this.viewModelProvider34 = new ViewModelSwitchingProvider<>(singletonC, this, 34);
      this.viewModelProvider35 = new ViewModelSwitchingProvider<>(singletonC, this, 35);
      this.viewModelProvider36 = new ViewModelSwitchingProvider<>(singletonC, this, 36);
      this.viewModelProvider37 = new ViewModelSwitchingProvider<>(singletonC, this, 37);
      this.viewModelProvider38 = new ViewModelSwitchingProvider<>(singletonC, this, 38);
      this.viewModelProvider40 = new ViewModelSwitchingProvider<>(singletonC, this, 40);
      this.viewModelProvider39 = new ViewModelSwitchingProvider<>(singletonC, this, 39);
      this.viewModelProvider41 = new ViewModelSwitchingProvider<>(singletonC, this, 41);
      this.viewModelProvider42 = new ViewModelSwitchingProvider<>(singletonC, this, 42);
      this.viewModelProvider43 = new ViewModelSwitchingProvider<>(singletonC, this, 43);
      this.viewModelProvider44 = new ViewModelSwitchingProvider<>(singletonC, this, 44);
      this.viewModelProvider45 = new ViewModelSwitchingProvider<>(singletonC, this, 45);
      this.viewModelProvider46 = new ViewModelSwitchingProvider<>(singletonC, this, 46);
      this.viewModelProvider47 = new ViewModelSwitchingProvider<>(singletonC, this, 47);
      this.viewModelProvider48 = new ViewModelSwitchingProvider<>(singletonC, this, 48);
      this.viewModelProvider49 = new ViewModelSwitchingProvider<>(singletonC, this, 49);
      this.viewModelProvider50 = new ViewModelSwitchingProvider<>(singletonC, this, 50);
      this.viewModelProvider51 = new ViewModelSwitchingProvider<>(singletonC, this, 51);
      this.viewModelProvider52 = new ViewModelSwitchingProvider<>(singletonC, this, 52);
      this.viewModelProvider53 = new ViewModelSwitchingProvider<>(singletonC, this, 53);
      this.viewModelProvider54 = new ViewModelSwitchingProvider<>(singletonC, this, 54);
      this.viewModelProvider55 = new ViewModelSwitchingProvider<>(singletonC, this, 55);
      this.viewModelProvider56 = new ViewModelSwitchingProvider<>(singletonC, this, 56);
      this.viewModelProvider57 = new ViewModelSwitchingProvider<>(singletonC, this, 57);
      this.viewModelProvider58 = new ViewModelSwitchingProvider<>(singletonC, this, 58);
      this.viewModelProvider60 = new ViewModelSwitchingProvider<>(singletonC, this, 60);
      this.viewModelProvider59 = new ViewModelSwitchingProvider<>(singletonC, this, 59);
      this.viewModelProvider61 = new ViewModelSwitchingProvider<>(singletonC, this, 61);
      this.viewModelProvider62 = new ViewModelSwitchingProvider<>(singletonC, this, 62);
      this.viewModelProvider63 = new ViewModelSwitchingProvider<>(singletonC, this, 63);
    }

    /**
     * A new SpotlightPhoneCallHelper on every call. bookRetrofit and the two repositories are
     * looked up from the singleton each time.
     */
    public final SpotlightPhoneCallHelper spotlightPhoneCallHelper() {
      return new SpotlightPhoneCallHelper(singletonC.bookRetrofit.get(), (HomeAttributionRepository) singletonC.homeAttributionProvider.get(),
          (BookTrackerRepository) singletonC.bookTrackerRepositoryProvider.get());
    }
  }
}
