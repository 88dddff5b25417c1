/*
 * Fills MyReminderActivity's injected field. injectMembers asks the provider for an
 * AppShortcutHelper on each call and assigns it straight to mAppShortcutUtils.
 */
package com.priridex.fabric.phr.reminder;

import com.priridex.fabric.utils.AppShortcutHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyReminderActivity_MembersInjector implements MembersInjector<MyReminderActivity> {
  public final Provider<AppShortcutHelper> appShortcutHelperProvider;

  public MyReminderActivity_MembersInjector(Provider<AppShortcutHelper> appShortcutHelperProvider) {
    this.appShortcutHelperProvider = appShortcutHelperProvider;
  }

  public static MembersInjector<MyReminderActivity> create(
      Provider<AppShortcutHelper> appShortcutHelperProvider) {
    return new MyReminderActivity_MembersInjector(appShortcutHelperProvider);
  }

  @Override
  public void injectMembers(MyReminderActivity instance) {
    // A new get() is made for every injection; whether it returns a shared or a new helper depends
    // on how the provider is bound.
    injectMAppShortcutUtils(instance, appShortcutHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.phr.reminder.MyReminderActivity.mAppShortcutUtils")
  public static void injectMAppShortcutUtils(MyReminderActivity instance,
      AppShortcutHelper appShortcutHelper) {
    // A direct field write, which is why mAppShortcutUtils must stay non-private and non-final.
    instance.mAppShortcutUtils = appShortcutHelper;
  }
}
