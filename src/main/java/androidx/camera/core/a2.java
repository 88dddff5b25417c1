// Dropped (judgement call): the camera VideoCapture "startRecording" resolver (VideoCapture is not in the served
// camera-core 1.5.3), the media3-session seek-back command (obfuscated g4.f_2) and the loading-changed event
// (package-private PlayerInfo): library internals only; no app class uses them.
package androidx.camera.core;

import com.priridex.fabric.consult.connect.message.view.SuggestionAdapter;
import com.priridex.fabric.module.consult.model.Suggestion;

/**
 * A single class serves four callback interfaces. Field b holds a different type for each one, and
 * each method casts it, so a mismatched pairing throws ClassCastException.
 */
public final /* synthetic */ class a2 implements SuggestionAdapter.SuggestionSelectionListener {
    public final /* synthetic */ Object b;

    public /* synthetic */ a2(Object target) {
        this.b = target;
    }

    /**
     * Forwards the selection to the adapter's listener unchanged.
     */
    @Override // com.priridex.fabric.consult.connect.message.view.SuggestionAdapter.SuggestionSelectionListener
    public final void onSuggestionSelected(Suggestion suggestion) {
        ((SuggestionAdapter) this.b).suggestionListener.onSuggestionItemClick(suggestion);
    }
}
