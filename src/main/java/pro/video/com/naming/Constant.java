/*
 * Holds app-wide state in static fields: values the naming and payment screens pass to each other,
 * plus remote configuration for levels, prices, ads and audit that is mirrored in
 * SharedPreferences. setLevelConfig, setPriceConfig and setADConfig update the fields and also
 * write or remove the stored copy. Level and price getters return the cached value, or null when
 * noLevel or noPrice records an empty config, and otherwise reload it from preferences through
 * ensureLevelConfig or ensurePriceConfig. Audit config must be loaded before ad config for the
 * audit override in setADConfig to apply.
 */
package pro.video.com.naming;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import pro.video.com.naming.entity.ADConfig;
import pro.video.com.naming.entity.AuditConfig;
import pro.video.com.naming.entity.PriceItemBean;
import pro.video.com.naming.entity.levelBean;
import pro.video.com.naming.utils.JsonUtil;
import pro.video.com.naming.utils.SharedPreferencesUtils;

import user.resposites.sso.UserManager;

public class Constant {

    // 命名类型
    public static String nameType;
    // 姓氏
    public static String surname;
    // 生日
    public static String BirthdayStr;
    // 吉凶
    public static String baziGrade;
    // 性别
    public static String gender;

    public static String payorderno;

    public static String paytitle;

    // 是否从精简名字进入 0:不是 1:是
    public static String isfromjm;

    // 是否跳下页 0:否 1:是
    public static String isnext;

    /**
     * Read after a WeChat payment succeeds: 1 opens the expert end screen, any other value the
     * plain one.
     */
    public static int payendshow;

    public static String qrcodecontent;

    public static Boolean ishuawei = false;
    // 确认按钮是否查看详情按钮 0:否 1:是
    public static boolean islook = false;

    public static String kefustr;

    private static String online;

    // 升级操作 0：不强制 1：每日第一次强制 2：每次强制
    public static String isupdate;

    public static String VersionCode;

    public static String VersionName;

    public static String AppName;

    public static String PackName;

    public static String UUID;

    public static String ParamId;

    public static int ad1 = 0; //(小标题N)
    public static int ad2 = 0; // (命名浮动)
    public static int ad3 = 0; // (宝宝)
    public static int ad4 = 0; //（起名结果每一个名字）

    private static String lever_title;
    private static String lever_max;
    private static List<levelBean.levelItemBean> levellist;
    private static List<levelBean.levelpayItemBean> levelpaylist;
    private static List<PriceItemBean.DataBean> priceData;

    public static List<String> auditchannel = new ArrayList<>();
    public static List<String> auditversion = new ArrayList<>();

    /**
     * noLevel and noPrice mark a config known to be empty, so getters return null without reading
     * preferences again.
     */
    public static boolean noLevel = false;
    public static boolean noPrice = false;

    // 免费测算次数
    public static String freetype = "";

    public static String getOnline() {
        if (TextUtils.isEmpty(online)) {
            // Preferences are read only while the cached value is null or empty, so an empty
            // stored value is looked up again on every call.
            online = SharedPreferencesUtils.get(NameApp.getContext(), "online", "");
        }
        return online;
    }

    public static void setOnline(String scOnline){
        Constant.online = scOnline;
        SharedPreferencesUtils.put(NameApp.getContext(), "online", scOnline);
    }

    public static String getWechatAppid() {
        if (UserManager.isLogin()) {
            return UserManager.userInfo().getWechatAppid();
        }
        return "";
    }

    public static void setLevelConfig(String scLevelInfo){
        // An empty string clears every level field, sets noLevel and deletes the stored copy.
        if (TextUtils.isEmpty(scLevelInfo)) {
            lever_title = "";
            lever_max = "";
            levellist = null;
            levelpaylist = null;
            noLevel = true;
            SharedPreferencesUtils.remove(NameApp.getContext(),"LevelData");
        } else {
            levelBean level = JsonUtil.parse(scLevelInfo, levelBean.class);
            lever_title = level.getLevel_title();
            lever_max = level.getLevel_max();
            levellist = level.getLevel_list();
            levelpaylist = level.getLevel_paylist();
            noLevel = false;
            // Stores the raw JSON, not the parsed fields, so a reload runs the same parse again.
            SharedPreferencesUtils.put(NameApp.getContext(), "LevelData",scLevelInfo);
        }
    }

    public static void setPriceConfig(List<PriceItemBean.DataBean> items){
        // A null or empty list is treated like a cleared config.
        if (items != null && items.size() > 0) {
            priceData = items;
            noPrice = false;
            Log.d("saveBeanByFastJson", "10101010");
            SharedPreferencesUtils.saveBeanByFastJson(NameApp.getContext(), "PriceData", priceData);
        } else {
            priceData = null;
            noPrice = true;
            SharedPreferencesUtils.remove(NameApp.getContext(), "PriceData");
        }
    }

