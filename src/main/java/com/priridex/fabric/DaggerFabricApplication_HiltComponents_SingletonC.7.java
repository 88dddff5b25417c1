package com.priridex.fabric;

import android.app.Activity;
import com.zenvania.droid.plus.view.BottomsheetWebViewActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.abdm.ui.create.CreateAbhaActivity;
import com.priridex.abdm.ui.login.LoginActivity;
import com.priridex.appointments.detail.AppointmentsDetailActivity;
import com.priridex.appointments.listing.AppointmentsActivity;
import com.priridex.diagnostics.DiagnosticsWebViewActivity;
import com.priridex.fabric.appointment.AppointmentCancelConfirmationActivity;
import com.priridex.fabric.appointment.AppointmentConfirmationActivity;
import com.priridex.fabric.appointment.AppointmentDetailsActivity;
import com.priridex.fabric.appointment.AppointmentDetailsViewModel;
import com.priridex.fabric.appointment.AppointmentHelpActivity;
import com.priridex.fabric.appointment.AppointmentHistoryActivity;
import com.priridex.fabric.appointment.AppointmentRequestHelper;
import com.priridex.fabric.appointment.BookAppointmentActivity;
import com.priridex.fabric.appointment.CheckInActivity;
import com.priridex.fabric.common.picker.CaptionActivity;
import com.priridex.fabric.configurable.fields.view.DynamicOptionsActivity;
import com.priridex.fabric.consult.ChooseSpecialityActivity;
import com.priridex.fabric.consult.ConsultFaqActivity;
import com.priridex.fabric.consult.ConsultSupportActivity;
import com.priridex.fabric.consult.FragmentLoaderActivity;
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity;
import com.priridex.fabric.consult.connect.ChatDialogActivity;
import com.priridex.fabric.consult.connect.message.FirebaseGalleryActivity;
import com.priridex.fabric.consult.connect.message.MessageActivity;
import com.priridex.fabric.consult.feeds.FeedActivity;
import com.priridex.fabric.consult.followup.FollowUpReplyActivity;
import com.priridex.fabric.consult.home.MyQueriesActivity;
import com.priridex.fabric.consult.home.MyQueriesWithPaidActivity;
import com.priridex.fabric.consult.paid.DocDetailsActivity;
import com.priridex.fabric.consult.paid.instant.InstantActivity;
import com.priridex.fabric.consult.qna.FeedBackDialogActivity;
import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.controller.utils.PermissionRequestHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.interfaces.root.IRemoteLogoutHelper;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinMobileVerificationActivity;
import com.priridex.fabric.cowin.vaccination.ui.beneficiaries.BeneficiariesActivity;
import com.priridex.fabric.di.module.ApplicationModule_ProvideIAppShortcutUtilsFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideOrderPromotionNavigatorFactory;
import com.priridex.fabric.doctor.MyDoctorsActivity;
import com.priridex.fabric.doctor.feedback.DoctorReviewActivity;
import com.priridex.fabric.doctor.feedback.MyFeedbackActivity;
import com.priridex.fabric.establishment.EstablishmentActivity;
import com.priridex.fabric.filter.InternalFilterActivity;
import com.priridex.fabric.fit.DetailActivity;
import com.priridex.fabric.fit.ExploreActivity;
import com.priridex.fabric.fit.FitArticlesListActivity;
import com.priridex.fabric.fit.misc.HealthfeedAbTestUtils;
import com.priridex.fabric.gallery.GalleryActivity;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.landingpage.LandingPageActivity;
import com.priridex.fabric.login.MobileVerificationActivity;
import com.priridex.fabric.logout.LogoutActivity;
import com.priridex.fabric.module.consult.compose.ConsultChoiceStartActivity;
import com.priridex.fabric.module.consult.compose.ConsultListingActivity;
import com.priridex.fabric.module.consult.compose.ConsultProfileActivity;
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity;
import com.priridex.fabric.module.consult.home.view.ConsultSearchActivity;
import com.priridex.fabric.module.order.cart.DrugCartActivity;
import com.priridex.fabric.module.order.feedback.FeedbackActivity;
import com.priridex.fabric.module.order.medicineinfo.MedicineInfoActivity;
import com.priridex.fabric.module.order.orderdetails.MyOrdersActivity;
import com.priridex.fabric.module.order.utils.RxLocationHelper;
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryActivity;
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity;
import com.priridex.fabric.phr.profile.questions.MedsearchActivity;
import com.priridex.fabric.phr.records.recordedit.EditRecordActivity;
import com.priridex.fabric.phr.reminder.MyReminderActivity;
import com.priridex.fabric.phr.selfupload.camera.CameraActivity;
import com.priridex.fabric.phr.selfupload.picker.imagePicker.ImagePicker;
import com.priridex.fabric.search.omni.FindAndBookActivity;
import com.priridex.fabric.search.omni.info.FindAndBookInfoActivity;
import com.priridex.fabric.todo.HostActivity;
import com.priridex.fabric.utils.AppShortcutHelper;
import com.priridex.home.view.ConsultationOptionActivity;
import com.priridex.payments.FreeCreditActivity;
import com.priridex.payments.card.DebitCreditInputActivity;
import com.priridex.payments.mypayments.HealthCashHomeActivity;
import com.priridex.payments.mypayments.MyPaymentsActivity;
import com.priridex.payments.netbanking.NetBankingActivity;
import com.priridex.pdp.PdpViewModel;
import com.priridex.salesforce.SalesforceChatLauncher;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the nested activity component implementations. Each ActivityCImpl reads app-wide bindings
 * from its singletonCImpl and activity-level ones from its own provider fields.
 */
