package net.galrenix.backend;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import static net.galrenix.backend.Req.fail;

/** Routes of the backend stand-in: sign-up, login, users, settings, follows, people, devices. */
class UserRoutes {
    private static final Random RANDOM = new Random();

    static void register(BackendServer s) {
        // 로그인 / 가입
        s.on("POST", "/api/v1/auth/login/local", r -> {
            Row u = r.st.userByEmail(r.p("email"));
            if (u == null) throw fail(404, "로그인 실패", "가입되지 않은 이메일입니다");
            if (!Objects.equals(u.s("password"), r.p("password"))) throw fail(401, "로그인 실패", "비밀번호가 일치하지 않습니다");
            return r.st.loginReply(u);
        });
        s.on("POST", "/api/v1/auth/(login|signup)/(kakao|facebook)", r -> {
            String key = r.m.group(2).equals("kakao") ? "kakao_id" : "fb_id", id = r.p("id");
            if (id == null) throw fail(400, "알림", "id가 없습니다");
            Row u = r.st.first("users", x -> id.equals(x.s(key)) && !x.is("status", "9"));
            if (u == null && r.m.group(1).equals("login")) return new Row();
            if (u == null) {
                if (r.st.userByEmail(r.p("email")) != null) throw fail(409, "가입 실패", "이미 가입된 이메일입니다");
                u = r.st.newUser(r.p("email"), r.p("name"), null).with(key, id);
                String photo = r.st.own(r.p("profile_url", r.p("profileUrl", r.p("profile_image"))));
                u.with("general_photo_url", photo, "crop_photo_url", photo);
            }
            return r.st.loginReply(u);
        });
        s.on("POST", "/api/v1/auth/signup/social/(kakao|facebook)", r -> {
            Row b = r.body();
            String key = r.m.group(1).equals("kakao") ? "kakao_id" : "fb_id", id = b.s("id"), email = b.s("email");
            if (Store.empty(id)) throw fail(400, "가입 실패", "id가 없습니다");
            if (r.st.first("users", x -> id.equals(x.s(key)) && !x.is("status", "9")) != null) throw fail(409, "가입 실패", "이미 가입된 계정입니다");
            if (r.st.userByEmail(email) != null) throw fail(409, "가입 실패", "이미 가입된 이메일입니다");
            String name = Store.empty(b.get("name")) ? b.s("nickname") : b.s("name");
            if (r.st.count("users", x -> Objects.equals(name, x.s("name")) && !x.is("status", "9")) > 0) throw fail(409, "가입 실패", "이미 사용 중인 이름입니다");
            Row u = r.st.newUser(email, name, null).with(key, id, "email_auth_yn", "Y");
            if (!Store.empty(b.get("profile_image"))) u.with("general_photo_url", r.st.own(b.s("profile_image")), "crop_photo_url", r.st.own(b.s("profile_image")));
            setBirthAndParent(u, b);
            return r.st.loginReply(u).pick("token", "email", "user_seq", "email_auth_yn", "general_photo_url", "crop_photo_url", "name");
        });
        s.on("POST", "/api/v1/auth/signup/local", r -> {
            String email = r.p("email");
            if (email == null || r.p("password") == null || r.p("name") == null) throw fail(400, "가입 실패", "이메일, 이름, 비밀번호를 입력해 주세요");
            if (r.st.userByEmail(email) != null) throw fail(409, "가입 실패", "이미 가입된 이메일입니다");
            Row u = r.st.newUser(email, r.p("name"), r.p("password"));
            setBirthAndParent(u, r.body());
            return r.st.loginReply(u);
        });
        s.on("GET", "/api/v1/auth/email", r -> {
            Row u = r.st.userByEmail(r.p("email"));
            return new Row("email", u == null ? null : u.get("email"), "getbol_agree_yn", u == null ? null : u.get("getbol_agree_yn"));
        });
        s.on("GET", "/api/v1/auth/name", r -> new Row("full_text", r.p("name", ""), "bad_text", badWord(r.p("name", ""))));
        s.on("POST", "/api/v1/auth/password", r -> new Row("curr_password", String.valueOf(Objects.equals(r.me().s("password"), r.p("password")))));
        s.on("POST", "/api/v1/auth/password/reset", r -> {
            Row u = r.st.userByEmail(r.p("email"));
            if (u == null) throw fail(404, "알림", "가입되지 않은 이메일입니다");
            String pw = Long.toString(Math.abs(RANDOM.nextLong()), 36).substring(0, 8);
            u.put("password", pw);
            mail(r.st, u.s("email"), pw, "임시 비밀번호");
            return new Row("email", u.get("email"));
        });
        s.on("GET", "/api/v1/auth/email/validation", r -> {
            String email = r.p("email");
            Row u = r.st.userByEmail(email);
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                return new Row("isValid", false, "message", "이메일 형식이 올바르지 않습니다");
            if ("Y".equals(r.p("find_type")))
                return new Row("isValid", u != null, "message", u != null ? "" : "가입되지 않은 이메일입니다");
            boolean free = u == null || u.l("user_seq") == r.meSeq();
            return new Row("isValid", free, "message", free ? "" : "이미 사용 중인 이메일입니다");
        });
        s.on("GET", "/api/v1/auth/name/validation", r -> {
            String name = r.p("name");
            if (name == null) return new Row("isValid", false, "message", "이름을 입력해 주세요");
            boolean used = r.st.count("users", u -> name.equals(u.s("name")) && u.l("user_seq") != r.meSeq() && !u.is("status", "9")) > 0;
            return new Row("isValid", !used, "message", used ? "이미 사용 중인 이름입니다" : "");
        });
        s.on("POST", "/api/v1/auth/email/activation", r -> {
            String email = r.p("email");
            if (email == null) throw fail(400, "알림", "이메일을 입력해 주세요");
            mail(r.st, email, String.format("%06d", RANDOM.nextInt(1000000)), "인증번호");
            return new Row();
        });
        s.on("GET", "/api/v1/auth/email/activation", r -> {
            String email = r.p("email");
            boolean ok = email != null && r.p("code") != null && r.p("code").equals(r.st.mail.get(email.toLowerCase()));
            if (ok) r.st.verified.add(email.toLowerCase());
            return new Row("isAuth", ok, "message", ok ? "인증되었습니다" : "인증번호가 일치하지 않습니다");
        });

        // 회원 정보 / 설정
        s.on("GET", "/api/v1/users/(\\d+)", r -> {
            Row u = r.st.user(r.id(1));
            return new Row("result", u == null ? new ArrayList<>() : List.of(Store.publicUser(u)));
        });
        s.on("PUT", "/api/v1/users", r -> {
            Row u = r.me();
            String email = r.p("email");
            if (email != null && !email.equalsIgnoreCase(u.s("email"))) {
                if (r.st.userByEmail(email) != null) throw fail(409, "알림", "이미 사용 중인 이메일입니다");
                if (!r.st.verified.contains(email.toLowerCase())) throw fail(400, "알림", "이메일 인증을 먼저 해 주세요");
                u.with("email", email, "email_auth_yn", "Y");
            }
            for (String k : Store.FLAGS) if (r.has(k)) u.put(k, r.p(k));
            for (String k : new String[]{"name", "password", "introduce", "category", "expert_introduce"}) if (r.p(k) != null) u.put(k, r.p(k));
            for (String k : new String[]{"general_photo_url", "crop_photo_url"}) if (r.p(k) != null) u.put(k, r.st.own(r.p(k)));
            return List.of(Store.publicUser(u).with("token", r.token));
        });
        s.on("DELETE", "/api/v1/users", r -> {
            long me = r.me().l("user_seq");
            r.me.put("status", "9");
            r.st.tokens.values().removeIf(v -> v == me);
            return new Row();
        });
        s.on("PUT", "/api/v1/users/(\\d+)", r -> {
            Row u = r.st.user(r.id(1)), b = r.body();
            if (u == null) throw fail(404, "알림", "없는 회원입니다");
            String email = b.s("email");
            if (!Store.empty(email) && !email.equalsIgnoreCase(u.s("email"))) {
                Row other = r.st.userByEmail(email);
                if (other != null) throw fail(409, "알림", "이미 사용 중인 이메일입니다");
                u.put("email", email);
            }
            if (!Store.empty(u.get("email")) && r.st.verified.contains(u.s("email").toLowerCase())) u.put("email_auth_yn", "Y");
            if (!Store.empty(b.get("name"))) u.put("name", b.get("name"));
            if (!Store.empty(b.get("profile_image"))) u.with("general_photo_url", r.st.own(b.s("profile_image")), "crop_photo_url", r.st.own(b.s("profile_image")));
            setBirthAndParent(u, b);
            Row out = r.st.loginReply(u);
            return out.pick("token", "email", "user_seq", "email_auth_yn", "general_photo_url", "crop_photo_url", "name");
        });
        s.on("PUT", "/api/v1/users/(\\d+)/getbol_agree", r -> {
            Row u = r.st.user(r.id(1));
            if (u == null) throw fail(404, "알림", "없는 회원입니다");
            u.put("getbol_agree_yn", "Y");
            return List.of(new Row("user_seq", u.get("user_seq"), "getbol_agree_yn", "Y"));
        });
        s.on("POST", "/api/v1/users/(\\d+)/ban", r -> {
            long me = r.me().l("user_seq"), other = r.id(1);
            Row b = r.st.first("blocks", x -> x.l("user_seq") == me && x.l("block_user_seq") == other);
            return b != null ? b : r.st.add("blocks", "block_seq", new Row("user_seq", me, "block_user_seq", other));
        });
        s.on("POST", "/api/v1/common/declaration", r -> {
            Row b = r.body();
            b.put("user_seq", r.me().get("user_seq"));
            return r.st.add("reports", "report_seq", b);
        });
        s.on("GET", "/api/v1/users/common/notification", r -> {
            long me = r.me().l("user_seq");
            Set<Long> mine = myMissions(r.st, me);
            return new Row("notification_count", String.valueOf(r.st.count("notifications", n -> n.l("user_seq") == me && n.is("read_yn", "N"))),
                    "notice_count", String.valueOf(r.st.count("talks", t -> t.is("notice_yn", "Y") && mine.contains(t.l("mission_seq")) && t.l("user_seq") != me)));
        });

        s.on("GET", "/api/v1/users/common/notification/list", r -> {
            long me = r.me().l("user_seq");
            List<Row> rows = Store.page(r.st.find("notifications", n -> n.l("user_seq") == me), "notification_seq", r.from(), 20);
            r.st.find("notifications", n -> n.l("user_seq") == me).forEach(n -> n.put("read_yn", "Y"));
            return new Row("result", rows.stream().map(n -> n.pick("notification_seq", "data", "crop_photo_url", "message", "reg_date")).collect(Collectors.toList()));
        });

        // 마이페이지: 모아보기, 댓글, 이름 제안, 통계
        s.on("GET", "/api/v1/users/(\\d+)/scrap", r -> {
            long who = r.id(1);
            List<Row> all = r.st.find("scraps", x -> x.l("user_seq") == who && shown(r, x));
            List<Row> out = new ArrayList<>();
            for (Row x : Store.page(all, "observation_scrap_seq", r.from(), 20))
                out.add(observationKeys(r, x).with("observation_scrap_seq", x.get("observation_scrap_seq"), "status", obs(r, x).get("status")));
            return new Row("result", out, "total", List.of(new Row("total_count", all.size())));
        });
        s.on("GET", "/api/v1/users/(\\d+)/(comment|suggest)", r -> {
            long who = r.id(1);
            boolean comment = r.m.group(2).equals("comment"), choice = "choice".equals(r.p("type"));
            List<Row> all = r.st.find("replies", x -> x.l("user_seq") == who && x.is("category", r.m.group(2)) && shown(r, x) && (!choice || x.is("choice_yn", "Y")));
            List<Row> out = new ArrayList<>();
            for (Row x : Store.page(all, "reply_seq", r.from(), 20)) {
                long seq = x.l("observation_seq");
                Row o = observationKeys(r, x).with("reply_seq", x.get("reply_seq"), "status", x.get("status"), "reg_date", x.get("reg_date"));
                if (comment) o.with("content", x.get("content"), "comment_count", r.st.count("replies", y -> y.l("observation_seq") == seq && y.is("category", "comment")));
                else o.with("choice_yn", x.get("choice_yn"), "title", ObservationRoutes.speciesOf(x),
                        "suggest_count", r.st.count("replies", y -> y.l("observation_seq") == seq && y.is("category", "suggest")));
                out.add(o);
            }
            return new Row("result", out, "total", List.of(new Row("total_count", all.size())));
        });
        s.on("GET", "/api/v1/users/(\\d+)/statistics", r -> {
            long who = r.id(1);
            String year = r.p("year", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
            List<Row> mine = r.st.find("observations", o -> o.l("user_seq") == who && !o.is("draft_yn", "Y"));
            List<Row> ofYear = mine.stream().filter(o -> ObservationRoutes.digits(o.s("observe_date")).startsWith(year)).collect(Collectors.toList());
            List<Row> months = new ArrayList<>();
            for (int mo = 1; mo <= 12; mo++) {
                String mm = String.format("%s%02d", year, mo);
                months.add(new Row("month", String.valueOf(mo), "observation_count", ofYear.stream().filter(o -> ObservationRoutes.digits(o.s("observe_date")).startsWith(mm)).count()));
            }
            List<Row> orders = new ArrayList<>();
            orders.add(new Row("code", "total", "name", "전체", "order_code", "", "species_count", MissionRoutes.species(ofYear), "observation_count", ofYear.size()));
            for (Row ord : Store.list("orders")) {
                List<Row> of = ofYear.stream().filter(o -> ord.is("code", o.get("order_code"))).collect(Collectors.toList());
                if (!of.isEmpty()) orders.add(new Row("code", ord.get("code"), "name", ord.get("name"), "order_code", ord.get("code"),
                        "species_count", MissionRoutes.species(of), "observation_count", of.size()));
            }
            orders.subList(1, orders.size()).sort(Comparator.comparingLong((Row x) -> x.l("observation_count")).reversed());
            Map<String, Long> types = ofYear.stream().collect(Collectors.groupingBy(o -> String.valueOf(o.get("observation_type")), Collectors.counting()));
            return new Row("total", List.of(new Row("observation_count", mine.size(), "species_count", MissionRoutes.species(mine),
                    "suggest_count", r.st.count("replies", x -> x.l("user_seq") == who && x.is("category", "suggest")),
                    "choice_count", r.st.count("replies", x -> x.l("user_seq") == who && x.is("choice_yn", "Y")))),
                    "month", months, "order", orders,
                    "type", types.entrySet().stream().map(e -> new Row("code", e.getKey(), "observation_count", e.getValue())).collect(Collectors.toList()));
        });

        // 팔로우
        s.on("GET", "/api/v1/users/(\\d+)/(follower|following)", r -> {
            long who = r.id(1), me = r.meSeq();
            boolean follower = r.m.group(2).equals("follower");
            List<Row> rows = Store.page(r.st.find("follows", f -> f.l(follower ? "f_user_seq" : "user_seq") == who), "follow_seq", r.from(), 20);
            List<Row> out = new ArrayList<>();
            for (Row f : rows) {
                long person = f.l(follower ? "user_seq" : "f_user_seq");
                Row u = r.st.get("users", person), a = r.st.author(person);
                Row mine = r.st.first("follows", x -> x.l("user_seq") == me && x.l("f_user_seq") == person);
                Row o = f.pick("follow_seq", "user_seq", "f_user_seq").with("name", a.get("reg_name"), "email", a.get("email"),
                        "grade", a.get("grade"), "crop_photo_url", a.get("crop_photo_url"));
                if (follower) o.put("relation", mine == null ? null : mine.get("follow_seq"));
                if (u != null) out.add(o);
            }
            return new Row("result", out);
        });
        s.on("GET", "/api/v1/users/(\\d+)/follow/count", r -> {
            long who = r.id(1);
            return new Row("following", List.of(new Row("total_count", r.st.count("follows", f -> f.l("user_seq") == who))),
                    "follower", List.of(new Row("total_count", r.st.count("follows", f -> f.l("f_user_seq") == who))));
        });
        s.on("POST", "/api/v1/users/(\\d+)/follow", r -> {
            Row me = r.me();
            long other = r.id(1);
            if (r.st.user(other) == null) throw fail(404, "알림", "없는 회원입니다");
            if (other == me.l("user_seq")) throw fail(400, "알림", "자기 자신은 팔로우할 수 없습니다");
            Row f = r.st.first("follows", x -> x.l("user_seq") == me.l("user_seq") && x.l("f_user_seq") == other);
            if (f != null) return f;
            r.st.notify(other, me, "follow", me.s("name") + "님이 회원님을 팔로우합니다", "userPage");
            return r.st.add("follows", "follow_seq", new Row("user_seq", me.get("user_seq"), "f_user_seq", other));
        });
        s.on("DELETE", "/api/v1/users/follow/(\\d+)", r -> {
            Row f = r.st.get("follows", r.id(1));
            if (f == null || f.l("user_seq") != r.me().l("user_seq")) throw fail(404, "알림", "팔로우 정보가 없습니다");
            r.st.t("follows").remove(r.id(1));
            return f;
        });

        // 피플
        s.on("GET", "/api/v1/people/search", r -> {
            String name = r.p("name", "");
            List<Row> rows = Store.page(r.st.find("users", u -> !u.is("status", "9") && u.s("name") != null && u.s("name").contains(name)), "user_seq", r.from(), 20);
            return rows.stream().map(u -> u.pick("user_seq", "email", "name", "general_photo_url", "crop_photo_url")
                    .with("general_photo_path", path(u.s("general_photo_url")), "crop_photo_path", path(u.s("crop_photo_url")))).collect(Collectors.toList());
        });
        s.on("GET", "/api/v1/people/(week|year)/statistics/([123])", r -> {
            Calendar c = Calendar.getInstance();
            if (r.m.group(1).equals("week")) c.add(Calendar.DATE, -7);
            else c.set(c.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
            String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
            String kind = r.m.group(2), key = kind.equals("1") ? "observation_count" : kind.equals("2") ? "species_count" : "observation_gb_suggest_count";
            Map<Long, Set<String>> counts = new HashMap<>();
            if (kind.equals("3")) {
                for (Row x : r.st.find("replies", x -> x.is("category", "suggest") && x.s("reg_date").compareTo(since) >= 0))
                    counts.computeIfAbsent(x.l("user_seq"), k -> new HashSet<>()).add(x.s("reply_seq"));
            } else {
                for (Row o : r.st.find("observations", o -> !o.is("draft_yn", "Y") && o.s("reg_date").compareTo(since) >= 0)) {
                    String species = kind.equals("1") ? o.s("observation_seq") : ObservationRoutes.speciesOf(o);
                    if (species != null) counts.computeIfAbsent(o.l("user_seq"), k -> new HashSet<>()).add(species);
                }
            }
            return counts.entrySet().stream().filter(e -> r.st.user(e.getKey()) != null)
                    .sorted(Comparator.comparingInt((Map.Entry<Long, Set<String>> e) -> e.getValue().size()).reversed().thenComparing(Map.Entry::getKey))
                    .limit(5).map(e -> r.st.user(e.getKey()).pick("user_seq", "name", "email", "general_photo_url", "crop_photo_url")
                            .with(key, e.getValue().size())).collect(Collectors.toList());
        });
        s.on("GET", "/api/v1/people/expert", r -> r.st.find("users", u -> !u.is("status", "9") && !Store.empty(u.get("category")))
                .stream().map(u -> u.pick("user_seq", "email", "name", "general_photo_url", "crop_photo_url", "grade", "category", "expert_introduce"))
                .collect(Collectors.toList()));

        // 푸시 기기 등록 (원래 5325 포트)
        s.on("POST", "/aws/devices", r -> {
            String token = r.p("device_token");
            if (token == null) throw fail(400, "알림", "device_token이 없습니다");
            Row d = r.st.first("devices", x -> token.equals(x.s("device_token")));
            if (d == null) d = r.st.add("devices", "device_seq", new Row("device_token", token));
            d.with("user_seq", Store.num(r.p("user_seq")), "endpointArn", "arn:aws:sns:local:0:endpoint/GCM/app/" + d.get("device_seq"),
                    "subscriptionArn", "arn:aws:sns:local:0:all-users:" + d.get("device_seq"));
            return new Row("result", d.pick("endpointArn", "subscriptionArn"));
        });
        s.on("DELETE", "/aws/devices", r -> {
            Row d = r.st.first("devices", x -> x.is("device_token", r.p("device_token")) || x.is("endpointArn", r.p("endpointArn")));
            if (d == null) throw fail(404, "알림", "등록되지 않은 기기입니다");
            r.st.t("devices").remove(d.l("device_seq"));
            return new Row("result", d.pick("endpointArn", "subscriptionArn"));
        });
    }

    private static Row obs(Req r, Row x) {
        return r.st.get("observations", x.l("observation_seq"));
    }

    private static boolean shown(Req r, Row x) {
        Row o = obs(r, x);
        return o != null && ObservationRoutes.visible(r.st, o, r.meSeq());
    }

    /** The observation keys the my-page rows show (its first photo, order, names). */
    private static Row observationKeys(Req r, Row x) {
        Row v = ObservationRoutes.view(r.st, obs(r, x), r.meSeq());
        return v.pick("observation_seq", "crop_photo_url", "order_code", "video_url", "species_name", "observation_name");
    }

    private static void setBirthAndParent(Row u, Row b) {
        String birth = b.s("birth_date") != null ? b.s("birth_date") : b.s("birthDate");
        if (!Store.empty(birth)) u.put("birth_date", birth);
        for (String k : new String[]{"parent_name", "parent_phone", "parent_birth_date", "parent_gender", "parent_foreign_info", "parent_di"})
            if (!Store.empty(b.get(k))) u.put(k, b.get(k));
    }

    /** No mail goes out: the code is kept for lastEmailCode and printed for a person at the console. */
    private static void mail(Store st, String email, String code, String what) {
        st.mail.put(email.toLowerCase(), code);
        System.out.println("[backend] mail to " + email + ": " + what + " " + code);
    }

    static String badWord(String text) {
        for (JsonElement w : Store.CODES.getAsJsonArray("badWords"))
            if (text.toLowerCase().contains(w.getAsString().toLowerCase())) return w.getAsString();
        return "";
    }

    /** Missions the user created or joined. */
    static Set<Long> myMissions(Store st, long me) {
        Set<Long> out = new HashSet<>();
        st.find("missions", m -> m.l("user_seq") == me).forEach(m -> out.add(m.l("mission_seq")));
        st.find("entries", e -> e.l("user_seq") == me).forEach(e -> out.add(e.l("mission_seq")));
        return out;
    }

    private static String path(String url) {
        return url == null ? null : url.replaceFirst("(?i)^https?://[^/]+", "");
    }
}
