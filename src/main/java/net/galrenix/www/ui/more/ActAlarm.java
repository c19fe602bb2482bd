/*
 * Shows the signed-in user's notifications one page at a time. Each page request runs in
 * AlarmAsyncTask with a cursor. The reply is turned into string maps and appended to alarmList,
 * which both the row adapter and the RecyclerView wrapper read. Scrolling to the last row starts
 * the next page unless a request is still running or an empty page has marked the end. Opening the
 * screen also clears the app icon badge.
 */
package net.galrenix.www.ui.more;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import me.leolin.shortcutbadger.ShortcutBadger;

import net.galrenix.www.R;
import net.galrenix.www.adapter.AlarmDefaultAdapter;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.databinding.ActAlarmBinding;
import net.galrenix.www.databinding.FragmentAlarmDefaultBinding;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 더보기 > 알림: 나에게 온 푸시 알림 목록(act_alarm 에 fragment_alarm_default 를 얹는다).
 * 행은 AlarmDefaultAdapter(ListView 용)가 그리고, RecyclerView 는 그 행을 담기만 한다.
 * 마지막 행의 notification_seq 가 다음 페이지 커서다.
 */
public class ActAlarm extends BaseActivity {

    private FragmentAlarmDefaultBinding body;
    /**
     * Shared by AlarmDefaultAdapter and the RecyclerView wrapper. It is changed only in
     * onPostExecute, on the UI thread.
     */
    private final ArrayList<HashMap> alarmList = new ArrayList<>();
    private AlarmDefaultAdapter alarmDefaultAdapter;
    /**
     * The most recent page request. Its status gates new requests, so at most one runs at a time.
     */
    private AlarmAsyncTask alarmAsyncTask;
    /**
     * Set once a page comes back empty; after that, scrolling never requests again.
     */
    private boolean isLast = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActAlarmBinding binding = ActAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // attachToRoot is true, so the list layout is placed directly inside layBody.
        body = FragmentAlarmDefaultBinding.inflate(getLayoutInflater(), binding.layBody, true);

        binding.toolbar.getRoot().setTitle("알림");
        binding.toolbar.getRoot().setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(binding.toolbar.getRoot());
        binding.toolbar.getRoot().setNavigationOnClickListener(v -> onBackPressed());

        alarmDefaultAdapter = new AlarmDefaultAdapter(alarmList, R.layout.row_alarm_default, this, Glide.with(this));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        body.rvAlarm.setLayoutManager(layoutManager);
        // Each holder is an empty FrameLayout. Binding hands the frame's current child to getView
        // as the view to reuse.
        body.rvAlarm.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout frame = new FrameLayout(parent.getContext());
                frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(frame) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                FrameLayout frame = (FrameLayout) holder.itemView;
                View old = frame.getChildCount() > 0 ? frame.getChildAt(0) : null;
                View row = alarmDefaultAdapter.getView(position, old, frame);
                // getView may refill the same view or return a new one. Only a new view is swapped
                // in, so a recycled frame never keeps a stale row.
                if (row != old) {
                    frame.removeAllViews();
                    frame.addView(row);
                }
            }

            @Override
            public int getItemCount() {
                return alarmList.size();
            }
        });
        body.rvAlarm.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // No paging happens before the first page has rows, after the last page, or while
                // a request is in flight.
                if (isLast || alarmList.size() == 0 || (alarmAsyncTask != null && alarmAsyncTask.getStatus() != AsyncTask.Status.FINISHED)) {
                    return;
                }
                // The visible count plus the first visible position reaching the total means the
                // last row is on screen. For example, 8 visible rows from position 12 with 20
                // items gives 20 >= 20.
                if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    alarmAsyncTask = new AlarmAsyncTask();
                    // The cursor is the notification_seq of the last loaded row.
                    alarmAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, alarmList.get(alarmList.size() - 1).get("notification_seq").toString());
                }
            }
        });

        // 목록을 보면 읽은 것이므로 앱 아이콘 숫자를 지운다
        ShortcutBadger.removeCount(this);
        alarmAsyncTask = new AlarmAsyncTask();
        // The first page uses a fixed starting cursor instead of a row's seq.
        alarmAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "10000000000");
    }

    @Override
    protected void onDestroy() {
        // Only a running task is cancelled; a pending or finished one is left alone.
        if (alarmAsyncTask != null && alarmAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            alarmAsyncTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
        // The closing animation is overridden right after finish so the screen slides out.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * 파라미터는 [cursor].
     */
    private class AlarmAsyncTask extends AsyncTask<String, String, String> {
        private final ArrayList<HashMap> rows = new ArrayList<>();
        private String description = "잠시 후 다시 시도해주세요";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            body.alarmProgressbar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            // Blocking call on the worker thread. An empty reply means the server did not respond.
            String result = JSONParser.getNotificationList("https://www.app-server.example/api/v1/users/common/notification/list",
                    CustomPreference.getInstance().userToken(), params[0]);
            if (result.equals("")) {
                return "servernotresponse";
            }
            String[] split = result.split("@!");
            try {
                JSONObject json = new JSONObject(split[1]);
                if (split[0].equals("200")) {
                    JSONArray array = json.getJSONArray("result");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject row = array.getJSONObject(i);
                        HashMap<String, String> hash = new HashMap<>();
                        // Copies every field as a string, so the adapter reads every value through
                        // get(key).
                        for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            hash.put(key, row.getString(key));
                        }
                        rows.add(hash);
                    }
                } else {
                    description = json.getString("description");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The status code decides the outcome in onPostExecute. rows stays empty for a non-200
            // reply or bad JSON.
            return split[0];
        }

        @Override
        protected void onPostExecute(String code) {
            super.onPostExecute(code);
            body.alarmProgressbar.setVisibility(View.GONE);

            if (code.equals("200")) {
                // An empty 200 page means there are no more rows, so later scrolling stops
                // requesting.
                if (rows.size() == 0) {
                    isLast = true;
                }
                alarmList.addAll(rows);
                body.rvAlarm.getAdapter().notifyDataSetChanged();
                // The empty text is shown only when nothing has loaded in total, not when a later
                // page is empty.
                body.txtAlarmEmpty.setVisibility(alarmList.size() == 0 ? View.VISIBLE : View.GONE);
            } else if (code.equals("servernotresponse")) {
                showDialogNetworkFail();
            } else {
                showDefaultDialog(description);
            }
        }
    }
}
