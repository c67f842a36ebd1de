/** Stand-in backend (the app's servers are not reachable): what the home screen asks for when it opens. */
package com.welrato.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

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
