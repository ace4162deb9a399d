/*
 * Registers the installer plant, user and datalogger paths and answers them from the call's shared
 * JSON data. It changes those arrays in place, so saved forms and new entries appear in later
 * lists. Lists run through one search, which matches searchValue in the given members and applies
 * the status and userName filters, then through one pager that slices page (from 1) by pageSize.
 * Form checks run first and the first refusal found is the answer; members are written only after
 * that. New plants and users take one more than the highest existing id, and an added datalogger
 * must match its check code and not be in ossDevices already.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Random;

/**
 * The stand-in server's installer (OSS) plant and user management: paged plant and user lists with
 * search, a plant's or a user's edit form and its save, new users, plants and dataloggers. Plants
 * are "ossPlants", users "ossUsers" (a plant's userName is its owner's accountName), dataloggers
 * that may be added (with their check codes) "ossDataloggers"; an added one joins "ossDevices".
 */
final class OssPlantApi {
    /** The page size unless the request names one ("pageSize"). */
    private static final int PAGE_SIZE = 10;
    /** The members of a plant's edit form. */
    private static final String[] PLANT_FORM = {"plantName", "alias", "designPower", "money", "moneyUnit", "coal", "co2", "so2",
            "country", "city", "plantAddress", "plant_lat", "plant_lng", "timezone", "installDate", "plantType"};
    private static final Random RANDOM = new Random();

    private OssPlantApi() {
    }

    static void register(StandInServer server) {
        server.route("/api/v3/plant/list", c -> page(c, found(c, "ossPlants", "plantName", "userName", "city")));
        server.route("/api/v3/plant/editPage", c -> {
            JsonObject plant = StandInServer.find(c.data().getAsJsonArray("ossPlants"), "plantId", c.param("plantId"));
            return plant == null ? StandInServer.fail("Plant not found") : StandInServer.ok(copy(plant, PLANT_FORM));
        });
        server.route("/api/v3/plant/edit", OssPlantApi::editPlant);
        server.route("/api/v3/plant/add", OssPlantApi::addPlant);
        server.route("/api/v3/user/list", c -> server(c) == null ? StandInServer.fail("Unknown server")
                : page(c, users(found(c, "ossUsers", "accountName", "activeName", "email"))));
        server.route("/api/v3/user/editPage", OssPlantApi::userPage);
        server.route("/api/v3/user/edit", OssPlantApi::editUser);
        server.route("/api/v3/user/create", OssPlantApi::createUser);
        server.route("/api/v3/device/add", OssPlantApi::addDevice);
    }

    private static String str(JsonObject o, String member) {
        return o != null && o.has(member) && !o.get(member).isJsonNull() ? o.get(member).getAsString() : "";
    }

    private static JsonObject copy(JsonObject o, String[] members) {
        JsonObject copy = new JsonObject();
        for (String member : members) {
            copy.addProperty(member, str(o, member));
        }
        return copy;
    }

