/*
 * Registers the installer request paths on the server and answers each one from the call's shared
 * JSON data. Handlers read and change that data in place, so an edit, a deletion, a setting or a
 * new work order shows in later answers. Device search joins each device to its plant by plantId
 * and filters by type, access type, iCode, city and one text key chosen by searchType. The status
 * count and the device list both use it, and the list also filters by status. Events are joined to
 * devices and plants and drop out once their device is deleted; events and orders come back newest
 * first.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The stand-in server's installer (OSS) requests: the home's counts, device search, list, detail,
 * edit and settings, events, work orders and their receivers. The data are the top-level keys
 * "ossPlants", "ossDevices" (each in a plant), "ossUsers", "ossEvents" (each of a device),
 * "ossAgents", "ossEngineers" and "ossOrders".
 */
final class OssApi {
    private static final String[] TYPE_NAMES = {"", "Inverter", "Storage", "Mix"};

    private OssApi() {
    }

    static void register(StandInServer server) {
        server.route("/api/v3/jk/overview", OssApi::overview);
        server.route("/api/v3/jk/agentList", c -> StandInServer.ok(c.data().get("ossAgents")));
        server.route("/api/v3/jk/deviceStatusCount", OssApi::statusCount);
        server.route("/api/v3/jk/deviceList", OssApi::deviceList);
        server.route("/api/v3/device/detail", OssApi::detail);
        server.route("/api/v3/device/edit", OssApi::edit);
        server.route("/api/v3/device/setting", OssApi::setting);
        server.route("/api/v3/device/readSetting", OssApi::readSetting);
        server.route("/api/v3/jk/eventList", c -> StandInServer.ok(events(c)));
        server.route("/api/v3/order/list", c -> StandInServer.ok(orders(c)));
        server.route("/api/v3/order/add", OssApi::addOrder);
        server.route("/api/v3/order/engineerList", OssApi::engineers);
    }

