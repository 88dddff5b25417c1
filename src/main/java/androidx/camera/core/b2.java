/*
 * Holds three unrelated background tasks and uses an integer selector to choose one. Selector 0
 * drives the audio side of a recording: it feeds captured audio into encoder x, drains encoded
 * output into muxer A, and shuts down the recorder and encoder at the end. Selector 1 takes one
 * CPU reading and stores it. Any other value hands an activity to a DortarixServices method.
 */
package androidx.camera.core;

import android.media.MediaCodec;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.CpuMetricReading;

import in.dortarix.hypersdk.core.DortarixServices;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final /* synthetic */ class b2 implements Runnable {
    /**
     * 0 selects audio encoding, 1 the CPU reading, and any other value the activity hand-off.
     */
    public final /* synthetic */ int b;
    public final /* synthetic */ Object c;
    public final /* synthetic */ Object d;

    public /* synthetic */ b2(int classId, Object target, Object argument) {
        this.b = classId;
        this.c = target;
        this.d = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int outputIndex;
        int classId = this.b;
        Object argument = this.d;
        Object target = this.c;
        // The class id selects which task this runnable performs.
        switch (classId) {
            case 0:
                VideoCapture videoCapture = (VideoCapture) target;
                // done becomes true when a drained buffer carries the end-of-stream flag.
                // lastPresentationTimeUs holds the timestamp of the last buffer handled.
                boolean done = false;
                long lastPresentationTimeUs = 0;
                // Feeds recorded audio into the encoder and writes encoded samples until end of stream.
                while (true) {
                    if (done) {
                        int unused = VideoCapture.ERROR_UNKNOWN;
                        videoCapture.getClass();
                        break;
                    }
                    if (!videoCapture.H) {
                        break;
                    }
                    // p is a one-shot stop request. Consuming it clears H, so this pass queues its
                    // input with the end-of-stream flag. The loop then ends at its top, through
                    // done if end of stream was drained, and otherwise through the H check.
                    if (videoCapture.p.get()) {
                        videoCapture.p.set(false);
                        videoCapture.H = false;
                    }
                    if (videoCapture.x != null && videoCapture.F != null) {
                        try {
                            // A timeout of -1 makes MediaCodec wait until an input buffer is free.
                            int dequeueInputBuffer = videoCapture.x.dequeueInputBuffer(-1L);
                            if (dequeueInputBuffer >= 0) {
                                ByteBuffer inputBuffer = videoCapture.x.getInputBuffer(dequeueInputBuffer);
                                ((Buffer) inputBuffer).clear();
                                int read = videoCapture.F.read(inputBuffer, videoCapture.G);
                                // Only positive reads are queued; otherwise the dequeued input
                                // buffer is not queued on this pass. The timestamp is in
                                // microseconds from nanoTime/1000. The flag is 0 while recording
                                // and 4, end of stream, once H is false.
                                if (read > 0) {
                                    videoCapture.x.queueInputBuffer(dequeueInputBuffer, 0, read, System.nanoTime() / 1000, videoCapture.H ? 0 : 4);
                                }
                            }
                        } catch (MediaCodec.CodecException | IllegalStateException e) {
                            // Codec and state errors while feeding are swallowed, so the drain
                            // below still runs.
                            e.getMessage();
                        }
                        do {
                            // A timeout of 0 returns at once. -2 is MediaCodec's
                            // output-format-changed code and -1 its try-again-later code. Any
                            // negative result ends the drain loop after it is handled.
                            outputIndex = videoCapture.x.dequeueOutputBuffer(videoCapture.r, 0L);
                            if (outputIndex != -2) {
                                if (outputIndex != -1) {
                                    // Buffers whose timestamp is not later than the last one
                                    // handled are released unwritten. For example, after 1000 a
                                    // buffer at 1000 is dropped.
                                    if (videoCapture.r.presentationTimeUs > lastPresentationTimeUs) {
                                        ByteBuffer outputBuffer = videoCapture.x.getOutputBuffer(outputIndex);
                                        ((Buffer) outputBuffer).position(videoCapture.r.offset);
                                        // B becomes true only after the muxer starts, so earlier
                                        // encoded output is released without being written.
                                        if (videoCapture.B.get()) {
                                            try {
                                                MediaCodec.BufferInfo bufferInfo = videoCapture.r;
                                                // Empty buffers and those with timestamp 0 are
                                                // skipped, which leaves them out of the file.
                                                if (bufferInfo.size > 0 && bufferInfo.presentationTimeUs > 0) {
                                                    // Lock n also guards track setup below, so a write
                                                    // cannot overlap adding a track or starting the
                                                    // muxer.
                                                    synchronized (videoCapture.n) {
                                                        if (!videoCapture.mIsFirstAudioSampleWrite.get()) {
                                                            videoCapture.mIsFirstAudioSampleWrite.set(true);
                                                        }
                                                        videoCapture.A.writeSampleData(videoCapture.D, outputBuffer, videoCapture.r);
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Logger.e("VideoCapture", "audio error:size=" + videoCapture.r.size + "/offset=" + videoCapture.r.offset + "/timeUs=" + videoCapture.r.presentationTimeUs);
                                                e.printStackTrace();
                                            }
                                        }
                                        // Every drained buffer is released after the write
                                        // attempt, whether or not it was written.
                                        videoCapture.x.releaseOutputBuffer(outputIndex, false);
                                        MediaCodec.BufferInfo outputInfo = videoCapture.r;
                                        // Flag 4 marks end of stream. Setting done ends the drain
                                        // loop and then the outer loop.
                                        if ((outputInfo.flags & 4) != 0) {
                                            done = true;
                                        } else {
                                            done = false;
                                        }
                                        lastPresentationTimeUs = outputInfo.presentationTimeUs;
                                    } else {
                                        videoCapture.x.releaseOutputBuffer(outputIndex, false);
                                    }
                                }
                            } else {
                                synchronized (videoCapture.n) {
                                    // The audio track index goes into D. The muxer starts only
                                    // once both D and C, which is set outside this task, are
                                    // non-negative; until then B stays false.
                                    videoCapture.D = videoCapture.A.addTrack(videoCapture.x.getOutputFormat());
                                    if (videoCapture.D >= 0 && videoCapture.C >= 0) {
                                        videoCapture.A.start();
                                        videoCapture.B.set(true);
                                    }
                                }
                            }
                        } while (outputIndex >= 0 && !done);
                    }
                }
                try {
                    // Each stop gets its own try, so a recorder failure is reported with code 1
                    // and the encoder is still stopped.
                    videoCapture.F.stop();
                } catch (IllegalStateException e) {
                    ((VideoCapture.OnVideoSavedCallback) argument).onError(1, "Audio recorder stop failed!", e);
                }
                try {
                    videoCapture.x.stop();
                } catch (IllegalStateException e) {
                    ((VideoCapture.OnVideoSavedCallback) argument).onError(1, "Audio encoder stop failed!", e);
                }
                // o is set last, after both stops have been attempted, marking that this task is
                // finished.
                videoCapture.o.set(true);
                return;
            case 1:
                CpuGaugeCollector cpuGaugeCollector = (CpuGaugeCollector) target;
                Timer timer = (Timer) argument;
                AndroidLogger logger = CpuGaugeCollector.f;
                // b produces a reading stamped with the timer. A null reading is dropped;
                // otherwise it is appended to cpuMetricReadings.
                CpuMetricReading reading = cpuGaugeCollector.b(timer);
                if (reading != null) {
                    cpuGaugeCollector.cpuMetricReadings.add(reading);
                    return;
                }
                return;
            default:
                // Passes the captured activity to DortarixServices.d along with the service
                // instance.
                DortarixServices.d((DortarixServices) target, (FragmentActivity) argument);
                return;
        }
    }
}
