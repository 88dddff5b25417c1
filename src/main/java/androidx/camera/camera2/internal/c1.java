/*
 * Builds a Camera2 CaptureRequest from a CaptureConfig. b resolves each deferrable surface in the
 * config to a configured Surface through the caller's map. It then takes a reprocess builder or a
 * template builder, copies the config's options through a, and adds JPEG rotation and quality when
 * they are present. Last, it targets the surfaces and tags the request. a also works alone to copy
 * any Config's capture request options onto a builder. a_2 holds the API 23 reprocess call.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.camera2.interop.ExperimentalCamera2Interop;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ReadableConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@RequiresApi(21)
public final class c1 {

    @Nullable
    public static CaptureRequest b(@NonNull CaptureConfig config, @Nullable CameraDevice cameraDevice, @NonNull HashMap hashMap) throws CameraAccessException {
        if (cameraDevice == null) {
            return null;
        }
        List<DeferrableSurface> surfaces = config.getSurfaces();
        ArrayList arrayList = new ArrayList();
        Iterator<DeferrableSurface> it = surfaces.iterator();
        while (it.hasNext()) {
            Surface surface = (Surface) hashMap.get(it.next());
            if (surface == null) {
                throw new IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap");
            }
            arrayList.add(surface);
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        int i = config.c;
        CaptureRequest.Builder createReprocessCaptureRequest;
        CameraCaptureResult cameraCaptureResult = config.g;
        // Type 5 with a TotalCaptureResult attached takes the reprocess path. Any other type, or
        // type 5 whose attached result is not a TotalCaptureResult, is passed as a template to
        // createCaptureRequest.
        if (i == 5 && cameraCaptureResult != null && (cameraCaptureResult.getCaptureResult() instanceof TotalCaptureResult)) {
            createReprocessCaptureRequest = a_2.a(cameraDevice, (TotalCaptureResult) cameraCaptureResult.getCaptureResult());
        } else {
            createReprocessCaptureRequest = cameraDevice.createCaptureRequest(i);
        }
        Config config2 = config.b;
        // Rotation and JPEG quality are set after a runs, so they win over any value for the same
        // key that a copied.
        a(createReprocessCaptureRequest, config2);
        Config.Option<Integer> option = CaptureConfig.OPTION_ROTATION;
        if (config2.containsOption(option)) {
            createReprocessCaptureRequest.set(CaptureRequest.JPEG_ORIENTATION, (Integer) config2.retrieveOption(option));
        }
        Config.Option<Integer> option2 = CaptureConfig.OPTION_JPEG_QUALITY;
        if (config2.containsOption(option2)) {
            // JPEG_QUALITY takes a Byte, and byteValue keeps only the low 8 bits. For example, 95
            // stays 95, but 300 would become 44.
            createReprocessCaptureRequest.set(CaptureRequest.JPEG_QUALITY, Byte.valueOf(((Integer) config2.retrieveOption(option2)).byteValue()));
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            createReprocessCaptureRequest.addTarget((Surface) it2.next());
        }
        // The tag from config.f travels with the built request, so capture callbacks can read it
        // back through getTag.
        createReprocessCaptureRequest.setTag(config.f);
        return createReprocessCaptureRequest.build();
    }

    @OptIn(markerClass = {ExperimentalCamera2Interop.class})
    public static void a(CaptureRequest.Builder builder, Config config) {
        final ReadableConfig build = CaptureRequestOptions.Builder.from(config).build();
        for (Config.Option<?> option : build.listOptions()) {
            CaptureRequest.Key key = (CaptureRequest.Key) option.getToken();
            try {
                builder.set(key, build.retrieveOption(option));
            } catch (IllegalArgumentException unused) {
                Logger.e("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: " + key);
            }
        }
    }

    @RequiresApi(23)
    public static final class a_2 {
        @DoNotInline
        public static CaptureRequest.Builder a(@NonNull CameraDevice cameraDevice, @NonNull TotalCaptureResult totalCaptureResult) throws CameraAccessException {
            return cameraDevice.createReprocessCaptureRequest(totalCaptureResult);
        }
    }
}
