/*
 * Holds the views of the dial_upload_bird_ring layout: an EditText, a LinearLayout, two Spinners
 * and three TextViews. inflate inflates the layout, may add it to a parent, and passes the root to
 * bind. bind looks up seven ids in field order. It either builds a binding with all of them or
 * throws a NullPointerException naming the first id it could not find. The fields are final and
 * public, so callers read and configure the views directly after binding.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialUploadBirdRingBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialUploadBirdRingEtNumber;

  @NonNull
  public final LinearLayout dialUploadBirdRingLayColor;

  /**
   * Both spinners are plain Spinner widgets. Nothing here gives them items, so whoever uses the
   * binding must set their adapters.
   */
  @NonNull
  public final Spinner dialUploadBirdRingSpinnerColor;

  @NonNull
  public final Spinner dialUploadBirdRingSpinnerType;

  @NonNull
  public final TextView dialUploadBirdRingTvInputGuide;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvUploadType;

  private DialUploadBirdRingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialUploadBirdRingEtNumber,
      @NonNull LinearLayout dialUploadBirdRingLayColor,
      @NonNull Spinner dialUploadBirdRingSpinnerColor,
      @NonNull Spinner dialUploadBirdRingSpinnerType,
      @NonNull TextView dialUploadBirdRingTvInputGuide, @NonNull TextView tvComplete,
      @NonNull TextView tvUploadType) {
    this.rootView = rootView;
    this.dialUploadBirdRingEtNumber = dialUploadBirdRingEtNumber;
    this.dialUploadBirdRingLayColor = dialUploadBirdRingLayColor;
    this.dialUploadBirdRingSpinnerColor = dialUploadBirdRingSpinnerColor;
    this.dialUploadBirdRingSpinnerType = dialUploadBirdRingSpinnerType;
    this.dialUploadBirdRingTvInputGuide = dialUploadBirdRingTvInputGuide;
    this.tvComplete = tvComplete;
    this.tvUploadType = tvUploadType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialUploadBirdRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialUploadBirdRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent serves only for layout parameters. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.dial_upload_bird_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialUploadBirdRingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    // Ids are checked in field order. If both spinners were missing, only
    // dialUploadBirdRingSpinnerColor would be reported, since it is looked up first.
    missingId: {
      id = R.id.dialUploadBirdRingEtNumber;
      EditText dialUploadBirdRingEtNumber = rootView.findViewById(id);
      if (dialUploadBirdRingEtNumber == null) {
        break missingId;
      }

      id = R.id.dialUploadBirdRingLayColor;
      LinearLayout dialUploadBirdRingLayColor = rootView.findViewById(id);
      if (dialUploadBirdRingLayColor == null) {
        break missingId;
      }

      id = R.id.dialUploadBirdRingSpinnerColor;
      Spinner dialUploadBirdRingSpinnerColor = rootView.findViewById(id);
      if (dialUploadBirdRingSpinnerColor == null) {
        break missingId;
      }

      id = R.id.dialUploadBirdRingSpinnerType;
      Spinner dialUploadBirdRingSpinnerType = rootView.findViewById(id);
      if (dialUploadBirdRingSpinnerType == null) {
        break missingId;
      }

      id = R.id.dialUploadBirdRingTvInputGuide;
      TextView dialUploadBirdRingTvInputGuide = rootView.findViewById(id);
      if (dialUploadBirdRingTvInputGuide == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvUploadType;
      TextView tvUploadType = rootView.findViewById(id);
      if (tvUploadType == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The LinearLayout cast of the root happens
      // here, after every lookup.
      return new DialUploadBirdRingBinding((LinearLayout) rootView, dialUploadBirdRingEtNumber,
          dialUploadBirdRingLayColor, dialUploadBirdRingSpinnerColor,
          dialUploadBirdRingSpinnerType, dialUploadBirdRingTvInputGuide, tvComplete, tvUploadType);
    }
    // The message carries the resource name from getResourceName rather than the raw integer id,
    // which identifies the missing entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
