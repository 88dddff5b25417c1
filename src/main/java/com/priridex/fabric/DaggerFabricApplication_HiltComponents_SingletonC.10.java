package com.priridex.fabric;
import com.zenvania.droid.plus.common.utils.PlusPelManager;
import com.zenvania.droid.plus.common.view.common.WebViewViewModel;
import com.zenvania.droid.plus.common.view.unlock.PlusWebFragment;
import com.zenvania.droid.plus.common.view.unlock.viewmodel.PlusWebViewModel;
import com.zenvania.droid.plus.view.affinity.PlanPickerBottomSheet;
import com.zenvania.droid.plus.view.home.PlusHomeFragment;
import com.zenvania.droid.plus.view.init.PlusInitFragment;
import com.zenvania.droid.plus.view.members.MembersHomeFragment;
import com.zenvania.droid.plus.view.members.MembersNewHomeFragment;
import com.zenvania.droid.plus.view.payments.PlusPaymentFragment;
import com.priridex.abdm.tracking.AbhaTrackingHelper;
import com.priridex.abdm.ui.create.aadhaar.login.LoginWithNewAddressFragment;
import com.priridex.abdm.ui.create.aadhaar.otp.mobile.MobileOtpFragment;
import com.priridex.abdm.ui.create.abha_number.check_abha.FindOrCreateAbhaFragment;
import com.priridex.abdm.ui.create.abha_number.otp.mobile.OtpVerificationFragment;
import com.priridex.abdm.ui.create.mobile.existing.FindAbhaFragment;
import com.priridex.abdm.ui.create.mobile.landing.MobileLandingFragment;
import com.priridex.abdm.ui.create.mobile.otp.OtpVerificationScreen;
import com.priridex.abdm.ui.login.abha.otp.mobile.MobileOtpVerificationFragment;
import com.priridex.fabric.boardingv2.NewBoardingContainerFragment;
import com.priridex.fabric.consult.connect.message.MessagesFragment;
import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.nps.NpsHelper;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.di.module.CentralBindingModule_ProvidePelManagerFactory;
import com.priridex.fabric.doctor.MyDoctorsFragment;
import com.priridex.fabric.doctor.feedback.PostFeedbackFragment;
import com.priridex.fabric.establishment.PracticeDoctorFragment;
import com.priridex.fabric.establishment.PracticeProfileFragment;
import com.priridex.fabric.fit.FitArticlesListFragment;
import com.priridex.fabric.home.aurora.ui.LocationPromptToolTipDialog;
import com.priridex.fabric.home.aurora.ui.MainFragment;
import com.priridex.fabric.landingpage.ui.LandingPageFragment;
import com.priridex.fabric.login.NewMobileLoginFragment;
import com.priridex.fabric.login.NewUserNameFragment;
import com.priridex.fabric.login.NewVerifyOTPFragment;
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment;
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayEvent;
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayUtil;
import com.priridex.fabric.module.order.feedbackV2.FeedbackFragment;
import com.priridex.fabric.module.order.feedbackV2.NegativeFeedbackFragment;
import com.priridex.fabric.module.order.feedbackV2.PositiveFeedbackFragment;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeFragment;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel;
import com.priridex.fabric.module.order.orderdetails.MyOrdersFragment;
import com.priridex.fabric.module.order.prescription.ui.PrescriptionServiceErrorFragment;
import com.priridex.fabric.module.order.track.bottomsheet.MedicinesBottomSheetFragment;
import com.priridex.fabric.module.order.utils.OrderPelManager;
import com.priridex.fabric.patientdetails.views.book_checkout.PatientListBottomSheetFragment;
import com.priridex.fabric.search.omni.NewFindAndBookFragment;
import com.priridex.fabric.search.omni.OmniSpecialitySearchFragment;
import com.priridex.fabric.search.omni.info.FindAndBookInfoFragment;
import com.priridex.fabric.ui.onboarding.OnboardingFragment;
import com.priridex.payments.mypayments.HealthCashHistoryFragment;
import com.priridex.payments.mypayments.HealthCashHomeFragment;
import com.priridex.payments.mypayments.MyCreditsHistoryFragment;
import com.priridex.payments.netbanking.NetBankingOptionsFragment;
import com.priridex.payments.phonepe.ui.PhonePeOtpFragment;
import com.priridex.payments.phonepe.ui.PhonePeVerificationFragment;
import com.priridex.payments.phonepe.ui.PhonePeWalletFragment;
import com.priridex.provider.profile.ui.MedicalRegistrationUnverifiedFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import retrofit2.Retrofit;

