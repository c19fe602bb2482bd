/*
 * Shows a user's statistics for one year: four totals, a twelve-point monthly line chart, a bar
 * list per order, and counts per observation type. The user is the one given in the user_seq
 * argument, or the signed-in user. refresh() starts one MypageStatisticsAsyncTask for the current
 * year. The task parses everything into its own fields off the UI thread and applies them in
 * onPostExecute. Picking a chart point or an order row passes year and month, or the order code,
 * to whichever host is present: PeopleProfileActivity first, otherwise a parent
 * MypageDefaultFragment.
 */
package net.galrenix.www.ui.mypage;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.adapter.AdapterMissionDetailStatisticsObservationType;
import net.galrenix.www.adapter.MypageStatisticsBarAdapter;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.server.domain.ObservationType;
import net.galrenix.www.databinding.DialogYearBinding;
import net.galrenix.www.databinding.TabMypageStatisticsBinding;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 통계 탭: 누적 기록/종/이름제안/채택 수, 선택한 해의 월별 기록(선 그래프), 분류별 막대, 관찰유형별 수.
 * 월을 누르면 그 달의 기록, 분류를 누르면 그 분류의 기록을 기록목록 탭에서 보여준다(호스트에 전달).
 */
public class MypageStatisticsFragment extends BaseFragment {

    private TabMypageStatisticsBinding binding;
    private MypageStatisticsAsyncTask mypageStatisticsAsyncTask;
    private MypageStatisticsBarAdapter mypageStatisticsBarAdapter;
    /**
     * The bar adapter holds this same list object. onPostExecute refills it in place and then
     * calls notifyDataSetChanged.
     */
    private final ArrayList<HashMap<String, String>> orderList = new ArrayList<>();
    private String token = "";
    private String userSeq = "";
    /**
     * Starts as the current year. Only the year dialog changes it. It is the task parameter, the
     * chart label and the value passed to hosts on a month tap.
     */
    private String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = CustomPreference.getInstance().userToken();
        // An argument bundle chooses another user. If the bundle has no user_seq, the value is "",
        // not the signed-in user.
        if (getArguments() != null) {
            userSeq = getArguments().getString("user_seq", "");
        } else {
            userSeq = CustomPreference.getInstance().userSeq();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TabMypageStatisticsBinding.inflate(inflater, container, false);

        binding.txtMypageStatisticsYear.setText(year + "년");
        binding.layoutMypageStatisticsYear.setOnClickListener(v -> showYearDialog());

        // Only the chart's built-in description label is turned off here.
        binding.chartMypageStatisticsLine.getDescription().setEnabled(false);
        binding.chartMypageStatisticsLine.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // x 값이 월(1~12)
                String month = String.format("%02d", (int) e.getX());
                // The x value 3.0 is formatted with %02d as "03". If the host is neither
                // PeopleProfileActivity nor a MypageDefaultFragment parent, the tap does nothing.
                if (getActivity() instanceof PeopleProfileActivity) {
                    ((PeopleProfileActivity) getActivity()).setStatisticsBarData(year, month);
                } else if (getParentFragment() instanceof MypageDefaultFragment) {
                    ((MypageDefaultFragment) getParentFragment()).setStatisticsBarData(year, month);
                }
            }

