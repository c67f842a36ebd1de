/** Stand-in backend (the app's servers are not reachable): scanning and the BLE mode switch. */
package com.welrato.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static com.welrato.stub.server.BackendStub.LEADER_APP;
import static com.welrato.stub.server.BackendStub.data;
import static com.welrato.stub.server.BackendStub.fail;
import static com.welrato.stub.server.BackendStub.ledger;
import static com.welrato.stub.server.BackendStub.ok;
import static com.welrato.stub.server.HomeRoutes.signedIn;

final class ScanRoutes {
    /** The goods-receipt address a receiving page hands to the scanner (scanMultiCode's interfaceStr). */
    static final String RECEIPT_SCAN = LEADER_APP + "jxf/receipt/scanCode";
    private static final String JXF = LEADER_APP + "leader-api/jxf/";

    private ScanRoutes() {
    }

    static void register() {
        // Continuous goods receipt: each code of the order is received once; the info text says
        // what happened (the scanner matches it against its success and repeat words).
        BackendStub.route(RECEIPT_SCAN, c -> signedIn(c, u -> {
            JsonObject order = data().find("receiptOrders", "id", c.param("orderNo"));
            if (order == null || !u.getAsJsonArray("stores").contains(order.get("storeId"))) {
                return fail(500, "500", "收货单不存在");
            }
            String code = c.param("code");
            JsonObject d = new JsonObject();
            d.addProperty("code", code);
            JsonPrimitive item = new JsonPrimitive(code);
            if (!order.getAsJsonArray("codes").contains(item)) {
                d.addProperty("info", code + " 不在收货单内");
            } else if (order.getAsJsonArray("received").contains(item)) {
                d.addProperty("info", code + " 重复收货");
            } else {
                order.getAsJsonArray("received").add(item);
                d.addProperty("info", code + " 收货成功");
            }
            return ok(d);
        }));
        // Stock in, stock out and stock check of the dealer system: a vehicle of the bill is
        // scanned once; the repeat texts are each call's own.
        BackendStub.route(JXF + "Completevehicle/ScanInBarcode",
                c -> signedIn(c, u -> stockScan(u, c.param("bill_id"), "in", c.param("VNo"), "已扫码，请勿重复扫码")));
        BackendStub.route(JXF + "Completevehicle/ScanOutBarcode",
                c -> signedIn(c, u -> stockScan(u, c.param("bill_id"), "out", c.param("VNo"), "重复扫码")));
        BackendStub.route(JXF + "TheendMonth/PDScan",
                c -> signedIn(c, u -> stockScan(u, c.param("CHECKID"), "check", c.param("VNO"), "扫码车辆已扫入,重复扫码!")));
        registerBle();
    }

    /** The BLE mode switch reports: what the vehicle's binding now is, test drives, failed switches. */
    static void registerBle() {
        BackendStub.route(LEADER_APP + "retail/unlock", c -> signedIn(c, u -> {
            JsonObject binding = data().find("bleBindings", "id", c.param("veBindId"));
            if (binding == null || !binding.get("veInfoId").getAsString().equals(c.param("veInfoId"))) {
                return coded("500", "车辆绑定不存在");
            }
            binding.addProperty("mode", "user");
            binding.addProperty("modeBefore", c.param("preBindBtMode"));
            binding.addProperty("unlockedBy", u.get("id").getAsString());
            return coded("200", "解锁成功");
        }));
        BackendStub.route(LEADER_APP + "retail/reset", c -> signedIn(c, u -> {
            JsonObject binding = data().find("bleBindings", "id", c.param("veBindId"));
            // the binding is named by its id with the dealer's subject or with the vehicle's info id
            if (binding == null || !binding.get("subjectId").getAsString().equals(c.param("subjectId"))
                    && !binding.get("veInfoId").getAsString().equals(c.param("veInfoId"))) {
                return coded("500", "车辆绑定不存在");
            }
            binding.addProperty("mode", "factory");
            binding.addProperty("resetReason", c.param("preBindBtMode"));
            return coded("200", "重置成功");
        }));
        BackendStub.route(LEADER_APP + "app/vehicle/drive/add", c -> signedIn(c, u -> record("testDrives", c, u)));
        BackendStub.route(LEADER_APP + "app/vehicle/decode/add", c -> signedIn(c, u -> record("decodeFailures", c, u)));
    }

    private static JsonObject record(String list, Call c, JsonObject user) {
        if (c.param("scanCode").isEmpty()) {
            return coded("500", "缺少车辆码");
        }
        JsonObject row = c.body().deepCopy();
        row.addProperty("id", data().nextId());
        row.addProperty("by", user.get("id").getAsString());
        data().list(list).add(row);
        return coded("200", row.get("id").getAsString());
    }

    private static JsonObject coded(String code, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("data", data);
        return o;
    }

    private static JsonObject stockScan(JsonObject user, String billId, String kind, String vehicle, String repeat) {
        JsonObject bill = data().find("stockBills", "id", billId);
        if (bill == null || !kind.equals(bill.get("kind").getAsString())
                || !user.getAsJsonArray("stores").contains(bill.get("storeId"))) {
            return ledger(500, "单据不存在", null);
        }
        JsonPrimitive item = new JsonPrimitive(vehicle);
        JsonArray scanned = bill.getAsJsonArray("scanned");
        if (!bill.getAsJsonArray("vehicles").contains(item)) {
            return ledger(500, "车辆" + vehicle + "不在单据内", null);
        }
        if (scanned.contains(item)) {
            return ledger(500, repeat, null);
        }
        scanned.add(item);
        return ledger(200, "扫码成功", scanned.size());
    }
}
