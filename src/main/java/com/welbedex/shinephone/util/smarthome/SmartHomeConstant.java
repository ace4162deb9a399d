/*
 * Keeps app-wide smart-home state in static fields: three maps from scene icon keys to drawable
 * resource ids, the ordered list of those keys, and flags for home setup and Tuya login. initMaps
 * must run before the icon getters are used, since the maps and key array stay null until then.
 * Each map is keyed by the same twenty names, so one key picks the grey, coloured and picker
 * drawable of one scene. The getters hand out the live maps and array, so any change a caller
 * makes is seen by every other caller.
 */
package com.welbedex.shinephone.util.smarthome;

import com.welbedex.shinephone.R;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class SmartHomeConstant {
    // 场景图标正常默认,灰色
    private static Map<String, Integer> mScenesNormalIcons;
    // 场景图标正常开启,彩色
    private static Map<String, Integer> mScenesOpenIcons;
    // 场景图片选择,彩色
    private static Map<String, Integer> mScenesPickIcons;
    /**
     * The order matters: index 0 pairs with the "00" drawables and index n (1 to 19) with the
     * drawables numbered n.
     */
    private static String[] iconNames;
    /**
     * initMaps never touches this flag; it stays false until setIsHomeInit changes it.
     */
    private static boolean isHomeInit = false;

    public static boolean isIsHomeInit() {
        return isHomeInit;
    }

    public static void setIsHomeInit(boolean isHomeInit) {
        SmartHomeConstant.isHomeInit = isHomeInit;
    }

    /**
     * Builds new maps and a new key array on every call, discarding anything installed earlier
     * through the setters. For example, iconNames[3] is "scenes_goOut", which maps to
     * scenes_changjing3_normal, scenes_changjing3_open and scenes_changjing3_pick.
     */
    public static void initMaps(){
        mScenesNormalIcons = new HashMap<>();
        mScenesOpenIcons = new HashMap<>();
        mScenesPickIcons = new HashMap<>();
        // Twenty keys; the drawable loops below rely on this count, since index 19 is the last one
        // used.
        iconNames = new String[]{"scenes_other",
                "scenes_goHome", "scenes_night", "scenes_goOut", "scenes_morning", "scenes_clock", "scenes_book", "scenes_chat",
                "scenes_bed", "scenes_work", "scenes_rain", "scenes_cloudy", "scenes_temp", "scenes_tv", "scenes_child",
                "scenes_dining", "scenes_snow", "scenes_leaf", "scenes_house","scenes_sunbathing"};
        mScenesNormalIcons.put(iconNames[0], R.drawable.scenes_changjing00_normal);
        mScenesNormalIcons.put(iconNames[1], R.drawable.scenes_changjing1_normal);
        mScenesNormalIcons.put(iconNames[2], R.drawable.scenes_changjing2_normal);
        mScenesNormalIcons.put(iconNames[3], R.drawable.scenes_changjing3_normal);
        mScenesNormalIcons.put(iconNames[4], R.drawable.scenes_changjing4_normal);
        mScenesNormalIcons.put(iconNames[5], R.drawable.scenes_changjing5_normal);
        mScenesNormalIcons.put(iconNames[6], R.drawable.scenes_changjing6_normal);
        mScenesNormalIcons.put(iconNames[7], R.drawable.scenes_changjing7_normal);
        mScenesNormalIcons.put(iconNames[8], R.drawable.scenes_changjing8_normal);
        mScenesNormalIcons.put(iconNames[9], R.drawable.scenes_changjing9_normal);
        mScenesNormalIcons.put(iconNames[10], R.drawable.scenes_changjing10_normal);
        mScenesNormalIcons.put(iconNames[11], R.drawable.scenes_changjing11_normal);
        mScenesNormalIcons.put(iconNames[12], R.drawable.scenes_changjing12_normal);
        mScenesNormalIcons.put(iconNames[13], R.drawable.scenes_changjing13_normal);
        mScenesNormalIcons.put(iconNames[14], R.drawable.scenes_changjing14_normal);
        mScenesNormalIcons.put(iconNames[15], R.drawable.scenes_changjing15_normal);
        mScenesNormalIcons.put(iconNames[16], R.drawable.scenes_changjing16_normal);
        mScenesNormalIcons.put(iconNames[17], R.drawable.scenes_changjing17_normal);
        mScenesNormalIcons.put(iconNames[18], R.drawable.scenes_changjing18_normal);
        mScenesNormalIcons.put(iconNames[19], R.drawable.scenes_changjing19_normal);
        // "add" exists only in the normal map, so the same key gives null from the open and pick
        // maps, and the normal map has 21 entries against 20 in the other two.
        mScenesNormalIcons.put("add",R.drawable.scenes_changjing_add);

        // The coloured "open" set uses exactly the twenty keys of iconNames, without "add".
        mScenesOpenIcons.put(iconNames[0], R.drawable.scenes_changjing00_open);
        mScenesOpenIcons.put(iconNames[1], R.drawable.scenes_changjing1_open);
        mScenesOpenIcons.put(iconNames[2], R.drawable.scenes_changjing2_open);
        mScenesOpenIcons.put(iconNames[3], R.drawable.scenes_changjing3_open);
        mScenesOpenIcons.put(iconNames[4], R.drawable.scenes_changjing4_open);
        mScenesOpenIcons.put(iconNames[5], R.drawable.scenes_changjing5_open);
        mScenesOpenIcons.put(iconNames[6], R.drawable.scenes_changjing6_open);
        mScenesOpenIcons.put(iconNames[7], R.drawable.scenes_changjing7_open);
        mScenesOpenIcons.put(iconNames[8], R.drawable.scenes_changjing8_open);
        mScenesOpenIcons.put(iconNames[9], R.drawable.scenes_changjing9_open);
        mScenesOpenIcons.put(iconNames[10], R.drawable.scenes_changjing10_open);
        mScenesOpenIcons.put(iconNames[11], R.drawable.scenes_changjing11_open);
        mScenesOpenIcons.put(iconNames[12], R.drawable.scenes_changjing12_open);
        mScenesOpenIcons.put(iconNames[13], R.drawable.scenes_changjing13_open);
        mScenesOpenIcons.put(iconNames[14], R.drawable.scenes_changjing14_open);
        mScenesOpenIcons.put(iconNames[15], R.drawable.scenes_changjing15_open);
        mScenesOpenIcons.put(iconNames[16], R.drawable.scenes_changjing16_open);
        mScenesOpenIcons.put(iconNames[17], R.drawable.scenes_changjing17_open);
        mScenesOpenIcons.put(iconNames[18], R.drawable.scenes_changjing18_open);
        mScenesOpenIcons.put(iconNames[19], R.drawable.scenes_changjing19_open);

        // The picker set also uses only the twenty scene keys.
        mScenesPickIcons.put(iconNames[0], R.drawable.scenes_changjing00_pick);
        mScenesPickIcons.put(iconNames[1], R.drawable.scenes_changjing1_pick);
        mScenesPickIcons.put(iconNames[2], R.drawable.scenes_changjing2_pick);
        mScenesPickIcons.put(iconNames[3], R.drawable.scenes_changjing3_pick);
        mScenesPickIcons.put(iconNames[4], R.drawable.scenes_changjing4_pick);
        mScenesPickIcons.put(iconNames[5], R.drawable.scenes_changjing5_pick);
        mScenesPickIcons.put(iconNames[6], R.drawable.scenes_changjing6_pick);
        mScenesPickIcons.put(iconNames[7], R.drawable.scenes_changjing7_pick);
        mScenesPickIcons.put(iconNames[8], R.drawable.scenes_changjing8_pick);
        mScenesPickIcons.put(iconNames[9], R.drawable.scenes_changjing9_pick);
        mScenesPickIcons.put(iconNames[10], R.drawable.scenes_changjing10_pick);
        mScenesPickIcons.put(iconNames[11], R.drawable.scenes_changjing11_pick);
        mScenesPickIcons.put(iconNames[12], R.drawable.scenes_changjing12_pick);
        mScenesPickIcons.put(iconNames[13], R.drawable.scenes_changjing13_pick);
        mScenesPickIcons.put(iconNames[14], R.drawable.scenes_changjing14_pick);
        mScenesPickIcons.put(iconNames[15], R.drawable.scenes_changjing15_pick);
        mScenesPickIcons.put(iconNames[16], R.drawable.scenes_changjing16_pick);
        mScenesPickIcons.put(iconNames[17], R.drawable.scenes_changjing17_pick);
        mScenesPickIcons.put(iconNames[18], R.drawable.scenes_changjing18_pick);
        mScenesPickIcons.put(iconNames[19], R.drawable.scenes_changjing19_pick);
    }

    /**
     * Returns null before the first initMaps call; otherwise it returns the shared map itself, not
     * a copy.
     */
    public static Map<String, Integer> getmScenesNormalIcons() {
        return mScenesNormalIcons;
    }

    /**
     * The map set here lasts only until the next initMaps call replaces it.
     */
    public static void setmScenesNormalIcons(Map<String, Integer> mScenesNormalIcons) {
        SmartHomeConstant.mScenesNormalIcons = mScenesNormalIcons;
    }

    public static Map<String, Integer> getmScenesOpenIcons() {
        return mScenesOpenIcons;
    }

    public static void setmScenesOpenIcons(Map<String, Integer> mScenesOpenIcons) {
        SmartHomeConstant.mScenesOpenIcons = mScenesOpenIcons;
    }

    public static Map<String, Integer> getmScenesPickIcons() {
        return mScenesPickIcons;
    }

    public static void setmScenesPickIcons(Map<String, Integer> mScenesPickIcons) {
        SmartHomeConstant.mScenesPickIcons = mScenesPickIcons;
    }

    /**
     * Changing elements of the returned array does not rename any map keys, because the maps were
     * filled when initMaps ran.
     */
    public static String[] getIconNames() {
        return iconNames;
    }

    /**
     * The maps are not rebuilt from the new array, and a later initMaps call overwrites it with
     * the built-in twenty names.
     */
    public static void setIconNames(String[] iconNames) {
        SmartHomeConstant.iconNames = iconNames;
    }

    /**
     * Holds this default until setTuyaDemo replaces it; nothing in this class reads it.
     */
    private static String tuyaDemo = "demo001";
    /**
     * Changed only through setIsTuyaLogin; nothing here sets it after login or logout.
     */
    private static boolean isTuyaLogin = false;

    public static String getTuyaDemo() {
        return tuyaDemo;
    }

    public static void setTuyaDemo(String tuyaDemo) {
        SmartHomeConstant.tuyaDemo = tuyaDemo;
    }

    public static boolean isIsTuyaLogin() {
        return isTuyaLogin;
    }

    public static void setIsTuyaLogin(boolean isTuyaLogin) {
        SmartHomeConstant.isTuyaLogin = isTuyaLogin;
    }
}
