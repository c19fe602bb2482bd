/*
 * Shows two tabs over a single container and switches between two fragments that are created once
 * along with the activity. Both fragments are added in onCreate, with the second one hidden.
 * Selecting a tab shows one fragment and hides the other in one transaction, so each keeps its
 * views and state while hidden. Leaving the first tab also cancels that fragment's running people
 * search.
 */
package net.galrenix.www;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.databinding.ActivityMorePeopleBinding;
import net.galrenix.www.ui.MorePeopleTab1Fragment;
import net.galrenix.www.ui.MorePeopleTab2Fragment;

/**
 * 더보기 > 피플: 탭 0 피플(주간/연간 TOP 5, 이름 검색), 탭 1 전문가. 두 프래그먼트를 한 번씩 만들어 보였다 숨겼다 한다.
 */
public class MorePeopleActivity extends BaseActivity {

    /**
     * Created with the activity and never replaced, so every tab switch reuses these same two
     * instances.
     */
    private final MorePeopleTab1Fragment morePeopleTab1Fragment = new MorePeopleTab1Fragment();
    private final MorePeopleTab2Fragment morePeopleTab2Fragment = new MorePeopleTab2Fragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMorePeopleBinding binding = ActivityMorePeopleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbarMorePeople.getRoot().setTitle("피플");
        binding.toolbarMorePeople.getRoot().setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(binding.toolbarMorePeople.getRoot());
        binding.toolbarMorePeople.getRoot().setNavigationOnClickListener(v -> onBackPressed());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.tabMorePeople.addTab(binding.tabMorePeople.newTab().setText("피플"));
        binding.tabMorePeople.addTab(binding.tabMorePeople.newTab().setText("전문가"));
        binding.tabMorePeople.setTabGravity(TabLayout.GRAVITY_FILL);

        // One transaction both removes leftovers and adds the new pair, so the container never
        // shows both sets at once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After a restart the fragment manager brings back fragments from the earlier instance.
        // Removing those in this container first keeps them from stacking under the new pair.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.layout_more_people_container) {
                transaction.remove(restored);
            }
        }
        // Both fragments are added up front and the second is hidden. This matches tab 0, which
        // becomes selected when the first tab is added.
        transaction
                .add(R.id.layout_more_people_container, morePeopleTab1Fragment)
                .add(R.id.layout_more_people_container, morePeopleTab2Fragment)
                .hide(morePeopleTab2Fragment)
                .commit();

        binding.tabMorePeople.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the first fragment and hides the second, and any other position
                // does the reverse.
                Fragment show = tab.getPosition() == 0 ? morePeopleTab1Fragment : morePeopleTab2Fragment;
                Fragment hide = tab.getPosition() == 0 ? morePeopleTab2Fragment : morePeopleTab1Fragment;
                if (tab.getPosition() != 0) {
                    // 탭을 떠나면 진행 중인 사람 검색은 멈춘다
                    morePeopleTab1Fragment.searchPeopleCancel();
                }
                getSupportFragmentManager().beginTransaction().show(show).hide(hide).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
