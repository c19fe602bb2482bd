/*
 * A dialog fragment that shows the loading layout; callers create it with newInstance and show it
 * with showDialog under the fixed tag "LoadingDialog".
 */
package net.galrenix.www.etc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import net.galrenix.www.R;

public class LoadingDialog extends AppCompatDialogFragment {

    public LoadingDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root layout parameters from the XML are not applied.
        return inflater.inflate(R.layout.dialog_loading, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Set once the view exists; with setCancelable(false) neither Back nor an outside tap
        // closes the dialog, so only code can dismiss it.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void showDialog(FragmentManager fragmentManager) {
        this.show(fragmentManager, "LoadingDialog");
    }

    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }
}
