package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in server's logins: the OSS login of owners and installers, the login on an owner's
 * server, the QQ / WeChat logins and the server list of the demo login. Accounts are in
 * "accounts" (userType 0 plant owner, 1 installer), servers in "servers", plants in "plants".
 */
final class LoginApi {
    private LoginApi() {
    }

    static void register(StandInServer server) {
        server.route("/api/v3/login/userLogin", LoginApi::ossLogin);
        server.route("/newLoginAPI.do?op=serverLogin", LoginApi::serverLogin);
        server.route("/newLoginAPI.do?op=getUrlByUidAndType", call -> {
            JsonObject account = boundAccount(call);
            return account == null ? StandInServer.fail("uid is not bound") : StandInServer.ok(call.base());
        });
        server.route("/newLoginAPI.do?op=qxLogin", call -> {
            JsonObject account = boundAccount(call);
            return account == null ? back(false, "502") : ownerLogin(call, account);
        });
        server.route("/newLoginAPI.do?op=getServerUrlList", call -> {
            JsonObject list = new JsonObject();
            for (JsonElement e : call.data().getAsJsonArray("servers")) {
                JsonObject s = e.getAsJsonObject();
                list.addProperty(s.get("0".equals(call.param("language")) ? "cnName" : "enName").getAsString(), call.base());
            }
            return list;
        });
    }

    private static JsonObject checkedAccount(StandInServer.Call call) {
        JsonObject account = StandInServer.find(call.data().getAsJsonArray("accounts"), "accountName", call.param("userName"));
        return account != null && account.get("password").getAsString().equals(call.param("password")) ? account : null;
    }

    private static Object ossLogin(StandInServer.Call call) {
        JsonObject account = checkedAccount(call);
        if (account == null) {
            return StandInServer.fail("Wrong user name or password");
        }
        call.login(account);
        JsonObject obj = new JsonObject();
        obj.addProperty("userType", account.get("userType").getAsInt());
        obj.addProperty("userServerUrl", call.base());
        JsonObject user = new JsonObject();
        user.add("id", account.get("id"));
        user.add("userName", account.get("accountName"));
        user.add("role", account.get("role"));
        obj.add("user", user);
        JsonArray servers = new JsonArray();
        for (JsonElement e : call.data().getAsJsonArray("servers")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("url", call.base());
            servers.add(s);
        }
        obj.add("serverList", servers);
        return StandInServer.ok(obj);
    }

    private static Object serverLogin(StandInServer.Call call) {
        JsonObject account = checkedAccount(call);
        return account == null ? back(false, "Wrong user name or password") : ownerLogin(call, account);
    }

    /** The account bound to the QQ (type 1) or WeChat (type 2) uid; null when none. */
    private static JsonObject boundAccount(StandInServer.Call call) {
        String member = "1".equals(call.param("type")) ? "qqUid" : "wxUid";
        return StandInServer.find(call.data().getAsJsonArray("accounts"), member, call.param("uid"));
    }

    private static JsonObject ownerLogin(StandInServer.Call call, JsonObject account) {
        call.login(account);
        JsonObject back = back(true, "");
        JsonObject user = new JsonObject();
        user.add("id", account.get("id"));
        user.add("accountName", account.get("accountName"));
        user.add("password", account.get("password"));
        user.add("countryCode", account.get("countryCode"));
        back.getAsJsonObject("back").add("user", user);
        JsonArray plants = new JsonArray();
        for (JsonElement e : call.data().getAsJsonArray("plants")) {
            if (e.getAsJsonObject().get("userId").equals(account.get("id"))) {
                plants.add(e);
            }
        }
        back.getAsJsonObject("back").add("data", plants);
        return back;
    }

    private static JsonObject back(boolean success, String msg) {
        JsonObject back = new JsonObject();
        back.addProperty("success", success);
        back.addProperty("msg", msg);
        JsonObject root = new JsonObject();
        root.add("back", back);
        return root;
    }
}