// Generated Hilt component graph: the fragment component wires each
// fragment's fields to singleton and activity-scoped dependencies.
@DaggerGenerated
public final class DaggerFabricApplication_HiltComponents_SingletonC {

  public static final class ViewWithFragmentComponent2 extends FabricApplication_HiltComponents.ViewWithFragmentC {
  }

  public static final class FragmentComponentImpl extends FabricApplication_HiltComponents.FragmentC {
    /**
     * The same object as this; other code can reach the fragment component through this field.
     */
    public final FragmentComponentImpl fragmentCImpl = this;

    /**
     * The parent components. Every binding this class does not own is looked up through these
     * three references, so they must be set before any inject method runs.
     */
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    /**
     * These fragment-level providers must be assigned before injection. DoubleCheck.lazy rejects a
     * null provider, so an unset field fails at inject time rather than at first use.
     */
    public SwitchingProvider accountsEventTrackerProvider;

    public SwitchingProvider onBoardingEventsTrackerProvider;

    public SwitchingProvider chatBottomViewHelper;

    public SwitchingProvider paymentHelperProvider;

    public SwitchingProvider appHomeEventTrackerProvider;

    public SwitchingProvider landingPageEventTrackerProvider;

    public SwitchingProvider fragmentScopedProvider;

    public Provider<QuickPayUtil> quickPayUtil;

    public SwitchingProvider orderHomeEventTrackerProvider;

    public Provider<OrderHomeViewModel.Factory> orderHomeViewModelFactoryProvider;

    public SwitchingProvider searchUtilsProvider;

    public SwitchingProvider eventTrackerProvider;

    public SwitchingProvider searchHomeEventTrackerProvider;

    public Provider<Retrofit> retrofit;

    /**
     * No field is set here, so injecting this fragment leaves its fields untouched.
     */
    @Override
    public final void injectFeedbackFragment(FeedbackFragment fragment) {
    }

