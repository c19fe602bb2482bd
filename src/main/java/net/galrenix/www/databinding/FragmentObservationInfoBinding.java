/*
 * Gives typed references to the views of the observation info layout, so callers can reach its
 * buttons, image slots, text fields, section containers and divider views without searching the
 * tree themselves. The constructor is private, so an instance can only come from the static
 * inflate or bind methods. inflate builds the tree from R.layout.fragment_observation_info,
 * optionally adds it to a parent, then hands the new root to bind. bind looks up each child by id
 * in a fixed order and either returns a fully populated instance or throws. Every reference is
 * final, so an instance stays tied to the one tree it was bound to.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

/**
 * Narrows the ViewBinding contract so that getRoot returns a ScrollView, letting callers use
 * scroll methods on the root without a cast.
 */
public final class FragmentObservationInfoBinding implements ViewBinding {
    /**
     * Holds the root of the bound tree and is exposed only through getRoot. It gets its value from
     * a cast in bind, so a layout whose top element is not a ScrollView never produces an
     * instance.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnInfoMoE;

    @NonNull
    public final Button btnInfoWiki;

    @NonNull
    public final HorizontalScrollView horizontalScrollViewNearBy;

    @NonNull
    public final HorizontalScrollView horizontalScrollViewSimilar;

    @NonNull
    public final ImageView imgDropdown;

    /**
     * imgRelative1 through imgRelative5 are five separate slots, each looked up by its own id.
     * Nothing treats them as a group, so adding a sixth would need a new field, a constructor
     * parameter, a lookup step and an argument, all in matching positions.
     */
    @NonNull
    public final ImageView imgRelative1;

    @NonNull
    public final ImageView imgRelative2;

    @NonNull
    public final ImageView imgRelative3;

    @NonNull
    public final ImageView imgRelative4;

    @NonNull
    public final ImageView imgRelative5;

    @NonNull
    public final LinearLayout linearAddress;

    @NonNull
    public final LinearLayout linearEc;

    @NonNull
    public final LinearLayout linearElevation;

    @NonNull
    public final LinearLayout linearFooter;

    @NonNull
    public final LinearLayout linearGalleryNearBy;

    @NonNull
    public final LinearLayout linearGallerySimilar;

    @NonNull
    public final LinearLayout linearLocation;

    @NonNull
    public final LinearLayout linearMission;

    @NonNull
    public final LinearLayout linearTime;

    @NonNull
    public final LinearLayout linearWeather;

    @NonNull
    public final ListView listRelativeMission;

    @NonNull
    public final RelativeLayout mapContainer;

    /**
     * This field is not found by id. bind fills it by casting the root view, so it and the object
     * returned by getRoot are the same ScrollView.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvClassificationSystem;

    @NonNull
    public final TextView tvCstitle;

    @NonNull
    public final TextView tvElevationContent;

    @NonNull
    public final TextView tvFlickerAll;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvNearbyObservation;

    @NonNull
    public final TextView tvRelativeImage;

    @NonNull
    public final TextView tvRelativeMission;

    @NonNull
    public final TextView tvSimilarMore;

    @NonNull
    public final TextView tvSimilarObservation;

    @NonNull
    public final TextView tvTimeContent;

    @NonNull
    public final TextView tvWeatherContent;

    /**
     * The divider views viewLine3 to viewLine8 are typed as plain View. Only View methods, such as
     * visibility changes, are available on them without a cast.
     */
    @NonNull
    public final View viewLine3;

    @NonNull
    public final View viewLine4;

    @NonNull
    public final View viewLine5;

    @NonNull
    public final View viewLine6;

    @NonNull
    public final View viewLine7;

    @NonNull
    public final View viewLine8;

