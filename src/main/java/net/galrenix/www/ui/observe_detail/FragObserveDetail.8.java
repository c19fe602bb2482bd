package net.galrenix.www.ui.observe_detail;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import java.util.ArrayList;
import java.util.HashMap;
import net.galrenix.www.R;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.server.domain.Liker;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.NaverMapFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class FragObserveDetail extends BaseFragment implements
        AdapterView.OnItemClickListener,
        View.OnClickListener,
        onKeyBackPressedListener,
        NaverMapFragment.OnMapClickListerner{

    private Activity activity; // 현재 액티비티

    private String token = ""; // 토큰

    @BindView(R.id.tvContent)
    TextView tvContent; // 본문 내용

    private DeleteComment deleteComment;
    public boolean isMoabogiIt = false;
    public PresenterObserveDetail presenter;
    // register
    private static class RegisterCommentLike extends AsyncTask<String, String, String> {

        String message = null;
        String description = null;

        interface Listener{
            void onSuccess();
            void onFail();
        }

        Listener listener;
        public void setListener(Listener listener){
            this.listener = listener;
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

            // result is never null here, since doInBackground returns either the status code or
            // "servernotresponse"; anything but "200", including "servernotresponse", goes to
            // onFail.
            if(result.equals("200")){
                if(listener!=null)
                    listener.onSuccess();
            }else{
                if(listener!=null)
                    listener.onFail();
            }
        }

        @Override
        protected String doInBackground(String... strings) {

            // Unlike the other tasks, this one reads the user token from CustomPreference at call
            // time instead of the fragment's token field. strings[0] and strings[1] must both be
            // passed to execute().
            String resultLogin = JSONParser.registerCommentLike("https://api.fieldnotes.example/api/v1/observations/comment", strings[0], strings[1], CustomPreference.getInstance().userToken(), "like");

            // An empty string from the parser means no response; it maps to "servernotresponse"
            // rather than an HTTP status.
            if(!resultLogin.equals("")){
                // The parser joins status and body with "@!"; a result without the separator makes
                // result[1] throw ArrayIndexOutOfBoundsException.
                String[] result = resultLogin.split("@!");

                String statusCode = result[0];
                String content = result[1];

                if(statusCode.equals("200")){
                    try {
                        JSONArray jsonArray = new JSONArray(content);

                        // Each map is built and then dropped; the loop only confirms that every
                        // element has all these keys, and a missing key ends it through
                        // JSONException.
                        for(int i=0; i<jsonArray.length(); i++){
                            HashMap<String, String> map = new HashMap<>();
                            map.put("observation_comment_seq", jsonArray.getJSONObject(i).getString("observation_comment_seq"));
                            map.put("observation_seq", jsonArray.getJSONObject(i).getString("observation_seq"));
                            map.put("user_seq", jsonArray.getJSONObject(i).getString("user_seq"));
                            map.put("status", jsonArray.getJSONObject(i).getString("status"));
                            map.put("reg_date", jsonArray.getJSONObject(i).getString("reg_date"));
                            map.put("content", jsonArray.getJSONObject(i).getString("content"));
                            map.put("like_count", jsonArray.getJSONObject(i).getString("like_count"));
                            map.put("reg_name", jsonArray.getJSONObject(i).getString("reg_name"));
                            map.put("comment_count", jsonArray.getJSONObject(i).getString("comment_count"));
                            map.put("crop_photo_url", jsonArray.getJSONObject(i).getString("crop_photo_url"));
                            map.put("obs_user_seq", jsonArray.getJSONObject(i).getString("obs_user_seq"));
                            map.put("obs_user_name", jsonArray.getJSONObject(i).getString("obs_user_name"));
                            map.put("obs_user_email", jsonArray.getJSONObject(i).getString("obs_user_email"));
                            map.put("obs_comment_mail_yn", jsonArray.getJSONObject(i).getString("obs_comment_mail_yn"));
                            map.put("obs_comment_push_yn1", jsonArray.getJSONObject(i).getString("obs_comment_push_yn1"));
                            map.put("obs_comment_push_yn2", jsonArray.getJSONObject(i).getString("obs_comment_push_yn2"));
                            map.put("comment_like_push_yn", jsonArray.getJSONObject(i).getString("comment_like_push_yn"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    // Error bodies are expected as an object with "message" and "description"; if
                    // either is absent, the fields stay null.
                    try {
                        JSONObject object = new JSONObject(content);
                        message = object.getString("message");
                        description = object.getString("description");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The status code is returned even when the body failed to parse, so callers
                // decide only on the code.
                return statusCode;
            }else{
                return "servernotresponse";
            }
        }
    }

    public ArrayList<HashMap> reqUserList;
    public String observation_seq;
    public ArrayList<Liker> moabogiList;

    /**
     * Inner (non-static) class: it uses the fragment's token, presenter and observation_seq, so
     * the fragment stays reachable while the task runs.
     */
    private class DeleteComment extends AsyncTask<String, String, String>{

        String message = null;
        String description = null;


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

            if(result.equals("200")){
                // On success the reply list is reloaded from offset 0 instead of removing the item
                // locally. Other results do nothing visible.
                presenter.loadReplyList(observation_seq, 0);

            }else if(result.equals("servernotresponse")){
            }else{
            }
        }

        @Override
        protected String doInBackground(String... strings) {

            // token is read on the background thread; it must be set before the task runs, or the
            // empty default is sent.
            String resultLogin = JSONParser.deleteComment("https://api.fieldnotes.example/api/v1/observations/comment", strings[0], strings[1], token);

            if(!resultLogin.equals("")){
                String[] result = resultLogin.split("@!");

                String statusCode = result[0];
                String content = result[1];

                if(statusCode.equals("200")){
                    try {
                        JSONArray jsonArray = new JSONArray(content);

                        for(int i=0; i<jsonArray.length(); i++){
                            HashMap<String, String> map = new HashMap<>();
                            map.put("observation_comment_seq", jsonArray.getJSONObject(i).getString("observation_comment_seq"));
                            map.put("user_seq", jsonArray.getJSONObject(i).getString("user_seq"));
                            map.put("observation_seq", jsonArray.getJSONObject(i).getString("observation_seq"));
                            map.put("content", jsonArray.getJSONObject(i).getString("content"));
                            map.put("like_count", jsonArray.getJSONObject(i).getString("like_count"));
                            map.put("status", jsonArray.getJSONObject(i).getString("status"));
                            map.put("reg_date", jsonArray.getJSONObject(i).getString("reg_date"));
                            map.put("reg_name", jsonArray.getJSONObject(i).getString("reg_name"));
                        }

                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }
                }else{
                    try {
                        JSONObject object = new JSONObject(content);
                        message = object.getString("message");
                        description = object.getString("description");

                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }
                }

                return statusCode;
            }else{
                return "servernotresponse";
            }
        }
    }

    /**
     * Toggles the scrap state. isMoabogiIt must match the state shown before the request, because
     * onPostExecute uses it to choose between undo and apply.
     */
    private class NatureObserveScrapClickAsyncTask extends AsyncTask<String, String, String> {

        String message = null;
        String description = null;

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

            if(result.equals("200")){
                // Already scrapped, so success means it was removed: drop the current user from
                // the local list and decrement the count.
                if(isMoabogiIt){
                    if(moabogiList!=null){
                        Liker removeLiker = null;
                        // Matches by name ignoring case, not by user_seq; only the last matching
                        // entry is removed. reqUserList must hold the current user at index 0.
                        for(Liker liker : moabogiList){
                            if(liker.reg_name.equalsIgnoreCase(reqUserList.get(0).get("name").toString())){
                                removeLiker = liker;
                            }
                        }
                        // Removal happens after the loop to avoid ConcurrentModificationException
                        // on moabogiList.
                        if(removeLiker!=null)
                            moabogiList.remove(removeLiker);
                    }
                    unMoabogiThis();
                    minusMoabogiCount();

                }else{

                    // The list is updated only if it was loaded, but the icon and count change
                    // either way.
                    if(moabogiList!=null){
                        Liker addLiker = new Liker();
                        addLiker.reg_name = reqUserList.get(0).get("name").toString();
                        addLiker.crop_photo_url = reqUserList.get(0).get("crop_photo_url").toString();
                        // user_seq must be a numeric string; otherwise Long.parseLong throws
                        // NumberFormatException on the UI thread.
                        addLiker.user_seq = Long.parseLong(reqUserList.get(0).get("user_seq").toString());
                        moabogiList.add(addLiker);
                    }
                    moabogiThis();
                    plusMoabogiCount();
                }
                // Runs only on success, after the list, icon and count are updated.
                onMenuClick(false);

            }else if(result.equals("servernotresponse")){
                showDialogNetworkFail();
            }else{
                // message and description may be null if the error body could not be parsed.
                showDialog(message, description);
            }
        }

        @Override
        protected String doInBackground(String... strings) {

            String resultNatureObserve = JSONParser.getNatureObserveClick("https://api.fieldnotes.example/api/v1/observations", strings[0], "scrap", token);

            if(!resultNatureObserve.equals("")){
                String[] result = resultNatureObserve.split("@!");

                String statusCode = result[0];
                String content = result[1];

                // A success body is not read; the toggle direction comes from isMoabogiIt alone.
                if(statusCode.equals("200")){

                }else{
                    try {
                        JSONObject object = new JSONObject(content);
                        message = object.getString("message");
                        description = object.getString("description");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                return statusCode;
            }else{
                return "servernotresponse";
            }
        }
    }

    /**
     * 자연물 관찰법 API
     */
    private class NatureObserveAsyncTask extends AsyncTask<String, String, String> {

        String message = null;
        String description = null;
        HashMap observationHashTemp;

        @Override
        protected void onCancelled() {
            super.onCancelled();

            // The loading dialog is dismissed here because onPostExecute does not run after a
            // cancel.
            dismissLoadingDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            message = null;
            description = null;
            // Recreated for each run so that data from an earlier run is not kept.
            observationHashTemp = new HashMap();

            // onPreExecute already runs on the UI thread, so this only posts the clear; activity
            // must be non-null before execute().
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvContent.setText("");
                }
            });
        }
    }

}
