package net.galrenix.www.ui.observe_detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.galrenix.www.MoreWebViewActivity;
import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.server.domain.ObserveName;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.common.server.domain.Reply;
import net.galrenix.www.common.server.req_res.ReplyRes;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.ui.NaverMapFragment;
import net.galrenix.www.ui.SimpleDialog;
import net.galrenix.www.ui.observe_detail.dialog.CommentDialog;
import net.galrenix.www.ui.observe_detail.dialog.DeleteCommentDialog;
import net.galrenix.www.ui.upload_observe.ActSelectNameCreature;

public class FragObserveDetail extends BaseFragment implements AdapterView.OnItemClickListener,
        View.OnClickListener, onKeyBackPressedListener, NaverMapFragment.OnMapClickListerner {
    private boolean bFounder;
    private int commentCount;
    private Context context;
    private String declarationType;
    private Reply declareReply;
    private DeleteComment deleteComment;
    private Reply deletedSuggestReply;
    private Dialog dialogDeleteSuggest;
    @BindView(R.id.imgWriterRoundImage)
    CircleImageView imgWriterRoundImage;
    private Reply modifySuggestReply;
    public String observation_seq;
    private Order orderOfThisObservation;
    public ArrayList<Order> ordersArrayList;
    public PresenterObserveDetail presenter;
    private RegisterCommentLike registerCommentLike;
    private RegisterSuggestAgreeAsyncTask registerSuggestAgreeAsync;
    public String reply_seq__toScroll;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvReply)
    TextView tvReply;
    @BindView(R.id.tvScientificName)
    TextView tvScientificName;
    private String relationSeq = "null";
    private String relationUserSeq = "null";
    private String relationUserName = "null";
    private String token = "";
    private ArrayList<ReplyRes.MyAct> myActList = new ArrayList<>();

    /**
     * Adapter for the reply list on the observation detail screen. Each row is either a "comment"
     * or a "suggest" (name proposal) reply, and position 0 can instead act as a "load more"
     * button.
     */
    public class ReplyAdapter extends ArrayAdapter<ReplyData> {
        public boolean isLoadFinish = false;
        private final ArrayList<ReplyData> replyDataList;
        private int resource;
        private final Context context;
        /**
         * A single holder field shared by the whole adapter. It only points at the row currently
         * being bound inside getView, and the click listeners below use the reply captured per row
         * rather than this field.
         */
        private ViewHolder viewHolder;

        public ReplyAdapter(@NonNull Context context, int resource, @NonNull ArrayList<ReplyData> replyDataList) {
            super(context, resource, replyDataList);
            this.context = context;
            this.resource = resource;
            this.replyDataList = replyDataList;
        }


        /**
         * Caches the row's child views so findViewById runs only when a row is first inflated. It
         * is stored in the row tag.
         */
        private class ViewHolder {
            RelativeLayout relativeLayoutContainer;
            TextView textView_more;
            RelativeLayout linearWriterInfo;
            LinearLayout linearContent;
            CircleImageView imgWriterRoundImage;
            TextView tvContentComment;

            TextView tvName;
            TextView tvScientificName;
            Button btnSelect;
            TextView tvInfoMoE;

            TextView tvWriterNameAndDate;
            TextView tvGoodAndRecommand;
            TextView tvReply;
            TextView tvReport;
            LinearLayout linearSuggest;
            TextView tvModify;
            TextView tvDelete;
            TextView tvSuggestComment;
        }

        @NonNull
        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ReplyData replyData = replyDataList.get(position);
            final Reply reply = replyData.reply;
            SpannableStringBuilder commentSpannable = replyData.commentSpannable;

            View row = convertView;
            if (row == null) {
                viewHolder = new ViewHolder();
                row = LayoutInflater.from(getContext()).inflate(resource, parent, false);

                viewHolder.relativeLayoutContainer = (RelativeLayout) row.findViewById(R.id.relativeLayoutContainer);
                viewHolder.textView_more = (TextView) row.findViewById(R.id.textView_more);
                viewHolder.linearWriterInfo = (RelativeLayout) row.findViewById(R.id.linearWriterInfo);
                viewHolder.linearContent = (LinearLayout) row.findViewById(R.id.linearContent);

                viewHolder.imgWriterRoundImage = (CircleImageView) row.findViewById(R.id.imgWriterRoundImage);
                viewHolder.tvContentComment = (TextView) row.findViewById(R.id.tvContentComment);

                viewHolder.tvName = (TextView) row.findViewById(R.id.tvName);
                viewHolder.tvScientificName = (TextView) row.findViewById(R.id.tvScientificName);
                viewHolder.btnSelect = (Button) row.findViewById(R.id.btnSelect);
                viewHolder.tvInfoMoE = (TextView) row.findViewById(R.id.tvInfoMoE);

                viewHolder.tvWriterNameAndDate = (TextView) row.findViewById(R.id.tvWriterNameAndDate);
                viewHolder.tvGoodAndRecommand = (TextView) row.findViewById(R.id.tvGoodAndRecommand);
                viewHolder.tvReply = (TextView) row.findViewById(R.id.tvReply);
                viewHolder.tvReport = (TextView) row.findViewById(R.id.tvReport);
                viewHolder.linearSuggest = (LinearLayout) row.findViewById(R.id.linearSuggest);
                viewHolder.tvModify = (TextView) row.findViewById(R.id.tvModify);
                viewHolder.tvDelete = (TextView) row.findViewById(R.id.tvDelete);
                viewHolder.tvSuggestComment = (TextView) row.findViewById(R.id.tvSuggestComment);

                row.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The first row turns into a "load more" button while a full page of replies is shown
            if ((replyDataList.size() == 11 || replyDataList.size() > 10 && (replyDataList.size()+1)%11 == 0) && position == 0 && !isLoadFinish) {
                viewHolder.textView_more.setVisibility(View.VISIBLE);
                viewHolder.textView_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The next offset comes from the list size. For example, size 11 gives
                        // 12/11*10 = 10, size 21 gives 22/11*10 = 20, and size 32 gives 33/11*10 =
                        // 30, which is 10 replies per page.
                        presenter.loadReplyList(observation_seq, (replyDataList.size()+1)/11*10);
                    }
                });

                viewHolder.linearWriterInfo.setVisibility(View.GONE);
                viewHolder.linearContent.setVisibility(View.GONE);
                viewHolder.imgWriterRoundImage.setVisibility(View.GONE);
            } else {
                viewHolder.textView_more.setVisibility(View.GONE);
                viewHolder.linearWriterInfo.setVisibility(View.VISIBLE);
                viewHolder.linearContent.setVisibility(View.VISIBLE);
                viewHolder.imgWriterRoundImage.setVisibility(View.VISIBLE);

                // The reply whose sequence matches reply_seq__toScroll gets a faint tint. The 0x11
                // alpha is about 7% of the colour. Every other row is reset to transparent so the
                // tint does not stay on recycled rows.
                if (reply_seq__toScroll != null) {
                    if (reply_seq__toScroll.contentEquals(String.valueOf(reply.reply_seq))) {
                        viewHolder.relativeLayoutContainer.setBackgroundColor(0x110068B7);
                    } else {
                        viewHolder.relativeLayoutContainer.setBackgroundColor(0x00FFFFFF);
                    }
                } else {
                    viewHolder.relativeLayoutContainer.setBackgroundColor(0x00FFFFFF);
                }

                // A chosen reply always shows the selected button. Unchosen replies show it only
                // to the observation's founder, who can choose one.
                if (reply.choice_yn != null && reply.choice_yn.equalsIgnoreCase("Y")) {
                    viewHolder.btnSelect.setSelected(true);
                    viewHolder.btnSelect.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.btnSelect.setSelected(false);
                    if (bFounder) {
                        viewHolder.btnSelect.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.btnSelect.setVisibility(View.GONE);
                    }
                }

                viewHolder.btnSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicking an already chosen reply does nothing. Otherwise the screen
                        // reloads after the server call so the new choice is shown.
                        if (reply.choice_yn == null || !reply.choice_yn.equalsIgnoreCase("Y")) {
                            showLoadingDialog();
                            presenter.choiceRecommend(context, reply.reply_seq, observation_seq, new PresenterObserveDetail.Listener() {
                                @Override
                                public void callback() {
                                    dismissLoadingDialog();
                                    loadData();
                                }
                            });
                        }
                    }
                });

                if (reply.category.equals("comment")) {
                    viewHolder.tvContentComment.setVisibility(View.VISIBLE);
                    viewHolder.linearSuggest.setVisibility(View.GONE);
                } else {
                    viewHolder.tvContentComment.setVisibility(View.GONE);
                    viewHolder.linearSuggest.setVisibility(View.VISIBLE);
                }

                String imgUrl = null;
                // Without a photo, user_seq 0 or -1 gets the app icon and no profile link. Any
                // other user gets the default avatar and can still open the profile.
                if (reply.crop_photo_url == null) {
                    if (reply.user_seq == 0l || reply.user_seq == -1l) {
                        Glide.with(context).load(R.mipmap.ic_launcher).into(viewHolder.imgWriterRoundImage);
                        viewHolder.imgWriterRoundImage.setOnClickListener(null);
                    } else {
                        viewHolder.imgWriterRoundImage.setImageDrawable(ContextCompat.getDrawable(
                                context, R.drawable.my_account_no_user_image
                        ));
                        viewHolder.imgWriterRoundImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, PeopleProfileActivity.class);
                                intent.putExtra("name", reply.reg_name);
                                intent.putExtra("f_user_seq", String.valueOf(reply.user_seq));
                                // Compares the stored login user_seq with the writer so the
                                // profile screen opens in "me" mode for your own replies.
                                if (CustomPreference.getInstance().getValue("user_seq", "").equalsIgnoreCase(String.valueOf(reply.user_seq))) {
                                    intent.putExtra("user", "me");
                                }
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    imgUrl = reply.crop_photo_url;

                    Glide.with(context)
                            .load(imgUrl)
                            .thumbnail(0.5f)
                            .fitCenter()
                            .into(viewHolder.imgWriterRoundImage);

                    viewHolder.imgWriterRoundImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, PeopleProfileActivity.class);
                            intent.putExtra("name", reply.reg_name);
                            intent.putExtra("f_user_seq", String.valueOf(reply.user_seq));
                            if (CustomPreference.getInstance().getValue("user_seq", "").equalsIgnoreCase(String.valueOf(reply.user_seq))) {
                                intent.putExtra("user", "me");
                            }
                            startActivity(intent);
                        }
                    });
                }

                final SpannableStringBuilder relationCommentAndCommentSpannableBuilder = new SpannableStringBuilder();
                // Replies aimed at another user get a blue "@name | " prefix in front of the
                // comment text.
                if (reply.relation_user_name != null) {
                    String replyNickname = "@" + reply.relation_user_name + " | ";
                    SpannableString replyNicknameSpannable = new SpannableString(replyNickname);
                    replyNicknameSpannable.setSpan(new ForegroundColorSpan(0xFF0068B7), 0, replyNicknameSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    relationCommentAndCommentSpannableBuilder.append(replyNicknameSpannable);
                }
                relationCommentAndCommentSpannableBuilder.append(commentSpannable);
                viewHolder.tvContentComment.setText(relationCommentAndCommentSpannableBuilder);
                viewHolder.tvName.setText(reply.species_name);

                // Missing codes arrive as the text "null" and are removed here. For example,
                // "Pica" + "pica" + null becomes "Pica pica ". Any "null" inside a real code is
                // removed as well.
                String nameScientific = (reply.genus_code + " " + reply.species_code + " " + reply.etc_code).replaceAll("null", "");
                SpannableStringBuilder scientificNameSpannable = new SpannableStringBuilder(nameScientific);

                // Italicises each word of the scientific name except rank and hybrid markers such
                // as "x", "cf", "var.", "f.", "subsp." and tokens starting with a dot. Each
                // replacement keeps the same length, so later match offsets stay valid.
                Matcher m = Pattern.compile("\\b(?!x |cf|cf |var. |f. |subsp. |\\.)\\b\\S+").matcher(nameScientific);
                while (m.find()) {
                    SpannableString substr = new SpannableString(m.group());
                    substr.setSpan(new StyleSpan(Typeface.ITALIC), 0, substr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    scientificNameSpannable.replace(m.start(), m.end(), substr);
                }
                // The span does the italics, so the base typeface is reset to normal in case a
                // recycled row carries a different style.
                viewHolder.tvScientificName.setTypeface(null, Typeface.NORMAL);
                viewHolder.tvScientificName.setText(scientificNameSpannable, TextView.BufferType.SPANNABLE);

                String s = reply.species_name + "에 대한 환경부 국립생물자원관 정보보기";
                final SpannableString moe_info = new SpannableString(s);
                moe_info.setSpan(new UnderlineSpan(), 0, moe_info.length(), 0);

                // The server can send the literal "null" for a missing link, so that string is
                // treated the same as empty.
                if (reply.ref_url != null && !reply.ref_url.isEmpty() && !reply.ref_url.equalsIgnoreCase("null")) {
                    viewHolder.tvInfoMoE.setVisibility(View.VISIBLE);
                    viewHolder.tvInfoMoE.setText(moe_info);
                } else {
                    viewHolder.tvInfoMoE.setVisibility(View.GONE);
                    viewHolder.tvInfoMoE.setText("");
                }

                viewHolder.tvInfoMoE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = reply.ref_url;
                        startActivity(new Intent(context, MoreWebViewActivity.class).putExtra("url", url).putExtra("title", getString(R.string.main_nature_observe_detail_ministry_of_environment)));
                    }
                });

                if (reply.content != null && !reply.content.isEmpty()) {
                    viewHolder.tvSuggestComment.setVisibility(View.VISIBLE);
                    viewHolder.tvSuggestComment.setText(commentSpannable);
                } else {
                    viewHolder.tvSuggestComment.setVisibility(View.GONE);
                    viewHolder.tvSuggestComment.setText("");
                }

                // The count turns blue when the current user has already liked or recommended this
                // reply. Each non-matching entry sets grey until a match breaks the loop.
                for (ReplyRes.MyAct myAct : myActList) {
                    if (myAct.reply_seq == reply.reply_seq) {
                        viewHolder.tvGoodAndRecommand.setTextColor(0xFF0068B7);
                        break;
                    } else {
                        viewHolder.tvGoodAndRecommand.setTextColor(0xFF7F7F7F);
                    }
                }

                // With an empty list the loop above never runs, so grey has to be set here or a
                // recycled row could stay blue.
                if (myActList.size() == 0) {
                    viewHolder.tvGoodAndRecommand.setTextColor(0xFF7F7F7F);
                }

                viewHolder.tvWriterNameAndDate.setText(reply.reg_name + " | " + reply.reg_date);

                if (reply.category.equals("comment")) {
                    viewHolder.tvGoodAndRecommand.setText("공감 " + reply.act_count);
                    viewHolder.tvGoodAndRecommand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles the like locally first: it removes the user's entry and
                            // decrements, or adds an entry and increments. It then redraws the
                            // list and sends the request. The listener bodies are empty, so the
                            // local count is kept whatever the server answers.
                            int index = -1;
                            boolean exist = false;

                            // An empty stored user_seq means nobody is logged in.
                            String userSeq = CustomPreference.getInstance().getValue("user_seq", "");
                            if (userSeq.equals("")) {
                                showLoginDialog();
                                return;
                            }

                            for (ReplyRes.MyAct myAct : myActList) {
                                if (myAct.reply_seq == reply.reply_seq) {
                                    index = myActList.indexOf(myAct);
                                    exist = true;
                                    break;
                                }
                            }

                            if (exist) {
                                reply.act_count--;
                                if (-1 != index) {
                                    myActList.remove(index);
                                }
                            } else {
                                reply.act_count++;
                                ReplyRes.MyAct myAct = new ReplyRes.MyAct();
                                myAct.reply_seq = reply.reply_seq;
                                myAct.category = "comment";
                                myActList.add(myAct);
                            }
                            ReplyAdapter.this.notifyDataSetChanged();

                            registerCommentLike = new RegisterCommentLike();
                            registerCommentLike.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(reply.reply_seq), String.valueOf(reply.observation_seq));
                            registerCommentLike.setListener(new RegisterCommentLike.Listener() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFail() {
                                }
                            });
                        }
                    });

                    viewHolder.tvReply.setText("댓글달기");
                    viewHolder.tvReply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The relation fields are reset to the literal "null" before each
                            // reply so a cancelled earlier reply does not leak its target.
                            relationSeq = "null";
                            relationUserSeq = "null";
                            relationUserName = "null";
                            // Replying needs a token. Without one, the login dialog is shown
                            // instead.
                            if (!token.equals("")) {
                                final String comment;
                                // The "@name " text is put in the editor as a visible mention. It
                                // is skipped when the writer name is the literal "null".
                                if (!reply.reg_name.equalsIgnoreCase("null")) {
                                    comment = "@" + reply.reg_name + " ";
                                } else {
                                    comment = null;
                                }
                                relationSeq = String.valueOf(reply.reply_seq);
                                relationUserSeq = String.valueOf(reply.user_seq);
                                relationUserName = URLEncoder.encode(reply.reg_name);
                                CommentDialog.newInstance()
                                        .setComment(comment)
                                        .setOnClickListener(new CommentDialog.OnClickListener() {
                                            @Override
                                            public void onClickOk(String comment_) {
                                                SimpleDialog.newInstance()
                                                        .setTitle("댓글 게시 완료")
                                                        .setContent("댓글이 게시되었습니다")
                                                        .showDialog(getActivity().getSupportFragmentManager(), null);

                                                // If the user kept the "@name " prefix, it is
                                                // removed from the text and the reply is linked to
                                                // the original reply and user. If the prefix was
                                                // edited away, the comment is posted with no
                                                // relation.
                                                if (comment != null && comment_.startsWith(comment)) {
                                                    comment_ = comment_.substring(comment.length(), comment_.length());

                                                    presenter.postComment(comment_, relationSeq, relationUserSeq, relationUserName, new PresenterObserveDetail.Listener() {
                                                        @Override
                                                        public void callback() {
                                                            // After posting, the list reloads from offset 0 and
                                                            // the local comment counter goes up by one.
                                                            presenter.loadReplyList(observation_seq, 0);
                                                            commentCount = commentCount + 1;
                                                            setCommentCountAdded(commentCount);
                                                        }
                                                    });
                                                } else {
                                                    presenter.postComment(comment_, null, null, null, new PresenterObserveDetail.Listener() {
                                                        @Override
                                                        public void callback() {
                                                            presenter.loadReplyList(observation_seq, 0);
                                                            commentCount = commentCount + 1;
                                                            setCommentCountAdded(commentCount);
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onClickCancel() {
                                            }
                                        })
                                        .setOnDismissListener(new CommentDialog.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                            }
                                        })
                                        .showDialog(getActivity().getSupportFragmentManager());
                            } else {
                                showLoginDialog();
                            }
                        }
                    });

                    String userSeq = CustomPreference.getInstance().getValue("user_seq", "");
                    // Replies written by others can be reported. Only the writer sees edit and
                    // delete.
                    if (!userSeq.equals(String.valueOf(reply.user_seq))) {
                        viewHolder.tvReport.setVisibility(View.VISIBLE);
                        viewHolder.tvModify.setVisibility(View.GONE);
                        viewHolder.tvDelete.setVisibility(View.GONE);

                        viewHolder.tvReport.setText("신고");
                        viewHolder.tvReport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (CustomPreference.getInstance().getValue("user_seq", "").equals("")) {
                                    showLoginDialog();
                                    return;
                                }

                                // The report type follows the category. This branch only handles
                                // comments, so it always resolves to "naturereply" here.
                                if (reply.category.equals("comment")) {
                                    declarationType = "naturereply";
                                } else {
                                    declarationType = "naturesuggest";
                                }
                                declareReply = reply;
                                showDeclaraionCommentDialog();
                            }
                        });
                    } else {
                        viewHolder.tvReport.setVisibility(View.GONE);
                        viewHolder.tvDelete.setVisibility(View.VISIBLE);
                        viewHolder.tvModify.setVisibility(View.VISIBLE);

                        viewHolder.tvModify.setText("수정");
                        viewHolder.tvModify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommentDialog.newInstance()
                                        .setTitle(getString(R.string.main_nature_observe_detail_reply_modify))
                                        .setComment(commentSpannable.toString())
                                        .setOnClickListener(new CommentDialog.OnClickListener() {
                                            @Override
                                            public void onClickOk(final String comment) {
                                                SimpleDialog.newInstance()
                                                        .setTitle("댓글 수정 완료")
                                                        .setContent("댓글이 수정되었습니다")
                                                        .showDialog(getActivity().getSupportFragmentManager(), null);

                                                presenter.putComment(reply.reply_seq, comment, new PresenterObserveDetail.Listener() {
                                                    @Override
                                                    public void callback() {
                                                        // After the edit is saved, only this row's text is
                                                        // rebuilt locally, with no full reload.
                                                        replyData.commentSpannable = presenter.makeCommentContent(comment);
                                                        ReplyAdapter.this.notifyDataSetChanged();
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onClickCancel() {
                                            }
                                        })
                                        .setOnDismissListener(new CommentDialog.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                            }
                                        })
                                        .showDialog(getActivity().getSupportFragmentManager());
                            }
                        });

                        viewHolder.tvDelete.setText("삭제");
                        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DeleteCommentDialog.newInstance()
                                        .setOnClickListener(new DeleteCommentDialog.OnClickListener() {
                                            @Override
                                            public void onClickOk() {
                                                SimpleDialog.newInstance()
                                                        .setTitle("댓글 삭제 완료")
                                                        .setContent("댓글이 삭제되었습니다")
                                                        .showDialog(getActivity().getSupportFragmentManager(), null);

                                                deleteComment = new DeleteComment();
                                                deleteComment.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(reply.reply_seq), String.valueOf(reply.observation_seq));
                                                // The counter drops as soon as the delete request is
                                                // started, without waiting for its result.
                                                commentCount = commentCount - 1;
                                                setCommentCount(commentCount);
                                            }

                                            @Override
                                            public void onClickCancel() {
                                            }
                                        })
                                        .showDialog(getActivity().getSupportFragmentManager());
                            }
                        });
                    }

                    viewHolder.tvGoodAndRecommand.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            presenter.loadCommentLikerList(reply.reply_seq);
                            // Returning false leaves the long press unconsumed while it asks the
                            // presenter for the list of users who liked the reply.
                            return false;
                        }
                    });
                } else if (reply.category.equals("suggest")) {
                    viewHolder.tvGoodAndRecommand.setText("추천 " + reply.act_count);
                    viewHolder.tvGoodAndRecommand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same local toggle as for comments, but the entry is tagged "suggest"
                            // and the agreement goes through its own task.
                            int index = -1;
                            boolean exist = false;

                            String userSeq = CustomPreference.getInstance().getValue("user_seq", "");
                            if (userSeq.equals("")) {
                                showLoginDialog();
                                return;
                            }

                            for (ReplyRes.MyAct myAct : myActList) {
                                if (myAct.reply_seq == reply.reply_seq) {
                                    index = myActList.indexOf(myAct);
                                    exist = true;
                                    break;
                                }
                            }

                            if (exist) {
                                reply.act_count--;
                                if (-1 != index) {
                                    myActList.remove(index);
                                }
                            } else {
                                reply.act_count++;
                                ReplyRes.MyAct myAct = new ReplyRes.MyAct();
                                myAct.reply_seq = reply.reply_seq;
                                myAct.category = "suggest";
                                myActList.add(myAct);
                            }
                            ReplyAdapter.this.notifyDataSetChanged();

                            registerSuggestAgreeAsync = new RegisterSuggestAgreeAsyncTask();
                            registerSuggestAgreeAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(reply.reply_seq), String.valueOf(reply.observation_seq));
                        }
                    });

                    viewHolder.tvGoodAndRecommand.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            presenter.loadSuggestLikerList(reply.reply_seq);
                            return false;
                        }
                    });

                    viewHolder.tvReply.setText("댓글달기");
                    viewHolder.tvReply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Suggest replies check for a logged-in user before checking the
                            // token.
                            String userSeq = CustomPreference.getInstance().getValue("user_seq", "");
                            if (userSeq.equals("")) {
                                showLoginDialog();
                                return;
                            }

                            relationSeq = "null";
                            relationUserSeq = "null";
                            relationUserName = "null";
                            if (!token.equals("")) {
                                final String comment;
                                if (!reply.reg_name.equalsIgnoreCase("null")) {
                                    comment = "@" + reply.reg_name + " ";
                                } else {
                                    comment = null;
                                }
                                relationSeq = String.valueOf(reply.reply_seq);
                                relationUserSeq = String.valueOf(reply.user_seq);
                                relationUserName = URLEncoder.encode(reply.reg_name);
                                CommentDialog.newInstance()
                                        .setComment(comment)
                                        .setOnClickListener(new CommentDialog.OnClickListener() {
                                            @Override
                                            public void onClickOk(String comment_) {
                                                SimpleDialog.newInstance()
                                                        .setTitle("댓글 게시 완료")
                                                        .setContent("댓글이 게시되었습니다")
                                                        .showDialog(getActivity().getSupportFragmentManager(), null);

                                                if (comment != null && comment_.startsWith(comment)) {
                                                    comment_ = comment_.substring(comment.length(), comment_.length());

                                                    // Same prefix handling as for comments, but posted
                                                    // through the recommendation endpoint.
                                                    presenter.postRecommendComment(comment_, relationSeq, relationUserSeq, relationUserName, new PresenterObserveDetail.Listener() {
                                                        @Override
                                                        public void callback() {
                                                            presenter.loadReplyList(observation_seq, 0);
                                                            commentCount = commentCount + 1;
                                                            setCommentCountAdded(commentCount);
                                                        }
                                                    });
                                                } else {
                                                    presenter.postRecommendComment(comment_, null, null, null, new PresenterObserveDetail.Listener() {
                                                        @Override
                                                        public void callback() {
                                                            presenter.loadReplyList(observation_seq, 0);
                                                            commentCount = commentCount + 1;
                                                            setCommentCountAdded(commentCount);
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onClickCancel() {

                                            }
                                        })
                                        .setOnDismissListener(new CommentDialog.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {

                                            }
                                        })
                                        .showDialog(getActivity().getSupportFragmentManager());
                            } else {
                                showLoginDialog();
                            }
                        }
                    });

                    String userSeq = CustomPreference.getInstance().getValue("user_seq", "");
                    if (!userSeq.equals(String.valueOf(reply.user_seq))) {
                        viewHolder.tvReport.setVisibility(View.VISIBLE);
                        viewHolder.tvModify.setVisibility(View.GONE);
                        viewHolder.tvDelete.setVisibility(View.GONE);

                        viewHolder.tvReport.setText("신고");
                        viewHolder.tvReport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (CustomPreference.getInstance().getValue("user_seq", "").equals("")) {
                                    showLoginDialog();
                                    return;
                                }

                                if (reply.category.equals("comment")) {
                                    declarationType = "naturereply";
                                } else {
                                    declarationType = "naturesuggest";
                                }
                                declareReply = reply;
                                showDeclaraionDialog();
                            }
                        });
                    } else {
                        viewHolder.tvReport.setVisibility(View.GONE);
                        viewHolder.tvModify.setVisibility(View.VISIBLE);
                        viewHolder.tvDelete.setVisibility(View.VISIBLE);

                        viewHolder.tvModify.setText("수정");
                        viewHolder.tvModify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Kept so the result of the name-selection screen, which uses
                                // request code 1, can be matched to the reply being edited.
                                modifySuggestReply = reply;

                                // Copies the reply's taxonomy into an ObserveName so the selection
                                // screen opens with the current proposal filled in.
                                ObserveName observeName = new ObserveName();
                                observeName.species_name = reply.species_name;
                                observeName.species_code = reply.species_code;
                                observeName.etc_code = reply.etc_code;
                                observeName.etc_name = reply.etc_name;
                                observeName.family_name = reply.family_name;
                                observeName.family_code = reply.family_code;
                                observeName.genus_name = reply.genus_name;
                                observeName.genus_code = reply.genus_code;
                                observeName.area_option_status = reply.area_option_status;
                                observeName.area_option_text = reply.area_option_text;
                                observeName.ref_url = reply.ref_url;
                                try {
                                    Intent intent = new Intent(context, ActSelectNameCreature.class);
                                    intent.putExtra("orderList", ordersArrayList);
                                    // Any exception while building the intent is only printed, so
                                    // the edit screen just does not open.
                                    intent.putExtra("selectedOrder", orderOfThisObservation.clone());
                                    intent.putExtra("observeName", observeName);
                                    intent.putExtra("replyOrderCode", reply.order_code);
                                    intent.putExtra("replyOrderName", reply.order_name);
                                    intent.putExtra("replyOrderImageUrl", getOrderImage(reply.order_code));
                                    intent.putExtra("replyBiologySeq", reply.biology_seq);
                                    intent.putExtra("description", reply.content);
                                    intent.putExtra("recommendMode", true);
                                    startActivityForResult(intent, 1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        viewHolder.tvDelete.setText("삭제");
                        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Remembers the target before the shared delete dialog is shown,
                                // since the dialog itself does not take the reply.
                                deletedSuggestReply = reply;
                                dialogDeleteSuggest.show();
                            }
                        });
                    }
                }

                // 시스템 메시지
                if (reply.status.equals("1")) {
                    String suggestCommentMessage = "해당 ";
                    if (reply.category.equals("comment")) {
                        suggestCommentMessage += "댓글";
                    } else {
                        suggestCommentMessage += "이름제안";
                    }
                    suggestCommentMessage += "은 관리자에 의해 보류되었습니다.";
                    viewHolder.tvContentComment.setText(suggestCommentMessage);
                    viewHolder.tvGoodAndRecommand.setVisibility(View.GONE);
                    viewHolder.tvReply.setVisibility(View.GONE);
                    viewHolder.tvReport.setVisibility(View.GONE);
                    viewHolder.linearSuggest.setVisibility(View.GONE);
                    viewHolder.tvContentComment.setVisibility(View.VISIBLE);
                }


            }
            return row;
        }
    }

    /**
     * One list entry: the reply plus its prepared comment text, which is replaced locally after an
     * edit.
     */
    public static class ReplyData {
        public Reply reply;
        public SpannableStringBuilder commentSpannable;
    }
}
