/*
 * Binds the views of a reply row layout that has a writer image, a content section, writer info
 * and a set of action and text fields. There is no button, suggest section or scientific-name
 * field. inflate builds the layout and passes its root to bind. bind checks each required id in
 * order and returns an instance only when all are present; otherwise it throws with the name of
 * the first missing id. The fields are final and set once by the private constructor.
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

import net.galrenix.www.R;

public final class RowNatureobserveDetailReplyTempBinding implements ViewBinding {
  /**
   * The row's top view and the only handle on it here; unlike the other views it is not found by
   * id but cast from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgWriterRoundImage;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final RelativeLayout linearWriterInfo;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView tvContentComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodAndRecommand;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvWriterNameAndDate;

  /**
   * Called only from bind once every lookup has returned a view, so no field is ever null.
   */
  private RowNatureobserveDetailReplyTempBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgWriterRoundImage, @NonNull LinearLayout linearContent,
      @NonNull RelativeLayout linearWriterInfo, @NonNull TextView textViewMore,
      @NonNull TextView tvContentComment, @NonNull TextView tvDelete,
      @NonNull TextView tvGoodAndRecommand, @NonNull TextView tvModify, @NonNull TextView tvReply,
      @NonNull TextView tvReport, @NonNull TextView tvWriterNameAndDate) {
    this.rootView = rootView;
    this.imgWriterRoundImage = imgWriterRoundImage;
    this.linearContent = linearContent;
    this.linearWriterInfo = linearWriterInfo;
    this.textViewMore = textViewMore;
    this.tvContentComment = tvContentComment;
    this.tvDelete = tvDelete;
    this.tvGoodAndRecommand = tvGoodAndRecommand;
    this.tvModify = tvModify;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
    this.tvWriterNameAndDate = tvWriterNameAndDate;
  }

  /**
   * Gives callers the row's top view to place in a list or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach, so the row comes
   * back detached.
   */
  @NonNull
  public static RowNatureobserveDetailReplyTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static RowNatureobserveDetailReplyTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the row root rather than the
    // parent; the parent is still passed so layout params fit it.
    View root = inflater.inflate(R.layout.row_natureobserve_detail_reply_temp, parent, false);
    // Adding the view by hand keeps the returned root the row itself while still honouring the
    // caller's wish to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its children for each required id, stopping at the first one that is
   * absent. rootView must be a RelativeLayout, or the cast in the return throws
   * ClassCastException. Example: with tvModify absent, the first seven lookups succeed, id is set
   * to R.id.tvModify, the null check leaves the block, and the exception names tvModify.
   */
  @NonNull
  public static RowNatureobserveDetailReplyTempBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.imgWriterRoundImage;
      CircleImageView imgWriterRoundImage = rootView.findViewById(id);
      if (imgWriterRoundImage == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linearWriterInfo;
      RelativeLayout linearWriterInfo = rootView.findViewById(id);
      if (linearWriterInfo == null) {
        break missingId;
      }

      id = R.id.textView_more;
      TextView textViewMore = rootView.findViewById(id);
      if (textViewMore == null) {
        break missingId;
      }

      id = R.id.tvContentComment;
      TextView tvContentComment = rootView.findViewById(id);
      if (tvContentComment == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvGoodAndRecommand;
      TextView tvGoodAndRecommand = rootView.findViewById(id);
      if (tvGoodAndRecommand == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvWriterNameAndDate;
      TextView tvWriterNameAndDate = rootView.findViewById(id);
      if (tvWriterNameAndDate == null) {
        break missingId;
      }

      // Only reached when none of the lookups above came back null.
      return new RowNatureobserveDetailReplyTempBinding((RelativeLayout) rootView,
          imgWriterRoundImage, linearContent, linearWriterInfo, textViewMore, tvContentComment,
          tvDelete, tvGoodAndRecommand, tvModify, tvReply, tvReport, tvWriterNameAndDate);
    }
    // id was set just before the failing search, so it names the view that was absent, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
