package net.galrenix.backend;

import java.util.Map;

/**
 * Web pages the app opens in its WebViews, served by the backend stand-in: the observation map
 * (with the setMap / getBounds / getTotalCount functions FragObserveMap calls), the guardian
 * consent form (which ends at galrenix://minorcheck?result=<json>), and the plain notice, FAQ,
 * manual, about and terms pages.
 */
class Pages {
    private static final Map<String, String> TITLES = Map.ofEntries(Map.entry("notice", "공지사항"), Map.entry("faq", "자주 묻는 질문"),
            Map.entry("manual", "사용 설명서"), Map.entry("about", "소개"), Map.entry("blog", "블로그"), Map.entry("sns", "SNS"),
            Map.entry("terms", "약관"));

    /** The page for the path, or null when there is none. */
    static String page(String path) {
        String[] parts = path.split("/");
        if (path.equals("map")) return html("관찰 지도", "<ul id='list'></ul><script>"
                + "var q=new URLSearchParams(location.search),bounds={lat1:33,lng1:124,lat2:39,lng2:132},total=0,params={};"
                + "function setMap(p){params=p||{};if(params.bounds)bounds=params.bounds;load();}"
                + "function getBounds(){return bounds;}function getTotalCount(){return total;}"
                + "function load(){var u='/api/v1/observations?from=10000000000&lat1='+bounds.lat1+'&lng1='+bounds.lng1+'&lat2='+bounds.lat2+'&lng2='+bounds.lng2"
                + "+(q.get('user_seq')&&q.get('user_seq')!='null'?'&user_seq='+q.get('user_seq'):'');"
                + "fetch(u).then(function(r){return r.json();}).then(function(j){total=j.total[0].total_count;"
                + "document.getElementById('list').innerHTML=j.result.map(function(o){return \"<li><a href='galrenix://observation?seq=\"+o.observation_seq+\"'>\""
                + "+(o.observation_name||'이름 모름')+' ('+o.latitude+', '+o.longitude+')</a></li>';}).join('');});}load();</script>");
        if (parts[0].equals("niceid")) return html("보호자 본인 확인", "<form onsubmit='return done()'>"
                + "<p>이름 <input id='parent_name'></p><p>생년월일(yyyyMMdd) <input id='parent_birth_date'></p>"
                + "<p>성별 <select id='parent_gender'><option value='1'>남</option><option value='0'>여</option></select></p>"
                + "<p>휴대폰 <input id='parent_phone'></p><button>확인</button></form><script>function v(i){return document.getElementById(i).value;}"
                + "function done(){var r={parent_name:v('parent_name'),parent_birth_date:v('parent_birth_date'),parent_gender:v('parent_gender'),"
                + "parent_phone:v('parent_phone'),parent_foreign_info:'0'};r.parent_di='DI'+btoa(unescape(encodeURIComponent(r.parent_name+r.parent_birth_date+r.parent_phone)));"
                + "location.href='galrenix://minorcheck?result='+encodeURIComponent(JSON.stringify(r));return false;}</script>");
        String title = TITLES.get(parts[0]);
        return title == null ? null : html(title + (parts.length > 1 ? " - " + parts[1] : ""), "<p>" + title + " 페이지입니다.</p>");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'><title>" + title
                + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }
}
