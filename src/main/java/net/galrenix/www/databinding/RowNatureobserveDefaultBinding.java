/*
 * Wraps an inflated row_natureobserve_default layout and exposes its RelativeLayout root plus
 * twenty-eight typed, non-null references: twenty-seven views found by ID and relativeContainer,
 * which is the root itself. The views include a writer area, a ViewPager with a
 * CirclePageIndicator, several SquareImageView and CircleImageView images, and the text views and
 * LinearLayouts for the good, comment and recommend counts. Both inflate overloads end in bind,
 * which checks the IDs one after another and calls the private constructor only when all are
 * present. Otherwise bind throws, naming the first absent ID.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;
import net.galrenix.www.common.SquareImageView;

/**
 * A view binding for the layout file: res/layout/row_natureobserve_default.xml
 */
public final class RowNatureobserveDefaultBinding implements ViewBinding {

    /**
     * Typed RelativeLayout, unlike the LinearLayout roots of the mypage rows. bind casts the
     * passed view to this class, so a tree with another root fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as SquareImageView here, so the emptyImageView element in this layout must be that
     * class or a subclass. Otherwise assigning the lookup result throws ClassCastException.
     */
    @NonNull
    public final SquareImageView emptyImageView;

    @NonNull
    public final FrameLayout frameLayoutSquareImageView;

    @NonNull
    public final ImageView imageViewShare;

    @NonNull
    public final SquareImageView imgBiology;

    @NonNull
    public final ImageView imgComment;

    @NonNull
    public final ImageView imgGood;

    @NonNull
    public final CircleImageView imgHabitat;

    @NonNull
    public final SquareImageView imgMission;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView imgRecommand;

    @NonNull
    public final CircleImageView imgWriterRoundImage;

    @NonNull
    public final CirclePageIndicator indicator;

    @NonNull
    public final LinearLayout lenearGood;

    @NonNull
    public final LinearLayout lenearImgGood;

    @NonNull
    public final LinearLayout linearLayoutComment;

    @NonNull
    public final LinearLayout linearLayoutRecommend;

    /**
     * Refers to the same instance as rootView rather than to a looked-up child, so changes made
     * through relativeContainer act on the whole row.
     */
    @NonNull
    public final RelativeLayout relativeContainer;

    @NonNull
    public final RelativeLayout relativeLayoutWriter;

    /**
     * Found by ID like the other children. Any pager adapter or page listener is left for callers
     * to attach after binding.
     */
    @NonNull
    public final ViewPager squareImageViewPager;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGood;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRecommand;

    @NonNull
    public final TextView tvWriterName;

