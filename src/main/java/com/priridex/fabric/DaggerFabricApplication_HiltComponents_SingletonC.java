package com.priridex.fabric;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.priridex.abdm.AbhaIntermediateActivity;
import com.priridex.abdm.AbhaIntermediateViewModel;
import com.priridex.abdm.di.NetworkModule_Companion_ProvidesAbdmApiFactory;
import com.priridex.abdm.di.NetworkModule_Companion_ProvidesAbhaNumberApiFactory;
import com.priridex.abdm.di.NetworkModule_Companion_ProvidesHttpLoggingInterceptorFactory;
import com.priridex.abdm.di.NetworkModule_Companion_ProvidesOkHttpClientForAbdmFactory;
import com.priridex.abdm.network.QueryInterceptor;
import com.priridex.abdm.network.abha.address.AbdmApi;
import com.priridex.abdm.network.abha.address.RepositoryImpl;
import com.priridex.abdm.network.abha.number.AbhaNumberApi;
import com.priridex.abdm.tracking.AbhaTrackingHelper;
import com.priridex.abdm.ui.create.CreateAbhaActivity;
import com.priridex.abdm.ui.create.aadhaar.consent.ConsentFragment;
import com.priridex.abdm.ui.create.aadhaar.consent.ConsentViewModel;
import com.priridex.abdm.ui.create.aadhaar.create.CreateAbhaFragment;
import com.priridex.abdm.ui.create.aadhaar.create.CreateAbhaViewModel;
import com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileFragment;
import com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileViewModel;
import com.priridex.abdm.ui.create.aadhaar.login.LoginWithNewAddressFragment;
import com.priridex.abdm.ui.create.aadhaar.login.LoginWithNewAddressViewModel;
import com.priridex.abdm.ui.create.aadhaar.otp.aadhaar.AadhaarOtpFragment;
import com.priridex.abdm.ui.create.aadhaar.otp.aadhaar.AadhaarOtpViewModel;
import com.priridex.abdm.ui.create.aadhaar.otp.mobile.MobileOtpFragment;
import com.priridex.abdm.ui.create.aadhaar.otp.mobile.MobileOtpViewModel;
import com.priridex.abdm.ui.create.aadhaar.success.SuccessFragment;
import com.priridex.abdm.ui.create.aadhaar.success.SuccessViewModel;
import com.priridex.abdm.ui.create.abha_number.check_abha.FindOrCreateAbhaFragment;
import com.priridex.abdm.ui.create.abha_number.check_abha.FindOrCreateAbhaViewModel;
import com.priridex.abdm.ui.create.abha_number.otp.aadhaar.AadhaarOtpVerificationFragment;
import com.priridex.abdm.ui.create.abha_number.otp.aadhaar.AadhaarOtpVerificationViewModel;
import com.priridex.abdm.ui.create.abha_number.otp.mobile.OtpVerificationFragment;
import com.priridex.abdm.ui.create.abha_number.otp.mobile.OtpVerificationViewModel;
import com.priridex.abdm.ui.create.abha_number.profile.ProfileFragment;
import com.priridex.abdm.ui.create.landing.AbhaAadhaarFragment;
import com.priridex.abdm.ui.create.landing.AbhaAadhaarViewModel;
import com.priridex.abdm.ui.create.mobile.existing.FindAbhaFragment;
import com.priridex.abdm.ui.create.mobile.existing.FindAbhaViewModel;
import com.priridex.abdm.ui.create.mobile.landing.MobileLandingFragment;
import com.priridex.abdm.ui.create.mobile.landing.MobileLandingViewModel;
import com.priridex.abdm.ui.create.mobile.otp.OtpVerificationScreen;
import com.priridex.abdm.ui.create.mobile.registration.RegistrationFragment;
import com.priridex.abdm.ui.create.mobile.registration.RegistrationViewModel;
import com.priridex.abdm.ui.home.AbhaHomeFragment;
import com.priridex.abdm.ui.home.AbhaHomeViewModel;
import com.priridex.abdm.ui.home.share.ShareAbhaProfileActivity;
import com.priridex.abdm.ui.home.share.confirm.ConfirmFragment;
import com.priridex.abdm.ui.home.share.confirm.ConfirmViewModel;
import com.priridex.abdm.ui.home.share.qrcode.QrCodeScannerFragment;
import com.priridex.abdm.ui.home.share.qrcode.QrCodeScannerViewModel;
import com.priridex.abdm.ui.home.view_abha.ViewAbhaActivity;
import com.priridex.abdm.ui.home.view_abha.ViewAbhaViewModel;
import com.priridex.abdm.ui.landing.AbhaLandingFragment;
import com.priridex.abdm.ui.landing.AbhaLandingViewModel;
import com.priridex.abdm.ui.login.LoginActivity;
import com.priridex.abdm.ui.login.abha.landing.AbhaLoginFragment;
import com.priridex.abdm.ui.login.abha.landing.AbhaLoginViewModel;
import com.priridex.abdm.ui.login.abha.otp.mobile.MobileOtpVerificationFragment;
import com.priridex.abdm.ui.login.abha.otp.mobile.MobileOtpVerificationViewModel;
import com.priridex.abdm.ui.session_timeout.SessionTimeoutFragment;
import com.priridex.abdm.ui.session_timeout.SessionTimeoutViewModel;
import com.priridex.abdm.ui.t_and_c.TermsFragment;
import com.priridex.abdm.utils.CountdownTimerViewModel;
import com.priridex.abdm.utils.DownloadUtils;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.accounts.data.AccountsApiRepository;
import com.priridex.accounts.data.AccountsPreferences;
import com.priridex.accounts.data.AccountsRepositoryImpl;
import com.priridex.accounts.di.AccountsModule_ForLogoutFactory;
import com.priridex.accounts.di.AccountsModule_ProvideWhatsAppConsentApiServiceFactory;
import com.priridex.accounts.network.AccountsApiService;
import com.priridex.accounts.utils.AccountsEventsTracker;
import com.priridex.accounts.utils.AccountsUtils;
import com.priridex.accounts.utils.AuthenticationHelper;
import com.priridex.accounts.whatsapp.WhatsAppConsentRepository;
import com.priridex.accounts.whatsapp.WhatsAppConsentViewModel;
import com.priridex.appointments.detail.AppointmentsDetailActivity;
import com.priridex.appointments.detail.AppointmentsDetailViewModel;
import com.priridex.appointments.di.AppointmentsModule;
import com.priridex.appointments.di.AppointmentsModule_ProvideAppointmentsApiFactory;
import com.priridex.appointments.listing.AppointmentsActivity;
import com.priridex.appointments.listing.AppointmentsViewModel;
import com.priridex.book.BookPaymentSummaryTrackingUtils;
import com.priridex.book.data.model.checkin.CheckInRepository;
import com.priridex.book.data.network.BookApiService;
import com.priridex.book.di.BookBindingModule_ProvideBookApiServiceFactory;
import com.priridex.book.ui.checkin.CheckInBottomSheet;
import com.priridex.book.ui.checkin.CheckInViewModel;
import com.priridex.core.network.caching.CacheManager;
import com.priridex.core.network.caching.ManifestDownloadService;
import com.priridex.core.network.caching.WebViewHelper;
import com.priridex.diagnostics.DiagnosticsWebViewActivity;
import com.priridex.diagnostics.DxWebViewModel;
import com.priridex.diagnostics.utils.DiagnosticsUtils;
import com.priridex.droid.consult.view.chat.SelfieVideoCallActivity;
import com.priridex.fabric.appointment.AppointmentActivity;
import com.priridex.fabric.appointment.AppointmentCancelConfirmationActivity;
import com.priridex.fabric.appointment.AppointmentConfirmationActivity;
import com.priridex.fabric.appointment.AppointmentDetailsActivity;
import com.priridex.fabric.appointment.AppointmentDetailsFragment;
import com.priridex.fabric.appointment.AppointmentDetailsViewModel;
import com.priridex.fabric.appointment.AppointmentFragment;
import com.priridex.fabric.appointment.AppointmentHelpActivity;
import com.priridex.fabric.appointment.AppointmentHistoryActivity;
import com.priridex.fabric.appointment.AppointmentRepository;
import com.priridex.fabric.appointment.AppointmentRequestHelper;
import com.priridex.fabric.appointment.BookAppointmentActivity;
import com.priridex.fabric.appointment.CheckInActivity;
import com.priridex.fabric.appointment.ExistingAppointmentFragment;
import com.priridex.fabric.appointment.RequestedAppointmentFragment;
import com.priridex.fabric.appointment.TimeSlotDeepLinkHelper;
import com.priridex.fabric.appointment.TimeSlotsRepository;
import com.priridex.fabric.appointment.misc.MarketplaceGcmProcessor;
import com.priridex.fabric.backgroundtasks.taskhandlers.AppUpgradeHelper;
import com.priridex.fabric.backgroundtasks.taskhandlers.AppointmentsTaskHandler;
import com.priridex.fabric.backgroundtasks.taskhandlers.CommonTaskHandler;
import com.priridex.fabric.backgroundtasks.taskhandlers.NotificationsTaskHandler;
import com.priridex.fabric.backgroundtasks.taskhandlers.PhrTaskHandler;
import com.priridex.fabric.boardingv2.NewBoardingContainerFragment;
import com.priridex.fabric.clientauth.ClientAuthRegistrationWorker_AssistedFactory;
import com.priridex.fabric.common.picker.CaptionActivity;
import com.priridex.fabric.common.picker.PickerActivity;
import com.priridex.fabric.configurable.fields.di.DynamicOptionsRepositoryModule;
import com.priridex.fabric.configurable.fields.di.DynamicOptionsRepositoryModule_ProvideDynamicOptionsServiceFactory;
import com.priridex.fabric.configurable.fields.repository.DynamicOptionsRepository;
import com.priridex.fabric.configurable.fields.repository.DynamicOptionsService;
import com.priridex.fabric.configurable.fields.view.DynamicOptionsActivity;
import com.priridex.fabric.configurable.fields.viewmodel.DynamicOptionsViewModel;
import com.priridex.fabric.consult.ChooseSpecialityActivity;
import com.priridex.fabric.consult.ConsultFaqActivity;
import com.priridex.fabric.consult.ConsultNavigatorImpl;
import com.priridex.fabric.consult.ConsultSupportActivity;
import com.priridex.fabric.consult.FragmentLoaderActivity;
import com.priridex.fabric.consult.NewSpecialityActivity;
import com.priridex.fabric.consult.ask.PostQueryActivity;
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity;
import com.priridex.fabric.consult.connect.ChatDetailsLauncherViewModel;
import com.priridex.fabric.consult.connect.ChatDialogActivity;
import com.priridex.fabric.consult.connect.chat.ChatFragment;
import com.priridex.fabric.consult.connect.chat.viewmodel.ChatFragmentViewModel;
import com.priridex.fabric.consult.connect.message.CancellationStickyPopupFragment;
import com.priridex.fabric.consult.connect.message.ChatBottomViewBottomSheetFragment;
import com.priridex.fabric.consult.connect.message.ConsultCancellationPopupFragment;
import com.priridex.fabric.consult.connect.message.FirebaseGalleryActivity;
import com.priridex.fabric.consult.connect.message.MessageActivity;
import com.priridex.fabric.consult.connect.message.MessagesFragment;
import com.priridex.fabric.consult.connect.message.UpcomingConsultDetailActivity;
import com.priridex.fabric.consult.connect.sendbird.SendbirdActivity;
import com.priridex.fabric.consult.connect.sendbird.SendbirdActivityViewModel;
import com.priridex.fabric.consult.connect.sendbird.SendbirdCancellationStickyPopupFragment;
import com.priridex.fabric.consult.connect.sendbird.SendbirdConsultCancellationPopupFragment;
import com.priridex.fabric.consult.connect.sendbird.SendbirdGalleryActivity;
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment;
import com.priridex.fabric.consult.connect.sendbird.detail.SendbirdChatDetailViewModel;
import com.priridex.fabric.consult.connect.sendbird.util.FileUriHandlerImp;
import com.priridex.fabric.consult.feeds.FeedActivity;
import com.priridex.fabric.consult.feeds.PaidConsultActivity;
import com.priridex.fabric.consult.followup.FollowUpReplyActivity;
import com.priridex.fabric.consult.home.MyQueriesActivity;
import com.priridex.fabric.consult.home.MyQueriesWithPaidActivity;
import com.priridex.fabric.consult.paid.DocDetailsActivity;
import com.priridex.fabric.consult.paid.ask.viewmodel.PaymentSummaryViewModel;
import com.priridex.fabric.consult.paid.instant.InstantActivity;
import com.priridex.fabric.consult.paid.problemarea.PaidProblemAreasListActivity;
import com.priridex.fabric.consult.qna.FeedBackDialogActivity;
import com.priridex.fabric.consult.qna.QnaActivity;
import com.priridex.fabric.consult.service.ConsultService;
import com.priridex.fabric.controller.deeplink.DeepLinkAnalytics;
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;
import com.priridex.fabric.controller.deeplink.DeferredDeeplinkHelper;
import com.priridex.fabric.controller.deeplink.PriridexAppsFlyerDeepLinkListener;
import com.priridex.fabric.controller.di.NetworkModule;
import com.priridex.fabric.controller.di.NetworkModule_ProvidesGsonFactory;
import com.priridex.fabric.controller.marketing.PriridexAppsFlyerConversionListener;
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator;
import com.priridex.fabric.controller.ratings.ui.RatingAlertActivity;
import com.priridex.fabric.controller.ratings.utils.RatingEventTracker;
import com.priridex.fabric.controller.ratings.utils.RatingHelper;
import com.priridex.fabric.controller.ui.webview.CareWebViewHandler;
import com.priridex.fabric.controller.utils.AuthHelper;
import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.controller.utils.BackupHelper;
import com.priridex.fabric.controller.utils.ConversionUtils;
import com.priridex.fabric.controller.utils.MediaHelper;
import com.priridex.fabric.controller.utils.PermissionRequestHelper;
import com.priridex.fabric.controller.utils.SupportUtils;
import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.WebViewActivity;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.coroutines.DefaultDispatcherProvider;
import com.priridex.fabric.core.coroutines.ThreadMangerImpl;
import com.priridex.fabric.core.facebook.FacebookHelper;
import com.priridex.fabric.core.inapp.review.InAppReviewHelper;
import com.priridex.fabric.core.interfaces.phr.IPhrHelper;
import com.priridex.fabric.core.interfaces.plus.IPlusNavigator;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.interfaces.root.IGalleryHelper;
import com.priridex.fabric.core.interfaces.root.IRemoteLogoutHelper;
import com.priridex.fabric.core.marketing.data.MarketingPreferences;
import com.priridex.fabric.core.marketing.data.SearchTrackingPreferences;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.network.caching.WebViewService;
import com.priridex.fabric.core.network.di.CachingModule_ProvideStaticApiFactory;
import com.priridex.fabric.core.network.download.DownloadClient;
import com.priridex.fabric.core.network.download.DownloadRepo;
import com.priridex.fabric.core.notification.NotificationChannels;
import com.priridex.fabric.core.nps.NpsHelper;
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.fabric.core.rx.scheduler.SchedulerProvider;
import com.priridex.fabric.core.utils.ConnectionUtils;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.DeviceUuidFactory;
import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.NetworkUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.ResourcesUtils;
import com.priridex.fabric.core.utils.SpotlightPhoneCallHelper;
import com.priridex.fabric.core.utils.abtest.AbdmAbTestUtils;
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils;
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.cowin.vaccination.di.CowinModule;
import com.priridex.fabric.cowin.vaccination.di.CowinModule_GetCowinApiFactory;
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinAuthViewModel;
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinMobileLoginFragment;
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinMobileVerificationActivity;
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinVerifyOTPFragment;
import com.priridex.fabric.cowin.vaccination.ui.beneficiaries.BeneficiariesActivity;
import com.priridex.fabric.cowin.vaccination.ui.beneficiaries.BeneficiaryViewModel;
import com.priridex.fabric.deeplink.WebDeeplinkRouter;
import com.priridex.fabric.di.module.ApplicationModule_CredentialsApiClientFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideAppShortcutUtilsFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideBackgroundTaskHelperFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideContentResolverFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideDeviceServiceManagerFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideFirebaseAnalyticsFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideFirebaseAnalyticsManagerFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideGeocoderFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideGoogleAnalyticsFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideGoogleAnalyticsTrackerFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideIAppShortcutUtilsFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideIGalleryHelperFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideIHomeNavigatorFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideOrderPromotionNavigatorFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvidePreferenceUtilsFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideResourcesFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideThemeFactory;
import com.priridex.fabric.di.module.ApplicationModule_ProvideViewModelFactoryFactory;
import com.priridex.fabric.di.module.CentralBindingModule_ProvidePelManagerFactory;
import com.priridex.fabric.di.module.DispatchersModule;
import com.priridex.fabric.di.module.DispatchersModule_ProvideIoDispatcherFactory;
import com.priridex.fabric.di.module.DispatchersModule_ProvideMainDispatcherFactory;
import com.priridex.fabric.di.module.FirebaseModule;
import com.priridex.fabric.di.module.FirebaseModule_ProvideRemoteConfigFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideAccountsRetrofitClientFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideBaseConsultRetrofitClientFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideConsultRetrofitClientFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideFitRetrofitClientFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideHeaderInterceptorFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideInvocationInterceptorFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideKotlinJsonAdapterFactoryFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideLoggingInterceptorFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideLogoutRetrofitClientFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideMarketPlaceRetrofitClientFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideMoshiFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideOkHttpBaseFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideOkHttpHomeFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideOkHttpLogoutFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRequestHeadersFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRequestTickleFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitBaseFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitBaseHealthApiFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitCommunicatorFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitDoseFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitHealthAppFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitHomeFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitPaymentsFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideRetrofitTodoFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvideSalesforceAuthApiFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvidesAccountServiceFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvidesCallAdapterFactoryFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvidesGsonFactoryFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvidesMoshiFactoryFactory;
import com.priridex.fabric.di.module.NetworkModule_ProvidesSupportServiceFactory;
import com.priridex.fabric.di.module.OffersListViewModelFactoryModule;
import com.priridex.fabric.di.module.OffersListViewModelFactoryModule_ProvideOffersListViewModelFactoryFactory;
import com.priridex.fabric.di.module.findandbook.AppointmentDetailsModule;
import com.priridex.fabric.di.module.findandbook.AppointmentDetailsModule_ProvideAppointmentServiceFactory;
import com.priridex.fabric.di.module.findandbook.AppointmentDetailsModule_ProvideFeedbackServiceFactory;
import com.priridex.fabric.di.module.findandbook.PatientDetailsDependencyModule_ForPatientDetailsFactory;
import com.priridex.fabric.di.module.findandbook.SearchResultRepositoryModule;
import com.priridex.fabric.di.module.findandbook.SearchResultRepositoryModule_ProvideEstablishmentSearchApiFactory;
import com.priridex.fabric.di.module.findandbook.SearchResultRepositoryModule_ProvideSearchResultServiceFactory;
import com.priridex.fabric.doctor.ClinicMapFragment;
import com.priridex.fabric.doctor.MyDoctorsActivity;
import com.priridex.fabric.doctor.MyDoctorsFragment;
import com.priridex.fabric.doctor.feedback.DoctorReviewActivity;
import com.priridex.fabric.doctor.feedback.MyFeedbackActivity;
import com.priridex.fabric.doctor.feedback.PostFeedBackActivity;
import com.priridex.fabric.doctor.feedback.PostFeedbackFragment;
import com.priridex.fabric.doctor.feedback.UploadProofFragment;
import com.priridex.fabric.doctor.repository.DoctorProfileRepository;
import com.priridex.fabric.doctor.repository.MyDoctorRepository;
import com.priridex.fabric.doctor.repository.local.MyDoctorLocalDataSource;
import com.priridex.fabric.doctor.repository.remote.MyDoctorRemoteDataSource;
import com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsActivity;
import com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsFragment;
import com.priridex.fabric.doctorreview.allreviews.viewmodel.AllReviewsViewModel;
import com.priridex.fabric.doctorreview.di.DoctorReviewProviders;
import com.priridex.fabric.doctorreview.di.DoctorReviewProviders_ProvideDoctorReviewServiceFactory;
import com.priridex.fabric.doctorreview.repository.ReviewRepository;
import com.priridex.fabric.establishment.AllCenter.AllCenterFragment;
import com.priridex.fabric.establishment.EstablishmentActivity;
import com.priridex.fabric.establishment.PracticeDoctorFragment;
import com.priridex.fabric.establishment.PracticeProfileFragment;
import com.priridex.fabric.establishment.ProfileListComponentFragment;
import com.priridex.fabric.filter.InternalFilterActivity;
import com.priridex.fabric.filter.SearchInsuranceActivity;
import com.priridex.fabric.fit.DetailActivity;
import com.priridex.fabric.fit.ExploreActivity;
import com.priridex.fabric.fit.FitArticlesListActivity;
import com.priridex.fabric.fit.FitArticlesListFragment;
import com.priridex.fabric.fit.ReadLaterActivity;
import com.priridex.fabric.fit.misc.FitJobIntentService;
import com.priridex.fabric.fit.misc.HealthfeedAbTestUtils;
import com.priridex.fabric.gallery.GalleryActivity;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.home.aurora.MainActivityViewModel;
import com.priridex.fabric.home.aurora.data.HomeV2Repository;
import com.priridex.fabric.home.aurora.data.api.HomeV2Api;
import com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogHelper;
import com.priridex.fabric.home.aurora.data.entity.NavItemsHelper;
import com.priridex.fabric.home.aurora.di.HomeV2Module;
import com.priridex.fabric.home.aurora.di.HomeV2Module_ProvideHomeV2ApiFactory;
import com.priridex.fabric.home.aurora.di.HomeV2Module_ProvideOffersApiFactory;
import com.priridex.fabric.home.aurora.di.HomeV2Module_ProvideWalletApiFactory;
import com.priridex.fabric.home.aurora.ui.CsatRatingDialog;
import com.priridex.fabric.home.aurora.ui.DialogGenericVM;
import com.priridex.fabric.home.aurora.ui.LocationPromptToolTipDialog;
import com.priridex.fabric.home.aurora.ui.MainFragment;
import com.priridex.fabric.home.aurora.ui.MainViewModel;
import com.priridex.fabric.home.aurora.utils.AppHomeEventTracker;
import com.priridex.fabric.home.todo.data.repository.TodoRepository;
import com.priridex.fabric.home.todo.di.TodoModule_ProvideTodoRemoteSourceFactory;
import com.priridex.fabric.home.todo.di.TodoModule_ProvideTodoServiceFactory;
import com.priridex.fabric.home.todo.viewmodel.TodoHomeViewModel;
import com.priridex.fabric.landingpage.LandingPageActivity;
import com.priridex.fabric.landingpage.data.LandingPageRepository;
import com.priridex.fabric.landingpage.data.api.LandingPageApi;
import com.priridex.fabric.landingpage.di.LandingPageModule;
import com.priridex.fabric.landingpage.di.LandingPageModule_ProvideLandingPageApiFactory;
import com.priridex.fabric.landingpage.ui.LandingPageFragment;
import com.priridex.fabric.landingpage.ui.LandingPageViewModel;
import com.priridex.fabric.landingpage.utils.LandingPageEventTracker;
import com.priridex.fabric.location.PriridexLocationUpdates;
import com.priridex.fabric.location.di.PriridexLocationModule;
import com.priridex.fabric.location.di.PriridexLocationModule_ProvideFusedLocationProviderClientFactory;
import com.priridex.fabric.location.di.PriridexLocationModule_ProvideLocationClientFactory;
import com.priridex.fabric.location.di.PriridexLocationModule_ProvideLocationRequestFactory;
import com.priridex.fabric.location.di.PriridexLocationModule_ProvideLocationSettingsRequestFactory;
import com.priridex.fabric.login.AccountHelper;
import com.priridex.fabric.login.EmailLoginFragment;
import com.priridex.fabric.login.MobileVerificationActivity;
import com.priridex.fabric.login.NewMobileLoginFragment;
import com.priridex.fabric.login.NewUserNameFragment;
import com.priridex.fabric.login.NewVerifyOTPFragment;
import com.priridex.fabric.login.TroubleSigningInFragment;
import com.priridex.fabric.login.UsePasswordFragment;
import com.priridex.fabric.login.VerifyMobileFragment;
import com.priridex.fabric.login.VerifyOtpHelper;
import com.priridex.fabric.login.viewmodels.BoardingContainerFragmentViewModel;
import com.priridex.fabric.login.viewmodels.InstallAttributesViewModel;
import com.priridex.fabric.login.viewmodels.MobileLoginFragmentViewModel;
import com.priridex.fabric.login.viewmodels.TroubleSigningInFragmentViewModel;
import com.priridex.fabric.login.viewmodels.UserNameFragmentViewModel;
import com.priridex.fabric.login.viewmodels.VerifyOTPFragmentViewModel;
import com.priridex.fabric.logout.LogoutActivity;
import com.priridex.fabric.logout.LogoutHelper;
import com.priridex.fabric.misc.FabricTokenValidator;
import com.priridex.fabric.misc.GeoLocation;
import com.priridex.fabric.misc.NewCitySelectionActivity;
import com.priridex.fabric.module.consult.ConsultNavigator;
import com.priridex.fabric.module.consult.compose.ConsultChoiceStartActivity;
import com.priridex.fabric.module.consult.compose.ConsultChoiceStartViewModel;
import com.priridex.fabric.module.consult.compose.ConsultListingActivity;
import com.priridex.fabric.module.consult.compose.ConsultListingViewModel;
import com.priridex.fabric.module.consult.compose.ConsultProfileActivity;
import com.priridex.fabric.module.consult.compose.ConsultProfileViewModel;
import com.priridex.fabric.module.consult.compose.SlotsViewModel;
import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel;
import com.priridex.fabric.module.consult.data.ConsultPreferences;
import com.priridex.fabric.module.consult.di.ConsultModule_ConsultHomeApiServiceFactory;
import com.priridex.fabric.module.consult.di.ConsultModule_ConsultPaymentSummaryApiServiceFactory;
import com.priridex.fabric.module.consult.di.ConsultModule_ProvideConsultApiFactory;
import com.priridex.fabric.module.consult.di.ConsultModule_ProvideMarketPlaceApiFactory;
import com.priridex.fabric.module.consult.home.data.ConsultHomeRepository;
import com.priridex.fabric.module.consult.home.utils.ConsultHomeEventTracker;
import com.priridex.fabric.module.consult.home.utils.ConsultHomeUtils;
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity;
import com.priridex.fabric.module.consult.home.view.ConsultHomeFragment;
import com.priridex.fabric.module.consult.home.view.ConsultSearchActivity;
import com.priridex.fabric.module.consult.home.view.ConsultSearchFragment;
import com.priridex.fabric.module.consult.home.viewmodel.ConsultHomeViewModel;
import com.priridex.fabric.module.consult.home.viewmodel.ConsultSearchViewModel;
import com.priridex.fabric.module.consult.misc.ChatBottomViewHelper;
import com.priridex.fabric.module.consult.network.ConsultRequestHelper;
import com.priridex.fabric.module.consult.network.MarketPlaceApi;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.fabric.module.consult.paid.ConsultationReminderAlarmReceiver;
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper;
import com.priridex.fabric.module.consult.summary.PaymentHelper;
import com.priridex.fabric.module.consult.summary.data.PaymentSummaryRepository;
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity;
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment;
import com.priridex.fabric.module.consult.summary.view.ProfileEditBottomSheetFragment;
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayEvent;
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayUtil;
import com.priridex.fabric.module.consult.summary.viewmodel.ConsultPaymentSummaryViewModel;
import com.priridex.fabric.module.order.OrderActionHandler;
import com.priridex.fabric.module.order.OrderService;
import com.priridex.fabric.module.order.OrderWebViewActivity;
import com.priridex.fabric.module.order.ResourceProvider;
import com.priridex.fabric.module.order.WebViewViewModel_Factory;
import com.priridex.fabric.module.order.backgroundtasks.taskhandlers.OrderTaskHandler;
import com.priridex.fabric.module.order.cart.DrugCartActivity;
import com.priridex.fabric.module.order.cart.SubstitutesActivity;
import com.priridex.fabric.module.order.cart.SubstitutesFragment;
import com.priridex.fabric.module.order.cart.SubstitutesViewModel;
import com.priridex.fabric.module.order.coupons.CouponsRepository;
import com.priridex.fabric.module.order.coupons.CouponsRepositoryImpl;
import com.priridex.fabric.module.order.data.DrugDbReader;
import com.priridex.fabric.module.order.data.DrugRequestHelper;
import com.priridex.fabric.module.order.data.OrderDbRepository;
import com.priridex.fabric.module.order.data.OrderPreferences;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.data.PaymentRequestHelper;
import com.priridex.fabric.module.order.data.PlaceOrderHelper;
import com.priridex.fabric.module.order.data.SplitOrderApi;
import com.priridex.fabric.module.order.delivery.BottomSheetDeliveryViewModel;
import com.priridex.fabric.module.order.delivery.DeliveryOptionsFragment;
import com.priridex.fabric.module.order.delivery.DeliveryOptionsViewModel;
import com.priridex.fabric.module.order.delivery.OrderPreferenceRepository;
import com.priridex.fabric.module.order.delivery.OrderSplitRepository;
import com.priridex.fabric.module.order.delivery.SelectedAddressViewModel;
import com.priridex.fabric.module.order.delivery.ShipmentDetailsFragment;
import com.priridex.fabric.module.order.delivery.ShipmentInfoViewModel;
import com.priridex.fabric.module.order.delivery.SplitLoaderViewModel;
import com.priridex.fabric.module.order.delivery.SplitOrderActivity;
import com.priridex.fabric.module.order.delivery.SplitPaymentDetailsViewModel;
import com.priridex.fabric.module.order.delivery.SplitTracker;
import com.priridex.fabric.module.order.details.OrderDetailsActivity;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideConsultApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideFailureReasonsApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideHeaderInterceptorFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideListingApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideOkHttpBaseFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideOrderApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideOrderTrackingApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvidePrescriptionUploadApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideRetrofitDoseFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideSearchApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideServiceabilityApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvideSplitOrderApiFactory;
import com.priridex.fabric.module.order.di.OrderRepositoryModule_Companion_ProvidesOrderHomeApiFactory;
import com.priridex.fabric.module.order.feedback.FeedbackActivity;
import com.priridex.fabric.module.order.feedbackV2.FeedbackFragment;
import com.priridex.fabric.module.order.feedbackV2.FeedbackViewModel;
import com.priridex.fabric.module.order.feedbackV2.NegativeFeedbackFragment;
import com.priridex.fabric.module.order.feedbackV2.PositiveFeedbackFragment;
import com.priridex.fabric.module.order.feedbackV2.di.OrderFeedbackModule_ProvideClientFactory;
import com.priridex.fabric.module.order.feedbackV2.di.OrderFeedbackModule_ProvideOkHttpClientFactory;
import com.priridex.fabric.module.order.feedbackV2.di.OrderFeedbackModule_ProvidesFeedbackApiFactory;
import com.priridex.fabric.module.order.feedbackV2.network.FeedbackRepositoryImpl;
import com.priridex.fabric.module.order.flow.ErrorViewModel;
import com.priridex.fabric.module.order.flow.OrderAddressListActivity;
import com.priridex.fabric.module.order.flow.OrderFlowActivity;
import com.priridex.fabric.module.order.flow.ProgressViewModel;
import com.priridex.fabric.module.order.listing.OrderListingActivity;
import com.priridex.fabric.module.order.listing.OrderListingApi;
import com.priridex.fabric.module.order.listing.OrderListingIntermediateActivity;
import com.priridex.fabric.module.order.listing.OrderListingViewModel;
import com.priridex.fabric.module.order.location.LocationRepo;
import com.priridex.fabric.module.order.location.SaveAddressActivity;
import com.priridex.fabric.module.order.location.SaveAddressRepo;
import com.priridex.fabric.module.order.location.places.PlacePickerActivity;
import com.priridex.fabric.module.order.location.places.PlacesRepository;
import com.priridex.fabric.module.order.location.places.PlacesViewModel;
import com.priridex.fabric.module.order.location.places.ServiceabilityApi;
import com.priridex.fabric.module.order.medicineinfo.MedicineInfoActivity;
import com.priridex.fabric.module.order.misc.AbandonedCartManager;
import com.priridex.fabric.module.order.misc.AbandonedSearchManager;
import com.priridex.fabric.module.order.misc.AddressUtils;
import com.priridex.fabric.module.order.misc.OrderDbHelper;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeEventTracker;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeFragment;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel;
import com.priridex.fabric.module.order.newHomeV2.data.OrderHomeRepository;
import com.priridex.fabric.module.order.newhome.OrderHomeActivityOld;
import com.priridex.fabric.module.order.orderdetails.MyOrdersActivity;
import com.priridex.fabric.module.order.orderdetails.MyOrdersFragment;
import com.priridex.fabric.module.order.orderresult.PlaceOrderActivity;
import com.priridex.fabric.module.order.others.OrderUpgradeActivity;
import com.priridex.fabric.module.order.payment.PaymentStartActivity;
import com.priridex.fabric.module.order.payment.PaymentSuccessActivity;
import com.priridex.fabric.module.order.paymentdetails.PaymentDetailsActivity;
import com.priridex.fabric.module.order.prescription.network.PrescriptionDataViewModel;
import com.priridex.fabric.module.order.prescription.network.PrescriptionUploadApi;
import com.priridex.fabric.module.order.prescription.network.PrescriptionUploadRepo;
import com.priridex.fabric.module.order.prescription.network.PrescriptionUploadViewModel;
import com.priridex.fabric.module.order.prescription.ui.PrescriptionServiceErrorActivity;
import com.priridex.fabric.module.order.prescription.ui.PrescriptionServiceErrorFragment;
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity;
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment;
import com.priridex.fabric.module.order.search.OrderSearchActivity;
import com.priridex.fabric.module.order.search.OrderSearchApi;
import com.priridex.fabric.module.order.search.OrderSearchPelHelper;
import com.priridex.fabric.module.order.search.OrderSearchViewModel;
import com.priridex.fabric.module.order.search.RecentSearchesManager;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivity;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivityOld;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityHelper;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityViewModel;
import com.priridex.fabric.module.order.subscription.view.ActiveRefillsActivity;
import com.priridex.fabric.module.order.sync.OrderWorker_AssistedFactory;
import com.priridex.fabric.module.order.track.EventTracker;
import com.priridex.fabric.module.order.track.OrderTrackActivity;
import com.priridex.fabric.module.order.track.OrderTrackActivityOld;
import com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity;
import com.priridex.fabric.module.order.track.StatusStyleFactory;
import com.priridex.fabric.module.order.track.bottomsheet.MedicinesBottomSheetFragment;
import com.priridex.fabric.module.order.track.data.OrderApi;
import com.priridex.fabric.module.order.track.data.OrderRepo;
import com.priridex.fabric.module.order.track.data.OrderRepository;
import com.priridex.fabric.module.order.track.helper.OrderTrackActionHandler;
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
import com.priridex.fabric.module.order.upload.UploadPrescriptionFragment;
import com.priridex.fabric.module.order.utils.CartManager;
import com.priridex.fabric.module.order.utils.DrugsManager;
import com.priridex.fabric.module.order.utils.OrderAbTestUtils;
import com.priridex.fabric.module.order.utils.OrderFileHelper;
import com.priridex.fabric.module.order.utils.OrderPelManager;
import com.priridex.fabric.module.order.utils.RxLocationHelper;
import com.priridex.fabric.module.order.utils.RxUploadStateRetentionHelper;
import com.priridex.fabric.module.order.utils.ServiceabilityManager;
import com.priridex.fabric.module.order.verificationfailure.VerificationFailureActivity;
import com.priridex.fabric.module.order.verificationfailure.data.FailureReasonsApi;
import com.priridex.fabric.module.order.verificationfailure.viewmodel.DrugReasonViewModel;
import com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel;
import com.priridex.fabric.navigator.MyDoctorsHelperImpl;
import com.priridex.fabric.navigator.ProfileECommerceTrackerImpl;
import com.priridex.fabric.navigator.ProviderProfileNavigatorImpl;
import com.priridex.fabric.navigator.UserProfileNavigatorImpl;
import com.priridex.fabric.network.ProfileNetworkDelegateImpl;
import com.priridex.fabric.notification.FcmManager;
import com.priridex.fabric.notification.FcmService;
import com.priridex.fabric.notification.GCMFactory;
import com.priridex.fabric.notification.GcmNotificationHandler;
import com.priridex.fabric.notification.GenericGCMProcessor;
import com.priridex.fabric.offers.OffersService;
import com.priridex.fabric.offers.repository.OffersRepository;
import com.priridex.fabric.offers.ui.OffersListActivity;
import com.priridex.fabric.onboarding.utils.OnBoardingEventsTracker;
import com.priridex.fabric.onboarding.utils.OnBoardingUtils;
import com.priridex.fabric.onboarding.viewmodel.LocationPromptViewModel;
import com.priridex.fabric.patientdetails.PatientDetailsActivity;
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
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryActivity;
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryFragment;
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity;
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Fragment;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4AppointmentVerificationFragment;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4ConfigurableFormFragment;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4CouponListFragment;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4PatientListBottomSheetFragment;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4SlotsBottomSheet;
import com.priridex.fabric.patientdetails.views.book_checkout.ConfigurableFormBottomSheet;
import com.priridex.fabric.patientdetails.views.book_checkout.ConfigurableFormFragment;
import com.priridex.fabric.patientdetails.views.book_checkout.CouponListFragment;
import com.priridex.fabric.patientdetails.views.book_checkout.PatientListBottomSheetFragment;
import com.priridex.fabric.patientdetails.views.book_checkout.SlotsBottomSheet;
import com.priridex.fabric.phr.PhrIntentService;
import com.priridex.fabric.phr.client.UploadOrChooseFragment;
import com.priridex.fabric.phr.di.PhrModule;
import com.priridex.fabric.phr.di.PhrModule_ProivdeHealthDriveLoaderFactory;
import com.priridex.fabric.phr.di.PhrModule_ProvidePhrHelperFactory;
import com.priridex.fabric.phr.gallery.SelfUploadGalleryActivity;
import com.priridex.fabric.phr.profile.ProfileOTPVerifyActivity;
import com.priridex.fabric.phr.profile.ViewProfileActivity;
import com.priridex.fabric.phr.profile.questions.AddImageSheetActivity;
import com.priridex.fabric.phr.profile.questions.MedsearchActivity;
import com.priridex.fabric.phr.records.RayPrescriptionActivity;
import com.priridex.fabric.phr.records.RecordDeleteReasonActivity;
import com.priridex.fabric.phr.records.recorddetails.RecordDetailsActivity;
import com.priridex.fabric.phr.records.recorddetails.RecordDetailsFragment;
import com.priridex.fabric.phr.records.recordedit.EditRecordActivity;
import com.priridex.fabric.phr.records.recordgallery.RecordGalleryActivity;
import com.priridex.fabric.phr.records.recordtimeline.RecordsActivity;
import com.priridex.fabric.phr.records.share.RecordShareActivity;
import com.priridex.fabric.phr.reminder.AddReminderActivity;
import com.priridex.fabric.phr.reminder.MyReminderActivity;
import com.priridex.fabric.phr.reminder.ReminderImagePreviewActivity;
import com.priridex.fabric.phr.reminder.ReminderMedicineSearchActivity;
import com.priridex.fabric.phr.reminder.RxSetting;
import com.priridex.fabric.phr.reminder.adherence.AdherenceFilterActivity;
import com.priridex.fabric.phr.reminder.adherence.AdherenceReportActivity;
import com.priridex.fabric.phr.reminder.alarm.AlarmActivity;
import com.priridex.fabric.phr.reminder.picker.ReminderRecurrenceActivity;
import com.priridex.fabric.phr.reminder.picker.ReminderTimingActivity;
import com.priridex.fabric.phr.reminder.scheduler.ReminderSchedulerService;
import com.priridex.fabric.phr.reminder.scheduler.TimeOnChangeReceiver;
import com.priridex.fabric.phr.selfupload.camera.CameraActivity;
import com.priridex.fabric.phr.selfupload.controller.SelfUploadControllerActivity;
import com.priridex.fabric.phr.selfupload.picker.imagePicker.ImagePicker;
import com.priridex.fabric.phr.selfupload.picker.pdfPicker.PdfPickerActivity;
import com.priridex.fabric.phr.sync.PhrSyncService;
import com.priridex.fabric.profilecompletion.ProfileCompletionActivity;
import com.priridex.fabric.profilecompletion.ProfileCompletionQuestionFragment;
import com.priridex.fabric.receiver.CustomReferrerReceiver;
import com.priridex.fabric.receiver.LocalReminderReceiver;
import com.priridex.fabric.report.ReportErrorActivity;
import com.priridex.fabric.reviews.SymptomsFeedbackActivity;
import com.priridex.fabric.salesforce.SalesforceAccountUUIDSyncWorker_AssistedFactory;
import com.priridex.fabric.salesforce.SalesforceCredentialSyncWorker_AssistedFactory;
import com.priridex.fabric.salesforce.SalesforceGcmProcessor;
import com.priridex.fabric.search.deeplink.DeeplinkResolver;
import com.priridex.fabric.search.di.SearchModule;
import com.priridex.fabric.search.di.SearchModule_ProvideSearchHomeApiServiceFactory;
import com.priridex.fabric.search.establishment.model.repo.EstablishmentSearchApi;
import com.priridex.fabric.search.establishment.model.repo.EstablishmentSearchRepository;
import com.priridex.fabric.search.establishment.ui.EstablishmentSearchFragment;
import com.priridex.fabric.search.establishment.ui.EstablishmentSearchViewModel;
import com.priridex.fabric.search.network.api.SearchHomeApiService;
import com.priridex.fabric.search.network.repository.SearchHomeRepository;
import com.priridex.fabric.search.omni.FindAndBookActivity;
import com.priridex.fabric.search.omni.NewFindAndBookFragment;
import com.priridex.fabric.search.omni.OmniLocationSearchActivity;
import com.priridex.fabric.search.omni.OmniSpecialitySearchFragment;
import com.priridex.fabric.search.omni.info.FindAndBookInfoActivity;
import com.priridex.fabric.search.omni.info.FindAndBookInfoFactory;
import com.priridex.fabric.search.omni.info.FindAndBookInfoFragment;
import com.priridex.fabric.search.omni.utils.SearchHomeEventTracker;
import com.priridex.fabric.search.omnihelpers.OmniSearchTrackerHelper;
import com.priridex.fabric.search.reach.di.ReachNetworkModule_ProvideReachApiFactory;
import com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationActivity;
import com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationViewModel;
import com.priridex.fabric.search.reach.ui.ReachDoctorLocationBottomSheet;
import com.priridex.fabric.search.reach.ui.ReachDoctorLocationViewModel;
import com.priridex.fabric.search.result.SearchResultActivity;
import com.priridex.fabric.search.result.SearchResultFragment;
import com.priridex.fabric.search.result.SearchResultViewModel;
import com.priridex.fabric.search.resulthelpers.DeepLinkExtraParamHelper;
import com.priridex.fabric.search.resulthelpers.FilterParamHelper;
import com.priridex.fabric.search.resulthelpers.LimitedChoiceUtil;
import com.priridex.fabric.search.resulthelpers.SearchResultRepository;
import com.priridex.fabric.search.viewmodel.SearchHomeViewModel;
import com.priridex.fabric.search.vncall.VnCallHelper;
import com.priridex.fabric.service.FabricService;
import com.priridex.fabric.support.SupportIssuesActivity;
import com.priridex.fabric.support.SupportMessageActivity;
import com.priridex.fabric.support.SupportSegmentsActivity;
import com.priridex.fabric.support.network.SupportRepository;
import com.priridex.fabric.todo.HostActivity;
import com.priridex.fabric.ui.bottomsheet.BottomSheetOptionsFactory;
import com.priridex.fabric.ui.onboarding.OnboardingActivity;
import com.priridex.fabric.ui.onboarding.OnboardingFactory;
import com.priridex.fabric.ui.onboarding.OnboardingFragment;
import com.priridex.fabric.utils.AppShortcutHelper;
import com.priridex.fabric.utils.NavigationHelper;
import com.priridex.fabric.utils.RemoteLogoutHelper;
import com.priridex.fabric.viewmodel.ExistingAppointmentViewModel;
import com.priridex.fabric.viewmodel.OnBoardingActivityViewModel;
import com.priridex.feature.chats.sendbird.contract.ChatPreference;
import com.priridex.feature.chats.sendbird.data.ChatRepositoryImpl;
import com.priridex.feature.chats.sendbird.data.SBChannelDataSource;
import com.priridex.feature.chats.sendbird.data.SBMessageDataSource;
import com.priridex.feature.chats.sendbird.data.SBUserDataSource;
import com.priridex.feature.chats.sendbird.data.SendbirdConnectionHandler;
import com.priridex.feature.chats.sendbird.data.SendbirdConnectionWorker_AssistedFactory;
import com.priridex.feature.chats.sendbird.di.SendbirdModule_ProvideChatApiFactory;
import com.priridex.feature.chats.sendbird.di.SendbirdModule_ProvideConsultApiFactory;
import com.priridex.feature.chats.sendbird.helper.FileManagerImp;
import com.priridex.feature.chats.sendbird.impl.ChatErrorLoggerImpl;
import com.priridex.feature.consult.video.VideoConsultActivity;
import com.priridex.feature.consult.video.VideoConsultViewModel;
import com.priridex.feature.consult.video.VideoHelper;
import com.priridex.feature.consult.video.call.CallConnectionService;
import com.priridex.feature.consult.video.data.VideoConsultRepository;
import com.priridex.feature.consult.video.di.VideoConsultModule_ProvideVideoConsultApiFactory;
import com.priridex.healthfeed.FitDetailDeepLinkHelper;
import com.priridex.home.SectionAllCardsViewModel;
import com.priridex.home.data.SectionAllCardsRepository;
import com.priridex.home.data.network.SectionAllCardsApi;
import com.priridex.home.di.SectionAllCardsModule_SingleSectionApiServiceFactory;
import com.priridex.home.utils.SectionAllCardsEventTracker;
import com.priridex.home.view.ConsultationOptionActivity;
import com.priridex.home.view.SectionAllCardsActivity;
import com.priridex.home.view.SectionAllCardsFragment;
import com.priridex.payments.FreeCreditActivity;
import com.priridex.payments.PaymentOptionsActivity;
import com.priridex.payments.PaymentUtils;
import com.priridex.payments.UpiIntentPaymentHelper;
import com.priridex.payments.amazonpay.view.AmazonPayActivity;
import com.priridex.payments.card.DebitCreditInputActivity;
import com.priridex.payments.data.PaymentRepository;
import com.priridex.payments.di.PaymentsModule_PaymentsRetrofit$payments_productionReleaseFactory;
import com.priridex.payments.di.PaymentsModule_ProvidesPaymentsServiceFactory;
import com.priridex.payments.lazypay.data.LazyPayApiService;
import com.priridex.payments.lazypay.data.LazyPayRepository;
import com.priridex.payments.lazypay.di.LazyPayModule_ProvidesLazyPayServiceFactory;
import com.priridex.payments.lazypay.viewmodel.LazyPayViewModel;
import com.priridex.payments.mypayments.HealthCashHistoryFragment;
import com.priridex.payments.mypayments.HealthCashHomeActivity;
import com.priridex.payments.mypayments.HealthCashHomeFragment;
import com.priridex.payments.mypayments.MyCreditsHistoryFragment;
import com.priridex.payments.mypayments.MyPaymentsActivity;
import com.priridex.payments.mypayments.RedeemFragment;
import com.priridex.payments.netbanking.NetBankingActivity;
import com.priridex.payments.netbanking.NetBankingOptionsFragment;
import com.priridex.payments.netbanking.SearchBankFragment;
import com.priridex.payments.network.PaymentsService;
import com.priridex.payments.network.ReferralService;
import com.priridex.payments.olamoney.view.OlaMoneyActivity;
import com.priridex.payments.paypal.view.PaypalActivity;
import com.priridex.payments.paytm.data.PaytmApiService;
import com.priridex.payments.paytm.data.PaytmRepository;
import com.priridex.payments.paytm.di.PaytmModule_ProvidesPaytmServiceFactory;
import com.priridex.payments.paytm.viewmodel.PaytmViewModel;
import com.priridex.payments.phonepe.data.remote.PhonePeApiService;
import com.priridex.payments.phonepe.data.remote.PhonePeRemoteDataSource;
import com.priridex.payments.phonepe.data.repository.PhonePeRepository;
import com.priridex.payments.phonepe.di.PhonePeModule_ProvidePhonePeServiceFactory;
import com.priridex.payments.phonepe.ui.PhonePeActivity;
import com.priridex.payments.phonepe.ui.PhonePeOtpFragment;
import com.priridex.payments.phonepe.ui.PhonePeVerificationFragment;
import com.priridex.payments.phonepe.ui.PhonePeWalletFragment;
import com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel;
import com.priridex.payments.simpl.view.SimplActivity;
import com.priridex.payments.upi.view.UpiActivity;
import com.priridex.payments.viewmodels.HealthCashViewModel;
import com.priridex.payments.viewmodels.PaymentOptionsViewModel;
import com.priridex.payments.webview.PaymentWebViewActivity;
import com.priridex.pdp.PdpActivity;
import com.priridex.pdp.PdpViewModel;
import com.priridex.pdp.di.PdpModule;
import com.priridex.pdp.di.PdpModule_ProvidesPdpApiFactory;
import com.priridex.phr.PhrApplication;
import com.priridex.phr.PhrDeepLinkHandler;
import com.priridex.profile.feedback.data.ProfileFeedbackRepository;
import com.priridex.profile.feedback.di.FeedbackModule;
import com.priridex.profile.feedback.di.FeedbackModule_ProvideFeedbackApiFactory;
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV1;
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV2;
import com.priridex.profile.feedback.view.all.AllFeedbackFragment;
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2;
import com.priridex.profile.feedback.view.contexts.AllContextsActivity;
import com.priridex.profile.feedback.view.contexts.AllContextsViewModel;
import com.priridex.provider.profile.data.ProviderProfileRepository;
import com.priridex.provider.profile.data.network.ProviderProfileApi;
import com.priridex.provider.profile.di.ProviderProfileModule_ProvideProviderProfileApiFactory;
import com.priridex.provider.profile.navigator.ProfileECommerceTracker;
import com.priridex.provider.profile.ui.AllTimingsFragment;
import com.priridex.provider.profile.ui.BookClinicVisitFragment;
import com.priridex.provider.profile.ui.BookVideoConsultFragment;
import com.priridex.provider.profile.ui.MedicalRegistrationUnverifiedFragment;
import com.priridex.provider.profile.ui.ProviderDeeplinkActivity;
import com.priridex.provider.profile.ui.ProviderProfileActivityV1;
import com.priridex.provider.profile.ui.ProviderProfileActivityV2;
import com.priridex.provider.profile.ui.allrelations.AllRelationsFragment;
import com.priridex.provider.profile.ui.details.ProfileDetailsFragment;
import com.priridex.provider.profile.ui.stories.BeforeAfterImagesFragment;
import com.priridex.provider.profile.ui.video.VideoPlayerViewModel;
import com.priridex.provider.profile.ui.video.VideoPlayerViewModel_Factory;
import com.priridex.provider.profile.utils.AppointmentTrackingHelper;
import com.priridex.provider.profile.utils.CouponCodeHandler;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1_Factory;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2_Factory;
import com.priridex.provider.profile.viewmodel.allrelations.AllRelationsViewModel;
import com.priridex.salesforce.SalesforceChatLauncher;
import com.priridex.salesforce.SalesforceMainActivity;
import com.priridex.salesforce.SalesforceMainViewModel;
import com.priridex.salesforce.di.SalesforceModule_ProvideConversationClientFactory;
import com.priridex.salesforce.di.SalesforceModule_ProvideConversationIdFactory;
import com.priridex.salesforce.di.SalesforceModule_ProvideCoreClientFactory;
import com.priridex.salesforce.di.SalesforceModule_ProvideCoreConfigFactory;
import com.priridex.salesforce.di.SalesforceModule_ProvideUiClientFactory;
import com.priridex.salesforce.di.SalesforceModule_ProvideUiConfigFactory;
import com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingActivity;
import com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingAuthUseCase;
import com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingViewModel;
import com.priridex.salesforce.in_app_messaging.notification.SalesforceInAppMessagingNotificationManager;
import com.priridex.salesforce.preference.SalesforcePreferenceManager;
import com.priridex.salesforce.utils.ServiceDeskManagerImp;
import com.priridex.sdui.compose.di.SduiModule;
import com.priridex.sdui.compose.di.SduiModule_ProvideGsonFactory;
import com.priridex.sdui.compose.di.SduiModule_ProvideOkHttpFactory;
import com.priridex.sdui.compose.di.SduiModule_ProvideRetrofitFactory;
import com.priridex.sdui.compose.di.SduiModule_ProvidesCallAdapterFactoryFactory;
import com.priridex.sdui.compose.di.SduiModule_ProvidesMoshiFactoryFactory;
import com.priridex.sdui.compose.di.SduiModule_ProvidesSduiApiFactory;
import com.priridex.sdui.compose.network.SduiApi;
import com.priridex.search.data.network.VnCallApiService;
import com.priridex.search.data.repository.VnCallRepository;
import com.priridex.search.di.SearchModule_ProviderVnCallApiServiceFactory;
import com.priridex.search.ui.VnCallActivity;
import com.priridex.search.utils.SearchUtils;
import com.priridex.search.viewmodel.VnCallViewModel;
import com.priridex.uhi_eua.UHIConsultActivity;
import com.priridex.video.di.VideoModule;
import com.priridex.video.di.VideoModule_ProvideVideoPlayerSDUIApiFactory;
import com.priridex.video.di.VideoModule_ProvideVideoPlayerSDUIRetrofitFactory;
import com.priridex.video.di.VideoModule_ProvidesGsonFactory;
import com.priridex.video.model.VideoPlayerSDUIRepository;
import com.priridex.video.model.network.VideoPlayerSDUIApi;
import com.priridex.video.ui.VideoPlayerFragment;
import com.salesforce.android.smi.core.CoreClient;
import com.zenvania.droid.plus.PlusNavigator;
import com.zenvania.droid.plus.common.PlusViewManager;
import com.zenvania.droid.plus.common.data.PlusDatabase;
import com.zenvania.droid.plus.common.data.PlusLocalSource;
import com.zenvania.droid.plus.common.data.PlusPreferenceUtils;
import com.zenvania.droid.plus.common.data.PlusRemoteSource;
import com.zenvania.droid.plus.common.data.PlusRepository;
import com.zenvania.droid.plus.common.data.covidHome.CovidHomeLocalSource;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideConsultationDataDaoFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideDoctorInfoDaoFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideHeaderInterceptor$plus_common_productionReleaseFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideMembersDaoFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideOkHttpBase$plus_common_productionReleaseFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvidePlanDaoFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvidePlanDetailsDaoFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvidePlusDbFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvidePlusRetrofitClientFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideSharedPrefs$plus_common_productionReleaseFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideSubscriptionDaoFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideUsageDaoFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvideUsageDetailsDaoFactory;
import com.zenvania.droid.plus.common.di.PlusDataModule_ProvidesMedicineApiFactory;
import com.zenvania.droid.plus.common.utils.PlusPelManager;
import com.zenvania.droid.plus.common.utils.network.AppExecutors;
import com.zenvania.droid.plus.common.view.PlusCommonActivity;
import com.zenvania.droid.plus.common.view.PlusErrorViewModel;
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel;
import com.zenvania.droid.plus.common.view.common.WebViewViewModel;
import com.zenvania.droid.plus.common.view.unlock.PlusWebFragment;
import com.zenvania.droid.plus.common.view.unlock.viewmodel.PlusWebViewModel;
import com.zenvania.droid.plus.di.PlusModule;
import com.zenvania.droid.plus.di.PlusModule_ProvideDownloadManagerFactory;
import com.zenvania.droid.plus.di.PlusModule_ProvidePlusNavigatorFactory;
import com.zenvania.droid.plus.utils.PlusSpannableStringBuilder;
import com.zenvania.droid.plus.view.BottomsheetWebViewActivity;
import com.zenvania.droid.plus.view.PlusActivity;
import com.zenvania.droid.plus.view.PlusBaseViewModel;
import com.zenvania.droid.plus.view.WebViewBottomSheetFragment;
import com.zenvania.droid.plus.view.affinity.PlanPickerBottomSheet;
import com.zenvania.droid.plus.view.affinity.viewmodel.PlanPickerViewModel;
import com.zenvania.droid.plus.view.home.AppointmentIntroFragment;
import com.zenvania.droid.plus.view.home.CheckupIntroFragment;
import com.zenvania.droid.plus.view.home.PlusHomeFragment;
import com.zenvania.droid.plus.view.home.viewmodel.AppointmentIntroViewModel;
import com.zenvania.droid.plus.view.home.viewmodel.CheckupIntroViewModel;
import com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel;
import com.zenvania.droid.plus.view.init.PlusInitFragment;
import com.zenvania.droid.plus.view.init.ThankYouFragment;
import com.zenvania.droid.plus.view.init.viewmodel.PlusInitViewModel;
import com.zenvania.droid.plus.view.init.viewmodel.ThankYouViewModel;
import com.zenvania.droid.plus.view.members.AddAdultFragment;
import com.zenvania.droid.plus.view.members.AddChildFragment;
import com.zenvania.droid.plus.view.members.MembersHomeFragment;
import com.zenvania.droid.plus.view.members.MembersNewHomeFragment;
import com.zenvania.droid.plus.view.members.viewmodel.AddMemberViewModel;
import com.zenvania.droid.plus.view.members.viewmodel.MemberHomeViewModel;
import com.zenvania.droid.plus.view.members.viewmodel.NewMemberHomeViewModel;
import com.zenvania.droid.plus.view.payments.PlusPaymentFragment;
import com.zenvania.droid.plus.view.payments.UpdateEmailFragment;
import com.zenvania.droid.plus.view.payments.viewmodel.PlusPaymentViewModel;
import com.zenvania.droid.plus.view.payments.viewmodel.UpdateEmailViewModel;
import com.zenvania.droid.plus.view.usage.SubscriptionHistoryFragment;
import com.zenvania.droid.plus.view.usage.UsageDetailFragment;
import com.zenvania.droid.plus.view.usage.UsageFragment;
import com.zenvania.droid.plus.view.usage.viewmodel.SubscriptionHistoryViewModel;
import com.zenvania.droid.plus.view.usage.viewmodel.UsageDetailViewModel;
import com.zenvania.droid.plus.view.usage.viewmodel.UsageHomeViewModel;
import dagger.hilt.android.ActivityRetainedLifecycle;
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

