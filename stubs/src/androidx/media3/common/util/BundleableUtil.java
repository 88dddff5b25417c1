// Stand-in for androidx.media3.common.util.BundleableUtil, which is gone from every served media3
// version.
package androidx.media3.common.util;

import android.os.Bundle;

import androidx.media3.common.Bundleable;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class BundleableUtil {

    public static <T extends Bundleable> ImmutableList<Bundle> toBundleList(List<T> bundleableList) {
        ImmutableList.Builder<Bundle> builder = ImmutableList.builder();
        for (T bundleable : bundleableList) {
            builder.add(bundleable.toBundle());
        }
        return builder.build();
    }

    public static <T extends Bundleable> ImmutableList<T> fromBundleList(Bundleable.Creator<T> creator,
                                                                        List<Bundle> bundleList) {
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        for (Bundle bundle : bundleList) {
            builder.add(creator.fromBundle(bundle));
        }
        return builder.build();
    }
}
