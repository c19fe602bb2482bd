/*
 * Binds the row_mission_detail_summary layout, a RelativeLayout row holding a TedSquareImageView,
 * a CircleImageView, two LinearLayouts and eight TextViews. inflate builds the row and passes its
 * root to bind, which resolves twelve children by id in declaration order. bind also casts the
 * root into relativeLayoutContainer, the same object as rootView. Lookup stops at the first null
 * child and bind throws a NullPointerException carrying that id's resource name, so a returned
 * binding never has a null field.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import gun0912.tedbottompicker.view.TedSquareImageView;

import net.galrenix.www.R;

public final class RowMissionDetailSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TedSquareImageView imgTalk;

  @NonNull
  public final CircleImageView imgTalkWriter;

  @NonNull
  public final LinearLayout linearLayoutFile;

  @NonNull
  public final LinearLayout linearWriter;

  /**
   * Not a child: bind fills it with the root view, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewFileName;

  @NonNull
  public final TextView tvTalkComment;

  @NonNull
  public final TextView tvTalkContent;

  @NonNull
  public final TextView tvTalkDate;

  @NonNull
  public final TextView tvTalkDelete;

  @NonNull
  public final TextView tvTalkReport;

  @NonNull
  public final TextView tvTalkUpdate;

  @NonNull
  public final TextView tvTalkWriter;

  private RowMissionDetailSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TedSquareImageView imgTalk, @NonNull CircleImageView imgTalkWriter,
      @NonNull LinearLayout linearLayoutFile, @NonNull LinearLayout linearWriter,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull TextView textViewFileName,
      @NonNull TextView tvTalkComment, @NonNull TextView tvTalkContent, @NonNull TextView tvTalkDate,
      @NonNull TextView tvTalkDelete, @NonNull TextView tvTalkReport, @NonNull TextView tvTalkUpdate,
      @NonNull TextView tvTalkWriter) {
    this.rootView = rootView;
    this.imgTalk = imgTalk;
    this.imgTalkWriter = imgTalkWriter;
    this.linearLayoutFile = linearLayoutFile;
    this.linearWriter = linearWriter;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewFileName = textViewFileName;
    this.tvTalkComment = tvTalkComment;
    this.tvTalkContent = tvTalkContent;
    this.tvTalkDate = tvTalkDate;
    this.tvTalkDelete = tvTalkDelete;
    this.tvTalkReport = tvTalkReport;
    this.tvTalkUpdate = tvTalkUpdate;
    this.tvTalkWriter = tvTalkWriter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMissionDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMissionDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's root instead of the parent, which bind
    // needs in order to cast it to RelativeLayout; a given parent supplies only layout params
    // until addView runs.
    View root = inflater.inflate(R.layout.row_mission_detail_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMissionDetailSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup types come from the field declarations: imgTalk must be a TedSquareImageView and
      // imgTalkWriter a CircleImageView, or the assignment throws ClassCastException instead of
      // the missing-view exception.
      id = R.id.imgTalk;
      TedSquareImageView imgTalk = rootView.findViewById(id);
      if (imgTalk == null) {
        break missingId;
      }

      id = R.id.imgTalkWriter;
      CircleImageView imgTalkWriter = rootView.findViewById(id);
      if (imgTalkWriter == null) {
        break missingId;
      }

      // Resource ids such as linearLayout_file and textView_fileName differ from the camel-case
      // field names, and an error message names the resource, not the field.
      id = R.id.linearLayout_file;
      LinearLayout linearLayoutFile = rootView.findViewById(id);
      if (linearLayoutFile == null) {
        break missingId;
      }

      id = R.id.linearWriter;
      LinearLayout linearWriter = rootView.findViewById(id);
      if (linearWriter == null) {
        break missingId;
      }

      // The root cast sits after four successful lookups, so a wrong root type is reported only
      // once those children exist.
      RelativeLayout relativeLayoutContainer = (RelativeLayout) rootView;

      id = R.id.textView_fileName;
      TextView textViewFileName = rootView.findViewById(id);
      if (textViewFileName == null) {
        break missingId;
      }

      id = R.id.tvTalkComment;
      TextView tvTalkComment = rootView.findViewById(id);
      if (tvTalkComment == null) {
        break missingId;
      }

      id = R.id.tvTalkContent;
      TextView tvTalkContent = rootView.findViewById(id);
      if (tvTalkContent == null) {
        break missingId;
      }

      id = R.id.tvTalkDate;
      TextView tvTalkDate = rootView.findViewById(id);
      if (tvTalkDate == null) {
        break missingId;
      }

      id = R.id.tvTalkDelete;
      TextView tvTalkDelete = rootView.findViewById(id);
      if (tvTalkDelete == null) {
        break missingId;
      }

      id = R.id.tvTalkReport;
      TextView tvTalkReport = rootView.findViewById(id);
      if (tvTalkReport == null) {
        break missingId;
      }

      id = R.id.tvTalkUpdate;
      TextView tvTalkUpdate = rootView.findViewById(id);
      if (tvTalkUpdate == null) {
        break missingId;
      }

      // Last lookup; if only tvTalkWriter is missing, all eleven earlier children were found and
      // the message names the tvTalkWriter id.
      id = R.id.tvTalkWriter;
      TextView tvTalkWriter = rootView.findViewById(id);
      if (tvTalkWriter == null) {
        break missingId;
      }

      return new RowMissionDetailSummaryBinding((RelativeLayout) rootView, imgTalk, imgTalkWriter,
          linearLayoutFile, linearWriter, relativeLayoutContainer, textViewFileName, tvTalkComment,
          tvTalkContent, tvTalkDate, tvTalkDelete, tvTalkReport, tvTalkUpdate, tvTalkWriter);
    }
    // Runs only after a break; id holds the value assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