    private static JsonObject done(String msg, JsonElement obj) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.addProperty("msg", msg);
        answer.add("obj", obj);
        return answer;
    }

    private static JsonObject server(StandInServer.Call call) {
        return StandInServer.find(call.data().getAsJsonArray("servers"), "id", call.param("serverId"));
    }

    private static JsonObject user(StandInServer.Call call, String member, String param) {
        return StandInServer.find(call.data().getAsJsonArray("ossUsers"), member, call.param(param));
    }

    /**
     * The elements of the array that match the search: "searchValue" within one of the members,
     * and each other filter ("status", "userName") when given.
     */
    private static JsonArray found(StandInServer.Call call, String key, String... members) {
        String search = call.param("searchValue").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement e : call.data().getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            boolean match = search.isEmpty();
            for (String member : members) {
                match |= str(o, member).toLowerCase(Locale.ROOT).contains(search);
            }
            for (String filter : new String[]{"status", "userName"}) {
                match &= call.param(filter).isEmpty() || call.param(filter).equals(str(o, filter));
            }
            if (match) {
                found.add(o);
            }
        }
        return found;
    }

    /** The users as the list shows them (no passwords). */
    private static JsonArray users(JsonArray users) {
        JsonArray list = new JsonArray();
        for (JsonElement e : users) {
            list.add(copy(e.getAsJsonObject(), new String[]{"uId", "accountName", "alias", "company", "email", "activeName", "phoneNum"}));
        }
        return list;
    }

    /** Page "page" (from 1) of the list: {pager: {total, pages, data}}. */
    private static Object page(StandInServer.Call call, JsonArray all) {
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        int size = call.param("pageSize").isEmpty() ? PAGE_SIZE : Integer.parseInt(call.param("pageSize"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            data.add(all.get(i));
        }
        JsonObject pager = new JsonObject();
        pager.addProperty("total", all.size());
        pager.addProperty("pages", (all.size() + size - 1) / size);
        pager.add("data", data);
        JsonObject obj = new JsonObject();
        obj.add("pager", pager);
        return StandInServer.ok(obj);
    }

    private static boolean number(String s, double min, double max) {
        try {
            double d = Double.parseDouble(s);
            return d >= min && d <= max;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Why a plant's form is refused; null when it is fine. */
    private static String plantError(StandInServer.Call call) {
        if (call.param("plantName").trim().isEmpty()) {
            return "The plant name is empty";
        }
        for (String member : new String[]{"designPower", "money", "coal", "co2", "so2"}) {
            if (!call.param(member).isEmpty() && !number(call.param(member), 0, 1e9)) {
                return "Not a number: " + member;
            }
        }
        if (!call.param("timezone").isEmpty() && !timezone(call.param("timezone"))) {
            return "The time zone is -12 to 12";
        }
        if (!call.param("plant_lat").isEmpty() && !number(call.param("plant_lat"), -90, 90)
                || !call.param("plant_lng").isEmpty() && !number(call.param("plant_lng"), -180, 180)) {
            return "The location is latitude,longitude";
        }
        if (!call.param("installDate").isEmpty() && !call.param("installDate").matches("\\d{4}-\\d{2}-\\d{2}")) {
            return "The install date is yyyy-MM-dd";
        }
        return call.param("plantType").isEmpty() || call.param("plantType").matches("[0-2]") ? null : "Unknown plant type";
    }

    private static Object editPlant(StandInServer.Call call) {
        JsonObject plant = StandInServer.find(call.data().getAsJsonArray("ossPlants"), "plantId", call.param("plantId"));
        String error = plant == null ? "Plant not found" : plantError(call);
        if (error != null) {
            return StandInServer.fail(error);
        }
        for (String member : PLANT_FORM) {
            plant.addProperty(member, call.param(member).trim());
        }
        return done("Plant saved", null);
    }

    /** A new plant of the user "userName"; its time zone and country are the user's unless given. */
    private static Object addPlant(StandInServer.Call call) {
        JsonObject owner = user(call, "accountName", "userName");
        JsonArray plants = call.data().getAsJsonArray("ossPlants");
        String error = owner == null ? "Unknown user" : plantError(call);
        for (JsonElement e : plants) {
            if (error == null && str(e.getAsJsonObject(), "userName").equals(call.param("userName"))
                    && str(e.getAsJsonObject(), "plantName").equals(call.param("plantName").trim())) {
                error = "The user has a plant of this name";
            }
        }
        if (error != null) {
            return StandInServer.fail(error);
        }
        int id = 0;
        for (JsonElement e : plants) {
            id = Math.max(id, e.getAsJsonObject().get("plantId").getAsInt());
        }
        JsonObject plant = new JsonObject();
        plant.addProperty("plantId", String.valueOf(id + 1));
        plant.addProperty("userName", str(owner, "accountName"));
        for (String member : PLANT_FORM) {
            plant.addProperty(member, call.param(member).trim());
        }
        for (String member : new String[]{"timezone", "country"}) {
            if (call.param(member).isEmpty()) {
                plant.addProperty(member, str(owner, member));
            }
        }
        plant.addProperty("status", "offline");
        for (String member : new String[]{"todayEnergy", "totalEnergy", "monthMoney", "totalMoney", "power"}) {
            plant.addProperty(member, 0);
        }
        plants.add(plant);
        JsonObject obj = new JsonObject();
        obj.addProperty("plantId", str(plant, "plantId"));
        return done("Plant added", obj);
    }

    private static Object userPage(StandInServer.Call call) {
        JsonObject user = user(call, "uId", "userId");
        if (server(call) == null || user == null) {
            return StandInServer.fail(user == null ? "User not found" : "Unknown server");
        }
        JsonObject obj = copy(user, new String[]{"alias", "email", "timezone", "company", "lang"});
        obj.addProperty("name", str(user, "activeName"));
        obj.addProperty("phone", str(user, "phoneNum"));
        obj.addProperty("userName", str(user, "accountName"));
        return StandInServer.ok(obj);
    }

    private static boolean timezone(String tz) {
        return tz.matches("-?\\d{1,2}") && number(tz, -12, 12);
    }

    /** Saves a user's details; isResetPwd gives a new password, sent to the email or told. */
    private static Object editUser(StandInServer.Call call) {
        JsonObject user = user(call, "uId", "uid");
        if (server(call) == null || user == null || !str(user, "accountName").equals(call.param("userName"))) {
            return StandInServer.fail("User not found");
        }
        if (!call.param("email").contains("@") || !timezone(call.param("timezone"))) {
            return StandInServer.fail("Check the email and the time zone");
        }
        String[][] members = {{"alias", "alias"}, {"activeName", "name"}, {"email", "email"}, {"company", "company"},
                {"phoneNum", "phone"}, {"timezone", "timezone"}, {"lang", "lang"}};
        for (String[] m : members) {
            user.addProperty(m[0], call.param(m[1]));
        }
        String msg = "User saved";
        if (call.param("isResetPwd").equals("1")) {
            String password = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
            user.addProperty("password", password);
            msg = call.param("isSendPweToEmail").equals("1") ? "The new password was sent to " + call.param("email")
                    : "The new password is " + password;
        }
        return done(msg, null);
    }

    private static Object createUser(StandInServer.Call call) {
        String name = call.param("userName").trim();
        String error = server(call) == null ? "Unknown server" : name.isEmpty() ? "The user name is empty"
                : user(call, "accountName", "userName") != null ? "The user name is taken"
                : call.param("password").length() < 6 ? "The password has fewer than 6 characters"
                : !call.param("password").equals(call.param("passwordtwo")) ? "The passwords differ"
                : !timezone(call.param("timezone")) ? "The time zone is -12 to 12"
                : call.param("phone").trim().isEmpty() || call.param("country").trim().isEmpty() ? "Phone and country are needed"
                : !call.param("iCode").isEmpty() && StandInServer.find(call.data().getAsJsonArray("ossAgents"), "code", call.param("iCode")) == null
                ? "Unknown agent" : null;
        if (error != null) {
            return StandInServer.fail(error);
        }
        JsonArray users = call.data().getAsJsonArray("ossUsers");
        int id = 0;
        for (JsonElement e : users) {
            id = Math.max(id, e.getAsJsonObject().get("uId").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("uId", String.valueOf(id + 1));
        user.addProperty("accountName", name);
        String[][] members = {{"password", "password"}, {"timezone", "timezone"}, {"email", "email"}, {"company", "company"},
                {"phoneNum", "phone"}, {"iCode", "iCode"}, {"country", "country"}};
        for (String[] m : members) {
            user.addProperty(m[0], call.param(m[1]).trim());
        }
        users.add(user);
        return done("User added", null);
    }

    /** Adds a datalogger (its serial number and check code) to a plant of the user. */
    private static Object addDevice(StandInServer.Call call) {
        JsonObject plant = StandInServer.find(call.data().getAsJsonArray("ossPlants"), "plantId", call.param("plantId"));
        JsonObject logger = StandInServer.find(call.data().getAsJsonArray("ossDataloggers"), "serialNum", call.param("serialNum").trim());
        JsonArray devices = call.data().getAsJsonArray("ossDevices");
        String error = plant == null || !str(plant, "userName").equals(call.param("userName")) ? "The user has no such plant"
                : logger == null || !str(logger, "checkCode").equalsIgnoreCase(call.param("checkCode").trim()) ? "Wrong serial number or check code"
                : StandInServer.find(devices, "serialNum", str(logger, "serialNum")) != null ? "The datalogger is added already" : null;
        if (error != null) {
            return StandInServer.fail(error);
        }
        JsonObject device = new JsonObject();
        device.addProperty("serialNum", str(logger, "serialNum"));
        device.addProperty("alias", str(logger, "serialNum"));
        device.addProperty("remark", "");
        device.add("deviceTypeZone", logger.get("deviceTypeZone"));
        device.addProperty("zone", 1);
        device.addProperty("status", "offline");
        device.addProperty("plantId", str(plant, "plantId"));
        device.addProperty("accessType", 1);
        device.addProperty("iCode", "");
        device.addProperty("serverType", 1);
        devices.add(device);
        return done("Datalogger added", null);
    }
}
