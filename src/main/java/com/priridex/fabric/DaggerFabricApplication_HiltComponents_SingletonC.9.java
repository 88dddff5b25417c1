package com.priridex.fabric;

import com.zenvania.droid.plus.PlusNavigator;
import com.zenvania.droid.plus.view.home.AppointmentIntroFragment;
import com.zenvania.droid.plus.view.home.CheckupIntroFragment;
import com.zenvania.droid.plus.view.members.AddAdultFragment;
import com.zenvania.droid.plus.view.members.AddChildFragment;
import com.priridex.abdm.tracking.AbhaTrackingHelper;
import com.priridex.abdm.ui.create.aadhaar.consent.ConsentFragment;
import com.priridex.abdm.ui.create.aadhaar.create.CreateAbhaFragment;
import com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileFragment;
import com.priridex.abdm.ui.create.aadhaar.otp.aadhaar.AadhaarOtpFragment;
import com.priridex.abdm.ui.create.abha_number.otp.aadhaar.AadhaarOtpVerificationFragment;
import com.priridex.abdm.ui.create.landing.AbhaAadhaarFragment;
import com.priridex.abdm.ui.home.AbhaHomeFragment;
import com.priridex.abdm.ui.home.share.confirm.ConfirmFragment;
import com.priridex.abdm.ui.landing.AbhaLandingFragment;
import com.priridex.abdm.ui.login.abha.landing.AbhaLoginFragment;
import com.priridex.book.ui.checkin.CheckInBottomSheet;
import com.priridex.fabric.appointment.AppointmentDetailsFragment;
import com.priridex.fabric.appointment.AppointmentFragment;
import com.priridex.fabric.appointment.ExistingAppointmentFragment;
import com.priridex.fabric.consult.connect.ChatDialogActivity;
import com.priridex.fabric.consult.connect.chat.ChatFragment;
import com.priridex.fabric.consult.connect.message.CancellationStickyPopupFragment;
import com.priridex.fabric.consult.connect.message.ChatBottomViewBottomSheetFragment;
import com.priridex.fabric.consult.connect.message.ConsultCancellationPopupFragment;
import com.priridex.fabric.controller.ratings.utils.RatingEventTracker;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinMobileLoginFragment;
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinVerifyOTPFragment;
import com.priridex.fabric.doctor.ClinicMapFragment;
import com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsFragment;
import com.priridex.fabric.establishment.AllCenter.AllCenterFragment;
import com.priridex.fabric.home.aurora.ui.CsatRatingDialog;
import com.priridex.fabric.login.EmailLoginFragment;
import com.priridex.fabric.module.consult.home.view.ConsultHomeFragment;
import com.priridex.fabric.module.consult.home.view.ConsultSearchFragment;
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayUtil;
import com.priridex.fabric.module.order.delivery.DeliveryOptionsFragment;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel;
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryFragment;
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Fragment;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4AppointmentVerificationFragment;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4ConfigurableFormFragment;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4CouponListFragment;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4PatientListBottomSheetFragment;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4SlotsBottomSheet;
import com.priridex.fabric.patientdetails.views.book_checkout.ConfigurableFormBottomSheet;
import com.priridex.fabric.patientdetails.views.book_checkout.ConfigurableFormFragment;
import com.priridex.fabric.patientdetails.views.book_checkout.CouponListFragment;
import com.priridex.fabric.search.establishment.ui.EstablishmentSearchFragment;
import com.priridex.fabric.search.resulthelpers.LimitedChoiceUtil;
import com.priridex.payments.PaymentUtils;
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV1;
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV2;
import com.priridex.profile.feedback.view.all.AllFeedbackFragment;
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2;
import com.priridex.provider.profile.ui.AllTimingsFragment;
import com.priridex.provider.profile.ui.BookClinicVisitFragment;
import com.priridex.provider.profile.ui.BookVideoConsultFragment;
import com.priridex.provider.profile.ui.allrelations.AllRelationsFragment;
import com.priridex.provider.profile.ui.stories.BeforeAfterImagesFragment;
import com.priridex.provider.profile.utils.AppointmentTrackingHelper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;
import retrofit2.Retrofit;

