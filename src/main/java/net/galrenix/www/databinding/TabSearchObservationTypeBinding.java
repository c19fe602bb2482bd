/*
 * Wraps the views of the tab_search_observation_type layout, rooted in a RelativeLayout, as typed
 * final fields. Besides a search button, a recycler grid and a progress bar, it holds five entries
 * named All, Gbo, Lm, Mb and Sm. Each entry is a RelativeLayout with a TextView, and every entry
 * except All also has a CircleImageView. Both inflate overloads pass the inflated root to bind,
 * which resolves all sixteen children by id in field order and throws naming the first id it
 * cannot find. On success the private constructor stores them once.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;

/**
 * Every field is final and set once, so a holder keeps pointing at the same views for its whole
 * lifetime.
 */
public final class TabSearchObservationTypeBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These three fields use the same ids as TabSearchOrdersBinding, so the first three lookups in
   * bind match that class's lookups exactly.
   */
  @NonNull
  public final Button btnSearchOrdersSearch;

  @NonNull
  public final RecyclerView gridSearchOrders;

  @NonNull
  public final ProgressBar searchOrdersProgressbar;

  /**
   * There are four images, for Gbo, Lm, Mb and Sm; the All entry has none, so bind checks no image
   * id for it.
   */
  @NonNull
  public final CircleImageView tabSearchObservationTypeImgGbo;

  @NonNull
  public final CircleImageView tabSearchObservationTypeImgLm;

  @NonNull
  public final CircleImageView tabSearchObservationTypeImgMb;

  @NonNull
  public final CircleImageView tabSearchObservationTypeImgSm;

  /**
   * There are five layouts, one per entry including All, matching by suffix the five text views
   * below.
   */
  @NonNull
  public final RelativeLayout tabSearchObservationTypeLayAll;

  @NonNull
  public final RelativeLayout tabSearchObservationTypeLayGbo;

  @NonNull
  public final RelativeLayout tabSearchObservationTypeLayLm;

  @NonNull
  public final RelativeLayout tabSearchObservationTypeLayMb;

  @NonNull
  public final RelativeLayout tabSearchObservationTypeLaySm;

  @NonNull
  public final TextView tabSearchObservationTypeTvAll;

  @NonNull
  public final TextView tabSearchObservationTypeTvGbo;

  @NonNull
  public final TextView tabSearchObservationTypeTvLm;

  @NonNull
  public final TextView tabSearchObservationTypeTvMb;

  @NonNull
  public final TextView tabSearchObservationTypeTvSm;

  /**
   * Called only from bind, after every argument has been found non-null, which is what makes the
   * NonNull markings on the public fields hold.
   */
  private TabSearchObservationTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSearchOrdersSearch, @NonNull RecyclerView gridSearchOrders,
      @NonNull ProgressBar searchOrdersProgressbar,
      @NonNull CircleImageView tabSearchObservationTypeImgGbo,
      @NonNull CircleImageView tabSearchObservationTypeImgLm,
      @NonNull CircleImageView tabSearchObservationTypeImgMb,
      @NonNull CircleImageView tabSearchObservationTypeImgSm,
      @NonNull RelativeLayout tabSearchObservationTypeLayAll,
      @NonNull RelativeLayout tabSearchObservationTypeLayGbo,
      @NonNull RelativeLayout tabSearchObservationTypeLayLm,
      @NonNull RelativeLayout tabSearchObservationTypeLayMb,
      @NonNull RelativeLayout tabSearchObservationTypeLaySm,
      @NonNull TextView tabSearchObservationTypeTvAll,
      @NonNull TextView tabSearchObservationTypeTvGbo, @NonNull TextView tabSearchObservationTypeTvLm,
      @NonNull TextView tabSearchObservationTypeTvMb, @NonNull TextView tabSearchObservationTypeTvSm) {
    this.rootView = rootView;
    this.btnSearchOrdersSearch = btnSearchOrdersSearch;
    this.gridSearchOrders = gridSearchOrders;
    this.searchOrdersProgressbar = searchOrdersProgressbar;
    this.tabSearchObservationTypeImgGbo = tabSearchObservationTypeImgGbo;
    this.tabSearchObservationTypeImgLm = tabSearchObservationTypeImgLm;
    this.tabSearchObservationTypeImgMb = tabSearchObservationTypeImgMb;
    this.tabSearchObservationTypeImgSm = tabSearchObservationTypeImgSm;
    this.tabSearchObservationTypeLayAll = tabSearchObservationTypeLayAll;
    this.tabSearchObservationTypeLayGbo = tabSearchObservationTypeLayGbo;
    this.tabSearchObservationTypeLayLm = tabSearchObservationTypeLayLm;
    this.tabSearchObservationTypeLayMb = tabSearchObservationTypeLayMb;
    this.tabSearchObservationTypeLaySm = tabSearchObservationTypeLaySm;
    this.tabSearchObservationTypeTvAll = tabSearchObservationTypeTvAll;
    this.tabSearchObservationTypeTvGbo = tabSearchObservationTypeTvGbo;
    this.tabSearchObservationTypeTvLm = tabSearchObservationTypeTvLm;
    this.tabSearchObservationTypeTvMb = tabSearchObservationTypeTvMb;
    this.tabSearchObservationTypeTvSm = tabSearchObservationTypeTvSm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSearchObservationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSearchObservationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so inflate returns the layout root rather than the
    // parent and bind receives the view it casts. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.tab_search_observation_type, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends here, so an inflated tree missing a required id throws
    // before the caller gets a holder.
    return bind(root);
  }

  @NonNull
  public static TabSearchObservationTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the view not found. For example, with
    // tabSearchObservationTypeImgMb absent, the three shared lookups and the Gbo and Lm images
    // pass. id then becomes R.id.tabSearchObservationTypeImgMb, the sixth check breaks, and that
    // id names the exception; later ids are never tried.
    missingId: {
      id = R.id.btn_search_orders_search;
      Button btnSearchOrdersSearch = rootView.findViewById(id);
      if (btnSearchOrdersSearch == null) {
        break missingId;
      }

      id = R.id.grid_search_orders;
      RecyclerView gridSearchOrders = rootView.findViewById(id);
      if (gridSearchOrders == null) {
        break missingId;
      }

      id = R.id.searchOrdersProgressbar;
      ProgressBar searchOrdersProgressbar = rootView.findViewById(id);
      if (searchOrdersProgressbar == null) {
        break missingId;
      }

      id = R.id.tabSearchObservationTypeImgGbo;
      CircleImageView tabSearchObservationTypeImgGbo = rootView.findViewById(id);
      if (tabSearchObservationTypeImgGbo == null) {
        break missingId;
      }

      id = R.id.tabSearchObservationTypeImgLm;
      CircleImageView tabSearchObservationTypeImgLm = rootView.findViewById(id);
      if (tabSearchObservationTypeImgLm == null) {
        break missingId;
      }

      id = R.id.tabSearchObservationTypeImgMb;
      CircleImageView tabSearchObservationTypeImgMb = rootView.findViewById(id);
      if (tabSearchObservationTypeImgMb == null) {
        break missingId;
      }

      id = R.id.tabSearchObservationTypeImgSm;
      CircleImageView tabSearchObservationTypeImgSm = rootView.findViewById(id);
      if (tabSearchObservationTypeImgSm == null) {
        break missingId;
      }

      id = R.id.tabSearchObservationTypeLayAll;
      RelativeLayout tabSearchObservationTypeLayAll = rootView.findViewById(id);
      if (tabSearchObservationTypeLayAll == null) {
        break missingId;
      }

      id = R.id.tabSearchObservationTypeLayGbo;
      RelativeLayout tabSearchObservationTypeLayGbo = rootView.findViewById(id);
      if (tabSearchObservationTypeLayGbo == null) {
        break missingId;
      }

      id = R.id.tabSearchObservationTypeLayLm;
      RelativeLayout tabSearchObservationTypeLayLm = rootView.findViewById(id);
      if (tabSearchObservationTypeLayLm == null) {
        break missingId;
      }

      id = R.id.tabSearchObservationTypeLayMb;
      RelativeLayout tabSearchObservationTypeLayMb = rootView.findViewById(id);
      if (tabSearchObservationTypeLayMb == null) {
        break missingId;
      }

      id = R.id.tabSearchObservationTypeLaySm;
      RelativeLayout tabSearchObservationTypeLaySm = rootView.findViewById(id);
      if (tabSearchObservationTypeLaySm == null) {
        break missingId;
      }

      id = R.id.tabSearchObservationTypeTvAll;
      TextView tabSearchObservationTypeTvAll = rootView.findViewById(id);
      if (tabSearchObservationTypeTvAll == null) {
        break missingId;
      }

      id = R.id.tabSearchObservationTypeTvGbo;
      TextView tabSearchObservationTypeTvGbo = rootView.findViewById(id);
      if (tabSearchObservationTypeTvGbo == null) {
        break missingId;
      }

      id = R.id.tabSearchObservationTypeTvLm;
      TextView tabSearchObservationTypeTvLm = rootView.findViewById(id);
      if (tabSearchObservationTypeTvLm == null) {
        break missingId;
      }

      id = R.id.tabSearchObservationTypeTvMb;
      TextView tabSearchObservationTypeTvMb = rootView.findViewById(id);
      if (tabSearchObservationTypeTvMb == null) {
        break missingId;
      }

      id = R.id.tabSearchObservationTypeTvSm;
      TextView tabSearchObservationTypeTvSm = rootView.findViewById(id);
      if (tabSearchObservationTypeTvSm == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException rather than as the missing-view message.
      return new TabSearchObservationTypeBinding((RelativeLayout) rootView, btnSearchOrdersSearch,
          gridSearchOrders, searchOrdersProgressbar, tabSearchObservationTypeImgGbo,
          tabSearchObservationTypeImgLm, tabSearchObservationTypeImgMb, tabSearchObservationTypeImgSm,
          tabSearchObservationTypeLayAll, tabSearchObservationTypeLayGbo, tabSearchObservationTypeLayLm,
          tabSearchObservationTypeLayMb, tabSearchObservationTypeLaySm, tabSearchObservationTypeTvAll,
          tabSearchObservationTypeTvGbo, tabSearchObservationTypeTvLm, tabSearchObservationTypeTvMb,
          tabSearchObservationTypeTvSm);
    }
    // Reached only through a break; getResourceName converts the numeric id to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull result. The message names only the
    // first missing id, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
