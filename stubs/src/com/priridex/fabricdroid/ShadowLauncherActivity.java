// A stand-in for the native library "fabric-droid", because that library is not served: under
// Robolectric this shadow serves LauncherActivity's native isFridaServerListeningJNI().
package com.priridex.fabricdroid;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric instruments LauncherActivity (robolectric.properties lists it under
 * instrumentedPackages), which turns its System.loadLibrary("fabric-droid") into a no-op and routes
 * its native method here. It extends ShadowActivity so the activity keeps Robolectric's activity
 * behaviour.
 */
@Implements(className = "com.priridex.fabric.LauncherActivity", isInAndroidSdk = false)
public class ShadowLauncherActivity extends ShadowActivity {

  @Implementation
  public boolean isFridaServerListeningJNI() {
    return FridaServerProbe.isFridaServerListening();
  }
}
