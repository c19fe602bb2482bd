/*
 * Binds the row_species_name layout, a LinearLayout root with two TextViews, tvName and tvSpecies.
 * inflate creates the tree and calls bind. bind finds both views by ID, tvName first, and throws a
 * NullPointerException naming the first one absent.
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

public final class RowSpeciesNameBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView tvName;

@NonNull
public final TextView tvSpecies;

private RowSpeciesNameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
    @NonNull TextView tvSpecies) {
  this.rootView = rootView;
  this.tvName = tvName;
  this.tvSpecies = tvSpecies;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static RowSpeciesNameBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static RowSpeciesNameBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // false here keeps the return value the row root even when a parent is given; attaching follows
  // only if the caller asks for it.
  View root = inflater.inflate(R.layout.row_species_name, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static RowSpeciesNameBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its resource name.
  int id;
  missingId: {
    id = R.id.tvName;
    TextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      break missingId;
    }

    id = R.id.tvSpecies;
    TextView tvSpecies = rootView.findViewById(id);
    if (tvSpecies == null) {
      break missingId;
    }

    // The cast requires the layout root to be a LinearLayout.
    return new RowSpeciesNameBinding((LinearLayout) rootView, tvName, tvSpecies);
  }
  // If both views are missing, only tvName is named, because its check breaks out first.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