// Generated Hilt component wiring for the app's singleton scope. This part holds the singleton
// component's provider fields, its factory helpers, its builders and its injection methods.
@DaggerGenerated
public final class DaggerFabricApplication_HiltComponents_SingletonC {
  private DaggerFabricApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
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

  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Needs no seed instance, so build() always succeeds and returns a new retained component on
     * each call.
     */
    @Override
    public final ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(singletonComponent);
    }
  }

  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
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
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
    }
  }

  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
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
      return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }
  }

  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    public ViewWithFragmentCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
        FragmentComponentImpl fragmentComponent) {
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

  public static final class ViewCBuilder implements ViewComponentBuilder {
    public View view;

    public ViewCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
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

  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelCBuilder(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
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
      return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
  }

  public static final class ServiceCBuilder implements ServiceComponentBuilder {
    public Service service;

    public final SingletonComponentImpl singletonComponent;

    public ServiceCBuilder(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public final ServiceComponent build() {
      // build() throws IllegalStateException if service() was never called. service() itself
      // rejects null immediately, so the field is either unset or non-null.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonComponent);
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  public static final class ViewWithFragmentComponentImpl extends FabricApplication_HiltComponents.ViewWithFragmentC {
  }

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
        public SwitchingProvider accountsEventsTrackerProvider;
        public SwitchingProvider onBoardingEventsTrackerProvider;
        public SwitchingProvider chatBottomViewHelperProvider;
        public SwitchingProvider paymentHelperProvider;
        public SwitchingProvider appHomeEventTrackerProvider;
        public SwitchingProvider landingPageEventTrackerProvider;
        public SwitchingProvider consultHomeEventTrackerProvider;
        /**
         * The typed fields hold the caching providers set up in the constructor. The
         * SwitchingProvider fields are not wrapped in DoubleCheck or SingleCheck here.
         */
        public Provider<QuickPayUtil> quickPayUtilProvider;
        public SwitchingProvider orderHomeEventTrackerProvider;
        public Provider<OrderHomeViewModel.Factory> orderHomeViewModelFactoryProvider;
        public SwitchingProvider searchUtilsProvider;
        public SwitchingProvider eventTrackerProvider;
        public SwitchingProvider searchHomeEventTrackerProvider;
        public Provider<LimitedChoiceUtil> limitedChoiceUtilProvider;
        public SwitchingProvider sectionAllCardsEventTrackerProvider;
        public Provider<Retrofit> retrofitProvider;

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
            allFeedbackFragment.viewModel = new ProfileFeedbackViewModelV1(singletonComponent.profileFeedbackRepository(), (ConnectionUtils) singletonComponent.connectionUtilsProvider.get());
        }

        @Override
        public final void injectAllFeedbackFragmentV2(AllFeedbackFragmentV2 allFeedbackFragmentV2) {
            // As with V1, a fresh ProfileFeedbackViewModelV2 is constructed on each injection.
            allFeedbackFragmentV2.viewModel = new ProfileFeedbackViewModelV2(singletonComponent.profileFeedbackRepository(), (ConnectionUtils) singletonComponent.connectionUtilsProvider.get());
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
            allCenterFragment.attributionRepository = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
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
            bookClinicVisitFragment.plusRepository = DoubleCheck.lazy((Provider) singletonComponent.plusRepositoryProvider);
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
            bookVideoConsultFragment.plusRepository = DoubleCheck.lazy((Provider) singletonComponent.plusRepositoryProvider);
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
            appointmentDetailsFragment.appointmentRepository = activityComponent.appointmentRepository();
            appointmentDetailsFragment.accountsRepository = singletonComponent.accountsRepositoryProvider.get();
            // Lazy over the activity component's provider. The helper is looked up only on the
            // fragment's first use.
            appointmentDetailsFragment.inAppReviewHelper = DoubleCheck.lazy(activityComponent.inAppReviewHelperProvider);
        }

        @Override
        public final void injectCancellationStickyPopupFragment(
                CancellationStickyPopupFragment cancellationStickyPopupFragment) {
            cancellationStickyPopupFragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
        }

        @Override
        public final void injectCheckupIntroFragment(CheckupIntroFragment checkupIntroFragment) {
            checkupIntroFragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
            // A navigator of its own, made by plusNavigator for this injection.
            checkupIntroFragment.plusNavigator = createPlusNavigator();
        }

        @Override
        public final void injectChatFragment(ChatFragment chatFragment) {
            chatFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            chatFragment.connectionUtils = DoubleCheck.lazy(singletonComponent.connectionUtilsProvider);
            chatFragment.plusViewManager = DoubleCheck.lazy((Provider) singletonComponent.plusViewManagerProvider);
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
            aboutFragment.ratingEventTracker = (RatingEventTracker) activityComponent.ratingEventTrackerProvider.get();
        }

        @Override
        public final void injectChatDialogActivity_FeedbackDialogFragment(
                ChatDialogActivity.FeedbackDialogFragment feedbackDialogFragment) {
            // Uses the consult API Retrofit from the singleton component, not this component's own
            // retrofit field.
            feedbackDialogFragment.mRetrofit = singletonComponent.consultRetrofitProvider.get();
            feedbackDialogFragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            feedbackDialogFragment.consultRepository = SingletonComponentImpl.consultRepository(singletonComponent);
        }

        @Override
        public final void injectChatDialogActivity_InitiateCallModelDialogFragment(
                ChatDialogActivity.InitiateCallModelDialogFragment initiateCallModelDialogFragment) {
            // Same Retrofit source as the feedback dialog above.
            initiateCallModelDialogFragment.mRetrofit = singletonComponent.consultRetrofitProvider.get();
            initiateCallModelDialogFragment.consultRepository = SingletonComponentImpl.consultRepository(singletonComponent);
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
            consultHomeFragment.consultHomeEventTracker = DoubleCheck.lazy(consultHomeEventTrackerProvider);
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
            appointmentFragment.mPlusRepository = DoubleCheck.lazy((Provider) singletonComponent.plusRepositoryProvider);
            appointmentFragment.bookTrackerRepository = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
            appointmentFragment.homeAttributionRepository = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
            appointmentFragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            appointmentFragment.mAppointmentTrackingHelper = DoubleCheck.lazy(singletonComponent.appointmentTrackingHelperProvider);
            appointmentFragment.mPreferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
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
            chatBottomViewBottomSheetFragment.chatBottomViewHelper = DoubleCheck.lazy(chatBottomViewHelperProvider);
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
            establishmentSearchFragment.searchTrackingRepository = (SearchTrackingRepository) singletonComponent.searchTrackingRepositoryProvider.get();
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
            accountsEventsTrackerProvider = new SwitchingProvider<>(singletonComponentImpl, this, 0);
            onBoardingEventsTrackerProvider = new SwitchingProvider<>(singletonComponentImpl, this, 1);
            chatBottomViewHelperProvider = new SwitchingProvider<>(singletonComponentImpl, this, 2);
            paymentHelperProvider = new SwitchingProvider<>(singletonComponentImpl, this, 3);
            appHomeEventTrackerProvider = new SwitchingProvider<>(singletonComponentImpl, this, 4);
            landingPageEventTrackerProvider = new SwitchingProvider<>(singletonComponentImpl, this, 5);
            consultHomeEventTrackerProvider = new SwitchingProvider<>(singletonComponentImpl, this, 6);
            // DoubleCheck.provider caches the first result behind a lock. Each
            // FragmentComponentImpl therefore holds at most one QuickPayUtil, even if two threads
            // call get() at the same time.
            quickPayUtilProvider = DoubleCheck.provider(new SwitchingProvider<QuickPayUtil>(singletonComponentImpl, this, 7));
            orderHomeEventTrackerProvider = new SwitchingProvider<>(singletonComponentImpl, this, 8);
            // SingleCheck.provider also caches its first result, but without locking. Concurrent
            // first calls may each build a factory, and only one is kept. Use DoubleCheck if two
            // instances must never exist.
            orderHomeViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<OrderHomeViewModel.Factory>(singletonComponentImpl, this, 9));
            searchUtilsProvider = new SwitchingProvider<>(singletonComponentImpl, this, 10);
            eventTrackerProvider = new SwitchingProvider<>(singletonComponentImpl, this, 11);
            searchHomeEventTrackerProvider = new SwitchingProvider<>(singletonComponentImpl, this, 12);
            // Same caching as quickPayUtil: one LimitedChoiceUtil per component, created on the
            // first get().
            limitedChoiceUtilProvider = DoubleCheck.provider(new SwitchingProvider<LimitedChoiceUtil>(singletonComponentImpl, this, 13));
            sectionAllCardsEventTrackerProvider = new SwitchingProvider<>(singletonComponentImpl, this, 14);
            // Cached per component like orderHomeViewModelFactory, and likewise without a lock.
            retrofitProvider = SingleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponentImpl, this, 15));
        }

        public final IPlusNavigator plusNavigator() {
            return SingletonComponentImpl.plusNavigator(singletonComponent);
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the activity component, so a fragment and its activity share one source
            // for Hilt's default ViewModel factories.
            return this.activityComponent.getHiltInternalFactoryFactory();
        }
    /**
     * The same object as this; other code can reach the fragment component through this field.
     */
    public final FragmentComponentImpl fragmentComponent = this;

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
      fragment.paymentRepository = SingletonComponentImpl.paymentRepository(singletonComponent);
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
      fragment.prefUtilsPlus = singletonComponent.plusPreferenceUtils();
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
      fragment.plusNavigator = (PlusNavigator) plusNavigator();
    }

    @Override
    public final void injectMembersNewHomeFragment(MembersNewHomeFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      fragment.plusNavigator = (PlusNavigator) plusNavigator();
      fragment.plusPreferenceUtils = singletonComponent.plusPreferenceUtils();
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
      fragment.consultRepository = SingletonComponentImpl.consultRepository(singletonComponent);
      fragment.homeNavigatorLazy = DoubleCheck.lazy(singletonComponent.homeNavigatorProvider);
      fragment.paymentHelperLazy = DoubleCheck.lazy(paymentHelperProvider);
      fragment.retargetSchedulerLazy = DoubleCheck.lazy(singletonComponent.retargetSchedulerHelperProvider);
      fragment.attributionRepositoryLazy = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
      fragment.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
      fragment.consultPreferencesLazy = DoubleCheck.lazy(singletonComponent.consultPreferencesProvider);
      fragment.consultAbTestLazy = DoubleCheck.lazy(singletonComponent.consultAbTestUtilsProvider);
      fragment.bookAbTestLazy = DoubleCheck.lazy(singletonComponent.bookAbTestUtilsProvider);
      fragment.chatBottomViewHelperLazy = DoubleCheck.lazy(chatBottomViewHelperProvider);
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
      fragment.paymentRepository = SingletonComponentImpl.paymentRepository(singletonComponent);
      // Retrofit comes from this component's own provider field and is resolved now. The provider
      // must be set before this fragment is injected.
      fragment.doseCommonRetrofit = retrofitProvider.get();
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
      fragment.mPaymentRequestHelper = SingletonComponentImpl.paymentRepository(singletonComponent);
    }

    @Override
    public final void injectNewBoardingContainerFragment(NewBoardingContainerFragment fragment) {
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
      fragment.accountsEventTracker = DoubleCheck.lazy(accountsEventsTrackerProvider);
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
      fragment.searchTrackingRepository = DoubleCheck.lazy(singletonComponent.searchTrackingRepositoryProvider);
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
      fragment.homeNavigator = (HomeNavigator) singletonComponent.homeNavigatorProvider.get();
      // The backstack helper is an activity-level provider, read through the activity component's
      // field rather than a method.
      fragment.backstackHelper = (BackstackHelper) activityComponent.backstackHelperProvider.get();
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
      fragment.homeNavigator = DoubleCheck.lazy(singletonComponent.homeNavigatorProvider);
      fragment.firebaseAnalyticsManager = DoubleCheck.lazy(singletonComponent.firebaseAnalyticsManagerProvider);
      fragment.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
      fragment.paymentHelper = DoubleCheck.lazy(paymentHelperProvider);
      fragment.accountsRepository = DoubleCheck.lazy(singletonComponent.accountsRepositoryProvider);
      fragment.plusLocalSource = SingletonComponentImpl.plusLocalSource(singletonComponent);
      fragment.preferenceUtils = DoubleCheck.lazy(singletonComponent.preferenceUtilsProvider);
      fragment.marketingRepository = DoubleCheck.lazy(singletonComponent.marketingRepositoryProvider);
      // The consult support provider lives on the activity component, so the Lazy resolves against
      // the hosting activity.
      fragment.consultRequestHelper = DoubleCheck.lazy(activityComponent.consultRequestHelperProvider);
      fragment.plusRepository = DoubleCheck.lazy((Provider) singletonComponent.plusRepositoryProvider);
      fragment.retargetSchedulerHelper = DoubleCheck.lazy(singletonComponent.retargetSchedulerHelperProvider);
      fragment.homeAttributionRepository = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
      // quickPayUtil is a provider on this component. Wrapping it in a Lazy defers its creation
      // until the payment summary first uses it.
      fragment.quickPayUtil = DoubleCheck.lazy(quickPayUtilProvider);
      // Both the payment repository and the Plus local source are produced through static
      // factories on the singleton component during injection.
      fragment.paymentRepository = SingletonComponentImpl.paymentRepository(singletonComponent);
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
      fragment.paymentRepository = SingletonComponentImpl.paymentRepository(singletonComponent);
    }

    @Override
    public final void injectPlanPickerBottomSheet(PlanPickerBottomSheet sheet) {
      sheet.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      sheet.plusNavigator = (PlusNavigator) plusNavigator();
    }

    @Override
    public final void injectPlusHomeFragment(PlusHomeFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      fragment.plusNavigator = (PlusNavigator) plusNavigator();
      // The NPS helper is constructed directly, giving each Plus home fragment its own instance.
      fragment.npsHelper = new NpsHelper();
      // The PEL manager is obtained from the central binding module's static factory and wrapped
      // in a new PlusPelManager for each injection.
      fragment.plusPelManager = new PlusPelManager(CentralBindingModule_ProvidePelManagerFactory.providePelManager());
    }

    @Override
    public final void injectPlusInitFragment(PlusInitFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      fragment.plusNavigator = (PlusNavigator) plusNavigator();
    }

    @Override
    public final void injectPlusPaymentFragment(PlusPaymentFragment fragment) {
      fragment.plusNavigator = (PlusNavigator) plusNavigator();
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
    }

    @Override
    public final void injectPlusWebFragment(PlusWebFragment fragment) {
      // The navigator here is built by the singleton component's factory, not by plusNavigator()
      // as in the other Plus fragments.
      fragment.navigator = SingletonComponentImpl.plusNavigator(singletonComponent);
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      fragment.fireBaseAnalyticsManager = (FirebaseAnalyticsManager) singletonComponent.firebaseAnalyticsManagerProvider.get();
      // The web view model is assembled here instead of through the view model factory. Every
      // injection builds a new instance from the plus repository, the toolbar and error view
      // models, and a WebViewViewModel that share the same resources.
      fragment.plusWebViewModel = new PlusWebViewModel(singletonComponent.resources(), singletonComponent.plusRepositoryProvider.get(), singletonComponent.plusToolbarViewModel(), new WebViewViewModel(singletonComponent.resources()), singletonComponent.plusErrorViewModel());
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
      fragment.reviewRepository = SingletonComponentImpl.reviewRepository(singletonComponent);
      fragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
      fragment.homeAttributionRepository = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
      fragment.bookTrackerRepository = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
      fragment.userProfileHelper = DoubleCheck.lazy(singletonComponent.userProfileHelperProvider);
    }

    @Override
    public final void injectPrescriptionServiceErrorFragment(PrescriptionServiceErrorFragment fragment) {
      // The cast is on the activity component's provider result. A change to that binding's type
      // fails here at runtime.
      fragment.orderPelManager = (OrderPelManager) activityComponent.orderPelManagerProvider.get();
    }
    /**
     * These fragment-level providers are not final and start as null. They must be assigned before
     * any inject method that reads them runs (SearchResultFragment, SectionAllCardsFragment,
     * SendbirdMessageFragment), or those methods hand null onward.
     */

    @Override
    public final void injectPrescriptionUploadFragment(PrescriptionUploadFragment fragment) {
      SingletonComponentImpl singleton = singletonComponent;
      // The cast narrows the provider's result to the field type. A provider that returns some
      // other type fails here with ClassCastException during injection, not at first use.
      fragment.internalLinkManager = (InternalLinkManager) singleton.internalLinkManagerProvider.get();
      fragment.galleryHelper = (IGalleryHelper) singleton.galleryHelperProvider.get();
      fragment.homeNavigator = (HomeNavigator) singleton.homeNavigatorProvider.get();
      // DoubleCheck.lazy defers creation until the fragment first calls get(), then returns the
      // same object from that Lazy afterwards. Plain get() calls above resolve during injection
      // instead, so any cost or failure happens while the fragment is being injected.
      fragment.selectedAddressViewModel = DoubleCheck.lazy(singleton.selectedAddressViewModelProvider);
      ActivityComponentImpl activity = activityComponent;
      fragment.orderPelManager = (OrderPelManager) activity.orderPelManagerProvider.get();
      fragment.orderAbTestUtils = DoubleCheck.lazy(singleton.orderAbTestUtilsProvider);
      fragment.plusRepository = DoubleCheck.lazy((Provider) singleton.plusRepositoryProvider);
      fragment.viewModelFactory = DoubleCheck.lazy(singleton.viewModelFactoryProvider);
      fragment.bottomSheetOptionsFactory = DoubleCheck.lazy(activity.bottomSheetOptionsFactoryProvider);
      fragment.orderFileHelper = DoubleCheck.lazy(activity.orderFileHelperProvider);
    }

    @Override
    public final void injectProfileCompletionQuestionFragment(ProfileCompletionQuestionFragment fragment) {
      SingletonComponentImpl singleton = singletonComponent;
      fragment.deviceUtils = singleton.deviceUtils();
      OnBoardingUtils utils = (OnBoardingUtils) singleton.onBoardingUtilsProvider.get();
      fragment.accountHelper = singleton.accountHelper();
    }

    @Override
    public final void injectProfileDetailsFragment(ProfileDetailsFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
    }

    @Override
    public final void injectProfileEditBottomSheetFragment(ProfileEditBottomSheetFragment fragment) {
      SingletonComponentImpl singleton;
      // The assignment to singleton happens inside the first argument. Java evaluates arguments
      // left to right, so every later argument, and the field set after this call, reads the
      // variable already assigned. Moving the assignment out of the first argument position would
      // leave singleton unassigned and fail to compile.
      fragment.consultPaymentSummaryViewModel = new ConsultPaymentSummaryViewModel(
          (singleton = singletonComponent).paymentSummaryRepository(), singleton.deviceUtils(),
          singleton.accountsRepositoryProvider.get(), (MarketingRepository) singleton.marketingRepositoryProvider.get(),
          (BookTrackerRepository) singleton.bookTrackerRepositoryProvider.get(),
          (PreferenceUtils) singleton.preferenceUtilsProvider.get(),
          (RetargetSchedulerHelper) singleton.retargetSchedulerHelperProvider.get(),
          (ConsultAbTestUtils) singleton.consultAbTestUtilsProvider.get(), new UserProfileNavigatorImpl());
      fragment.mPreferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectProfileFragment(ProfileFragment fragment) {
      SingletonComponentImpl singleton = singletonComponent;
      fragment.accountsRepository = singleton.accountsRepositoryProvider.get();
      fragment.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectProfileListComponentFragment(ProfileListComponentFragment fragment) {
      // vnCallHelper comes from the activity component, so fragments in the same activity draw it
      // from the same activity-level source.
      fragment.vnCallHelper = activityComponent.vnCallHelper();
      SingletonComponentImpl singleton = singletonComponent;
      fragment.homeAttributionRepository = DoubleCheck.lazy(singleton.homeAttributionProvider);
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
      fragment.vnCallHelper = activityComponent.vnCallHelper();
      SingletonComponentImpl singleton = singletonComponent;
      fragment.homeAttributionRepo = DoubleCheck.lazy(singleton.homeAttributionProvider);
      fragment.bookTrackerRepo = DoubleCheck.lazy(singleton.bookTrackerRepositoryProvider);
    }

    @Override
    public final void injectRedeemFragment(RedeemFragment fragment) {
      SingletonComponentImpl singleton = singletonComponent;
      fragment.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
      fragment.viewModelFactory = DoubleCheck.lazy(singleton.viewModelFactoryProvider);
      fragment.marketingRepository = DoubleCheck.lazy(singleton.marketingRepositoryProvider);
    }

    @Override
    public final void injectRegistrationFragment(RegistrationFragment fragment) {
      SingletonComponentImpl singleton = singletonComponent;
      fragment.accountsRepository = singleton.abdmRepositoryProvider.get();
      fragment.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
      // Each injection gets its own AbhaTrackingHelper. Tracking state is never shared between
      // fragments through this field.
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectRequestedAppointmentFragment(RequestedAppointmentFragment fragment) {
      SingletonComponentImpl singleton = singletonComponent;
      fragment.priridexLocationUpdates = singleton.priridexLocationUpdatesProvider.get();
      fragment.inAppReviewHelper = DoubleCheck.lazy(activityComponent.inAppReviewHelperProvider);
      fragment.providerProfileAbTestUtils = (ProviderProfileAbTestUtils) singleton.providerProfileAbTestUtilsProvider.get();
    }

    @Override
    public final void injectSearchBankFragment(SearchBankFragment fragment) {
      // paymentRepository is a static helper that is given the singleton component explicitly
      // rather than being called on it.
      fragment.paymentRepository = SingletonComponentImpl.paymentRepository(singletonComponent);
    }

    @Override
    public final void injectSearchResultFragment(SearchResultFragment fragment) {
      ActivityComponentImpl activity = activityComponent;
      fragment.vnCallHelper = activity.vnCallHelper();
      SingletonComponentImpl singleton = singletonComponent;
      fragment.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
      // A new SearchResultRepository is built on every injection, over a service made from the
      // singleton's Retrofit. Two fragments therefore never share this repository object.
      fragment.searchRepository = new SearchResultRepository(
          SearchResultRepositoryModule_ProvideSearchResultServiceFactory.provideSearchResultService(singleton.marketPlaceRetrofitProvider.get()),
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
      fragment.homeAttributionRepositoryLazy = DoubleCheck.lazy(singleton.homeAttributionProvider);
      fragment.bookTrackerRepositoryLazy = DoubleCheck.lazy(singleton.bookTrackerRepositoryProvider);
      fragment.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
      // This reads the provider held by this fragment component, not the singleton one. It is one
      // of the fields that must already be assigned when this runs.
      fragment.limitedChoiceUtilLazy = DoubleCheck.lazy(limitedChoiceUtilProvider);
      fragment.firebaseAnalyticsManager = DoubleCheck.lazy(singleton.firebaseAnalyticsManagerProvider);
    }

    @Override
    public final void injectSectionAllCardsFragment(SectionAllCardsFragment fragment) {
      SingletonComponentImpl singleton = singletonComponent;
      fragment.viewModelFactory = DoubleCheck.lazy(singleton.viewModelFactoryProvider);
      fragment.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
      fragment.consultAbTestUtils = DoubleCheck.lazy(singleton.consultAbTestUtilsProvider);
      // This reads a fragment-level provider field, not a singleton one.
      fragment.sectionAllCardsEventTracker = DoubleCheck.lazy(sectionAllCardsEventTrackerProvider);
      fragment.plusRepository = DoubleCheck.lazy((Provider) singleton.plusRepositoryProvider);
    }

    @Override
    public final void injectSendbirdCancellationStickyPopupFragment(SendbirdCancellationStickyPopupFragment fragment) {
    }

    @Override
    public final void injectSendbirdConsultCancellationPopupFragment(SendbirdConsultCancellationPopupFragment fragment) {
    }

    @Override
    public final void injectSendbirdMessageFragment(SendbirdMessageFragment fragment) {
      ActivityComponentImpl activity = activityComponent;
      // orderPreferences comes from the activity component, not the singleton, so its lifetime
      // follows the activity.
      fragment.orderPreferences = activity.orderPreferences();
      SingletonComponentImpl singleton = singletonComponent;
      fragment.mConsultRepository = SingletonComponentImpl.consultRepository(singleton);
      fragment.homeNavigator = DoubleCheck.lazy(singleton.homeNavigatorProvider);
      // paymentHelperProvider and chatBottomViewHelperProvider (below) belong to this fragment
      // component, so they must be set before this injection runs.
      fragment.paymentHelper = DoubleCheck.lazy(paymentHelperProvider);
      fragment.retargetSchedulerHelper = DoubleCheck.lazy(singleton.retargetSchedulerHelperProvider);
      fragment.homeAttributionRepository = DoubleCheck.lazy(singleton.homeAttributionProvider);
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
          activity.singletonComponent.accountsRepositoryProvider.get());
      fragment.remoteConfig = (FirebaseRemoteConfig) singleton.firebaseRemoteConfigProvider.get();
    }

    @Override
    public final void injectSessionTimeoutFragment(SessionTimeoutFragment fragment) {
      fragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectShipmentDetailsFragment(ShipmentDetailsFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
    }

    @Override
    public final void injectSlotsBottomSheet(SlotsBottomSheet sheet) {
    }

    @Override
    public final void injectSubscriptionHistoryFragment(SubscriptionHistoryFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      // plusNavigator() is called once per injection. Each Plus fragment below obtains its
      // navigator through this same method.
      fragment.plusNavigator = (PlusNavigator) plusNavigator();
    }

    @Override
    public final void injectSubstitutesFragment(SubstitutesFragment fragment) {
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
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
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      fragment.plusNavigator = (PlusNavigator) plusNavigator();
    }

    @Override
    public final void injectTroubleSigningInFragment(TroubleSigningInFragment fragment) {
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
    }

    @Override
    public final void injectUpdateEmailFragment(UpdateEmailFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      fragment.plusNavigator = (PlusNavigator) plusNavigator();
    }

    @Override
    public final void injectUploadOrChooseFragment(UploadOrChooseFragment fragment) {
      // This is resolved eagerly from the activity component. UploadPrescriptionFragment reads the
      // same activity provider.
      fragment.uploadOptionsFactory = (BottomSheetOptionsFactory) activityComponent.bottomSheetOptionsFactoryProvider.get();
    }

    @Override
    public final void injectUploadPrescriptionFragment(UploadPrescriptionFragment fragment) {
      ActivityComponentImpl activity = activityComponent;
      fragment.uploadOptionsFactory = (BottomSheetOptionsFactory) activity.bottomSheetOptionsFactoryProvider.get();
      fragment.orderFileHelper = (OrderFileHelper) activity.orderFileHelperProvider.get();
    }

    @Override
    public final void injectUploadProofFragment(UploadProofFragment fragment) {
    }

    @Override
    public final void injectUsageDetailFragment(UsageDetailFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      fragment.plusNavigator = (PlusNavigator) plusNavigator();
    }

    @Override
    public final void injectUsageFragment(UsageFragment fragment) {
      fragment.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
      fragment.plusNavigator = (PlusNavigator) plusNavigator();
    }

    @Override
    public final void injectUsePasswordFragment(UsePasswordFragment fragment) {
      fragment.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
    }

    @Override
    public final void injectVerifyMobileFragment(VerifyMobileFragment fragment) {
    }

    @Override
    public final void injectVideoPlayerFragment(VideoPlayerFragment fragment) {
    }

    @Override
    public final void injectWebViewBottomSheetFragment(WebViewBottomSheetFragment fragment) {
      fragment.careWebViewHandler = activityComponent.careWebViewHandler();
      SingletonComponentImpl singleton = singletonComponent;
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
      ActivityComponentImpl activity = activityComponent;
      FragmentComponentImpl fragmentComponent = this.fragmentComponent;
      SingletonComponentImpl singleton = singletonComponent;
      ActivityRetainedComponentImpl activityRetained = activityRetainedComponent;
      // The local copies only rename the fields and change nothing about what is passed.
      return new ViewWithFragmentCBuilder(singleton, activityRetained, activity, fragmentComponent);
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
      fragment.prefUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    /**
     * This is a different VideoPlayerFragment from the earlier overload. Passing one typed as the
     * other selects the wrong method, or none at all.
     */
    @Override
    public final void injectVideoPlayerFragment(com.priridex.provider.profile.ui.video.VideoPlayerFragment fragment) {
      fragment.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
    }

    @Override
    public final void injectAadhaarOtpVerificationFragment(
        com.priridex.abdm.ui.login.abha.otp.aadhaar.AadhaarOtpVerificationFragment fragment) {
      fragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectConsentFragment(com.priridex.abdm.ui.create.abha_number.consent.ConsentFragment fragment) {
      fragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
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
      SingletonComponentImpl singleton = singletonComponent;
      fragment.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
      fragment.accountsRepository = singleton.accountsRepositoryProvider.get();
    }

    @Override
    public final void injectConsentFragment(com.priridex.abdm.ui.create.mobile.consent.ConsentFragment fragment) {
      fragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectConsentFragment(com.priridex.abdm.ui.login.abha.consent.ConsentFragment fragment) {
      fragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectCreateAbhaFragment(com.priridex.abdm.ui.create.abha_number.create.CreateAbhaFragment fragment) {
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectMobileLandingFragment(com.priridex.abdm.ui.login.mobile.landing.MobileLandingFragment fragment) {
      SingletonComponentImpl singleton = singletonComponent;
      fragment.prefUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
      fragment.accountsRepository = singleton.accountsRepositoryProvider.get();
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectConsentFragment(com.priridex.abdm.ui.login.mobile.consent.ConsentFragment fragment) {
      fragment.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
    }

    @Override
    public final void injectCreateAbhaFragment(com.priridex.abdm.ui.create.mobile.create.CreateAbhaFragment fragment) {
      fragment.trackingHelper = new AbhaTrackingHelper();
    }

    @Override
    public final void injectSuccessFragment(com.priridex.abdm.ui.create.mobile.success.SuccessFragment fragment) {
      SingletonComponentImpl singleton = singletonComponent;
      fragment.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
      fragment.accountsRepository = singleton.accountsRepositoryProvider.get();
      fragment.trackingHelper = new AbhaTrackingHelper();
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
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponent;

      public final FragmentComponentImpl fragmentComponent;

      public final int index;

      public SwitchingProvider(SingletonComponentImpl singletonComponent,
          FragmentComponentImpl fragmentComponent, int index) {
        this.singletonComponent = singletonComponent;
        this.fragmentComponent = fragmentComponent;
        this.index = index;
      }

      @Override
      public final T get() {
        // The index picks which binding to build, so each case number must keep matching the index
        // the provider was created with. No case caches its result: every get() constructs a new
        // object, and only the dependencies fetched from singletonComponent are shared.
        switch (index) {
          case 0: // com.priridex.accounts.utils.AccountsEventsTracker
          // A new BackupHelper and a new AccountsUtils are built for every tracker instance. Only
          // the repository and remote config come from shared singleton providers.
          return (T) new AccountsEventsTracker(new BackupHelper(singletonComponent.accountsRepositoryProvider.get()), new AccountsUtils((FirebaseRemoteConfig) fragmentComponent.singletonComponent.firebaseRemoteConfigProvider.get()));

          case 1: // com.priridex.fabric.onboarding.utils.OnBoardingEventsTracker
          // The Context passed here comes from the application context module, so these helpers
          // and trackers hold the application context, not the fragment's or activity's.
          return (T) new OnBoardingEventsTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

          case 2: // com.priridex.fabric.module.consult.misc.ChatBottomViewHelper
          return (T) new ChatBottomViewHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

          case 3: // com.priridex.fabric.module.consult.summary.PaymentHelper
          // consultRepository is called anew for each PaymentHelper, while preferences,
          // analytics, navigator and attribution are fetched from singleton providers.
          return (T) new PaymentHelper((PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), SingletonComponentImpl.consultRepository(singletonComponent), (FirebaseAnalyticsManager) singletonComponent.firebaseAnalyticsManagerProvider.get(), (HomeNavigator) singletonComponent.homeNavigatorProvider.get(), (HomeAttributionRepository) singletonComponent.homeAttributionProvider.get());

          case 4: // com.priridex.fabric.home.aurora.utils.AppHomeEventTracker
          return (T) new AppHomeEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (HomeAttributionRepository) singletonComponent.homeAttributionProvider.get());

          case 5: // com.priridex.fabric.landingpage.utils.LandingPageEventTracker
          return (T) new LandingPageEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (HomeAttributionRepository) singletonComponent.homeAttributionProvider.get());

          case 6: // com.priridex.fabric.module.consult.home.utils.ConsultHomeEventTracker
          return (T) new ConsultHomeEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (HomeAttributionRepository) singletonComponent.homeAttributionProvider.get());

          case 7: // com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayUtil
          // QuickPayUtil gets a plus local source built per call through the singleton component.
          return (T) new QuickPayUtil(SingletonComponentImpl.plusLocalSource(singletonComponent));

          case 8: // com.priridex.fabric.module.order.newHomeV2.OrderHomeEventTracker
          return (T) new OrderHomeEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (HomeAttributionRepository) singletonComponent.homeAttributionProvider.get());

          case 9: // com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel.Factory
          // The returned factory takes the DrugDbReader from the caller at create() time.
          // Everything else is fetched from the singleton component on each create() call, so
          // every view model gets its own OrderHomeRepository.
          return (T) new OrderHomeViewModel.Factory() {
            @Override
            public final OrderHomeViewModel create(DrugDbReader drugDbReader) {
              return new OrderHomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new OrderHomeRepository(ApplicationContextModule_ProvideContextFactory.provideContext(fragmentComponent.singletonComponent.applicationContextModule), OrderRepositoryModule_Companion_ProvidesOrderHomeApiFactory.providesOrderHomeApi(fragmentComponent.singletonComponent.consultHomeRetrofitProvider.get()), (PreferenceUtils) fragmentComponent.singletonComponent.preferenceUtilsProvider.get(), (MarketingRepository) fragmentComponent.singletonComponent.marketingRepositoryProvider.get()), (ConnectionUtils) singletonComponent.connectionUtilsProvider.get(), (RxLocationHelper) singletonComponent.rxLocationHelperProvider.get(), drugDbReader);
            }
          };

          case 10: // com.priridex.search.utils.SearchUtils
          return (T) new SearchUtils((FirebaseRemoteConfig) singletonComponent.firebaseRemoteConfigProvider.get(), (UserProfileHelper) singletonComponent.userProfileHelperProvider.get());

          case 11: // com.priridex.search.utils.EventTracker
          return (T) new com.priridex.search.utils.EventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (SearchUtils) fragmentComponent.searchUtilsProvider.get());

          case 12: // com.priridex.fabric.search.omni.utils.SearchHomeEventTracker
          return (T) new SearchHomeEventTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (HomeAttributionRepository) singletonComponent.homeAttributionProvider.get());

          case 13: // com.priridex.fabric.search.resulthelpers.LimitedChoiceUtil
          // No dependencies, so each request yields a bare new instance.
          return (T) new LimitedChoiceUtil();

          case 14: // com.priridex.home.utils.SectionAllCardsEventTracker
          return (T) new SectionAllCardsEventTracker((HomeAttributionRepository) singletonComponent.homeAttributionProvider.get());

          case 15: // retrofit2.Retrofit
          // A new Retrofit is assembled on every get() from the singleton's authorized client,
          // converter factory and call adapter factory.
          return (T) NetworkModule_ProvideRetrofitDoseFactory.provideRetrofitDose(singletonComponent.baseOkHttpClientProvider.get(), singletonComponent.gsonConverterFactoryProvider.get(), singletonComponent.callAdapterFactoryProvider.get());

          // An index with no case here fails at get() time with the index as the message, not when
          // the provider is built.
          default: throw new AssertionError(index);
        }
      }
    }
    }

  public static final class ViewComponentImpl extends FabricApplication_HiltComponents.ViewC {
  }

    /**
     * Injection component for one Activity instance. Each inject method writes directly into
     * fields of the activity, so those fields must stay visible to this class and keep the names
     * used below. A dependency fetched with get() is built during injection. One wrapped by
     * DoubleCheck.lazy is built on the first get() of the returned Lazy and then reused for that
     * field, so its construction cost and any exception move to first use.
     */
    public static final class ActivityComponentImpl extends FabricApplication_HiltComponents.ActivityC {
        public final ActivityComponentImpl activityComponent = this;
        /**
         * Parent component. Every binding not held in this class is read from it.
         */
        public final SingletonComponentImpl singletonComponent;
        public final Activity activity;
        /**
         * Activity-level providers. Each ActivityComponentImpl has its own set of these fields, separate
         * from the singleton component's providers.
         */
        public SwitchingProvider backstackHelperProvider;
        public SwitchingProvider inAppReviewHelperProvider;
        public SwitchingProvider ratingEventTrackerProvider;
        public SwitchingProvider appointmentRequestHelperProvider;
        public SwitchingProvider consultRequestHelperProvider;
        public SwitchingProvider deepLinkHelperProvider;
        public SwitchingProvider mainActivityDelegateProvider;
        public SwitchingProvider notificationChannelsProvider;
        public SwitchingProvider orderRequestHelperProvider;
        public SwitchingProvider bottomSheetOptionsFactoryProvider;
        public Provider<PdpViewModel.Factory> pdpViewModelFactoryProvider;
        public SwitchingProvider orderPelManagerProvider;
        public SwitchingProvider searchPelHelperProvider;
        public SwitchingProvider orderFileHelperProvider;
        public SwitchingProvider customReferrerReceiverProvider;
        public SwitchingProvider timeSlotDeepLinkHelperProvider;
        public SwitchingProvider drugRequestHelperProvider;
        public SwitchingProvider filterParamHelperProvider;
        public SwitchingProvider extraParamHelperProvider;
        public SwitchingProvider deeplinkResolverProvider;
        public Provider<SalesforceChatLauncher> salesforceChatLauncherProvider;

        public ActivityComponentImpl(SingletonComponentImpl singletonComponentParam,
            ActivityRetainedComponentImpl activityRetainedComponentParam, Activity activityParam) {
            this.singletonComponent = singletonComponentParam;
            this.activityRetainedComponent = activityRetainedComponentParam;
            this.activity = activityParam;
            initialize(activityParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final Activity activityParam) {
            this.backstackHelperProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 0);
            this.inAppReviewHelperProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 1);
            this.ratingEventTrackerProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 2);
            this.appointmentRequestHelperProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 3);
            this.consultRequestHelperProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 4);
            this.deepLinkHelperProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 5);
            this.mainActivityDelegateProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 6);
            this.notificationChannelsProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 7);
            this.orderRequestHelperProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 8);
            this.bottomSheetOptionsFactoryProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 9);
            this.orderPelManagerProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 10);
            this.recentSearchesManagerProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 11);
            this.searchPelHelperProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 12);
            this.orderFileHelperProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 13);
            this.pdpViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<PdpViewModel.Factory>(singletonComponent, activityRetainedComponent, activityComponent, 14));
            this.customReferrerReceiverProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 15);
            this.timeSlotDeepLinkHelperProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 16);
            this.drugRequestHelperProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 17);
            this.filterParamHelperProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 18);
            this.extraParamHelperProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 19);
            this.deeplinkResolverProvider = new SwitchingProvider<>(singletonComponent, activityRetainedComponent, activityComponent, 20);
            this.salesforceChatLauncherProvider = DoubleCheck.provider(new SwitchingProvider<SalesforceChatLauncher>(singletonComponent, activityRetainedComponent, activityComponent, 21));
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonComponent, activityRetainedComponent));
        }

        @Override
        public final Map<Class<?>, Boolean> getViewModelKeys() {
            return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(62)
                .put(com.priridex.abdm.ui.create.abha_number.otp.aadhaar.AadhaarOtpVerificationViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.login.abha.otp.aadhaar.AadhaarOtpVerificationViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.aadhaar.otp.aadhaar.AadhaarOtpViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.landing.AbhaAadhaarViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.home.AbhaHomeViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.AbhaIntermediateViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.landing.AbhaLandingViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.login.abha.landing.AbhaLoginViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.appointments.detail.AppointmentsDetailViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.appointments.listing.AppointmentsViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.fabric.cowin.vaccination.ui.beneficiaries.BeneficiaryViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.home.share.confirm.ConfirmViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.aadhaar.consent.ConsentViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.abha_number.consent.ConsentViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.mobile.consent.ConsentViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.home.consent.ConsentViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.login.abha.consent.ConsentViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.login.mobile.consent.ConsentViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.fabric.module.consult.compose.ConsultChoiceStartViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.fabric.module.consult.compose.ConsultListingViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.fabric.module.consult.compose.ConsultProfileViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.utils.CountdownTimerViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.fabric.cowin.vaccination.ui.auth.CowinAuthViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.aadhaar.create.CreateAbhaViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.abha_number.create.CreateAbhaViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.mobile.create.CreateAbhaViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.fabric.module.order.feedbackV2.FeedbackViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.mobile.existing.FindAbhaViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.login.mobile.abha.FindAbhaViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.abha_number.check_abha.FindOrCreateAbhaViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.login.abha.check_abha.FindOrCreateAbhaViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.aadhaar.login.LoginWithNewAddressViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.mobile.landing.MobileLandingViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.login.mobile.landing.MobileLandingViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.login.abha.otp.mobile.MobileOtpVerificationViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.aadhaar.otp.mobile.MobileOtpViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.fabric.module.order.listing.OrderListingViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.fabric.module.order.search.OrderSearchViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.fabric.module.order.serviceability.OrderServiceabilityViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.abha_number.otp.mobile.OtpVerificationViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.mobile.otp.OtpVerificationViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.login.mobile.otp.OtpVerificationViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.home.share.qrcode.QrCodeScannerViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.fabric.search.reach.ui.ReachDoctorLocationViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.mobile.registration.RegistrationViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.salesforce.SalesforceMainViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.fabric.search.result.SearchResultViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.fabric.consult.connect.sendbird.detail.SendbirdChatDetailViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.session_timeout.SessionTimeoutViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.fabric.module.consult.compose.SlotsViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.aadhaar.success.SuccessViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.abha_number.success.SuccessViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.create.mobile.success.SuccessViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.login.abha.success.SuccessViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.login.mobile.success.SuccessViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.feature.consult.video.VideoConsultViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.provider.profile.ui.video.VideoPlayerViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.video.viewmodel.VideoPlayerViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(com.priridex.abdm.ui.home.view_abha.ViewAbhaViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .build());
        }

        @Override
        public final ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonComponent, activityRetainedComponent);
        }

        @Override
        public final FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonComponent, activityRetainedComponent, activityComponent);
        }

        @Override
        public final ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonComponent, activityRetainedComponent, activityComponent);
        }

        public final AppointmentRepository appointmentRepository() {
            return new AppointmentRepository(AppointmentDetailsModule_ProvideAppointmentServiceFactory.provideAppointmentService(singletonComponent.appointmentDetailsModule, singletonComponent.baseHealthApiRetrofitProvider.get()),
                AppointmentDetailsModule_ProvideFeedbackServiceFactory.provideFeedbackService(singletonComponent.appointmentDetailsModule, singletonComponent.baseHealthApiRetrofitProvider.get()),
                singletonComponent.accountsRepositoryProvider.get());
        }

        public final VnCallHelper vnCallHelper() {
            return SingletonComponentImpl.vnCallHelper(singletonComponent);
        }

        public final OrderPreferences orderPreferences() {
            return new OrderPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
        }

        public final RxUploadStateRetentionHelper rxUploadStateRetentionHelper() {
            return new RxUploadStateRetentionHelper((PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());
        }

        public final PlaceOrderHelper placeOrderHelper() {
            return new PlaceOrderHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), orderPreferences(), singletonComponent.plusRepositoryProvider.get());
        }

        public final OrderTrackActionHandler orderTrackActionHandler() {
            return new OrderTrackActionHandler((ServiceDeskManager) singletonComponent.serviceDeskManagerProvider.get());
        }

        public final OmniSearchTrackerHelper omniSearchTrackerHelper() {
            return new OmniSearchTrackerHelper((PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(),
                (SearchTrackingRepository) singletonComponent.searchTrackingRepositoryProvider.get(), (FirebaseAnalyticsManager) singletonComponent.firebaseAnalyticsManagerProvider.get());
        }

        public final WebViewHelper webViewHelper() {
            return new WebViewHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                CachingModule_ProvideStaticApiFactory.provideStaticApi(singletonComponent.baseRetrofitProvider.get()),
                new CacheManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)));
        }

        public final CareWebViewHandler careWebViewHandler() {
            return new CareWebViewHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                singletonComponent.plusRepositoryProvider.get(), SingletonComponentImpl.plusNavigator(singletonComponent), webViewHelper(),
                (FirebaseAnalyticsManager) singletonComponent.firebaseAnalyticsManagerProvider.get(), (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get(),
                (InAppReviewHelper) inAppReviewHelperProvider.get(), singletonComponent.conversionUtilsProvider.get(),
                new PermissionRequestHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)),
                PlusModule_ProvideDownloadManagerFactory.provideDownloadManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)));
        }

        public final MainActivityDelegate mainActivityDelegate() {
            MainActivityDelegate delegate = new MainActivityDelegate((PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), singletonComponent.deepLinkRegistryProvider.get(),
                singletonComponent.plusRepositoryProvider.get(), (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get());
            MainActivityDelegate_MembersInjector.injectRxUploadStateRetentionHelper(delegate, rxUploadStateRetentionHelper());
            MainActivityDelegate_MembersInjector.injectWebDeeplinkRouter(delegate, new WebDeeplinkRouter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                singletonComponent.diagnosticsUtils(), new OrderUtils((FirebaseRemoteConfig) singletonComponent.firebaseRemoteConfigProvider.get())));
            MainActivityDelegate_MembersInjector.injectFcmManager(delegate, DoubleCheck.lazy(singletonComponent.fcmManagerProvider));
            MainActivityDelegate_MembersInjector.injectViewModelFactory(delegate, DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider));
            MainActivityDelegate_MembersInjector.injectFireBaseUtils(delegate, DoubleCheck.lazy(singletonComponent.fireBaseUtilsProvider));
            return delegate;
        }

        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonComponentImpl singletonComponent;

            public final ActivityRetainedComponentImpl activityRetainedComponent;

            public final ActivityComponentImpl activityComponent;

            public final int id;

            public SwitchingProvider(SingletonComponentImpl singletonComponent,
                ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
                int id) {
                this.singletonComponent = singletonComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.activityComponent = activityComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public final T get() {
                switch (id) {
                case 0:
                return (T) new BackstackHelper(DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider));

                case 1:
                return (T) new InAppReviewHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

                case 2:
                return (T) new RatingEventTracker((FirebaseAnalyticsManager) singletonComponent.firebaseAnalyticsManagerProvider.get());

                case 3:
                return (T) new AppointmentRequestHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));

                case 4:
                return (T) new ConsultRequestHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

                case 5:
                return (T) new FitDetailDeepLinkHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

                case 6:
                return (T) activityComponent.mainActivityDelegate();

                case 7:
                return (T) new NotificationChannels(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

                case 8:
                return (T) new OrderRequestHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), (MarketingRepository) singletonComponent.marketingRepositoryProvider.get(), singletonComponent.plusRepositoryProvider.get());

                case 9:
                return (T) new BottomSheetOptionsFactory();

                case 10:
                return (T) new OrderPelManager();

                case 11:
                return (T) new RecentSearchesManager((PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), singletonComponent.gsonProvider.get());

                case 12:
                return (T) new OrderSearchPelHelper((RxLocationHelper) singletonComponent.rxLocationHelperProvider.get());

                case 13:
                return (T) new OrderFileHelper();

                case 14: // com.priridex.pdp.PdpViewModel.Factory
                return (T) new PdpViewModel.Factory() {
                  @Override
                  public PdpViewModel create(DrugDbReader drugDbReader) {
                    return new PdpViewModel(PdpModule_ProvidesPdpApiFactory.providesPdpApi(singletonComponent.marketPlaceRetrofitProvider.get()), (RxLocationHelper) singletonComponent.rxLocationHelperProvider.get(), drugDbReader);
                  }
                };

                case 15:
                return (T) new CustomReferrerReceiver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), singletonComponent.deepLinkRegistryProvider.get(), new DeferredDeeplinkHelper(), singletonComponent.schedulerProvider.get());

                case 16:
                return (T) new TimeSlotDeepLinkHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

                case 17:
                return (T) new DrugRequestHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), singletonComponent.plusRepositoryProvider.get());

                case 18:
                return (T) new FilterParamHelper();

                case 19:
                return (T) new DeepLinkExtraParamHelper();

                case 20:
                return (T) new DeeplinkResolver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

                case 21: // com.priridex.salesforce.SalesforceChatLauncher (activity-scoped)
                return (T) new SalesforceChatLauncher(activityComponent.activity, new WebDeeplinkRouter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule),
                    singletonComponent.diagnosticsUtils(), new OrderUtils((FirebaseRemoteConfig) singletonComponent.firebaseRemoteConfigProvider.get())),
                    singletonComponent.deepLinkRegistryProvider.get(), (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get(),
                    singletonComponent.salesforcePreferenceManager());

                default: throw new AssertionError(id);
                }
            }
        }

        /**
         * Nothing is assigned for this activity. The override exists only because the base
         * component declares the method.
         */
        @Override
        public final void injectAboutActivity(AboutActivity activity) {}

        @Override
        public final void injectAppointmentCancelConfirmationActivity(AppointmentCancelConfirmationActivity activity) {}

        @Override
        public final void injectAppointmentConfirmationActivity(AppointmentConfirmationActivity activity) {}

        @Override
        public final void injectAppointmentDetailsActivity(AppointmentDetailsActivity activity) {
            // The local is assigned inside the constructor argument list, so the second argument
            // and the two lines after it share one read of singletonComponent. appointmentRepository()
            // is evaluated first, before that assignment.
            SingletonComponentImpl singleton;
            // A new view model is constructed on every injection, so a recreated activity gets a
            // fresh instance rather than the previous one.
            activity.mAppointmentDetailsViewModel = new AppointmentDetailsViewModel(appointmentRepository(), (singleton = singletonComponent).schedulerProvider.get());
            activity.mPlusViewManager = (IPlusViewManager) singleton.plusViewManagerProvider.get();
            activity.priridexLocationUpdates = singleton.priridexLocationUpdatesProvider.get();
        }

        @Override
        public final void injectAppointmentHelpActivity(AppointmentHelpActivity activity) {
            SingletonComponentImpl singleton = singletonComponent;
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
            activity.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
        }

        @Override
        public final void injectAppointmentsDetailActivity(AppointmentsDetailActivity activity) {
            SingletonComponentImpl singleton = singletonComponent;
            activity.internalLinkManager = (InternalLinkManager) singleton.internalLinkManagerProvider.get();
            activity.sduiApi = singleton.sduiApiProvider.get();
        }

        @Override
        public final void injectBeneficiariesActivity(BeneficiariesActivity activity) {}

        @Override
        public final void injectBookAppointmentActivity(BookAppointmentActivity activity) {
            SingletonComponentImpl singleton = singletonComponent;
            // The first six fields are resolved now, in this order. If one of these get() calls
            // throws, the fields after it stay unassigned. The Lazy fields below defer
            // construction until they are used.
            activity.retrofit = singleton.baseHealthApiRetrofitProvider.get();
            // vnCallHelper() is a method on this activity component, not a singleton provider.
            activity.vnCallHelper = vnCallHelper();
            activity.firebaseAnalyticsManager = (FirebaseAnalyticsManager) singleton.firebaseAnalyticsManagerProvider.get();
            activity.plusViewManager = (IPlusViewManager) singleton.plusViewManagerProvider.get();
            activity.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
            activity.plusRepository = singleton.plusRepositoryProvider.get();
            activity.timeSlotsRepository = DoubleCheck.lazy(singleton.timeSlotsRepositoryProvider);
            // This comes from this component's own provider, unlike the singleton-backed Lazy
            // fields around it.
            activity.deepLinkHelper = DoubleCheck.lazy(timeSlotDeepLinkHelperProvider);
            activity.homeAttributionRepository = DoubleCheck.lazy(singleton.homeAttributionProvider);
            activity.bookTrackerRepository = DoubleCheck.lazy(singleton.bookTrackerRepositoryProvider);
            activity.searchTrackingRepository = DoubleCheck.lazy(singleton.searchTrackingRepositoryProvider);
            activity.appointmentTrackingHelper = DoubleCheck.lazy(singleton.appointmentTrackingHelperProvider);
            activity.bookAbTestUtils = DoubleCheck.lazy(singleton.bookAbTestUtilsProvider);
        }

        @Override
        public final void injectBookPaymentSummaryActivity(BookPaymentSummaryActivity activity) {
            // Only a Lazy wrapper is stored, so the view model factory is not touched during
            // injection.
            activity.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
        }

        @Override
        public final void injectBookPaymentSummaryV4Activity(BookPaymentSummaryV4Activity activity) {
            SingletonComponentImpl singleton = singletonComponent;
            activity.viewModelFactory = DoubleCheck.lazy(singleton.viewModelFactoryProvider);
            activity.connectionUtils = DoubleCheck.lazy(singleton.connectionUtilsProvider);
            activity.plusRepository = DoubleCheck.lazy((Provider) singleton.plusRepositoryProvider);
            activity.firebaseAnalyticsManager = DoubleCheck.lazy(singleton.firebaseAnalyticsManagerProvider);
            // Every field here is Lazy, unlike BookPaymentSummaryActivity, which wraps only the
            // factory.
            activity.preferenceUtils = DoubleCheck.lazy(singleton.preferenceUtilsProvider);
        }

        @Override
        public final void injectBottomsheetWebViewActivity(BottomsheetWebViewActivity activity) {
            activity.accountsRepository = DoubleCheck.lazy(singletonComponent.accountsRepositoryProvider);
        }

        @Override
        public final void injectCameraActivity(CameraActivity activity) {}

        @Override
        public final void injectCaptionActivity(CaptionActivity activity) {}

        @Override
        public final void injectChatDetailLauncherActivity(ChatDetailLauncherActivity activity) {
            // This is eager, so the factory exists before the activity body runs, unlike the Lazy
            // factory in the payment summary activities.
            activity.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
        }

        @Override
        public final void injectChatDialogActivity(ChatDialogActivity activity) {}

        @Override
        public final void injectCheckInActivity(CheckInActivity activity) {
            SingletonComponentImpl singleton = singletonComponent;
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
            SingletonComponentImpl singleton = singletonComponent;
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
            SingletonComponentImpl singleton = singletonComponent;
            activity.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
            activity.preferenceUtils = DoubleCheck.lazy(singleton.preferenceUtilsProvider);
            activity.consultHomeUtils = DoubleCheck.lazy(singleton.consultHomeUtilsProvider);
            activity.plusRepository = DoubleCheck.lazy((Provider) singleton.plusRepositoryProvider);
        }

        @Override
        public final void injectConsultListingActivity(ConsultListingActivity activity) {
            SingletonComponentImpl singleton = singletonComponent;
            activity.marketPlaceApi = singleton.marketPlaceApi();
            activity.accountsRepository = singleton.accountsRepositoryProvider.get();
            activity.internalLinkManager = (InternalLinkManager) singleton.internalLinkManagerProvider.get();
        }

        @Override
        public final void injectConsultProfileActivity(ConsultProfileActivity activity) {
            activity.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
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
            activity.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
        }

        @Override
        public final void injectCowinMobileVerificationActivity(CowinMobileVerificationActivity activity) {}

        @Override
        public final void injectCreateAbhaActivity(CreateAbhaActivity activity) {
            activity.accountsRepository = singletonComponent.accountsRepositoryProvider.get();
        }

        @Override
        public final void injectDebitCreditInputActivity(DebitCreditInputActivity activity) {
            // paymentRepository is a static helper that takes the singleton component explicitly.
            activity.paymentRepository = SingletonComponentImpl.paymentRepository(singletonComponent);
        }

        @Override
        public final void injectDeleteAccountActivity(DeleteAccountActivity activity) {
            // The cast narrows the provider's result to IRemoteLogoutHelper. A binding of another
            // type fails here at injection time.
            activity.remoteLogoutHelper = (IRemoteLogoutHelper) singletonComponent.remoteLogoutHelperProvider.get();
        }

        @Override
        public final void injectDetailActivity(DetailActivity activity) {
            activity.backstackHelper = (BackstackHelper) backstackHelperProvider.get();
            SingletonComponentImpl singleton = singletonComponent;
            activity.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
            // The deep link and in-app review helpers come from this component's providers. Both
            // are Lazy.
            activity.deepLinkHelperLazy = DoubleCheck.lazy(deepLinkHelperProvider);
            activity.abTestUtils = (ProviderProfileAbTestUtils) singleton.providerProfileAbTestUtilsProvider.get();
            // A new HealthfeedAbTestUtils is made on each injection. Only the FirebaseRemoteConfig
            // it wraps comes from the singleton component.
            activity.healthfeedAbTestUtils = new HealthfeedAbTestUtils((FirebaseRemoteConfig) singleton.firebaseRemoteConfigProvider.get());
            activity.inAppReviewHelperLazy = DoubleCheck.lazy(inAppReviewHelperProvider);
        }

        @Override
        public final void injectDiagnosticsWebViewActivity(DiagnosticsWebViewActivity activity) {
            SingletonComponentImpl singleton = singletonComponent;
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
            activity.plusNavigator = SingletonComponentImpl.plusNavigator(singleton);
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
            activity.mRxUploadStateRetentionHelper = rxUploadStateRetentionHelper();
            activity.orderPreferences = orderPreferences();
            SingletonComponentImpl singleton = singletonComponent;
            // orderRepo() is a method call on the singleton component, not a provider read.
            activity.orderRepo = singleton.orderRepo();
            activity.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
            activity.plusRepository = singleton.plusRepositoryProvider.get();
            // Order requests and checkout are Lazy. The other fields are built during injection.
            activity.orderRequestHelper = DoubleCheck.lazy(orderRequestHelperProvider);
            activity.locationHelper = (RxLocationHelper) singleton.rxLocationHelperProvider.get();
            activity.serviceabilityManager = DoubleCheck.lazy(singleton.serviceabilityManagerProvider);
            activity.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
        }

        @Override
        public final void injectDynamicOptionsActivity(DynamicOptionsActivity activity) {
            activity.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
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
        public final void injectFeedbackActivity(com.priridex.fabric.module.order.feedbackV2.FeedbackActivity activity) {}

        @Override
        public final void injectFindAndBookActivity(FindAndBookActivity activity) {
            activity.backstackHelper = (BackstackHelper) backstackHelperProvider.get();
            SingletonComponentImpl singleton = singletonComponent;
            activity.internalLinkManager = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
            activity.couponCodeHandler = DoubleCheck.lazy(singleton.couponCodeHandlerProvider);
            activity.mAppShortcutUtils = (AppShortcutHelper) singleton.appShortcutHelperProvider.get();
            activity.mPreferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectFindAndBookInfoActivity(FindAndBookInfoActivity activity) {
            // This factory is taken eagerly from the singleton component. No cast is needed,
            // unlike the other singleton reads.
            activity.findAndBookInfoFactory = singletonComponent.findAndBookInfoFactoryProvider.get();
        }

        @Override
        public final void injectFirebaseGalleryActivity(FirebaseGalleryActivity activity) {
            SingletonComponentImpl singleton = singletonComponent;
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
            activity.prefUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectGalleryActivity(GalleryActivity activity) {}

        @Override
        public final void injectQuestionGalleryActivity(com.priridex.fabric.phr.profile.questions.QuestionGalleryActivity activity) {}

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
            SingletonComponentImpl singleton = singletonComponent;
            activity.mPlusViewManager = (IPlusViewManager) singleton.plusViewManagerProvider.get();
            // Here the tracking repository is resolved eagerly with a cast, while
            // BookAppointmentActivity receives the same provider wrapped in Lazy.
            activity.searchTrackingRepository = (SearchTrackingRepository) singleton.searchTrackingRepositoryProvider.get();
            activity.firebaseAnalyticsManager = (FirebaseAnalyticsManager) singleton.firebaseAnalyticsManagerProvider.get();
        }

        @Override
        public final void injectLandingPageActivity(LandingPageActivity activity) {
            activity.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
            // The activity-level backstack helper is eager, while the link manager is deferred
            // until first use.
            activity.backstackHelper = (BackstackHelper) backstackHelperProvider.get();
        }

        @Override
        public final void injectLauncherActivity(LauncherActivity activity) {
            SingletonComponentImpl singleton = singletonComponent;
            // Every field is Lazy, so injecting this activity only wraps providers and builds none
            // of these objects. Each one is created when the activity first calls get() on it.
            activity.mPreferenceUtils = DoubleCheck.lazy(singleton.preferenceUtilsProvider);
            activity.deepLinkRegistry = DoubleCheck.lazy(singleton.deepLinkRegistryProvider);
            activity.mAppShortcutUtils = DoubleCheck.lazy(singleton.appShortcutHelperProvider);
            activity.repository = DoubleCheck.lazy((Provider) singleton.plusRepositoryProvider);
            activity.navigationHelper = DoubleCheck.lazy(singleton.navigationHelperProvider);
            activity.onBoardingUtils = DoubleCheck.lazy(singleton.onBoardingUtilsProvider);
            activity.accountsRepository = DoubleCheck.lazy(singleton.accountsRepositoryProvider);
            activity.marketingRepository = DoubleCheck.lazy(singleton.marketingRepositoryProvider);
            // This is the only activity-level binding here. The rest come from the singleton
            // component.
            activity.customReferrerReceiverLazy = DoubleCheck.lazy(customReferrerReceiverProvider);
            activity.internalLinkManagerLazy = DoubleCheck.lazy(singleton.internalLinkManagerProvider);
            activity.csatViewHelper = DoubleCheck.lazy(singleton.csatRatingDialogHelperProvider);
        }

        @Override
        public final void injectLoginActivity(LoginActivity activity) {}

        @Override
        public final void injectLogoutActivity(LogoutActivity activity) {
            SingletonComponentImpl singleton = singletonComponent;
            // Both are resolved during injection, so the logout helper and plus repository exist
            // before the activity body runs.
            activity.mLogoutHelper = singleton.logoutHelperProvider.get();
            activity.mPlusRepository = singleton.plusRepositoryProvider.get();
        }

        @Override
        public final void injectMainActivity(MainActivity activity) {
            SingletonComponentImpl singleton = singletonComponent;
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
            activity.notificationManager = SingletonComponentImpl.salesforceInAppMessagingNotificationManager(singleton);
        }

        @Override
        public final void injectMedicineInfoActivity(MedicineInfoActivity activity) {
            SingletonComponentImpl singleton = singletonComponent;
            activity.retrofit = singleton.baseHealthApiRetrofitProvider.get();
            activity.preferenceUtils = (PreferenceUtils) singleton.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectMedsearchActivity(MedsearchActivity activity) {}

        @Override
        public final void injectMessageActivity(MessageActivity activity) {
            // The view model factory is eager and the review helper is Lazy from this component.
            activity.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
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
            SingletonComponentImpl singleton = singletonComponent;
            activity.viewModelFactory = (ViewModelFactory) singleton.viewModelFactoryProvider.get();
            // This uses the same static payment repository helper as DebitCreditInputActivity,
            // called with the singleton component passed in.
            activity.paymentRepository = SingletonComponentImpl.paymentRepository(singleton);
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
            activity.mAppShortcutUtils = (AppShortcutHelper) singletonComponent.appShortcutHelperProvider.get();
        }

        @Override
        public final void injectNetBankingActivity(NetBankingActivity activity) {}
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        /**
         * These are declared as raw SwitchingProvider, so get() returns Object. Any value read
         * from them directly needs a cast to the field type, as in the BackstackHelper and
         * OrderRequestHelper assignments.
         */
        public SwitchingProvider recentSearchesManagerProvider;

        /**
         * This is an assisted factory. PdpActivity receives the factory, not a PdpViewModel, so it
         * creates the view model itself.
         */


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
                    new OffersRepository(singletonComponent.doseRetrofitProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), new PaymentRequestHelper(singletonComponent.plusRepositoryProvider.get()), singletonComponent.plusRepositoryProvider.get(), singletonComponent.accountsRepositoryProvider.get(), (MarketingRepository) singletonComponent.marketingRepositoryProvider.get()));
            offersListActivity.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
            offersListActivity.marketingRepository = (MarketingRepository) singletonComponent.marketingRepositoryProvider.get();
        }

        @Override
        public final void injectOlaMoneyActivity(OlaMoneyActivity olaMoneyActivity) {
            olaMoneyActivity.paymentRepository = SingletonComponentImpl.paymentRepository(singletonComponent);
        }

        @Override
        public final void injectOmniLocationSearchActivity(OmniLocationSearchActivity omniLocationSearchActivity) {
            omniLocationSearchActivity.appShortcutHelper = (AppShortcutHelper) singletonComponent.appShortcutHelperProvider.get();
            omniLocationSearchActivity.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            FirebaseAnalyticsManager manager = (FirebaseAnalyticsManager) singletonComponent.firebaseAnalyticsManagerProvider.get();
            omniLocationSearchActivity.remoteConfig = (FirebaseRemoteConfig) singletonComponent.firebaseRemoteConfigProvider.get();
            omniLocationSearchActivity.fireBaseUtils = DoubleCheck.lazy(singletonComponent.fireBaseUtilsProvider);
            omniLocationSearchActivity.searchTrackingRepository = DoubleCheck.lazy(singletonComponent.searchTrackingRepositoryProvider);
            omniLocationSearchActivity.searchTrackerHelper = omniSearchTrackerHelper();
        }

        @Override
        public final void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
            onboardingActivity.onboardingFactory = singletonComponent.onboardingFactoryProvider.get();
        }

        @Override
        public final void injectOrderAddressListActivity(OrderAddressListActivity orderAddressListActivity) {
            orderAddressListActivity.mPreferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity) {
            orderDetailsActivity.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
            orderDetailsActivity.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            orderDetailsActivity.optionsFactory = (BottomSheetOptionsFactory) bottomSheetOptionsFactoryProvider.get();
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
            orderHomeActivityOld.abandonedCartManager = SingletonComponentImpl.abandonedCartManager(singletonComponent);
            orderHomeActivityOld.abandonedSearchManager = SingletonComponentImpl.abandonedSearchManager(singletonComponent);
            orderHomeActivityOld.backstackHelper = (BackstackHelper) backstackHelperProvider.get();
            orderHomeActivityOld.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
            orderHomeActivityOld.orderRequestHelper = DoubleCheck.lazy(orderRequestHelperProvider);
            orderHomeActivityOld.drugRequestHelper = DoubleCheck.lazy(drugRequestHelperProvider);
            orderHomeActivityOld.orderAbTestUtils = DoubleCheck.lazy(singletonComponent.orderAbTestUtilsProvider);
            orderHomeActivityOld.orderPelManager = DoubleCheck.lazy(orderPelManagerProvider);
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
            orderSearchActivity.searchPelHelper = DoubleCheck.lazy(searchPelHelperProvider);
            orderSearchActivity.serviceabilityManager = DoubleCheck.lazy(singletonComponent.serviceabilityManagerProvider);
            orderSearchActivity.sduiApi = singletonComponent.sduiApiProvider.get();
        }

        @Override
        public final void injectOrderServiceabilityActivity(OrderServiceabilityActivity orderServiceabilityActivity) {
        }

        @Override
        public final void injectOrderServiceabilityActivityOld(OrderServiceabilityActivityOld orderServiceabilityActivityOld) {
            orderServiceabilityActivityOld.mAppShortcutUtils = ApplicationModule_ProvideIAppShortcutUtilsFactory.provideIAppShortcutUtils((AppShortcutHelper) singletonComponent.appShortcutHelperProvider.get());
            orderServiceabilityActivityOld.mDeviceServiceManager = singletonComponent.deviceServiceManagerProvider.get();
            orderServiceabilityActivityOld.mOrderRequestHelper = (OrderRequestHelper) orderRequestHelperProvider.get();
            orderServiceabilityActivityOld.mPreferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            orderServiceabilityActivityOld.orderServiceabilityHelper = (OrderServiceabilityHelper) singletonComponent.orderServiceabilityHelperProvider.get();
        }

        @Override
        public final void injectOrderTrackActivity(OrderTrackActivity orderTrackActivity) {
            orderTrackActivity.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            orderTrackActivity.optionsFactory = (BottomSheetOptionsFactory) bottomSheetOptionsFactoryProvider.get();
            orderTrackActivity.orderTrackActionHandler = orderTrackActionHandler();
            orderTrackActivity.homeNavigator = (HomeNavigator) singletonComponent.homeNavigatorProvider.get();
            orderTrackActivity.firebaseRemoteConfig = DoubleCheck.lazy(singletonComponent.firebaseRemoteConfigProvider);
            orderTrackActivity.plusViewManager = DoubleCheck.lazy(singletonComponent.plusViewManagerProvider);
            orderTrackActivity.orderFileHelper = DoubleCheck.lazy(orderFileHelperProvider);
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
            orderUpgradeActivity.mHomeNavigator = (HomeNavigator) singletonComponent.homeNavigatorProvider.get();
        }

        @Override
        public final void injectOrderWebViewActivity(OrderWebViewActivity orderWebViewActivity) {
            orderWebViewActivity.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
            orderWebViewActivity.serviceDeskManager = (ServiceDeskManager) singletonComponent.serviceDeskManagerProvider.get();
        }

        @Override
        public final void injectPaidConsultActivity(PaidConsultActivity paidConsultActivity) {
            paidConsultActivity.shortcutHelper = (AppShortcutHelper) singletonComponent.appShortcutHelperProvider.get();
            paidConsultActivity.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            paidConsultActivity.consultHomeUtilsLazy = DoubleCheck.lazy(singletonComponent.consultHomeUtilsProvider);
            paidConsultActivity.consultRepository = SingletonComponentImpl.consultRepository(singletonComponent);
            paidConsultActivity.retargetSchedulerHelperLazy = DoubleCheck.lazy(singletonComponent.retargetSchedulerHelperProvider);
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
            paymentOptionsActivity.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            paymentOptionsActivity.paymentRepository = SingletonComponentImpl.paymentRepository(singletonComponent);
            paymentOptionsActivity.userProfileHelper = (UserProfileHelper) singletonComponent.userProfileHelperProvider.get();
            paymentOptionsActivity.upiIntentPaymentHelper = new UpiIntentPaymentHelper();
            paymentOptionsActivity.accountsRepository = DoubleCheck.lazy(singletonComponent.accountsRepositoryProvider);
            paymentOptionsActivity.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            paymentOptionsActivity.mPaymentsService = singletonComponent.paymentsService();
        }

        @Override
        public final void injectPaymentStartActivity(PaymentStartActivity paymentStartActivity) {
            paymentStartActivity.mDeviceServiceManager = singletonComponent.deviceServiceManagerProvider.get();
            paymentStartActivity.mPaymentRequestHelper = new PaymentRequestHelper(singletonComponent.plusRepositoryProvider.get());
            paymentStartActivity.mHomeNavigator = (HomeNavigator) singletonComponent.homeNavigatorProvider.get();
        }

        @Override
        public final void injectPaymentSuccessActivity(PaymentSuccessActivity paymentSuccessActivity) {
            paymentSuccessActivity.placeOrderHelper = placeOrderHelper();
        }

        @Override
        public final void injectPaymentSummaryActivity(PaymentSummaryActivity paymentSummaryActivity) {
            paymentSummaryActivity.consultHomeUtils = DoubleCheck.lazy(singletonComponent.consultHomeUtilsProvider);
            paymentSummaryActivity.plusRepository = DoubleCheck.lazy((Provider) singletonComponent.plusRepositoryProvider);
        }

        @Override
        public final void injectPaymentWebViewActivity(PaymentWebViewActivity paymentWebViewActivity) {
            paymentWebViewActivity.mPaymentsService = singletonComponent.paymentsService();
            paymentWebViewActivity.accountsRepository = singletonComponent.accountsRepositoryProvider.get();
        }

        @Override
        public final void injectPaypalActivity(PaypalActivity paypalActivity) {
            paypalActivity.paymentRepository = SingletonComponentImpl.paymentRepository(singletonComponent);
        }

        @Override
        public final void injectPdfPickerActivity(PdfPickerActivity pdfPickerActivity) {
        }

        @Override
        public final void injectPdpActivity(PdpActivity pdpActivity) {
            pdpActivity.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
            pdpActivity.sduiApi = singletonComponent.sduiApiProvider.get();
            pdpActivity.corePrefUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            pdpActivity.assistedFactory = pdpViewModelFactoryProvider.get();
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
            placeOrderActivity.mDeviceServiceManager = singletonComponent.deviceServiceManagerProvider.get();
            placeOrderActivity.mRxUploadStateRetentionHelper = rxUploadStateRetentionHelper();
            placeOrderActivity.mOrderRequestHelper = (OrderRequestHelper) orderRequestHelperProvider.get();
            placeOrderActivity.mPlaceOrderHelper = placeOrderHelper();
            placeOrderActivity.abandonedSearchManager = SingletonComponentImpl.abandonedSearchManager(singletonComponent);
            placeOrderActivity.placeOrderHelper = placeOrderHelper();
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
            postFeedBackActivity.mInAppReviewHelper = DoubleCheck.lazy(inAppReviewHelperProvider);
        }

        @Override
        public final void injectPostQueryActivity(PostQueryActivity postQueryActivity) {
        }

        @Override
        public final void injectPreferencesActivity(PreferencesActivity preferencesActivity) {
            preferencesActivity.mPreferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            preferencesActivity.ratingEventTracker = (RatingEventTracker) ratingEventTrackerProvider.get();
            preferencesActivity.userProfileHelper = DoubleCheck.lazy(singletonComponent.userProfileHelperProvider);
            preferencesActivity.supportUtils = DoubleCheck.lazy(singletonComponent.supportUtilsProvider);
        }

        @Override
        public final void injectPrescriptionServiceErrorActivity(PrescriptionServiceErrorActivity prescriptionServiceErrorActivity) {
            prescriptionServiceErrorActivity.orderPelManager = (OrderPelManager) orderPelManagerProvider.get();
        }

        @Override
        public final void injectPrescriptionUploadActivity(PrescriptionUploadActivity prescriptionUploadActivity) {
            prescriptionUploadActivity.firebaseRemoteConfig = DoubleCheck.lazy(singletonComponent.firebaseRemoteConfigProvider);
            prescriptionUploadActivity.orderPelManager = (OrderPelManager) orderPelManagerProvider.get();
            prescriptionUploadActivity.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            prescriptionUploadActivity.couponsRepository = DoubleCheck.lazy(singletonComponent.couponsRepositoryProvider);
            prescriptionUploadActivity.serviceDeskManager = (ServiceDeskManager) singletonComponent.serviceDeskManagerProvider.get();
            prescriptionUploadActivity.orderAbTestUtils = DoubleCheck.lazy(singletonComponent.orderAbTestUtilsProvider);
            prescriptionUploadActivity.plusLocalSource = SingletonComponentImpl.plusLocalSource(singletonComponent);
        }

        @Override
        public final void injectProfileCompletionActivity(ProfileCompletionActivity profileCompletionActivity) {
            FirebaseRemoteConfig config = (FirebaseRemoteConfig) singletonComponent.firebaseRemoteConfigProvider.get();
            profileCompletionActivity.mRetrofit = singletonComponent.accountsRetrofitProvider.get();
            profileCompletionActivity.mPreferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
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
            providerProfileActivityV1.backstackHelper = DoubleCheck.lazy(backstackHelperProvider);
            providerProfileActivityV1.appointmentTrackingHelper = DoubleCheck.lazy(singletonComponent.appointmentTrackingHelperProvider);
            providerProfileActivityV1.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            providerProfileActivityV1.plusViewManager = DoubleCheck.lazy((Provider) singletonComponent.plusViewManagerProvider);
            providerProfileActivityV1.plusRepository = DoubleCheck.lazy((Provider) singletonComponent.plusRepositoryProvider);
            providerProfileActivityV1.providerProfileNavigator = DoubleCheck.lazy(singletonComponent.providerProfileNavigatorProvider);
            providerProfileActivityV1.profileECommerceTracker = DoubleCheck.lazy(singletonComponent.profileECommerceTrackerProvider);
            providerProfileActivityV1.providerProfileAbTestUtils = DoubleCheck.lazy(singletonComponent.providerProfileAbTestUtilsProvider);
            providerProfileActivityV1.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
            providerProfileActivityV1.firebaseAnalyticsManager = DoubleCheck.lazy(singletonComponent.firebaseAnalyticsManagerProvider);
            providerProfileActivityV1.accountsRepository = DoubleCheck.lazy(singletonComponent.accountsRepositoryProvider);
            providerProfileActivityV1.bookTrackerRepositoryLazy = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
            providerProfileActivityV1.couponCodeHandler = DoubleCheck.lazy(singletonComponent.couponCodeHandlerProvider);
            providerProfileActivityV1.searchTrackingRepositoryLazy = DoubleCheck.lazy(singletonComponent.searchTrackingRepositoryProvider);
            providerProfileActivityV1.bookAbTestUtils = DoubleCheck.lazy(singletonComponent.bookAbTestUtilsProvider);
            providerProfileActivityV1.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            // FabricTokenValidator is created with new on each injection. It receives the
            // Application from applicationContextModule, not the activity, so it does not depend
            // on this screen's Activity context.
            providerProfileActivityV1.fabricValidator = new FabricTokenValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
        }

        @Override
        public final void injectProviderProfileActivityV2(ProviderProfileActivityV2 providerProfileActivityV2) {
            providerProfileActivityV2.backstackHelper = DoubleCheck.lazy(backstackHelperProvider);
            // connectionUtils is resolved eagerly, unlike the Lazy fields that follow.
            providerProfileActivityV2.connectionUtils = (ConnectionUtils) singletonComponent.connectionUtilsProvider.get();
            providerProfileActivityV2.appointmentTrackingHelper = DoubleCheck.lazy(singletonComponent.appointmentTrackingHelperProvider);
            providerProfileActivityV2.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            providerProfileActivityV2.plusViewManager = DoubleCheck.lazy((Provider) singletonComponent.plusViewManagerProvider);
            providerProfileActivityV2.plusRepository = DoubleCheck.lazy((Provider) singletonComponent.plusRepositoryProvider);
            providerProfileActivityV2.providerProfileNavigator = DoubleCheck.lazy(singletonComponent.providerProfileNavigatorProvider);
            providerProfileActivityV2.profileECommerceTracker = DoubleCheck.lazy(singletonComponent.profileECommerceTrackerProvider);
            providerProfileActivityV2.providerProfileAbTestUtils = DoubleCheck.lazy(singletonComponent.providerProfileAbTestUtilsProvider);
            providerProfileActivityV2.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
            providerProfileActivityV2.firebaseAnalyticsManager = DoubleCheck.lazy(singletonComponent.firebaseAnalyticsManagerProvider);
            providerProfileActivityV2.accountsRepository = DoubleCheck.lazy(singletonComponent.accountsRepositoryProvider);
            providerProfileActivityV2.bookTrackerRepositoryLazy = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
            providerProfileActivityV2.couponCodeHandler = DoubleCheck.lazy(singletonComponent.couponCodeHandlerProvider);
            providerProfileActivityV2.searchTrackingRepositoryLazy = DoubleCheck.lazy(singletonComponent.searchTrackingRepositoryProvider);
            providerProfileActivityV2.bookAbTestUtils = DoubleCheck.lazy(singletonComponent.bookAbTestUtilsProvider);
            providerProfileActivityV2.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            // Built the same way as in V1. A new validator is bound to the Application on every
            // injection.
            providerProfileActivityV2.fabricValidator = new FabricTokenValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
        }

        @Override
        public final void injectAbhaIntermediateActivity(AbhaIntermediateActivity activity) {}

        @Override
        public final void injectShareAbhaProfileActivity(ShareAbhaProfileActivity activity) {}

        @Override
        public final void injectViewAbhaActivity(ViewAbhaActivity activity) {
            activity.downloadUtils = new DownloadUtils();
            activity.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectSelfieVideoCallActivity(SelfieVideoCallActivity activity) {}

        @Override
        public final void injectAppointmentActivity(AppointmentActivity activity) {}

        @Override
        public final void injectUpcomingConsultDetailActivity(UpcomingConsultDetailActivity activity) {
            activity.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
            activity.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
        }

        @Override
        public final void injectSendbirdActivity(SendbirdActivity activity) {
            activity.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
            activity.inAppReviewHelper = (InAppReviewHelper) inAppReviewHelperProvider.get();
        }

        @Override
        public final void injectSendbirdGalleryActivity(SendbirdGalleryActivity activity) {
            activity.accountsRepository = singletonComponent.accountsRepositoryProvider.get();
            activity.firebaseAnalyticsManager = (FirebaseAnalyticsManager) singletonComponent.firebaseAnalyticsManagerProvider.get();
            activity.mediaHelper = new MediaHelper(DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher(), DispatchersModule_ProvideMainDispatcherFactory.provideMainDispatcher(), singletonComponent.accountsRepositoryProvider.get());
        }

        @Override
        public final void injectQnaActivity(QnaActivity activity) {}

        @Override
        public final void injectRatingAlertActivity(RatingAlertActivity activity) {
            activity.homeNavigator = (HomeNavigator) singletonComponent.homeNavigatorProvider.get();
            activity.ratingEventTracker = (RatingEventTracker) ratingEventTrackerProvider.get();
            activity.ratingHelper = new RatingHelper((PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());
        }

        @Override
        public final void injectWebViewActivity(WebViewActivity activity) {
            activity.mPreferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
            activity.mFirebaseAnalyticsManager = (FirebaseAnalyticsManager) singletonComponent.firebaseAnalyticsManagerProvider.get();
            activity.fabricTokenValidator = new FabricTokenValidator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
            activity.iPlusRepository = singletonComponent.plusRepositoryProvider.get();
            activity.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
        }

        @Override
        public final void injectAllReviewsActivity(AllReviewsActivity activity) {
            activity.vnCallHelper = vnCallHelper();
            activity.bookTrackerRepositoryLazy = DoubleCheck.lazy(singletonComponent.bookTrackerRepositoryProvider);
            activity.homeAttributionRepositoryLazy = DoubleCheck.lazy(singletonComponent.homeAttributionProvider);
        }

        @Override
        public final void injectSearchInsuranceActivity(SearchInsuranceActivity activity) {}

        @Override
        public final void injectReadLaterActivity(ReadLaterActivity activity) {
            activity.mPreferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
        }

        @Override
        public final void injectSubstitutesActivity(SubstitutesActivity activity) {}

        @Override
        public final void injectSplitOrderActivity(SplitOrderActivity activity) {}

        @Override
        public final void injectSaveAddressActivity(SaveAddressActivity activity) {
            activity.saveAddressRepo = new SaveAddressRepo(singletonComponent.serviceabilityApiProvider.get());
            activity.orderDbHelper = new OrderDbHelper((PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), ApplicationModule_ProvideContentResolverFactory.provideContentResolver(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)));
            activity.orderServiceabilityHelper = DoubleCheck.lazy(singletonComponent.orderServiceabilityHelperProvider);
        }

        @Override
        public final void injectActiveRefillsActivity(ActiveRefillsActivity activity) {
            activity.orderRequestHelper = DoubleCheck.lazy(orderRequestHelperProvider);
        }

        @Override
        public final void injectVerificationFailureActivity(VerificationFailureActivity activity) {
            activity.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
            activity.galleryHelper = (IGalleryHelper) singletonComponent.galleryHelperProvider.get();
            activity.serviceDeskManager = (ServiceDeskManager) singletonComponent.serviceDeskManagerProvider.get();
        }

        @Override
        public final void injectSelfUploadControllerActivity(SelfUploadControllerActivity activity) {}

        @Override
        public final void injectSelfUploadGalleryActivity(SelfUploadGalleryActivity activity) {}

        @Override
        public final void injectViewProfileActivity(ViewProfileActivity activity) {}

        @Override
        public final void injectAddImageSheetActivity(AddImageSheetActivity activity) {}

        @Override
        public final void injectRayPrescriptionActivity(RayPrescriptionActivity activity) {}

        @Override
        public final void injectRecordDeleteReasonActivity(RecordDeleteReasonActivity activity) {}

        @Override
        public final void injectRecordDetailsActivity(RecordDetailsActivity activity) {}

        @Override
        public final void injectRecordGalleryActivity(RecordGalleryActivity activity) {}

        @Override
        public final void injectRecordsActivity(RecordsActivity activity) {}

        @Override
        public final void injectRecordShareActivity(RecordShareActivity activity) {}

        @Override
        public final void injectAddReminderActivity(AddReminderActivity activity) {}

        @Override
        public final void injectReminderImagePreviewActivity(ReminderImagePreviewActivity activity) {}

        @Override
        public final void injectReminderMedicineSearchActivity(ReminderMedicineSearchActivity activity) {}

        @Override
        public final void injectRxSetting(RxSetting activity) {}

        @Override
        public final void injectAdherenceFilterActivity(AdherenceFilterActivity activity) {}

        @Override
        public final void injectAdherenceReportActivity(AdherenceReportActivity activity) {}

        @Override
        public final void injectAlarmActivity(AlarmActivity activity) {}

        @Override
        public final void injectReminderRecurrenceActivity(ReminderRecurrenceActivity activity) {}

        @Override
        public final void injectReminderTimingActivity(ReminderTimingActivity activity) {}

        @Override
        public final void injectReportErrorActivity(ReportErrorActivity activity) {
            activity.userProfileHelper = DoubleCheck.lazy(singletonComponent.userProfileHelperProvider);
        }

        @Override
        public final void injectSymptomsFeedbackActivity(SymptomsFeedbackActivity activity) {}

        @Override
        public final void injectReachAllPracticeLocationActivity(ReachAllPracticeLocationActivity activity) {
            activity.providerProfileAbTestUtils = (ProviderProfileAbTestUtils) singletonComponent.providerProfileAbTestUtilsProvider.get();
            activity.bookTrackerRepository = (BookTrackerRepository) singletonComponent.bookTrackerRepositoryProvider.get();
            activity.homeAttributionRepository = (HomeAttributionRepository) singletonComponent.homeAttributionProvider.get();
            activity.vnCallHelper = vnCallHelper();
            activity.geoLocation = new GeoLocation(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
        }

        @Override
        public final void injectSearchResultActivity(SearchResultActivity activity) {
            activity.backstackHelper = (BackstackHelper) backstackHelperProvider.get();
            activity.couponCodeHandler = DoubleCheck.lazy(singletonComponent.couponCodeHandlerProvider);
            activity.deeplinkResolver = DoubleCheck.lazy(deeplinkResolverProvider);
            activity.extraParamHelperLazy = DoubleCheck.lazy(extraParamHelperProvider);
            activity.filterParamHelper = DoubleCheck.lazy(filterParamHelperProvider);
            activity.internalLinkManager = DoubleCheck.lazy(singletonComponent.internalLinkManagerProvider);
        }

        @Override
        public final void injectSupportIssuesActivity(SupportIssuesActivity activity) {}

        @Override
        public final void injectSupportMessageActivity(SupportMessageActivity activity) {
            activity.supportRepository = new SupportRepository(NetworkModule_ProvidesSupportServiceFactory.providesSupportService(singletonComponent.baseRetrofitProvider.get()), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());
        }

        @Override
        public final void injectSupportSegmentsActivity(SupportSegmentsActivity activity) {
            activity.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
            activity.serviceDeskManager = (ServiceDeskManager) singletonComponent.serviceDeskManagerProvider.get();
        }

        @Override
        public final void injectVideoConsultActivity(VideoConsultActivity activity) {}

        @Override
        public final void injectSectionAllCardsActivity(SectionAllCardsActivity activity) {}

        @Override
        public final void injectAmazonPayActivity(AmazonPayActivity activity) {
            activity.paymentRepository = SingletonComponentImpl.paymentRepository(singletonComponent);
        }

        @Override
        public final void injectSimplActivity(SimplActivity activity) {
            activity.paymentRepository = SingletonComponentImpl.paymentRepository(singletonComponent);
        }

        @Override
        public final void injectUpiActivity(UpiActivity activity) {
            activity.paymentRepository = SingletonComponentImpl.paymentRepository(singletonComponent);
        }

        @Override
        public final void injectAllContextsActivity(AllContextsActivity activity) {
            activity.viewModelFactory = (ViewModelFactory) singletonComponent.viewModelFactoryProvider.get();
        }

        @Override
        public final void injectSalesforceMainActivity(SalesforceMainActivity activity) {
            activity.accountsRepository = singletonComponent.accountsRepositoryProvider.get();
            activity.preference = singletonComponent.salesforcePreferenceManager();
            activity.chatLauncher = (SalesforceChatLauncher) salesforceChatLauncherProvider.get();
            activity.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
        }

        @Override
        public final void injectSalesforceInAppMessagingActivity(SalesforceInAppMessagingActivity activity) {
            activity.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
            activity.salesforcePreferenceManager = singletonComponent.salesforcePreferenceManager();
            activity.uiClient = DoubleCheck.lazy(singletonComponent.uiClientProvider);
        }

        @Override
        public final void injectVnCallActivity(VnCallActivity activity) {
            activity.viewModelFactory = DoubleCheck.lazy(singletonComponent.viewModelFactoryProvider);
        }

        @Override
        public final void injectUHIConsultActivity(UHIConsultActivity activity) {}
     }

  /**
   * One instance per view model scope. It holds the SavedStateHandle given at creation, and the
   * singleton component it uses for shared bindings.
   */
  public static final class ViewModelComponentImpl extends FabricApplication_HiltComponents.ViewModelC {
    public final SingletonComponentImpl singletonComponent;

    public final SavedStateHandle savedStateHandle;

    // Each provider builds the view-model binding whose id is in its name.
    public SwitchingProvider abhaNumberAadhaarOtpVerification;
    public SwitchingProvider loginAbhaAadhaarOtpVerification;
    public SwitchingProvider createAadhaarOtp;
    public SwitchingProvider abhaAadhaar;
    public SwitchingProvider abhaHome;
    public SwitchingProvider abhaIntermediate;
    public SwitchingProvider abhaLanding;
    public SwitchingProvider abhaLogin;
    public SwitchingProvider appointmentsDetail;
    public SwitchingProvider appointments;
    public SwitchingProvider beneficiary;
    public SwitchingProvider confirmShare;
    public SwitchingProvider aadhaarConsent;
    public SwitchingProvider abhaNumberConsent;
    public SwitchingProvider createMobileConsent;
    public SwitchingProvider homeConsent;
    public SwitchingProvider loginAbhaConsent;
    public SwitchingProvider loginMobileConsent;
    public SwitchingProvider consultChoiceStart;
    public SwitchingProvider consultListing;
    public SwitchingProvider consultProfile;
    public SwitchingProvider countdownTimer;
    public SwitchingProvider cowinAuth;
    public SwitchingProvider createAadhaarAbha;
    public SwitchingProvider createAbhaNumberAbha;
    public SwitchingProvider createMobileAbha;
    public SwitchingProvider enterMobile;
    public SwitchingProvider orderFeedback;
    public SwitchingProvider createMobileFindAbha;
    public SwitchingProvider loginMobileFindAbha;
    public SwitchingProvider abhaNumberFindOrCreateAbha;
    public SwitchingProvider loginAbhaFindOrCreateAbha;
    public SwitchingProvider loginWithNewAddress;
    public SwitchingProvider createMobileLanding;
    public SwitchingProvider loginMobileLanding;
    public SwitchingProvider loginAbhaMobileOtpVerification;
    public SwitchingProvider createAadhaarMobileOtp;
    public SwitchingProvider orderListing;
    public SwitchingProvider orderSearch;
    public SwitchingProvider orderRequestHelperProvider;
    public SwitchingProvider orderServiceability;
    public SwitchingProvider abhaNumberMobileOtpVerification;
    public SwitchingProvider createMobileOtpVerification;
    public SwitchingProvider loginMobileOtpVerification;
    public SwitchingProvider qrCodeScanner;
    public SwitchingProvider reachAllPracticeLocation;
    public SwitchingProvider reachDoctorLocation;
    public SwitchingProvider createMobileRegistration;
    public SwitchingProvider salesforceInAppMessaging;
    public SwitchingProvider salesforceMain;
    public SwitchingProvider searchResult;
    public SwitchingProvider sendbirdChatDetail;
    public SwitchingProvider sessionTimeout;
    public SwitchingProvider slots;
    public SwitchingProvider createAadhaarSuccess;
    public SwitchingProvider createAbhaNumberSuccess;
    public SwitchingProvider createMobileSuccess;
    public SwitchingProvider loginAbhaSuccess;
    public SwitchingProvider loginMobileSuccess;
    public SwitchingProvider videoConsultRepositoryProvider;
    public SwitchingProvider videoConsult;
    public SwitchingProvider providerProfileVideoPlayer;
    public SwitchingProvider videoPlayer;
    public SwitchingProvider viewAbha;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
      this.singletonComponent = singletonComponent;
      this.savedStateHandle = savedStateHandleParam;
      this.abhaNumberAadhaarOtpVerification = new SwitchingProvider<>(singletonComponent, this, 0);
      this.loginAbhaAadhaarOtpVerification = new SwitchingProvider<>(singletonComponent, this, 1);
      this.createAadhaarOtp = new SwitchingProvider<>(singletonComponent, this, 2);
      this.abhaAadhaar = new SwitchingProvider<>(singletonComponent, this, 3);
      this.abhaHome = new SwitchingProvider<>(singletonComponent, this, 4);
      this.abhaIntermediate = new SwitchingProvider<>(singletonComponent, this, 5);
      this.abhaLanding = new SwitchingProvider<>(singletonComponent, this, 6);
      this.abhaLogin = new SwitchingProvider<>(singletonComponent, this, 7);
      this.appointmentsDetail = new SwitchingProvider<>(singletonComponent, this, 8);
      this.appointments = new SwitchingProvider<>(singletonComponent, this, 9);
      this.beneficiary = new SwitchingProvider<>(singletonComponent, this, 10);
      this.confirmShare = new SwitchingProvider<>(singletonComponent, this, 11);
      this.aadhaarConsent = new SwitchingProvider<>(singletonComponent, this, 12);
      this.abhaNumberConsent = new SwitchingProvider<>(singletonComponent, this, 13);
      this.createMobileConsent = new SwitchingProvider<>(singletonComponent, this, 14);
      this.homeConsent = new SwitchingProvider<>(singletonComponent, this, 15);
      this.loginAbhaConsent = new SwitchingProvider<>(singletonComponent, this, 16);
      this.loginMobileConsent = new SwitchingProvider<>(singletonComponent, this, 17);
      this.consultChoiceStart = new SwitchingProvider<>(singletonComponent, this, 18);
      this.consultListing = new SwitchingProvider<>(singletonComponent, this, 19);
      this.consultProfile = new SwitchingProvider<>(singletonComponent, this, 20);
      this.countdownTimer = new SwitchingProvider<>(singletonComponent, this, 21);
      this.cowinAuth = new SwitchingProvider<>(singletonComponent, this, 22);
      this.createAadhaarAbha = new SwitchingProvider<>(singletonComponent, this, 23);
      this.createAbhaNumberAbha = new SwitchingProvider<>(singletonComponent, this, 24);
      this.createMobileAbha = new SwitchingProvider<>(singletonComponent, this, 25);
      this.enterMobile = new SwitchingProvider<>(singletonComponent, this, 26);
      this.orderFeedback = new SwitchingProvider<>(singletonComponent, this, 27);
      this.createMobileFindAbha = new SwitchingProvider<>(singletonComponent, this, 28);
      this.loginMobileFindAbha = new SwitchingProvider<>(singletonComponent, this, 29);
      this.abhaNumberFindOrCreateAbha = new SwitchingProvider<>(singletonComponent, this, 30);
      this.loginAbhaFindOrCreateAbha = new SwitchingProvider<>(singletonComponent, this, 31);
      this.loginWithNewAddress = new SwitchingProvider<>(singletonComponent, this, 32);
      this.createMobileLanding = new SwitchingProvider<>(singletonComponent, this, 33);
      this.loginMobileLanding = new SwitchingProvider<>(singletonComponent, this, 34);
      this.loginAbhaMobileOtpVerification = new SwitchingProvider<>(singletonComponent, this, 35);
      this.createAadhaarMobileOtp = new SwitchingProvider<>(singletonComponent, this, 36);
      this.orderListing = new SwitchingProvider<>(singletonComponent, this, 37);
      this.orderSearch = new SwitchingProvider<>(singletonComponent, this, 38);
      this.orderRequestHelperProvider = new SwitchingProvider<>(singletonComponent, this, 40);
      this.orderServiceability = new SwitchingProvider<>(singletonComponent, this, 39);
      this.abhaNumberMobileOtpVerification = new SwitchingProvider<>(singletonComponent, this, 41);
      this.createMobileOtpVerification = new SwitchingProvider<>(singletonComponent, this, 42);
      this.loginMobileOtpVerification = new SwitchingProvider<>(singletonComponent, this, 43);
      this.qrCodeScanner = new SwitchingProvider<>(singletonComponent, this, 44);
      this.reachAllPracticeLocation = new SwitchingProvider<>(singletonComponent, this, 45);
      this.reachDoctorLocation = new SwitchingProvider<>(singletonComponent, this, 46);
      this.createMobileRegistration = new SwitchingProvider<>(singletonComponent, this, 47);
      this.salesforceInAppMessaging = new SwitchingProvider<>(singletonComponent, this, 48);
      this.salesforceMain = new SwitchingProvider<>(singletonComponent, this, 49);
      this.searchResult = new SwitchingProvider<>(singletonComponent, this, 50);
      this.sendbirdChatDetail = new SwitchingProvider<>(singletonComponent, this, 51);
      this.sessionTimeout = new SwitchingProvider<>(singletonComponent, this, 52);
      this.slots = new SwitchingProvider<>(singletonComponent, this, 53);
      this.createAadhaarSuccess = new SwitchingProvider<>(singletonComponent, this, 54);
      this.createAbhaNumberSuccess = new SwitchingProvider<>(singletonComponent, this, 55);
      this.createMobileSuccess = new SwitchingProvider<>(singletonComponent, this, 56);
      this.loginAbhaSuccess = new SwitchingProvider<>(singletonComponent, this, 57);
      this.loginMobileSuccess = new SwitchingProvider<>(singletonComponent, this, 58);
      this.videoConsultRepositoryProvider = new SwitchingProvider<>(singletonComponent, this, 60);
      this.videoConsult = new SwitchingProvider<>(singletonComponent, this, 59);
      this.providerProfileVideoPlayer = new SwitchingProvider<>(singletonComponent, this, 61);
      this.videoPlayer = new SwitchingProvider<>(singletonComponent, this, 62);
      this.viewAbha = new SwitchingProvider<>(singletonComponent, this, 63);
    }

    /**
     * A new SpotlightPhoneCallHelper on every call. baseHealthApiRetrofitProvider and the two repositories are
     * looked up from the singleton each time.
     */
    public final SpotlightPhoneCallHelper spotlightPhoneCallHelper() {
      return new SpotlightPhoneCallHelper(singletonComponent.baseHealthApiRetrofitProvider.get(), (HomeAttributionRepository) singletonComponent.homeAttributionProvider.get(),
          (BookTrackerRepository) singletonComponent.bookTrackerRepositoryProvider.get());
    }

    /**
     * A new map is built on every call. Its iteration order follows the order of the put calls.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names because several view-models share a simple name.
      // ConsentViewModel appears six times, SuccessViewModel five times, and
      // OtpVerificationViewModel and CreateAbhaViewModel three times each. build() throws
      // IllegalArgumentException on a repeated key, so each new entry needs a name not already
      // listed. The 62 is only a sizing hint matching the entry count; a mismatch costs a resize
      // or spare space, not a failure.
      return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(62)
          .put("com.priridex.abdm.ui.create.abha_number.otp.aadhaar.AadhaarOtpVerificationViewModel", abhaNumberAadhaarOtpVerification)
          .put("com.priridex.abdm.ui.login.abha.otp.aadhaar.AadhaarOtpVerificationViewModel", loginAbhaAadhaarOtpVerification)
          .put("com.priridex.abdm.ui.create.aadhaar.otp.aadhaar.AadhaarOtpViewModel", createAadhaarOtp)
          .put("com.priridex.abdm.ui.create.landing.AbhaAadhaarViewModel", abhaAadhaar)
          .put("com.priridex.abdm.ui.home.AbhaHomeViewModel", abhaHome)
          .put("com.priridex.abdm.AbhaIntermediateViewModel", abhaIntermediate)
          .put("com.priridex.abdm.ui.landing.AbhaLandingViewModel", abhaLanding)
          .put("com.priridex.abdm.ui.login.abha.landing.AbhaLoginViewModel", abhaLogin)
          .put("com.priridex.appointments.detail.AppointmentsDetailViewModel", appointmentsDetail)
          .put("com.priridex.appointments.listing.AppointmentsViewModel", appointments)
          .put("com.priridex.fabric.cowin.vaccination.ui.beneficiaries.BeneficiaryViewModel", beneficiary)
          .put("com.priridex.abdm.ui.home.share.confirm.ConfirmViewModel", confirmShare)
          .put("com.priridex.abdm.ui.create.aadhaar.consent.ConsentViewModel", aadhaarConsent)
          .put("com.priridex.abdm.ui.create.abha_number.consent.ConsentViewModel", abhaNumberConsent)
          .put("com.priridex.abdm.ui.create.mobile.consent.ConsentViewModel", createMobileConsent)
          .put("com.priridex.abdm.ui.home.consent.ConsentViewModel", homeConsent)
          .put("com.priridex.abdm.ui.login.abha.consent.ConsentViewModel", loginAbhaConsent)
          .put("com.priridex.abdm.ui.login.mobile.consent.ConsentViewModel", loginMobileConsent)
          .put("com.priridex.fabric.module.consult.compose.ConsultChoiceStartViewModel", consultChoiceStart)
          .put("com.priridex.fabric.module.consult.compose.ConsultListingViewModel", consultListing)
          .put("com.priridex.fabric.module.consult.compose.ConsultProfileViewModel", consultProfile)
          .put("com.priridex.abdm.utils.CountdownTimerViewModel", countdownTimer)
          .put("com.priridex.fabric.cowin.vaccination.ui.auth.CowinAuthViewModel", cowinAuth)
          .put("com.priridex.abdm.ui.create.aadhaar.create.CreateAbhaViewModel", createAadhaarAbha)
          .put("com.priridex.abdm.ui.create.abha_number.create.CreateAbhaViewModel", createAbhaNumberAbha)
          .put("com.priridex.abdm.ui.create.mobile.create.CreateAbhaViewModel", createMobileAbha)
          .put("com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileViewModel", enterMobile)
          .put("com.priridex.fabric.module.order.feedbackV2.FeedbackViewModel", orderFeedback)
          .put("com.priridex.abdm.ui.create.mobile.existing.FindAbhaViewModel", createMobileFindAbha)
          .put("com.priridex.abdm.ui.login.mobile.abha.FindAbhaViewModel", loginMobileFindAbha)
          .put("com.priridex.abdm.ui.create.abha_number.check_abha.FindOrCreateAbhaViewModel", abhaNumberFindOrCreateAbha)
          .put("com.priridex.abdm.ui.login.abha.check_abha.FindOrCreateAbhaViewModel", loginAbhaFindOrCreateAbha)
          .put("com.priridex.abdm.ui.create.aadhaar.login.LoginWithNewAddressViewModel", loginWithNewAddress)
          .put("com.priridex.abdm.ui.create.mobile.landing.MobileLandingViewModel", createMobileLanding)
          .put("com.priridex.abdm.ui.login.mobile.landing.MobileLandingViewModel", loginMobileLanding)
          .put("com.priridex.abdm.ui.login.abha.otp.mobile.MobileOtpVerificationViewModel", loginAbhaMobileOtpVerification)
          .put("com.priridex.abdm.ui.create.aadhaar.otp.mobile.MobileOtpViewModel", createAadhaarMobileOtp)
          .put("com.priridex.fabric.module.order.listing.OrderListingViewModel", orderListing)
          .put("com.priridex.fabric.module.order.search.OrderSearchViewModel", orderSearch)
          .put("com.priridex.fabric.module.order.serviceability.OrderServiceabilityViewModel", orderServiceability)
          .put("com.priridex.abdm.ui.create.abha_number.otp.mobile.OtpVerificationViewModel", abhaNumberMobileOtpVerification)
          .put("com.priridex.abdm.ui.create.mobile.otp.OtpVerificationViewModel", createMobileOtpVerification)
          .put("com.priridex.abdm.ui.login.mobile.otp.OtpVerificationViewModel", loginMobileOtpVerification)
          .put("com.priridex.abdm.ui.home.share.qrcode.QrCodeScannerViewModel", qrCodeScanner)
          .put("com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationViewModel", reachAllPracticeLocation)
          .put("com.priridex.fabric.search.reach.ui.ReachDoctorLocationViewModel", reachDoctorLocation)
          .put("com.priridex.abdm.ui.create.mobile.registration.RegistrationViewModel", createMobileRegistration)
          .put("com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingViewModel", salesforceInAppMessaging)
          .put("com.priridex.salesforce.SalesforceMainViewModel", salesforceMain)
          .put("com.priridex.fabric.search.result.SearchResultViewModel", searchResult)
          .put("com.priridex.fabric.consult.connect.sendbird.detail.SendbirdChatDetailViewModel", sendbirdChatDetail)
          .put("com.priridex.abdm.ui.session_timeout.SessionTimeoutViewModel", sessionTimeout)
          .put("com.priridex.fabric.module.consult.compose.SlotsViewModel", slots)
          .put("com.priridex.abdm.ui.create.aadhaar.success.SuccessViewModel", createAadhaarSuccess)
          .put("com.priridex.abdm.ui.create.abha_number.success.SuccessViewModel", createAbhaNumberSuccess)
          .put("com.priridex.abdm.ui.create.mobile.success.SuccessViewModel", createMobileSuccess)
          .put("com.priridex.abdm.ui.login.abha.success.SuccessViewModel", loginAbhaSuccess)
          .put("com.priridex.abdm.ui.login.mobile.success.SuccessViewModel", loginMobileSuccess)
          .put("com.priridex.feature.consult.video.VideoConsultViewModel", videoConsult)
          .put("com.priridex.provider.profile.ui.video.VideoPlayerViewModel", providerProfileVideoPlayer)
          .put("com.priridex.video.viewmodel.VideoPlayerViewModel", videoPlayer)
          .put("com.priridex.abdm.ui.home.view_abha.ViewAbhaViewModel", viewAbha)
          .build());
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves every binding, and id is its only per-binding state. So id alone tells one
     * instance's binding from another's. The fields above use the raw type, which lets them go
     * into a map of Provider<ViewModel> without a cast.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponent;

      public final ViewModelComponentImpl viewModelComponent;

      public final int id;

      /**
       * Both components are kept so a binding can reach singleton-level and view-model-level
       * state. Nothing is built here, so creating one is cheap and has no side effects.
       */
      public SwitchingProvider(SingletonComponentImpl singletonComponent, ViewModelComponentImpl viewModelComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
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
          return (T) new AadhaarOtpVerificationViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          // This class shares its simple name with the one in case 0 but lives in another package.
          // The fully qualified name keeps the two apart, and the same holds for the other
          // repeated names below.
          case 1:
          // com.priridex.abdm.ui.login.abha.otp.aadhaar.AadhaarOtpVerificationViewModel
          return (T) new com.priridex.abdm.ui.login.abha.otp.aadhaar.AadhaarOtpVerificationViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 2:
          // com.priridex.abdm.ui.create.aadhaar.otp.aadhaar.AadhaarOtpViewModel
          return (T) new AadhaarOtpViewModel(singletonComponent.abdmNumberRepositoryProvider.get());

          case 3:
          // com.priridex.abdm.ui.create.landing.AbhaAadhaarViewModel
          return (T) new AbhaAadhaarViewModel(singletonComponent.abdmNumberRepositoryProvider.get(), singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 4:
          // com.priridex.abdm.ui.home.AbhaHomeViewModel
          return (T) new AbhaHomeViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), singletonComponent.accountsRepositoryProvider.get());

          case 5:
          // com.priridex.abdm.AbhaIntermediateViewModel
          return (T) new AbhaIntermediateViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 6:
          // com.priridex.abdm.ui.landing.AbhaLandingViewModel
          return (T) new AbhaLandingViewModel(singletonComponent.abdmRepositoryProvider.get(), singletonComponent.accountsRepositoryProvider.get());

          case 7:
          // com.priridex.abdm.ui.login.abha.landing.AbhaLoginViewModel
          return (T) new AbhaLoginViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 8:
          // com.priridex.appointments.detail.AppointmentsDetailViewModel
          return (T) new AppointmentsDetailViewModel(AppointmentsModule_ProvideAppointmentsApiFactory.provideAppointmentsApi(singletonComponent.marketPlaceRetrofitProvider.get()), singletonComponent.accountsRepositoryProvider.get(), (FirebaseAnalyticsManager) singletonComponent.firebaseAnalyticsManagerProvider.get());

          case 9:
          // com.priridex.appointments.listing.AppointmentsViewModel
          return (T) new AppointmentsViewModel(AppointmentsModule_ProvideAppointmentsApiFactory.provideAppointmentsApi(singletonComponent.marketPlaceRetrofitProvider.get()), singletonComponent.accountsRepositoryProvider.get());

          case 10:
          // com.priridex.fabric.cowin.vaccination.ui.beneficiaries.BeneficiaryViewModel
          return (T) new BeneficiaryViewModel(CowinModule_GetCowinApiFactory.getCowinApi(singletonComponent.baseRetrofitProvider.get()));

          case 11:
          // com.priridex.abdm.ui.home.share.confirm.ConfirmViewModel
          return (T) new ConfirmViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 12:
          // com.priridex.abdm.ui.create.aadhaar.consent.ConsentViewModel
          return (T) new ConsentViewModel(singletonComponent.abdmRepositoryProvider.get());

          case 13:
          // com.priridex.abdm.ui.create.abha_number.consent.ConsentViewModel
          return (T) new com.priridex.abdm.ui.create.abha_number.consent.ConsentViewModel(singletonComponent.abdmRepositoryProvider.get());

          case 14:
          // com.priridex.abdm.ui.create.mobile.consent.ConsentViewModel
          return (T) new com.priridex.abdm.ui.create.mobile.consent.ConsentViewModel(singletonComponent.abdmRepositoryProvider.get());

          case 15:
          // com.priridex.abdm.ui.home.consent.ConsentViewModel
          return (T) new com.priridex.abdm.ui.home.consent.ConsentViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 16:
          // com.priridex.abdm.ui.login.abha.consent.ConsentViewModel
          return (T) new com.priridex.abdm.ui.login.abha.consent.ConsentViewModel(singletonComponent.abdmRepositoryProvider.get());

          case 17:
          // com.priridex.abdm.ui.login.mobile.consent.ConsentViewModel
          return (T) new com.priridex.abdm.ui.login.mobile.consent.ConsentViewModel(singletonComponent.abdmRepositoryProvider.get());

          case 18:
          // com.priridex.fabric.module.consult.compose.ConsultChoiceStartViewModel
          return (T) new ConsultChoiceStartViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.marketPlaceApi(), singletonComponent.accountsRepositoryProvider.get());

          case 19:
          // com.priridex.fabric.module.consult.compose.ConsultListingViewModel
          return (T) new ConsultListingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.marketPlaceApi(), singletonComponent.accountsRepositoryProvider.get());

          case 20:
          // com.priridex.fabric.module.consult.compose.ConsultProfileViewModel
          return (T) new ConsultProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.marketPlaceApi(), singletonComponent.accountsRepositoryProvider.get());

          case 21:
          // com.priridex.abdm.utils.CountdownTimerViewModel
          return (T) new CountdownTimerViewModel();

          case 22:
          // com.priridex.fabric.cowin.vaccination.ui.auth.CowinAuthViewModel
          return (T) new CowinAuthViewModel(singletonComponent.accountsRepositoryProvider.get(), CowinModule_GetCowinApiFactory.getCowinApi(singletonComponent.baseRetrofitProvider.get()), viewModelComponent.savedStateHandle);

          case 23:
          // com.priridex.abdm.ui.create.aadhaar.create.CreateAbhaViewModel
          return (T) new CreateAbhaViewModel(singletonComponent.abdmNumberRepositoryProvider.get());

          case 24:
          // com.priridex.abdm.ui.create.abha_number.create.CreateAbhaViewModel
          return (T) new com.priridex.abdm.ui.create.abha_number.create.CreateAbhaViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 25:
          // com.priridex.abdm.ui.create.mobile.create.CreateAbhaViewModel
          return (T) new com.priridex.abdm.ui.create.mobile.create.CreateAbhaViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 26:
          // com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileViewModel
          return (T) new EnterMobileViewModel(singletonComponent.abdmNumberRepositoryProvider.get());

          case 27:
          // com.priridex.fabric.module.order.feedbackV2.FeedbackViewModel
          return (T) new FeedbackViewModel(new FeedbackRepositoryImpl(OrderFeedbackModule_ProvidesFeedbackApiFactory.providesFeedbackApi(OrderFeedbackModule_ProvideClientFactory.provideClient(singletonComponent.doseRetrofitProvider.get(),
              OrderFeedbackModule_ProvideOkHttpClientFactory.provideOkHttpClient(OrderRepositoryModule_Companion_ProvideOkHttpBaseFactory.provideOkHttpBase(singletonComponent.headerInterceptorProvider.get(),
                  singletonComponent.loggingInterceptorProvider.get(),
                  OrderRepositoryModule_Companion_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(singletonComponent.plusRepositoryProvider.get()),
                  singletonComponent.baseOkHttpClientProvider.get()), com.priridex.fabric.module.order.feedbackV2.di.QueryInterceptor_Factory.newInstance((PreferenceUtils) singletonComponent.preferenceUtilsProvider.get()))))));

          case 28:
          // com.priridex.abdm.ui.create.mobile.existing.FindAbhaViewModel
          return (T) new FindAbhaViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 29:
          // com.priridex.abdm.ui.login.mobile.abha.FindAbhaViewModel
          return (T) new com.priridex.abdm.ui.login.mobile.abha.FindAbhaViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 30:
          // com.priridex.abdm.ui.create.abha_number.check_abha.FindOrCreateAbhaViewModel
          return (T) new FindOrCreateAbhaViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 31:
          // com.priridex.abdm.ui.login.abha.check_abha.FindOrCreateAbhaViewModel
          return (T) new com.priridex.abdm.ui.login.abha.check_abha.FindOrCreateAbhaViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 32:
          // com.priridex.abdm.ui.create.aadhaar.login.LoginWithNewAddressViewModel
          return (T) new LoginWithNewAddressViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 33:
          // com.priridex.abdm.ui.create.mobile.landing.MobileLandingViewModel
          return (T) new MobileLandingViewModel(singletonComponent.abdmRepositoryProvider.get());

          case 34:
          // com.priridex.abdm.ui.login.mobile.landing.MobileLandingViewModel
          return (T) new com.priridex.abdm.ui.login.mobile.landing.MobileLandingViewModel(singletonComponent.abdmRepositoryProvider.get());

          case 35:
          // com.priridex.abdm.ui.login.abha.otp.mobile.MobileOtpVerificationViewModel
          return (T) new MobileOtpVerificationViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 36:
          // com.priridex.abdm.ui.create.aadhaar.otp.mobile.MobileOtpViewModel
          return (T) new MobileOtpViewModel(singletonComponent.abdmNumberRepositoryProvider.get());

          case 37:
          // com.priridex.fabric.module.order.listing.OrderListingViewModel
          return (T) new OrderListingViewModel(singletonComponent.orderListingApiProvider.get(), (RxLocationHelper) singletonComponent.rxLocationHelperProvider.get());

          case 38:
          // com.priridex.fabric.module.order.search.OrderSearchViewModel
          return (T) new OrderSearchViewModel(singletonComponent.orderSearchApiProvider.get(), (RxLocationHelper) singletonComponent.rxLocationHelperProvider.get());

          case 39:
          // com.priridex.fabric.module.order.serviceability.OrderServiceabilityViewModel
          return (T) new OrderServiceabilityViewModel((PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), (RxLocationHelper) singletonComponent.rxLocationHelperProvider.get(), singletonComponent.locationUtils(), (OrderRequestHelper) viewModelComponent.orderRequestHelperProvider.get(), (OrderServiceabilityHelper) singletonComponent.orderServiceabilityHelperProvider.get(), ApplicationModule_ProvideGeocoderFactory.provideGeocoder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)), DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher());

          case 40:
          // com.priridex.fabric.module.order.data.OrderRequestHelper
          return (T) new OrderRequestHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), (MarketingRepository) singletonComponent.marketingRepositoryProvider.get(), singletonComponent.plusRepositoryProvider.get());

          case 41:
          // com.priridex.abdm.ui.create.abha_number.otp.mobile.OtpVerificationViewModel
          return (T) new OtpVerificationViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 42:
          // com.priridex.abdm.ui.create.mobile.otp.OtpVerificationViewModel
          return (T) new com.priridex.abdm.ui.create.mobile.otp.OtpVerificationViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 43:
          // com.priridex.abdm.ui.login.mobile.otp.OtpVerificationViewModel
          return (T) new com.priridex.abdm.ui.login.mobile.otp.OtpVerificationViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 44:
          // com.priridex.abdm.ui.home.share.qrcode.QrCodeScannerViewModel
          return (T) new QrCodeScannerViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 45:
          // com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationViewModel
          return (T) new ReachAllPracticeLocationViewModel(singletonComponent.accountsRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), ReachNetworkModule_ProvideReachApiFactory.provideReachApi(viewModelComponent.singletonComponent.marketPlaceRetrofitProvider.get()), viewModelComponent.savedStateHandle, new GeoLocation(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)), ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));

          case 46:
          // com.priridex.fabric.search.reach.ui.ReachDoctorLocationViewModel
          return (T) new ReachDoctorLocationViewModel(singletonComponent.accountsRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), ReachNetworkModule_ProvideReachApiFactory.provideReachApi(viewModelComponent.singletonComponent.marketPlaceRetrofitProvider.get()), viewModelComponent.savedStateHandle);

          case 47:
          // com.priridex.abdm.ui.create.mobile.registration.RegistrationViewModel
          return (T) new RegistrationViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 48:
          // com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingViewModel
          return (T) new SalesforceInAppMessagingViewModel(new SalesforceInAppMessagingAuthUseCase(viewModelComponent.singletonComponent.accountsRepositoryProvider.get(), NetworkModule_ProvideSalesforceAuthApiFactory.provideSalesforceAuthApi(viewModelComponent.singletonComponent.baseRetrofitProvider.get())), DoubleCheck.lazy(singletonComponent.coreClientProvider), DoubleCheck.lazy(singletonComponent.conversationClientProvider), viewModelComponent.savedStateHandle);

          case 49:
          // com.priridex.salesforce.SalesforceMainViewModel
          return (T) new SalesforceMainViewModel(singletonComponent.accountsRepositoryProvider.get(), NetworkModule_ProvideSalesforceAuthApiFactory.provideSalesforceAuthApi(singletonComponent.baseRetrofitProvider.get()), viewModelComponent.savedStateHandle);

          case 50:
          // com.priridex.fabric.search.result.SearchResultViewModel
          return (T) new SearchResultViewModel((PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), new SearchResultRepository(SearchResultRepositoryModule_ProvideSearchResultServiceFactory.provideSearchResultService(viewModelComponent.singletonComponent.marketPlaceRetrofitProvider.get()), (PreferenceUtils) viewModelComponent.singletonComponent.preferenceUtilsProvider.get(), viewModelComponent.singletonComponent.accountsRepositoryProvider.get()));

          case 51:
          // com.priridex.fabric.consult.connect.sendbird.detail.SendbirdChatDetailViewModel
          return (T) new SendbirdChatDetailViewModel(SingletonComponentImpl.consultRepository(singletonComponent), new ChatRepositoryImpl(new SBChannelDataSource(new ChatErrorLoggerImpl()), new SBMessageDataSource(new FileManagerImp(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), SendbirdModule_ProvideConsultApiFactory.provideConsultApi(singletonComponent.baseConsultRetrofitProvider.get()), new ChatPreference(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule)), new ChatErrorLoggerImpl(), singletonComponent.accountsRepositoryProvider.get()), new ChatErrorLoggerImpl()), new SBUserDataSource(singletonComponent.sendbirdConnectionHandler(), (ConnectionUtils) singletonComponent.connectionUtilsProvider.get(), new ChatErrorLoggerImpl())), new ChatErrorLoggerImpl(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), viewModelComponent.savedStateHandle, PlusDataModule_ProvidesMedicineApiFactory.providesMedicineApi(singletonComponent.plusRetrofitProvider.get()));

          case 52:
          // com.priridex.abdm.ui.session_timeout.SessionTimeoutViewModel
          return (T) new SessionTimeoutViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 53:
          // com.priridex.fabric.module.consult.compose.SlotsViewModel
          return (T) new SlotsViewModel(singletonComponent.marketPlaceApi(), singletonComponent.accountsRepositoryProvider.get());

          case 54:
          // com.priridex.abdm.ui.create.aadhaar.success.SuccessViewModel
          return (T) new SuccessViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 55:
          // com.priridex.abdm.ui.create.abha_number.success.SuccessViewModel
          return (T) new com.priridex.abdm.ui.create.abha_number.success.SuccessViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 56:
          // com.priridex.abdm.ui.create.mobile.success.SuccessViewModel
          return (T) new com.priridex.abdm.ui.create.mobile.success.SuccessViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 57:
          // com.priridex.abdm.ui.login.abha.success.SuccessViewModel
          return (T) new com.priridex.abdm.ui.login.abha.success.SuccessViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 58:
          // com.priridex.abdm.ui.login.mobile.success.SuccessViewModel
          return (T) new com.priridex.abdm.ui.login.mobile.success.SuccessViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 59:
          // com.priridex.feature.consult.video.VideoConsultViewModel
          return (T) new VideoConsultViewModel(viewModelComponent.savedStateHandle, (VideoConsultRepository) viewModelComponent.videoConsultRepositoryProvider.get(), (FirebaseAnalyticsManager) singletonComponent.firebaseAnalyticsManagerProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          case 60:
          // com.priridex.feature.consult.video.data.VideoConsultRepository
          return (T) new VideoConsultRepository(new VideoHelper(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule), viewModelComponent.singletonComponent.dispatcherProvider.get()), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), VideoConsultModule_ProvideVideoConsultApiFactory.provideVideoConsultApi(singletonComponent.consultRetrofitProvider.get()));

          case 61:
          {
            // com.priridex.provider.profile.ui.video.VideoPlayerViewModel
            VideoPlayerViewModel model = VideoPlayerViewModel_Factory.newInstance(viewModelComponent.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), SingletonComponentImpl.providerProfileRepository(singletonComponent), (SearchTrackingRepository) singletonComponent.searchTrackingRepositoryProvider.get(), viewModelComponent.spotlightPhoneCallHelper());
            model.retrofit = viewModelComponent.singletonComponent.baseHealthApiRetrofitProvider.get();
            model.homeAttributionRepository = (HomeAttributionRepository) viewModelComponent.singletonComponent.homeAttributionProvider.get();
            model.bookTrackerRepository = (BookTrackerRepository) viewModelComponent.singletonComponent.bookTrackerRepositoryProvider.get();
            return (T) model;
          }

          case 62:
          {
            // com.priridex.video.viewmodel.VideoPlayerViewModel
            com.priridex.video.viewmodel.VideoPlayerViewModel model = new com.priridex.video.viewmodel.VideoPlayerViewModel(viewModelComponent.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), new VideoPlayerSDUIRepository(viewModelComponent.singletonComponent.videoPlayerSduiApiProvider.get(), viewModelComponent.singletonComponent.accountsRepositoryProvider.get()));
            model.internalLinkManager = (InternalLinkManager) viewModelComponent.singletonComponent.internalLinkManagerProvider.get();
            model.spotlightPhoneCallHelper = viewModelComponent.spotlightPhoneCallHelper();
            return (T) model;
          }

          case 63:
          // com.priridex.abdm.ui.home.view_abha.ViewAbhaViewModel
          return (T) new ViewAbhaViewModel(singletonComponent.abdmRepositoryProvider.get(), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get());

          // Any id outside 0 to 63 ends here. The AssertionError carries the id, which shows a
          // provider was created with a number this switch does not handle.
          default:
          throw new AssertionError(id);
        }
      }
     }
  }

  public static final class ActivityRetainedComponentImpl extends FabricApplication_HiltComponents.ActivityRetainedC {
    /**
     * This is kept as a field so builders receive the owning retained component as well as the
     * singleton one.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    public final SingletonComponentImpl singletonComponent;

    public Provider<ActivityRetainedLifecycle> lifecycle;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
      // DoubleCheck builds the lifecycle once per retained component, thread-safely. Repeat calls
      // to getActivityRetainedLifecycle() get that same instance.
      this.lifecycle = DoubleCheck.provider(new LifecycleProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a fresh builder tied to this retained component and the shared singleton
      // component.
      return new ActivityCBuilder(singletonComponent, activityRetainedComponent);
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
    public final SingletonComponentImpl singletonComponent;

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
    public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
      this.singletonComponent = singletonComponent;
      // SingleCheck makes this the only binding here that is cached: after the first successful
      // get() the same WebViewService is returned for this ServiceComponentImpl. Two threads
      // racing on the first call may each build one, and then either may be kept. Every other
      // SwitchingProvider below builds a new object on each get().
      this.staticApiProvider = SingleCheck.provider(new SwitchingProvider<WebViewService>(singletonComponent, this, 0));
      this.appUpgradeHelperProvider = new SwitchingProvider<>(singletonComponent, this, 1);
      this.drugRequestHelperProvider = new SwitchingProvider<>(singletonComponent, this, 2);
      this.gcmNotificationHandlerProvider = new SwitchingProvider<>(singletonComponent, this, 3);
      this.orderRequestHelperProvider = new SwitchingProvider<>(singletonComponent, this, 4);
      this.videoConsultRepositoryProvider = new SwitchingProvider<>(singletonComponent, this, 5);
    }

    @Override
    public final void injectFabricService(FabricService fabricService) {
      // requestTickle is obtained anew on each injection from the application context, not shared
      // through a field.
      fabricService.requestTickle = NetworkModule_ProvideRequestTickleFactory.provideRequestTickle(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
      fabricService.plusRepository = singletonComponent.plusRepositoryProvider.get();
      // accountsRepository and the other singleton lazies defer the first lookup until the service
      // reads them. plusRepository above is resolved right away.
      fabricService.accountsRepository = DoubleCheck.lazy(singletonComponent.accountsRepositoryProvider);
      fabricService.appShortcutHelper = DoubleCheck.lazy(singletonComponent.appShortcutHelperProvider);
      // DoubleCheck.lazy caches per Lazy, not per binding. The orderRequestHelper provider is not
      // scoped, so each injected Lazy builds its own instance on first get(), and later get()
      // calls on that Lazy return it.
      fabricService.orderRequestHelper = DoubleCheck.lazy(orderRequestHelperProvider);
      fabricService.appUpgradeHelper = DoubleCheck.lazy(appUpgradeHelperProvider);
      fabricService.authenticationHelper = DoubleCheck.lazy(singletonComponent.authenticationHelperProvider);
      fabricService.drugRequestHelperLazy = DoubleCheck.lazy(drugRequestHelperProvider);
      fabricService.fireBaseUtils = DoubleCheck.lazy(singletonComponent.fireBaseUtilsProvider);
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
      orderService.phrHelper = (IPhrHelper) singletonComponent.phrHelperProvider.get();
      orderService.backgroundTaskHelper = ApplicationModule_ProvideBackgroundTaskHelperFactory.provideBackgroundTaskHelper();
      orderService.preferenceUtils = (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get();
      orderService.plusRepository = singletonComponent.plusRepositoryProvider.get();
    }

    @Override
    public final void injectFcmService(FcmService fcmService) {
      // preferenceUtils is deferred, but internalLinkManager is resolved during injection. Any
      // failure in building it surfaces when the FcmService is injected.
      fcmService.preferenceUtils = DoubleCheck.lazy(singletonComponent.preferenceUtilsProvider);
      fcmService.internalLinkManager = (InternalLinkManager) singletonComponent.internalLinkManagerProvider.get();
    }

    @Override
    public final void injectCommonTaskHandler(CommonTaskHandler commonTaskHandler) {
      // This Lazy and the one in injectFabricService wrap the same provider but build separate
      // AppUpgradeHelper instances.
      commonTaskHandler.appUpgradeHelper = DoubleCheck.lazy(appUpgradeHelperProvider);
      commonTaskHandler.plusRepository = singletonComponent.plusRepositoryProvider.get();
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
      notificationsTaskHandler.plusRepositoryLazy = DoubleCheck.lazy((Provider) singletonComponent.plusRepositoryProvider);
      notificationsTaskHandler.requestTickle = NetworkModule_ProvideRequestTickleFactory.provideRequestTickle(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
    }

    @Override
    public final void injectPhrTaskHandler(PhrTaskHandler phrTaskHandler) {
    }

    @Override
    public final void injectPhrIntentService(PhrIntentService phrIntentService) {
    }

    @Override
    public final void injectOrderTaskHandler(OrderTaskHandler orderTaskHandler) {
      orderTaskHandler.plusRepository = singletonComponent.plusRepositoryProvider.get();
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
      manifestDownloadService.cacheManager = new CacheManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule));
    }

    /**
     * One class stands in for several bindings. The id chosen at construction picks the binding,
     * and the unchecked cast relies on the id matching the field's intended type.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponent;

      public final ServiceComponentImpl serviceComponent;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponent, ServiceComponentImpl serviceComponent,
          int id) {
        this.singletonComponent = singletonComponent;
        this.serviceComponent = serviceComponent;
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
          // baseRetrofitProvider is read from the singleton at build time. Because of the SingleCheck
          // wrapper, this runs once per component in normal use.
          return (T) CachingModule_ProvideStaticApiFactory.provideStaticApi(singletonComponent.baseRetrofitProvider.get());

          case 1: // com.priridex.fabric.backgroundtasks.taskhandlers.AppUpgradeHelper
          // The context, preferences and accounts repository are resolved each time a new helper
          // is built.
          return (T) new AppUpgradeHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), singletonComponent.accountsRepositoryProvider.get());

          case 2: // com.priridex.fabric.module.order.data.DrugRequestHelper
          return (T) new DrugRequestHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), singletonComponent.plusRepositoryProvider.get());

          // The steps keep this order. accountsRepository is set on the generic processor before
          // the processor goes into GCMFactory. The handler's own fields are assigned after its
          // constructor, so the handler's constructor must not rely on internalLinkManager or
          // preferenceUtils.
          case 3: { // com.priridex.fabric.notification.GcmNotificationHandler
            // serviceComponent.singletonComponent is the same object as singletonComponent, because ServiceComponentImpl
            // passes both into each SwitchingProvider. Either path gives the same bindings.
            GenericGCMProcessor genericProcessor = new GenericGCMProcessor(ApplicationContextModule_ProvideContextFactory.provideContext(serviceComponent.singletonComponent.applicationContextModule), (PreferenceUtils) serviceComponent.singletonComponent.preferenceUtilsProvider.get(), serviceComponent.singletonComponent.diagnosticsUtils());
            genericProcessor.accountsRepository = serviceComponent.singletonComponent.accountsRepositoryProvider.get();
            MarketplaceGcmProcessor marketplaceProcessor = new MarketplaceGcmProcessor((InternalLinkManager) serviceComponent.singletonComponent.internalLinkManagerProvider.get());
            RemoteLogoutHelper remoteLogoutHelper = (RemoteLogoutHelper) serviceComponent.singletonComponent.remoteLogoutHelperProvider.get();
            SalesforceGcmProcessor salesforceProcessor = new SalesforceGcmProcessor(SingletonComponentImpl.salesforceInAppMessagingNotificationManager(serviceComponent.singletonComponent));
            GcmNotificationHandler handler = new GcmNotificationHandler(new GCMFactory(genericProcessor, marketplaceProcessor, remoteLogoutHelper, salesforceProcessor));
            handler.internalLinkManager = (InternalLinkManager) serviceComponent.singletonComponent.internalLinkManagerProvider.get();
            handler.preferenceUtils = (PreferenceUtils) serviceComponent.singletonComponent.preferenceUtilsProvider.get();
            return (T) handler;
          }

          case 4: // com.priridex.fabric.module.order.data.OrderRequestHelper
          return (T) new OrderRequestHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), (MarketingRepository) singletonComponent.marketingRepositoryProvider.get(), singletonComponent.plusRepositoryProvider.get());

          case 5: // com.priridex.feature.consult.video.data.VideoConsultRepository
          // This mixes serviceComponent.singletonComponent and singletonComponent. Both refer to one
          // SingletonComponentImpl, so the repository's parts come from a single graph.
          return (T) new VideoConsultRepository(new VideoHelper(ApplicationContextModule_ProvideContextFactory.provideContext(serviceComponent.singletonComponent.applicationContextModule), serviceComponent.singletonComponent.dispatcherProvider.get()), (PreferenceUtils) singletonComponent.preferenceUtilsProvider.get(), VideoConsultModule_ProvideVideoConsultApiFactory.provideVideoConsultApi(singletonComponent.consultRetrofitProvider.get()));

          default: throw new AssertionError(id);
        }
      }
     }
  }

  /**
   * Singleton-scope component. The static helpers take the component explicitly and the instance
   * methods use its fields; both build unscoped objects from the provider fields.
   */
  public static final class SingletonComponentImpl extends FabricApplication_HiltComponents.SingletonC {
    /**
     * Self-reference handed to the child component builders, so child components resolve singleton
     * bindings through this instance.
     */
    public final SingletonComponentImpl singletonComponent = this;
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
    public SwitchingProvider marketingRepositoryProvider;
    public SwitchingProvider authenticationHelperProvider;
    public Provider<AppLifeCycle> appLifeCycleProvider;
    public SwitchingProvider appLifeCycleObserverProvider;
    public Provider<Interceptor> loggingInterceptorProvider;
    public Provider<OkHttpClient> logoutOkHttpClientProvider;
    public Provider<Converter.Factory> gsonConverterFactoryProvider;
    public Provider<CallAdapter.Factory> callAdapterFactoryProvider;
    public Provider<Retrofit> logoutRetrofitProvider;
    public SwitchingProvider remoteLogoutHelperProvider;
    public SwitchingProvider networkUtilsProvider;
    public SwitchingProvider homeNavigatorProvider;
    public SwitchingProvider phrHelperProvider;
    public SwitchingProvider galleryHelperProvider;
    public SwitchingProvider healthDriveLoaderProvider;
    public SwitchingProvider firebaseAnalyticsManagerProvider;
    public Provider<Map<String, String>> requestHeadersProvider;
    public Provider<Interceptor> headerInterceptorProvider;
    public Provider<Interceptor> invocationInterceptorProvider;
    public Provider<OkHttpClient> baseOkHttpClientProvider;
    /**
     * Several distinct Retrofit providers exist. Each helper below picks one by field name, so
     * swapping fields silently points an API at a different Retrofit instance.
     */
    public Provider<Retrofit> baseRetrofitProvider;
    public Provider<Retrofit> accountsRetrofitProvider;
    public Provider<AccountsRepository> accountsRepositoryProvider;
    public Provider<DefaultDispatcherProvider> dispatcherProvider;
    public Provider<ClientAuthRegistrationWorker_AssistedFactory> clientAuthRegistrationWorkerFactoryProvider;
    public Provider<PlusDatabase> plusDatabaseProvider;
    public Provider<Retrofit> plusRetrofitProvider;
    public Provider<PlusRepository> plusRepositoryProvider;
    public Provider<OrderWorker_AssistedFactory> orderWorkerFactoryProvider;
    public Provider<Retrofit> healthAppRetrofitProvider;
    public Provider<SalesforceAccountUUIDSyncWorker_AssistedFactory> salesforceAccountUuidSyncWorkerFactoryProvider;
    public Provider<SalesforceCredentialSyncWorker_AssistedFactory> salesforceCredentialSyncWorkerFactoryProvider;
    public Provider<Retrofit> communicatorRetrofitProvider;
    public SwitchingProvider connectionUtilsProvider;
    public Provider<SendbirdConnectionWorker_AssistedFactory> sendbirdConnectionWorkerFactoryProvider;
    public SwitchingProvider serviceDeskManagerProvider;
    public SwitchingProvider providerProfileAbTestUtilsProvider;
    public Provider<DeepLinkRegistry> deepLinkRegistryProvider;
    public Provider<PhrApplication> phrApplicationProvider;
    public SwitchingProvider facebookHelperProvider;
    public SwitchingProvider consultPreferencesProvider;
    public SwitchingProvider appsFlyerConversionListenerProvider;
    public Provider<PriridexAppsFlyerDeepLinkListener> appsFlyerDeepLinkListenerProvider;
    public SwitchingProvider navigationHelperProvider;
    public Provider<Tracker> trackerProvider;
    public SwitchingProvider uiClientProvider;
    public SwitchingProvider fcmManagerProvider;
    public SwitchingProvider retargetSchedulerHelperProvider;
    public Provider<SchedulerProvider> schedulerProvider;
    public Provider<Retrofit> baseHealthApiRetrofitProvider;
    public Provider<Retrofit> consultRetrofitProvider;
    public Provider<Retrofit> marketPlaceRetrofitProvider;
    public SwitchingProvider bookTrackerRepositoryProvider;
    public Provider<Retrofit> consultHomeRetrofitProvider;
    public Provider<Retrofit> clientPaymentsRetrofitProvider;
    public Provider<Retrofit> fitRetrofitProvider;
    public Provider<Interceptor> abdmInterceptorProvider;
    public Provider<SduiApi> sduiApiProvider;
    public Provider<ViewModelFactory> viewModelFactoryProvider;
    public Provider<PlusViewManager> plusViewManagerProvider;
    public Provider<PriridexLocationUpdates> priridexLocationUpdatesProvider;
    public Provider<LogoutHelper> logoutHelperProvider;
    public Provider<ServiceabilityManager> serviceabilityManagerProvider;
    public Provider<Gson> gsonProvider;
    public Provider<FindAndBookInfoFactory> findAndBookInfoFactoryProvider;
    public Provider<OnboardingFactory> onboardingFactoryProvider;
    public Provider<ProviderProfileNavigator> providerProfileNavigatorProvider;
    public Provider<ProfileECommerceTracker> profileECommerceTrackerProvider;
    public Provider<com.priridex.abdm.network.abha.address.Repository> abdmRepositoryProvider;
    public Provider<ConsultNavigator> consultNavigatorProvider;
    public Provider<com.priridex.abdm.network.abha.number.Repository> abdmNumberRepositoryProvider;
    public Provider<OrderListingApi> orderListingApiProvider;
    public Provider<OrderSearchApi> orderSearchApiProvider;
    public SwitchingProvider conversationClientProvider;
    public Provider<Retrofit> baseConsultRetrofitProvider;
    public Provider<VideoPlayerSDUIApi> videoPlayerSduiApiProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam,
        PhrModule phrModuleParam, AppointmentDetailsModule appointmentDetailsModuleParam,
        LandingPageModule landingPageModuleParam, NetworkModule networkModuleParam,
        SearchModule searchModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.phrModule = phrModuleParam;
      this.appointmentDetailsModule = appointmentDetailsModuleParam;
      this.landingPageModule = landingPageModuleParam;
      this.networkModule = networkModuleParam;
      this.searchModule = searchModuleParam;
      initialize();
      initialize2();
      initialize3();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.appLifeCycleProvider = DoubleCheck.provider(new SwitchingProvider<AppLifeCycle>(singletonComponent, 0));
      this.preferenceUtilsProvider = new SwitchingProvider<>(singletonComponent, 1);
      this.marketingRepositoryProvider = new SwitchingProvider<>(singletonComponent, 2);
      this.authenticationHelperProvider = new SwitchingProvider<>(singletonComponent, 3);
      this.appLifeCycleObserverProvider = new SwitchingProvider<>(singletonComponent, 4);
      this.remoteLogoutHelperProvider = new SwitchingProvider<>(singletonComponent, 5);
      this.logoutRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 6));
      this.logoutOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponent, 7));
      this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonComponent, 8));
      this.gsonConverterFactoryProvider = SingleCheck.provider(new SwitchingProvider<Converter.Factory>(singletonComponent, 9));
      this.callAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<CallAdapter.Factory>(singletonComponent, 10));
      this.networkUtilsProvider = new SwitchingProvider<>(singletonComponent, 11);
      this.homeNavigatorProvider = new SwitchingProvider<>(singletonComponent, 12);
      this.userProfileHelperProvider = new SwitchingProvider<>(singletonComponent, 13);
      this.supportUtilsProvider = new SwitchingProvider<>(singletonComponent, 14);
      this.phrHelperProvider = new SwitchingProvider<>(singletonComponent, 15);
      this.galleryHelperProvider = new SwitchingProvider<>(singletonComponent, 16);
      this.healthDriveLoaderProvider = new SwitchingProvider<>(singletonComponent, 17);
      this.firebaseAnalyticsManagerProvider = new SwitchingProvider<>(singletonComponent, 18);
      this.clientAuthRegistrationWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<ClientAuthRegistrationWorker_AssistedFactory>(singletonComponent, 19));
      this.baseRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 20));
      this.baseOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponent, 21));
      this.headerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonComponent, 22));
      this.requestHeadersProvider = SingleCheck.provider(new SwitchingProvider<Map<String, String>>(singletonComponent, 23));
      this.invocationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonComponent, 24));
      this.accountsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountsRepository>(singletonComponent, 25));
      this.accountsRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 26));
      this.dispatcherProvider = DoubleCheck.provider(new SwitchingProvider<DefaultDispatcherProvider>(singletonComponent, 27));
      this.orderWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<OrderWorker_AssistedFactory>(singletonComponent, 28));
      this.plusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlusRepository>(singletonComponent, 29));
      this.plusDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PlusDatabase>(singletonComponent, 30));
      this.plusRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 31));
      this.appExecutorsProvider = DoubleCheck.provider(new SwitchingProvider<AppExecutors>(singletonComponent, 32));
      this.firebaseRemoteConfigProvider = new SwitchingProvider<>(singletonComponent, 33);
      this.salesforceAccountUuidSyncWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<SalesforceAccountUUIDSyncWorker_AssistedFactory>(singletonComponent, 34));
      this.healthAppRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 35));
      this.moshiConverterFactoryProvider = SingleCheck.provider(new SwitchingProvider<Converter.Factory>(singletonComponent, 36));
      this.salesforceCredentialSyncWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<SalesforceCredentialSyncWorker_AssistedFactory>(singletonComponent, 37));
      this.sendbirdConnectionWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<SendbirdConnectionWorker_AssistedFactory>(singletonComponent, 38));
      this.communicatorRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 39));
      this.connectionUtilsProvider = new SwitchingProvider<>(singletonComponent, 40);
      this.phrApplicationProvider = DoubleCheck.provider(new SwitchingProvider<PhrApplication>(singletonComponent, 41));
      this.internalLinkManagerProvider = new SwitchingProvider<>(singletonComponent, 42);
      this.consultAbTestUtilsProvider = new SwitchingProvider<>(singletonComponent, 43);
      this.bookAbTestUtilsProvider = new SwitchingProvider<>(singletonComponent, 44);
      this.serviceDeskManagerProvider = new SwitchingProvider<>(singletonComponent, 45);
      this.providerProfileAbTestUtilsProvider = new SwitchingProvider<>(singletonComponent, 46);
      this.deepLinkRegistryProvider = DoubleCheck.provider(new SwitchingProvider<DeepLinkRegistry>(singletonComponent, 47));
      this.facebookHelperProvider = new SwitchingProvider<>(singletonComponent, 48);
      this.consultPreferencesProvider = new SwitchingProvider<>(singletonComponent, 49);
      this.appsFlyerConversionListenerProvider = new SwitchingProvider<>(singletonComponent, 50);
      this.conversionUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ConversionUtils>(singletonComponent, 51));
      this.appsFlyerDeepLinkListenerProvider = DoubleCheck.provider(new SwitchingProvider<PriridexAppsFlyerDeepLinkListener>(singletonComponent, 52));
      this.navigationHelperProvider = new SwitchingProvider<>(singletonComponent, 53);
      this.trackerProvider = DoubleCheck.provider(new SwitchingProvider<Tracker>(singletonComponent, 54));
      this.fcmManagerProvider = new SwitchingProvider<>(singletonComponent, 55);
      this.uiClientProvider = new SwitchingProvider<>(singletonComponent, 56);
      this.retargetSchedulerHelperProvider = new SwitchingProvider<>(singletonComponent, 57);
      this.sduiApiProvider = DoubleCheck.provider(new SwitchingProvider<SduiApi>(singletonComponent, 58));
      this.sduiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 59));
      this.sduiOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponent, 60));
      this.sduiGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonComponent, 61));
      this.appShortcutHelperProvider = new SwitchingProvider<>(singletonComponent, 62);
      this.viewModelFactoryProvider = new SwitchingProvider<ViewModelFactory>(singletonComponent, 63);
      this.whatsAppConsentViewModelProvider = new SwitchingProvider<>(singletonComponent, 64);
      this.allReviewsViewModelProvider = new SwitchingProvider<>(singletonComponent, 65);
      this.schedulerProvider = DoubleCheck.provider(new SwitchingProvider<SchedulerProvider>(singletonComponent, 66));
      this.checkInViewModelProvider = new SwitchingProvider<>(singletonComponent, 67);
      this.baseHealthApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 68));
      this.onBoardingActivityViewModelProvider = new SwitchingProvider<>(singletonComponent, 69);
      this.onBoardingUtilsProvider = new SwitchingProvider<>(singletonComponent, 70);
      this.verifyOTPFragmentViewModelProvider = new SwitchingProvider<>(singletonComponent, 71);
      this.mobileLoginFragmentViewModelProvider = new SwitchingProvider<>(singletonComponent, 72);
      this.userNameFragmentViewModelProvider = new SwitchingProvider<>(singletonComponent, 73);
      this.boardingContainerFragmentViewModelProvider = new SwitchingProvider<>(singletonComponent, 74);
      this.troubleSigningInFragmentViewModelProvider = new SwitchingProvider<>(singletonComponent, 75);
      this.installAttributesViewModelProvider = new SwitchingProvider<>(singletonComponent, 76);
      this.chatDetailsLauncherViewModelProvider = new SwitchingProvider<>(singletonComponent, 77);
      this.consultRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 78));
      this.marketPlaceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 79));
      this.bookTrackerRepositoryProvider = new SwitchingProvider<>(singletonComponent, 80);
      this.searchTrackingRepositoryProvider = new SwitchingProvider<>(singletonComponent, 81);
      this.chatFragmentViewModelProvider = new SwitchingProvider<>(singletonComponent, 82);
      this.dynamicOptionsViewModelProvider = new SwitchingProvider<>(singletonComponent, 83);
      this.paymentSummaryViewModelProvider = new SwitchingProvider<>(singletonComponent, 84);
      this.messageActivityViewModelProvider = new SwitchingProvider<>(singletonComponent, 85);
      this.timeSlotsRepositoryProvider = new SwitchingProvider<>(singletonComponent, 86);
      this.sendbirdActivityViewModelProvider = new SwitchingProvider<>(singletonComponent, 87);
      this.consultHomeViewModelProvider = new SwitchingProvider<>(singletonComponent, 88);
      this.consultHomeRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 89));
      this.consultHomeUtilsProvider = new SwitchingProvider<>(singletonComponent, 90);
      this.consultSearchViewModelProvider = new SwitchingProvider<>(singletonComponent, 91);
      this.consultPaymentSummaryViewModelProvider = new SwitchingProvider<>(singletonComponent, 92);
      this.dxWebViewModelProvider = new SwitchingProvider<>(singletonComponent, 93);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonComponent, 94);
      this.homeRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 95));
      this.homeOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponent, 96));
      this.doseRetrofitProvider = SingleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 97));
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonComponent, 98);
      this.abdmAbTestUtilsProvider = new SwitchingProvider<>(singletonComponent, 99);
    }

    @SuppressWarnings("unchecked")
    private void initialize2() {
      this.dialogGenericVMProvider = new SwitchingProvider<>(singletonComponent, 100);
      this.csatRatingDialogHelperProvider = new SwitchingProvider<>(singletonComponent, 101);
      this.landingPageViewModelProvider = new SwitchingProvider<>(singletonComponent, 102);
      this.lazyPayViewModelProvider = new SwitchingProvider<>(singletonComponent, 103);
      this.paymentsRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 104));
      this.locationPromptViewModelProvider = new SwitchingProvider<>(singletonComponent, 105);
      this.fireBaseUtilsProvider = new SwitchingProvider<>(singletonComponent, 106);
      this.orderTrackViewModelOldProvider = new SwitchingProvider<>(singletonComponent, 107);
      this.drugModificationViewModelProvider = new SwitchingProvider<>(singletonComponent, 108);
      this.drugViewModelProvider = new SwitchingProvider<>(singletonComponent, 109);
      this.resourceProvider = SingleCheck.provider(new SwitchingProvider<ResourceProvider>(singletonComponent, 110));
      this.paymentDetailItemViewModelProvider = new SwitchingProvider<>(singletonComponent, 111);
      this.stepItemViewModelProvider = new SwitchingProvider<>(singletonComponent, 112);
      this.deviceServiceManagerProvider = SingleCheck.provider(new SwitchingProvider<DeviceServiceManager>(singletonComponent, 113));
      this.orderApiProvider = SingleCheck.provider(new SwitchingProvider<OrderApi>(singletonComponent, 114));
      this.cancelItemViewModelProvider = new SwitchingProvider<>(singletonComponent, 115);
      this.orderTrackingViewModelProvider = new SwitchingProvider<>(singletonComponent, 116);
      this.orderTrackingRepoProvider = DoubleCheck.provider(new SwitchingProvider<OrderTrackingRepo>(singletonComponent, 117));
      this.orderTrackingApiProvider = DoubleCheck.provider(new SwitchingProvider<OrderTrackingApi>(singletonComponent, 118));
      this.orderWebViewViewModelProvider = new SwitchingProvider<>(singletonComponent, 119);
      this.verificationFailureViewModelProvider = new SwitchingProvider<>(singletonComponent, 120);
      this.drugReasonViewModelProvider = new SwitchingProvider<>(singletonComponent, 121);
      this.failureReasonsApiProvider = SingleCheck.provider(new SwitchingProvider<FailureReasonsApi>(singletonComponent, 122));
      this.placesViewModelProvider = new SwitchingProvider<>(singletonComponent, 123);
      this.serviceabilityApiProvider = SingleCheck.provider(new SwitchingProvider<ServiceabilityApi>(singletonComponent, 124));
      this.deliveryOptionsViewModelProvider = new SwitchingProvider<>(singletonComponent, 125);
      this.selectedAddressViewModelProvider = new SwitchingProvider<>(singletonComponent, 126);
      this.splitOrderApiProvider = SingleCheck.provider(new SwitchingProvider<SplitOrderApi>(singletonComponent, 127));
      this.shipmentInfoViewModelProvider = new SwitchingProvider<>(singletonComponent, 128);
      this.substitutesViewModelProvider = new SwitchingProvider<>(singletonComponent, 129);
      this.orderServiceabilityHelperProvider = new SwitchingProvider<>(singletonComponent, 130);
      this.rxLocationHelperProvider = new SwitchingProvider<>(singletonComponent, 131);
      this.prescriptionUploadViewModelProvider = new SwitchingProvider<>(singletonComponent, 132);
      this.prescriptionUploadApiProvider = DoubleCheck.provider(new SwitchingProvider<PrescriptionUploadApi>(singletonComponent, 133));
      this.orderAbTestUtilsProvider = DoubleCheck.provider(new SwitchingProvider<OrderAbTestUtils>(singletonComponent, 134));
      this.downloadClientProvider = DoubleCheck.provider(new SwitchingProvider<DownloadClient>(singletonComponent, 135));
      this.couponsRepositoryProvider = new SwitchingProvider<>(singletonComponent, 136);
      this.prescriptionDataViewModelProvider = new SwitchingProvider<>(singletonComponent, 137);
      this.patientDetailsViewModelProvider = new SwitchingProvider<>(singletonComponent, 138);
      this.appointmentTrackingHelperProvider = new SwitchingProvider<>(singletonComponent, 139);
      this.doctorErrorViewModelProvider = new SwitchingProvider<>(singletonComponent, 140);
      this.bookPaymentSummaryViewModelProvider = new SwitchingProvider<>(singletonComponent, 141);
      this.couponCodeHandlerProvider = new SwitchingProvider<>(singletonComponent, 142);
      this.bookPaymentSummaryV4ViewModelProvider = new SwitchingProvider<>(singletonComponent, 143);
      this.bookCheckoutToolbarViewModelProvider = new SwitchingProvider<>(singletonComponent, 144);
      this.changePatientSectionViewModelProvider = new SwitchingProvider<>(singletonComponent, 145);
      this.confirmAppointmentSectionViewModelProvider = new SwitchingProvider<>(singletonComponent, 146);
      this.couponListViewModelProvider = new SwitchingProvider<>(singletonComponent, 147);
      this.bpsV4CouponListViewModelProvider = new SwitchingProvider<>(singletonComponent, 148);
      this.existingAppointmentViewModelProvider = new SwitchingProvider<>(singletonComponent, 149);
      this.paymentOptionsViewModelProvider = new SwitchingProvider<>(singletonComponent, 150);
      this.clientPaymentsRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 151));
      this.healthCashViewModelProvider = new SwitchingProvider<>(singletonComponent, 152);
      this.phonePeViewModelProvider = new SwitchingProvider<>(singletonComponent, 153);
      this.paytmViewModelProvider = new SwitchingProvider<>(singletonComponent, 154);
      this.plusWebViewModelProvider = new SwitchingProvider<>(singletonComponent, 155);
      this.plusHomeViewModelProvider = new SwitchingProvider<>(singletonComponent, 156);
      this.plusInitViewModelProvider = new SwitchingProvider<>(singletonComponent, 157);
      this.memberHomeViewModelProvider = new SwitchingProvider<>(singletonComponent, 158);
      this.newMemberHomeViewModelProvider = new SwitchingProvider<>(singletonComponent, 159);
      this.addMemberViewModelProvider = new SwitchingProvider<>(singletonComponent, 160);
      this.usageHomeViewModelProvider = new SwitchingProvider<>(singletonComponent, 161);
      this.usageDetailViewModelProvider = new SwitchingProvider<>(singletonComponent, 162);
      this.appointmentIntroViewModelProvider = new SwitchingProvider<>(singletonComponent, 163);
      this.checkupIntroViewModelProvider = new SwitchingProvider<>(singletonComponent, 164);
      this.thankYouViewModelProvider = new SwitchingProvider<>(singletonComponent, 165);
      this.plusPaymentViewModelProvider = new SwitchingProvider<>(singletonComponent, 166);
      this.updateEmailViewModelProvider = new SwitchingProvider<>(singletonComponent, 167);
      this.planPickerViewModelProvider = new SwitchingProvider<>(singletonComponent, 168);
      this.subscriptionHistoryViewModelProvider = new SwitchingProvider<>(singletonComponent, 169);
      this.profileFeedbackViewModelV2Provider = new SwitchingProvider<>(singletonComponent, 170);
      this.profileFeedbackViewModelV1Provider = new SwitchingProvider<>(singletonComponent, 171);
      this.allContextsViewModelProvider = new SwitchingProvider<>(singletonComponent, 172);
      this.providerProfileViewModelV1Provider = new SwitchingProvider<>(singletonComponent, 173);
      this.fitRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 174));
      this.homeAttributionProvider = new SwitchingProvider<>(singletonComponent, 175);
      this.providerProfileViewModelV2Provider = new SwitchingProvider<>(singletonComponent, 176);
      this.allRelationsViewModelProvider = new SwitchingProvider<>(singletonComponent, 177);
      this.providerProfileErrorViewModelProvider = new SwitchingProvider<>(singletonComponent, 178);
      this.searchHomeViewModelProvider = new SwitchingProvider<>(singletonComponent, 179);
      this.vnCallViewModelProvider = new SwitchingProvider<>(singletonComponent, 180);
      this.establishmentSearchViewModelProvider = new SwitchingProvider<>(singletonComponent, 181);
      this.sectionAllCardsViewModelProvider = new SwitchingProvider<>(singletonComponent, 182);
      this.todoHomeViewModelProvider = new SwitchingProvider<>(singletonComponent, 183);
      this.plusViewManagerProvider = new SwitchingProvider<PlusViewManager>(singletonComponent, 184);
      this.priridexLocationUpdatesProvider = DoubleCheck.provider(new SwitchingProvider<PriridexLocationUpdates>(singletonComponent, 185));
      this.logoutHelperProvider = DoubleCheck.provider(new SwitchingProvider<LogoutHelper>(singletonComponent, 186));
      this.serviceabilityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ServiceabilityManager>(singletonComponent, 187));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonComponent, 188));
      this.findAndBookInfoFactoryProvider = DoubleCheck.provider(new SwitchingProvider<FindAndBookInfoFactory>(singletonComponent, 189));
      this.onboardingFactoryProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingFactory>(singletonComponent, 190));
      this.providerProfileNavigatorProvider = new SwitchingProvider<ProviderProfileNavigator>(singletonComponent, 191);
      this.profileECommerceTrackerProvider = new SwitchingProvider<ProfileECommerceTracker>(singletonComponent, 192);
      this.abdmRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.priridex.abdm.network.abha.address.Repository>(singletonComponent, 193));
      this.abdmInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonComponent, 194));
      this.consultNavigatorProvider = new SwitchingProvider<ConsultNavigator>(singletonComponent, 195);
      this.abdmNumberRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.priridex.abdm.network.abha.number.Repository>(singletonComponent, 196));
      this.orderListingApiProvider = DoubleCheck.provider(new SwitchingProvider<OrderListingApi>(singletonComponent, 197));
      this.orderSearchApiProvider = DoubleCheck.provider(new SwitchingProvider<OrderSearchApi>(singletonComponent, 198));
      this.coreClientProvider = new SwitchingProvider<>(singletonComponent, 199);
    }

    @SuppressWarnings("unchecked")
    private void initialize3() {
      this.conversationClientProvider = new SwitchingProvider<>(singletonComponent, 200);
      this.baseConsultRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 201));
      this.videoPlayerSduiApiProvider = DoubleCheck.provider(new SwitchingProvider<VideoPlayerSDUIApi>(singletonComponent, 202));
      this.videoPlayerSduiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonComponent, 203));
    }

    /**
     * Each call builds the ABDM OkHttpClient from scratch. It combines the shared client, the ABDM
     * interceptor and a fresh logging interceptor, and nothing here caches the result. The API
     * itself is created from marketPlaceRetrofitProvider, so changing that field changes the base
     * Retrofit for ABHA calls.
     */
    public static AbhaNumberApi abhaNumberApi(SingletonComponentImpl component) {
      return NetworkModule_Companion_ProvidesAbhaNumberApiFactory.providesAbhaNumberApi(NetworkModule_Companion_ProvidesOkHttpClientForAbdmFactory.providesOkHttpClientForAbdm(component.baseOkHttpClientProvider.get(),
          component.abdmInterceptorProvider.get(),
          NetworkModule_Companion_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor()),
          component.marketPlaceRetrofitProvider.get());
    }

    public static AbdmApi abdmApi(SingletonComponentImpl component) {
      return NetworkModule_Companion_ProvidesAbdmApiFactory.providesAbdmApi(NetworkModule_Companion_ProvidesOkHttpClientForAbdmFactory.providesOkHttpClientForAbdm(component.baseOkHttpClientProvider.get(),
          component.abdmInterceptorProvider.get(),
          NetworkModule_Companion_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor()),
          component.marketPlaceRetrofitProvider.get());
    }

    public static AbandonedCartManager abandonedCartManager(SingletonComponentImpl component) {
      return new AbandonedCartManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
          (PreferenceUtils) component.preferenceUtilsProvider.get(), component.plusRepositoryProvider.get());
    }

    public static AbandonedSearchManager abandonedSearchManager(SingletonComponentImpl component) {
      return new AbandonedSearchManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
          (PreferenceUtils) component.preferenceUtilsProvider.get(), component.plusRepositoryProvider.get());
    }

    /**
     * Unscoped: every call builds a new repository and a new ResourcesUtils. Only the values from
     * the providers can be shared between calls.
     */
    public static ConsultHomeRepository consultHomeRepository(SingletonComponentImpl component) {
      return new ConsultHomeRepository(ConsultModule_ConsultHomeApiServiceFactory.consultHomeApiService(component.consultHomeRetrofitProvider.get()),
          component.accountsRepositoryProvider.get(), component.deviceUtils(), (ConsultPreferences) component.consultPreferencesProvider.get(),
          new ResourcesUtils(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)),
          component.schedulerProvider.get());
    }

    /**
     * The book tracker comes from a raw SwitchingProvider and needs a cast. Every other dependency
     * comes from a typed provider or another helper.
     */
    public static ConsultRepository consultRepository(SingletonComponentImpl component) {
      return new ConsultRepository(ConsultModule_ProvideConsultApiFactory.provideConsultApi(component.consultRetrofitProvider.get()), component.marketPlaceApi(),
          component.accountsRepositoryProvider.get(), (BookTrackerRepository) component.bookTrackerRepositoryProvider.get(), component.plusRepositoryProvider.get(), component.schedulerProvider.get());
    }

    /**
     * A new PaymentUtils is created on every call to this helper.
     */
    public static IPlusNavigator plusNavigator(SingletonComponentImpl component) {
      return PlusModule_ProvidePlusNavigatorFactory.providePlusNavigator(component.plusRepositoryProvider.get(), component.deepLinkRegistryProvider.get(),
          new PaymentUtils(), (ServiceDeskManager) component.serviceDeskManagerProvider.get());
    }

    public static void injectPlusViewManager(SingletonComponentImpl component, PlusViewManager manager) {
      // Field injection with an eager get(). The manager's preferenceUtils is set as soon as this
      // runs.
      manager.preferenceUtils = (PreferenceUtils) component.preferenceUtilsProvider.get();
    }

    /**
     * The component argument is unused. Every call builds a new location request and wraps it in a
     * new settings request.
     */
    public static LocationSettingsRequest locationSettingsRequest(SingletonComponentImpl component) {
      return PriridexLocationModule_ProvideLocationSettingsRequestFactory.provideLocationSettingsRequest(PriridexLocationModule_ProvideLocationRequestFactory.provideLocationRequest());
    }

    /**
     * The local and remote data sources, the repository and the helper are all new on every call.
     * Only the book Retrofit and the preference utilities come from providers.
     */
    public static MyDoctorsHelperImpl myDoctorsHelper(SingletonComponentImpl component) {
      return new MyDoctorsHelperImpl(new MyDoctorRepository(new MyDoctorLocalDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)),
          new MyDoctorRemoteDataSource(component.baseHealthApiRetrofitProvider.get(), (PreferenceUtils) component.preferenceUtilsProvider.get())));
    }

    public static PaymentRepository paymentRepository(SingletonComponentImpl component) {
      return new PaymentRepository(component.paymentsService(), component.accountsRepositoryProvider.get(), component.schedulerProvider.get());
    }

    public static PlusLocalSource plusLocalSource(SingletonComponentImpl component) {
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

    public static ProfileNetworkDelegateImpl profileNetworkDelegate(SingletonComponentImpl component) {
      // preferenceUtilsProvider.get() is called twice, once for AuthHelper and once directly. The
      // two are the same object only if that provider returns one instance.
      return new ProfileNetworkDelegateImpl(new DoctorProfileRepository(component.baseRetrofitProvider.get(), component.consultRetrofitProvider.get(), component.fitRetrofitProvider.get()),
          new AuthHelper((PreferenceUtils) component.preferenceUtilsProvider.get()), (PreferenceUtils) component.preferenceUtilsProvider.get(), component.accountsRepositoryProvider.get());
    }

    /**
     * The IO dispatcher is passed for two separate constructor parameters. Both receive whatever
     * provideIoDispatcher() returns.
     */
    public static ProviderProfileRepository providerProfileRepository(SingletonComponentImpl component) {
      return new ProviderProfileRepository(ProviderProfileModule_ProvideProviderProfileApiFactory.provideProviderProfileApi(component.marketPlaceRetrofitProvider.get()),
          BookBindingModule_ProvideBookApiServiceFactory.provideBookApiService(component.baseHealthApiRetrofitProvider.get()),
          DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
          DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher(), component.accountsRepositoryProvider.get());
    }

    public static ReviewRepository reviewRepository(SingletonComponentImpl component) {
      return new ReviewRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule),
          DoctorReviewProviders_ProvideDoctorReviewServiceFactory.provideDoctorReviewService(component.baseRetrofitProvider.get()),
          component.schedulerProvider.get());
    }

    /**
     * The messaging dependency is wrapped in DoubleCheck.lazy, so building this manager does not
     * resolve it. It is created on first access and then reused.
     */
    public static SalesforceInAppMessagingNotificationManager salesforceInAppMessagingNotificationManager(SingletonComponentImpl component) {
      return new SalesforceInAppMessagingNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
          DispatchersModule_ProvideMainDispatcherFactory.provideMainDispatcher(), DoubleCheck.lazy(component.uiClientProvider));
    }

    public static SettingsClient settingsClient(SingletonComponentImpl component) {
      return PriridexLocationModule_ProvideLocationClientFactory.provideLocationClient(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
    }

    public static TodoRepository todoRepository(SingletonComponentImpl component) {
      return new TodoRepository(TodoModule_ProvideTodoRemoteSourceFactory.provideTodoRemoteSource(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
          TodoModule_ProvideTodoServiceFactory.provideTodoService(component.healthAppRetrofitProvider.get()), (PreferenceUtils) component.preferenceUtilsProvider.get()));
    }

    /**
     * Uses the book Retrofit; changing that field changes the base for these calls.
     */
    public static VnCallHelper vnCallHelper(SingletonComponentImpl component) {
      return new VnCallHelper(component.baseHealthApiRetrofitProvider.get());
    }

    /**
     * Instance helpers below build new objects on every call, like the static helpers above. Only
     * the values taken from provider fields can be shared.
     */
    public final PatientDetailsRepository patientDetailsRepository() {
      return new PatientDetailsRepository(PatientDetailsDependencyModule_ForPatientDetailsFactory.forPatientDetails(baseRetrofitProvider.get()),
          schedulerProvider.get());
    }

    public final PaymentSummaryRepository paymentSummaryRepository() {
      // Uses consultHomeRetrofitProvider, the same Retrofit as ConsultHomeRepository, not
      // consultRetrofitProvider.
      return new PaymentSummaryRepository(ConsultModule_ConsultPaymentSummaryApiServiceFactory.consultPaymentSummaryApiService(consultHomeRetrofitProvider.get()),
          accountsRepositoryProvider.get(), schedulerProvider.get());
    }

    public final PaymentsService paymentsService() {
      return PaymentsModule_ProvidesPaymentsServiceFactory.providesPaymentsService(clientPaymentsRetrofitProvider.get());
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
      return new ProfileFeedbackRepository(FeedbackModule_ProvideFeedbackApiFactory.provideFeedbackApi(marketPlaceRetrofitProvider.get()),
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
          SendbirdModule_ProvideChatApiFactory.provideChatApi(communicatorRetrofitProvider.get()), accountsRepositoryProvider.get(),
          new ChatPreference(ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextModule)),
          new ChatErrorLoggerImpl(), (ConnectionUtils) connectionUtilsProvider.get(), dispatcherProvider.get());
    }

    public final WhatsAppConsentRepository whatsAppConsentRepository() {
      // A new ThreadMangerImpl is created on every call.
      return new WhatsAppConsentRepository(AccountsModule_ProvideWhatsAppConsentApiServiceFactory.provideWhatsAppConsentApiService(baseRetrofitProvider.get()),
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
      receiver.retargetSchedulerHelper = DoubleCheck.lazy(retargetSchedulerHelperProvider);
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
      application._appLifeCycle = DoubleCheck.lazy(appLifeCycleProvider);
      application.appLifeCycleObserver = DoubleCheck.lazy(appLifeCycleObserverProvider);
      application.preferenceUtils = DoubleCheck.lazy(preferenceUtilsProvider);
      application._remoteLogoutHelper = DoubleCheck.lazy(remoteLogoutHelperProvider);
      application._networkUtils = DoubleCheck.lazy(networkUtilsProvider);
      application._homeNavigator = DoubleCheck.lazy(homeNavigatorProvider);
      application._phrHelper = DoubleCheck.lazy(phrHelperProvider);
      application._galleryHelper = DoubleCheck.lazy(galleryHelperProvider);
      application._marketingRepository = DoubleCheck.lazy(marketingRepositoryProvider);
      application._healthDriveLoader = DoubleCheck.lazy(healthDriveLoaderProvider);
      application.firebaseAnalyticsManager = DoubleCheck.lazy(firebaseAnalyticsManagerProvider);
      // Worker factories are keyed by the fully qualified worker class name.
      application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory((Map) ImmutableMap.of("com.priridex.fabric.clientauth.ClientAuthRegistrationWorker",
          clientAuthRegistrationWorkerFactoryProvider, "com.priridex.fabric.module.order.sync.OrderWorker", orderWorkerFactoryProvider,
          "com.priridex.fabric.salesforce.SalesforceAccountUUIDSyncWorker", salesforceAccountUuidSyncWorkerFactoryProvider,
          "com.priridex.fabric.salesforce.SalesforceCredentialSyncWorker", salesforceCredentialSyncWorkerFactoryProvider,
          "com.priridex.feature.chats.sendbird.data.SendbirdConnectionWorker", sendbirdConnectionWorkerFactoryProvider));
      application._phrApplication = DoubleCheck.lazy(phrApplicationProvider);
      application._facebookHelper = DoubleCheck.lazy(facebookHelperProvider);
      application._accountsRepository = DoubleCheck.lazy(accountsRepositoryProvider);
      application.consultPreferences = DoubleCheck.lazy(consultPreferencesProvider);
      application._deeplinkRegistry = DoubleCheck.lazy(deepLinkRegistryProvider);
      application._plusRepository = DoubleCheck.lazy((Provider) plusRepositoryProvider);
      application._appsFlyerConversionListener = DoubleCheck.lazy(appsFlyerConversionListenerProvider);
      application._appsFlyerDeepLinkListener = DoubleCheck.lazy(appsFlyerDeepLinkListenerProvider);
      application._navigationHelper = DoubleCheck.lazy(navigationHelperProvider);
      // This is the only eager get() in this method, so any work that provider does runs during
      // application injection, not on first use.
      application.providerProfileAbTestUtils = (ProviderProfileAbTestUtils) providerProfileAbTestUtilsProvider.get();
      application.googleAnalyticsTracker = DoubleCheck.lazy(trackerProvider);
      application._fcmManager = DoubleCheck.lazy(fcmManagerProvider);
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
      return new ActivityRetainedCBuilder(singletonComponent);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
      // Service components are also built on top of this singleton component.
      return new ServiceCBuilder(singletonComponent);
    }
        public final PhrModule phrModule;
        /**
         * landingPageModule is an instance module. It must be non-null because
         * provideLandingPageApi in case 102 takes it as an argument.
         */
        public final LandingPageModule landingPageModule;
        public SwitchingProvider userProfileHelperProvider;
        public SwitchingProvider supportUtilsProvider;
        public SwitchingProvider firebaseRemoteConfigProvider;
        public SwitchingProvider internalLinkManagerProvider;
        public SwitchingProvider appShortcutHelperProvider;
        public SwitchingProvider searchTrackingRepositoryProvider;
        public Provider<Retrofit> homeRetrofitProvider;
        /**
         * doseRetrofitProvider backs the order, tracking, failure reason, serviceability, split
         * order, prescription upload, listing and search APIs. Case 135 uses
         * consultRetrofitProvider instead, although its factory lives in the same order module.
         */
        public Provider<Retrofit> doseRetrofitProvider;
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
         * The API is built on marketPlaceRetrofitProvider, and the factory method runs on every call,
         * with no caching in this method.
         */
        public final MarketPlaceApi marketPlaceApi() {
            return ConsultModule_ProvideMarketPlaceApiFactory.provideMarketPlaceApi(marketPlaceRetrofitProvider.get());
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
            public final SingletonComponentImpl singletonComponent;
            public final int id;

            /**
             * The id is stored without any check. An id with no matching case only fails when
             * creation is attempted, through the AssertionError in the default branch.
             */
            public SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
                this.singletonComponent = singletonComponent;
                this.id = id;
            }

            // Creates the bindings with ids 100 to 199.
            public final T createForIdFrom100To199() {
                // Every branch returns through an unchecked (T) cast, so a case that returns the
                // wrong type for its id is not caught here. The ClassCastException surfaces where
                // the caller casts the result, as with the (PreferenceUtils) casts throughout.
                SingletonComponentImpl component = singletonComponent;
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
                            Retrofit retrofit = component.homeRetrofitProvider.get();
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
                        return (T) PaymentsModule_PaymentsRetrofit$payments_productionReleaseFactory.paymentsRetrofit$payments_productionRelease(component.baseOkHttpClientProvider.get(),
                                component.gsonConverterFactoryProvider.get());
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
                            // Field drugModificationViewModelProvider receives the provider object after the
                            // DrugModificationsItemViewModel constructor has finished. No
                            // DrugModificationViewModel is built here; building waits until that
                            // provider is asked.
                            model4.drugModificationViewModelProvider = component.drugModificationViewModelProvider;
                            DrugItemViewModel model5 = new DrugItemViewModel();
                            // Same pattern as above: the DrugItemViewModel constructor has already
                            // run when drugViewModelProvider is stored in its field.
                            model5.drugViewModelProvider = component.drugViewModelProvider;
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
                        return (T) OrderRepositoryModule_Companion_ProvideOrderApiFactory.provideOrderApi(component.doseRetrofitProvider.get());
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
                        return (T) OrderRepositoryModule_Companion_ProvideOrderTrackingApiFactory.provideOrderTrackingApi(component.doseRetrofitProvider.get());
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
                        return (T) OrderRepositoryModule_Companion_ProvideFailureReasonsApiFactory.provideFailureReasonsApi(component.doseRetrofitProvider.get());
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
                        return (T) OrderRepositoryModule_Companion_ProvideServiceabilityApiFactory.provideServiceabilityApi(component.doseRetrofitProvider.get());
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
                        return (T) OrderRepositoryModule_Companion_ProvideSplitOrderApiFactory.provideSplitOrderApi(component.doseRetrofitProvider.get());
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
                        return (T) OrderRepositoryModule_Companion_ProvidePrescriptionUploadApiFactory.providePrescriptionUploadApi(component.doseRetrofitProvider.get());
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
                        return (T) NetworkModule_ProvideRetrofitPaymentsFactory.provideRetrofitPayments(component.baseOkHttpClientProvider.get(),
                                component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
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
                            PhonePeApiService service = PhonePeModule_ProvidePhonePeServiceFactory.providePhonePeService(component.clientPaymentsRetrofitProvider.get());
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
                            MyDoctorsHelperImpl impl = SingletonComponentImpl.myDoctorsHelper(component);
                            ProfileNetworkDelegateImpl impl1 = SingletonComponentImpl.profileNetworkDelegate(component);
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
                        return (T) NetworkModule_ProvideFitRetrofitClientFactory.provideFitRetrofitClient(component.baseOkHttpClientProvider.get(),
                                component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
                    case 175:
                        // HomeAttributionRepository is built over PreferenceUtils alone.
                        return (T) new HomeAttributionRepository((PreferenceUtils) component.preferenceUtilsProvider.get());
                    case 176:
                        {
                            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                            PlusRepository repository = component.plusRepositoryProvider.get();
                            MyDoctorsHelperImpl impl = SingletonComponentImpl.myDoctorsHelper(component);
                            ProviderProfileRepository repository1 = SingletonComponentImpl.providerProfileRepository(component);
                            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
                            ProviderProfileViewModelV2 viewModel = ProviderProfileViewModelV2_Factory.newInstance(context,
                                    repository, impl, repository1,
                                    new com.priridex.provider.profile.viewmodel.ErrorViewModel(application),
                                    (ConnectionUtils) component.connectionUtilsProvider.get(), (HomeAttributionRepository) component.homeAttributionProvider.get(),
                                    (SearchTrackingRepository) component.searchTrackingRepositoryProvider.get(), SingletonComponentImpl.profileNetworkDelegate(component),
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
                            Retrofit retrofit = component.marketPlaceRetrofitProvider.get();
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
                            VnCallApiService service = SearchModule_ProviderVnCallApiServiceFactory.providerVnCallApiService(component.baseHealthApiRetrofitProvider.get());
                            // A new ThreadMangerImpl is created for each VnCallRepository.
                            ThreadMangerImpl impl = new ThreadMangerImpl();
                            VnCallRepository repository = new VnCallRepository(service, impl);
                            HomeAttributionRepository repository1 = (HomeAttributionRepository) component.homeAttributionProvider.get();
                            return (T) new VnCallViewModel(utils, repository, repository1);
                        }
                    case 181:
                        {
                            EstablishmentSearchApi api = SearchResultRepositoryModule_ProvideEstablishmentSearchApiFactory.provideEstablishmentSearchApi(component.marketPlaceRetrofitProvider.get());
                            BaseSchedulerProvider provider = component.schedulerProvider.get();
                            EstablishmentSearchRepository repository = new EstablishmentSearchRepository(api, provider);
                            PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
                            ConnectionUtils utils1 = (ConnectionUtils) component.connectionUtilsProvider.get();
                            return (T) new EstablishmentSearchViewModel(repository, utils, utils1);
                        }
                    case 182:
                        {
                            LocationUtils utils = component.locationUtils();
                            SectionAllCardsApi api = SectionAllCardsModule_SingleSectionApiServiceFactory.singleSectionApiService(component.consultHomeRetrofitProvider.get());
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
                            // The logout service is built on logoutRetrofitProvider.
                            AccountsApiService service = AccountsModule_ForLogoutFactory.forLogout(component.logoutRetrofitProvider.get());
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
                        return (T) OrderRepositoryModule_Companion_ProvideListingApiFactory.provideListingApi(component.doseRetrofitProvider.get());
                    case 198:
                        return (T) OrderRepositoryModule_Companion_ProvideSearchApiFactory.provideSearchApi(component.doseRetrofitProvider.get());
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

      // Ids 0-99 are built here, 100-199 in createForIdFrom100To199(), 200-203 in the block below.
      @Override
      public final T get() {
        int id = this.id;
        // Integer division picks the block: 203 / 100 is 2, 150 / 100 is 1 and 63 / 100 is 0. Java
        // division truncates toward zero, so a negative id such as -7 also lands in range 0 and
        // fails only at that block's default.
        int range = id / 100;
        // Every case reads its dependencies through this component. Each .get() below runs that
        // field's provider to completion before the current case continues. A dependency loop
        // between cases would recurse until StackOverflowError.
        SingletonComponentImpl component = singletonComponent;
        if (range != 0) {
          if (range != 1) {
            if (range != 2) {
              // Any id of 300 or more ends here. Ids 204 to 299 pass this check and fail at the
              // inner default instead.
              throw new AssertionError(id);
            }
            Object result;
            switch (id) {
              case 200:
                // The conversation client combines the value of coreClientProvider with a
                // conversation id read through salesforcePreferenceManager(). Case 56 reads the
                // same id for the UI config.
                result = SalesforceModule_ProvideConversationClientFactory.provideConversationClient((CoreClient) component.coreClientProvider.get(),
                    SalesforceModule_ProvideConversationIdFactory.provideConversationId(component.salesforcePreferenceManager()));
                break;
              case 201:
                // Same inputs as case 20 and the other Retrofits built on the base client.
                result = NetworkModule_ProvideBaseConsultRetrofitClientFactory.provideBaseConsultRetrofitClient(component.baseOkHttpClientProvider.get(),
                    component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
                break;
              case 202:
                result = VideoModule_ProvideVideoPlayerSDUIApiFactory.provideVideoPlayerSDUIApi(component.videoPlayerSduiRetrofitProvider.get());
                break;
              case 203:
                // Gson comes straight from the video module rather than from sduiGsonProvider or
                // the converter in case 9, and no OkHttp client is passed in.
                result = VideoModule_ProvideVideoPlayerSDUIRetrofitFactory.provideVideoPlayerSDUIRetrofit(VideoModule_ProvidesGsonFactory.providesGson());
                break;
              default:
                // Reached by ids 204 to 299.
                throw new AssertionError(id);
            }
            // This cast is unchecked because nothing ties T to the id. A provider built with an id
            // that doesn't match its field type returns an object of the wrong class. The
            // ClassCastException then appears where the caller uses the value, not here.
            return (T) result;
          }
          return createForIdFrom100To199();
        }
        Object result;
        switch (id) {
          case 0:
            {
              // One AppLifeCycle runs cases 1, 2 and 3 right now, and case 3 runs case 1 a second
              // time on its own.
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              MarketingRepository repository = (MarketingRepository) component.marketingRepositoryProvider.get();
              AuthenticationHelper helper = (AuthenticationHelper) component.authenticationHelperProvider.get();
              result = new AppLifeCycle(utils, repository, helper);
              break;
            }
          case 1:
            // Most cases read preferenceUtilsProvider, and each of those get() calls re-enters
            // this case.
            result = ApplicationModule_ProvidePreferenceUtilsFactory.providePreferenceUtils(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            break;
          case 2:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              MarketingPreferences preferences = new MarketingPreferences(context);
              // A new MarketingPreferences is wrapped by each MarketingRepository built here.
              result = new MarketingRepository(preferences);
              break;
            }
          case 3:
            {
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              result = new AuthenticationHelper(utils);
              break;
            }
          case 4:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              result = new AppLifeCycleObserver(context);
              break;
            }
          case 5:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              AppLifeCycle cycle = component.appLifeCycleProvider.get();
              AccountsApiService service = AccountsModule_ForLogoutFactory.forLogout(component.logoutRetrofitProvider.get());
              AuthenticationHelper helper = (AuthenticationHelper) component.authenticationHelperProvider.get();
              // The accounts service here comes from the logout Retrofit rather than
              // accountsRetrofitProvider. The accounts Retrofit sits on the base client, whose
              // header interceptor itself depends on this helper.
              result = new RemoteLogoutHelper(context, utils, cycle, service, helper);
              break;
            }
          case 6:
            result = NetworkModule_ProvideLogoutRetrofitClientFactory.provideLogoutRetrofitClient(component.logoutOkHttpClientProvider.get(),
                component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 7:
            // Built from the logging interceptor alone, so logout calls carry none of the header
            // or invocation interceptors that case 21 adds to the base client. Case 22 explains
            // why this must stay so.
            result = NetworkModule_ProvideOkHttpLogoutFactory.provideOkHttpLogout(component.loggingInterceptorProvider.get());
            break;
          case 8:
            result = NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();
            break;
          case 9:
            result = NetworkModule_ProvidesGsonFactoryFactory.providesGsonFactory();
            break;
          case 10:
            result = NetworkModule_ProvidesCallAdapterFactoryFactory.providesCallAdapterFactory();
            break;
          case 11:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              result = new NetworkUtils(context);
              break;
            }
          case 12:
            {
              UserProfileHelper helper = (UserProfileHelper) component.userProfileHelperProvider.get();
              SupportUtils utils = (SupportUtils) component.supportUtilsProvider.get();
              // HomeNavigatorImpl is constructed here and passed through the module method. Its
              // return value is what homeNavigatorProvider yields. RetargetSchedulerHelper (case
              // 57) depends on it.
              result = ApplicationModule_ProvideIHomeNavigatorFactory.provideIHomeNavigator(new HomeNavigatorImpl(helper,
                  utils));
              break;
            }
          case 13:
            {
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              result = new UserProfileHelper(utils);
              break;
            }
          case 14:
            result = new SupportUtils((PreferenceUtils) component.preferenceUtilsProvider.get());
            break;
          case 15:
            // Cases 15 and 17 call through the held phrModule instance, so that field has to be
            // set before either id is used.
            result = PhrModule_ProvidePhrHelperFactory.providePhrHelper(component.phrModule);
            break;
          case 16:
            result = ApplicationModule_ProvideIGalleryHelperFactory.provideIGalleryHelper();
            break;
          case 17:
            result = PhrModule_ProivdeHealthDriveLoaderFactory.proivdeHealthDriveLoader(component.phrModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
            break;
          case 18:
            result = ApplicationModule_ProvideFirebaseAnalyticsManagerFactory.provideFirebaseAnalyticsManager(ApplicationModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));
            break;
          case 19:
            // The factory receives this provider and, through its singletonComponent field, the whole
            // component. Ids 28, 34, 37 and 38 do the same.
            result = new ClientAuthRegistrationWorkerFactory(this);
            break;
          case 20:
            // The Retrofits in cases 20, 26, 39, 68, 78, 79, 89 and 201 take the same three
            // inputs: the base OkHttp client, the Gson converter and the call adapter. They differ
            // only in which module method assembles them. Case 35 swaps in the Moshi converter,
            // and case 95 swaps in the home OkHttp client.
            result = NetworkModule_ProvideRetrofitBaseFactory.provideRetrofitBase(component.baseOkHttpClientProvider.get(), component.gsonConverterFactoryProvider.get(),
                component.callAdapterFactoryProvider.get());
            break;
          case 21:
            // Cases 20, 26, 31, 39, 60, 68, 78, 79, 89, 96, 97 and 201 all read
            // baseOkHttpClientProvider. Its three interceptor inputs therefore reach nearly every
            // network stack in this component.
            result = NetworkModule_ProvideOkHttpBaseFactory.provideOkHttpBase(component.headerInterceptorProvider.get(), component.loggingInterceptorProvider.get(),
                component.invocationInterceptorProvider.get());
            break;
          case 22:
            // The header interceptor needs RemoteLogoutHelper, which reaches the logout Retrofit
            // (case 6) and its OkHttp client (case 7). That client takes only the logging
            // interceptor. Giving it headerInterceptorProvider or the base client would close the
            // loop 22 → 5 → 6 → 7 → 22.
            result = NetworkModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(component.requestHeadersProvider.get(),
                (RemoteLogoutHelper) component.remoteLogoutHelperProvider.get(), (PreferenceUtils) component.preferenceUtilsProvider.get());
            break;
          case 23:
            result = NetworkModule_ProvideRequestHeadersFactory.provideRequestHeaders();
            break;
          case 24:
            result = NetworkModule_ProvideInvocationInterceptorFactory.provideInvocationInterceptor();
            break;
          case 25:
            {
              // This AccountsApiService is built here from the accounts Retrofit. Case 76 builds
              // another one the same way instead of sharing this one.
              AccountsApiService service = NetworkModule_ProvidesAccountServiceFactory.providesAccountService(component.accountsRetrofitProvider.get());
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              AccountsPreferences preferences = new AccountsPreferences(context);
              result = new AccountsRepositoryImpl(service, utils, preferences);
              break;
            }
          case 26:
            result = NetworkModule_ProvideAccountsRetrofitClientFactory.provideAccountsRetrofitClient(component.baseOkHttpClientProvider.get(),
                component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 27:
            result = new DefaultDispatcherProvider();
            break;
          case 28:
            result = new OrderWorkerFactory(this);
            break;
          case 29:
            {
              PlusLocalSource source = SingletonComponentImpl.plusLocalSource(component);
              PlusRemoteSource source1 = PlusDataModule_ProvidesMedicineApiFactory.providesMedicineApi(component.plusRetrofitProvider.get());
              AppExecutors executors = component.appExecutorsProvider.get();
              AccountsRepository repository = component.accountsRepositoryProvider.get();
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              MarketingRepository repository1 = (MarketingRepository) component.marketingRepositoryProvider.get();
              // PlusRepository is read by cases 42, 43, 94, 97 and 98. Its own inputs (accounts,
              // remote config, marketing) must not depend back on any of those, or get() recurses.
              result = new PlusRepository(source, source1, executors, repository, config, repository1);
              break;
            }
          case 30:
            result = PlusDataModule_ProvidePlusDbFactory.providePlusDb(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                component.plusPreferenceUtils());
            break;
          case 31:
            // The Plus client stacks the shared header and logging interceptors, a second header
            // interceptor built from plusPreferenceUtils(), and the base client. It is assembled
            // inline rather than read from a provider field, so no other binding receives this
            // client.
            result = PlusDataModule_ProvidePlusRetrofitClientFactory.providePlusRetrofitClient(PlusDataModule_ProvideOkHttpBase$plus_common_productionReleaseFactory.provideOkHttpBase$plus_common_productionRelease(component.headerInterceptorProvider.get(),
                component.loggingInterceptorProvider.get(),
                PlusDataModule_ProvideHeaderInterceptor$plus_common_productionReleaseFactory.provideHeaderInterceptor$plus_common_productionRelease(component.plusPreferenceUtils()),
                component.baseOkHttpClientProvider.get()), component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 32:
            result = new AppExecutors();
            break;
          case 33:
            result = FirebaseModule_ProvideRemoteConfigFactory.provideRemoteConfig();
            break;
          case 34:
            result = new SalesforceAccountUUIDSyncWorkerFactory(this);
            break;
          case 35:
            result = NetworkModule_ProvideRetrofitHealthAppFactory.provideRetrofitHealthApp(component.baseOkHttpClientProvider.get(),
                component.moshiConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 36:
            // The chain is built inside out: Kotlin JSON adapter factory, then Moshi, then
            // converter factory. Each run of the case calls all three module methods again.
            result = NetworkModule_ProvidesMoshiFactoryFactory.providesMoshiFactory(NetworkModule_ProvideMoshiFactory.provideMoshi(NetworkModule_ProvideKotlinJsonAdapterFactoryFactory.provideKotlinJsonAdapterFactory()));
            break;
          case 37:
            result = new SalesforceCredentialSyncWorkerFactory(this);
            break;
          case 38:
            result = new SendbirdConnectionWorkerFactory(this);
            break;
          case 39:
            result = NetworkModule_ProvideRetrofitCommunicatorFactory.provideRetrofitCommunicator(component.baseOkHttpClientProvider.get(),
                component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 40:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              result = new ConnectionUtils(context);
              break;
            }
          case 41:
            {
              InternalLinkManager manager = (InternalLinkManager) component.internalLinkManagerProvider.get();
              PhrDeepLinkHandler handler = new PhrDeepLinkHandler(manager);
              PhrApplication application = new PhrApplication(handler);
              // The registry is assigned after construction, so PhrApplication's constructor
              // cannot rely on it. DeepLinkRegistry (case 47) needs InternalLinkManager, and
              // InternalLinkManager (case 42) takes no registry, which keeps the chain free of
              // loops.
              application.deepLinkRegistry = component.deepLinkRegistryProvider.get();
              result = application;
              break;
            }
          case 42:
            result = new InternalLinkManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (ConsultAbTestUtils) component.consultAbTestUtilsProvider.get(), (BookAbTestUtils) component.bookAbTestUtilsProvider.get(), component.plusRepositoryProvider.get(),
                (ServiceDeskManager) component.serviceDeskManagerProvider.get(), (ProviderProfileAbTestUtils) component.providerProfileAbTestUtilsProvider.get());
            break;
          // InternalLinkManager is read by cases 41, 47, 94 and 98. None of the inputs listed here
          // may depend on DeepLinkRegistry or on those consumers.
          case 43:
            {
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              BookAbTestUtils utils = (BookAbTestUtils) component.bookAbTestUtilsProvider.get();
              IPlusRepository repository = component.plusRepositoryProvider.get();
              // ConsultAbTestUtils reads bookAbTestUtilsProvider, and case 44 needs only remote
              // config, so the two do not loop.
              result = new ConsultAbTestUtils(config, utils, repository);
              break;
            }
          case 44:
            {
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              result = new BookAbTestUtils(config);
              break;
            }
          case 45:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              result = new ServiceDeskManagerImp(context);
              break;
            }
          case 46:
            {
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              result = new ProviderProfileAbTestUtils(config, context);
              break;
            }
          case 47:
            {
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              FirebaseAnalyticsManager manager = (FirebaseAnalyticsManager) component.firebaseAnalyticsManagerProvider.get();
              DeepLinkAnalytics analytics = new DeepLinkAnalytics(manager);
              // A new DeepLinkAnalytics and DeferredDeeplinkHelper are created for each registry
              // built here. NavigationHelper (case 53) builds its own DeepLinkAnalytics over the
              // same analytics provider.
              DeferredDeeplinkHelper helper = new DeferredDeeplinkHelper();
              InternalLinkManager manager1 = (InternalLinkManager) component.internalLinkManagerProvider.get();
              result = new DeepLinkRegistry(utils, analytics, helper, manager1);
              break;
            }
          case 48:
            {
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
              result = new FacebookHelper(application);
              break;
            }
          case 49:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              result = new ConsultPreferences(context);
              break;
            }
          case 50:
            {
              MarketingRepository repository = (MarketingRepository) component.marketingRepositoryProvider.get();
              DeepLinkRegistry registry = component.deepLinkRegistryProvider.get();
              FirebaseAnalyticsManager manager = (FirebaseAnalyticsManager) component.firebaseAnalyticsManagerProvider.get();
              ConversionUtils utils = component.conversionUtilsProvider.get();
              result = new PriridexAppsFlyerConversionListener(repository, registry, manager, utils);
              break;
            }
          case 51:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              ResourcesUtils utils = new ResourcesUtils(context);
              result = new ConversionUtils(utils);
              break;
            }
          case 52:
            {
              AccountsRepository repository = component.accountsRepositoryProvider.get();
              DeepLinkRegistry registry = component.deepLinkRegistryProvider.get();
              result = new PriridexAppsFlyerDeepLinkListener(repository, registry);
              break;
            }
          case 53:
            {
              DeepLinkRegistry registry = component.deepLinkRegistryProvider.get();
              AccountsRepository repository = component.accountsRepositoryProvider.get();
              FirebaseAnalyticsManager manager = (FirebaseAnalyticsManager) component.firebaseAnalyticsManagerProvider.get();
              DeepLinkAnalytics analytics = new DeepLinkAnalytics(manager);
              result = new NavigationHelper(registry, repository, analytics);
              break;
            }
          case 54:
            result = ApplicationModule_ProvideGoogleAnalyticsTrackerFactory.provideGoogleAnalyticsTracker(ApplicationModule_ProvideGoogleAnalyticsFactory.provideGoogleAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));
            break;
          case 55:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              SalesforceInAppMessagingNotificationManager manager = SingletonComponentImpl.salesforceInAppMessagingNotificationManager(component);
              result = new FcmManager(context, manager);
              break;
            }
          case 56:
            // salesforcePreferenceManager() is called twice, once for the conversation id and once
            // for the core config.
            result = SalesforceModule_ProvideUiClientFactory.provideUiClient(SalesforceModule_ProvideUiConfigFactory.provideUiConfig(SalesforceModule_ProvideConversationIdFactory.provideConversationId(component.salesforcePreferenceManager()),
                SalesforceModule_ProvideCoreConfigFactory.provideCoreConfig(component.salesforcePreferenceManager())));
            break;
          case 57:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              HomeNavigator navigator = (HomeNavigator) component.homeNavigatorProvider.get();
              result = new RetargetSchedulerHelper(context, navigator);
              break;
            }
          case 58:
            result = SduiModule_ProvidesSduiApiFactory.providesSduiApi(component.sduiRetrofitProvider.get());
            break;
          case 59:
            // The converter argument is fed the value of sduiGsonProvider. The call adapter comes
            // from the SDUI module, not from callAdapterFactoryProvider.
            result = SduiModule_ProvideRetrofitFactory.provideRetrofit(component.sduiOkHttpClientProvider.get(),
                SduiModule_ProvidesMoshiFactoryFactory.providesMoshiFactory(component.sduiGsonProvider.get()),
                SduiModule_ProvidesCallAdapterFactoryFactory.providesCallAdapterFactory());
            break;
          case 60:
            result = SduiModule_ProvideOkHttpFactory.provideOkHttp(component.baseOkHttpClientProvider.get());
            break;
          case 61:
            result = SduiModule_ProvideGsonFactory.provideGson();
            break;
          case 62:
            result = ApplicationModule_ProvideAppShortcutUtilsFactory.provideAppShortcutUtils(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                (PreferenceUtils) component.preferenceUtilsProvider.get(), component.diagnosticsUtils());
            break;
          case 63:
            {
              // Each ViewModel class maps to its provider, not to an instance. Building the map
              // constructs no ViewModel; one is built only when a provider taken from it is
              // called, and every such call runs its case again. The 77 matches the number of put
              // calls and only sizes the builder. build() throws IllegalArgumentException on a
              // repeated key, so each class may appear once. The two ErrorViewModel classes are
              // written fully qualified because they share a simple name.
              result = ApplicationModule_ProvideViewModelFactoryFactory.provideViewModelFactory((Map) ImmutableMap.builderWithExpectedSize(77)
                  .put(WhatsAppConsentViewModel.class, component.whatsAppConsentViewModelProvider).put(AllReviewsViewModel.class, component.allReviewsViewModelProvider)
                  .put(CheckInViewModel.class, component.checkInViewModelProvider).put(OnBoardingActivityViewModel.class, component.onBoardingActivityViewModelProvider)
                  .put(VerifyOTPFragmentViewModel.class, component.verifyOTPFragmentViewModelProvider)
                  .put(MobileLoginFragmentViewModel.class, component.mobileLoginFragmentViewModelProvider)
                  .put(UserNameFragmentViewModel.class, component.userNameFragmentViewModelProvider)
                  .put(BoardingContainerFragmentViewModel.class, component.boardingContainerFragmentViewModelProvider)
                  .put(TroubleSigningInFragmentViewModel.class, component.troubleSigningInFragmentViewModelProvider)
                  .put(InstallAttributesViewModel.class, component.installAttributesViewModelProvider)
                  .put(ChatDetailsLauncherViewModel.class, component.chatDetailsLauncherViewModelProvider)
                  .put(ChatFragmentViewModel.class, component.chatFragmentViewModelProvider).put(DynamicOptionsViewModel.class, component.dynamicOptionsViewModelProvider)
                  .put(PaymentSummaryViewModel.class, component.paymentSummaryViewModelProvider)
                  .put(MessageActivityViewModel.class, component.messageActivityViewModelProvider)
                  .put(SendbirdActivityViewModel.class, component.sendbirdActivityViewModelProvider).put(ConsultHomeViewModel.class, component.consultHomeViewModelProvider)
                  .put(ConsultSearchViewModel.class, component.consultSearchViewModelProvider)
                  .put(ConsultPaymentSummaryViewModel.class, component.consultPaymentSummaryViewModelProvider).put(DxWebViewModel.class, component.dxWebViewModelProvider)
                  .put(MainViewModel.class, component.mainViewModelProvider).put(MainActivityViewModel.class, component.mainActivityViewModelProvider)
                  .put(DialogGenericVM.class, component.dialogGenericVMProvider).put(LandingPageViewModel.class, component.landingPageViewModelProvider)
                  .put(LazyPayViewModel.class, component.lazyPayViewModelProvider).put(LocationPromptViewModel.class, component.locationPromptViewModelProvider)
                  .put(OrderTrackViewModelOld.class, component.orderTrackViewModelOldProvider).put(OrderTrackingViewModel.class, component.orderTrackingViewModelProvider)
                  .put(com.priridex.fabric.module.order.WebViewViewModel.class, component.orderWebViewViewModelProvider)
                  .put(VerificationFailureViewModel.class, component.verificationFailureViewModelProvider).put(PlacesViewModel.class, component.placesViewModelProvider)
                  .put(DeliveryOptionsViewModel.class, component.deliveryOptionsViewModelProvider).put(ShipmentInfoViewModel.class, component.shipmentInfoViewModelProvider)
                  .put(SubstitutesViewModel.class, component.substitutesViewModelProvider)
                  .put(PrescriptionUploadViewModel.class, component.prescriptionUploadViewModelProvider)
                  .put(PrescriptionDataViewModel.class, component.prescriptionDataViewModelProvider)
                  .put(PatientDetailsViewModel.class, component.patientDetailsViewModelProvider)
                  .put(com.priridex.fabric.doctor.viewmodel.ErrorViewModel.class, component.doctorErrorViewModelProvider)
                  .put(BookPaymentSummaryViewModel.class, component.bookPaymentSummaryViewModelProvider)
                  .put(BookPaymentSummaryV4ViewModel.class, component.bookPaymentSummaryV4ViewModelProvider)
                  .put(BookCheckoutToolbarViewModel.class, component.bookCheckoutToolbarViewModelProvider)
                  .put(ChangePatientSectionViewModel.class, component.changePatientSectionViewModelProvider)
                  .put(ConfirmAppointmentSectionViewModel.class, component.confirmAppointmentSectionViewModelProvider)
                  .put(CouponListViewModel.class, component.couponListViewModelProvider).put(BpsV4CouponListViewModel.class, component.bpsV4CouponListViewModelProvider)
                  .put(ExistingAppointmentViewModel.class, component.existingAppointmentViewModelProvider)
                  .put(PaymentOptionsViewModel.class, component.paymentOptionsViewModelProvider).put(HealthCashViewModel.class, component.healthCashViewModelProvider)
                  .put(PhonePeViewModel.class, component.phonePeViewModelProvider).put(PaytmViewModel.class, component.paytmViewModelProvider)
                  .put(PlusWebViewModel.class, component.plusWebViewModelProvider).put(PlusHomeViewModel.class, component.plusHomeViewModelProvider)
                  .put(PlusInitViewModel.class, component.plusInitViewModelProvider).put(MemberHomeViewModel.class, component.memberHomeViewModelProvider)
                  .put(NewMemberHomeViewModel.class, component.newMemberHomeViewModelProvider).put(AddMemberViewModel.class, component.addMemberViewModelProvider)
                  .put(UsageHomeViewModel.class, component.usageHomeViewModelProvider).put(UsageDetailViewModel.class, component.usageDetailViewModelProvider)
                  .put(AppointmentIntroViewModel.class, component.appointmentIntroViewModelProvider).put(CheckupIntroViewModel.class, component.checkupIntroViewModelProvider)
                  .put(ThankYouViewModel.class, component.thankYouViewModelProvider).put(PlusPaymentViewModel.class, component.plusPaymentViewModelProvider)
                  .put(UpdateEmailViewModel.class, component.updateEmailViewModelProvider).put(PlanPickerViewModel.class, component.planPickerViewModelProvider)
                  .put(SubscriptionHistoryViewModel.class, component.subscriptionHistoryViewModelProvider)
                  .put(ProfileFeedbackViewModelV2.class, component.profileFeedbackViewModelV2Provider)
                  .put(ProfileFeedbackViewModelV1.class, component.profileFeedbackViewModelV1Provider).put(AllContextsViewModel.class, component.allContextsViewModelProvider)
                  .put(ProviderProfileViewModelV1.class, component.providerProfileViewModelV1Provider)
                  .put(ProviderProfileViewModelV2.class, component.providerProfileViewModelV2Provider)
                  .put(AllRelationsViewModel.class, component.allRelationsViewModelProvider)
                  .put(com.priridex.provider.profile.viewmodel.ErrorViewModel.class, component.providerProfileErrorViewModelProvider)
                  .put(SearchHomeViewModel.class, component.searchHomeViewModelProvider).put(VnCallViewModel.class, component.vnCallViewModelProvider)
                  .put(EstablishmentSearchViewModel.class, component.establishmentSearchViewModelProvider)
                  .put(SectionAllCardsViewModel.class, component.sectionAllCardsViewModelProvider).put(TodoHomeViewModel.class, component.todoHomeViewModelProvider)
                  .build());
              break;
            }
          case 64:
            {
              AccountsRepository repository = component.accountsRepositoryProvider.get();
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              WhatsAppConsentRepository repository1 = component.whatsAppConsentRepository();
              result = new WhatsAppConsentViewModel(repository, config, repository1);
              break;
            }
          case 65:
            {
              ReviewRepository repository = SingletonComponentImpl.reviewRepository(component);
              ConnectionUtils utils = (ConnectionUtils) component.connectionUtilsProvider.get();
              result = new AllReviewsViewModel(repository, utils);
              break;
            }
          case 66:
            result = new SchedulerProvider();
            break;
          case 67:
            {
              BookApiService service = BookBindingModule_ProvideBookApiServiceFactory.provideBookApiService(component.baseHealthApiRetrofitProvider.get());
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              // A fresh ThreadMangerImpl and CheckInRepository come with each CheckInViewModel, so
              // two view models built here share neither.
              ThreadMangerImpl impl = new ThreadMangerImpl();
              CheckInRepository repository = new CheckInRepository(service, utils, impl);
              result = new CheckInViewModel(repository);
              break;
            }
          case 68:
            result = NetworkModule_ProvideRetrofitBaseHealthApiFactory.provideRetrofitBaseHealthApi(component.baseOkHttpClientProvider.get(),
                component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 69:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              OnBoardingUtils utils = (OnBoardingUtils) component.onBoardingUtilsProvider.get();
              PreferenceUtils utils1 = (PreferenceUtils) component.preferenceUtilsProvider.get();
              result = new OnBoardingActivityViewModel(context, utils, utils1);
              break;
            }
          case 70:
            {
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              result = new OnBoardingUtils(utils);
              break;
            }
          case 71:
            {
              // accountHelper() is called once per use. One result is wrapped in VerifyOtpHelper
              // and the other is passed directly. Case 72 does the same in the opposite order.
              AccountHelper helper = component.accountHelper();
              VerifyOtpHelper helper1 = new VerifyOtpHelper(helper);
              AccountHelper helper2 = component.accountHelper();
              result = new VerifyOTPFragmentViewModel(helper1, helper2);
              break;
            }
          case 72:
            {
              AccountHelper helper = component.accountHelper();
              AccountHelper helper1 = component.accountHelper();
              VerifyOtpHelper helper2 = new VerifyOtpHelper(helper1);
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              ResourcesUtils utils1 = new ResourcesUtils(context);
              result = new MobileLoginFragmentViewModel(helper, helper2, utils, utils1);
              break;
            }
          case 73:
            {
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              AccountHelper helper = component.accountHelper();
              result = new UserNameFragmentViewModel(utils, helper);
              break;
            }
          case 74:
            {
              AccountsRepository repository = component.accountsRepositoryProvider.get();
              BackupHelper helper = new BackupHelper(repository);
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              result = new BoardingContainerFragmentViewModel(helper, utils);
              break;
            }
          case 75:
            result = new TroubleSigningInFragmentViewModel();
            break;
          case 76:
            {
              MarketingRepository repository = (MarketingRepository) component.marketingRepositoryProvider.get();
              // This is a second AccountsApiService built from the accounts Retrofit, apart from
              // the one case 25 gives AccountsRepositoryImpl. AccountsApiRepository pairs it with
              // the scheduler provider from case 66.
              AccountsApiService service = NetworkModule_ProvidesAccountServiceFactory.providesAccountService(component.accountsRetrofitProvider.get());
              BaseSchedulerProvider provider = component.schedulerProvider.get();
              AccountsApiRepository repository1 = new AccountsApiRepository(service, provider);
              ConversionUtils utils = component.conversionUtilsProvider.get();
              result = new InstallAttributesViewModel(repository, repository1, utils);
              break;
            }
          case 77:
            {
              ConsultRepository repository = SingletonComponentImpl.consultRepository(component);
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
              ChatPreference preference = new ChatPreference(application);
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              // A ChatErrorLoggerImpl is created for each view model, and case 87 makes its own.
              ChatErrorLoggerImpl impl = new ChatErrorLoggerImpl();
              result = new ChatDetailsLauncherViewModel(repository, preference, utils, impl);
              break;
            }
          case 78:
            result = NetworkModule_ProvideConsultRetrofitClientFactory.provideConsultRetrofitClient(component.baseOkHttpClientProvider.get(),
                component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 79:
            result = NetworkModule_ProvideMarketPlaceRetrofitClientFactory.provideMarketPlaceRetrofitClient(component.baseOkHttpClientProvider.get(),
                component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 80:
            {
              MarketingRepository repository = (MarketingRepository) component.marketingRepositoryProvider.get();
              SearchTrackingRepository repository1 = (SearchTrackingRepository) component.searchTrackingRepositoryProvider.get();
              result = new BookTrackerRepository(repository, repository1);
              break;
            }
          case 81:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              SearchTrackingPreferences preferences = new SearchTrackingPreferences(context);
              result = new SearchTrackingRepository(preferences);
              break;
            }
          case 82:
            {
              ConsultRepository repository = SingletonComponentImpl.consultRepository(component);
              result = new ChatFragmentViewModel(repository);
              break;
            }
          case 83:
            {
              ConnectionUtils utils = (ConnectionUtils) component.connectionUtilsProvider.get();
              DynamicOptionsService service = DynamicOptionsRepositoryModule_ProvideDynamicOptionsServiceFactory.provideDynamicOptionsService(component.marketPlaceRetrofitProvider.get());
              PreferenceUtils utils1 = (PreferenceUtils) component.preferenceUtilsProvider.get();
              DynamicOptionsRepository repository = new DynamicOptionsRepository(service, utils1);
              result = new DynamicOptionsViewModel(utils, repository);
              break;
            }
          case 84:
            {
              ConsultRepository repository = SingletonComponentImpl.consultRepository(component);
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              result = new PaymentSummaryViewModel(repository, utils);
              break;
            }
          case 85:
            {
              ConsultRepository repository = SingletonComponentImpl.consultRepository(component);
              TimeSlotsRepository repository1 = (TimeSlotsRepository) component.timeSlotsRepositoryProvider.get();
              result = new MessageActivityViewModel(repository, repository1);
              break;
            }
          case 86:
            {
              BookApiService service = BookBindingModule_ProvideBookApiServiceFactory.provideBookApiService(component.baseHealthApiRetrofitProvider.get());
              ProviderProfileApi api = ProviderProfileModule_ProvideProviderProfileApiFactory.provideProviderProfileApi(component.marketPlaceRetrofitProvider.get());
              BaseSchedulerProvider provider = component.schedulerProvider.get();
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              // TimeSlotsRepository spans two Retrofits. BookApiService comes from the base health
              // API client and ProviderProfileApi from the marketplace client.
              result = new TimeSlotsRepository(service, api, provider, utils);
              break;
            }
          case 87:
            {
              ConsultRepository repository = SingletonComponentImpl.consultRepository(component);
              TimeSlotsRepository repository1 = (TimeSlotsRepository) component.timeSlotsRepositoryProvider.get();
              ChatErrorLoggerImpl impl = new ChatErrorLoggerImpl();
              result = new SendbirdActivityViewModel(repository, repository1, impl);
              break;
            }
          case 88:
            {
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
              ConsultHomeRepository repository = SingletonComponentImpl.consultHomeRepository(component);
              LocationUtils utils = component.locationUtils();
              ConsultHomeUtils utils1 = (ConsultHomeUtils) component.consultHomeUtilsProvider.get();
              AccountsRepository repository1 = component.accountsRepositoryProvider.get();
              result = new ConsultHomeViewModel(application, repository, utils, utils1, repository1);
              break;
            }
          case 89:
            result = NetworkModule_ProvideRetrofitTodoFactory.provideRetrofitTodo(component.baseOkHttpClientProvider.get(), component.gsonConverterFactoryProvider.get(),
                component.callAdapterFactoryProvider.get());
            break;
          case 90:
            {
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              result = new ConsultHomeUtils(config, utils);
              break;
            }
          case 91:
            {
              ConsultHomeRepository repository = SingletonComponentImpl.consultHomeRepository(component);
              result = new ConsultSearchViewModel(repository);
              break;
            }
          case 92:
            {
              PaymentSummaryRepository repository = component.paymentSummaryRepository();
              DeviceUtils utils = component.deviceUtils();
              AccountsRepository repository1 = component.accountsRepositoryProvider.get();
              MarketingRepository repository2 = (MarketingRepository) component.marketingRepositoryProvider.get();
              BookTrackerRepository repository3 = (BookTrackerRepository) component.bookTrackerRepositoryProvider.get();
              PreferenceUtils utils1 = (PreferenceUtils) component.preferenceUtilsProvider.get();
              RetargetSchedulerHelper helper = (RetargetSchedulerHelper) component.retargetSchedulerHelperProvider.get();
              ConsultAbTestUtils utils2 = (ConsultAbTestUtils) component.consultAbTestUtilsProvider.get();
              UserProfileNavigatorImpl impl = new UserProfileNavigatorImpl();
              result = new ConsultPaymentSummaryViewModel(repository, utils, repository1, repository2,
                  repository3, utils1, helper, utils2, impl);
              break;
            }
          case 93:
            {
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              DiagnosticsUtils utils1 = component.diagnosticsUtils();
              result = new DxWebViewModel(utils, utils1);
              break;
            }
          case 94:
            {
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
              HomeV2Api api = HomeV2Module_ProvideHomeV2ApiFactory.provideHomeV2Api(component.homeRetrofitProvider.get());
              BaseSchedulerProvider provider = component.schedulerProvider.get();
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              MarketingRepository repository = (MarketingRepository) component.marketingRepositoryProvider.get();
              // HomeV2Repository uses the home Retrofit (case 95), which sits on the home OkHttp
              // client (case 96). The offers and referral services below both come from
              // doseRetrofitProvider instead.
              HomeV2Repository repository1 = new HomeV2Repository(context, api, provider, utils,
                  repository);
              OffersService service = HomeV2Module_ProvideOffersApiFactory.provideOffersApi(component.doseRetrofitProvider.get());
              ReferralService service1 = HomeV2Module_ProvideWalletApiFactory.provideWalletApi(component.doseRetrofitProvider.get());
              // Each PreferenceUtils argument here comes from its own get() call, so case 1 runs
              // once each for utils, utils1 and utils2.
              PreferenceUtils utils1 = (PreferenceUtils) component.preferenceUtilsProvider.get();
              com.priridex.fabric.shortcuts.OffersRepository repository2 = new com.priridex.fabric.shortcuts.OffersRepository(service, service1, utils1);
              PreferenceUtils utils2 = (PreferenceUtils) component.preferenceUtilsProvider.get();
              ConnectionUtils utils3 = (ConnectionUtils) component.connectionUtilsProvider.get();
              InternalLinkManager manager = (InternalLinkManager) component.internalLinkManagerProvider.get();
              PlusRepository repository3 = component.plusRepositoryProvider.get();
              result = new MainViewModel(application, repository1, repository2, utils2, utils3, manager,
                  repository3);
              break;
            }
          case 95:
            result = NetworkModule_ProvideRetrofitHomeFactory.provideRetrofitHome(component.homeOkHttpClientProvider.get(), component.gsonConverterFactoryProvider.get(),
                component.callAdapterFactoryProvider.get());
            break;
          case 96:
            result = NetworkModule_ProvideOkHttpHomeFactory.provideOkHttpHome(component.headerInterceptorProvider.get(), component.loggingInterceptorProvider.get(),
                component.baseOkHttpClientProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));
            break;
          case 97:
            // The dose client adds a header interceptor built from the Plus repository. Asking for
            // doseRetrofitProvider therefore also runs case 29 and everything PlusRepository
            // needs.
            result = OrderRepositoryModule_Companion_ProvideRetrofitDoseFactory.provideRetrofitDose(OrderRepositoryModule_Companion_ProvideOkHttpBaseFactory.provideOkHttpBase(component.headerInterceptorProvider.get(),
                component.loggingInterceptorProvider.get(),
                OrderRepositoryModule_Companion_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(component.plusRepositoryProvider.get()),
                component.baseOkHttpClientProvider.get()), component.gsonConverterFactoryProvider.get(), component.callAdapterFactoryProvider.get());
            break;
          case 98:
            {
              Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule);
              PreferenceUtils utils = (PreferenceUtils) component.preferenceUtilsProvider.get();
              IPlusRepository repository = component.plusRepositoryProvider.get();
              InternalLinkManager manager = (InternalLinkManager) component.internalLinkManagerProvider.get();
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              OrderUtils utils1 = new OrderUtils(config);
              DiagnosticsUtils utils2 = component.diagnosticsUtils();
              AbdmAbTestUtils utils3 = (AbdmAbTestUtils) component.abdmAbTestUtilsProvider.get();
              // NavItemsHelper is assembled from a new OrderUtils over remote config,
              // diagnosticsUtils() and the Abdm test utils. It has no provider field of its own,
              // so it is rebuilt for each MainActivityViewModel.
              NavItemsHelper helper = new NavItemsHelper(utils1, utils2, utils3);
              result = new MainActivityViewModel(application, utils, repository, manager, helper);
              break;
            }
          case 99:
            {
              FirebaseRemoteConfig config = (FirebaseRemoteConfig) component.firebaseRemoteConfigProvider.get();
              result = new AbdmAbTestUtils(config);
              break;
            }
          // Every id from 0 to 99 has a case, so only a negative id arrives here.
          default:
            throw new AssertionError(id);
        }
        return (T) result;
      }
         }
    public Provider<AppExecutors> appExecutorsProvider;
    public Provider<Converter.Factory> moshiConverterFactoryProvider;
    public SwitchingProvider bookAbTestUtilsProvider;
    public SwitchingProvider consultAbTestUtilsProvider;
    public Provider<ConversionUtils> conversionUtilsProvider;
    public Provider<OkHttpClient> sduiOkHttpClientProvider;
    public Provider<Gson> sduiGsonProvider;
    public Provider<Retrofit> sduiRetrofitProvider;
    public SwitchingProvider whatsAppConsentViewModelProvider;
    public SwitchingProvider allReviewsViewModelProvider;
    public SwitchingProvider checkInViewModelProvider;
    public SwitchingProvider onBoardingUtilsProvider;
    public SwitchingProvider onBoardingActivityViewModelProvider;
    public SwitchingProvider verifyOTPFragmentViewModelProvider;
    public SwitchingProvider mobileLoginFragmentViewModelProvider;
    public SwitchingProvider userNameFragmentViewModelProvider;
    public SwitchingProvider boardingContainerFragmentViewModelProvider;
    public SwitchingProvider troubleSigningInFragmentViewModelProvider;
    public SwitchingProvider installAttributesViewModelProvider;
    public SwitchingProvider chatDetailsLauncherViewModelProvider;
    public SwitchingProvider chatFragmentViewModelProvider;
    public SwitchingProvider dynamicOptionsViewModelProvider;
    public SwitchingProvider paymentSummaryViewModelProvider;
    public SwitchingProvider timeSlotsRepositoryProvider;
    public SwitchingProvider messageActivityViewModelProvider;
    public SwitchingProvider sendbirdActivityViewModelProvider;
    public SwitchingProvider consultHomeUtilsProvider;
    public SwitchingProvider consultHomeViewModelProvider;
    public SwitchingProvider consultSearchViewModelProvider;
    public SwitchingProvider consultPaymentSummaryViewModelProvider;
    public SwitchingProvider dxWebViewModelProvider;
    public Provider<OkHttpClient> homeOkHttpClientProvider;
    public SwitchingProvider mainViewModelProvider;
    public SwitchingProvider abdmAbTestUtilsProvider;
    public SwitchingProvider mainActivityViewModelProvider;
    public SwitchingProvider dialogGenericVMProvider;
    public SwitchingProvider landingPageViewModelProvider;
    public SwitchingProvider lazyPayViewModelProvider;
    public SwitchingProvider locationPromptViewModelProvider;
    public SwitchingProvider orderTrackViewModelOldProvider;
    public SwitchingProvider orderTrackingViewModelProvider;
    public SwitchingProvider orderWebViewViewModelProvider;
    public SwitchingProvider verificationFailureViewModelProvider;
    public SwitchingProvider placesViewModelProvider;
    public SwitchingProvider deliveryOptionsViewModelProvider;
    public SwitchingProvider shipmentInfoViewModelProvider;
    public SwitchingProvider substitutesViewModelProvider;
    public SwitchingProvider prescriptionUploadViewModelProvider;
    public SwitchingProvider prescriptionDataViewModelProvider;
    public SwitchingProvider patientDetailsViewModelProvider;
    public SwitchingProvider doctorErrorViewModelProvider;
    public SwitchingProvider bookPaymentSummaryViewModelProvider;
    public SwitchingProvider bookPaymentSummaryV4ViewModelProvider;
    public SwitchingProvider bookCheckoutToolbarViewModelProvider;
    public SwitchingProvider changePatientSectionViewModelProvider;
    public SwitchingProvider confirmAppointmentSectionViewModelProvider;
    public SwitchingProvider couponListViewModelProvider;
    public SwitchingProvider bpsV4CouponListViewModelProvider;
    public SwitchingProvider existingAppointmentViewModelProvider;
    public SwitchingProvider paymentOptionsViewModelProvider;
    public SwitchingProvider healthCashViewModelProvider;
    public SwitchingProvider phonePeViewModelProvider;
    public SwitchingProvider paytmViewModelProvider;
    public SwitchingProvider plusWebViewModelProvider;
    public SwitchingProvider plusHomeViewModelProvider;
    public SwitchingProvider plusInitViewModelProvider;
    public SwitchingProvider memberHomeViewModelProvider;
    public SwitchingProvider newMemberHomeViewModelProvider;
    public SwitchingProvider addMemberViewModelProvider;
    public SwitchingProvider usageHomeViewModelProvider;
    public SwitchingProvider usageDetailViewModelProvider;
    public SwitchingProvider appointmentIntroViewModelProvider;
    public SwitchingProvider checkupIntroViewModelProvider;
    public SwitchingProvider thankYouViewModelProvider;
    public SwitchingProvider plusPaymentViewModelProvider;
    public SwitchingProvider updateEmailViewModelProvider;
    public SwitchingProvider planPickerViewModelProvider;
    public SwitchingProvider subscriptionHistoryViewModelProvider;
    public SwitchingProvider profileFeedbackViewModelV2Provider;
    public SwitchingProvider profileFeedbackViewModelV1Provider;
    public SwitchingProvider allContextsViewModelProvider;
    public SwitchingProvider providerProfileViewModelV1Provider;
    public SwitchingProvider providerProfileViewModelV2Provider;
    public SwitchingProvider allRelationsViewModelProvider;
    public SwitchingProvider providerProfileErrorViewModelProvider;
    public SwitchingProvider searchHomeViewModelProvider;
    public SwitchingProvider vnCallViewModelProvider;
    public SwitchingProvider establishmentSearchViewModelProvider;
    public SwitchingProvider sectionAllCardsViewModelProvider;
    public SwitchingProvider todoHomeViewModelProvider;
    public SwitchingProvider coreClientProvider;
    public Provider<Retrofit> videoPlayerSduiRetrofitProvider;
  }
}
