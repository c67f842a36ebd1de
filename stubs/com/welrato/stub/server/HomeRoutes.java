/** Stand-in backend (the app's servers are not reachable): what the home screen asks for when it opens. */
package com.welrato.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

import static com.welrato.stub.server.BackendStub.LEADER_APP;
import static com.welrato.stub.server.BackendStub.USER_APP;
import static com.welrato.stub.server.BackendStub.data;
import static com.welrato.stub.server.BackendStub.expired;
import static com.welrato.stub.server.BackendStub.fail;
import static com.welrato.stub.server.BackendStub.ok;

final class HomeRoutes {
    static final String BASE_SERVER = "/backend/base-server/";
    static final String SALE_CHANNEL = "/backend/sale-channel-center/";
    static final String TASK_CENTER = "/backend/task-center/";

    private HomeRoutes() {
    }

    static void register() {
        registerStoreSwitch();
        registerMenuCalls();
        registerShellCalls();
        registerStoreCode();
        registerLegacyMine();
        BackendStub.route("/backend/shop-v3-manager/agent/subject/white", c -> signedIn(c, u -> {
            JsonObject subject = data().find("subjects", "id", str(u, "subject"));
            JsonObject r = new JsonObject();
            r.addProperty("success", "true");
            r.addProperty("data", String.valueOf(subject != null && subject.has("aiWhite") && subject.get("aiWhite").getAsBoolean()));
            return r;
        }));
        BackendStub.route(LEADER_APP + "clearCache/clearCacheOnOff", c -> {
            JsonObject d = new JsonObject();
            d.addProperty("enableCache", data().list("clearCacheVersions").contains(c.body().get("version")));
            JsonObject r = new JsonObject();
            r.addProperty("code", 0);
            r.add("data", d);
            return r;
        });
        BackendStub.route("/backend/tailg-event/api/track/collect", c -> {
            JsonArray events = JsonParser.parseString(new String(c.raw, StandardCharsets.UTF_8)).getAsJsonArray();
            data().list("trackEvents").addAll(events);
            return ok(events.size());
        });

        // Start-up checks, each a step of the home screen's popup chain.
        BackendStub.route(SALE_CHANNEL + "store/getLDZNotification", c -> signedIn(c, u -> {
            JsonObject store = data().find("stores", "id", c.param("storeId"));
            if (store == null || !u.getAsJsonArray("stores").contains(store.get("id"))) {
                return fail(500, "500", "门店不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("hasRetailIn25Days", store.get("retailIn25Days").getAsBoolean() ? 1 : 0);
            d.add("appealStatus", store.get("appealStatus"));
            d.addProperty("isHaveStores", u.getAsJsonArray("stores").size() > 1 ? 1 : 0);
            return ok(d);
        }));
        BackendStub.route(USER_APP + "auth/hasChangedPwd", c -> signedIn(c, u -> {
            JsonObject d = new JsonObject();
            d.addProperty("showDialog", u.has("mustChangePwd") && u.get("mustChangePwd").getAsBoolean());
            d.addProperty("closable", true);
            d.addProperty("message", "为了账号安全，请修改初始密码");
            return ok(d);
        }));
        BackendStub.route(SALE_CHANNEL + "app/taskInfo/alertDetail", c -> signedIn(c, u -> {
            JsonObject check = first("inventoryChecks", inStores(u));
            JsonObject d = new JsonObject();
            d.addProperty("alert", check != null);
            if (check != null) {
                for (String k : new String[]{"taskId", "week", "startTime", "endTime"}) {
                    d.add(k, check.get(k));
                }
                d.addProperty("inventoryCheckUrl", c.abs("/front/inventory/check?taskId=" + str(check, "taskId")));
            }
            return ok(d);
        }));
        BackendStub.route(BASE_SERVER + "alertPush/adList", c -> signedIn(c, u -> ok(unread(u, "ad"))));
        BackendStub.route(BASE_SERVER + "alertPush/list", c -> signedIn(c, u -> ok(unread(u, "notice"))));
        BackendStub.route(BASE_SERVER + "alertPush/read", c -> signedIn(c, u -> {
            JsonObject push = data().find("alertPushes", "id", c.param("id"));
            if (push == null || !push.getAsJsonArray("userIds").contains(u.get("id"))) {
                return fail(500, "500", "消息不存在");
            }
            if (!push.getAsJsonArray("readBy").contains(u.get("id"))) {
                push.getAsJsonArray("readBy").add(u.get("id"));
            }
            return ok(true);
        }));
        BackendStub.route(TASK_CENTER + "storeSurvey/task/quest/unfinished", c -> signedIn(c, u -> {
            JsonObject survey = first("surveys", inStores(u));
            JsonObject d = new JsonObject();
            d.addProperty("hasPendingTask", survey != null);
            if (survey != null) {
                d.add("taskType", survey.get("taskType"));
                d.add("endTime", survey.get("endTime"));
                d.add("popUpForcedFlag", survey.get("forced"));
                d.addProperty("popUpForcedLinkUrl", c.abs("/front/survey/" + str(survey, "id")));
            }
            return ok(d);
        }));

        // Home tab: badges, news lines and the banner.
        BackendStub.route(BASE_SERVER + "msgPushReocrd/unreadCount", c -> signedIn(c, u ->
                ok(count("messages", m -> str(m, "userId").equals(str(u, "id")) && !m.get("read").getAsBoolean()))));
        BackendStub.route(TASK_CENTER + "tailgTaskSummary/inProgressCount", c -> signedIn(c, u ->
                counted(count("tasks", inStores(u).and(t -> t.get("status").getAsInt() == 1)))));
        BackendStub.route(LEADER_APP + "store/app/common/order/count", c -> signedIn(c, u ->
                counted(count("orders", o -> str(o, "store").equals(str(u, "recentStore")) && str(o, "status").equals("pending")))));
        BackendStub.route(SALE_CHANNEL + "app/taskInfo/app/todoCount", c -> signedIn(c, u ->
                counted(count("inventoryChecks", inStores(u)))));
        BackendStub.route("/backend/bbs-manager/app/information/list", c -> {
            int size = Math.max(1, num(c.param("pageSize"), 10));
            int skip = (Math.max(1, num(c.param("pageNum"), 1)) - 1) * size;
            JsonArray page = new JsonArray();
            for (JsonElement e : data().list("information")) {
                if (str(e.getAsJsonObject(), "type").equals(c.param("type")) && skip-- <= 0 && page.size() < size) {
                    page.add(e);
                }
            }
            JsonObject d = new JsonObject();
            d.add("dataList", page);
            return ok(d);
        });
        BackendStub.route("/backend/cms/pageManager/getAppPageManagerInfo", c -> {
            JsonArray controls = new JsonArray();
            JsonObject pages = data().seed.getAsJsonObject("cmsPages");
            if (pages != null && pages.has(c.param("pageCode"))) {
                for (JsonElement e : pages.getAsJsonArray(c.param("pageCode"))) {
                    JsonObject p = e.getAsJsonObject();
                    JsonObject assembly = new JsonObject();
                    assembly.add("switchingTime", p.get("switchingTime"));
                    JsonObject control = new JsonObject();
                    control.add("controlType", p.get("controlType"));
                    control.add("controlCode", p.get("controlCode"));
                    control.add("assemblyDto", assembly);
                    controls.add(control);
                }
            }
            JsonObject d = new JsonObject();
            d.add("controlPositionDtoList", controls);
            return ok(d);
        });
        BackendStub.route("/backend/bbs-manager/app/banner/list", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : data().list("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (str(b, "banCode").equals(c.param("banCode")) && str(b, "banPage").equals(c.param("banPage"))) {
                    JsonObject out = b.deepCopy();
                    out.addProperty("imgUrl", c.abs(str(b, "imgUrl")));
                    list.add(out);
                }
            }
            return ok(list);
        });
    }

