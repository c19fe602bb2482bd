/*
 * Wraps a list item layout, rooted in a RelativeLayout, that holds a CircleImageView and a
 * TextView. Both inflate overloads pass the inflated root to bind, which finds the two children by
 * id and throws naming the first one missing.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;

public final class ViewLikerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView textViewName;

  private ViewLikerListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLikerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root rather than the parent. With attachToParent true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_liker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLikerListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup. If only textViewName is missing, the image lookup passes, id
    // becomes R.id.textViewName, and the break sends it to the message.
    missingId: {
      id = R.id.circleImageView;
      CircleImageView circleImageView = rootView.findViewById(id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once both ids are found.
      return new ViewLikerListItemBinding((RelativeLayout) rootView, circleImageView, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
