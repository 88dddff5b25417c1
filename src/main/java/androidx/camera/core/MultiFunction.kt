/*
 * Implements several single-method interfaces in one class, and uses type only where an interface
 * has more than one behavior. The one-argument apply returns null for type 0 and a database's
 * write-ahead-logging state otherwise. fromBundle rebuilds MediaMetadata for type 1 and an
 * ExoPlaybackException otherwise. The two-argument apply and onSchedule ignore type, and all input
 * comes through the arguments.
 */
package androidx.camera.core

import android.net.Uri
import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.media3.common.Bundleable
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Rating
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.android.datatransport.TransportScheduleCallback
import com.priridex.book.data.model.TimeSlots
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld
import io.reactivex.functions.BiFunction

public class MultiFunction(
    val type: Int
) : Function<Any?, Any?>, Bundleable.Creator<Bundleable>, TransportScheduleCallback, BiFunction<Any, Any, Any> {
    /**
     * Type 0 ignores its argument entirely.
     */
    override fun apply(o: Any?): Any? {
        return when (type) {
            0 -> null
            else -> (o as SupportSQLiteDatabase).isWriteAheadLoggingEnabled
        }
    }

    /**
     * If the two arguments arrive in the other order, the first cast throws ClassCastException.
     */
    override fun apply(o: Any, o1: Any): Any {
        return Pair(o as ProviderProfileResponseOld, o1 as TimeSlots)
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (type) {
            1 -> {
                val builder = MediaMetadata.Builder()
                // Text fields are copied as they are; a missing key leaves the field null, because
                // getCharSequence returns null then.
                builder.a = bundle.getCharSequence(MediaMetadata.b)
                builder.b = bundle.getCharSequence(MediaMetadata.c)
                builder.c = bundle.getCharSequence(MediaMetadata.d)
                builder.d = bundle.getCharSequence(MediaMetadata.e)
                builder.e = bundle.getCharSequence(MediaMetadata.f)
                builder.f = bundle.getCharSequence(MediaMetadata.g)
                builder.g = bundle.getCharSequence(MediaMetadata.h)

                // The artwork type is passed only if its key exists, because getInt returns 0 for
                // a missing key, which would make an absent type look like type 0.
                val artworkData = bundle.getByteArray(MediaMetadata.k)
                val artworkDataTypeKey = MediaMetadata.D
                val artworkBuilder = builder.setArtworkData(
                    artworkData,
                    if (bundle.containsKey(artworkDataTypeKey)) bundle.getInt(artworkDataTypeKey) else null
                )

                artworkBuilder.l = bundle.getParcelable<Uri>(MediaMetadata.l)
                artworkBuilder.x = bundle.getCharSequence(MediaMetadata.w)
                artworkBuilder.y = bundle.getCharSequence(MediaMetadata.x)
                artworkBuilder.z = bundle.getCharSequence(MediaMetadata.y)
                artworkBuilder.C = bundle.getCharSequence(MediaMetadata.B)
                artworkBuilder.D = bundle.getCharSequence(MediaMetadata.C)
                artworkBuilder.E = bundle.getCharSequence(MediaMetadata.E)
                artworkBuilder.G = bundle.getBundle(MediaMetadata.H)

                // A rating is rebuilt only when its key holds a non-null bundle. Otherwise that
                // rating field keeps whatever the builder already holds.
                if (bundle.containsKey(MediaMetadata.i)) bundle.getBundle(MediaMetadata.i)?.let { builder.h = Rating.CREATOR.fromBundle(it) }
                if (bundle.containsKey(MediaMetadata.j)) bundle.getBundle(MediaMetadata.j)?.let { builder.i = Rating.CREATOR.fromBundle(it) }
                // Each number and boolean is copied only when its key exists, for the same reason
                // as the artwork type: a missing key would read as 0 or false.
                if (bundle.containsKey(MediaMetadata.m)) builder.m = bundle.getInt(MediaMetadata.m)
                if (bundle.containsKey(MediaMetadata.n)) builder.n = bundle.getInt(MediaMetadata.n)
                if (bundle.containsKey(MediaMetadata.o)) builder.o = bundle.getInt(MediaMetadata.o)
                if (bundle.containsKey(MediaMetadata.G)) builder.p = bundle.getBoolean(MediaMetadata.G)
                if (bundle.containsKey(MediaMetadata.p)) builder.q = bundle.getBoolean(MediaMetadata.p)
                if (bundle.containsKey(MediaMetadata.q)) builder.r = bundle.getInt(MediaMetadata.q)
                if (bundle.containsKey(MediaMetadata.r)) builder.s = bundle.getInt(MediaMetadata.r)
                if (bundle.containsKey(MediaMetadata.s)) builder.t = bundle.getInt(MediaMetadata.s)
                if (bundle.containsKey(MediaMetadata.t)) builder.u = bundle.getInt(MediaMetadata.t)
                if (bundle.containsKey(MediaMetadata.u)) builder.v = bundle.getInt(MediaMetadata.u)
                if (bundle.containsKey(MediaMetadata.v)) builder.w = bundle.getInt(MediaMetadata.v)
                if (bundle.containsKey(MediaMetadata.z)) builder.A = bundle.getInt(MediaMetadata.z)
                if (bundle.containsKey(MediaMetadata.A)) builder.B = bundle.getInt(MediaMetadata.A)
                if (bundle.containsKey(MediaMetadata.F)) builder.F = bundle.getInt(MediaMetadata.F)
                // The builder is handed to the MediaMetadata constructor only after every field is
                // set.
                MediaMetadata(builder)
            }

            else -> ExoPlaybackException(bundle)
        }
    }

    /**
     * The body is empty, so a null e and a failure exception have the same effect.
     */
    override fun onSchedule(e: Exception?) {
    }
}
