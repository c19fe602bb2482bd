/*
 * Loads one project, a bundle of missions identified by mission_collect_seq, in a single
 * background request. It fills the header, the totals and a two-column grid of the project's
 * missions. The response is "" on failure, otherwise a status code and a JSON body joined by "@!";
 * a non-200 status shows the server's description. There is no paging or refresh: every mission
 * arrives at once.
 */
package net.galrenix.www.ui.mission;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import net.galrenix.www.adapter.ProjectMissionGridAdatper;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.databinding.FragmentMissionDetailProjectBinding;
import net.galrenix.www.model.ProjectMission;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 프로젝트(미션 묶음) 상세: 프로젝트 정보와 소속 미션 목록. arguments: mission_collect_seq
 */
public class MissionDetailProjectFragment extends BaseFragment {

    private FragmentMissionDetailProjectBinding binding;
    private ProjectMissionGridAdatper adapter;
    /**
     * Read from the arguments in onCreateView before the task that uses it starts.
     */
    private String missionCollectSeq;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMissionDetailProjectBinding.inflate(inflater, container, false);
        missionCollectSeq = getArguments() != null ? getArguments().getString("mission_collect_seq") : null;

        binding.projectGridview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // This adapter only ever gets one addAll followed by setLast(true).
        adapter = new ProjectMissionGridAdatper(Glide.with(this), getActivity(), getActivity(), binding.projectGridview);
        binding.projectGridview.setAdapter(adapter);

        // Started from onCreateView, so binding already exists when onPostExecute runs; the
        // isAdded check covers a fragment that is gone by then.
        new ProjectAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return binding.getRoot();
    }

    private class ProjectAsyncTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            return JSONParser.getMissionProject("https://api.mission-service.example/api/v1/missions/", missionCollectSeq, CustomPreference.getInstance().userToken());
        }

        @Override
        protected void onPostExecute(String result) {
            if (!isAdded()) return;
            // "" means the request failed outright.
            if (result.equals("")) {
                showDialogNetworkFail();
                return;
            }
            String[] split = result.split("@!");
            try {
                // The body is parsed before the status check because error responses also carry a
                // description; a result without "@!" throws here and is only logged.
                JSONObject body = new JSONObject(split[1]);
                if (!split[0].equals("200")) {
                    showDialog(body.getString("description"));
                    return;
                }
                // Only the first element of "result" is shown.
                JSONObject project = body.getJSONArray("result").getJSONObject(0);
                binding.tvProjectTitle.setText(project.getString("title"));
                binding.tvProjectContent.setText(project.getString("content"));
                binding.tvProjectFounderContent.setText(project.getString("reg_name"));
                binding.tvProjectOpenContent.setText(project.getString("open_date"));
                // Images are loaded only for non-empty URLs; otherwise the layout's default image
                // stays.
                if (!NTextUtil.isEmpty(project.getString("image_large_cover_url")))
                    Glide.with(MissionDetailProjectFragment.this).load(project.getString("image_large_cover_url")).centerCrop().into(binding.imgRepresentation);
                if (!NTextUtil.isEmpty(project.getString("image_logo_url")))
                    Glide.with(MissionDetailProjectFragment.this).load(project.getString("image_logo_url")).into(binding.imgProjectLogo);

                JSONObject total = body.getJSONArray("total").getJSONObject(0);
                binding.tvMissionCount.setText(total.getString("mission_count"));
                binding.tvNatureObserveCount.setText(total.getString("observation_count"));
                binding.tvParticipantsCount.setText(total.getString("entry_count"));

                JSONArray missions = body.getJSONArray("mission");
                // TypeToken gives Gson the full List<ProjectMission> type, which a plain class
                // literal cannot express.
                List<ProjectMission> list = new Gson().fromJson(missions.toString(), new TypeToken<List<ProjectMission>>() {}.getType());
                adapter.addAll(list);
                // Marked last at once because the whole mission list came in this one response.
                adapter.setLast(true);
            } catch (Exception e) {
                // A missing key stops the remaining updates; fields already set stay as they are.
                e.printStackTrace();
            }
        }
    }
}
