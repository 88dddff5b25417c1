/*
 * Holds one object in c, cast per interface. The methods open a PDF from a picked Uri, hand a
 * configured session to e3.m, and recompute a list of push types after a success. They also notify
 * player listeners of track selection parameters or device info, and attach a completer for
 * clearing request options or closing a processing image reader. Only invoke and attachCompleter
 * read b; the other methods ignore it.
 */
package androidx.camera.camera2.internal;

import android.net.Uri;

import androidx.camera.camera2.internal.compat.workaround.ForceCloseCaptureSession;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.clevertap.android.sdk.pushnotification.CTPushProvider;
import com.clevertap.android.sdk.pushnotification.PushConstants;
import com.clevertap.android.sdk.pushnotification.PushProviders;
import com.clevertap.android.sdk.task.OnSuccessListener;
import com.priridex.fabric.consult.connect.message.MessagesFragment;
import com.priridex.fabric.core.utils.FileUtils;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.Iterator;

public final class d3 implements ForceCloseCaptureSession.OnConfigured, BiConsumer, CallbackToFutureAdapter.Resolver, ListenerSet.Event, OnSuccessListener {
    // Selects which of the merged callbacks this instance runs.
    public final int b;
    public final Object c;

    public d3(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // io.reactivex.functions.BiConsumer
    public final void accept(Object obj, Object obj2) {
        MessagesFragment messagesFragment = (MessagesFragment) this.c;
        Uri uri = (Uri) obj;
        int i = MessagesFragment.PERMISSION_REQ_ID_RECORD_AUDIO;
        // Skips when the fragment is no longer added, because requireContext would throw, and
        // skips when no Uri came back.
        if (messagesFragment.isAdded() && uri != null) {
            FileUtils.openFile(messagesFragment.requireContext(), uri, FileUtils.FileType.PDF);
        }
    }

    @Override // androidx.camera.camera2.internal.compat.workaround.ForceCloseCaptureSession.OnConfigured
    public final void run(SynchronizedCaptureSession synchronizedCaptureSession) {
        e3.m((e3) this.c, synchronizedCaptureSession);
    }

    @Override // com.clevertap.android.sdk.task.OnSuccessListener
    public final void onSuccess(Object obj) {
        PushProviders pushProviders = (PushProviders) this.c;
        Void result = (Void) obj;
        // Appends every type in a to d, then removes each type that a provider in c reports,
        // leaving the types that have no provider. remove drops only the first matching entry. For
        // example, with a = [X, Y] and one provider of X, d gains [X, Y] and ends with [Y].
        ArrayList<PushConstants.PushType> arrayList = pushProviders.d;
        arrayList.addAll(pushProviders.a);
        Iterator<CTPushProvider> it = pushProviders.c.iterator();
        while (it.hasNext()) {
            arrayList.remove(it.next().getPushType());
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.b;
        Object obj2 = this.c;
        switch (i) {
            // When b is 3, c is a State whose track selection parameters are sent to the listener.
            // Any other b treats c as a DeviceInfo.
            case 3:
                ((Player.Listener) obj).onTrackSelectionParametersChanged(((SimpleBasePlayer.State) obj2).trackSelectionParameters);
                return;
            default:
                ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) obj2);
                return;
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // When b is 1, the clearing runs on the control's executor d, and that task receives the
        // completer. The returned string serves as the future's debug label.
        switch (this.b) {
            case 1:
                Camera2CameraControl camera2CameraControl = (Camera2CameraControl) this.c;
                camera2CameraControl.getClass();
                camera2CameraControl.d.execute(new androidx.camera.camera2.interop.d_2(0, camera2CameraControl, completer));
                return "clearCaptureRequestOptions";
            default:
                androidx.camera.core.h1 processingImageReader = (androidx.camera.core.h1) this.c;
                // Stores the completer under the reader's lock a, the same lock that e0's case 1
                // holds while it cleans up.
                synchronized (processingImageReader.a) {
                    processingImageReader.k = completer;
                }
                return "ProcessingImageReader-close";
        }
    }
}