    /**
     * Only bind calls this constructor, and it does so after every argument has been found. Many
     * parameters share a type, so swapping two of the same type in the call would still compile
     * but would wire a field to the wrong view.
     */
    private FragmentObservationInfoBinding(@NonNull ScrollView rootView, @NonNull Button btnInfoMoE,
            @NonNull Button btnInfoWiki, @NonNull HorizontalScrollView horizontalScrollViewNearBy,
            @NonNull HorizontalScrollView horizontalScrollViewSimilar, @NonNull ImageView imgDropdown,
            @NonNull ImageView imgRelative1, @NonNull ImageView imgRelative2, @NonNull ImageView imgRelative3,
            @NonNull ImageView imgRelative4, @NonNull ImageView imgRelative5, @NonNull LinearLayout linearAddress,
            @NonNull LinearLayout linearEc, @NonNull LinearLayout linearElevation,
            @NonNull LinearLayout linearFooter, @NonNull LinearLayout linearGalleryNearBy,
            @NonNull LinearLayout linearGallerySimilar, @NonNull LinearLayout linearLocation,
            @NonNull LinearLayout linearMission, @NonNull LinearLayout linearTime, @NonNull LinearLayout linearWeather,
            @NonNull ListView listRelativeMission, @NonNull RelativeLayout mapContainer, @NonNull ScrollView scrollView,
            @NonNull TextView tvAddress, @NonNull TextView tvClassificationSystem, @NonNull TextView tvCstitle,
            @NonNull TextView tvElevationContent, @NonNull TextView tvFlickerAll, @NonNull TextView tvMore,
            @NonNull TextView tvNearbyObservation, @NonNull TextView tvRelativeImage,
            @NonNull TextView tvRelativeMission, @NonNull TextView tvSimilarMore,
            @NonNull TextView tvSimilarObservation, @NonNull TextView tvTimeContent,
            @NonNull TextView tvWeatherContent, @NonNull View viewLine3, @NonNull View viewLine4,
            @NonNull View viewLine5, @NonNull View viewLine6, @NonNull View viewLine7, @NonNull View viewLine8) {
        // Nothing is validated here; the non-null promise of each field rests entirely on the
        // checks in bind.
        this.rootView = rootView;
        this.btnInfoMoE = btnInfoMoE;
        this.btnInfoWiki = btnInfoWiki;
        this.horizontalScrollViewNearBy = horizontalScrollViewNearBy;
        this.horizontalScrollViewSimilar = horizontalScrollViewSimilar;
        this.imgDropdown = imgDropdown;
        this.imgRelative1 = imgRelative1;
        this.imgRelative2 = imgRelative2;
        this.imgRelative3 = imgRelative3;
        this.imgRelative4 = imgRelative4;
        this.imgRelative5 = imgRelative5;
        this.linearAddress = linearAddress;
        this.linearEc = linearEc;
        this.linearElevation = linearElevation;
        this.linearFooter = linearFooter;
        this.linearGalleryNearBy = linearGalleryNearBy;
        this.linearGallerySimilar = linearGallerySimilar;
        this.linearLocation = linearLocation;
        this.linearMission = linearMission;
        this.linearTime = linearTime;
        this.linearWeather = linearWeather;
        this.listRelativeMission = listRelativeMission;
        this.mapContainer = mapContainer;
        this.scrollView = scrollView;
        this.tvAddress = tvAddress;
        this.tvClassificationSystem = tvClassificationSystem;
        this.tvCstitle = tvCstitle;
        this.tvElevationContent = tvElevationContent;
        this.tvFlickerAll = tvFlickerAll;
        this.tvMore = tvMore;
        this.tvNearbyObservation = tvNearbyObservation;
        this.tvRelativeImage = tvRelativeImage;
        this.tvRelativeMission = tvRelativeMission;
        this.tvSimilarMore = tvSimilarMore;
        this.tvSimilarObservation = tvSimilarObservation;
        this.tvTimeContent = tvTimeContent;
        this.tvWeatherContent = tvWeatherContent;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
        this.viewLine6 = viewLine6;
        this.viewLine7 = viewLine7;
        this.viewLine8 = viewLine8;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView that bind received, which is also held in the public
        // scrollView field.
        return rootView;
    }

