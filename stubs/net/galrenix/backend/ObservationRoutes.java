package net.galrenix.backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import static net.galrenix.backend.Req.fail;

/**
 * Routes of the backend stand-in: observations with their photos, likes, scraps, comments and
 * name suggestions, and the code lists and places they use.
 */
class ObservationRoutes {
    /** Fields of an observation taken as given from SaveObservationReq. */
    static final String[] FIELDS = ("observation_type biology_seq observation_name order_code order_name family_code family_name "
            + "genus_code genus_name species_code species_name etc_code etc_name help_name_yn lm_type1 lm_type2 section gps_yn "
            + "draft_yn area_status area_option_status area_option_text ring_lt_type ring_rt_type ring_lb_type ring_rb_type "
            + "ring_lt_color ring_rt_color ring_lb_color ring_rb_color ring_lt_no ring_rt_no ring_lb_no ring_rb_no observe_date "
            + "fixed_point_no salinity population content shell_coverage habitat_name habitat_code sediment_component ox_depth "
            + "ox_boundary ripple_width ripple_height ripple_symmetry ripple_direction quadrat_method_rake "
            + "quadrat_method_epifuna_burrow video_url ref_url").split(" ");
    /** Per-photo lists of SaveObservationReq; the observation keeps the first photo's values. */
    static final String[] PLACE = "address new_address full_address area latitude longitude altitude weather temperature humidity wind_speed rainfall".split(" ");
    static final String[] NAMES = ("observation_name order_code order_name family_code family_name genus_code genus_name species_code "
            + "species_name etc_code etc_name ref_url area_option_status area_option_text").split(" ");
    static final String[] WEATHER = "temperature humidity weather wind_speed rainfall".split(" ");
    static final String[] BIO = ("biology_seq order_code order_name kingdom_code kingdom_name phylum_code phylum_name class_code class_name "
            + "ordo_code ordo_name family_code family_name genus_code genus_name species_code species_name species_normal etc_code "
            + "etc_name etc_normal etc_author year ref_url area_option_status area_option_text ktsn status reg_date reg_name upd_date upd_name").split(" ");

