/*
 * Static helpers used across the app. They log and toast under one tag, build the standard dialogs
 * while skipping finishing screens, compare version strings, and convert dp, dates, ring colours
 * and radius labels. They also open the photo picker, name upload files, copy EXIF data, size
 * ListViews inside scroll containers, and find or create camera image files. Apart from the
 * constant EXIF_TAGS list, no state is shared between calls.
 */
package net.galrenix.www.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.galrenix.www.R;

/**
 * 앱 전체에서 쓰는 static 도우미: 로그/토스트, 기본 다이얼로그, 버전 비교, 단위·날짜 변환, 사진 선택 등.
 */
public class CommonUtil {

    private static final String TAG = "galrenix";

    public interface CallbackOk {
        void onClickOk();
    }

    public static void myLog(String message) {
        // String.valueOf turns a null message into "null" for Log.d.
        Log.d(TAG, String.valueOf(message));
    }

    public static void myToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * dialog_default 에 제목과 내용을 보여준다. 제목이 null 이거나 서버의 "Bad request" 이면 "알림".
     */
    public static void showDefaultDialog(Context context, String title, String content) {
        // Showing a dialog on a finishing Activity can throw, so the call is skipped. Contexts
        // that are not Activities are not checked.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_default);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvContent = dialog.findViewById(R.id.tvContent);

        if (title == null || title.equals("Bad request")) {
            tvTitle.setText("알림");
        } else {
            tvTitle.setText(title);
        }
        tvContent.setText(content);

        TextView tvOk = dialog.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public static void showDefaultDialog(Fragment fragment, String title, @StringRes int contentId) {
        // A detached fragment has no Activity and cannot resolve strings, so nothing is shown.
        if (!fragment.isAdded()) {
            return;
        }
        showDefaultDialog(fragment.getActivity(), title, fragment.getString(contentId));
    }

    /**
     * 푸시의 "alert" 메시지. 긴 내용도 보이도록 스크롤되는 dialog_default_scroll 을 쓴다.
     */
    public static void showDialogPopupTypeMessage(Activity activity, String title, String content) {
        if (activity.isFinishing()) {
            return;
        }

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_default_scroll);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvContent = dialog.findViewById(R.id.tvContent);
        tvTitle.setText(title == null ? "알림" : title);
        tvContent.setText(content);

        TextView tvOk = dialog.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 만들기만 하고 띄우지는 않는다. 호출한 쪽이 show/dismiss 한다.
     */
    public static AlertDialog showLoadingDialog(Activity activity, String text) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        ((TextView) view.findViewById(R.id.textView_wait)).setText(text);

        // Because the dialog is not cancelable, back and outside taps cannot close it. Only the
        // caller's dismiss can.
        return new AlertDialog.Builder(activity)
                .setView(view)
                .setCancelable(false)
                .create();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Returns null when the package lookup fails, so callers must handle a missing name.
            return null;
        }
    }

    /**
     * 점으로 나눈 숫자를 앞에서부터 비교한다. a 가 새 버전이면 양수, 같으면 0, 예전 버전이면 음수.
     * 없는 자리는 0 으로 본다 ("1.1" 과 "1.1.0" 은 같다).
     */
    public static int compareVersionNames(String a, String b) {
        // split takes a regex, so the dot is escaped.
        String[] partsA = a.split("\\.");
        String[] partsB = b.split("\\.");
        int length = Math.max(partsA.length, partsB.length);

        for (int i = 0; i < length; i++) {
            int numberA = i < partsA.length ? versionPart(partsA[i]) : 0;
            int numberB = i < partsB.length ? versionPart(partsB[i]) : 0;
            if (numberA != numberB) {
                // Numeric comparison makes "1.10" newer than "1.9" (10 > 9), where a string
                // comparison would say the opposite.
                return Integer.compare(numberA, numberB);
            }
        }
        return 0;
    }

    private static int versionPart(String part) {
        // Non-digits are dropped, so "2-beta" counts as 2, "beta" counts as 0, and "1a2" counts as
        // 12. Integer.parseInt throws NumberFormatException when the digits exceed the int range.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    public static int dpToPixel(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3dp at density
        // 1.5 gives 4.5 + 0.5, which becomes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String makeStringFromDate(Date date, String pattern) {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String makeStringFromCalendar(Calendar calendar, String pattern) {
        return makeStringFromDate(calendar.getTime(), pattern);
    }

    /**
     * 읽지 못하는 글자이면 지금 시각의 Calendar.
     */
    public static Calendar makeCalendarFromString(String text, String pattern) {
        Calendar calendar = Calendar.getInstance();
        try {
            // If parsing fails, the calendar is left at the current time from getInstance.
            calendar.setTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(text));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * 가락지 색 값(서버의 BirdRingColor.value)에 맞는 색 리소스. 모르는 값은 defaultGray.
     */
    @ColorRes
    public static int getBirdRingColor(String color) {
        // A switch on a String calls hashCode, so color must not be null.
        switch (color) {
            case "white":
                return R.color.ring_white;
            case "black":
                return R.color.ring_black;
            case "red":
                return R.color.ring_red;
            case "orange":
                return R.color.ring_orange;
            case "yellow":
                return R.color.ring_yellow;
            case "green":
                return R.color.ring_green;
            case "blue":
                return R.color.ring_blue;
            case "purple":
                return R.color.ring_purple;
            default:
                return R.color.defaultGray;
        }
    }

    /**
     * 밝은 가락지(흰색, 노란색)에는 기본 글자색, 나머지는 흰 글자.
     */
    @ColorInt
    public static int getBirdRingTextColor(Context context, String color) {
        // color must not be null because equals is called on it.
        if (color.equals("white") || color.equals("yellow")) {
            return ContextCompat.getColor(context, R.color.textDefault);
        }
        return Color.WHITE;
    }

    public static ArrayAdapter<String> makeCustomAdapterForSpinner(Context context, String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.custom_spinner, items);
        adapter.setDropDownViewResource(R.layout.row_dropdown_spinner);
        return adapter;
    }

    /**
     * value 를 값으로 가진 첫 key, 없으면 null.
     */
    public static String getKey(HashMap<String, String> map, String value) {
        // HashMap has no defined order, so if several keys share the value, which one is returned
        // is not fixed. value must not be null.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (value.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * 사진 선택기. 사용자가 카메라를 고르면 선택기가 결과에 TAKE_PICTURE=true 를 실어 돌려주고, 호출한
     * 쪽이 captureAction (MediaStore.ACTION_IMAGE_CAPTURE) 으로 카메라를 직접 띄운다.
     */
    public static void showMatissePicker(Activity activity, Set<MimeType> mimeTypes, int maxSelectable, int requestCode, String captureAction, boolean capture) {
        Matisse.from(activity)
                .choose(mimeTypes)
                .maxSelectable(maxSelectable)
                .capture(capture)
                .forResult(requestCode);
    }

    /**
     * 업로드 파일 이름: prefix_userSeq_시각_임의값_suffix. 같은 밀리초에 여러 장을 올려도 겹치지 않는다.
     */
    public static String makeFileName(String prefix, String userSeq, String suffix) {
        // The result has the shape prefix_userSeq_millis_8hexchars_suffix. The first 8 characters
        // of a random UUID separate files named in the same millisecond.
        return prefix + "_" + userSeq + "_" + System.currentTimeMillis() + "_"
                + UUID.randomUUID().toString().substring(0, 8) + "_" + suffix;
    }

    private static final String[] EXIF_TAGS = {
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_DATETIME_ORIGINAL,
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL,
            ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_ALTITUDE,
            ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP,
            ExifInterface.TAG_GPS_DATESTAMP,
    };

    /**
     * 촬영 정보(시각, 기기, GPS)를 옮긴다. 회전은 이미 픽셀에 반영되어 있어 옮기지 않는다. 저장은 호출한 쪽이
     * saveAttributes 로 한다.
     */
    public static void copyExif(ExifInterface from, ExifInterface to) {
        // Only tags present in the source are written, so tags missing from "from" keep whatever
        // "to" already had.
        for (String tag : EXIF_TAGS) {
            String value = from.getAttribute(tag);
            if (value != null) {
                to.setAttribute(tag, value);
            }
        }
    }

    /**
     * ListView 가 스크롤 안에 있을 때 모든 항목이 보이도록 높이를 항목 높이의 합으로 맞춘다.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        // When the list has no width yet, as before its first layout, items are measured
        // UNSPECIFIED. Otherwise they may be no wider than the list.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between items. For example, three 50px items with a 2px divider give
        // 150 + 2 * 2 = 154.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * 반경 선택지 글자(R.array.spinnerItems, 예: "500m", "1km")를 미터 단위 숫자 글자로. 숫자가 없으면 "0".
     */
    public static String getRadiusFromText(String text) {
        // Example: "1.5km" keeps "1.5", which is multiplied to 1500 and returned as "1500". "500m"
        // returns "500". Any fraction of a metre is truncated by the int cast.
        String number = text.replaceAll("[^0-9.]", "");
        if (number.isEmpty()) {
            return "0";
        }
        double meter = Double.parseDouble(number);
        if (text.toLowerCase(Locale.ROOT).contains("km")) {
            meter = meter * 1000;
        }
        return String.valueOf((int) meter);
    }

    /**
     * 반경(미터)에 해당하는 R.array.spinnerItems 의 위치. 없으면 0.
     */
    public static int getTextFromRadiusPos(String radius) {
        // Each label is converted with getRadiusFromText and compared as a string, so radius must
        // be in the same form, for example "1000" for "1km".
        String[] items = App.getAppContext().getResources().getStringArray(R.array.spinnerItems);
        for (int i = 0; i < items.length; i++) {
            if (getRadiusFromText(items[i]).equals(radius)) {
                return i;
            }
        }
        return 0;
    }

    public static String getObservationTypeNameByCode(String code) {
        switch (code) {
            case "gbo":
                return "갯벌생물/바닷새 모니터링";
            case "mb":
                return "대형저서생물 서식지 매핑";
            case "lm":
                return "경관 모니터링";
            case "smp":
            // Both codes map to the same sediment label.
            case "sme":
                return "퇴적 모니터링";
            default:
                return "조사기록";
        }
    }

    /**
     * 갤러리에서 가장 최근에 찍힌 사진, 없으면 null.
     */
    public static Uri getLastCaptureImageUri(Context context) {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(images,
                new String[]{MediaStore.Images.Media._ID}, null, null,
                MediaStore.Images.Media.DATE_TAKEN + " DESC");
        if (cursor == null) {
            return null;
        }

        try {
            if (cursor.moveToFirst()) {
                return ContentUris.withAppendedId(images, cursor.getLong(0));
            }
            return null;
        } finally {
            // The finally block closes the cursor on every path, including the early return with a
            // result.
            cursor.close();
        }
    }

    /**
     * 카메라가 쓸 빈 jpg 파일. 앱 전용 외부 저장소의 Pictures 에 만든다 (FileProvider external-path 안).
     */
    public static File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds a random part to the millisecond timestamp, so two files made at the
        // same moment get different names.
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }
}
