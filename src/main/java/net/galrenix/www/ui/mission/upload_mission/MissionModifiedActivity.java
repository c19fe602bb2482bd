/*
 * Hosts the mission edit fragment. The `mission_seq` extra is passed to it as an argument, and
 * every activity result is forwarded to the attached fragments.
 */
package net.galrenix.www.ui.mission.upload_mission;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.galrenix.www.R;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.databinding.ActivityMissionModifiedBinding;

/**
 * 임시저장한 미션 고치기. extra mission_seq 를 MissionModifiedFragment 에 넘기고, 결과 actionType 은
 * 프래그먼트가 돌려준다.
 */
public class MissionModifiedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMissionModifiedBinding binding = ActivityMissionModifiedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbarMissionModified.setTitle("");
        binding.toolbarTitle.setText("미션 수정");
        binding.toolbarMissionModified.setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(binding.toolbarMissionModified);
        binding.toolbarMissionModified.setNavigationOnClickListener(v -> onBackPressed());

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the old one, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            MissionModifiedFragment fragment = new MissionModifiedFragment();
            Bundle bundle = new Bundle();
            bundle.putString("mission_seq", getIntent().getStringExtra("mission_seq"));
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container_mission_modified, fragment)
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 사진 선택(Matisse)은 액티비티에서 열리므로 프래그먼트에 넘긴다
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
