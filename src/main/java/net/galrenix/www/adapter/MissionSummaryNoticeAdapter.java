/*
 * Fills list rows for mission notices from Data items, each holding a raw HashMap of row fields
 * and an optional prebuilt comment Spannable. getView reuses row views through a ViewHolder stored
 * as the view tag, then binds the row's parts in a fixed order: background highlight, attachment
 * row, image thumbnail, the "[공지]"-prefixed content, writer avatar, name and date, and owner or
 * reader buttons. A last status check can override what was bound before it. Clicks go to listener
 * interfaces declared in MissionDetailSummaryFragment, or start the image viewer or profile
 * activity. The constructor casts the context to MissionDetailActivity to read the screen width,
 * so only that activity can host this adapter.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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

/**
 * The same dataSet list is handed to ArrayAdapter and kept here, so getView and addListItem work
 * on the list the base adapter was given.
 */
public class MissionSummaryNoticeAdapter extends ArrayAdapter<MissionSummaryNoticeAdapter.Data> {
    private ArrayList<Data> dataSet;
    private Context context;
    private int resource;
    private static final String TAG = "Galrenix";
	/**
	 * When non-null, the row whose mission_comment_seq matches this value gets a blue tint and
	 * every other row stays grey; when null, no row is highlighted.
	 */
	private String reply_seq;

	private final MissionDetailSummaryFragment.BtnReportClickListener btnReportClickListener;
	private final MissionDetailSummaryFragment.BtnNoticeUpdateClickListener btnNoticeUpdateClickListener;
	private final MissionDetailSummaryFragment.BtnFileDownClickListener btnFileDownClickListener;
	private MissionDetailSummaryFragment.BtnNoticeDeleteClickListener btnNoticeDeleteClickListener;
	/**
	 * Only its "user_seq" entry is read: it is compared with each row's user_seq to choose between
	 * edit/delete buttons and the report button.
	 */
	private HashMap missionNoticeHashMap;

	private RequestManager requestManager;
	/**
	 * Screen width in pixels; thumbnails are requested at a quarter of it, e.g. 1080 gives a
	 * 270x270 load.
	 */
	private final int deviceWidth;