    @Override
    public final void injectFindAbhaFragment(FindAbhaFragment fragment) {
      // A new tracking helper is built for every injection and is not shared with other ABHA
      // fragments.
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectFindAndBookInfoFragment(FindAndBookInfoFragment fragment) {
      fragment.findAndBookInfoFactory = singletonComponent.findAndBookInfoFactoryProvider.get();
    }

    @Override
    public final void injectFindOrCreateAbhaFragment(FindOrCreateAbhaFragment fragment) {
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    /**
     * Nothing is assigned; the method only satisfies the component contract for this fragment.
     */
    @Override
    public final void injectFitArticlesListFragment(FitArticlesListFragment fragment) {
    }

    @Override
    public final void injectHealthCashHistoryFragment(HealthCashHistoryFragment fragment) {
      // The payment repository is produced through a static factory on the singleton component,
      // not a cached provider field. Each injected fragment triggers its own call.
      fragment.paymentRepository = SingletonComponentImpl.createPaymentRepository(singletonComponent);
      // DoubleCheck.lazy wraps the provider in a Lazy that calls get() on first access and then
      // returns that same instance. Each injection gets its own Lazy, so two fragments share an
      // object only when the underlying provider is itself scoped.
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
      fragment.marketingRepository = DoubleCheck.lazy(singletonComponent.marketingRepositoryProvider);
    }

    @Override
    public final void injectHealthCashHomeFragment(HealthCashHomeFragment fragment) {
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
      fragment.marketingRepository = DoubleCheck.lazy(singletonComponent.marketingRepositoryProvider);
    }

    @Override
    public final void injectLandingPageFragment(LandingPageFragment fragment) {
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
      fragment.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
      // This tracker comes from a provider on this fragment component, not from the singleton
      // component.
      fragment.landingPageEventTracker = DoubleCheck.lazy(landingPageEventTrackerProvider);
    }

    @Override
    public final void injectLocationPromptToolTipDialog(LocationPromptToolTipDialog dialog) {
      // The tracker is lazy, so creating the dialog does not build the onboarding tracker until it
      // is first read.
      dialog.onBoardingEventsTracker = DoubleCheck.lazy(onBoardingEventsTrackerProvider);
    }

    @Override
    public final void injectLoginWithNewAddressFragment(LoginWithNewAddressFragment fragment) {
    }

    @Override
    public final void injectMainFragment(MainFragment fragment) {
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
      // The Plus preference utils are produced by a factory method at injection time. The plain
      // preference utils on the next line stay lazy.
      fragment.prefUtilsPlus = singletonComponent.createPlusPreferenceUtils();
      fragment.preferenceUtils = DoubleCheck.lazy(singletonComponent.preferenceUtilsProvider);
      fragment.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
      fragment.userProfileHelper = DoubleCheck.lazy(singletonComponent.userProfileHelperProvider);
      fragment.plusRepository = DoubleCheck.lazy(singletonComponent.plusRepositoryProvider);
      fragment.appHomeEventTracker = DoubleCheck.lazy(appHomeEventTrackerProvider);
      fragment.csatRatingDialogHelper = DoubleCheck.lazy(singletonComponent.csatRatingDialogHelperProvider);
      fragment.abdmAbTestUtils = DoubleCheck.lazy(singletonComponent.abdmAbTestUtilsProvider);
      fragment.firebaseAnalyticsManager = DoubleCheck.lazy(singletonComponent.firebaseAnalyticsManagerProvider);
    }

    @Override
    public final void injectMedicalRegistrationUnverifiedFragment(
        MedicalRegistrationUnverifiedFragment fragment) {
      fragment.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
    }

    @Override
    public final void injectMedicinesBottomSheetFragment(MedicinesBottomSheetFragment fragment) {
    }

    @Override
    public final void injectMembersHomeFragment(MembersHomeFragment fragment) {
      // Unlike the lazy fields elsewhere, get() runs now, during injection. The cast is needed
      // because the provider field is typed wider than the fragment field. If the binding changes
      // type, this fails with a ClassCastException at runtime, not at compile time.
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      // The navigator comes from this component's plusNavigator(), which the Plus fragments below
      // share as their source.
      fragment.plusNavigator = plusNavigator();
    }

    @Override
    public final void injectMembersNewHomeFragment(MembersNewHomeFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      fragment.plusNavigator = plusNavigator();
      fragment.plusPreferenceUtils = singletonComponent.createPlusPreferenceUtils();
    }

    @Override
    public final void injectMessagesFragment(MessagesFragment fragment) {
      fragment.providerProfileAbTestUtils = (ProviderProfileAbTestUtils) singletonComponent.providerProfileAbTestUtilsProvider.get();
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      // This get() forces the analytics manager to be resolved during injection, even though no
      // fragment field receives it.
      FirebaseAnalyticsManager manager = (FirebaseAnalyticsManager) singletonComponent.firebaseAnalyticsManagerProvider.get();
      // The order preferences come from the activity component, so fragments in the same activity
      // draw on that component rather than the singleton graph.
      fragment.orderPreferences = activityComponent.orderPreferences();
      fragment.consultRepository = SingletonComponentImpl.createConsultRepository(singletonComponent);
      fragment.homeNavigatorLazy = DoubleCheck.lazy(singletonComponent.homeNavigator);
      fragment.paymentHelperLazy = DoubleCheck.lazy(paymentHelperProvider);
      fragment.retargetSchedulerLazy = DoubleCheck.lazy(singletonComponent.retargetSchedulerHelperProvider);
      fragment.attributionRepositoryLazy = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
      fragment.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
      fragment.consultPreferencesLazy = DoubleCheck.lazy(singletonComponent.consultPreferencesProvider);
      fragment.consultAbTestLazy = DoubleCheck.lazy(singletonComponent.consultAbTestUtilsProvider);
      fragment.bookAbTestLazy = DoubleCheck.lazy(singletonComponent.bookAbTestUtilsProvider);
      fragment.chatBottomViewHelperLazy = DoubleCheck.lazy(chatBottomViewHelper);
      fragment.serviceDeskLazy = DoubleCheck.lazy(singletonComponent.serviceDeskManagerProvider);
    }

    @Override
    public final void injectMobileLandingFragment(MobileLandingFragment fragment) {
      fragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
      // The accounts repository is resolved now from the singleton component, with no Lazy in
      // between.
      fragment.accountsRepository = singletonComponent.accountsRepositoryProvider.get();
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectMobileOtpFragment(MobileOtpFragment fragment) {
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectMobileOtpVerificationFragment(MobileOtpVerificationFragment fragment) {
      fragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectMyCreditsHistoryFragment(MyCreditsHistoryFragment fragment) {
      fragment.paymentRepository = SingletonComponentImpl.createPaymentRepository(singletonComponent);
      // Retrofit comes from this component's own provider field and is resolved now. The provider
      // must be set before this fragment is injected.
      fragment.doseCommonRetrofit = retrofit.get();
      fragment.userProfileHelper = DoubleCheck.lazy(singletonComponent.userProfileHelperProvider);
    }

    @Override
    public final void injectMyDoctorsFragment(MyDoctorsFragment fragment) {
      // The call helper is an activity-component binding, so it is tied to the hosting activity
      // rather than the application.
      fragment.vnCallHelper = activityComponent.vnCallHelper();
      fragment.viewManager = (IPlusViewManager) singletonComponent.plusViewManagerProvider.get();
      fragment.homeAttributionRepository = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
      fragment.bookTrackerRepository = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
      fragment.abTestUtils = (ProviderProfileAbTestUtils) singletonComponent.providerProfileAbTestUtilsProvider.get();
    }

    @Override
    public final void injectMyOrdersFragment(MyOrdersFragment fragment) {
      // The plus repository is fetched eagerly here, while MainFragment receives the same provider
      // wrapped in a Lazy.
      fragment.plusRepository = singletonComponent.plusRepositoryProvider.get();
    }

    @Override
    public final void injectNegativeFeedbackFragment(NegativeFeedbackFragment fragment) {
      // The action handler comes from the activity component, as it does for the positive feedback
      // fragment.
      fragment.orderTrackActionHandler = activityComponent.orderTrackActionHandler();
    }

    @Override
    public final void injectNetBankingOptionsFragment(NetBankingOptionsFragment fragment) {
      fragment.mPaymentRequestHelper = SingletonComponentImpl.createPaymentRepository(singletonComponent);
    }

    @Override
    public final void injectNewBoardingContainerFragment(NewBoardingContainerFragment fragment) {
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
      fragment.accountsEventTracker = DoubleCheck.lazy(accountsEventTrackerProvider);
      fragment.onBoardingEventsTracker = DoubleCheck.lazy(onBoardingEventsTrackerProvider);
    }

    @Override
    public final void injectNewCityFragment(NewCityFragment fragment) {
      fragment.preferenceUtils = DoubleCheck.lazy(singletonComponent.preferenceUtilsProvider);
      // Both fields are lazy, so neither preference utils nor Firebase utils are created until the
      // city fragment reads them.
      fragment.fireBaseUtils = DoubleCheck.lazy(singletonComponent.fireBaseUtilsProvider);
    }

    @Override
    public final void injectNewFindAndBookFragment(NewFindAndBookFragment fragment) {
      fragment.mPreferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
      fragment.vnCallHelper = activityComponent.vnCallHelper();
      fragment.plusViewManager = (IPlusViewManager) singletonComponent.plusViewManagerProvider.get();
      fragment.userProfileHelper = DoubleCheck.lazy(singletonComponent.userProfileHelperProvider);
      fragment.homeAttributionRepositoryLazy = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
      fragment.bookTrackerRepositoryLazy = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
      fragment.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
      // These three come from providers on this fragment component. The remaining fields are
      // resolved through the singleton or activity components.
      fragment.searchUtils = DoubleCheck.lazy(searchUtilsProvider);
      fragment.eventTracker = DoubleCheck.lazy(eventTrackerProvider);
      fragment.searchHomeEventTracker = DoubleCheck.lazy(searchHomeEventTrackerProvider);
    }

    @Override
    public final void injectNewMobileLoginFragment(NewMobileLoginFragment fragment) {
      fragment.onBoardingEventsTracker = DoubleCheck.lazy(onBoardingEventsTrackerProvider);
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
    }

    @Override
    public final void injectNewUserNameFragment(NewUserNameFragment fragment) {
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
    }

    @Override
    public final void injectNewVerifyOTPFragment(NewVerifyOTPFragment fragment) {
      fragment.onBoardingEventsTracker = DoubleCheck.lazy(onBoardingEventsTrackerProvider);
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
    }

    @Override
    public final void injectOmniSpecialitySearchFragment(OmniSpecialitySearchFragment fragment) {
      fragment.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
      fragment.providerProfileAbTestUtils = (ProviderProfileAbTestUtils) singletonComponent.providerProfileAbTestUtilsProvider.get();
      fragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
      fragment.userProfileHelper = DoubleCheck.lazy(singletonComponent.userProfileHelperProvider);
      fragment.searchTrackingRepository = DoubleCheck.lazy(singletonComponent.searchTrackingProvider);
      // The search tracker helper is taken from the activity component at injection time, while
      // the other search dependencies here come from the singleton.
      fragment.searchTrackerHelper = activityComponent.omniSearchTrackerHelper();
    }

    @Override
    public final void injectOnboardingFragment(OnboardingFragment fragment) {
      // The onboarding factory is obtained now, during injection.
      fragment.onboardingFactory = singletonComponent.onboardingFactoryProvider.get();
    }

    @Override
    public final void injectOrderHomeFragment(OrderHomeFragment fragment) {
      fragment.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
      fragment.orderHomeEventTracker = DoubleCheck.lazy(orderHomeEventTrackerProvider);
      // The serviceability manager, home navigator and backstack helper are all resolved eagerly.
      // A failure in any of their graphs surfaces while this fragment is being attached.
      fragment.manager = singletonComponent.serviceabilityManagerProvider.get();
      fragment.homeNavigator = (HomeNavigator) singletonComponent.homeNavigator.get();
      // The backstack helper is an activity-level provider, read through the activity component's
      // field rather than a method.
      fragment.backstackHelper = (BackstackHelper) activityComponent.backstackHelper.get();
      // The view model factory comes from a provider held by this fragment component, not from the
      // shared singleton ViewModelFactory used by most fragments.
      fragment.viewModelFactory = orderHomeViewModelFactoryProvider.get();
    }

    @Override
    public final void injectOtpVerificationFragment(OtpVerificationFragment fragment) {
    }

    @Override
    public final void injectOtpVerificationScreen(OtpVerificationScreen screen) {
      screen.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
      // A new tracking helper per injection, matching the other ABHA screens.
      screen.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectPatientListBottomSheetFragment(PatientListBottomSheetFragment fragment) {
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
    }

    @Override
    public final void injectPaymentSummaryFragment(PaymentSummaryFragment fragment) {
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
      fragment.homeNavigator = DoubleCheck.lazy(singletonComponent.homeNavigator);
      fragment.firebaseAnalyticsManager = DoubleCheck.lazy(singletonComponent.firebaseAnalyticsManagerProvider);
      fragment.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
      fragment.paymentHelper = DoubleCheck.lazy(paymentHelperProvider);
      fragment.accountsRepository = DoubleCheck.lazy(singletonComponent.accountsRepositoryProvider);
      fragment.plusLocalSource = SingletonComponentImpl.createPlusLocalSource(singletonComponent);
      fragment.preferenceUtils = DoubleCheck.lazy(singletonComponent.preferenceUtilsProvider);
      fragment.marketingRepository = DoubleCheck.lazy(singletonComponent.marketingRepositoryProvider);
      // The consult support provider lives on the activity component, so the Lazy resolves against
      // the hosting activity.
      fragment.consultRequestHelper = DoubleCheck.lazy(activityComponent.consultSupportProvider);
      fragment.plusRepository = DoubleCheck.lazy(singletonComponent.plusRepositoryProvider);
      fragment.retargetSchedulerHelper = DoubleCheck.lazy(singletonComponent.retargetSchedulerHelperProvider);
      fragment.homeAttributionRepository = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
      // quickPayUtil is a provider on this component. Wrapping it in a Lazy defers its creation
      // until the payment summary first uses it.
      fragment.quickPayUtil = DoubleCheck.lazy(quickPayUtil);
      // Both the payment repository and the Plus local source are produced through static
      // factories on the singleton component during injection.
      fragment.paymentRepository = SingletonComponentImpl.createPaymentRepository(singletonComponent);
      // A fresh QuickPayEvent is created per injection, so event state does not carry over between
      // fragment instances.
      fragment.quickPayEvent = new QuickPayEvent();
    }

    @Override
    public final void injectPhonePeOtpFragment(PhonePeOtpFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
    }

    @Override
    public final void injectPhonePeVerificationFragment(PhonePeVerificationFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
    }

    @Override
    public final void injectPhonePeWalletFragment(PhonePeWalletFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      fragment.paymentRepository = SingletonComponentImpl.createPaymentRepository(singletonComponent);
    }

    @Override
    public final void injectPlanPickerBottomSheet(PlanPickerBottomSheet sheet) {
      sheet.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      sheet.plusNavigator = plusNavigator();
    }

    @Override
    public final void injectPlusHomeFragment(PlusHomeFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      fragment.plusNavigator = plusNavigator();
      // The NPS helper is constructed directly, giving each Plus home fragment its own instance.
      fragment.npsHelper = new NpsHelper();
      // The PEL manager is obtained from the central binding module's static factory and wrapped
      // in a new PlusPelManager for each injection.
      fragment.plusPelManager = new PlusPelManager(CentralBindingModule_ProvidePelManagerFactory.providePelManager());
    }

    @Override
    public final void injectPlusInitFragment(PlusInitFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      fragment.plusNavigator = plusNavigator();
    }

    @Override
    public final void injectPlusPaymentFragment(PlusPaymentFragment fragment) {
      fragment.plusNavigator = plusNavigator();
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
    }

    @Override
    public final void injectPlusWebFragment(PlusWebFragment fragment) {
      // The navigator here is built by the singleton component's factory, not by plusNavigator()
      // as in the other Plus fragments.
      fragment.navigator = SingletonComponentImpl.createPlusNavigator(singletonComponent);
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      fragment.fireBaseAnalyticsManager = (FirebaseAnalyticsManager) singletonComponent.firebaseAnalyticsManagerProvider.get();
      // The web view model is assembled here instead of through the view model factory. Every
      // injection builds a new instance from the plus repository, the toolbar and error view
      // models, and a WebViewViewModel that share the same resources.
      fragment.plusWebViewModel = new PlusWebViewModel(singletonComponent.getResources(), singletonComponent.plusRepositoryProvider.get(), singletonComponent.createPlusToolbarViewModel(), new WebViewViewModel(singletonComponent.getResources()), singletonComponent.createPlusErrorViewModel());
      // The care web view handler is an activity-component binding, so it belongs to the hosting
      // activity.
      fragment.careWebViewHandler = activityComponent.careWebViewHandler();
    }

    @Override
    public final void injectPositiveFeedbackFragment(PositiveFeedbackFragment fragment) {
      fragment.orderTrackActionHandler = activityComponent.orderTrackActionHandler();
    }

    @Override
    public final void injectPostFeedbackFragment(PostFeedbackFragment fragment) {
      fragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectPracticeDoctorFragment(PracticeDoctorFragment fragment) {
      fragment.vnCallHelper = activityComponent.vnCallHelper();
      fragment.homeAttributionRepository = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
      fragment.bookTrackerRepository = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
      fragment.abTestUtils = (ProviderProfileAbTestUtils) singletonComponent.providerProfileAbTestUtilsProvider.get();
      fragment.plusViewManager = (IPlusViewManager) singletonComponent.plusViewManagerProvider.get();
    }

    @Override
    public final void injectPracticeProfileFragment(PracticeProfileFragment fragment) {
      fragment.abTestUtils = (ProviderProfileAbTestUtils) singletonComponent.providerProfileAbTestUtilsProvider.get();
      fragment.vnCallHelper = activityComponent.vnCallHelper();
      fragment.plusViewManager = (IPlusViewManager) singletonComponent.plusViewManagerProvider.get();
      // The review repository is built through a static factory on the singleton component each
      // time this fragment is injected.
      fragment.reviewRepository = SingletonComponentImpl.createReviewRepository(singletonComponent);
      fragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
      fragment.homeAttributionRepository = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
      fragment.bookTrackerRepository = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
      fragment.userProfileHelper = DoubleCheck.lazy(singletonComponent.userProfileHelperProvider);
    }

    @Override
    public final void injectPrescriptionServiceErrorFragment(PrescriptionServiceErrorFragment fragment) {
      // The cast is on the activity component's provider result. A change to that binding's type
      // fails here at runtime.
      fragment.orderPelManager = (OrderPelManager) activityComponent.orderPelManager.get();
    }
  }
}
