/*
 * Binds the row_mission_statistics_4 layout, a TableRow root with four text views, to typed
 * fields. bind finds the four views by ID in order and throws naming the first absent one;
 * otherwise it builds the binding through the private constructor. The inflate overloads only
 * inflate the layout and pass its root to bind.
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

public final class RowMissionStatistics4Binding implements ViewBinding {
  /**
   * Typed as TableRow, which getRoot returns in place of the plain View of the ViewBinding
   * interface.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView txtGenusCode;

  @NonNull
  public final TextView txtObservationCount;

  @NonNull
  public final TextView txtOrderName;

  @NonNull
  public final TextView txtSpeciesName;

  private RowMissionStatistics4Binding(@NonNull TableRow rootView,
      @NonNull TextView txtGenusCode, @NonNull TextView txtObservationCount,
      @NonNull TextView txtOrderName, @NonNull TextView txtSpeciesName) {
    this.rootView = rootView;
    this.txtGenusCode = txtGenusCode;
    this.txtObservationCount = txtObservationCount;
    this.txtOrderName = txtOrderName;
    this.txtSpeciesName = txtSpeciesName;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMissionStatistics4Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMissionStatistics4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_mission_statistics_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMissionStatistics4Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // findViewById searches only this root and its descendants, so IDs such as txt_order_name
      // can appear in other layouts without clashing here.
      id = R.id.txt_genus_code;
      TextView txtGenusCode = rootView.findViewById(id);
      if (txtGenusCode == null) {
        break missingId;
      }

      id = R.id.txt_observation_count;
      TextView txtObservationCount = rootView.findViewById(id);
      if (txtObservationCount == null) {
        break missingId;
      }

      id = R.id.txt_order_name;
      TextView txtOrderName = rootView.findViewById(id);
      if (txtOrderName == null) {
        break missingId;
      }

      id = R.id.txt_species_name;
      TextView txtSpeciesName = rootView.findViewById(id);
      if (txtSpeciesName == null) {
        break missingId;
      }

      // A root that is not a TableRow throws ClassCastException at this cast.
      return new RowMissionStatistics4Binding((TableRow) rootView, txtGenusCode,
          txtObservationCount, txtOrderName, txtSpeciesName);
    }
    // id is the ID of the lookup that broke out, e.g. R.id.txt_observation_count when
    // txt_genus_code was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
