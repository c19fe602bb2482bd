/*
 * Shows a grid of Order entries, marks the currently selected one and reports the order the user
 * taps by code, name and image URL. The list, selection, listener and recommend mode come from
 * chained setters; onViewCreated then trims the list in recommend mode, finds the selected index
 * and sets up the adapter and click handling. With no list set, the grid is left without an
 * adapter.
 */
package net.galrenix.www.ui.upload_observe.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.adapter.OrdersGridAdapter;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.server.domain.Order;

public class OrderDialog extends AppCompatDialogFragment {
    @BindView(R.id.ordersGridView)
    GridView ordersGridView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_orders, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (orderList != null) {
            if (recommendMode) {
                // 추천 모드에서는 '전체'를 제외시켜놓는다.
                if (orderList.get(0).name.equalsIgnoreCase("전체")) {
                    // The removal changes the caller's own list, since orderList is the same
                    // object passed to setOrderList.
                    orderList.remove(0);
                }
            }

            // Stays -1 when selectedOrder is null or no code matches; codes compare without regard
            // to case. If several match, the last wins: codes A, b, B with selected B give index
            // 2.
            int selOrderIdx = -1;
            for (int i = 0; i < orderList.size(); i++) {
                Order item = orderList.get(i);
                if (selectedOrder != null && item.code.equalsIgnoreCase(selectedOrder.code)) {
                    selOrderIdx = i;
                }
            }

            // The index is found after the trim so it lines up with the positions the adapter
            // shows.
            OrdersGridAdapter adapter = new OrdersGridAdapter(orderList, R.layout.row_orders_grid, getActivity(), selOrderIdx);
            ordersGridView.setAdapter(adapter);
            ordersGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the same list the adapter shows, already trimmed in
                    // recommend mode.
                    String orderCode = orderList.get(position).code;
                    String orderName = orderList.get(position).name;
                    String orderImgUrl = orderList.get(position).image_url;

                    if (listener != null) {
                        listener.onSelect(orderCode, orderName, orderImgUrl);
                    }
                    dismiss();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window height is fixed at 410 converted from dp on every resume, while the width
        // wraps the grid.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtil.dpToPixel(getActivity(), 410));
    }

    public void showDialog(FragmentManager manager) {
        this.show(manager, "OrderDialog");
    }

    private ArrayList<Order> orderList;
    private Listener listener;
    private Order selectedOrder;
    private boolean recommendMode = false;

    public OrderDialog setSelectedOrder(Order order) {
        this.selectedOrder = order;
        return this;
    }

    public OrderDialog setOrderList(ArrayList<Order> orderList) {
        this.orderList = orderList;
        return this;
    }

    public OrderDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public OrderDialog setRecommendMode(boolean recommendMode) {
        this.recommendMode = recommendMode;
        return this;
    }

    public interface Listener {
        void onSelect(String code, String name, String image_url);
    }

    public static OrderDialog newInstance() {
        return new OrderDialog();
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
