package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The stand-in server's requests of the plant owner's tabs: the plant home (a plant, its devices
 * and the energy chart of one device), the plant list and the overview of all the account's
 * plants. State: "plants" (figures, address, weather), "devices" (live figures and power flow),
 * "events" (device alarms), "energies" (a device's daily energy) and "powers" (a device's power
 * through the day), "benefits" (what a kWh saves). Also a device's detail and renaming, and a
 * plant's form, its save and a new plant (an installer may edit the installer plants, "ossPlants").
 */
final class PlantApi {
    private static final String[] FLOWS = {"pv", "storage", "home", "grid", "soc"};
    private static final String[] ENERGIES = {"pv", "export", "import", "charge", "discharge", "home"};
    private static final String[] EVENT = {"eventCode", "description", "event", "solution", "occurTime"};
    /** A device's data rows: member, name, unit; the live figures, then the others. */
    private static final String[][] IMPORTANT = {{"pac", "Output power", "W"}, {"pv", "PV power", "W"}, {"pv1", "PV1 power", "W"},
        {"pv2", "PV2 power", "W"}, {"storage", "Battery power", "W"}, {"soc", "Battery charge", "%"}, {"soc2", "Battery 2 charge", "%"},
        {"grid", "Grid power", "W"}, {"home", "Load power", "W"}};
    private static final String[][] OTHER = {{"eToday", "Energy today", "kWh"}, {"eMonth", "Energy this month", "kWh"},
        {"eTotal", "Energy total", "kWh"}, {"capacity", "Battery capacity", "kWh"}, {"panelNum", "Panels", ""}, {"panelPower", "Panel power", "W"}};
    /** The members of a plant's form. */
    private static final String[] PLANT_FORM = {"plantName", "installDate", "company", "designPower", "country", "city", "plantAddress",
        "timezone", "plantType", "plant_lat", "plant_lng", "price", "moneyUnit", "coal", "co2", "so2"};

    private PlantApi() {
    }

    static void register(StandInServer server) {
        server.route("/newPlantAPI.do?op=getPlantHomeData", PlantApi::plantHome);
        server.route("/newPlantAPI.do?op=getPlantListData", call -> {
            if (call.account() == null) {
                return StandInServer.fail("Not logged in");
            }
            JsonArray list = new JsonArray();
            for (JsonObject plant : plants(call)) {
                list.add(summary(call, plant));
            }
            return StandInServer.ok(list);
        });
        server.route("/newPlantAPI.do?op=getUserCenterData", PlantApi::userCenter);
        server.route("/newPlantAPI.do?op=getDeviceDetailData", PlantApi::deviceDetail);
        server.route("/newPlantAPI.do?op=editDeviceAlias", call -> {
            JsonObject device = device(call);
            if (device == null || call.param("alias").isEmpty()) {
                return StandInServer.fail(device == null ? "No such device" : "The name is empty");
            }
            device.addProperty("alias", call.param("alias"));
            return StandInServer.ok(device.get("alias"));
        });
        server.route("/newPlantAPI.do?op=getPlantInfo", call -> {
            JsonObject plant = editable(call);
            if (plant == null) {
                return StandInServer.fail("No such plant");
            }
            JsonObject form = new JsonObject();
            for (String m : PLANT_FORM) {
                form.add(m, plant.has(m) ? plant.get(m) : new JsonPrimitive(""));
            }
            form.addProperty("nominalPower", sum(filter(call.data(), "devices", "plantId", call.param("plantId")), "nominalPower"));
            return StandInServer.ok(form);
        });
        server.route("/newPlantAPI.do?op=editPlant", call -> {
            JsonObject plant = editable(call);
            return plant == null ? StandInServer.fail("No such plant") : savePlant(call, plant);
        });
        server.route("/newPlantAPI.do?op=addPlant", call -> {
            if (call.account() == null) {
                return StandInServer.fail("Not logged in");
            }
            int id = 100;
            for (JsonElement e : call.data().getAsJsonArray("plants")) {
                id = Math.max(id, e.getAsJsonObject().get("plantId").getAsInt());
            }
            JsonObject plant = new JsonObject();
            plant.addProperty("plantId", String.valueOf(id + 1));
            plant.add("userId", call.account().get("id"));
            plant.addProperty("createDate", LocalDate.now().toString());
            for (String m : PLANT_FORM) {
                plant.addProperty(m, "");
            }
            plant.addProperty("price", 0);
            savePlant(call, plant);
            if (plant.get("plantName").getAsString().isEmpty()) {
                return StandInServer.fail("The plant name is empty");
            }
            call.data().getAsJsonArray("plants").add(plant);
            return StandInServer.ok(plant.get("plantId"));
        });
    }