@DaggerGenerated
public final class DaggerFabricApplication_HiltComponents_SingletonC {

    /**
     * This component has no bindings of its own here; the empty body only satisfies the abstract
     * base type.
     */
    public static final class ViewWithFragmentCImpl extends FabricApplication_HiltComponents.ViewWithFragmentC {}

    /**
     * Injection component for one Activity instance. Each inject method writes directly into
     * fields of the activity, so those fields must stay visible to this class and keep the names
     * used below. A dependency fetched with get() is built during injection. One wrapped by
     * DoubleCheck.lazy is built on the first get() of the returned Lazy and then reused for that
     * field, so its construction cost and any exception move to first use.
     */
    public static final class ActivityCImpl extends FabricApplication_HiltComponents.ActivityC {
        public final ActivityCImpl activityCImpl = this;
        /**
         * Parent component. Every binding not held in this class is read from it.
         */
        public final SingletonCImpl singletonCImpl;
        public final Activity activity;
        /**
         * Activity-level providers. Each ActivityCImpl has its own set of these fields, separate
         * from the singleton component's providers.
         */
        public ComponentProvider backstackHelperProvider;
        public ComponentProvider inAppReviewHelperProvider;
        public ComponentProvider launchHelperProvider;
        public ComponentProvider ratingEventTrackerProvider;
        public ComponentProvider appointmentRequestHelperProvider;
        public ComponentProvider consultRequestHelperProvider;
        public ComponentProvider deepLinkHelperProvider;
        public ComponentProvider mainActivityDelegateProvider;
        public ComponentProvider notificationChannelsProvider;
        public ComponentProvider orderRequestHelperProvider;
        public ComponentProvider bottomSheetOptionsFactoryProvider;
        public ComponentProvider offerHandlerProvider;
        public ComponentProvider notificationDeletedReceiverProvider;
        public ComponentProvider appShortcutUtilsProvider;
        public ComponentProvider locationHelperProvider;
        public ComponentProvider permissionHelperProvider;
        public ComponentProvider webViewHandlerProvider;
        public ComponentProvider navigatorProvider;
        public ComponentProvider uploadHelperProvider;
        public Provider<PdpViewModel.Factory> pdpViewModelFactoryProvider;
        public Provider<SalesforceChatLauncher> salesforceChatLauncherProvider;

