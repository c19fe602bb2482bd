/*
 * Finds a photo's file path and extension, reads its EXIF data, and decodes and saves bitmaps for
 * upload. Every EXIF getter resolves the Uri with getPath and opens a new ExifInterface, so each
 * call reads the file again. Missing values come back as "" rather than null. saveBitmapToJpeg
 * returns either a path or one of the ERROR_SAVE_BITMAP_* codes, which callers must check for
 * before using the result as a file.
 */
package net.galrenix.www.common;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 사진 파일 정보(경로, 확장자, EXIF)와 업로드용 jpg 저장.
 */
public class MediaUtil {

    /**
     * saveBitmapToJpeg 가 경로 대신 돌려주는 오류 코드. 모두 "error" 로 시작한다.
     */
    public static final String ERROR_SAVE_BITMAP_STORAGE_FULL = "error_storage_full";
    public static final String ERROR_SAVE_BITMAP_FILE_NOT_FOUND = "error_file_not_found";
    public static final String ERROR_SAVE_BITMAP_IO_EXCEPTION = "error_io_exception";

    // etc.filecheck.FileChecker 가 받는 사진 확장자와 같다.
    private static final String[] PHOTO_EXTS = {"jpg", "jpeg", "png", "gif", "heic"};

    /**
     * file:// 은 그 경로, content:// 은 MediaStore 의 파일 경로. 알 수 없으면 null.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Asks only for the DATA column, which holds the file path for MediaStore items.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor == null) {
                return null;
            }
            try {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // A provider without a DATA column gives index -1. In that case, and when there
                // are no rows, the method falls through to null.
                if (index >= 0 && cursor.moveToFirst()) {
                    return cursor.getString(index);
                }
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 마지막 점 뒤의 확장자를 소문자로 (예: "gif"). 경로가 null 이면 null, 점이 없으면 "".
     */
    public static String getFileExt(String path) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a folder name. So "/a.b/c" returns "", while
        // "photo.JPG" returns "jpg".
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return "";
        }
        return path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isExtPhoto(String ext) {
        for (String photoExt : PHOTO_EXTS) {
            // The match is exact and case-sensitive, so callers should pass the lowercase value
            // that getFileExt returns.
            if (photoExt.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    private static ExifInterface getExif(Context context, Uri uri) {
        String path = getPath(context, uri);
        if (path == null) {
            return null;
        }
        try {
            return new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getExifAttribute(Context context, Uri uri, String tag) {
        ExifInterface exif = getExif(context, uri);
        if (exif == null) {
            return "";
        }
        String value = exif.getAttribute(tag);
        // Missing tags and unreadable files both give "", so callers can test with isEmpty.
        return value == null ? "" : value;
    }

    /**
     * 촬영 시각 "yyyy:MM:dd HH:mm:ss" (날씨 조회용). EXIF 에 없으면 파일 수정 시각.
     */
    public static String getMediaDate(Context context, Uri uri) {
        String date = getPhotoTakeDate(context, uri);
        if (!date.isEmpty()) {
            return date;
        }
        String path = getPath(context, uri);
        // File.lastModified returns 0 for a missing file, giving the epoch. The current time is
        // used only when no path could be resolved.
        long modified = path == null ? System.currentTimeMillis() : new File(path).lastModified();
        return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault()).format(new Date(modified));
    }

    public static String getPhotoMake(Context context, Uri uri) {
        return getExifAttribute(context, uri, ExifInterface.TAG_MAKE);
    }

    public static String getPhotoModel(Context context, Uri uri) {
        return getExifAttribute(context, uri, ExifInterface.TAG_MODEL);
    }

    public static String getPhotoTakeDate(Context context, Uri uri) {
        String date = getExifAttribute(context, uri, ExifInterface.TAG_DATETIME_ORIGINAL);
        // DateTimeOriginal is the shutter time. The general DateTime tag is used only when it is
        // missing.
        return date.isEmpty() ? getExifAttribute(context, uri, ExifInterface.TAG_DATETIME) : date;
    }

    /**
     * GPS 고도(미터). EXIF 에 없으면 "".
     */
    public static String getPhotoAltitude(Context context, Uri uri) {
        ExifInterface exif = getExif(context, uri);
        if (exif == null || exif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE) == null) {
            return "";
        }
        // getAltitude applies the altitude reference, so heights below sea level come back
        // negative. The default 0 is not reached because the tag was checked above.
        return String.valueOf(exif.getAltitude(0));
    }

    /**
     * 사진을 읽어 orientation 각도만큼 돌린다. 읽지 못하면 null.
     */
    public static Bitmap uriToBitmap(Context context, Uri uri, int orientation) {
        Bitmap bitmap;
        // try-with-resources closes the stream even when decoding fails. decodeStream returns null
        // for data it cannot decode.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (bitmap == null || orientation == 0) {
            return bitmap;
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);
        // The matrix-transformed copy swaps width and height for 90 and 270 degrees. Filtering
        // smooths the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 캐시 폴더에 "name.jpg" 로 저장하고 그 경로를 돌려준다. 실패하면 ERROR_SAVE_BITMAP_* 코드.
     */
    public static String saveBitmapToJpeg(Context context, Bitmap bitmap, String name) {
        File dir = context.getCacheDir();
        // Checks against the uncompressed size, which is larger than the JPEG will be. For
        // example, 1920x1440 at 4 bytes per pixel is 11,059,200 bytes.
        if (dir.getUsableSpace() < bitmap.getByteCount()) {
            return ERROR_SAVE_BITMAP_STORAGE_FULL;
        }

        // An existing file with the same name is overwritten.
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return ERROR_SAVE_BITMAP_FILE_NOT_FOUND;
        } catch (IOException e) {
            e.printStackTrace();
            return ERROR_SAVE_BITMAP_IO_EXCEPTION;
        }
        return file.getAbsolutePath();
    }
}
