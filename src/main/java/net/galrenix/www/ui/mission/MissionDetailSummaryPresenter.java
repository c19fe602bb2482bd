/*
 * Turns server rows for a mission's detail view into display data for two adapters: notices
 * through makeNoticesList and testimonies through makeTalkList. Each method reads the row's
 * "content" text and builds a SpannableStringBuilder from it. When the whole message looks like a
 * web address, it becomes a blue, clickable span. The builder and the original map go into a fresh
 * adapter Data object. Testimonies also get an "@name | " prefix when the row names a related
 * user, and a tap on a link goes through onClickToWeb to open the in-app web screen.
 */
package net.galrenix.www.ui.mission;

import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.galrenix.www.MoreWebViewActivity;
import net.galrenix.www.adapter.MissionSummaryAdapter;
import net.galrenix.www.adapter.MissionSummaryNoticeAdapter;

/**
 * 미션 상세보기에서 공지사항, 간증 list를 presenting하는 클래스
 * */
public class MissionDetailSummaryPresenter {

    /**
     * Fragment that owns this presenter; onClickToWeb needs it both as the Activity context and to
     * start the web screen.
     */
    private MissionDetailSummaryFragment view;

    public MissionDetailSummaryPresenter(MissionDetailSummaryFragment view){
        this.view = view;
    }

    /**
     * 공지사항 리스트 생성
     * ArrayList<MissionSummaryNoticeAdapter.Data> 형태로 전달
     */
    public ArrayList<MissionSummaryNoticeAdapter.Data> makeNoticesList(ArrayList<HashMap> al_data) {
        // A new list is built on every call, so an empty input list gives an empty result.
        ArrayList<MissionSummaryNoticeAdapter.Data> datas = new ArrayList();
        for (HashMap hashMap : al_data) {
            String message = hashMap.get("content").toString();
            if ("null".equals(message)) message = ""; //공지사항 텍스트 없을 시 "null"로 들어오는 경우 처리
            SpannableStringBuilder builder_content = new SpannableStringBuilder();
            builder_content.append(message);

            //TextView 내 일반 URLLink 파싱
            String LINKPATERN = "^(http://www\\.|https://www\\.|http://|https://)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/.*)?$";
            Matcher matcher = Pattern.compile(LINKPATERN).matcher(message);

            // A match covers the whole message and ^ only matches at the start of input, so the
            // loop body runs at most once.
            while (matcher.find()) {
                SpannableStringBuilder url_builder = new SpannableStringBuilder();

                // The matched text is copied into its own SpannableString so the click handler
                // captures exactly the link text; replace swaps in text of equal length, so the
                // matcher's indexes stay valid for builder_content.
                final SpannableString spannableString = new SpannableString(matcher.group());
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onClickToWeb(spannableString);
                    }
                }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // -16750409 is a packed ARGB color int; the same value tints the username prefix
                // and separator in makeTalkList.
                spannableString.setSpan(new ForegroundColorSpan(-16750409), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                url_builder.append(spannableString);
                builder_content.replace(matcher.start(), matcher.end(), url_builder);
            }

            MissionSummaryNoticeAdapter.Data data = new MissionSummaryNoticeAdapter.Data();
            data.hashMap = hashMap;
            data.commentSpannable = builder_content;
            datas.add(data);

        }
        return datas;
    }

    /**
     * 간증 리스트 생성
     * ArrayList<MissionSummaryAdapter.Data> 형태로 전달
     */
    public ArrayList<MissionSummaryAdapter.Data> makeTalkList(ArrayList<HashMap> al_data) {
        ArrayList<MissionSummaryAdapter.Data> datas = new ArrayList();
        for (HashMap hashMap : al_data) {
            String message = hashMap.get("content").toString();
            if ("null".equals(message)) message = ""; //간증 텍스트 없을 시 "null"로 들어오는 경우 처리
            SpannableStringBuilder builder_content = new SpannableStringBuilder();

            //@유저명 | 간증 텍스트 형태 적용 부분
            if (!(hashMap.get("relation_user_name").toString().equalsIgnoreCase("null")) && !(hashMap.get("relation_user_name").toString().isEmpty())) {
                final SpannableString username_span = new SpannableString("@" + hashMap.get("relation_user_name").toString());
                username_span.setSpan(new ForegroundColorSpan(-16750409), 0, username_span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder_content.append(username_span);
                final SpannableString span = new SpannableString(" | ");
                // The separator is drawn at 80% of the surrounding text size, in the same color as
                // the name.
                span.setSpan(new RelativeSizeSpan(0.8f), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(-16750409), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder_content.append(span);
            }
            builder_content.append(message);
            //@유저명 접두어만큼 URL 위치 보정
            int offset = builder_content.length() - message.length();

            //TextView 내 일반 URLLink 파싱
            String LINKPATTERN = "^(http://www\\.|https://www\\.|http://|https://)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/.*)?$";
            // Matching runs on message alone, so positions must be shifted by the prefix length:
            // for relation_user_name "kim" the prefix "@kim | " is 7 characters, and a link at
            // 0..10 in message is replaced at 7..17 in builder_content; with no prefix the offset
            // is 0.
            Matcher matcher = Pattern.compile(LINKPATTERN).matcher(message);

            while (matcher.find()) {
                SpannableStringBuilder url_builder = new SpannableStringBuilder();

                final SpannableString spannableString = new SpannableString(matcher.group());
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        onClickToWeb(spannableString);
                    }
                }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(-16750409), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                url_builder.append(spannableString);
                builder_content.replace(offset + matcher.start(), offset + matcher.end(), url_builder);
            }

            // The unmodified map travels with the styled text, so the adapter still has the row's
            // other fields.
            MissionSummaryAdapter.Data data = new MissionSummaryAdapter.Data();
            data.hashMap = hashMap;
            data.commentSpannable = builder_content;
            datas.add(data);

        }
        return datas;
    }

    /** URLLink로 네비게이션 해주는 메소드
     * */
    private void onClickToWeb(SpannableString spannableString) {
        String url = spannableString.toString();
        if (!url.toString().contains("http"))
            url = "http://" + spannableString.toString();
        else
            url = spannableString.toString();
        // MoreWebViewActivity receives the address under "url" and its screen title under "title".
        Intent mainIntent = new Intent(view.getActivity(), MoreWebViewActivity.class).putExtra("url", url);
        mainIntent.putExtra("title", "인터넷");
        view.startActivity(mainIntent);
    }


}