    static void register(BackendServer s) {
        // 관찰 기록
        s.on("GET", "/api/v1/observations", r -> {
            long me = r.meSeq();
            List<Row> all = r.st.find("observations", o -> visible(r.st, o, me) && matches(r, o));
            Set<String> species = all.stream().map(ObservationRoutes::speciesOf).filter(Objects::nonNull).collect(Collectors.toSet());
            Row out = new Row("result", Store.page(all, "observation_seq", r.from(), 20).stream().map(o -> view(r.st, o, me)).collect(Collectors.toList()),
                    "total", List.of(new Row("total_count", all.size(), "species_count", species.size())));
            if (r.me != null) out.put("reqUser", Store.brief(r.me));
            return out;
        });
        s.on("GET", "/api/v1/observations/(\\d+)", r -> {
            Row o = observation(r, false);
            long seq = o.l("observation_seq");
            List<Row> bio = new ArrayList<>();
            for (Row b : Store.list("biology")) if (b.l("biology_seq") == o.l("biology_seq") && o.get("biology_seq") != null) bio.add(bioRow(b));
            List<Row> missions = new ArrayList<>();
            for (Row link : r.st.find("mission_observations", l -> l.l("observation_seq") == seq)) {
                Row m = r.st.get("missions", link.l("mission_seq"));
                if (m != null) missions.add(0, MissionRoutes.forObservation(r.st, m, seq));
            }
            Row result = new Row("observation", List.of(view(r.st, o, r.meSeq())), "photos", photos(r.st, seq), "bioInfo", bio,
                    "mission", missions, "scrap", r.st.find("scraps", x -> x.l("observation_seq") == seq).stream()
                    .map(x -> x.pick("observation_scrap_seq", "observation_seq", "user_seq")).collect(Collectors.toList()));
            return new Row("result", result, "reqUser", Store.brief(r.me));
        });
        s.on("POST", "/api/v1/observations", r -> {
            Row me = r.me();
            Row o = r.st.add("observations", "observation_seq", new Row("user_seq", me.get("user_seq"), "status", "0", "share_count", 0));
            save(r, o);
            return List.of(new Row("observation_seq", o.get("observation_seq")));
        });
        s.on("PUT", "/api/v1/observations/(\\d+)", r -> {
            Row o = observation(r, true);
            save(r, o);
            o.with("upd_date", Store.now(), "upd_name", r.me.get("name"));
            return List.of(new Row("observation_seq", o.get("observation_seq")));
        });
        s.on("DELETE", "/api/v1/observations/(\\d+)", r -> {
            long seq = observation(r, true).l("observation_seq");
            r.st.t("observations").remove(seq);
            for (String t : new String[]{"photos", "likes", "scraps", "replies", "acts", "mission_observations", "observation_items"})
                r.st.remove(t, x -> x.l("observation_seq") == seq);
            return new Row("observation_seq", seq);
        });
        s.on("GET", "/api/v1/observations/(\\d+)/(like|scrap)", r -> {
            long seq = observation(r, false).l("observation_seq");
            String table = r.m.group(2).equals("like") ? "likes" : "scraps";
            return likers(r.st, r.st.find(table, x -> x.l("observation_seq") == seq), table.equals("likes") ? "observation_like_seq" : "observation_scrap_seq");
        });
        s.on("POST", "/api/v1/observations/(\\d+)/(like|scrap)", r -> {
            Row o = observation(r, false), me = r.me();
            boolean like = r.m.group(2).equals("like");
            String table = like ? "likes" : "scraps", key = like ? "observation_like_seq" : "observation_scrap_seq";
            if (!toggle(r.st, table, key, new Row("observation_seq", o.get("observation_seq"), "user_seq", me.get("user_seq"))))
                r.st.notify(o.l("user_seq"), me, r.m.group(2), me.s("name") + (like ? "님이 관찰기록을 좋아합니다" : "님이 관찰기록을 모아보기 했습니다"),
                        "observation?seq=" + o.get("observation_seq"));
            return likers(r.st, r.st.find(table, x -> x.l("observation_seq") == o.l("observation_seq")), key);
        });
        s.on("GET", "/api/v1/observations/(\\d+)/scrap/me", r -> {
            long seq = r.id(1), me = r.meSeq();
            return r.st.find("scraps", x -> x.l("observation_seq") == seq && x.l("user_seq") == me).stream()
                    .map(x -> x.pick("observation_scrap_seq", "observation_seq", "user_seq").with("crop_photo_url", firstPhoto(r.st, seq, "crop_url"))
                            .with("reg_name", r.me.get("name"), "email", r.me.get("email"), "reg_date", x.get("reg_date"))).collect(Collectors.toList());
        });
        s.on("GET", "/api/v1/observations/(\\d+)/missions/(\\d+)/add_item", r -> {
            long seq = observation(r, false).l("observation_seq");
            Row m = r.st.get("missions", r.id(2));
            if (m == null) throw fail(404, "알림", "없는 미션입니다");
            return MissionRoutes.items(r.st, m, seq);
        });

        // 댓글 / 이름 제안 (reply): 10개씩, 11번째는 앱이 "더보기" 자리로 쓰고 다음 쪽이 그 자리부터 채운다
        s.on("GET", "/api/v1/observations/(\\d+)/reply", r -> {
            long seq = observation(r, false).l("observation_seq"), me = r.meSeq();
            Long offset = Store.num(r.p("offset"));
            List<Row> all = r.st.find("replies", x -> x.l("observation_seq") == seq);
            Set<Long> ids = all.stream().map(x -> x.l("reply_seq")).collect(Collectors.toSet());
            return new Row("result", all.stream().skip(offset == null ? 0 : Math.max(0, offset)).limit(11).map(x -> reply(r.st, x)).collect(Collectors.toList()),
                    "myAct", r.st.find("acts", a -> a.l("user_seq") == me && ids.contains(a.l("reply_seq")))
                            .stream().map(a -> a.pick("category", "reply_seq")).collect(Collectors.toList()),
                    "reqUser", Store.brief(r.me));
        });
        s.on("POST", "/api/v1/observations/(\\d+)/(comment|suggest/comment)", r -> {
            Row o = observation(r, false), me = r.me();
            if (r.p("content") == null) throw fail(400, "알림", "내용을 입력해 주세요");
            Row x = r.st.add("replies", "reply_seq", new Row("observation_seq", o.get("observation_seq"), "user_seq", me.get("user_seq"),
                    "category", "comment", "content", r.p("content"), "relation_seq", Store.num(r.p("relation_seq")),
                    "relation_user_seq", Store.num(r.p("relation_user_seq")), "relation_user_name", r.p("relation_user_name"),
                    "choice_yn", "N", "status", "0"));
            String link = "observation?seq=" + o.get("observation_seq") + "&show_reply&reply_seq=" + x.get("reply_seq");
            r.st.notify(o.l("user_seq"), me, "comment", me.s("name") + "님이 댓글을 남겼습니다", link);
            if (x.get("relation_user_seq") != null && x.l("relation_user_seq") != o.l("user_seq"))
                r.st.notify(x.l("relation_user_seq"), me, "comment", me.s("name") + "님이 회원님을 언급했습니다", link);
            return List.of(reply(r.st, x));
        });
        s.on("PUT", "/api/v1/observations/(comment|suggest/comment)/(\\d+)", r -> {
            Row x = ownReply(r, 2, "comment");
            if (r.p("content") == null) throw fail(400, "알림", "내용을 입력해 주세요");
            x.with("content", r.p("content"), "upd_date", Store.now());
            return List.of(reply(r.st, x));
        });
        s.on("DELETE", "/api/v1/observations/(comment|suggest)/(\\d+)", r -> {
            Row x = ownReply(r, 2, r.m.group(1));
            r.st.t("replies").remove(x.l("reply_seq"));
            r.st.remove("acts", a -> a.l("reply_seq") == x.l("reply_seq"));
            return List.of(reply(r.st, x));
        });
        s.on("POST", "/api/v1/observations/(\\d+)/suggest", r -> {
            Row o = observation(r, false), me = r.me();
            if (r.p("observation_name") == null && r.p("species_name") == null) throw fail(400, "알림", "제안할 이름을 입력해 주세요");
            Row x = new Row("observation_seq", o.get("observation_seq"), "user_seq", me.get("user_seq"), "category", "suggest",
                    "biology_seq", Store.num(r.p("biology_seq")), "content", r.p("content"), "choice_yn", "N", "status", "0");
            for (String k : NAMES) x.put(k, r.p(k));
            r.st.add("replies", "reply_seq", x);
            r.st.notify(o.l("user_seq"), me, "suggest", me.s("name") + "님이 이름을 제안했습니다",
                    "observation?seq=" + o.get("observation_seq") + "&show_reply&suggest_seq=" + x.get("reply_seq"));
            return List.of(reply(r.st, x));
        });
        s.on("PUT", "/api/v1/observations/suggest/(\\d+)", r -> {
            Row x = ownReply(r, 1, "suggest");
            for (String k : NAMES) if (r.has(k)) x.put(k, r.p(k));
            if (r.has("biology_seq")) x.put("biology_seq", Store.num(r.p("biology_seq")));
            if (r.has("content")) x.put("content", r.p("content"));
            x.put("upd_date", Store.now());
            return List.of(reply(r.st, x));
        });
        s.on("PUT", "/api/v1/observations/(\\d+)/suggest/(\\d+)/choice", r -> {
            Row o = observation(r, true), x = r.st.get("replies", r.id(2));
            if (x == null || x.l("observation_seq") != o.l("observation_seq") || !x.is("category", "suggest")) throw fail(404, "알림", "없는 이름 제안입니다");
            r.st.find("replies", y -> y.l("observation_seq") == o.l("observation_seq")).forEach(y -> y.put("choice_yn", "N"));
            x.put("choice_yn", "Y");
            for (String k : NAMES) o.put(k, x.get(k));
            o.with("biology_seq", x.get("biology_seq"), "help_name_yn", "N");
            r.st.notify(x.l("user_seq"), r.me, "choice", r.me.s("name") + "님이 회원님의 이름 제안을 채택했습니다",
                    "observation?seq=" + o.get("observation_seq") + "&show_reply&suggest_seq=" + x.get("reply_seq"));
            return List.of(reply(r.st, x));
        });
        s.on("POST", "/api/v1/observations/(comment|suggest)/(\\d+)/(like|agree)", r -> {
            Row x = r.st.get("replies", r.id(2)), me = r.me();
            String category = r.m.group(1);
            if (x == null || !x.is("category", category)) throw fail(404, "알림", "없는 글입니다");
            if (!toggle(r.st, "acts", "act_seq", new Row("reply_seq", x.get("reply_seq"), "user_seq", me.get("user_seq"), "category", category,
                    "observation_seq", x.get("observation_seq"))))
                r.st.notify(x.l("user_seq"), me, r.m.group(3), me.s("name") + (category.equals("comment") ? "님이 댓글에 공감했습니다" : "님이 이름 제안을 추천했습니다"),
                        "observation?seq=" + x.get("observation_seq") + "&show_reply&" + (category.equals("comment") ? "reply_seq=" : "suggest_seq=") + x.get("reply_seq"));
            return List.of(reply(r.st, x));
        });
        s.on("GET", "/api/v1/observations/(comment|suggest)/(\\d+)/(like|agree)", r -> {
            long seq = r.id(2);
            return likers(r.st, r.st.find("acts", a -> a.l("reply_seq") == seq), "act_seq");
        });

        // 코드 목록
        s.on("GET", "/api/v1/observations/common/orders", r -> Store.list("orders").stream()
                .map(o -> o.with("image_url", r.st.base + "/images2/icons/icon_species_" + o.s("code"))).collect(Collectors.toList()));
        s.on("GET", "/api/v1/observations/common/types", r -> Store.list("types"));
        s.on("GET", "/api/v1/observations/common/ring/type", r -> Store.list("ringTypes"));
        s.on("GET", "/api/v1/observations/common/ring/color", r -> Store.list("ringColors"));
        s.on("GET", "/api/v1/observations/common/lm/type", r -> Store.list("lmTypes"));
        s.on("GET", "/api/v1/observations/common/mb/([\\w-]+)", r -> {
            String want = r.m.group(1).toLowerCase().replaceAll("[^a-z]", "");
            for (Map.Entry<String, JsonElement> e : Store.CODES.getAsJsonObject("mb").entrySet()) {
                String key = e.getKey().replaceAll("[^a-z]", "");
                if (want.startsWith(key) || key.startsWith(want)) return Store.plain(e.getValue());
            }
            throw fail(404, "알림", "없는 코드 목록입니다");
        });
        s.on("GET", "/api/v1/observations/common/biology", r -> {
            String order = r.p("order_code"), name = r.p("name", "");
            return Store.list("biology").stream().filter(b -> (order == null || order.equals("total") || b.is("order_code", order))
                    && (b.s("species_name").contains(name) || b.s("species_normal").toLowerCase().contains(name.toLowerCase())))
                    .map(ObservationRoutes::bioRow).collect(Collectors.toList());
        });

        // 장소 / 날씨
        s.on("GET", "/api/v1/common/place", r -> {
            String q = r.p("address");
            if (q == null) throw fail(400, "알림", "주소를 입력해 주세요");
            for (Row p : r.st.find("photos", p -> p.get("latitude") != null && (contains(p.s("address"), q) || contains(p.s("full_address"), q))))
                return p.pick("address", "new_address", "full_address", "latitude", "longitude").with("code", regionCode(p.s("full_address")));
            Row g = region(q);
            if (g == null) throw fail(404, "알림", "주소를 찾을 수 없습니다");
            return new Row("code", g.get("code"), "address", g.get("full"), "new_address", g.get("full"), "full_address", g.get("full"),
                    "latitude", String.valueOf(g.get("latitude")), "longitude", String.valueOf(g.get("longitude")));
        });
        s.on("GET", "/api/v1/common/address", r -> {
            double lat = dbl(r.p("latitude")), lng = dbl(r.p("longitude"));
            if (Double.isNaN(lat) || Double.isNaN(lng)) throw fail(400, "알림", "좌표가 없습니다");
            Row near = nearest(r.st.find("photos", p -> !Store.empty(p.get("address"))), lat, lng, 1);
            if (near != null) return near.pick("address", "new_address", "full_address").with("code", regionCode(near.s("full_address")));
            Row g = null;
            for (Row x : Store.list("regions")) if (g == null || km(lat, lng, dbl(x.s("latitude")), dbl(x.s("longitude"))) < km(lat, lng, dbl(g.s("latitude")), dbl(g.s("longitude")))) g = x;
            return new Row("code", g.get("code"), "address", g.get("full"), "new_address", g.get("full"), "full_address", g.get("full"));
        });
        s.on("GET", "/api/v1/common/weather", r -> {
            double lat = dbl(r.p("latitude")), lng = dbl(r.p("longitude"));
            String day = digits(r.p("observe_date"));
            Row near = day.length() < 8 ? null : nearest(r.st.find("photos", p -> !Store.empty(p.get("weather")) && digits(p.s("take_date")).startsWith(day.substring(0, 8))), lat, lng, 30);
            Row out = new Row();
            for (String k : WEATHER) out.put(k, near == null || near.get(k) == null ? "" : near.s(k));
            return out;
        });
    }

