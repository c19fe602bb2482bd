/*
 * Wraps the row_relative_mission layout: a LinearLayout root, a TedSquareImageView and two
 * TextViews. inflate turns the XML into views and passes the root to bind. bind resolves the three
 * children in order and fails with a NullPointerException on the first that is absent, so any
 * binding it returns has every field set.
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

import gun0912.tedbottompicker.view.TedSquareImageView;

import net.galrenix.www.R;

public final class RowRelativeMissionBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TedSquareImageView imgSquareMark;

@NonNull
public final TextView tvTitle;

@NonNull
public final TextView tvTitleItem;

private RowRelativeMissionBinding(@NonNull LinearLayout rootView,
    @NonNull TedSquareImageView imgSquareMark, @NonNull TextView tvTitle,
    @NonNull TextView tvTitleItem) {
  this.rootView = rootView;
  this.imgSquareMark = imgSquareMark;
  this.tvTitle = tvTitle;
  this.tvTitleItem = tvTitleItem;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static RowRelativeMissionBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the inflated root is left detached, and the caller must add it to a container
  // itself.
  return inflate(inflater, null, false);
}

@NonNull
public static RowRelativeMissionBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.row_relative_mission, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static RowRelativeMissionBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its resource name.
  int id;
  missingId: {
    id = R.id.imgSquareMark;
    TedSquareImageView imgSquareMark = rootView.findViewById(id);
    if (imgSquareMark == null) {
      break missingId;
    }

    id = R.id.tvTitle;
    TextView tvTitle = rootView.findViewById(id);
    if (tvTitle == null) {
      break missingId;
    }

    // The field tvTitleItem reads the view whose ID is tvTitle_item, so the field name and the ID
    // differ in spelling.
    id = R.id.tvTitle_item;
    TextView tvTitleItem = rootView.findViewById(id);
    if (tvTitleItem == null) {
      break missingId;
    }

    // The cast requires a LinearLayout root; any other root type throws ClassCastException.
    return new RowRelativeMissionBinding((LinearLayout) rootView, imgSquareMark, tvTitle,
        tvTitleItem);
  }
  // Example: if tvTitle_item is absent, the first two lookups pass, id is R.id.tvTitle_item, and
  // its resource name is appended to the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
