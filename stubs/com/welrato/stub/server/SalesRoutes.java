/** Stand-in backend (the app's servers are not reachable): sales tasks, to-do, sales figures and reports (J63-J67). */
package com.welrato.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.TreeMap;

import static com.welrato.stub.server.BackendStub.data;
import static com.welrato.stub.server.BackendStub.legacy;
import static com.welrato.stub.server.ScreenRoutes.intOf;
import static com.welrato.stub.server.ScreenRoutes.legacyRoute;
import static com.welrato.stub.server.ScreenRoutes.str;

final class SalesRoutes {
    private static final String[] FIGURES = {"totalTarget", "highTarget", "lowTarget"};

    private SalesRoutes() {
    }

    static void register() {
        // Sales tasks of the user by status: 1 new, 2 working (assigned), 3 done.
        legacyRoute("queryUserTasks", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject t : tasksOf(c.param("userId"))) {
                if (str(t, "status").equals(c.param("taskStatus"))) {
                    JsonObject r = new JsonObject();
                    r.add("saleTaskId", t.get("id"));
                    r.add("assignFlag", t.get("assignFlag"));
                    for (String k : new String[]{"taskType", "taskName", "startDate", "endDate", "totalTarget", "highTarget", "lowTarget"}) {
                        r.add(k, t.get(k));
                    }
                    rows.add(r);
                }
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("getToDoListByUserId", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject t : tasksOf(c.param("userId"))) {
                if (str(t, "status").equals("1")) {
                    JsonObject r = new JsonObject();
                    r.addProperty("taskId", str(t, "id"));
                    r.add("createTime", t.get("startDate"));
                    r.addProperty("content", "新任务：" + str(t, "taskName"));
                    rows.add(r);
                }
            }
            return legacy(0, "success", rows);
        });

