/** Stand-in backend (the app's servers are not reachable): stores and staff. */
package com.welrato.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.welrato.stub.server.BackendStub.data;
import static com.welrato.stub.server.BackendStub.legacy;
import static com.welrato.stub.server.ScreenRoutes.legacyRoute;
import static com.welrato.stub.server.ScreenRoutes.page;
import static com.welrato.stub.server.ScreenRoutes.staffOf;
import static com.welrato.stub.server.ScreenRoutes.stores;
import static com.welrato.stub.server.ScreenRoutes.str;

final class StoreRoutes {
    private StoreRoutes() {
    }

    static void register() {
        // One of the user's stores changed; each change shows on the next getOwnerStoreList.
        legacyRoute("delStore", (c, u) -> {
            JsonObject s = ownStore(u, c.param("storeId"));
            if (s == null) {
                return legacy(1, "门店不存在", null);
            }
            for (JsonElement e : data().list("users")) {
                e.getAsJsonObject().getAsJsonArray("stores").remove(s.get("id"));
            }
            s.addProperty("deleted", true);
            return legacy(0, "删除成功", "删除成功");
        });
        legacyRoute("updateStoreSuranceNum", (c, u) -> {
            JsonObject s = ownStore(u, c.param("storeId"));
            if (s == null || !c.param("suranceNum").matches("\\d{1,6}")) {
                return legacy(1, s == null ? "门店不存在" : "保险次数须为数字", null);
            }
            s.addProperty("suranceNum", c.param("suranceNum"));
            return legacy(0, "更新成功", "更新成功");
        });
        legacyRoute("lockStoreById", (c, u) -> {
            JsonObject s = ownStore(u, c.param("storeId")) != null ? ownStore(u, c.param("storeId")) : StoreTaskRoutes.oaTask(u, c.param("storeId"));
            if (s == null || c.param("eliminateReason").isEmpty()) {
                return legacy(1, s == null ? "门店不存在" : "请填写锁定原因", s == null ? "门店不存在" : "请填写锁定原因");
            }
            s.addProperty("locked", true);
            s.addProperty("lockReason", c.param("eliminateReason"));
            return legacy(0, "success", "锁定成功");
        });
        legacyRoute("unLockStoreById", (c, u) -> {
            JsonObject s = ownStore(u, c.param("storeId"));
            if (s == null) {
                return legacy(1, "门店不存在", "门店不存在");
            }
            s.addProperty("locked", false);
            s.remove("lockReason");
            return legacy(0, "success", "解锁成功");
        });
        legacyRoute("editStore", (c, u) -> {
            JsonObject s = ownStore(u, c.param("storeId"));
            // A store task's data (the task screens send the room count) is kept on the task.
            JsonObject task = s == null || c.body().has("storeRoomNum") ? StoreTaskRoutes.editTask(c, u) : null;
            if (s == null || task != null) {
                return task != null ? task : legacy(1, "门店不存在", null);
            }
            // Fields left empty keep their value (the edit screen sends "" for what was not picked).
            copy(c, "storeName", s, "name");
            copy(c, "storeLeaderId", s, "leader");
            copy(c, "storeDictTypeDetailId", s, "type");
            copy(c, "suranceNum", s, "suranceNum");
            copy(c, "storeAddress", s, "address");
            return legacy(0, "修改成功", null);
        });
        legacyRoute("selectDictDetail", (c, u) -> {
            JsonElement d = data().seed.getAsJsonObject("dicts").get(c.param("dictName"));
            return legacy(d == null ? 1 : 0, d == null ? "字典不存在" : "success", d == null ? new JsonArray() : d);
        });

        // Regions, the store manager candidates, the new store.
        legacyRoute("selectAreaProvince", (c, u) -> legacy(0, "success", areas(c.param("parentId"), "province")));
        legacyRoute("selectAreaCity", (c, u) -> legacy(0, "success", areas(c.param("parentId"), "city")));
        legacyRoute("selectAreaDistrict", (c, u) -> legacy(0, "success", areas(c.param("parentId"), "district")));
        legacyRoute("selectUserGuideByDistributorList", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject p : staffOfOwner(u)) {
                if (str(p, "name").contains(c.param("nickNameLike"))) {
                    rows.add(employee(p, "userId"));
                }
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("createStore", (c, u) -> {
            for (String k : new String[]{"storeName", "storeProvinceId", "storeCityId", "storeDistrictId", "storeAddress",
                    "storeLatitude", "storeLongitude"}) {
                if (c.param(k).isEmpty()) {
                    return legacy(1, "缺少" + k, null);
                }
            }
            JsonObject s = new JsonObject();
            s.addProperty("id", "S" + data().nextId());
            s.addProperty("code", c.param("storeCode").isEmpty() ? "MD-" + data().nextId() : c.param("storeCode"));
            s.addProperty("name", c.param("storeName"));
            s.add("subject", u.get("subject"));
            s.addProperty("address", c.param("storeAddress"));
            s.addProperty("type", c.param("storeDictTypeDetailId"));
            s.addProperty("leader", c.param("storeLeaderId"));
            s.addProperty("openTime", c.param("storeOpenTime"));
            s.addProperty("suranceNum", "0");
            s.addProperty("locked", false);
            s.addProperty("retailIn25Days", false);
            s.addProperty("appealStatus", 0);
            s.addProperty("province", areaName(c.param("storeProvinceId")));
            s.addProperty("area", areaName(c.param("storeCityId")));
            s.addProperty("zone", "");
            data().list("stores").add(s);
            u.getAsJsonArray("stores").add(s.get("id"));
            return legacy(0, "提交成功", null);
        });

        // The staff of the picked stores, then the merge into the kept one.
        legacyRoute("getEmployeesByStores", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (String id : all(c, "storeIds")) {
                JsonObject s = ownStore(u, id) != null ? ownStore(u, id) : StoreTaskRoutes.oaTask(u, id);
                for (JsonElement e : s == null ? new JsonArray() : data().list("staff")) {
                    if (str(e.getAsJsonObject(), "store").equals(id)) {
                        rows.add(employee(e.getAsJsonObject(), "id"));
                    }
                }
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("mergeStores", (c, u) -> {
            JsonObject kept = ownStore(u, c.param("oriId"));
            if (kept == null) {
                return legacy(1, "门店不存在", null);
            }
            for (String id : all(c, "ids")) {
                JsonObject s = ownStore(u, id);
                if (s != null && s != kept) {
                    for (JsonElement e : data().list("staff")) {
                        if (str(e.getAsJsonObject(), "store").equals(id)) {
                            e.getAsJsonObject().add("store", kept.get("id"));
                        }
                    }
                    for (JsonElement e : data().list("users")) {
                        e.getAsJsonObject().getAsJsonArray("stores").remove(s.get("id"));
                    }
                    s.addProperty("deleted", true);
                }
            }
            copy(c, "name", kept, "name");
            copy(c, "userId", kept, "leader");
            return legacy(0, "合并成功", "合并成功");
        });

        // Staff changes; each shows on the next getStaffList.
        legacyRoute("lockStaff", (c, u) -> {
            JsonObject p = ownStaff(u, c.param("userId"));
            if (p == null || c.param("lockReason").length() <= 10) {
                return legacy(1, p == null ? "员工不存在" : "原因必须10字以上", p == null ? "员工不存在" : "原因必须10字以上");
            }
            p.addProperty("status", 2);
            p.addProperty("lockReason", c.param("lockReason"));
            return legacy(0, "success", "锁定成功");
        });
        legacyRoute("cancelLockStaff", (c, u) -> {
            JsonObject p = ownStaff(u, c.param("userId"));
            if (p == null) {
                return legacy(1, "员工不存在", "员工不存在");
            }
            p.addProperty("status", 1);
            p.remove("lockReason");
            return legacy(0, "success", "解锁成功");
        });
        legacyRoute("setShopLeader", (c, u) -> {
            JsonObject p = ownStaff(u, c.param("userId"));
            JsonObject s = p == null ? null : data().find("stores", "id", str(p, "store"));
            if (s == null) {
                JsonObject task = StoreTaskRoutes.setTaskLeader(c, u);
                return task != null ? task : legacy(1, "员工不存在", null);
            }
            s.add("leader", p.get("id"));
            return legacy(0, "任命成功", "任命成功");
        });
        legacyRoute("changeStoreAndJob", (c, u) -> {
            JsonObject p = ownStaff(u, c.param("operaUserId"));
            JsonObject s = ownStore(u, c.param("oriStoreId"));
            JsonObject duty = data().find("duties", "name", c.param("status"));
            if (p == null || s == null || duty == null) {
                return legacy(1, p == null ? "员工不存在" : s == null ? "门店不存在" : "岗位不存在", null);
            }
            p.add("store", s.get("id"));
            p.add("duty", duty.get("code"));
            return legacy(0, "调店成功", "调店成功");
        });
        legacyRoute("editEmploeeInfo", (c, u) -> {
            JsonObject p = ownStaff(u, c.param("operaUserId"));
            if (p == null) {
                return legacy(1, "员工不存在", null);
            }
            if (!c.param("phone").matches("1\\d{10}")) {
                return legacy(1, "手机号格式不正确", null);
            }
            JsonObject other = data().find("staff", "phone", c.param("phone"));
            if (other != null && other != p) {
                return legacy(1, "手机号已存在", null);
            }
            copy(c, "userName", p, "name");
            p.addProperty("phone", c.param("phone"));
            JsonObject duty = data().find("duties", "name", c.param("status"));
            if (duty != null) {
                p.add("duty", duty.get("code"));
            }
            return legacy(0, "修改成功", "修改成功");
        });
        legacyRoute("addStaff", (c, u) -> addStaff(c, u, c.param("storeId")));
        legacyRoute("addStaffByDistributor", (c, u) -> addStaff(c, u, c.param("storeId")));

        // The salesman's distributors, then one distributor's stores.
        legacyRoute("getOwnerDistributorByUserId", (c, u) -> {
            JsonArray rows = new JsonArray();
            switch (str(u, "duty")) {
                case "ywy":
                    rows = distributorsOf(u);
                    break;
                case "ejzg":
                    for (JsonObject salesman : refs(u, "salesmen")) {
                        rows.add(group("salesman", salesman, distributorsOf(salesman)));
                    }
                    break;
                case "dqzj":
                    for (JsonObject supervisor : refs(u, "supervisors")) {
                        JsonArray salesmen = new JsonArray();
                        for (JsonObject salesman : refs(supervisor, "salesmen")) {
                            JsonObject r = new JsonObject();
                            r.add("salesmanName", salesman.get("name"));
                            r.add("child", distributorsOf(salesman));
                            salesmen.add(r);
                        }
                        rows.add(group("secondarySupervisor", supervisor, salesmen));
                    }
                    break;
                default:
                    break;
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("selectStoreListByDistributorId", (c, u) -> {
            JsonObject d = data().find("users", "id", c.param("userId"));
            JsonArray rows = new JsonArray();
            JsonObject[] own = d == null ? new JsonObject[0] : stores(d);
            for (int i = 0; i < own.length; i++) {
                JsonObject r = new JsonObject();
                r.add("storeName", own[i].get("name"));
                r.addProperty("sortIndex", String.valueOf(i + 1));
                r.addProperty("staffNum", String.valueOf(staffOf(str(own[i], "id")).size()));
                r.addProperty("shopLeaderName", leaderName(own[i]));
                r.addProperty("storeOpenTime", str(own[i], "openTime"));
                r.addProperty("storeAddress", str(own[i], "address"));
                rows.add(r);
            }
            return legacy(0, "success", rows);
        });

        // The personnel list of the old network stack: the staff of the user's stores.
        legacyRoute("orderList", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject s : stores(u)) {
                rows.addAll(staffOf(str(s, "id")));
            }
            JsonObject d = new JsonObject();
            d.add("list", rows);
            d.addProperty("total", rows.size());
            return legacy(0, "success", d);
        });

        // The distributor's traders by role, their permissions, and people added to or taken from a role.
        legacyRoute("selectDistributorTraderByDistributorId", (c, u) -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : data().list("traderRoles")) {
                JsonObject role = e.getAsJsonObject();
                if (str(role, "distributor").equals(c.param("distributorId"))) {
                    JsonArray people = new JsonArray();
                    for (JsonObject p : staffOfOwner(data().find("users", "id", c.param("distributorId")))) {
                        if (str(p, "traderRole").equals(str(role, "title"))) {
                            JsonObject r = new JsonObject();
                            r.addProperty("id", str(p, "id"));
                            r.add("userName", p.get("name"));
                            people.add(r);
                        }
                    }
                    JsonObject g = new JsonObject();
                    g.add("title", role.get("title"));
                    g.add("date", people);
                    groups.add(g);
                }
            }
            return legacy(0, "success", groups);
        });
        legacyRoute("selectDistributorTraderJurisdiction", (c, u) -> {
            JsonArray groups = new JsonArray();
            for (int g = 0; g < 2; g++) {
                JsonArray items = new JsonArray();
                for (JsonElement e : data().list("jurisdictions")) {
                    JsonObject j = e.getAsJsonObject();
                    if (str(j, "distributor").equals(c.param("distributorId")) && str(j, "role").equals(c.param("jobName"))
                            && j.get("group").getAsInt() == g) {
                        JsonObject r = new JsonObject();
                        r.add("id", j.get("id"));
                        r.add("name", j.get("name"));
                        r.add("check", j.get("check"));
                        items.add(r);
                    }
                }
                JsonObject o = new JsonObject();
                o.add("date", items);
                groups.add(o);
            }
            return legacy(0, "success", groups);
        });
        legacyRoute("setDistributorTraderJurisdiction", (c, u) -> {
            JsonObject j = data().find("jurisdictions", "id", c.param("id"));
            if (j == null || !str(j, "distributor").equals(str(u, "id")) || !c.param("deleteStatus").matches("[01]")) {
                return legacy(1, "权限不存在", null);
            }
            // deleteStatus 0 grants the menu, 1 takes it away.
            j.addProperty("check", c.param("deleteStatus").equals("0"));
            return legacy(0, "设置成功", null);
        });
        legacyRoute("cancelDistributorTraderRole", (c, u) -> {
            JsonObject p = ownStaff(u, c.param("userId"));
            if (p == null || !p.has("traderRole")) {
                return legacy(1, "该人员不是操盘手", null);
            }
            p.remove("traderRole");
            return legacy(0, "取消成功", null);
        });
        legacyRoute("selectDistributorNotTraderByDistributorId", (c, u) -> {
            JsonArray rows = new JsonArray();
            JsonObject d = data().find("users", "id", c.param("distributorId"));
            for (JsonObject p : d == null ? new ArrayList<JsonObject>() : staffOfOwner(d)) {
                if (!p.has("traderRole")) {
                    JsonObject r = new JsonObject();
                    r.add("userName", p.get("name"));
                    r.add("phone", p.get("phone"));
                    rows.add(r);
                }
            }
            JsonObject content = new JsonObject();
            // A size of 0 (the pick screen sends none) is taken as the default page size.
            String size = ScreenRoutes.intOf(c.param("size"), 0) > 0 ? c.param("size") : "10";
            content.add("date", page(rows, c.param("page"), size, 0));
            return legacy(0, "success", content);
        });
        legacyRoute("addStaffByDistributorAndTrader", (c, u) -> {
            JsonObject refused = refusePerson(c);
            if (refused != null) {
                return refused;
            }
            JsonObject p = newStaff(c, stores(u).length > 0 ? str(stores(u)[0], "id") : "", "dgy");
            p.addProperty("traderRole", c.param("jobName"));
            return legacy(0, "添加成功", null);
        });
    }

    /** The staff a salesman (by distributor) or a second-level supervisor (by salesman) sees; null for other duties. */
    static JsonArray staffTree(JsonObject u) {
        if (!str(u, "duty").equals("ywy") && !str(u, "duty").equals("ejzg")) {
            return null;
        }
        JsonArray rows = new JsonArray();
        for (JsonObject salesman : str(u, "duty").equals("ywy") ? Collections.singletonList(u) : refs(u, "salesmen")) {
            JsonArray distributors = new JsonArray();
            for (JsonObject d : refs(salesman, "distributors")) {
                JsonArray storeArray = new JsonArray();
                for (JsonObject s : stores(d)) {
                    JsonObject r = new JsonObject();
                    r.add("storeName", s.get("name"));
                    r.add("staffArray", staffOf(str(s, "id")));
                    storeArray.add(r);
                }
                JsonObject r = new JsonObject();
                r.add("distributorName", d.get("name"));
                r.add("storeArray", storeArray);
                distributors.add(r);
            }
            if (str(u, "duty").equals("ywy")) {
                return distributors;
            }
            JsonObject r = new JsonObject();
            r.add("salesmanName", salesman.get("name"));
            r.add("child", distributors);
            rows.add(r);
        }
        return rows;
    }

    /** The users whose ids the user's list field holds. */
    private static List<JsonObject> refs(JsonObject u, String field) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : u.has(field) ? u.getAsJsonArray(field) : new JsonArray()) {
            out.add(data().find("users", "id", id.getAsString()));
        }
        return out;
    }

