/*
 * Prepares photos for upload and thumbnails. GetExifOrientation reads how many degrees a photo
 * must be turned, resizeRatio shrinks the longer side to at most MAX_SIZE while keeping the aspect
 * ratio, and cropCenterBitmap scales down and then cuts out the centre. The methods share no state
 * and can be called in any order.
 */
package net.galrenix.www.common;

import android.graphics.Bitmap;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/**
 * 업로드 사진 변환: EXIF 회전 각도, 긴 변 줄이기, 가운데 잘라내기.
 */
public class BitmapUtil {

    /**
     * 업로드하는 원본 사진의 긴 변 최대 크기(px).
     */
    private static final int MAX_SIZE = 1920;

    /**
     * EXIF orientation 을 회전 각도(0, 90, 180, 270)로. 읽지 못하면 0.
     */
    public static int GetExifOrientation(String path) {
        if (path == null) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            // getRotationDegrees turns the EXIF orientation tag into 0, 90, 180 or 270, so callers
            // get degrees rather than raw tag codes.
            return exif.getRotationDegrees();
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 비율을 지키며 긴 변을 MAX_SIZE 이하로 줄인다. 이미 작으면 그대로.
     */
    public static Bitmap resizeRatio(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        if (longer <= MAX_SIZE) {
            return bitmap;
        }

        // Example: 4000x3000 gives a ratio of 1920/4000 = 0.48, so the result is 1920x1440.
        float ratio = (float) MAX_SIZE / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(width * ratio), Math.round(height * ratio), true);
    }

    /**
     * 짧은 변이 맞도록 줄인 뒤 가운데를 width x height 로 잘라낸다 (썸네일용). 작은 사진은 키우지 않는다.
     */
    public static Bitmap cropCenterBitmap(Bitmap bitmap, int width, int height) {
        // The larger of the two ratios makes the shorter side just cover the target. Example:
        // 400x300 into 100x100 gives max(0.25, 0.333) = 0.333, so the image becomes 133x100.
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }

        // If the image is smaller than the target it is not enlarged, so the crop is clamped to
        // its size. An 80x60 photo asked for at 100x100 comes back whole at 80x60.
        int cropWidth = Math.min(width, bitmap.getWidth());
        int cropHeight = Math.min(height, bitmap.getHeight());
        // Continuing the 133x100 example, x = (133 - 100) / 2 = 16 and y = 0, which keeps the
        // middle of the wider side.
        int x = (bitmap.getWidth() - cropWidth) / 2;
        int y = (bitmap.getHeight() - cropHeight) / 2;
        return Bitmap.createBitmap(bitmap, x, y, cropWidth, cropHeight);
    }
}