        // The split of a task: the salesmen's parts, their sales and the dealers under them.
        legacyRoute("queryTaskCitySubSalemanTasks", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject p : parts(c)) {
                JsonObject r = figures(p, "");
                r.add("nickName", p.get("nickName"));
                r.add("userId", p.get("user"));
                r.add("monthDetails", p.get("months"));
                rows.add(r);
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("queryTaskCitySubSalemanSales", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject p : parts(c)) {
                JsonObject r = figures(p, c.param("targetMonth"));
                r.add("nickName", p.get("nickName"));
                r.add("userId", p.get("user"));
                rows.add(r);
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("queryTaskCitySubJxsSales", (c, u) -> {
            JsonArray rows = new JsonArray();
            JsonObject t = data().find("tasks", "id", c.param("saleTaskId"));
            for (JsonElement e : t == null ? new JsonArray() : t.getAsJsonArray("parts")) {
                if (str(e.getAsJsonObject(), "user").equals(c.param("userId"))) {
                    rows.addAll(e.getAsJsonObject().getAsJsonArray("dealers"));
                }
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("queryDqzjSalemans", (c, u) -> {
            Map<String, JsonObject> men = new TreeMap<>();
            for (JsonObject t : tasksOf(c.param("userId"))) {
                for (JsonElement e : t.getAsJsonArray("parts")) {
                    JsonObject m = new JsonObject();
                    m.addProperty("userId", str(e.getAsJsonObject(), "user"));
                    m.add("nickName", e.getAsJsonObject().get("nickName"));
                    men.put(str(m, "userId"), m);
                }
            }
            JsonArray rows = new JsonArray();
            men.values().forEach(rows::add);
            return legacy(0, "success", rows);
        });
        legacyRoute("queryUserSaleDetail", (c, u) -> {
            JsonObject t = data().find("tasks", "id", c.param("saleTaskId"));
            if (t == null) {
                return legacy(1, "任务不存在", null);
            }
            JsonObject own = t;
            for (JsonElement e : t.getAsJsonArray("parts")) {
                own = str(e.getAsJsonObject(), "user").equals(c.param("userId")) ? e.getAsJsonObject() : own;
            }
            JsonObject d = figures(own, c.param("targetMonth"));
            for (String k : new String[]{"taskName", "taskType", "startDate", "endDate", "descContent", "enclosure", "assignFlag"}) {
                d.add(k, t.get(k));
            }
            d.add("saleTaskId", t.get("id"));
            d.add("monthDetails", t.get("months"));
            return legacy(0, "success", d);
        });

        // Submitting the split over sub-areas and months: the parts must add up to the task's targets.
        legacyRoute("assignSubmit", (c, u) -> {
            JsonObject t = data().find("tasks", "id", c.param("saleTaskId"));
            if (t == null || !str(t, "user").equals(str(u, "id")) || !str(t, "status").equals("1")) {
                return legacy(1, "任务不存在或已分配", null);
            }
            JsonArray areas = JsonParser.parseString(c.param("areaDetailsJson")).getAsJsonArray();
            JsonArray months = JsonParser.parseString(c.param("areaMonthDetailsJson")).getAsJsonArray();
            for (String k : FIGURES) {
                if (sum(areas, k, null) != t.get(k).getAsInt()) {
                    return legacy(1, "区域目标量之和与任务目标量不符", null);
                }
                for (JsonElement m : t.getAsJsonArray("months")) {
                    if (sum(months, k, str(m.getAsJsonObject(), "yearMonth")) != m.getAsJsonObject().get(k).getAsInt()) {
                        return legacy(1, "月度目标量之和与任务目标量不符", null);
                    }
                }
            }
            t.add("areaDetails", areas);
            t.add("areaMonthDetails", months);
            t.addProperty("status", 2);
            return legacy(0, "分配成功", "分配成功");
        });

        // My sales numbers by month range (yyyy-MM, either end open) and the monthly pickups.
        legacyRoute("getSalesNumber", (c, u) -> {
            JsonArray rows = new JsonArray();
            String from = c.param("beginTime");
            String to = c.param("endTime");
            for (JsonElement e : data().list("salesRecords")) {
                JsonObject s = e.getAsJsonObject();
                String month = str(s, "month");
                if (str(s, "user").equals(str(u, "id")) && (from.isEmpty() || month.compareTo(from) >= 0)
                        && (to.isEmpty() || month.compareTo(to) <= 0)) {
                    int high = s.get("highPick").getAsInt();
                    int low = s.get("lowPick").getAsInt();
                    JsonObject r = new JsonObject();
                    r.add("taskName", s.get("taskName"));
                    r.addProperty("time", month);
                    for (String k : FIGURES) {
                        r.addProperty(k, str(s, k));
                    }
                    r.addProperty("pick", String.valueOf(high + low));
                    r.addProperty("totalPercent", percent(high + low, s.get("totalTarget").getAsInt()));
                    r.addProperty("highPercent", percent(high, s.get("highTarget").getAsInt()));
                    r.addProperty("lowPercent", percent(low, s.get("lowTarget").getAsInt()));
                    rows.add(r);
                }
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("goodsNum", (c, u) -> {
            Map<String, Integer> byMonth = new TreeMap<>();
            for (JsonElement e : data().list("salesRecords")) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "user").equals(str(u, "id"))) {
                    byMonth.merge(str(s, "month"), s.get("highPick").getAsInt() + s.get("lowPick").getAsInt(), Integer::sum);
                }
            }
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, Integer> m : byMonth.entrySet()) {
                JsonObject r = new JsonObject();
                r.addProperty("createMonth", m.getKey());
                r.addProperty("sales", m.getValue());
                rows.add(r);
            }
            return legacy(0, "success", rows);
        });
    }

    /** The sales tasks of a user (the userId the app sends). */
    static java.util.List<JsonObject> tasksOf(String userId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : data().list("tasks")) {
            if (str(e.getAsJsonObject(), "user").equals(userId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The parts of the asked task under the asked user: all parts for its owner, else the user's own. */
    private static java.util.List<JsonObject> parts(Call c) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        JsonObject t = data().find("tasks", "id", c.param("saleTaskId"));
        for (JsonElement e : t == null ? new JsonArray() : t.getAsJsonArray("parts")) {
            if (str(t, "user").equals(c.param("userId")) || str(e.getAsJsonObject(), "user").equals(c.param("userId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * Targets, sales and completion of a task or part, for one month (yyyy-MM) when asked; a task's
     * sales are those of its parts.
     */
    static JsonObject figures(JsonObject o, String month) {
        JsonObject src = o;
        for (JsonElement m : o.has("months") && !month.isEmpty() ? o.getAsJsonArray("months") : new JsonArray()) {
            src = str(m.getAsJsonObject(), "yearMonth").equals(month) ? m.getAsJsonObject() : src;
        }
        int high = intOf(str(src, "highSale"), 0);
        int low = intOf(str(src, "lowSale"), 0);
        if (!src.has("highSale") && o.has("parts")) {
            for (JsonElement e : o.getAsJsonArray("parts")) {
                JsonObject p = figures(e.getAsJsonObject(), month);
                high += p.get("highSale").getAsInt();
                low += p.get("lowSale").getAsInt();
            }
        }
        JsonObject r = new JsonObject();
        for (String k : FIGURES) {
            r.addProperty(k, intOf(str(src, k), 0));
        }
        r.addProperty("highSale", high);
        r.addProperty("lowSale", low);
        r.addProperty("saleNum", high + low);
        r.addProperty("totalPercent", percent(high + low, intOf(str(src, "totalTarget"), 0)));
        r.addProperty("highPercent", percent(high, intOf(str(src, "highTarget"), 0)));
        r.addProperty("lowPercent", percent(low, intOf(str(src, "lowTarget"), 0)));
        return r;
    }

    static String percent(int part, int whole) {
        return whole == 0 ? "0%" : Math.round(100.0 * part / whole) + "%";
    }

    /** The sum of a figure over the rows (of one targetMonth when given). */
    private static int sum(JsonArray rows, String key, String month) {
        int n = 0;
        for (JsonElement e : rows) {
            if (month == null || str(e.getAsJsonObject(), "targetMonth").equals(month)) {
                n += intOf(str(e.getAsJsonObject(), key), 0);
            }
        }
        return n;
    }
}
