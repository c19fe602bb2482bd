/*
 * Connects the views of the dialog_mission_refuse layout to typed fields so callers reach them
 * without their own lookups. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order and either builds an instance or throws at the first one absent.
 * Since only bind calls the private constructor, every instance holds the root and all six
 * children, none of them null.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogMissionRefuseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etRefuseMessage;

  @NonNull
  public final TextView tvRefuseCancel;

  @NonNull
  public final TextView tvRefuseOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogMissionRefuseBinding(@NonNull RelativeLayout rootView, @NonNull View emptyView,
      @NonNull EditText etRefuseMessage, @NonNull TextView tvRefuseCancel,
      @NonNull TextView tvRefuseOk, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.etRefuseMessage = etRefuseMessage;
    this.tvRefuseCancel = tvRefuseCancel;
    this.tvRefuseOk = tvRefuseOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMissionRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMissionRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which would then return the parent instead of the
    // layout root. The parent, when given, only supplies layout parameters, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_mission_refuse, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMissionRefuseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etRefuseMessage;
      EditText etRefuseMessage = rootView.findViewById(id);
      if (etRefuseMessage == null) {
        break missingId;
      }

      id = R.id.tvRefuseCancel;
      TextView tvRefuseCancel = rootView.findViewById(id);
      if (tvRefuseCancel == null) {
        break missingId;
      }

      id = R.id.tvRefuseOk;
      TextView tvRefuseOk = rootView.findViewById(id);
      if (tvRefuseOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogMissionRefuseBinding((RelativeLayout) rootView, emptyView, etRefuseMessage,
          tvRefuseCancel, tvRefuseOk, tvTitle, viewLine);
    }
    // Only the first absent view is reported. If emptyView is found but etRefuseMessage is not, id
    // still holds R.id.etRefuseMessage when the block is left, and the message names it whatever
    // later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
