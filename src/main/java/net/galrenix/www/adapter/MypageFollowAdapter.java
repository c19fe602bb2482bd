/*
 * Lists people in a RecyclerView, one HashMap per person, each row showing a round photo, a name
 * and a follow/unfollow button. setFlag picks following mode (1) or follower mode (2), setMe
 * changes the button in following mode, and the type given to the constructor can hide the button
 * entirely. onBindViewHolder reads flag, isMe and type on every bind, so set them before rows are
 * bound. Button taps are not acted on here; they go to a FollowListener or UnFallowListener with
 * an id and the row's current index, and callers apply the result, for example by calling remove.
 */
package net.galrenix.www.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.common.NTextUtil;

public class MypageFollowAdapter extends RecyclerView.Adapter<MypageFollowAdapter.ViewHolder> {

    private static final String TAG = "Galrenix";
    private final ArrayList<HashMap> dataSet = new ArrayList<>();
    private final Activity context;
    /**
     * Paging flags that are only stored and returned here. Callers use them to avoid overlapping
     * loads and to stop after the last page.
     */
    private boolean isLoading;
    private boolean isLast;
    private boolean isMe;
    private int flag = 1;    // 1 : 팔로잉, 2 : 팔로워
    private UnFallowListener unFallowListener;
    private FollowListener followListener;
    private RequestManager glide;
    /**
     * Compared only with "people_profile", which hides the follow button. Null or any other value
     * shows it.
     */
    private String type;

    public MypageFollowAdapter(Activity context, RequestManager glide, String type) {
        this.context = context;
        this.glide = glide;
        this.type = type;
    }

    @NonNull
    @Override
    public MypageFollowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.row_mypage_follow, parent, false);
        return new MypageFollowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MypageFollowAdapter.ViewHolder holder, int position) {
        HashMap dataHash = dataSet.get(position);

        // An empty crop_photo_url shows the default avatar directly. clear comes first so that a
        // load still pending on this recycled view cannot replace the avatar afterwards.
        if (!NTextUtil.isEmpty(dataSet.get(position).get("crop_photo_url").toString())) {
            glide.load(dataSet.get(position).get("crop_photo_url").toString()).placeholder(R.drawable.my_account_no_user_image).dontAnimate().into(holder.circleImageView);
        } else {
            glide.clear(holder.circleImageView);
            holder.circleImageView.setImageResource(R.drawable.my_account_no_user_image);
        }

        holder.nameTxt.setText(dataSet.get(position).get("name").toString());

        // INVISIBLE rather than GONE keeps the button's space, so rows are laid out the same way
        // whether or not the button is shown.
        if(TextUtils.isEmpty(type) == false && type.equals("people_profile") == true ) {
            holder.followBtn.setVisibility(View.INVISIBLE);
        }else{
            holder.followBtn.setVisibility(View.VISIBLE);
            // In follower mode each row follows its own relation value. String.valueOf turns a
            // missing or null value into "null", which unselects the button and gives it the
            // follow label; any other value selects it with the unfollow label. In following mode
            // all rows share one state: with isMe set, every row shows the selected unfollow
            // label, and without it every row shows follow.
            if(flag == 2){
                if(String.valueOf(dataSet.get(position).get("relation")).equalsIgnoreCase("null")) {
                    holder.followBtn.setSelected(false);
                    holder.followBtn.setText("팔로우");
                    holder.followBtn.setVisibility(View.VISIBLE);
                }else{
                    holder.followBtn.setSelected(true);
                    holder.followBtn.setText("언팔로우");
                    holder.followBtn.setVisibility(View.VISIBLE);
                }
            }else if(isMe){
                holder.followBtn.setSelected(true);
                holder.followBtn.setText("언팔로우");
                holder.followBtn.setVisibility(View.VISIBLE);
            }else{
                holder.followBtn.setSelected(false);
                holder.followBtn.setText("팔로우");
                holder.followBtn.setVisibility(View.VISIBLE);
            }
        }

        // The profile id comes from a different key in each mode: user_seq in follower mode,
        // f_user_seq in following mode. Following mode also passes follow_seq.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PeopleProfileActivity.class);
                intent.putExtra("name", dataHash.get("name").toString());
                if(flag == 2) {
                    intent.putExtra("f_user_seq", dataHash.get("user_seq").toString());
                } else {
                    intent.putExtra("f_user_seq", dataHash.get("f_user_seq").toString());
                    intent.putExtra("follow_seq", dataHash.get("follow_seq").toString());
                }

                context.startActivity(intent);
            }
        });

        holder.followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position bound earlier goes stale once remove() shifts later rows without
                // rebinding them, so the index is looked up again at tap time. indexOf compares
                // maps by content, so rows with equal contents resolve to the first one, and a map
                // no longer in the list gives -1.
                int position = dataSet.indexOf(dataHash);
                // user_seq and follow_seq are read in both modes, even though each branch uses
                // only some of them, so every record must hold both keys.
                String user_seq = dataHash.get("user_seq").toString();
                String follow_seq = dataHash.get("follow_seq").toString();
                String relation = String.valueOf(dataHash.get("relation"));
                // In following mode with isMe the listener gets "follow_seq" with self set to true;
                // without isMe follow is called with "f_user_seq". In
                // follower mode a known relation is passed as the id with self set to false. An
                // unknown relation calls follow with "user_seq" instead.
                if(flag == 1){    //팔로잉
                    if(isMe){
                        if(unFallowListener != null)
                            unFallowListener.unFallow(follow_seq, position, true);
                    }else if(followListener != null){
                        followListener.follow(dataHash.get("f_user_seq").toString(), position);
                    }
                }else {
                    if(relation.equalsIgnoreCase("null")){

                        if(followListener != null) {
                            followListener.follow(user_seq, position);
                        }
                    }else{
                        if(unFallowListener != null)
                            unFallowListener.unFallow(relation, position, false);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public boolean isLast() {
        return isLast;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void addAll(List<HashMap> list) {
        this.dataSet.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Removes one row and animates only that change. Later rows keep their old bound positions,
     * which is why the button handler finds its index again.
     */
    public void remove(int pos) {
        dataSet.remove(pos);
        notifyItemRemoved(pos);
    }

    public void clear() {
        dataSet.clear();
        notifyDataSetChanged();
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public ArrayList<HashMap> getDataSet() {
        return dataSet;
    }

    public HashMap getItem(int i) {
        return dataSet.get(i);
    }

    public void setUnFallowListener(UnFallowListener unFallowListener) {
        this.unFallowListener = unFallowListener;
    }

    public void setFollowListener(FollowListener followListener) {
        this.followListener = followListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Receives the id to unfollow, the row's index, and self. self is true when the call comes
     * from following mode with isMe set, where the id is follow_seq. It is false when the call
     * comes from follower mode, where the id is the relation value.
     */
    public interface UnFallowListener {
        void unFallow(String follow_seq, int position, boolean self);
    }

    /**
     * Receives the id of the person to follow and the row's index at the time of the tap.
     */
    public interface FollowListener {
        void follow(String user_seq, int position);
    }

    /**
     * Finds the row's photo, name and button views once, when the row is inflated, so each bind
     * only reads the cached fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private CircleImageView circleImageView;
        private TextView nameTxt;
        private Button followBtn;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            circleImageView = view.findViewById(R.id.img_mypage_follow_round);
            nameTxt = view.findViewById(R.id.txt_mypage_follow_name);
            followBtn = view.findViewById(R.id.btn_mypage_follow);
        }
    }
}