    /** The legacy Mine tab's function grid: the seed's legacy menus that the user's duty may see. */
    private static void registerLegacyMine() {
        ScreenRoutes.legacyRoute("selectMenuPermissionsListById", (c, u) -> {
            if (!c.param("userId").equals(str(u, "id"))) {
                return BackendStub.legacy(1, "无权查看该用户的菜单", null);
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : data().list("legacyMenus")) {
                JsonObject m = e.getAsJsonObject();
                if (m.getAsJsonArray("duties").contains(u.get("duty"))) {
                    JsonObject r = new JsonObject();
                    r.add("title", m.get("title"));
                    r.addProperty("appIcon", c.abs(str(m, "appIcon")));
                    rows.add(r);
                }
            }
            return BackendStub.legacy(0, "success", rows);
        });
    }

    /** The My tab's store code: whether the current store has one, and a fresh code for where the user is. */
    private static void registerStoreCode() {
        BackendStub.route(LEADER_APP + "store/isHaveStoreCode", c -> signedIn(c, u -> {
            JsonObject store = data().find("stores", "id", str(u, "recentStore"));
            JsonObject d = new JsonObject();
            d.addProperty("haveBarcode", store != null && store.has("barcodeType"));
            d.addProperty("barcodeType", store != null && store.has("barcodeType") ? store.get("barcodeType").getAsInt() : 0);
            return ok(d);
        }));
        BackendStub.route(LEADER_APP + "store/generate/barcode", c -> signedIn(c, u -> {
            JsonObject store = data().find("stores", "id", str(u, "recentStore"));
            String[] at = str(c.body(), "latitude").split(";");
            if (store == null || !store.has("barcodeType")) {
                return fail(500, "500", "门店未开通门店码");
            }
            if (at.length != 2 || Double.parseDouble(at[0]) == 0 && Double.parseDouble(at[1]) == 0) {
                return fail(500, "500", "定位信息无效");
            }
            String code = str(store, "code") + "|" + at[0] + "|" + at[1] + "|" + data().nextId();
            store.addProperty("lastBarcode", code);
            return ok(code);
        }));
    }

