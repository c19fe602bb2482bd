/*
 * Hosts the mission-creation screen. It sets up the toolbar with a back arrow and a fixed title,
 * places one MissionUploadFragment in the container, and relays every activity result to its
 * fragments so the fragment's photo and address handlers receive them.
 */
package net.galrenix.www.ui.mission.upload_mission;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.galrenix.www.R;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.databinding.ActivityMissionUploadBinding;

/**
 * 미션 만들기. MissionUploadFragment 를 담고, 저장 결과(type "Y"/"N", mission_seq)는 프래그먼트가 돌려준다.
 */
public class MissionUploadActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMissionUploadBinding binding = ActivityMissionUploadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbarMissionUpload.setTitle("");
        binding.toolbarTitle.setText("미션 만들기");
        binding.toolbarMissionUpload.setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(binding.toolbarMissionUpload);
        binding.toolbarMissionUpload.setNavigationOnClickListener(v -> onBackPressed());

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it here would throw away the form the user had filled in.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container_mission_upload, new MissionUploadFragment())
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 사진 선택(Matisse)은 액티비티에서 열리므로 프래그먼트에 넘긴다
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Every attached fragment receives every result, so each one must filter by its own
            // request codes. MissionUploadFragment checks REQ_CODE_MATISSE and REQ_CODE_ADDRESS
            // and ignores the rest.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
