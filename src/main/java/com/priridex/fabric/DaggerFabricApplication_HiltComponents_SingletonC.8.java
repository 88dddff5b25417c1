package com.priridex.fabric;

import android.app.Activity;
import com.zenvania.droid.plus.common.PlusViewManager;
import com.zenvania.droid.plus.common.view.PlusCommonActivity;
import com.zenvania.droid.plus.view.PlusActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.common.picker.PickerActivity;
import com.priridex.fabric.consult.NewSpecialityActivity;
import com.priridex.fabric.consult.ask.PostQueryActivity;
import com.priridex.fabric.consult.feeds.PaidConsultActivity;
import com.priridex.fabric.consult.paid.problemarea.PaidProblemAreasListActivity;
import com.priridex.fabric.controller.ratings.utils.RatingEventTracker;
import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.network.caching.WebViewService;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.di.module.ApplicationModule_ProvideIAppShortcutUtilsFactory;
import com.priridex.fabric.di.module.OffersListViewModelFactoryModule_ProvideOffersListViewModelFactoryFactory;
import com.priridex.fabric.doctor.feedback.PostFeedBackActivity;
import com.priridex.fabric.misc.FabricTokenValidator;
import com.priridex.fabric.misc.NewCitySelectionActivity;
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity;
import com.priridex.fabric.module.order.OrderWebViewActivity;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.data.PaymentRequestHelper;
import com.priridex.fabric.module.order.details.OrderDetailsActivity;
import com.priridex.fabric.module.order.flow.OrderAddressListActivity;
import com.priridex.fabric.module.order.flow.OrderFlowActivity;
import com.priridex.fabric.module.order.listing.OrderListingActivity;
import com.priridex.fabric.module.order.listing.OrderListingIntermediateActivity;
import com.priridex.fabric.module.order.location.places.PlacePickerActivity;
import com.priridex.fabric.module.order.misc.AddressUtils;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity;
import com.priridex.fabric.module.order.newhome.OrderHomeActivityOld;
import com.priridex.fabric.module.order.orderresult.PlaceOrderActivity;
import com.priridex.fabric.module.order.others.OrderUpgradeActivity;
import com.priridex.fabric.module.order.payment.PaymentStartActivity;
import com.priridex.fabric.module.order.payment.PaymentSuccessActivity;
import com.priridex.fabric.module.order.paymentdetails.PaymentDetailsActivity;
import com.priridex.fabric.module.order.prescription.ui.PrescriptionServiceErrorActivity;
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity;
import com.priridex.fabric.module.order.search.OrderSearchActivity;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivity;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivityOld;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityHelper;
import com.priridex.fabric.module.order.track.EventTracker;
import com.priridex.fabric.module.order.track.OrderTrackActivity;
import com.priridex.fabric.module.order.track.OrderTrackActivityOld;
import com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity;
import com.priridex.fabric.module.order.utils.CartManager;
import com.priridex.fabric.module.order.utils.DrugsManager;
import com.priridex.fabric.module.order.utils.OrderPelManager;
import com.priridex.fabric.module.order.utils.RxLocationHelper;
import com.priridex.fabric.offers.repository.OffersRepository;
import com.priridex.fabric.offers.ui.OffersListActivity;
import com.priridex.fabric.patientdetails.PatientDetailsActivity;
import com.priridex.fabric.phr.profile.ProfileOTPVerifyActivity;
import com.priridex.fabric.phr.selfupload.picker.pdfPicker.PdfPickerActivity;
import com.priridex.fabric.profilecompletion.ProfileCompletionActivity;
import com.priridex.fabric.search.omni.OmniLocationSearchActivity;
import com.priridex.fabric.ui.bottomsheet.BottomSheetOptionsFactory;
import com.priridex.fabric.ui.onboarding.OnboardingActivity;
import com.priridex.fabric.utils.AppShortcutHelper;
import com.priridex.payments.PaymentOptionsActivity;
import com.priridex.payments.UpiIntentPaymentHelper;
import com.priridex.payments.olamoney.view.OlaMoneyActivity;
import com.priridex.payments.paypal.view.PaypalActivity;
import com.priridex.payments.phonepe.ui.PhonePeActivity;
import com.priridex.payments.webview.PaymentWebViewActivity;
import com.priridex.pdp.PdpActivity;
import com.priridex.pdp.PdpViewModel;
import com.priridex.provider.profile.ui.ProviderDeeplinkActivity;
import com.priridex.provider.profile.ui.ProviderProfileActivityV1;
import com.priridex.provider.profile.ui.ProviderProfileActivityV2;
import com.priridex.salesforce.SalesforceChatLauncher;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds the component graph for the application. Each ActivityComponentImpl serves one activity
 * instance. It draws shared objects from singletonComponent and keeps its own activity-level
 * providers.
 */
