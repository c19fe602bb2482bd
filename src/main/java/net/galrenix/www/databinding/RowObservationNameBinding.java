/*
 * Binds a name row of three text fields under a LinearLayout root. inflate builds the layout and
 * passes its root to bind. bind returns an instance only if every text field is found, and
 * otherwise throws naming the first missing id. The root is exposed through getRoot and also as
 * linearLayoutRoot.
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

public final class RowObservationNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast rather than looked up, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHack;

  private RowObservationNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutRoot, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvNameHack) {
    this.rootView = rootView;
    this.linearLayoutRoot = linearLayoutRoot;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNameHack = tvNameHack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowObservationNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowObservationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_observation_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout: the cast runs before any lookup, so a wrong root type throws
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static RowObservationNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    LinearLayout linearLayoutRoot = (LinearLayout) rootView;

    // Set before each search, so after a break it holds the id that failed; for example,
    // R.id.tvName when tvInfo exists but tvName does not.
    int id;
    missingId: {
      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameHack;
      TextView tvNameHack = rootView.findViewById(id);
      if (tvNameHack == null) {
        break missingId;
      }

      // Reached only when all three text fields were found.
      return new RowObservationNameBinding((LinearLayout) rootView, linearLayoutRoot, tvInfo,
          tvName, tvNameHack);
    }
    // Gives the failing id's readable package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
