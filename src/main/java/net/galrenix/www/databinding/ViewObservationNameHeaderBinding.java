/*
 * Wraps a header layout, rooted in a LinearLayout, with two TextViews, and exposes the root twice:
 * through getRoot and as the linearLayoutRoot field. Inflating passes the root to bind, which
 * finds the two text views by id and throws naming the first one missing.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ViewObservationNameHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView tvNameHack;

  private ViewObservationNameHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutRoot, @NonNull TextView textViewName,
      @NonNull TextView tvNameHack) {
    this.rootView = rootView;
    this.linearLayoutRoot = linearLayoutRoot;
    this.textViewName = textViewName;
    this.tvNameHack = tvNameHack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewObservationNameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewObservationNameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the LinearLayout root that bind casts; attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_observation_name_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewObservationNameHeaderBinding bind(@NonNull View rootView) {
    // The root view doubles as linearLayoutRoot.
    LinearLayout linearLayoutRoot = (LinearLayout) rootView;

    // The root cast above runs before this block, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked.
    int id;
    // If textView_name is present but tvNameHack is not, id ends on R.id.tvNameHack and the break
    // reports it.
    missingId: {
      id = R.id.textView_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.tvNameHack;
      TextView tvNameHack = rootView.findViewById(id);
      if (tvNameHack == null) {
        break missingId;
      }

      return new ViewObservationNameHeaderBinding((LinearLayout) rootView, linearLayoutRoot,
          textViewName, tvNameHack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
