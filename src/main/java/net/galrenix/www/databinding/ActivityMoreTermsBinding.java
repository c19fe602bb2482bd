/*
 * Binds the views of the activity_more_terms layout to typed, non-null fields: four ImageView and
 * four TextView tab items, their LinearLayout container, a ProgressBar, a WebView and the binding
 * of a nested toolbar. The inflate overloads create the layout and pass its root to bind, which is
 * the only caller of the private constructor. bind resolves each view by ID and either returns a
 * complete binding or throws, naming the first ID it could not find.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

/**
 * All fields are final, so a binding keeps pointing at the views found when bind ran.
 */
public final class ActivityMoreTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMoreTermsTab1;

  @NonNull
  public final ImageView imgMoreTermsTab2;

  @NonNull
  public final ImageView imgMoreTermsTab3;

  @NonNull
  public final ImageView imgMoreTermsTab4;

  @NonNull
  public final LinearLayout layoutMoreTermsTabs;

  @NonNull
  public final ProgressBar moreTermsProgressbar;

  /**
   * A nested binding, not a View: bind wraps the view found under toolbar_more_terms with
   * ToolbarDefaultBinding.bind.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarMoreTerms;

  @NonNull
  public final TextView txtMoreTermsTab1;

  @NonNull
  public final TextView txtMoreTermsTab2;

  @NonNull
  public final TextView txtMoreTermsTab3;

  @NonNull
  public final TextView txtMoreTermsTab4;

  @NonNull
  public final WebView webviewMoreTerms;

  /**
   * Stores the arguments as given; bind does the null checks beforehand.
   */
  private ActivityMoreTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMoreTermsTab1, @NonNull ImageView imgMoreTermsTab2,
      @NonNull ImageView imgMoreTermsTab3, @NonNull ImageView imgMoreTermsTab4,
      @NonNull LinearLayout layoutMoreTermsTabs, @NonNull ProgressBar moreTermsProgressbar,
      @NonNull ToolbarDefaultBinding toolbarMoreTerms, @NonNull TextView txtMoreTermsTab1,
      @NonNull TextView txtMoreTermsTab2, @NonNull TextView txtMoreTermsTab3,
      @NonNull TextView txtMoreTermsTab4, @NonNull WebView webviewMoreTerms) {
    this.rootView = rootView;
    this.imgMoreTermsTab1 = imgMoreTermsTab1;
    this.imgMoreTermsTab2 = imgMoreTermsTab2;
    this.imgMoreTermsTab3 = imgMoreTermsTab3;
    this.imgMoreTermsTab4 = imgMoreTermsTab4;
    this.layoutMoreTermsTabs = layoutMoreTermsTabs;
    this.moreTermsProgressbar = moreTermsProgressbar;
    this.toolbarMoreTerms = toolbarMoreTerms;
    this.txtMoreTermsTab1 = txtMoreTermsTab1;
    this.txtMoreTermsTab2 = txtMoreTermsTab2;
    this.txtMoreTermsTab3 = txtMoreTermsTab3;
    this.txtMoreTermsTab4 = txtMoreTermsTab4;
    this.webviewMoreTerms = webviewMoreTerms;
  }

  /**
   * Returns the same view passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's top view rather than parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_more_terms, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses the generic findViewById, which searches rootView and its descendants and
   * returns null when the ID is absent. A view whose class differs from the declared type fails
   * with ClassCastException instead. IDs are checked in the order written, so if
   * img_more_terms_tab3 and webview_more_terms are both missing, the error reports
   * img_more_terms_tab3.
   */
  @NonNull
  public static ActivityMoreTermsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img_more_terms_tab1;
      ImageView imgMoreTermsTab1 = rootView.findViewById(id);
      if (imgMoreTermsTab1 == null) {
        break missingId;
      }

      id = R.id.img_more_terms_tab2;
      ImageView imgMoreTermsTab2 = rootView.findViewById(id);
      if (imgMoreTermsTab2 == null) {
        break missingId;
      }

      id = R.id.img_more_terms_tab3;
      ImageView imgMoreTermsTab3 = rootView.findViewById(id);
      if (imgMoreTermsTab3 == null) {
        break missingId;
      }

      id = R.id.img_more_terms_tab4;
      ImageView imgMoreTermsTab4 = rootView.findViewById(id);
      if (imgMoreTermsTab4 == null) {
        break missingId;
      }

      id = R.id.layout_more_terms_tabs;
      LinearLayout layoutMoreTermsTabs = rootView.findViewById(id);
      if (layoutMoreTermsTabs == null) {
        break missingId;
      }

      id = R.id.moreTermsProgressbar;
      ProgressBar moreTermsProgressbar = rootView.findViewById(id);
      if (moreTermsProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar_more_terms;
      View toolbarMoreTerms = rootView.findViewById(id);
      if (toolbarMoreTerms == null) {
        break missingId;
      }
      // Created right after the null check, so only a found view is wrapped; if a later ID is
      // missing, the exception is still thrown and this nested binding is dropped.
      ToolbarDefaultBinding binding_toolbarMoreTerms = ToolbarDefaultBinding.bind(toolbarMoreTerms);

      id = R.id.txt_more_terms_tab1;
      TextView txtMoreTermsTab1 = rootView.findViewById(id);
      if (txtMoreTermsTab1 == null) {
        break missingId;
      }

      id = R.id.txt_more_terms_tab2;
      TextView txtMoreTermsTab2 = rootView.findViewById(id);
      if (txtMoreTermsTab2 == null) {
        break missingId;
      }

      id = R.id.txt_more_terms_tab3;
      TextView txtMoreTermsTab3 = rootView.findViewById(id);
      if (txtMoreTermsTab3 == null) {
        break missingId;
      }

      id = R.id.txt_more_terms_tab4;
      TextView txtMoreTermsTab4 = rootView.findViewById(id);
      if (txtMoreTermsTab4 == null) {
        break missingId;
      }

      id = R.id.webview_more_terms;
      WebView webviewMoreTerms = rootView.findViewById(id);
      if (webviewMoreTerms == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after all lookups have succeeded.
      return new ActivityMoreTermsBinding((RelativeLayout) rootView, imgMoreTermsTab1,
          imgMoreTermsTab2, imgMoreTermsTab3, imgMoreTermsTab4, layoutMoreTermsTabs,
          moreTermsProgressbar, binding_toolbarMoreTerms, txtMoreTermsTab1, txtMoreTermsTab2,
          txtMoreTermsTab3, txtMoreTermsTab4, webviewMoreTerms);
    }
    // Only a break reaches here, leaving id set to the ID that was not found; its resource name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