    /** The observation of path group 1; 404 if missing or another user's draft, 403 if not one's own when asked. */
    static Row observation(Req r, boolean own) {
        Row o = r.st.get("observations", r.id(1));
        if (o == null || o.is("draft_yn", "Y") && o.l("user_seq") != r.meSeq()) throw fail(404, "알림", "삭제되었거나 없는 관찰기록입니다");
        if (own && o.l("user_seq") != r.me().l("user_seq")) throw fail(403, "알림", "본인의 관찰기록이 아닙니다");
        return o;
    }

    private static Row ownReply(Req r, int group, String category) {
        Row x = r.st.get("replies", r.id(group));
        if (x == null || !x.is("category", category)) throw fail(404, "알림", "삭제되었거나 없는 글입니다");
        if (x.l("user_seq") != r.me().l("user_seq")) throw fail(403, "알림", "본인의 글이 아닙니다");
        return x;
    }

    /** Stores the fields, photos and mission links of a SaveObservationReq body. */
    private static void save(Req r, Row o) {
        Row b = r.body();
        long seq = o.l("observation_seq");
        String wasDraft = o.s("draft_yn");
        for (String k : FIELDS) if (b.containsKey(k)) o.put(k, b.get(k));
        for (String k : new String[]{"draft_yn", "help_name_yn", "area_status", "area_option_status"})
            o.putIfAbsent(k, k.endsWith("yn") ? "N" : "0");
        if (o.is("draft_yn", "Y")) o.put("draft_date", Store.now());
        else if ("Y".equals(wasDraft)) o.put("reg_date", Store.now());
        List<?> general = b.get("general_photo_url") instanceof List ? (List<?>) b.get("general_photo_url") : null;
        if (general != null) {
            r.st.remove("photos", p -> p.l("observation_seq") == seq);
            for (int i = 0; i < general.size(); i++) {
                Row p = new Row("observation_seq", seq, "user_seq", o.get("user_seq"), "sort_seq", i + 1,
                        "general_url", r.st.own(str(general.get(i))), "crop_url", r.st.own(at(b, "crop_photo_url", i)),
                        "origin_name", str(general.get(i)) == null ? null : str(general.get(i)).replaceFirst(".*/", ""),
                        "take_date", at(b, "take_date", i), "device_make", at(b, "device_make", i), "device_model", at(b, "device_model", i),
                        "lens_make", null, "lens_model", null);
                p.put("origin_url", p.get("general_url"));
                for (String k : PLACE) p.put(k, at(b, k, i));
                r.st.add("photos", "observation_photo_seq", p);
            }
        }
        for (String k : PLACE) if (b.get(k) instanceof List) o.put(k, at(b, k, 0));
        if (b.get("mission_seq") instanceof List) {
            r.st.remove("mission_observations", l -> l.l("observation_seq") == seq);
            r.st.remove("observation_items", l -> l.l("observation_seq") == seq);
            for (Object m : (List<?>) b.get("mission_seq")) {
                Row mission = r.st.get("missions", Store.num(m) == null ? -1 : Store.num(m));
                if (mission != null) r.st.add("mission_observations", "mission_observation_seq",
                        new Row("mission_seq", mission.get("mission_seq"), "observation_seq", seq, "user_seq", o.get("user_seq")));
            }
            List<?> items = b.get("mission_add_item_seq") instanceof List ? (List<?>) b.get("mission_add_item_seq") : new ArrayList<>();
            for (int i = 0; i < items.size(); i++)
                r.st.add("observation_items", "observation_add_item_seq", new Row("observation_seq", seq, "mission_add_item_seq", Store.num(items.get(i)),
                        "mission_seq", Store.num(at(b, "add_mission_seq", i)), "item_name", at(b, "item_name", i), "item_value", at(b, "item_value", i)));
        }
    }

