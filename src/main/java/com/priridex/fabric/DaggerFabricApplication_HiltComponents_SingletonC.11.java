package com.priridex.fabric;
import com.zenvania.droid.plus.view.WebViewBottomSheetFragment;
import com.zenvania.droid.plus.view.init.ThankYouFragment;
import com.zenvania.droid.plus.view.payments.UpdateEmailFragment;
import com.zenvania.droid.plus.view.usage.SubscriptionHistoryFragment;
import com.zenvania.droid.plus.view.usage.UsageDetailFragment;
import com.zenvania.droid.plus.view.usage.UsageFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.abdm.tracking.AbhaTrackingHelper;
import com.priridex.abdm.ui.create.aadhaar.success.SuccessFragment;
import com.priridex.abdm.ui.create.abha_number.profile.ProfileFragment;
import com.priridex.abdm.ui.create.mobile.registration.RegistrationFragment;
import com.priridex.abdm.ui.home.share.qrcode.QrCodeScannerFragment;
import com.priridex.abdm.ui.session_timeout.SessionTimeoutFragment;
import com.priridex.abdm.ui.t_and_c.TermsFragment;
import com.priridex.fabric.appointment.RequestedAppointmentFragment;
import com.priridex.fabric.consult.connect.sendbird.SendbirdCancellationStickyPopupFragment;
import com.priridex.fabric.consult.connect.sendbird.SendbirdConsultCancellationPopupFragment;
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment;
import com.priridex.fabric.consult.connect.sendbird.util.FileUriHandlerImp;
import com.priridex.fabric.controller.utils.MediaHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.interfaces.root.IGalleryHelper;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.di.module.DispatchersModule_ProvideIoDispatcherFactory;
import com.priridex.fabric.di.module.DispatchersModule_ProvideMainDispatcherFactory;
import com.priridex.fabric.di.module.findandbook.SearchResultRepositoryModule_ProvideSearchResultServiceFactory;
import com.priridex.fabric.doctor.feedback.UploadProofFragment;
import com.priridex.fabric.establishment.ProfileListComponentFragment;
import com.priridex.fabric.login.TroubleSigningInFragment;
import com.priridex.fabric.login.UsePasswordFragment;
import com.priridex.fabric.login.VerifyMobileFragment;
import com.priridex.fabric.misc.FabricTokenValidator;
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper;
import com.priridex.fabric.module.consult.summary.view.ProfileEditBottomSheetFragment;
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayUtil;
import com.priridex.fabric.module.consult.summary.viewmodel.ConsultPaymentSummaryViewModel;
import com.priridex.fabric.module.order.cart.SubstitutesFragment;
import com.priridex.fabric.module.order.delivery.ShipmentDetailsFragment;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel;
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment;
import com.priridex.fabric.module.order.upload.UploadPrescriptionFragment;
import com.priridex.fabric.module.order.utils.OrderFileHelper;
import com.priridex.fabric.module.order.utils.OrderPelManager;
import com.priridex.fabric.navigator.UserProfileNavigatorImpl;
import com.priridex.fabric.onboarding.utils.OnBoardingUtils;
import com.priridex.fabric.patientdetails.views.book_checkout.SlotsBottomSheet;
import com.priridex.fabric.phr.client.UploadOrChooseFragment;
import com.priridex.fabric.phr.records.recorddetails.RecordDetailsFragment;
import com.priridex.fabric.profilecompletion.ProfileCompletionQuestionFragment;
import com.priridex.fabric.search.reach.ui.ReachDoctorLocationBottomSheet;
import com.priridex.fabric.search.result.SearchResultFragment;
import com.priridex.fabric.search.resulthelpers.FilterParamHelper;
import com.priridex.fabric.search.resulthelpers.LimitedChoiceUtil;
import com.priridex.fabric.search.resulthelpers.SearchResultRepository;
import com.priridex.fabric.ui.bottomsheet.BottomSheetOptionsFactory;
import com.priridex.feature.chats.sendbird.impl.ChatErrorLoggerImpl;
import com.priridex.home.view.SectionAllCardsFragment;
import com.priridex.payments.mypayments.RedeemFragment;
import com.priridex.payments.netbanking.SearchBankFragment;
import com.priridex.provider.profile.ui.details.ProfileDetailsFragment;
import com.priridex.video.ui.VideoPlayerFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * This class holds the fragment-level component. Each inject method writes straight into the
 * fragment's fields, so those fields must stay reachable from this package and keep the names and
 * types used below. Renaming or retyping one breaks this class.
 */