        /**
         * Nothing is assigned for this activity. The override exists only because the base
         * component declares the method.
         */
        @Override
        public final void injectAppointmentCancelConfirmationActivity(AppointmentCancelConfirmationActivity activity) {}

        @Override
        public final void injectAppointmentConfirmationActivity(AppointmentConfirmationActivity activity) {}

        @Override
        public final void injectAppointmentDetailsActivity(AppointmentDetailsActivity activity) {
            // The local is assigned inside the constructor argument list, so the second argument
            // and the two lines after it share one read of singletonCImpl. appointmentRepository()
            // is evaluated first, before that assignment.
            SingletonCImpl singleton;
            // A new view model is constructed on every injection, so a recreated activity gets a
            // fresh instance rather than the previous one.
            activity.viewModel = new AppointmentDetailsViewModel(appointmentRepository(), (singleton = singletonCImpl).appointmentDetailsSourceProvider.get());
            activity.plusViewManager = (IPlusViewManager) singleton.plusViewManagerProvider.get();
            activity.appointmentDetailsHelper = singleton.appointmentDetailsHelperProvider.get();
        }

        @Override
        public final void injectAppointmentHelpActivity(AppointmentHelpActivity activity) {
            SingletonCImpl singleton = singletonCImpl;
            // All three are Lazy. Nothing is built until the activity calls get(), and each Lazy
            // returns the same object on later calls.
            activity.plusRepository = DoubleCheck.lazy(singleton.plusRepositoryProvider);
            activity.accountsRepository = DoubleCheck.lazy(singleton.accountsRepositoryProvider);
            activity.serviceDeskManager = DoubleCheck.lazy(singleton.serviceDeskManagerProvider);
        }

        @Override
        public final void injectAppointmentHistoryActivity(AppointmentHistoryActivity activity) {}

        @Override
        public final void injectAppointmentsActivity(AppointmentsActivity activity) {
            // The cast is needed because the provider's get() is not typed as InternalLinkManager.
            // A binding of another type would fail here with a ClassCastException at injection
            // time.
            activity.internalLinkManager = (InternalLinkManager) singletonCImpl.internalLinkManagerProvider.get();
        }

        @Override
        public final void injectAppointmentsDetailActivity(AppointmentsDetailActivity activity) {
            SingletonCImpl singleton = singletonCImpl;
            activity.internalLinkManager = (InternalLinkManager) singleton.internalLinkManagerProvider.get();
            activity.sduiApi = singleton.sduiApiProvider.get();
        }

        @Override
        public final void injectBeneficiariesActivity(BeneficiariesActivity activity) {}

        @Override
        public final void injectBookAppointmentActivity(BookAppointmentActivity activity) {
            SingletonCImpl singleton = singletonCImpl;
            // The first six fields are resolved now, in this order. If one of these get() calls
            // throws, the fields after it stay unassigned. The Lazy fields below defer
            // construction until they are used.
            activity.retrofit = singleton.retrofitProvider.get();
            // vnCallHelper() is a method on this activity component, not a singleton provider.
            activity.vnCallHelper = vnCallHelper();
            activity.firebaseAnalyticsManager = (FirebaseAnalyticsManager) singleton.firebaseAnalyticsManagerProvider.get();
            activity.plusViewManager = (IPlusViewManager) singleton.plusViewManagerProvider.get();
            activity.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
            activity.plusRepository = singleton.plusRepositoryProvider.get();
            activity.slotRepository = DoubleCheck.lazy(singleton.slotRepositoryProvider);
            // This comes from this component's own provider, unlike the singleton-backed Lazy
            // fields around it.
            activity.appointmentRequestHelper = DoubleCheck.lazy(appointmentRequestHelperProvider);
            activity.bookingTracker = DoubleCheck.lazy(singleton.bookingTrackerProvider);
            activity.searchHelper = DoubleCheck.lazy(singleton.searchHelperProvider);
            activity.searchTrackingRepository = DoubleCheck.lazy(singleton.searchTrackingRepositoryProvider);
            activity.offerRepository = DoubleCheck.lazy(singleton.offerRepositoryProvider);
            activity.bookingConfig = DoubleCheck.lazy(singleton.bookingConfigProvider);
        }