    /** An observation as the lists and the detail read it. */
    static Row view(Store st, Row o, long me) {
        long seq = o.l("observation_seq");
        Row v = new Row("observation_seq", seq, "user_seq", o.get("user_seq"));
        for (String k : FIELDS) v.put(k, o.get(k));
        for (String k : PLACE) v.put(k, o.get(k));
        Row u = st.get("users", o.l("user_seq"));
        List<Row> photos = st.find("photos", p -> p.l("observation_seq") == seq);
        photos.sort((a, b) -> Long.compare(a.l("sort_seq"), b.l("sort_seq")));
        Row first = photos.isEmpty() ? new Row() : photos.get(0);
        return v.with("reg_name", u == null ? null : u.get("name"), "user_photo_url", u == null ? null : u.get("crop_photo_url"),
                "grade", u == null ? null : u.get("grade"), "obs_like_push_yn", u == null ? null : u.get("obs_like_push_yn"),
                "obs_scrap_push_yn", u == null ? null : u.get("obs_scrap_push_yn"),
                "photo_seq", first.get("observation_photo_seq"), "general_photo_url", first.get("general_url"),
                "res_photo_url", first.get("general_url"), "crop_photo_url", first.get("crop_url"),
                "res_photos_url", photos.stream().map(p -> p.s("general_url")).collect(Collectors.joining(",")),
                "crop_photos_url", photos.stream().map(p -> p.s("crop_url")).collect(Collectors.joining(",")),
                "obs_date", o.get("observe_date"),
                "gb_like_count", st.count("likes", x -> x.l("observation_seq") == seq),
                "gb_comment_count", st.count("replies", x -> x.l("observation_seq") == seq && x.is("category", "comment")),
                "gb_scrap_count", st.count("scraps", x -> x.l("observation_seq") == seq),
                "gb_share_count", o.l("share_count"),
                "gb_suggest_count", st.count("replies", x -> x.l("observation_seq") == seq && x.is("category", "suggest")),
                "draft_date", o.get("draft_date"), "status", o.get("status"), "reg_date", o.get("reg_date"),
                "upd_date", o.get("upd_date"), "upd_name", o.get("upd_name"),
                "like_yn", st.count("likes", x -> x.l("observation_seq") == seq && x.l("user_seq") == me) > 0 ? "Y" : "N",
                "mission_yn", st.count("mission_observations", x -> x.l("observation_seq") == seq) > 0 ? "Y" : "N");
    }

