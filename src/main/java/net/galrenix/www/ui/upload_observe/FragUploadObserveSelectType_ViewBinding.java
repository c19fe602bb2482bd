/*
 * Connects FragUploadObserveSelectType to its inflated layout when ButterKnife.bind runs in
 * onCreateView. The constructor finds the five cards, stores them in the fragment's fields and
 * gives each a click listener that calls selectPostType with the clicked view. Each card is also
 * kept in a field of its own here, so unbind can detach its listener later.
 */
package net.galrenix.www.ui.upload_observe;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class FragUploadObserveSelectType_ViewBinding implements Unbinder {
    private FragUploadObserveSelectType target;

    private View view2131362199;
    private View view2131362201;
    private View view2131362200;
    private View view2131362203;
    private View view2131362202;

    /**
     * findRequiredView throws when an id is missing from the layout, naming the quoted field and
     * method, so a layout without one of the cards fails at bind time rather than at first use.
     */
    public FragUploadObserveSelectType_ViewBinding(final FragUploadObserveSelectType target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fragUploadSelectTypeLayGbo, "field 'layGbo' and method 'selectPostType'");
        target.layGbo = Utils.castView(view, R.id.fragUploadSelectTypeLayGbo, "field 'layGbo'", CardView.class);
        view2131362199 = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a quick double tap on a card does not normally start the upload screen
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectPostType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragUploadSelectTypeLayMb, "field 'layMb' and method 'selectPostType'");
        target.layMb = Utils.castView(view, R.id.fragUploadSelectTypeLayMb, "field 'layMb'", CardView.class);
        view2131362201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectPostType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragUploadSelectTypeLayLm, "field 'layLm' and method 'selectPostType'");
        target.layLm = Utils.castView(view, R.id.fragUploadSelectTypeLayLm, "field 'layLm'", CardView.class);
        view2131362200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectPostType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragUploadSelectTypeLaySmp, "field 'laySmp' and method 'selectPostType'");
        target.laySmp = Utils.castView(view, R.id.fragUploadSelectTypeLaySmp, "field 'laySmp'", CardView.class);
        view2131362203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectPostType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragUploadSelectTypeLaySme, "field 'laySme' and method 'selectPostType'");
        target.laySme = Utils.castView(view, R.id.fragUploadSelectTypeLaySme, "field 'laySme'", CardView.class);
        view2131362202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectPostType(p0);
            }
        });

    }

    @Override
    public void unbind() {
        FragUploadObserveSelectType target = this.target;
        // A second unbind throws; clearing target first is what marks this binding as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the card fields drops the fragment's references to the destroyed view tree.
        target.layGbo = null;
        target.layMb = null;
        target.layLm = null;
        target.laySmp = null;
        target.laySme = null;

        // Removing each listener breaks the path from the old views back to the fragment through
        // the captured target.
        view2131362199.setOnClickListener(null);
        view2131362199 = null;
        view2131362201.setOnClickListener(null);
        view2131362201 = null;
        view2131362200.setOnClickListener(null);
        view2131362200 = null;
        view2131362203.setOnClickListener(null);
        view2131362203 = null;
        view2131362202.setOnClickListener(null);
        view2131362202 = null;

    }
}