    private static JsonObject done(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static JsonArray array(StandInServer.Call call, String key) {
        return call.data().getAsJsonArray(key);
    }

    private static String str(JsonObject o, String member) {
        return o.has(member) ? o.get(member).getAsString() : "";
    }

    /** The device whose serial number is the parameter; null when none. */
    private static JsonObject device(StandInServer.Call call, String param) {
        return StandInServer.find(array(call, "ossDevices"), "serialNum", call.param(param));
    }

    private static JsonObject plantOf(StandInServer.Call call, JsonObject device) {
        return StandInServer.find(array(call, "ossPlants"), "plantId", str(device, "plantId"));
    }

    /** A device as the app's OssDeviceAllBean reads it. */
    private static JsonObject deviceBean(StandInServer.Call call, JsonObject device) {
        JsonObject plant = plantOf(call, device);
        JsonObject bean = new JsonObject();
        for (String member : new String[]{"serialNum", "alias", "remark", "deviceTypeZone", "zone", "status"}) {
            bean.add(member, device.get(member));
        }
        bean.addProperty("plantName", str(plant, "plantName"));
        bean.addProperty("userName", str(plant, "userName"));
        return bean;
    }

    private static int count(JsonArray array, String member, String value) {
        int n = 0;
        for (JsonElement e : array) {
            if (str(e.getAsJsonObject(), member).equals(value)) {
                n++;
            }
        }
        return n;
    }

    private static double sum(JsonArray array, String member) {
        double sum = 0;
        for (JsonElement e : array) {
            sum += e.getAsJsonObject().get(member).getAsDouble();
        }
        return sum;
    }

    private static Object overview(StandInServer.Call call) {
        JsonArray plants = array(call, "ossPlants");
        JsonArray devices = array(call, "ossDevices");
        JsonObject obj = new JsonObject();
        JsonArray events = events(call);
        obj.addProperty("warnNum", events.size());
        JsonObject plant = new JsonObject();
        plant.addProperty("total", plants.size());
        for (String member : new String[]{"todayEnergy", "totalEnergy", "monthMoney", "totalMoney", "power"}) {
            plant.addProperty(member, String.format(Locale.US, "%.1f", sum(plants, member)));
        }
        plant.addProperty("online", count(plants, "status", "online"));
        plant.addProperty("error", count(plants, "status", "error"));
        plant.addProperty("offline", count(plants, "status", "offline"));
        obj.add("plant", plant);
        JsonObject device = new JsonObject();
        device.addProperty("total", devices.size());
        device.addProperty("online", count(devices, "status", "online"));
        device.addProperty("error", count(devices, "status", "err"));
        obj.add("device", device);
        obj.addProperty("userNum", array(call, "ossUsers").size());
        JsonArray orders = orders(call);
        obj.addProperty("orderNum", orders.size());
        obj.add("newEvent", events.size() == 0 ? null : events.get(0));
        obj.add("orders", orders);
        return StandInServer.ok(obj);
    }

    /** The devices that match the search's keys (not its status). */
    private static JsonArray search(StandInServer.Call call) {
        String[] keys = {"serialNum", "alias", "plantName", "userName"};
        JsonArray found = new JsonArray();
        for (JsonElement e : array(call, "ossDevices")) {
            JsonObject device = e.getAsJsonObject();
            JsonObject bean = deviceBean(call, device);
            JsonObject plant = plantOf(call, device);
            String type = call.param("deviceType");
            String access = call.param("accessType");
            String key = call.param("searchType").isEmpty() ? keys[0] : keys[Integer.parseInt(call.param("searchType"))];
            if ((type.isEmpty() || type.equals("0") || type.equals(str(device, "deviceTypeZone")))
                    && (access.isEmpty() || access.equals("0") || access.equals(str(device, "accessType")))
                    && (call.param("iCode").isEmpty() || call.param("iCode").equals(str(device, "iCode")))
                    && str(plant, "city").toLowerCase(Locale.ROOT).contains(call.param("city").toLowerCase(Locale.ROOT))
                    && str(bean, key).toLowerCase(Locale.ROOT).contains(call.param("searchValue").toLowerCase(Locale.ROOT))) {
                found.add(bean);
            }
        }
        return found;
    }

    private static Object statusCount(StandInServer.Call call) {
        JsonArray found = search(call);
        JsonObject obj = new JsonObject();
        obj.addProperty("total", found.size());
        for (String status : new String[]{"online", "wait", "err", "offline", "charge", "discharge"}) {
            obj.addProperty(status, count(found, "status", status));
        }
        return StandInServer.ok(obj);
    }

    private static Object deviceList(StandInServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement bean : search(call)) {
            if (call.param("status").isEmpty() || call.param("status").equals(str(bean.getAsJsonObject(), "status"))) {
                list.add(bean);
            }
        }
        return StandInServer.ok(list);
    }

    private static Object detail(StandInServer.Call call) {
        JsonObject device = device(call, "deviceSn");
        if (device == null) {
            return StandInServer.fail("Device not found");
        }
        JsonObject obj = new JsonObject();
        obj.add("device", deviceBean(call, device));
        obj.addProperty("serverUrl", call.base());
        obj.add("serverType", device.get("serverType"));
        return StandInServer.ok(obj);
    }

    /** updateType 0 renames, 3 sets the remark, 2 deletes. */
    private static Object edit(StandInServer.Call call) {
        JsonObject device = device(call, "deviceSn");
        if (device == null) {
            return StandInServer.fail("Device not found");
        }
        if (!call.param("serverAddr").equals(call.base())) {
            return StandInServer.fail("The device is not on this server");
        }
        String content = call.param("content").trim();
        switch (call.param("updateType")) {
            case "0":
            case "3":
                if (content.isEmpty()) {
                    return StandInServer.fail("The text is empty");
                }
                device.addProperty(call.param("updateType").equals("0") ? "alias" : "remark", content);
                break;
            case "2":
                // its events go with it: the event list shows the events of existing devices
                array(call, "ossDevices").remove(device);
                break;
            default:
                return StandInServer.fail("Unknown update type");
        }
        return done("");
    }