    static List<Row> photos(Store st, long seq) {
        List<Row> photos = st.find("photos", p -> p.l("observation_seq") == seq);
        photos.sort((a, b) -> Long.compare(a.l("sort_seq"), b.l("sort_seq")));
        List<Row> out = new ArrayList<>();
        for (Row p : photos) {
            Row c = new Row();
            c.putAll(p);
            out.add(c.with("reg_name", st.author(p.l("user_seq")).get("reg_name")));
        }
        return out;
    }

    static String firstPhoto(Store st, long seq, String key) {
        return photos(st, seq).stream().map(p -> p.s(key)).findFirst().orElse(null);
    }

    /** A comment or suggestion as ReplyRes and the older parsers read it. */
    static Row reply(Store st, Row x) {
        long seq = x.l("reply_seq");
        Row v = x.pick("reply_seq", "observation_seq", "biology_seq", "user_seq", "relation_user_seq", "relation_seq", "category");
        for (String k : NAMES) v.put(k, x.get(k));
        Row a = st.author(x.l("user_seq"));
        int acts = st.count("acts", y -> y.l("reply_seq") == seq);
        boolean comment = x.is("category", "comment");
        return v.with("act_count", acts, "reg_date", x.get("reg_date"), "content", x.get("content"), "reg_name", a.get("reg_name"),
                "email", a.get("email"), "crop_photo_url", a.get("crop_photo_url"), "grade", a.get("grade"), "choice_yn", x.get("choice_yn"),
                "status", x.get("status"), "relation_user_name", x.get("relation_user_name"),
                comment ? "observation_comment_seq" : "observation_suggest_seq", seq, comment ? "like_count" : "agree_count", acts,
                "comment_count", st.count("replies", y -> y.l("relation_seq") == seq));
    }