@DaggerGenerated
public final class DaggerFabricApplication_HiltComponents_SingletonC {

  public static final class ViewWithFragmentComponent2 extends FabricApplication_HiltComponents.ViewWithFragmentC {
  }

  /**
   * This is the fragment-scope component, bound to one activity component and its ancestors.
   * Fragment bindings come from its own providers; wider ones are read through the parent
   * references.
   */
  public static final class FragmentComponentImpl extends FabricApplication_HiltComponents.FragmentC {
    /**
     * This is a self-reference, so nested builders can be given this component the same way they
     * are given the parent components.
     */
    public final FragmentComponentImpl fragmentComponentImpl = this;
    /**
     * These three parents are fixed at construction. Every dependency a fragment gets here comes
     * from this singleton, retained-activity and activity scope, never from another activity's.
     */
    public final SingletonComponentImpl singletonComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
    public final ActivityComponentImpl activityComponentImpl;
    /**
     * These fragment-level providers are not final and start as null. They must be assigned before
     * any inject method that reads them runs (SearchResultFragment, SectionAllCardsFragment,
     * SendbirdMessageFragment), or those methods hand null onward.
     */
    public SwitchingProvider filterParamHolderProvider;
    public SwitchingProvider chatBottomViewHelperProvider;
    public SwitchingProvider paymentHelperProvider;
    public SwitchingProvider consultHomeEventTrackerProvider;
    public SwitchingProvider searchHomeEventTrackerProvider;
    public Provider<QuickPayUtil> quickPayUtilProvider;
    public Provider<OrderHomeViewModel.Factory> orderHomeViewModelFactoryProvider;
    public SwitchingProvider plusEventTrackerProvider;
    public SwitchingProvider eventTrackerProvider;
    public Provider<LimitedChoiceUtil> limitedChoiceUtilProvider;
    public SwitchingProvider sectionAllCardsEventTrackerProvider;
    public Provider<Retrofit> retrofitProvider;

    @Override
    public final void injectPrescriptionUploadFragment(PrescriptionUploadFragment fragment) {
      SingletonComponentImpl singleton = singletonComponentImpl;
      // The cast narrows the provider's result to the field type. A provider that returns some
      // other type fails here with ClassCastException during injection, not at first use.
      fragment.internalLinkManager = (InternalLinkManager) singleton.internalLinkManagerProvider.get();
      fragment.galleryHelper = (IGalleryHelper) singleton.galleryHelperProvider.get();
      fragment.homeNavigator = (HomeNavigator) singleton.homeNavigatorProvider.get();
      // DoubleCheck.lazy defers creation until the fragment first calls get(), then returns the
      // same object from that Lazy afterwards. Plain get() calls above resolve during injection
      // instead, so any cost or failure happens while the fragment is being injected.
      fragment.selectedAddressViewModel = DoubleCheck.lazy(singleton.selectedAddressViewModelProvider);
      ActivityComponentImpl activity = activityComponentImpl;
      fragment.orderPelManager = (OrderPelManager) activity.orderPelManagerProvider.get();
      fragment.orderAbTestUtils = DoubleCheck.lazy(singleton.orderAbTestUtilsProvider);
      fragment.plusRepository = DoubleCheck.lazy(singleton.plusRepositoryProvider);
      fragment.viewModelFactory = DoubleCheck.lazy(singleton.viewModelFactoryProvider);
      fragment.bottomSheetOptionsFactory = DoubleCheck.lazy(activity.bottomSheetOptionsFactoryProvider);
      fragment.orderFileHelper = DoubleCheck.lazy(activity.orderFileHelperProvider);
    }