    /** The stock-take dialog's button, and the app package the update dialog downloads. */
    private static void registerShellCalls() {
        BackendStub.route(SALE_CHANNEL + "app/taskInfo/alertClick", c -> signedIn(c, u -> {
            JsonObject check = data().find("inventoryChecks", "taskId", str(c.body(), "taskId"));
            if (check == null || !u.getAsJsonArray("stores").contains(check.get("store"))) {
                return fail(500, "500", "盘库任务不存在");
            }
            boolean done = check.has("done") && check.get("done").getAsBoolean();
            check.addProperty("clicks", (check.has("clicks") ? check.get("clicks").getAsInt() : 0) + 1);
            JsonObject d = new JsonObject();
            d.addProperty("toast", done);
            d.addProperty("toastMsg", done ? "盘库任务已完成" : "");
            JsonObject r = ok(d);
            r.addProperty("success", true);
            return r;
        }));
        BackendStub.routePrefix("/download/", c -> {
            for (JsonElement e : data().list("versions")) {
                if (c.path.equals(str(e.getAsJsonObject(), "androidUrl"))) {
                    return "APK " + str(e.getAsJsonObject(), "androidVersion");
                }
            }
            // Not a file of any version: the server answers with an error status, as for a missing file.
            throw new FileNotFoundException(c.path);
        });
    }

    /** Menu entries that ask the server first: YXT access, the JXF whitelist (More), the shop. */
    private static void registerMenuCalls() {
        BackendStub.route(USER_APP + "api/yxt/getLoginUrlV2", c -> signedIn(c, u -> {
            int status = u.has("yxtStatus") ? u.get("yxtStatus").getAsInt() : 0;
            JsonObject d = new JsonObject();
            d.addProperty("status", String.valueOf(status));
            if (status == 1) {
                d.addProperty("url", c.abs("/front/yxt/sso?userId=" + str(u, "id")
                        + "&redirectUrl=" + str(c.body(), "redirectUrl")));
            }
            return ok(d);
        }));
        BackendStub.route(USER_APP + "api/yxt/franchiser/perm/apply", c -> signedIn(c, u -> {
            if (!c.param("franchiserId").equals(str(u, "id"))) {
                return fail(500, "500", "申请人不存在");
            }
            if (!u.has("yxtStatus") || u.get("yxtStatus").getAsInt() == 0) {
                u.addProperty("yxtStatus", 3);
            }
            return ok(true);
        }));
        BackendStub.route(LEADER_APP + "whitelist/is2", c -> signedIn(c, u -> {
            JsonObject subject = data().find("subjects", "id", str(u, "subject"));
            String code = str(c.body(), "subjectCode");
            boolean white = subject != null && code.equals(str(subject, "code"))
                    && data().list("jxfWhitelist").contains(new JsonPrimitive(code));
            return ok(white ? c.abs("/front/jxf/index?subjectCode=" + code) : "");
        }));
        BackendStub.route("/backend/user-management-app/api/shop/getShopUrl", c -> signedIn(c, u -> {
            String duty = str(u, "duty");
            JsonObject d = new JsonObject();
            d.addProperty("sign", duty.equals("jxs") ? "1" : duty.equals("dz") ? "2" : "3");
            d.addProperty("url", c.abs("/front/shop/order?userId=" + str(u, "id")));
            JsonObject r = new JsonObject();
            r.addProperty("success", true);
            r.add("data", d);
            return r;
        }));
    }

