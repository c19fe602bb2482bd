/*
 * Shows the app's terms and policies in a WebView under a toolbar, with four tappable tab labels
 * that each select one terms page. onCreate wires the views and WebView settings, picks a first
 * URL from the "type" extra and loads it, then may simulate a tab tap from the "tab" extra.
 * onClick is the shared path for every tab: it shows the progress bar, recolors the labels and
 * images so only the chosen one uses the primary color, stores the URL in urlStr and loads it
 * through Server.serverUrl. The WebViewClient hides the progress bar when a page finishes.
 */
package net.galrenix.www;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomWebChromeClient;
import net.galrenix.www.common.CustomWebViewClient;
import net.galrenix.www.common.server.Server;

/**
 * Acts as the click listener for the four tab labels only; the toolbar back arrow has its own
 * listener.
 */
public class MoreTermsActivity extends BaseActivity implements View.OnClickListener {
    private TextView moreTermsTxt, moreTermsLocTxt, moreTermsPrvTxt, moreTermsCclTxt;
    private ImageView moreTermsImg, moreTermsLocImg, moreTermsPrvImg, moreTermsCclImg;
    private WebView moreTermsWebView;
    private Toolbar moreTermsToolbar;
    private ProgressBar moreTermsProgressBar;
    /**
     * Overwritten in onCreate by the "type" extra, which is null when the extra is absent; the
     * null check further down then keeps the default URL.
     */
    private String type = "";
    /**
     * URL of the currently selected tab, starting at the eula page; onCreate and onClick both
     * overwrite it and pass it through Server.serverUrl before loading.
     */
    private String urlStr = "https://www.terms-portal.example/terms/eula?type=app";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_terms);
        type = getIntent().getStringExtra("type");
        moreTermsProgressBar = findViewById(R.id.moreTermsProgressbar);

        moreTermsToolbar = findViewById(R.id.toolbar_more_terms);
        moreTermsToolbar.setTitle("약관과 정책");
        moreTermsToolbar.setNavigationIcon(R.drawable.header_back);
        // Must run before setupActionBar so that getSupportActionBar returns the bar backed by
        // this toolbar.
        setSupportActionBar(moreTermsToolbar);


        moreTermsToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoBack();
            }
        });

        setupActionBar();

        moreTermsTxt = findViewById(R.id.txt_more_terms_tab1);
        moreTermsLocTxt = findViewById(R.id.txt_more_terms_tab2);
        moreTermsPrvTxt = findViewById(R.id.txt_more_terms_tab3);
        moreTermsCclTxt = findViewById(R.id.txt_more_terms_tab4);

        moreTermsTxt.setOnClickListener(this);
        moreTermsLocTxt.setOnClickListener(this);
        moreTermsPrvTxt.setOnClickListener(this);
        moreTermsCclTxt.setOnClickListener(this);

        moreTermsImg = findViewById(R.id.img_more_terms_tab1);
        moreTermsLocImg = findViewById(R.id.img_more_terms_tab2);
        moreTermsPrvImg = findViewById(R.id.img_more_terms_tab3);
        moreTermsCclImg = findViewById(R.id.img_more_terms_tab4);

        moreTermsWebView = findViewById(R.id.webview_more_terms);
        // No cache, so each tab switch fetches its page from the network again.
        moreTermsWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        moreTermsWebView.getSettings().setJavaScriptEnabled(true);
        moreTermsWebView.setWebViewClient(new CustomWebViewClient());
        moreTermsWebView.setWebChromeClient(new CustomWebChromeClient());

        moreTermsWebView.getSettings().setUseWideViewPort(true);
        moreTermsWebView.getSettings().setSupportZoom(true);
        moreTermsWebView.getSettings().setBuiltInZoomControls(true);
        moreTermsWebView.getSettings().setDisplayZoomControls(false); //줌 컨트롤 제거
        // From KitKat on, pages are zoomed out to fit the screen width through overview mode;
        // older versions fall back to the single-column layout algorithm.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            moreTermsWebView.getSettings().setLoadWithOverviewMode(true);
        }else {
            moreTermsWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }

        // replaces the CustomWebViewClient set above
        moreTermsWebView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                CommonUtil.myLog("웹뷰 : "+url);
            }

            // Returns the base result, which lets the WebView itself load the link.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Pairs with onClick making the bar visible; without this the bar would stay on
                // screen after each tab load.
                moreTermsProgressBar.setVisibility(View.GONE);
            }
        });

        // A null type and any value other than missionupload (compared case-insensitively) load
        // the default eula URL; missionupload instead highlights the fourth tab and loads its URL.
        if(type != null) {
            if (type.equalsIgnoreCase("missionupload")) {
                urlStr = "https://www.terms-portal.example/terms/ccl?type=app";
                moreTermsTxt.setTextColor(Color.parseColor("#797979"));
                moreTermsLocTxt.setTextColor(Color.parseColor("#797979"));
                moreTermsPrvTxt.setTextColor(Color.parseColor("#797979"));
                moreTermsCclTxt.setTextColor(getPrimaryColor());
                moreTermsImg.setBackgroundColor(Color.parseColor("#797979"));
                moreTermsLocImg.setBackgroundColor(Color.parseColor("#797979"));
                moreTermsPrvImg.setBackgroundColor(Color.parseColor("#797979"));
                moreTermsCclImg.setBackgroundColor(getPrimaryColor());
                moreTermsWebView.loadUrl(Server.serverUrl(urlStr));
            } else {
                moreTermsWebView.loadUrl(Server.serverUrl(urlStr));
            }
        } else {
            moreTermsWebView.loadUrl(Server.serverUrl(urlStr));
        }

        // Matched exactly and case-sensitively against the four tab labels; a match calls
        // performClick, which runs onClick and loads that tab's page after the load started above,
        // so this extra wins over type. A null or unmatched value keeps the first choice.
        String tabHash = getIntent().getStringExtra("tab");

        if(tabHash != null) {
            if(tabHash.contentEquals("이용약관")){
                moreTermsTxt.performClick();
            }else if(tabHash.contentEquals("위치기반서비스이용약관")){
                moreTermsLocTxt.performClick();
            }else if(tabHash.contentEquals("개인정보취급방침")){
                moreTermsPrvTxt.performClick();
            }else if(tabHash.contentEquals("저작권정책")){
                moreTermsCclTxt.performClick();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        // Shown before the load starts; onPageFinished hides it again.
        moreTermsProgressBar.setVisibility(View.VISIBLE);

        // Each case sets urlStr and recolors labels and images so exactly the tapped tab uses the
        // primary color and the other three use gray #797979.
        switch (v.getId()){
            case R.id.txt_more_terms_tab1:
                urlStr = "https://www.terms-portal.example/terms/eula?type=app";
                moreTermsTxt.setTextColor(getPrimaryColor());
                moreTermsLocTxt.setTextColor(Color.parseColor("#797979"));
                moreTermsPrvTxt.setTextColor(Color.parseColor("#797979"));
                moreTermsCclTxt.setTextColor(Color.parseColor("#797979"));
                moreTermsImg.setBackgroundColor(getPrimaryColor());
                moreTermsLocImg.setBackgroundColor(Color.parseColor("#797979"));
                moreTermsPrvImg.setBackgroundColor(Color.parseColor("#797979"));
                moreTermsCclImg.setBackgroundColor(Color.parseColor("#797979"));
                break;
            case R.id.txt_more_terms_tab2:
                urlStr = "https://www.terms-portal.example/terms/location?type=app";
                moreTermsTxt.setTextColor(Color.parseColor("#797979"));
                moreTermsLocTxt.setTextColor(getPrimaryColor());
                moreTermsPrvTxt.setTextColor(Color.parseColor("#797979"));
                moreTermsCclTxt.setTextColor(Color.parseColor("#797979"));
                moreTermsImg.setBackgroundColor(Color.parseColor("#797979"));
                moreTermsLocImg.setBackgroundColor(getPrimaryColor());
                moreTermsPrvImg.setBackgroundColor(Color.parseColor("#797979"));
                moreTermsCclImg.setBackgroundColor(Color.parseColor("#797979"));
                break;
            case R.id.txt_more_terms_tab3:
                urlStr = "https://www.terms-portal.example/terms/privacy?type=app";
                moreTermsTxt.setTextColor(Color.parseColor("#797979"));
                moreTermsLocTxt.setTextColor(Color.parseColor("#797979"));
                moreTermsPrvTxt.setTextColor(getPrimaryColor());
                moreTermsCclTxt.setTextColor(Color.parseColor("#797979"));
                moreTermsImg.setBackgroundColor(Color.parseColor("#797979"));
                moreTermsLocImg.setBackgroundColor(Color.parseColor("#797979"));
                moreTermsPrvImg.setBackgroundColor(getPrimaryColor());
                moreTermsCclImg.setBackgroundColor(Color.parseColor("#797979"));
                break;
            case R.id.txt_more_terms_tab4:
                urlStr = "https://www.terms-portal.example/terms/ccl?type=app";
                moreTermsTxt.setTextColor(Color.parseColor("#797979"));
                moreTermsLocTxt.setTextColor(Color.parseColor("#797979"));
                moreTermsPrvTxt.setTextColor(Color.parseColor("#797979"));
                moreTermsCclTxt.setTextColor(getPrimaryColor());
                moreTermsImg.setBackgroundColor(Color.parseColor("#797979"));
                moreTermsLocImg.setBackgroundColor(Color.parseColor("#797979"));
                moreTermsPrvImg.setBackgroundColor(Color.parseColor("#797979"));
                moreTermsCclImg.setBackgroundColor(getPrimaryColor());
                break;
        }
        // Loads whatever urlStr now holds; for example, tapping the third label loads the privacy
        // URL.
        moreTermsWebView.loadUrl(Server.serverUrl(urlStr));
    }

    private void setupActionBar() {
        // The null check covers the case where no support action bar is set, so the up arrow is
        // then just not shown.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void onGoBack() {
        finish();
        // Called right after finish, this turns off the exit animation.
        overridePendingTransition(0, 0);
    }

}
