/*
 * Registers the mission routes on BackendServer. Every handler runs inside the server's lock on
 * the Store, reads the request through Req and reads or writes the missions, entries, talks,
 * mission_items, mission_observations and observation_items tables. mission() is the common gate:
 * it hides a draft from everyone but its founder with a 404, and with own set it limits the call
 * to the founder with a 403. An entry starts with approval "0" when the mission has approval_yn
 * "Y" and "1" otherwise, and only entries with "1" count toward entry totals. listRow, detail and
 * forObservation build the three response shapes from the same rows.
 */
package net.galrenix.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import static net.galrenix.backend.Req.fail;

/** Routes of the backend stand-in: missions, their entries, talks and notices, statistics and projects. */
class MissionRoutes {
    /** Fields of the mission object that MissionUploadFragment / MissionModifiedFragment send. */
    static final String[] FIELDS = ("draft_yn mission_title content email ref_url mission_center_seq start_date end_date area_yn "
            + "address full_address latitude longitude radius approval_yn").split(" ");
    static final String[] ITEM = ("mission_add_item_seq mission_seq user_seq observation_add_item_seq input_type input_value input_text "
            + "max_length item_name placeholder reg_text item_unit required_yn item_value").split(" ");
    static final String[] TALK = ("mission_comment_seq user_seq reg_name crop_photo_url content relation_user_seq relation_user_name "
            + "notice_yn res_url crop_url file_url file_name reg_date status").split(" ");

