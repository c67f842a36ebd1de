/** Stand-in backend (the app's servers are not reachable): after-sales, repair and warranty. */
package com.welrato.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.welrato.stub.server.BackendStub.LEADER_APP;
import static com.welrato.stub.server.BackendStub.data;
import static com.welrato.stub.server.BackendStub.fail;
import static com.welrato.stub.server.BackendStub.ledger;
import static com.welrato.stub.server.BackendStub.ok;
import static com.welrato.stub.server.HomeRoutes.signedIn;
import static com.welrato.stub.server.ScreenRoutes.page;
import static com.welrato.stub.server.ScreenRoutes.str;

final class AfterSaleRoutes {
    private static final String USER_MGMT = "/backend/user-management/api/";
    private static final String AFTER_SALE = "/backend/tailg-after-sale-backend/";
    private static final String DC = "/TLForSB/";

    private AfterSaleRoutes() {
    }

    static void register() {
        // After-sales hub: the buttons the user's duty may use, the open work orders, the auto-order config.
        BackendStub.route(USER_MGMT + "auth/getAllButtonsOfSystemByToken", c -> signedIn(c, u -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data().list("buttons")) {
                JsonObject b = e.getAsJsonObject();
                if (str(b, "system").equals(c.param("systemCode")) && allowed(b, u)) {
                    JsonObject r = new JsonObject();
                    r.add("code", b.get("code"));
                    r.add("name", b.get("name"));
                    out.add(r);
                }
            }
            return ok(out);
        }));
        BackendStub.route("/api/WorkOrder/GetQty", c -> signedIn(c, u -> {
            int n = 0;
            for (JsonElement e : data().list("workOrders")) {
                JsonObject o = e.getAsJsonObject();
                n += str(o, "store").equals(str(u, "recentStore")) && str(o, "status").equals("open") ? 1 : 0;
            }
            JsonObject r = new JsonObject();
            r.addProperty("data", String.valueOf(n));
            return r;
        }));
        BackendStub.route(AFTER_SALE + "compliance/store/autoOrderConfig", c -> signedIn(c, u -> {
            JsonObject s = ownStore(u, c.param("storeId"));
            if (s == null) {
                return fail(500, "500", "门店不存在");
            }
            JsonObject cfg = s.getAsJsonObject("autoOrderConfig");
            return ok(cfg == null ? null : cfg.deepCopy());
        }));
        BackendStub.route(AFTER_SALE + "compliance/store/updateAutoOrderConfig", c -> signedIn(c, u -> {
            JsonObject s = ownStore(u, c.param("storeId"));
            JsonObject cfg = s == null ? null : s.getAsJsonObject("autoOrderConfig");
            if (cfg == null || !"true".equals(str(cfg, "autoOrderAdmin")) || !mayUse(u, "btn_jiedanshezhi")) {
                return fail(403, "403", "无接单设置权限");
            }
            String start = c.param("onlineServiceStartTime");
            String end = c.param("onlineServiceEndTime");
            if (!start.matches("\\d{2}:\\d{2}") || !end.matches("\\d{2}:\\d{2}") || start.compareTo(end) >= 0) {
                return fail(400, "400", "开始时间必须早于结束时间");
            }
            cfg.addProperty("autoOrder", String.valueOf(Boolean.parseBoolean(c.param("autoOrder"))));
            cfg.addProperty("onlineServiceStartTime", start);
            cfg.addProperty("onlineServiceEndTime", end);
            return ok(true);
        }));
        // The maintenance whitelist: "true" for a user on it, else "false".
        BackendStub.route("/backend/tailg-order/order/white/pj/trace", c -> signedIn(c, u -> {
            JsonObject r = new JsonObject();
            r.addProperty("state", "200");
            r.addProperty("data", String.valueOf(data().list("maintenanceWhitelist").contains(u.get("id"))));
            r.addProperty("desc", "success");
            return r;
        }));

        // Repair bills of the user's stores.
        BackendStub.route(DC + "RepairList", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return ledger(401, AuthRoutes.EXPIRED_MSG, null);
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : data().list("repairBills")) {
                JsonObject b = e.getAsJsonObject();
                if (u.getAsJsonArray("stores").contains(b.get("store")) && matches(b, c)) {
                    JsonObject r = b.deepCopy();
                    r.remove("parts");
                    r.remove("imgs");
                    JsonObject store = data().find("stores", "id", str(b, "store"));
                    r.add("STORE_NAME", store == null ? null : store.get("name"));
                    r.addProperty("REPAIR_ITEMS", items(b));
                    rows.add(r);
                }
            }
            return ledger(200, "success", page(rows, c.param("pageNum"), c.param("pageSize"), 0));
        });
        // The owner's code for a repair: sent to the phone the vehicle is registered to.
        BackendStub.route(DC + "GetVerifyCode", c -> {
            if (c.user() == null) {
                return ledger(401, AuthRoutes.EXPIRED_MSG, null);
            }
            JsonObject v = vehicle(c.param("V_NO"));
            String phone = c.param("TEL").isEmpty() && v != null ? str(v, "ownerPhone") : c.param("TEL");
            if (!phone.matches("1\\d{10}")) {
                return ledger(400, v == null ? "未查询到车辆信息" : "车主手机号不正确", null);
            }
            data().issueCode(phone);
            return ledger(200, "验证码已发送", null);
        });
        // A new bill, or the rest of an open one: kept done, with its parts and photos.
        BackendStub.route(DC + "RepairOrder", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return ledger(401, AuthRoutes.EXPIRED_MSG, null);
            }
            JsonObject body = c.body();
            if (c.param("REMAR1").isEmpty() || c.param("REMAR2").isEmpty()) {
                return ledger(400, "请填写故障描述和维修内容", null);
            }
            JsonArray details = body.has("Details") ? body.getAsJsonArray("Details") : new JsonArray();
            if (details.size() == 0) {
                return ledger(400, "请选择需要维修的备件", null);
            }
            JsonObject b = c.param("BILL_ID").isEmpty() ? null : data().find("repairBills", "BILL_ID", c.param("BILL_ID"));
            if (!c.param("BILL_ID").isEmpty() && (b == null || !u.getAsJsonArray("stores").contains(b.get("store")))) {
                return ledger(404, "单据不存在", null);
            }
            JsonObject v = vehicle(b == null ? c.param("V_NO") : str(b, "V_ID"));
            if (b == null) {
                if (v == null) {
                    return ledger(404, "未查询到车辆信息", null);
                }
                long id = data().nextId();
                b = new JsonObject();
                b.addProperty("BILL_ID", "B" + id);
                b.addProperty("BILL_NO", "WX" + id);
                b.add("store", u.get("recentStore"));
                b.add("V_ID", v.get("code"));
                b.addProperty("OWNER_NAME", c.param("OWNER_NAME").isEmpty() ? str(v, "ownerName") : c.param("OWNER_NAME"));
                b.addProperty("TEL", c.param("TEL").isEmpty() ? str(v, "ownerPhone") : c.param("TEL"));
                data().list("repairBills").add(b);
            }
            JsonArray parts = new JsonArray();
            for (JsonElement e : details) {
                JsonObject d = e.getAsJsonObject();
                JsonObject part = new JsonObject();
                part.addProperty("ITEM_NAME", partName(v, str(d, "SBNO")));
                part.addProperty("isSB", "1");
                part.add("OLD_SB_NO", d.get("SBNO"));
                part.add("NEW_SB_NO", d.get("NewSBNO"));
                parts.add(part);
                markRepaired(v, str(d, "SBNO"));
            }
            JsonArray imgs = new JsonArray();
            for (JsonElement e : body.has("Imgs") ? body.getAsJsonArray("Imgs") : new JsonArray()) {
                JsonObject img = new JsonObject();
                img.add("IMG_SRC", e.getAsJsonObject().get("ImgPath"));
                imgs.add(img);
            }
            b.add("parts", parts);
            b.add("imgs", imgs);
            b.addProperty("REMAR1", c.param("REMAR1"));
            b.addProperty("REMAR2", c.param("REMAR2"));
            b.addProperty("REMAR3", c.param("REMAR3"));
            b.addProperty("REPAIRER", str(u, "name"));
            b.addProperty("REPAIR_DATETIME", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            b.addProperty("STATUS", "1");
            return ledger(200, "提交成功", b.get("BILL_ID"));
        });
        // The bills a part (by its number) was repaired in.
        BackendStub.route(DC + "RepairHistory", c -> {
            if (c.user() == null) {
                return ledger(401, AuthRoutes.EXPIRED_MSG, null);
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : data().list("repairBills")) {
                JsonObject b = e.getAsJsonObject();
                for (JsonElement p : b.has("parts") ? b.getAsJsonArray("parts") : new JsonArray()) {
                    if (str(p.getAsJsonObject(), "OLD_SB_NO").equals(c.param("SB_NO")) && "1".equals(str(b, "STATUS"))) {
                        JsonObject r = p.getAsJsonObject().deepCopy();
                        for (String k : new String[]{"BILL_ID", "BILL_NO", "REPAIR_DATETIME", "REPAIRER", "REMAR1", "REMAR2", "REMAR3"}) {
                            r.add(k, b.get(k));
                        }
                        JsonObject store = data().find("stores", "id", str(b, "store"));
                        r.add("STORE_NAME", store == null ? null : store.get("name"));
                        rows.add(r);
                    }
                }
            }
            return ledger(200, "success", rows);
        });

        // Warranty lookup: the vehicle of a code or serial.
        BackendStub.route(LEADER_APP + "vehicle/getVehicleInfoForRepair", c -> signedIn(c, u -> {
            JsonObject v = vehicle(c.param("code"));
            JsonObject o = new JsonObject();
            o.addProperty("code", v == null ? 1 : 0);
            o.addProperty("message", v == null ? "未查询到车辆信息：" + c.param("code") : "success");
            if (v != null) {
                JsonObject d = v.deepCopy();
                d.remove("parts");
                d.remove("ownerPhone");
                if (d.has("carPhoto")) {
                    d.addProperty("carPhoto", c.abs(str(d, "carPhoto")));
                }
                o.add("data", d);
            }
            return o;
        }));
    }

    private static boolean allowed(JsonObject button, JsonObject u) {
        return button.getAsJsonArray("duties").contains(new JsonPrimitive(str(u, "duty")));
    }

    private static boolean mayUse(JsonObject u, String code) {
        JsonObject b = data().find("buttons", "code", code);
        return b != null && allowed(b, u);
    }

    /** The store of this id when it is one of the user's, else null. */
    private static JsonObject ownStore(JsonObject u, String id) {
        return u.getAsJsonArray("stores").contains(new JsonPrimitive(id)) ? data().find("stores", "id", id) : null;
    }

    /** A vehicle by its code or serial, or null. */
    static JsonObject vehicle(String codeOrSerial) {
        if (codeOrSerial == null || codeOrSerial.isEmpty()) {
            return null;
        }
        JsonObject v = data().find("vehicles", "code", codeOrSerial);
        return v != null ? v : data().find("vehicles", "serial", codeOrSerial);
    }

    /** The list filters: vehicle code, owner phone, repair day and a keyword over number, owner, phone, vehicle. */
    private static boolean matches(JsonObject b, Call c) {
        String key = c.param("Keyword");
        return str(b, "V_ID").contains(c.param("V_NO"))
                && str(b, "TEL").contains(c.param("phone"))
                && str(b, "REPAIR_DATETIME").startsWith(c.param("repairDate"))
                && (str(b, "BILL_NO") + "|" + str(b, "OWNER_NAME") + "|" + str(b, "TEL") + "|" + str(b, "V_ID")).contains(key);
    }

    private static String items(JsonObject b) {
        StringBuilder s = new StringBuilder();
        for (JsonElement p : b.has("parts") ? b.getAsJsonArray("parts") : new JsonArray()) {
            s.append(s.length() == 0 ? "" : "、").append(str(p.getAsJsonObject(), "ITEM_NAME"));
        }
        return s.toString();
    }

    private static String partName(JsonObject v, String sbNo) {
        for (JsonElement p : v == null || !v.has("parts") ? new JsonArray() : v.getAsJsonArray("parts")) {
            if (str(p.getAsJsonObject(), "sbNo").equals(sbNo)) {
                return str(p.getAsJsonObject(), "itemName");
            }
        }
        return "";
    }

    private static void markRepaired(JsonObject v, String sbNo) {
        for (JsonElement p : v == null || !v.has("parts") ? new JsonArray() : v.getAsJsonArray("parts")) {
            if (str(p.getAsJsonObject(), "sbNo").equals(sbNo)) {
                p.getAsJsonObject().addProperty("isRepair", "1");
            }
        }
    }
}
