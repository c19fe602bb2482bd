/*
 * Binds the row_mission_statistics_5 layout, a TableRow root with a SquareImageView and three text
 * views, to typed fields. bind looks the four views up by ID in order and calls the private
 * constructor only when all are found; otherwise it throws naming the first absent ID. Both
 * inflate overloads end in bind.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.common.SquareImageView;

public final class RowMissionStatistics5Binding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final SquareImageView imgMissionStatistics5;

  @NonNull
  public final TextView txtEntryCount;

  @NonNull
  public final TextView txtOrderName;

  @NonNull
  public final TextView txtUserName;

  private RowMissionStatistics5Binding(@NonNull TableRow rootView,
      @NonNull SquareImageView imgMissionStatistics5, @NonNull TextView txtEntryCount,
      @NonNull TextView txtOrderName, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgMissionStatistics5 = imgMissionStatistics5;
    this.txtEntryCount = txtEntryCount;
    this.txtOrderName = txtOrderName;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMissionStatistics5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMissionStatistics5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The root is added to it only after
    // inflation, so inflate itself returns the row.
    View root = inflater.inflate(R.layout.row_mission_statistics_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMissionStatistics5Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_mission_statistics_5;
      SquareImageView imgMissionStatistics5 = rootView.findViewById(id);
      if (imgMissionStatistics5 == null) {
        break missingId;
      }

      id = R.id.txt_entry_count;
      TextView txtEntryCount = rootView.findViewById(id);
      if (txtEntryCount == null) {
        break missingId;
      }

      id = R.id.txt_order_name;
      TextView txtOrderName = rootView.findViewById(id);
      if (txtOrderName == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // Both the root cast and the constructor run only after all four lookups succeeded.
      return new RowMissionStatistics5Binding((TableRow) rootView, imgMissionStatistics5,
          txtEntryCount, txtOrderName, txtUserName);
    }
    // Reached by break; getResourceName turns id into the full name for the message, for example
    // R.id.txt_user_name when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
