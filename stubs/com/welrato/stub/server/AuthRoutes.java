/** Stand-in backend (the app's servers are not reachable): start and sign-in endpoints. */
package com.welrato.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import static com.welrato.stub.server.BackendStub.ALARM;
import static com.welrato.stub.server.BackendStub.ARCH_TOOL;
import static com.welrato.stub.server.BackendStub.LEADER_APP;
import static com.welrato.stub.server.BackendStub.OLD_LEADER;
import static com.welrato.stub.server.BackendStub.USER_APP;
import static com.welrato.stub.server.BackendStub.data;
import static com.welrato.stub.server.BackendStub.expired;
import static com.welrato.stub.server.BackendStub.fail;
import static com.welrato.stub.server.BackendStub.legacy;
import static com.welrato.stub.server.BackendStub.legacyExpired;
import static com.welrato.stub.server.BackendStub.ok;

final class AuthRoutes {
    /** errCode / errMsg of a refused token; R.string.login_code and login_string must equal them. */
    static final String EXPIRED_CODE = "401";
    static final String EXPIRED_MSG = "登录已失效，请重新登录";

    private AuthRoutes() {
    }

    static void register() {
        // Old-leader calls (LoginPwdFragment, LoginCodeFragment, FirstLogin, FirstChangePwd, CheckTokenAspect).
        BackendStub.route(OLD_LEADER + "getVerificationCode", c -> sendCode(c.param("phone")));
        BackendStub.route(OLD_LEADER + "loginByPhone", c -> {
            if (c.param("phone").isEmpty() || c.param("password").isEmpty()) {
                return legacy(1, "手机号和密码不能为空", null);
            }
            JsonObject u = data().user(c.param("phone"));
            return u == null || !data().passwordMatches(u, c.param("password"))
                    ? legacy(1, "手机号或密码错误", null) : legacyLogin(u);
        });
        BackendStub.route(OLD_LEADER + "loginByValidShortCode", c -> {
            JsonObject u = data().user(c.param("mobile", "phone"));
            return u == null || !data().useCode(c.param("mobile", "phone"), c.param("code"))
                    ? legacy(1, "验证码错误或已失效", null) : legacyLogin(u);
        });
        BackendStub.route(OLD_LEADER + "validShortCode", c -> {
            String phone = c.param("mobile", "phone");
            if (!data().useCode(phone, c.param("code"))) {
                return legacy(1, "验证码错误或已失效", "false");
            }
            data().user(phone).addProperty("codeVerified", true);
            return legacy(0, "验证成功", "true");
        });
        BackendStub.route(OLD_LEADER + "setFirstCellLoginTime", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return legacyExpired();
            }
            u.addProperty("firstLoginTime", System.currentTimeMillis());
            return legacy(0, "success", "true");
        });
        BackendStub.route(OLD_LEADER + "updatePassword", AuthRoutes::updatePassword);
        BackendStub.route(OLD_LEADER + "tokenIsValid", c -> {
            String token = c.param("token", "Token");
            return legacy(0, "success", String.valueOf(data().userOfToken(token.isEmpty() ? c.token() : token) != null));
        });

        // User-management platform (new login, session and menus).
        BackendStub.route(USER_APP + "auth/sendCodeMsg", c -> {
            JsonObject r = sendCode(c.param("mobile", "phone"));
            return r.get("status").getAsInt() == 0 ? ok("验证码已发送") : fail(500, "500", r.get("msg").getAsString());
        });
        BackendStub.route(USER_APP + "auth/pwdLogin", c -> {
            JsonObject u = data().user(c.param("mobile", "phone", "account"));
            return u == null || !data().passwordMatches(u, c.param("password", "pwd"))
                    ? fail(500, "500", "手机号或密码错误") : newLogin(c, u, data().openSession(u));
        });
        BackendStub.route(USER_APP + "auth/codeLogin", c -> {
            String phone = c.param("mobile", "phone", "account");
            JsonObject u = data().user(phone);
            return u == null || !data().useCode(phone, c.param("code", "smsCode", "verifyCode"))
                    ? fail(500, "500", "验证码错误或已失效") : newLogin(c, u, data().openSession(u));
        });
        BackendStub.route(USER_APP + "auth/getLoginInfo", c -> {
            JsonObject u = c.user();
            return u == null ? expired() : newLogin(c, u, c.token());
        });
        BackendStub.route(USER_APP + "auth/loginOut", c -> {
            if (c.user() == null) {
                return expired();
            }
            data().closeSession(c.token());
            return ok(true);
        });
        BackendStub.route(USER_APP + "auth/sendUpdatePwdMsg", c -> {
            JsonObject r = sendCode(c.param("mobile"));
            return r.get("status").getAsInt() == 0 ? ok("验证码已发送") : fail(500, "500", r.get("msg").getAsString());
        });
        BackendStub.route(USER_APP + "auth/checkUpdatePwd", c -> {
            JsonObject u = c.user();
            if (u == null) {
                return expired();
            }
            if (!data().useCode(u.get("phone").getAsString(), c.param("code"))) {
                return fail(500, "500", "验证码错误或已失效");
            }
            String grant = data().newToken();
            u.addProperty("pwdGrant", grant);
            return ok(grant);
        });
        BackendStub.route(USER_APP + "auth/updatePwd", c -> {
            JsonObject u = data().find("users", "pwdGrant", c.param("token"));
            if (u == null || c.param("newPwd").isEmpty()) {
                return fail(500, "500", "修改密码凭证无效，请重新获取验证码");
            }
            u.remove("pwdGrant");
            data().setPassword(u, c.param("newPwd"));
            data().closeSessions(u.get("phone").getAsString());
            JsonObject r = ok(true);
            r.addProperty("desc", "修改成功");
            return r;
        });

        // Developer password, device report, version check.
        BackendStub.route(ARCH_TOOL + "shift-env/check", c -> {
            String pwd = c.param("password");
            if (pwd.isEmpty()) {
                return fail(400, "400", "密码不能为空");
            }
            return ok(pwd.equals(data().seed.get("devPassword").getAsString()));
        });
        BackendStub.route(ALARM + "app/collect/info", c -> {
            JsonObject info = c.body().deepCopy();
            info.addProperty("id", data().nextId());
            info.addProperty("receivedAt", System.currentTimeMillis());
            data().list("deviceInfos").add(info);
            return ok(info.get("id"));
        });
        BackendStub.route(LEADER_APP + "version/latest", c -> ok(version(c, c.param("type"))));
        BackendStub.route(LEADER_APP + "version/systemLatest", c -> ok(version(c, null)));

        // Static pages the app opens in its web views (agreements, menu pages); an image address answers an image.
        BackendStub.routePrefix("/front/", AuthRoutes::page);
        BackendStub.routePrefix("/uploadfile/", c -> c.path.matches("(?i).*\\.(png|jpe?g|gif|webp)")
                ? WebRoutes.image(c) : page(c));
    }

    /** Issues an SMS code to a registered phone; the reply is in the old-leader envelope. */
    private static JsonObject sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            return legacy(1, "请输入正确的手机号", null);
        }
        if (data().user(phone) == null) {
            return legacy(1, "该手机号未注册", null);
        }
        data().issueCode(phone);
        return legacy(0, "验证码已发送", "验证码已发送");
    }

    private static JsonObject legacyLogin(JsonObject u) {
        JsonObject job = new JsonObject();
        job.addProperty("name", ref("duties", "code", u, "duty").get("name").getAsString());
        JsonObject user = new JsonObject();
        user.add("id", u.get("id"));
        user.add("nickName", u.get("name"));
        user.add("phone", u.get("phone"));
        user.addProperty("avatarPath", str(u, "avatar"));
        user.add("job", job);
        JsonObject wrap = new JsonObject();
        wrap.add("user", user);
        JsonObject entry = new JsonObject();
        entry.addProperty("isMain", 0);
        entry.addProperty("isFirst", String.valueOf(u.get("firstLogin").getAsBoolean()));
        entry.addProperty("token", data().openSession(u));
        entry.add("user", wrap);
        JsonArray list = new JsonArray();
        list.add(entry);
        return legacy(0, "登录成功", list);
    }

    /** First-login password change: by the signed-in user, or after validShortCode for the phone. */
    private static JsonObject updatePassword(Call c) {
        String phone = c.param("phone");
        String pwd = c.param("newPass");
        JsonObject u = data().user(phone);
        JsonObject me = c.user();
        boolean verified = u != null && u.has("codeVerified");
        if (u == null || (me != u && !verified)) {
            return legacy(401, EXPIRED_MSG, EXPIRED_MSG);
        }
        if (!pwd.equals(c.param("confirmPass"))) {
            return legacy(1, "两次输入的密码不一致", "两次输入的密码不一致");
        }
        if (pwd.length() < 6 || pwd.length() > 20) {
            return legacy(1, "密码长度应为6-20位", "密码长度应为6-20位");
        }
        u.remove("codeVerified");
        data().setPassword(u, pwd);
        u.addProperty("firstLogin", false);
        data().closeSessions(phone);
        return legacy(0, "修改成功", "修改成功");
    }

    /** NewLoginBean data: token, userInfo and the user's menu tree for the systemCode asked. */
    private static JsonObject newLogin(Call c, JsonObject u, String token) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", str(u, "id"));
        info.add("realName", u.get("name"));
        info.add("mobile", u.get("phone"));
        info.addProperty("avatar", str(u, "avatar"));
        info.add("gender", u.get("gender"));
        JsonObject duty = ref("duties", "code", u, "duty");
        // the user centre's name of the duty, where it differs from the older system's (leaderAppName)
        JsonObject seeded = data().find("duties", "code", str(u, "duty"));
        if (seeded != null && seeded.has("leaderAppName")) {
            duty.add("name", seeded.get("leaderAppName"));
        }
        info.add("dutyInfo", duty);
        info.add("subjectInfo", ref("subjects", "id", u, "subject"));
        info.add("recentStore", ref("stores", "id", u, "recentStore"));
        JsonArray stores = new JsonArray();
        for (JsonElement id : u.getAsJsonArray("stores")) {
            stores.add(brief(data().find("stores", "id", id.getAsString())));
        }
        info.add("stores", stores);
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.add("userInfo", info);
        String system = c.param("systemCode");
        d.add("menuTree", menus(c, system.isEmpty() ? "leader-app" : system, str(u, "duty")));
        return ok(d);
    }

    /** The seed menu tree of the system with the nodes the duty may see, page URLs and icons on this server. */
    private static JsonArray menus(Call c, String system, String duty) {
        JsonObject all = data().seed.getAsJsonObject("menus");
        JsonArray out = new JsonArray();
        if (all != null && all.has(system)) {
            for (JsonElement e : all.getAsJsonArray(system)) {
                JsonObject n = visible(c, e.getAsJsonObject(), duty);
                if (n != null) {
                    out.add(n);
                }
            }
        }
        return out;
    }

    private static JsonObject visible(Call c, JsonObject node, String duty) {
        JsonArray duties = node.getAsJsonArray("duties");
        if (duties != null && !duties.contains(new JsonPrimitive(duty))) {
            return null;
        }
        JsonObject n = new JsonObject();
        for (Map.Entry<String, JsonElement> e : node.entrySet()) {
            if (!e.getKey().equals("duties") && !e.getKey().equals("children")) {
                n.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        for (String url : new String[]{"pageUrl", "icon"}) {
            if (n.has(url)) {
                n.addProperty(url, c.abs(n.get(url).getAsString()));
            }
        }
        if (!n.has("public")) {
            n.addProperty("public", false);
        }
        if (node.has("children")) {
            JsonArray kids = new JsonArray();
            for (JsonElement k : node.getAsJsonArray("children")) {
                JsonObject kid = visible(c, k.getAsJsonObject(), duty);
                if (kid != null) {
                    kids.add(kid);
                }
            }
            n.add("children", kids);
        }
        return n;
    }

    /** UpdateBean data: the seed version of the type asked, or the highest of all when none is asked. */
    private static JsonObject version(Call c, String type) {
        JsonObject best = null;
        for (JsonElement e : data().list("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (type != null ? str(v, "type").equals(type)
                    : best == null || number(v) > number(best)) {
                best = v;
            }
        }
        if (best == null) {
            return null;
        }
        JsonObject r = best.deepCopy();
        r.addProperty("androidUrl", c.abs(str(best, "androidUrl")));
        return r;
    }

    private static long number(JsonObject version) {
        return Long.parseLong(str(version, "androidVersion").replace(".", ""));
    }

    /** A plain page standing in for the web pages the app opens. */
    private static Object page(Call c) {
        String name = c.path.substring(c.path.lastIndexOf('/') + 1).replace("&", "&amp;").replace("<", "&lt;");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                + name + "</h1></body></html>";
    }

    private static JsonObject ref(String list, String field, JsonObject u, String key) {
        JsonObject found = data().find(list, field, str(u, key));
        return found == null ? new JsonObject() : brief(found);
    }

    private static JsonObject brief(JsonObject o) {
        JsonObject b = new JsonObject();
        b.add("id", o.get("id"));
        b.add("code", o.get("code"));
        b.add("name", o.get("name"));
        return b;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
