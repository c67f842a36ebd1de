/** Stand-in backend (the app's servers are not reachable): the business college, exams and videos. */
package com.welrato.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static com.welrato.stub.server.BackendStub.data;
import static com.welrato.stub.server.BackendStub.legacy;
import static com.welrato.stub.server.ScreenRoutes.intOf;
import static com.welrato.stub.server.ScreenRoutes.legacyRoute;
import static com.welrato.stub.server.ScreenRoutes.str;

final class CollegeRoutes {
    private CollegeRoutes() {
    }

    static void register() {
        // A chapter's exam: its questions without their answers, then the marking of the answers sent.
        legacyRoute("queryExamPaper", (c, u) -> {
            JsonObject start = new JsonObject();
            start.add("user", u.get("id"));
            start.addProperty("chapter", c.param("chapterId"));
            start.addProperty("at", System.currentTimeMillis());
            data().list("examStarts").add(start);
            JsonArray rows = new JsonArray();
            for (JsonObject q : questions(c.param("chapterId"))) {
                JsonObject r = new JsonObject();
                r.add("type", q.get("type"));
                r.add("examinQuestId", q.get("id"));
                r.add("name", q.get("name"));
                for (Map.Entry<String, JsonElement> a : q.getAsJsonObject("answers").entrySet()) {
                    r.add("answer" + a.getKey(), a.getValue());
                }
                rows.add(r);
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("testScore", (c, u) -> {
            JsonArray sent = c.body().has("recordList") ? c.body().getAsJsonArray("recordList") : new JsonArray();
            if (sent.size() == 0) {
                return legacy(1, "请先答题", null);
            }
            String chapter = str(sent.get(0).getAsJsonObject(), "chapterId");
            List<JsonObject> paper = questions(chapter);
            JsonArray wrong = new JsonArray();
            for (JsonObject q : paper) {
                String mine = "";
                for (JsonElement e : sent) {
                    mine = str(e.getAsJsonObject(), "examinQuestId").equals(str(q, "id")) ? str(e.getAsJsonObject(), "myAnswer") : mine;
                }
                if (!letters(mine).equals(letters(str(q, "right")))) {
                    JsonObject w = new JsonObject();
                    w.add("question", q.get("id"));
                    w.addProperty("myAnswer", mine);
                    wrong.add(w);
                }
            }
            int right = paper.size() - wrong.size();
            int attempt = 1;
            for (JsonObject r : records(chapter)) {
                attempt += str(r, "user").equals(str(u, "id")) ? 1 : 0;
            }
            JsonObject record = new JsonObject();
            record.add("user", u.get("id"));
            record.addProperty("chapter", intOf(chapter, 0));
            record.addProperty("score", paper.isEmpty() ? 0 : Math.round(100f * right / paper.size()));
            long started = System.currentTimeMillis();
            for (JsonElement e : data().list("examStarts")) {
                JsonObject st = e.getAsJsonObject();
                started = str(st, "user").equals(str(u, "id")) && str(st, "chapter").equals(chapter) ? st.get("at").getAsLong() : started;
            }
            record.addProperty("seconds", (System.currentTimeMillis() - started) / 1000);
            record.add("wrong", wrong);
            data().list("examRecords").add(record);
            JsonObject d = new JsonObject();
            d.addProperty("score", str(record, "score"));
            d.addProperty("fraction", String.valueOf(right * 5));
            d.addProperty("exNum", String.valueOf(attempt));
            return legacy(0, "success", d);
        });
        // The wrong answers of the user's last exam on the chapter (sent as courseId).
        legacyRoute("queryErrorCourseQuestion", (c, u) -> {
            JsonObject last = null;
            for (JsonObject r : records(c.param("courseId"))) {
                last = str(r, "user").equals(str(u, "id")) ? r : last;
            }
            if (last == null || last.getAsJsonArray("wrong").size() == 0) {
                return legacy(1, "无错题信息", null);
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : last.getAsJsonArray("wrong")) {
                JsonObject q = data().find("examQuestions", "id", str(e.getAsJsonObject(), "question"));
                JsonObject r = new JsonObject();
                r.add("type", q.get("type"));
                r.add("name", q.get("name"));
                r.add("answeromment", q.get("explain"));
                r.add("myAnswer", e.getAsJsonObject().get("myAnswer"));
                r.add("rightAnswer", q.get("right"));
                for (Map.Entry<String, JsonElement> a : q.getAsJsonObject("answers").entrySet()) {
                    r.add("answer" + a.getKey(), a.getValue());
                }
                rows.add(r);
            }
            JsonObject d = new JsonObject();
            d.add("data", rows);
            return legacy(0, "success", d);
        });
        // Rankings of a chapter: best score, quickest exam, longest study.
        legacyRoute("examPaperScoreTopTen", (c, u) -> rank(records(c.param("chapterId")), "score", true, u, "0"));
        legacyRoute("examPaperTime", (c, u) -> rank(records(c.param("chapterId")), "seconds", false, u, "-"));
        legacyRoute("studyChaptersTopTen", (c, u) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : data().list("studyRecords")) {
                if (str(e.getAsJsonObject(), "chapter").equals(c.param("chapterId"))) {
                    rows.add(e.getAsJsonObject());
                }
            }
            return rank(rows, "seconds", true, u, "0");
        });

        // The revised college home: banner, course types, the most studied courses.
        legacyRoute("getBussbannerList", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : data().list("collegeBanners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("imgUrl", c.abs(str(b, "imgUrl")));
                rows.add(b);
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("tailgCourseType", (c, u) -> legacy(0, "success", data().list("courseTypes")));
        legacyRoute("studyTopTen", (c, u) -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : data().list("courses")) {
                all.add(e.getAsJsonObject());
            }
            all.sort((a, b) -> seen(b) - seen(a));
            JsonArray rows = new JsonArray();
            for (JsonObject co : all.subList(0, Math.min(10, all.size()))) {
                rows.add(course(c, co));
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("getTailgCourse", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : data().list("courses")) {
                JsonObject co = e.getAsJsonObject();
                if (c.param("typeId").isEmpty() || str(co, "type").equals(c.param("typeId"))) {
                    rows.add(course(c, co));
                }
            }
            return legacy(0, "success", page(rows, c.param("pageNumber")));
        });

        // A course's chapters, one chapter's detail, its comments and the user's actions on it.
        legacyRoute("getTailgCourseChapter", (c, u) -> {
            JsonObject co = data().find("courses", "id", c.param("courseId"));
            JsonArray rows = new JsonArray();
            int n = 0;
            for (JsonElement e : data().list("chapters")) {
                JsonObject ch = e.getAsJsonObject();
                if (co != null && str(ch, "course").equals(str(co, "id"))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("chapterId", str(ch, "id"));
                    r.addProperty("courseId", str(co, "id"));
                    r.add("courseName", co.get("title"));
                    r.addProperty("chapterSortName", "第" + (++n) + "节");
                    r.add("name", ch.get("name"));
                    r.addProperty("score", best(u, str(ch, "id")));
                    r.addProperty("isOk", done(u, ch) ? 1 : 0);
                    r.addProperty("grade", str(co, "grade").isEmpty() ? "0" : str(co, "grade"));
                    r.addProperty("seeNums", String.valueOf(seen(co)));
                    r.addProperty("mygrade", grade(str(ch, "id"), u));
                    r.addProperty("commtent", mine(str(ch, "id"), u));
                    r.addProperty("isLock", done(u, ch) ? "0" : "1");
                    rows.add(r);
                }
            }
            return legacy(0, "success", page(rows, c.param("page")));
        });
        legacyRoute("getCourseDetail", (c, u) -> {
            JsonObject ch = data().find("chapters", "id", c.param("chapterId"));
            if (ch == null) {
                return legacy(1, "章节不存在", null);
            }
            JsonObject co = data().find("courses", "id", str(ch, "course"));
            JsonObject d = new JsonObject();
            d.addProperty("isCollections", marks(ch, "collectedBy").contains(u.get("id")) ? 1 : 0);
            d.addProperty("isLike", marks(ch, "likedBy").contains(u.get("id")) ? 1 : 0);
            d.addProperty("collections", String.valueOf(marks(ch, "collectedBy").size()));
            d.addProperty("likes", String.valueOf(marks(ch, "likedBy").size()));
            d.add("name", ch.get("name"));
            d.addProperty("chapterDesc", str(co, "desc"));
            d.addProperty("url", c.abs(str(ch, "video")));
            d.addProperty("headUrl", c.abs(str(co, "headUrl")));
            d.addProperty("detailPicUrl", c.abs(str(co, "headUrl")));
            d.addProperty("isExam", questions(str(ch, "id")).isEmpty() ? 0 : 1);
            d.addProperty("isLock", done(u, ch) ? "0" : "1");
            return legacy(0, "success", d);
        });
        legacyRoute("getTailgComment", (c, u) -> {
            JsonArray rows = new JsonArray();
            List<JsonObject> all = comments(c.param("chapterId"));
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject m = all.get(i);
                JsonObject who = data().find("users", "id", str(m, "user"));
                JsonObject r = new JsonObject();
                r.addProperty("nickName", who == null ? "" : str(who, "name"));
                r.add("createTime", m.get("createTime"));
                r.add("commentContent", m.get("content"));
                r.addProperty("avatarPath", who == null ? "" : str(who, "avatar"));
                r.addProperty("isTop", false);
                r.add("grade", m.get("grade"));
                rows.add(r);
            }
            return legacy(0, "success", page(rows, c.param("page")));
        });
        legacyRoute("submitTailgComment", (c, u) -> comment(c, u, false));
        legacyRoute("addGrade", (c, u) -> comment(c, u, true));
        legacyRoute("doParse", (c, u) -> mark(c, u, "likedBy", "点赞"));
        legacyRoute("doCollect", (c, u) -> mark(c, u, "collectedBy", "收藏"));
        // Watching a chapter to its end unlocks it (and so the next one); the time watched is kept.
        legacyRoute("isLock", (c, u) -> {
            JsonObject ch = data().find("chapters", "id", c.param("chapterId"));
            if (ch == null) {
                return legacy(1, "章节不存在", null);
            }
            if (!marks(ch, "doneBy").contains(u.get("id"))) {
                marks(ch, "doneBy").add(u.get("id"));
            }
            return legacy(0, "本节已学完，下一节已解锁", "0");
        });
        legacyRoute("statisticsStudyInfo", (c, u) -> {
            JsonObject mine = null;
            for (JsonElement e : data().list("studyRecords")) {
                JsonObject r = e.getAsJsonObject();
                mine = str(r, "user").equals(str(u, "id")) && str(r, "chapter").equals(c.param("chapterId")) ? r : mine;
            }
            if (mine == null) {
                mine = new JsonObject();
                mine.add("user", u.get("id"));
                mine.addProperty("chapter", intOf(c.param("chapterId"), 0));
                mine.addProperty("seconds", 0);
                data().list("studyRecords").add(mine);
            }
            mine.addProperty("seconds", mine.get("seconds").getAsLong() + Math.max(0, intOf(c.param("studyTime"), 0)));
            mine.addProperty("time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            return legacy(0, "success", "success");
        });

        // The video library: catalogue, tags, a catalogue's videos by tag and sort, likes, collects,
        // downloads and shares, and the user's collection.
        legacyRoute("getFindAllCala", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : data().list("videoCatalogues")) {
                JsonObject cat = e.getAsJsonObject();
                JsonObject r = new JsonObject();
                r.add("catalogueName", cat.get("name"));
                r.addProperty("iconUrl", c.abs(str(cat, "iconUrl")));
                r.addProperty("baseUrl", c.abs("/"));
                JsonArray children = new JsonArray();
                for (JsonElement ch : cat.getAsJsonArray("children")) {
                    JsonObject k = new JsonObject();
                    k.add("catalogueName", ch.getAsJsonObject().get("name"));
                    k.add("id", ch.getAsJsonObject().get("id"));
                    children.add(k);
                }
                r.add("children", children);
                rows.add(r);
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("findAllSign", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject v : videos(c.param("cataId"))) {
                if (!rows.contains(v.get("sign"))) {
                    rows.add(v.get("sign"));
                }
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("findByCala", (c, u) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject v : videos(c.param("cataId"))) {
                if ((c.param("signName").isEmpty() || str(v, "sign").equals(c.param("signName")))
                        && str(v, "name").contains(c.param("name"))) {
                    found.add(v);
                }
            }
            // sort is "field,direction": createTime, downNum (downloads) or loveNum (likes).
            String[] sort = (c.param("sort") + ",desc").split(",");
            java.util.Comparator<JsonObject> by = sort[0].equals("downNum") ? java.util.Comparator.comparingInt(v -> intOf(str(v, "downloads"), 0))
                    : sort[0].equals("loveNum") ? java.util.Comparator.comparingInt(v -> marks(v, "likedBy").size())
                    : java.util.Comparator.comparing(v -> str(v, "time"));
            found.sort(sort[1].equals("asc") ? by : by.reversed());
            return videoPage(c, u, found);
        });
        legacyRoute("myColls", (c, u) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject v : videos("")) {
                if (marks(v, "collectedBy").contains(u.get("id"))) {
                    found.add(v);
                }
            }
            return videoPage(c, u, found);
        });
        legacyRoute("giveLikes", (c, u) -> videoMark(c, u, "likedBy", c.param("isLove"), "点赞"));
        legacyRoute("giveCollections", (c, u) -> videoMark(c, u, "collectedBy", c.param("isColl"), "收藏"));
        legacyRoute("downs", (c, u) -> videoCount(c, "downloads", "下载"));
        legacyRoute("trans", (c, u) -> videoCount(c, "shares", "分享"));
        // The files of the library's videos and the chapters' videos: each is the stand-in's short clip.
        BackendStub.routePrefix("/media/", c -> {
            boolean named = false;
            for (JsonElement e : data().list("videos")) {
                named |= str(e.getAsJsonObject(), "url").equals(c.path);
            }
            for (JsonElement e : data().list("chapters")) {
                named |= str(e.getAsJsonObject(), "video").equals(c.path);
            }
            if (!named) {
                return legacy(1, "文件不存在", null);
            }
            try (java.io.InputStream in = CollegeRoutes.class.getResourceAsStream("/stub-backend/college-clip.mp4")) {
                return in.readAllBytes();
            }
        });
    }

