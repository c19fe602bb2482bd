/*
 * Gives typed access to the fragment_more_default layout: two buttons, a progress bar, a list and
 * a version text view under a RelativeLayout root. inflate builds the tree and hands it to bind.
 * bind either returns a binding holding every view or throws, naming the resource of the first
 * absent id.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class FragmentMoreDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBlogIc;

  @NonNull
  public final Button btnFacebookIc;

  @NonNull
  public final ProgressBar moreDefaultProgressbar;

  @NonNull
  public final ListView moreListview;

  @NonNull
  public final TextView moreVersionTxt;

  private FragmentMoreDefaultBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBlogIc,
      @NonNull Button btnFacebookIc, @NonNull ProgressBar moreDefaultProgressbar,
      @NonNull ListView moreListview, @NonNull TextView moreVersionTxt) {
    this.rootView = rootView;
    this.btnBlogIc = btnBlogIc;
    this.btnFacebookIc = btnFacebookIc;
    this.moreDefaultProgressbar = moreDefaultProgressbar;
    this.moreListview = moreListview;
    this.moreVersionTxt = moreVersionTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams, and attaching happens below. A
    // true attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_more_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreDefaultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Resource ids here use underscores, as in btn_blog_ic, while the field names do not. id
      // tracks the lookup in progress, so the error code after the block reports that view.
      id = R.id.btn_blog_ic;
      Button btnBlogIc = rootView.findViewById(id);
      if (btnBlogIc == null) {
        break missingId;
      }

      id = R.id.btn_facebook_ic;
      Button btnFacebookIc = rootView.findViewById(id);
      if (btnFacebookIc == null) {
        break missingId;
      }

      id = R.id.moreDefaultProgressbar;
      ProgressBar moreDefaultProgressbar = rootView.findViewById(id);
      if (moreDefaultProgressbar == null) {
        break missingId;
      }

      id = R.id.moreListview;
      ListView moreListview = rootView.findViewById(id);
      if (moreListview == null) {
        break missingId;
      }

      id = R.id.moreVersionTxt;
      TextView moreVersionTxt = rootView.findViewById(id);
      if (moreVersionTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // five lookups succeed.
      return new FragmentMoreDefaultBinding((RelativeLayout) rootView, btnBlogIc, btnFacebookIc,
          moreDefaultProgressbar, moreListview, moreVersionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
