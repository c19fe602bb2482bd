// Stand-in for io.moka.fileutil.FileUtil (a Kotlin object, not served here; Java callers use
// FileUtil.INSTANCE): save copies the file into the app's pictures folder (its files folder when
// there is no external storage) and calls back with the copy's file Uri. A copy that fails is
// logged and the callback is not called.
package io.moka.fileutil;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileUtil {

    public static final FileUtil INSTANCE = new FileUtil();

    private FileUtil() {
    }

    public void save(Context context, File file, Function1<? super Uri, Unit> callback) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = context.getFilesDir();
        File target = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + file.getName());
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException e) {
            Log.e("FileUtil", "save failed: " + file, e);
            return;
        }
        callback.invoke(Uri.fromFile(target));
    }
}