    @Override
    public final void injectProfileCompletionQuestionFragment(ProfileCompletionQuestionFragment fragment) {
      SingletonComponentImpl singleton = singletonComponentImpl;
      fragment.deviceUtils = singleton.deviceUtils();
      OnBoardingUtils utils = (OnBoardingUtils) singleton.onBoardingUtilsProvider.get();
      fragment.profileCompletionRepository = singleton.profileCompletionRepository();
    }

    @Override
    public final void injectProfileDetailsFragment(ProfileDetailsFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponentImpl.viewModelFactoryProvider.get();
    }

    @Override
    public final void injectProfileEditBottomSheetFragment(ProfileEditBottomSheetFragment fragment) {
      SingletonComponentImpl singleton;
      // The assignment to singleton happens inside the first argument. Java evaluates arguments
      // left to right, so every later argument, and the field set after this call, reads the
      // variable already assigned. Moving the assignment out of the first argument position would
      // leave singleton unassigned and fail to compile.
      fragment.consultPaymentSummaryViewModel = new ConsultPaymentSummaryViewModel(
          (singleton = singletonComponentImpl).consultPaymentRepository(), singleton.deviceUtils(),
          singleton.accountsRepositoryProvider.get(), (MarketingRepository) singleton.marketingRepositoryProvider.get(),
          (BookTrackerRepository) singleton.bookTrackerRepositoryProvider.get(),
          (PreferenceUtils) singleton.preferenceUtilsProvider.get(),
          (RetargetSchedulerHelper) singleton.retargetSchedulerHelperProvider.get(),
          (ConsultAbTestUtils) singleton.consultAbTestUtilsProvider.get(), new UserProfileNavigatorImpl());
      fragment.mPreferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectProfileFragment(ProfileFragment fragment) {
      SingletonComponentImpl singleton = singletonComponentImpl;
      fragment.accountsRepository = singleton.accountsRepositoryProvider.get();
      fragment.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectProfileListComponentFragment(ProfileListComponentFragment fragment) {
      // vnCallHelper comes from the activity component, so fragments in the same activity draw it
      // from the same activity-level source.
      fragment.vnCallHelper = activityComponentImpl.vnCallHelper();
      SingletonComponentImpl singleton = singletonComponentImpl;
      fragment.homeAttributionRepository = DoubleCheck.lazy(singleton.homeAttributionRepositoryProvider);
      fragment.bookTrackerRepository = DoubleCheck.lazy(singleton.bookTrackerRepositoryProvider);
    }

    /**
     * Nothing is injected for this fragment. The override only exists because the component type
     * declares it.
     */
    @Override
    public final void injectQrCodeScannerFragment(QrCodeScannerFragment fragment) {
    }

    @Override
    public final void injectReachDoctorLocationBottomSheet(ReachDoctorLocationBottomSheet sheet) {
    }

    @Override
    public final void injectRecordDetailsFragment(RecordDetailsFragment fragment) {
      fragment.vnCallHelper = activityComponentImpl.vnCallHelper();
      SingletonComponentImpl singleton = singletonComponentImpl;
      fragment.homeAttributionRepository = DoubleCheck.lazy(singleton.homeAttributionRepositoryProvider);
      fragment.bookTrackerRepository = DoubleCheck.lazy(singleton.bookTrackerRepositoryProvider);
    }

    @Override
    public final void injectRedeemFragment(RedeemFragment fragment) {
      SingletonComponentImpl singleton = singletonComponentImpl;
      fragment.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
      fragment.viewModelFactory = DoubleCheck.lazy(singleton.viewModelFactoryProvider);
      fragment.marketingRepository = DoubleCheck.lazy(singleton.marketingRepositoryProvider);
    }

    @Override
    public final void injectRegistrationFragment(RegistrationFragment fragment) {
      SingletonComponentImpl singleton = singletonComponentImpl;
      fragment.accountsRepository = singleton.abdmAccountsRepositoryProvider.get();
      fragment.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
      // Each injection gets its own AbhaTrackingHelper. Tracking state is never shared between
      // fragments through this field.
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectRequestedAppointmentFragment(RequestedAppointmentFragment fragment) {
      SingletonComponentImpl singleton = singletonComponentImpl;
      fragment.priridexLocationUpdates = singleton.priridexLocationUpdatesProvider.get();
      fragment.inAppReviewHelper = DoubleCheck.lazy(activityComponentImpl.inAppReviewHelperProvider);
      fragment.providerProfileAbTestUtils = (ProviderProfileAbTestUtils) singleton.providerProfileAbTestUtilsProvider.get();
    }

    @Override
    public final void injectSearchBankFragment(SearchBankFragment fragment) {
      // paymentRepository is a static helper that is given the singleton component explicitly
      // rather than being called on it.
      fragment.paymentRepository = SingletonComponentImpl.paymentRepository(singletonComponentImpl);
    }

    @Override
    public final void injectSearchResultFragment(SearchResultFragment fragment) {
      ActivityComponentImpl activity = activityComponentImpl;
      fragment.vnCallHelper = activity.vnCallHelper();
      SingletonComponentImpl singleton = singletonComponentImpl;
      fragment.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
      // A new SearchResultRepository is built on every injection, over a service made from the
      // singleton's Retrofit. Two fragments therefore never share this repository object.
      fragment.searchRepository = new SearchResultRepository(
          SearchResultRepositoryModule_ProvideSearchResultServiceFactory.provideSearchResultService(singleton.retrofitProvider.get()),
          (PreferenceUtils) singleton.preferenceUtilsProvider.get(), singleton.accountsRepositoryProvider.get());
      // consultRepository is built through a static helper on the singleton component, called with
      // that component as its argument.
      fragment.consultRepository = SingletonComponentImpl.consultRepository(singleton);
      fragment.mPlusViewManager = (IPlusViewManager) singleton.plusViewManagerProvider.get();
      // These are two separate get() calls. The two fields share one instance only if the provider
      // itself is scoped; nothing in this method ties them together.
      fragment.mPlusRepository = singleton.plusRepositoryProvider.get();
      fragment.plusRepository = singleton.plusRepositoryProvider.get();
      fragment.marketingRepository = (MarketingRepository) singleton.marketingRepositoryProvider.get();
      fragment.searchTrackingRepository = (SearchTrackingRepository) singleton.searchTrackingRepositoryProvider.get();
      fragment.providerProfileAbTestUtils = (ProviderProfileAbTestUtils) singleton.providerProfileAbTestUtilsProvider.get();
      fragment.accountsRepository = DoubleCheck.lazy(singleton.accountsRepositoryProvider);
      // filterParamHelper is resolved now, while extraParamHelper below is deferred. Only the
      // second is left uncreated until the fragment asks for it.
      fragment.filterParamHelper = (FilterParamHelper) activity.filterParamHelperProvider.get();
      fragment.extraParamHelper = DoubleCheck.lazy(activity.extraParamHelperProvider);
      fragment.homeAttributionRepositoryLazy = DoubleCheck.lazy(singleton.homeAttributionRepositoryProvider);
      fragment.bookTrackerRepositoryLazy = DoubleCheck.lazy(singleton.bookTrackerRepositoryProvider);
      fragment.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
      // This reads the provider held by this fragment component, not the singleton one. It is one
      // of the fields that must already be assigned when this runs.
      fragment.limitedChoiceUtilLazy = DoubleCheck.lazy(limitedChoiceUtilProvider);
      fragment.firebaseAnalyticsManager = DoubleCheck.lazy(singleton.firebaseAnalyticsManagerProvider);
    }

    @Override
    public final void injectSectionAllCardsFragment(SectionAllCardsFragment fragment) {
      SingletonComponentImpl singleton = singletonComponentImpl;
      fragment.viewModelFactory = DoubleCheck.lazy(singleton.viewModelFactoryProvider);
      fragment.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
      fragment.consultAbTestUtils = DoubleCheck.lazy(singleton.consultAbTestUtilsProvider);
      // This reads a fragment-level provider field, not a singleton one.
      fragment.sectionAllCardsEventTracker = DoubleCheck.lazy(sectionAllCardsEventTrackerProvider);
      fragment.plusRepository = DoubleCheck.lazy(singleton.plusRepositoryProvider);
    }

    @Override
    public final void injectSendbirdCancellationStickyPopupFragment(SendbirdCancellationStickyPopupFragment fragment) {
    }

    @Override
    public final void injectSendbirdConsultCancellationPopupFragment(SendbirdConsultCancellationPopupFragment fragment) {
    }

    @Override
    public final void injectSendbirdMessageFragment(SendbirdMessageFragment fragment) {
      ActivityComponentImpl activity = activityComponentImpl;
      // orderPreferences comes from the activity component, not the singleton, so its lifetime
      // follows the activity.
      fragment.orderPreferences = activity.orderPreferences();
      SingletonComponentImpl singleton = singletonComponentImpl;
      fragment.mConsultRepository = SingletonComponentImpl.consultRepository(singleton);
      fragment.homeNavigator = DoubleCheck.lazy(singleton.homeNavigatorProvider);
      // paymentHelperProvider and chatBottomViewHelperProvider (below) belong to this fragment
      // component, so they must be set before this injection runs.
      fragment.paymentHelper = DoubleCheck.lazy(paymentHelperProvider);
      fragment.retargetSchedulerHelper = DoubleCheck.lazy(singleton.retargetSchedulerHelperProvider);
      fragment.homeAttributionRepository = DoubleCheck.lazy(singleton.homeAttributionRepositoryProvider);
      fragment.internalLinkManager = (InternalLinkManager) singleton.internalLinkManagerProvider.get();
      fragment.consultPreferences = DoubleCheck.lazy(singleton.consultPreferencesProvider);
      fragment.consultAbTestUtils = DoubleCheck.lazy(singleton.consultAbTestUtilsProvider);
      fragment.bookAbTestUtils = DoubleCheck.lazy(singleton.bookAbTestUtilsProvider);
      fragment.chatBottomViewHelper = DoubleCheck.lazy(chatBottomViewHelperProvider);
      // Both FileUriHandlerImp and ChatErrorLoggerImpl are created with new per injection and are
      // not shared with other fragments.
      fragment.fileUriHandler = new FileUriHandlerImp();
      fragment.accountsRepository = singleton.accountsRepositoryProvider.get();
      fragment.serviceDeskManager = (ServiceDeskManager) singleton.serviceDeskManagerProvider.get();
      fragment.chatErrorLogger = new ChatErrorLoggerImpl();
      fragment.plusLocalSource = SingletonComponentImpl.plusLocalSource(singleton);
      fragment.viewModelFactory = (ViewModelFactory) singleton.viewModelFactoryProvider.get();
      // A fresh MediaHelper is created per injection, with the IO and main dispatchers passed
      // separately. Reordering these two arguments would swap which dispatcher it uses for each
      // role.
      fragment.mediaHelper = new MediaHelper(DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
          DispatchersModule_ProvideMainDispatcherFactory.provideMainDispatcher(),
          activity.singletonComponentImpl.accountsRepositoryProvider.get());
      fragment.remoteConfig = (FirebaseRemoteConfig) singleton.firebaseRemoteConfigProvider.get();
    }

    @Override
    public final void injectSessionTimeoutFragment(SessionTimeoutFragment fragment) {
      fragment.preferenceUtils = (PreferenceUtils) singletonComponentImpl.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectShipmentDetailsFragment(ShipmentDetailsFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponentImpl.viewModelFactoryProvider.get();
    }

    @Override
    public final void injectSlotsBottomSheet(SlotsBottomSheet sheet) {
    }

    @Override
    public final void injectSubscriptionHistoryFragment(SubscriptionHistoryFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponentImpl.viewModelFactoryProvider.get();
      // plusNavigator() is called once per injection. Each Plus fragment below obtains its
      // navigator through this same method.
      fragment.plusNavigator = plusNavigator();
    }

    @Override
    public final void injectSubstitutesFragment(SubstitutesFragment fragment) {
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponentImpl.viewModelFactoryProvider);
    }

    @Override
    public final void injectSuccessFragment(SuccessFragment fragment) {
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectTermsFragment(TermsFragment fragment) {
    }

    @Override
    public final void injectThankYouFragment(ThankYouFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponentImpl.viewModelFactoryProvider.get();
      fragment.plusNavigator = plusNavigator();
    }

    @Override
    public final void injectTroubleSigningInFragment(TroubleSigningInFragment fragment) {
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponentImpl.viewModelFactoryProvider);
    }

    @Override
    public final void injectUpdateEmailFragment(UpdateEmailFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponentImpl.viewModelFactoryProvider.get();
      fragment.plusNavigator = plusNavigator();
    }

    @Override
    public final void injectUploadOrChooseFragment(UploadOrChooseFragment fragment) {
      // This is resolved eagerly from the activity component. UploadPrescriptionFragment reads the
      // same activity provider.
      fragment.bottomSheetOptionsFactory = (BottomSheetOptionsFactory) activityComponentImpl.bottomSheetOptionsFactoryProvider.get();
    }

    @Override
    public final void injectUploadPrescriptionFragment(UploadPrescriptionFragment fragment) {
      ActivityComponentImpl activity = activityComponentImpl;
      fragment.bottomSheetOptionsFactory = (BottomSheetOptionsFactory) activity.bottomSheetOptionsFactoryProvider.get();
      fragment.orderFileHelper = (OrderFileHelper) activity.orderFileHelperProvider.get();
    }

    @Override
    public final void injectUploadProofFragment(UploadProofFragment fragment) {
    }

    @Override
    public final void injectUsageDetailFragment(UsageDetailFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponentImpl.viewModelFactoryProvider.get();
      fragment.plusNavigator = plusNavigator();
    }

    @Override
    public final void injectUsageFragment(UsageFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponentImpl.viewModelFactoryProvider.get();
      fragment.plusNavigator = plusNavigator();
    }

    @Override
    public final void injectUsePasswordFragment(UsePasswordFragment fragment) {
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponentImpl.viewModelFactoryProvider);
    }

    @Override
    public final void injectVerifyMobileFragment(VerifyMobileFragment fragment) {
    }

    @Override
    public final void injectVideoPlayerFragment(VideoPlayerFragment fragment) {
    }

    @Override
    public final void injectWebViewBottomSheetFragment(WebViewBottomSheetFragment fragment) {
      fragment.careWebViewHandler = activityComponentImpl.careWebViewHandler();
      SingletonComponentImpl singleton = singletonComponentImpl;
      fragment.mFirebaseAnalyticsManager = (FirebaseAnalyticsManager) singleton.firebaseAnalyticsManagerProvider.get();
      // A new validator is made per injection from the Application held by the context module, not
      // from the fragment's own context.
      fragment.fabricTokenValidator = new FabricTokenValidator(
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule));
      fragment.mPreferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
      fragment.internalLinkManager = (InternalLinkManager) singleton.internalLinkManagerProvider.get();
    }

    /**
     * The view builder receives every ancestor, from outermost to innermost: singleton, retained,
     * activity, then this fragment. Views created inside the fragment can then reach bindings at
     * each level. The argument order must match the builder's constructor.
     */
    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      ActivityComponentImpl activity = activityComponentImpl;
      FragmentComponentImpl fragmentComponent = fragmentComponentImpl;
      SingletonComponentImpl singleton = singletonComponentImpl;
      ActivityRetainedComponentImpl activityRetained = activityRetainedComponentImpl;
      // The local copies only rename the fields and change nothing about what is passed.
      return new ViewWithFragmentComponentBuilderImpl(singleton, activityRetained, activity, fragmentComponent);
    }

