/*
 * Lets the user pick a creature name within a chosen taxonomic order, either to record an
 * observation or, in recommend mode, to propose a name along with a free-text description.
 * onCreate reads the order list, the current order and an optional preset name from the launching
 * Intent. showOrderDialog then forces an order pick when needed, and initView wires a debounced
 * text watcher that drives loadSearchName. Search results fill the ListView, and a header row
 * offers the typed text itself when no result matches it exactly. Each exit path puts
 * selectedOrder, selectedObserveName, areaOptionStatus and description into a result Intent and
 * finishes; isSelected, selectedObserveName and noSearchFlag are shared state between the watcher,
 * the search callback and onClickOk.
 */
package net.galrenix.www.ui.upload_observe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import net.galrenix.www.R;
import net.galrenix.www.adapter.ObservationNameAdapter;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.ObserveName;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.ui.upload_observe.dialog.OrderDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ActSelectNameCreature extends BaseActivity {

    @BindView(R.id.imgDropdown)
    ImageView imgDropdown;

    @BindView(R.id.viewEmpty)
    View viewEmpty;

    @BindView(R.id.linearSelect)
    LinearLayout linearSelect;
    @BindView(R.id.linearSelectButton)
    LinearLayout linearSelectButton;

    @BindView(R.id.tvSelectedType)
    TextView tvSelectedType;

    @BindView(R.id.tvSelectTypeHint)
    TextView tvSelectTypeHint;

    @BindView(R.id.linaerDoNotKnow)
    LinearLayout linaerDoNotKnow;

    @BindView(R.id.imgCircleType)
    ImageView imgCircleType;

    @BindView(R.id.btnSearchCancel)
    Button btnSearchCancel;

    @BindView(R.id.etObservationName)
    EditText etObservationName;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.listCreatureName)
    ListView listCreatureName;

    /**
     * Starts as an empty adapter with a null listener and is replaced by a new adapter on every
     * non-empty search response, so clear() always acts on whichever list is currently shown.
     */
    private ObservationNameAdapter observationNameAdapter;
    public interface Listener {
        void onClickOk(Order selectedOrder, ObserveName selectedObserveName, String areaOptionStatus, String description);
        void onClickCancel();
        void onDismiss();
    }

    @BindView(R.id.tvNameComment)
    TextView tvNameComment;

    /**
     * Holds the body of the latest search response; onClickItem indexes into it, so it must match
     * the adapter currently attached to the list.
     */
    private ArrayList<ObserveName> searchedObserveNames;

    private ArrayList<Order> orderList;

    /**
     * Null until an order arrives by Intent or from OrderDialog; loadSearchName returns without a
     * request while it is null.
     */
    private Order selectedOrder;

    private ObserveName selectedObserveName;
    /**
     * Used once: initView prefills the field from it, and the first watcher emission nulls it so
     * that the prefill does not start a search.
     */
    private ObserveName selectedObserveNameInit;

    /**
     * Defaults to "0", is reset to "0" at the start of each search, and is overwritten by the
     * area_option_status of a picked list item.
     */
    private String areaOptionStatus = "0";

    private boolean isRecommendMode = false;

    @BindView(R.id.relativeLayout_container)
    RelativeLayout relativeLayout_container;

    @BindView(R.id.tvToolbarOk)
    TextView tvToolbarOk;

    @BindView(R.id.btnInputSearch)
    Button btnInputSearch;

    @BindView(R.id.defaultProgressbar)
    ProgressBar defaultProgressbar;

    private View headerView;

    /**
     * Set when a header pick writes the typed text back into the field in recommend mode; the
     * watcher consumes it on its next emission and skips exactly one search.
     */
    private boolean noSearchFlag = false;

    private String description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select_name_creature);
        ButterKnife.bind(this);
        // The orderList and selectedOrder extras are passed straight to OrderDialog and setOrder;
        // a missing extra leaves the field null.
        orderList = getIntent().getParcelableArrayListExtra("orderList");
        selectedOrder = (Order) getIntent().getParcelableExtra("selectedOrder");
        if (getIntent().hasExtra("recommendMode")) isRecommendMode = getIntent().getBooleanExtra("recommendMode", false);
        if(getIntent().hasExtra("observeName")){
            ObserveName rName = (ObserveName)getIntent().getParcelableExtra("observeName");
            // The preset name is cleared when it equals the same placeholder text that
            // onClickDontKnowName writes, so the field starts empty instead of showing the
            // placeholder.
            if(rName.species_name != null && rName.species_name.equalsIgnoreCase("이름을 알려주세요")) rName.species_name="";
            selectedObserveNameInit = rName;
            selectedObserveName = rName;
            // Marking a preset name as selected lets onClickOk return it without a search.
            isSelected=true;
        }
        if (getIntent().hasExtra("recommendMode")) isRecommendMode = getIntent().getBooleanExtra("recommendMode", false);
        // The reply extras overwrite fields on the existing selectedOrder object, so they rely on
        // the selectedOrder extra being present as well.
        if (getIntent().hasExtra("replyOrderCode")) selectedOrder.code = getIntent().getStringExtra("replyOrderCode");
        if (getIntent().hasExtra("replyOrderName")) selectedOrder.name = getIntent().getStringExtra("replyOrderName");
        if (getIntent().hasExtra("replyOrderImageUrl")) selectedOrder.image_url = getIntent().getStringExtra("replyOrderImageUrl");
        if (getIntent().hasExtra("description")) description = getIntent().getStringExtra("description");
        // This writes into the preset name, so it relies on the observeName extra being present.
        if (getIntent().hasExtra("replyBiologySeq")) selectedObserveName.biology_seq = getIntent().getLongExtra("replyBiologySeq", 0);

        // The toolbar Ok text is shown only in recommend mode; otherwise a list pick or onClickOk
        // ends the screen.
        tvToolbarOk.setVisibility(isRecommendMode ? View.VISIBLE:View.GONE);
        toolbar.setTitle(getString(R.string.dialog_name_creature_title));
        toolbar.setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {onGoBack();}
        });
        setupActionBar();
        showOrderDialog();
        initView();
    }

    private void showOrderDialog(){
        CommonUtil.myLog("showOrderDialog > 이름제안이 아니고 분류를 선택한게 없다0");
        // The order picker opens automatically only outside recommend mode and only when no order
        // code is known; the name field stays disabled until OrderDialog.onSelect re-enables it.
        if(!isRecommendMode && (selectedOrder==null || selectedOrder.code==null)) {

            etObservationName.setEnabled(false);
            btnInputSearch.setBackgroundResource(R.drawable.input_search_ic_n_p);

            CommonUtil.myLog("showOrderDialog > 이름제안이 아니고 분류를 선택한게 없다");
            onClickOrder();
        }else if(selectedOrder != null)
            setOrder(selectedOrder.code, selectedOrder.name, selectedOrder.image_url );
    }

    private void initView(){
        observationNameAdapter = new ObservationNameAdapter(
                new ArrayList<>(),
                R.layout.row_observation_name,
                this,
                null);
        listCreatureName.setAdapter(observationNameAdapter);
        if(isRecommendMode) {
            // The footer holds editText_content, the description field, and it exists only in
            // recommend mode; outside that mode getDescription returns "".
            View footerView = getLayoutInflater().inflate(R.layout.view_recommend_name_footer, null);
            editText_content = footerView.findViewById(R.id.editText_content);
            listCreatureName.addFooterView(footerView);
            if(description!=null)editText_content.setText(description);
            linearSelectButton.setVisibility(View.GONE);
            // Focus and the soft keyboard are requested on the name field 200 ms after the request
            // is posted, not straight away.
            etObservationName.postDelayed(new Runnable() {
                @Override
                public void run() {
                    etObservationName.requestFocus();
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(etObservationName,0);
                }
            }, 200);
        }else{
            // Both branches hide linearSelectButton.
            linearSelectButton.setVisibility(View.GONE);
        }

        // The caret is placed after the prefilled name, for example at position 7 for a
        // 7-character name.
        if(selectedObserveNameInit!=null && selectedObserveNameInit.species_name!=null){
            etObservationName.setText(selectedObserveNameInit.species_name);
            etObservationName.setSelection(selectedObserveNameInit.species_name.length());
        }
        if(isRecommendMode)linaerDoNotKnow.setVisibility(View.GONE);

        // Debouncing by 222 ms turns a burst of keystrokes into one emission after the typing
        // pauses; observeOn moves that emission to the main thread because the subscriber changes
        // views.
        RxTextView.textChanges(etObservationName)
                .debounce(222, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(change -> {
                    // The keyword is trimmed, so input made only of spaces takes the empty branch
                    // and clears the list.
                    String keyword = change.toString().trim();
                    // the first change comes from the preset name and is skipped once
                    if(selectedObserveNameInit != null) {
                        selectedObserveNameInit=null;
                        return;
                    }
                    if(keyword.length()>0) {
                        btnSearchCancel.setVisibility(View.VISIBLE);
                    } else  {
                        btnSearchCancel.setVisibility(View.GONE);
                    }
                    if (!keyword.isEmpty()) {
                        if (selectedOrder != null) {
                            // No search runs when the keyword equals the selected species name,
                            // ignoring case; this is why writing a picked item's name into the
                            // field does not search again.
                            if(selectedObserveName == null || !keyword.equalsIgnoreCase(selectedObserveName.species_name)) {
                                // A header pick leaves selectedObserveName null, so the equality
                                // check cannot stop the search; noSearchFlag stops it instead.
                                if(!noSearchFlag) {
                                    loadSearchName(keyword);
                                } else {
                                    noSearchFlag = false;
                                }
                            }
                        } else showDialog("생물분류 선택 후 생물이름을 입력해주세요");
            } else {
                        // An empty field empties the list and removes the suggestion header.
                        if(observationNameAdapter!=null) {
                            observationNameAdapter.clear();
                        }
                        listCreatureName.removeHeaderView(headerView);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only printed, and under Rx rules an error also ends the
                        // subscription, so the field stops searching from then on.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Becomes true when a name is preset, picked from the list or taken from the header, and
     * becomes false on each successful search response; onClickOk refuses to finish while it is
     * false.
     */
    boolean isSelected = false;
    private void loadSearchName(final String searchText) {
        if(selectedOrder==null) return;
        areaOptionStatus = "0";
        // The previous pick is dropped before the request so that a stale name cannot be returned
        // after the text has changed.
        selectedObserveName = null;
        defaultProgressbar.setVisibility(View.VISIBLE);
        Server.api.loadSearchObserveName(selectedOrder.code, searchText).enqueue(new Callback<ArrayList<ObserveName>>() {
            @Override
            public void onResponse(Call<ArrayList<ObserveName>> call, Response<ArrayList<ObserveName>> response) {defaultProgressbar.setVisibility(View.GONE);
                // The old header is removed before a new one may be added, so at most one
                // suggestion header is shown.
                listCreatureName.removeHeaderView(headerView);
                if (response.isSuccessful()) {
                    searchedObserveNames = response.body();
                   isSelected = false;

                    if (searchedObserveNames != null && searchedObserveNames.size()>0) {
                        tvNameComment.setVisibility(View.GONE);
                        observationNameAdapter = new ObservationNameAdapter(
                                searchedObserveNames,
                                R.layout.row_observation_name,
                                ActSelectNameCreature.this,
                                new ObservationNameAdapter.Listener() {
                                    @Override
                                    public void onClickItem(int itemIndex) {
                                        // A list pick is refused while no order label is shown.
                                        if(tvSelectedType.getText().toString().isEmpty()) {
                                             showDialog("생물분류 선택 후 생물이름을 입력해주세요");
                                             return;
                                        }
                                        selectedObserveName = searchedObserveNames.get(itemIndex);
                                        areaOptionStatus = selectedObserveName.area_option_status;
                                        // Recommend mode keeps the screen open: the picked name
                                        // goes into the field, where the equality check suppresses
                                        // a new search, and focus moves to the description field.
                                        if (isRecommendMode) {
                                            isSelected=true;
                                            observationNameAdapter.clear();
                                            listCreatureName.removeHeaderView(headerView);
                                            etObservationName.setText(selectedObserveName.species_name);
                                            etObservationName.clearFocus();
                                            editText_content.requestFocus();
                                            editText_content.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                  ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(editText_content,0);
                                                }
                                            },200);
                                        } else {
                                            // Outside recommend mode a list pick returns the
                                            // result immediately.
                                            Intent intent = new Intent();
                                            intent.putExtra("selectedOrder", selectedOrder);
                                            intent.putExtra("selectedObserveName", selectedObserveName);
                                            intent.putExtra("areaOptionStatus", areaOptionStatus);
                                            intent.putExtra("description", getDescription());
                                            setResult(Activity.RESULT_OK,intent);
                                            finish();
                                        }
                                    }
                                });
                        listCreatureName.setAdapter(observationNameAdapter);
                    } else {
                        tvNameComment.setVisibility(View.GONE);
                        if(observationNameAdapter!=null) {
                            observationNameAdapter.clear();
                        }
                    }
                    // The header offering the raw text appears when the list is empty or when its
                    // first entry differs from the search text, ignoring case. Searching "oak"
                    // with results ["Oak tree"] shows the header; results ["OAK"] do not; a null
                    // body shows neither list nor header.
                    if (searchedObserveNames != null && (searchedObserveNames.size() <= 0 || !searchedObserveNames.get(0).species_name.equalsIgnoreCase(searchText))) {
                        headerView = getLayoutInflater().inflate(R.layout.view_observation_name_header, null);
                        headerView.findViewById(R.id.linearLayout_root).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The suggested name carries only species_name, and every other
                                // field keeps its default.
                                final ObserveName tmpObserveName = new ObserveName();
                                tmpObserveName.species_name = searchText;
                                if (isRecommendMode) {
                                    isSelected=true;
                                    noSearchFlag = true;
                                    observationNameAdapter.clear();
                                    listCreatureName.removeHeaderView(headerView);
                                    etObservationName.setText(tmpObserveName.species_name);
                                    etObservationName.clearFocus();
                                    // Focus moves to the container so that the name field no
                                    // longer holds it.
                                    relativeLayout_container.requestFocus();
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra("selectedOrder", selectedOrder);
                                    intent.putExtra("selectedObserveName", tmpObserveName);
                                    intent.putExtra("areaOptionStatus", areaOptionStatus);
                                    intent.putExtra("description", getDescription());
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                            }
                        });
                        TextView textView_name = headerView.findViewById(R.id.textView_name);
                        textView_name.setText(searchText);
                        listCreatureName.addHeaderView(headerView);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ObserveName>> call, Throwable t) {showDialogNetworkFail();}
        });
    }

    private EditText editText_content;
    /**
     * Returns the footer description text in recommend mode and "" in every other case.
     */
    private String getDescription() { return editText_content != null ? editText_content.getText().toString() : ""; }

    @OnClick(R.id.btnCompleteRecommendMode)
    void onCompleteForRecommendMode() {
        onClickOk();
    }
    @OnClick(R.id.toolbar_tvOk)
    void onClickOk() {
        // choice order
        if(tvSelectedType.getText().toString().trim().isEmpty()) {
            showDialog("생물분류 선택 후 생물이름을 입력해주세요");
            return;
        // choice observeName
        }else if(!isSelected){
            showDialog(isRecommendMode ? "제안할 생물이름을 선택하세요" :  "생물이름을 선택하세요");
            return;
        // 이름제안
        }else if (isRecommendMode) {
            // A non-null selection came from the list or the preset; a null one after isSelected
            // means a header pick, so the trimmed field text becomes the name.
            if(selectedObserveName!=null) {
                Intent intent = new Intent();
                intent.putExtra("selectedOrder", selectedOrder);
                intent.putExtra("selectedObserveName", selectedObserveName);
                intent.putExtra("areaOptionStatus", areaOptionStatus);
                intent.putExtra("description", getDescription());
                setResult(Activity.RESULT_OK,intent);
                finish();
            }else {
                final ObserveName tmpObserveName = new ObserveName();
                tmpObserveName.species_name = etObservationName.getText().toString().trim();
                // The trimmed text is checked, so a field holding only spaces shows a toast and
                // the screen stays open.
                if (tmpObserveName.species_name.trim().isEmpty()) Toast.makeText(this, "이름을 입력해주세요", Toast.LENGTH_SHORT).show();
                else {
                    Intent intent = new Intent();
                    intent.putExtra("selectedOrder", selectedOrder);
                    intent.putExtra("selectedObserveName", tmpObserveName);
                    intent.putExtra("areaOptionStatus", areaOptionStatus);
                    intent.putExtra("description", getDescription());
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            }
        // 이름입력
        }else{
            // This check is on the untrimmed text, so spaces alone pass it.
            if(etObservationName.getText().toString().isEmpty()) {
                showDialog("생물분류 선택 후 생물이름을 입력해주세요");
            }else{
                Intent intent = new Intent();
                intent.putExtra("selectedOrder", selectedOrder);
                // This branch returns the selected name (the one passed in at start), not the current field text.
                intent.putExtra("selectedObserveName", selectedObserveName);
                intent.putExtra("areaOptionStatus", areaOptionStatus);
                intent.putExtra("description", getDescription());
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        }
    }


    @OnClick(R.id.search_name_reset)
    void onClickClearSearch() {
        // Clearing the field makes the watcher empty the list and hide the cancel button.
        etObservationName.setText("");
    }

    @OnClick(R.id.btnInputSearch)
    void onClickSearch() { final String searchText = etObservationName.getText().toString().trim(); if (!searchText.isEmpty()) loadSearchName(searchText);
    }

    @OnClick(R.id.linearSelect)
    void onClickOrder() { OrderDialog.newInstance()
            .setOrderList(orderList)
            .setSelectedOrder(selectedOrder)
            .setRecommendMode(isRecommendMode)
            .setListener(new OrderDialog.Listener() {
                @Override
                public void onSelect(String selectedOrderCode, String selectedOrderName, String selectedOrderImageUrl) {
                    etObservationName.setEnabled(true);
                    btnInputSearch.setBackgroundResource(R.drawable.input_search_ic_s_p);
                    // Only a different code resets the state. Picking code "A" while "A" is
                    // already selected just re-enables the field; picking "B" replaces the order,
                    // drops the selected name and clears the field.
                    if (selectedOrder == null || !selectedOrderCode.equals(selectedOrder.code)) {
                        setOrder(selectedOrderCode, selectedOrderName, selectedOrderImageUrl);
                        final Order order = new Order();
                        order.code = selectedOrderCode;
                        order.name = selectedOrderName;
                        order.image_url = selectedOrderImageUrl;
                        selectedOrder = order;
                        selectedObserveName = null;
                        // Clearing the field makes the watcher empty the result list.
                        etObservationName.setText("");
                        etObservationName.requestFocus();
                        etObservationName.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(etObservationName,0);
                            }
                        },200);
                    }
            }}).showDialog(getSupportFragmentManager()); }

    @OnClick(R.id.editText_name_rowbtnDontKnowWrapper)
    void onClickDontKnowName() {
        if(tvSelectedType.getText().toString().isEmpty()) {
            showDialog("생물분류 선택 후 생물이름을 입력해주세요");
            return;
        }
        etObservationName.setText("이름을 알려주세요");
        final ObserveName tmpObserveName = new ObserveName();
        Intent intent=new Intent();
        intent.putExtra("selectedOrder", selectedOrder);
        intent.putExtra("selectedObserveName", tmpObserveName);
        intent.putExtra("areaOptionStatus", "0");
        intent.putExtra("description", getDescription());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    /**
     * Swaps the hint and the dropdown for the selected order label, and loads the order's circle
     * icon by its code through Server.serverUrl.
     */
    public void setOrder(final String selectedOrderCode, String selectedOrderName, String selectedOrderImageUrl) {

        tvSelectTypeHint.setVisibility(View.GONE);
        imgDropdown.setVisibility(View.GONE);
        viewEmpty.setVisibility(View.GONE);
        linearSelect.setVisibility(View.VISIBLE);
        tvSelectedType.setText(selectedOrderName);
        Glide.with(this)
                .load(Server.serverUrl("https://www.species-icons.example/images2/icons/icon_species_" + selectedOrderCode  + "_circle.png"))
                .into(imgCircleType);
    }
    /**
     * Builds a one-button message dialog from the dialog_loginfail layout; its OK text only
     * dismisses it.
     */
    private void showDialog(String dialogMsg){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loginfail);
        TextView textView = dialog.findViewById(R.id.tvContent);
        textView.setText(dialogMsg);
        TextView okBtn = dialog.findViewById(R.id.tvOk);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { dialog.dismiss(); }
        });
        dialog.show();
    }
    public void hideKeyboard(View v) {
        // Hides the soft keyboard for the window that holds the given view.
        InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    private void setupActionBar() {
        ActionBar ab = getSupportActionBar();
        if (ab != null) { ab.setDisplayHomeAsUpEnabled(true); }
    }
    /**
     * Finishes without calling setResult, so the caller receives RESULT_CANCELED, and the exit
     * uses no transition animation.
     */
    private void onGoBack() { finish(); overridePendingTransition(0, 0); }
}
