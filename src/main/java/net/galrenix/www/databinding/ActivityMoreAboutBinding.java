/*
 * Builds typed references to the views of the about screen from activity_more_about. It covers
 * three image-and-text tab pairs inside a tab row, a progress bar, a WebView and an included
 * toolbar. bind finds each view by ID in a fixed order and checks each lookup for null. The
 * included toolbar is wrapped in its own ToolbarDefaultBinding rather than stored as a raw view.
 * The object is built only when every lookup succeeds. Otherwise a NullPointerException names the
 * first missing ID.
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

public final class ActivityMoreAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMoreAboutTab1;

  @NonNull
  public final ImageView imgMoreAboutTab2;

  @NonNull
  public final ImageView imgMoreAboutTab3;

  @NonNull
  public final LinearLayout layoutMoreAboutTabs;

  @NonNull
  public final ProgressBar moreAboutProgressbar;

  /**
   * This field holds a nested binding for the included toolbar layout. The toolbar's own views are
   * reached through this field, not through fields of this class.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarMoreAbout;

  @NonNull
  public final TextView txtMoreAboutTab1;

  @NonNull
  public final TextView txtMoreAboutTab2;

  @NonNull
  public final TextView txtMoreAboutTab3;

  @NonNull
  public final WebView webviewMoreAbout;

  /**
   * Only bind calls this constructor, passing the nested toolbar binding in place of the toolbar
   * view.
   */
  private ActivityMoreAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMoreAboutTab1, @NonNull ImageView imgMoreAboutTab2,
      @NonNull ImageView imgMoreAboutTab3, @NonNull LinearLayout layoutMoreAboutTabs,
      @NonNull ProgressBar moreAboutProgressbar, @NonNull ToolbarDefaultBinding toolbarMoreAbout,
      @NonNull TextView txtMoreAboutTab1, @NonNull TextView txtMoreAboutTab2,
      @NonNull TextView txtMoreAboutTab3, @NonNull WebView webviewMoreAbout) {
    this.rootView = rootView;
    this.imgMoreAboutTab1 = imgMoreAboutTab1;
    this.imgMoreAboutTab2 = imgMoreAboutTab2;
    this.imgMoreAboutTab3 = imgMoreAboutTab3;
    this.layoutMoreAboutTabs = layoutMoreAboutTabs;
    this.moreAboutProgressbar = moreAboutProgressbar;
    this.toolbarMoreAbout = toolbarMoreAbout;
    this.txtMoreAboutTab1 = txtMoreAboutTab1;
    this.txtMoreAboutTab2 = txtMoreAboutTab2;
    this.txtMoreAboutTab3 = txtMoreAboutTab3;
    this.webviewMoreAbout = webviewMoreAbout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached and its XML layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, the next
    // step adds it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_more_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null jumps past the constructor call to the error path, and id keeps
    // the failing ID.
    missingId: {
      id = R.id.img_more_about_tab1;
      ImageView imgMoreAboutTab1 = rootView.findViewById(id);
      if (imgMoreAboutTab1 == null) {
        break missingId;
      }

      id = R.id.img_more_about_tab2;
      ImageView imgMoreAboutTab2 = rootView.findViewById(id);
      if (imgMoreAboutTab2 == null) {
        break missingId;
      }

      id = R.id.img_more_about_tab3;
      ImageView imgMoreAboutTab3 = rootView.findViewById(id);
      if (imgMoreAboutTab3 == null) {
        break missingId;
      }

      id = R.id.layout_more_about_tabs;
      LinearLayout layoutMoreAboutTabs = rootView.findViewById(id);
      if (layoutMoreAboutTabs == null) {
        break missingId;
      }

      id = R.id.moreAboutProgressbar;
      ProgressBar moreAboutProgressbar = rootView.findViewById(id);
      if (moreAboutProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar_more_about;
      // The include is found by its own ID and kept as a plain View, so any root type of the
      // included layout passes this lookup.
      View toolbarMoreAbout = rootView.findViewById(id);
      if (toolbarMoreAbout == null) {
        break missingId;
      }
      // ToolbarDefaultBinding.bind runs before the three tab texts and the WebView are looked up.
      // Any exception it raises propagates from here, and the later checks never run.
      ToolbarDefaultBinding binding_toolbarMoreAbout = ToolbarDefaultBinding.bind(toolbarMoreAbout);

      id = R.id.txt_more_about_tab1;
      TextView txtMoreAboutTab1 = rootView.findViewById(id);
      if (txtMoreAboutTab1 == null) {
        break missingId;
      }

      id = R.id.txt_more_about_tab2;
      TextView txtMoreAboutTab2 = rootView.findViewById(id);
      if (txtMoreAboutTab2 == null) {
        break missingId;
      }

      id = R.id.txt_more_about_tab3;
      TextView txtMoreAboutTab3 = rootView.findViewById(id);
      if (txtMoreAboutTab3 == null) {
        break missingId;
      }

      id = R.id.webview_more_about;
      WebView webviewMoreAbout = rootView.findViewById(id);
      if (webviewMoreAbout == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even after all
      // lookups succeed.
      return new ActivityMoreAboutBinding((RelativeLayout) rootView, imgMoreAboutTab1,
          imgMoreAboutTab2, imgMoreAboutTab3, layoutMoreAboutTabs, moreAboutProgressbar,
          binding_toolbarMoreAbout, txtMoreAboutTab1, txtMoreAboutTab2, txtMoreAboutTab3,
          webviewMoreAbout);
    }
    // For example, if txt_more_about_tab2 is the first ID not found, the message ends with its
    // package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