    /**
     * Several fragments share the simple name ConsentFragment. These overloads are told apart only
     * by their fully qualified parameter types, and Java picks one by the static type at the call
     * site.
     */
    @Override
    public final void injectConsentFragment(com.priridex.abdm.ui.home.consent.ConsentFragment fragment) {
    }

    @Override
    public final void injectOtpVerificationFragment(com.priridex.abdm.ui.login.mobile.otp.OtpVerificationFragment fragment) {
      fragment.prefUtils = (PreferenceUtils) singletonComponentImpl.preferenceUtilsProvider.get();
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    /**
     * This is a different VideoPlayerFragment from the earlier overload. Passing one typed as the
     * other selects the wrong method, or none at all.
     */
    @Override
    public final void injectVideoPlayerFragment(com.priridex.provider.profile.ui.video.VideoPlayerFragment fragment) {
      fragment.internalLinkManager = (InternalLinkManager) singletonComponentImpl.internalLinkManagerProvider.get();
    }

    @Override
    public final void injectAadhaarOtpVerificationFragment(
        com.priridex.abdm.ui.login.abha.otp.aadhaar.AadhaarOtpVerificationFragment fragment) {
      fragment.preferenceUtils = (PreferenceUtils) singletonComponentImpl.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectConsentFragment(com.priridex.abdm.ui.create.abha_number.consent.ConsentFragment fragment) {
      fragment.preferenceUtils = (PreferenceUtils) singletonComponentImpl.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectFindAbhaFragment(com.priridex.abdm.ui.login.mobile.abha.FindAbhaFragment fragment) {
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectFindOrCreateAbhaFragment(
        com.priridex.abdm.ui.login.abha.check_abha.FindOrCreateAbhaFragment fragment) {
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    /**
     * This overload differs from the other SuccessFragment methods only by package. It also fills
     * preferenceUtils and accountsRepository, not just the tracking helper.
     */
    @Override
    public final void injectSuccessFragment(com.priridex.abdm.ui.create.abha_number.success.SuccessFragment fragment) {
      fragment.trackingHelper = new AbhaTrackingHelper();
      SingletonComponentImpl singleton = singletonComponentImpl;
      fragment.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
      fragment.accountsRepository = singleton.accountsRepositoryProvider.get();
    }

    @Override
    public final void injectConsentFragment(com.priridex.abdm.ui.create.mobile.consent.ConsentFragment fragment) {
      fragment.preferenceUtils = (PreferenceUtils) singletonComponentImpl.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectConsentFragment(com.priridex.abdm.ui.login.abha.consent.ConsentFragment fragment) {
      fragment.preferenceUtils = (PreferenceUtils) singletonComponentImpl.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectCreateAbhaFragment(com.priridex.abdm.ui.create.abha_number.create.CreateAbhaFragment fragment) {
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectMobileLandingFragment(com.priridex.abdm.ui.login.mobile.landing.MobileLandingFragment fragment) {
      SingletonComponentImpl singleton = singletonComponentImpl;
      fragment.prefUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
      fragment.accountsRepository = singleton.accountsRepositoryProvider.get();
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectConsentFragment(com.priridex.abdm.ui.login.mobile.consent.ConsentFragment fragment) {
      fragment.preferenceUtils = (PreferenceUtils) singletonComponentImpl.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectCreateAbhaFragment(com.priridex.abdm.ui.create.mobile.create.CreateAbhaFragment fragment) {
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectSuccessFragment(com.priridex.abdm.ui.create.mobile.success.SuccessFragment fragment) {
      SingletonComponentImpl singleton = singletonComponentImpl;
      fragment.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
      fragment.accountsRepository = singleton.accountsRepositoryProvider.get();
      fragment.trackingHelper = new AbhaTrackingHelper();
    }
  }
}