    /** Liker rows (user_seq, reg_name, email, crop_photo_url...) of likes, scraps or reply acts. */
    static List<Row> likers(Store st, List<Row> rows, String seqKey) {
        List<Row> out = new ArrayList<>();
        for (Row x : rows) {
            Row a = st.author(x.l("user_seq"));
            out.add(new Row("observation_like_seq", x.get(seqKey), seqKey, x.get(seqKey), "observation_seq", x.get("observation_seq"),
                    "user_seq", x.get("user_seq"), "reg_name", a.get("reg_name"), "email", a.get("email"),
                    "crop_photo_url", a.get("crop_photo_url"), "reg_date", x.get("reg_date")));
        }
        return out;
    }

    /** Adds the row, or removes the one with the same values; true if it was removed. */
    private static boolean toggle(Store st, String table, String key, Row r) {
        Row old = st.first(table, x -> r.entrySet().stream().allMatch(e -> Objects.equals(String.valueOf(e.getValue()), x.s(e.getKey()))));
        if (old != null) st.t(table).remove(old.l(key));
        else st.add(table, key, r);
        return old != null;
    }

    static boolean visible(Store st, Row o, long me) {
        if (o.is("draft_yn", "Y") && o.l("user_seq") != me || st.user(o.l("user_seq")) == null) return false;
        return st.count("blocks", b -> b.l("user_seq") == me && b.l("block_user_seq") == o.l("user_seq")) == 0;
    }

