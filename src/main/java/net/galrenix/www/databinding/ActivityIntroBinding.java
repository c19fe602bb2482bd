/*
 * Binds the intro screen layout to final typed fields: a ViewPager, five step images, back and
 * forward buttons, three LinearLayouts and several text views. The layout is inflated from
 * activity_intro by inflate, which forwards to bind, or an existing root is handed to bind
 * directly. bind looks up fifteen children one after another, and the first null result jumps past
 * the constructor. Either all fields are set or an exception names the missing view.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.galrenix.www.R;

/**
 * Holds no state besides the view references, so two bindings made from the same root point to the
 * same views.
 */
public final class ActivityIntroBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final Button btnForward;

    /**
     * The five step image fields are separate, with no array or list, so code stepping through
     * them must pick each one by name.
     */
    @NonNull
    public final ImageView imgStepFive;

    @NonNull
    public final ImageView imgStepFour;

    @NonNull
    public final ImageView imgStepOne;

    @NonNull
    public final ImageView imgStepThree;

    @NonNull
    public final ImageView imgStepTwo;

    /**
     * Typed as the androidx ViewPager, so the layout must use that class or a subclass at this id.
     * A different widget type there makes the assignment in bind fail with ClassCastException.
     */
    @NonNull
    public final ViewPager introViewpager;

    @NonNull
    public final LinearLayout linearBack;

    @NonNull
    public final LinearLayout linearNext;

    @NonNull
    public final LinearLayout linearStep;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvSkip;

    private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
            @NonNull Button btnForward, @NonNull ImageView imgStepFive,
            @NonNull ImageView imgStepFour, @NonNull ImageView imgStepOne,
            @NonNull ImageView imgStepThree, @NonNull ImageView imgStepTwo,
            @NonNull ViewPager introViewpager, @NonNull LinearLayout linearBack,
            @NonNull LinearLayout linearNext, @NonNull LinearLayout linearStep,
            @NonNull TextView tvContent, @NonNull TextView tvLogin, @NonNull TextView tvRegister,
            @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnForward = btnForward;
        this.imgStepFive = imgStepFive;
        this.imgStepFour = imgStepFour;
        this.imgStepOne = imgStepOne;
        this.imgStepThree = imgStepThree;
        this.imgStepTwo = imgStepTwo;
        this.introViewpager = introViewpager;
        this.linearBack = linearBack;
        this.linearNext = linearNext;
        this.linearStep = linearStep;
        this.tvContent = tvContent;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the returned root is detached and has no
        // layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed through. The inflater only uses parent for layout params,
        // and the add below happens after inflation completes.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns every failed lookup into a jump to one shared error path instead
        // of fifteen separate throws.
        missingId: {
            id = R.id.btnBack;
            Button btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnForward;
            Button btnForward = rootView.findViewById(id);
            if (btnForward == null) {
                break missingId;
            }

            // Order matters for reporting: the step images are checked five, four, one, three,
            // two. If several are missing, the one reported is the first in this order, not in
            // numeric order.
            id = R.id.imgStepFive;
            ImageView imgStepFive = rootView.findViewById(id);
            if (imgStepFive == null) {
                break missingId;
            }

            id = R.id.imgStepFour;
            ImageView imgStepFour = rootView.findViewById(id);
            if (imgStepFour == null) {
                break missingId;
            }

            id = R.id.imgStepOne;
            ImageView imgStepOne = rootView.findViewById(id);
            if (imgStepOne == null) {
                break missingId;
            }

            id = R.id.imgStepThree;
            ImageView imgStepThree = rootView.findViewById(id);
            if (imgStepThree == null) {
                break missingId;
            }

            id = R.id.imgStepTwo;
            ImageView imgStepTwo = rootView.findViewById(id);
            if (imgStepTwo == null) {
                break missingId;
            }

            id = R.id.introViewpager;
            ViewPager introViewpager = rootView.findViewById(id);
            if (introViewpager == null) {
                break missingId;
            }

            id = R.id.linearBack;
            LinearLayout linearBack = rootView.findViewById(id);
            if (linearBack == null) {
                break missingId;
            }

            id = R.id.linearNext;
            LinearLayout linearNext = rootView.findViewById(id);
            if (linearNext == null) {
                break missingId;
            }

            id = R.id.linearStep;
            LinearLayout linearStep = rootView.findViewById(id);
            if (linearStep == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvRegister;
            TextView tvRegister = rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            TextView tvSkip = rootView.findViewById(id);
            if (tvSkip == null) {
                break missingId;
            }

            // The root cast is done only here, after all lookups. A root of the wrong type with
            // all children present therefore fails with ClassCastException, not with the
            // missing-view message.
            return new ActivityIntroBinding((RelativeLayout) rootView, btnBack, btnForward,
                    imgStepFive, imgStepFour, imgStepOne, imgStepThree, imgStepTwo, introViewpager,
                    linearBack, linearNext, linearStep, tvContent, tvLogin, tvRegister, tvSkip);
        }
        // For example, a layout without tvSkip passes the fourteen earlier checks, breaks with id
        // equal to R.id.tvSkip, and throws with that id's full resource name appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
