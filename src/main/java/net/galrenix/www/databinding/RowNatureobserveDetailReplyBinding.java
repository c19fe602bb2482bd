/*
 * Holds fixed references to the views of the reply row, so callers can reach the button, the round
 * writer image, the content and suggest sections and the text fields without searching the tree
 * again. Both inflate methods build the layout and pass its root to bind. bind looks up every
 * required id in turn and either returns a fully filled instance or throws, naming the first id it
 * could not find. The constructor is private and every field is final, so an instance exists only
 * through bind and stays tied to the one view tree it came from.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;

public final class RowNatureobserveDetailReplyBinding implements ViewBinding {
  /**
   * Top of the inflated row, handed out by getRoot; it is the same object as
   * relativeLayoutContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final CircleImageView imgWriterRoundImage;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearSuggest;

  @NonNull
  public final RelativeLayout linearWriterInfo;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView tvContentComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodAndRecommand;

  @NonNull
  public final TextView tvInfoMoE;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvScientificName;

  @NonNull
  public final TextView tvSuggestComment;

  @NonNull
  public final TextView tvWriterNameAndDate;

  /**
   * Only bind calls this, after every lookup has been checked for null, so each field is non-null
   * for the life of the instance.
   */
  private RowNatureobserveDetailReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSelect, @NonNull CircleImageView imgWriterRoundImage,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout linearSuggest,
      @NonNull RelativeLayout linearWriterInfo, @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull TextView textViewMore, @NonNull TextView tvContentComment,
      @NonNull TextView tvDelete, @NonNull TextView tvGoodAndRecommand,
      @NonNull TextView tvInfoMoE, @NonNull TextView tvModify, @NonNull TextView tvName,
      @NonNull TextView tvReply, @NonNull TextView tvReport, @NonNull TextView tvScientificName,
      @NonNull TextView tvSuggestComment, @NonNull TextView tvWriterNameAndDate) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.imgWriterRoundImage = imgWriterRoundImage;
    this.linearContent = linearContent;
    this.linearSuggest = linearSuggest;
    this.linearWriterInfo = linearWriterInfo;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewMore = textViewMore;
    this.tvContentComment = tvContentComment;
    this.tvDelete = tvDelete;
    this.tvGoodAndRecommand = tvGoodAndRecommand;
    this.tvInfoMoE = tvInfoMoE;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
    this.tvScientificName = tvScientificName;
    this.tvSuggestComment = tvSuggestComment;
    this.tvWriterNameAndDate = tvWriterNameAndDate;
  }

  /**
   * Returns the row's top view, which is what gets added to a parent or returned to a list.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout params and is left
   * detached for the caller to place.
   */
  @NonNull
  public static RowNatureobserveDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the row layout and binds it; parent may be null only when attachToParent is false,
   * because attaching calls parent.addView.
   */
  @NonNull
  public static RowNatureobserveDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attachToRoot
    // is false so the call returns the row root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.row_natureobserve_detail_reply, parent, false);
    // Attaching is done by hand after inflating, so the binding points at the row root whether or
    // not the row is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and stops at the first one that is absent.
   * rootView must be a RelativeLayout or the casts throw ClassCastException. Example: if the
   * layout lacks tvDelete, the lookups up to tvContentComment succeed, id becomes R.id.tvDelete,
   * the null check breaks out, and the exception names tvDelete; the views after it are never
   * searched.
   */
  @NonNull
  public static RowNatureobserveDetailReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.btnSelect;
      Button btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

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

      id = R.id.linearSuggest;
      LinearLayout linearSuggest = rootView.findViewById(id);
      if (linearSuggest == null) {
        break missingId;
      }

      id = R.id.linearWriterInfo;
      RelativeLayout linearWriterInfo = rootView.findViewById(id);
      if (linearWriterInfo == null) {
        break missingId;
      }

      // Needs no null check because the value is the root itself, not a search result; id keeps
      // the last successful lookup's value and is not used from here.
      RelativeLayout relativeLayoutContainer = (RelativeLayout) rootView;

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

      id = R.id.tvInfoMoE;
      TextView tvInfoMoE = rootView.findViewById(id);
      if (tvInfoMoE == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tvScientificName;
      TextView tvScientificName = rootView.findViewById(id);
      if (tvScientificName == null) {
        break missingId;
      }

      id = R.id.tvSuggestComment;
      TextView tvSuggestComment = rootView.findViewById(id);
      if (tvSuggestComment == null) {
        break missingId;
      }

      id = R.id.tvWriterNameAndDate;
      TextView tvWriterNameAndDate = rootView.findViewById(id);
      if (tvWriterNameAndDate == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new RowNatureobserveDetailReplyBinding((RelativeLayout) rootView, btnSelect,
          imgWriterRoundImage, linearContent, linearSuggest, linearWriterInfo, relativeLayoutContainer,
          textViewMore, tvContentComment, tvDelete, tvGoodAndRecommand, tvInfoMoE, tvModify, tvName,
          tvReply, tvReport, tvScientificName, tvSuggestComment, tvWriterNameAndDate);
    }
    // id still holds the id that failed, because each step assigns id before its search;
    // getResourceName turns it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
