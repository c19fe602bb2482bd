/*
 * Turns the tab_mypage_scrap layout into an object whose final fields hold its RelativeLayout root
 * and four required child views: a RecyclerView, a LinearLayout, a ProgressBar and a TextView.
 * Both inflate overloads end in bind, which resolves each view by ID once and either returns a
 * fully set instance or throws.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class TabMypageScrapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView gridMypageScrap;

  @NonNull
  public final LinearLayout layoutMypageScrapEmpty;

  @NonNull
  public final ProgressBar mypageScrapProgressbar;

  @NonNull
  public final TextView txtMypageGbScrapCount;

  private TabMypageScrapBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView gridMypageScrap, @NonNull LinearLayout layoutMypageScrapEmpty,
      @NonNull ProgressBar mypageScrapProgressbar, @NonNull TextView txtMypageGbScrapCount) {
    this.rootView = rootView;
    this.gridMypageScrap = gridMypageScrap;
    this.layoutMypageScrapEmpty = layoutMypageScrapEmpty;
    this.mypageScrapProgressbar = mypageScrapProgressbar;
    this.txtMypageGbScrapCount = txtMypageGbScrapCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMypageScrapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMypageScrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. attachToRoot is false, so the root view, not
    // parent, is returned to bind. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_mypage_scrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMypageScrapBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      id = R.id.grid_mypage_scrap;
      RecyclerView gridMypageScrap = rootView.findViewById(id);
      if (gridMypageScrap == null) {
        break missingId;
      }

      id = R.id.layout_mypage_scrap_empty;
      LinearLayout layoutMypageScrapEmpty = rootView.findViewById(id);
      if (layoutMypageScrapEmpty == null) {
        break missingId;
      }

      id = R.id.mypageScrapProgressbar;
      ProgressBar mypageScrapProgressbar = rootView.findViewById(id);
      if (mypageScrapProgressbar == null) {
        break missingId;
      }

      id = R.id.txt_mypage_gb_scrap_count;
      TextView txtMypageGbScrapCount = rootView.findViewById(id);
      if (txtMypageGbScrapCount == null) {
        break missingId;
      }

      // The cast happens only after the four lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException, not the missing-ID exception.
      return new TabMypageScrapBinding((RelativeLayout) rootView, gridMypageScrap,
          layoutMypageScrapEmpty, mypageScrapProgressbar, txtMypageGbScrapCount);
    }
    // id is the lookup that broke out. With the grid present but layout_mypage_scrap_empty absent,
    // the second lookup fails and its package-qualified resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
