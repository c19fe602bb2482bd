/*
 * Binds the row_mission_project layout: a RelativeLayout root with nine descendants found by ID.
 * These are a FrameLayout, a TedSquareImageView, a CircleImageView, a nested RelativeLayout and
 * LinearLayout, three text views and a plain View. Both inflate overloads inflate the layout and
 * end in bind. bind alone calls the private constructor, and only after every lookup has returned
 * a view, so no field of a returned binding is null.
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

public final class RowMissionProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TedSquareImageView imgRecentItem;

  @NonNull
  public final CircleImageView imgRecentWriter;

  /**
   * Typed RelativeLayout; the view under this ID in the layout must be one, or the assignment in
   * bind fails.
   */
  @NonNull
  public final RelativeLayout linearGalleryItem;

  @NonNull
  public final LinearLayout linearWriter;

  @NonNull
  public final TextView tvRecentAddress;

  @NonNull
  public final TextView tvRecentTitle;

  @NonNull
  public final TextView tvRecentWriter;

  /**
   * Held as a plain View, so any view class under the viewSpace ID satisfies bind.
   */
  @NonNull
  public final View viewSpace;

  private RowMissionProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TedSquareImageView imgRecentItem,
      @NonNull CircleImageView imgRecentWriter, @NonNull RelativeLayout linearGalleryItem,
      @NonNull LinearLayout linearWriter, @NonNull TextView tvRecentAddress,
      @NonNull TextView tvRecentTitle, @NonNull TextView tvRecentWriter,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgRecentItem = imgRecentItem;
    this.imgRecentWriter = imgRecentWriter;
    this.linearGalleryItem = linearGalleryItem;
    this.linearWriter = linearWriter;
    this.tvRecentAddress = tvRecentAddress;
    this.tvRecentTitle = tvRecentTitle;
    this.tvRecentWriter = tvRecentWriter;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMissionProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMissionProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The explicit addView below attaches the root when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_mission_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMissionProjectBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgRecentItem;
      TedSquareImageView imgRecentItem = rootView.findViewById(id);
      if (imgRecentItem == null) {
        break missingId;
      }

      id = R.id.imgRecentWriter;
      CircleImageView imgRecentWriter = rootView.findViewById(id);
      if (imgRecentWriter == null) {
        break missingId;
      }

      id = R.id.linearGalleryItem;
      // findViewById is generic, so the type check happens at this assignment: a view of another
      // class under this ID throws ClassCastException instead of reaching the missing-view path.
      RelativeLayout linearGalleryItem = rootView.findViewById(id);
      if (linearGalleryItem == null) {
        break missingId;
      }

      id = R.id.linearWriter;
      LinearLayout linearWriter = rootView.findViewById(id);
      if (linearWriter == null) {
        break missingId;
      }

      id = R.id.tvRecentAddress;
      TextView tvRecentAddress = rootView.findViewById(id);
      if (tvRecentAddress == null) {
        break missingId;
      }

      id = R.id.tvRecentTitle;
      TextView tvRecentTitle = rootView.findViewById(id);
      if (tvRecentTitle == null) {
        break missingId;
      }

      id = R.id.tvRecentWriter;
      TextView tvRecentWriter = rootView.findViewById(id);
      if (tvRecentWriter == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      // Last lookup; as a plain View it can only fail by being absent.
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      return new RowMissionProjectBinding((RelativeLayout) rootView, frameLayout, imgRecentItem,
          imgRecentWriter, linearGalleryItem, linearWriter, tvRecentAddress, tvRecentTitle,
          tvRecentWriter, viewSpace);
    }
    // With nine checked IDs, only the first absent one in lookup order is named. For example, if
    // frameLayout and viewSpace are both absent, the message names frameLayout's resource alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
