/*
 * Shows observation records on a web map inside a WebView and keeps the parent FragObserve's total
 * count in step with it. setMap turns the filter query string from MainActivity into a JavaScript
 * params object, optionally with map bounds read back through getBounds, and passes it to the
 * page's setMap function. About 1.7 s later the page's getTotalCount result is pushed to the
 * parent unless the parent is in list mode. Page loads, the search-in-bounds button and
 * refreshBySearch all go through refreshObserveCount. Observation links open
 * NatureObserveDetailActivity, and page geolocation prompts are answered from the app's
 * fine-location permission.
 */
package net.galrenix.www.ui.observe;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.net.URLDecoder;
import java.util.ArrayList;

import net.galrenix.www.MainActivity;
import net.galrenix.www.R;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.ui.observe_detail.NatureObserveDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 관찰일지 지도 모드 화면
 */
public class FragObserveMap extends BaseFragment {

    /**
     * Filter query from MainActivity as '&'-separated key=value pairs, read again in onAttach,
     * onResume and refreshBySearch and parsed by setMap.
     */
    private String mMyData = "";

    // 웹 뷰
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.tvAll)
    TextView tvAll;

    @BindView(R.id.tvAttention)
    TextView tvAttention;

    @BindView(R.id.tvSubDefault)
    TextView tvSubDefault;

    @BindView(R.id.tvSubThumbnail)
    TextView tvSubThumbnail;

    @BindView(R.id.tvSubMap)
    TextView tvSubMap;

    @BindView(R.id.progressObserveMap)
    ProgressBar progressObserveMap;

    private String userSeq = "";

    /**
     * Parent fragment cached in onAttach, only when the activity is a MainActivity; getMapBound
     * sends new bounds to it.
     */
    FragObserve fragObserve;

    private int totalCount_map = 0;
    /**
     * Null means setMap sends no bounds. Set by getMapBound, emptied by resetBounds and nulled by
     * reset.
     */
    JSONObject jsonMapBounds;
    /**
     * Last built script; kept in a field so the delayed runnable in setMap can log it.
     */
    private String script;

    /**
     * Leaves an empty, non-null object, so setMap still enters its bounds branch. getString on a
     * missing key throws JSONException, which setMap's catch handles, and no script runs.
     */
    void resetBounds() {
        jsonMapBounds = new JSONObject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MainActivity host supplies the filter data and the parent link; with any other
        // host both stay unset.
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                mMyData = ((MainActivity) getActivity()).getData();
                fragObserve = (FragObserve) getParentFragment();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                // Re-read on every resume, so filters changed while the fragment was hidden apply
                // on the next refresh.
                mMyData = ((MainActivity) getActivity()).getData();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_natureobserve_map, container, false);
        ButterKnife.bind(this, root);

        // Needed for the page's setMap, getBounds and getTotalCount functions that this class
        // calls through evaluateJavascript.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // Clears any callback left from an earlier prompt, so onRequestPermissionsResult
                // never answers a stale one.
                mCallback = null;
                mOrigin = null;

                // When already granted, the origin gets location access at once; the last true
                // tells WebView to retain that choice.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // 권한이 있는 경우
                    callback.invoke(origin, true, true);
                } else {
                    // 권한이 없는 경우
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // 필요성 설명 및 권한 허용 요청 팝업
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("위치정보 권한");
                        builder.setMessage("현재 내위치를 허용하시겠습니까?");
                        builder.setPositiveButton("허용", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Stored so onRequestPermissionsResult can answer this prompt once
                                // the user responds to the system dialog.
                                mCallback = callback;
                                mOrigin = origin;
                                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                        MY_PERMISSIONS_REQUEST_LOCATION);
                            }
                        });
                        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.create().show();
                    } else {
                        mCallback = callback;
                        mOrigin = origin;
                        ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                MY_PERMISSIONS_REQUEST_LOCATION);
                    }
                }

            }
        });

        webView.setWebViewClient(new WebViewClient() {
            // 페이지 로딩 시작할때
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown for each navigation; onPageFinished hides it again.
                progressObserveMap.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL itself; false lets normal
                // navigation go on.
                return checkUrl(url);
            }

            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                String url = request.getUrl().toString();
                return checkUrl(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // isAdded guards against callbacks that arrive after the fragment has left its
                // activity.
                if (mMyData != null && isAdded()) {
                    CommonUtil.myLog("=============onPageFinished");
                    refreshObserveCount();

                    progressObserveMap.setVisibility(View.GONE);
                }

            }

        });

        return root;
    }

    @OnClick(R.id.tvSearchInMapBounds)
    public void onClickSearchInMapBounds() {
        // getMapBound finishes later, so refreshObserveCount here runs setMap with the bounds
        // stored before; the getBounds callback then calls setMap again with the new ones.
        progressObserveMap.setVisibility(View.VISIBLE);
        getMapBound(true);

        refreshObserveCount();
    }

    @Override
    public void onDestroyView() {
        // Destroyed before super so page callbacks stop. The null field makes
        // getAndSetCountFromWebViewScript return early if its delayed call fires after this.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First page load; when it finishes, onPageFinished triggers the first setMap.
        webView.loadUrl(Server.serverUrl("https://www.map-service.example/map?api_key=YOUR_API_KEY&client=android&req_user_seq="
                +CustomPreference.getInstance().userSeq() + "&user_seq="+userSeq
        ));
    }

    private GeolocationPermissions.Callback mCallback;
    private String mOrigin;
    /**
     * Request code that links requestPermissions to the result case below.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION:
                // 권한을 허용 했을 경우
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mCallback != null)
                        mCallback.invoke(mOrigin, true, true);
                }
                // 권한 거부 했을 경우
                else {
                    if (mCallback != null)
                        mCallback.invoke(mOrigin, false, false);
                }
                break;
        }
    }

    public boolean checkUrl(String url) {
        // The prefix is 27 characters, so for the prefix followed by 123, seq becomes 123.
        if (url.startsWith("galrenix://observation?seq=")) {
            String seq = url.substring(27);
            ArrayList<String> seq_list = new ArrayList<>();

            Intent intent = new Intent(getActivity(), NatureObserveDetailActivity.class);
            intent.putExtra("observation_seq", seq);
            // The detail screen receives an empty list here.
            intent.putExtra("seq_list", seq_list);

            startActivity(intent);

            return true;
        } else
            return false;
    }

    /**
     * Builds the whole params literal from mMyData and the stored bounds, then runs it in the
     * page. Only afterwards is the total count read.
     */
    private void setMap() {
        ArrayList<String> orderStrList = new ArrayList<String>();
        ArrayList<String> areaStrList = new ArrayList<String>();
        String observationType = "null";
        String lat = "null";
        String lng = "null";
        String observationName = "null";
        String matchCase = "null";
        String obYear1 = "null";
        String obMonth1 = "null";
        String obDay1 = "null";
        String obYear2 = "null";
        String obMonth2 = "null";
        String obDay2 = "null";
        String regYear1 = "null";
        String regMonth1 = "null";
        String regDay1 = "null";
        String regYear2 = "null";
        String regMonth2 = "null";
        String regDay2 = "null";

        // Index 0 is skipped: for q&order_code=A only order_code=A is parsed.
        String[] arrData = mMyData.split("&");
        for (int i = 1; i < arrData.length; i++) {
            String myData = arrData[i];

            // Each substring offset equals the key length plus one for the equals sign, so a key
            // must start its segment. Keys other than order_code, area and observation_type keep
            // only their last value.
            if (myData.matches(".*order_code=.*")) {
                if (orderStrList.contains("null")) {
                    orderStrList.remove(0);
                }

                if (!myData.substring(11).equalsIgnoreCase("")) {
                    // JSONObject.quote makes each value a double-quoted, escaped JS string
                    // literal.
                    orderStrList.add(JSONObject.quote(myData.substring(11)));
                }
            } else if (myData.matches(".*area=.*")) {
                if (areaStrList.contains("null")) {
                    areaStrList.remove(0);
                }
                if (!myData.substring(5).equalsIgnoreCase("")) {
                    areaStrList.add(JSONObject.quote(URLDecoder.decode(myData.substring(5))));
                }
            } else if (myData.matches(".*observation_type=.*")) {
                // Opens a JS array on the first type and appends later ones; the closing bracket
                // is added when the script is built. Two types a and b give ["a", "b"].
                if (observationType.equals("null")) {
                    observationType = "[" + JSONObject.quote(URLDecoder.decode(myData.substring(17)));
                } else {
                    observationType = observationType + ", " + JSONObject.quote(URLDecoder.decode(myData.substring(17)));
                }
            } else if (myData.matches(".*observation_name=.*")) {
                // 검색어는 JS 문자열 리터럴로 이스케이프
                observationName = JSONObject.quote(URLDecoder.decode(myData.substring(17)));
            } else if (myData.matches(".*match_case=.*")) {
                // Like the date fields below, the raw value is quoted but not URL-decoded.
                matchCase = JSONObject.quote(myData.substring(11));
            } else if (myData.matches(".*observe_year1=.*")) {
                obYear1 = JSONObject.quote(myData.substring(14));
            } else if (myData.matches(".*observe_month1=.*")) {
                obMonth1 = JSONObject.quote(myData.substring(15));
            } else if (myData.matches(".*observe_day1=.*")) {
                obDay1 = JSONObject.quote(myData.substring(13));
            } else if (myData.matches(".*observe_year2=.*")) {
                obYear2 = JSONObject.quote(myData.substring(14));
            } else if (myData.matches(".*observe_month2=.*")) {
                obMonth2 = JSONObject.quote(myData.substring(15));
            } else if (myData.matches(".*observe_day2=.*")) {
                obDay2 = JSONObject.quote(myData.substring(13));
            } else if (myData.matches(".*reg_year1=.*")) {
                regYear1 = JSONObject.quote(myData.substring(10));
            } else if (myData.matches(".*reg_month1=.*")) {
                regMonth1 = JSONObject.quote(myData.substring(11));
            } else if (myData.matches(".*reg_day1=.*")) {
                regDay1 = JSONObject.quote(myData.substring(9));
            } else if (myData.matches(".*reg_year2=.*")) {
                regYear2 = JSONObject.quote(myData.substring(10));
            } else if (myData.matches(".*reg_month2=.*")) {
                regMonth2 = JSONObject.quote(myData.substring(11));
            } else if (myData.matches(".*reg_day2=.*")) {
                regDay2 = JSONObject.quote(myData.substring(9));
            } else if (myData.matches(".*latitude=.*")) {
                lat = JSONObject.quote(myData.substring(9));
            } else if (myData.matches(".*longitude=.*")) {
                lng = JSONObject.quote(myData.substring(10));
            }
        }

        try {
            // An empty list becomes null, which prints as the JS literal null. Otherwise
            // ArrayList.toString of the quoted items yields a JS array, e.g. ["A", "B"] for
            // order_code=A&order_code=B.
            ArrayList<String> orderList = (orderStrList.size() == 0) ? null : orderStrList;
            ArrayList<String> areaList = (areaStrList.size() == 0) ? null : areaStrList;

            String myReqSeq = CustomPreference.getInstance().userSeq();
            String myReqSeqTemp = myReqSeq;
            // The key and its trailing comma are added only when a user seq exists; otherwise the
            // literal starts at order_code.
            if (!myReqSeq.equals("")) {
                myReqSeqTemp = "req_user_seq:" + myReqSeq + ",";
            }

            // Builds a JS object literal; e.g. with no filters it reads
            // order_code:null,...,observation_type:null.
            script = "var params = { " //지도의 params로 넘겨지는 json객체이다.
                    + myReqSeqTemp
                    + "order_code:" + orderList
                    + ",latitude:" + lat
                    + ",longitude:" + lng
                    + ",area:" + areaList
                    + ",observation_name:" + observationName
                    + ",match_case:" + matchCase
                    + ",observe_year1:" + obYear1
                    + ",observe_month1:" + obMonth1
                    + ",observe_day1:" + obDay1
                    + ",observe_year2:" + obYear2
                    + ",observe_month2:" + obMonth2
                    + ",observe_day2:" + obDay2
                    + ",reg_year1:" + regYear1
                    + ",reg_month1:" + regMonth1
                    + ",reg_day1:" + regDay1
                    + ",reg_year2:" + regYear2
                    + ",reg_month2:" + regMonth2
                    + ",reg_day2:" + regDay2
                    + ",observation_type:" + observationType + ((!observationType.equals("null")) ? "]" : "");


            // Bounds values are inserted unquoted. For lat1 37.4 the script reads lat1: 37.4.
            if (jsonMapBounds != null) {
                script += ", bounds: { lat1: " + jsonMapBounds.getString("lat1")
                        + ", lng1: " + jsonMapBounds.getString("lng1")
                        + ", lat2: " + jsonMapBounds.getString("lat2")
                        + ", lng2: " + jsonMapBounds.getString("lng2") + "}";
            }

            // Closes the object literal and calls the page's setMap with it in the same script.
            script += " }; setMap(params);";

            CommonUtil.myLog("지도 스크립트1 : " + script);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // In KitKat+ you should use the evaluateJavascript method
                CommonUtil.myLog("지도 스크립트2 : " + script);

                // evaluateJavascript exists from KitKat on; its callback runs after the script has
                // been evaluated.
                webView.evaluateJavascript(script, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        CommonUtil.myLog("지도 스크립트2응답 : " + value);

                        // The count is read 1700 ms after setMap returns, through a Handler on the
                        // thread that runs this callback.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                CommonUtil.myLog("지도 스크립트3 : " + script);

                                getAndSetCountFromWebViewScript();
                            }
                        }, 1700);//time in milisecond

                    }
                });
            } else {  // 지도 스크립트 구동
                // For pre-KitKat platform you can do that
                webView.loadUrl("javascript:setMap('" + script + "')");
            }
        } catch (Exception e) {
            // Any failure, including a missing bounds key, hides the spinner so it is not left
            // showing.
            e.printStackTrace();
            progressObserveMap.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the page for its current bounds. When all four corners come back, they go to the parent
     * and, if refresh is set, to a new setMap.
     */
    private void getMapBound(boolean refresh) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // In KitKat+ you should use the evaluateJavascript method
            webView.evaluateJavascript("getBounds();", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    CommonUtil.myLog("지도리시브 getBounds : " + s);
                    // 받은 데이터 들어옴
                    try {
                        if (!NTextUtil.isEmpty(s)) {
                            // The parsed object is stored before the key check, so a reply missing
                            // a corner still replaces the previous bounds.
                            jsonMapBounds = new JSONObject(s);

                            if (jsonMapBounds.has("lat1") && jsonMapBounds.has("lng1") && jsonMapBounds.has("lat2") && jsonMapBounds.has("lng2")) {

                                fragObserve.setUrlMapBoundsAndUpdate(jsonMapBounds.getString("lat1"), jsonMapBounds.getString("lng1"), jsonMapBounds.getString("lat2"), jsonMapBounds.getString("lng2"));
                                if (refresh) {
                                    setMap();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {  // 지도 스크립트 구동
            // For pre-KitKat platform you can do that
            webView.loadUrl("javascript:setMap(' " + "getBounds();" + " ')");
        }
    }

    /**
     * Skipped unless the parent is a FragObserve in map mode, so list mode never starts map work.
     */
    public void refreshObserveCount() {
        if (getParentFragment() == null)
            return;
        else if (!(getParentFragment() instanceof FragObserve))
            return;
        else if (((FragObserve) getParentFragment()).isListMode())
            return;


        progressObserveMap.setVisibility(View.VISIBLE);
        setMap();
    }

    private void getAndSetCountFromWebViewScript() {
        // The delayed call can fire after onDestroyView has nulled webView, or after the fragment
        // is detached.
        if (!isAdded() || webView == null)
            return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("getTotalCount()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    CommonUtil.myLog("getTotalCount 지도리시브 : " + s);
                    // Only a number is taken; "null" (page not ready) leaves the count as it was.
                    if (s != null && s.matches("\\d+")) {
                        if (getParentFragment() instanceof FragObserve) {
                            if (!((FragObserve) getParentFragment()).isListMode()) {
                                ((FragObserve) getParentFragment()).setTvTotalCount(Integer.parseInt(s));
                            }
                        }
                    }
                    // Hidden whatever the reply was, which ends the spinner set by
                    // refreshObserveCount or the search button.
                    progressObserveMap.setVisibility(View.GONE);
                }
            });
        }
    }

    public void refreshBySearch() {
        // Spinner shown before refreshObserveCount, which may return early in list mode and leave
        // it visible.
        progressObserveMap.setVisibility(View.VISIBLE);

        if (getActivity() != null) {
            if (getActivity() instanceof MainActivity) {
                mMyData = ((MainActivity) getActivity()).getData(); //mMyData가 변경됨.
            }
        }

        CommonUtil.myLog("지도리시브 refreshBySearch : ");

        refreshObserveCount();

    }

    public void reset() {
        // Clearing the bounds means the setMap run after this reload sends no bounds section.
        jsonMapBounds = null;
        webView.loadUrl(Server.serverUrl("https://www.map-service.example/map?api_key=YOUR_API_KEY&client=android&req_user_seq="
                +CustomPreference.getInstance().userSeq() +"&user_seq="+userSeq
        ));
    }
}
