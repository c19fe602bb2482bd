/*
 * Lets the user pick observation types and orders as search filters, stores the picks in
 * SearchPrefHelper under the searchFlag passed in the fragment arguments, and reports them to the
 * hosting activity through OnOrdersDataSetListener. onCreate loads the saved order flags and type
 * tags, and onCreateView binds the views, restores the type tabs and starts
 * SearchOrdersImgAsyncTask, which fetches the order list in the background and fills a four-column
 * grid with it. Type tabs go through onClickType and grid cells through the adapter's item
 * listener; both edit the shared lists orderArray, clickListOrder and clickListObservationType and
 * pass them to the listener after each change. The search button, or proceedSearch, turns the
 * flags into order codes, saves both lists and asks the host to run the search.
 */
package net.galrenix.www.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.R;
import net.galrenix.www.adapter.ObservationSearchOrdersAdapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.SearchPrefHelper;
import net.galrenix.www.common.SquareImageView;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ObservationSearchOrdersFragment extends BaseFragment {
    private static final String TAG = "Galrenix";

    /**
     * Set only when the hosting activity implements OnOrdersDataSetListener and cleared in
     * onDetach; the calls below use it directly, so the host activity must implement the
     * interface.
     */
    private OnOrdersDataSetListener onOrdersDataSetListener;
    private JSONParser jsonParser;
    /**
     * returnList holds one map per loaded order with the keys code, name, image_url and click,
     * where click is "t" or "f"; tempList copies its entries at the start of each grid tap, so the
     * original maps stay readable while returnList's slots are replaced.
     */
    private ArrayList<HashMap> returnList, tempList;
    /**
     * Kept so onDestroy can cancel the fetch while it is still running.
     */
    private SearchOrdersImgAsyncTask searchOrdersImgAsyncTask;

    @BindView(R.id.btn_search_orders_search)
    Button searchBtn;
    @BindView(R.id.grid_search_orders)
    RecyclerView searchOrdersGridView;
    @BindView(R.id.tabSearchObservationTypeLayAll)
    RelativeLayout layAll;
    @BindView(R.id.tabSearchObservationTypeLayGbo)
    RelativeLayout layGbo;
    @BindView(R.id.tabSearchObservationTypeLayMb)
    RelativeLayout layMb;
    @BindView(R.id.tabSearchObservationTypeLayLm)
    RelativeLayout layLm;
    @BindView(R.id.tabSearchObservationTypeLaySm)
    RelativeLayout laySm;
    @BindView(R.id.tabSearchObservationTypeTvAll)
    TextView tvAll;
    @BindView(R.id.tabSearchObservationTypeTvGbo)
    TextView tvGbo;
    @BindView(R.id.tabSearchObservationTypeTvMb)
    TextView tvMb;
    @BindView(R.id.tabSearchObservationTypeTvLm)
    TextView tvLm;
    @BindView(R.id.tabSearchObservationTypeTvSm)
    TextView tvSm;
    @BindView(R.id.tabSearchObservationTypeImgGbo)
    ImageView imgGbo;
    @BindView(R.id.tabSearchObservationTypeImgMb)
    ImageView imgMb;
    @BindView(R.id.tabSearchObservationTypeImgLm)
    ImageView imgLm;
    @BindView(R.id.tabSearchObservationTypeImgSm)
    ImageView imgSm;
    @BindView(R.id.searchOrdersProgressbar)
    ProgressBar searchOrdersProgressbar;

    private ObservationSearchOrdersAdapter observationSearchOrdersAdapter;
    /**
     * searchFlag comes from the fragment arguments and is the key for every SearchPrefHelper read
     * and write; searchKey holds the code of the order last tapped on, or an empty string.
     */
    private String searchKey = "", searchFlag = "";
    /**
     * orderArray gathers the selected order codes, plus an empty string when the first order or no
     * type is selected; clickListOrder holds a "t" or "f" per order, indexed like returnList;
     * clickListObservationType holds the tags of the selected type tabs (gbo, mb, lm, sm), and an
     * empty list stands for the All tab.
     */
    private ArrayList<String> orderArray, clickListOrder, clickListObservationType;

    /**
     * Takes the listener from the activity rather than from the context argument; an activity that
     * does not implement the interface leaves the field null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() != null) {
            if (getActivity() instanceof OnOrdersDataSetListener) {
                onOrdersDataSetListener = (OnOrdersDataSetListener) getActivity();
            }
        }
    }

    /**
     * Dropping the reference keeps the fragment from holding the detached activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        onOrdersDataSetListener = null;
    }

    /**
     * A cancelled AsyncTask calls onCancelled instead of onPostExecute, so the grid is not filled
     * after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (searchOrdersImgAsyncTask != null && searchOrdersImgAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            searchOrdersImgAsyncTask.cancel(true);
        }
    }

    /**
     * Implemented by the hosting activity. onOrdersDataSet receives the fragment's own list
     * objects, so later edits here show up in any list the host keeps; onOrdersSearchSet is called
     * only from the search button, after both lists have been saved.
     */
    public interface OnOrdersDataSetListener {
        void onOrdersDataSet(ArrayList orderArray, ArrayList<String> clickList, ArrayList<String> observationTypeArray);

        void onOrdersSearchSet();
    }

    /**
     * Runs before the views exist, so it only loads state: the saved order flags and type tags for
     * searchFlag, then reports them so the host starts from the stored filter. The fragment must
     * be created with arguments, since getArguments() is read directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        jsonParser = new JSONParser();

        // Created only while still null, so codes already gathered on this instance are kept.
        if (orderArray == null) {
            orderArray = new ArrayList<String>();
        }

        searchFlag = getArguments().getString("searchFlag");

        // Click item list & show flag
        clickListOrder = new ArrayList<String>();
        // Saved flags for searchFlag, one "t" or "f" per order in grid order, where index 0 is the
        // first order.
        clickListOrder = SearchPrefHelper.getOrder(searchFlag);

        clickListObservationType = new ArrayList<>();
        clickListObservationType = SearchPrefHelper.getObservationType(searchFlag);

        // Unless the first order item is selected, the "gbo" type is selected by default.
        if(!clickListOrder.get(0).equals("t") && !clickListObservationType.contains("gbo")) {
            clickListObservationType.add("gbo");
        }

        // Reports the loaded state at once, with orderArray as it stands, so the host has the
        // saved filter before the view exists.
        onOrdersDataSetListener.onOrdersDataSet(orderArray, clickListOrder, clickListObservationType);
    }

    /**
     * Binds the views, restores the type tabs and then starts the order fetch, whose results are
     * matched against the saved flags in clickListOrder.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.tab_search_observation_type, container, false);
        ButterKnife.bind(this, v);

        searchOrdersGridView.setHasFixedSize(true);
        // Spacing is converted from dp so it keeps the same physical size at every screen density;
        // 10 dp goes between and beside the columns and 19 dp above the first row and below every
        // row.
        int horizontalSpacing = CommonUtil.dpToPixel(getContext(), 10);
        int verticalSpacing = CommonUtil.dpToPixel(getContext(), 19);
        // These tags are the type values stored in clickListObservationType; the default branch of
        // onClickType reads them, so each type tab needs its tag before it can be tapped.
        tvGbo.setTag("gbo");
        tvMb.setTag("mb");
        tvLm.setTag("lm");
        tvSm.setTag("sm");
        initView();

        // The span count 4 has to match the layout manager's, because the decoration works out an
        // item's column from its position.
        searchOrdersGridView.addItemDecoration(new GridSpacingItemDecoration(4, horizontalSpacing, verticalSpacing));
        // use a grid layout manager
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        searchOrdersGridView.setLayoutManager(mLayoutManager);

        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turns the per-order flags into codes: a flag at index 0 adds an empty string,
                // and any other flagged index adds that order's code from returnList once. For
                // flags [f, t, f, t] and codes A, B, C, D this adds B and D.
                for (int i=0; i<clickListOrder.size(); i++) {
                    if (clickListOrder.get(i).equalsIgnoreCase("t")) {
                        if(i == 0) {
                            orderArray.add("");
                        } else if (returnList != null && i < returnList.size()) {
                            // Indexes beyond the loaded returnList are skipped, since pressing
                            // search before the task finishes leaves the two lists out of step.
                            if(!orderArray.contains(returnList.get(i).get("code").toString())) {
                                orderArray.add(returnList.get(i).get("code").toString());
                            }
                        }
                    }
                }
                // With no type selected an empty string is added and the search is stored as not
                // activated; any selected type stores it as activated.
                if(clickListObservationType.size() == 0) {
                    orderArray.add("");
                    SearchPrefHelper.setSearchActivated(searchFlag, false);
                } else {
                    SearchPrefHelper.setSearchActivated(searchFlag, true);
                }
                // Both lists are saved before the listener is told, so the host sees the same
                // state that a later onCreate or setReset will load.
                SearchPrefHelper.setOrder(searchFlag, clickListOrder);
                SearchPrefHelper.setObservationType(searchFlag, clickListObservationType);
                // onOrdersDataSet goes first so the host holds the final lists when
                // onOrdersSearchSet asks it to search.
                onOrdersDataSetListener.onOrdersDataSet(orderArray, clickListOrder, clickListObservationType);
                onOrdersDataSetListener.onOrdersSearchSet();
            }
        });

        // Must follow ButterKnife.bind, since it sets the state of bound views.
        setObservationTypeToSavedState();
        // A new task is made on each view creation; the field keeps only the latest one for
        // onDestroy.
        searchOrdersImgAsyncTask = new SearchOrdersImgAsyncTask();
        searchOrdersImgAsyncTask.execute();

        return v;
    }

    /**
     * Loads the icons of the four type tabs; the All tab gets none.
     */
    public void initView() {

        setObservationTypeIcon(imgGbo, "gbo");
        setObservationTypeIcon(imgMb, "mb");
        setObservationTypeIcon(imgLm, "lm");
        setObservationTypeIcon(imgSm, "sm");
    }

    /**
     * Highlights the tabs matching the saved types, or the All tab when none is saved. Only the
     * gbo tab makes the order grid visible here; the other tabs leave the grid's visibility
     * unchanged.
     */
    public void setObservationTypeToSavedState() {
        if (clickListObservationType.size() == 0) {
            tvAll.setSelected(true);
            tvAll.setTextColor(Color.WHITE);
        } else {
            for (String observationType : clickListObservationType) {
                if (observationType.equals("gbo")) {
                    tvGbo.setSelected(true);
                    tvGbo.setTextColor(Color.WHITE);
                    searchOrdersGridView.setVisibility(View.VISIBLE);
                }
                if (observationType.equals("mb")) {
                    tvMb.setSelected(true);
                    tvMb.setTextColor(Color.WHITE);
                }
                if (observationType.equals("lm")) {
                    tvLm.setSelected(true);
                    tvLm.setTextColor(Color.WHITE);
                }
                if (observationType.equals("sm")) {
                    tvSm.setSelected(true);
                    tvSm.setTextColor(Color.WHITE);
                }
            }
        }
    }

    /**
     * Reloads both lists from the stored state for searchFlag and reports them, dropping unsaved
     * taps; it changes no view and leaves orderArray as it is.
     */
    public void setReset() {
        clickListOrder = SearchPrefHelper.getOrder(searchFlag);
        clickListObservationType = SearchPrefHelper.getObservationType(searchFlag);
        onOrdersDataSetListener.onOrdersDataSet(orderArray, clickListOrder, clickListObservationType);
    }

    /**
     * Glide loads the icon into img asynchronously; the path ends in icon-<type>.png, for example
     * icon-mb.png for the mb tab, and passes through Server.serverUrl first.
     */
    private void setObservationTypeIcon(ImageView img, String type) {
        Glide.with(getContext()).load(Server.serverUrl("https://www.fieldguide.example/images2/icons/icon-" + type + ".png")).into(img);
    }

    /**
     * Handles the five type tabs. All clears every type, each other tab toggles its own type, the
     * lists are sent to the listener after every change, and the order grid is shown only while
     * the gbo tab is selected.
     */
    @OnClick({R.id.tabSearchObservationTypeTvAll, R.id.tabSearchObservationTypeTvGbo, R.id.tabSearchObservationTypeTvLm,
            R.id.tabSearchObservationTypeTvMb, R.id.tabSearchObservationTypeTvSm})
    void onClickType(View view) {
        switch (view.getId()) {
            case R.id.tabSearchObservationTypeTvAll:
                tvAll.setSelected(true);
                tvAll.setTextColor(Color.WHITE);
                tvGbo.setSelected(false);
                tvMb.setSelected(false);
                tvLm.setSelected(false);
                tvSm.setSelected(false);
                tvGbo.setTextColor(getResources().getColor(R.color.textDefault));
                tvMb.setTextColor(getResources().getColor(R.color.textDefault));
                tvLm.setTextColor(getResources().getColor(R.color.textDefault));
                tvSm.setTextColor(getResources().getColor(R.color.textDefault));
                searchOrdersGridView.setVisibility(View.GONE);
                clickListObservationType.clear();
                // Clicks the first grid cell so the orders are reset the same way as when gbo is
                // deselected; getChildAt(0) is null until the grid has laid out an item, and then
                // the click and the adapter refresh are skipped.
                if (searchOrdersGridView != null && searchOrdersGridView.getChildAt(0) != null) {
                    searchOrdersGridView.getChildAt(0).performClick();
                    observationSearchOrdersAdapter.notifyDataSetChanged();
                }
                onOrdersDataSetListener.onOrdersDataSet(orderArray, clickListOrder, clickListObservationType);
                break;
            default:
                // Toggles the tapped tab; its tag names the type added to or removed from
                // clickListObservationType, and the contains() checks keep each tag in the list at
                // most once.
                view.setSelected(!view.isSelected());
                ((TextView)view).setTextColor( view.isSelected() ? Color.WHITE : getResources().getColor(R.color.textDefault));
                if (view.isSelected()) {
                    tvAll.setSelected(false);
                    tvAll.setTextColor(getResources().getColor(R.color.textDefault));
                    if(!clickListObservationType.contains(view.getTag().toString())) {
                        clickListObservationType.add(view.getTag().toString());
                    }
                    CommonUtil.myLog("--------1");
                } else {
                    if(clickListObservationType.contains(view.getTag().toString())) {
                        clickListObservationType.remove(view.getTag().toString());
                    }
                    if (view.getId() == R.id.tabSearchObservationTypeTvGbo) {
                        // Deselecting "gbo" resets the orders by clicking the first grid cell,
                        // when the grid has at least one child laid out.
                        if (searchOrdersGridView.getChildAt(0) != null) {
                            searchOrdersGridView.getChildAt(0).performClick();
                        }
                    }

                    // Unselecting the last type falls back to the All tab, which clears the list,
                    // hides the grid and reports it; for example, with only mb selected, a tap on
                    // mb ends here, and the listener is then called once more below.
                    if (clickListObservationType.size() == 0) {
                        onClickType(tvAll);
                    }
                }
                CommonUtil.myLog("--------" + clickListObservationType.toString());
                onOrdersDataSetListener.onOrdersDataSet(orderArray, clickListOrder, clickListObservationType);
                break;
        }
        // Runs after both branches, including the recursive All call, so the grid follows the gbo
        // tab's final state.
        if (view.getId() == R.id.tabSearchObservationTypeTvGbo) {
            searchOrdersGridView.setVisibility(tvGbo.isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Goes through the same path as a tap on the search button, so the flags are turned into
     * codes, saved and reported.
     */
    public void proceedSearch() { searchBtn.performClick(); }

    // Order Image download Thread
    private class SearchOrdersImgAsyncTask extends AsyncTask<String, String, String> {

        /**
         * Filled only from a non-200 response body; onPostExecute shows description in a dialog.
         */
        String message, description;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Only "200" fills the grid; any other result is either the no-response marker from
            // doInBackground or a server code whose description may be shown.
            if (result.equals("200")) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        // An empty order list only hides the progress bar and leaves the grid
                        // without an adapter.
                        if (returnList.size() > 0) {
                            observationSearchOrdersAdapter = new ObservationSearchOrdersAdapter("o", returnList, R.layout.row_search_orders, getContext(), new ObservationSearchOrdersAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(HashMap item, View view, int position) {
                                    SquareImageView OrderItemImage = view.findViewById(R.id.img_search_orders_round);
                                    // tempList copies the entries before any slot of returnList is
                                    // replaced, so the loops below still read each order's
                                    // original code, name and image_url.
                                    tempList = new ArrayList<>();
                                    for (HashMap hashMap : returnList) {
                                        tempList.add(hashMap);
                                    }
                                    // The cell image's selected state decides whether this tap
                                    // selects or unselects the order.
                                    if (!OrderItemImage.isSelected()) {
                                        OrderItemImage.setSelected(true);
                                        // Selecting the first order clears orderArray and makes it
                                        // the only flagged order: slot 0 gets "t" and every other
                                        // slot "f", in returnList and in clickListOrder alike.
                                        if (position == 0) {
                                            String[] keyList;
                                            String[] valueList;
                                            CommonUtil.myLog("종 분류 초기화 시킴");
                                            orderArray.clear();
                                            HashMap<String, Object> map = new HashMap<String, Object>();
                                            keyList = new String[] {"code", "name", "image_url", "click"};
                                            valueList = new String[] {tempList.get(position).get("code").toString(), tempList.get(position).get("name").toString(), tempList.get(position).get("image_url").toString(), "t"};
                                            for (int i=0; i<keyList.length; i++) {
                                                map.put(keyList[i], valueList[i]);
                                            }

                                            // clickListOrder comes from stored state and can be
                                            // shorter than returnList, so each write to it checks
                                            // its size first.
                                            if(clickListOrder.size() > 0) {
                                                clickListOrder.set(0, "t");
                                            }
                                            // Slots get new maps instead of edits to the old ones,
                                            // which keeps the maps in tempList unchanged.
                                            returnList.set(position, map);

                                            for (int i=1; i<tempList.size(); i++) {
                                                map = new HashMap<String, Object>();
                                                keyList = new String[] {"code","name", "image_url", "click"};
                                                valueList = new String[] {tempList.get(i).get("code").toString(), tempList.get(i).get("name").toString(), tempList.get(i).get("image_url").toString(), "f"};
                                                for (int j=0; j<keyList.length; j++) {
                                                    map.put(keyList[j], valueList[j]);
                                                }
                                                if(clickListOrder.size() > i) {
                                                    clickListOrder.set(i, "f");
                                                }
                                                returnList.set(i, map);
                                            }
                                        } else {
                                            // Selecting any other order unflags the first order
                                            // and flags this one, leaving other flagged orders
                                            // alone, so several orders can be selected together.
                                            // For flags [t, f, f] a tap on position 2 gives [f, f,
                                            // t] and adds the code at position 2 to orderArray.
                                            String[] keyList;
                                            String[] valueList;

                                            HashMap<String, Object> map = new HashMap<String, Object>();
                                            keyList = new String[] {"code", "name", "image_url", "click"};
                                            valueList = new String[] {returnList.get(0).get("code").toString(), returnList.get(0).get("name").toString(), returnList.get(0).get("image_url").toString(), "f"};
                                            for (int i=0; i<keyList.length; i++) {
                                                map.put(keyList[i], valueList[i]);
                                            }
                                            if(clickListOrder.size() > 0) {
                                                clickListOrder.set(0, "f");
                                            }

                                            returnList.set(0, map);

                                            map = new HashMap<String, Object>();
                                            keyList = new String[] {"code", "name", "image_url", "click"};
                                            valueList = new String[] {returnList.get(position).get("code").toString(), returnList.get(position).get("name").toString(), returnList.get(position).get("image_url").toString(), "t"};
                                            for (int i=0; i<keyList.length; i++) {
                                                map.put(keyList[i], valueList[i]);
                                            }
                                            if(clickListOrder.size() > position) {
                                                clickListOrder.set(position, "t");
                                            }

                                            returnList.set(position, map);
                                        }

                                        // The first order adds no code here; the search button
                                        // adds an empty string for it instead.
                                        if(position != 0) {
                                            searchKey = item.get("code").toString();
                                            orderArray.add(searchKey);
                                        }

                                    } else {
                                        // Unselecting flags the order "f" in both lists and
                                        // removes its code from orderArray when it is there.
                                        OrderItemImage.setSelected(false);
                                        if(clickListOrder.size() > position) {
                                            clickListOrder.set(position, "f");
                                        }
                                        HashMap<String, Object> map = new HashMap<String, Object>();
                                        String[] keyList = new String[] {"code", "name", "image_url", "click"};
                                        String[] valueList = new String[] {returnList.get(position).get("code").toString(), returnList.get(position).get("name").toString(), returnList.get(position).get("image_url").toString(), "f"};
                                        for (int i=0; i<keyList.length; i++) {
                                            map.put(keyList[i], valueList[i]);
                                        }

                                        returnList.set(position, map);

                                        searchKey = "";
                                        int searchPosition = orderArray.indexOf(item.get("code").toString());

                                        if (searchPosition != -1) {
                                            orderArray.remove(searchPosition);
                                        }

                                        // Counts the flagged orders left; when none remain, the
                                        // first order is flagged again in both lists as far as
                                        // their sizes allow. For flags [f, t, f], unselecting
                                        // position 1 gives [f, f, f] and then [t, f, f].
                                        int selCnt = 0;
                                        for(int i=0; i<clickListOrder.size(); i++) {
                                            if(clickListOrder.get(i).equals("t")) {
                                                selCnt++;
                                            }
                                        }

                                        if(selCnt == 0) {
                                            HashMap<String, Object> map2 = new HashMap<String, Object>();
                                            keyList = new String[] {"code", "name", "image_url", "click"};
                                            valueList = new String[] {tempList.get(0).get("code").toString(), tempList.get(0).get("name").toString(), tempList.get(0).get("image_url").toString(), "t"};
                                            for (int i=0; i<keyList.length; i++) {
                                                map2.put(keyList[i], valueList[i]);
                                            }
                                            if(clickListOrder.size() > 0) {
                                                clickListOrder.set(0, "t");
                                            }

                                            returnList.set(0, map2);
                                        }

                                    }

                                    // A tap on the first order, in either direction, leaves
                                    // searchKey empty.
                                    if (position == 0) {
                                        searchKey="";
                                    }

                                    // Refreshes the grid after the slot changes, then reports the
                                    // lists to the host.
                                    observationSearchOrdersAdapter.notifyDataSetChanged();
                                    onOrdersDataSetListener.onOrdersDataSet(orderArray, clickListOrder, clickListObservationType);
                                }

                            });

                            // With stable IDs RecyclerView relies on getItemId returning a fixed,
                            // unique ID for each order.
                            observationSearchOrdersAdapter.setHasStableIds(true);
                            searchOrdersGridView.setAdapter(observationSearchOrdersAdapter);

                            searchOrdersProgressbar.setVisibility(View.GONE);
                        } else {
                            searchOrdersProgressbar.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                // servernotresponse is the marker doInBackground returns when the request gave
                // back an empty string.
                if (result.equals("servernotresponse")) {
                    showDialogNetworkFail();
                } else {
                    // Descriptions containing the fixed phrase are not shown, and nothing is shown
                    // when the error body could not be read.
                    if (description != null && !description.contains("요청하신 페이지")) {
                        showDialog(description);
                    }
                }
            }

            // Hides the progress bar on every outcome, the error paths included.
            searchOrdersProgressbar.setVisibility(View.GONE);
        }

        /**
         * Runs off the UI thread, so the progress bar is shown through runOnUiThread. The response
         * comes back as one string, a code and a body joined by "@!", and an empty string means no
         * response.
         */
        @Override
        protected String doInBackground(String... params) {
            // retrieve the order list
            returnList = new ArrayList<HashMap>();

            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    searchOrdersProgressbar.setVisibility(View.VISIBLE);
                }
            });

            String requestUrl = "https://www.fieldguide.example/api/v1/observations/common/orders";

            String jsonStr = jsonParser.getCommonOrders(requestUrl);

            if (!jsonStr.equals("")) {
                String[] strArray;
                strArray = jsonStr.split("@!");
                String responseCode = strArray[0];
                String responseBody = strArray[1];

                // A 200 body is a JSON array of objects with code, name and image_url; each
                // becomes a map whose click is "t" only when clickListOrder holds "t", in any
                // case, at the same index. With saved flags [t, f] and three orders, the third
                // gets "f" because it has no flag.
                if (responseCode.equals("200")) {
                    try {
                        JSONArray returnObjData = new JSONArray(responseBody);
                        int dataLength = returnObjData.length();

                        for (int i=0; i<dataLength; i++) {
                            HashMap<String, Object> map = new HashMap<String, Object>();
                            String[] keyList = new String[] {"code", "name", "image_url"};
                            String[] valueList = new String[] {returnObjData.getJSONObject(i).getString("code"), returnObjData.getJSONObject(i).getString("name"), returnObjData.getJSONObject(i).getString("image_url")};
                            for (int j=0; j<keyList.length; j++) {
                                map.put(keyList[j], valueList[j]);
                            }
                            if(clickListOrder.size() > i) {
                                if (clickListOrder.get(i).equalsIgnoreCase("t")) {
                                    map.put("click", "t");
                                } else {
                                    map.put("click", "f");
                                }
                            } else {
                                map.put("click", "f");
                            }
                            returnList.add(map);
                        }
                    } catch (JSONException e) {
                        // A parse failure stops filling returnList, keeping the orders read so
                        // far, and the task still returns "200".
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // Any other code carries a JSON object whose message and description are
                        // kept for onPostExecute.
                        JSONObject checkData = new JSONObject(responseBody);
                        message = checkData.getString("message");
                        description = checkData.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The server's code is returned as it came; onPostExecute treats only "200" as
                // success.
                return responseCode;
            }

            return "servernotresponse";
        }
    }

    /**
     * Gives each grid cell left and right offsets so the gaps between columns and at both outer
     * edges are all spacing pixels wide, plus a top offset of spacingTop on the first row and a
     * bottom offset of spacingTop on every row.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final int spanCount;
        private final int spacing;
        private final int spacingTop;
        private final boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, int spacingTop) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = true;
            this.spacingTop=spacingTop;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // The column is taken from the position, which holds while each item fills one span
            // and items fill the spans in order.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Each column takes a share of the gap on each side so neighbouring shares add up
                // to spacing. With spacing 30 and four columns, integer division gives left/right
                // of 30/7, 23/15, 15/22 and 8/30, so every inner gap is 7+23, 15+15 or 22+8 = 30
                // and both edges are 30.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first spanCount positions get a top offset; lower rows are separated by
                // the bottom offset of the row above.
                if (position < spanCount) { // top edge
                    outRect.top = spacingTop;
                }
                outRect.bottom = spacingTop; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacingTop; // item top
                }
            }
        }
    }

}
