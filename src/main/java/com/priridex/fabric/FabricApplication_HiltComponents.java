/*
 * Declares the Dagger component tree through which Hilt injects this app's Android classes.
 * SingletonC is the root. Each @dagger.Module at the bottom names one child in its subcomponents
 * attribute, and that child hangs under whichever component lists the module. The resulting chain
 * runs from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. A
 * class can be injected only by the component that implements its injector interface, and it sees
 * bindings from that component and its ancestors, never from siblings or children. Creating a
 * ViewModel crosses three components: keys come from ActivityRetainedC, the request enters through
 * ActivityC or FragmentC, and the instance is built in ViewModelC.
 */
package com.priridex.fabric;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.zenvania.droid.plus.common.di.PlusCommonActivityBinding;
import com.zenvania.droid.plus.common.di.PlusDataModule;
import com.zenvania.droid.plus.common.view.PlusCommonActivity_GeneratedInjector;
import com.zenvania.droid.plus.common.view.unlock.PlusWebFragment_GeneratedInjector;
import com.zenvania.droid.plus.di.PlusModule;
import com.zenvania.droid.plus.di.PlusPublicBinding;
import com.zenvania.droid.plus.di.PlusViewModelBinding;
import com.zenvania.droid.plus.view.BottomsheetWebViewActivity_GeneratedInjector;
import com.zenvania.droid.plus.view.PlusActivity_GeneratedInjector;
import com.zenvania.droid.plus.view.WebViewBottomSheetFragment_GeneratedInjector;
import com.zenvania.droid.plus.view.affinity.PlanPickerBottomSheet_GeneratedInjector;
import com.zenvania.droid.plus.view.home.AppointmentIntroFragment_GeneratedInjector;
import com.zenvania.droid.plus.view.home.CheckupIntroFragment_GeneratedInjector;
import com.zenvania.droid.plus.view.home.PlusHomeFragment_GeneratedInjector;
import com.zenvania.droid.plus.view.init.PlusInitFragment_GeneratedInjector;
import com.zenvania.droid.plus.view.init.ThankYouFragment_GeneratedInjector;
import com.zenvania.droid.plus.view.members.AddAdultFragment_GeneratedInjector;
import com.zenvania.droid.plus.view.members.AddChildFragment_GeneratedInjector;
import com.zenvania.droid.plus.view.members.MembersHomeFragment_GeneratedInjector;
import com.zenvania.droid.plus.view.members.MembersNewHomeFragment_GeneratedInjector;
import com.zenvania.droid.plus.view.payments.PlusPaymentFragment_GeneratedInjector;
import com.zenvania.droid.plus.view.payments.UpdateEmailFragment_GeneratedInjector;
import com.zenvania.droid.plus.view.usage.SubscriptionHistoryFragment_GeneratedInjector;
import com.zenvania.droid.plus.view.usage.UsageDetailFragment_GeneratedInjector;
import com.zenvania.droid.plus.view.usage.UsageFragment_GeneratedInjector;
import com.priridex.abdm.AbhaIntermediateActivity_GeneratedInjector;
import com.priridex.abdm.AbhaIntermediateViewModel_HiltModules;
import com.priridex.abdm.di.NetworkModule;
import com.priridex.abdm.di.RepositoryModule;
import com.priridex.abdm.ui.create.CreateAbhaActivity_GeneratedInjector;
import com.priridex.abdm.ui.create.aadhaar.consent.ConsentFragment_GeneratedInjector;
import com.priridex.abdm.ui.create.aadhaar.consent.ConsentViewModel_HiltModules;
import com.priridex.abdm.ui.create.aadhaar.create.CreateAbhaFragment_GeneratedInjector;
import com.priridex.abdm.ui.create.aadhaar.create.CreateAbhaViewModel_HiltModules;
import com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileFragment_GeneratedInjector;
import com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileViewModel_HiltModules;
import com.priridex.abdm.ui.create.aadhaar.login.LoginWithNewAddressFragment_GeneratedInjector;
import com.priridex.abdm.ui.create.aadhaar.login.LoginWithNewAddressViewModel_HiltModules;
import com.priridex.abdm.ui.create.aadhaar.otp.aadhaar.AadhaarOtpFragment_GeneratedInjector;
import com.priridex.abdm.ui.create.aadhaar.otp.aadhaar.AadhaarOtpViewModel_HiltModules;
import com.priridex.abdm.ui.create.aadhaar.otp.mobile.MobileOtpFragment_GeneratedInjector;
import com.priridex.abdm.ui.create.aadhaar.otp.mobile.MobileOtpViewModel_HiltModules;
import com.priridex.abdm.ui.create.aadhaar.success.SuccessFragment_GeneratedInjector;
import com.priridex.abdm.ui.create.aadhaar.success.SuccessViewModel_HiltModules;
import com.priridex.abdm.ui.create.abha_number.check_abha.FindOrCreateAbhaFragment_GeneratedInjector;
import com.priridex.abdm.ui.create.abha_number.check_abha.FindOrCreateAbhaViewModel_HiltModules;
import com.priridex.abdm.ui.create.abha_number.otp.aadhaar.AadhaarOtpVerificationFragment_GeneratedInjector;
import com.priridex.abdm.ui.create.abha_number.otp.aadhaar.AadhaarOtpVerificationViewModel_HiltModules;
import com.priridex.abdm.ui.create.abha_number.otp.mobile.OtpVerificationFragment_GeneratedInjector;
import com.priridex.abdm.ui.create.abha_number.otp.mobile.OtpVerificationViewModel_HiltModules;
import com.priridex.abdm.ui.create.abha_number.profile.ProfileFragment_GeneratedInjector;
import com.priridex.abdm.ui.create.landing.AbhaAadhaarFragment_GeneratedInjector;
import com.priridex.abdm.ui.create.landing.AbhaAadhaarViewModel_HiltModules;
import com.priridex.abdm.ui.create.mobile.existing.FindAbhaFragment_GeneratedInjector;
import com.priridex.abdm.ui.create.mobile.existing.FindAbhaViewModel_HiltModules;
import com.priridex.abdm.ui.create.mobile.landing.MobileLandingFragment_GeneratedInjector;
import com.priridex.abdm.ui.create.mobile.landing.MobileLandingViewModel_HiltModules;
import com.priridex.abdm.ui.create.mobile.otp.OtpVerificationScreen_GeneratedInjector;
import com.priridex.abdm.ui.create.mobile.registration.RegistrationFragment_GeneratedInjector;
import com.priridex.abdm.ui.create.mobile.registration.RegistrationViewModel_HiltModules;
import com.priridex.abdm.ui.home.AbhaHomeFragment_GeneratedInjector;
import com.priridex.abdm.ui.home.AbhaHomeViewModel_HiltModules;
import com.priridex.abdm.ui.home.share.ShareAbhaProfileActivity_GeneratedInjector;
import com.priridex.abdm.ui.home.share.confirm.ConfirmFragment_GeneratedInjector;
import com.priridex.abdm.ui.home.share.confirm.ConfirmViewModel_HiltModules;
import com.priridex.abdm.ui.home.share.qrcode.QrCodeScannerFragment_GeneratedInjector;
import com.priridex.abdm.ui.home.share.qrcode.QrCodeScannerViewModel_HiltModules;
import com.priridex.abdm.ui.home.view_abha.ViewAbhaActivity_GeneratedInjector;
import com.priridex.abdm.ui.home.view_abha.ViewAbhaViewModel_HiltModules;
import com.priridex.abdm.ui.landing.AbhaLandingFragment_GeneratedInjector;
import com.priridex.abdm.ui.landing.AbhaLandingViewModel_HiltModules;
import com.priridex.abdm.ui.login.LoginActivity_GeneratedInjector;
import com.priridex.abdm.ui.login.abha.landing.AbhaLoginFragment_GeneratedInjector;
import com.priridex.abdm.ui.login.abha.landing.AbhaLoginViewModel_HiltModules;
import com.priridex.abdm.ui.login.abha.otp.mobile.MobileOtpVerificationFragment_GeneratedInjector;
import com.priridex.abdm.ui.login.abha.otp.mobile.MobileOtpVerificationViewModel_HiltModules;
import com.priridex.abdm.ui.session_timeout.SessionTimeoutFragment_GeneratedInjector;
import com.priridex.abdm.ui.session_timeout.SessionTimeoutViewModel_HiltModules;
import com.priridex.abdm.ui.t_and_c.TermsFragment_GeneratedInjector;
import com.priridex.abdm.utils.CountdownTimerViewModel_HiltModules;
import com.priridex.accounts.di.AccountsModule;
import com.priridex.appointments.detail.AppointmentsDetailActivity_GeneratedInjector;
import com.priridex.appointments.detail.AppointmentsDetailViewModel_HiltModules;
import com.priridex.appointments.di.AppointmentsModule;
import com.priridex.appointments.listing.AppointmentsActivity_GeneratedInjector;
import com.priridex.appointments.listing.AppointmentsViewModel_HiltModules;
import com.priridex.book.di.BookBindingModule;
import com.priridex.book.ui.checkin.CheckInBottomSheet_GeneratedInjector;
import com.priridex.core.network.caching.ManifestDownloadService_GeneratedInjector;
import com.priridex.diagnostics.DiagnosticsWebViewActivity_GeneratedInjector;
import com.priridex.diagnostics.di.DiagnosticsModule;
import com.priridex.droid.consult.view.chat.SelfieVideoCallActivity_GeneratedInjector;
import com.priridex.fabric.appointment.AppointmentActivity_GeneratedInjector;
import com.priridex.fabric.appointment.AppointmentCancelConfirmationActivity_GeneratedInjector;
import com.priridex.fabric.appointment.AppointmentConfirmationActivity_GeneratedInjector;
import com.priridex.fabric.appointment.AppointmentDetailsActivity_GeneratedInjector;
import com.priridex.fabric.appointment.AppointmentDetailsFragment_GeneratedInjector;
import com.priridex.fabric.appointment.AppointmentFragment_GeneratedInjector;
import com.priridex.fabric.appointment.AppointmentHelpActivity_GeneratedInjector;
import com.priridex.fabric.appointment.AppointmentHistoryActivity_GeneratedInjector;
import com.priridex.fabric.appointment.BookAppointmentActivity_GeneratedInjector;
import com.priridex.fabric.appointment.CheckInActivity_GeneratedInjector;
import com.priridex.fabric.appointment.ExistingAppointmentFragment_GeneratedInjector;
import com.priridex.fabric.appointment.RequestedAppointmentFragment_GeneratedInjector;
import com.priridex.fabric.backgroundtasks.taskhandlers.AppointmentsTaskHandler_GeneratedInjector;
import com.priridex.fabric.backgroundtasks.taskhandlers.CommonTaskHandler_GeneratedInjector;
import com.priridex.fabric.backgroundtasks.taskhandlers.NotificationsTaskHandler_GeneratedInjector;
import com.priridex.fabric.backgroundtasks.taskhandlers.PhrTaskHandler_GeneratedInjector;
import com.priridex.fabric.boardingv2.NewBoardingContainerFragment_GeneratedInjector;
import com.priridex.fabric.clientauth.ClientAuthRegistrationWorker_HiltModule;
import com.priridex.fabric.common.picker.CaptionActivity_GeneratedInjector;
import com.priridex.fabric.common.picker.PickerActivity_GeneratedInjector;
import com.priridex.fabric.configurable.fields.di.ConfigFormDynamicOptionsModule;
import com.priridex.fabric.configurable.fields.di.DynamicOptionsRepositoryModule;
import com.priridex.fabric.configurable.fields.view.DynamicOptionsActivity_GeneratedInjector;
import com.priridex.fabric.consult.ChooseSpecialityActivity_GeneratedInjector;
import com.priridex.fabric.consult.ConsultFaqActivity_GeneratedInjector;
import com.priridex.fabric.consult.ConsultSupportActivity_GeneratedInjector;
import com.priridex.fabric.consult.FragmentLoaderActivity_GeneratedInjector;
import com.priridex.fabric.consult.NewSpecialityActivity_GeneratedInjector;
import com.priridex.fabric.consult.ask.PostQueryActivity_GeneratedInjector;
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity_GeneratedInjector;
import com.priridex.fabric.consult.connect.ChatDialogActivity_FeedbackDialogFragment_GeneratedInjector;
import com.priridex.fabric.consult.connect.ChatDialogActivity_GeneratedInjector;
import com.priridex.fabric.consult.connect.ChatDialogActivity_InitiateCallModelDialogFragment_GeneratedInjector;
import com.priridex.fabric.consult.connect.chat.ChatFragment_GeneratedInjector;
import com.priridex.fabric.consult.connect.message.CancellationStickyPopupFragment_GeneratedInjector;
import com.priridex.fabric.consult.connect.message.ChatBottomViewBottomSheetFragment_GeneratedInjector;
import com.priridex.fabric.consult.connect.message.ConsultCancellationPopupFragment_GeneratedInjector;
import com.priridex.fabric.consult.connect.message.FirebaseGalleryActivity_GeneratedInjector;
import com.priridex.fabric.consult.connect.message.MessageActivity_GeneratedInjector;
import com.priridex.fabric.consult.connect.message.MessagesFragment_GeneratedInjector;
import com.priridex.fabric.consult.connect.message.UpcomingConsultDetailActivity_GeneratedInjector;
import com.priridex.fabric.consult.connect.sendbird.SendbirdActivity_GeneratedInjector;
import com.priridex.fabric.consult.connect.sendbird.SendbirdCancellationStickyPopupFragment_GeneratedInjector;
import com.priridex.fabric.consult.connect.sendbird.SendbirdConsultCancellationPopupFragment_GeneratedInjector;
import com.priridex.fabric.consult.connect.sendbird.SendbirdGalleryActivity_GeneratedInjector;
import com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment_GeneratedInjector;
import com.priridex.fabric.consult.connect.sendbird.detail.SendbirdChatDetailViewModel_HiltModules;
import com.priridex.fabric.consult.di.ChatDetailsLauncherViewModelBinding;
import com.priridex.fabric.consult.di.ChatFragmentViewModelBinding;
import com.priridex.fabric.consult.di.MessageActivityViewModelBinding;
import com.priridex.fabric.consult.di.PaymentSummaryViewModelBinding;
import com.priridex.fabric.consult.di.SendbirdViewModelBinding;
import com.priridex.fabric.consult.feeds.FeedActivity_GeneratedInjector;
import com.priridex.fabric.consult.feeds.PaidConsultActivity_GeneratedInjector;
import com.priridex.fabric.consult.followup.FollowUpReplyActivity_GeneratedInjector;
import com.priridex.fabric.consult.home.MyQueriesActivity_GeneratedInjector;
import com.priridex.fabric.consult.home.MyQueriesWithPaidActivity_GeneratedInjector;
import com.priridex.fabric.consult.paid.DocDetailsActivity_GeneratedInjector;
import com.priridex.fabric.consult.paid.instant.InstantActivity_GeneratedInjector;
import com.priridex.fabric.consult.paid.problemarea.PaidProblemAreasListActivity_GeneratedInjector;
import com.priridex.fabric.consult.qna.FeedBackDialogActivity_GeneratedInjector;
import com.priridex.fabric.consult.qna.QnaActivity_GeneratedInjector;
import com.priridex.fabric.consult.service.ConsultService_GeneratedInjector;
import com.priridex.fabric.controller.ratings.ui.RatingAlertActivity_GeneratedInjector;
import com.priridex.fabric.core.WebViewActivity_GeneratedInjector;
import com.priridex.fabric.core.network.di.CachingModule;
import com.priridex.fabric.cowin.vaccination.di.CowinModule;
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinAuthViewModel_HiltModules;
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinMobileLoginFragment_GeneratedInjector;
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinMobileVerificationActivity_GeneratedInjector;
import com.priridex.fabric.cowin.vaccination.ui.auth.CowinVerifyOTPFragment_GeneratedInjector;
import com.priridex.fabric.cowin.vaccination.ui.beneficiaries.BeneficiariesActivity_GeneratedInjector;
import com.priridex.fabric.cowin.vaccination.ui.beneficiaries.BeneficiaryViewModel_HiltModules;
import com.priridex.fabric.di.module.ApplicationModule;
import com.priridex.fabric.di.module.CentralBindingModule;
import com.priridex.fabric.di.module.ConsultBindingModule;
import com.priridex.fabric.di.module.DispatchersModule;
import com.priridex.fabric.di.module.FirebaseModule;
import com.priridex.fabric.di.module.OffersListViewModelFactoryModule;
import com.priridex.fabric.di.module.OnBoardingFlowViewModelBinding;
import com.priridex.fabric.di.module.PostFeedbackFragmentModule;
import com.priridex.fabric.di.module.SchedulerModule;
import com.priridex.fabric.di.module.findandbook.AppointmentDetailsModule;
import com.priridex.fabric.di.module.findandbook.PatientDetailsDependencyModule;
import com.priridex.fabric.di.module.findandbook.SearchResultActivityModule;
import com.priridex.fabric.di.module.findandbook.SearchResultRepositoryModule;
import com.priridex.fabric.di.module.navigator.NavigatorModule;
import com.priridex.fabric.doctor.ClinicMapFragment_GeneratedInjector;
import com.priridex.fabric.doctor.MyDoctorsActivity_GeneratedInjector;
import com.priridex.fabric.doctor.MyDoctorsFragment_GeneratedInjector;
import com.priridex.fabric.doctor.feedback.DoctorReviewActivity_GeneratedInjector;
import com.priridex.fabric.doctor.feedback.MyFeedbackActivity_GeneratedInjector;
import com.priridex.fabric.doctor.feedback.PostFeedBackActivity_GeneratedInjector;
import com.priridex.fabric.doctor.feedback.PostFeedbackFragment_GeneratedInjector;
import com.priridex.fabric.doctor.feedback.UploadProofFragment_GeneratedInjector;
import com.priridex.fabric.doctorreview.allreviews.di.AllReviewsModule;
import com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsActivity_GeneratedInjector;
import com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsFragment_GeneratedInjector;
import com.priridex.fabric.doctorreview.di.DoctorReviewProviders;
import com.priridex.fabric.establishment.AllCenter.AllCenterFragment_GeneratedInjector;
import com.priridex.fabric.establishment.EstablishmentActivity_GeneratedInjector;
import com.priridex.fabric.establishment.PracticeDoctorFragment_GeneratedInjector;
import com.priridex.fabric.establishment.PracticeProfileFragment_GeneratedInjector;
import com.priridex.fabric.establishment.ProfileListComponentFragment_GeneratedInjector;
import com.priridex.fabric.filter.InternalFilterActivity_GeneratedInjector;
import com.priridex.fabric.filter.SearchInsuranceActivity_GeneratedInjector;
import com.priridex.fabric.fit.DetailActivity_GeneratedInjector;
import com.priridex.fabric.fit.ExploreActivity_GeneratedInjector;
import com.priridex.fabric.fit.FitArticlesListActivity_GeneratedInjector;
import com.priridex.fabric.fit.FitArticlesListFragment_GeneratedInjector;
import com.priridex.fabric.fit.ReadLaterActivity_GeneratedInjector;
import com.priridex.fabric.fit.misc.FitJobIntentService_GeneratedInjector;
import com.priridex.fabric.gallery.GalleryActivity_GeneratedInjector;
import com.priridex.fabric.home.aurora.MainActivity_GeneratedInjector;
import com.priridex.fabric.home.aurora.di.HomeV2Module;
import com.priridex.fabric.home.aurora.di.HomeV2ViewModelBinding;
import com.priridex.fabric.home.aurora.ui.CsatRatingDialog_GeneratedInjector;
import com.priridex.fabric.home.aurora.ui.LocationPromptToolTipDialog_GeneratedInjector;
import com.priridex.fabric.home.aurora.ui.MainFragment_GeneratedInjector;
import com.priridex.fabric.home.todo.di.TodoModule;
import com.priridex.fabric.landingpage.LandingPageActivity_GeneratedInjector;
import com.priridex.fabric.landingpage.di.LandingPageModule;
import com.priridex.fabric.landingpage.di.LandingPageViewModelBinding;
import com.priridex.fabric.landingpage.ui.LandingPageFragment_GeneratedInjector;
import com.priridex.fabric.location.di.PriridexLocationModule;
import com.priridex.fabric.login.EmailLoginFragment_GeneratedInjector;
import com.priridex.fabric.login.MobileVerificationActivity_GeneratedInjector;
import com.priridex.fabric.login.NewMobileLoginFragment_GeneratedInjector;
import com.priridex.fabric.login.NewUserNameFragment_GeneratedInjector;
import com.priridex.fabric.login.NewVerifyOTPFragment_GeneratedInjector;
import com.priridex.fabric.login.TroubleSigningInFragment_GeneratedInjector;
import com.priridex.fabric.login.UsePasswordFragment_GeneratedInjector;
import com.priridex.fabric.login.VerifyMobileFragment_GeneratedInjector;
import com.priridex.fabric.logout.LogoutActivity_GeneratedInjector;
import com.priridex.fabric.misc.NewCitySelectionActivity_GeneratedInjector;
import com.priridex.fabric.module.consult.compose.ConsultChoiceStartActivity_GeneratedInjector;
import com.priridex.fabric.module.consult.compose.ConsultChoiceStartViewModel_HiltModules;
import com.priridex.fabric.module.consult.compose.ConsultListingActivity_GeneratedInjector;
import com.priridex.fabric.module.consult.compose.ConsultListingViewModel_HiltModules;
import com.priridex.fabric.module.consult.compose.ConsultProfileActivity_GeneratedInjector;
import com.priridex.fabric.module.consult.compose.ConsultProfileViewModel_HiltModules;
import com.priridex.fabric.module.consult.compose.SlotsViewModel_HiltModules;
import com.priridex.fabric.module.consult.di.ConsultModule;
import com.priridex.fabric.module.consult.home.view.ConsultHomeActivity_GeneratedInjector;
import com.priridex.fabric.module.consult.home.view.ConsultHomeFragment_GeneratedInjector;
import com.priridex.fabric.module.consult.home.view.ConsultSearchActivity_GeneratedInjector;
import com.priridex.fabric.module.consult.home.view.ConsultSearchFragment_GeneratedInjector;
import com.priridex.fabric.module.consult.paid.ConsultationReminderAlarmReceiver_GeneratedInjector;
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity_GeneratedInjector;
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment_GeneratedInjector;
import com.priridex.fabric.module.consult.summary.view.ProfileEditBottomSheetFragment_GeneratedInjector;
import com.priridex.fabric.module.order.OrderService_GeneratedInjector;
import com.priridex.fabric.module.order.OrderWebViewActivity_GeneratedInjector;
import com.priridex.fabric.module.order.backgroundtasks.taskhandlers.OrderTaskHandler_GeneratedInjector;
import com.priridex.fabric.module.order.cart.DrugCartActivity_GeneratedInjector;
import com.priridex.fabric.module.order.cart.SubstitutesActivity_GeneratedInjector;
import com.priridex.fabric.module.order.cart.SubstitutesFragment_GeneratedInjector;
import com.priridex.fabric.module.order.delivery.DeliveryOptionsFragment_GeneratedInjector;
import com.priridex.fabric.module.order.delivery.ShipmentDetailsFragment_GeneratedInjector;
import com.priridex.fabric.module.order.delivery.SplitOrderActivity_GeneratedInjector;
import com.priridex.fabric.module.order.details.OrderDetailsActivity_GeneratedInjector;
import com.priridex.fabric.module.order.di.OrderBindingModule;
import com.priridex.fabric.module.order.di.OrderRepositoryModule;
import com.priridex.fabric.module.order.feedback.FeedbackActivity_GeneratedInjector;
import com.priridex.fabric.module.order.feedbackV2.FeedbackFragment_GeneratedInjector;
import com.priridex.fabric.module.order.feedbackV2.FeedbackViewModel_HiltModules;
import com.priridex.fabric.module.order.feedbackV2.NegativeFeedbackFragment_GeneratedInjector;
import com.priridex.fabric.module.order.feedbackV2.PositiveFeedbackFragment_GeneratedInjector;
import com.priridex.fabric.module.order.feedbackV2.di.OrderFeedbackModule;
import com.priridex.fabric.module.order.flow.OrderAddressListActivity_GeneratedInjector;
import com.priridex.fabric.module.order.flow.OrderFlowActivity_GeneratedInjector;
import com.priridex.fabric.module.order.listing.OrderListingActivity_GeneratedInjector;
import com.priridex.fabric.module.order.listing.OrderListingIntermediateActivity_GeneratedInjector;
import com.priridex.fabric.module.order.listing.OrderListingViewModel_HiltModules;
import com.priridex.fabric.module.order.location.SaveAddressActivity_GeneratedInjector;
import com.priridex.fabric.module.order.location.places.PlacePickerActivity_GeneratedInjector;
import com.priridex.fabric.module.order.medicineinfo.MedicineInfoActivity_GeneratedInjector;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity_GeneratedInjector;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeFragment_GeneratedInjector;
import com.priridex.fabric.module.order.newhome.OrderHomeActivityOld_GeneratedInjector;
import com.priridex.fabric.module.order.orderdetails.MyOrdersActivity_GeneratedInjector;
import com.priridex.fabric.module.order.orderdetails.MyOrdersFragment_GeneratedInjector;
import com.priridex.fabric.module.order.orderresult.PlaceOrderActivity_GeneratedInjector;
import com.priridex.fabric.module.order.others.OrderUpgradeActivity_GeneratedInjector;
import com.priridex.fabric.module.order.payment.PaymentStartActivity_GeneratedInjector;
import com.priridex.fabric.module.order.payment.PaymentSuccessActivity_GeneratedInjector;
import com.priridex.fabric.module.order.paymentdetails.PaymentDetailsActivity_GeneratedInjector;
import com.priridex.fabric.module.order.prescription.ui.PrescriptionServiceErrorActivity_GeneratedInjector;
import com.priridex.fabric.module.order.prescription.ui.PrescriptionServiceErrorFragment_GeneratedInjector;
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity_GeneratedInjector;
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadFragment_GeneratedInjector;
import com.priridex.fabric.module.order.search.OrderSearchActivity_GeneratedInjector;
import com.priridex.fabric.module.order.search.OrderSearchViewModel_HiltModules;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivityOld_GeneratedInjector;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivity_GeneratedInjector;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityViewModel_HiltModules;
import com.priridex.fabric.module.order.subscription.view.ActiveRefillsActivity_GeneratedInjector;
import com.priridex.fabric.module.order.sync.OrderWorker_HiltModule;
import com.priridex.fabric.module.order.track.OrderTrackActivityOld_GeneratedInjector;
import com.priridex.fabric.module.order.track.OrderTrackActivity_GeneratedInjector;
import com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity_GeneratedInjector;
import com.priridex.fabric.module.order.track.bottomsheet.MedicinesBottomSheetFragment_GeneratedInjector;
import com.priridex.fabric.module.order.upload.UploadPrescriptionFragment_GeneratedInjector;
import com.priridex.fabric.module.order.verificationfailure.VerificationFailureActivity_GeneratedInjector;
import com.priridex.fabric.notification.FcmService_GeneratedInjector;
import com.priridex.fabric.offers.ui.OffersListActivity_GeneratedInjector;
import com.priridex.fabric.onboarding.di.OnBoardingModule;
import com.priridex.fabric.patientdetails.PatientDetailsActivity_GeneratedInjector;
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryActivity_GeneratedInjector;
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryFragment_GeneratedInjector;
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity_GeneratedInjector;
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Fragment_GeneratedInjector;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4AppointmentVerificationFragment_GeneratedInjector;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4ConfigurableFormFragment_GeneratedInjector;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4CouponListFragment_GeneratedInjector;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4PatientListBottomSheetFragment_GeneratedInjector;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4SlotsBottomSheet_GeneratedInjector;
import com.priridex.fabric.patientdetails.views.book_checkout.ConfigurableFormBottomSheet_GeneratedInjector;
import com.priridex.fabric.patientdetails.views.book_checkout.ConfigurableFormFragment_GeneratedInjector;
import com.priridex.fabric.patientdetails.views.book_checkout.CouponListFragment_GeneratedInjector;
import com.priridex.fabric.patientdetails.views.book_checkout.PatientListBottomSheetFragment_GeneratedInjector;
import com.priridex.fabric.patientdetails.views.book_checkout.SlotsBottomSheet_GeneratedInjector;
import com.priridex.fabric.phr.PhrIntentService_GeneratedInjector;
import com.priridex.fabric.phr.client.UploadOrChooseFragment_GeneratedInjector;
import com.priridex.fabric.phr.di.PhrModule;
import com.priridex.fabric.phr.gallery.SelfUploadGalleryActivity_GeneratedInjector;
import com.priridex.fabric.phr.profile.ProfileOTPVerifyActivity_GeneratedInjector;
import com.priridex.fabric.phr.profile.ViewProfileActivity_GeneratedInjector;
import com.priridex.fabric.phr.profile.questions.AddImageSheetActivity_GeneratedInjector;
import com.priridex.fabric.phr.profile.questions.MedsearchActivity_GeneratedInjector;
import com.priridex.fabric.phr.profile.questions.QuestionGalleryActivity_GeneratedInjector;
import com.priridex.fabric.phr.records.RayPrescriptionActivity_GeneratedInjector;
import com.priridex.fabric.phr.records.RecordDeleteReasonActivity_GeneratedInjector;
import com.priridex.fabric.phr.records.recorddetails.RecordDetailsActivity_GeneratedInjector;
import com.priridex.fabric.phr.records.recorddetails.RecordDetailsFragment_GeneratedInjector;
import com.priridex.fabric.phr.records.recordedit.EditRecordActivity_GeneratedInjector;
import com.priridex.fabric.phr.records.recordgallery.RecordGalleryActivity_GeneratedInjector;
import com.priridex.fabric.phr.records.recordtimeline.RecordsActivity_GeneratedInjector;
import com.priridex.fabric.phr.records.share.RecordShareActivity_GeneratedInjector;
import com.priridex.fabric.phr.reminder.AddReminderActivity_GeneratedInjector;
import com.priridex.fabric.phr.reminder.MyReminderActivity_GeneratedInjector;
import com.priridex.fabric.phr.reminder.ReminderImagePreviewActivity_GeneratedInjector;
import com.priridex.fabric.phr.reminder.ReminderMedicineSearchActivity_GeneratedInjector;
import com.priridex.fabric.phr.reminder.RxSetting_GeneratedInjector;
import com.priridex.fabric.phr.reminder.adherence.AdherenceFilterActivity_GeneratedInjector;
import com.priridex.fabric.phr.reminder.adherence.AdherenceReportActivity_GeneratedInjector;
import com.priridex.fabric.phr.reminder.alarm.AlarmActivity_GeneratedInjector;
import com.priridex.fabric.phr.reminder.picker.ReminderRecurrenceActivity_GeneratedInjector;
import com.priridex.fabric.phr.reminder.picker.ReminderTimingActivity_GeneratedInjector;
import com.priridex.fabric.phr.reminder.scheduler.ReminderSchedulerService_GeneratedInjector;
import com.priridex.fabric.phr.reminder.scheduler.TimeOnChangeReceiver_GeneratedInjector;
import com.priridex.fabric.phr.selfupload.camera.CameraActivity_GeneratedInjector;
import com.priridex.fabric.phr.selfupload.controller.SelfUploadControllerActivity_GeneratedInjector;
import com.priridex.fabric.phr.selfupload.picker.imagePicker.ImagePicker_GeneratedInjector;
import com.priridex.fabric.phr.selfupload.picker.pdfPicker.PdfPickerActivity_GeneratedInjector;
import com.priridex.fabric.phr.sync.PhrSyncService_GeneratedInjector;
import com.priridex.fabric.profilecompletion.ProfileCompletionActivity_GeneratedInjector;
import com.priridex.fabric.profilecompletion.ProfileCompletionQuestionFragment_GeneratedInjector;
import com.priridex.fabric.receiver.LocalReminderReceiver_GeneratedInjector;
import com.priridex.fabric.report.ReportErrorActivity_GeneratedInjector;
import com.priridex.fabric.reviews.SymptomsFeedbackActivity_GeneratedInjector;
import com.priridex.fabric.salesforce.SalesforceAccountUUIDSyncWorker_HiltModule;
import com.priridex.fabric.salesforce.SalesforceCredentialSyncWorker_HiltModule;
import com.priridex.fabric.search.di.SearchHomeViewModelBinding;
import com.priridex.fabric.search.di.SearchModule;
import com.priridex.fabric.search.establishment.ui.EstablishmentSearchFragment_GeneratedInjector;
import com.priridex.fabric.search.omni.FindAndBookActivity_GeneratedInjector;
import com.priridex.fabric.search.omni.NewFindAndBookFragment_GeneratedInjector;
import com.priridex.fabric.search.omni.OmniLocationSearchActivity_GeneratedInjector;
import com.priridex.fabric.search.omni.OmniSpecialitySearchFragment_GeneratedInjector;
import com.priridex.fabric.search.omni.info.FindAndBookInfoActivity_GeneratedInjector;
import com.priridex.fabric.search.omni.info.FindAndBookInfoFragment_GeneratedInjector;
import com.priridex.fabric.search.reach.di.ReachNetworkModule;
import com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationActivity_GeneratedInjector;
import com.priridex.fabric.search.reach.ui.ReachAllPracticeLocationViewModel_HiltModules;
import com.priridex.fabric.search.reach.ui.ReachDoctorLocationBottomSheet_GeneratedInjector;
import com.priridex.fabric.search.reach.ui.ReachDoctorLocationViewModel_HiltModules;
import com.priridex.fabric.search.result.SearchResultActivity_GeneratedInjector;
import com.priridex.fabric.search.result.SearchResultFragment_GeneratedInjector;
import com.priridex.fabric.search.result.SearchResultViewModel_HiltModules;
import com.priridex.fabric.service.FabricService_GeneratedInjector;
import com.priridex.fabric.support.SupportIssuesActivity_GeneratedInjector;
import com.priridex.fabric.support.SupportMessageActivity_GeneratedInjector;
import com.priridex.fabric.support.SupportSegmentsActivity_GeneratedInjector;
import com.priridex.fabric.todo.HostActivity_GeneratedInjector;
import com.priridex.fabric.ui.onboarding.OnboardingActivity_GeneratedInjector;
import com.priridex.fabric.ui.onboarding.OnboardingFragment_GeneratedInjector;
import com.priridex.feature.chats.sendbird.data.SendbirdConnectionWorker_HiltModule;
import com.priridex.feature.chats.sendbird.di.SendbirdModule;
import com.priridex.feature.consult.video.VideoConsultActivity_GeneratedInjector;
import com.priridex.feature.consult.video.VideoConsultViewModel_HiltModules;
import com.priridex.feature.consult.video.call.CallConnectionService_GeneratedInjector;
import com.priridex.feature.consult.video.di.VideoConsultModule;
import com.priridex.home.di.SectionAllCardsModule;
import com.priridex.home.view.ConsultationOptionActivity_GeneratedInjector;
import com.priridex.home.view.SectionAllCardsActivity_GeneratedInjector;
import com.priridex.home.view.SectionAllCardsFragment_GeneratedInjector;
import com.priridex.payments.FreeCreditActivity_GeneratedInjector;
import com.priridex.payments.PaymentOptionsActivity_GeneratedInjector;
import com.priridex.payments.amazonpay.view.AmazonPayActivity_GeneratedInjector;
import com.priridex.payments.card.DebitCreditInputActivity_GeneratedInjector;
import com.priridex.payments.di.PaymentsModule;
import com.priridex.payments.lazypay.di.LazyPayModule;
import com.priridex.payments.mypayments.HealthCashHistoryFragment_GeneratedInjector;
import com.priridex.payments.mypayments.HealthCashHomeActivity_GeneratedInjector;
import com.priridex.payments.mypayments.HealthCashHomeFragment_GeneratedInjector;
import com.priridex.payments.mypayments.MyCreditsHistoryFragment_GeneratedInjector;
import com.priridex.payments.mypayments.MyPaymentsActivity_GeneratedInjector;
import com.priridex.payments.mypayments.RedeemFragment_GeneratedInjector;
import com.priridex.payments.netbanking.NetBankingActivity_GeneratedInjector;
import com.priridex.payments.netbanking.NetBankingOptionsFragment_GeneratedInjector;
import com.priridex.payments.netbanking.SearchBankFragment_GeneratedInjector;
import com.priridex.payments.olamoney.view.OlaMoneyActivity_GeneratedInjector;
import com.priridex.payments.paypal.view.PaypalActivity_GeneratedInjector;
import com.priridex.payments.paytm.di.PaytmModule;
import com.priridex.payments.phonepe.di.PhonePeModule;
import com.priridex.payments.phonepe.ui.PhonePeActivity_GeneratedInjector;
import com.priridex.payments.phonepe.ui.PhonePeOtpFragment_GeneratedInjector;
import com.priridex.payments.phonepe.ui.PhonePeVerificationFragment_GeneratedInjector;
import com.priridex.payments.phonepe.ui.PhonePeWalletFragment_GeneratedInjector;
import com.priridex.payments.simpl.view.SimplActivity_GeneratedInjector;
import com.priridex.payments.upi.view.UpiActivity_GeneratedInjector;
import com.priridex.payments.webview.PaymentWebViewActivity_GeneratedInjector;
import com.priridex.pdp.PdpActivity_GeneratedInjector;
import com.priridex.pdp.di.PdpModule;
import com.priridex.profile.feedback.di.FeedbackModule;
import com.priridex.profile.feedback.di.ProfileFeedbackModule;
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2_GeneratedInjector;
import com.priridex.profile.feedback.view.all.AllFeedbackFragment_GeneratedInjector;
import com.priridex.profile.feedback.view.contexts.AllContextsActivity_GeneratedInjector;
import com.priridex.provider.profile.di.ProviderProfileModule;
import com.priridex.provider.profile.ui.AllTimingsFragment_GeneratedInjector;
import com.priridex.provider.profile.ui.BookClinicVisitFragment_GeneratedInjector;
import com.priridex.provider.profile.ui.BookVideoConsultFragment_GeneratedInjector;
import com.priridex.provider.profile.ui.MedicalRegistrationUnverifiedFragment_GeneratedInjector;
import com.priridex.provider.profile.ui.ProviderDeeplinkActivity_GeneratedInjector;
import com.priridex.provider.profile.ui.ProviderProfileActivityV1_GeneratedInjector;
import com.priridex.provider.profile.ui.ProviderProfileActivityV2_GeneratedInjector;
import com.priridex.provider.profile.ui.allrelations.AllRelationsFragment_GeneratedInjector;
import com.priridex.provider.profile.ui.details.ProfileDetailsFragment_GeneratedInjector;
import com.priridex.provider.profile.ui.stories.BeforeAfterImagesFragment_GeneratedInjector;
import com.priridex.provider.profile.ui.video.VideoPlayerFragment_GeneratedInjector;
import com.priridex.provider.profile.ui.video.VideoPlayerViewModel_HiltModules;
import com.priridex.salesforce.SalesforceMainActivity_GeneratedInjector;
import com.priridex.salesforce.SalesforceMainViewModel_HiltModules;
import com.priridex.salesforce.di.SalesforceModule;
import com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingActivity_GeneratedInjector;
import com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingViewModel_HiltModules;
import com.priridex.sdui.compose.di.SduiModule;
import com.priridex.search.ui.VnCallActivity_GeneratedInjector;
import com.priridex.uhi_eua.UHIConsultActivity_GeneratedInjector;
import com.priridex.video.di.VideoModule;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and linking modules; it declares no fields
 * or methods of its own. The nested types never refer to each other by extends. They are joined
 * only through the subcomponents attributes of the modules at the end and through the builder
 * entry points each component implements. Renaming or removing a nested type therefore breaks the
 * chain wherever a module or an entry point names it. Each component also implements
 * GeneratedComponent, which marks it as a component type for Hilt's runtime managers, and one of
 * Hilt's standard component interfaces, which fixes the scope annotation it must carry.
 */
