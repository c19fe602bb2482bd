/*
 * A dialog that lists users from a Liker list, with a title chosen by dialogType. Callers chain
 * newInstance, setDialogType and setLikerArrayList, then call showDialog. onViewCreated reads the
 * type and the list once, through initView, so changes made after the view exists are not shown.
 * Tapping a row reports it to the listener and closes the dialog.
 */
package net.galrenix.www.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.adapter.LikerListAdapter;
import net.galrenix.www.common.server.domain.Liker;

public class LikerListDialog extends AppCompatDialogFragment {
    /**
     * These constants select the title in initView; a dialogType that matches none of them leaves
     * the layout's own title text.
     */
    public static int TYPE_LIKE = 0;
    public static int TYPE_COMMENT = 1;
    public static int TYPE_SUGGEST = 2;
    public static int TYPE_MOABOGI = 3;

    int dialogType = TYPE_LIKE;

    private Listener listener;

    private LikerListAdapter<LikerListAdapter.Data, LikerListAdapter.ItemView> likerListAdapter;
    /**
     * Must be set through setLikerArrayList before the dialog is shown. initView shows an empty
     * list if it is null.
     */
    private ArrayList<Liker> likerList;

    TextView tvTitle;
    private RecyclerView recyclerViewLikerList;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent, so the root takes no layout params from a container.
        return inflater.inflate(R.layout.dialog_liker_list, null);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        tvTitle = view.findViewById(R.id.tvTitle);

        recyclerViewLikerList = view.findViewById(R.id.recyclerViewLikerList);
        
        initView();
    }

    private void initView() {
        // The last branch sets a fixed text instead of a string resource.
        if (dialogType == TYPE_LIKE) {
            tvTitle.setText(getString(R.string.dialog_name_liker_list));
        } else if (dialogType == TYPE_COMMENT) {
            tvTitle.setText(getString(R.string.dialog_name_comment_liker_list));
        } else if (dialogType == TYPE_SUGGEST) {
            tvTitle.setText(getString(R.string.dialog_name_suggest_liker_list));
        } else if (dialogType == TYPE_MOABOGI) {
            tvTitle.setText("이 조사기록을 모아보기한 사람");
        }

        recyclerViewLikerList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        likerListAdapter = new LikerListAdapter(getActivity());
        recyclerViewLikerList.setAdapter(likerListAdapter);

        // Each Liker is wrapped in a LikerListAdapter.Data, keeping the list order.
        ArrayList<LikerListAdapter.Data> likerListAdapterItems = new ArrayList<>();
        if (likerList != null) {
            for (Liker item : likerList) {

                LikerListAdapter.Data data = new LikerListAdapter.Data(item);
                likerListAdapterItems.add(data);
            }
        }
        likerListAdapter.setItems(likerListAdapterItems);
        likerListAdapter.setListener(new LikerListAdapter.Listener() {
            @Override
            public void onClickItem(LikerListAdapter.Data item) {
                // The listener is optional; the dialog closes after a tap either way.
                if (listener != null) {
                    listener.onClickLiker(item);
                }
                dismiss();
            }
        });
    }

    /**
     * Stores the listener before show so it is already in place when rows become tappable; the
     * fragment is added under the fixed tag "LikerListDialog".
     */
    public void showDialog(FragmentManager fm, LikerListDialog.Listener listener) {
        this.listener = listener;
        this.show(fm, "LikerListDialog");
    }

    /**
     * Returns this so the setters can be chained; it must be called before showDialog to affect
     * the title.
     */
    public LikerListDialog setDialogType(int type) {
        this.dialogType = type;

        return this;
    }

    public LikerListDialog setLikerArrayList(ArrayList<Liker> arrayList) {
        likerList = arrayList;

        return this;
    }

    public static LikerListDialog newInstance() {
        LikerListDialog dialog = new LikerListDialog();

        return dialog;
    }

    public interface Listener {
        void onClickLiker(LikerListAdapter.Data liker);
    }
}
