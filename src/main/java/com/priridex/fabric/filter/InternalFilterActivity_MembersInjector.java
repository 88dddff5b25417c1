/*
 * Dagger-generated injector that fills three fields of InternalFilterActivity from providers. The
 * constructor or the create factory captures the three providers. injectMembers then calls get on
 * each one at injection time and hands the result to a static inject method, in the order view
 * manager, search tracking, analytics. Each static method writes one field directly, so those
 * fields must be visible to this package, and each can also be called on its own to set a single
 * dependency.
 */
package com.priridex.fabric.filter;

import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InternalFilterActivity_MembersInjector implements MembersInjector<InternalFilterActivity> {
  /**
   * Providers are kept rather than resolved values, so each injectMembers call asks for instances
   * again, and the providers' own scoping decides whether instances are shared.
   */
  public final Provider<IPlusViewManager> plusViewManagerProvider;

  public final Provider<SearchTrackingRepository> searchTrackingRepositoryProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public InternalFilterActivity_MembersInjector(
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.plusViewManagerProvider = plusViewManagerProvider;
    this.searchTrackingRepositoryProvider = searchTrackingRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  /**
   * Factory used by generated components; it is the same as calling the constructor.
   */
  public static MembersInjector<InternalFilterActivity> create(
      Provider<IPlusViewManager> plusViewManagerProvider,
      Provider<SearchTrackingRepository> searchTrackingRepositoryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new InternalFilterActivity_MembersInjector(plusViewManagerProvider, searchTrackingRepositoryProvider, firebaseAnalyticsManagerProvider
    );
  }

  @Override
  public void injectMembers(InternalFilterActivity instance) {
    injectMPlusViewManager(instance, plusViewManagerProvider.get());
    injectSearchTrackingRepository(instance, searchTrackingRepositoryProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
  }

  /**
   * Names the activity field this method writes, as metadata for Dagger.
   */
  @InjectedFieldSignature("com.priridex.fabric.filter.InternalFilterActivity.mPlusViewManager")
  public static void injectMPlusViewManager(InternalFilterActivity instance,
      IPlusViewManager mPlusViewManager) {
    instance.mPlusViewManager = mPlusViewManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.filter.InternalFilterActivity.searchTrackingRepository")
  public static void injectSearchTrackingRepository(InternalFilterActivity instance,
      SearchTrackingRepository searchTrackingRepository) {
    instance.searchTrackingRepository = searchTrackingRepository;
  }

  @InjectedFieldSignature("com.priridex.fabric.filter.InternalFilterActivity.firebaseAnalyticsManager")
  public static void injectFirebaseAnalyticsManager(InternalFilterActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
