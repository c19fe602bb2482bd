/*
 * Shows short toasts through one shared instance that reuses a single Toast, changing its text
 * instead of building a new one, so a new message replaces the one on screen. The context is held
 * weakly.
 */
package net.galrenix.www.common;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastUtil {

    private static ToastUtil mInstance;
    private static WeakReference<Context> mContext;

    private Toast mToast;

    public static ToastUtil getInstance(Context context) {
        // A new instance, with a new Toast, is made on first use or once the held context has been
        // collected; otherwise the context passed in is ignored.
        if (mInstance == null || mContext.get() == null) {
            mInstance = new ToastUtil(context);
        }
        return mInstance;
    }

    private ToastUtil(Context context) {
        mContext = new WeakReference<>(context);
    }

    public void showToast(String message) {
        if (mToast == null) {
            mToast = Toast.makeText(mContext.get().getApplicationContext(), message, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(message);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }

        mToast.show();
    }

    public void showToast(int resId) {
        String str = mContext.get().getResources().getString(resId);
        showToast(str);
    }

    public void cancelToast() {
        if (mToast != null) { mToast.cancel(); }
    }

}
