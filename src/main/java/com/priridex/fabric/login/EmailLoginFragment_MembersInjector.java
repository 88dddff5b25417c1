/*
 * Injects the viewModelFactory field of EmailLoginFragment: create() wraps a provider, and
 * injectMembers hands the fragment a lazy handle built on that provider.
 */
package com.priridex.fabric.login;

import com.priridex.fabric.core.ViewModelFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EmailLoginFragment_MembersInjector implements MembersInjector<EmailLoginFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EmailLoginFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmailLoginFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EmailLoginFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmailLoginFragment instance) {
    // DoubleCheck.lazy defers building the ViewModelFactory until the first get(), then returns
    // that same instance on each later call.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("com.priridex.fabric.login.EmailLoginFragment.viewModelFactory")
  public static void injectViewModelFactory(EmailLoginFragment instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    // Writes the field directly, so the field must stay non-private for this assignment to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
