// A stand-in for the native library "fabric-droid", because that library is not served: under
// Robolectric this shadow serves FridaDetectService's native isFridaServerListeningJNI().
package com.priridex.fabricdroid;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowService;

/**
 * Robolectric instruments FridaDetectService (robolectric.properties lists it under
 * instrumentedPackages), which turns its System.loadLibrary("fabric-droid") into a no-op and routes
 * its native method here.
 */
@Implements(className = "com.priridex.fabric.frida.FridaDetectService", isInAndroidSdk = false)
public class ShadowFridaDetectService extends ShadowService {

  @Implementation
  public boolean isFridaServerListeningJNI() {
    return FridaServerProbe.isFridaServerListening();
  }
}
