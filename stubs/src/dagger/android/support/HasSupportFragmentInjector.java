// Stand-in for dagger.android.support.HasSupportFragmentInjector, which was removed from the
// served dagger-android-support (its successor is dagger.android.HasAndroidInjector).
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Provides the injector for its support fragments. */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