    static void register(BackendServer s) {
        s.on("GET", "/api/v1/missions", r -> {
            String type = r.p("type", "0");
            long me = r.meSeq();
            Set<Long> mine = UserRoutes.myMissions(r.st, me), joined = joined(r.st, me);
            List<Row> all = type.equals("2") ? Store.list("projects") : r.st.find("missions", m -> !m.is("draft_yn", "Y") && filter(r, m)
                    && (type.equals("1") ? mine.contains(m.l("mission_seq")) : type.equals("4") ? joined.contains(m.l("mission_seq"))
                    : !type.equals("3") || !mine.contains(m.l("mission_seq"))));
            String key = type.equals("2") ? "mission_collect_seq" : "mission_seq";
            List<Row> rows = Store.page(all, key, r.from(), 10);
            long last = rows.isEmpty() ? 0 : rows.get(rows.size() - 1).l(key), left = all.stream().filter(x -> x.l(key) < last).count();
            if (!type.equals("2")) rows = rows.stream().map(m -> listRow(r.st, m)).collect(Collectors.toList());
            return new Row("result", rows, "reqUser", Store.brief(r.me), "nextRows", left, "toYear", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        });
        s.on("GET", "/api/v1/missions/banner/app", r -> r.st.find("missions", m -> !m.is("draft_yn", "Y") && m.get("image_url") != null)
                .stream().limit(5).map(m -> m.pick("mission_seq", "mission_title", "image_url", "image_crop_url")).collect(Collectors.toList()));
        s.on("GET", "/api/v1/missions/center", r -> Store.list("missionCenters").stream().map(c -> c.with("enable_yn", "Y",
                "enable_filter_yn", "Y", "enable_create_yn", "Y", "reg_date", null)).collect(Collectors.toList()));
        s.on("GET", "/api/v1/missions/entry/me", r -> {
            long me = r.me().l("user_seq");
            Set<Long> approved = r.st.find("entries", e -> e.l("user_seq") == me && e.is("approval", "1")).stream().map(e -> e.l("mission_seq")).collect(Collectors.toSet());
            return r.st.find("missions", m -> !m.is("draft_yn", "Y") && (m.l("user_seq") == me || approved.contains(m.l("mission_seq"))))
                    .stream().map(m -> forObservation(r.st, m, -1)).collect(Collectors.toList());
        });
        s.on("GET", "/api/v1/missions/(\\d+)", r -> {
            Row m = mission(r, false), entry = entry(r.st, m, r.meSeq());
            return new Row("mission", List.of(detail(r.st, m)), "mission_take", entry != null, "mission_approval", entry == null ? "" : entry.get("approval"),
                    "reqUser", Store.brief(r.me), "toYear", String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        });
        s.on("POST", "/api/v1/missions", r -> {
            Row m = r.st.add("missions", "mission_seq", new Row("user_seq", r.me().get("user_seq"), "status", "0"));
            save(r, m);
            return new Row("mission_seq", m.get("mission_seq"));
        });
        s.on("PUT", "/api/v1/missions/(\\d+)", r -> {
            Row m = mission(r, true);
            save(r, m);
            return new Row("mission_seq", m.get("mission_seq"));
        });
        s.on("DELETE", "/api/v1/missions/(\\d+)", r -> {
            long seq = mission(r, true).l("mission_seq");
            r.st.t("missions").remove(seq);
            for (String t : new String[]{"entries", "talks", "mission_items", "mission_observations", "observation_items"})
                r.st.remove(t, x -> x.l("mission_seq") == seq);
            return new Row();
        });
        s.on("GET", "/api/v1/missions/(\\d+)/add_item", r -> items(r.st, mission(r, false), -1));

        // 참여
        s.on("POST", "/api/v1/missions/(\\d+)/entry", r -> {
            Row m = mission(r, false), me = r.me();
            if (entry(r.st, m, me.l("user_seq")) != null) throw fail(409, "알림", "이미 참여한 미션입니다");
            Row e = r.st.add("entries", "mission_entry_seq", new Row("mission_seq", m.get("mission_seq"), "user_seq", me.get("user_seq"),
                    "approval", m.is("approval_yn", "Y") ? "0" : "1"));
            r.st.notify(m.l("user_seq"), me, "mission", me.s("name") + "님이 '" + m.s("mission_title") + "' 미션에 참여했습니다",
                    "mission?seq=" + m.get("mission_seq") + "&show_entry");
            return e;
        });
        s.on("DELETE", "/api/v1/missions/(\\d+)/entry", r -> {
            Row m = mission(r, false), e = entry(r.st, m, r.me().l("user_seq"));
            if (e == null) throw fail(404, "알림", "참여하지 않은 미션입니다");
            r.st.t("entries").remove(e.l("mission_entry_seq"));
            return new Row();
        });
        s.on("GET", "/api/v1/missions/(\\d+)/entry", r -> {
            long seq = mission(r, false).l("mission_seq");
            String name = r.p("user_name", "");
            List<Row> all = r.st.find("entries", e -> e.l("mission_seq") == seq && r.st.user(e.l("user_seq")) != null
                    && String.valueOf(r.st.user(e.l("user_seq")).s("name")).contains(name));
            List<Row> out = new ArrayList<>();
            for (Row e : Store.page(all, "mission_entry_seq", r.from(), 20)) {
                List<Row> obs = missionObservations(r.st, seq, e.l("user_seq"));
                out.add(r.st.user(e.l("user_seq")).pick("user_seq", "name", "email", "general_photo_url", "crop_photo_url")
                        .with("num", all.size() - all.indexOf(e), "mission_entry_seq", e.get("mission_entry_seq"), "approval", e.get("approval"),
                                "species_count", species(obs), "observation_count", obs.size()));
            }
            return new Row("result", out, "total", List.of(new Row("entry_count", all.stream().filter(e -> e.is("approval", "1")).count())));
        });
        s.on("PUT", "/api/v1/missions/(\\d+)/entry/(\\d+)/(approval|refuse)", r -> {
            Row m = mission(r, true), e = r.st.get("entries", r.id(2));
            if (e == null || e.l("mission_seq") != m.l("mission_seq")) throw fail(404, "알림", "없는 참여 신청입니다");
            boolean ok = r.m.group(3).equals("approval");
            if (ok) e.put("approval", "1");
            else r.st.t("entries").remove(e.l("mission_entry_seq"));
            r.st.notify(e.l("user_seq"), r.me, "mission", ok ? "'" + m.s("mission_title") + "' 미션 참여가 승인되었습니다"
                    : "'" + m.s("mission_title") + "' 미션 참여가 거절되었습니다 " + r.p("message", ""), "mission?seq=" + m.get("mission_seq"));
            return new Row();
        });

        // 토크 / 공지
        s.on("GET", "/api/v1/missions/(\\d+)/talk", r -> {
            long seq = mission(r, false).l("mission_seq");
            List<Row> talks = r.st.find("talks", t -> t.l("mission_seq") == seq);
            return new Row("notice", talks.stream().filter(t -> t.is("notice_yn", "Y")).map(t -> talk(r.st, t)).collect(Collectors.toList()),
                    "result", Store.page(talks.stream().filter(t -> !t.is("notice_yn", "Y")).collect(Collectors.toList()), "mission_comment_seq", r.from(), 10)
                            .stream().map(t -> talk(r.st, t)).collect(Collectors.toList()),
                    "reqUser", Store.brief(r.me));
        });
        s.on("POST", "/api/v1/missions/(\\d+)/talk", r -> {
            Row m = mission(r, false), me = r.me();
            if ("Y".equals(r.p("notice_yn")) && m.l("user_seq") != me.l("user_seq")) throw fail(403, "알림", "공지는 미션 개설자만 쓸 수 있습니다");
            if (r.p("content") == null && r.p("res_url") == null) throw fail(400, "알림", "내용을 입력해 주세요");
            Row t = r.st.add("talks", "mission_comment_seq", new Row("mission_seq", m.get("mission_seq"), "user_seq", me.get("user_seq"), "status", "0"));
            setTalk(r, t);
            t.with("relation_user_seq", Store.num(r.p("relation_user_seq")), "relation_user_name", r.p("relation_user_name"));
            String link = "mission?seq=" + m.get("mission_seq") + "&show_reply&reply_seq=" + t.get("mission_comment_seq");
            if (t.is("notice_yn", "Y")) {
                for (Row e : r.st.find("entries", e -> e.l("mission_seq") == m.l("mission_seq")))
                    r.st.notify(e.l("user_seq"), me, "mission", "'" + m.s("mission_title") + "' 미션에 공지가 올라왔습니다", link);
            } else {
                r.st.notify(m.l("user_seq"), me, "mission", me.s("name") + "님이 '" + m.s("mission_title") + "' 미션 토크를 남겼습니다", link);
            }
            if (t.get("relation_user_seq") != null) r.st.notify(t.l("relation_user_seq"), me, "mission", me.s("name") + "님이 회원님을 언급했습니다", link);
            return new Row("mission_comment_seq", t.get("mission_comment_seq"));
        });
        s.on("PUT", "/api/v1/missions/(\\d+)/talk/(\\d+)", r -> {
            setTalk(r, ownTalk(r));
            return new Row();
        });
        s.on("DELETE", "/api/v1/missions/(\\d+)/talk/(\\d+)", r -> {
            r.st.t("talks").remove(ownTalk(r).l("mission_comment_seq"));
            return new Row();
        });

        // 관찰 기록 / 통계 / 프로젝트
        s.on("GET", "/api/v1/missions/(\\d+)/observations", r -> {
            long seq = mission(r, false).l("mission_seq"), me = r.meSeq();
            Row m = r.st.get("missions", seq);
            List<Row> all = r.st.find("observations", o -> ObservationRoutes.visible(r.st, o, me) && ObservationRoutes.matches(r, o)
                    && r.st.count("mission_observations", l -> l.l("mission_seq") == seq && l.l("observation_seq") == o.l("observation_seq")) > 0);
            List<Row> out = new ArrayList<>();
            for (Row o : Store.page(all, "observation_seq", r.from(), 20)) {
                Row link = r.st.first("mission_observations", l -> l.l("mission_seq") == seq && l.l("observation_seq") == o.l("observation_seq"));
                out.add(ObservationRoutes.view(r.st, o, me).with("mission_observation_seq", link.get("mission_observation_seq"),
                        "mission_user_seq", m.get("user_seq"), "obs_user_seq", o.get("user_seq"), "reqUser", Store.brief(r.me)));
            }
            return new Row("result", out, "total", List.of(new Row("total_count", all.size(), "species_count", species(all))));
        });
        s.on("GET", "/api/v1/missions/(\\d+)/statistics", r -> {
            long seq = mission(r, false).l("mission_seq");
            List<Row> obs = missionObservations(r.st, seq, -1);
            List<Row> people = new ArrayList<>();
            for (Row e : r.st.find("entries", e -> e.l("mission_seq") == seq && e.is("approval", "1") && r.st.user(e.l("user_seq")) != null)) {
                List<Row> theirs = missionObservations(r.st, seq, e.l("user_seq"));
                people.add(r.st.user(e.l("user_seq")).pick("user_seq", "name", "crop_photo_url").with("species_count", species(theirs), "observation_count", theirs.size()));
            }
            people.sort(Comparator.comparingLong((Row x) -> x.l("observation_count")).reversed());
            Map<String, Integer> types = new LinkedHashMap<>();
            Map<String, Row> top = new LinkedHashMap<>();
            for (Row o : obs) {
                types.merge(String.valueOf(o.get("observation_type")), 1, Integer::sum);
                String sp = ObservationRoutes.speciesOf(o);
                if (sp != null) top.computeIfAbsent(sp, k -> new Row("order_name", o.get("order_name"), "species_name", k, "genus_code", o.get("genus_code"),
                        "observation_count", 0L)).merge("observation_count", 1L, (a, b) -> (Long) a + (Long) b);
            }
            return new Row("total", List.of(new Row("entry_count", people.size(), "observation_count", obs.size(), "species_count", species(obs))),
                    "result", people,
                    "type", types.entrySet().stream().map(e -> new Row("observation_type", e.getKey(), "count", e.getValue())).collect(Collectors.toList()),
                    "top", top.values().stream().sorted(Comparator.comparingLong((Row x) -> x.l("observation_count")).reversed()).limit(10).collect(Collectors.toList()));
        });
        s.on("GET", "/api/v1/missions/collect/(\\d+)", r -> {
            // 프로젝트(codes.json "projects")는 그 미션 센터의 미션들을 묶는다
            Row c = Store.list("projects").stream().filter(p -> p.l("mission_collect_seq") == r.id(1)).findFirst().orElse(null);
            if (c == null) throw fail(404, "알림", "없는 프로젝트입니다");
            List<Row> ms = r.st.find("missions", m -> !m.is("draft_yn", "Y") && c.is("mission_center_seq", m.get("mission_center_seq")))
                    .stream().map(m -> listRow(r.st, m)).collect(Collectors.toList());
            return new Row("result", List.of(c), "mission", ms, "total", List.of(new Row("mission_count", ms.size(),
                    "observation_count", ms.stream().mapToLong(m -> m.l("observation_count")).sum(),
                    "entry_count", ms.stream().mapToLong(m -> m.l("entry_count")).sum())));
        });

        // 마이페이지 미션
        s.on("GET", "/api/v1/users/(\\d+)/missions", r -> {
            long who = r.id(1);
            Set<Long> joined = joined(r.st, who);
            boolean create = "create".equals(r.p("type"));
            List<Row> joins = r.st.find("missions", m -> !m.is("draft_yn", "Y") && joined.contains(m.l("mission_seq")) && filter(r, m));
            List<Row> creates = r.st.find("missions", m -> m.l("user_seq") == who && (!m.is("draft_yn", "Y") || who == r.meSeq()) && filter(r, m));
            List<Row> out = new ArrayList<>();
            for (Row m : Store.page(create ? creates : joins, "mission_seq", r.from(), 20)) {
                Row e = entry(r.st, m, who), l = listRow(r.st, m);
                out.add(m.pick("mission_seq", "mission_title", "image_crop_url", "draft_yn", "address", "content", "status", "start_date", "end_date")
                        .with("entry_count", l.get("entry_count"), "observation_count", l.get("observation_count"), "create_user_seq", m.get("user_seq"),
                                "order_code", null, "order_name", null, "approval", e == null ? null : e.get("approval"), "create_name", l.get("reg_name")));
            }
            return new Row("result", out, "total", List.of(new Row("total_count", joins.size())),
                    "create_total", List.of(new Row("total_count", creates.size())), "reqUser", Store.brief(r.me));
        });
    }

    /** The mission of path group 1; drafts only for their founder; the founder alone when own. */
    private static Row mission(Req r, boolean own) {
        Row m = r.st.get("missions", r.id(1));
        if (m == null || m.is("draft_yn", "Y") && m.l("user_seq") != r.meSeq()) throw fail(404, "알림", "삭제되었거나 없는 미션입니다");
        if (own && m.l("user_seq") != r.me().l("user_seq")) throw fail(403, "알림", "미션 개설자만 할 수 있습니다");
        return m;
    }

    private static void save(Req r, Row m) {
        Row b = r.body();
        for (String k : FIELDS) if (b.containsKey(k)) m.put(k, b.get(k));
        m.putIfAbsent("draft_yn", "N");
        m.putIfAbsent("approval_yn", "N");
        if (b.get("images") instanceof List) {
            List<Row> images = new ArrayList<>();
            for (Object o : (List<?>) b.get("images"))
                if (o instanceof Row) images.add(new Row("image_url", r.st.own(((Row) o).s("image_url")), "image_crop_url", r.st.own(((Row) o).s("image_crop_url"))));
            m.with("images", images, "image_url", images.isEmpty() ? null : images.get(0).get("image_url"),
                    "image_crop_url", images.isEmpty() ? null : images.get(0).get("image_crop_url"));
        }
        if (b.get("add_item") instanceof List) {
            long seq = m.l("mission_seq");
            r.st.remove("mission_items", x -> x.l("mission_seq") == seq);
            for (Object o : (List<?>) b.get("add_item")) {
                if (!(o instanceof Row)) continue;
                Row item = new Row("mission_seq", seq, "user_seq", m.get("user_seq"));
                for (String k : ITEM) if (((Row) o).containsKey(k) && !k.endsWith("_seq")) item.put(k, ((Row) o).get(k));
                item.putIfAbsent("input_type", "text");
                item.putIfAbsent("required_yn", "N");
                r.st.add("mission_items", "mission_add_item_seq", item);
            }
        }
    }

    /** A mission as the lists read it (MissionAll, MissionPart, MissionRecent, ProjectMission). */
    static Row listRow(Store st, Row m) {
        long seq = m.l("mission_seq");
        Row a = st.author(m.l("user_seq"));
        int entries = st.count("entries", e -> e.l("mission_seq") == seq && e.is("approval", "1"));
        return m.pick("mission_seq", "user_seq", "mission_title", "image_crop_url", "address", "content", "start_date", "end_date", "draft_yn", "status")
                .with("crop_photo_url", a.get("crop_photo_url"), "reg_name", a.get("reg_name"), "observation_count", missionObservations(st, seq, -1).size(),
                        "entry_count", entries, "mission_entry_count", entries);
    }

    /** A mission as MissionDetail and the summary screen read it. */
    static Row detail(Store st, Row m) {
        long seq = m.l("mission_seq");
        Row out = listRow(st, m).with("email", m.get("email"));
        for (String k : FIELDS) out.putIfAbsent(k, m.get(k));
        String center = Store.list("missionCenters").stream().filter(c -> c.is("mission_center_seq", m.get("mission_center_seq")))
                .map(c -> c.s("name")).findFirst().orElse(null);
        if (out.get("email") == null) out.put("email", st.author(m.l("user_seq")).get("email"));
        return out.with("image_url", m.get("image_url"), "reg_date", m.get("reg_date"), "mission_center_name", center,
                "approval_count", st.count("entries", e -> e.l("mission_seq") == seq && e.is("approval", "0")),
                "images", m.get("images") == null ? new ArrayList<>() : m.get("images"), "add_item", items(st, m, -1));
    }

    /** A mission as domain.Mission (upload screen, observation detail): with its input items. */
    static Row forObservation(Store st, Row m, long observationSeq) {
        List<Row> items = items(st, m, observationSeq);
        Row link = st.first("mission_observations", l -> l.l("mission_seq") == m.l("mission_seq") && l.l("observation_seq") == observationSeq);
        return m.pick("mission_seq", "user_seq", "mission_title", "image_crop_url").with("mission_observation_seq",
                link == null ? null : link.get("mission_observation_seq"), "add_item_count", items.size(), "add_item", items);
    }

    /** The mission's input items, with the observation's values when one is given. */
    static List<Row> items(Store st, Row m, long observationSeq) {
        List<Row> out = new ArrayList<>();
        for (Row i : st.find("mission_items", x -> x.l("mission_seq") == m.l("mission_seq"))) {
            Row v = st.first("observation_items", x -> x.l("observation_seq") == observationSeq && x.l("mission_add_item_seq") == i.l("mission_add_item_seq"));
            Row item = i.pick(ITEM).with("item_value", v == null ? null : v.get("item_value"), "observation_add_item_seq", v == null ? null : v.get("observation_add_item_seq"));
            out.add(0, item);
        }
        return out;
    }

    private static void setTalk(Req r, Row t) {
        for (String k : new String[]{"content", "notice_yn", "file_url", "file_name"}) if (r.has(k)) t.put(k, r.p(k));
        for (String k : new String[]{"crop_url", "res_url"}) if (r.has(k)) t.put(k, r.st.own(r.p(k)));
        t.putIfAbsent("notice_yn", "N");
    }

    private static Row ownTalk(Req r) {
        Row t = r.st.get("talks", r.id(2));
        if (t == null || t.l("mission_seq") != r.id(1)) throw fail(404, "알림", "삭제되었거나 없는 글입니다");
        if (t.l("user_seq") != r.me().l("user_seq")) throw fail(403, "알림", "본인의 글이 아닙니다");
        return t;
    }

    private static Row talk(Store st, Row t) {
        Row out = t.pick(TALK);
        Row a = st.author(t.l("user_seq"));
        return out.with("reg_name", a.get("reg_name"), "crop_photo_url", a.get("crop_photo_url"));
    }

    private static Row entry(Store st, Row m, long user) {
        return st.first("entries", e -> e.l("mission_seq") == m.l("mission_seq") && e.l("user_seq") == user);
    }

    /** Missions the user has an entry in. */
    private static Set<Long> joined(Store st, long user) {
        return st.find("entries", e -> e.l("user_seq") == user).stream().map(e -> e.l("mission_seq")).collect(Collectors.toSet());
    }

    /** The mission's (published) observations, of one user or (-1) all. */
    static List<Row> missionObservations(Store st, long mission, long user) {
        Set<Long> seqs = new HashSet<>();
        st.find("mission_observations", l -> l.l("mission_seq") == mission && (user < 0 || l.l("user_seq") == user)).forEach(l -> seqs.add(l.l("observation_seq")));
        return st.find("observations", o -> seqs.contains(o.l("observation_seq")) && !o.is("draft_yn", "Y"));
    }

    static int species(List<Row> observations) {
        return (int) observations.stream().map(ObservationRoutes::speciesOf).filter(Objects::nonNull).distinct().count();
    }

    /** The search filter of ActSearchMission: centres, start year/month, title. */
    private static boolean filter(Req r, Row m) {
        String centers = r.p("mission_center_seq");
        if (centers != null && !Arrays.asList(centers.split(",")).contains(m.s("mission_center_seq"))) return false;
        String start = ObservationRoutes.digits(m.s("start_date"));
        if (r.p("start_year") != null && !start.startsWith(r.p("start_year"))) return false;
        if (r.p("start_month") != null && !(start.length() >= 6 && Objects.equals(Store.num(start.substring(4, 6)), Store.num(r.p("start_month"))))) return false;
        String q = r.p("search");
        if (q == null) return true;
        return "Y".equals(r.p("match_case")) ? q.equals(m.s("mission_title")) : ObservationRoutes.contains(m.s("mission_title"), q);
    }
}
