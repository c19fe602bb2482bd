/*
 * Hosts one observation detail screen. onCreate copies the launching intent's extras into a Bundle
 * and places FragObserveDetail in the container, while the activity keeps the toolbar, options
 * menu and back navigation. Toolbar back clicks go to a registered onKeyBackPressedListener if one
 * is set; otherwise the activity finishes with a slide animation. Menu taps are passed to
 * FragObserveDetail.menuListener.
 */
package net.galrenix.www.ui.observe_detail;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.R;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.interfaces.onKeyBackPressedListener;

public class NatureObserveDetailActivity extends BaseActivity {

    /**
     * These defaults are replaced in onCreate by the intent extras, and getStringExtra gives null
     * when an extra is absent.
     */
    private String observation_seq = "";
    private ArrayList<String> arrayList;
    private String mission_yn = "N";
    private boolean fromeToClick = false;

    private Toolbar toolbar;

    private onKeyBackPressedListener mOnKeyBackPressedListener;

    /**
     * Callback contract for like, comment, suggestion and observation changes, held in the static
     * listener field below.
     */
    public interface Listener {
        void onChangeLike(int likeCount, boolean notify);
        void onChangeComment(int commentCount);
        void onChangeSuggest(int suggestCount);
        void onChangeObservation(HashMap observation);
    }
    public static Listener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_natureobserve_detail);
        arrayList = new ArrayList<>();

        observation_seq = getIntent().getStringExtra("observation_seq");
        arrayList = getIntent().getStringArrayListExtra("seq_list");
        mission_yn = getIntent().getStringExtra("mission_yn");

        fromeToClick = getIntent().getBooleanExtra("fromToClickCommentOrRecommend", false);
        String reply_seq = getIntent().getStringExtra("reply_seq");

        toolbar = findViewById(R.id.toolbar_natureobserve_detail);
        toolbar.setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoBack();
            }
        });

        setupActionBar();


        Bundle args = new Bundle();
        args.putString("observation_seq", observation_seq);
        // The list is cloned, so the fragment's arguments hold a separate list object from this
        // field.
        args.putStringArrayList("seq_list", (ArrayList<String>) arrayList.clone());
        args.putString("mission_yn", mission_yn);
        args.putString("reply_seq", reply_seq);
        args.putBoolean("fromToClickCommentOrRecommend", fromeToClick);
        FragObserveDetail fragObserveDetail = new FragObserveDetail();
        fragObserveDetail.setArguments(args);
        // After recreation the fragment manager restores the existing fragment itself, so adding
        // it again here would stack a second copy.
        if (savedInstanceState == null) {
            // The tag "0" fits the lookup in onBackPressed, which finds fragments by their
            // back-stack depth.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container_natureobserve_detail, fragObserveDetail, String.valueOf(0))
                    .commit();
        }
    }

    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void onBackPressed() {
        // The pop happens first, so the count read next is the depth after popping. For example,
        // when two entries drop to one, the fragment tagged "1" is resumed by hand.
        super.onBackPressed();

        FragmentManager fm = getSupportFragmentManager();
        int i = fm.getBackStackEntryCount();
        if (i >= 0) {
            String targetFragment = String.valueOf(i);
            Fragment findFragment = fm.findFragmentByTag(targetFragment);
            findFragment.onResume();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mission_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item selection, whatever its id, is passed on when the fragment has set its static
        // menu listener.
        if (FragObserveDetail.menuListener != null) {
            FragObserveDetail.menuListener.onMenuClick();
        }
        return super.onOptionsItemSelected(item);
    }


    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * A registered listener takes over back handling entirely; finish runs only when none is set.
     */
    private void onGoBack() {
        if (mOnKeyBackPressedListener != null)
            mOnKeyBackPressedListener.onBack();
        else
            finish();
    }

    @Override
    public void finish() {
        // Because the animation is set here, every finish path, including onGoBack, uses the same
        // transition pair.
        super.finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    public void setOnKeyBackPressedListener(onKeyBackPressedListener listener) {
        mOnKeyBackPressedListener = listener;
    }
}
