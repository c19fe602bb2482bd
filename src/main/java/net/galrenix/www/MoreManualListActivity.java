/*
 * Lists the manual titles and opens the chosen one in MoreWebViewActivity, passing the page
 * address and the title as extras. A title's position in TITLES fixes its page number, so adding
 * or reordering titles changes which page each entry opens.
 */
package net.galrenix.www;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import net.galrenix.www.adapter.MoreManualListAdapter;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.databinding.ActivityMoreManualListBinding;

/**
 * 더보기 > 사용설명서: 제목 목록. 누르면 그 설명서 페이지(N번)를 MoreWebViewActivity 로 연다.
 */
public class MoreManualListActivity extends BaseActivity {

    /**
     * Position i maps to manual page i + 1; for example, the third title, at index 2, opens
     * .../manual/3?type=app.
     */
    private static final String[] TITLES = {"조사기록 작성하기", "조사기록 찾아보기", "이름 제안하기", "미션 참여하기", "미션 만들기"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMoreManualListBinding binding = ActivityMoreManualListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbarMoreManual.getRoot().setTitle("사용설명서");
        binding.toolbarMoreManual.getRoot().setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(binding.toolbarMoreManual.getRoot());
        binding.toolbarMoreManual.getRoot().setNavigationOnClickListener(v -> onBackPressed());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The adapter receives the same array that the click listener indexes, so the rows and the
        // pages stay in step.
        binding.manualListview.setAdapter(new MoreManualListAdapter(this, TITLES));
        // 어댑터의 getItem 은 null 이므로 위치로 고른다
        binding.manualListview.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, MoreWebViewActivity.class)
                        .putExtra("url", "https://www.app-server.example/manual/" + (position + 1) + "?type=app")
                        .putExtra("title", TITLES[position])));
    }

    @Override
    public void onBackPressed() {
        // Closes with the slide animation used by the other screens.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