    /** A salesman's distributors as the list rows show them. */
    private static JsonArray distributorsOf(JsonObject salesman) {
        JsonArray rows = new JsonArray();
        List<JsonObject> ds = refs(salesman, "distributors");
        for (int i = 0; i < ds.size(); i++) {
            JsonObject d = ds.get(i);
            JsonObject r = new JsonObject();
            r.addProperty("distributorId", str(d, "id"));
            r.add("distributorName", d.get("name"));
            r.addProperty("sortIndex", String.valueOf(i + 1));
            r.addProperty("storeNum", String.valueOf(stores(d).length));
            r.addProperty("joinTime", str(d, "joinTime"));
            rows.add(r);
        }
        return rows;
    }

    /** A person above others, named and with his job, over the rows below him. */
    private static JsonObject group(String role, JsonObject person, JsonArray child) {
        JsonObject r = new JsonObject();
        r.add(role + "Name", person.get("name"));
        r.add(role + "Job", data().find("duties", "code", str(person, "duty")).get("name"));
        r.add("child", child);
        return r;
    }

    /** One of the user's own (not deleted) stores, or null. */
    static JsonObject ownStore(JsonObject u, String id) {
        for (JsonObject s : stores(u)) {
            if (s != null && str(s, "id").equals(id) && !s.has("deleted")) {
                return s;
            }
        }
        return null;
    }