// Generated Hilt component. The fragment-level component below hands fragments their
// dependencies from the singleton and activity components.
@DaggerGenerated
public final class DaggerFabricApplication_HiltComponents_SingletonC {

    public static final class ViewWithFragmentComponent2 extends FabricApplication_HiltComponents.ViewWithFragmentC {}

    /**
     * Member injection for every fragment entry point of this component. Singleton-wide objects
     * come from singletonComponent. vnCallHelper, the appointment repository, inAppReviewHelper
     * and ratingEventTracker come from activityComponent. The consult tracker, chat helper and the
     * cached fields come from this component's own switching providers.
     */
    public static final class FragmentComponentImpl extends FabricApplication_HiltComponents.FragmentC {
        /**
         * Holding activityComponent ties this component to the activity's lifetime, so it must not
         * be kept past it. Singleton-scoped objects outlive the fragment, so holding them is not a
         * problem.
         */
        public final SingletonComponentImpl singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public final ActivityComponentImpl activityComponent;

        // Switching providers, numbered by their switch id.
        public SwitchingProvider switchingProvider0;
        public SwitchingProvider switchingProvider1;
        public SwitchingProvider chatBottomViewHelper;
        public SwitchingProvider switchingProvider3;
        public SwitchingProvider switchingProvider4;
        public SwitchingProvider switchingProvider5;
        public SwitchingProvider consultHomeEventTracker;
        /**
         * The typed fields hold the caching providers set up in the constructor. The
         * SwitchingProvider fields are not wrapped in DoubleCheck or SingleCheck here.
         */
        public Provider<QuickPayUtil> quickPayUtil;
        public SwitchingProvider switchingProvider8;
        public Provider<OrderHomeViewModel.Factory> orderHomeViewModelFactory;
        public SwitchingProvider switchingProvider10;
        public SwitchingProvider switchingProvider11;
        public SwitchingProvider switchingProvider12;
        public Provider<LimitedChoiceUtil> limitedChoiceUtil;
        public SwitchingProvider switchingProvider14;
        public Provider<Retrofit> retrofit;

        @Override
        public final void injectBpsV4SlotsBottomSheet(BpsV4SlotsBottomSheet bpsV4SlotsBottomSheet) {
        }

        @Override
        public final void injectBpsV4ConfigurableFormFragment(
                BpsV4ConfigurableFormFragment bpsV4ConfigurableFormFragment) {
            // DoubleCheck.lazy returns a Lazy that calls the provider only on the first get() and
            // returns that same value afterwards. The factory is not resolved at injection time.
            // Each call makes a new Lazy, so the memo belongs to this fragment instance.
            bpsV4ConfigurableFormFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
        }

        @Override
        public final void injectBpsV4CouponListFragment(
                BpsV4CouponListFragment bpsV4CouponListFragment) {
            bpsV4CouponListFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
        }

        @Override
        public final void injectBpsV4PatientListBottomSheetFragment(
                BpsV4PatientListBottomSheetFragment bpsV4PatientListBottomSheetFragment) {
            bpsV4PatientListBottomSheetFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
        }

        @Override
        public final void injectBpsV4AppointmentVerificationFragment(
                BpsV4AppointmentVerificationFragment bpsV4AppointmentVerificationFragment) {
            bpsV4AppointmentVerificationFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
        }

        @Override
        public final void injectBeforeAfterImagesFragment(
                BeforeAfterImagesFragment beforeAfterImagesFragment) {
            beforeAfterImagesFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            beforeAfterImagesFragment.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
        }

