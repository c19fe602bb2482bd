/*
 * Builds typed references to a layout that holds a progress bar, an included toolbar and a
 * WebView, inflated from activity_more_list_webview. bind finds each of these by ID and wraps the
 * toolbar in a ToolbarDefaultBinding. It returns an object only when all three are found.
 * Otherwise it throws a NullPointerException naming the first ID that failed.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ActivityMoreListWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar moreListProgressbar;

  /**
   * This is a nested binding for the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarMoreList;

  @NonNull
  public final WebView webviewMore;

  private ActivityMoreListWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar moreListProgressbar, @NonNull ToolbarDefaultBinding toolbarMoreList,
      @NonNull WebView webviewMore) {
    this.rootView = rootView;
    this.moreListProgressbar = moreListProgressbar;
    this.toolbarMoreList = toolbarMoreList;
    this.webviewMore = webviewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreListWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreListWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout attributes. Attaching happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_list_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreListWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order progress bar, toolbar, WebView. A failure stops at the first
    // absent view, and id keeps its ID for the message.
    missingId: {
      id = R.id.moreListProgressbar;
      ProgressBar moreListProgressbar = rootView.findViewById(id);
      if (moreListProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar_more_list;
      View toolbarMoreList = rootView.findViewById(id);
      if (toolbarMoreList == null) {
        break missingId;
      }
      // The toolbar is bound before the WebView is checked, so an exception from
      // ToolbarDefaultBinding.bind surfaces even when the WebView is also absent.
      ToolbarDefaultBinding binding_toolbarMoreList = ToolbarDefaultBinding.bind(toolbarMoreList);

      id = R.id.webview_more;
      WebView webviewMore = rootView.findViewById(id);
      if (webviewMore == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException for a root of any other type.
      return new ActivityMoreListWebviewBinding((RelativeLayout) rootView, moreListProgressbar,
          binding_toolbarMoreList, webviewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
