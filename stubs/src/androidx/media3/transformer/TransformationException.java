// Stand-in for androidx.media3.transformer.TransformationException, which is gone from every
// served media3 version.
package androidx.media3.transformer;

/** A transformation failed. */
public class TransformationException extends Exception {

    public final int errorCode;

    public TransformationException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
