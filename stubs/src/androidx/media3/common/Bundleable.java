// Stand-in for androidx.media3.common.Bundleable, which is gone from every served media3 version.
package androidx.media3.common;

import android.os.Bundle;

/** An object that can be stored in and restored from a Bundle. */
public interface Bundleable {

    Bundle toBundle();

    /** Restores an instance from a Bundle. */
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