    /** The search filter of ActSearchObservation and the list screens. */
    static boolean matches(Req r, Row o) {
        if (r.p("user_seq") != null && !o.is("user_seq", r.p("user_seq"))) return false;
        if (o.is("draft_yn", "Y") && !o.is("user_seq", r.p("user_seq"))) return false;
        if (r.p("mission_seq") != null && r.st.count("mission_observations", l -> l.is("mission_seq", r.p("mission_seq")) && l.l("observation_seq") == o.l("observation_seq")) == 0) return false;
        Set<String> orders = nonEmpty(r.all("order_code"));
        orders.remove("total");
        if (!orders.isEmpty() && !orders.contains(o.s("order_code"))) return false;
        Set<String> types = nonEmpty(r.all("observation_type"));
        if (!types.isEmpty() && types.stream().noneMatch(t -> t.equals(o.s("observation_type")) || t.equals("sm") && String.valueOf(o.s("observation_type")).startsWith("sm"))) return false;
        Set<String> areas = nonEmpty(r.all("area"));
        String place = o.s("area") + " " + o.s("address") + " " + o.s("full_address");
        if (!areas.isEmpty() && areas.stream().noneMatch(a -> place.contains(a) || region(a) != null && inRegion(region(a), place))) return false;
        double lat = dbl(o.s("latitude")), lng = dbl(o.s("longitude"));
        if (r.p("latitude") != null && r.p("longitude") != null && !(km(lat, lng, dbl(r.p("latitude")), dbl(r.p("longitude"))) <= 10)) return false;
        if (r.p("lat1") != null && r.p("lat2") != null && r.p("lng1") != null && r.p("lng2") != null
                && !(between(lat, dbl(r.p("lat1")), dbl(r.p("lat2"))) && between(lng, dbl(r.p("lng1")), dbl(r.p("lng2"))))) return false;
        if (!inDates(r, "observe", digits(o.s("observe_date"))) || !inDates(r, "reg", digits(o.s("reg_date")))) return false;
        String name = r.p("observation_name");
        if (name == null) return true;
        if ("Y".equals(r.p("match_case"))) return name.equals(o.s("observation_name")) || name.equals(o.s("species_name"));
        return contains(o.s("observation_name"), name) || contains(o.s("species_name"), name);
    }

