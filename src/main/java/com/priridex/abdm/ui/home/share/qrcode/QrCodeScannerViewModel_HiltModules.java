/*
 * Registers QrCodeScannerViewModel with Hilt's view-model lookup in two parts, and both parts must
 * use the same fully qualified class-name string.
 */
package com.priridex.abdm.ui.home.share.qrcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = QrCodeScannerViewModel.class
)
public final class QrCodeScannerViewModel_HiltModules {
  /**
   * Adds the name to the key set in the activity-retained component, which marks this view model
   * as one Hilt may create.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.abdm.ui.home.share.qrcode.QrCodeScannerViewModel";
    }
  }

  /**
   * Maps the same string to the concrete view model in the view-model component; if this key
   * differed from the key-set string, the registered name would have no binding.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.home.share.qrcode.QrCodeScannerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QrCodeScannerViewModel vm);
  }
}