    /** The chapters of a course as listAndChapter's chapterExDtoList, the user's best exam score in each. */
    static JsonArray chapters(JsonObject course, JsonObject user, boolean examOnly) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data().list("chapters")) {
            JsonObject ch = e.getAsJsonObject();
            if (!str(ch, "course").equals(str(course, "id")) || (examOnly && questions(str(ch, "id")).isEmpty())) {
                continue;
            }
            String best = "";
            for (JsonObject r : records(str(ch, "id"))) {
                if (str(r, "user").equals(str(user, "id")) && (best.isEmpty() || r.get("score").getAsInt() > intOf(best, 0))) {
                    best = str(r, "score");
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("chapterId", str(ch, "id"));
            r.add("name", ch.get("name"));
            r.addProperty("courseId", str(course, "id"));
            r.add("courseName", course.get("title"));
            // When the user last studied the chapter; "" when he never has.
            String studied = "";
            for (JsonElement e2 : data().list("studyRecords")) {
                JsonObject rec = e2.getAsJsonObject();
                studied = str(rec, "user").equals(str(user, "id")) && str(rec, "chapter").equals(str(ch, "id")) ? str(rec, "time") : studied;
            }
            r.addProperty("studyTime", studied);
            r.addProperty("seeNums", String.valueOf(seen(course)));
            r.addProperty("grade", str(course, "grade").isEmpty() ? "0" : str(course, "grade"));
            r.addProperty("mygrade", grade(str(ch, "id"), user));
            r.addProperty("commtent", mine(str(ch, "id"), user));
            r.addProperty("score", best.isEmpty() ? "0" : best);
            int place = 0;
            for (JsonElement e2 : rank(records(str(ch, "id")), "score", true, null, "").getAsJsonObject("data").getAsJsonArray("data")) {
                place = str(e2.getAsJsonObject(), "userId").equals(str(user, "id")) ? e2.getAsJsonObject().get("sort").getAsInt() : place;
            }
            r.addProperty("scoreSort", place == 0 ? "-" : String.valueOf(place));
            rows.add(r);
        }
        return rows;
    }

    /** A course as the course lists show it. */
    static JsonObject course(Call c, JsonObject co) {
        JsonObject r = new JsonObject();
        r.addProperty("courseId", str(co, "id"));
        r.add("courseName", co.get("title"));
        r.addProperty("courseHeadUrl", c.abs(str(co, "headUrl")));
        r.addProperty("url", c.abs(str(co, "headUrl")));
        r.addProperty("contentUrl", c.abs(str(co, "url")));
        r.add("courseDesc", co.get("desc"));
        r.add("chapterDesc", co.get("desc"));
        r.addProperty("courseTypeId", str(co, "type"));
        r.addProperty("seeNums", String.valueOf(seen(co)));
        r.addProperty("grade", str(co, "grade").isEmpty() ? "0" : str(co, "grade"));
        int chapters = 0;
        int comments = 0;
        int likes = 0;
        int collections = 0;
        for (JsonElement e : data().list("chapters")) {
            JsonObject ch = e.getAsJsonObject();
            if (str(ch, "course").equals(str(co, "id"))) {
                chapters++;
                comments += comments(str(ch, "id")).size();
                likes += marks(ch, "likedBy").size();
                collections += marks(ch, "collectedBy").size();
            }
        }
        r.addProperty("chapterCnts", String.valueOf(chapters));
        r.addProperty("commtents", String.valueOf(comments));
        r.addProperty("likes", String.valueOf(likes));
        r.addProperty("collections", String.valueOf(collections));
        return r;
    }

    /** A comment (with its grade when graded) on a chapter; an empty comment or a grade outside 1-5 is refused. */
    private static JsonObject comment(Call c, JsonObject u, boolean graded) {
        String text = c.param("commentContent");
        int grade = intOf(c.param("grade"), 0);
        if (data().find("chapters", "id", c.param("chapterId")) == null) {
            return legacy(1, "章节不存在", null);
        }
        if (text.isEmpty() || (graded && (grade < 1 || grade > 5))) {
            return legacy(1, text.isEmpty() ? "请填写评论内容" : "请评分", null);
        }
        JsonObject m = new JsonObject();
        m.addProperty("chapter", intOf(c.param("chapterId"), 0));
        m.add("user", u.get("id"));
        m.addProperty("content", text);
        m.addProperty("grade", grade);
        m.addProperty("createTime", c.param("createTime").isEmpty()
                ? java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ') : c.param("createTime"));
        data().list("collegeComments").add(m);
        JsonObject d = new JsonObject();
        d.addProperty("commentContent", text);
        d.addProperty("grade", grade);
        return legacy(0, "评论成功", d);
    }

    /** Sets (status 1) or clears (0) the user's like or collect on a chapter. */
    private static JsonObject mark(Call c, JsonObject u, String list, String what) {
        JsonObject ch = data().find("chapters", "id", c.param("chapterId"));
        if (ch == null) {
            return legacy(1, "章节不存在", null);
        }
        JsonArray by = marks(ch, list);
        boolean on = c.param("status").equals("1");
        if (on && !by.contains(u.get("id"))) {
            by.add(u.get("id"));
        } else if (!on) {
            by.remove(u.get("id"));
        }
        return legacy(0, (on ? "" : "取消") + what + "成功", "success");
    }

    private static JsonArray marks(JsonObject chapter, String list) {
        if (!chapter.has(list)) {
            chapter.add(list, new JsonArray());
        }
        return chapter.getAsJsonArray(list);
    }

    private static List<JsonObject> comments(String chapter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().list("collegeComments")) {
            if (str(e.getAsJsonObject(), "chapter").equals(chapter)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The user's latest comment on a chapter; "" when none. */
    private static String mine(String chapter, JsonObject user) {
        String text = "";
        for (JsonObject m : comments(chapter)) {
            text = str(m, "user").equals(str(user, "id")) ? str(m, "content") : text;
        }
        return text;
    }

    /** The mean grade of a chapter's comments (of one user when given), one decimal; "0" when none. */
    private static String grade(String chapter, JsonObject user) {
        int sum = 0;
        int n = 0;
        for (JsonObject m : comments(chapter)) {
            if (m.get("grade").getAsInt() > 0 && (user == null || str(m, "user").equals(str(user, "id")))) {
                sum += m.get("grade").getAsInt();
                n++;
            }
        }
        return n == 0 ? "0" : String.format("%.1f", (double) sum / n);
    }

    /** A chapter is done for the user once watched to its end, or its exam taken. */
    private static boolean done(JsonObject user, JsonObject chapter) {
        return marks(chapter, "doneBy").contains(user.get("id")) || !best(user, str(chapter, "id")).equals("0");
    }

    private static String best(JsonObject user, String chapter) {
        int best = 0;
        for (JsonObject r : records(chapter)) {
            best = str(r, "user").equals(str(user, "id")) ? Math.max(best, r.get("score").getAsInt()) : best;
        }
        return String.valueOf(best);
    }

    /** How many users studied the course (study records of its chapters) plus its seed count. */
    private static int seen(JsonObject course) {
        int n = intOf(str(course, "seeNums"), 0);
        for (JsonElement e : data().list("studyRecords")) {
            JsonObject ch = data().find("chapters", "id", str(e.getAsJsonObject(), "chapter"));
            n += ch != null && str(ch, "course").equals(str(course, "id")) ? 1 : 0;
        }
        return n;
    }

    /** A page of ten rows (page numbers from 0) with the total. */
    private static JsonObject page(JsonArray rows, String page) {
        JsonObject d = new JsonObject();
        d.add("content", ScreenRoutes.page(rows, page, "10", 0));
        d.addProperty("totalElements", rows.size());
        return d;
    }

    /** The videos of a catalogue child (all when none is named). */
    private static List<JsonObject> videos(String cata) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().list("videos")) {
            if (cata.isEmpty() || str(e.getAsJsonObject(), "cata").equals(cata)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** One page (from 0, ten a page) of videos as CalaBean, with the user's like and collect. */
    private static JsonObject videoPage(Call c, JsonObject u, List<JsonObject> found) {
        JsonArray rows = new JsonArray();
        for (JsonObject v : found) {
            JsonObject r = new JsonObject();
            r.addProperty("videoId", str(v, "id"));
            r.add("name", v.get("name"));
            r.add("videoDesc", v.get("desc"));
            r.addProperty("videoUrl", c.abs(str(v, "url")));
            r.addProperty("videoFace", c.abs(str(v, "face")));
            r.addProperty("isLove", marks(v, "likedBy").contains(u.get("id")) ? "1" : "0");
            r.addProperty("isColl", marks(v, "collectedBy").contains(u.get("id")) ? "1" : "0");
            rows.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("data", ScreenRoutes.content(ScreenRoutes.page(rows, c.param("page"), "10", 0)));
        o.addProperty("total", rows.size());
        return o;
    }

    /** Turns the user's like or collect of a video over: the app sends the state shown (1 on, 0 off). */
    private static JsonObject videoMark(Call c, JsonObject u, String list, String shown, String what) {
        JsonObject v = data().find("videos", "id", c.param("videoId"));
        if (v == null) {
            return legacy(1, "视频不存在", null);
        }
        JsonArray by = marks(v, list);
        boolean on = !shown.equals("1");
        if (on && !by.contains(u.get("id"))) {
            by.add(u.get("id"));
        } else if (!on) {
            by.remove(u.get("id"));
        }
        return legacy(0, (on ? "" : "取消") + what + "成功", null);
    }

    /** Counts a download or share of a video. */
    private static JsonObject videoCount(Call c, String key, String what) {
        JsonObject v = data().find("videos", "id", c.param("videoId"));
        if (v == null) {
            return legacy(1, "视频不存在", null);
        }
        v.addProperty(key, intOf(str(v, key), 0) + 1);
        return legacy(0, what + "成功", null);
    }

    static List<JsonObject> questions(String chapter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().list("examQuestions")) {
            if (str(e.getAsJsonObject(), "chapter").equals(chapter)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static List<JsonObject> records(String chapter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().list("examRecords")) {
            if (str(e.getAsJsonObject(), "chapter").equals(chapter)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** An answer's letters in order ("C,A" and "A,C" are one answer). */
    private static String letters(String answer) {
        String[] parts = answer.replace(" ", "").split(",");
        Arrays.sort(parts);
        return String.join(",", parts);
    }

    /** The best value of each user, ranked, as RankBean's data.data; the asking user (when given) too. */
    private static JsonObject rank(List<JsonObject> rows, String key, boolean highFirst, JsonObject me, String none) {
        Map<String, Integer> best = new TreeMap<>();
        for (JsonObject r : rows) {
            int v = r.get(key).getAsInt();
            best.merge(str(r, "user"), v, (a, b) -> highFirst ? Math.max(a, b) : Math.min(a, b));
        }
        List<Map.Entry<String, Integer>> order = new ArrayList<>(best.entrySet());
        order.sort((a, b) -> highFirst ? b.getValue() - a.getValue() : a.getValue() - b.getValue());
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(10, order.size()); i++) {
            JsonObject who = data().find("users", "id", order.get(i).getKey());
            JsonObject r = new JsonObject();
            r.addProperty("userId", order.get(i).getKey());
            r.addProperty("userName", who == null ? order.get(i).getKey() : str(who, "name"));
            r.addProperty("sort", i + 1);
            r.addProperty("score", String.valueOf(order.get(i).getValue()));
            r.addProperty("headUrl", who == null ? "" : str(who, "avatar"));
            out.add(r);
        }
        // The asking user without a record comes after those ranked, so that his own row reads.
        if (me != null && !best.containsKey(str(me, "id"))) {
            JsonObject r = new JsonObject();
            r.addProperty("userId", str(me, "id"));
            r.addProperty("userName", str(me, "name"));
            r.addProperty("sort", best.size() + 1);
            r.addProperty("score", none);
            r.addProperty("headUrl", str(me, "avatar"));
            out.add(r);
        }
        JsonObject d = new JsonObject();
        d.add("data", out);
        return legacy(0, "success", d);
    }
}