        @Override
        public final void injectBookPaymentSummaryActivity(BookPaymentSummaryActivity activity) {
            // Only a Lazy wrapper is stored, so the view model factory is not touched during
            // injection.
            activity.viewModelFactory = DoubleCheck.lazy(singletonCImpl.viewModelFactoryProvider);
        }

        @Override
        public final void injectBookPaymentSummaryV4Activity(BookPaymentSummaryV4Activity activity) {
            SingletonCImpl singleton = singletonCImpl;
            activity.viewModelFactory = DoubleCheck.lazy(singleton.viewModelFactoryProvider);
            activity.connectionUtils = DoubleCheck.lazy(singleton.connectionUtilsProvider);
            activity.plusRepository = DoubleCheck.lazy(singleton.plusRepositoryProvider);
            activity.firebaseAnalyticsManager = DoubleCheck.lazy(singleton.firebaseAnalyticsManagerProvider);
            // Every field here is Lazy, unlike BookPaymentSummaryActivity, which wraps only the
            // factory.
            activity.preferenceUtils = DoubleCheck.lazy(singleton.preferenceUtilsProvider);
        }

        @Override
        public final void injectBottomsheetWebViewActivity(BottomsheetWebViewActivity activity) {
            activity.accountsRepository = DoubleCheck.lazy(singletonCImpl.accountsRepositoryProvider);
        }

        @Override
        public final void injectCameraActivity(CameraActivity activity) {}

        @Override
        public final void injectCaptionActivity(CaptionActivity activity) {}

        @Override
        public final void injectChatDetailLauncherActivity(ChatDetailLauncherActivity activity) {
            // This is eager, so the factory exists before the activity body runs, unlike the Lazy
            // factory in the payment summary activities.
            activity.viewModelFactory = (ViewModelFactory) singletonCImpl.viewModelFactoryProvider.get();
        }

        @Override
        public final void injectChatDialogActivity(ChatDialogActivity activity) {}

