/*
 * Declares the Hilt entry point in the service component that the service base class casts its
 * component to, so that injectManifestDownloadService can set the fields of a
 * ManifestDownloadService.
 */
package com.priridex.core.network.caching;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = ManifestDownloadService.class
)
@GeneratedEntryPoint
public interface ManifestDownloadService_GeneratedInjector {
  void injectManifestDownloadService(ManifestDownloadService manifestDownloadService);
}
