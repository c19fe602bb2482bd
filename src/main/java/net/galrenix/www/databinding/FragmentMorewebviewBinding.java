/*
 * Gives typed access to the single WebView of the fragment_morewebview layout, whose root must be
 * a RelativeLayout. inflate builds the tree and passes it to bind. bind either returns the binding
 * or throws, naming the absent id.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class FragmentMorewebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webViewLink;

  private FragmentMorewebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webViewLink) {
    this.rootView = rootView;
    this.webViewLink = webViewLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMorewebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMorewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root stays the layout's own view. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_morewebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMorewebviewBinding bind(@NonNull View rootView) {
    // Reports the resource name of the view if it is missing.
    int id;
    missingId: {
      id = R.id.webViewLink;
      WebView webViewLink = rootView.findViewById(id);
      if (webViewLink == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout, even though
      // webViewLink was found.
      return new FragmentMorewebviewBinding((RelativeLayout) rootView, webViewLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
