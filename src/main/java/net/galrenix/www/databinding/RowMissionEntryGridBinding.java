/*
 * Wraps the row_mission_entry_grid layout. It inflates the layout or accepts an existing root,
 * resolves six child views by ID, and exposes them as final public fields next to getRoot. Both
 * inflate overloads end in bind, and bind is the only path to the private constructor. A returned
 * binding therefore holds all six views non-null and from one tree; a layout lacking any of them
 * throws instead.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;

public final class RowMissionEntryGridBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose LinearLayout return type narrows the View
   * return type of the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final CircleImageView imgEntry;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEntryName;

  private RowMissionEntryGridBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnRefuse, @NonNull CircleImageView imgEntry,
      @NonNull LinearLayout linearButton, @NonNull TextView tvCount,
      @NonNull TextView tvEntryName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnRefuse = btnRefuse;
    this.imgEntry = imgEntry;
    this.linearButton = linearButton;
    this.tvCount = tvCount;
    this.tvEntryName = tvEntryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMissionEntryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMissionEntryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. attachToRoot false
    // keeps inflate returning the row root rather than parent, which bind needs; attaching, when
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.row_mission_entry_grid, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMissionEntryGridBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      Button btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.imgEntry;
      CircleImageView imgEntry = rootView.findViewById(id);
      if (imgEntry == null) {
        break missingId;
      }

      id = R.id.linearButton;
      LinearLayout linearButton = rootView.findViewById(id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEntryName;
      TextView tvEntryName = rootView.findViewById(id);
      if (tvEntryName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new RowMissionEntryGridBinding((LinearLayout) rootView, btnAccept, btnRefuse,
          imgEntry, linearButton, tvCount, tvEntryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
