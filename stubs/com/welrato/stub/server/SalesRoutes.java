/** Stand-in backend (the app's servers are not reachable): sales tasks, to-do, sales figures and reports. */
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
    /** Where the tasks' files (their enclosure) are served. */
    static final String TASK_FILES = "/uploadfile/task/";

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
            JsonObject d = figures(partOf(t, c.param("userId")), c.param("targetMonth"));
            for (String k : new String[]{"taskName", "taskType", "startDate", "endDate", "descContent", "enclosure", "assignFlag"}) {
                d.add(k, t.get(k));
            }
            d.add("saleTaskId", t.get("id"));
            d.add("monthDetails", t.get("months"));
            return legacy(0, "success", d);
        });

        // A task's file (its enclosure): a PDF of the task's targets, one page for the task and one a month.
        BackendStub.routePrefix(TASK_FILES, c -> {
            JsonObject t = data().find("tasks", "enclosure", c.path);
            if (t == null) {
                return BackendStub.fail(404, "404", "文件不存在");
            }
            JsonArray pages = new JsonArray();
            pages.add("Task " + str(t, "id") + " " + str(t, "startDate") + " - " + str(t, "endDate") + ": total " + str(t, "totalTarget")
                    + ", high " + str(t, "highTarget") + ", low " + str(t, "lowTarget"));
            for (JsonElement e : t.getAsJsonArray("months")) {
                JsonObject m = e.getAsJsonObject();
                pages.add(str(m, "yearMonth") + ": total " + str(m, "totalTarget") + ", high " + str(m, "highTarget") + ", low " + str(m, "lowTarget"));
            }
            return WebRoutes.pdf(pages);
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

        // Sales report (TLForAnalysis): the rows of saleReport, each in the month monthsAgo before this one.
        report("getSalesBasicData", c -> {
            JsonObject d = new JsonObject();
            java.util.List<JsonObject> rows = period(c);
            d.addProperty("salesCarNumber", String.valueOf(total(rows, "sales")));
            d.addProperty("salesAllMoney", String.valueOf(total(rows, "money")));
            d.addProperty("produceCost", String.valueOf(total(rows, "produceCost")));
            d.addProperty("costAmount", String.valueOf(total(rows, "cost")));
            d.addProperty("grossMargin", String.valueOf(total(rows, "money") - total(rows, "cost")));
            return d;
        });
        report("getLastAndThisYearSalesData", c -> {
            int year = Integer.parseInt(dateStr(c).substring(0, 4));
            JsonArray out = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                JsonObject r = new JsonObject();
                r.addProperty("month", m + "月");
                r.addProperty("lastYear", String.valueOf(total(inMonth(String.format("%d-%02d", year - 1, m)), "sales")));
                r.addProperty("thisYear", String.valueOf(total(inMonth(String.format("%d-%02d", year, m)), "sales")));
                out.add(r);
            }
            return out;
        });
        report("getAnalysisOfCarType", c -> {
            String status = c.param("statusType");
            Map<String, Integer> by = groupBy(period(c), "carType", status);
            int all = by.values().stream().mapToInt(Integer::intValue).sum();
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Integer> e : by.entrySet()) {
                JsonObject r = new JsonObject();
                r.addProperty("carType", e.getKey());
                r.addProperty("number", String.format("%.2f", e.getValue() / (status.equals("0") || status.isEmpty() ? 10000.0 : 1.0)));
                r.addProperty("percent", percent(e.getValue(), all));
                out.add(r);
            }
            return out;
        });
        report("getAnalysisOfProductTop10", c -> {
            Map<String, Integer> by = groupBy(period(c), "carName", "0");
            int all = by.values().stream().mapToInt(Integer::intValue).sum();
            JsonArray out = new JsonArray();
            by.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10).forEach(e -> {
                JsonObject r = new JsonObject();
                r.addProperty("carName", e.getKey());
                r.addProperty("sales", String.valueOf(e.getValue()));
                r.addProperty("percent", String.format("%.1f%%", 100.0 * e.getValue() / all));
                out.add(r);
            });
            return out;
        });
        report("getBusinessGoalData", c -> {
            int year = java.time.LocalDate.now().getYear();
            JsonArray out = new JsonArray();
            for (String zone : groupBy(inYear(year), "zone", "0").keySet()) {
                JsonArray years = new JsonArray();
                for (int ago = 0; ago <= 1; ago++) {
                    int sales = 0;
                    for (JsonObject r : inYear(year - ago)) {
                        sales += str(r, "zone").equals(zone) ? r.get("sales").getAsInt() : 0;
                    }
                    JsonObject y = new JsonObject();
                    y.addProperty("year", String.valueOf(year - ago));
                    y.addProperty("sales", String.valueOf(sales));
                    for (JsonElement g : data().list("saleGoals")) {
                        JsonObject goal = g.getAsJsonObject();
                        if (str(goal, "zone").equals(zone) && goal.get("yearsAgo").getAsInt() == ago) {
                            for (String k : new String[]{"high", "low"}) {
                                y.addProperty(k + "Target", str(goal, k + "Target"));
                                y.addProperty(k + "FinishPercent", percent(sales, goal.get(k + "Target").getAsInt()));
                            }
                        }
                    }
                    years.add(y);
                }
                JsonObject r = new JsonObject();
                r.addProperty("areaName", zone);
                r.add("salesData", years);
                out.add(r);
            }
            return out;
        });
        report("getSalesAnalysisRankingData", c -> {
            int year = java.time.LocalDate.now().getYear();
            // The tabs send the level as statusType (0 war zone, 1 province, 4 dealer); the popup sends the
            // measure as rankingMethod (0 units, 1 gross margin per unit, 2 share of the year's sales goal).
            String key = c.param("statusType").equals("4") ? "dealer" : c.param("statusType").equals("1") ? "province" : "zone";
            Map<String, Integer> units = groupBy(inYear(year), key, "0");
            Map<String, Integer> margin = groupBy(inYear(year), key, "2");
            Map<String, Double> order = new TreeMap<>();
            for (String name : units.keySet()) {
                int goal = 0;
                for (JsonElement g : data().list("saleGoals")) {
                    JsonObject o = g.getAsJsonObject();
                    goal += str(o, key).equals(name) && o.get("yearsAgo").getAsInt() == 0 ? o.get("highTarget").getAsInt() + o.get("lowTarget").getAsInt() : 0;
                }
                int n = units.get(name);
                order.put(name, c.param("rankingMethod").equals("1") ? (n == 0 ? 0.0 : (double) margin.get(name) / n)
                        : c.param("rankingMethod").equals("2") ? (goal == 0 ? 0.0 : (double) n / goal) : n);
            }
            java.util.List<String> names = new java.util.ArrayList<>(order.keySet());
            names.sort((a, b) -> c.param("sortDesc").equals("0") ? order.get(a).compareTo(order.get(b)) : order.get(b).compareTo(order.get(a)));
            JsonArray out = new JsonArray();
            for (String name : names) {
                JsonArray years = new JsonArray();
                int[][] sums = new int[2][];
                for (int ago = 0; ago <= 1; ago++) {
                    java.util.List<JsonObject> rows = new java.util.ArrayList<>();
                    for (JsonObject r : inYear(year - ago)) {
                        if (str(r, key).equals(name)) {
                            rows.add(r);
                        }
                    }
                    int n = total(rows, "sales");
                    int money = total(rows, "money");
                    int cost = total(rows, "cost");
                    int make = total(rows, "produceCost");
                    sums[ago] = new int[]{n, money, cost, make};
                    JsonObject y = new JsonObject();
                    y.addProperty("year", String.valueOf(year - ago));
                    y.addProperty("sales", String.valueOf(n));
                    y.addProperty("allSalesMoney", String.valueOf(money));
                    y.addProperty("averageSellPrice", avg(money, n));
                    y.addProperty("sellCost", String.valueOf(cost));
                    y.addProperty("sellCostAverage", avg(cost, n));
                    y.addProperty("grossMargin", String.valueOf(money - cost));
                    y.addProperty("grossMarginAverage", avg(money - cost, n));
                    y.addProperty("makeCost", String.valueOf(make));
                    y.addProperty("saleMakeCost", avg(make, n));
                    years.add(y);
                }
                JsonObject r = new JsonObject();
                r.addProperty("areaName", name);
                r.addProperty("allSalesNumRate", percent(sums[0][0] - sums[1][0], sums[1][0]));
                r.addProperty("allSalesMoneyRate", percent(sums[0][1] - sums[1][1], sums[1][1]));
                r.addProperty("sellCostRate", percent(sums[0][2] - sums[1][2], sums[1][2]));
                r.addProperty("grossMarginRate", percent(sums[0][1] - sums[0][2] - sums[1][1] + sums[1][2], sums[1][1] - sums[1][2]));
                r.addProperty("makeCostRate", percent(sums[0][3] - sums[1][3], sums[1][3]));
                r.add("salesData", years);
                out.add(r);
            }
            return out;
        });

        // Store report: the seed stores (level, type, opening month, renovations), staff and dealers.
        report("getStoreAnalysisData", c -> {
            JsonObject d = new JsonObject();
            d.addProperty("storeAmount", String.valueOf(data().list("stores").size()));
            d.addProperty("distributorAmount", String.valueOf(count(data().list("users"), "duty", "jxs")));
            d.addProperty("guideAmount", String.valueOf(data().list("staff").size()));
            d.addProperty("ownerAmount", String.valueOf(data().list("vehicles").size()));
            d.addProperty("freshDistributorAmount", String.valueOf(inPeriod(c, data().list("users"), "joinedMonthsAgo")));
            d.addProperty("freshStoreAmount", String.valueOf(inPeriod(c, data().list("stores"), "openedMonthsAgo")));
            d.addProperty("eliminateStoreAmount", String.valueOf(inPeriod(c, data().list("stores"), "closedMonthsAgo")));
            return d;
        });
        report("getStoreTypePercentData", c -> {
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> z : storesBy("zone").entrySet()) {
                int direct = count(z.getValue(), "channel", "direct");
                JsonObject r = new JsonObject();
                r.addProperty("warZoneName", z.getKey());
                r.addProperty("directBusiness", String.valueOf(direct));
                r.addProperty("twoNet", String.valueOf(count(z.getValue(), "channel", "twoNet")));
                r.addProperty("directBusinessPercent", percent(direct, z.getValue().size()));
                out.add(r);
            }
            return out;
        });
        report("getStoreLevelData", c -> {
            String key = new String[]{"zone", "province", "area"}[Math.max(0, Math.min(2, intOf(c.param("areaStoreType"), 0)))];
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> z : storesBy(key).entrySet()) {
                int top = count(z.getValue(), "level", "top");
                int high = count(z.getValue(), "level", "high");
                JsonObject r = new JsonObject();
                r.addProperty("areaName", z.getKey());
                r.addProperty("topStoreAmount", String.valueOf(top));
                r.addProperty("highStoreAmount", String.valueOf(high));
                r.addProperty("topStorePercent", percent(top, z.getValue().size()));
                r.addProperty("highStorePercent", percent(high, z.getValue().size()));
                out.add(r);
            }
            return out;
        });
        report("getCreateStoreCostData", c -> {
            int year = java.time.LocalDate.now().getYear();
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> z : storesBy("zone").entrySet()) {
                JsonArray years = new JsonArray();
                double[] totals = new double[2];
                for (int ago = 0; ago <= 1; ago++) {
                    int total = 0;
                    int company = 0;
                    int customer = 0;
                    int area = 0;
                    int n = 0;
                    for (JsonElement st : z.getValue()) {
                        JsonObject store = st.getAsJsonObject();
                        for (JsonElement e : store.has("renovations") ? store.getAsJsonArray("renovations") : new JsonArray()) {
                            JsonObject r = e.getAsJsonObject();
                            if (r.get("yearsAgo").getAsInt() == ago) {
                                total += r.get("total").getAsInt();
                                company += r.get("company").getAsInt();
                                customer += r.get("customer").getAsInt();
                                area += r.get("area").getAsInt();
                                n++;
                            }
                        }
                    }
                    totals[ago] = total;
                    JsonObject y = new JsonObject();
                    y.addProperty("year", String.valueOf(year - ago));
                    y.addProperty("costTotalAmount", String.valueOf(total));
                    y.addProperty("companyBearAmount", String.valueOf(company));
                    y.addProperty("customerBearAmount", String.valueOf(customer));
                    y.addProperty("companyBearPercent", percent(company, total));
                    y.addProperty("renovationGrossArea", String.valueOf(area));
                    y.addProperty("squareUnitPrice", avg(total * 10000, area));
                    y.addProperty("costAverage", avg(total, n));
                    years.add(y);
                }
                JsonObject r = new JsonObject();
                r.addProperty("areaName", z.getKey());
                r.addProperty("costTotalAmountPercent", percent((int) (totals[0] - totals[1]), (int) totals[1]));
                r.add("contentData", years);
                out.add(r);
            }
            return out;
        });

        // Manufacturing report: the seed bases (stock by model type, price) and makeReport rows
        // (produced and delivered per model, base and ten days of a month).
        report("getMakeBasicAndBaseInfo", c -> {
            JsonObject d = new JsonObject();
            JsonArray bases = new JsonArray();
            int all = 0;
            int in = 0;
            int out = 0;
            for (JsonElement e : data().list("bases")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject stock = b.getAsJsonObject("stock");
                JsonObject r = new JsonObject();
                r.add("baseName", b.get("name"));
                int sum = 0;
                for (String t : new String[]{"S", "A", "B", "C", "D"}) {
                    r.addProperty("type" + t, str(stock, t));
                    sum += intOf(str(stock, t), 0);
                }
                r.addProperty("baseStorageNum", String.valueOf(sum));
                bases.add(r);
                all += sum;
                in += b.get("yesterdayIn").getAsInt();
                out += b.get("yesterdayOut").getAsInt();
            }
            d.addProperty("allStorageNum", String.valueOf(all));
            d.addProperty("yesterdayIn", String.valueOf(in));
            d.addProperty("yesterdayOut", String.valueOf(out));
            d.add("baseInfo", bases);
            return d;
        });
        report("getProduceTop10", c -> {
            java.time.YearMonth to = java.time.YearMonth.parse(dateStr(c));
            java.time.YearMonth from = from(c, to);
            Map<String, Integer> by = new TreeMap<>();
            for (JsonObject r : made(c.param("baseType"))) {
                java.time.YearMonth m = java.time.YearMonth.parse(monthOf(r));
                if (!m.isBefore(from) && !m.isAfter(to)) {
                    by.merge(str(r, "carName"), r.get("produced").getAsInt(), Integer::sum);
                }
            }
            int all = by.values().stream().mapToInt(Integer::intValue).sum();
            JsonArray out = new JsonArray();
            by.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10).forEach(e -> {
                JsonObject r = new JsonObject();
                r.addProperty("carName", e.getKey());
                r.addProperty("amount", String.valueOf(e.getValue()));
                r.addProperty("percent", percent(e.getValue(), all));
                out.add(r);
            });
            return out;
        });
        report("getBaseLeftInfo", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data().list("bases")) {
                JsonObject b = e.getAsJsonObject();
                int n = 0;
                for (Map.Entry<String, JsonElement> t : b.getAsJsonObject("stock").entrySet()) {
                    n += t.getValue().getAsInt();
                }
                JsonObject r = new JsonObject();
                r.add("baseName", b.get("name"));
                r.addProperty("leftNumber", String.valueOf(n));
                r.addProperty("leftMoney", String.format("%.2f", n * b.get("price").getAsInt() / 10000.0));
                out.add(r);
            }
            return out;
        });
        report("getMonthShipmentsInfo", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data().list("bases")) {
                JsonObject b = e.getAsJsonObject();
                int[] tens = new int[3];
                for (JsonObject r : made(str(b, "code"))) {
                    if (monthOf(r).equals(dateStr(c))) {
                        tens[r.get("tenDays").getAsInt() - 1] += r.get("delivered").getAsInt();
                    }
                }
                JsonObject r = new JsonObject();
                r.add("baseName", b.get("name"));
                r.addProperty("firstTenDaysNumber", tens[0] + ".0");
                r.addProperty("middleTenDaysNumber", tens[1] + ".0");
                r.addProperty("lastTenDaysNumber", tens[2] + ".0");
                out.add(r);
            }
            return out;
        });
        report("getBaseOutCarTypeInfo", c -> {
            Map<String, Integer> by = new TreeMap<>();
            for (JsonObject r : made(c.param("baseType"))) {
                if (monthOf(r).startsWith(java.time.LocalDate.now().getYear() + "-")) {
                    by.merge(str(r, "carType"), r.get("delivered").getAsInt(), Integer::sum);
                }
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Integer> e : by.entrySet()) {
                JsonObject r = new JsonObject();
                r.addProperty("carType", e.getKey());
                r.addProperty("outStorageNum", String.valueOf(e.getValue()));
                out.add(r);
            }
            return out;
        });
        report("getBaseOutCarTypeYOYAnalysis", c -> {
            int year = java.time.LocalDate.now().getYear();
            JsonArray out = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                JsonArray years = new JsonArray();
                for (int y = year - 1; y <= year; y++) {
                    int produced = 0;
                    int delivered = 0;
                    int money = 0;
                    int cost = 0;
                    for (JsonObject r : made(c.param("baseType"))) {
                        if (monthOf(r).equals(String.format("%d-%02d", y, m))) {
                            produced += r.get("produced").getAsInt();
                            delivered += r.get("delivered").getAsInt();
                            money += r.get("money").getAsInt();
                            cost += r.get("cost").getAsInt();
                        }
                    }
                    JsonObject b = new JsonObject();
                    b.addProperty("year", String.valueOf(y));
                    b.addProperty("produceAmount", String.valueOf(produced));
                    b.addProperty("deliverAmount", String.valueOf(delivered));
                    b.addProperty("saleMoney", String.valueOf(money));
                    b.addProperty("averageSalePrice", avg(money, delivered));
                    b.addProperty("costPrice", String.valueOf(cost));
                    b.addProperty("costPriceAverage", avg(cost, produced));
                    b.addProperty("grossMargin", String.valueOf(money - cost));
                    b.addProperty("grossMarginAverage", avg(money - cost, delivered));
                    b.addProperty("lowTargetRate", percent(delivered, produced));
                    years.add(b);
                }
                JsonObject r = new JsonObject();
                r.addProperty("month", String.valueOf(m));
                r.add("baseInfo", years);
                out.add(r);
            }
            return out;
        });
    }

    interface Report {
        Object rows(Call c);
    }

    /** A report of the ledger host, in its {code, info, data} envelope, for a signed-in user. */
    /** The user's part of a task (a salesman's, or a supervisor's under a director), or the task itself when he has none. */
    static JsonObject partOf(JsonObject task, String user) {
        JsonObject own = task;
        for (JsonElement e : task.has("parts") ? task.getAsJsonArray("parts") : new JsonArray()) {
            own = str(e.getAsJsonObject(), "user").equals(user) ? e.getAsJsonObject() : own;
        }
        return own;
    }

    private static void report(String name, Report r) {
        BackendStub.route("/TLForAnalysis/" + name, c -> c.user() == null
                ? BackendStub.ledger(401, AuthRoutes.EXPIRED_MSG, null) : BackendStub.ledger(200, "success", r.rows(c)));
    }

    private static String dateStr(Call c) {
        String s = c.param("dateStr");
        return s.matches("\\d{4}-\\d{2}") ? s : java.time.YearMonth.now().toString();
    }

    /** The yyyy-MM of a report row. */
    private static String monthOf(JsonObject r) {
        return java.time.YearMonth.now().minusMonths(r.get("monthsAgo").getAsInt()).toString();
    }

    /** The first month of the asked period: dateType 1 the quarter of dateStr, 2 its year, else its month. */
    private static java.time.YearMonth from(Call c, java.time.YearMonth to) {
        String type = c.param("dateType");
        return type.equals("1") ? to.minusMonths((to.getMonthValue() - 1) % 3) : type.equals("2") ? to.withMonth(1) : to;
    }

    /** The rows of the asked period: dateType 0 or 3 the month of dateStr, 1 its quarter, 2 its year up to it. */
    private static java.util.List<JsonObject> period(Call c) {
        java.time.YearMonth to = java.time.YearMonth.parse(dateStr(c));
        java.time.YearMonth from = from(c, to);
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : data().list("saleReport")) {
            java.time.YearMonth m = java.time.YearMonth.parse(monthOf(e.getAsJsonObject()));
            if (!m.isBefore(from) && !m.isAfter(to)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static java.util.List<JsonObject> inMonth(String month) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : data().list("saleReport")) {
            if (monthOf(e.getAsJsonObject()).equals(month)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static java.util.List<JsonObject> inYear(int year) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : data().list("saleReport")) {
            if (monthOf(e.getAsJsonObject()).startsWith(year + "-")) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static int total(java.util.List<JsonObject> rows, String key) {
        int n = 0;
        for (JsonObject r : rows) {
            n += r.get(key).getAsInt();
        }
        return n;
    }

    /** Sums by a field of the rows: units sold (statusType 0), money (1) or gross margin (2). */
    private static Map<String, Integer> groupBy(java.util.List<JsonObject> rows, String key, String statusType) {
        Map<String, Integer> out = new TreeMap<>();
        for (JsonObject r : rows) {
            int v = statusType.equals("1") ? r.get("money").getAsInt()
                    : statusType.equals("2") ? r.get("money").getAsInt() - r.get("cost").getAsInt() : r.get("sales").getAsInt();
            out.merge(str(r, key), v, Integer::sum);
        }
        return out;
    }

    /** How many of the objects have the field at the value. */
    private static int count(JsonArray list, String key, String value) {
        int n = 0;
        for (JsonElement e : list) {
            n += str(e.getAsJsonObject(), key).equals(value) ? 1 : 0;
        }
        return n;
    }

    /** The seed stores grouped by a field (zone, province, area); a store without it is in no group. */
    private static Map<String, JsonArray> storesBy(String key) {
        Map<String, JsonArray> out = new TreeMap<>();
        for (JsonElement e : data().list("stores")) {
            String group = str(e.getAsJsonObject(), key);
            if (!group.isEmpty()) {
                out.computeIfAbsent(group, k -> new JsonArray()).add(e);
            }
        }
        return out;
    }

    /** How many of the objects have the month their field (months ago) names in the asked period. */
    private static int inPeriod(Call c, JsonArray list, String monthsAgo) {
        java.time.YearMonth to = java.time.YearMonth.parse(dateStr(c));
        java.time.YearMonth from = from(c, to);
        int n = 0;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(monthsAgo)) {
                java.time.YearMonth m = java.time.YearMonth.now().minusMonths(o.get(monthsAgo).getAsInt());
                n += !m.isBefore(from) && !m.isAfter(to) ? 1 : 0;
            }
        }
        return n;
    }

    /** The makeReport rows of a base (its code; "0" or none: every base). */
    private static java.util.List<JsonObject> made(String base) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : data().list("makeReport")) {
            if (base.isEmpty() || base.equals("0") || str(e.getAsJsonObject(), "base").equals(base)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static String avg(int sum, int n) {
        return n == 0 ? "0" : String.format("%.2f", (double) sum / n);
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