    @NonNull
    public static FragmentObservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached tree: no parent supplies layout parameters and nothing is attached,
        // so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObservationInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for that container from
        // the root element's layout attributes. attachToRoot is false, so the call returns the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_observation_info, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // The single-argument overload passes false, so it never takes this branch.
        if (attachToParent) {
            // The view is attached before bind runs. If a required child is missing, the tree is
            // already inside the parent when bind throws.
            parent.addView(root);
        }
        // bind receives the inflated root, not the parent, so its searches start from the layout's
        // own top view, and that is the view it casts to ScrollView.
        return bind(root);
    }

    @NonNull
    public static FragmentObservationInfoBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // missingId labels a block. A failed lookup breaks out of it, which skips the return and
        // falls through to the throw below. id is set before each lookup, so at the break it holds
        // the id that was just searched for. For example, if every lookup before imgDropdown
        // succeeds but imgDropdown is absent, id equals R.id.imgDropdown and the error message
        // names that resource.
        missingId: {
                    id = R.id.btnInfoMoE;
                    // findViewById searches this view and its descendants, and the result is cast
                    // to the declared type. A view with this id but of another class fails with
                    // ClassCastException, not with the missing-view message.
                    Button btnInfoMoE = rootView.findViewById(id);
                    if (btnInfoMoE == null) {
                        break missingId;
                    }
                    id = R.id.btnInfoWiki;
                    Button btnInfoWiki = rootView.findViewById(id);
                    if (btnInfoWiki == null) {
                        break missingId;
                    }
                    id = R.id.horizontalScrollViewNearBy;
                    HorizontalScrollView horizontalScrollViewNearBy = rootView.findViewById(id);
                    if (horizontalScrollViewNearBy == null) {
                        break missingId;
                    }
                    id = R.id.horizontalScrollViewSimilar;
                    HorizontalScrollView horizontalScrollViewSimilar = rootView.findViewById(id);
                    if (horizontalScrollViewSimilar == null) {
                        break missingId;
                    }
                    id = R.id.imgDropdown;
                    ImageView imgDropdown = rootView.findViewById(id);
                    if (imgDropdown == null) {
                        break missingId;
                    }
                    id = R.id.imgRelative1;
                    ImageView imgRelative1 = rootView.findViewById(id);
                    if (imgRelative1 == null) {
                        break missingId;
                    }
                    id = R.id.imgRelative2;
                    ImageView imgRelative2 = rootView.findViewById(id);
                    if (imgRelative2 == null) {
                        break missingId;
                    }
                    id = R.id.imgRelative3;
                    ImageView imgRelative3 = rootView.findViewById(id);
                    if (imgRelative3 == null) {
                        break missingId;
                    }
                    id = R.id.imgRelative4;
                    ImageView imgRelative4 = rootView.findViewById(id);
                    if (imgRelative4 == null) {
                        break missingId;
                    }
                    id = R.id.imgRelative5;
                    ImageView imgRelative5 = rootView.findViewById(id);
                    if (imgRelative5 == null) {
                        break missingId;
                    }
                    id = R.id.linearAddress;
                    LinearLayout linearAddress = rootView.findViewById(id);
                    if (linearAddress == null) {
                        break missingId;
                    }
                    id = R.id.linearEc;
                    LinearLayout linearEc = rootView.findViewById(id);
                    if (linearEc == null) {
                        break missingId;
                    }
                    id = R.id.linearElevation;
                    LinearLayout linearElevation = rootView.findViewById(id);
                    if (linearElevation == null) {
                        break missingId;
                    }
                    id = R.id.linearFooter;
                    LinearLayout linearFooter = rootView.findViewById(id);
                    if (linearFooter == null) {
                        break missingId;
                    }
                    id = R.id.linearGalleryNearBy;
                    LinearLayout linearGalleryNearBy = rootView.findViewById(id);
                    if (linearGalleryNearBy == null) {
                        break missingId;
                    }
                    id = R.id.linearGallerySimilar;
                    LinearLayout linearGallerySimilar = rootView.findViewById(id);
                    if (linearGallerySimilar == null) {
                        break missingId;
                    }
                    id = R.id.linearLocation;
                    LinearLayout linearLocation = rootView.findViewById(id);
                    if (linearLocation == null) {
                        break missingId;
                    }
                    id = R.id.linearMission;
                    LinearLayout linearMission = rootView.findViewById(id);
                    if (linearMission == null) {
                        break missingId;
                    }
                    id = R.id.linearTime;
                    LinearLayout linearTime = rootView.findViewById(id);
                    if (linearTime == null) {
                        break missingId;
                    }
                    id = R.id.linearWeather;
                    LinearLayout linearWeather = rootView.findViewById(id);
                    if (linearWeather == null) {
                        break missingId;
                    }
                    id = R.id.listRelativeMission;
                    ListView listRelativeMission = rootView.findViewById(id);
                    if (listRelativeMission == null) {
                        break missingId;
                    }
                    id = R.id.mapContainer;
                    RelativeLayout mapContainer = rootView.findViewById(id);
                    if (mapContainer == null) {
                        break missingId;
                    }
                    // Unlike the other fields, this one is not looked up. The root itself is cast,
                    // so no null check is needed. A root of another type throws ClassCastException
                    // here, and only once every lookup above has succeeded.
                    ScrollView scrollView = (ScrollView) rootView;
                    id = R.id.tvAddress;
                    TextView tvAddress = rootView.findViewById(id);
                    if (tvAddress == null) {
                        break missingId;
                    }
                    id = R.id.tvClassificationSystem;
                    TextView tvClassificationSystem = rootView.findViewById(id);
                    if (tvClassificationSystem == null) {
                        break missingId;
                    }
                    id = R.id.tvCstitle;
                    TextView tvCstitle = rootView.findViewById(id);
                    if (tvCstitle == null) {
                        break missingId;
                    }
                    id = R.id.tvElevationContent;
                    TextView tvElevationContent = rootView.findViewById(id);
                    if (tvElevationContent == null) {
                        break missingId;
                    }
                    id = R.id.tvFlickerAll;
                    TextView tvFlickerAll = rootView.findViewById(id);
                    if (tvFlickerAll == null) {
                        break missingId;
                    }
                    id = R.id.tvMore;
                    TextView tvMore = rootView.findViewById(id);
                    if (tvMore == null) {
                        break missingId;
                    }
                    id = R.id.tvNearbyObservation;
                    TextView tvNearbyObservation = rootView.findViewById(id);
                    if (tvNearbyObservation == null) {
                        break missingId;
                    }
                    id = R.id.tvRelativeImage;
                    TextView tvRelativeImage = rootView.findViewById(id);
                    if (tvRelativeImage == null) {
                        break missingId;
                    }
                    id = R.id.tvRelativeMission;
                    TextView tvRelativeMission = rootView.findViewById(id);
                    if (tvRelativeMission == null) {
                        break missingId;
                    }
                    id = R.id.tvSimilarMore;
                    TextView tvSimilarMore = rootView.findViewById(id);
                    if (tvSimilarMore == null) {
                        break missingId;
                    }
                    id = R.id.tvSimilarObservation;
                    TextView tvSimilarObservation = rootView.findViewById(id);
                    if (tvSimilarObservation == null) {
                        break missingId;
                    }
                    id = R.id.tvTimeContent;
                    TextView tvTimeContent = rootView.findViewById(id);
                    if (tvTimeContent == null) {
                        break missingId;
                    }
                    id = R.id.tvWeatherContent;
                    TextView tvWeatherContent = rootView.findViewById(id);
                    if (tvWeatherContent == null) {
                        break missingId;
                    }
                    // These checks fail only when a divider id is absent. Any view class with the
                    // id satisfies them because the variables are typed as View.
                    id = R.id.viewLine3;
                    View viewLine3 = rootView.findViewById(id);
                    if (viewLine3 == null) {
                        break missingId;
                    }
                    id = R.id.viewLine4;
                    View viewLine4 = rootView.findViewById(id);
                    if (viewLine4 == null) {
                        break missingId;
                    }
                    id = R.id.viewLine5;
                    View viewLine5 = rootView.findViewById(id);
                    if (viewLine5 == null) {
                        break missingId;
                    }
                    id = R.id.viewLine6;
                    View viewLine6 = rootView.findViewById(id);
                    if (viewLine6 == null) {
                        break missingId;
                    }
                    id = R.id.viewLine7;
                    View viewLine7 = rootView.findViewById(id);
                    if (viewLine7 == null) {
                        break missingId;
                    }
                    id = R.id.viewLine8;
                    View viewLine8 = rootView.findViewById(id);
                    if (viewLine8 == null) {
                        break missingId;
                    }

            // Reached only when every lookup succeeded. The root is cast again and passed first,
            // and scrollView is passed later, so the instance holds the same object in both
            // rootView and scrollView.
            return new FragmentObservationInfoBinding((ScrollView) rootView, btnInfoMoE, btnInfoWiki,
                    horizontalScrollViewNearBy, horizontalScrollViewSimilar, imgDropdown, imgRelative1, imgRelative2,
                    imgRelative3, imgRelative4, imgRelative5, linearAddress, linearEc, linearElevation, linearFooter,
                    linearGalleryNearBy, linearGallerySimilar, linearLocation, linearMission, linearTime, linearWeather,
                    listRelativeMission, mapContainer, scrollView, tvAddress, tvClassificationSystem, tvCstitle,
                    tvElevationContent, tvFlickerAll, tvMore, tvNearbyObservation, tvRelativeImage, tvRelativeMission,
                    tvSimilarMore, tvSimilarObservation, tvTimeContent, tvWeatherContent, viewLine3, viewLine4,
                    viewLine5, viewLine6, viewLine7, viewLine8);
        }
        // Runs only after a break. getResourceName turns the numeric id held in id into its full
        // package:type/entry name, which makes the failing view identifiable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as NullPointerException carrying that name, and no partial binding
        // is returned. Code that wants to react to a layout missing a view has to catch this
        // exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
