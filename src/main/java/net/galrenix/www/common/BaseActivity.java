/*
 * Base activity that gives subclasses shared dialog helpers and cached server lookups. It keeps
 * one reusable loading dialog, a progress dialog recreated on each show, and one network-failure
 * dialog reused across failures. Default dialogs are built fresh from the dialog_default layout.
 * getObservationTypes and getOrders fetch their lists through Server.api, keep a successful result
 * in a public field and answer later calls from it. Server errors and network failures show a
 * dialog and then call onFail. The network-failure and default dialogs are skipped once the
 * activity is finishing, and methods that return a Dialog return null then.
 */
package net.galrenix.www.common;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.common.server.ParseUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.ObservationType;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.common.server.req_res.ErrorRes;
import net.galrenix.www.etc.LoadingDialog;
import net.galrenix.www.etc.ProgressDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity {

    /**
     * Null until the first successful getObservationTypes response; after that it serves every
     * later call on this activity instance.
     */
    public ArrayList<ObservationType> arrObservationType;
    public ArrayList<Order> arrOrder;
    /**
     * Created lazily by getLoadingDialog and reused for every show.
     */
    private LoadingDialog loadingDialog;
    /**
     * Replaced on each showProgressDialog call, so onProgress and dismissProgressDailog act on the
     * latest instance and only while it is added.
     */
    private ProgressDialog progressDialog;
    /**
     * The network-failure dialog, built on first use and then reused; showDefaultDialog builds its
     * own local dialogs instead.
     */
    Dialog dialog;

    /**
     * These lifecycle overrides only call through to AppCompatActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance();
        }

        return loadingDialog;
    }

    public void showLoadingDialog(String text) {
        // getLoadingDialog must run first because it creates loadingDialog, which the next line
        // uses directly. The isAdded check stops the same fragment from being added twice.
        if (!getLoadingDialog().isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void dismissLoadingDialog() {
        // Null when no loading dialog was ever shown, so dismissing then does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    public void showProgressDialog() {
        progressDialog = ProgressDialog.newInstance();
        progressDialog.showDialog(getSupportFragmentManager());
    }

    public void onProgress(int progress) {
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.onProgress(progress);
        }
    }

    public void dismissProgressDailog() {
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Answers at once from arrObservationType when it is set. Otherwise it enqueues the request,
     * and Retrofit delivers the result on the main thread. Calls made before the first response
     * arrives each send their own request.
     */
    public void getObservationTypes(@NonNull final CallbackObservationTypes callbackResponse) {

        if (arrObservationType == null) {

            Server.api.getObservationTypes().enqueue(new Callback<ArrayList<ObservationType>>() {
                @Override
                public void onResponse(Call<ArrayList<ObservationType>> call, Response<ArrayList<ObservationType>> response) {

                    if (!response.isSuccessful()) {
                        // The error body is parsed into ErrorRes, and its description is shown
                        // under the 알림 title before onFail is called.
                        ErrorRes errorRes = ParseUtil.parseError(response.errorBody());
                        CommonUtil.showDefaultDialog(BaseActivity.this, "알림", errorRes.description);

                        callbackResponse.onFail();
                    } else {
                        // Cached only on success; a null body leaves the cache null, so the next
                        // call asks the server again.
                        arrObservationType = response.body();
                        callbackResponse.onFinish(arrObservationType);
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<ObservationType>> call, Throwable t) {
                    // A network-level failure shows the shared failure dialog and then calls
                    // onFail.
                    showDialogNetworkFail();

                    callbackResponse.onFail();
                }
            });
        } else {
            callbackResponse.onFinish(arrObservationType);
        }
    }

    public interface CallbackObservationTypes {
        void onFinish(ArrayList<ObservationType> arrList);

        void onFail();
    }

    /**
     * Follows the same cache-or-fetch flow as getObservationTypes, using Server.api.loadOrder and
     * arrOrder.
     */
    public void getOrders(@NonNull final CallbackGetOrders callbackResponse) {

        if (arrOrder == null) {

            Server.api.loadOrder().enqueue(new Callback<ArrayList<Order>>() {
                @Override
                public void onResponse(Call<ArrayList<Order>> call, Response<ArrayList<Order>> response) {

                    if (!response.isSuccessful()) {
                        ErrorRes errorRes = ParseUtil.parseError(response.errorBody());
                        CommonUtil.showDefaultDialog(BaseActivity.this, "알림", errorRes.description);

                        callbackResponse.onFail();
                    } else {
                        arrOrder = response.body();
                        callbackResponse.onFinish(arrOrder);
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<Order>> call, Throwable t) {
                    showDialogNetworkFail();

                    callbackResponse.onFail();
                }
            });
        } else {
            callbackResponse.onFinish(arrOrder);
        }

    }


    public interface CallbackGetOrders {
        void onFinish(ArrayList<Order> arrList);

        void onFail();
    }

    public void showDialogNetworkFail() {

        // No dialog is shown for a finishing activity.
        if (isFinishing()) {
            return;
        }

        // Built once per activity, with the title and the server_not_response text set when it is
        // built.
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_default);

            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            TextView tvContent = dialog.findViewById(R.id.tvContent);

            tvTitle.setText("알림");
            tvContent.setText(getResources().getString(R.string.server_not_response));

            TextView tvOk = dialog.findViewById(R.id.tvOk);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        // The isShowing check keeps repeated failures from showing the same open dialog again.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Builds a new dialog on each call, and cancelable is passed to Dialog.setCancelable. A
     * non-null callback runs before the dialog is dismissed.
     */
    public void showDefaultDialog(String title, String content, boolean cancelable, final CommonUtil.CallbackOk callback) {

        if (isFinishing()) {
            return;
        }

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_default);
        dialog.setCancelable(cancelable);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvContent = dialog.findViewById(R.id.tvContent);

        // A null title, or the exact text "Bad request", is replaced by 알림; any other title is
        // shown as given.
        if (title == null || title.equals("Bad request")) {
            tvTitle.setText("알림");
        } else {
            tvTitle.setText(title);
        }
        tvContent.setText(content);

        TextView tvOk = dialog.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (callback != null) {
                    callback.onClickOk();
                }

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Returns the shown dialog so callers can dismiss it themselves; its OK button only dismisses
     * it.
     */
    public Dialog showDefaultDialog(String title, String content) {

        if (isFinishing()) {
            return null;
        }

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_default);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvContent = dialog.findViewById(R.id.tvContent);

        if (title == null || title.equals("Bad request")) {
            tvTitle.setText("알림");
        } else {
            tvTitle.setText(title);
        }

        tvContent.setText(content);

        TextView tvOk = dialog.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

        return dialog;
    }

    /**
     * This overload and the two below resolve their content and defer to showDefaultDialog(String,
     * String), which repeats the finishing check.
     */
    public Dialog showDefaultDialog(String title, @StringRes int contentId) {

        if (isFinishing()) {
            return null;
        }

        return showDefaultDialog(title, getResources().getString(contentId));
    }

    public Dialog showDefaultDialog(@StringRes int contentId) {

        if (isFinishing()) {
            return null;
        }

        return showDefaultDialog(null, getResources().getString(contentId));
    }

    public Dialog showDefaultDialog(String content) {

        if (isFinishing()) {
            return null;
        }

        return showDefaultDialog(null, content);
    }

    /**
     * Returns colorPrimary, or black once the activity is finishing.
     */
    public int getPrimaryColor() {
        int color = Color.BLACK;

        if (!isFinishing()) {
            color = ContextCompat.getColor(this, R.color.colorPrimary);
        }

        return color;
    }

    /**
     * A separate type from CommonUtil.CallbackOk, which is the type showDefaultDialog takes.
     */
    public interface CallbackOk {
        void callback();
    }

}