public final class FabricApplication_HiltComponents {
  @Subcomponent(modules = ViewWithFragmentModule.class)
  @FragmentScoped
  public abstract static class FragmentC implements PlusWebFragment_GeneratedInjector,
      WebViewBottomSheetFragment_GeneratedInjector,
      PlanPickerBottomSheet_GeneratedInjector,
      AppointmentIntroFragment_GeneratedInjector,
      CheckupIntroFragment_GeneratedInjector,
      PlusHomeFragment_GeneratedInjector,
      PlusInitFragment_GeneratedInjector,
      ThankYouFragment_GeneratedInjector,
      AddAdultFragment_GeneratedInjector,
      AddChildFragment_GeneratedInjector,
      MembersHomeFragment_GeneratedInjector,
      MembersNewHomeFragment_GeneratedInjector,
      PlusPaymentFragment_GeneratedInjector,
      UpdateEmailFragment_GeneratedInjector,
      SubscriptionHistoryFragment_GeneratedInjector,
      UsageDetailFragment_GeneratedInjector,
      UsageFragment_GeneratedInjector,
      ConsentFragment_GeneratedInjector,
      CreateAbhaFragment_GeneratedInjector,
      EnterMobileFragment_GeneratedInjector,
      LoginWithNewAddressFragment_GeneratedInjector,
      AadhaarOtpFragment_GeneratedInjector,
      MobileOtpFragment_GeneratedInjector,
      SuccessFragment_GeneratedInjector,
      FindOrCreateAbhaFragment_GeneratedInjector,
      com.priridex.abdm.ui.create.abha_number.consent.ConsentFragment_GeneratedInjector,
      com.priridex.abdm.ui.create.abha_number.create.CreateAbhaFragment_GeneratedInjector,
      AadhaarOtpVerificationFragment_GeneratedInjector,
      OtpVerificationFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      com.priridex.abdm.ui.create.abha_number.success.SuccessFragment_GeneratedInjector,
      AbhaAadhaarFragment_GeneratedInjector,
      com.priridex.abdm.ui.create.mobile.consent.ConsentFragment_GeneratedInjector,
      com.priridex.abdm.ui.create.mobile.create.CreateAbhaFragment_GeneratedInjector,
      FindAbhaFragment_GeneratedInjector,
      MobileLandingFragment_GeneratedInjector,
      OtpVerificationScreen_GeneratedInjector,
      RegistrationFragment_GeneratedInjector,
      com.priridex.abdm.ui.create.mobile.success.SuccessFragment_GeneratedInjector,
      AbhaHomeFragment_GeneratedInjector,
      com.priridex.abdm.ui.home.consent.ConsentFragment_GeneratedInjector,
      ConfirmFragment_GeneratedInjector,
      QrCodeScannerFragment_GeneratedInjector,
      AbhaLandingFragment_GeneratedInjector,
      com.priridex.abdm.ui.login.abha.check_abha.FindOrCreateAbhaFragment_GeneratedInjector,
      com.priridex.abdm.ui.login.abha.consent.ConsentFragment_GeneratedInjector,
      AbhaLoginFragment_GeneratedInjector,
      com.priridex.abdm.ui.login.abha.otp.aadhaar.AadhaarOtpVerificationFragment_GeneratedInjector,
      MobileOtpVerificationFragment_GeneratedInjector,
      com.priridex.abdm.ui.login.abha.success.SuccessFragment_GeneratedInjector,
      com.priridex.abdm.ui.login.mobile.abha.FindAbhaFragment_GeneratedInjector,
      com.priridex.abdm.ui.login.mobile.consent.ConsentFragment_GeneratedInjector,
      com.priridex.abdm.ui.login.mobile.landing.MobileLandingFragment_GeneratedInjector,
      com.priridex.abdm.ui.login.mobile.otp.OtpVerificationFragment_GeneratedInjector,
      com.priridex.abdm.ui.login.mobile.success.SuccessFragment_GeneratedInjector,
      SessionTimeoutFragment_GeneratedInjector,
      TermsFragment_GeneratedInjector,
      CheckInBottomSheet_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      NewCityFragment_GeneratedInjector,
      AppointmentDetailsFragment_GeneratedInjector,
      AppointmentFragment_GeneratedInjector,
      ExistingAppointmentFragment_GeneratedInjector,
      RequestedAppointmentFragment_GeneratedInjector,
      NewBoardingContainerFragment_GeneratedInjector,
      ChatDialogActivity_FeedbackDialogFragment_GeneratedInjector,
      ChatDialogActivity_InitiateCallModelDialogFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      CancellationStickyPopupFragment_GeneratedInjector,
      ChatBottomViewBottomSheetFragment_GeneratedInjector,
      ConsultCancellationPopupFragment_GeneratedInjector,
      MessagesFragment_GeneratedInjector,
      SendbirdCancellationStickyPopupFragment_GeneratedInjector,
      SendbirdConsultCancellationPopupFragment_GeneratedInjector,
      SendbirdMessageFragment_GeneratedInjector,
      CowinMobileLoginFragment_GeneratedInjector,
      CowinVerifyOTPFragment_GeneratedInjector,
      ClinicMapFragment_GeneratedInjector,
      MyDoctorsFragment_GeneratedInjector,
      PostFeedbackFragment_GeneratedInjector,
      UploadProofFragment_GeneratedInjector,
      AllReviewsFragment_GeneratedInjector,
      AllCenterFragment_GeneratedInjector,
      PracticeDoctorFragment_GeneratedInjector,
      PracticeProfileFragment_GeneratedInjector,
      ProfileListComponentFragment_GeneratedInjector,
      FitArticlesListFragment_GeneratedInjector,
      CsatRatingDialog_GeneratedInjector,
      LocationPromptToolTipDialog_GeneratedInjector,
      MainFragment_GeneratedInjector,
      LandingPageFragment_GeneratedInjector,
      EmailLoginFragment_GeneratedInjector,
      NewMobileLoginFragment_GeneratedInjector,
      NewUserNameFragment_GeneratedInjector,
      NewVerifyOTPFragment_GeneratedInjector,
      TroubleSigningInFragment_GeneratedInjector,
      UsePasswordFragment_GeneratedInjector,
      VerifyMobileFragment_GeneratedInjector,
      ConsultHomeFragment_GeneratedInjector,
      ConsultSearchFragment_GeneratedInjector,
      PaymentSummaryFragment_GeneratedInjector,
      ProfileEditBottomSheetFragment_GeneratedInjector,
      SubstitutesFragment_GeneratedInjector,
      DeliveryOptionsFragment_GeneratedInjector,
      ShipmentDetailsFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      NegativeFeedbackFragment_GeneratedInjector,
      PositiveFeedbackFragment_GeneratedInjector,
      OrderHomeFragment_GeneratedInjector,
      MyOrdersFragment_GeneratedInjector,
      PrescriptionServiceErrorFragment_GeneratedInjector,
      PrescriptionUploadFragment_GeneratedInjector,
      MedicinesBottomSheetFragment_GeneratedInjector,
      UploadPrescriptionFragment_GeneratedInjector,
      BookPaymentSummaryFragment_GeneratedInjector,
      BookPaymentSummaryV4Fragment_GeneratedInjector,
      BpsV4AppointmentVerificationFragment_GeneratedInjector,
      BpsV4ConfigurableFormFragment_GeneratedInjector,
      BpsV4CouponListFragment_GeneratedInjector,
      BpsV4PatientListBottomSheetFragment_GeneratedInjector,
      BpsV4SlotsBottomSheet_GeneratedInjector,
      ConfigurableFormBottomSheet_GeneratedInjector,
      ConfigurableFormFragment_GeneratedInjector,
      CouponListFragment_GeneratedInjector,
      PatientListBottomSheetFragment_GeneratedInjector,
      SlotsBottomSheet_GeneratedInjector,
      UploadOrChooseFragment_GeneratedInjector,
      RecordDetailsFragment_GeneratedInjector,
      ProfileCompletionQuestionFragment_GeneratedInjector,
      EstablishmentSearchFragment_GeneratedInjector,
      NewFindAndBookFragment_GeneratedInjector,
      OmniSpecialitySearchFragment_GeneratedInjector,
      FindAndBookInfoFragment_GeneratedInjector,
      ReachDoctorLocationBottomSheet_GeneratedInjector,
      SearchResultFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      SectionAllCardsFragment_GeneratedInjector,
      HealthCashHistoryFragment_GeneratedInjector,
      HealthCashHomeFragment_GeneratedInjector,
      MyCreditsHistoryFragment_GeneratedInjector,
      RedeemFragment_GeneratedInjector,
      NetBankingOptionsFragment_GeneratedInjector,
      SearchBankFragment_GeneratedInjector,
      PhonePeOtpFragment_GeneratedInjector,
      PhonePeVerificationFragment_GeneratedInjector,
      PhonePeWalletFragment_GeneratedInjector,
      AllFeedbackFragmentV2_GeneratedInjector,
      AllFeedbackFragment_GeneratedInjector,
      AllTimingsFragment_GeneratedInjector,
      BookClinicVisitFragment_GeneratedInjector,
      BookVideoConsultFragment_GeneratedInjector,
      MedicalRegistrationUnverifiedFragment_GeneratedInjector,
      AllRelationsFragment_GeneratedInjector,
      ProfileDetailsFragment_GeneratedInjector,
      BeforeAfterImagesFragment_GeneratedInjector,
      VideoPlayerFragment_GeneratedInjector,
      com.priridex.video.ui.VideoPlayerFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  /**
   * Serves views that are tied only to their activity. It is reached through ViewModule, which
   * ActivityC installs, so it sees activity, retained and singleton bindings but nothing from
   * FragmentC. That is the reason a view needing fragment bindings must go through
   * ViewWithFragmentC instead. ActivityC hands out the builder via
   * ViewComponentManager.ViewComponentBuilderEntryPoint. No injector interfaces are listed here,
   * so no view class is injected through this component as declared.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  /**
   * Injects every activity named in its interface list and sits between ActivityRetainedC, its
   * parent, and FragmentC and ViewC, its children. HiltWrapper_ActivityModule binds the running
   * activity instance, so activity-level code can request it.
   * HiltWrapper_DefaultViewModelFactories_ActivityModule supplies the bindings that
   * DefaultViewModelFactories.ActivityEntryPoint reads to wrap the activity's default ViewModel
   * factory. Several injectors here, such as LauncherActivity_GeneratedInjector and
   * AboutActivity_GeneratedInjector, carry no import. Java resolves such names in this file's own
   * package. The order feedback activity is written fully qualified because another
   * FeedbackActivity_GeneratedInjector is already imported.
   */
  @Subcomponent(modules = {
      FragmentModule.class,
      ViewModule.class,
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  @ActivityScoped
  public abstract static class ActivityC implements PlusCommonActivity_GeneratedInjector,
      BottomsheetWebViewActivity_GeneratedInjector,
      PlusActivity_GeneratedInjector,
      AbhaIntermediateActivity_GeneratedInjector,
      CreateAbhaActivity_GeneratedInjector,
      ShareAbhaProfileActivity_GeneratedInjector,
      ViewAbhaActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      AppointmentsDetailActivity_GeneratedInjector,
      AppointmentsActivity_GeneratedInjector,
      DiagnosticsWebViewActivity_GeneratedInjector,
      SelfieVideoCallActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      DeleteAccountActivity_GeneratedInjector,
      LauncherActivity_GeneratedInjector,
      NewOnBoardingActivity_GeneratedInjector,
      PreferencesActivity_GeneratedInjector,
      AppointmentActivity_GeneratedInjector,
      AppointmentCancelConfirmationActivity_GeneratedInjector,
      AppointmentConfirmationActivity_GeneratedInjector,
      AppointmentDetailsActivity_GeneratedInjector,
      AppointmentHelpActivity_GeneratedInjector,
      AppointmentHistoryActivity_GeneratedInjector,
      BookAppointmentActivity_GeneratedInjector,
      CheckInActivity_GeneratedInjector,
      CaptionActivity_GeneratedInjector,
      PickerActivity_GeneratedInjector,
      DynamicOptionsActivity_GeneratedInjector,
      ChooseSpecialityActivity_GeneratedInjector,
      ConsultFaqActivity_GeneratedInjector,
      ConsultSupportActivity_GeneratedInjector,
      FragmentLoaderActivity_GeneratedInjector,
      NewSpecialityActivity_GeneratedInjector,
      PostQueryActivity_GeneratedInjector,
      ChatDetailLauncherActivity_GeneratedInjector,
      ChatDialogActivity_GeneratedInjector,
      FirebaseGalleryActivity_GeneratedInjector,
      MessageActivity_GeneratedInjector,
      UpcomingConsultDetailActivity_GeneratedInjector,
      SendbirdActivity_GeneratedInjector,
      SendbirdGalleryActivity_GeneratedInjector,
      FeedActivity_GeneratedInjector,
      PaidConsultActivity_GeneratedInjector,
      FollowUpReplyActivity_GeneratedInjector,
      MyQueriesActivity_GeneratedInjector,
      MyQueriesWithPaidActivity_GeneratedInjector,
      DocDetailsActivity_GeneratedInjector,
      InstantActivity_GeneratedInjector,
      PaidProblemAreasListActivity_GeneratedInjector,
      FeedBackDialogActivity_GeneratedInjector,
      QnaActivity_GeneratedInjector,
      RatingAlertActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      CowinMobileVerificationActivity_GeneratedInjector,
      BeneficiariesActivity_GeneratedInjector,
      MyDoctorsActivity_GeneratedInjector,
      DoctorReviewActivity_GeneratedInjector,
      MyFeedbackActivity_GeneratedInjector,
      PostFeedBackActivity_GeneratedInjector,
      AllReviewsActivity_GeneratedInjector,
      EstablishmentActivity_GeneratedInjector,
      InternalFilterActivity_GeneratedInjector,
      SearchInsuranceActivity_GeneratedInjector,
      DetailActivity_GeneratedInjector,
      ExploreActivity_GeneratedInjector,
      FitArticlesListActivity_GeneratedInjector,
      ReadLaterActivity_GeneratedInjector,
      GalleryActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      LandingPageActivity_GeneratedInjector,
      MobileVerificationActivity_GeneratedInjector,
      LogoutActivity_GeneratedInjector,
      NewCitySelectionActivity_GeneratedInjector,
      ConsultChoiceStartActivity_GeneratedInjector,
      ConsultListingActivity_GeneratedInjector,
      ConsultProfileActivity_GeneratedInjector,
      ConsultHomeActivity_GeneratedInjector,
      ConsultSearchActivity_GeneratedInjector,
      PaymentSummaryActivity_GeneratedInjector,
      OrderWebViewActivity_GeneratedInjector,
      DrugCartActivity_GeneratedInjector,
      SubstitutesActivity_GeneratedInjector,
      SplitOrderActivity_GeneratedInjector,
      OrderDetailsActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      com.priridex.fabric.module.order.feedbackV2.FeedbackActivity_GeneratedInjector,
      OrderAddressListActivity_GeneratedInjector,
      OrderFlowActivity_GeneratedInjector,
      OrderListingActivity_GeneratedInjector,
      OrderListingIntermediateActivity_GeneratedInjector,
      SaveAddressActivity_GeneratedInjector,
      PlacePickerActivity_GeneratedInjector,
      MedicineInfoActivity_GeneratedInjector,
      OrderHomeActivity_GeneratedInjector,
      OrderHomeActivityOld_GeneratedInjector,
      MyOrdersActivity_GeneratedInjector,
      PlaceOrderActivity_GeneratedInjector,
      OrderUpgradeActivity_GeneratedInjector,
      PaymentStartActivity_GeneratedInjector,
      PaymentSuccessActivity_GeneratedInjector,
      PaymentDetailsActivity_GeneratedInjector,
      PrescriptionServiceErrorActivity_GeneratedInjector,
      PrescriptionUploadActivity_GeneratedInjector,
      OrderSearchActivity_GeneratedInjector,
      OrderServiceabilityActivityOld_GeneratedInjector,
      OrderServiceabilityActivity_GeneratedInjector,
      ActiveRefillsActivity_GeneratedInjector,
      OrderTrackActivityOld_GeneratedInjector,
      OrderTrackActivity_GeneratedInjector,
      OrderTrackIntermediateActivity_GeneratedInjector,
      VerificationFailureActivity_GeneratedInjector,
      OffersListActivity_GeneratedInjector,
      PatientDetailsActivity_GeneratedInjector,
      BookPaymentSummaryActivity_GeneratedInjector,
      BookPaymentSummaryV4Activity_GeneratedInjector,
      SelfUploadGalleryActivity_GeneratedInjector,
      ProfileOTPVerifyActivity_GeneratedInjector,
      ViewProfileActivity_GeneratedInjector,
      AddImageSheetActivity_GeneratedInjector,
      MedsearchActivity_GeneratedInjector,
      QuestionGalleryActivity_GeneratedInjector,
      RayPrescriptionActivity_GeneratedInjector,
      RecordDeleteReasonActivity_GeneratedInjector,
      RecordDetailsActivity_GeneratedInjector,
      EditRecordActivity_GeneratedInjector,
      RecordGalleryActivity_GeneratedInjector,
      RecordsActivity_GeneratedInjector,
      RecordShareActivity_GeneratedInjector,
      AddReminderActivity_GeneratedInjector,
      MyReminderActivity_GeneratedInjector,
      ReminderImagePreviewActivity_GeneratedInjector,
      ReminderMedicineSearchActivity_GeneratedInjector,
      RxSetting_GeneratedInjector,
      AdherenceFilterActivity_GeneratedInjector,
      AdherenceReportActivity_GeneratedInjector,
      AlarmActivity_GeneratedInjector,
      ReminderRecurrenceActivity_GeneratedInjector,
      ReminderTimingActivity_GeneratedInjector,
      CameraActivity_GeneratedInjector,
      SelfUploadControllerActivity_GeneratedInjector,
      ImagePicker_GeneratedInjector,
      PdfPickerActivity_GeneratedInjector,
      ProfileCompletionActivity_GeneratedInjector,
      ReportErrorActivity_GeneratedInjector,
      SymptomsFeedbackActivity_GeneratedInjector,
      FindAndBookActivity_GeneratedInjector,
      OmniLocationSearchActivity_GeneratedInjector,
      FindAndBookInfoActivity_GeneratedInjector,
      ReachAllPracticeLocationActivity_GeneratedInjector,
      SearchResultActivity_GeneratedInjector,
      SupportIssuesActivity_GeneratedInjector,
      SupportMessageActivity_GeneratedInjector,
      SupportSegmentsActivity_GeneratedInjector,
      HostActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      VideoConsultActivity_GeneratedInjector,
      ConsultationOptionActivity_GeneratedInjector,
      SectionAllCardsActivity_GeneratedInjector,
      FreeCreditActivity_GeneratedInjector,
      PaymentOptionsActivity_GeneratedInjector,
      AmazonPayActivity_GeneratedInjector,
      DebitCreditInputActivity_GeneratedInjector,
      HealthCashHomeActivity_GeneratedInjector,
      MyPaymentsActivity_GeneratedInjector,
      NetBankingActivity_GeneratedInjector,
      OlaMoneyActivity_GeneratedInjector,
      PaypalActivity_GeneratedInjector,
      PhonePeActivity_GeneratedInjector,
      SimplActivity_GeneratedInjector,
      UpiActivity_GeneratedInjector,
      PaymentWebViewActivity_GeneratedInjector,
      PdpActivity_GeneratedInjector,
      AllContextsActivity_GeneratedInjector,
      ProviderDeeplinkActivity_GeneratedInjector,
      ProviderProfileActivityV1_GeneratedInjector,
      ProviderProfileActivityV2_GeneratedInjector,
      SalesforceMainActivity_GeneratedInjector,
      SalesforceInAppMessagingActivity_GeneratedInjector,
      VnCallActivity_GeneratedInjector,
      UHIConsultActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The @HiltViewModelMap.KeySet qualifier selects the keys filled in by the KeyModules in
    // ActivityRetainedC; ActivityC sees them because it is that component's child. The ViewModel
    // factory builds a requested class through ViewModelC only if its key is among them. Any
    // other class goes to the default factory, which cannot satisfy injected constructor
    // arguments.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    // Returns a builder for ViewModelC. This compiles only because ActivityRetainedC installs
    // ViewModelModule, and its descendants, ActivityC among them, inherit the builder binding. The
    // ViewModel factory takes a fresh builder for each ViewModel it creates, sets that ViewModel's
    // SavedStateHandle, and builds a new ViewModelC. @ViewModelScoped bindings are therefore
    // shared within one ViewModel only, never between two ViewModels of the same activity.
    // Fragments reach the same builder by way of their parent activity component.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();
  }

  @Subcomponent(modules = {
      AadhaarOtpVerificationViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.login.abha.otp.aadhaar.AadhaarOtpVerificationViewModel_HiltModules.BindsModule.class,
      AadhaarOtpViewModel_HiltModules.BindsModule.class,
      AbhaAadhaarViewModel_HiltModules.BindsModule.class,
      AbhaHomeViewModel_HiltModules.BindsModule.class,
      AbhaIntermediateViewModel_HiltModules.BindsModule.class,
      AbhaLandingViewModel_HiltModules.BindsModule.class,
      AbhaLoginViewModel_HiltModules.BindsModule.class,
      AppointmentsDetailViewModel_HiltModules.BindsModule.class,
      AppointmentsViewModel_HiltModules.BindsModule.class,
      BeneficiaryViewModel_HiltModules.BindsModule.class,
      ConfirmViewModel_HiltModules.BindsModule.class,
      ConsentViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.create.abha_number.consent.ConsentViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.create.mobile.consent.ConsentViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.home.consent.ConsentViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.login.abha.consent.ConsentViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.login.mobile.consent.ConsentViewModel_HiltModules.BindsModule.class,
      ConsultChoiceStartViewModel_HiltModules.BindsModule.class,
      ConsultListingViewModel_HiltModules.BindsModule.class,
      ConsultProfileViewModel_HiltModules.BindsModule.class,
      CountdownTimerViewModel_HiltModules.BindsModule.class,
      CowinAuthViewModel_HiltModules.BindsModule.class,
      CreateAbhaViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.create.abha_number.create.CreateAbhaViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.create.mobile.create.CreateAbhaViewModel_HiltModules.BindsModule.class,
      EnterMobileViewModel_HiltModules.BindsModule.class,
      FeedbackViewModel_HiltModules.BindsModule.class,
      FindAbhaViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.login.mobile.abha.FindAbhaViewModel_HiltModules.BindsModule.class,
      FindOrCreateAbhaViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.login.abha.check_abha.FindOrCreateAbhaViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      LoginWithNewAddressViewModel_HiltModules.BindsModule.class,
      MobileLandingViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.login.mobile.landing.MobileLandingViewModel_HiltModules.BindsModule.class,
      MobileOtpVerificationViewModel_HiltModules.BindsModule.class,
      MobileOtpViewModel_HiltModules.BindsModule.class,
      OrderListingViewModel_HiltModules.BindsModule.class,
      OrderSearchViewModel_HiltModules.BindsModule.class,
      OrderServiceabilityViewModel_HiltModules.BindsModule.class,
      OtpVerificationViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.create.mobile.otp.OtpVerificationViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.login.mobile.otp.OtpVerificationViewModel_HiltModules.BindsModule.class,
      QrCodeScannerViewModel_HiltModules.BindsModule.class,
      ReachAllPracticeLocationViewModel_HiltModules.BindsModule.class,
      ReachDoctorLocationViewModel_HiltModules.BindsModule.class,
      ReachNetworkModule.class,
      RegistrationViewModel_HiltModules.BindsModule.class,
      SalesforceInAppMessagingViewModel_HiltModules.BindsModule.class,
      SalesforceMainViewModel_HiltModules.BindsModule.class,
      SearchResultViewModel_HiltModules.BindsModule.class,
      SendbirdChatDetailViewModel_HiltModules.BindsModule.class,
      SessionTimeoutViewModel_HiltModules.BindsModule.class,
      SlotsViewModel_HiltModules.BindsModule.class,
      SuccessViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.create.abha_number.success.SuccessViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.create.mobile.success.SuccessViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.login.abha.success.SuccessViewModel_HiltModules.BindsModule.class,
      com.priridex.abdm.ui.login.mobile.success.SuccessViewModel_HiltModules.BindsModule.class,
      VideoConsultViewModel_HiltModules.BindsModule.class,
      VideoPlayerViewModel_HiltModules.BindsModule.class,
      com.priridex.video.viewmodel.VideoPlayerViewModel_HiltModules.BindsModule.class,
      ViewAbhaViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * Root component, with one instance per application, from which every other component descends.
   * ActivityRetainedModule and ServiceModule in the list attach ActivityRetainedC and ServiceC as
   * its children. ApplicationContextModule supplies the application context to the whole graph. It
   * injects the application and three broadcast receivers, which have no component of their own.
   * The Worker_HiltModule entries add worker factories that HiltWrapper_WorkerFactoryModule hands
   * to WorkManager. NetworkModule and SearchModule appear in several packages and are qualified as
   * needed. If two listed modules bind the same key, Dagger rejects the component. A key bound
   * here cannot be bound again in any descendant either.
   */
  @Component(
      modules = {
          AccountsModule.class,
          AllReviewsModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          AppointmentDetailsModule.class,
          AppointmentsModule.class,
          BookBindingModule.class,
          CachingModule.class,
          CentralBindingModule.class,
          ChatDetailsLauncherViewModelBinding.class,
          ChatFragmentViewModelBinding.class,
          ClientAuthRegistrationWorker_HiltModule.class,
          ConfigFormDynamicOptionsModule.class,
          ConsultBindingModule.class,
          ConsultModule.class,
          CowinModule.class,
          DiagnosticsModule.class,
          DispatchersModule.class,
          DoctorReviewProviders.class,
          DynamicOptionsRepositoryModule.class,
          ActivityRetainedModule.class,
          ServiceModule.class,
          FeedbackModule.class,
          FirebaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          HomeV2Module.class,
          HomeV2ViewModelBinding.class,
          LandingPageModule.class,
          LandingPageViewModelBinding.class,
          LazyPayModule.class,
          MessageActivityViewModelBinding.class,
          NavigatorModule.class,
          NetworkModule.class,
          com.priridex.fabric.controller.di.NetworkModule.class,
          com.priridex.fabric.di.module.NetworkModule.class,
          OffersListViewModelFactoryModule.class,
          OnBoardingFlowViewModelBinding.class,
          OnBoardingModule.class,
          OrderBindingModule.class,
          OrderFeedbackModule.class,
          OrderRepositoryModule.class,
          OrderWorker_HiltModule.class,
          PatientDetailsDependencyModule.class,
          PaymentSummaryViewModelBinding.class,
          PaymentsModule.class,
          PaytmModule.class,
          PdpModule.class,
          PhonePeModule.class,
          PhrModule.class,
          PlusCommonActivityBinding.class,
          PlusDataModule.class,
          PlusModule.class,
          PlusPublicBinding.class,
          PlusViewModelBinding.class,
          PostFeedbackFragmentModule.class,
          PriridexLocationModule.class,
          ProfileFeedbackModule.class,
          ProviderProfileModule.class,
          RepositoryModule.class,
          SalesforceAccountUUIDSyncWorker_HiltModule.class,
          SalesforceCredentialSyncWorker_HiltModule.class,
          SalesforceModule.class,
          SchedulerModule.class,
          SduiModule.class,
          SearchHomeViewModelBinding.class,
          SearchModule.class,
          com.priridex.search.di.SearchModule.class,
          SearchResultActivityModule.class,
          SearchResultRepositoryModule.class,
          SectionAllCardsModule.class,
          SendbirdConnectionWorker_HiltModule.class,
          SendbirdModule.class,
          SendbirdViewModelBinding.class,
          TodoModule.class,
          VideoConsultModule.class,
          VideoModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FabricApplication_GeneratedInjector,
      ConsultationReminderAlarmReceiver_GeneratedInjector,
      TimeOnChangeReceiver_GeneratedInjector,
      LocalReminderReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ManifestDownloadService_GeneratedInjector,
      AppointmentsTaskHandler_GeneratedInjector,
      CommonTaskHandler_GeneratedInjector,
      NotificationsTaskHandler_GeneratedInjector,
      PhrTaskHandler_GeneratedInjector,
      ConsultService_GeneratedInjector,
      FitJobIntentService_GeneratedInjector,
      OrderService_GeneratedInjector,
      OrderTaskHandler_GeneratedInjector,
      FcmService_GeneratedInjector,
      PhrIntentService_GeneratedInjector,
      ReminderSchedulerService_GeneratedInjector,
      PhrSyncService_GeneratedInjector,
      FabricService_GeneratedInjector,
      CallConnectionService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
  }

  /**
   * Holds state that outlives one activity instance across configuration changes. It is the child
   * of SingletonC and the parent of ActivityC, through ActivityModule, and of ViewModelC, through
   * ViewModelModule. Each KeyModule adds one ViewModel class to the key set that ActivityC reads.
   * For example, SearchResultViewModel's key from this list lets the factory build it in
   * ViewModelC with the provider from its BindsModule there.
   * HiltWrapper_ActivityRetainedComponentManager_LifecycleModule binds the retained lifecycle, and
   * the matching lifecycle entry point lets the manager reach it when the retained component is
   * torn down.
   */
  @Subcomponent(modules = {
      AadhaarOtpVerificationViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.login.abha.otp.aadhaar.AadhaarOtpVerificationViewModel_HiltModules.KeyModule.class,
      AadhaarOtpViewModel_HiltModules.KeyModule.class,
      AbhaAadhaarViewModel_HiltModules.KeyModule.class,
      AbhaHomeViewModel_HiltModules.KeyModule.class,
      AbhaIntermediateViewModel_HiltModules.KeyModule.class,
      AbhaLandingViewModel_HiltModules.KeyModule.class,
      AbhaLoginViewModel_HiltModules.KeyModule.class,
      AppointmentsDetailViewModel_HiltModules.KeyModule.class,
      AppointmentsViewModel_HiltModules.KeyModule.class,
      BeneficiaryViewModel_HiltModules.KeyModule.class,
      ConfirmViewModel_HiltModules.KeyModule.class,
      ConsentViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.create.abha_number.consent.ConsentViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.create.mobile.consent.ConsentViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.home.consent.ConsentViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.login.abha.consent.ConsentViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.login.mobile.consent.ConsentViewModel_HiltModules.KeyModule.class,
      ConsultChoiceStartViewModel_HiltModules.KeyModule.class,
      ConsultListingViewModel_HiltModules.KeyModule.class,
      ConsultProfileViewModel_HiltModules.KeyModule.class,
      CountdownTimerViewModel_HiltModules.KeyModule.class,
      CowinAuthViewModel_HiltModules.KeyModule.class,
      CreateAbhaViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.create.abha_number.create.CreateAbhaViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.create.mobile.create.CreateAbhaViewModel_HiltModules.KeyModule.class,
      EnterMobileViewModel_HiltModules.KeyModule.class,
      ActivityModule.class,
      ViewModelModule.class,
      FeedbackViewModel_HiltModules.KeyModule.class,
      FindAbhaViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.login.mobile.abha.FindAbhaViewModel_HiltModules.KeyModule.class,
      FindOrCreateAbhaViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.login.abha.check_abha.FindOrCreateAbhaViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      LoginWithNewAddressViewModel_HiltModules.KeyModule.class,
      MobileLandingViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.login.mobile.landing.MobileLandingViewModel_HiltModules.KeyModule.class,
      MobileOtpVerificationViewModel_HiltModules.KeyModule.class,
      MobileOtpViewModel_HiltModules.KeyModule.class,
      OrderListingViewModel_HiltModules.KeyModule.class,
      OrderSearchViewModel_HiltModules.KeyModule.class,
      OrderServiceabilityViewModel_HiltModules.KeyModule.class,
      OtpVerificationViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.create.mobile.otp.OtpVerificationViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.login.mobile.otp.OtpVerificationViewModel_HiltModules.KeyModule.class,
      QrCodeScannerViewModel_HiltModules.KeyModule.class,
      ReachAllPracticeLocationViewModel_HiltModules.KeyModule.class,
      ReachDoctorLocationViewModel_HiltModules.KeyModule.class,
      RegistrationViewModel_HiltModules.KeyModule.class,
      SalesforceInAppMessagingViewModel_HiltModules.KeyModule.class,
      SalesforceMainViewModel_HiltModules.KeyModule.class,
      SearchResultViewModel_HiltModules.KeyModule.class,
      SendbirdChatDetailViewModel_HiltModules.KeyModule.class,
      SessionTimeoutViewModel_HiltModules.KeyModule.class,
      SlotsViewModel_HiltModules.KeyModule.class,
      SuccessViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.create.abha_number.success.SuccessViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.create.mobile.success.SuccessViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.login.abha.success.SuccessViewModel_HiltModules.KeyModule.class,
      com.priridex.abdm.ui.login.mobile.success.SuccessViewModel_HiltModules.KeyModule.class,
      VideoConsultViewModel_HiltModules.KeyModule.class,
      VideoPlayerViewModel_HiltModules.KeyModule.class,
      com.priridex.video.viewmodel.VideoPlayerViewModel_HiltModules.KeyModule.class,
      ViewAbhaViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentModule {
  }

  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentModule {
  }

  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewModule {
  }

  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelModule {
  }

  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityModule {
  }

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedModule {
  }

  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceModule {
  }
}
