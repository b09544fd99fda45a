/*
 * String constants shared across the app. Most are short key names, and the last four hold fixed
 * addresses: a bundled asset page, two web pages and a contact email. The values are compared as
 * exact strings, so a constant must not be changed unless every reader and writer of its stored
 * data changes with it.
 */
package pro.video.com.naming.entity;

public class Constants {
    public static final String MASTER="master";
    public static final String TOKEN="token";
    public static final String ID = "id";
    public static final String EXCHANGE = "exchange";
    public static final String WITHDRAW = "withdraw";
    public static final String MORE = "more";
    public static final String MODE = "mode";
    public static final String MASTER_NAME = "master_name";
    public static final String MASTER_INFO = "master_info";
    public static final String MASTER_ICON = "master_icon";
    public static final String MTYPE = "mtype";
    /**
     * The four *_PRICE constants hold key strings ending in "_percent", so their names do not
     * match their values. Code should always use the constants rather than retyping the values.
     */
    public static final String G_PRICE = "g_percent";
    public static final String W_PRICE = "w_percent";
    public static final String X_PRICE = "x_percent";
    public static final String L_PRICE = "l_percent";
    public static final String PRICE = "price";
    public static final String INFO_ID = "info_id";
    public static final String WEB_URL="web_url";
    public static final String WEB_TITLE="web_title";
    public static final String RESPONSE ="response";
    public static final String POSITION="position";
    public static final String TYPE_LIST="type_list";
    /**
     * Unlike most keys here, this value starts with a capital letter, and lookups are
     * case-sensitive.
     */
    public static final String HOUR = "Hour";
    public static final String GENDER = "gender";
    public static final String DATA = "data";
    public static final String SURNAME = "surname";
    public static final String FROM = "from";
    public static final String PARAMS = "params";
    public static final String FROM_MAIN = "from_main";
    public static final String MORE_OR_MASTER = "more_or_master";
    public static final String AUTO_OLD_STR = "oldstr";
    public static final String IS_TOTAL = "is_total";
    public static final String IS_BREAK = "is_break";
    public static final String FROM_SPECIAL = "from_special";
    public static final String IS_LOGINED = "is_logined";
    public static final String IS_QQ_LOGINED = "is_qq_logined";
    public static final String PREFER_PRICE = "prefer_price";
    public static final String TWO_PERCENT="two_percent";
    public static final String WEB_CONTENT="web_content";
    public static final String MASTER_WECHAT="master_wechat";
    public static final String MASTER_QQ="master_qq";
    public static final String FOUR_PERCENT="four_percent";
    public static final String THREE_PERCENT="three_percent";
    /**
     * This value is upper case, unlike nearly all the other keys.
     */
    public static final String IS_INFO="IS_INFO";
    public static final String USER_NAME = "user_name";
    public static final String USER_PWD = "user_pwd";
    public static final String IS_SAVE_PWD = "is_save_pwd";
    public static final String USER_ACCOUNT = "user_account";
    public static final String LOGIN_ED = "login_ed";
    public static final String DIALOG_PAY = "dialog_pay";
    public static final String userrAgree = "file://android_asset/user-agree.html";
    /**
     * This value and the next are complete https addresses. They do not use the base URL that Url
     * builds on.
     */
    public static final String privacy = "https://naming.example/static/projs/naming/privacy.html";
    public static final String teenager = "https://naming.example/static/projs/naming/teenager.html";
    public static final String email = "kefu@naming.example";
}