    /** The staff of the user's stores. */
    static List<JsonObject> staffOfOwner(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().list("staff")) {
            if (ownStore(u, str(e.getAsJsonObject(), "store")) != null) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A staff member of one of the user's stores, or null. */
    static JsonObject ownStaff(JsonObject u, String id) {
        for (JsonObject p : staffOfOwner(u)) {
            if (str(p, "id").equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** The name of the store's manager: a user or a staff member by id, "" when none. */
    static String leaderName(JsonObject s) {
        String id = str(s, "leader");
        JsonObject p = id.isEmpty() ? null : data().find("staff", "id", id);
        p = p != null ? p : id.isEmpty() ? null : data().find("users", "id", id);
        return p == null ? "" : str(p, "name");
    }

    /** The name of the store's type (its level) from the store_type dictionary. */
    static String typeName(JsonObject s) {
        for (JsonElement e : data().seed.getAsJsonObject("dicts").getAsJsonArray("store_type")) {
            if (str(e.getAsJsonObject(), "dictDetailId").equals(str(s, "type"))) {
                return str(e.getAsJsonObject(), "dictDetailName");
            }
        }
        return "";
    }

    private static JsonObject employee(JsonObject p, String idKey) {
        JsonObject r = new JsonObject();
        r.addProperty(idKey, str(p, "id"));
        r.add("nickName", p.get("name"));
        r.add("username", p.get("phone"));
        return r;
    }

    private static JsonArray areas(String parent, String level) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data().list("areas")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "parent").equals(parent)) {
                JsonObject r = new JsonObject();
                r.add(level + "Id", a.get("id"));
                r.add(level + "AreaName", a.get("name"));
                rows.add(r);
            }
        }
        return rows;
    }

