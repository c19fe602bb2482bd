/*
 * Lists a mission's participants in a three-column grid, filtered by the name typed in the search
 * box, and lets the mission founder approve or refuse entries. MissionAsyncTask runs first: it
 * fetches the mission detail, passes the founder flag, title and approval setting to the adapter,
 * and only then calls onRefresh, so the founder flag is known before any page is filtered. Pages
 * come from getMissionTalkRequest using the cursor nextFrom, and a scroll listener asks for the
 * next page near the end of the grid. Approvals and refusals run on EntryAsyncTask, and each
 * success reloads the grid from the first page.
 */
package net.galrenix.www.ui.mission;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import net.galrenix.www.adapter.MissionParticipantEntryGridAdatper;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.server.http.ApiManager;
import net.galrenix.www.databinding.DialogMissionRefuseBinding;
import net.galrenix.www.databinding.FragmentMissionDetailParticipantBinding;
import net.galrenix.www.model.MissionEntry;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONObject;

/**
 * 미션 상세의 참여자 탭: 참여자 목록(이름 검색, 페이지), 미션 개설자는 참여 신청을 승인/거절한다.
 */
public class MissionDetailParticipantFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The base URL that JSONParser combines with missionSeq for the detail, approval and refusal
     * calls.
     */
    private static final String MISSION_URL = "https://api.mission-service.example/api/v1/missions/";

    private FragmentMissionDetailParticipantBinding binding;
    private MissionParticipantEntryGridAdatper adapter;
    private String missionSeq;
    /**
     * The name filter sent with every page request; "" means no filter.
     */
    private String userName = "";
    /**
     * Stays false until MissionAsyncTask finds that the signed-in user owns the mission; while
     * false, unapproved entries are dropped from each page.
     */
    private boolean isMissionFounder = false;
    /**
     * The mission_entry_seq of the last entry of the latest non-empty page, used as the cursor for
     * the next page.
     */
    private String nextFrom;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Click callbacks that receive the grid position of the entry whose approve or refuse button
     * was pressed.
     */
    public interface BtnMissionApprovalClickListener {
        void onBtnMissionApprovalClick(int position);
    }

    public interface BtnMissionRefuseClickListener {
        void onBtnMissionRefuseClick(int position);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMissionDetailParticipantBinding.inflate(inflater, container, false);
        missionSeq = getArguments() != null ? getArguments().getString("mission_seq") : null;

        // Positions index into adapter.getDataSet(). Approve starts EntryAsyncTask with a null
        // message, which means approval; refuse first asks for a message in a dialog.
        adapter = new MissionParticipantEntryGridAdatper(missionSeq, getActivity(), Glide.with(this),
                position -> new EntryAsyncTask(adapter.getDataSet().get(position), null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR),
                position -> showRefuseDialog(adapter.getDataSet().get(position)));
        // Three columns; the scroll threshold below is counted in items, not rows.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.entryGridview.setLayoutManager(layoutManager);
        binding.entryGridview.setAdapter(adapter);
        binding.entryGridview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Checks on every scroll event; the isLoading and isLast flags keep it from firing
                // twice or past the end.
                super.onScrolled(recyclerView, dx, dy);
                // 끝에 가까워지면 다음 페이지
                if (!adapter.isLoading() && !adapter.isLast() && adapter.getItemCount() > 0
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
                    // Example: with 30 items, seeing item 27 gives 27 >= 30 - 3, which triggers
                    // the next page from nextFrom.
                    getEntryList(nextFrom);
                }
            }
        });

        binding.btnObservationSearch.setOnClickListener(v -> {
            // The trimmed text becomes the filter, and onRefresh restarts paging with it.
            userName = binding.etObservationSearch.getText().toString().trim();
            onRefresh();
        });
        binding.btnObservationSearchRemove.setOnClickListener(v -> {
            // Clears both the box and the filter, so the refresh lists everyone again.
            binding.etObservationSearch.setText("");
            userName = "";
            onRefresh();
        });
        binding.swipeContainer.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Does not call onRefresh directly; the task calls it once the founder flag is set.
        new MissionAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onDestroyView() {
        // Disposes pending page requests; the AsyncTasks are not tracked here and rely on their
        // isAdded checks instead.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Empties the grid and requests the first page with the fixed starting cursor.
        adapter.clear();
        getEntryList("10000000000");
    }

    private void getEntryList(String from) {
        // Set before the request, so the scroll listener cannot start a second request while this
        // one is in flight.
        adapter.setLoading(true);
        compositeDisposable.add(ApiManager.getInstance().getService().getMissionTalkRequest(missionSeq, from, userName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(missionEntrys -> {
                    adapter.setLoading(false);
                    binding.swipeContainer.setRefreshing(false);
                    // The participant count is refreshed from every page that carries a total.
                    if (missionEntrys.getTotalCounts() != null && missionEntrys.getTotalCounts().size() > 0)
                        binding.tvPartCount.setText(String.valueOf(missionEntrys.getTotalCounts().get(0).getEntry_count()));
                    // A null or empty page marks the end, which stops the scroll listener.
                    if (missionEntrys.getMissionEntryList() == null || missionEntrys.getMissionEntryList().size() == 0) {
                        adapter.setLast(true);
                        return;
                    }
                    // The cursor is taken from the unfiltered last entry, so entries hidden from
                    // non-founders are not fetched again.
                    nextFrom = missionEntrys.getMissionEntryList().get(missionEntrys.getMissionEntryList().size() - 1).getMission_entry_seq();
                    // 개설자가 아니면 승인된 참여자만 보인다 (어댑터는 미승인 참여자에 승인/거절 버튼을 그린다)
                    ArrayList<MissionEntry> entries = new ArrayList<>();
                    for (MissionEntry entry : missionEntrys.getMissionEntryList()) {
                        // Approval "1" is the only value kept for non-founders; founders see every
                        // entry.
                        if (isMissionFounder || "1".equals(entry.getApproval())) entries.add(entry);
                    }
                    adapter.addAll(entries);
                    // If filtering removed the whole page, the grid may not grow enough to scroll,
                    // so the next page is fetched at once; this repeats until a page has visible
                    // entries or comes back empty.
                    if (entries.isEmpty()) getEntryList(nextFrom);
                }, throwable -> {
                    // A failure only clears the loading state and the refresh indicator, so
                    // scrolling can retry.
                    throwable.printStackTrace();
                    adapter.setLoading(false);
                    binding.swipeContainer.setRefreshing(false);
                }));
    }

    /**
     * Any text from the box, even an empty string, is passed as the message; a non-null message is
     * what makes EntryAsyncTask refuse rather than approve.
     */
    private void showRefuseDialog(final MissionEntry entry) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DialogMissionRefuseBinding dialogBinding = DialogMissionRefuseBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvRefuseCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.tvRefuseOk.setOnClickListener(v -> {
            dialog.dismiss();
            new EntryAsyncTask(entry, dialogBinding.etRefuseMessage.getText().toString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        });
        dialog.show();
    }

    /**
     * 미션 정보: 개설자 여부, 제목, 승인제 여부를 어댑터에 넘기고 목록을 불러온다.
     */
    private class MissionAsyncTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            // The result is "" on failure, or a status code and a body joined by "@!".
            return JSONParser.getMissionDetail(MISSION_URL, missionSeq, CustomPreference.getInstance().userToken());
        }

        @Override
        protected void onPostExecute(String result) {
            // Skips everything if the fragment has left its activity while the request ran.
            if (!isAdded()) return;
            if (!result.equals("")) {
                String[] split = result.split("@!");
                try {
                    if (split[0].equals("200")) {
                        JSONObject body = new JSONObject(split[1]);
                        JSONObject mission = body.getJSONArray("mission").getJSONObject(0);
                        // The user is the founder when the mission's user_seq equals the stored
                        // user_seq.
                        isMissionFounder = mission.getString("user_seq").equals(CustomPreference.getInstance().userSeq());
                        adapter.setIsMissionFounder(isMissionFounder);
                        adapter.setMissionTitle(mission.getString("mission_title"));
                        adapter.setApproval(mission.getString("approval_yn"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs even when the detail request failed or could not be parsed, so the list still
            // loads, treating the user as a non-founder.
            onRefresh();
        }
    }

    /**
     * message 가 null 이면 승인, 아니면 거절
     */
    private class EntryAsyncTask extends AsyncTask<Void, Void, String> {
        private final MissionEntry entry;
        /**
         * null means approve; any other value is the refusal message.
         */
        private final String message;

        EntryAsyncTask(MissionEntry entry, String message) {
            this.entry = entry;
            this.message = message;
        }

        @Override
        protected void onPreExecute() {
            // Blocks input with a loading dialog while the approval or refusal request runs.
            showLoadingDialog();
        }

        @Override
        protected String doInBackground(Void... voids) {
            String token = CustomPreference.getInstance().userToken();
            if (message == null)
                return JSONParser.approvalMissionEntry(MISSION_URL, missionSeq, entry.getMission_entry_seq(), token);
            return JSONParser.refuseMissionEntry(MISSION_URL, missionSeq, entry.getMission_entry_seq(), token, message);
        }

        @Override
        protected void onPostExecute(String result) {
            if (!isAdded()) return;
            dismissLoadingDialog();
            // "" means the request itself failed.
            if (result.equals("")) {
                showDialogNetworkFail();
                return;
            }
            String[] split = result.split("@!");
            // For a non-200 status the server's description is shown and the list is left as it
            // is; a body that cannot be parsed is only logged.
            if (!split[0].equals("200")) {
                try {
                    showDialog(new JSONObject(split[1]).getString("description"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // A success reloads from the first page, so the entry's new state is shown.
            onRefresh();
        }
    }
}
