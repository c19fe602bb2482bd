/*
 * Shows a single web page named by the "url" extra, with the "title" extra in the toolbar. The
 * WebView client watches every navigation for the app's own scheme. The minorcheck address ends
 * the screen and returns its result query parameter, and every other app-scheme link is blocked.
 * Back steps through the WebView history first and closes the screen only when none remains.
 */
package net.galrenix.www;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.databinding.ActivityMorewebviewBinding;
import net.galrenix.www.databinding.FragmentMorewebviewBinding;

/**
 * 웹 페이지 한 장(extra "url", "title"). 주소는 서버 설정을 따라간다.
 * 보호자 동의 페이지(요청코드 1004)는 끝나면 galrenix://minorcheck?result=<MinorCheckResult JSON> 으로 이동하고,
 * 그 주소를 여기서 잡아 RESULT_OK 와 extra "result" 로 돌려준다.
 */
public class MoreWebViewActivity extends BaseActivity {

    /**
     * Kept as a field because the back handler needs its WebView after onCreate returns.
     */
    private FragmentMorewebviewBinding body;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMorewebviewBinding binding = ActivityMorewebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Inflated straight into the container and attached to it, so the content is plain views,
        // not a fragment.
        body = FragmentMorewebviewBinding.inflate(getLayoutInflater(), binding.fragmentContainerMoreWebview, true);

        String title = getIntent().getStringExtra("title");
        // The built-in title is blanked so that only the separate title view shows text; a missing
        // extra shows nothing there.
        binding.toolbarMoreWebview.setTitle("");
        binding.toolbarTitle.setText(title == null ? "" : title);
        binding.toolbarMoreWebview.setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(binding.toolbarMoreWebview);
        binding.toolbarMoreWebview.setNavigationOnClickListener(v -> onGoBack());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        body.webViewLink.getSettings().setJavaScriptEnabled(true);
        // DOM storage is turned on together with JavaScript for the pages loaded here.
        body.webViewLink.getSettings().setDomStorageEnabled(true);
        body.webViewLink.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("galrenix://minorcheck")) {
                    // getQueryParameter decodes the percent-encoded value, so the caller receives
                    // the JSON text ready to parse.
                    setResult(RESULT_OK, new Intent().putExtra("result", Uri.parse(url).getQueryParameter("result")));
                    // Finishing inside the callback means the app-scheme address never loads in
                    // the WebView.
                    finish();
                    return true;
                }
                // 그 밖의 앱 링크는 웹뷰가 열 수 없다
                return url.startsWith("galrenix://");
            }
        });

        String url = getIntent().getStringExtra("url");
        // Without a url extra the WebView stays blank, but the toolbar still works.
        if (url != null) {
            body.webViewLink.loadUrl(Server.serverUrl(url));
        }
    }

    @Override
    public void onBackPressed() {
        // Links followed inside the page are stepped back one by one before the screen closes.
        if (body.webViewLink.canGoBack()) {
            body.webViewLink.goBack();
        } else {
            onGoBack();
        }
    }

    private void onGoBack() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