@DaggerGenerated
public final class DaggerFabricApplication_HiltComponents_SingletonC {

    /**
     * Adds no members. The subclass exists only so that the view-with-fragment component type can
     * be instantiated.
     */
    public static final class ViewWithFragmentComponent2 extends FabricApplication_HiltComponents.ViewWithFragmentC {
    }

    /**
     * Injects one Activity. Every inject method assigns fields on the instance passed in, and does
     * nothing else. Dependencies come from three places: singletonComponent, the activity-level
     * SwitchingProvider fields below, or objects built with new on every call.
     */
    public static final class ActivityComponentImpl extends FabricApplication_HiltComponents.ActivityC {
        public final ActivityComponentImpl selfComponent = this;
        /**
         * The parent components and the activity are final, so this component stays bound to one
         * activity and one application graph for its whole life.
         */
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * This is the activity this component was created for. injectPlacePickerActivity passes it
         * to AddressUtils, so that helper gets an Activity context, not the Application.
         */
        public final Activity activity;
        public Provider<WebViewService> webViewService;
        /**
         * These are declared as raw SwitchingProvider, so get() returns Object. Any value read
         * from them directly needs a cast to the field type, as in the BackstackHelper and
         * OrderRequestHelper assignments.
         */
        public SwitchingProvider backstackHelper;
        public SwitchingProvider inAppReviewHelper;
        public SwitchingProvider firebaseAnalyticsProvider;
        public SwitchingProvider ratingEventTracker;
        public SwitchingProvider consultSupportProvider;
        public SwitchingProvider deepLinkHelperProvider;
        public SwitchingProvider mainActivityDelegateProvider;
        public SwitchingProvider notificationChannelsProvider;
        public SwitchingProvider orderRequestHelper;
        public SwitchingProvider bottomSheetOptionsFactory;
        public SwitchingProvider appShortcutHelperProvider;
        public SwitchingProvider analyticsManagerProvider;
        public SwitchingProvider recentSearchesManagerProvider;
        public SwitchingProvider orderRequestProvider;
        public SwitchingProvider internalLinkManagerProvider;
        public SwitchingProvider homeNavigator;
        public SwitchingProvider linkHelperProvider;
        public SwitchingProvider couponCodeProvider;

        /**
         * This is an assisted factory. PdpActivity receives the factory, not a PdpViewModel, so it
         * creates the view model itself.
         */
        public Provider<PdpViewModel.Factory> pdpViewModelFactory;

        public Provider<SalesforceChatLauncher> salesforceChatLauncher;

        /**
         * Wrapping a provider in DoubleCheck.lazy defers resolution until the activity first calls
         * get(). Every later call on that Lazy returns the same instance. A plain provider get()
         * here would resolve at injection time instead.
         */
        @Override
        public final void injectNewCitySelectionActivity(NewCitySelectionActivity newCitySelectionActivity) {
            newCitySelectionActivity.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
        }

        @Override
        public final void injectNewOnBoardingActivity(NewOnBoardingActivity newOnBoardingActivity) {
            newOnBoardingActivity.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
        }

        /**
         * Empty, but still required as an override of ActivityC. The activity has no injected
         * fields to fill. The same holds for the other empty inject methods below.
         */
        @Override
        public final void injectNewSpecialityActivity(NewSpecialityActivity newSpecialityActivity) {
        }

        @Override
        public final void injectOffersListActivity(OffersListActivity offersListActivity) {
            offersListActivity.viewModelFactory = OffersListViewModelFactoryModule_ProvideOffersListViewModelFactoryFactory.provideOffersListViewModelFactory(
                    new OffersRepository(singletonComponent.offersWalletRetrofit.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), new PaymentRequestHelper(singletonComponent.plusRepositoryProvider.get()), singletonComponent.plusRepositoryProvider.get(), singletonComponent.accountsRepositoryProvider.get(), (MarketingRepository) singletonComponent.marketingRepositoryProvider.get()));
            offersListActivity.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
            offersListActivity.marketingRepository = (MarketingRepository) singletonComponent.marketingRepositoryProvider.get();
        }