    /**
     * Typed as plain View, so any widget class carrying the viewLine ID satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    /**
     * Twenty-nine parameters in a fixed order. Several neighbours share a type, such as the
     * TextViews and the LinearLayouts, so swapped arguments would still compile and bind views to
     * the wrong fields.
     */
    private RowNatureobserveDefaultBinding(@NonNull RelativeLayout rootView, @NonNull SquareImageView emptyImageView,
            @NonNull FrameLayout frameLayoutSquareImageView,
            @NonNull ImageView imageViewShare, @NonNull SquareImageView imgBiology,
            @NonNull ImageView imgComment, @NonNull ImageView imgGood,
            @NonNull CircleImageView imgHabitat, @NonNull SquareImageView imgMission,
            @NonNull ImageView imgMore, @NonNull ImageView imgRecommand,
            @NonNull CircleImageView imgWriterRoundImage, @NonNull CirclePageIndicator indicator,
            @NonNull LinearLayout lenearGood, @NonNull LinearLayout lenearImgGood,
            @NonNull LinearLayout linearLayoutComment,
            @NonNull LinearLayout linearLayoutRecommend,
            @NonNull RelativeLayout relativeContainer,
            @NonNull RelativeLayout relativeLayoutWriter,
            @NonNull ViewPager squareImageViewPager, @NonNull TextView tvAddress,
            @NonNull TextView tvComment, @NonNull TextView tvContent,
            @NonNull TextView tvDate, @NonNull TextView tvGood,
            @NonNull TextView tvName, @NonNull TextView tvRecommand,
            @NonNull TextView tvWriterName, @NonNull View viewLine) {
        this.rootView = rootView;
        this.emptyImageView = emptyImageView;
        this.frameLayoutSquareImageView = frameLayoutSquareImageView;
        this.imageViewShare = imageViewShare;
        this.imgBiology = imgBiology;
        this.imgComment = imgComment;
        this.imgGood = imgGood;
        this.imgHabitat = imgHabitat;
        this.imgMission = imgMission;
        this.imgMore = imgMore;
        this.imgRecommand = imgRecommand;
        this.imgWriterRoundImage = imgWriterRoundImage;
        this.indicator = indicator;
        this.lenearGood = lenearGood;
        this.lenearImgGood = lenearImgGood;
        this.linearLayoutComment = linearLayoutComment;
        this.linearLayoutRecommend = linearLayoutRecommend;
        this.relativeContainer = relativeContainer;
        this.relativeLayoutWriter = relativeLayoutWriter;
        this.squareImageViewPager = squareImageViewPager;
        this.tvAddress = tvAddress;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvGood = tvGood;
        this.tvName = tvName;
        this.tvRecommand = tvRecommand;
        this.tvWriterName = tvWriterName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowNatureobserveDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes become no layout params until
        // a container supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowNatureobserveDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because true would make the inflater return parent instead of
        // this row. When attachToParent is true, addView is called on parent, which then must be
        // non-null.
        View root = inflater.inflate(R.layout.row_natureobserve_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowNatureobserveDefaultBinding bind(@NonNull View rootView) {
        int id;
        // Each ID goes into id just before its lookup, so a break leaves id naming the first
        // missing view. Lookups run in field order and stop at that view.
        missingId: {
            id = R.id.emptyImageView;
            SquareImageView emptyImageView = rootView.findViewById(id);
            if (emptyImageView == null) {
                break missingId;
            }

            id = R.id.frameLayoutSquareImageView;
            FrameLayout frameLayoutSquareImageView = rootView.findViewById(id);
            if (frameLayoutSquareImageView == null) {
                break missingId;
            }

            id = R.id.imageView_share;
            ImageView imageViewShare = rootView.findViewById(id);
            if (imageViewShare == null) {
                break missingId;
            }

            id = R.id.imgBiology;
            SquareImageView imgBiology = rootView.findViewById(id);
            if (imgBiology == null) {
                break missingId;
            }

            id = R.id.imgComment;
            ImageView imgComment = rootView.findViewById(id);
            if (imgComment == null) {
                break missingId;
            }

            id = R.id.imgGood;
            ImageView imgGood = rootView.findViewById(id);
            if (imgGood == null) {
                break missingId;
            }

            id = R.id.imgHabitat;
            CircleImageView imgHabitat = rootView.findViewById(id);
            if (imgHabitat == null) {
                break missingId;
            }

            id = R.id.imgMission;
            SquareImageView imgMission = rootView.findViewById(id);
            if (imgMission == null) {
                break missingId;
            }

            id = R.id.imgMore;
            ImageView imgMore = rootView.findViewById(id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.imgRecommand;
            ImageView imgRecommand = rootView.findViewById(id);
            if (imgRecommand == null) {
                break missingId;
            }

            id = R.id.imgWriterRoundImage;
            CircleImageView imgWriterRoundImage = rootView.findViewById(id);
            if (imgWriterRoundImage == null) {
                break missingId;
            }

            id = R.id.indicator;
            CirclePageIndicator indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.lenearGood;
            LinearLayout lenearGood = rootView.findViewById(id);
            if (lenearGood == null) {
                break missingId;
            }

            id = R.id.lenearImgGood;
            LinearLayout lenearImgGood = rootView.findViewById(id);
            if (lenearImgGood == null) {
                break missingId;
            }

            id = R.id.linearLayoutComment;
            LinearLayout linearLayoutComment = rootView.findViewById(id);
            if (linearLayoutComment == null) {
                break missingId;
            }

            id = R.id.linearLayoutRecommend;
            LinearLayout linearLayoutRecommend = rootView.findViewById(id);
            if (linearLayoutRecommend == null) {
                break missingId;
            }

            // The container is the root layout itself
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // Taking rootLayout from the root checks no ID, so id moves straight from
            // linearLayoutRecommend to relativeLayout_writer. A root that is not a RelativeLayout
            // fails at that cast with ClassCastException, not with the missing-view message.
            id = R.id.relativeLayout_writer;
            RelativeLayout relativeLayoutWriter = rootView.findViewById(id);
            if (relativeLayoutWriter == null) {
                break missingId;
            }

            id = R.id.squareImageViewPager;
            ViewPager squareImageViewPager = rootView.findViewById(id);
            if (squareImageViewPager == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvGood;
            TextView tvGood = rootView.findViewById(id);
            if (tvGood == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRecommand;
            TextView tvRecommand = rootView.findViewById(id);
            if (tvRecommand == null) {
                break missingId;
            }

            id = R.id.tvWriterName;
            TextView tvWriterName = rootView.findViewById(id);
            if (tvWriterName == null) {
                break missingId;
            }

            // This is the last required view. If viewLine is absent, the error names id/viewLine
            // after all twenty-six earlier lookups have passed.
            id = R.id.viewLine;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // rootLayout fills the relativeContainer slot, so that field and getRoot return one
            // instance. The arguments must stay in the constructor's parameter order.
            return new RowNatureobserveDefaultBinding((RelativeLayout) rootView, emptyImageView, frameLayoutSquareImageView,
                    imageViewShare, imgBiology, imgComment, imgGood, imgHabitat, imgMission, imgMore,
                    imgRecommand, imgWriterRoundImage, indicator, lenearGood, lenearImgGood,
                    linearLayoutComment, linearLayoutRecommend, rootLayout, relativeLayoutWriter, squareImageViewPager,
                    tvAddress, tvComment, tvContent, tvDate, tvGood, tvName, tvRecommand,
                    tvWriterName, viewLine);
        }
        // getResourceName gives the package:type/name form. A row missing imgHabitat, for example,
        // fails with a NullPointerException whose message ends in id/imgHabitat.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
