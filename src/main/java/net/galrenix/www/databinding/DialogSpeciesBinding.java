/*
 * Binds the dialog_species layout: a LinearLayout root holding a RecyclerView list, a name
 * TextView and an ok TextView. Inflation delegates to bind, which resolves the three children in
 * order and throws on the first missing one. The binding sets no adapter or layout manager on the
 * list; the caller supplies both through listDialogSpecies.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogSpeciesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listDialogSpecies;

  @NonNull
  public final TextView txtDialogSpeciesName;

  @NonNull
  public final TextView txtSpeciesOk;

  private DialogSpeciesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listDialogSpecies, @NonNull TextView txtDialogSpeciesName,
      @NonNull TextView txtSpeciesOk) {
    this.rootView = rootView;
    this.listDialogSpecies = listDialogSpecies;
    this.txtDialogSpeciesName = txtDialogSpeciesName;
    this.txtSpeciesOk = txtSpeciesOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root carries no container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root, not the parent, depends on passing false here. Attaching follows
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_species, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeciesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order is list, name, ok. A missing list is reported even if the TextViews are also
      // absent.
      id = R.id.list_dialog_species;
      // If the view with this id is not a RecyclerView, the generic assignment throws
      // ClassCastException before the null check.
      RecyclerView listDialogSpecies = rootView.findViewById(id);
      if (listDialogSpecies == null) {
        break missingId;
      }

      id = R.id.txt_dialog_species_name;
      TextView txtDialogSpeciesName = rootView.findViewById(id);
      if (txtDialogSpeciesName == null) {
        break missingId;
      }

      id = R.id.txt_species_ok;
      TextView txtSpeciesOk = rootView.findViewById(id);
      if (txtSpeciesOk == null) {
        break missingId;
      }

      // All three children were found. The root must be a LinearLayout for this cast to succeed.
      return new DialogSpeciesBinding((LinearLayout) rootView, listDialogSpecies,
          txtDialogSpeciesName, txtSpeciesOk);
    }
    // The failing id is converted to its package:type/entry name, for example
    // "<package>:id/txt_species_ok" when only the ok view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
