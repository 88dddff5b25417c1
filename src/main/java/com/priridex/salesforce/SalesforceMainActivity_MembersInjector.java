/*
 * Injects four fields of SalesforceMainActivity from Dagger providers. injectMembers pulls one
 * value from each provider and writes it through a static helper per field: chat launcher, then
 * internal link manager, then accounts repository, then preference manager. The helpers are public
 * and static, so a caller can also set a field from a value it already holds. The fields are
 * assigned directly, so they must stay visible to this package and must not be final.
 */
package com.priridex.salesforce;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.salesforce.preference.SalesforcePreferenceManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesforceMainActivity_MembersInjector implements MembersInjector<SalesforceMainActivity> {
  public final Provider<SalesforceChatLauncher> chatLauncherProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<SalesforcePreferenceManager> preferenceProvider;

  public SalesforceMainActivity_MembersInjector(Provider<SalesforceChatLauncher> chatLauncherProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SalesforcePreferenceManager> preferenceProvider) {
    this.chatLauncherProvider = chatLauncherProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  // Returns the injector as a MembersInjector, so callers depend only on injectMembers.
  public static MembersInjector<SalesforceMainActivity> create(
      Provider<SalesforceChatLauncher> chatLauncherProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<SalesforcePreferenceManager> preferenceProvider) {
    return new SalesforceMainActivity_MembersInjector(chatLauncherProvider, internalLinkManagerProvider, accountsRepositoryProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(SalesforceMainActivity instance) {
    // Each provider is asked once per call; if one throws, the fields before it stay set and the
    // ones after it are left untouched.
    injectChatLauncher(instance, chatLauncherProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectAccountsRepository(instance, accountsRepositoryProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  @InjectedFieldSignature("com.priridex.salesforce.SalesforceMainActivity.chatLauncher")
  public static void injectChatLauncher(SalesforceMainActivity instance,
      SalesforceChatLauncher chatLauncher) {
    // Plain assignment: the value, even null, is stored without any check.
    instance.chatLauncher = chatLauncher;
  }

  @InjectedFieldSignature("com.priridex.salesforce.SalesforceMainActivity.internalLinkManager")
  public static void injectInternalLinkManager(SalesforceMainActivity instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.salesforce.SalesforceMainActivity.accountsRepository")
  public static void injectAccountsRepository(SalesforceMainActivity instance,
      AccountsRepository accountsRepository) {
    instance.accountsRepository = accountsRepository;
  }

  @InjectedFieldSignature("com.priridex.salesforce.SalesforceMainActivity.preference")
  public static void injectPreference(SalesforceMainActivity instance,
      SalesforcePreferenceManager preference) {
    instance.preference = preference;
  }
}