    /** The device of the request, of one of the account's plants; null when none. */
    private static JsonObject device(StandInServer.Call call) {
        JsonObject device = StandInServer.find(call.data().getAsJsonArray("devices"), "deviceSn", call.param("deviceSn"));
        JsonObject plant = device == null || call.account() == null ? null
                : StandInServer.find(call.data().getAsJsonArray("plants"), "plantId", device.get("plantId").getAsString());
        return plant != null && plant.get("userId").equals(call.account().get("id")) ? device : null;
    }

    /** The device with its alarms and its data rows, and its chart of the period. */
    private static Object deviceDetail(StandInServer.Call call) {
        JsonObject d = device(call);
        if (d == null) {
            return StandInServer.fail("No such device");
        }
        JsonObject device = d.deepCopy();
        JsonArray events = new JsonArray();
        for (JsonObject e : filter(call.data(), "events", "deviceSn", call.param("deviceSn"))) {
            JsonObject bean = event(call.data(), d);
            for (String m : EVENT) {
                bean.add(m, e.get(m));
            }
            events.add(bean);
        }
        device.add("events", events);
        for (String[][] list : new String[][][]{IMPORTANT, OTHER}) {
            JsonArray rows = new JsonArray();
            for (String[] r : list) {
                if (d.has(r[0])) {
                    JsonObject row = new JsonObject();
                    row.addProperty("name", r[1]);
                    row.addProperty("value", (d.get(r[0]).getAsString() + " " + r[2]).trim());
                    rows.add(row);
                }
            }
            device.add(list == IMPORTANT ? "important" : "other", rows);
        }
        JsonObject obj = new JsonObject();
        obj.add("device", device);
        obj.add("chart", chart(call.data(), Collections.singleton(d.get("deviceSn").getAsString()), type(call), call.param("date")));
        return StandInServer.ok(obj);
    }

    /** The plant of the request that the account may edit: its own, for an installer also an installer plant; else null. */
    private static JsonObject editable(StandInServer.Call call) {
        JsonObject account = call.account();
        if (account == null) {
            return null;
        }
        JsonObject plant = StandInServer.find(call.data().getAsJsonArray("plants"), "plantId", call.param("plantId"));
        if (plant != null && plant.get("userId").equals(account.get("id"))) {
            return plant;
        }
        return account.get("userType").getAsInt() != 1 ? null
                : StandInServer.find(call.data().getAsJsonArray("ossPlants"), "plantId", call.param("plantId"));
    }

    /** Writes the form's members that the request sends into the plant (the price as a number). */
    private static Object savePlant(StandInServer.Call call, JsonObject plant) {
        if (call.params.containsKey("plantName") && call.param("plantName").trim().isEmpty()) {
            return StandInServer.fail("The plant name is empty");
        }
        for (String m : PLANT_FORM) {
            if (call.params.containsKey(m)) {
                plant.addProperty(m, call.param(m).trim());
            }
        }
        if (call.params.containsKey("price")) {
            plant.addProperty("price", call.param("price").trim().isEmpty() ? 0 : Double.parseDouble(call.param("price").trim()));
        }
        return StandInServer.ok(plant.get("plantId"));
    }

