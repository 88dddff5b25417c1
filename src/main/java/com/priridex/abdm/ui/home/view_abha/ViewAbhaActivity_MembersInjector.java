/*
 * Fills the preferenceUtils and downloadUtils fields of a ViewAbhaActivity and takes a fresh value
 * from each provider on every injectMembers call. The static setters assign the fields directly,
 * so those fields must be visible in this package and cannot be final.
 */
package com.priridex.abdm.ui.home.view_abha;

import com.priridex.abdm.utils.DownloadUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ViewAbhaActivity_MembersInjector implements MembersInjector<ViewAbhaActivity> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<DownloadUtils> downloadUtilsProvider;

  public ViewAbhaActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DownloadUtils> downloadUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.downloadUtilsProvider = downloadUtilsProvider;
  }

  /**
   * Works like the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<ViewAbhaActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DownloadUtils> downloadUtilsProvider) {
    return new ViewAbhaActivity_MembersInjector(preferenceUtilsProvider, downloadUtilsProvider);
  }

  @Override
  public final void injectMembers(ViewAbhaActivity instance) {
    // Preferences are set before the download helper, and each provider is asked once per
    // injection.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectDownloadUtils(instance, downloadUtilsProvider.get());
  }

  /**
   * The annotation records which field is written; the public static form lets a caller set this
   * one field without a MembersInjector.
   */
  @InjectedFieldSignature("com.priridex.abdm.ui.home.view_abha.ViewAbhaActivity.preferenceUtils")
  public static void injectPreferenceUtils(ViewAbhaActivity instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  /**
   * Same direct assignment as the preference setter, aimed at the downloadUtils field.
   */
  @InjectedFieldSignature("com.priridex.abdm.ui.home.view_abha.ViewAbhaActivity.downloadUtils")
  public static void injectDownloadUtils(ViewAbhaActivity instance, DownloadUtils downloadUtils) {
    instance.downloadUtils = downloadUtils;
  }
}
