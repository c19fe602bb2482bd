/*
 * Shows an about screen in which three tab labels, each with an underline, switch one WebView
 * between three server pages. The tab's position is the shared key: it indexes the label array,
 * the underline array and PAGES together. selectTab therefore recolours every tab and loads the
 * matching page in one pass. A progress bar is shown before each load and hidden by the WebView
 * client when the page finishes.
 */
package net.galrenix.www;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.databinding.ActivityMoreAboutBinding;

/**
 * 더보기 > 소개: 세 탭(서비스 소개, 운영 기관, 문의처)이 한 웹뷰에 각자의 페이지를 띄운다.
 * 고른 탭의 글자와 밑줄은 주 색, 나머지는 #797979 (MoreTermsActivity 와 같음).
 */
public class MoreAboutActivity extends BaseActivity {

    /**
     * Path segments in tab order, and the order must match tabTexts and tabLines; for example,
     * index 1 loads .../about/org?type=app.
     */
    private static final String[] PAGES = {"intro", "org", "contact"};

    private ActivityMoreAboutBinding binding;
    private TextView[] tabTexts;
    private ImageView[] tabLines;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoreAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbarMoreAbout.getRoot().setTitle("갯벌키퍼스 소개");
        binding.toolbarMoreAbout.getRoot().setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(binding.toolbarMoreAbout.getRoot());
        binding.toolbarMoreAbout.getRoot().setNavigationOnClickListener(v -> onBackPressed());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        tabTexts = new TextView[]{binding.txtMoreAboutTab1, binding.txtMoreAboutTab2, binding.txtMoreAboutTab3};
        tabLines = new ImageView[]{binding.imgMoreAboutTab1, binding.imgMoreAboutTab2, binding.imgMoreAboutTab3};
        for (int i = 0; i < tabTexts.length; i++) {
            // A final copy is needed because the lambda cannot capture the changing loop variable.
            final int index = i;
            tabTexts[i].setOnClickListener(v -> selectTab(index));
        }

        // The client must be set before the first selectTab call, or that first load would never
        // hide the progress bar.
        binding.webviewMoreAbout.getSettings().setJavaScriptEnabled(true);
        binding.webviewMoreAbout.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.moreAboutProgressbar.setVisibility(View.GONE);
            }
        });
        // Opens on the first tab, so the first page loads as soon as the screen is created.
        selectTab(0);
    }

    private void selectTab(int index) {
        for (int i = 0; i < tabTexts.length; i++) {
            // Text and underline get the same colour: the primary colour for the chosen index and
            // the fixed grey for every other tab.
            int color = i == index ? getResources().getColor(R.color.colorPrimary) : Color.parseColor("#797979");
            tabTexts[i].setTextColor(color);
            tabLines[i].setBackgroundColor(color);
        }
        binding.moreAboutProgressbar.setVisibility(View.VISIBLE);
        // Every address passes through Server.serverUrl before loading, so a tab switch always
        // follows the server setting.
        binding.webviewMoreAbout.loadUrl(Server.serverUrl("https://www.app-server.example/about/" + PAGES[index] + "?type=app"));
    }

    @Override
    public void onBackPressed() {
        // Closing goes straight to finish with the slide animation; page history inside the
        // WebView is not walked back.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
