/*
 * Wraps the dialog_webview layout: a RelativeLayout root with a close Button, a LinearLayout title
 * bar, a title TextView and a WebView. Inflate creates the tree and bind collects the four
 * children. Any WebView settings or page loading happen through the webViewLink field after the
 * binding exists.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Typed as LinearLayout, so the view with this id must be one; tvTitle is looked up separately
   * from the root and may sit inside it.
   */
  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webViewLink;

  private DialogWebviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull LinearLayout linearTitle, @NonNull TextView tvTitle, @NonNull WebView webViewLink) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.linearTitle = linearTitle;
    this.tvTitle = tvTitle;
    this.webViewLink = webViewLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind casts.
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked in the order close button, title bar, title, web view. Only the first absent id
      // appears in the error.
      id = R.id.btnClose;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.linearTitle;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webViewLink;
      // This lookup throws ClassCastException rather than falling through if the id belongs to a
      // view that is not a WebView.
      WebView webViewLink = rootView.findViewById(id);
      if (webViewLink == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a RelativeLayout.
      return new DialogWebviewBinding((RelativeLayout) rootView, btnClose, linearTitle, tvTitle,
          webViewLink);
    }
    // For example, a missing webViewLink produces "Missing required view with ID:
    // <package>:id/webViewLink".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
