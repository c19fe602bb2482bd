/*
 * Shows a mission's statistics from one JSON response: overall totals, per-participant rows, the
 * most-recorded species, and counts per observation type. onRefresh, called on first load and on
 * pull-to-refresh, runs StatisticsAsyncTask, whose onPostExecute splits the "status@!body" result
 * and fills each section in turn. Participant rows are kept in userList as string maps, so the
 * click handlers read name, user_seq and crop_photo_url by key to open the profile or that user's
 * mission records. Type labels need the ObservationType list from the host BaseActivity, so that
 * adapter is set inside its callback.
 */
package net.galrenix.www.ui.mission;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.adapter.AdapterMissionDetailStatisticsObservationType;
import net.galrenix.www.adapter.MissionDetailStatistics3Adapter;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.server.domain.ObservationType;
import net.galrenix.www.databinding.FragmentMissionDetailStatisticsBinding;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 미션 상세의 통계 탭: 참여자/기록/종 합계, 참여자별 기록, 관찰 유형별 개수, 많이 기록된 종.
 */
public class MissionDetailStatisticsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentMissionDetailStatisticsBinding binding;
    private String missionSeq;
    /**
     * Rows from toMap, so every value is a string; the list is emptied and refilled on each
     * refresh.
     */
    private ArrayList<HashMap> userList = new ArrayList<>();
    private MissionDetailStatistics3Adapter userAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMissionDetailStatisticsBinding.inflate(inflater, container, false);
        missionSeq = getArguments() != null ? getArguments().getString("mission_seq") : null;

        // Bound to userList itself, which is why the refill ends with notifyDataSetChanged.
        userAdapter = new MissionDetailStatistics3Adapter(userList, R.layout.row_mission_statistics_3, getActivity());
        // 참여자 정보 → 프로필
        userAdapter.setOnClickInfoListerner(position -> {
            Intent intent = new Intent(getActivity(), PeopleProfileActivity.class);
            // Expects the row map to hold name and user_seq, as toMap copies them from the
            // response.
            intent.putExtra("name", userList.get(position).get("name").toString());
            intent.putExtra("f_user_seq", userList.get(position).get("user_seq").toString());
            startActivity(intent);
        });
        // 종/기록 수 → 참여자의 미션 기록
        userAdapter.setOnClickSpeciesCountListerner(position -> {
            Intent intent = new Intent(getActivity(), MissionUserDetailActivity.class);
            intent.putExtra("mission_seq", missionSeq);
            // Requires the host activity to be MissionDetailActivity, which supplies the mission
            // title.
            intent.putExtra("mission_title", ((MissionDetailActivity) getActivity()).getMissionTitle());
            intent.putExtra("user_seq", userList.get(position).get("user_seq").toString());
            intent.putExtra("user_name", userList.get(position).get("name").toString());
            // Passes the participant's crop_photo_url on to the records screen.
            intent.putExtra("url", userList.get(position).get("crop_photo_url").toString());
            startActivity(intent);
        });
        binding.listviewMissionStatistics.setAdapter(userAdapter);

        binding.swipeContainer.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load, after onCreateView has set up binding and userAdapter.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Shows the spinner for every refresh; onPostExecute hides it.
        binding.missionDetailStatisticsProgressbar.setVisibility(View.VISIBLE);
        new StatisticsAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class StatisticsAsyncTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            return JSONParser.getMissionStatistics("https://api.mission-service.example/api/v1/missions/", missionSeq, CustomPreference.getInstance().userToken());
        }

        @Override
        protected void onPostExecute(String result) {
            if (!isAdded()) return;
            // Both indicators are stopped before any outcome check, so every path ends them.
            binding.missionDetailStatisticsProgressbar.setVisibility(View.GONE);
            binding.swipeContainer.setRefreshing(false);
            if (result.equals("")) {
                showDialogNetworkFail();
                return;
            }
            String[] split = result.split("@!");
            try {
                // The body is parsed before the status check because error responses carry a
                // description; a result without "@!" throws and is only logged.
                JSONObject body = new JSONObject(split[1]);
                if (!split[0].equals("200")) {
                    showDialog(body.getString("description"));
                    return;
                }
                JSONObject total = body.getJSONArray("total").getJSONObject(0);
                // The three totals are taken from the first element of "total".
                binding.txtMissionStatisticsTotalCount1.setText(total.getString("entry_count"));
                binding.txtMissionStatisticsTotalCount2.setText(total.getString("observation_count"));
                binding.txtMissionStatisticsTotalCount3.setText(total.getString("species_count"));

                // 참여자별 기록
                userList.clear();
                // userList was emptied just above, so rows are replaced, not appended.
                JSONArray users = body.getJSONArray("result");
                for (int i = 0; i < users.length(); i++) {
                    userList.add(toMap(users.getJSONObject(i)));
                }
                userAdapter.notifyDataSetChanged();
                // The empty notice follows the participant count from this response.
                binding.layoutMissionStatisticsEmpty.setVisibility(userList.size() == 0 ? View.VISIBLE : View.GONE);

                // 많이 기록된 종
                ArrayList<HashMap<String, String>> topList = new ArrayList<>();
                JSONArray tops = body.getJSONArray("top");
                for (int i = 0; i < tops.length(); i++) {
                    // Each species row becomes a string map that SimpleAdapter reads by key.
                    HashMap<String, String> top = toMap(tops.getJSONObject(i));
                    top.values().removeIf("null"::equals);   // 목이 없는 종 등: 빈 값은 빈 칸 (SimpleAdapter 는 없는 값을 "" 로 보인다)
                    topList.add(top);
                }
                // Binds the four keys, in order, to the four TextViews of each species row.
                binding.listviewMissionStatisticsTopObservation.setAdapter(new SimpleAdapter(getActivity(), topList, R.layout.row_mission_statistics_4,
                        new String[]{"order_name", "species_name", "genus_code", "observation_count"},
                        new int[]{R.id.txt_order_name, R.id.txt_species_name, R.id.txt_genus_code, R.id.txt_observation_count}));

                // 관찰 유형별 개수
                final LinkedHashMap<String, Integer> typeMap = new LinkedHashMap<>();
                JSONArray types = body.getJSONArray("type");
                for (int i = 0; i < types.length(); i++) {
                    // LinkedHashMap keeps the server's order; a repeated type keeps its first
                    // position with the last count, e.g. [A:3, B:2, A:5] gives A→5, B→2.
                    typeMap.put(types.getJSONObject(i).getString("observation_type"), types.getJSONObject(i).getInt("count"));
                }
                // Decided from the server data before the type labels arrive.
                binding.layoutMissionStatisticsObservationEmpty.setVisibility(typeMap.size() == 0 ? View.VISIBLE : View.GONE);
                ((BaseActivity) getActivity()).getObservationTypes(new BaseActivity.CallbackObservationTypes() {
                    @Override
                    public void onFinish(ArrayList<ObservationType> arrList) {
                        // The callback can arrive after the fragment has left its activity.
                        if (!isAdded()) return;
                        binding.listviewMissionStatisticsObserservationType.setAdapter(new AdapterMissionDetailStatisticsObservationType(typeMap, arrList, R.layout.row_mission_statistics_observation_type, getActivity()));
                    }

                    // On failure nothing is replaced, so the list keeps its previous adapter or
                    // stays empty.
                    @Override
                    public void onFail() {
                    }
                });
            } catch (Exception e) {
                // Any missing key or wrong type stops the remaining sections; those already filled
                // stay.
                e.printStackTrace();
            }
        }
    }

    /**
     * JSON 객체 → 문자열 맵 (어댑터들이 toString 으로 읽는다)
     */
    static HashMap<String, String> toMap(JSONObject object) throws Exception {
        // Copies every key through getString, so numbers become their text (e.g. 12 → "12"), and
        // JSON null becomes the text "null".
        HashMap<String, String> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.getString(key));
        }
        return map;
    }
}
