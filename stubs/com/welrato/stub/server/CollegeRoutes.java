/** Stand-in backend (the app's servers are not reachable): the business college, exams and videos (J68-J73). */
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
        legacyRoute("examPaperScoreTopTen", (c, u) -> rank(records(c.param("chapterId")), "score", true));
        legacyRoute("examPaperTime", (c, u) -> rank(records(c.param("chapterId")), "seconds", false));
        legacyRoute("studyChaptersTopTen", (c, u) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : data().list("studyRecords")) {
                if (str(e.getAsJsonObject(), "chapter").equals(c.param("chapterId"))) {
                    rows.add(e.getAsJsonObject());
                }
            }
            return rank(rows, "seconds", true);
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
            r.addProperty("studyTime", str(ch, "studyTime"));
            r.addProperty("seeNums", str(course, "seeNums"));
            r.addProperty("grade", str(course, "grade"));
            r.addProperty("score", best.isEmpty() ? "0" : best);
            int place = 0;
            for (JsonElement e2 : rank(records(str(ch, "id")), "score", true).getAsJsonObject("data").getAsJsonArray("data")) {
                place = str(e2.getAsJsonObject(), "userId").equals(str(user, "id")) ? e2.getAsJsonObject().get("sort").getAsInt() : place;
            }
            r.addProperty("scoreSort", place == 0 ? "-" : String.valueOf(place));
            rows.add(r);
        }
        return rows;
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

    /** The best value of each user, ranked, as RankBean's data.data. */
    private static JsonObject rank(List<JsonObject> rows, String key, boolean highFirst) {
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
        JsonObject d = new JsonObject();
        d.add("data", out);
        return legacy(0, "success", d);
    }
}
