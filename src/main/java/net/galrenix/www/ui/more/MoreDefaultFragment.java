/*
 * Builds the menu list, the version line and two web-link buttons, then asks the server for unread
 * counts. refresh runs CheckNotificationAsyncTask only while the view exists and a user token is
 * set. The task's result rebuilds the list adapter with the counts. Menu taps go through
 * onClickMenu, which maps a position to a screen and shows the login dialog whenever no screen was
 * chosen.
 */
package net.galrenix.www.ui.more;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.galrenix.www.MainActivity;
import net.galrenix.www.MoreAboutActivity;
import net.galrenix.www.MoreListWebViewActivity;
import net.galrenix.www.MoreManualListActivity;
import net.galrenix.www.MorePeopleActivity;
import net.galrenix.www.MoreSettingActivity;
import net.galrenix.www.MoreTermsActivity;
import net.galrenix.www.MoreWebViewActivity;
import net.galrenix.www.R;
import net.galrenix.www.adapter.MoreDefaultAdapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.databinding.FragmentMoreDefaultBinding;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 메인의 더보기 탭(5번째): 메뉴 목록. 0 공지사항(안 읽은 공지 표시), 1 알림(안 읽은 알림 표시), 2 피플, 3 사용설명서,
 * 4 자주 묻는 질문, 5 약관 및 정책, 6 소개, 7 설정. 알림과 설정은 로그인해야 열린다.
 */
public class MoreDefaultFragment extends BaseFragment {

    /**
     * TITLES and ICONS are index-aligned, and their order matches the switch in onClickMenu.
     * Reordering one means reordering all three.
     */
    private static final String[] TITLES = {"공지사항", "알림", "피플", "사용설명서", "자주 묻는 질문", "약관 및 정책", "갯벌키퍼스 소개", "설정"};
    private static final int[] ICONS = {R.drawable.ic_more_notice, R.drawable.ic_more_alarm, R.drawable.ic_more_people, R.drawable.ic_more_manual,
            R.drawable.ic_more_faq, R.drawable.ic_more_terms, R.drawable.ic_more_about, R.drawable.ic_more_setting};

    private FragmentMoreDefaultBinding binding;
    private CheckNotificationAsyncTask checkNotificationAsyncTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMoreDefaultBinding.inflate(inflater, container, false);

        binding.moreVersionTxt.setText("현재 버전 " + CommonUtil.getAppVersionName(getActivity()));
        // Both counts start as "0" until the unread check returns, so no unread mark is shown at
        // first.
        binding.moreListview.setAdapter(new MoreDefaultAdapter(getActivity(), TITLES, ICONS, "0", "0"));
        binding.moreListview.setOnItemClickListener((parent, view, position, id) -> onClickMenu(position));

        binding.btnBlogIc.setOnClickListener(v -> startActivity(new Intent(getActivity(), MoreWebViewActivity.class)
                .putExtra("url", "https://www.app-server.example/blog").putExtra("title", "블로그")));
        binding.btnFacebookIc.setOnClickListener(v -> startActivity(new Intent(getActivity(), MoreWebViewActivity.class)
                .putExtra("url", "https://www.app-server.example/sns").putExtra("title", "페이스북")));

        refresh();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so refresh and the async task can tell the view is gone and skip touching it.
        binding = null;
    }

    @Override
    public void onDestroy() {
        if (checkNotificationAsyncTask != null && checkNotificationAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            checkNotificationAsyncTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * 안 읽은 공지/알림 수를 다시 받아 메뉴에 표시한다. 로그인하지 않았으면 받지 않는다.
     */
    public void refresh() {
        // Returns when the view is gone or no token is stored. The menu then keeps whatever counts
        // it last showed.
        if (binding == null || CustomPreference.getInstance().userToken().equals("")) return;

        binding.moreDefaultProgressbar.setVisibility(View.VISIBLE);
        checkNotificationAsyncTask = new CheckNotificationAsyncTask();
        checkNotificationAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void onClickMenu(int position) {
        boolean isLogin = !CustomPreference.getInstance().userToken().equals("");
        // intent stays null when a login-only item is tapped while logged out, and that null leads
        // to the login dialog below.
        Intent intent = null;
        switch (position) {
            case 0:
                intent = new Intent(getActivity(), MoreListWebViewActivity.class).putExtra("morelist", "notice");
                break;
            case 1:
                // Logged out, the tab's unread mark is left as it is and no screen opens.
                if (isLogin) {
                    intent = new Intent(getActivity(), ActAlarm.class);
                    // 알림 목록을 열면 읽은 것으로 보고 탭의 표시를 지운다
                    ((MainActivity) getActivity()).setExistToReadNotify(false);
                }
                break;
            case 2:
                intent = new Intent(getActivity(), MorePeopleActivity.class);
                break;
            case 3:
                intent = new Intent(getActivity(), MoreManualListActivity.class);
                break;
            case 4:
                intent = new Intent(getActivity(), MoreListWebViewActivity.class).putExtra("morelist", "faq");
                break;
            case 5:
                intent = new Intent(getActivity(), MoreTermsActivity.class);
                break;
            case 6:
                intent = new Intent(getActivity(), MoreAboutActivity.class);
                break;
            // Position 7 and any other index fall through to settings.
            default:
                if (isLogin) {
                    intent = new Intent(getActivity(), MoreSettingActivity.class);
                }
                break;
        }
        if (intent == null) {
            showLoginDialog();
        } else {
            startActivity(intent);
        }
    }

    private class CheckNotificationAsyncTask extends AsyncTask<String, String, String> {
        /**
         * Both counts default to "0", so a failed or non-200 reply leaves no unread marks.
         */
        private String noticeCount = "0";
        private String notificationCount = "0";

        @Override
        protected String doInBackground(String... strings) {
            String result = JSONParser.getCheckNotification("https://www.app-server.example/api/v1/users/common/notification", CustomPreference.getInstance().userToken());
            if (result.equals("")) {
                return "servernotresponse";
            }
            // The reply is a status code and a JSON body joined by "@!". Counts are read only for
            // 200.
            String[] split = result.split("@!");
            if (split[0].equals("200")) {
                try {
                    JSONObject jsonObject = new JSONObject(split[1]);
                    noticeCount = jsonObject.getString("notice_count");
                    notificationCount = jsonObject.getString("notification_count");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return split[0];
        }

        @Override
        protected void onPostExecute(String code) {
            super.onPostExecute(code);
            // The view may be destroyed before the task ends, so nothing is updated then.
            if (binding == null) return;

            binding.moreDefaultProgressbar.setVisibility(View.GONE);
            // 실패해도 목록은 그대로 두고 표시만 뺀다
            binding.moreListview.setAdapter(new MoreDefaultAdapter(getActivity(), TITLES, ICONS, noticeCount, notificationCount));
        }
    }
}
