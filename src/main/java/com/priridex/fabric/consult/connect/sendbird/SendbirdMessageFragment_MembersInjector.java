/*
 * Fills all nineteen injectable fields of SendbirdMessageFragment from providers held by one
 * injector. Eleven fields get a value fetched from their provider during injectMembers. The other
 * eight get a dagger Lazy from DoubleCheck.lazy, so their objects are created only when the
 * fragment first calls get on them. create and the constructor just store the providers,
 * injectMembers chooses eager or deferred for each field, and the static setters do the plain
 * field writes.
 */
package com.priridex.fabric.consult.connect.sendbird;

import com.zenvania.droid.plus.common.data.PlusLocalSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.consult.connect.sendbird.util.FileUriHandlerImp;
import com.priridex.fabric.controller.utils.MediaHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils;
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils;
import com.priridex.fabric.module.consult.data.ConsultPreferences;
import com.priridex.fabric.module.consult.misc.ChatBottomViewHelper;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper;
import com.priridex.fabric.module.consult.summary.PaymentHelper;
import com.priridex.fabric.module.order.data.OrderPreferences;
import com.priridex.feature.chats.sendbird.contract.ChatErrorLogger;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SendbirdMessageFragment_MembersInjector implements MembersInjector<SendbirdMessageFragment> {
  // Called directly inside injectMembers, so whatever it costs to produce OrderPreferences is paid
  // while the fragment is being injected.
  public final Provider<OrderPreferences> orderPreferencesProvider;

  public final Provider<ConsultRepository> consultRepositoryProvider;

  // injectMembers never calls this one. It wraps it in DoubleCheck.lazy, and the first get on that
  // Lazy invokes it. The same holds for the payment helper, retarget scheduler, home attribution,
  // consult preferences, both A/B test utilities and chat bottom view providers.
  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ConsultPreferences> consultPreferencesProvider;

  public final Provider<ConsultAbTestUtils> consultAbTestUtilsProvider;

  public final Provider<BookAbTestUtils> bookAbTestUtilsProvider;

  public final Provider<ChatBottomViewHelper> chatBottomViewHelperProvider;

  public final Provider<FileUriHandlerImp> fileUriHandlerProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<ServiceDeskManager> serviceDeskManagerProvider;

  public final Provider<ChatErrorLogger> chatErrorLoggerProvider;

  public final Provider<PlusLocalSource> plusLocalSourceProvider;

  // Fetched eagerly, so a ViewModelFactory is already in place when injection returns.
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<MediaHelper> mediaHelperProvider;

  public final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  // Stores the nineteen providers as given and calls none, so building the injector creates no
  // dependency; create passes its arguments in this same order.
  public SendbirdMessageFragment_MembersInjector(
      Provider<OrderPreferences> orderPreferencesProvider,
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<HomeNavigator> homeNavigatorProvider, Provider<PaymentHelper> paymentHelperProvider,
      Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ConsultPreferences> consultPreferencesProvider,
      Provider<ConsultAbTestUtils> consultAbTestUtilsProvider,
      Provider<BookAbTestUtils> bookAbTestUtilsProvider,
      Provider<ChatBottomViewHelper> chatBottomViewHelperProvider,
      Provider<FileUriHandlerImp> fileUriHandlerProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider,
      Provider<ChatErrorLogger> chatErrorLoggerProvider,
      Provider<PlusLocalSource> plusLocalSourceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MediaHelper> mediaHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.orderPreferencesProvider = orderPreferencesProvider;
    this.consultRepositoryProvider = consultRepositoryProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.retargetSchedulerHelperProvider = retargetSchedulerHelperProvider;
    this.homeAttributionRepositoryProvider = homeAttributionRepositoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.consultPreferencesProvider = consultPreferencesProvider;
    this.consultAbTestUtilsProvider = consultAbTestUtilsProvider;
    this.bookAbTestUtilsProvider = bookAbTestUtilsProvider;
    this.chatBottomViewHelperProvider = chatBottomViewHelperProvider;
    this.fileUriHandlerProvider = fileUriHandlerProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.serviceDeskManagerProvider = serviceDeskManagerProvider;
    this.chatErrorLoggerProvider = chatErrorLoggerProvider;
    this.plusLocalSourceProvider = plusLocalSourceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mediaHelperProvider = mediaHelperProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  // Static factory that returns the injector through the MembersInjector interface; no null checks
  // happen here, so a null provider fails only once injectMembers uses it.
  public static MembersInjector<SendbirdMessageFragment> create(
      Provider<OrderPreferences> orderPreferencesProvider,
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<HomeNavigator> homeNavigatorProvider, Provider<PaymentHelper> paymentHelperProvider,
      Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ConsultPreferences> consultPreferencesProvider,
      Provider<ConsultAbTestUtils> consultAbTestUtilsProvider,
      Provider<BookAbTestUtils> bookAbTestUtilsProvider,
      Provider<ChatBottomViewHelper> chatBottomViewHelperProvider,
      Provider<FileUriHandlerImp> fileUriHandlerProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider,
      Provider<ChatErrorLogger> chatErrorLoggerProvider,
      Provider<PlusLocalSource> plusLocalSourceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MediaHelper> mediaHelperProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new SendbirdMessageFragment_MembersInjector(orderPreferencesProvider, consultRepositoryProvider, homeNavigatorProvider, paymentHelperProvider, retargetSchedulerHelperProvider, homeAttributionRepositoryProvider, internalLinkManagerProvider, consultPreferencesProvider, consultAbTestUtilsProvider, bookAbTestUtilsProvider, chatBottomViewHelperProvider, fileUriHandlerProvider, accountsRepositoryProvider, serviceDeskManagerProvider, chatErrorLoggerProvider, plusLocalSourceProvider, viewModelFactoryProvider, mediaHelperProvider, remoteConfigProvider);
  }

  // Must run before the fragment reads any of these fields, since each stays null until its setter
  // runs.
  @Override
  public void injectMembers(SendbirdMessageFragment instance) {
    // Fields are written in this fixed order; a provider that throws stops injection there and
    // leaves every later field unassigned.
    injectOrderPreferences(instance, orderPreferencesProvider.get());
    injectMConsultRepository(instance, consultRepositoryProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get and caches the
    // result for later gets, with a synchronised check so that concurrent first calls produce one
    // object; nothing is built yet.
    injectHomeNavigator(instance, DoubleCheck.lazy(homeNavigatorProvider));
    // A new Lazy is made on each injectMembers call, so injecting the same fragment twice replaces
    // the wrapper, and its next get asks the provider again.
    injectPaymentHelper(instance, DoubleCheck.lazy(paymentHelperProvider));
    injectRetargetSchedulerHelper(instance, DoubleCheck.lazy(retargetSchedulerHelperProvider));
    injectHomeAttributionRepository(instance, DoubleCheck.lazy(homeAttributionRepositoryProvider));
    // Fetched eagerly here, unlike the Lazy fields on either side of it, so this provider runs
    // during injection.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectConsultPreferences(instance, DoubleCheck.lazy(consultPreferencesProvider));
    injectConsultAbTestUtils(instance, DoubleCheck.lazy(consultAbTestUtilsProvider));
    injectBookAbTestUtils(instance, DoubleCheck.lazy(bookAbTestUtilsProvider));
    injectChatBottomViewHelper(instance, DoubleCheck.lazy(chatBottomViewHelperProvider));
    // From here to the end all eight fields are fetched eagerly, so each of these providers runs
    // before injectMembers returns.
    injectFileUriHandler(instance, fileUriHandlerProvider.get());
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
    injectServiceDeskManager(instance, serviceDeskManagerProvider.get());
    injectChatErrorLogger(instance, chatErrorLoggerProvider.get());
    injectPlusLocalSource(instance, plusLocalSourceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMediaHelper(instance, mediaHelperProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  // Like every setter in this class, it assigns its argument directly with no null check, so it
  // can be called alone to replace one dependency without touching the others.
  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.orderPreferences")
  public static void injectOrderPreferences(SendbirdMessageFragment instance,
      OrderPreferences orderPreferences) {
    instance.orderPreferences = orderPreferences;
  }

  // The setter is named after the field mConsultRepository, while the provider that feeds it is
  // consultRepositoryProvider.
  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.mConsultRepository")
  public static void injectMConsultRepository(SendbirdMessageFragment instance,
      ConsultRepository mConsultRepository) {
    instance.mConsultRepository = mConsultRepository;
  }

  // Stores the Lazy wrapper, not a HomeNavigator; the navigator is created only when the fragment
  // first calls get on it.
  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.homeNavigator")
  public static void injectHomeNavigator(SendbirdMessageFragment instance,
      Lazy<HomeNavigator> homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  // Takes any Lazy, so a caller that sets this field directly decides when the payment helper is
  // created.
  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.paymentHelper")
  public static void injectPaymentHelper(SendbirdMessageFragment instance,
      Lazy<PaymentHelper> paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.retargetSchedulerHelper")
  public static void injectRetargetSchedulerHelper(SendbirdMessageFragment instance,
      Lazy<RetargetSchedulerHelper> retargetSchedulerHelper) {
    instance.retargetSchedulerHelper = retargetSchedulerHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.homeAttributionRepository")
  public static void injectHomeAttributionRepository(SendbirdMessageFragment instance,
      Lazy<HomeAttributionRepository> homeAttributionRepository) {
    instance.homeAttributionRepository = homeAttributionRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.internalLinkManager")
  public static void injectInternalLinkManager(SendbirdMessageFragment instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  // The field holds a Lazy, so the fragment calls get each time it reads it, and after the first
  // call that returns the cached instance.
  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.consultPreferences")
  public static void injectConsultPreferences(SendbirdMessageFragment instance,
      Lazy<ConsultPreferences> consultPreferences) {
    instance.consultPreferences = consultPreferences;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.consultAbTestUtils")
  public static void injectConsultAbTestUtils(SendbirdMessageFragment instance,
      Lazy<ConsultAbTestUtils> consultAbTestUtils) {
    instance.consultAbTestUtils = consultAbTestUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.bookAbTestUtils")
  public static void injectBookAbTestUtils(SendbirdMessageFragment instance,
      Lazy<BookAbTestUtils> bookAbTestUtils) {
    instance.bookAbTestUtils = bookAbTestUtils;
  }

  // The last of the eight deferred fields; every setter after it takes a plain value.
  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.chatBottomViewHelper")
  public static void injectChatBottomViewHelper(SendbirdMessageFragment instance,
      Lazy<ChatBottomViewHelper> chatBottomViewHelper) {
    instance.chatBottomViewHelper = chatBottomViewHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.fileUriHandler")
  public static void injectFileUriHandler(SendbirdMessageFragment instance,
      FileUriHandlerImp fileUriHandler) {
    instance.fileUriHandler = fileUriHandler;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.accountsRepository")
  public static void injectAccountsRepository(SendbirdMessageFragment instance,
      AccountsRepository accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.serviceDeskManager")
  public static void injectServiceDeskManager(SendbirdMessageFragment instance,
      ServiceDeskManager serviceDeskManager) {
    instance.serviceDeskManager = serviceDeskManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.chatErrorLogger")
  public static void injectChatErrorLogger(SendbirdMessageFragment instance,
      ChatErrorLogger chatErrorLogger) {
    instance.chatErrorLogger = chatErrorLogger;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.plusLocalSource")
  public static void injectPlusLocalSource(SendbirdMessageFragment instance,
      PlusLocalSource plusLocalSource) {
    instance.plusLocalSource = plusLocalSource;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.viewModelFactory")
  public static void injectViewModelFactory(SendbirdMessageFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.mediaHelper")
  public static void injectMediaHelper(SendbirdMessageFragment instance, MediaHelper mediaHelper) {
    instance.mediaHelper = mediaHelper;
  }

  // Final field written; when this setter returns from injectMembers, every field has been set.
  @InjectedFieldSignature("com.priridex.fabric.consult.connect.sendbird.SendbirdMessageFragment.remoteConfig")
  public static void injectRemoteConfig(SendbirdMessageFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
