package com.priridex.fabric.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.ui.widgets.LetterTileDrawable;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtils {

    public static final String IS_OMNI_SUGGESTION = "is_omni_suggestion";
    public static final String IS_FROM_FEEDBACK = "is_from_feedback";
    public static final int QUALITY = 70;
    public static final int ANGLE_90 = 90;
    public static final int ANGLE_180 = 180;
    public static final int ANGLE_270 = 270;

    /**
     * Gets orientation from the source image and rotates the bitmap appropriately
     *
     * @param path   image source path
     * @param bitmap bitmap to rotate
     * @return rotated bitmap
     */
    public static Bitmap fixExifOrientation(final String path, final Bitmap bitmap) {
        try {
            final ExifInterface exif = new ExifInterface(path);
            final int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations are handled. Flipped or transposed orientations leave
            // rotate at 0 and return the input bitmap.
            int rotate = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = ANGLE_270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = ANGLE_180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = ANGLE_90;
                    break;
            }
            if (rotate != 0) {
                final Matrix matrix = new Matrix();
                matrix.postRotate(rotate);
                final int w = bitmap.getWidth();
                final int h = bitmap.getHeight();
                // For 90 and 270, the result has width and height swapped. Throws
                // NullPointerException if bitmap is null and a rotation applies.
                return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
            }
        } catch (final IOException e) {
            LogUtils.logException(e);
        }
        return bitmap;
    }

    /**
     * Decode the bitmap from provided file path to desired quality and path, adjusts sampling based
     * on the required width and height. Also, if specified using the boolean fix orientation, the
     * Exif orientation parameter is used to rotate the image.
     *
     * @param filePathOriginal original file path
     * @param filePathFinal    final file path
     * @param width            width of the final bitmap
     * @param height           height of the final bitmap
     * @param fixOrientation   boolean to indicate if orientation needs to be fixed
     * @return file path
     */
    public static String decodeSampledBitmap(final String filePathOriginal,
                                             final String filePathFinal,
                                             final int width,
                                             final int height,
                                             final boolean fixOrientation) {
        FileOutputStream bitmapStream;
        String photoPath = filePathFinal;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass only fills outWidth and outHeight; no pixels are allocated.
            options.inJustDecodeBounds = true;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16384];
            BitmapFactory.decodeFile(filePathOriginal, options);

            final float actualHeight = options.outHeight;
            final float actualWidth = options.outWidth;
            int inSampleSize = 1;

            if (actualHeight > height || actualWidth > width) {
                //start from the smaller of the two ratios, then grow it until the pixel count
                //fits within twice the requested area.
                final int heightRatio = Math.round(actualHeight / height);
                final int widthRatio = Math.round(actualWidth / width);

                // Example: 4000x3000 source, 1000x1000 requested. Ratios are 4 and 3, so the start
                // is 3. Then 12,000,000 / 9 is about 1.33M, which is within the 2M cap, so 3 is
                // kept.
                inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
                final float totalPixels = actualWidth * actualHeight;
                final float totalReqPixelsCap = width * height * 2;
                // Each step grows the sample size until the decoded pixel count is no more than
                // twice width * height.
                while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                    inSampleSize++;
                }
            }
            options.inSampleSize = inSampleSize;
            // The second decode produces real pixels at the chosen sample size.
            options.inJustDecodeBounds = false;

            if (fixOrientation) {
                bitmapStream = new FileOutputStream(filePathFinal);

                // EXIF is read from the original file, since the re-encoded output has none from
                // this code.
                final Bitmap fixedBitmap = fixExifOrientation(filePathOriginal,
                        BitmapFactory.decodeFile(filePathOriginal, options));
                // Output is always JPEG at QUALITY, whatever the source format. A null decode
                // throws here and ends in the RuntimeException branch.
                fixedBitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, bitmapStream);
                bitmapStream.close();
            } else {
                bitmapStream = new FileOutputStream(filePathFinal);
                BitmapFactory.decodeFile(filePathOriginal, options)
                        .compress(Bitmap.CompressFormat.JPEG, QUALITY, bitmapStream);
                bitmapStream.close();
            }
        } catch (final FileNotFoundException fnfe) {
            LogUtils.logException(fnfe);
        } catch (final IOException ioe) {
            LogUtils.logException(ioe);
        } catch (final RuntimeException re) {
            LogUtils.logException(re);
            photoPath = "";
        }
        return photoPath;
    }

    /**
     * Converts drawable to bitmap format
     *
     * @param drawable Drawable to convert
     * @return Bitmap version of provided drawable
     */
    public static Bitmap drawableToBitmap(final Drawable drawable) {
        // Returns the drawable's own bitmap, so changes to it show up in the drawable.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Needs a positive intrinsic size. Drawables reporting -1 make createBitmap throw.
        final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Set default image color to contact image
     *
     * @param resources     Resources object for Drawable generator
     * @param displayName   The display name of the contact
     * @param key           A key used to assign a color to the contact tile. Two contacts with the
     *                      same key will be assigned the same color
     * @param defaultColors Color value handed to the tile drawable
     * @return Drawable that should be applied to contact image
     */
    public static Drawable getDefaultImageForContact(final Resources resources,
                                                     final String displayName,
                                                     final String key,
                                                     final int defaultColors) {
        final LetterTileDrawable defaultDrawable = new LetterTileDrawable(resources,
                defaultColors, R.array.letter_tile_colors);
        // An empty name is stored as null. The key is set either way, so the tile colour still
        // follows the key.
        if (!TextUtils.isEmpty(displayName)) {
            defaultDrawable.displayName = displayName;
            defaultDrawable.identifier = key;
        } else {
            defaultDrawable.displayName = null;
            defaultDrawable.identifier = key;
        }
        return defaultDrawable;
    }

    /**
     * Set default image color to contact image
     *
     * @param context       UI context object if drawable is needed
     * @param displayName   The display name of the contact
     * @param key           A key used to assign a color to the contact tile. Two contacts with the
     *                      same key will be assigned the same color
     * @param defaultColors Color value handed to the tile drawable
     * @return Drawable that should be applied to contact image
     */
    public static Drawable getDefaultImageForUser(final Context context,
                                                  final String displayName,
                                                  final String key,
                                                  final int defaultColors,
                                                  final String code) {
        final LetterTileDrawable defaultDrawable = new LetterTileDrawable(context.getResources(),
                defaultColors, R.array.letter_tile_colors);
        // code must be non-null. Values matching neither constant, ignoring case, leave the flags
        // at their defaults.
        if (code.equalsIgnoreCase(IS_FROM_FEEDBACK)) {
            defaultDrawable.fromFeedback = true;
            defaultDrawable.circular = false;
        } else if (code.equalsIgnoreCase(IS_OMNI_SUGGESTION)) {
            defaultDrawable.fromOmniSuggestion = true;
            // Resource ids are passed here, not resolved colour values.
            defaultDrawable.setBackgroundColor(R.color.light_azure);
            defaultDrawable.setTextColor(R.color.azure);
            defaultDrawable.circular = true;
        }
        defaultDrawable.typeface = FontUtils.getTypeface(context, FontUtils.BOLD);
        if (!TextUtils.isEmpty(displayName)) {
            defaultDrawable.displayName = displayName;
            defaultDrawable.identifier = key;
        } else {
            defaultDrawable.displayName = null;
            defaultDrawable.identifier = key;
        }
        return defaultDrawable;
    }

    /**
     * Rotate bitmap on the given orientation(degree)
     *
     * @param path        path to original bitmap
     * @param orientation orientation of the final bitmap
     * @return bitmap as per given orientation
     */
    public static Bitmap rotateBitmapOrientation(final String path, final int orientation) {
        final BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Bounds-only pass. Its outWidth and outHeight become the crop size for createBitmap,
        // which relies on the unsampled second decode having the same size.
        bounds.inJustDecodeBounds = true;
        bounds.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(path, bounds);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        final Bitmap bm = BitmapFactory.decodeFile(path, options);
        if (bm == null) {
            return null;
        }
        final Matrix matrix = new Matrix();
        // Rotation about the centre by any degree value. With 90 or 270, the result's width and
        // height are swapped.
        matrix.postRotate(orientation, bm.getWidth() / 2f, bm.getHeight() / 2f);
        return Bitmap.createBitmap(bm, 0, 0, bounds.outWidth, bounds.outHeight, matrix, true);
    }

    /**
     * Save bitmap to the specified location
     *
     * @param path   destination location
     * @param bitmap source bitmap
     * @return Boolean value if the operation was successful
     */
    public static boolean saveBitmap(@Nullable final String path, final Bitmap bitmap) {

        // A null path returns false without touching the bitmap.
        if (path == null) {
            return false;
        }

        try {
            final FileOutputStream fileOut = new FileOutputStream(path);
            // PNG is lossless, so the quality argument does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOut);
            fileOut.close();
            return true;
        } catch (final FileNotFoundException e) {
            LogUtils.logException(e);
            return false;
        } catch (final IOException e) {
            LogUtils.logException(e);
            return false;
        }
    }
}
