/*
 * Binds the item_mission_recommand layout, which has a RelativeLayout root, by resolving nine
 * descendant views once and keeping them as public final fields. Creating a binding starts with
 * inflate, or with bind when the caller already has the inflated root. inflate only creates the
 * tree and forwards it to bind. bind walks a fixed list of ids and returns a binding only if each
 * id resolves. Otherwise it throws a NullPointerException whose message carries the resource name
 * of the first id that did not resolve.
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

public final class ItemMissionRecommandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TedSquareImageView imgRecommandItem;

  @NonNull
  public final CircleImageView imgRecommandWriter;

  @NonNull
  public final LinearLayout linearGalleryItem;

  @NonNull
  public final LinearLayout linearWriter;

  @NonNull
  public final TextView tvRecommandAddress;

  @NonNull
  public final TextView tvRecommandTitle;

  @NonNull
  public final TextView tvRecommandWriter;

  @NonNull
  public final View viewSpace;

  /**
   * Kept private so every instance is built by bind from views it has already found and checked
   * for null.
   */
  private ItemMissionRecommandBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TedSquareImageView imgRecommandItem,
      @NonNull CircleImageView imgRecommandWriter, @NonNull LinearLayout linearGalleryItem,
      @NonNull LinearLayout linearWriter, @NonNull TextView tvRecommandAddress,
      @NonNull TextView tvRecommandTitle, @NonNull TextView tvRecommandWriter,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgRecommandItem = imgRecommandItem;
    this.imgRecommandWriter = imgRecommandWriter;
    this.linearGalleryItem = linearGalleryItem;
    this.linearWriter = linearWriter;
    this.tvRecommandAddress = tvRecommandAddress;
    this.tvRecommandTitle = tvRecommandTitle;
    this.tvRecommandWriter = tvRecommandWriter;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with a null parent and no attachment. The caller is responsible for
    // adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can take layout params from it, and attachment is
    // deliberately left to the branch below. That branch needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mission_recommand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionRecommandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order from frameLayout through viewSpace. findViewById checks
      // rootView itself as well as its children, so the id of a view placed at the root would also
      // match.
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The lookup result is assigned to a TedSquareImageView, so a view of another type under
      // this id throws ClassCastException instead of breaking out.
      id = R.id.imgRecommandItem;
      TedSquareImageView imgRecommandItem = rootView.findViewById(id);
      if (imgRecommandItem == null) {
        break missingId;
      }

      id = R.id.imgRecommandWriter;
      CircleImageView imgRecommandWriter = rootView.findViewById(id);
      if (imgRecommandWriter == null) {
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

      id = R.id.tvRecommandAddress;
      TextView tvRecommandAddress = rootView.findViewById(id);
      if (tvRecommandAddress == null) {
        break missingId;
      }

      id = R.id.tvRecommandTitle;
      TextView tvRecommandTitle = rootView.findViewById(id);
      if (tvRecommandTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommandWriter;
      TextView tvRecommandWriter = rootView.findViewById(id);
      if (tvRecommandWriter == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Control reaches this point only after all nine checks pass. The root must be a
      // RelativeLayout for the cast to succeed.
      return new ItemMissionRecommandBinding((RelativeLayout) rootView, frameLayout,
          imgRecommandItem, imgRecommandWriter, linearGalleryItem, linearWriter, tvRecommandAddress,
          tvRecommandTitle, tvRecommandWriter, viewSpace);
    }
    // The id holds whichever lookup failed last, and getResourceName turns it into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
