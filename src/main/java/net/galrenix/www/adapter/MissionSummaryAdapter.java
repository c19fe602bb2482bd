/*
 * Binds mission talk entries into ListView rows through an ArrayAdapter that uses the view-holder
 * pattern; each entry is a raw HashMap plus a prepared styled comment. getView reads the map's
 * string keys to fill in text and loads images through one shared Glide RequestManager. It
 * highlights the row whose mission_comment_seq equals reply_seq, and it offers either edit/delete
 * or report by comparing the row's user_seq with the one in missionTalkHashMap. Button taps carry
 * the row position in the view tag and go to listener interfaces from
 * MissionDetailSummaryFragment, while image taps open the image viewer or a profile screen
 * directly. Rows with status "1" are masked last, so the masking wins over the earlier steps.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import de.hdodenhof.circleimageview.CircleImageView;

import gun0912.tedbottompicker.view.TedSquareImageView;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.ImageOneViewerActivity;
import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.ui.mission.MissionDetailActivity;
import net.galrenix.www.ui.mission.MissionDetailSummaryFragment;

public class MissionSummaryAdapter extends ArrayAdapter<MissionSummaryAdapter.Data> {
    private final static String TAG = "Galrenix";

    private final Context context;
    /**
     * The same list instance is handed to the superclass, so changes made through getDataSet or
     * through the ArrayAdapter methods are seen by both.
     */
    private final ArrayList<MissionSummaryAdapter.Data> dataSet;
    private int resource;

    /**
     * Comment sequence to highlight; null means that no row is highlighted.
     */
    private String reply_seq;

    /**
     * Screen width in pixels. Talk images are loaded at a quarter of it, for example 270x270 on a
     * screen 1080 pixels wide.
     */
    private final int deviceWidth;
    private RequestManager requestManager;
    /**
     * Only its user_seq entry is read, to decide which rows show edit and delete instead of
     * report.
     */
    private HashMap missionTalkHashMap;

    private MissionDetailSummaryFragment.BtnCommentClickListener btnCommentClickListener;
    private MissionDetailSummaryFragment.BtnFileDownClickListener btnFileDownClickListener;
    private MissionDetailSummaryFragment.BtnUpdateClickListener btnUpdateClickListener;
    private MissionDetailSummaryFragment.BtnDeleteClickListener btnDeleteClickListener;
    private MissionDetailSummaryFragment.BtnReportClickListener btnReportClickListener;

    /**
     * Any listener may be null, and the matching tap then does nothing. The context must be a
     * MissionDetailActivity, because it is cast here to read the display metrics.
     */
    public MissionSummaryAdapter(ArrayList<MissionSummaryAdapter.Data> dataSet, String reply_seq, int resource,
                                 Context context, HashMap missionTalkHashMap,
                                 MissionDetailSummaryFragment.BtnCommentClickListener btnCommentClickListener,
                                 MissionDetailSummaryFragment.BtnFileDownClickListener btnFileDownClickListener,
                                 MissionDetailSummaryFragment.BtnUpdateClickListener btnUpdateClickListener,
                                 MissionDetailSummaryFragment.BtnDeleteClickListener btnDeleteClickListener,
                                 MissionDetailSummaryFragment.BtnReportClickListener btnReportClickListener) {
        super(context, resource, dataSet);
        this.dataSet = dataSet;
        this.reply_seq = reply_seq;
        this.resource = resource;
        this.context = context;

        this.missionTalkHashMap = missionTalkHashMap;
        this.btnCommentClickListener = btnCommentClickListener;
        this.btnFileDownClickListener = btnFileDownClickListener;
        this.btnUpdateClickListener = btnUpdateClickListener;
        this.btnDeleteClickListener = btnDeleteClickListener;
        this.btnReportClickListener = btnReportClickListener;

        // One RequestManager tied to the context serves all rows, instead of calling Glide.with on
        // every bind.
        this.requestManager = Glide.with(context);

        DisplayMetrics dm = new DisplayMetrics();
        ((MissionDetailActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        deviceWidth = dm.widthPixels;
    }

    private void showDialogDetailImageView(String url) {
        Intent intent = new Intent(context, ImageOneViewerActivity.class);
        intent.putExtra(ImageOneViewerActivity.KEY_IMAGE_URL, url);

        context.startActivity(intent);
    }

    @Override
    public int getPosition(@Nullable Data item) {
        // Uses Data's equals, which is not overridden here, so only the same instance is found;
        // any other item gives -1.
        return dataSet.indexOf(item);
    }

    /**
     * Returns the live list, not a copy; after changing it, the caller must call
     * notifyDataSetChanged.
     */
    public ArrayList<MissionSummaryAdapter.Data> getDataSet() {
        return dataSet;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder viewHolder;

        final HashMap hashMap = dataSet.get(position).hashMap;

        // A new row inflates the layout once and caches its child views in the tag. A recycled row
        // reuses that holder, so every branch below must set each view's state again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(resource, parent, false);

            viewHolder.relativeLayout_container = convertView.findViewById(R.id.relativeLayout_container);
            viewHolder.imgTalk = convertView.findViewById(R.id.imgTalk);
            viewHolder.tvTalkContent = convertView.findViewById(R.id.tvTalkContent);
            viewHolder.imgTalkWriter = convertView.findViewById(R.id.imgTalkWriter);
            viewHolder.tvTalkWriter = convertView.findViewById(R.id.tvTalkWriter);
            viewHolder.tvTalkDate = convertView.findViewById(R.id.tvTalkDate);
            viewHolder.tvTalkComment = convertView.findViewById(R.id.tvTalkComment);
            viewHolder.tvTalkUpdate = convertView.findViewById(R.id.tvTalkUpdate);
            viewHolder.tvTalkDelete = convertView.findViewById(R.id.tvTalkDelete);
            viewHolder.tvTalkReport = convertView.findViewById(R.id.tvTalkReport);

            viewHolder.linearLayout_file = convertView.findViewById(R.id.linearLayout_file);
            viewHolder.textView_fileName = convertView.findViewById(R.id.textView_fileName);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 해당 답글 지정
        if (reply_seq != null) {
            // Compares as strings, so a numeric sequence stored in the map still matches, for
            // example 42 against "42".
            if (reply_seq.contentEquals(String.valueOf(hashMap.get("mission_comment_seq")))) {
                // This ARGB color has a low alpha byte, which gives a faint tint over the row; the
                // other branches use an alpha of zero.
                viewHolder.relativeLayout_container.setBackgroundColor(0x110068B7);
            } else {
                viewHolder.relativeLayout_container.setBackgroundColor(0xffffff);
            }
        } else {
            viewHolder.relativeLayout_container.setBackgroundColor(0xffffff);
        }

        // 파일 셋팅
        if (hashMap.get("file_url") != null && !hashMap.get("file_url").toString().equals("null") && !hashMap.get("file_url").toString().isEmpty()) {
            // The literal text "null" is treated as no file, in the same way as a missing or empty
            // value.
            viewHolder.linearLayout_file.setVisibility(View.VISIBLE);
            viewHolder.linearLayout_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (btnFileDownClickListener != null) {
                        CommonUtil.myToast(context, "다운로드 중..");
                        // Both the URL and the file name are read at tap time from the map
                        // captured for this row.
                        btnFileDownClickListener.onDownLoad(hashMap.get("file_url").toString(), hashMap.get("file_name").toString());
                    }
                }
            });
            String endssen = hashMap.get("file_name").toString();

            viewHolder.textView_fileName.setText(endssen);
        } else {
            viewHolder.linearLayout_file.setVisibility(View.GONE);
        }

        // 토크 이미지 셋팅
        if (!hashMap.get("res_url").toString().equals("null") && !hashMap.get("res_url").toString().equals(null) && !hashMap.get("res_url").toString().equals("")) {
            viewHolder.imgTalk.setVisibility(View.VISIBLE);
            String url = hashMap.get("res_url").toString();
            if (url == null) {
                requestManager.load(R.drawable.noimage).override(deviceWidth / 4, deviceWidth / 4).into(viewHolder.imgTalk);
            } else {
                // centerCrop fills the square quarter-width target, so images of different shapes
                // line up.
                requestManager.load(url).override(deviceWidth / 4, deviceWidth / 4).centerCrop().into(viewHolder.imgTalk);
            }
            viewHolder.imgTalk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the original URL to the image viewer activity, not the resized copy
                    // shown in the row.
                    showDialogDetailImageView(hashMap.get("res_url").toString());
                }
            });
        } else {
            viewHolder.imgTalk.setVisibility(View.GONE);
        }

        // 토크 내용 셋팅
        if (dataSet.get(position).commentSpannable != null && !dataSet.get(position).commentSpannable.toString().isEmpty()) {
            // The displayed comment comes from Data.commentSpannable, which the caller prepares,
            // not from the map.
            viewHolder.tvTalkContent.setText(dataSet.get(position).commentSpannable);
        } else {
            viewHolder.tvTalkContent.setText("");
        }

        // talk_writer_image 동그란 이미지
        if (!hashMap.get("crop_photo_url").toString().equals("null") && !hashMap.get("crop_photo_url").toString().equals(null) && !hashMap.get("crop_photo_url").toString().equals("")) {
            String url = hashMap.get("crop_photo_url").toString();
            if (url == null) {
                requestManager.load(R.drawable.my_account_no_user_image).override(100, 100).into(viewHolder.imgTalkWriter);
            } else {
                requestManager.load(url).override(100, 100).centerCrop().into(viewHolder.imgTalkWriter);
            }

            viewHolder.imgTalkWriter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), PeopleProfileActivity.class);
                    intent.putExtra("name", hashMap.get("reg_name").toString());
                    intent.putExtra("f_user_seq", hashMap.get("user_seq").toString());
                    getContext().startActivity(intent);
                }
            });
        } else if (hashMap.get("user_seq") != null && (hashMap.get("user_seq").equals("-1") || hashMap.get("user_seq").equals("0"))) {
            // A user_seq of "-1" or "0" gets the app icon and no profile link; the check only
            // matches values stored as String.
            requestManager.load(R.mipmap.ic_launcher).into(viewHolder.imgTalkWriter);
            // Clearing the listener matters because the view may still carry a profile link from a
            // previous row.
            viewHolder.imgTalkWriter.setOnClickListener(null);
        } else {
            // A real user without a photo still links to their profile.
            requestManager.load(R.drawable.my_account_no_user_image).into(viewHolder.imgTalkWriter);

            viewHolder.imgTalkWriter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), PeopleProfileActivity.class);
                    intent.putExtra("name", hashMap.get("reg_name").toString());
                    intent.putExtra("f_user_seq", hashMap.get("user_seq").toString());
                    getContext().startActivity(intent);
                }
            });
        }

        // talk_writer_name 작성자 이름
        if (!hashMap.get("reg_name").toString().equals("null") && !hashMap.get("reg_name").toString().equals(null) && !hashMap.get("reg_name").toString().equals("")) {
            viewHolder.tvTalkWriter.setText(hashMap.get("reg_name").toString());
        } else {
            viewHolder.tvTalkWriter.setText("");
        }

        // talk_write_date 작성 날짜
        if (!hashMap.get("reg_date").toString().equals("null") && !hashMap.get("reg_date").toString().equals(null) && !hashMap.get("reg_date").toString().equals("")) {
            viewHolder.tvTalkDate.setText(hashMap.get("reg_date").toString());
        } else {
            viewHolder.tvTalkDate.setText("");
        }

        // 답글 클릭
        viewHolder.tvTalkComment.setTag(position);
        // Reset to visible on every bind, because the masking step below may have hidden it for an
        // earlier row.
        viewHolder.tvTalkComment.setVisibility(View.VISIBLE);
        viewHolder.tvTalkComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btnCommentClickListener != null) {
                    btnCommentClickListener.onBtnCommentClick((Integer) view.getTag());
                }
            }
        });

        // 수정 클릭
        viewHolder.tvTalkUpdate.setTag(position);
        viewHolder.tvTalkUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btnUpdateClickListener != null) {
                    btnUpdateClickListener.onBtnUpdateClick((Integer) view.getTag());
                }
            }
        });

        // 본인 글이면 수정/삭제, 아니면 신고 표시
        if (hashMap.get("user_seq").toString().equals(missionTalkHashMap.get("user_seq"))) {
            viewHolder.tvTalkDelete.setTag(position);
            viewHolder.tvTalkDelete.setVisibility(View.VISIBLE);
            viewHolder.tvTalkUpdate.setVisibility(View.VISIBLE);
            viewHolder.tvTalkReport.setVisibility(View.GONE);

            // 삭제 클릭
            viewHolder.tvTalkDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (btnDeleteClickListener != null) {
                        btnDeleteClickListener.onBtnDeleteClick((Integer) view.getTag());
                    }
                }
            });
        } else {
            viewHolder.tvTalkReport.setVisibility(View.VISIBLE);
            viewHolder.tvTalkUpdate.setVisibility(View.GONE);
            viewHolder.tvTalkDelete.setVisibility(View.GONE);
        }

        // 신고 버튼 클릭
        viewHolder.tvTalkReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btnReportClickListener != null) {
                    // Report passes the whole row map, unlike the other buttons, which pass a
                    // position.
                    btnReportClickListener.onBtnReportClick(hashMap);
                }
            }
        });

        // 숨김 처리
        if (!NTextUtil.isEmpty(hashMap.get("status").toString()) && (hashMap.get("status").toString().equals("1"))) {
            // Runs last so that it overrides the content, image, file and reply visibility set
            // above; update and delete keep whatever the ownership check chose.
            viewHolder.tvTalkContent.setText("해당 토크는 관리자에 의해 보류되었습니다.");
            viewHolder.tvTalkReport.setVisibility(View.GONE);
            viewHolder.tvTalkComment.setVisibility(View.GONE);
            viewHolder.imgTalk.setVisibility(View.GONE);
            viewHolder.linearLayout_file.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Cached child views of one row, stored in that row's tag.
     */
    private static class ViewHolder {
        RelativeLayout relativeLayout_container;

        TedSquareImageView imgTalk;
        TextView tvTalkContent;
        CircleImageView imgTalkWriter;
        TextView tvTalkWriter;
        TextView tvTalkDate;
        TextView tvTalkComment;

        TextView tvTalkUpdate;
        TextView tvTalkDelete;
        TextView tvTalkReport;

        LinearLayout linearLayout_file;

        TextView textView_fileName;

    }

    /**
     * One row: the raw fields in hashMap and the comment text already styled for display.
     */
    public static class Data {
        public HashMap hashMap;
        public SpannableStringBuilder commentSpannable;
    }
}
