/*
 * Shows a user's missions in a RecyclerView list, one HashMap per row, filled by addAll and
 * emptied by clear, with a full refresh after each change. onBindViewHolder fills a row from the
 * map's keys: the crop image, or a gray placeholder when the URL is the text "null"; a title with
 * prefixes for drafts and status "3"; and a creator/address line. Tapping a row opens the edit
 * screen for drafts and the detail screen otherwise. Tapping the link text opens the user mission
 * screen, taking user data from setUserHash when it is set and from setUserInfo otherwise. Paging
 * flags are only stored here for the caller.
 */
package net.galrenix.www.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.R;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.SquareImageView;
import net.galrenix.www.ui.mission.MissionDetailActivity;
import net.galrenix.www.ui.mission.MissionUserDetailActivity;
import net.galrenix.www.ui.mission.upload_mission.MissionModifiedActivity;
import net.galrenix.www.ui.mypage.MypageMissionFragment;

public class MypageMissionAdapter extends RecyclerView.Adapter<MypageMissionAdapter.ViewHolder> {

    private static final String TAG = "Galrenix";

    /**
     * Binding reads keys such as image_crop_url, mission_title, draft_yn, status, create_name,
     * address and mission_seq through toString, so each row needs non-null values for these keys.
     */
    private final ArrayList<HashMap> dataSet = new ArrayList<>(); // 빈 arraylist
    private final Activity context;
    private RequestManager glide;

    private boolean isLoading; // 로딩 상태
    private boolean isLast;    // 데이터 마지막 여부

    /**
     * When non-null, this takes priority over userSeq and userName in the link click, supplying
     * user_seq and name through String.valueOf.
     */
    private HashMap userHash;

    /**
     * Set by setUserInfo and read only when userHash is null; the link click does nothing if
     * either value is empty.
     */
    private String userSeq;
    private String userName;
    private String userCropUrl;

