/*
 * Gives typed access to nine views inside the item_mission_recent layout, whose root is a
 * RelativeLayout. inflate creates the view tree and always finishes by calling bind, so both entry
 * points run the same lookups and checks. bind tries each id in turn and returns a fully populated
 * binding only when none is missing. Otherwise it throws a NullPointerException that carries the
 * resource name of the first failing id. The fields are public and final, and rootView is
 * reachable only through getRoot().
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

public final class ItemMissionRecentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TedSquareImageView imgRecentItem;

  @NonNull
  public final CircleImageView imgRecentWriter;

  @NonNull
  public final LinearLayout linearGalleryItem;

  @NonNull
  public final LinearLayout linearWriter;

  @NonNull
  public final TextView tvRecentAddress;

  @NonNull
  public final TextView tvRecentTitle;

  @NonNull
  public final TextView tvRecentWriter;

  @NonNull
  public final View viewSpace;

  /**
   * Private constructor; bind is the only caller and supplies views that have already passed their
   * null checks.
   */
  private ItemMissionRecentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TedSquareImageView imgRecentItem,
      @NonNull CircleImageView imgRecentWriter, @NonNull LinearLayout linearGalleryItem,
      @NonNull LinearLayout linearWriter, @NonNull TextView tvRecentAddress,
      @NonNull TextView tvRecentTitle, @NonNull TextView tvRecentWriter, @NonNull View viewSpace) {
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
  public static ItemMissionRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The returned root is unattached and has no
    // layout params from a container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told never to attach, so that attaching happens in exactly one place
    // below. A true attachToParent with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_mission_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionRecentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup covers the root and its descendants. The order of the checks determines which
      // id the exception names when more than one view is absent, with frameLayout checked first.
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
      LinearLayout linearGalleryItem = rootView.findViewById(id);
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
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // All nine lookups returned views by this point. The cast to RelativeLayout throws
      // ClassCastException if the root of the given view is another type.
      return new ItemMissionRecentBinding((RelativeLayout) rootView, frameLayout, imgRecentItem,
          imgRecentWriter, linearGalleryItem, linearWriter, tvRecentAddress, tvRecentTitle,
          tvRecentWriter, viewSpace);
    }
    // Uses the id left from the last attempted lookup and turns it into its full resource name, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
