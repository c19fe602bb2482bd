// Stand-in for com.gun0912.tedpermission.TedPermission (TedPermission 1.x, not served here).
// check(): when every permission is granted it calls onPermissionGranted at once; otherwise, on a
// FragmentActivity, a headless fragment asks Android for the missing ones and reports the answer
// (granted, or denied with the list, after a Toast of the denied message); any other context is
// answered as denied. Under Robolectric a test grants permissions beforehand
// (shadowOf(app).grantPermissions(..)), or answers the recorded request
// (shadowOf(activity).getLastRequestedPermission()) through activity.onRequestPermissionsResult.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public class TedPermission {

    private static final int REQUEST_CODE = 2000;

    private final Context context;
    private PermissionListener listener;
    private CharSequence rationaleMessage;
    private CharSequence deniedMessage;
    private String[] permissions = new String[0];

    public TedPermission(Context context) {
        this.context = context;
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public TedPermission setRationaleMessage(CharSequence rationaleMessage) {
        this.rationaleMessage = rationaleMessage;
        return this;
    }

    public TedPermission setDeniedMessage(CharSequence deniedMessage) {
        this.deniedMessage = deniedMessage;
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void check() {
        ArrayList<String> missing = missingPermissions();
        if (missing.isEmpty()) {
            if (listener != null) listener.onPermissionGranted();
            return;
        }
        if (!TextUtils.isEmpty(rationaleMessage)) {
            // The rationale is only a Toast here, shown before the request, while TedPermission
            // shows it in a dialog.
            Toast.makeText(context, rationaleMessage, Toast.LENGTH_LONG).show();
        }
        if (context instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.owner = this;
            fragment.missing = missing.toArray(new String[0]);
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "TedPermission").commitNowAllowingStateLoss();
        } else if (listener != null) {
            // Other contexts are denied at once here, while TedPermission asks through its own
            // activity from any context.
            listener.onPermissionDenied(missing);
        }
    }

    private ArrayList<String> missingPermissions() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private void onResult() {
        ArrayList<String> denied = missingPermissions();
        if (denied.isEmpty()) {
            if (listener != null) listener.onPermissionGranted();
        } else {
            if (!TextUtils.isEmpty(deniedMessage)) {
                // The denied message is only a Toast here, while TedPermission shows a dialog that
                // can open the app's settings.
                Toast.makeText(context, deniedMessage, Toast.LENGTH_LONG).show();
            }
            if (listener != null) listener.onPermissionDenied(denied);
        }
    }

    /** 권한 요청 결과를 받는 화면 없는 Fragment (매니페스트 등록이 필요 없다). */
    public static class RequestFragment extends Fragment {
        TedPermission owner;
        String[] missing;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (missing == null) {
                // 재생성된 경우 요청자가 없다
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(missing, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || owner == null) return;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            owner.onResult();
            owner = null;
        }
    }
}
