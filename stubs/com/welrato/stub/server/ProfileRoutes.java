/** Stand-in backend (the app's servers are not reachable): profile, settings, messages, news, score, mall and products. */
package com.welrato.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.welrato.stub.server.BackendStub.USER_APP;
import static com.welrato.stub.server.BackendStub.data;
import static com.welrato.stub.server.BackendStub.legacy;
import static com.welrato.stub.server.BackendStub.ok;
import static com.welrato.stub.server.HomeRoutes.signedIn;
import static com.welrato.stub.server.ScreenRoutes.intOf;
import static com.welrato.stub.server.ScreenRoutes.legacyRoute;
import static com.welrato.stub.server.ScreenRoutes.str;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register() {
        // Settings centre: delete the account, unbind this device (both end the session), the APK of a version.
        BackendStub.route(USER_APP + "auth/deleteAccount", c -> signedIn(c, u -> {
            data().closeSessions(str(u, "phone"));
            // GetUnreadCounBean reads data as a number: the accounts removed.
            return ok(data().list("users").remove(u) ? 1 : 0);
        }));
        BackendStub.route(USER_APP + "auth/unbind", c -> signedIn(c, u -> {
            u.addProperty("deviceBound", false);
            data().closeSession(c.token());
            JsonObject r = ok(true);
            r.addProperty("refresh", false);
            return r;
        }));

        // Avatar: the upload keeps the file's name and size, the update makes its URL the user's avatar.
        BackendStub.route(USER_APP + "user/updateAvatar", c -> signedIn(c, u -> {
            u.addProperty("avatar", c.param("avatarUrl"));
            return ok(true);
        }));

        // The legacy profile: the user's details, the avatar uploaded to the file store and set.
        legacyRoute("getUserInfoByUserId", (c, u) -> {
            JsonObject store = data().find("stores", "id", str(u, "recentStore"));
            JsonObject d = new JsonObject();
            d.add("nickName", u.get("name"));
            d.addProperty("gender", str(u, "gender").equals("1") ? "男" : str(u, "gender").equals("2") ? "女" : "未知");
            d.add("phone", u.get("phone"));
            d.add("jobName", data().find("duties", "code", str(u, "duty")).get("name"));
            d.addProperty("UId", str(u, "id"));
            d.addProperty("storeName", store == null ? "" : str(store, "name"));
            d.addProperty("storeCode", store == null ? "" : str(store, "code"));
            d.addProperty("avatarPath", str(u, "avatar"));
            return legacy(0, "success", d);
        });
        legacyRoute("updateAvatarPath", (c, u) -> {
            if (!data().list("uploads").toString().contains("\"" + c.param("avatarPath") + "\"")) {
                return legacy(1, "头像地址无效", "头像地址无效");
            }
            u.addProperty("avatar", c.param("avatarPath"));
            return legacy(0, "修改成功", c.param("avatarPath"));
        });

        // Feedback and messages.
        legacyRoute("tailgFeedBack", (c, u) -> {
            if (c.param("content").isEmpty()) {
                return legacy(1, "反馈内容不能为空", null);
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", data().nextId());
            f.add("userId", u.get("id"));
            f.addProperty("content", c.param("content"));
            f.addProperty("createTime", System.currentTimeMillis());
            data().list("feedbacks").add(f);
            return legacy(0, "提交成功", f.get("id"));
        });
        legacyRoute("getMessageByUserId", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : data().list("messages")) {
                if (str(e.getAsJsonObject(), "userId").equals(str(u, "id"))) {
                    rows.add(e);
                }
            }
            return legacy(0, "success", rows);
        });

        // News: the banner, the headlines, the latest (0) and the most read (1) lists.
        legacyRoute("getInformationBannerList", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject a : articles(c, "banner")) {
                JsonObject b = new JsonObject();
                b.add("title", a.get("title"));
                b.add("imgUrl", a.get("imgUrl"));
                b.addProperty("url", c.abs("/front/information/" + str(a, "id")));
                rows.add(b);
            }
            return legacy(0, "success", rows);
        });
        legacyRoute("getTopInformation", (c, u) -> legacy(0, "success", toArray(articles(c, "top"))));
        legacyRoute("getInformationList", (c, u) -> {
            List<JsonObject> rows = articles(c, null);
            rows.sort(c.param("type").equals("1")
                    ? Comparator.comparingInt((JsonObject a) -> intOf(str(a, "views"), 0)).reversed()
                    : Comparator.comparing((JsonObject a) -> str(a, "createTime")).reversed());
            return legacy(0, "success", toArray(rows));
        });

        // Score: totals, the rules that give points, the history.
        legacyRoute("getOwnerIntegral", (c, u) -> {
            int total = 0;
            for (JsonObject r : records(u)) {
                total += intOf(str(r, "integralNum"), 0);
            }
            JsonObject d = new JsonObject();
            d.addProperty("integral", String.valueOf(total));
            d.addProperty("freezeintegral", String.valueOf(total - usable(u)));
            d.addProperty("isUserintegral", String.valueOf(usable(u)));
            return legacy(0, "success", d);
        });
        legacyRoute("getOwnerIntegralRule", (c, u) -> legacy(0, "success", data().list("integralRules")));
        legacyRoute("getOwnerIntegralDetail", (c, u) -> {
            JsonArray rows = new JsonArray();
            List<JsonObject> mine = records(u);
            for (int i = mine.size() - 1; i >= 0; i--) {
                rows.add(mine.get(i));
            }
            return legacy(0, "success", rows);
        });

        // Points mall: the cards (a card's name is its face value, its price that times 100), the exchange, the goods
        // (kept with the face value, which the goods list shows times 100).
        legacyRoute("getMallCard", (c, u) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : data().list("mallCards")) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.addProperty("imgUrl", c.abs(str(r, "imgUrl")));
                rows.add(r);
            }
            return legacy(0, "success", ScreenRoutes.content(rows));
        });
        legacyRoute("exchange", (c, u) -> {
            JsonObject card = data().find("mallCards", "name", c.param("cardId"));
            if (card == null) {
                return legacy(1, "兑换卡不存在", null);
            }
            int price = intOf(str(card, "name"), 0) * 100;
            if (usable(u) < price) {
                return legacy(1, "积分不足", null);
            }
            long now = System.currentTimeMillis();
            JsonObject spent = new JsonObject();
            spent.add("userId", u.get("id"));
            spent.addProperty("ruleName", "兑换" + str(card, "cardDesc"));
            spent.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(now)));
            spent.addProperty("integralNum", String.valueOf(-price));
            data().list("integralRecords").add(spent);
            JsonObject goods = new JsonObject();
            goods.add("user", u.get("id"));
            goods.add("cardDesc", card.get("cardDesc"));
            goods.add("pointsRedeem", card.get("name"));
            goods.add("imgUrl", card.get("imgUrl"));
            goods.addProperty("updateTime", now);
            data().list("exchanges").add(goods);
            card.addProperty("salesCnt", String.valueOf(intOf(str(card, "salesCnt"), 0) + 1));
            return legacy(0, "兑换成功", null);
        });

        // The rule PDFs the score and mall screens show: a page for each of the seed's rules, or of the cards' prices.
        BackendStub.routePrefix("/rule/", c -> {
            JsonArray lines = new JsonArray();
            if (c.path.endsWith("/points_description.pdf")) {
                for (JsonElement e : data().list("integralRules")) {
                    lines.add(str(e.getAsJsonObject(), "ruleKey") + ": " + str(e.getAsJsonObject(), "points") + " points");
                }
            } else if (c.path.endsWith("/exchange_rules.pdf")) {
                for (JsonElement e : data().list("mallCards")) {
                    lines.add("card " + str(e.getAsJsonObject(), "name") + ": "
                            + intOf(str(e.getAsJsonObject(), "name"), 0) * 100 + " points");
                }
            } else {
                return legacy(1, "文件不存在", null);
            }
            return WebRoutes.pdf(lines);
        });

        // Products: the new vehicles, newest first (the product list's type 1).
        legacyRoute("getNewProductInfo", (c, u) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : data().list("products")) {
                JsonObject p = e.getAsJsonObject();
                if (str(p, "kind").equals("vehicle") && str(p, "name").contains(c.param("name"))) {
                    JsonObject r = p.deepCopy();
                    r.addProperty("imageUrl", c.abs(str(p, "imageUrl")));
                    rows.add(r);
                }
            }
            rows.sort(Comparator.comparing((JsonObject p) -> str(p, "createTime")).reversed());
            JsonObject o = legacy(0, "success", ScreenRoutes.page(toArray(rows), c.param("pageNum"), c.param("pageSize"), 0));
            o.addProperty("total", rows.size());
            return o;
        });
    }

    /** The score the user may spend: all records but the frozen ones. */
    static int usable(JsonObject u) {
        int n = 0;
        for (JsonObject r : records(u)) {
            n += r.has("frozen") && r.get("frozen").getAsBoolean() ? 0 : intOf(str(r, "integralNum"), 0);
        }
        return n;
    }

    /** The user's score records, oldest first. */
    static List<JsonObject> records(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().list("integralRecords")) {
            if (str(e.getAsJsonObject(), "userId").equals(str(u, "id"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Copies of the articles (all, or those with the flag set), image URLs on this server. */
    private static List<JsonObject> articles(Call c, String flag) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data().list("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (flag == null || a.has(flag) && a.get(flag).getAsBoolean()) {
                JsonObject r = a.deepCopy();
                r.addProperty("imgUrl", c.abs(str(a, "imgUrl")));
                out.add(r);
            }
        }
        return out;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}
