/*
 * Wraps a footer layout, rooted in a LinearLayout, that holds an EditText, and exposes the root
 * both through getRoot and as linearLayoutRoot. bind checks the single child id and throws naming
 * it if it is absent.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ViewRecommendNameFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextContent;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout linearLayoutRoot;

  private ViewRecommendNameFooterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextContent, @NonNull LinearLayout linearLayoutRoot) {
    this.rootView = rootView;
    this.editTextContent = editTextContent;
    this.linearLayoutRoot = linearLayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendNameFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendNameFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the LinearLayout root that bind casts; attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_recommend_name_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendNameFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    // Only one lookup can fail, so a break always leaves id on R.id.editText_content.
    missingId: {
      id = R.id.editText_content;
      EditText editTextContent = rootView.findViewById(id);
      if (editTextContent == null) {
        break missingId;
      }

      // Unlike in ViewObservationNameHeaderBinding, the root is cast after the lookup, so a
      // missing EditText is reported before a wrong root type can raise ClassCastException.
      LinearLayout linearLayoutRoot = (LinearLayout) rootView;

      return new ViewRecommendNameFooterBinding((LinearLayout) rootView, editTextContent,
          linearLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