    private static List<JsonObject> filter(JsonObject data, String list, String member, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(member).getAsString().equals(value)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The logged-in account's plants. */
    private static List<JsonObject> plants(StandInServer.Call call) {
        return filter(call.data(), "plants", "userId", call.account().get("id").getAsString());
    }

    private static double sum(List<JsonObject> items, String member) {
        double s = 0;
        for (JsonObject o : items) {
            s += o.has(member) ? o.get(member).getAsDouble() : 0;
        }
        return s;
    }

    /** The plant with the sums of its devices' figures and their value in money. */
    private static JsonObject summary(StandInServer.Call call, JsonObject plant) {
        JsonObject s = plant.deepCopy();
        List<JsonObject> devices = filter(call.data(), "devices", "plantId", plant.get("plantId").getAsString());
        double price = plant.get("price").getAsDouble();
        for (String m : new String[]{"eToday", "eMonth", "eTotal", "pac", "nominalPower"}) {
            s.addProperty(m, sum(devices, m));
        }
        s.addProperty("todayMoney", sum(devices, "eToday") * price);
        s.addProperty("monthMoney", sum(devices, "eMonth") * price);
        s.addProperty("totalMoney", sum(devices, "eTotal") * price);
        return s;
    }

    /** The device's newest alarm as the app's event bean; null when it has none. */
    private static JsonObject event(JsonObject data, JsonObject device) {
        JsonObject newest = null;
        for (JsonObject e : filter(data, "events", "deviceSn", device.get("deviceSn").getAsString())) {
            if (newest == null || e.get("occurTime").getAsString().compareTo(newest.get("occurTime").getAsString()) > 0) {
                newest = e;
            }
        }
        if (newest == null) {
            return null;
        }
        JsonObject plant = StandInServer.find(data.getAsJsonArray("plants"), "plantId", device.get("plantId").getAsString());
        JsonObject bean = new JsonObject();
        bean.add("deviceAlias", device.get("alias"));
        bean.add("deviceType", device.get("deviceType"));
        bean.add("deviceSerialNum", device.get("deviceSn"));
        for (String m : new String[]{"eventCode", "description", "event", "solution", "occurTime"}) {
            bean.add(m, newest.get(m));
        }
        bean.add("plantName", plant.get("plantName"));
        for (String m : new String[]{"country", "city", "plantAddress", "plant_lat", "plant_lng"}) {
            bean.add(m, plant.get(m));
        }
        return bean;
    }

    /**
     * The energy chart of the devices for one period: type 0 the day's power (points "HH:mm"),
     * 1 the month's days, 2 the year's months, 3 all years; with the period's energy totals.
     */
    private static JsonObject chart(JsonObject data, Set<String> sns, int type, String date) {
        Map<String, JsonObject> points = new TreeMap<>();
        JsonObject total = new JsonObject();
        for (String m : ENERGIES) {
            total.addProperty(m, 0);
        }
        for (JsonElement e : data.getAsJsonArray("energies")) {
            JsonObject r = e.getAsJsonObject();
            String day = r.get("date").getAsString();
            if (!sns.contains(r.get("deviceSn").getAsString()) || !(type == 0 ? day.equals(date) : day.startsWith(date))) {
                continue;
            }
            for (String m : ENERGIES) {
                total.addProperty(m, total.get(m).getAsDouble() + r.get(m).getAsDouble());
            }
            if (type > 0) {
                String x = type == 1 ? day.substring(8) : type == 2 ? day.substring(5, 7) : day.substring(0, 4);
                add(points, x, "pv", r.get("pv").getAsDouble());
                add(points, x, "storage", r.get("discharge").getAsDouble() - r.get("charge").getAsDouble());
                add(points, x, "home", r.get("home").getAsDouble());
                add(points, x, "grid", r.get("export").getAsDouble() - r.get("import").getAsDouble());
            }
        }
        if (type == 0) {
            for (JsonElement e : data.getAsJsonArray("powers")) {
                JsonObject r = e.getAsJsonObject();
                if (sns.contains(r.get("deviceSn").getAsString()) && r.get("time").getAsString().startsWith(date + " ")) {
                    for (String m : FLOWS) {
                        add(points, r.get("time").getAsString().substring(11), m, r.has(m) ? r.get(m).getAsDouble() : 0);
                    }
                }
            }
        }
        JsonObject chart = new JsonObject();
        chart.addProperty("type", type);
        chart.addProperty("date", date);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> p : points.entrySet()) {
            p.getValue().addProperty("x", p.getKey());
            list.add(p.getValue());
        }
        chart.add("points", list);
        chart.add("total", total);
        return chart;
    }