    /** Two values kept per device and type; type 1 has a rate 0..100 first. */
    private static Object setting(StandInServer.Call call) {
        JsonObject device = device(call, "serialNum");
        if (device == null) {
            return StandInServer.fail("Device not found");
        }
        JsonArray params = new JsonParser().parse(call.param("params")).getAsJsonArray();
        String rate = params.get(0).getAsString();
        if (call.param("type").equals("1") && (!rate.matches("\\d{1,3}") || Integer.parseInt(rate) > 100)) {
            return StandInServer.fail("The rate is 0 to 100");
        }
        if (!device.has("settings")) {
            device.add("settings", new JsonObject());
        }
        device.getAsJsonObject("settings").add(call.param("type"), params);
        return done("");
    }

    /** The values that the device holds for the setting type, as the setting stored them. */
    private static Object readSetting(StandInServer.Call call) {
        JsonObject device = device(call, "serialNum");
        JsonElement values = device == null || !device.has("settings") ? null : device.getAsJsonObject("settings").get(call.param("type"));
        return values != null ? StandInServer.ok(values) : StandInServer.fail(device == null ? "Device not found" : "Not set yet");
    }

    /** The events of existing devices, newest first, with their device's and plant's data. */
    private static JsonArray events(StandInServer.Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(call, "ossEvents")) {
            JsonObject event = e.getAsJsonObject();
            JsonObject device = StandInServer.find(array(call, "ossDevices"), "serialNum", str(event, "serialNum"));
            if (device == null) {
                continue;
            }
            JsonObject plant = plantOf(call, device);
            JsonObject o = new JsonObject();
            o.addProperty("deviceAlias", str(device, "alias"));
            o.addProperty("deviceSerialNum", str(device, "serialNum"));
            o.addProperty("deviceType", TYPE_NAMES[device.get("deviceTypeZone").getAsInt()]);
            for (String member : new String[]{"eventCode", "description", "event", "solution", "occurTime"}) {
                o.addProperty(member, str(event, member));
            }
            for (String member : new String[]{"plantId", "plantName", "country", "city", "plantAddress", "plant_lat", "plant_lng"}) {
                o.addProperty(member, str(plant, member));
            }
            list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "occurTime")).reversed());
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    /** The work orders, newest first. */
    private static JsonArray orders(StandInServer.Call call) {
        JsonArray array = new JsonArray();
        JsonArray orders = array(call, "ossOrders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            array.add(orders.get(i));
        }
        return array;
    }

    /** The companies: one for each company name of the engineers. */
    private static JsonArray companies(StandInServer.Call call) {
        JsonArray companies = new JsonArray();
        for (JsonElement e : array(call, "ossEngineers")) {
            String name = str(e.getAsJsonObject(), "companyName");
            if (StandInServer.find(companies, "companyName", name) == null) {
                JsonObject company = new JsonObject();
                company.addProperty("id", companies.size() + 1);
                company.addProperty("companyName", name);
                company.addProperty("engineerType", 2);
                companies.add(company);
            }
        }
        return companies;
    }

    private static Object engineers(StandInServer.Call call) {
        JsonObject obj = new JsonObject();
        obj.add("engineers", array(call, "ossEngineers"));
        obj.add("companys", companies(call));
        return StandInServer.ok(obj);
    }

    private static Object addOrder(StandInServer.Call call) {
        for (String member : new String[]{"title", "type", "serverId", "receivers", "address", "phone", "createTime", "finishTime"}) {
            if (call.param(member).trim().isEmpty()) {
                return StandInServer.fail("Please fill in " + member);
            }
        }
        if (call.param("finishTime").compareTo(call.param("createTime")) < 0) {
            return StandInServer.fail("The finish date is before the create date");
        }
        JsonArray orders = array(call, "ossOrders");
        JsonObject order = new JsonObject();
        order.addProperty("id", orders.size() + 1);
        for (String member : new String[]{"title", "type", "serverId", "receiverType", "receivers", "receiverNames", "address", "phone",
                "remark", "company", "createTime", "finishTime"}) {
            order.addProperty(member, call.param(member).trim());
        }
        order.addProperty("status", 0);
        orders.add(order);
        return done("Work order created");
    }
}
