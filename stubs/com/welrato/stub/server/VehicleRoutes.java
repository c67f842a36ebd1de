/** Stand-in backend (the app's servers are not reachable): vehicles, owners and insurance. */
package com.welrato.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;

import javax.imageio.ImageIO;

import static com.welrato.stub.server.BackendStub.data;
import static com.welrato.stub.server.BackendStub.legacy;
import static com.welrato.stub.server.ScreenRoutes.intOf;
import static com.welrato.stub.server.ScreenRoutes.legacyRoute;
import static com.welrato.stub.server.ScreenRoutes.page;
import static com.welrato.stub.server.ScreenRoutes.str;

final class VehicleRoutes {
    private static final long DAY = 24L * 3600 * 1000;
    private static final int PAGE_SIZE = 10;

    private VehicleRoutes() {
    }

    static void register() {
        // The car of a code, as the submission form takes it over.
        legacyRoute("getCarInfoByCode", (c, u) -> {
            JsonObject v = data().find("vehicles", "code", c.param("code"));
            if (v == null) {
                return legacy(1, "未查询到车辆信息", null);
            }
            JsonObject d = v.deepCopy();
            d.remove("parts");
            d.addProperty("imgUrl", c.abs(str(v, "imgUrl")));
            return legacy(0, "success", d);
        });
        legacyRoute("getVerificationCodeAddCar", (c, u) -> sendCode(c.param("phone")));
        legacyRoute("getCarVerificationCode", (c, u) -> sendCode(c.param("phone")));
        // Battery types and the models of a type (public dictionary, no session).
        BackendStub.route("/TLPublic/GetDCLX", c -> dict(data().list("batteryTypes"), null));
        BackendStub.route("/TLPublic/GetDCXH", c -> dict(data().list("batteryModels"), c.param("typeId")));
        legacyRoute("isHaveSuranceNum", (c, u) -> {
            int left = insureLeft(u);
            JsonObject d = new JsonObject();
            d.addProperty("status", left > 0 ? "1" : "0");
            d.addProperty("tipMsg", left > 0 ? "门店剩余保险" + left + "份，确认为车主购买保险？" : "门店保险已用完，暂不能购买保险");
            return legacy(0, "success", d);
        });
        legacyRoute("getInsureUrl", (c, u) -> {
            JsonObject d = new JsonObject();
            // The insurance manual is a document of the data, served as the other PDFs are.
            d.addProperty("insureUrl", c.abs(WebRoutes.DOCS + "insure/manual.pdf"));
            return legacy(0, "success", d);
        });
        // Photos: kept with their bytes; the ID card reading decodes the code printed on the upload.
        legacyRoute("aliOssContent", (c, u) -> upload(c));
        legacyRoute("aliOssUploadCard", (c, u) -> upload(c));
        legacyRoute("cardRegin", (c, u) -> cardReading(c.param("url")));
        legacyRoute("submitCarOwnerInfo", VehicleRoutes::submit);

        // The owner's QR content, then the owner confirms the submission.
        legacyRoute("createQrCode", (c, u) -> {
            JsonObject o = data().find("carOwners", "id", c.param("carOwnerId"));
            return o == null ? legacy(1, "车主不存在", null)
                    : legacy(0, "success", c.abs("/vehicle/owner?id=" + str(o, "id") + "&phone=" + str(o, "phone")));
        });
        legacyRoute("commitInfo", (c, u) -> {
            JsonObject o = data().find("carOwners", "id", c.param("carOwnerId"));
            if (o == null) {
                return legacy(1, "车主不存在", null);
            }
            o.addProperty("committed", true);
            return legacy(0, "提交成功", "true");
        });

        // One owner, unbinding, insurance and the survey answers.
        legacyRoute("getCarOwnerDetail", (c, u) -> {
            JsonObject o = ownerOf(u, c.param("id"));
            JsonObject r = legacy(o == null ? 1 : 0, o == null ? "未查询到车主信息" : "success", o == null ? null : detail(c, o));
            return r;
        });
        legacyRoute("unbindCar", (c, u) -> {
            JsonObject o = ownerOf(u, c.param("id"));
            String refused = o == null ? "未查询到车主信息" : checkCode(c, o);
            if (refused != null) {
                return legacy(1, refused, null);
            }
            o.addProperty("deleteStatus", 1);
            return legacy(0, "解绑成功", "true");
        });
        legacyRoute("getInsure", (c, u) -> {
            JsonObject o = ownerOf(u, c.param("id"));
            if (o == null || o.get("isSurance").getAsInt() == 1) {
                return legacy(1, o == null ? "未查询到车主信息" : "该车辆已购买保险", null);
            }
            if (insureLeft(u) <= 0) {
                return legacy(1, "门店保险已用完，暂不能购买保险", null);
            }
            insure(o);
            o.addProperty("status", "3");
            return legacy(0, "投保成功", "true");
        });
        legacyRoute("cancelInsure", (c, u) -> {
            JsonObject o = ownerOf(u, c.param("id"));
            String refused = o == null ? "未查询到车主信息" : o.get("isSurance").getAsInt() != 1 ? "该车辆未购买保险" : checkCode(c, o);
            if (refused == null && System.currentTimeMillis() - created(o) > 7 * DAY) {
                refused = "已超过退保期限";
            }
            if (refused != null) {
                return legacy(1, refused, null);
            }
            o.addProperty("isSurance", 0);
            o.addProperty("status", "6");
            o.remove("warrantyNum");
            o.remove("effectiveTime");
            o.remove("endTime");
            return legacy(0, "退保成功", "true");
        });
        legacyRoute("completeInfo", (c, u) -> {
            JsonObject o = ownerOf(u, c.param("id"));
            if (o == null) {
                return legacy(1, "未查询到车主信息", null);
            }
            // The survey's six answers: every field but the owner's id, none empty.
            JsonObject answers = new JsonObject();
            for (String k : c.query.keySet()) {
                if (!k.equals("id") && !c.param(k).isEmpty()) {
                    answers.addProperty(k, c.param(k));
                }
            }
            if (answers.size() < 6 || answers.size() < c.query.size() - 1) {
                return legacy(1, "信息不完整", null);
            }
            o.add("survey", answers);
            return legacy(0, "完善成功", "true");
        });

        // The user's owners by period tab and filter, with the counts above the list.
        legacyRoute("getMyCarOwner", (c, u) -> {
            JsonArray rows = new JsonArray();
            int insured = 0;
            for (JsonElement e : data().list("carOwners")) {
                JsonObject o = e.getAsJsonObject();
                if (inStores(u, o) && matches(c, o)) {
                    insured += o.get("isSurance").getAsInt();
                    JsonObject r = new JsonObject();
                    r.addProperty("id", str(o, "id"));
                    r.addProperty("status", str(o, "status"));
                    r.add("phone", o.get("phone"));
                    r.add("name", o.get("name"));
                    r.addProperty("carName", str(vehicle(o), "carName"));
                    r.addProperty("buyTime", String.valueOf(created(o)));
                    rows.add(r);
                }
            }
            JsonObject d = new JsonObject();
            d.add("content", page(rows, c.param("pageNumber"), String.valueOf(PAGE_SIZE), 0));
            d.addProperty("totalElements", rows.size());
            d.addProperty("buySurance", String.valueOf(insured));
            d.addProperty("buyInsNum", String.valueOf(insureLeft(u)));
            return legacy(0, "success", d);
        });

        // Insurance counts of the user's stores, a total row first (the screen adds it).
        legacyRoute("getInsureList", (c, u) -> {
            JsonObject d = new JsonObject();
            JsonArray rows = new JsonArray();
            int[] all = new int[5];
            for (JsonObject s : ScreenRoutes.stores(u)) {
                int[] n = insureCounts(str(s, "id"));
                JsonObject r = new JsonObject();
                r.add("storeName", s.get("name"));
                r.addProperty("storeValid", String.valueOf(n[0]));
                r.addProperty("storeokIng", String.valueOf(n[1]));
                r.addProperty("storenotUploads", String.valueOf(n[2]));
                r.addProperty("allInsure", String.valueOf(n[3]));
                r.addProperty("percent", percent(n[3], n[4]));
                rows.add(r);
                for (int i = 0; i < all.length; i++) {
                    all[i] += n[i];
                }
            }
            d.addProperty("valids", all[0]);
            d.addProperty("okIngs", all[1]);
            d.addProperty("notUploads", all[2]);
            d.addProperty("allInsure", all[3]);
            d.addProperty("percent", percent(all[3], all[4]));
            d.add("storeInsure", rows);
            JsonObject r = legacy(0, "success", d);
            r.addProperty("total", rows.size());
            return r;
        });

        // A month's recharge records of the user's stores: totals first, then one group a day.
        legacyRoute("queryStoreRechargeRecords", (c, u) -> {
            String month = c.param("monthDate");
            JsonObject days = new JsonObject();
            double orig = 0;
            double recharge = 0;
            for (JsonElement e : data().list("rechargeRecords")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "date").startsWith(month) && u.getAsJsonArray("stores").contains(r.get("store"))) {
                    orig += Double.parseDouble(str(r, "origNum"));
                    recharge += Double.parseDouble(str(r, "rechargeNum"));
                    JsonObject row = new JsonObject();
                    row.add("origNum", r.get("origNum"));
                    row.add("rechargeNum", r.get("rechargeNum"));
                    if (!days.has(str(r, "date"))) {
                        days.add(str(r, "date"), new JsonArray());
                    }
                    days.getAsJsonArray(str(r, "date")).add(row);
                }
            }
            JsonArray groups = new JsonArray();
            for (String k : days.keySet()) {
                JsonObject g = new JsonObject();
                g.add(k, days.get(k));
                groups.add(g);
            }
            JsonObject totals = new JsonObject();
            totals.addProperty("origNum", String.valueOf(orig));
            totals.addProperty("rechargeNum", String.valueOf(recharge));
            JsonObject top = new JsonObject();
            top.add("dis_collection", totals);
            JsonArray out = new JsonArray();
            out.add(top);
            out.addAll(page(groups, c.param("page"), c.param("size"), 0));
            return legacy(0, "success", out);
        });
        // The insurance record screen's start request: the month's recharge rows of the user's stores.
        legacyRoute("aa", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : data().list("rechargeRecords")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "date").startsWith(c.param("monthDate")) && u.getAsJsonArray("stores").contains(r.get("store"))) {
                    rows.add(r);
                }
            }
            return legacy(0, "success", page(rows, c.param("page"), c.param("size"), 0));
        });

        // The product filter dictionaries.
        for (String name : new String[]{"getbz", "getks", "getpl"}) {
            BackendStub.route("/TLForSB/" + name, c -> {
                if (c.user() == null) {
                    return BackendStub.legacyExpired();
                }
                JsonElement rows = data().seed.getAsJsonObject("productDicts").get(name.substring(3));
                return legacy(0, "success", rows);
            });
        }
    }

    private static JsonObject sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            return legacy(1, "手机号格式不正确", null);
        }
        data().issueCode(phone);
        return legacy(0, "验证码已发送", "true");
    }

    private static JsonObject dict(JsonArray all, String type) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (type == null || str(o, "type").equals(type)) {
                JsonObject r = new JsonObject();
                r.add("ID", o.get("ID"));
                r.add("NAME", o.get("NAME"));
                rows.add(r);
            }
        }
        return legacy(0, "success", rows);
    }

    /** Stores the uploaded file; the reply carries its address and id (AvatarBean). */
    private static JsonObject upload(Call c) {
        byte[] file = filePart(c);
        if (file == null || file.length == 0) {
            return legacy(1, "没有上传文件", null);
        }
        String id = String.valueOf(data().nextId());
        JsonObject up = new JsonObject();
        up.addProperty("id", id);
        up.addProperty("url", c.abs("/uploadfile/vehicle/" + id + ".jpg"));
        up.addProperty("bytes", Base64.getEncoder().encodeToString(file));
        data().list("uploads").add(up);
        JsonObject d = new JsonObject();
        JsonArray urls = new JsonArray();
        urls.add(str(up, "url"));
        d.add("data", urls);
        d.addProperty("id", id);
        JsonObject r = legacy(0, "上传成功", d);
        r.addProperty("type", "success");
        return r;
    }

    /** The bytes of the first part of a multipart body, or null. */
    static byte[] filePart(Call c) {
        String type = c.headers.getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        byte[] raw = c.raw;
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        int start = body.indexOf("\r\n\r\n", body.indexOf(boundary));
        int end = body.indexOf("\r\n" + boundary, start);
        return start < 0 || end < 0 ? null : body.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Reads name and ID number from the code on the uploaded card picture; birth date and gender follow from the number. */
    private static JsonObject cardReading(String url) throws Exception {
        JsonObject up = data().find("uploads", "url", url);
        if (up == null) {
            return legacy(1, "图片不存在", null);
        }
        JsonObject reading = new JsonObject();
        String text = null;
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(str(up, "bytes"))));
        if (img != null) {
            int[] px = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
            try {
                text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(img.getWidth(), img.getHeight(), px)))).getText();
            } catch (com.google.zxing.NotFoundException e) {
                text = null;
            }
        }
        String[] lines = text == null ? new String[0] : text.trim().split("\\s*\\n\\s*");
        if (lines.length < 2 || !lines[1].matches("\\d{17}[\\dXx]")) {
            reading.addProperty("status", 1);
            reading.addProperty("msg", "身份证未识别，请重新拍摄上传");
            return legacy(0, "success", reading);
        }
        String id = lines[1].toUpperCase();
        JsonObject card = new JsonObject();
        card.addProperty("name", lines[0]);
        card.addProperty("idNumber", id);
        card.addProperty("birthDate", id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
        card.addProperty("gender", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        reading.addProperty("status", 0);
        reading.addProperty("msg", "识别成功");
        reading.add("data", card);
        return legacy(0, "success", reading);
    }

    /** The owner and the car are recorded when the SMS code is the owner's and the car is free. */
    private static JsonObject submit(Call c, JsonObject u) {
        JsonObject b = c.body();
        String phone = str(b, "phone");
        JsonObject v = data().find("vehicles", "serial", str(b, "serial"));
        if (str(b, "name").isEmpty() || phone.isEmpty()) {
            return legacy(1, "车主姓名和电话不能为空", null);
        }
        if (v == null) {
            return legacy(1, "未查询到车辆信息", null);
        }
        for (JsonElement e : data().list("carOwners")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "vehicle").equals(str(v, "code")) && o.get("deleteStatus").getAsInt() == 0) {
                return legacy(1, "该车辆已绑定车主", null);
            }
        }
        if (!data().useCode(phone, c.param("passWord"))) {
            return legacy(1, "验证码错误或已失效", null);
        }
        boolean insured = "1".equals(str(b, "isSurance"));
        if (insured && insureLeft(u) <= 0) {
            return legacy(1, "门店保险已用完，暂不能购买保险", null);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(data().nextId()));
        o.addProperty("store", str(u, "recentStore"));
        o.add("seller", u.get("id"));
        o.addProperty("vehicle", str(v, "code"));
        for (String k : new String[]{"name", "phone", "card", "cardPic", "salePic", "insurePic", "battery_type", "battery_code"}) {
            o.addProperty(k, str(b, k));
        }
        o.addProperty("sex", b.has("sex") && b.get("sex").getAsBoolean());
        o.addProperty("salePrice", b.has("salePrice") ? b.get("salePrice").getAsDouble() : 0);
        o.addProperty("status", str(b, "status").isEmpty() ? "1" : str(b, "status"));
        o.addProperty("deleteStatus", 0);
        o.addProperty("isSurance", 0);
        o.addProperty("createTime", System.currentTimeMillis());
        if (insured) {
            insure(o);
        }
        data().list("carOwners").add(o);
        JsonObject r = legacy(0, "提交成功", null);
        r.addProperty("carOwnerId", str(o, "id"));
        return r;
    }

    private static String checkCode(Call c, JsonObject o) {
        if (!c.param("phone").equals(str(o, "phone"))) {
            return "手机号不是车主的手机号";
        }
        return data().useCode(c.param("phone"), c.param("code")) ? null : "验证码错误或已失效";
    }

    private static void insure(JsonObject o) {
        long now = System.currentTimeMillis();
        o.addProperty("isSurance", 1);
        o.addProperty("warrantyNum", "BX" + str(o, "id"));
        o.addProperty("effectiveTime", now);
        o.addProperty("endTime", now + 365 * DAY);
    }

    /** The owner's CarOwnerBean data: owner, car and insurance. */
    private static JsonObject detail(Call c, JsonObject o) {
        JsonObject v = vehicle(o);
        JsonObject s = data().find("stores", "id", str(o, "store"));
        JsonObject d = new JsonObject();
        d.addProperty("id", str(o, "id"));
        d.addProperty("isExites", o.get("deleteStatus").getAsInt() == 0);
        d.addProperty("carName", str(v, "carName"));
        d.addProperty("type", str(v, "model"));
        d.addProperty("specifications", str(v, "productSize"));
        d.addProperty("serial", str(v, "serial"));
        d.addProperty("frame", str(v, "frame"));
        d.addProperty("motor", str(v, "motor"));
        d.addProperty("coding", str(v, "itemCode"));
        d.add("deleteStatus", o.get("deleteStatus"));
        d.addProperty("storeName", s == null ? "" : str(s, "name"));
        d.add("isSurance", o.get("isSurance"));
        d.add("name", o.get("name"));
        d.add("phone", o.get("phone"));
        d.add("sex", o.get("sex"));
        String card = str(o, "card");
        if (card.length() == 18) {
            try {
                d.addProperty("birthday", new SimpleDateFormat("yyyyMMdd").parse(card.substring(6, 14)).getTime());
            } catch (java.text.ParseException ignored) {
            }
        }
        d.addProperty("card", card);
        d.addProperty("address", str(o, "address"));
        d.addProperty("warrantyNum", str(o, "warrantyNum"));
        d.addProperty("effectiveTime", o.has("effectiveTime") ? o.get("effectiveTime").getAsLong() : 0);
        d.addProperty("endTime", o.has("endTime") ? o.get("endTime").getAsLong() : 0);
        d.addProperty("cardPic", str(o, "cardPic"));
        d.addProperty("createTime", String.valueOf(created(o)));
        return d;
    }

    private static JsonObject vehicle(JsonObject owner) {
        JsonObject v = data().find("vehicles", "code", str(owner, "vehicle"));
        return v == null ? new JsonObject() : v;
    }

    /** The owner with this id in one of the user's stores, or null. */
    private static JsonObject ownerOf(JsonObject u, String id) {
        JsonObject o = data().find("carOwners", "id", id);
        return o != null && inStores(u, o) ? o : null;
    }

    private static boolean inStores(JsonObject u, JsonObject owner) {
        return u.getAsJsonArray("stores").contains(owner.get("store"));
    }

    /** When the owner was recorded: createTime, or a seed's daysAgo before today. */
    private static long created(JsonObject o) {
        return o.has("createTime") ? o.get("createTime").getAsLong()
                : System.currentTimeMillis() - o.get("daysAgo").getAsLong() * DAY;
    }

    private static String day(long millis) {
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date(millis));
    }

    /** The period tab (0 all, 1 this month, 2 this quarter, 3 this year) and the filter screen's fields. */
    private static boolean matches(Call c, JsonObject o) {
        Calendar now = Calendar.getInstance();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(created(o));
        boolean year = now.get(Calendar.YEAR) == at.get(Calendar.YEAR);
        switch (intOf(c.param("status"), 0)) {
            case 1:
                if (!year || now.get(Calendar.MONTH) != at.get(Calendar.MONTH)) {
                    return false;
                }
                break;
            case 2:
                if (!year || now.get(Calendar.MONTH) / 3 != at.get(Calendar.MONTH) / 3) {
                    return false;
                }
                break;
            case 3:
                if (!year) {
                    return false;
                }
                break;
            default:
                break;
        }
        String d = day(created(o));
        JsonObject s = data().find("stores", "id", str(o, "store"));
        String upload = c.param("uploadStatus");
        return (c.param("begin").isEmpty() || d.compareTo(c.param("begin")) >= 0)
                && (c.param("end").isEmpty() || d.compareTo(c.param("end")) <= 0)
                && (c.param("storeName").isEmpty() || str(s, "name").equals(c.param("storeName")))
                && str(o, "name").contains(c.param("name"))
                && str(o, "phone").contains(c.param("phone"))
                && str(vehicle(o), "serial").contains(c.param("serial"))
                && (c.param("isSurrance").isEmpty() || str(o, "isSurance").equals(c.param("isSurrance")))
                && (upload.isEmpty() || str(o, "status").equals(upload.equals("1") ? "4" : "3"));
    }

    /** Insurance the user's current store may still sell: its insurance number less the policies sold. */
    private static int insureLeft(JsonObject u) {
        JsonObject s = data().find("stores", "id", str(u, "recentStore"));
        return s == null ? 0 : intOf(str(s, "suranceNum"), 0) - insureCounts(str(s, "id"))[3];
    }

    /** Of a store's owners: valid (confirmed), in progress (uploaded), not uploaded, insured, all. */
    private static int[] insureCounts(String store) {
        int[] n = new int[5];
        for (JsonElement e : data().list("carOwners")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "store").equals(store)) {
                continue;
            }
            n[4]++;
            if (o.get("isSurance").getAsInt() == 1) {
                n[3]++;
                boolean committed = o.has("committed") && o.get("committed").getAsBoolean();
                n[committed ? 0 : str(o, "status").equals("4") ? 1 : 2]++;
            }
        }
        return n;
    }

    private static String percent(int part, int whole) {
        return whole == 0 ? "0%" : Math.round(100.0 * part / whole) + "%";
    }
}
