/*
 * Builds server endpoint addresses by appending fixed path strings to mBaseUrl. mBaseUrl is read
 * once from JAUrl.INSTANCE when this class is first initialized. Each method joins the strings
 * again on every call, so if mBaseUrl is reassigned, every later result uses the new base. No
 * slash handling is done: with mBaseUrl "B", thirdLogin returns "B/user/api/sso/login". A base
 * ending in "/" would therefore produce a double slash.
 */
package pro.video.com.naming.request;

import user.net.JAUrl;

public class Url {

    /**
     * This field is public and not final. The static initializer sets it only once, so any change
     * after that must be made by assigning it directly.
     */
    public static String mBaseUrl = JAUrl.INSTANCE.getBASE_URL();

    public static String thirdLogin(){
        return mBaseUrl+"/user/api/sso/login";
    }
    public static String feedback(){
        return mBaseUrl+"/user/api/feedback/save";
    }
    /**
     * Paths are appended exactly as written, so the repeated "api" segment is part of the route
     * that is sent.
     */
    public static String typeList(){return mBaseUrl+"/user/api/api/typeList";}
    public static String nameInfo(){return mBaseUrl+"/user/api/naming/explain2";}
    public static String mindex(){
        return mBaseUrl+"/user/api/api/mindex";
    }
    public static String payList(){
        return mBaseUrl+"/user/api/api/payList";
    }
    public static String collectList(){return mBaseUrl+"/user/api/collection/query";}
    public static String editCollect(){return mBaseUrl+"/user/api/collection/save";}
    public static String help(){
        return mBaseUrl+"/user/api/api/help";
    }
    public static String info(){
        return mBaseUrl+"/user/api/api/info";
    }
    /**
     * This payment path sits under a "wechat" segment, while aplipay below sits under "/h5/api"
     * instead of "/user/api".
     */
    public static String pay(){return mBaseUrl+"/user/api/wechat/payment";}
    public static String makeNames(){return mBaseUrl+"/user/api/naming/make3";}
    public static String bjx(){return mBaseUrl+"/user/api/surname/list";}
    public static String zgjm(){return mBaseUrl+"/user/api/oneiromancy/explain";}
    public static String buylist(){return mBaseUrl+"/user/api/order/list";}
    public static String getappinfo(){return mBaseUrl+"/user/api/app/getInfo";}
    public static String getpayinfo(){return mBaseUrl+"/user/api/app/onlineStatus";}
    public static String getnameinfo(){return mBaseUrl+"/user/api/surname/detail";}
    /**
     * getuserinfo and userinfo return the same path, so changing the route means updating both.
     */
    public static String getuserinfo(){return mBaseUrl+"/user/api/info/query2";}
    public static String canllCollect(){return mBaseUrl+"/user/api/collection/delete";}
    public static String saveMyText(){return mBaseUrl+"/user/api/wordlib/save";}
    public static String getPrice(){return mBaseUrl+"/user/api/cost/template";}
    public static String getZk(){return mBaseUrl+"/user/api/wordlib/query";}
    public static String customMake(){return mBaseUrl+"/user/api/naming/customMake2";}
    public static String namewordquery(){return mBaseUrl+"/user/api/nameword/query";}
    public static String orderdetail(){return mBaseUrl+"/user/api/order/orderDetail";}
    public static String getsecretbook(){return mBaseUrl+"/user/api/order/getSecretBook";}
    public static String getbaziinfo(){return mBaseUrl+"/user/api/naming/baziGrade";}
    public static String uporderinfo(){return mBaseUrl+"/user/api/order/orderEdit";}
    public static String upsharedata(){return mBaseUrl+"/user/api/event/save2";}
    public static String aplipay(){return mBaseUrl+"/h5/api/alipay/createOrder";}
    public static String getzyinfo(){return mBaseUrl+"/user/api/nameword/explain";}
    public static String getactivitylist(){return mBaseUrl+"/user/api/event/list";}
    public static String notice(){return mBaseUrl+"/user/api/notice/list";}
    public static String putvote(){return mBaseUrl+"/user/api/vote/saveName2";}
    public static String getvotelist(){return mBaseUrl+"/user/api/vote/record";}
    public static String getvotelistinfo(){return mBaseUrl+"/user/api/vote/recordDetail2";}
    public static String userinfo(){
        return mBaseUrl+"/user/api/info/query2";
    }
    public static String getconfig(){
        return mBaseUrl+"/user/api/sso/getConfig";
    }
    public static String orderrefresh(){
        return mBaseUrl+"/user/api/order/refresh";
    }
}
