/*
 * Holds direct references to nine views of the item_mission_part layout, which sits under a
 * RelativeLayout root, so callers read fields instead of searching the tree. The inflate overloads
 * build the tree and pass its root to bind. bind looks up each child by id in a fixed order. It
 * then either builds the binding from all of them or throws a NullPointerException naming the
 * first id it could not find. Every field is final and set once in the private constructor, so a
 * binding keeps pointing at the tree it was built from.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import gun0912.tedbottompicker.view.TedSquareImageView;

import net.galrenix.www.R;

public final class ItemMissionPartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TedSquareImageView imgPartItem;

  @NonNull
  public final CircleImageView imgPartWriter;

  @NonNull
  public final LinearLayout linearGalleryItem;

  @NonNull
  public final LinearLayout linearWriter;

  @NonNull
  public final TextView tvPartAddress;

  @NonNull
  public final TextView tvPartTitle;

  @NonNull
  public final TextView tvPartWriter;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so instances come only from bind, which passes in only views it has already checked
   * for null.
   */
  private ItemMissionPartBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TedSquareImageView imgPartItem,
      @NonNull CircleImageView imgPartWriter, @NonNull LinearLayout linearGalleryItem,
      @NonNull LinearLayout linearWriter, @NonNull TextView tvPartAddress,
      @NonNull TextView tvPartTitle, @NonNull TextView tvPartWriter, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgPartItem = imgPartItem;
    this.imgPartWriter = imgPartWriter;
    this.linearGalleryItem = linearGalleryItem;
    this.linearWriter = linearWriter;
    this.tvPartAddress = tvPartAddress;
    this.tvPartTitle = tvPartTitle;
    this.tvPartWriter = tvPartWriter;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionPartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; the
    // caller must add it to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from attaching while still using parent for layout
    // params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_mission_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionPartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first match. The
      // check order here, frameLayout first and viewSpace last, decides which id is reported when
      // several are missing.
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgPartItem;
      TedSquareImageView imgPartItem = rootView.findViewById(id);
      if (imgPartItem == null) {
        break missingId;
      }

      id = R.id.imgPartWriter;
      CircleImageView imgPartWriter = rootView.findViewById(id);
      if (imgPartWriter == null) {
        break missingId;
      }

      id = R.id.linearGalleryItem;
      LinearLayout linearGalleryItem = rootView.findViewById(id);
      if (linearGalleryItem == null) {
        break missingId;
      }

      id = R.id.linearWriter;
      LinearLayout linearWriter = rootView.findViewById(id);
      if (linearWriter == null) {
        break missingId;
      }

      id = R.id.tvPartAddress;
      TextView tvPartAddress = rootView.findViewById(id);
      if (tvPartAddress == null) {
        break missingId;
      }

      id = R.id.tvPartTitle;
      TextView tvPartTitle = rootView.findViewById(id);
      if (tvPartTitle == null) {
        break missingId;
      }

      id = R.id.tvPartWriter;
      TextView tvPartWriter = rootView.findViewById(id);
      if (tvPartWriter == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned a view. The cast needs the layout
      // root to be a RelativeLayout, or it throws ClassCastException.
      return new ItemMissionPartBinding((RelativeLayout) rootView, frameLayout, imgPartItem,
          imgPartWriter, linearGalleryItem, linearWriter, tvPartAddress, tvPartTitle, tvPartWriter,
          viewSpace);
    }
    // getResourceName turns the int id into its full resource name, so the exception message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
