/*
 * Opens one notice or FAQ page in a WebView. The toolbar title and the address are both chosen
 * from the "morelist" extra before any view is set up. Back first walks the WebView's own history
 * and closes the screen, with the slide animation, only when nothing is left to go back to. The
 * toolbar arrow skips that history and closes at once.
 */
package net.galrenix.www;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.databinding.ActivityMoreListWebviewBinding;

/**
 * 공지사항과 안내(FAQ) 페이지. extra "morelist" 가 페이지를 고른다:
 * notice(공지사항; "noticeUrl" 이 있으면 그 공지), faq, locationfaq1, locationfaq2, weatherfaq, etcfaq.
 * 값이 없으면 faq 를 연다.
 */
public class MoreListWebViewActivity extends BaseActivity {

    private ActivityMoreListWebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreListWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String moreList = getIntent().getStringExtra("morelist");
        // These defaults cover both a missing extra and any unknown value. Every branch compares
        // against the constant first, so a null extra never throws.
        String title = "자주 묻는 질문";
        String url = "https://www.app-server.example/faq?type=app";
        if ("notice".equals(moreList)) {
            title = "공지사항";
            String noticeUrl = getIntent().getStringExtra("noticeUrl");
            // An empty or missing noticeUrl falls back to the notice list. A given address is used
            // as is, and like every other address it still passes through Server.serverUrl below.
            url = NTextUtil.isEmpty(noticeUrl) ? "https://www.app-server.example/notice?type=app" : noticeUrl;
        } else if ("locationfaq1".equals(moreList)) {
            title = "위치 정보 안내";
            url = "https://www.app-server.example/faq/location1?type=app";
        } else if ("locationfaq2".equals(moreList)) {
            title = "위치 정보 안내";
            url = "https://www.app-server.example/faq/location2?type=app";
        } else if ("weatherfaq".equals(moreList)) {
            title = "날씨 정보 안내";
            url = "https://www.app-server.example/faq/weather?type=app";
        } else if ("etcfaq".equals(moreList)) {
            title = "환경 정보 안내";
            url = "https://www.app-server.example/faq/etc?type=app";
        }

        binding.toolbarMoreList.getRoot().setTitle(title);
        binding.toolbarMoreList.getRoot().setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(binding.toolbarMoreList.getRoot());
        binding.toolbarMoreList.getRoot().setNavigationOnClickListener(v -> onGoBack());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // JavaScript is turned on before the client is attached and before the only loadUrl call.
        binding.webviewMore.getSettings().setJavaScriptEnabled(true);
        binding.webviewMore.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.moreListProgressbar.setVisibility(View.GONE);
            }
        });
        // Made visible just before loading; the client's onPageFinished hides it again.
        binding.moreListProgressbar.setVisibility(View.VISIBLE);
        binding.webviewMore.loadUrl(Server.serverUrl(url));
    }

    @Override
    public void onBackPressed() {
        // Pages opened by links inside the WebView are stepped back one at a time before the
        // activity closes.
        if (binding.webviewMore.canGoBack()) {
            binding.webviewMore.goBack();
        } else {
            onGoBack();
        }
    }

    private void onGoBack() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