        @Override
        public final void injectOlaMoneyActivity(OlaMoneyActivity olaMoneyActivity) {
            olaMoneyActivity.paymentRepository = SingletonComponentImpl.createPaymentRepository(singletonComponent);
        }

        @Override
        public final void injectOmniLocationSearchActivity(OmniLocationSearchActivity omniLocationSearchActivity) {
            omniLocationSearchActivity.appShortcutHelper = (AppShortcutHelper) singletonComponent.appShortcutHelperProvider.get();
            omniLocationSearchActivity.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            FirebaseAnalyticsManager manager = (FirebaseAnalyticsManager) singletonComponent.firebaseAnalyticsManagerProvider.get();
            omniLocationSearchActivity.firebaseRemoteConfig = (FirebaseRemoteConfig) singletonComponent.firebaseRemoteConfigProvider.get();
            omniLocationSearchActivity.fireBaseUtils = DoubleCheck.lazy(singletonComponent.fireBaseUtilsProvider);
            omniLocationSearchActivity.searchTrackingRepo = DoubleCheck.lazy(singletonComponent.searchTrackingProvider);
            omniLocationSearchActivity.omniSearchTrackerHelper = omniSearchTrackerHelper();
        }

        @Override
        public final void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
            onboardingActivity.onboardingFactory = singletonComponent.onboardingFactoryProvider.get();
        }

        @Override
        public final void injectOrderAddressListActivity(OrderAddressListActivity orderAddressListActivity) {
            orderAddressListActivity.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity) {
            orderDetailsActivity.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
            orderDetailsActivity.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            orderDetailsActivity.optionsFactory = (BottomSheetOptionsFactory) bottomSheetOptionsFactory.get();
            orderDetailsActivity.orderTrackActionHandler = orderTrackActionHandler();
            orderDetailsActivity.plusViewManager = DoubleCheck.lazy(singletonComponent.plusViewManagerProvider);
        }

        @Override
        public final void injectOrderFlowActivity(OrderFlowActivity orderFlowActivity) {
        }

        @Override
        public final void injectOrderHomeActivity(OrderHomeActivity orderHomeActivity) {
            orderHomeActivity.manager = singletonComponent.serviceabilityManagerProvider.get();
            orderHomeActivity.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
        }

        @Override
        public final void injectOrderHomeActivityOld(OrderHomeActivityOld orderHomeActivityOld) {
            orderHomeActivityOld.homeNavigator = (HomeNavigator) singletonComponent.homeNavigatorProvider.get();
            orderHomeActivityOld.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            // These abandoned-cart and abandoned-search managers come from static create methods
            // on SingletonComponentImpl, with the singleton component passed in. They are not read
            // from a provider field.
            orderHomeActivityOld.abandonedCartManager = SingletonComponentImpl.createAbandonedCartManager(singletonComponent);
            orderHomeActivityOld.abandonedSearchManager = SingletonComponentImpl.createAbandonedSearchManager(singletonComponent);
            orderHomeActivityOld.backstackHelper = (BackstackHelper) backstackHelper.get();
            orderHomeActivityOld.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
            orderHomeActivityOld.orderRequestHelper = DoubleCheck.lazy(orderRequestHelper);
            orderHomeActivityOld.appShortcutHelper = DoubleCheck.lazy(appShortcutHelperProvider);
            orderHomeActivityOld.abTestUtils = DoubleCheck.lazy(singletonComponent.orderAbTestUtilsProvider);
            orderHomeActivityOld.analyticsManager = DoubleCheck.lazy(analyticsManagerProvider);
            orderHomeActivityOld.rxLocationHelper = DoubleCheck.lazy(singletonComponent.rxLocationHelperProvider);
            orderHomeActivityOld.serviceDeskManager = DoubleCheck.lazy(singletonComponent.serviceDeskManagerProvider);
        }

        @Override
        public final void injectOrderListingActivity(OrderListingActivity orderListingActivity) {
            orderListingActivity.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
            orderListingActivity.drugsManager = new DrugsManager();
            orderListingActivity.cartManager = new CartManager();
            orderListingActivity.sduiApi = singletonComponent.sduiApiProvider.get();
            orderListingActivity.serviceabilityManager = DoubleCheck.lazy(singletonComponent.serviceabilityManagerProvider);
        }

        @Override
        public final void injectOrderListingIntermediateActivity(OrderListingIntermediateActivity orderListingIntermediateActivity) {
            orderListingIntermediateActivity.serviceabilityManager = singletonComponent.serviceabilityManagerProvider.get();
            orderListingIntermediateActivity.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
        }

        @Override
        public final void injectOrderSearchActivity(OrderSearchActivity orderSearchActivity) {
            orderSearchActivity.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
            orderSearchActivity.recentSearchesManager = DoubleCheck.lazy(recentSearchesManagerProvider);
            orderSearchActivity.searchPelHelper = DoubleCheck.lazy(orderRequestProvider);
            orderSearchActivity.serviceabilityManager = DoubleCheck.lazy(singletonComponent.serviceabilityManagerProvider);
            orderSearchActivity.sduiApi = singletonComponent.sduiApiProvider.get();
        }

        @Override
        public final void injectOrderServiceabilityActivity(OrderServiceabilityActivity orderServiceabilityActivity) {
        }

        @Override
        public final void injectOrderServiceabilityActivityOld(OrderServiceabilityActivityOld orderServiceabilityActivityOld) {
            orderServiceabilityActivityOld.appShortcutUtils = ApplicationModule_ProvideIAppShortcutUtilsFactory.provideIAppShortcutUtils((AppShortcutHelper) singletonComponent.appShortcutHelperProvider.get());
            orderServiceabilityActivityOld.deviceServiceManager = singletonComponent.deviceServiceManagerProvider.get();
            orderServiceabilityActivityOld.orderRequestHelper = (OrderRequestHelper) orderRequestHelper.get();
            orderServiceabilityActivityOld.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            orderServiceabilityActivityOld.orderServiceabilityHelper = (OrderServiceabilityHelper) singletonComponent.orderServiceabilityHelperProvider.get();
        }

        @Override
        public final void injectOrderTrackActivity(OrderTrackActivity orderTrackActivity) {
            orderTrackActivity.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            orderTrackActivity.optionsFactory = (BottomSheetOptionsFactory) bottomSheetOptionsFactory.get();
            orderTrackActivity.orderTrackActionHandler = orderTrackActionHandler();
            orderTrackActivity.homeNavigator = (HomeNavigator) singletonComponent.homeNavigatorProvider.get();
            orderTrackActivity.firebaseRemoteConfig = DoubleCheck.lazy(singletonComponent.firebaseRemoteConfigProvider);
            orderTrackActivity.plusViewManager = DoubleCheck.lazy(singletonComponent.plusViewManagerProvider);
            orderTrackActivity.orderFileHelper = DoubleCheck.lazy(internalLinkManagerProvider);
        }

        @Override
        public final void injectOrderTrackActivityOld(OrderTrackActivityOld orderTrackActivityOld) {
            orderTrackActivityOld.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
            orderTrackActivityOld.plusViewManager = (PlusViewManager) singletonComponent.plusViewManagerProvider.get();
            orderPreferences();
            orderTrackActivityOld.orderRepo = singletonComponent.orderRepo();
            // A new EventTracker is created on each injection of this activity.
            orderTrackActivityOld.eventTracker = new EventTracker();
            orderTrackActivityOld.serviceDeskManager = (ServiceDeskManager) singletonComponent.serviceDeskManagerProvider.get();
        }

        @Override
        public final void injectOrderTrackIntermediateActivity(OrderTrackIntermediateActivity orderTrackIntermediateActivity) {
            orderTrackIntermediateActivity.orderAbTestUtils = singletonComponent.orderAbTestUtilsProvider.get();
        }

        @Override
        public final void injectOrderUpgradeActivity(OrderUpgradeActivity orderUpgradeActivity) {
            orderUpgradeActivity.homeNavigator = (HomeNavigator) singletonComponent.homeNavigatorProvider.get();
        }

        @Override
        public final void injectOrderWebViewActivity(OrderWebViewActivity orderWebViewActivity) {
            orderWebViewActivity.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
            orderWebViewActivity.serviceDeskManager = (ServiceDeskManager) singletonComponent.serviceDeskManagerProvider.get();
        }

        @Override
        public final void injectPaidConsultActivity(PaidConsultActivity paidConsultActivity) {
            paidConsultActivity.appShortcutHelper = (AppShortcutHelper) singletonComponent.appShortcutHelperProvider.get();
            paidConsultActivity.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            paidConsultActivity.consultHomeUtils = DoubleCheck.lazy(singletonComponent.consultHomeUtilsProvider);
            paidConsultActivity.consultRepository = SingletonComponentImpl.createConsultRepository(singletonComponent);
            paidConsultActivity.retargetSchedulerHelper = DoubleCheck.lazy(singletonComponent.retargetSchedulerHelperProvider);
        }

        @Override
        public final void injectPaidProblemAreasListActivity(PaidProblemAreasListActivity paidProblemAreasListActivity) {
        }

        @Override
        public final void injectPatientDetailsActivity(PatientDetailsActivity patientDetailsActivity) {
            patientDetailsActivity.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
            patientDetailsActivity.connectionUtils = (ConnectionUtils) singletonComponent.connectionUtilsProvider.get();
        }

        @Override
        public final void injectPaymentDetailsActivity(PaymentDetailsActivity paymentDetailsActivity) {
            paymentDetailsActivity.homeNavigator = (HomeNavigator) singletonComponent.homeNavigatorProvider.get();
            paymentDetailsActivity.plusRepository = singletonComponent.plusRepositoryProvider.get();
        }

        @Override
        public final void injectPaymentOptionsActivity(PaymentOptionsActivity paymentOptionsActivity) {
            paymentOptionsActivity.factory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            paymentOptionsActivity.paymentRepository = SingletonComponentImpl.createPaymentRepository(singletonComponent);
            paymentOptionsActivity.userProfileHelper = (UserProfileHelper) singletonComponent.userProfileHelperProvider.get();
            paymentOptionsActivity.upiIntentPaymentHelper = new UpiIntentPaymentHelper();
            paymentOptionsActivity.accountsRepository = DoubleCheck.lazy(singletonComponent.accountsRepositoryProvider);
            paymentOptionsActivity.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            paymentOptionsActivity.mPaymentsService = singletonComponent.createPaymentsService();
        }

        @Override
        public final void injectPaymentStartActivity(PaymentStartActivity paymentStartActivity) {
            paymentStartActivity.deviceServiceManager = singletonComponent.deviceServiceManagerProvider.get();
            paymentStartActivity.paymentRequestHelper = new PaymentRequestHelper(singletonComponent.plusRepositoryProvider.get());
            paymentStartActivity.homeNavigator = (HomeNavigator) singletonComponent.homeNavigatorProvider.get();
        }

        @Override
        public final void injectPaymentSuccessActivity(PaymentSuccessActivity paymentSuccessActivity) {
            paymentSuccessActivity.placeOrderHelper = placeOrderHelper();
        }

        @Override
        public final void injectPaymentSummaryActivity(PaymentSummaryActivity paymentSummaryActivity) {
            paymentSummaryActivity.consultHomeUtils = DoubleCheck.lazy(singletonComponent.consultHomeUtilsProvider);
            paymentSummaryActivity.plusRepository = DoubleCheck.lazy(singletonComponent.plusRepositoryProvider);
        }

        @Override
        public final void injectPaymentWebViewActivity(PaymentWebViewActivity paymentWebViewActivity) {
            paymentWebViewActivity.mPaymentsService = singletonComponent.createPaymentsService();
            paymentWebViewActivity.accountsRepository = singletonComponent.accountsRepositoryProvider.get();
        }

        @Override
        public final void injectPaypalActivity(PaypalActivity paypalActivity) {
            paypalActivity.paymentRepository = SingletonComponentImpl.createPaymentRepository(singletonComponent);
        }

        @Override
        public final void injectPdfPickerActivity(PdfPickerActivity pdfPickerActivity) {
        }

        @Override
        public final void injectPdpActivity(PdpActivity pdpActivity) {
            pdpActivity.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
            pdpActivity.sduiApi = singletonComponent.sduiApiProvider.get();
            pdpActivity.corePrefUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            pdpActivity.assistedFactory = pdpViewModelFactory.get();
            pdpActivity.serviceabilityManager = singletonComponent.serviceabilityManagerProvider.get();
        }

        @Override
        public final void injectPhonePeActivity(PhonePeActivity phonePeActivity) {
        }

        @Override
        public final void injectPickerActivity(PickerActivity pickerActivity) {
        }

        @Override
        public final void injectPlaceOrderActivity(PlaceOrderActivity placeOrderActivity) {
            placeOrderActivity.deviceServiceManager = singletonComponent.deviceServiceManagerProvider.get();
            placeOrderActivity.rxUploadStateRetentionHelper = rxUploadStateRetentionHelper();
            placeOrderActivity.orderRequestHelper = (OrderRequestHelper) orderRequestHelper.get();
            placeOrderActivity.placeOrderHelper = placeOrderHelper();
            placeOrderActivity.abandonedSearchManager = SingletonComponentImpl.createAbandonedSearchManager(singletonComponent);
            placeOrderActivity.placeOrderHelperSecondary = placeOrderHelper();
        }

        @Override
        public final void injectPlacePickerActivity(PlacePickerActivity placePickerActivity) {
            placePickerActivity.mPreferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            placePickerActivity.locationHelper = (RxLocationHelper) singletonComponent.rxLocationHelperProvider.get();
            placePickerActivity.addressUtils = new AddressUtils(activity);
            placePickerActivity.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
        }

        @Override
        public final void injectPlusActivity(PlusActivity plusActivity) {
        }

        @Override
        public final void injectPlusCommonActivity(PlusCommonActivity plusCommonActivity) {
        }

        @Override
        public final void injectPostFeedBackActivity(PostFeedBackActivity postFeedBackActivity) {
            postFeedBackActivity.providerProfileAbTestUtils = (ProviderProfileAbTestUtils) singletonComponent.providerProfileAbTestUtilsProvider.get();
            postFeedBackActivity.inAppReviewHelper = DoubleCheck.lazy(inAppReviewHelper);
        }

        @Override
        public final void injectPostQueryActivity(PostQueryActivity postQueryActivity) {
        }

        @Override
        public final void injectPreferencesActivity(PreferencesActivity preferencesActivity) {
            preferencesActivity.mPreference = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            preferencesActivity.ratingEventTracker = (RatingEventTracker) ratingEventTracker.get();
            preferencesActivity.userProfileHelper = DoubleCheck.lazy(singletonComponent.userProfileHelperProvider);
            preferencesActivity.bookCheckoutToolbarViewModel = DoubleCheck.lazy(singletonComponent.bookCheckoutToolbarViewModel);
        }

        @Override
        public final void injectPrescriptionServiceErrorActivity(PrescriptionServiceErrorActivity prescriptionServiceErrorActivity) {
            prescriptionServiceErrorActivity.orderPelManager = (OrderPelManager) analyticsManagerProvider.get();
        }

        @Override
        public final void injectPrescriptionUploadActivity(PrescriptionUploadActivity prescriptionUploadActivity) {
            prescriptionUploadActivity.firebaseRemoteConfig = DoubleCheck.lazy(singletonComponent.firebaseRemoteConfigProvider);
            prescriptionUploadActivity.orderPelManager = (OrderPelManager) analyticsManagerProvider.get();
            prescriptionUploadActivity.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            prescriptionUploadActivity.couponsRepository = DoubleCheck.lazy(singletonComponent.couponsRepositoryProvider);
            prescriptionUploadActivity.serviceDeskManager = (ServiceDeskManager) singletonComponent.serviceDeskManagerProvider.get();
            prescriptionUploadActivity.orderAbTestUtils = DoubleCheck.lazy(singletonComponent.orderAbTestUtilsProvider);
            prescriptionUploadActivity.plusLocalSource = SingletonComponentImpl.createPlusLocalSource(singletonComponent);
        }

        @Override
        public final void injectProfileCompletionActivity(ProfileCompletionActivity profileCompletionActivity) {
            FirebaseRemoteConfig config = (FirebaseRemoteConfig) singletonComponent.firebaseRemoteConfigProvider.get();
            profileCompletionActivity.abdmRetrofit = singletonComponent.abdmRetrofitProvider.get();
            profileCompletionActivity.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            profileCompletionActivity.accountHelper = singletonComponent.accountHelper();
        }

        @Override
        public final void injectProfileOTPVerifyActivity(ProfileOTPVerifyActivity profileOTPVerifyActivity) {
        }

        @Override
        public final void injectProviderDeeplinkActivity(ProviderDeeplinkActivity providerDeeplinkActivity) {
            providerDeeplinkActivity.providerProfileAbTestUtils = (ProviderProfileAbTestUtils) singletonComponent.providerProfileAbTestUtilsProvider.get();
        }

        @Override
        public final void injectProviderProfileActivityV1(ProviderProfileActivityV1 providerProfileActivityV1) {
            // This is the activity-level backstackHelper, not a singleton one. Its instance is
            // scoped to this component.
            providerProfileActivityV1.backstackHelper = DoubleCheck.lazy(backstackHelper);
            providerProfileActivityV1.appointmentTrackingHelper = DoubleCheck.lazy(singletonComponent.appointmentTrackingHelperProvider);
            providerProfileActivityV1.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            providerProfileActivityV1.plusViewManager = DoubleCheck.lazy(singletonComponent.plusViewManagerProvider);
            providerProfileActivityV1.plusRepository = DoubleCheck.lazy(singletonComponent.plusRepositoryProvider);
            providerProfileActivityV1.providerProfileNavigator = DoubleCheck.lazy(singletonComponent.providerProfileNavigatorProvider);
            providerProfileActivityV1.profileECommerceTracker = DoubleCheck.lazy(singletonComponent.profileECommerceTrackerProvider);
            providerProfileActivityV1.providerProfileAbTestUtils = DoubleCheck.lazy(singletonComponent.providerProfileAbTestUtilsProvider);
            providerProfileActivityV1.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
            providerProfileActivityV1.firebaseAnalyticsManager = DoubleCheck.lazy(singletonComponent.firebaseAnalyticsManagerProvider);
            providerProfileActivityV1.accountsRepository = DoubleCheck.lazy(singletonComponent.accountsRepositoryProvider);
            providerProfileActivityV1.bookTrackerRepositoryLazy = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
            providerProfileActivityV1.couponCodeHandler = DoubleCheck.lazy(singletonComponent.couponCodeHandlerProvider);
            providerProfileActivityV1.searchTrackingRepositoryLazy = DoubleCheck.lazy(singletonComponent.searchTrackingProvider);
            providerProfileActivityV1.bookAbTestUtils = DoubleCheck.lazy(singletonComponent.bookAbTestUtilsProvider);
            providerProfileActivityV1.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            // FabricTokenValidator is created with new on each injection. It receives the
            // Application from applicationContextModule, not the activity, so it does not depend
            // on this screen's Activity context.
            providerProfileActivityV1.fabricValidator = new FabricTokenValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
        }

        @Override
        public final void injectProviderProfileActivityV2(ProviderProfileActivityV2 providerProfileActivityV2) {
            providerProfileActivityV2.backstackHelper = DoubleCheck.lazy(backstackHelper);
            // connectionUtils is resolved eagerly, unlike the Lazy fields that follow.
            providerProfileActivityV2.connectionUtils = (ConnectionUtils) singletonComponent.connectionUtilsProvider.get();
            providerProfileActivityV2.appointmentTrackingHelper = DoubleCheck.lazy(singletonComponent.appointmentTrackingHelperProvider);
            providerProfileActivityV2.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            providerProfileActivityV2.plusViewManager = DoubleCheck.lazy(singletonComponent.plusViewManagerProvider);
            providerProfileActivityV2.plusRepository = DoubleCheck.lazy(singletonComponent.plusRepositoryProvider);
            providerProfileActivityV2.providerProfileNavigator = DoubleCheck.lazy(singletonComponent.providerProfileNavigatorProvider);
            providerProfileActivityV2.profileECommerceTracker = DoubleCheck.lazy(singletonComponent.profileECommerceTrackerProvider);
            providerProfileActivityV2.providerProfileAbTestUtils = DoubleCheck.lazy(singletonComponent.providerProfileAbTestUtilsProvider);
            providerProfileActivityV2.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
            providerProfileActivityV2.firebaseAnalyticsManager = DoubleCheck.lazy(singletonComponent.firebaseAnalyticsManagerProvider);
            providerProfileActivityV2.accountsRepository = DoubleCheck.lazy(singletonComponent.accountsRepositoryProvider);
            providerProfileActivityV2.bookTrackerRepositoryLazy = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
            providerProfileActivityV2.couponCodeHandler = DoubleCheck.lazy(singletonComponent.couponCodeHandlerProvider);
            providerProfileActivityV2.searchTrackingRepositoryLazy = DoubleCheck.lazy(singletonComponent.searchTrackingProvider);
            providerProfileActivityV2.bookAbTestUtils = DoubleCheck.lazy(singletonComponent.bookAbTestUtilsProvider);
            providerProfileActivityV2.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            // Built the same way as in V1. A new validator is bound to the Application on every
            // injection.
            providerProfileActivityV2.fabricValidator = new FabricTokenValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
        }
    }
}