	public MissionSummaryNoticeAdapter(ArrayList<Data> dataSet, String reply_seq, int resource, Context context, HashMap missionNoticeHashMap
			, MissionDetailSummaryFragment.BtnNoticeDeleteClickListener btnNoticeDeleteClickListener
			, MissionDetailSummaryFragment.BtnNoticeUpdateClickListener btnNoticeUpdateClickListener
			, MissionDetailSummaryFragment.BtnReportClickListener btnReportClickListener
			, MissionDetailSummaryFragment.BtnFileDownClickListener btnFileDownClickListener) {

        super(context, resource, dataSet);
        this.dataSet = dataSet;
		this.reply_seq = reply_seq;

        this.resource=resource;
        this.context=context;

        this.missionNoticeHashMap = missionNoticeHashMap;
        this.btnNoticeDeleteClickListener = btnNoticeDeleteClickListener;
		this.btnNoticeUpdateClickListener = btnNoticeUpdateClickListener;
		this.btnFileDownClickListener = btnFileDownClickListener;

		this.btnReportClickListener = btnReportClickListener;

		// A single Glide RequestManager tied to the context serves every row's image loads.
		requestManager = Glide.with(context);

		DisplayMetrics dm = new DisplayMetrics();
		((MissionDetailActivity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
		deviceWidth = dm.widthPixels;

    }

	private void showDialogDetailImageView(String imageUrl) {
    	Intent intent = new Intent(context, ImageOneViewerActivity.class);
    	intent.putExtra(ImageOneViewerActivity.KEY_IMAGE_URL, imageUrl);
    	context.startActivity(intent);
	}

    @Override
    public int getPosition(Data item) {
        // Data does not override equals, so indexOf matches by object identity, not by field
        // contents.
        return dataSet.indexOf(item);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

	    final View resultView;
	    final ViewHolder viewHolder;

	    // The row map must hold res_url, crop_photo_url, reg_name, reg_date, user_seq and status,
	    // since toString is called on them below without a null check.
	    final HashMap hashMap = dataSet.get(position).hashMap;

        // A new row view is inflated and its child lookups are cached only when there is no
        // recycled view to reuse.
        if(convertView==null){
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            resultView = inflater.inflate(resource, parent, false);

			viewHolder.relativeLayout_container = resultView.findViewById(R.id.relativeLayout_container);
            viewHolder.imgTalk = resultView.findViewById(R.id.imgTalk);
			viewHolder.tvTalkContent = resultView.findViewById(R.id.tvTalkContent);
			viewHolder.imgTalkWriter = resultView.findViewById(R.id.imgTalkWriter);
			viewHolder.tvTalkWriter = resultView.findViewById(R.id.tvTalkWriter);
			viewHolder.tvTalkDate = resultView.findViewById(R.id.tvTalkDate);
			viewHolder.tvTalkComment = resultView.findViewById(R.id.tvTalkComment);

			viewHolder.tvTalkUpdate = resultView.findViewById(R.id.tvTalkUpdate);

			viewHolder.linearLayout_file = resultView.findViewById(R.id.linearLayout_file);
			viewHolder.textView_fileName = resultView.findViewById(R.id.textView_fileName);

			viewHolder.tvTalkDelete = resultView.findViewById(R.id.tvTalkDelete);
			viewHolder.tvTalkReport = resultView.findViewById(R.id.tvTalkReport);

			resultView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            resultView = convertView;
        }

		// Every branch sets a color because a recycled view still carries the previous row's
		// background. String.valueOf turns a missing key into "null", which then fails to match.
		if(reply_seq != null){
			if(reply_seq.contentEquals(String.valueOf(hashMap.get("mission_comment_seq")))){
				viewHolder.relativeLayout_container.setBackgroundColor(0x110068b7); //파란색계열
			}else{
				viewHolder.relativeLayout_container.setBackgroundColor(0xffefefef); //회색
			}
		}else{
			viewHolder.relativeLayout_container.setBackgroundColor(0xffefefef); //회색
		}

		// Besides a real null, the literal text "null" and an empty string also count as no
		// attachment.
		if(hashMap.get("file_url") != null
				&&!hashMap.get("file_url").toString().equals("null")
				&&!hashMap.get("file_url").toString().isEmpty()){
			viewHolder.linearLayout_file.setVisibility(View.VISIBLE);

			// The listener is set again on each bind so that it captures this row's map; it shows
			// a toast, then passes file_url and file_name to the download listener.
			viewHolder.linearLayout_file.setOnClickListener(v -> {
				if(btnFileDownClickListener != null){
					CommonUtil.myToast(context, "다운로드 중..");
					btnFileDownClickListener.onDownLoad((String) hashMap.get("file_url").toString(), (String) hashMap.get("file_name").toString());
				}
			});

			String file_name = hashMap.get("file_name").toString();

			viewHolder.textView_fileName.setText(file_name);
		}else{
			viewHolder.linearLayout_file.setVisibility(View.GONE);
		}

        if(!hashMap.get("res_url").toString().equals("null") && !hashMap.get("res_url").toString().equals(null) && !hashMap.get("res_url").toString().equals("")) {
			viewHolder.imgTalk.setVisibility( View.VISIBLE );

			// Loads a square thumbnail at a quarter of the screen width, center-cropped; tapping
			// it opens the full image by URL.
			requestManager.load(hashMap.get("res_url").toString())
					.override(deviceWidth / 4, deviceWidth / 4).centerCrop().into(viewHolder.imgTalk);
			viewHolder.imgTalk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showDialogDetailImageView(hashMap.get("res_url").toString());
				}
			});
        }else{
            viewHolder.imgTalk.setVisibility(View.GONE);
        }

		ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0068B7"));
		StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