        @Override
        public final void injectBookPaymentSummaryV4Fragment(
                BookPaymentSummaryV4Fragment bookPaymentSummaryV4Fragment) {
            // Lazy here, while BeforeAfterImagesFragment gets the link manager eagerly. Both forms
            // read the same singleton provider.
            bookPaymentSummaryV4Fragment.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
            bookPaymentSummaryV4Fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            bookPaymentSummaryV4Fragment.accountsRepository = DoubleCheck.lazy(singletonComponent.accountsRepositoryProvider);
            bookPaymentSummaryV4Fragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectAllFeedbackFragment(AllFeedbackFragment allFeedbackFragment) {
            // A new ProfileFeedbackViewModelV1 is built on every injection, straight from its
            // constructor rather than through a ViewModel factory. Nothing here carries its state
            // over when the fragment is injected again.
            allFeedbackFragment.viewModel = new ProfileFeedbackViewModelV1(singletonComponent.createProfileFeedbackRepository(), (ConnectionUtils) singletonComponent.connectionUtilsProvider.get());
        }

        @Override
        public final void injectAllFeedbackFragmentV2(AllFeedbackFragmentV2 allFeedbackFragmentV2) {
            // As with V1, a fresh ProfileFeedbackViewModelV2 is constructed on each injection.
            allFeedbackFragmentV2.viewModel = new ProfileFeedbackViewModelV2(singletonComponent.createProfileFeedbackRepository(), (ConnectionUtils) singletonComponent.connectionUtilsProvider.get());
        }

        @Override
        public final void injectConfirmFragment(ConfirmFragment confirmFragment) {
            // No cast is needed: the provider's get() already returns a type assignable to this
            // field.
            confirmFragment.accountsRepository = singletonComponent.accountsRepositoryProvider.get();
            confirmFragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectAddAdultFragment(AddAdultFragment addAdultFragment) {
            // Resolved eagerly at injection time, unlike the Lazy fields. If the binding yields
            // another type, the cast throws ClassCastException during injection.
            addAdultFragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
        }

        @Override
        public final void injectAddChildFragment(AddChildFragment addChildFragment) {
            addChildFragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
        }

        @Override
        public final void injectAllCenterFragment(AllCenterFragment allCenterFragment) {
            // The helper comes from the activity component. These are the same three bindings that
            // injectBaseFragment and injectClinicMapFragment set.
            allCenterFragment.vnCallHelper = activityComponent.vnCallHelper();
            allCenterFragment.homeAttributionRepository = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
            allCenterFragment.bookTrackerRepository = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
        }

        @Override
        public final void injectAllRelationsFragment(AllRelationsFragment allRelationsFragment) {
            allRelationsFragment.bookTrackerRepositoryLazy = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
            allRelationsFragment.providerProfileNavigator = DoubleCheck.lazy(singletonComponent.providerProfileNavigatorProvider);
            allRelationsFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
        }

        @Override
        public final void injectAllTimingsFragment(AllTimingsFragment allTimingsFragment) {
            allTimingsFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
        }

        @Override
        public final void injectBookPaymentSummaryFragment(
                BookPaymentSummaryFragment bookPaymentSummaryFragment) {
            bookPaymentSummaryFragment.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
            bookPaymentSummaryFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            bookPaymentSummaryFragment.accountsRepository = DoubleCheck.lazy(singletonComponent.accountsRepositoryProvider);
            bookPaymentSummaryFragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectBookClinicVisitFragment(BookClinicVisitFragment bookClinicVisitFragment) {
            bookClinicVisitFragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
            bookClinicVisitFragment.appointmentTrackingHelper = DoubleCheck.lazy(singletonComponent.appointmentTrackingHelperProvider);
            bookClinicVisitFragment.providerProfileAbTestUtils = DoubleCheck.lazy(singletonComponent.providerProfileAbTestUtilsProvider);
            bookClinicVisitFragment.providerProfileNavigator = DoubleCheck.lazy(singletonComponent.providerProfileNavigatorProvider);
            bookClinicVisitFragment.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
            bookClinicVisitFragment.bookTrackerRepositoryLazy = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
            bookClinicVisitFragment.plusRepository = DoubleCheck.lazy(singletonComponent.plusRepositoryProvider);
            bookClinicVisitFragment.firebaseAnalyticsManager = DoubleCheck.lazy(singletonComponent.firebaseAnalyticsManagerProvider);
            bookClinicVisitFragment.profileECommerceTracker = DoubleCheck.lazy(singletonComponent.profileECommerceTrackerProvider);
            bookClinicVisitFragment.bookAbTestUtils = DoubleCheck.lazy(singletonComponent.bookAbTestUtilsProvider);
        }

        @Override
        public final void injectBookVideoConsultFragment(
                BookVideoConsultFragment bookVideoConsultFragment) {
            bookVideoConsultFragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
            // Here the tracking helper is fetched eagerly, unlike in BookClinicVisitFragment.
            // Whatever the provider does on get() happens at injection time.
            bookVideoConsultFragment.appointmentTrackingHelper = (AppointmentTrackingHelper) singletonComponent.appointmentTrackingHelperProvider.get();
            bookVideoConsultFragment.providerProfileNavigator = DoubleCheck.lazy(singletonComponent.providerProfileNavigatorProvider);
            bookVideoConsultFragment.plusRepository = DoubleCheck.lazy(singletonComponent.plusRepositoryProvider);
            bookVideoConsultFragment.bookAbTestUtils = DoubleCheck.lazy(singletonComponent.bookAbTestUtilsProvider);
            bookVideoConsultFragment.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
        }

        @Override
        public final void injectAllReviewsFragment(AllReviewsFragment allReviewsFragment) {
            allReviewsFragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
        }

        @Override
        public final void injectAppointmentDetailsFragment(
                AppointmentDetailsFragment appointmentDetailsFragment) {
            appointmentDetailsFragment.providerProfileAbTestUtils = (ProviderProfileAbTestUtils) singletonComponent.providerProfileAbTestUtilsProvider.get();
            appointmentDetailsFragment.mPlusViewManager = (IPlusViewManager) singletonComponent.plusViewManagerProvider.get();
            // Comes from the activity component, not the singleton one, so it is tied to the
            // hosting activity.
            appointmentDetailsFragment.appointmentRepository = activityComponent.createAppointmentRepository();
            appointmentDetailsFragment.accountsRepository = singletonComponent.accountsRepositoryProvider.get();
            // Lazy over the activity component's provider. The helper is looked up only on the
            // fragment's first use.
            appointmentDetailsFragment.inAppReviewHelper = DoubleCheck.lazy(activityComponent.inAppReviewHelper);
        }

        @Override
        public final void injectCancellationStickyPopupFragment(
                CancellationStickyPopupFragment cancellationStickyPopupFragment) {
            cancellationStickyPopupFragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
        }

        @Override
        public final void injectCheckupIntroFragment(CheckupIntroFragment checkupIntroFragment) {
            checkupIntroFragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
            // A navigator of its own, made by createPlusNavigator for this injection.
            checkupIntroFragment.plusNavigator = createPlusNavigator();
        }

        @Override
        public final void injectChatFragment(ChatFragment chatFragment) {
            chatFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            chatFragment.connectionUtils = DoubleCheck.lazy(singletonComponent.connectionUtilsProvider);
            chatFragment.plusViewManager = DoubleCheck.lazy(singletonComponent.plusViewManagerProvider);
            chatFragment.serviceDeskManager = DoubleCheck.lazy(singletonComponent.serviceDeskManagerProvider);
        }

        /**
         * Every call builds a new PlusNavigator with a new PaymentUtils. CheckupIntroFragment and
         * AppointmentIntroFragment therefore each get their own navigator, not a shared one.
         */
        public final PlusNavigator createPlusNavigator() {
            return new PlusNavigator(this.singletonComponent.plusRepositoryProvider.get(), this.singletonComponent.deepLinkRegistryProvider.get(), new PaymentUtils(), (ServiceDeskManager) this.singletonComponent.serviceDeskManagerProvider.get());
        }

        @Override
        public final void injectAppointmentIntroFragment(AppointmentIntroFragment appointmentIntroFragment) {
            appointmentIntroFragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
            appointmentIntroFragment.plusNavigator = createPlusNavigator();
        }

        @Override
        public final void injectClinicMapFragment(ClinicMapFragment clinicMapFragment) {
            clinicMapFragment.vnCallHelper = activityComponent.vnCallHelper();
            clinicMapFragment.homeAttributionRepository = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
            clinicMapFragment.bookTrackerRepository = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
        }

        @Override
        public final void injectAboutFragment(AboutFragment aboutFragment) {
            // Taken from the activity component's tracker provider at injection time.
            aboutFragment.ratingEventTracker = (RatingEventTracker) activityComponent.ratingEventTracker.get();
        }

        @Override
        public final void injectChatDialogActivity_FeedbackDialogFragment(
                ChatDialogActivity.FeedbackDialogFragment feedbackDialogFragment) {
            // Uses the consult API Retrofit from the singleton component, not this component's own
            // retrofit field.
            feedbackDialogFragment.mRetrofit = singletonComponent.consultApiRetrofitProvider.get();
            feedbackDialogFragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            feedbackDialogFragment.consultRepository = SingletonComponentImpl.createConsultRepository(singletonComponent);
        }

        @Override
        public final void injectChatDialogActivity_InitiateCallModelDialogFragment(
                ChatDialogActivity.InitiateCallModelDialogFragment initiateCallModelDialogFragment) {
            // Same Retrofit source as the feedback dialog above.
            initiateCallModelDialogFragment.mRetrofit = singletonComponent.consultApiRetrofitProvider.get();
            initiateCallModelDialogFragment.consultRepository = SingletonComponentImpl.createConsultRepository(singletonComponent);
        }

        @Override
        public final void injectDeliveryOptionsFragment(
                DeliveryOptionsFragment deliveryOptionsFragment) {
            deliveryOptionsFragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
        }

        @Override
        public final void injectAadhaarOtpFragment(AadhaarOtpFragment aadhaarOtpFragment) {
            aadhaarOtpFragment.accountsRepository = singletonComponent.accountsRepositoryProvider.get();
        }

        @Override
        public final void injectBaseFragment(BaseFragment baseFragment) {
            baseFragment.vnCallHelper = activityComponent.vnCallHelper();
            baseFragment.homeAttributionRepository = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
            baseFragment.bookTrackerRepository = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
        }

        @Override
        public final void injectConfigurableFormBottomSheet(
                ConfigurableFormBottomSheet configurableFormBottomSheet) {
            configurableFormBottomSheet.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
        }

        @Override
        public final void injectCheckInBottomSheet(CheckInBottomSheet checkInBottomSheet) {
            checkInBottomSheet.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
        }

        @Override
        public final void injectEmailLoginFragment(EmailLoginFragment emailLoginFragment) {
            emailLoginFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
        }

        @Override
        public final void injectCsatRatingDialog(CsatRatingDialog csatRatingDialog) {
            csatRatingDialog.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            csatRatingDialog.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
        }

        @Override
        public final void injectCowinVerifyOTPFragment(CowinVerifyOTPFragment cowinVerifyOTPFragment) {
            cowinVerifyOTPFragment.firebaseAnalyticsManager = (FirebaseAnalyticsManager) singletonComponent.firebaseAnalyticsManagerProvider.get();
        }

        @Override
        public final void injectConfigurableFormFragment(ConfigurableFormFragment configurableFormFragment) {
            configurableFormFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
        }

        @Override
        public final void injectConsentFragment(ConsentFragment consentFragment) {
        }

        @Override
        public final void injectConsultHomeFragment(ConsultHomeFragment consultHomeFragment) {
            // The tracker comes from this component's switching provider with id 6, not from the
            // singleton. Each Lazy resolves it once.
            consultHomeFragment.consultHomeEventTracker = DoubleCheck.lazy(consultHomeEventTracker);
            consultHomeFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            consultHomeFragment.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
            consultHomeFragment.consultAbTestUtils = DoubleCheck.lazy(singletonComponent.consultAbTestUtilsProvider);
            consultHomeFragment.serviceDeskManager = DoubleCheck.lazy(singletonComponent.serviceDeskManagerProvider);
        }

        @Override
        public final void injectConsultSearchFragment(ConsultSearchFragment consultSearchFragment) {
            consultSearchFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            consultSearchFragment.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
            consultSearchFragment.consultAbTestUtils = DoubleCheck.lazy(singletonComponent.consultAbTestUtilsProvider);
            // Lazy over the singleton scheduler provider. Nothing is resolved until the fragment
            // first asks for it.
            consultSearchFragment.schedulerProvider = DoubleCheck.lazy(singletonComponent.schedulerProvider);
            consultSearchFragment.consultNavigator = DoubleCheck.lazy(singletonComponent.consultNavigatorProvider);
        }

        @Override
        public final void injectAppointmentFragment(AppointmentFragment appointmentFragment) {
            appointmentFragment.mPlusViewManager = (IPlusViewManager) singletonComponent.plusViewManagerProvider.get();
            appointmentFragment.plusRepository = DoubleCheck.lazy(singletonComponent.plusRepositoryProvider);
            appointmentFragment.bookTrackerRepository = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
            appointmentFragment.homeAttributionRepository = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
            appointmentFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            appointmentFragment.appointmentTrackingHelper = DoubleCheck.lazy(singletonComponent.appointmentTrackingHelperProvider);
            appointmentFragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectAadhaarOtpVerificationFragment(
                AadhaarOtpVerificationFragment aadhaarOtpVerificationFragment) {
            aadhaarOtpVerificationFragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectChatBottomViewBottomSheetFragment(
                ChatBottomViewBottomSheetFragment chatBottomViewBottomSheetFragment) {
            // The provider with id 2 belongs to this fragment component. The Lazy defers building
            // the helper until the sheet first needs it.
            chatBottomViewBottomSheetFragment.chatBottomViewHelper = DoubleCheck.lazy(chatBottomViewHelper);
        }

        @Override
        public final void injectCouponListFragment(CouponListFragment couponListFragment) {
            couponListFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
        }

        @Override
        public final void injectConsultCancellationPopupFragment(
                ConsultCancellationPopupFragment consultCancellationPopupFragment) {
            consultCancellationPopupFragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
        }

        @Override
        public final void injectExistingAppointmentFragment(
                ExistingAppointmentFragment existingAppointmentFragment) {
            existingAppointmentFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            existingAppointmentFragment.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
        }

        @Override
        public final void injectAbhaAadhaarFragment(AbhaAadhaarFragment abhaAadhaarFragment) {
        }

        @Override
        public final void injectCreateAbhaFragment(CreateAbhaFragment createAbhaFragment) {
            // A new AbhaTrackingHelper per injection. The ABHA screens share no tracking object
            // through this component.
            createAbhaFragment.trackingHelper = new AbhaTrackingHelper();
            createAbhaFragment.accountsRepository = singletonComponent.accountsRepositoryProvider.get();
            createAbhaFragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectEnterMobileFragment(EnterMobileFragment enterMobileFragment) {
            enterMobileFragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            enterMobileFragment.accountsRepository = singletonComponent.accountsRepositoryProvider.get();
            enterMobileFragment.trackingHelper = new AbhaTrackingHelper();
        }

        @Override
        public final void injectAbhaHomeFragment(AbhaHomeFragment abhaHomeFragment) {
            abhaHomeFragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            abhaHomeFragment.trackingHelper = new AbhaTrackingHelper();
        }

        @Override
        public final void injectAbhaLoginFragment(AbhaLoginFragment abhaLoginFragment) {
            abhaLoginFragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            abhaLoginFragment.trackingHelper = new AbhaTrackingHelper();
        }

        @Override
        public final void injectEstablishmentSearchFragment(
                EstablishmentSearchFragment establishmentSearchFragment) {
            establishmentSearchFragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
            establishmentSearchFragment.vnCallHelper = activityComponent.vnCallHelper();
            establishmentSearchFragment.searchTrackingRepository = (SearchTrackingRepository) singletonComponent.searchTrackingProvider.get();
            establishmentSearchFragment.firebaseAnalyticsManager = (FirebaseAnalyticsManager) singletonComponent.firebaseAnalyticsManagerProvider.get();
            establishmentSearchFragment.accountsRepository = singletonComponent.accountsRepositoryProvider.get();
            establishmentSearchFragment.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
        }

        @Override
        public final void injectCowinMobileLoginFragment(CowinMobileLoginFragment cowinMobileLoginFragment) {
        }

        @Override
        public final void injectAbhaLandingFragment(AbhaLandingFragment abhaLandingFragment) {
            abhaLandingFragment.trackingHelper = new AbhaTrackingHelper();
            abhaLandingFragment.accountsRepository = singletonComponent.accountsRepositoryProvider.get();
        }

        public FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
                               ActivityRetainedComponentImpl activityRetainedComponentImpl,
                               ActivityComponentImpl activityComponentImpl) {
            this.singletonComponent = singletonComponentImpl;
            this.activityRetainedComponent = activityRetainedComponentImpl;
            this.activityComponent = activityComponentImpl;
            // The three parent references are stored above before any provider is built, because
            // each provider is handed this and may read them whenever get() runs. The third
            // argument is the switch id: ids run 0 to 15 in field order, and each one must stay
            // unique so that it selects a single binding.
            switchingProvider0 = new SwitchingProvider<>(singletonComponentImpl, this, 0);
            switchingProvider1 = new SwitchingProvider<>(singletonComponentImpl, this, 1);
            chatBottomViewHelper = new SwitchingProvider<>(singletonComponentImpl, this, 2);
            switchingProvider3 = new SwitchingProvider<>(singletonComponentImpl, this, 3);
            switchingProvider4 = new SwitchingProvider<>(singletonComponentImpl, this, 4);
            switchingProvider5 = new SwitchingProvider<>(singletonComponentImpl, this, 5);
            consultHomeEventTracker = new SwitchingProvider<>(singletonComponentImpl, this, 6);
            // DoubleCheck.provider caches the first result behind a lock. Each
            // FragmentComponentImpl therefore holds at most one QuickPayUtil, even if two threads
            // call get() at the same time.
            quickPayUtil = DoubleCheck.provider(new SwitchingProvider<QuickPayUtil>(singletonComponentImpl, this, 7));
            switchingProvider8 = new SwitchingProvider<>(singletonComponentImpl, this, 8);
            // SingleCheck.provider also caches its first result, but without locking. Concurrent
            // first calls may each build a factory, and only one is kept. Use DoubleCheck if two
            // instances must never exist.
            orderHomeViewModelFactory = SingleCheck.provider(new SwitchingProvider<OrderHomeViewModel.Factory>(singletonComponentImpl, this, 9));
            switchingProvider10 = new SwitchingProvider<>(singletonComponentImpl, this, 10);
            switchingProvider11 = new SwitchingProvider<>(singletonComponentImpl, this, 11);
            switchingProvider12 = new SwitchingProvider<>(singletonComponentImpl, this, 12);
            // Same caching as quickPayUtil: one LimitedChoiceUtil per component, created on the
            // first get().
            limitedChoiceUtil = DoubleCheck.provider(new SwitchingProvider<LimitedChoiceUtil>(singletonComponentImpl, this, 13));
            switchingProvider14 = new SwitchingProvider<>(singletonComponentImpl, this, 14);
            // Cached per component like orderHomeViewModelFactory, and likewise without a lock.
            retrofit = SingleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponentImpl, this, 15));
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so a fragment and its activity share one source
            // for Hilt's default ViewModel factories.
            return this.activityComponent.getHiltInternalFactoryFactory();
        }
    }
}