        @Override
        public final void injectCheckInActivity(CheckInActivity activity) {
            SingletonCImpl singleton = singletonCImpl;
            activity.viewModelFactory = (ViewModelFactory) singleton.viewModelFactoryProvider.get();
            activity.firebaseAnalyticsManager = (FirebaseAnalyticsManager) singleton.firebaseAnalyticsManagerProvider.get();
            // The helper is built directly with the Application rather than through
            // appointmentRequestHelperProvider. This activity's helper is therefore a separate
            // object from the one BookAppointmentActivity obtains through this component's
            // provider.
            activity.appointmentRequestHelper = new AppointmentRequestHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule));
        }

        @Override
        public final void injectChooseSpecialityActivity(ChooseSpecialityActivity activity) {}

        @Override
        public final void injectConsultChoiceStartActivity(ConsultChoiceStartActivity activity) {
            SingletonCImpl singleton = singletonCImpl;
            // marketPlaceApi() is called as a method on the singleton component, not read from a
            // provider field.
            activity.marketPlaceApi = singleton.marketPlaceApi();
            activity.internalLinkManager = (InternalLinkManager) singleton.internalLinkManagerProvider.get();
        }

        @Override
        public final void injectConsultFaqActivity(ConsultFaqActivity activity) {}

        @Override
        public final void injectConsultHomeActivity(ConsultHomeActivity activity) {
            // The activity-level backstack helper is resolved eagerly, while the singleton-backed
            // fields below are all Lazy.
            activity.backstackHelper = (BackstackHelper) backstackHelperProvider.get();
            SingletonCImpl singleton = singletonCImpl;
            activity.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
            activity.preferenceUtils = DoubleCheck.lazy(singleton.preferenceUtilsProvider);
            activity.consultHomeUtils = DoubleCheck.lazy(singleton.consultHomeUtilsProvider);
            activity.plusRepository = DoubleCheck.lazy(singleton.plusRepositoryProvider);
        }

        @Override
        public final void injectConsultListingActivity(ConsultListingActivity activity) {
            SingletonCImpl singleton = singletonCImpl;
            activity.marketPlaceApi = singleton.marketPlaceApi();
            activity.accountsRepository = singleton.accountsRepositoryProvider.get();
            activity.internalLinkManager = (InternalLinkManager) singleton.internalLinkManagerProvider.get();
        }

        @Override
        public final void injectConsultProfileActivity(ConsultProfileActivity activity) {
            activity.internalLinkManager = (InternalLinkManager) singletonCImpl.internalLinkManagerProvider.get();
        }

        @Override
        public final void injectConsultSearchActivity(ConsultSearchActivity activity) {}

        @Override
        public final void injectConsultSupportActivity(ConsultSupportActivity activity) {
            // The only dependency is activity-level and Lazy, so injection builds nothing.
            activity.consultRequestHelper = DoubleCheck.lazy(consultRequestHelperProvider);
        }

        @Override
        public final void injectConsultationOptionActivity(ConsultationOptionActivity activity) {
            activity.internalLinkManager = DoubleCheck.lazy(singletonCImpl.internalLinkManagerProvider);
        }

        @Override
        public final void injectCowinMobileVerificationActivity(CowinMobileVerificationActivity activity) {}

        @Override
        public final void injectCreateAbhaActivity(CreateAbhaActivity activity) {
            activity.accountsRepository = singletonCImpl.accountsRepositoryProvider.get();
        }

        @Override
        public final void injectDebitCreditInputActivity(DebitCreditInputActivity activity) {
            // paymentRepository is a static helper that takes the singleton component explicitly.
            activity.paymentRepository = SingletonCImpl.paymentRepository(singletonCImpl);
        }

        @Override
        public final void injectDeleteAccountActivity(DeleteAccountActivity activity) {
            // The cast narrows the provider's result to IRemoteLogoutHelper. A binding of another
            // type fails here at injection time.
            activity.remoteLogoutHelper = (IRemoteLogoutHelper) singletonCImpl.remoteLogoutHelperProvider.get();
        }

        @Override
        public final void injectDetailActivity(DetailActivity activity) {
            activity.backstackHelper = (BackstackHelper) backstackHelperProvider.get();
            SingletonCImpl singleton = singletonCImpl;
            activity.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
            // The deep link and in-app review helpers come from this component's providers. Both
            // are Lazy.
            activity.deepLinkHelperLazy = DoubleCheck.lazy(deepLinkHelperProvider);
            activity.providerProfileAbTestUtils = (ProviderProfileAbTestUtils) singleton.providerProfileAbTestUtilsProvider.get();
            // A new HealthfeedAbTestUtils is made on each injection. Only the FirebaseRemoteConfig
            // it wraps comes from the singleton component.
            activity.healthfeedAbTestUtils = new HealthfeedAbTestUtils((FirebaseRemoteConfig) singleton.firebaseRemoteConfigProvider.get());
            activity.inAppReviewHelper = DoubleCheck.lazy(inAppReviewHelperProvider);
        }

        @Override
        public final void injectDiagnosticsWebViewActivity(DiagnosticsWebViewActivity activity) {
            SingletonCImpl singleton = singletonCImpl;
            activity.firebaseAnalyticsManager = (FirebaseAnalyticsManager) singleton.firebaseAnalyticsManagerProvider.get();
            // The singleton AppShortcutHelper is passed through the module's provide method. The
            // result is not cached here, so each injection calls that method again.
            activity.appShortcutUtils = ApplicationModule_ProvideIAppShortcutUtilsFactory.provideIAppShortcutUtils((AppShortcutHelper) singleton.appShortcutHelperProvider.get());
            activity.homeNavigator = (HomeNavigator) singleton.homeNavigatorProvider.get();
            // This takes no arguments and is called once per injection of this activity.
            activity.orderPromotionNavigator = ApplicationModule_ProvideOrderPromotionNavigatorFactory.provideOrderPromotionNavigator();
            activity.viewModelFactory = (ViewModelFactory) singleton.viewModelFactoryProvider.get();
            activity.plusRepository = singleton.plusRepositoryProvider.get();
            // This is a static helper on the singleton component, called with the component passed
            // in.
            activity.plusNavigator = SingletonCImpl.plusNavigator(singleton);
            // webViewHelper() and careWebViewHandler() are methods on this activity component.
            activity.webViewHelper = webViewHelper();
            activity.backstackHelper = (BackstackHelper) backstackHelperProvider.get();
            activity.internalLinkManager = (InternalLinkManager) singleton.internalLinkManagerProvider.get();
            activity.careWebViewHandler = careWebViewHandler();
            // The helper is built with the application context from ApplicationContextModule, not
            // with this activity. A new instance is made per injection.
            activity.permissionRequestHelper = new PermissionRequestHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
            // This is the only Lazy field in this method. Everything else above is resolved during
            // injection, in order.
            activity.inAppReviewHelper = DoubleCheck.lazy(inAppReviewHelperProvider);
            activity.conversionUtils = singleton.conversionUtilsProvider.get();
        }

        @Override
        public final void injectDocDetailsActivity(DocDetailsActivity activity) {}

        @Override
        public final void injectDoctorReviewActivity(DoctorReviewActivity activity) {}

        @Override
        public final void injectDrugCartActivity(DrugCartActivity activity) {
            // These two helpers come from this activity component and are resolved before any
            // singleton-backed field.
            activity.rxUploadStateRetentionHelper = rxUploadStateRetentionHelper();
            activity.cartHelper = cartHelper();
            SingletonCImpl singleton = singletonCImpl;
            // orderRepo() is a method call on the singleton component, not a provider read.
            activity.orderRepo = singleton.orderRepo();
            activity.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
            activity.plusRepository = singleton.plusRepositoryProvider.get();
            // Order requests and checkout are Lazy. The other fields are built during injection.
            activity.orderRequestHelper = DoubleCheck.lazy(orderRequestHelperProvider);
            activity.rxLocationHelper = (RxLocationHelper) singleton.rxLocationHelperProvider.get();
            activity.checkoutHelper = DoubleCheck.lazy(singleton.checkoutHelperProvider);
            activity.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
        }

        @Override
        public final void injectDynamicOptionsActivity(DynamicOptionsActivity activity) {
            activity.viewModelFactory = (ViewModelFactory) singletonCImpl.viewModelFactoryProvider.get();
        }

        @Override
        public final void injectEditRecordActivity(EditRecordActivity activity) {}

        @Override
        public final void injectEstablishmentActivity(EstablishmentActivity activity) {}

        @Override
        public final void injectExploreActivity(ExploreActivity activity) {}

        @Override
        public final void injectFeedActivity(FeedActivity activity) {}

        @Override
        public final void injectFeedBackDialogActivity(FeedBackDialogActivity activity) {}

        @Override
        public final void injectFeedbackActivity(FeedbackActivity activity) {}

        @Override
        public final void injectFindAndBookActivity(FindAndBookActivity activity) {
            activity.backstackHelper = (BackstackHelper) backstackHelperProvider.get();
            SingletonCImpl singleton = singletonCImpl;
            activity.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
            activity.couponCodeHandler = DoubleCheck.lazy(singleton.couponCodeHandlerProvider);
            activity.appShortcutHelper = (AppShortcutHelper) singleton.appShortcutHelperProvider.get();
            activity.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectFindAndBookInfoActivity(FindAndBookInfoActivity activity) {
            // This factory is taken eagerly from the singleton component. No cast is needed,
            // unlike the other singleton reads.
            activity.findAndBookInfoFactory = singletonCImpl.findAndBookInfoFactoryProvider.get();
        }

        @Override
        public final void injectFirebaseGalleryActivity(FirebaseGalleryActivity activity) {
            SingletonCImpl singleton = singletonCImpl;
            activity.firebaseAnalyticsManager = (FirebaseAnalyticsManager) singleton.firebaseAnalyticsManagerProvider.get();
            activity.accountsRepository = singleton.accountsRepositoryProvider.get();
        }

        @Override
        public final void injectFitArticlesListActivity(FitArticlesListActivity activity) {}

        @Override
        public final void injectFollowUpReplyActivity(FollowUpReplyActivity activity) {}

        @Override
        public final void injectFragmentLoaderActivity(FragmentLoaderActivity activity) {}

        @Override
        public final void injectFreeCreditActivity(FreeCreditActivity activity) {
            activity.preferenceUtils = (PreferenceUtils) singletonCImpl.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectGalleryActivity(GalleryActivity activity) {}

        @Override
        public final void injectHealthCashHomeActivity(HealthCashHomeActivity activity) {}

        @Override
        public final void injectHostActivity(HostActivity activity) {}

        @Override
        public final void injectImagePicker(ImagePicker picker) {}

        @Override
        public final void injectInstantActivity(InstantActivity activity) {}

        @Override
        public final void injectInternalFilterActivity(InternalFilterActivity activity) {
            SingletonCImpl singleton = singletonCImpl;
            activity.mPlusViewManager = (IPlusViewManager) singleton.plusViewManagerProvider.get();
            // Here the tracking repository is resolved eagerly with a cast, while
            // BookAppointmentActivity receives the same provider wrapped in Lazy.
            activity.searchTrackingRepository = (SearchTrackingRepository) singleton.searchTrackingRepositoryProvider.get();
            activity.firebaseAnalyticsManager = (FirebaseAnalyticsManager) singleton.firebaseAnalyticsManagerProvider.get();
        }

        @Override
        public final void injectLandingPageActivity(LandingPageActivity activity) {
            activity.internalLinkManager = DoubleCheck.lazy(singletonCImpl.internalLinkManagerProvider);
            // The activity-level backstack helper is eager, while the link manager is deferred
            // until first use.
            activity.backstackHelper = (BackstackHelper) backstackHelperProvider.get();
        }

        @Override
        public final void injectLauncherActivity(LauncherActivity activity) {
            SingletonCImpl singleton = singletonCImpl;
            // Every field is Lazy, so injecting this activity only wraps providers and builds none
            // of these objects. Each one is created when the activity first calls get() on it.
            activity.preferenceUtils = DoubleCheck.lazy(singleton.preferenceUtilsProvider);
            activity.deepLinkRegistry = DoubleCheck.lazy(singleton.deepLinkRegistryProvider);
            activity.appShortcutHelper = DoubleCheck.lazy(singleton.appShortcutHelperProvider);
            activity.plusRepository = DoubleCheck.lazy(singleton.plusRepositoryProvider);
            activity.launchConfig = DoubleCheck.lazy(singleton.launchConfigProvider);
            activity.launchTracker = DoubleCheck.lazy(singleton.launchTrackerProvider);
            activity.accountsRepository = DoubleCheck.lazy(singleton.accountsRepositoryProvider);
            activity.appInitializer = DoubleCheck.lazy(singleton.appInitializerProvider);
            // This is the only activity-level binding here. The rest come from the singleton
            // component.
            activity.launchHelper = DoubleCheck.lazy(launchHelperProvider);
            activity.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
            activity.launchRouter = DoubleCheck.lazy(singleton.launchRouterProvider);
        }

        @Override
        public final void injectLoginActivity(LoginActivity activity) {}

        @Override
        public final void injectLogoutActivity(LogoutActivity activity) {
            SingletonCImpl singleton = singletonCImpl;
            // Both are resolved during injection, so the logout helper and plus repository exist
            // before the activity body runs.
            activity.logoutHelper = singleton.logoutHelperProvider.get();
            activity.plusRepository = singleton.plusRepositoryProvider.get();
        }

        @Override
        public final void injectMainActivity(MainActivity activity) {
            SingletonCImpl singleton = singletonCImpl;
            // All fields except notificationManager are Lazy. The activity-level ones come from
            // this component's providers.
            activity.viewModelFactory = DoubleCheck.lazy(singleton.viewModelFactoryProvider);
            activity.mainActivityDelegate = DoubleCheck.lazy(mainActivityDelegateProvider);
            activity.ratingEventTracker = DoubleCheck.lazy(ratingEventTrackerProvider);
            activity.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
            activity.userProfileHelper = DoubleCheck.lazy(singleton.userProfileHelperProvider);
            activity.supportUtils = DoubleCheck.lazy(singleton.supportUtilsProvider);
            activity.deepLinkRegistry = DoubleCheck.lazy(singleton.deepLinkRegistryProvider);
            activity.notificationChannels = DoubleCheck.lazy(notificationChannelsProvider);
            // This is the only eagerly resolved field here. It is built during injection through a
            // static helper on the singleton component, even though every other dependency waits
            // for first use.
            activity.notificationManager = SingletonCImpl.salesforceNotificationManager(singleton);
        }

        @Override
        public final void injectMedicineInfoActivity(MedicineInfoActivity activity) {
            SingletonCImpl singleton = singletonCImpl;
            activity.retrofit = singleton.retrofitProvider.get();
            activity.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectMedsearchActivity(MedsearchActivity activity) {}

        @Override
        public final void injectMessageActivity(MessageActivity activity) {
            // The view model factory is eager and the review helper is Lazy from this component.
            activity.viewModelFactory = (ViewModelFactory) singletonCImpl.viewModelFactoryProvider.get();
            activity.inAppReviewHelper = DoubleCheck.lazy(inAppReviewHelperProvider);
        }

        @Override
        public final void injectMobileVerificationActivity(MobileVerificationActivity activity) {}

        @Override
        public final void injectMyDoctorsActivity(MyDoctorsActivity activity) {}

        @Override
        public final void injectMyFeedbackActivity(MyFeedbackActivity activity) {}

        @Override
        public final void injectMyOrdersActivity(MyOrdersActivity activity) {}

        @Override
        public final void injectMyPaymentsActivity(MyPaymentsActivity activity) {
            SingletonCImpl singleton = singletonCImpl;
            activity.viewModelFactory = (ViewModelFactory) singleton.viewModelFactoryProvider.get();
            // This uses the same static payment repository helper as DebitCreditInputActivity,
            // called with the singleton component passed in.
            activity.paymentRepository = SingletonCImpl.paymentRepository(singleton);
            activity.internalLinkManager = (InternalLinkManager) singleton.internalLinkManagerProvider.get();
        }

        @Override
        public final void injectMyQueriesActivity(MyQueriesActivity activity) {}

        @Override
        public final void injectMyQueriesWithPaidActivity(MyQueriesWithPaidActivity activity) {}

        @Override
        public final void injectMyReminderActivity(MyReminderActivity activity) {
            // The shortcut helper comes from the singleton component and is cast at injection
            // time.
            activity.appShortcutHelper = (AppShortcutHelper) singletonCImpl.appShortcutHelperProvider.get();
        }

        @Override
        public final void injectNetBankingActivity(NetBankingActivity activity) {}
    }
}