		if(dataSet.get(position).commentSpannable != null && !dataSet.get(position).commentSpannable.toString().isEmpty()){
			// Span range 0 to 4 covers the four characters of the bracketed label and leaves the
			// trailing space unstyled.
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("[공지] ");
			spannableStringBuilder.setSpan(colorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			spannableStringBuilder.setSpan(boldSpan, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

			spannableStringBuilder.append(dataSet.get(position).commentSpannable);
			viewHolder.tvTalkContent.setText(spannableStringBuilder);
			// LinkMovementMethod is needed so that clickable spans inside commentSpannable respond
			// to taps.
			viewHolder.tvTalkContent.setMovementMethod(LinkMovementMethod.getInstance());
		}else{
			SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("[공지] ");
			spannableStringBuilder.setSpan(colorSpan, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
			spannableStringBuilder.setSpan(boldSpan, 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

			viewHolder.tvTalkContent.setText(spannableStringBuilder);
		}

        // Three avatar cases: a photo URL loads a 100x100 image and opens the profile on tap;
        // user_seq "-1" or "0" shows the launcher icon with no click action; otherwise a
        // placeholder is shown that still opens the profile.
        if(!hashMap.get("crop_photo_url").toString().equals("null") && !hashMap.get("crop_photo_url").toString().equals(null) && !hashMap.get("crop_photo_url").toString().equals("")) {
			requestManager.load(hashMap.get("crop_photo_url").toString()).override(100, 100)
					.into(viewHolder.imgTalkWriter);

			viewHolder.imgTalkWriter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent( getContext(), PeopleProfileActivity.class);
					intent.putExtra("name", hashMap.get("reg_name").toString());
					intent.putExtra("f_user_seq", hashMap.get("user_seq").toString());
					getContext().startActivity( intent );
				}
			});
        }else if(hashMap.get("user_seq") != null && (hashMap.get("user_seq").equals("-1") || hashMap.get("user_seq").equals("0"))){
			Glide.with(context).load(R.mipmap.ic_launcher).into(viewHolder.imgTalkWriter);
			// Clearing the listener stops a recycled view from keeping the profile click of an
			// earlier row.
			viewHolder.imgTalkWriter.setOnClickListener(null);
        }else{
            // Cancels any load still pending for the recycled view so that it cannot replace the
            // placeholder after it is set.
            requestManager.clear(viewHolder.imgTalkWriter);
            viewHolder.imgTalkWriter.setImageResource(R.drawable.my_account_no_user_image);

            viewHolder.imgTalkWriter.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
					 Intent intent = new Intent( getContext(), PeopleProfileActivity.class);
					 intent.putExtra("name", hashMap.get("reg_name").toString());
					 intent.putExtra("f_user_seq", hashMap.get("user_seq").toString());
					 getContext().startActivity( intent );
                 }
             });
        }

        if(!hashMap.get("reg_name").toString().equals("null") && !hashMap.get("reg_name").toString().equals(null) && !hashMap.get("reg_name").toString().equals("")) {
        	viewHolder.tvTalkWriter.setText(hashMap.get("reg_name").toString());
        }else{
        	viewHolder.tvTalkWriter.setText( "" );
        }

        if(!hashMap.get("reg_date").toString().equals("null") && !hashMap.get("reg_date").toString().equals(null) && !hashMap.get("reg_date").toString().equals("")) {
        	viewHolder.tvTalkDate.setText(hashMap.get("reg_date").toString());
        }else{
        	viewHolder.tvTalkDate.setText( "" );
        }

        // The comment counter view stays hidden for every notice row.
        viewHolder.tvTalkComment.setVisibility(View.GONE);

		// The row's user_seq as text is compared with equals against the value held in
		// missionNoticeHashMap; only an equal value shows the owner's buttons.
		if (hashMap.get("user_seq").toString().equals(missionNoticeHashMap.get("user_seq"))) {

			viewHolder.tvTalkDelete.setTag(position);
			viewHolder.tvTalkDelete.setVisibility(View.VISIBLE);
			viewHolder.tvTalkDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(btnNoticeDeleteClickListener != null){
						// Uses the position captured at bind time, so the Data passed is whatever
						// sits at that index when the click happens.
						btnNoticeDeleteClickListener.onBtnNoticeDeleteClick(dataSet.get(position));
					}
				}
			});

			viewHolder.tvTalkUpdate.setTag(position);
			viewHolder.tvTalkUpdate.setVisibility(View.VISIBLE);
			viewHolder.tvTalkUpdate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(btnNoticeUpdateClickListener != null){
						btnNoticeUpdateClickListener.onBtnUpdateClick(dataSet.get(position));
					}
				}
			});

			viewHolder.tvTalkReport.setVisibility(View.GONE);

		} else {
			viewHolder.tvTalkDelete.setVisibility(View.GONE);
			viewHolder.tvTalkUpdate.setVisibility(View.GONE);

			viewHolder.tvTalkReport.setVisibility(View.VISIBLE);
			viewHolder.tvTalkReport.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Hands the raw row map, not the Data wrapper, to the report listener.
					btnReportClickListener.onBtnReportClick(hashMap);
				}
			});
		}


		// Runs after all other binding so that, for status "1", the hold message replaces the
		// content and the report button, image and attachment are hidden. Edit and delete keep
		// whatever visibility was set above.
		if(!NTextUtil.isEmpty(hashMap.get("status").toString()) && hashMap.get("status").toString().equals("1")){
			viewHolder.tvTalkContent.setText("해당 공지는 관리자에 의해 보류되었습니다.");
			viewHolder.tvTalkReport.setVisibility(View.GONE);
			viewHolder.tvTalkComment.setVisibility(View.GONE);
			viewHolder.imgTalk.setVisibility(View.GONE);
			viewHolder.linearLayout_file.setVisibility(View.GONE);
		}

        return resultView;
    }

    /**
     * Inserts at startIdx, which must be between 0 and the list size. The adapter is not notified
     * here, so the caller must call notifyDataSetChanged.
     */
    public void addListItem(int startIdx, ArrayList<Data> dataListSet) {
        this.dataSet.addAll(startIdx, dataListSet);
    }

    /**
     * Caches the child views of one inflated row so that a recycled view needs no further
     * findViewById calls.
     */
    private static class ViewHolder{
        RelativeLayout relativeLayout_container;
		TedSquareImageView imgTalk;

		CircleImageView imgTalkWriter;
		TextView tvTalkContent;
		TextView tvTalkWriter;
		TextView tvTalkDate;

		TextView tvTalkComment;
		LinearLayout linearLayout_file;
		TextView textView_fileName;

		TextView tvTalkUpdate;
		TextView tvTalkDelete;
		TextView tvTalkReport;
    }

    /**
     * One notice row: hashMap holds the field values keyed by name; commentSpannable, when
     * non-empty, is appended after the label.
     */
    public static class Data {

    	public HashMap hashMap;
    	public SpannableStringBuilder commentSpannable;

    }
}
