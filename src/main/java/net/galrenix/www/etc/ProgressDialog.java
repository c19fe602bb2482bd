/*
 * A non-cancelable dialog fragment showing a progress bar and a percent label; it is created with
 * newInstance, shown with showDialog under the tag "ProgressDialog", and updated through
 * onProgress.
 */
package net.galrenix.www.etc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.galrenix.www.R;

public class ProgressDialog extends AppCompatDialogFragment {

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.textView_percent)
    TextView textView_percent;

    public ProgressDialog() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_circle_loading, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills progress and textView_percent through the generated binding; before this runs,
        // both fields are null.
        ButterKnife.bind(this, view);

        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void showDialog(FragmentManager fragmentManager) {
        this.show(fragmentManager, "ProgressDialog");
    }

    public static ProgressDialog newInstance() {
        return new ProgressDialog();
    }

    /**
     * Call only after the view is created, since it writes to the bound views; 42 sets the bar to
     * 42 and the label to "42%", and the value is not clamped.
     */
    public void onProgress(int percentage) {
        progress.setProgress(percentage);
        textView_percent.setText(percentage + "%");
    }
}
