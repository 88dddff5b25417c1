/*
 * Field injector for MessagesFragment: it holds one Provider per dependency, and injectMembers
 * passes each result to a static method that sets a fragment field. Six dependencies are resolved
 * at injection time with Provider.get. The other nine are wrapped by DoubleCheck.lazy, so the
 * fragment receives a Lazy that calls its provider only on the first get and returns that same
 * instance afterwards. The static methods can also be called on their own to set a single field,
 * and create builds the injector from all fifteen providers.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils;
import com.priridex.fabric.core.utils.abtest.ConsultAbTestUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.module.consult.data.ConsultPreferences;
import com.priridex.fabric.module.consult.misc.ChatBottomViewHelper;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.fabric.module.consult.paid.RetargetSchedulerHelper;
import com.priridex.fabric.module.consult.summary.PaymentHelper;
import com.priridex.fabric.module.order.data.OrderPreferences;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  /**
   * Providers are stored as given, and nothing is resolved until injectMembers runs.
   */
  public final Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<OrderPreferences> orderPreferencesProvider;

  public final Provider<ConsultRepository> consultRepositoryProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider;

  public final Provider<HomeAttributionRepository> homeAttributionRepositoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<ConsultPreferences> consultPreferencesProvider;

  public final Provider<ConsultAbTestUtils> consultAbTestUtilsProvider;

  public final Provider<BookAbTestUtils> bookAbTestUtilsProvider;

  public final Provider<ChatBottomViewHelper> chatBottomViewHelperProvider;

  public final Provider<ServiceDeskManager> serviceDeskManagerProvider;

  /**
   * Only stores the providers, so building the injector creates none of the dependencies.
   */
  public MessagesFragment_MembersInjector(
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<OrderPreferences> orderPreferencesProvider,
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ConsultPreferences> consultPreferencesProvider,
      Provider<ConsultAbTestUtils> consultAbTestUtilsProvider,
      Provider<BookAbTestUtils> bookAbTestUtilsProvider,
      Provider<ChatBottomViewHelper> chatBottomViewHelperProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    this.providerProfileAbTestUtilsProvider = providerProfileAbTestUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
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
    this.serviceDeskManagerProvider = serviceDeskManagerProvider;
  }

  /**
   * Static factory that forwards the fifteen providers to the constructor in the same order.
   */
  public static MembersInjector<MessagesFragment> create(
      Provider<ProviderProfileAbTestUtils> providerProfileAbTestUtilsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<OrderPreferences> orderPreferencesProvider,
      Provider<ConsultRepository> consultRepositoryProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<RetargetSchedulerHelper> retargetSchedulerHelperProvider,
      Provider<HomeAttributionRepository> homeAttributionRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<ConsultPreferences> consultPreferencesProvider,
      Provider<ConsultAbTestUtils> consultAbTestUtilsProvider,
      Provider<BookAbTestUtils> bookAbTestUtilsProvider,
      Provider<ChatBottomViewHelper> chatBottomViewHelperProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    return new MessagesFragment_MembersInjector(providerProfileAbTestUtilsProvider, viewModelFactoryProvider, firebaseAnalyticsManagerProvider, orderPreferencesProvider, consultRepositoryProvider, homeNavigatorProvider, paymentHelperProvider, retargetSchedulerHelperProvider, homeAttributionRepositoryProvider, internalLinkManagerProvider, consultPreferencesProvider, consultAbTestUtilsProvider, bookAbTestUtilsProvider, chatBottomViewHelperProvider, serviceDeskManagerProvider);
  }

  /**
   * Calls run in this order, so an exception from an eager get stops injection of every field
   * after it.
   */
  @Override
  public void injectMembers(MessagesFragment instance) {
    // Eager: the provider is called now and the fragment keeps a plain instance.
    injectProviderProfileAbTestUtils(instance, providerProfileAbTestUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    injectOrderPreferences(instance, orderPreferencesProvider.get());
    injectMConsultRepository(instance, consultRepositoryProvider.get());
    // Lazy: DoubleCheck.lazy defers the provider call to the first get on the fragment's field,
    // and later gets return that same instance. For example, the first of the repeated
    // chatBottomViewHelperLazy.get() calls in the bottom CTA observer creates the helper, and
    // every later call reuses it.
    injectHomeNavigator(instance, DoubleCheck.lazy(homeNavigatorProvider));
    injectPaymentHelper(instance, DoubleCheck.lazy(paymentHelperProvider));
    injectRetargetSchedulerHelper(instance, DoubleCheck.lazy(retargetSchedulerHelperProvider));
    injectHomeAttributionRepository(instance, DoubleCheck.lazy(homeAttributionRepositoryProvider));
    // The internal link manager is resolved eagerly, unlike the lazy dependencies around it.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectConsultPreferences(instance, DoubleCheck.lazy(consultPreferencesProvider));
    injectConsultAbTestUtils(instance, DoubleCheck.lazy(consultAbTestUtilsProvider));
    injectBookAbTestUtils(instance, DoubleCheck.lazy(bookAbTestUtilsProvider));
    injectChatBottomViewHelper(instance, DoubleCheck.lazy(chatBottomViewHelperProvider));
    injectServiceDeskManager(instance, DoubleCheck.lazy(serviceDeskManagerProvider));
  }

  /**
   * The annotation string records which fragment field this method fills; it is metadata and does
   * not change the assignment.
   */
  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessagesFragment.providerProfileAbTestUtils")
  public static void injectProviderProfileAbTestUtils(MessagesFragment instance,
      ProviderProfileAbTestUtils providerProfileAbTestUtils) {
    instance.providerProfileAbTestUtils = providerProfileAbTestUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessagesFragment.viewModelFactory")
  public static void injectViewModelFactory(MessagesFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment, so the fragment reads viewModelFactory as a ready instance rather than a
    // Lazy.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessagesFragment.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(MessagesFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
      // no op
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessagesFragment.orderPreferences")
  public static void injectOrderPreferences(MessagesFragment instance,
      OrderPreferences orderPreferences) {
    // Stores the resolved OrderPreferences instance directly on the fragment.
    instance.orderPreferences = orderPreferences;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessagesFragment.mConsultRepository")
  public static void injectMConsultRepository(MessagesFragment instance,
      ConsultRepository consultRepository) {
    // Writes the field named consultRepository, while the method and annotation use the name
    // mConsultRepository.
    instance.consultRepository = consultRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessagesFragment.homeNavigator")
  public static void injectHomeNavigator(MessagesFragment instance,
      Lazy<HomeNavigator> homeNavigatorLazy) {
    // Stores the Lazy wrapper itself, so the fragment's field holds the wrapper and the
    // HomeNavigator is created on its first get.
    instance.homeNavigatorLazy = homeNavigatorLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessagesFragment.paymentHelper")
  public static void injectPaymentHelper(MessagesFragment instance,
      Lazy<PaymentHelper> paymentHelperLazy) {
    // The fragment must call get on paymentHelperLazy to obtain the helper, which is created on
    // that first call.
    instance.paymentHelperLazy = paymentHelperLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessagesFragment.retargetSchedulerHelper")
  public static void injectRetargetSchedulerHelper(MessagesFragment instance,
      Lazy<RetargetSchedulerHelper> retargetSchedulerLazy) {
    // Writes the field retargetSchedulerLazy, while the annotation names retargetSchedulerHelper.
    instance.retargetSchedulerLazy = retargetSchedulerLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessagesFragment.homeAttributionRepository")
  public static void injectHomeAttributionRepository(MessagesFragment instance,
      Lazy<HomeAttributionRepository> attributionRepositoryLazy) {
    // Writes the field attributionRepositoryLazy, while the annotation names
    // homeAttributionRepository.
    instance.attributionRepositoryLazy = attributionRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessagesFragment.internalLinkManager")
  public static void injectInternalLinkManager(MessagesFragment instance,
      InternalLinkManager internalLinkManager) {
    // Eager assignment of an InternalLinkManager instance that was resolved during injectMembers.
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessagesFragment.consultPreferences")
  public static void injectConsultPreferences(MessagesFragment instance,
      Lazy<ConsultPreferences> consultPreferencesLazy) {
    // Writes the Lazy to consultPreferencesLazy, so preferences are created only when the fragment
    // first calls get.
    instance.consultPreferencesLazy = consultPreferencesLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessagesFragment.consultAbTestUtils")
  public static void injectConsultAbTestUtils(MessagesFragment instance,
      Lazy<ConsultAbTestUtils> consultAbTestLazy) {
    // Writes the field consultAbTestLazy, while the annotation names consultAbTestUtils.
    instance.consultAbTestLazy = consultAbTestLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessagesFragment.bookAbTestUtils")
  public static void injectBookAbTestUtils(MessagesFragment instance,
      Lazy<BookAbTestUtils> bookAbTestLazy) {
    // Writes the field bookAbTestLazy, while the annotation names bookAbTestUtils.
    instance.bookAbTestLazy = bookAbTestLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessagesFragment.chatBottomViewHelper")
  public static void injectChatBottomViewHelper(MessagesFragment instance,
      Lazy<ChatBottomViewHelper> chatBottomViewHelperLazy) {
    // The fragment reaches the helper only through this Lazy, calling get each time it fills a
    // part of the bottom CTA view.
    instance.chatBottomViewHelperLazy = chatBottomViewHelperLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.consult.connect.message.MessagesFragment.serviceDeskManager")
  public static void injectServiceDeskManager(MessagesFragment instance,
      Lazy<ServiceDeskManager> serviceDeskLazy) {
    // Writes the field serviceDeskLazy, while the annotation names serviceDeskManager.
    instance.serviceDeskLazy = serviceDeskLazy;
  }
}
