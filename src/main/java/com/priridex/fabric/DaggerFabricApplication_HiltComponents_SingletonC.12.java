package com.priridex.fabric;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import com.zenvania.droid.plus.di.PlusModule;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.abdm.tracking.AbhaTrackingHelper;
import com.priridex.accounts.utils.AccountsEventsTracker;
import com.priridex.accounts.utils.AccountsUtils;
import com.priridex.appointments.di.AppointmentsModule;
import com.priridex.fabric.configurable.fields.di.DynamicOptionsRepositoryModule;
import com.priridex.fabric.controller.di.NetworkModule;
import com.priridex.fabric.controller.utils.BackupHelper;
import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.cowin.vaccination.di.CowinModule;
import com.priridex.fabric.di.module.DispatchersModule;
import com.priridex.fabric.di.module.FirebaseModule;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitDoseFactory;
import com.priridex.fabric.di.module.OffersListViewModelFactoryModule;
import com.priridex.fabric.di.module.findandbook.AppointmentDetailsModule;
import com.priridex.fabric.di.module.findandbook.SearchResultRepositoryModule;
import com.priridex.fabric.doctorreview.di.DoctorReviewProviders;
import com.priridex.fabric.home.aurora.di.HomeV2Module;
import com.priridex.fabric.home.aurora.utils.AppHomeEventTracker;
import com.priridex.fabric.landingpage.di.LandingPageModule;
import com.priridex.fabric.landingpage.utils.LandingPageEventTracker;
import com.priridex.fabric.location.di.PriridexLocationModule;
import com.priridex.fabric.module.consult.home.utils.ConsultHomeEventTracker;
import com.priridex.fabric.module.consult.misc.ChatBottomViewHelper;
import com.priridex.fabric.module.consult.summary.PaymentHelper;
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayUtil;
import com.priridex.fabric.module.order.data.DrugDbReader;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvidesOrderHomeApiFactory;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeEventTracker;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel;
import com.priridex.fabric.module.order.newHomeV2.data.OrderHomeRepository;
import com.priridex.fabric.module.order.utils.RxLocationHelper;
import com.priridex.fabric.onboarding.utils.OnBoardingEventsTracker;
import com.priridex.fabric.phr.di.PhrModule;
import com.priridex.fabric.search.di.SearchModule;
import com.priridex.fabric.search.omni.utils.SearchHomeEventTracker;
import com.priridex.fabric.search.resulthelpers.LimitedChoiceUtil;
import com.priridex.home.utils.SectionAllCardsEventTracker;
import com.priridex.pdp.di.PdpModule;
import com.priridex.profile.feedback.di.FeedbackModule;
import com.priridex.sdui.compose.di.SduiModule;
import com.priridex.search.utils.SearchUtils;
import com.priridex.video.di.VideoModule;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerFabricApplication_HiltComponents_SingletonC {
  /**
   * Carries no bindings of its own, so building it needs only the view check in its builder.
   */
  public static final class ViewComponentImpl extends FabricApplication_HiltComponents.ViewC {
  }

  /**
   * Fragment-level component. It holds its parent singleton, activity-retained and activity
   * components so fragment bindings can reach wider-scoped objects. Its provider fields belong to
   * this one fragment component.
   */
  public static final class FragmentComponentImpl extends FabricApplication_HiltComponents.FragmentC {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public FragmentProviderSwitch onBoardingEventsTrackerProvider;

    public FragmentProviderSwitch paymentHelperProvider;

    public FragmentProviderSwitch appHomeEventTrackerProvider;

    public Provider<QuickPayUtil> quickPayUtilProvider;

    public FragmentProviderSwitch searchUtilsProvider;

    public FragmentProviderSwitch searchEventTrackerProvider;

    public Provider<Retrofit> retrofitDoseProvider;

    public FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * The two SuccessFragment overloads differ only by package, so both use fully qualified names.
     * Each injection assigns a fresh AbhaTrackingHelper to the fragment field.
     */
    @Override
    public final void injectSuccessFragment(
        com.priridex.abdm.ui.login.abha.success.SuccessFragment fragment) {
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectSuccessFragment(
        com.priridex.abdm.ui.login.mobile.success.SuccessFragment fragment) {
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    // Creates the fragment-scoped binding selected by its index.
    public static final class FragmentProviderSwitch<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final FragmentComponentImpl fragmentCImpl;

      public final int index;

      public FragmentProviderSwitch(SingletonComponentImpl singletonCImpl,
          FragmentComponentImpl fragmentCImpl, int index) {
        this.singletonCImpl = singletonCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.index = index;
      }

      @Override
      public final T get() {
        // The index picks which binding to build, so each case number must keep matching the index
        // the provider was created with. No case caches its result: every get() constructs a new
        // object, and only the dependencies fetched from singletonCImpl are shared.
        switch (index) {
          case 0: // com.priridex.accounts.utils.AccountsEventsTracker
          // A new BackupHelper and a new AccountsUtils are built for every tracker instance. Only
          // the repository and remote config come from shared singleton providers.
          return (T) new AccountsEventsTracker(new BackupHelper(singletonCImpl.accountsRepositoryProvider.get()), new AccountsUtils((FirebaseRemoteConfig) fragmentCImpl.singletonCImpl.firebaseRemoteConfigProvider.get()));

          case 1: // com.priridex.fabric.onboarding.utils.OnBoardingEventsTracker
          // The Context passed here comes from the application context module, so these helpers
          // and trackers hold the application context, not the fragment's or activity's.
          return (T) new OnBoardingEventsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.priridex.fabric.module.consult.misc.ChatBottomViewHelper
          return (T) new ChatBottomViewHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.priridex.fabric.module.consult.summary.PaymentHelper
          // createConsultRepository is called anew for each PaymentHelper, while preferences,
          // analytics, navigator and attribution are fetched from singleton providers.
          return (T) new PaymentHelper((PreferenceUtils) singletonCImpl.preferenceUtilsProvider.get(), SingletonComponentImpl.createConsultRepository(singletonCImpl), (FirebaseAnalyticsManager) singletonCImpl.firebaseAnalyticsManagerProvider.get(), (HomeNavigator) singletonCImpl.homeNavigatorProvider.get(), (HomeAttributionRepository) singletonCImpl.homeAttributionProvider.get());

          case 4: // com.priridex.fabric.home.aurora.utils.AppHomeEventTracker
          return (T) new AppHomeEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (HomeAttributionRepository) singletonCImpl.homeAttributionProvider.get());

          case 5: // com.priridex.fabric.landingpage.utils.LandingPageEventTracker
          return (T) new LandingPageEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (HomeAttributionRepository) singletonCImpl.homeAttributionProvider.get());

          case 6: // com.priridex.fabric.module.consult.home.utils.ConsultHomeEventTracker
          return (T) new ConsultHomeEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (HomeAttributionRepository) singletonCImpl.homeAttributionProvider.get());

          case 7: // com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayUtil
          // QuickPayUtil gets a plus local source built per call through the singleton component.
          return (T) new QuickPayUtil(SingletonComponentImpl.createPlusLocalSource(singletonCImpl));

          case 8: // com.priridex.fabric.module.order.newHomeV2.OrderHomeEventTracker
          return (T) new OrderHomeEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (HomeAttributionRepository) singletonCImpl.homeAttributionProvider.get());

          case 9: // com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel.Factory
          // The returned factory takes the DrugDbReader from the caller at create() time.
          // Everything else is fetched from the singleton component on each create() call, so
          // every view model gets its own OrderHomeRepository.
          return (T) new OrderHomeViewModel.Factory() {
            @Override
            public final OrderHomeViewModel create(DrugDbReader drugDbReader) {
              return new OrderHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), new OrderHomeRepository(ApplicationContextModule_ProvideContextFactory.provideContext(fragmentCImpl.singletonCImpl.applicationContextModule), OrderRepositoryModule_Companion_ProvidesOrderHomeApiFactory.providesOrderHomeApi(fragmentCImpl.singletonCImpl.consultHomeRetrofitProvider.get()), (PreferenceUtils) fragmentCImpl.singletonCImpl.preferenceUtilsProvider.get(), (MarketingRepository) fragmentCImpl.singletonCImpl.marketingRepositoryProvider.get()), (ConnectionUtils) singletonCImpl.connectionUtilsProvider.get(), (RxLocationHelper) singletonCImpl.rxLocationHelperProvider.get(), drugDbReader);
            }
          };

          case 10: // com.priridex.search.utils.SearchUtils
          return (T) new SearchUtils((FirebaseRemoteConfig) singletonCImpl.firebaseRemoteConfigProvider.get(), (UserProfileHelper) singletonCImpl.userProfileHelperProvider.get());

          case 11: // com.priridex.search.utils.EventTracker
          return (T) new com.priridex.search.utils.EventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (SearchUtils) fragmentCImpl.searchUtilsProvider.get());

          case 12: // com.priridex.fabric.search.omni.utils.SearchHomeEventTracker
          return (T) new SearchHomeEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (HomeAttributionRepository) singletonCImpl.homeAttributionProvider.get());

          case 13: // com.priridex.fabric.search.resulthelpers.LimitedChoiceUtil
          // No dependencies, so each request yields a bare new instance.
          return (T) new LimitedChoiceUtil();

          case 14: // com.priridex.home.utils.SectionAllCardsEventTracker
          return (T) new SectionAllCardsEventTracker((HomeAttributionRepository) singletonCImpl.homeAttributionProvider.get());

          case 15: // retrofit2.Retrofit
          // A new Retrofit is assembled on every get() from the singleton's authorized client,
          // converter factory and call adapter factory.
          return (T) NetworkModule_ProvideRetrofitDoseFactory.provideRetrofitDose(singletonCImpl.authorizedClientProvider.get(), singletonCImpl.converterFactoryProvider.get(), singletonCImpl.callAdapterFactoryProvider.get());

          // An index with no case here fails at get() time with the index as the message, not when
          // the provider is built.
          default: throw new AssertionError(index);
        }
      }
    }
  }

  /**
   * Like the plain view component, this has no bindings of its own.
   */
  public static final class ViewWithFragmentComponentImpl extends FabricApplication_HiltComponents.ViewWithFragmentC {
  }

  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public Service service;

    public final SingletonComponentImpl singletonCImpl;

    public ServiceCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ServiceComponent build() {
      // build() throws IllegalStateException if service() was never called. service() itself
      // rejects null immediately, so the field is either unset or non-null.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public ViewModelCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected here with a NullPointerException rather than deferred to build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public final ViewModelComponent build() {
      // Both the saved-state handle and the lifecycle must be set before build(). A missing one
      // raises IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  public static final class ViewCBuilder implements ViewComponentBuilder {
    public View view;

    public ViewCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
    }

    @Override
    public final ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewComponent build() {
      // build() requires view() to have been called first. The parent components given to the
      // constructor are not kept.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl();
    }
  }

  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    public ViewWithFragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl) {
    }

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
      // Same rule as the plain view builder: a view must be set, and the parent components are not
      // retained.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl();
    }
  }

  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public FragmentCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public final FragmentComponent build() {
      // A fragment must be supplied before build(). The new component is tied only to the parent
      // components captured in the constructor.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public final ActivityComponent build() {
      // The activity is required and is handed on to the activity component along with both parent
      // components.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Needs no seed instance, so build() always succeeds and returns a new retained component on
     * each call.
     */
    @Override
    public final ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(singletonCImpl);
    }
  }

  /**
   * Entry builder for the singleton component. The application context module must be set; the
   * network, PHR, search, appointment-details and landing-page modules are optional and default to
   * new instances.
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public PhrModule phrModule;

    public AppointmentDetailsModule appointmentDetailsModule;

    public LandingPageModule landingPageModule;

    public NetworkModule networkModule;

    public SearchModule searchModule;

    public final Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is rejected at the setter, so after this call the field is always non-null.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public final Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public final Builder phrModule(PhrModule phrModule) {
      this.phrModule = Preconditions.checkNotNull(phrModule);
      return this;
    }

    public final Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public final Builder appointmentDetailsModule(AppointmentDetailsModule appointmentDetailsModule) {
      this.appointmentDetailsModule = Preconditions.checkNotNull(appointmentDetailsModule);
      return this;
    }

    public final Builder landingPageModule(LandingPageModule landingPageModule) {
      this.landingPageModule = Preconditions.checkNotNull(landingPageModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped, because this builder keeps no field for it.
     * Calling it does not change the component's bindings; it only rejects null.
     */
    @Deprecated
    public final Builder firebaseModule(FirebaseModule firebaseModule) {
      Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    @Deprecated
    public final Builder appointmentsModule(AppointmentsModule appointmentsModule) {
      Preconditions.checkNotNull(appointmentsModule);
      return this;
    }

    @Deprecated
    public final Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public final Builder dispatchersModule(DispatchersModule dispatchersModule) {
      Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    @Deprecated
    public final Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    @Deprecated
    public final Builder homeV2Module(HomeV2Module homeV2Module) {
      Preconditions.checkNotNull(homeV2Module);
      return this;
    }

    @Deprecated
    public final Builder pdpModule(PdpModule pdpModule) {
      Preconditions.checkNotNull(pdpModule);
      return this;
    }

    @Deprecated
    public final Builder dynamicOptionsRepositoryModule(
        DynamicOptionsRepositoryModule dynamicOptionsRepositoryModule) {
      Preconditions.checkNotNull(dynamicOptionsRepositoryModule);
      return this;
    }

    @Deprecated
    public final Builder plusModule(PlusModule plusModule) {
      Preconditions.checkNotNull(plusModule);
      return this;
    }

    @Deprecated
    public final Builder doctorReviewProviders(DoctorReviewProviders doctorReviewProviders) {
      Preconditions.checkNotNull(doctorReviewProviders);
      return this;
    }

    @Deprecated
    public final Builder cowinModule(CowinModule cowinModule) {
      Preconditions.checkNotNull(cowinModule);
      return this;
    }

    @Deprecated
    public final Builder offersListViewModelFactoryModule(
        OffersListViewModelFactoryModule offersListViewModelFactoryModule) {
      Preconditions.checkNotNull(offersListViewModelFactoryModule);
      return this;
    }

    @Deprecated
    public final Builder searchResultRepositoryModule(
        SearchResultRepositoryModule searchResultRepositoryModule) {
      Preconditions.checkNotNull(searchResultRepositoryModule);
      return this;
    }

    @Deprecated
    public final Builder feedbackModule(FeedbackModule feedbackModule) {
      Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    @Deprecated
    public final Builder videoModule(VideoModule videoModule) {
      Preconditions.checkNotNull(videoModule);
      return this;
    }

    @Deprecated
    public final Builder priridexLocationModule(PriridexLocationModule priridexLocationModule) {
      Preconditions.checkNotNull(priridexLocationModule);
      return this;
    }

    @Deprecated
    public final Builder sduiModule(SduiModule sduiModule) {
      Preconditions.checkNotNull(sduiModule);
      return this;
    }

    public final FabricApplication_HiltComponents.SingletonC build() {
      // Only the application context module is mandatory. It is checked before any default module
      // is created, so a missing context fails fast with an IllegalStateException naming
      // ApplicationContextModule.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each of these five modules falls back to a fresh no-arg instance when the caller did not
      // supply one. A module passed in through its setter wins over the default.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (phrModule == null) {
        this.phrModule = new PhrModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (appointmentDetailsModule == null) {
        this.appointmentDetailsModule = new AppointmentDetailsModule();
      }
      if (landingPageModule == null) {
        this.landingPageModule = new LandingPageModule();
      }
      // Arguments are passed positionally: phr, appointment details, landing page, network,
      // search. This is not the order of the fields above, so reordering one side without the
      // other silently mixes up same-typed slots only if types ever coincide.
      return new SingletonComponentImpl(applicationContextModule, phrModule, appointmentDetailsModule, landingPageModule, networkModule, searchModule);
    }
  }
}
