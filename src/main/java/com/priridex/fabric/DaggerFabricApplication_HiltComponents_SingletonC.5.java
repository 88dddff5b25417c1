package com.priridex.fabric;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

/*
 * Generated Dagger component class for the singleton scope. The view-model implementation maps
 * view-model class names to their providers.
 */
@DaggerGenerated
public final class DaggerFabricApplication_HiltComponents_SingletonC {

  /**
   * Declares no members of its own; everything it offers comes from ViewWithFragmentC.
   */
  public static final class ViewWithFragmentCImpl
      extends FabricApplication_HiltComponents.ViewWithFragmentC {}

  /**
   * Holds the singleton component and one SavedStateHandle, plus one provider field per view-model
   * binding. There are 62 such fields, one for each entry in getHiltViewModelMap.
   */
  public static final class ViewModelImpl extends FabricApplication_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    public final SavedStateHandle savedStateHandle;

    /**
     * These fields are not assigned in this class. getHiltViewModelMap reads every one of them,
     * and ImmutableMap rejects null values. So all of them must be set before that call, or
     * building the map throws NullPointerException.
     */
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

    public SwitchingProvider videoConsult;

    public SwitchingProvider providerProfileVideoPlayer;

    public SwitchingProvider videoPlayer;

    public SwitchingProvider viewAbha;

    /**
     * A new map is built on every call. Its iteration order follows the order of the put calls.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names because several view-models share a simple name.
      // ConsentViewModel appears six times, SuccessViewModel five times, and
      // OtpVerificationViewModel and CreateAbhaViewModel three times each. build() throws
      // IllegalArgumentException on a repeated key, so each new entry needs a name not already
      // listed. The 62 is only a sizing hint matching the entry count; a mismatch costs a resize
      // or spare space, not a failure.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(62)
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
          .build();
    }

    /**
     * One class serves every binding, and id is its only per-binding state. So id alone tells one
     * instance's binding from another's. The fields above use the raw type, which lets them go
     * into a map of Provider<ViewModel> without a cast.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ViewModelImpl viewModelImpl;

      public final int id;

      /**
       * Both components are kept so a binding can reach singleton-level and view-model-level
       * state. Nothing is built here, so creating one is cheap and has no side effects.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelImpl viewModelImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelImpl = viewModelImpl;
        this.id = id;
      }
    }
  }
}