    private static void add(Map<String, JsonObject> points, String x, String member, double value) {
        JsonObject p = points.computeIfAbsent(x, k -> new JsonObject());
        p.addProperty(member, (p.has(member) ? p.get(member).getAsDouble() : 0) + value);
    }

    private static int type(StandInServer.Call call) {
        return call.param("type").isEmpty() ? 0 : Integer.parseInt(call.param("type"));
    }

    /** A plant of the account with its devices (each with its newest alarm) and one device's chart. */
    private static Object plantHome(StandInServer.Call call) {
        if (call.account() == null) {
            return StandInServer.fail("Not logged in");
        }
        JsonObject plant = StandInServer.find(call.data().getAsJsonArray("plants"), "plantId", call.param("plantId"));
        if (plant == null || !plant.get("userId").equals(call.account().get("id"))) {
            return StandInServer.fail("No such plant");
        }
        JsonObject obj = new JsonObject();
        obj.add("plant", summary(call, plant));
        JsonArray devices = new JsonArray();
        String sn = call.param("deviceSn");
        boolean found = false;
        for (JsonObject d : filter(call.data(), "devices", "plantId", plant.get("plantId").getAsString())) {
            JsonObject device = d.deepCopy();
            device.add("event", event(call.data(), d));
            devices.add(device);
            found |= d.get("deviceSn").getAsString().equals(sn);
        }
        obj.add("devices", devices);
        if (!found) {
            sn = devices.size() == 0 ? "" : devices.get(0).getAsJsonObject().get("deviceSn").getAsString();
        }
        obj.addProperty("deviceSn", sn);
        Set<String> sns = new HashSet<>();
        sns.add(sn);
        obj.add("chart", chart(call.data(), sns, type(call), call.param("date")));
        return StandInServer.ok(obj);
    }

    /** The sums over all the account's plants, their alarms, the first plant's weather and a chart. */
    private static Object userCenter(StandInServer.Call call) {
        if (call.account() == null) {
            return StandInServer.fail("Not logged in");
        }
        List<JsonObject> plants = new ArrayList<>();
        Set<String> sns = new HashSet<>();
        JsonArray events = new JsonArray();
        for (JsonObject p : plants(call)) {
            plants.add(summary(call, p));
            for (JsonObject d : filter(call.data(), "devices", "plantId", p.get("plantId").getAsString())) {
                sns.add(d.get("deviceSn").getAsString());
                for (JsonObject e : filter(call.data(), "events", "deviceSn", d.get("deviceSn").getAsString())) {
                    JsonObject bean = event(call.data(), d);
                    for (String m : new String[]{"eventCode", "description", "event", "solution", "occurTime"}) {
                        bean.add(m, e.get(m));
                    }
                    events.add(bean);
                }
            }
        }
        JsonObject obj = new JsonObject();
        for (String m : new String[]{"eToday", "eMonth", "eTotal", "monthMoney", "totalMoney", "pac", "nominalPower"}) {
            obj.addProperty(m, sum(plants, m));
        }
        obj.addProperty("moneyUnit", plants.isEmpty() ? "" : plants.get(0).get("moneyUnit").getAsString());
        obj.addProperty("plantNum", plants.size());
        obj.addProperty("warnNum", events.size());
        obj.add("eventMessBeanList", events);
        JsonArray benefits = new JsonArray();
        for (JsonElement e : call.data().getAsJsonArray("benefits")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("value", sum(plants, "eTotal") * b.get("factor").getAsDouble());
            benefits.add(b);
        }
        obj.add("benefits", benefits);
        if (!plants.isEmpty()) {
            JsonObject weather = plants.get(0).getAsJsonObject("weather").deepCopy();
            weather.add("city", plants.get(0).get("city"));
            String[] rise = weather.get("sunrise").getAsString().split(":");
            String[] set = weather.get("sunset").getAsString().split(":");
            int minutes = Integer.parseInt(set[0]) * 60 + Integer.parseInt(set[1]) - Integer.parseInt(rise[0]) * 60 - Integer.parseInt(rise[1]);
            weather.addProperty("sunTotalTime", String.format("%dh %02dmin", minutes / 60, minutes % 60));
            obj.add("weather", weather);
        }
        obj.add("chart", chart(call.data(), sns, type(call), call.param("date")));
        return StandInServer.ok(obj);
    }
}