    /** The store switch (StoreSelectionActivity): the user's stores by name or code, and the chosen one kept. */
    private static void registerStoreSwitch() {
        BackendStub.route(LEADER_APP + "store/app/getSelectList", c -> signedIn(c, u -> {
            String search = c.param("searchInfo");
            JsonArray list = new JsonArray();
            for (JsonElement id : u.getAsJsonArray("stores")) {
                JsonObject s = data().find("stores", "id", id.getAsString());
                if (s != null && (str(s, "name").contains(search) || str(s, "code").contains(search))) {
                    JsonObject r = new JsonObject();
                    r.add("id", s.get("id"));
                    r.add("name", s.get("name"));
                    r.add("storeNumber", s.get("code"));
                    r.addProperty("status", s.has("status") ? s.get("status").getAsInt() : 1);
                    r.addProperty("availableTimeBegin", str(s, "availableTimeBegin"));
                    r.addProperty("availableTimeEnd", str(s, "availableTimeEnd"));
                    r.addProperty("barcodeType", s.has("barcodeType") ? s.get("barcodeType").getAsInt() : 1);
                    r.addProperty("haveBarcode", s.has("barcodeType"));
                    list.add(r);
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("success", true);
            r.addProperty("refresh", false);
            r.add("data", list);
            return r;
        }));
        BackendStub.route(SALE_CHANNEL + "app/user/recentStoreId", c -> signedIn(c, u -> {
            JsonObject r = new JsonObject();
            boolean mine = u.getAsJsonArray("stores").contains(new JsonPrimitive(c.param("storeId")));
            if (mine) {
                u.addProperty("recentStore", c.param("storeId"));
            }
            r.addProperty("success", mine);
            return r;
        }));
    }

    interface UserHandler {
        JsonObject handle(JsonObject user);
    }

    /** The reply for the signed-in user of the request, or the refusal of its token. */
    static JsonObject signedIn(Call c, UserHandler h) {
        JsonObject u = c.user();
        return u == null ? expired() : h.handle(u);
    }

    /** The {success, data} reply of the home badges. */
    private static JsonObject counted(int n) {
        JsonObject r = new JsonObject();
        r.addProperty("success", "true");
        r.addProperty("data", n);
        return r;
    }

    /** Open records (done not true) of one of the user's stores. */
    private static Predicate<JsonObject> inStores(JsonObject u) {
        return o -> u.getAsJsonArray("stores").contains(o.get("store"))
                && !(o.has("done") && o.get("done").getAsBoolean());
    }

    /** The user's pushes of the kind ("ad" or "notice") that the user has not read yet. */
    private static JsonArray unread(JsonObject u, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data().list("alertPushes")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "kind").equals(kind) && p.getAsJsonArray("userIds").contains(u.get("id"))
                    && !p.getAsJsonArray("readBy").contains(u.get("id"))) {
                out.add(p);
            }
        }
        return out;
    }

    private static JsonObject first(String list, Predicate<JsonObject> p) {
        for (JsonElement e : data().list(list)) {
            if (p.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int count(String list, Predicate<JsonObject> p) {
        int n = 0;
        for (JsonElement e : data().list(list)) {
            n += p.test(e.getAsJsonObject()) ? 1 : 0;
        }
        return n;
    }

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
