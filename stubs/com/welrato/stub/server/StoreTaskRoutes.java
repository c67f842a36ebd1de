/** Stand-in backend (the app's servers are not reachable): store tasks and clock-in. */
package com.welrato.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.YearMonth;

import static com.welrato.stub.server.BackendStub.data;
import static com.welrato.stub.server.BackendStub.legacy;
import static com.welrato.stub.server.ScreenRoutes.legacyRoute;
import static com.welrato.stub.server.ScreenRoutes.str;

final class StoreTaskRoutes {
    private StoreTaskRoutes() {
    }

    static void register() {
        // The run modes a maintainer picks for a task store.
        legacyRoute("getStoreBusinessType", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : data().seed.getAsJsonArray("storeBusinessTypes")) {
                rows.add(e);
            }
            return legacy(0, "success", rows);
        });

        // Regions of the old-store form, down to the street: the areas under the parent.
        String[] levels = {"selectProvince", "selectCity", "selectDistrict", "selectStreet"};
        for (String level : levels) {
            legacyRoute(level, (c, u) -> {
                JsonArray rows = new JsonArray();
                for (JsonElement e : data().list("areas")) {
                    if (str(e.getAsJsonObject(), "parent").equals(c.param("parentId"))) {
                        JsonObject r = new JsonObject();
                        r.add("id", e.getAsJsonObject().get("id"));
                        r.add("name", e.getAsJsonObject().get("name"));
                        rows.add(r);
                    }
                }
                return legacy(0, "success", rows);
            });
        }
        // The yearly sales of one of the user's task stores.
        legacyRoute("getStoreSales", (c, u) -> {
            JsonObject t = oaTask(u, c.param("storeId"));
            return t == null ? legacy(1, "门店不存在", null) : legacy(0, "success", str(t, "storeSales"));
        });

        // The salesman (or director) resubmits a rejected task store: its data is kept and it goes to review.
        legacyRoute("auditRejectionAgeAndResubmit", (c, u) -> {
            JsonObject t = data().find("storeTasks", "storeId", c.param("storeId"));
            if (t == null || !oaTasksOf(u).contains(t)) {
                return legacy(1, "门店不存在", null);
            }
            keep(c, t);
            t.addProperty("oaStatus", "7");
            return legacy(0, "提交成功", null);
        });

        // Store information tasks of the maintainer: counts per examine status, a page of stores.
        legacyRoute("getStoreStatusCnt", (c, u) -> {
            int[] n = new int[6];
            for (JsonObject t : tasksOf(u, "maintainer")) {
                n[ScreenRoutes.intOf(str(t, "examineStatus"), 5)]++;
            }
            JsonObject d = new JsonObject();
            d.addProperty("maintainedCnt", String.valueOf(n[4]));
            d.addProperty("examineCnt", String.valueOf(n[1]));
            d.addProperty("noPassCnt", String.valueOf(n[2]));
            d.addProperty("passCnt", String.valueOf(n[0]));
            d.addProperty("allCnt", String.valueOf(n[0] + n[1] + n[2] + n[4]));
            return legacy(0, "success", d);
        });
        legacyRoute("getStoreListByUserId", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject t : tasksOf(u, "maintainer")) {
                String status = c.param("examineStatus");
                if ((status.isEmpty() || status.equals("5") || status.equals(str(t, "examineStatus")))
                        && str(t, "storeName").contains(c.param("storeName"))) {
                    rows.add(t);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("totalElements", rows.size());
            d.add("content", ScreenRoutes.page(rows, c.param("page"), c.param("size").isEmpty() ? "10" : c.param("size"), 0));
            JsonObject r = legacy(0, "success", d);
            r.addProperty("total", rows.size());
            return r;
        });

        // OA store tasks of a salesman or director: counts per OA status ("1" is all), a page, an examination.
        legacyRoute("getStoreStatusCntAndOA", (c, u) -> {
            int[] n = new int[8];
            java.util.List<JsonObject> tasks = oaTasksOf(u);
            for (JsonObject t : tasks) {
                n[ScreenRoutes.intOf(str(t, "oaStatus"), 0)]++;
            }
            JsonObject d = new JsonObject();
            d.addProperty("allCnt", String.valueOf(tasks.size()));
            d.addProperty("distributionCnt", String.valueOf(n[2]));
            d.addProperty("maintainedCnt", String.valueOf(n[3]));
            d.addProperty("noconfirmedCnt", String.valueOf(n[4]));
            d.addProperty("passCnt", String.valueOf(n[5]));
            d.addProperty("noPassCnt", String.valueOf(n[6]));
            d.addProperty("examineCnt", String.valueOf(n[7]));
            return legacy(0, "success", d);
        });
        legacyRoute("getStoreListByUserIdAndOA", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject t : oaTasksOf(u)) {
                String status = c.param("oaStatus");
                if ((status.isEmpty() || status.equals("1") || status.equals(str(t, "oaStatus")))
                        && (str(t, "storeName") + "|" + str(t, "storeCode")).contains(c.param("storeName"))) {
                    JsonObject r = t.deepCopy();
                    r.add("examineStatus", t.get("oaStatus"));
                    rows.add(r);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("totalElements", rows.size());
            d.add("content", ScreenRoutes.page(rows, c.param("page"), c.param("size").isEmpty() ? "10" : c.param("size"), 0));
            return legacy(0, "success", d);
        });
        // The salesman passes a store to be confirmed ("7", under review) or rejects it ("6") with a reason.
        legacyRoute("auditStores", (c, u) -> {
            JsonObject t = data().find("storeTasks", "storeId", c.param("storeId"));
            if (t == null || !str(t, "salesman").equals(str(u, "id")) || !str(t, "oaStatus").equals("4")) {
                return legacy(1, "该门店不在待确认状态", null);
            }
            String to = c.param("oaSalesmanStatus");
            if (!to.equals("6") && !to.equals("7")) {
                return legacy(1, "审核状态不正确", null);
            }
            if (to.equals("6") && c.param("refuseReason").length() <= 10) {
                return legacy(1, "原因必须10字以上", null);
            }
            t.addProperty("oaStatus", to);
            t.addProperty("refuseReason", to.equals("6") ? c.param("refuseReason") : "");
            return legacy(0, to.equals("6") ? "已驳回" : "审核通过", null);
        });

        // The director's photos of a task store: kept with the store, read back by getPictureList.
        legacyRoute("addPicture", (c, u) -> {
            JsonObject t = data().find("storeTasks", "storeId", c.param("storeId"));
            JsonObject store = data().find("stores", "id", c.param("storeId"));
            if (t == null || store == null || !str(t, "director").equals(str(u, "id"))) {
                return legacy(1, "门店不存在", null);
            }
            JsonObject photos = new JsonObject();
            for (String k : new String[]{"storeOutdoors", "storeFrontDoor", "storeIndoor"}) {
                if (c.param(k).isEmpty()) {
                    return legacy(1, "门店照片不完整", null);
                }
                photos.addProperty(k, c.param(k));
            }
            store.add("photos", photos);
            return legacy(0, "上传成功", photos);
        });

        // The salesman adds a shop leader to a task store: a new staff member of the store, phone not yet in use.
        legacyRoute("addStaffBySaleman", (c, u) -> {
            JsonObject t = data().find("storeTasks", "storeId", c.param("storeId"));
            if (t == null || !str(t, "salesman").equals(str(u, "id"))) {
                return legacy(1, "门店不存在", null);
            }
            String phone = c.param("staffPhone");
            if (!phone.matches("1\\d{10}")) {
                return legacy(1, "手机号格式不正确", null);
            }
            if (data().user(phone) != null || data().find("staff", "phone", phone) != null) {
                return legacy(1, "该手机号已注册", null);
            }
            JsonObject staff = new JsonObject();
            staff.addProperty("id", data().nextId());
            staff.addProperty("name", c.param("staffNickName"));
            staff.addProperty("phone", phone);
            staff.addProperty("gender", c.param("gender"));
            staff.addProperty("duty", "dz");
            staff.add("store", t.get("storeId"));
            staff.addProperty("status", 1);
            data().list("staff").add(staff);
            t.addProperty("storeLeaderName", c.param("staffNickName"));
            return legacy(0, "添加成功", null);
        });

        // Clock-in: this week's days, a month's days and records, a new clock-in.
        legacyRoute("selectTaingStoreClockIn", (c, u) -> {
            if (!c.param("userId").equals(str(u, "id"))) {
                return legacy(1, "用户不存在", null);
            }
            LocalDate today = LocalDate.now();
            LocalDate monday = today.with(DayOfWeek.MONDAY);
            JsonArray week = new JsonArray();
            for (int i = 0; i < 7; i++) {
                LocalDate day = monday.plusDays(i);
                JsonObject d = new JsonObject();
                d.addProperty("data", String.valueOf(millis(day)));
                d.addProperty("isOrClockInStore", clockedIn(u, day) ? "1" : "0");
                week.add(d);
            }
            JsonObject d = new JsonObject();
            d.addProperty("isOrClockIn", clockedIn(u, today) ? "1" : "0");
            d.add("week", week);
            return legacy(0, "success", d);
        });
        legacyRoute("selectTaingStoreClockInDailyStatus", (c, u) -> {
            YearMonth month;
            try {
                String[] ym = c.param("monthTime").split("-");
                month = YearMonth.of(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]));
            } catch (RuntimeException e) {
                return legacy(1, "月份格式不正确", null);
            }
            if (!c.param("userId").equals(str(u, "id"))) {
                return legacy(1, "用户不存在", null);
            }
            JsonArray days = new JsonArray();
            for (int i = 1; i <= month.lengthOfMonth(); i++) {
                JsonObject d = new JsonObject();
                d.addProperty("isOrClockInStore", clockedIn(u, month.atDay(i)) ? "1" : "0");
                days.add(d);
            }
            JsonArray records = new JsonArray();
            for (JsonElement e : data().list("clockIns")) {
                JsonObject ci = e.getAsJsonObject();
                if (u.getAsJsonArray("stores").contains(ci.get("store")) && str(ci, "day").startsWith(month.toString())) {
                    JsonObject who = data().find("users", "id", str(ci, "user"));
                    JsonObject r = new JsonObject();
                    r.add("storePhotoUrl", ci.get("img"));
                    r.add("clockInUsername", who == null ? null : who.get("name"));
                    r.addProperty("createTime", str(ci, "time"));
                    r.addProperty("clockInAvatarPath", who == null ? "" : c.abs(str(who, "avatar")));
                    records.add(r);
                }
            }
            JsonObject d = new JsonObject();
            d.add("allMonthDay", days);
            d.add("allStoreClockIn", records);
            return legacy(0, "success", d);
        });
        legacyRoute("tailgStoreClockIn", (c, u) -> {
            if (!c.param("userId").equals(str(u, "id"))) {
                return legacy(1, "用户不存在", null);
            }
            if (c.param("img").isEmpty()) {
                return legacy(1, "请上传打卡照片", null);
            }
            JsonObject ci = new JsonObject();
            ci.addProperty("id", data().nextId());
            ci.add("user", u.get("id"));
            ci.add("store", u.get("recentStore"));
            ci.addProperty("day", LocalDate.now().toString());
            ci.addProperty("time", String.valueOf(System.currentTimeMillis()));
            ci.addProperty("img", c.param("img"));
            data().list("clockIns").add(ci);
            return legacy(0, "打卡成功", null);
        });
    }

    /**
     * editStore for a store task of the maintainer: the sent fields are kept on the task (empty ones keep their
     * value), which goes to review; null when the store is not one of the user's tasks.
     */
    static JsonObject editTask(Call c, JsonObject u) {
        JsonObject t = data().find("storeTasks", "storeId", c.param("storeId"));
        boolean oa = t != null && (str(t, "salesman").equals(str(u, "id")) || str(t, "director").equals(str(u, "id")));
        if (t == null || !oa && !str(t, "maintainer").equals(str(u, "id"))) {
            return null;
        }
        keep(c, t);
        if (oa) {
            // Flag 1: the salesman allocates the task (to the director); 2: his data is kept, the store data
            // follows; 3: the salesman's own store data goes to review; otherwise (the director) to the salesman.
            String flag = c.param("flag");
            if (!flag.equals("2")) {
                t.addProperty("oaStatus", flag.equals("1") ? "2" : flag.equals("3") ? "7" : "4");
            }
        }
        return legacy(0, "提交成功", null);
    }

    /** The sent fields kept on the task (empty ones keep their value), with the labels the lists show. */
    private static void keep(Call c, JsonObject t) {
        for (String k : c.body().keySet()) {
            if (!k.equals("userId") && !k.equals("storeId") && !c.param(k).isEmpty()) {
                t.addProperty(k, c.param(k));
            }
        }
        JsonElement rooms = data().seed.getAsJsonObject("dicts").get("store_room_num");
        for (JsonElement e : rooms == null ? new JsonArray() : rooms.getAsJsonArray()) {
            if (str(e.getAsJsonObject(), "dictDetailId").equals(str(t, "storeRoomNum"))) {
                t.add("storeRoomNumLabel", e.getAsJsonObject().get("dictDetailName"));
            }
        }
        t.addProperty("updateTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
    }

    /** The OA store task of the store when the user is its salesman or director, else null. */
    static JsonObject oaTask(JsonObject u, String storeId) {
        JsonObject t = data().find("storeTasks", "storeId", storeId);
        return t != null && oaTasksOf(u).contains(t) ? t : null;
    }

    /** setShopLeader for a staff member of one of the user's OA task stores; null when not one. */
    static JsonObject setTaskLeader(Call c, JsonObject u) {
        JsonObject p = data().find("staff", "id", c.param("userId"));
        JsonObject t = p == null ? null : oaTask(u, str(p, "store"));
        if (t == null) {
            return null;
        }
        t.add("storeLeaderId", p.get("id"));
        t.add("storeLeaderName", p.get("name"));
        t.add("storeLeaderPhone", p.get("phone"));
        return legacy(0, "任命成功", "任命成功");
    }

    /** The store tasks whose field (maintainer, salesman, director) is the user. */
    private static java.util.List<JsonObject> tasksOf(JsonObject u, String role) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : data().list("storeTasks")) {
            if (str(e.getAsJsonObject(), role).equals(str(u, "id"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The OA store tasks of the user as salesman or director. */
    private static java.util.List<JsonObject> oaTasksOf(JsonObject u) {
        java.util.List<JsonObject> out = tasksOf(u, "salesman");
        for (JsonObject t : tasksOf(u, "director")) {
            if (!out.contains(t)) {
                out.add(t);
            }
        }
        return out;
    }

    private static long millis(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static boolean clockedIn(JsonObject u, LocalDate day) {
        for (JsonElement e : data().list("clockIns")) {
            JsonObject ci = e.getAsJsonObject();
            if (str(ci, "user").equals(str(u, "id")) && str(ci, "day").equals(day.toString())) {
                return true;
            }
        }
        return false;
    }
}