            // Clearing the highlight sends nothing to the host.
            @Override
            public void onNothingSelected() {
            }
        });

        // The adapter is built on orderList itself, so it must be kept as the same list and
        // changed in place.
        mypageStatisticsBarAdapter = new MypageStatisticsBarAdapter(orderList, R.layout.row_mypage_statistics, getActivity(), "mypage");
        // Tapping either the bar or the info part of a row does the same thing.
        mypageStatisticsBarAdapter.setOnClickBarListener(this::showOrderObservations);
        mypageStatisticsBarAdapter.setOnClickInfoListener(this::showOrderObservations);
        binding.listviewMypageStatistics.setAdapter(mypageStatisticsBarAdapter);

        // Runs after binding is set, because refresh() returns early while binding is null.
        refresh();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        // Only a task still RUNNING is cancelled. A cancelled task never reaches onPostExecute.
        if (mypageStatisticsAsyncTask != null && mypageStatisticsAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageStatisticsAsyncTask.cancel(true);
        }
        super.onDestroy();
    }

    public void refresh() {
        if (binding == null) return;

        if (mypageStatisticsAsyncTask != null && mypageStatisticsAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageStatisticsAsyncTask.cancel(true);
        }
        // year is passed when the task starts. Changing year later does not affect a request
        // already in flight, but the chart label reads the field in onPostExecute.
        mypageStatisticsAsyncTask = new MypageStatisticsAsyncTask();
        mypageStatisticsAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, year);
    }

    /**
     * 0번 행은 "전체" 합계라 거르지 않고 넘기지 않는다.
     */
    private void showOrderObservations(int position) {
        if (position == 0) return;

        // position indexes orderList, the same list the adapter draws, so the row tapped and its
        // order_code match.
        String orderCode = orderList.get(position).get("order_code");
        // The hosts are tried in the same order as on a chart tap: activity first, then parent
        // fragment.
        if (getActivity() instanceof PeopleProfileActivity) {
            ((PeopleProfileActivity) getActivity()).setStatisticsData(orderCode);
        } else if (getParentFragment() instanceof MypageDefaultFragment) {
            ((MypageDefaultFragment) getParentFragment()).setStatisticsData(orderCode);
        }
    }

    private void showYearDialog() {
        final Dialog d = new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DialogYearBinding dialogBinding = DialogYearBinding.inflate(getLayoutInflater());
        d.setContentView(dialogBinding.getRoot());

        // If the current year is Y, the picker spans Y-50 to Y without wrapping. year always falls
        // inside this range, since it is either the current year or a value picked here.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        dialogBinding.numberPicker1.setMaxValue(thisYear);
        dialogBinding.numberPicker1.setMinValue(thisYear - 50);
        dialogBinding.numberPicker1.setWrapSelectorWheel(false);
        dialogBinding.numberPicker1.setValue(Integer.parseInt(year));
        // Blocking descendant focus keeps the picker's text field from taking focus, so values are
        // chosen by scrolling rather than typing.
        dialogBinding.numberPicker1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        dialogBinding.dialogYearTitle.setText("연도 선택");

        dialogBinding.button1.setOnClickListener(v -> {
            // Confirming stores the year, updates the label and fetches again before closing.
            // Cancelling leaves year as it was.
            year = String.valueOf(dialogBinding.numberPicker1.getValue());
            binding.txtMypageStatisticsYear.setText(year + "년");
            refresh();
            d.dismiss();
        });
        dialogBinding.button2.setOnClickListener(v -> d.dismiss());
        d.show();
    }

    /**
     * 파라미터는 [year]. 응답의 total/month/order/type 을 화면 값으로 바꿔 둔다.
     */
    private class MypageStatisticsAsyncTask extends AsyncTask<String, String, String> {
        /**
         * In order: observations, species, name suggestions, choices. They fill
         * txtStatisticsCount1 to 4 and stay "0" if not parsed.
         */
        private final String[] counts = {"0", "0", "0", "0"};
        /**
         * Index 0 is month 1. Months missing from the response stay 0.
         */
        private final float[] monthCounts = new float[12];
        private final ArrayList<HashMap<String, String>> orders = new ArrayList<>();
        /**
         * A LinkedHashMap keeps types in response order, mapping code to count. A repeated code
         * keeps its first position and takes the last count.
         */
        private final LinkedHashMap<String, Integer> types = new LinkedHashMap<>();
        private String description = "잠시 후 다시 시도해주세요";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            binding.mypageStatisticsProgressbar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String result = JSONParser.getMypageStatistics("https://www.app-server.example/api/v1/users/", userSeq, params[0], token);
            if (result.equals("")) {
                return "servernotresponse";
            }
            String[] split = result.split("@!");
            try {
                JSONObject body = new JSONObject(split[1]);
                if (split[0].equals("200")) {
                    // The first element of total is required. If it is missing, getJSONObject
                    // throws and every remaining section keeps its defaults.
                    JSONObject total = body.getJSONArray("total").getJSONObject(0);
                    counts[0] = total.getString("observation_count");
                    counts[1] = total.getString("species_count");
                    counts[2] = total.getString("suggest_count");
                    counts[3] = total.getString("choice_count");

                    JSONArray months = body.getJSONArray("month");
                    for (int i = 0; i < months.length(); i++) {
                        // The month string is a 1-based month: "7" is stored at index 6.
                        int month = Integer.parseInt(months.getJSONObject(i).getString("month"));
                        monthCounts[month - 1] = Float.parseFloat(months.getJSONObject(i).getString("observation_count"));
                    }

                    JSONArray orderRows = body.getJSONArray("order");
                    for (int i = 0; i < orderRows.length(); i++) {
                        JSONObject row = orderRows.getJSONObject(i);
                        HashMap<String, String> hash = new HashMap<>();
                        for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            hash.put(key, row.getString(key));
                        }
                        orders.add(hash);
                    }

                    JSONArray typeRows = body.getJSONArray("type");
                    for (int i = 0; i < typeRows.length(); i++) {
                        types.put(typeRows.getJSONObject(i).getString("code"), typeRows.getJSONObject(i).getInt("observation_count"));
                    }
                } else {
                    description = body.getString("description");
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
            return split[0];
        }

        @Override
        protected void onPostExecute(String code) {
            super.onPostExecute(code);
            // Unlike the paged tabs there is no loading flag, so only the view check is needed
            // here.
            if (binding == null) return;
            binding.mypageStatisticsProgressbar.setVisibility(View.GONE);

            if (code.equals("200")) {
                binding.txtStatisticsCount1.setText(counts[0]);
                binding.txtStatisticsCount2.setText(counts[1]);
                binding.txtStatisticsCount3.setText(counts[2]);
                binding.txtStatisticsCount4.setText(counts[3]);
                // Row 0 is the overall total, so the empty text is hidden only when at least one
                // real order row exists.
                binding.textViewEmpty.setVisibility(orders.size() > 1 ? View.GONE : View.VISIBLE);

                ArrayList<Entry> entries = new ArrayList<>();
                // Always twelve points with x from 1 to 12, so a month tap can turn x straight
                // into a month.
                for (int i = 0; i < 12; i++) {
                    entries.add(new Entry(i + 1, monthCounts[i]));
                }
                binding.chartMypageStatisticsLine.setData(new LineData(new LineDataSet(entries, year + "년")));
                binding.chartMypageStatisticsLine.invalidate();

                // Cleared first, so a response with only the total row leaves an empty bar list,
                // not the previous year's bars.
                orderList.clear();
                // 0번 행(전체)만 있으면 막대를 그리지 않는다
                if (orders.size() > 1) {
                    orderList.addAll(orders);
                }
                mypageStatisticsBarAdapter.notifyDataSetChanged();
                // The list is sized to its content and sits inside a scrolling layout, so its
                // height has to be recalculated after each data change.
                CommonUtil.setListViewHeightBasedOnChildren(binding.listviewMypageStatistics);

                ((BaseActivity) getActivity()).getObservationTypes(new BaseActivity.CallbackObservationTypes() {
                    @Override
                    public void onFinish(ArrayList<ObservationType> arrList) {
                        // The callback can arrive after the view is destroyed, so binding is
                        // checked again here.
                        if (binding == null) return;
                        binding.listviewMissionStatisticsObserservationType.setAdapter(new AdapterMissionDetailStatisticsObservationType(
                                types, arrList, R.layout.row_mission_statistics_observation_type, getActivity()));
                        CommonUtil.setListViewHeightBasedOnChildren(binding.listviewMissionStatisticsObserservationType);
                    }

                    @Override
                    public void onFail() {
                    }
                });
            } else if (code.equals("servernotresponse")) {
                showDialogNetworkFail();
            } else {
                showDialog(description);
            }
        }
    }
}
