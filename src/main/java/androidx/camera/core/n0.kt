/*
 * Combines a stateless callback object with static path and formatting helpers. fromBundle
 * rebuilds an AdPlaybackState.AdGroup from keys held on AdGroup, and getConstructor loads a MIDI
 * extractor class by name. onImageAvailable takes and closes the newest image from a reader. The
 * companion functions append straight segments to a PathBuilder, create a property reference, and
 * write a formatted message date into a text view.
 */
package androidx.camera.core

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.camera.core.impl.ImageReaderProxy
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.Bundleable
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.Extractor
import com.google.android.material.textview.MaterialTextView
import com.priridex.feature.chats.sendbird.data.message.PriridexBaseMessage
import com.priridex.feature.chats.sendbird.utils.DateUtils
import java.lang.reflect.Constructor
import java.util.Objects
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

class n0 : ImageReaderProxy.OnImageAvailableListener, Bundleable.Creator<Bundleable>,
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier {

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Keys absent from the bundle fall back to the Bundle defaults: 0 for the numbers and
        // false for the boolean.
        val timeUs = bundle.getLong(AdPlaybackState.AdGroup.b)
        val count = bundle.getInt(AdPlaybackState.AdGroup.c)
        val originalCount = bundle.getInt(AdPlaybackState.AdGroup.i)
        val uriList = bundle.getParcelableArrayList<Uri>(AdPlaybackState.AdGroup.d)
        val intArray = bundle.getIntArray(AdPlaybackState.AdGroup.e)
        val durationsUs = bundle.getLongArray(AdPlaybackState.AdGroup.f)
        val contentDurationUs = bundle.getLong(AdPlaybackState.AdGroup.g)
        val isServerSideInserted = bundle.getBoolean(AdPlaybackState.AdGroup.h)
        // Null arrays are replaced by empty ones, so the constructor never receives null for the
        // int array, uris or durations.
        return AdPlaybackState.AdGroup(
            timeUs,
            count,
            originalCount,
            intArray ?: IntArray(0),
            uriList?.toTypedArray() ?: arrayOf<Uri>(),
            durationsUs ?: LongArray(0),
            contentDurationUs,
            isServerSideInserted
        )
    }

    @Throws(ClassNotFoundException::class, NoSuchMethodException::class)
    override fun getConstructor(): Constructor<out Extractor> {
        // Class.forName throws ClassNotFoundException when the MIDI extractor is not on the
        // classpath, and getConstructor requires a public no-argument constructor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor::class.java).getConstructor()
    }

    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        try {
            // use closes the acquired image even though it is only turned into a string, and it
            // also accepts a null image.
            imageReader.acquireLatestImage().use { image ->
                Objects.toString(image)
            }
        } catch (e: IllegalStateException) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e)
        }
    }

    companion object {
        @JvmStatic
        fun a(startX: Float, startY: Float, dx: Float, dy: Float): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(startX, startY)
            builder.lineToRelative(dx, dy)
            return builder
        }

        @JvmStatic
        fun b(startX: Float, startY: Float, dx: Float, dy: Float, horizontalDx: Float): PathBuilder {
            val builder = PathBuilder()
            builder.moveTo(startX, startY)
            builder.lineToRelative(dx, dy)
            builder.horizontalLineToRelative(horizontalDx)
            return builder
        }

        @JvmStatic
        fun c(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
            // Wraps owner, name, signature and flags into a reflective mutable property reference
            // with one receiver.
            return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
        }

        @JvmStatic
        fun d(builder: PathBuilder, dy: Float, dx: Float, y: Float, horizontalDx: Float) {
            builder.verticalLineToRelative(dy)
            builder.horizontalLineToRelative(dx)
            builder.verticalLineTo(y)
            builder.horizontalLineToRelative(horizontalDx)
        }

        @JvmStatic
        fun e(message: PriridexBaseMessage, dateUtils: DateUtils, dateTextView: MaterialTextView) {
            // createdAt is formatted by dateUtils and the result is set as the view's text.
            dateTextView.setText(dateUtils.formatDate(message.createdAt))
        }

        @JvmStatic
        fun f(builder: PathBuilder, dy: Float, x: Float, y: Float, horizontalDx: Float) {
            builder.verticalLineToRelative(dy)
            builder.close()
            builder.moveTo(x, y)
            builder.horizontalLineToRelative(horizontalDx)
        }

        @JvmStatic
        fun g(builder: PathBuilder, dy: Float, x: Float, y: Float, horizontalX: Float) {
            builder.verticalLineToRelative(dy)
            builder.lineTo(x, y)
            builder.horizontalLineTo(horizontalX)
        }
    }
}
