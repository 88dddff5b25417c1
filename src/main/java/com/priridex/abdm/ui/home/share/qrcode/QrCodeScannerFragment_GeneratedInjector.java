/*
 * Entry point on the fragment component; the base fragment calls its single method, after casting
 * generatedComponent(), to fill QrCodeScannerFragment's injected members.
 */
package com.priridex.abdm.ui.home.share.qrcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = QrCodeScannerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QrCodeScannerFragment_GeneratedInjector {
  void injectQrCodeScannerFragment(QrCodeScannerFragment qrCodeScannerFragment);
}
