package net.galrenix.www.ui.observe_detail;
import android.content.Context;
import android.os.AsyncTask;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import net.galrenix.www.R;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.MediaUtil;
import net.galrenix.www.common.server.domain.ObserveName;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.common.server.domain.Reply;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.NaverMapFragment;
import net.galrenix.www.ui.SimpleDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragObserveDetail extends BaseFragment
        implements AdapterView.OnItemClickListener,
        View.OnClickListener,
        onKeyBackPressedListener,
        NaverMapFragment.OnMapClickListerner {

    public PresenterObserveDetail presenter;
    public String observation_seq;
    private String token = "";
    private Context context;

    /**
     * The reply whose suggestion is being edited. Its reply_seq identifies the target in the
     * modify request.
     */
    private Reply modifySuggestReply;       // 제안 수정용 사전 절차

    /**
     * Set before a suggestion is sent or edited. Its code and name go into the request and its
     * image_url is kept after an edit.
     */
    private Order recommendOrder;           // 추천하고자 하는 목(image_url, code, name)
    private ObserveName recommendObserveName;   // 이름제안 데이터 모델
    private String recommendDescription;        // 이름제안 설명문

    /**
     * Holds one reply together with its prepared, styled comment text for the list.
     */
    public static class ReplyData {
        public SpannableStringBuilder commentSpannable;
        public Reply reply;
    }

    private class DeleteSuggestAsynTask extends AsyncTask<String, String, String> {
        String message = null;
        String description = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Only a "200" result shows the confirmation and reloads the replies. Other results
            // produce no visible change.
            if (result.equals("200")) {
                SimpleDialog.newInstance()
                        .setTitle("이름제안 삭제 완료")
                        .setContent("이름제안이 삭제되었습니다")
                        .showDialog(getActivity().getSupportFragmentManager(), null);
                // Reloads from offset 0, so the list is rebuilt after the deleted suggestion is
                // gone.
                presenter.loadReplyList(observation_seq, 0);
            } else if (result.equals("servernotresponse")) {
            } else {
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Every response from the server is read as "<status>@!<body>". The status is compared
            // as a string, so "200" means success and any other code carries a JSON error object
            // with "message" and "description".
            String serverUrl = "https://www.observe-service.example/api/v1/observations/" + "suggest";

            // Requires at least two params, passed to the parser in the order given, along with
            // the saved token.
            String response = JSONParser.deleteSuggest(serverUrl, params[0], params[1], token);
            // An empty response is mapped to the "servernotresponse" sentinel, which onPostExecute
            // tells apart from real HTTP status codes.
            if (!response.equals("")) {
                // response format: "<status>@!<body>"
                String[] arr = response.split("@!");
                response = arr[0];
                String data = arr[1];
                if (response.equals("200")) {
                    try {
                        // On success the body is parsed as a JSON array of suggestion rows. Each
                        // row must hold every listed key, or getString throws and the rest of the
                        // array is skipped.
                        JSONArray jsonChildArry = new JSONArray(data);
                        for (int i = 0; i < jsonChildArry.length(); i++) {

                            HashMap<String, String> hashMap = new HashMap<String, String>();

                            hashMap.put("observation_suggest_seq", jsonChildArry.getJSONObject(i).getString("observation_suggest_seq"));
                            hashMap.put("user_seq", jsonChildArry.getJSONObject(i).getString("user_seq"));
                            hashMap.put("observation_seq", jsonChildArry.getJSONObject(i).getString("observation_seq"));
                            hashMap.put("biology_seq", jsonChildArry.getJSONObject(i).getString("biology_seq"));
                            hashMap.put("order_code", jsonChildArry.getJSONObject(i).getString("order_code"));
                            hashMap.put("order_name", jsonChildArry.getJSONObject(i).getString("order_name"));
                            hashMap.put("family_code", jsonChildArry.getJSONObject(i).getString("family_code"));
                            hashMap.put("family_name", jsonChildArry.getJSONObject(i).getString("family_name"));
                            hashMap.put("genus_code", jsonChildArry.getJSONObject(i).getString("genus_code"));
                            hashMap.put("genus_name", jsonChildArry.getJSONObject(i).getString("genus_name"));
                            hashMap.put("species_code", jsonChildArry.getJSONObject(i).getString("species_code"));
                            hashMap.put("species_name", jsonChildArry.getJSONObject(i).getString("species_name"));
                            hashMap.put("etc_code", jsonChildArry.getJSONObject(i).getString("etc_code"));
                            hashMap.put("etc_name", jsonChildArry.getJSONObject(i).getString("etc_name"));
                            hashMap.put("ref_url", jsonChildArry.getJSONObject(i).getString("ref_url"));
                            hashMap.put("content", jsonChildArry.getJSONObject(i).getString("content"));
                            hashMap.put("agree_count", jsonChildArry.getJSONObject(i).getString("agree_count"));
                            hashMap.put("choice_yn", jsonChildArry.getJSONObject(i).getString("choice_yn"));
                            hashMap.put("reg_date", jsonChildArry.getJSONObject(i).getString("reg_date"));

                            hashMap.put("relation_seq", jsonChildArry.getJSONObject(i).getString("relation_seq"));
                            hashMap.put("relation_user_seq", jsonChildArry.getJSONObject(i).getString("relation_user_seq"));
                            hashMap.put("relation_user_name", jsonChildArry.getJSONObject(i).getString("relation_user_name"));
                            hashMap.put("status", jsonChildArry.getJSONObject(i).getString("status"));
                            hashMap.put("area_option_status", jsonChildArry.getJSONObject(i).getString("area_option_status"));
                            hashMap.put("area_option_text", jsonChildArry.getJSONObject(i).getString("area_option_text"));
                            hashMap.put("reg_name", jsonChildArry.getJSONObject(i).getString("reg_name"));
                            hashMap.put("crop_photo_url", jsonChildArry.getJSONObject(i).getString("crop_photo_url"));
                            hashMap.put("email", jsonChildArry.getJSONObject(i).getString("email"));

                        }
                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }

                } else {

                    // On a non-200 status the body is a single JSON object, not an array.
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        message = jsonObject.getString("message");
                        description = jsonObject.getString("description");
                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }
                }
                // The status string, not the body, is what onPostExecute receives.
                return response;
            } else {
                return "servernotresponse";
            }
        }
    }

    private class RegisterSuggestAgreeAsyncTask extends AsyncTask<String, String, String> {
        String message = null;
        String description = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Every branch is empty, so an agree request gives no on-screen feedback whatever the
            // status.
            if (result.equals("200")) {


            } else if (result.equals("servernotresponse")) {


            } else {


            }
        }

        @Override
        protected String doInBackground(String... params) {
            String serverUrl = "https://www.observe-service.example/api/v1/observations/" + "suggest";

            // The action string is fixed to "agree". This task only registers agreement with a
            // suggestion.
            String response = JSONParser.registerSuggestAgree(serverUrl, params[0], params[1], token, "agree");
            if (!response.equals("")) {
                String[] arr = response.split("@!");
                response = arr[0];
                String data = arr[1];
                if (response.equals("200")) {

                    try {
                        JSONArray jsonChildArry = new JSONArray(data);
                        for (int i = 0; i < jsonChildArry.length(); i++) {

                            HashMap<String, String> hashMap = new HashMap<String, String>();

                            hashMap.put("observation_suggest_seq", jsonChildArry.getJSONObject(i).getString("observation_suggest_seq"));
                            hashMap.put("user_seq", jsonChildArry.getJSONObject(i).getString("user_seq"));
                            hashMap.put("observation_seq", jsonChildArry.getJSONObject(i).getString("observation_seq"));
                            hashMap.put("biology_seq", jsonChildArry.getJSONObject(i).getString("biology_seq"));
                            hashMap.put("order_code", jsonChildArry.getJSONObject(i).getString("order_code"));
                            hashMap.put("order_name", jsonChildArry.getJSONObject(i).getString("order_name"));
                            hashMap.put("family_code", jsonChildArry.getJSONObject(i).getString("family_code"));
                            hashMap.put("family_name", jsonChildArry.getJSONObject(i).getString("family_name"));
                            hashMap.put("genus_code", jsonChildArry.getJSONObject(i).getString("genus_code"));
                            hashMap.put("genus_name", jsonChildArry.getJSONObject(i).getString("genus_name"));
                            hashMap.put("species_code", jsonChildArry.getJSONObject(i).getString("species_code"));
                            hashMap.put("species_name", jsonChildArry.getJSONObject(i).getString("species_name"));
                            hashMap.put("etc_code", jsonChildArry.getJSONObject(i).getString("etc_code"));
                            hashMap.put("etc_name", jsonChildArry.getJSONObject(i).getString("etc_name"));
                            hashMap.put("ref_url", jsonChildArry.getJSONObject(i).getString("ref_url"));
                            hashMap.put("content", jsonChildArry.getJSONObject(i).getString("content"));
                            hashMap.put("agree_count", jsonChildArry.getJSONObject(i).getString("agree_count"));
                            hashMap.put("choice_yn", jsonChildArry.getJSONObject(i).getString("choice_yn"));
                            hashMap.put("reg_date", jsonChildArry.getJSONObject(i).getString("reg_date"));

                            hashMap.put("relation_seq", jsonChildArry.getJSONObject(i).getString("relation_seq"));
                            hashMap.put("relation_user_seq", jsonChildArry.getJSONObject(i).getString("relation_user_seq"));
                            hashMap.put("relation_user_name", jsonChildArry.getJSONObject(i).getString("relation_user_name"));
                            hashMap.put("status", jsonChildArry.getJSONObject(i).getString("status"));
                            hashMap.put("area_option_status", jsonChildArry.getJSONObject(i).getString("area_option_status"));
                            hashMap.put("area_option_text", jsonChildArry.getJSONObject(i).getString("area_option_text"));
                            hashMap.put("reg_name", jsonChildArry.getJSONObject(i).getString("reg_name"));
                            hashMap.put("crop_photo_url", jsonChildArry.getJSONObject(i).getString("crop_photo_url"));
                            hashMap.put("email", jsonChildArry.getJSONObject(i).getString("email"));
                        }
                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }

                } else {

                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        message = jsonObject.getString("message");
                        description = jsonObject.getString("description");
                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }
                }
                return response;
            } else {
                return "servernotresponse";
            }
        }
    }

    /**
     * Sends an edited name suggestion built from modifySuggestReply, recommendOrder,
     * recommendObserveName and recommendDescription. All four must be set before execute(),
     * because they are read on the background thread.
     */
    private class ModifySuggestAsynTask extends AsyncTask<String, String, String> {

        String message = null;
        String description = null;

        String edited_speices_name;
        String edited_order_image_url;
        String edited_order_code, edited_order_name;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (result.equals("200")) {
                SimpleDialog.newInstance()
                        .setTitle("이름제안 수정 완료")
                        .setContent("이름제안이 수정되었습니다")
                        .showDialog(getActivity().getSupportFragmentManager(), null);
                // After a successful edit the reply list is reloaded from offset 0 to show the
                // changed suggestion.
                presenter.loadReplyList(observation_seq, 0);
            } else if (result.equals("servernotresponse")) {
            } else {
            }
        }

        @Override
        protected String doInBackground(String... params) {

            String serverUrl = "https://www.observe-service.example/api/v1/" + "observations";

            // A null species name is replaced by the fixed prompt text. The same value is sent
            // both as the main name and as the species name field.
            String speciesName = (recommendObserveName.species_name == null) ? "이름을 알려주세요" : recommendObserveName.species_name;

            // Each optional taxonomy field goes from null to "", and then every literal "null"
            // substring is stripped. For example, "null" becomes "" and "nullA" becomes "A". This
            // keeps the text "null" from being stored as a value.
            String response = JSONParser.modifySuggest(serverUrl,
                    String.valueOf(modifySuggestReply.reply_seq),
                    speciesName,
                    recommendOrder.code,
                    recommendOrder.name,
                    token,
                    "suggest",
                    recommendObserveName != null ? String.valueOf(recommendObserveName.biology_seq) : "",
                    (recommendObserveName.family_code != null ? recommendObserveName.family_code : "").replaceAll("null", ""),
                    (recommendObserveName.family_name != null ? recommendObserveName.family_name : "").replaceAll("null", ""),
                    (recommendObserveName.genus_code != null ? recommendObserveName.genus_code : "").replaceAll("null", ""),
                    (recommendObserveName.genus_name != null ? recommendObserveName.genus_name : "").replaceAll("null", ""),
                    (recommendObserveName.species_code != null ? recommendObserveName.species_code : "").replaceAll("null", ""),
                    speciesName,
                    (recommendObserveName.etc_code != null ? recommendObserveName.etc_code : "").replaceAll("null", ""),
                    (recommendObserveName.etc_name != null ? recommendObserveName.etc_name : "").replaceAll("null", ""),
                    recommendDescription,
                    recommendObserveName.ref_url != null ? recommendObserveName.ref_url : "",
                    recommendObserveName.area_option_status != null ? recommendObserveName.area_option_status : "",
                    recommendObserveName.area_option_text != null ? recommendObserveName.area_option_text : ""
            );

            // The edited values are copied after the request is made. They hold what was sent,
            // whatever the response.
            edited_speices_name = recommendObserveName.species_name;
            edited_order_code = recommendOrder.code;
            edited_order_name = recommendOrder.name;
            edited_order_image_url = recommendOrder.image_url;

            // Parsing follows the same "<status>@!<body>" rule as the delete and agree tasks.
            if (!response.equals("")) {
                String[] arr = response.split("@!");
                response = arr[0];
                String data = arr[1];
                if (response.equals("200")) {
                    try {
                        JSONArray jsonChildArry = new JSONArray(data);
                        for (int i = 0; i < jsonChildArry.length(); i++) {

                            HashMap<String, String> hashMap = new HashMap<String, String>();

                            hashMap.put("observation_suggest_seq", jsonChildArry.getJSONObject(i).getString("observation_suggest_seq"));
                            hashMap.put("user_seq", jsonChildArry.getJSONObject(i).getString("user_seq"));
                            hashMap.put("observation_seq", jsonChildArry.getJSONObject(i).getString("observation_seq"));
                            hashMap.put("biology_seq", jsonChildArry.getJSONObject(i).getString("biology_seq"));
                            hashMap.put("order_code", jsonChildArry.getJSONObject(i).getString("order_code"));
                            hashMap.put("order_name", jsonChildArry.getJSONObject(i).getString("order_name"));
                            hashMap.put("family_code", jsonChildArry.getJSONObject(i).getString("family_code"));
                            hashMap.put("family_name", jsonChildArry.getJSONObject(i).getString("family_name"));
                            hashMap.put("genus_code", jsonChildArry.getJSONObject(i).getString("genus_code"));
                            hashMap.put("genus_name", jsonChildArry.getJSONObject(i).getString("genus_name"));
                            hashMap.put("species_code", jsonChildArry.getJSONObject(i).getString("species_code"));
                            hashMap.put("species_name", jsonChildArry.getJSONObject(i).getString("species_name"));
                            hashMap.put("etc_code", jsonChildArry.getJSONObject(i).getString("etc_code"));
                            hashMap.put("etc_name", jsonChildArry.getJSONObject(i).getString("etc_name"));
                            hashMap.put("ref_url", jsonChildArry.getJSONObject(i).getString("ref_url"));
                            hashMap.put("content", jsonChildArry.getJSONObject(i).getString("content"));
                            hashMap.put("agree_count", jsonChildArry.getJSONObject(i).getString("agree_count"));
                            hashMap.put("choice_yn", jsonChildArry.getJSONObject(i).getString("choice_yn"));
                            hashMap.put("reg_date", jsonChildArry.getJSONObject(i).getString("reg_date"));

                            hashMap.put("relation_seq", jsonChildArry.getJSONObject(i).getString("relation_seq"));
                            hashMap.put("relation_user_seq", jsonChildArry.getJSONObject(i).getString("relation_user_seq"));
                            hashMap.put("relation_user_name", jsonChildArry.getJSONObject(i).getString("relation_user_name"));
                            hashMap.put("status", jsonChildArry.getJSONObject(i).getString("status"));
                            hashMap.put("area_option_status", jsonChildArry.getJSONObject(i).getString("area_option_status"));
                            hashMap.put("area_option_text", jsonChildArry.getJSONObject(i).getString("area_option_text"));
                            hashMap.put("reg_name", jsonChildArry.getJSONObject(i).getString("reg_name"));
                            hashMap.put("crop_photo_url", jsonChildArry.getJSONObject(i).getString("crop_photo_url"));
                            hashMap.put("email", jsonChildArry.getJSONObject(i).getString("email"));
                        }
                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        message = jsonObject.getString("message");
                        description = jsonObject.getString("description");
                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }
                }
                return response;
            } else {
                return "servernotresponse";
            }
        }
    }


    /**
     * 답글 리스트 어댑터
     **/
    public class ReplyAdapter extends ArrayAdapter<ReplyData> {
        private class ViewHolder {
            CircleImageView imgWriterRoundImage;
            TextView tvWriterNameAndDate;
            TextView tvGoodAndRecommand;
            TextView tvName;
            TextView tvContentComment;
            TextView tvInfoMoE;
            Button btnSelect;
            LinearLayout linearContent;
            RelativeLayout linearWriterInfo;
            LinearLayout linearSuggest;
            TextView tvSuggestComment;
            TextView tvReply;
            TextView tvScientificName;
            TextView tvModify;
            TextView tvDelete;
            TextView tvReport;
            TextView textView_more;
            RelativeLayout relativeLayoutContainer;
        }
    }


    /**
     * Pages the observation photos. Each page is an inflated layout whose root view is itself the
     * page key.
     */
    public class CustomPagerAdapter extends PagerAdapter {

        LayoutInflater layoutInflater;
        private final int deviceWidth;

        ArrayList<HashMap> imageHashList = new ArrayList<HashMap>();

        /**
         * The context must be a NatureObserveDetailActivity, because it is cast to read the screen
         * width. The list is copied, so later changes to _imageList do not change the pages.
         */
        CustomPagerAdapter(Context context, ArrayList<HashMap> _imageList) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            imageHashList.addAll(_imageList);

            DisplayMetrics metrics = new DisplayMetrics();
            ((NatureObserveDetailActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The full screen width in pixels. Image loads are sized from it.
            deviceWidth = metrics.widthPixels;
        }

        @Override
        public int getCount() {
            // Returns 0 when there is no list, so the pager shows no pages.
            if (imageHashList != null) return imageHashList.size();
            else return 0;
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            // Identity check. It works because instantiateItem returns the inflated view as the
            // key.
            return v == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            // Once the fragment is detached, no layout is inflated and no image load is started.
            if (!isAdded()) return container;

            View itemView = layoutInflater.inflate(R.layout.layout_viewpager, container, false);

            ImageView imgSquare = itemView.findViewById(R.id.imgSquare);
            imgSquare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped position is passed through so the full image view can open at the
                    // same photo.
                    onClickToShowImage(position);
                }
            });

            // Each entry must have a "general_url". String.valueOf turns a missing one into
            // "null".
            String url = String.valueOf(imageHashList.get(position).get("general_url"));
            String ext = MediaUtil.getFileExt(url);
            // GIFs are loaded as animations, and their source data is kept in Glide's disk cache.
            if (ext.equals("gif")) {
                // The target height is the width divided by 2.2 and truncated to an int. For
                // example, 1080 px gives 490 px.
                Glide.with(context).asGif().load(url).diskCacheStrategy(DiskCacheStrategy.DATA).override(deviceWidth, (int) (deviceWidth / 2.2)).into(imgSquare);
            } else {
                // Glide.with uses the fragment's context field, not the constructor argument.
                Glide.with(context).load(url).override(deviceWidth, (int) (deviceWidth / 2.2)).into(imgSquare);
            }

            // The view must be added to the container before it is returned, or the pager shows an
            // empty page.
            container.addView(itemView);


            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((ImageView) object);
        }
    }
}