    public static String getLevelMax() {
        if (lever_max != null) {
            return lever_max;
        }
        // When no stored LevelData exists, ensureLevelConfig returns without setting noLevel, so
        // this returns null and checks preferences again on the next call.
        if(noLevel) {
            return null;
        }
        ensureLevelConfig();
        return lever_max;
    }

    /**
     * Returns nothing; it reapplies a stored ADConfig to the ad fields, if one was saved.
     */
    public static void getADConfig() {
        if (!SharedPreferencesUtils.contains(NameApp.getContext(), "ADConfig")) {
            return;
        }
        setADConfig(SharedPreferencesUtils.get(NameApp.getContext(),"ADConfig", null));
    }

    public static void getAuditConfig() {
        if (!SharedPreferencesUtils.contains(NameApp.getContext(), "AuditConfig")) {
            return;
        }
        setAuditConfig(SharedPreferencesUtils.get(NameApp.getContext(), "AuditConfig", null));
    }

    public static void setAuditConfig(String config) {
        // An empty config is ignored, leaving the current lists and the stored copy as they are.
        if (TextUtils.isEmpty(config)) {
            return;
        }
        SharedPreferencesUtils.remove(NameApp.getContext(), "AuditConfig");
        AuditConfig ac = JsonUtil.parse(config, AuditConfig.class);
        auditchannel.clear();
        auditversion.clear();
        // The lists are cleared and refilled in place, so code holding references to them sees the
        // new entries.
        auditchannel.addAll(ac.getAuditchannel());
        auditversion.addAll(ac.getAuditversion());
        SharedPreferencesUtils.put(NameApp.getContext(), "AuditConfig", config);
    }

    public static void setADConfig(String config) {
        if (TextUtils.isEmpty(config)) {
            ad1 = 0;
            ad2 = 0;
            ad3 = 0;
            ad4 = 0;
            SharedPreferencesUtils.remove(NameApp.getContext(), "ADConfig");
        } else {
            ADConfig ad = JsonUtil.parse(config, ADConfig.class);
            ad1 = ad.getAd1();
            ad2 = ad.getAd2();
            ad3 = ad.getAd3();
            ad4 = ad.getAd4();
            // Audit override: when this build's ParamId and VersionCode both appear in the audit
            // lists, every ad slot is set to 0 even if the config enables it. The raw config is
            // still stored, so a later reload recomputes the override.
            if (!TextUtils.isEmpty(VersionCode) && !TextUtils.isEmpty(ParamId)) {
                if (auditchannel.contains(ParamId) && auditversion.contains(VersionCode)) {
                    ad1 = 0;
                    ad2 = 0;
                    ad3 = 0;
                    ad4 = 0;
                }
            }
            SharedPreferencesUtils.put(NameApp.getContext(), "ADConfig", config);
        }
    }

    public static String getLeverTitle() {
        if (lever_title != null) {
            return lever_title;
        }
        if(noLevel) {
            return null;
        }
        ensureLevelConfig();
        return lever_title;
    }

    public static List<levelBean.levelpayItemBean> getLevelPay() {
        if (levelpaylist != null) {
            return levelpaylist;
        }
        if(noLevel) {
            return null;
        }
        ensureLevelConfig();
        return levelpaylist;
    }

    public static List<levelBean.levelItemBean> getLevelList() {
        if (levellist != null) {
            return levellist;
        }
        if(noLevel) {
            return null;
        }
        ensureLevelConfig();
        return levellist;
    }

    public static List<PriceItemBean.DataBean> getPriceData() {
        if (priceData != null) {
            return priceData;
        }
        if(noPrice) {
            Log.d("pay111", "6666");
            return null;
        }
        ensurePriceConfig();
        Log.d("pay111", "7777");
        return priceData;
    }

    /**
     * Sets the in-memory list only; preferences and noPrice stay as they were.
     */
    public static void setPriceData(List<PriceItemBean.DataBean> items) {
        priceData = items;
    }

    private static void ensureLevelConfig() {
        if (!SharedPreferencesUtils.contains(NameApp.getContext(), "LevelData")) {
            return;
        }
        // Goes through setLevelConfig, which parses the JSON and writes the same value back to
        // preferences.
        setLevelConfig(SharedPreferencesUtils.get(NameApp.getContext(), "LevelData", null));
    }

    private static void ensurePriceConfig() {
        if (!SharedPreferencesUtils.contains(NameApp.getContext(), "PriceData")) {
            return;
        }
        List<PriceItemBean.DataBean> data = SharedPreferencesUtils.getBeanByFastJsonArray(NameApp.getContext(), "PriceData", PriceItemBean.DataBean.class);
        // A stored list that reads back null or empty makes setPriceConfig delete the key and set
        // noPrice.
        setPriceConfig(data);
    }

}
