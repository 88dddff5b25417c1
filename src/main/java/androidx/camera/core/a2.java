package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.MediaSession;
import androidx.media3.session.PlayerInfo;
import androidx.media3.session.g4;

import com.priridex.fabric.consult.connect.message.view.SuggestionAdapter;
import com.priridex.fabric.module.consult.model.Suggestion;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A single class serves four callback interfaces. Field b holds a different type for each one, and
 * each method casts it, so a mismatched pairing throws ClassCastException.
 */
public final /* synthetic */ class a2 implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, g4.f_2,
        SuggestionAdapter.SuggestionSelectionListener {
    public final /* synthetic */ Object b;

    public /* synthetic */ a2(Object target) {
        this.b = target;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference completerRef = (AtomicReference) this.b;
        int unused = VideoCapture.ERROR_UNKNOWN;
        // The completer is kept so that later code can complete the "startRecording" future.
        completerRef.set(completer);
        return "startRecording";
    }

    /**
     * The controller info is ignored. Every caller triggers the same seekBack on the session's
     * player.
     */
    @Override // androidx.media3.session.g4.f_2
    public final void b(MediaSession.ControllerInfo controllerInfo) {
        ((g4) this.b).g.s.seekBack();
    }

    /**
     * Passes field w of the PlayerInfo as the new loading state.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onIsLoadingChanged(((PlayerInfo) this.b).w);
    }

    /**
     * Forwards the selection to the adapter's listener unchanged.
     */
    @Override // com.priridex.fabric.consult.connect.message.view.SuggestionAdapter.SuggestionSelectionListener
    public final void onSuggestionSelected(Suggestion suggestion) {
        ((SuggestionAdapter) this.b).suggestionListener.onSuggestionItemClick(suggestion);
    }
}