    private static boolean inDates(Req r, String prefix, String date) {
        String y1 = r.p(prefix + "_year1"), y2 = r.p(prefix + "_year2");
        if (y1 != null && (date.length() < 8 || date.substring(0, 8).compareTo(y1 + pad(r.p(prefix + "_month1", "1")) + pad(r.p(prefix + "_day1", "1"))) < 0)) return false;
        return y2 == null || date.length() >= 8 && date.substring(0, 8).compareTo(y2 + pad(r.p(prefix + "_month2", "12")) + pad(r.p(prefix + "_day2", "31"))) <= 0;
    }

    static String speciesOf(Row o) {
        return !Store.empty(o.get("species_name")) ? o.s("species_name") : !Store.empty(o.get("observation_name")) ? o.s("observation_name") : null;
    }

    private static Row bioRow(Row b) {
        Row out = b.pick(BIO);
        if (out.get("area_option_status") == null) out.put("area_option_status", "0");
        return out;
    }

    static Row region(String text) {
        if (text == null) return null;
        for (Row g : Store.list("regions")) if (text.contains(g.s("name")) || text.contains(g.s("full")) || inRegion(g, text)) return g;
        return null;
    }

    private static boolean inRegion(Row g, String text) {
        return ((Collection<?>) g.get("alias")).stream().anyMatch(a -> text.contains(a.toString()));
    }

    private static String regionCode(String text) {
        Row g = region(text);
        return g == null ? null : g.s("code");
    }

    private static Row nearest(List<Row> rows, double lat, double lng, double maxKm) {
        Row best = null;
        double bestKm = maxKm;
        for (Row p : rows) {
            double d = km(lat, lng, dbl(p.s("latitude")), dbl(p.s("longitude")));
            if (d <= bestKm) {
                best = p;
                bestKm = d;
            }
        }
        return best;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    static double dbl(String s) {
        try {
            return s == null ? Double.NaN : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static boolean between(double v, double a, double b) {
        return v >= Math.min(a, b) && v <= Math.max(a, b);
    }

    static boolean contains(String text, String part) {
        return text != null && text.toLowerCase().contains(part.toLowerCase());
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static String pad(String s) {
        return s.length() == 1 ? "0" + s : s;
    }

    static Set<String> nonEmpty(List<String> values) {
        Set<String> out = new HashSet<>();
        for (String v : values) if (!Store.empty(v)) out.add(v);
        return out;
    }

    private static String str(Object o) {
        return o == null ? null : o.toString();
    }

    private static String at(Row b, String key, int i) {
        Object l = b.get(key);
        return l instanceof List && i < ((List<?>) l).size() ? str(((List<?>) l).get(i)) : null;
    }
}
