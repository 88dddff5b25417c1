/*
 * Runs a one-minute countdown that ticks every second and exposes the formatted remaining time and
 * a playing flag as StateFlows for the UI. The timer starts as soon as the ViewModel is created.
 * Pausing or finishing resets the shown time to the full minute, and restartTimer pauses and then
 * starts again from 60 seconds.
 */
package com.priridex.abdm.utils

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CountdownTimerViewModel @Inject constructor() : ViewModel() {

    private val _time = MutableStateFlow(60000L.formatTime())
    private val _isPlaying = MutableStateFlow(false)
    val time: StateFlow<String> get() = _time
    val isPlaying: StateFlow<Boolean> get() = _isPlaying
    private var timer: CountDownTimer? = null

    init {
        startTimer()
    }

    private fun handleTimerValues(isPlaying: Boolean, time: String) {
        _isPlaying.value = isPlaying
        _time.value = time
    }

    fun pauseTimer() {
        timer?.cancel()
        handleTimerValues(false, 60000L.formatTime())
    }

    fun restartTimer() {
        pauseTimer()
        startTimer()
    }

    fun startTimer() {
        // The CountDownTimer is built once and reused, so each start() counts down from the full
        // 60000 ms again.
        if (timer == null) {
            timer = object : CountDownTimer(60000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    handleTimerValues(true, millisUntilFinished.formatTime())
                }

                override fun onFinish() {
                    pauseTimer()
                }
            }
        }
        timer?.start()
    }

    /**
     * Cancelling here stops further ticks from updating the flows after the ViewModel is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }
}
