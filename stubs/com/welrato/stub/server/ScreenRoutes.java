/** Stand-in backend (the app's servers are not reachable): what the screens load when they open. */
package com.welrato.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.welrato.stub.server.BackendStub.OLD_LEADER;
import static com.welrato.stub.server.BackendStub.data;
import static com.welrato.stub.server.BackendStub.fail;
import static com.welrato.stub.server.BackendStub.legacy;
import static com.welrato.stub.server.BackendStub.legacyExpired;
import static com.welrato.stub.server.BackendStub.ledger;

final class ScreenRoutes {
    private static final String DC = "/TLForSB/";
    private static final String V3 = "/backend/open/data/leader/";

    interface UserHandler {
        Object handle(Call c, JsonObject user) throws Exception;
    }

    private ScreenRoutes() {
    }

    static void register() {
        // Stores and staff of the signed-in user (MyStore, ScreenCondition, AddStaff, staff management).
        legacyRoute("getOwnerStoreList", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject s : stores(u)) {
                if (str(s, "name").contains(c.param("storeName")) && !s.has("deleted")) {
                    JsonObject r = new JsonObject();
                    r.add("storeId", s.get("id"));
                    r.add("storeName", s.get("name"));
                    r.add("storeCode", s.get("code"));
                    r.addProperty("guideNum", String.valueOf(staffOf(str(s, "id")).size()));
                    r.addProperty("suranceNum", str(s, "suranceNum"));
                    r.addProperty("examineStatus", s.has("locked") && s.get("locked").getAsBoolean() ? "已锁定" : "正常");
                    r.addProperty("shopLeaderName", StoreRoutes.leaderName(s));
                    r.addProperty("level", StoreRoutes.typeName(s));
                    r.addProperty("storeOpenTime", str(s, "openTime"));
                    r.addProperty("storeAddress", str(s, "address"));
                    rows.add(r);
                }
            }
            JsonObject r = legacy(0, "success", page(rows, c.param("page"), c.param("size"), 0));
            r.addProperty("total", rows.size());
            return r;
        });
        legacyRoute("selectStoreList", (c, u) -> {
            JsonObject owner = c.param("distributorId").isEmpty() ? u : data().find("users", "id", c.param("distributorId"));
            JsonArray rows = new JsonArray();
            for (JsonObject s : owner == null ? new JsonObject[0] : stores(owner)) {
                JsonObject r = new JsonObject();
                r.add("storeId", s.get("id"));
                r.add("storeName", s.get("name"));
                rows.add(r);
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("selectStaffJobList", (c, u) -> legacy(0, "success", jobs(false)));
        legacyRoute("getSelectStaffAndShopLeaderJobLists", (c, u) -> legacy(0, "success", jobs(true)));
        legacyRoute("getStaffList", (c, u) -> {
            JsonArray rows = StoreRoutes.staffTree(u);
            if (rows != null) {
                return legacy(0, "success", rows);
            }
            rows = new JsonArray();
            if (str(u, "duty").equals("jxs") || str(u, "duty").equals("cps")) {
                for (JsonObject s : stores(u)) {
                    JsonObject r = new JsonObject();
                    r.add("storeName", s.get("name"));
                    r.add("staffArray", staffOf(str(s, "id")));
                    rows.add(r);
                }
            } else {
                JsonObject r = new JsonObject();
                JsonArray leader = new JsonArray();
                JsonArray staff = new JsonArray();
                for (JsonObject s : stores(u)) {
                    staff.addAll(staffOf(str(s, "id")));
                    leader.add(person(u, s));
                }
                r.add("shopLeader", leader);
                r.add("staff", staff);
                rows.add(r);
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("getPictureList", (c, u) -> {
            JsonObject s = data().find("stores", "id", c.param("storeId"));
            JsonArray rows = new JsonArray();
            if (s != null && s.has("photos")) {
                JsonObject p = s.getAsJsonObject("photos").deepCopy();
                for (String k : p.keySet()) {
                    p.addProperty(k, c.abs(str(p, k)));
                }
                rows.add(p);
            }
            return legacy(0, "success", rows);
        });

        // Tasks: one task's detail and the areas it can be split over.
        legacyRoute("queryUserTaskDetail", (c, u) -> {
            JsonObject t = data().find("tasks", "id", c.param("saleTaskId"));
            if (t == null) {
                return legacy(1, "任务不存在", null);
            }
            // A head of a part (a supervisor under a director) gets his part's targets and months.
            JsonObject own = SalesRoutes.partOf(t, c.param("userId"));
            JsonObject d = t.deepCopy();
            for (String k : new String[]{"totalTarget", "highTarget", "lowTarget"}) {
                d.add(k, own.get(k));
            }
            d.add("saleTaskId", t.get("id"));
            d.addProperty("enclosure", c.abs(str(t, "enclosure")));
            d.add("saleNum", t.get("done"));
            d.add("monthDetails", own.has("months") ? own.get("months") : new JsonArray());
            return legacy(0, "success", d);
        });
        legacyRoute("queryUserSubAreas", (c, u) -> {
            JsonObject owner = data().find("users", "id", c.param("userId"));
            JsonArray rows = new JsonArray();
            for (JsonObject s : owner == null ? new JsonObject[0] : stores(owner)) {
                JsonObject r = new JsonObject();
                r.add("areaId", s.get("id"));
                r.add("label", s.get("area"));
                rows.add(r);
            }
            return legacy(0, "success", rows);
        });

        // Courses, news, points exchanges, products.
        legacyRoute("getStudyStats", (c, u) -> legacy(0, "success", new JsonObject()));
        legacyRoute("listAndChapter", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : data().list("courses")) {
                JsonObject co = e.getAsJsonObject();
                JsonObject r = CollegeRoutes.course(c, co);
                r.addProperty("url", c.abs(str(co, "url")));
                r.add("chapterExDtoList", CollegeRoutes.chapters(co, u, c.param("isExam").equals("1")));
                rows.add(r);
            }
            return legacy(0, "success", content(rows));
        });
        legacyRoute("getIInformationDetail", (c, u) -> {
            JsonObject a = data().find("articles", "id", c.param("infoId"));
            if (a == null) {
                return legacy(1, "资讯不存在", null);
            }
            JsonObject d = a.deepCopy();
            d.addProperty("imgUrl", c.abs(str(a, "imgUrl")));
            d.addProperty("url", c.abs("/front/information/" + str(a, "id")));
            return legacy(0, "success", d);
        });
        legacyRoute("exchangedList", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : data().list("exchanges")) {
                if (str(e.getAsJsonObject(), "user").equals(str(u, "id"))) {
                    JsonObject r = e.getAsJsonObject().deepCopy();
                    r.addProperty("imgUrl", c.abs(str(r, "imgUrl")));
                    rows.add(r);
                }
            }
            return legacy(0, "success", content(page(rows, c.param("page"), c.param("size"), 0)));
        });
        legacyRoute("getProductInfo", (c, u) -> products(c, "vehicle", c.param("name"), 0));
        BackendStub.route(DC + "GetDerivativeInfo", c -> c.user() == null ? legacyExpired()
                : products(c, "accessory", c.param("searchText"), 1));

        // Repair: the bill being continued and the parts under warranty of a vehicle.
        BackendStub.route(DC + "ShowRepairInfo", c -> {
            JsonObject b = c.user() == null ? null : data().find("repairBills", "BILL_ID", c.param("BILL_ID"));
            if (b == null) {
                return ledger(c.user() == null ? 401 : 404, c.user() == null ? AuthRoutes.EXPIRED_MSG : "单据不存在", null);
            }
            JsonObject d = new JsonObject();
            JsonObject info = b.deepCopy();
            info.remove("parts");
            info.remove("imgs");
            d.add("RepairInfo", info);
            d.add("RepairDetail", b.get("parts"));
            JsonArray imgs = new JsonArray();
            for (JsonElement e : b.getAsJsonArray("imgs")) {
                JsonObject img = e.getAsJsonObject().deepCopy();
                img.addProperty("IMG_SRC", c.abs(str(img, "IMG_SRC")));
                imgs.add(img);
            }
            d.add("Imgs", imgs);
            return ledger(200, "success", d);
        });
        BackendStub.route(V3 + "listWarrantyForTen", c -> {
            if (c.user() == null) {
                return fail(401, AuthRoutes.EXPIRED_CODE, AuthRoutes.EXPIRED_MSG);
            }
            JsonObject v = data().find("vehicles", "code", c.param("code"));
            if (v == null) {
                v = data().find("vehicles", "serial", c.param("serial"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", v == null ? 1 : 0);
            o.addProperty("message", v == null ? "未查询到车辆信息" : "success");
            o.add("data", v == null ? null : v.get("parts"));
            return o;
        });

        // Reports: stores counted by war zone (0), province (1) or area (2).
        BackendStub.route("/TLForAnalysis/getStorePercentData", c -> {
            if (c.user() == null) {
                return ledger(401, AuthRoutes.EXPIRED_MSG, null);
            }
            String key = new String[]{"zone", "province", "area"}[Math.max(0, Math.min(2, intOf(c.param("regionType"), 0)))];
            JsonArray stores = data().list("stores");
            JsonObject counts = new JsonObject();
            for (JsonElement e : stores) {
                String name = str(e.getAsJsonObject(), key);
                counts.addProperty(name, (counts.has(name) ? counts.get(name).getAsInt() : 0) + 1);
            }
            JsonArray rows = new JsonArray();
            for (String name : counts.keySet()) {
                // This month's openings and closings, the stores' mean monthly sales, and openings against the goal.
                int fresh = 0;
                int closed = 0;
                int sales = 0;
                int target = 0;
                for (JsonElement e : stores) {
                    JsonObject s = e.getAsJsonObject();
                    if (str(s, key).equals(name)) {
                        fresh += str(s, "openedMonthsAgo").equals("0") ? 1 : 0;
                        closed += str(s, "closedMonthsAgo").equals("0") ? 1 : 0;
                        sales += intOf(str(s, "monthSales"), 0);
                    }
                }
                for (JsonElement e : data().list("storeGoals")) {
                    target += !name.isEmpty() && str(e.getAsJsonObject(), key).equals(name) ? e.getAsJsonObject().get("freshTarget").getAsInt() : 0;
                }
                JsonObject r = new JsonObject();
                r.addProperty("areaName", name);
                r.addProperty("storeAmount", counts.get(name).getAsString());
                // The lists add the "%" themselves.
                r.addProperty("marketPercent", String.valueOf(Math.round(100.0 * counts.get(name).getAsInt() / stores.size())));
                r.addProperty("averageProductivity", String.format("%.1f", (double) sales / counts.get(name).getAsInt()));
                r.addProperty("freshMonth", String.valueOf(fresh));
                r.addProperty("eliminateMonth", String.valueOf(closed));
                r.addProperty("freshTarget", String.valueOf(target));
                r.addProperty("reachRatePercent", SalesRoutes.percent(fresh, target));
                rows.add(r);
            }
            return ledger(200, "success", rows);
        });
    }

    /** An old-leader route that needs a signed-in user. */
    static void legacyRoute(String name, UserHandler h) {
        BackendStub.route(OLD_LEADER + name, c -> {
            JsonObject u = c.user();
            return u == null ? legacyExpired() : h.handle(c, u);
        });
    }

    private static JsonObject products(Call c, String kind, String name, int firstPage) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data().list("products")) {
            JsonObject p = e.getAsJsonObject();
            boolean match = str(p, "kind").equals(kind) && str(p, "name").contains(name);
            // The filter screen's picks (company, bz, ks, pl): each one sent narrows the list.
            for (String f : new String[]{"scgs", "bz", "ks", "pl"}) {
                match &= c.param(f).isEmpty() || c.param(f).equals(str(p, f));
            }
            if (match) {
                JsonObject r = p.deepCopy();
                r.addProperty("imageUrl", c.abs(str(p, "imageUrl")));
                rows.add(r);
            }
        }
        JsonObject o = legacy(0, "success", page(rows, c.param("pageNum"), c.param("pageSize"), firstPage));
        o.addProperty("total", rows.size());
        return o;
    }

    static JsonObject[] stores(JsonObject user) {
        JsonArray ids = user.getAsJsonArray("stores");
        JsonObject[] out = new JsonObject[ids.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = data().find("stores", "id", ids.get(i).getAsString());
        }
        return out;
    }

    /** The staff of a store as StaffManagerDutyBean rows. */
    static JsonArray staffOf(String storeId) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data().list("staff")) {
            if (str(e.getAsJsonObject(), "store").equals(storeId)) {
                rows.add(person(e.getAsJsonObject(), data().find("stores", "id", storeId)));
            }
        }
        return rows;
    }

    static JsonObject person(JsonObject p, JsonObject store) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", str(p, "id"));
        r.add("userName", p.get("name"));
        r.add("phone", p.get("phone"));
        r.addProperty("gender", str(p, "gender"));
        r.add("jobName", data().find("duties", "code", str(p, "duty")).get("name"));
        r.add("storeName", store.get("name"));
        int status = p.has("status") ? p.get("status").getAsInt() : 1;
        r.addProperty("guideExamineStatus", status == 0 ? "待审核" : status == 2 ? "已锁定" : "正常");
        return r;
    }

    /** The jobs a store may hire for; with the shop leader's own job when asked. */
    static JsonArray jobs(boolean withLeader) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data().list("duties")) {
            String code = str(e.getAsJsonObject(), "code");
            boolean storeJob = !e.getAsJsonObject().has("storeJob") || e.getAsJsonObject().get("storeJob").getAsBoolean();
            if (storeJob && !code.equals("jxs") && (withLeader || !code.equals("dz"))) {
                JsonObject r = new JsonObject();
                r.add("jobId", e.getAsJsonObject().get("id"));
                r.add("jobName", e.getAsJsonObject().get("name"));
                rows.add(r);
            }
        }
        return rows;
    }

    /** One page of rows; page numbers start at firstPage, the size defaults to all. */
    static JsonArray page(JsonArray rows, String page, String size, int firstPage) {
        int n = intOf(size, rows.size());
        int from = Math.max(0, intOf(page, firstPage) - firstPage) * n;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + n); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static JsonObject content(JsonArray rows) {
        JsonObject d = new JsonObject();
        d.add("content", rows);
        return d;
    }

    static int intOf(String s, int dflt) {
        try {
            return s.isEmpty() ? dflt : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
