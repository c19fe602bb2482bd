/*
 * Binds a paged list of ProjectMission objects into a RecyclerView grid, where a null entry stands
 * for a loading row shown as a spinning progress bar. Other entries become mission cards with an
 * image, address, title, writer name and writer avatar loaded through the Glide RequestManager
 * passed in. Tapping a card's image opens MissionDetailActivity for that mission. Callers drive
 * paging: they read and set the loading and last-page flags, append pages through addAll, and can
 * edit the live list returned by getDataSet.
 */
package net.galrenix.www.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import de.hdodenhof.circleimageview.CircleImageView;

import gun0912.tedbottompicker.view.TedSquareImageView;

import java.util.ArrayList;
import java.util.List;

import net.galrenix.www.R;
import net.galrenix.www.model.ProjectMission;
import net.galrenix.www.ui.mission.MissionDetailActivity;

public class ProjectMissionGridAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RequestManager glide;
    private Context context;
    private Activity activity;

    // 목록에서 데이터를 표현할 뷰타입
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    // 데이터셋
    private ArrayList<ProjectMission> dataSet = new ArrayList<>();

    //로딩 관련 변수
    private boolean isLoading; //현재 로딩중인가?
    private int visibleThreshold = 5; //몇개정도 남았을 때 로딩을 할것인가
    private int lastVisibleItem, totalItemCount; //스크롤 할 때 마지막으로 만들어진 아이템 번호, 그리고 현재 아이탬 카운트(전체그리드카운트)

    private boolean isLast; //마지막 페이지의 로딩인가 확인

    /**
     * Keeps the Glide manager, context and activity; the list starts empty until addAll or
     * getDataSet adds rows.
     */
    public ProjectMissionGridAdatper(RequestManager glide, Context context, Activity activity, RecyclerView recyclerView) {
        this.context = context;
        this.activity = activity;
        this.glide = glide;
    }

    /**
     * Example: a list [m1, m2, null] gives types 0, 0, 1, so only the last row shows the progress
     * bar.
     */
    @Override
    public int getItemViewType(int position) {
        //어떤 타입의 뷰홀더로 포지션을 만들지 반환
        return (dataSet.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM; //VIEW_TYPE_ITEM == 0 , VIEW_TYPE_LOADING = 1
    }

    /**
     * Any viewType other than the two constants returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //어떤 뷰홀더로 생성할 것인가(아이템 홀더로 로딩홀더로)
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mission_project, parent, false);
            return new UserViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mission_loading, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        //한칸한칸 들어오는 아이템의 아이디는 데이터셋의 사이즈로 지정해준다.
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * The holder's class, set by the view type, decides which binding runs.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //홀더에 데이터를 채우고 클릭 이벤트를 등록
        if (holder instanceof UserViewHolder) {//홀더가 UserHolder가 맞으면
            final UserViewHolder userViewHolder = (UserViewHolder) holder; //형변환

            // String.valueOf keeps a null url from throwing; it becomes the text "null" instead.
            glide.load(String.valueOf(dataSet.get(position).getImage_crop_url()))
                    .into(userViewHolder.imgRecentItem);

            // The captured position is refreshed whenever the row is rebound; addAll's
            // notifyDataSetChanged rebinds every row.
            userViewHolder.imgRecentItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MissionDetailActivity.class);
                    intent.putExtra("type", "mission");
                    intent.putExtra("mission_seq", dataSet.get(position).getMission_seq().toString());
                    intent.putExtra("mission_title", dataSet.get(position).getMission_title().toString());
                    intent.putExtra("observation_count", dataSet.get(position).getObservation_count().toString());
                    intent.putExtra("entry_count", dataSet.get(position).getMission_entry_count().toString());

                    context.startActivity(intent);
                }
            });

            userViewHolder.tvRecentAddress.setText(dataSet.get(position).getAddress().toString());
            userViewHolder.tvRecentTitle.setText(dataSet.get(position).getMission_title().toString());

            // The writer avatar falls back to the no-user drawable when loading fails; the mission
            // image has no fallback.
            glide.load(String.valueOf(dataSet.get(position).getCrop_photo_url()))
                    .error(R.drawable.my_account_no_user_image)
                    .into(userViewHolder.imgRecentWriter);

            userViewHolder.tvRecentWriter.setText(dataSet.get(position).getReg_name().toString());
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }


    /**
     * The adapter only stores the loading and last-page flags; callers set and read them to decide
     * when to fetch another page.
     */
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    /**
     * Returns the live list, not a copy; a caller that adds or removes entries, such as the null
     * loading entry, must notify the adapter itself.
     */
    public ArrayList<ProjectMission> getDataSet() {
        return dataSet;
    }

    //다음 페이지 아이템 추가용
    public void addAll(List<ProjectMission> projectMissions) {
        // Appends a page and rebinds every row; an empty page adds nothing but still triggers the
        // refresh.
        dataSet.addAll(projectMissions);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        //총 아이템 갯수
        return dataSet == null ? 0 : dataSet.size();
    }

    //로딩홀더 - 프로그래스바 하나만 있다.
    private static class LoadingViewHolder extends RecyclerView.ViewHolder {

        /**
         * The loading layout's only view, set indeterminate on each bind.
         */
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }

    //유저홀더
    private static class UserViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looks each child view up once, when the holder is created.
         */
        TedSquareImageView imgRecentItem;

        TextView tvRecentAddress;
        TextView tvRecentTitle;

        TextView tvRecentWriter;
        CircleImageView imgRecentWriter;

        public UserViewHolder(View view) {
            super(view);

            imgRecentItem = view.findViewById(R.id.imgRecentItem);
            tvRecentAddress = view.findViewById(R.id.tvRecentAddress);
            tvRecentTitle = view.findViewById(R.id.tvRecentTitle);

            tvRecentWriter = view.findViewById(R.id.tvRecentWriter);
            imgRecentWriter = view.findViewById(R.id.imgRecentWriter);
        }
    }
}
