/*
 * Events travel through a MutableSharedFlow that a coroutine started in init collects, calling
 * handleEvent one at a time on viewModelScope. Handlers change state with setState and queue
 * effects with setEffect. State lives in a lazily created MutableStateFlow, and effects pass
 * through a rendezvous Channel.
 */
package com.priridex.fabric.core.redux

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A view model with one state, events handled in order and one-off effects: the screen sends
 * events with [setEvent], observes [uiState] and collects [effect].
 */
abstract class ReduxViewModel<Event : UiEvent, State : UiState, Effect : UiEffect> : ViewModel() {

    abstract fun createInitialState(): State

    abstract fun handleEvent(event: Event)

    /**
     * Lazy, so a subclass's createInitialState is not called from the base constructor before the
     * subclass's own fields exist.
     */
    private val initialState: State by lazy { createInitialState() }

    private val _uiState: MutableStateFlow<State> by lazy { MutableStateFlow(initialState) }
    val uiState: StateFlow<State> by lazy { _uiState.asStateFlow() }

    /**
     * With no replay and no buffer, emit suspends until the collector started in init takes the
     * event.
     */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    val event: SharedFlow<Event> = _event.asSharedFlow()

    /**
     * The send in setEffect waits until the screen collects, so an effect sent while nobody
     * collects waits instead of being dropped; receiveAsFlow delivers each effect to only one
     * collector.
     */
    private val _effect: Channel<Effect> = Channel()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    val currentState: State
        get() = uiState.value

    init {
        // handleEvent runs on this single coroutine, so a handler that suspends delays every later
        // event.
        viewModelScope.launch {
            event.collect { handleEvent(it) }
        }
    }

    fun setEvent(event: Event) {
        // Each event gets its own coroutine because emit may suspend until the collector is ready.
        viewModelScope.launch { _event.emit(event) }
    }

    protected fun setState(reduce: State.() -> State) {
        // The reducer gets the current state as its receiver, and its result replaces that state;
        // StateFlow does not emit a result equal to the current state.
        _uiState.value = currentState.reduce()
    }

    protected fun setEffect(builder: () -> Effect) {
        // The builder runs at once on the caller's thread; only the send is deferred.
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }
}
