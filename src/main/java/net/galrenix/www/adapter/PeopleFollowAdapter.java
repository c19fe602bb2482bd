/*
 * Shows a list of people in a ListView, one HashMap per row, each filling an avatar, a name and a
 * follow button, and a tap on a row opens PeopleProfileActivity for that person. The flag picks
 * the row shape: "follower" rows name the person in "user_seq", and any other flag means following
 * rows that use "f_user_seq" and "follow_seq". filter narrows the shown rows by name against a
 * snapshot taken in the constructor. The constructor also starts two background tasks that fetch
 * the signed-in user's following and follower lists into their own fields, using the token and
 * user number read from CustomPreference.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONException;
import org.json.JSONObject;

public class PeopleFollowAdapter extends BaseAdapter {
    private static final String TAG = "Galrenix";
    private final Context context;
    /**
     * The list the ListView shows, which filter rewrites in place; it is the caller's own list
     * object, so filtering also changes what the caller holds.
     */
    private final ArrayList<HashMap> dataSet;
    /**
     * Copy of every row taken at construction; filter rebuilds dataSet from it alone, so rows
     * added to dataSet later are lost at the next filter call.
     */
    private final ArrayList<HashMap> arrayList;
    private int resource;
    /**
     * "follower" selects follower rows; every other value is handled as following rows, both in
     * getView and in the click extras.
     */
    private String flag = "";

    private String token = "";
    private String userSeq = "";

    private CustomPreference customPreference;

    /**
     * Kept as fields, not locals: every getView call overwrites both before use, so between calls
     * they hold only the last row bound.
     */
    private ViewHolder viewHolder;
    private View result;

    /**
     * Filled on MypageFollowingAsyncTask's worker thread and replaced by a new list at the start
     * of its run.
     */
    private ArrayList<HashMap> followingReturnList;
    private MypageFollowingAsyncTask mypageFollowingAsyncTask;

    private JSONParser jsonParser;

    /**
     * Filled by MypageFollowerAsyncTask; its rows carry a "relation" entry that the following rows
     * lack.
     */
    private ArrayList<HashMap> followerReturnList;
    private MypageFollowerAsyncTask mypageFollowerAsyncTask;

    public PeopleFollowAdapter(ArrayList<HashMap> dataSet, int resource, Context context, String flag) {
        this.dataSet = dataSet;
        this.context = context;
        this.resource = resource;
        this.flag = flag;

        arrayList = new ArrayList<HashMap>();
        arrayList.addAll(this.dataSet);

        // The token and user number are read once here, so the preference must already hold them
        // when the adapter is built; later changes are not seen.
        customPreference = CustomPreference.getInstance();
        token = customPreference.userToken();
        userSeq = customPreference.userSeq();

        // 팔로잉 정보 여기서 불러오기
        followingReturnList = new ArrayList<HashMap>();
        mypageFollowingAsyncTask = new MypageFollowingAsyncTask();
        // execute() runs each task's doInBackground off the main thread; neither task writes to
        // dataSet, so the shown rows do not wait on them.
        mypageFollowingAsyncTask.execute();

        // 팔로워 정보 여기서 불러오기
        followerReturnList = new ArrayList<HashMap>();
        mypageFollowerAsyncTask = new MypageFollowerAsyncTask();
        mypageFollowerAsyncTask.execute();
    }

    @Override
    public int getCount() {
        // Follows dataSet, so after filter it is the number of matching rows.
        return dataSet.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and getItemId returns 0 for every position; rows are read from
        // dataSet by position instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means a fresh row: inflate it and keep its holder in the tag; a
        // recycled row gets its holder back from the tag.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(resource, parent, false);

            viewHolder.circleImageView = convertView.findViewById(R.id.img_mypage_follow_round);
            viewHolder.nameTxt = convertView.findViewById(R.id.txt_mypage_follow_name);
            viewHolder.followBtn = convertView.findViewById(R.id.btn_mypage_follow);


            result = convertView;

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result = convertView;
        }

        // 프로필 이미지 로드
        if (!dataSet.get(position).get("crop_photo_url").toString().equalsIgnoreCase("null")) {
            // The "null" check ignores case, so any spelling of that text counts as no photo.
            Glide.with(context)
                    .load(dataSet.get(position).get("crop_photo_url").toString())
                    .into(viewHolder.circleImageView);
        } else {
            // Loading a null model still replaces the image, so a recycled row does not keep the
            // previous person's avatar.
            Glide.with(context)
                    .load((String) null)
                    .into(viewHolder.circleImageView);
        }

        viewHolder.nameTxt.setText(dataSet.get(position).get("name").toString());


        // In follower mode, whether or not the row's user_seq contains the signed-in user's
        // number, both branches leave the button unselected and hidden; following mode hides it
        // too.
        if (flag.equals("follower")) {
            viewHolder.followBtn.setVisibility(View.INVISIBLE);

            if (dataSet.get(position).get("user_seq").toString().contains(userSeq)) {
                viewHolder.followBtn.setSelected(false);
                viewHolder.followBtn.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.followBtn.setSelected(false);

                viewHolder.followBtn.setVisibility(View.INVISIBLE);
            }

        } else {
            viewHolder.followBtn.setVisibility(View.INVISIBLE);
        }

        // The listener is set again on each bind and replaces the one from the view's previous
        // position, so a recycled row opens the person now shown.
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PeopleProfileActivity.class);
                intent.putExtra("name", dataSet.get(position).get("name").toString());

                // Follower rows send their user_seq under the "f_user_seq" key; following rows
                // send their own "f_user_seq" plus "follow_seq".
                if (flag.equals("follower")) {
                    intent.putExtra("f_user_seq", dataSet.get(position).get("user_seq").toString());
                } else {
                    intent.putExtra("f_user_seq", dataSet.get(position).get("f_user_seq").toString());
                    intent.putExtra("follow_seq", dataSet.get(position).get("follow_seq").toString());
                }

                context.startActivity(intent);
            }
        });

        return result;
    }

    /**
     * Caches the three child views so a recycled row skips the findViewById lookups.
     */
    private static class ViewHolder {
        CircleImageView circleImageView;
        TextView nameTxt;
        Button followBtn;
    }

    /**
     * Both the search text and the names are lower-cased, so matching ignores case. An empty text
     * restores every row.
     */
    public void filter(String text) {
        // Matching is a substring test anywhere in the name: for rows named "Forest", "Forum" and
        // "Lake", the text "FOR" keeps the first two.
        text = text.toLowerCase(Locale.getDefault());
        // Cleared first because every kept row is added again from the snapshot.
        dataSet.clear();
        if (text.length() == 0) {
            dataSet.addAll(arrayList);
        } else {
            for (HashMap postDetail : arrayList) {
                if (postDetail.get("name").toString().toLowerCase(Locale.getDefault()).contains(text)) {
                    dataSet.add(postDetail);
                }
            }
        }
        // Makes the ListView query getCount again and rebind the visible rows.
        notifyDataSetChanged();
    }

    /**
     * Fetches the signed-in user's following list in the background and returns the reply code to
     * onPostExecute on the main thread.
     */
    private class MypageFollowingAsyncTask extends AsyncTask<String, String, String> {
        int position = 0;
        String message = null;
        String description = null;

        @Override
        protected void onCancelled(String result) {
            super.onCancelled(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // message and description are set only after a non-200 reply, from its body.
            message = null;
            description = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            switch (result) {
                case "200":
                    break;
                default:
                    break;
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            // A fresh list on each run; rows are appended only after a "200" reply.
            followingReturnList = new ArrayList<HashMap>();

            String returnCode = null;
            // The reply is one string "code@!body": "200@!{\"result\":[...]}" splits into the code
            // "200" and the JSON text, while an empty string means no reply.
            returnCode = jsonParser.getMypageFollowing("https://www.app-server.example/api/v1/users/", userSeq, token);

            if (!returnCode.equals("")) {
                String[] returnString = returnCode.split("@!");
                returnCode = returnString[0];

                if (returnCode.equals("200")) {
                    try {
                        // Each element of "result" must hold every key read below; getString
                        // throws JSONException on a missing key, which ends the loop, keeps rows
                        // already added and only logs.
                        JSONObject jsonObject = new JSONObject(returnString[1]);

                        // result 값만큼 Data set 을 만들어 준다
                        int resultLength = jsonObject.getJSONArray("result").length();
                        for (int i = 0; i < resultLength; i++) {
                            HashMap<String, String> followerItem = new HashMap<String, String>();
                            // These keys are the ones getView and its click listener read from a
                            // following row.
                            followerItem.put("follow_seq", jsonObject.getJSONArray("result").getJSONObject(i).getString("follow_seq"));
                            followerItem.put("user_seq", jsonObject.getJSONArray("result").getJSONObject(i).getString("user_seq"));
                            followerItem.put("f_user_seq", jsonObject.getJSONArray("result").getJSONObject(i).getString("f_user_seq"));
                            followerItem.put("name", jsonObject.getJSONArray("result").getJSONObject(i).getString("name"));
                            followerItem.put("email", jsonObject.getJSONArray("result").getJSONObject(i).getString("email"));
                            followerItem.put("crop_photo_url", jsonObject.getJSONArray("result").getJSONObject(i).getString("crop_photo_url"));

                            followingReturnList.add(followerItem);
                        }

                    } catch (JSONException e) {
                        Log.d(TAG, "JSONException");
                    }
                } else {
                    // A reply code other than "200" is expected to carry "message" and
                    // "description" in its body.
                    try {
                        JSONObject jsonObject = new JSONObject(returnString[1]);
                        message = jsonObject.getString("message");
                        description = jsonObject.getString("description");
                    } catch (JSONException e) {
                        Log.d(TAG, "JSONException");
                    }
                }
            } else {
                returnCode = "servernotresponse";
            }

            // Returns "200", another server code, or "servernotresponse" when the reply was empty.
            return returnCode;
        }
    }

    /**
     * Same request and parsing as MypageFollowingAsyncTask, for the follower list, with a
     * "relation" entry added to each row.
     */
    private class MypageFollowerAsyncTask extends AsyncTask<String, String, String> {
        String message = null;
        String description = null;

        @Override
        protected void onCancelled(String result) {
            super.onCancelled(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            message = null;
            description = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

        @Override
        protected String doInBackground(String... strings) {

            followerReturnList = new ArrayList<HashMap>();

            String returnCode = null;
            // The same "code@!body" reply form as the following request: the code is the part
            // before the first "@!".
            returnCode = jsonParser.getMypageFollower("https://www.app-server.example/api/v1/users/", userSeq, token);
            if (!returnCode.equals("")) {
                String[] returnString = returnCode.split("@!");

                returnCode = returnString[0];
                if (returnCode.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(returnString[1]);

                        // result 값만큼 Data set 을 만들어 준다
                        int resultLength = jsonObject.getJSONArray("result").length();
                        for (int i = 0; i < resultLength; i++) {
                            HashMap<String, String> followerItem = new HashMap<String, String>();
                            followerItem.put("follow_seq", jsonObject.getJSONArray("result").getJSONObject(i).getString("follow_seq"));
                            followerItem.put("user_seq", jsonObject.getJSONArray("result").getJSONObject(i).getString("user_seq"));
                            followerItem.put("f_user_seq", jsonObject.getJSONArray("result").getJSONObject(i).getString("f_user_seq"));
                            followerItem.put("name", jsonObject.getJSONArray("result").getJSONObject(i).getString("name"));
                            followerItem.put("email", jsonObject.getJSONArray("result").getJSONObject(i).getString("email"));
                            followerItem.put("crop_photo_url", jsonObject.getJSONArray("result").getJSONObject(i).getString("crop_photo_url"));
                            // "relation" is the only key that following rows do not have.
                            followerItem.put("relation", jsonObject.getJSONArray("result").getJSONObject(i).getString("relation"));

                            followerReturnList.add(followerItem);
                        }

                    } catch (JSONException e) {
                        Log.d(TAG, "JSONException");
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(returnString[1]);
                        message = jsonObject.getString("message");
                        description = jsonObject.getString("description");
                    } catch (JSONException e) {
                        Log.d(TAG, "JSONException");
                    }
                }
            } else {
                returnCode = "servernotresponse";
            }

            // Returns "200", another server code, or "servernotresponse".
            return returnCode;
        }
    }
}
