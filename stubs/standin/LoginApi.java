package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.UUID;

/**
 * The stand-in server's logins: the OSS login of owners and installers, the login on an owner's
 * server, the QQ / WeChat logins and the server list of the demo login. Accounts are in
 * "accounts" (userType 0 plant owner, 1 installer), servers in "servers", plants in "plants".
 * Also a new owner's account (with a plant, and in it the scanned datalogger if one is given), a
 * new password sent by e-mail (the sent mails are kept in "sentMails") and the binding of a QQ /
 * WeChat uid to an account.
 */
final class LoginApi {
    private LoginApi() {
    }

    static void register(StandInServer server) {
        server.route("/api/v3/login/userLogin", LoginApi::ossLogin);
        server.route("/newLoginAPI.do?op=serverLogin", LoginApi::serverLogin);
        server.route("/newLoginAPI.do?op=getUrlByUidAndType", call -> {
            JsonObject account = boundAccount(call);
            // Any bound uid is sent to this server's own base URL, whatever server the account is
            // on.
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
                // Every server name maps to this server's base URL, so whichever one the user
                // picks, the app stays on this server.
                list.addProperty(s.get("0".equals(call.param("language")) ? "cnName" : "enName").getAsString(), call.base());
            }
            return list;
        });
        server.route("/newLoginAPI.do?op=creatAccount", LoginApi::creatAccount);
        server.route("/newLoginAPI.do?op=resetPassword", call -> {
            JsonArray accounts = call.data().getAsJsonArray("accounts");
            JsonObject account = StandInServer.find(accounts, "accountName", call.param("accountName"));
            account = account != null ? account : StandInServer.find(accounts, "email", call.param("accountName"));
            if (account == null || !account.has("email")) {
                return StandInServer.fail("No such account");
            }
            // No e-mail goes out: a random eight-character password replaces the old one, and the
            // mail that would carry it is only appended to sentMails, where it can be read back.
            account.addProperty("password", UUID.randomUUID().toString().substring(0, 8));
            JsonObject mail = new JsonObject();
            mail.add("to", account.get("email"));
            mail.add("accountName", account.get("accountName"));
            mail.add("password", account.get("password"));
            if (!call.data().has("sentMails")) {
                call.data().add("sentMails", new JsonArray());
            }
            call.data().getAsJsonArray("sentMails").add(mail);
            return StandInServer.ok(account.get("email"));
        });
        server.route("/newLoginAPI.do?op=bindQX", call -> {
            JsonObject account = checkedAccount(call);
            if (account == null) {
                return back(false, "Wrong user name or password");
            }
            account.addProperty(uidMember(call), call.param("uid"));
            return ownerLogin(call, account);
        });
    }

    /** A plant owner's account and its plant; the datalogger "datalogSn", if given, in the plant. */
    private static Object creatAccount(StandInServer.Call call) {
        JsonArray accounts = call.data().getAsJsonArray("accounts");
        if (StandInServer.find(accounts, "accountName", call.param("userName")) != null) {
            return StandInServer.fail("This user name is taken");
        }
        JsonObject account = new JsonObject();
        account.addProperty("id", String.valueOf(accounts.size() + 1));
        account.addProperty("accountName", call.param("userName"));
        account.addProperty("password", call.param("password"));
        account.addProperty("email", call.param("email"));
        account.addProperty("userType", 0);
        account.addProperty("role", 0);
        accounts.add(account);
        JsonArray plants = call.data().getAsJsonArray("plants");
        int id = 100;
        for (JsonElement e : plants) {
            id = Math.max(id, e.getAsJsonObject().get("plantId").getAsInt());
        }
        JsonObject plant = new JsonObject();
        plant.addProperty("plantId", String.valueOf(id + 1));
        plant.addProperty("plantName", call.param("userName"));
        plant.add("userId", account.get("id"));
        plant.addProperty("createDate", LocalDate.now().toString());
        plant.addProperty("price", 0);
        plant.addProperty("moneyUnit", "");
        plants.add(plant);
        if (!call.param("datalogSn").isEmpty()) {
            JsonObject device = new JsonObject();
            device.addProperty("deviceSn", call.param("datalogSn"));
            device.add("plantId", plant.get("plantId"));
            device.addProperty("deviceType", "datalogger");
            device.addProperty("alias", call.param("datalogSn"));
            call.data().getAsJsonArray("devices").add(device);
        }
        return StandInServer.ok(account.get("id"));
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
            // Each listed server keeps its other members, but its url is overwritten with this
            // server's base URL.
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
        return StandInServer.find(call.data().getAsJsonArray("accounts"), uidMember(call), call.param("uid"));
    }

    private static String uidMember(StandInServer.Call call) {
        return "1".equals(call.param("type")) ? "qqUid" : "wxUid";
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
