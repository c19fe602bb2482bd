/*
 * Gives fragments shared UI helpers: a loading dialog, a reusable network-failure dialog, a login
 * prompt, general alert dialogs with an optional callback, and colour lookups. Each show method
 * returns early when the fragment is not attached, because the dialogs are built from its activity
 * and the loading dialog uses its child fragment manager. Only the loading dialog and the
 * network-failure dialog are kept in fields and reused; the others are built new on each call.
 */
package net.galrenix.www.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import net.galrenix.www.LoginActivity;
import net.galrenix.www.R;
import net.galrenix.www.etc.LoadingDialog;

/**
 * Base for fragments: the loading dialog, alert dialogs, the login prompt and colours, as
 * BaseActivity gives them to screens. Dialogs are not shown while the fragment is detached.
 */
public class BaseFragment extends Fragment {

    /**
     * Created on the first show and kept, so later show and dismiss calls act on the same
     * instance.
     */
    private LoadingDialog loadingDialog;
    private Dialog dialog;

    public void showLoadingDialog() {
        if (!isAdded()) {
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance();
        }
        // isAdded keeps the one shared fragment from being shown twice.
        if (!loadingDialog.isAdded()) {
            loadingDialog.showDialog(getChildFragmentManager());
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Allowing state loss lets the dismiss go through even after the fragment's state has
            // been saved; if nothing was shown before, nothing happens.
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * One dialog is built lazily and reused, so repeated network failures show at most one
     * instance.
     */
    public void showDialogNetworkFail() {
        if (!isAdded()) {
            return;
        }

        // Built once, with the activity at the time of the first call. Its OK button only
        // dismisses it, and the isShowing check keeps a second call from showing it again.
        if (dialog == null) {
            dialog = new Dialog(getActivity());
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

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * MainActivity.showDialogLogin 과 같은 로그인 안내. 확인을 누르면 로그인 화면으로 간다.
     */
    public void showLoginDialog() {
        if (!isAdded()) {
            return;
        }

        // This local dialog shadows the field, so the reused network-failure dialog is not touched
        // here.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_check_login);

        TextView ok = dialog.findViewById(R.id.tvOk);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // CLEAR_TOP with SINGLE_TOP reuses a login activity already in the task and
                // removes the screens above it, instead of stacking a new one.
                startActivity(new Intent(getActivity(), LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                dialog.dismiss();
            }
        });

        TextView cancel = dialog.findViewById(R.id.tvCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void showDialog(String content) {
        showDialog(null, content);
    }

    public void showDialog(String title, String content) {
        showDialog(title, content, true, null);
    }

    /**
     * OK 를 누르면 callback.onClickOk 후 닫히고, 어떻게 닫히든 callback.onDissmiss 가 불린다.
     */
    public void showDialog(String title, String content, boolean cancelable, final CallbackDialog callback) {
        if (!isAdded()) {
            return;
        }

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_default);
        // When cancelable is false, neither back nor a tap outside closes the dialog; only OK
        // does.
        dialog.setCancelable(cancelable);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvContent = dialog.findViewById(R.id.tvContent);

        // The server title "Bad request" is replaced by the generic title, as is null.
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
                // onClickOk runs before dismiss, so with a callback an OK press calls onClickOk
                // and then onDissmiss, in that order.
                dialog.dismiss();
            }
        });

        // The dismiss listener is set only when there is a callback. It fires however the dialog
        // closes, including back when the dialog is cancelable.
        if (callback != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    callback.onDissmiss();
                }
            });
        }

        dialog.show();
    }

    public int getColor(@ColorRes int colorId) {
        // requireContext throws when the fragment is detached, so call this only while attached;
        // getPrimaryColor below checks isAdded instead.
        return ContextCompat.getColor(requireContext(), colorId);
    }

    /**
     * colorPrimary while the fragment is attached; black otherwise.
     */
    public int getPrimaryColor() {
        int color = Color.BLACK;

        if (isAdded()) {
            color = ContextCompat.getColor(requireContext(), R.color.colorPrimary);
        }

        return color;
    }

    public interface CallbackDialog {
        void onClickOk();

        void onDissmiss();
    }
}