    public MypageMissionAdapter(RequestManager glide, Activity context, String userCropUrl) {
        this.context = context;
        this.glide = glide;
        this.userCropUrl = userCropUrl;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private SquareImageView squareImageView;
        private TextView titleTxt, addressTxt, missionLinkTxt;
        private ImageView emptyImageView;
        private ImageView detailBtn;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            squareImageView = view.findViewById(R.id.square_mypage_mission);
            emptyImageView = view.findViewById(R.id.emptyImageView);
            titleTxt = view.findViewById(R.id.txt_mypage_mission_title);
            addressTxt = view.findViewById(R.id.txt_mypage_mission_address);
            detailBtn = view.findViewById(R.id.img_mypage_mission_detail);
            missionLinkTxt = view.findViewById(R.id.txt_mypage_mission_link);
        }
    }

    @NonNull
    @Override
    public MypageMissionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.row_mypage_mission, parent, false); // 아이템뷰 읽어오고
        return new ViewHolder(view); // 읽어온 xml파일의 대한 바인딩 클래스
    }

    @Override
    public void onBindViewHolder(@NonNull MypageMissionAdapter.ViewHolder holder, int position) {
        // A recycled holder may still show the previous row's bitmap, so the image is cleared
        // before either branch below runs.
        holder.squareImageView.setImageResource(0);
        // A missing crop image is detected by the text "null" in any case, not by a Java null;
        // glide.clear cancels any pending load into this recycled view so it cannot overwrite the
        // placeholder.
        if (dataSet.get(position).get("image_crop_url").toString().equalsIgnoreCase("null")) {
            glide.clear(holder.squareImageView);
            holder.squareImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.grid_gray_background));
            holder.emptyImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.galrenix_gray));
            holder.emptyImageView.setVisibility(View.VISIBLE);
        } else {
            glide.load(dataSet.get(position).get("image_crop_url").toString()).error(R.drawable.mypage_mission_default).into(holder.squareImageView);
            holder.emptyImageView.setVisibility(View.INVISIBLE);
        }

        // An empty title falls back to a fixed placeholder text, and the result feeds both the
        // draft branch and the saved branch.
        final String titleString = dataSet.get(position).get("mission_title").toString().equalsIgnoreCase("") ? "제목없음" : dataSet.get(position).get("mission_title").toString();

        // Drafts hide the link text and get a draft prefix; saved missions show the link
        // underlined. Both branches set the title, so a recycled row never keeps an old one.
        if (dataSet.get(position).get("draft_yn").equals("Y")) {
            holder.missionLinkTxt.setVisibility(View.GONE);

            String draftTitle = "임시저장-" + titleString;
            holder.titleTxt.setText(draftTitle);
        } else {
            holder.missionLinkTxt.setVisibility(View.VISIBLE);
            // OR-ing keeps the existing paint flags and adds underline; repeating this on a
            // recycled view changes nothing, because the bit is already set.
            holder.missionLinkTxt.setPaintFlags(holder.missionLinkTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.titleTxt.setText(titleString);
        }

        // This runs after the title is set, so status "3" prefixes whatever was chosen above: a
        // draft titled "A" becomes held prefix + " - " + draft prefix + "A".
        if (dataSet.get(position).get("status").toString().contentEquals("3")) {
            holder.titleTxt.setText("보류된 미션" + " - " + holder.titleTxt.getText());
        }

        // For values X and Y the subtitle is "X/Y" when both are non-empty and either one alone
        // when only one is present. When both are empty the text is null, which clears a recycled
        // row.
        if (!NTextUtil.isEmpty(dataSet.get(position).get("create_name").toString())) {
            if (!NTextUtil.isEmpty(dataSet.get(position).get("address").toString())) {
                String address = dataSet.get(position).get("create_name").toString() + "/" + dataSet.get(position).get("address").toString();
                holder.addressTxt.setText(address);
            } else {
                String address = dataSet.get(position).get("create_name").toString();
                holder.addressTxt.setText(address);
            }
        } else if (!NTextUtil.isEmpty(dataSet.get(position).get("address").toString())) {
            String address = dataSet.get(position).get("address").toString();
            holder.addressTxt.setText(address);
        } else {
            holder.addressTxt.setText(null);
        }

        // Both branches launch MissionUserDetailActivity with the same extras and differ only in
        // where the user seq and name come from; the url extra is added only when crop_photo_url
        // is present in the map.
        holder.missionLinkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userHash == null) {
                    // With no userHash, the tap is ignored unless both userSeq and userName are
                    // non-empty.
                    if (!userSeq.equalsIgnoreCase("") && !userName.equalsIgnoreCase("")) {
                        Intent i = new Intent(context, MissionUserDetailActivity.class);
                        i.putExtra("mission_seq", dataSet.get(position).get("mission_seq").toString());
                        i.putExtra("mission_title", dataSet.get(position).get("mission_title").toString());
                        i.putExtra("user_seq", userSeq);
                        i.putExtra("user_name", userName);
                        i.putExtra("userCropUrl", userCropUrl);

                        if (dataSet.get(position).get("crop_photo_url") != null) {
                            i.putExtra("url", dataSet.get(position).get("crop_photo_url").toString());
                        }

                        context.startActivity(i);
                    } else return;
                } else {
                    Intent i = new Intent(context, MissionUserDetailActivity.class);
                    i.putExtra("mission_seq", dataSet.get(position).get("mission_seq").toString());
                    i.putExtra("mission_title", dataSet.get(position).get("mission_title").toString());
                    i.putExtra("user_seq", String.valueOf(userHash.get("user_seq")));
                    i.putExtra("user_name", String.valueOf(userHash.get("name")));
                    i.putExtra("userCropUrl", userCropUrl);

                    if (dataSet.get(position).get("crop_photo_url") != null) {
                        i.putExtra("url", dataSet.get(position).get("crop_photo_url").toString());
                    }

                    context.startActivity(i);
                }
            }
        });

        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drafts open the edit screen and saved missions open the detail screen. Both use
                // request code MISSION_MODIFIED_RESULT, so the host activity sees one code for either return.
                if (dataSet.get(position).get("draft_yn").equals("Y")) { // 임시저장
                    Intent i = new Intent(context, MissionModifiedActivity.class);
                    i.putExtra("mission_seq", dataSet.get(position).get("mission_seq").toString());
                    context.startActivityForResult(i, MypageMissionFragment.MISSION_MODIFIED_RESULT);
                    context.overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
                } else { // 저장된 미션
                    Intent i = new Intent(context, MissionDetailActivity.class);
                    i.putExtra("type", "mission");
                    i.putExtra("mission_seq", dataSet.get(position).get("mission_seq").toString());
                    context.startActivityForResult(i, MypageMissionFragment.MISSION_MODIFIED_RESULT);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Returns the live list rather than a copy; changes made through it appear only after the
     * caller notifies the adapter.
     */
    public ArrayList<HashMap> getDataSet() {
        return dataSet;
    }

    public HashMap getItem(int i) {
        return dataSet.get(i);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id does not follow its item when rows are inserted or
        // removed.
        return position;
    }

    /**
     * 데이터가 추가되었음을 어댑터에게 알려준다.
     */
    public void addAll(ArrayList<HashMap> items) {
        // Appends to the existing rows, so successive pages accumulate; to replace the list, call
        // clear first.
        dataSet.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 데이터셋이 클리어되었음을 어댑터에게 알려준다.
     */
    public void clear() {
        dataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * 데이터가 마지막이면 마지막임을 알려주는 변수에게 전달
     */
    public void setLast(boolean last) {
        // The adapter never reads isLast or isLoading itself; the scrolling caller sets and checks
        // them to decide whether to request another page.
        isLast = last;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * 데이터가 마지막인지 전달 받음.
     */
    public boolean isLast() {
        return isLast;
    }

    /**
     * Setting a non-null map makes the link click ignore the values from setUserInfo.
     */
    public void setUserHash(HashMap userHash) {
        this.userHash = userHash;
    }

    public void setUserInfo(String userSeq, String userName) {
        this.userSeq = userSeq;
        this.userName = userName;
    }

}
