/*
 * Shows a vertical list of LmType entries in a dialog and reports the entry the user taps. The
 * setters return the dialog so they can be chained before showDialog. onCreateView binds views and
 * builds the adapter from the list given to setData, so setData has to be called before the view
 * is created. Tapping an item calls the listener's onSelect and dismisses; the close icon only
 * dismisses.
 */
package net.galrenix.www.ui.upload_observe.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.common.server.domain.LmType;

public class LmTypeDialog extends AppCompatDialogFragment {
    @BindView(R.id.rvType) RecyclerView rvType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dial_lm_type, null);
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    ArrayList<LmType> arrData;
    LinearLayoutManager linearLayoutManager;
    AdapterLmType adapter;

    void initView() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        rvType.setHasFixedSize(true);
        rvType.setLayoutManager(linearLayoutManager);
        rvType.setNestedScrollingEnabled(false);

        // arrData is whatever setData stored; it is read here, during onCreateView.
        adapter = new AdapterLmType(getActivity(), arrData);
        adapter.setListener(new AdapterLmType.Listener() {
            @Override
            public void onClickItem(LmType item) {
                // The listener runs before dismiss, so the selection is delivered while the dialog
                // is still showing.
                listener.onSelect(item);
                dismiss();
            }
        });
        rvType.setAdapter(adapter);
    }

    @OnClick(R.id.imgClose) void onComplete() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stretches the window to full width with height wrapping the list; this runs on every
        // resume, when the dialog and its window already exist.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void showDialog(FragmentManager manager) {
        this.show(manager, "LmTypeDialog");
    }

    Unbinder unbinder;

    private Listener listener;

    public LmTypeDialog setData(ArrayList<LmType> data) {
        this.arrData = data;
        return this;
    }

    public LmTypeDialog setTypeSelectListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public interface Listener {
        void onSelect(LmType item);
    }

    public static LmTypeDialog newInstance() {
        return new LmTypeDialog();
    }

    public LmTypeDialog() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rvType and detaches the close-button listener; rvType stays null until the next
        // onCreateView binds again.
        unbinder.unbind();
    }
}