    private static String areaName(String id) {
        JsonObject a = data().find("areas", "id", id);
        return a == null ? "" : str(a, "name");
    }

    /** Every value of a query parameter that Retrofit sends once per array item (name=a&name=b). */
    private static List<String> all(Call c, String name) {
        List<String> out = new ArrayList<>();
        String raw = "";
        for (String r : BackendStub.requests()) {
            // The newest request of this path carries the query as sent, repeated names kept.
            if (r.startsWith(c.method + " " + c.path + "?")) {
                raw = r.substring(r.indexOf('?') + 1);
            }
        }
        for (String pair : raw.split("&")) {
            String v = Call.parseForm(pair).get(name);
            if (v != null && !v.isEmpty()) {
                out.add(v);
            }
        }
        return out;
    }

    private static void copy(Call c, String param, JsonObject into, String field) {
        if (!c.param(param).isEmpty()) {
            into.addProperty(field, c.param(param));
        }
    }

    /** Name, phone and gender of a new person, refused as the sign-up rules refuse them; null when fine. */
    private static JsonObject refusePerson(Call c) {
        if (c.param("staffNickName").isEmpty()) {
            return legacy(1, "请输入姓名", null);
        }
        if (!c.param("staffPhone").matches("1\\d{10}")) {
            return legacy(1, "手机号格式不正确", null);
        }
        if (data().find("staff", "phone", c.param("staffPhone")) != null || data().user(c.param("staffPhone")) != null) {
            return legacy(1, "手机号已存在", null);
        }
        return null;
    }

    private static JsonObject newStaff(Call c, String store, String duty) {
        JsonObject p = new JsonObject();
        p.addProperty("id", data().nextId());
        p.addProperty("name", c.param("staffNickName"));
        p.addProperty("phone", c.param("staffPhone"));
        p.addProperty("gender", c.param("gender"));
        p.addProperty("duty", duty);
        p.addProperty("store", store);
        p.addProperty("status", 1);
        data().list("staff").add(p);
        return p;
    }

    private static JsonObject addStaff(Call c, JsonObject u, String storeId) {
        JsonObject refused = refusePerson(c);
        if (refused != null) {
            return refused;
        }
        JsonObject duty = data().find("duties", "id", c.param("jobId"));
        String store = storeId;
        if (store.isEmpty() && stores(u).length > 0) {
            // A store manager adds to the store he runs.
            store = str(stores(u)[0], "id");
        }
        if (duty == null || ownStore(u, store) == null) {
            return legacy(1, duty == null ? "请选择岗位" : "请选择门店", null);
        }
        newStaff(c, store, str(duty, "code"));
        return legacy(0, "添加成功", "添加成功");
    }
}
