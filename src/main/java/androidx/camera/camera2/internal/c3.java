/*
 * Holds one object in b, and each interface method casts it to its own type. The methods forward a
 * repeating request to e3, fill the shared ProcessCameraProvider with a CameraX and an application
 * context, pass a player error to a listener, react to touch exploration changes, and handle list
 * item clicks. An instance must be used through the interface that matches what b holds; any other
 * pairing fails with ClassCastException.
 */
package androidx.camera.camera2.internal;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.ContextUtil;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import com.priridex.fabric.core.ui.widgets.RecyclerItemClickListener;
import com.priridex.fabric.phr.client.UploadOrChooseFragment;

public final class c3 implements WaitForRepeatingRequestStart.SingleRepeatingRequest, Function, ListenerSet.Event, AccessibilityManagerCompat.TouchExplorationStateChangeListener, RecyclerItemClickListener.OnItemClickListener {
    public final Object b;

    public c3(Object obj) {
        this.b = obj;
    }

    @Override // androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart.SingleRepeatingRequest
    public final int run(CaptureRequest captureRequest, CameraCaptureSession.CaptureCallback captureCallback) {
        // Delegates to the static e3.n with the object in b and returns its int unchanged.
        return e3.n((e3) this.b, captureRequest, captureCallback);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        Context context = (Context) this.b;
        CameraX cameraX = (CameraX) obj;
        // Mutates the shared instance ProcessCameraProvider.h instead of creating one, so every
        // caller gets the same provider. It stores the application context rather than the context
        // it was given.
        ProcessCameraProvider processCameraProvider = ProcessCameraProvider.h;
        processCameraProvider.f = cameraX;
        processCameraProvider.g = ContextUtil.getApplicationContext(context);
        return processCameraProvider;
    }

    /**
     * Passes the playerError of the SimpleBasePlayer.State held in b to each listener.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onPlayerErrorChanged(((SimpleBasePlayer.State) this.b).playerError);
    }

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        com.google.android.material.textfield.m textInput = (com.google.android.material.textfield.m) this.b;
        TextView textView = textInput.h;
        if (textView != null) {
            // Acts only when the text view's input type is 0. It calls ViewCompat.d_2.s on d with
            // 2 while touch exploration is enabled and with 1 when it is disabled. A null h skips
            // everything.
            if (!(textView.getInputType() != 0)) {
                ViewCompat.d_2.s(textInput.d, enabled ? 2 : 1);
            }
        }
    }

    @Override // com.priridex.fabric.core.ui.widgets.RecyclerItemClickListener.OnItemClickListener
    public final void onItemClick(View view, int position) {
        UploadOrChooseFragment uploadOrChooseFragment = (UploadOrChooseFragment) this.b;
        // getClass works as a null check here: a null b throws before any click handling.
        uploadOrChooseFragment.getClass();
        // Only position 0 reacts; clicks on every other position are ignored.
        if (position == 0) {
            uploadOrChooseFragment.onFirstItemSelected();
        }
    }
}
