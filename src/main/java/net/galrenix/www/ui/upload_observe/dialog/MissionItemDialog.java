/*
 * Builds a form with one labelled text field per MissionAddItem, collects the typed values when OK
 * is pressed and passes them to a listener. The title, item list and listener are set through
 * chained setters before showDialog; the list is read in onCreateView, onResume and onClickOk, so
 * it has to be set before the view is created. Rows are created in code, in list order, and
 * onClickOk relies on that order to match each field to its item.
 */
package net.galrenix.www.ui.upload_observe.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.server.domain.MissionAddItem;

public class MissionItemDialog extends AppCompatDialogFragment {
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.linearLayout_container) LinearLayout linearLayout_container;
    @BindView(R.id.scrollView_container) ScrollView scrollView_container;

    String title;
    /**
     * Holds the same item objects the caller passed in; onClickOk writes into them.
     */
    private ArrayList<MissionAddItem> missionAddItemList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_nature_mission_upload_add_item, null);
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private void initView() {
        // Each item gets a vertical row holding a label at child index 0 and an input at child
        // index 1; onClickOk reads the input by that index.
        for (MissionAddItem item : missionAddItemList) {
            LinearLayout linearLayout = new LinearLayout(getActivity());
            // Bottom padding spaces the rows apart; all sizes here go through CommonUtil.dpToPixel
            // with dp amounts.
            linearLayout.setPadding(0, 0, 0, CommonUtil.dpToPixel(getActivity(), 10));
            LinearLayout.LayoutParams paramsLinear = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(paramsLinear);
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            // This local tvTitle shadows the bound header field only inside the loop.
            TextView tvTitle = new TextView(getActivity());
            LinearLayout.LayoutParams tvTitleParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tvTitle.setLayoutParams(tvTitleParam);
            tvTitle.setGravity(Gravity.LEFT);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tvTitle.setText(item.item_name);

            EditText etInput = new EditText(getActivity());
            LinearLayout.LayoutParams etInputParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dpToPixel(getActivity(), 34));
            etInputParam.gravity = Gravity.CENTER;
            etInputParam.setMargins(0, CommonUtil.dpToPixel(getActivity(), 4),0,0);
            etInput.setPadding(CommonUtil.dpToPixel(getActivity(), 5),0,0,0);
            etInput.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            etInput.setBackgroundResource(R.drawable.edittext_back);
            etInput.setMaxLines(1);
            etInput.setInputType(InputType.TYPE_CLASS_TEXT);
            etInput.setGravity(Gravity.CENTER_VERTICAL);
            etInput.setLayoutParams(etInputParam);
            // Only a non-empty reg_text prefills the field; otherwise it starts blank.
            if (!TextUtils.isEmpty(item.reg_text)) {
                etInput.setText(item.reg_text);
            }


            linearLayout.addView(tvTitle);
            linearLayout.addView(etInput);
            linearLayout_container.addView(linearLayout);
        }

        // Outside the loop tvTitle is again the bound header view, so this sets the dialog title.
        tvTitle.setText(title);
    }



    @Override
    public void onResume() {
        super.onResume();
        // With five or more items the scroll area gets a fixed height converted from 360 dp, so
        // the form scrolls inside a bounded dialog; with four or fewer the layout's own height
        // stays. For example, 5 items give the fixed height, 4 leave it unchanged.
        if (missionAddItemList.size() > 4) {
            if (getDialog().getWindow() != null) {
                scrollView_container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.dpToPixel(getActivity(), 360)));
            }
        }
    }

    @OnClick(R.id.tvOk) void onClickOk() {
        ArrayList<MissionAddItem> list = new ArrayList<>();
        // Index i maps item i to container child i, since initView added exactly one row per item
        // in the same order.
        for (int i = 0; i < missionAddItemList.size(); i++) {
            LinearLayout linearLayout = (LinearLayout) linearLayout_container.getChildAt(i);
            EditText edItemValue = (EditText) linearLayout.getChildAt(1);
            String inputValue = edItemValue.getText().toString();
            MissionAddItem item = missionAddItemList.get(i);
            // The typed text, possibly empty, is written into the caller's own item object, so the
            // change shows in the list given to setAddItemList as well as in the new list.
            item.item_value = inputValue;

            list.add(item);
        }
        if (listener != null) {
            listener.onClickOk(list);
        }
        // Dismiss happens whether or not a listener is set.
        dismiss();
    }

    @OnClick(R.id.tvCancel) void onClickCancel() {
        if (listener != null) {
            listener.onClickCancel();
        }
        dismiss();
    }

    public MissionItemDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MissionItemDialog setAddItemList(ArrayList<MissionAddItem> missionAddItemList) {
        this.missionAddItemList = missionAddItemList;
        return this;
    }

    public MissionItemDialog setOnClickListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public interface Listener {
        void onClickOk(ArrayList<MissionAddItem> list);
        void onClickCancel();
    }

    public MissionItemDialog() {

    }

    public void showDialog(FragmentManager manager) {
        this.show(manager, "MissionItemDialog");
    }

    private Listener listener;
    Unbinder unbinder;

    public static MissionItemDialog newInstance() {
        return new MissionItemDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
