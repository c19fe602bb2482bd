package net.galrenix.www.ui.observe_detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.galrenix.www.R;
import net.galrenix.www.adapter.RelativeMissionAdapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.etc.scrollview.ObservableScrollView;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.ui.NaverMapFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Detail screen for a single observation. It fills its bound views from observationHash,
 * photoList, bioinfoList, reqUserList and the relative-mission adapter once loading finishes. It
 * also handles list clicks, view clicks, back presses and map clicks.
 */
public class FragObserveDetail extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener, onKeyBackPressedListener, NaverMapFragment.OnMapClickListerner {
    private View rootView;
    public HashMap observationHash;
    private Context context;
    private Activity activity;
    public ArrayList<HashMap> reqUserList;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;

    @BindView(R.id.linearLayout_newAddress)
    LinearLayout linearLayout_newAddress;
    @BindView(R.id.viewLine3)
    View viewLine3;
    @BindView(R.id.viewLine5)
    View viewLine5;
    @BindView(R.id.textView_onlyFounder)
    TextView textView_onlyFounder;
    @BindView(R.id.squareImageViewPager)
    ViewPager squareImageViewPager;
    @BindView(R.id.tvWeatherContent)
    TextView tvWeatherContent;
    @BindView(R.id.linearGood)
    LinearLayout linearGood;
    private boolean bFounder;
    private boolean bLogin;
    @BindView(R.id.imgWriterRoundImage)
    CircleImageView imgWriterRoundImage;
    @BindView(R.id.tvWriterName)
    TextView tvWriterName;
    @BindView(R.id.emptyImageView)
    ImageView emptyImageView;
    @BindView(R.id.tvTimeContent)
    TextView tvTimeContent;
    @BindView(R.id.tvElevationContent)
    TextView tvElevationContent;
    @BindView(R.id.linearEc)
    LinearLayout linearEc;
    @BindView(R.id.relativeCs)
    RelativeLayout relativeCs;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvScientificName)
    TextView tvScientificName;
    @BindView(R.id.tvCsEmpty)
    TextView tvCsEmpty;
    @BindView(R.id.tvName)
    TextView tvName;


    @BindView(R.id.layMbInfo)
    LinearLayout layMbInfo;
    @BindView(R.id.layBirdRing)
    LinearLayout layBirdRing;
    @BindView(R.id.tvTitleMb)
    TextView tvTitleMb;

    private RelativeMissionAdapter relativeMissionAdapter;
    @BindView(R.id.listRelativeMission)
    ListView listRelativeMission;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvRelativeMission)
    TextView tvRelativeMission;
    @BindView(R.id.tvMissionEmpty)
    TextView tvMissionEmpty;

    @BindView(R.id.tvPhotoComment)
    TextView tvPhotoComment;
    @BindView(R.id.textView_beta)
    TextView textView_beta;

    @BindView(R.id.tvClassificationSystem)
    TextView tvClassificationSystem;
    @BindView(R.id.tvCsOption)
    TextView tvCsOption;
    @BindView(R.id.imgWeatherFaq)
    ImageView imgWeatherFaq;
    @BindView(R.id.imgElevationFaq)
    ImageView imgElevationFaq;
    @BindView(R.id.imgLocationFaq)
    ImageView imgLocationFaq;
    @BindView(R.id.imgEcFaq)
    ImageView imgEcFaq;
    @BindView(R.id.relativeMap)
    RelativeLayout relativeMap;

    @BindView(R.id.indicator)
    CirclePageIndicator indicator;

    @BindView(R.id.textView_cc)
    TextView textView_cc;

    public ArrayList<HashMap> photoList;
    public ArrayList<HashMap> bioinfoList;

    public String observation_name;

    private boolean startingLoad = false;


    public PresenterObserveDetail presenter;
    private String bReply;

    public String orderCode;
    public String orderName;


    /**
     * Finishing step of the detail load. onPostExecute fills the whole screen from the fields the
     * fragment already holds, and acts only when the result string is "200".
     */
    private class NatureObserveAsyncTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... p) {
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // If the fragment has been detached, stop here, because views, resources and context
            // are no longer usable. Note that startingLoad and the loading dialog are then left
            // untouched.
            if (!isAdded()) {
                return;
            }
            if (result.equals("200")) {
                getLocationYOfSubDivision(rootView);

                //비로그인, 로그인, 작성자 확인 및 설정.
                if (reqUserList.size() > 0) {
                    bLogin = true;

                    String writerSeq = observationHash.get("user_seq").toString();
                    Object loginerSeq = reqUserList.get(0).get("user_seq");
                    // String.equals with an Object argument is true only when the login user's
                    // user_seq is also a String with the same text. A numeric value would make
                    // bFounder false.
                    if (writerSeq.equals(loginerSeq)) {
                        bFounder = true;
                    } else {
                        bFounder = false;
                    }
                } else {
                    bLogin = false;
                }

                if (observationHash.size() > 0) {
                    // String.valueOf turns a missing key or a null value into the text "null", so
                    // both cases fall to the no-address branch along with an empty string.
                    if (!String.valueOf(observationHash.get("address")).equals("null") && !String.valueOf(observationHash.get("address")).equals("")) {
                        presenter.loadPlace(observationHash.get("full_address").toString(), null);
                    } else {
                        tvAddress.setText("조사위치를 입력하면 정보가 제공됩니다");
                        linearLayout_newAddress.setVisibility(View.GONE);
                        relativeMap.setVisibility(View.GONE);
                        textView_onlyFounder.setVisibility(View.GONE);
                        imgLocationFaq.setVisibility(View.VISIBLE);
                        imgLocationFaq.setVisibility(View.VISIBLE);
                    }

                    // Missing coordinates reach setLocation as the text "null", not as Java null.
                    setLocation(String.valueOf(observationHash.get("latitude")), String.valueOf(observationHash.get("longitude")));

                    // Set the observation-loaded flag before calling finishLoadAll, so that call
                    // sees this part as done.
                    presenter.isFinish_loadObservation = true;
                    presenter.finishLoadAll();
                    presenter.setIsScarp();

                    String observation_type = observationHash.get("observation_type").toString();
                    NatureObserveDetailActivity activity = (NatureObserveDetailActivity) FragObserveDetail.this.activity;
                    String observationName = CommonUtil.getObservationTypeNameByCode(observation_type);
                    activity.setToolbarTitle(observationName);
                    observation_name = observationHash.get("observation_name").toString();
                    orderCode = observationHash.get("order_code").toString();
                    orderName = observationHash.get("order_name").toString();

                    // When observation_name is empty, the fallback label depends on
                    // observation_type. Any type beyond gbo, lm, mb and sm* leaves tvName
                    // unchanged.
                    if (!NTextUtil.isEmpty(observation_name)) {
                        tvName.setText(observation_name);
                    } else {
                        if (observation_type.equals("gbo")) {
                            if (!NTextUtil.isEmpty(observationHash.get("observation_name"))) {
                                tvName.setText(observationHash.get("observation_name").toString());
                            } else {
                                tvName.setText("이름을 알려주세요");
                            }
                        } else if (observation_type.equals("lm")) {
                            // Both lm_type1 and lm_type2 must be present to show "type1 - type2",
                            // for example "A - B". Otherwise the generic landscape title is shown.
                            if (observationHash.containsKey("lm_type1") && observationHash.containsKey("lm_type2")) {
                                tvName.setText(observationHash.get("lm_type1").toString() + " - " + observationHash.get("lm_type2").toString());
                            } else {
                                tvName.setText("경관 모니터링");
                            }
                        } else if (observation_type.equals("mb")) {
                            if (observationHash.containsKey("fixed_point_no")) {
                                tvName.setText(observationHash.get("fixed_point_no").toString());
                            } else {
                                tvName.setText("대형저서생물 서식지 매핑");
                            }
                        } else if (observation_type.startsWith("sm")) {
                            if (observationHash.containsKey("fixed_point_no")) {
                                tvName.setText(observationHash.get("fixed_point_no").toString());
                            } else {
                                tvName.setText("퇴적 모니터링");
                            }
                        }
                    }


                    if (observation_type.equals("gbo")) {
                        linearGood.setVisibility(View.VISIBLE);

                        viewLine3.setVisibility(View.VISIBLE);
                        linearEc.setVisibility(View.VISIBLE);
                        tvCsEmpty.setVisibility(View.VISIBLE);
                        relativeCs.setVisibility(View.VISIBLE);
                        layBirdRing.setVisibility(View.GONE);
                        viewLine5.setVisibility(View.GONE);
                        CommonUtil.myLog("observation_name : " + observation_name);
                        CommonUtil.myLog("genus_code : " + observationHash.get("genus_code").toString());
                        // Taxonomy is shown only for a real name: not the placeholder prompt, not
                        // empty, and not "null" in any case. Even then it is hidden again when
                        // genus_code is "null".
                        if (!observation_name.equals("이름을 알려주세요") && observation_name.length() > 0 && !observation_name.equalsIgnoreCase("null")) {
                            relativeCs.setVisibility(View.VISIBLE);
                            tvCsEmpty.setVisibility(View.GONE);
                            if (observationHash.get("genus_code").toString().equalsIgnoreCase("null")) {
                                imgEcFaq.setVisibility(View.VISIBLE);
                                relativeCs.setVisibility(View.GONE);
                                tvCsEmpty.setVisibility(View.VISIBLE);
                            } else {
                                imgEcFaq.setVisibility(View.GONE);
                                tvCsEmpty.setVisibility(View.GONE);
                            }
                        } else {
                            relativeCs.setVisibility(View.GONE);
                            imgEcFaq.setVisibility(View.VISIBLE);
                            tvCsEmpty.setVisibility(View.VISIBLE);
                        }


                        if (!observationHash.get("area_option_text").toString().equals("null")) {
                            tvCsOption.setVisibility(View.VISIBLE);
                            tvCsOption.setText(observationHash.get("area_option_text").toString());
                        } else {
                            tvCsOption.setVisibility(View.GONE);
                        }
                        if (bioinfoList.size() > 0) {
                            tvScientificName.setVisibility(View.VISIBLE);
                            //ref_url
                            String ref_url = String.valueOf(bioinfoList.get(0).get("ref_url"));
                            // Genus, species and etc codes are joined with single spaces, then
                            // every "null" is stripped. For example, "Quercus null null" becomes
                            // "Quercus  ", keeping the spaces.
                            String scientificName = String.valueOf(bioinfoList.get(0).get("genus_code") + " " + bioinfoList.get(0).get("species_code") + " " + bioinfoList.get(0).get("etc_code")).replaceAll("null", "");
                            SpannableStringBuilder word = new SpannableStringBuilder(scientificName);

                            // Matches each run of non-space characters that starts at a word
                            // boundary and does not begin with "x ", "cf", "var. ", "f. ", "subsp.
                            // " or ".". Each match is italicised. In "Quercus mongolica var.
                            // glabra", all words except "var." become italic.
                            Pattern pattern = Pattern.compile("\\b(?!x |cf|cf |var. |f. |subsp. |\\.)\\b\\S+");
                            Matcher matcher = pattern.matcher(scientificName);

                            while (matcher.find()) {
                                SpannableString str = new SpannableString(matcher.group());
                                str.setSpan(new StyleSpan(Typeface.ITALIC), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                // The replacement text has the same length as the match, so the
                                // matcher offsets, taken from the unchanged scientificName, stay
                                // valid in the builder.
                                word.replace(matcher.start(), matcher.end(), str);
                            }
                            tvScientificName.setTypeface(null, Typeface.NORMAL);
                            tvScientificName.setText(word, TextView.BufferType.SPANNABLE);
                            // Each rank adds its name, then " code > " when a code exists. The
                            // chain ends with the genus code and no trailing separator. Empty
                            // values are skipped, but a missing key throws on toString.
                            tvClassificationSystem.setText((bioinfoList.get(0).get("kingdom_name").toString().equals("") ? "" : bioinfoList.get(0).get("kingdom_name")) + "" +
                                    (bioinfoList.get(0).get("kingdom_code").toString().equals("") ? "" : " " + bioinfoList.get(0).get("kingdom_code") + " > ") + (bioinfoList.get(0).get("phylum_name").toString().equals("") ? "" : "" + bioinfoList.get(0).get("phylum_name")) +
                                    (bioinfoList.get(0).get("phylum_code").toString().equals("") ? "" : " " + bioinfoList.get(0).get("phylum_code") + " > ") + (bioinfoList.get(0).get("class_name").toString().equals("") ? "" : "" + bioinfoList.get(0).get("class_name")) +
                                    (bioinfoList.get(0).get("class_code").toString().equals("") ? "" : " " + bioinfoList.get(0).get("class_code") + " > ") + (bioinfoList.get(0).get("ordo_name").toString().equals("") ? "" : "" + bioinfoList.get(0).get("ordo_name")) +
                                    (bioinfoList.get(0).get("ordo_code").toString().equals("") ? "" : " " + bioinfoList.get(0).get("ordo_code") + " > ") + (bioinfoList.get(0).get("family_name").toString().equals("") ? "" : "" + bioinfoList.get(0).get("family_name")) +
                                    (bioinfoList.get(0).get("family_code").toString().equals("") ? "" : " " + bioinfoList.get(0).get("family_code") + " > ") + (bioinfoList.get(0).get("genus_name").toString().equals("") ? "" : "" + bioinfoList.get(0).get("genus_name")) +
                                    (bioinfoList.get(0).get("genus_code").toString().equals("") ? "" : " " + bioinfoList.get(0).get("genus_code") + "") + "");
                        } else {
                            tvScientificName.setVisibility(View.GONE);
                        }

                        setGboInfo();
                    } else {
                        viewLine3.setVisibility(View.GONE);
                        linearEc.setVisibility(View.GONE);
                        tvCsEmpty.setVisibility(View.GONE);
                        relativeCs.setVisibility(View.GONE);
                        layBirdRing.setVisibility(View.GONE);
                        viewLine5.setVisibility(View.GONE);
                    }

                    if (observation_type.equals("mb")) {
                        tvTitleMb.setVisibility(View.VISIBLE);
                        layMbInfo.setVisibility(View.VISIBLE);
                        viewLine5.setVisibility(View.VISIBLE);

                        setMbInfo();
                    } else {
                        tvTitleMb.setVisibility(View.GONE);
                        layMbInfo.setVisibility(View.GONE);
                        // For gbo, viewLine5 was already hidden above, so only other types are
                        // hidden here.
                        if(!observation_type.equals("gbo")) {
                            viewLine5.setVisibility(View.GONE);
                        }
                    }

                    if(observation_type.equals("mb")|| observation_type.equals("smp")){
                        tvPhotoComment.setVisibility(View.VISIBLE);
                        // Photo caption: "방형구1" for mb, "대표사진" for smp. For other types
                        // tvPhotoComment is left as the layout sets it.
                        tvPhotoComment.setText(observation_type.equals("mb") ? "방형구1" : "대표사진");
                    }

                    if (!observationHash.get("content").toString().equals("null")) {
                        tvContent.setText(String.valueOf(observationHash.get("content")));
                    }

                    if (!observationHash.get("user_photo_url").toString().equals("null")) {
                        Glide.with(context)
                                .load(String.valueOf(observationHash.get("user_photo_url").toString()))
                                .fitCenter()
                                .into(imgWriterRoundImage);
                    } else {
                        Glide.with(context)
                                .load(R.drawable.my_account_no_user_image)
                                .fitCenter()
                                .into(imgWriterRoundImage);
                    }

                    if (!observationHash.get("reg_name").toString().equals("null")) {
                        tvWriterName.setText(String.valueOf(observationHash.get("reg_name")));

                        textView_cc.setText("Photo&Writing \u24d2 " + String.valueOf(observationHash.get("reg_name")));
                    }

                    tvDate.setText(String.valueOf(observationHash.get("reg_date")));

                    if (!observationHash.get("reg_date").toString().equals("null")) {
                        tvDate.setVisibility(View.VISIBLE);
                        tvDate.setText(String.valueOf(observationHash.get("reg_date")));
                    } else {
                        tvDate.setVisibility(View.GONE);
                    }

                    // 아래 4개의 좋아요, 추천, 댓글, 답글 버튼과 텍스트를 설정
                    final float scale = getResources().getDisplayMetrics().density;
                    // Radius of 5 dp converted to pixels. For example, at density 2.0 it becomes
                    // 10 px.
                    indicator.setRadius(5 * scale);

                    // The scrap count is set only when the key holds a non-null value. The like
                    // count is always set, possibly with the text "null".
                    if (observationHash.get("gb_scrap_count") != null) {
                        setMoabogiCount(String.valueOf(observationHash.get("gb_scrap_count")));
                    }
                    setLikeCount(String.valueOf(observationHash.get("gb_like_count")));
                    // Integer.valueOf throws NumberFormatException if the comment or suggest count
                    // is "null" or non-numeric, so both fields must hold integer text.
                    setCommentCount(Integer.valueOf(String.valueOf(observationHash.get("gb_comment_count"))));
                    setRecommendCount(Integer.valueOf(String.valueOf(observationHash.get("gb_suggest_count"))));

                    // ec 부분 설정
                    if (observationHash.get("altitude").equals("null") || observationHash.get("altitude").equals("")) {
                        tvElevationContent.setText("정보가 없습니다");
                        imgElevationFaq.setVisibility(View.GONE);
                    } else {
                        // Keeps only the part before the first dot, truncating rather than
                        // rounding. For example, "123.7" is shown as "해발 123m".
                        tvElevationContent.setText(String.valueOf("해발 " + observationHash.get("altitude").toString().split("\\.")[0] + "m"));
                        imgElevationFaq.setVisibility(View.GONE);
                    }

                    // 여기서부턴 날씨
                    String weather_all_content = "";
                    // "No information" is shown only when all five weather fields are "null".
                    // Otherwise each present field is appended with a " | " separator. For
                    // example, weather "맑음" plus temperature "20" gives "맑음 | 기온 20℃ | ".
                    if (observationHash.get("weather").equals("null") && observationHash.get("temperature").equals("null")
                            && observationHash.get("rainfall").equals("null") && observationHash.get("humidity").equals("null")
                            && observationHash.get("wind_speed").equals("null")) {
                        tvWeatherContent.setText("정보가 없습니다");
                        imgWeatherFaq.setVisibility(View.VISIBLE);
                    } else {
                        if (!observationHash.get("weather").equals("null")) {
                            weather_all_content += observationHash.get("weather").toString().replace("null", "") + " | ";
                        }
                        if (!observationHash.get("temperature").equals("null")) {
                            weather_all_content += "기온 " + observationHash.get("temperature").toString().replace("null", "0") + "℃ | ";
                        }
                        if (!observationHash.get("rainfall").equals("null")) {
                            weather_all_content += "강수량 " + observationHash.get("rainfall").toString().replace("null", "0") + "mm | ";
                        }
                        if (!observationHash.get("humidity").equals("null")) {
                            weather_all_content += "습도 " + observationHash.get("humidity").toString().replace("null", "0") + "% | ";
                        }
                        if (!observationHash.get("wind_speed").equals("null")) {
                            weather_all_content += "풍속 " + observationHash.get("wind_speed").toString().replace("null", "0") + "m/s";
                        }

                        tvWeatherContent.setText(weather_all_content);
                    }

                    tvTimeContent.setText(String.valueOf(observationHash.get("observe_date")));



                    // 이 기록이 속한 미션
                    tvRelativeMission.setText("이 기록이 속한 미션");
                    if (relativeMissionAdapter.getDataSet().size() > 0) {
                        listRelativeMission.setVisibility(View.VISIBLE);
                        tvMissionEmpty.setVisibility(View.GONE);

                        ArrayList<HashMap> tempSet = relativeMissionAdapter.getDataSet();
                        // A fresh adapter over the same data set is created and attached so the
                        // list re-renders with the row layout and current context.
                        relativeMissionAdapter = new RelativeMissionAdapter(tempSet, R.layout.row_relative_mission, context);
                        listRelativeMission.setAdapter(relativeMissionAdapter);
                    } else {
                        listRelativeMission.setVisibility(View.GONE);
                        tvMissionEmpty.setVisibility(View.VISIBLE);
                    }

                    // With no missions, the list gets a fixed height of 100 dp. Otherwise it is
                    // sized from its children and then grown further after a delay.
                    if (relativeMissionAdapter.getDataSet().size() == 0) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) listRelativeMission.getLayoutParams();
                        layoutParams.height = CommonUtil.dpToPixel(getActivity(), 100f);
                        listRelativeMission.setLayoutParams(layoutParams);
                    } else {
                        // Lets the scroll view take focus itself before its children, so the list
                        // does not grab focus when it is resized.
                        scrollView.setFocusableInTouchMode(true);
                        scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                        setListViewHeightBasedOnChildren(listRelativeMission, 0);
                        // A one-element array so the scheduled callback can accumulate into a
                        // value captured from the enclosing scope.
                        final int[] plusHeight = {0};
                        // Runs 700 ms later on the main thread. It adds to whatever height
                        // setListViewHeightBasedOnChildren set.
                        AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                                                                                   @Override
                                                                                   public void call() {
                                                                                       for (HashMap<String, String> d : relativeMissionAdapter.getDataSet()) {
                                                                                           int height = 0;
                                                                                           try {
                                                                                               // A missing or non-numeric "height" counts as 0 and
                                                                                               // adds nothing.
                                                                                               height = Integer.parseInt(String.valueOf(d.get("height")));
                                                                                           } catch (Exception e) {

                                                                                           }
                                                                                           // Only the part of each row's height above 47 is
                                                                                           // added. For example, heights 60, 40 and 55 add 13 +
                                                                                           // 8 = 21.
                                                                                           if (height > 47) {
                                                                                               plusHeight[0] += (height - 47);
                                                                                           }
                                                                                       }
                                                                                       ViewGroup.LayoutParams layoutParams;
                                                                                       layoutParams = listRelativeMission.getLayoutParams();
                                                                                       layoutParams.height = layoutParams.height + plusHeight[0];

                                                                                       listRelativeMission.setLayoutParams(layoutParams);
                                                                                   }
                                                                               },
                                700L, TimeUnit.MILLISECONDS);
                    }


                    //베타 안내문구
                    textView_beta.setVisibility(View.GONE);

                    // viewPager 관련 세팅
                    if (photoList.size() > 0) {
                        emptyImageView.setVisibility(View.GONE);
                        squareImageViewPager.setVisibility(View.VISIBLE);
                        indicator.setVisibility(View.VISIBLE);

                        // A single photo whose general_url is "null" counts as no photo, so the
                        // placeholder image is shown. For gbo, that placeholder is then replaced
                        // by the order's image.
                        if (photoList.size() == 1 && photoList.get(0).get("general_url").toString().equalsIgnoreCase("null")) {
                            emptyImageView.setVisibility(View.VISIBLE);
                            squareImageViewPager.setVisibility(View.GONE);
                            indicator.setVisibility(View.GONE);

                            if (observation_type.equals("gbo")) {
                                Call<ArrayList<Order>> getOrderCall = Server.api.loadOrder();
                                getOrderCall.enqueue(new Callback<ArrayList<Order>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<Order>> call, Response<ArrayList<Order>> response) {
                                        // Unsuccessful responses and network failures leave the
                                        // default placeholder in place.
                                        if (!response.isSuccessful()) {
                                            return;
                                        }

                                        String imageUrl;

                                        ArrayList<Order> order = response.body();
                                        for (int i = 0; i < order.size(); i++) {
                                            // The image URL is rebuilt by cutting image_url at the
                                            // order code and appending "w_<code>.png". For
                                            // example, ".../icon/ABC.png" with code "ABC" becomes
                                            // ".../icon/w_ABC.png".
                                            String[] spUrl = order.get(i).image_url.split(order.get(i).code);
                                            imageUrl = spUrl[0] + "w_" + order.get(i).code + ".png";
                                            // Only the order whose code equals this observation's
                                            // order_code is loaded. The loop stops at the first
                                            // match.
                                            if (order.get(i).code.equals(observationHash.get("order_code"))) {
                                                Glide.with(context).load(imageUrl).into(emptyImageView);
                                                break;
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ArrayList<Order>> call, Throwable t) {

                                    }
                                });
                            }
                        }

                        // 이미지는 커스텀 어댑터로 설정
                        squareImageViewPager.setAdapter(new CustomPagerAdapter(getActivity(), photoList));
                        // The adapter is still attached in the placeholder case, even though the
                        // pager itself is hidden.
                        squareImageViewPager.setCurrentItem(0);

                        indicator.setViewPager(squareImageViewPager);

                        // A single page needs no position dots, so the indicator is hidden.
                        if (photoList.size() == 1) {
                            indicator.setVisibility(View.GONE);
                        }
                    } else {

                        emptyImageView.setVisibility(View.VISIBLE);
                        squareImageViewPager.setVisibility(View.GONE);
                        indicator.setVisibility(View.GONE);
                    }

                    // bReply holds text, and only the exact string "true" opens the reply flow
                    // once the screen is filled.
                    if (bReply.equals("true")) {
                        onClickReply();
                    }

                } else {
                    // An empty observationHash means there is nothing to show, so the activity
                    // closes with the left-to-right transition.
                    activity.finish();
                    activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                }
            }
            // Reached for every result while the fragment is attached, so the loading state always
            // clears even when nothing was shown.
            startingLoad = false;
            dismissLoadingDialog();
        }
    }

}
