/*
 * Wraps each backend endpoint of the app in one method that checks connectivity, optionally shows
 * a shared loading dialog, builds GET or POST parameters with OkGo and hands the raw response text
 * back through an IBaseAction. Every success is delivered as requestSuccess(endpointUrl, body), so
 * one listener can serve several calls and tell them apart by the URL it receives. Failures go to
 * requestError with the failed response's body. Methods that open the dialog through the
 * DialogUtils singleton close it in both callbacks. When the device is offline no request is made,
 * no callback fires and the user only sees a toast. The logged-in user's id from UserManager is
 * attached to most requests: the fixed-argument methods send an empty userId when nobody is logged
 * in, while the map-based methods insert userId into the caller's map only while someone is logged
 * in.
 */
package pro.video.com.naming.request.model;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;

import pro.video.com.naming.Constant;
import pro.video.com.naming.R;
import pro.video.com.naming.request.IBaseAction;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.utils.DeviceUtils;
import pro.video.com.naming.utils.DialogUtils;
import pro.video.com.naming.utils.NetUtils;

import user.resposites.sso.UserManager;

/**
 * Has no fields, so instances differ only as the OkGo tag that almost every method puts on its
 * request; code that cancels requests by tag must use the same DataModel instance that started
 * them.
 */
public class DataModel {
    //投诉建议
    public void feedback(final Context context, final IBaseAction iAction, final String phone, final String des, final String ParamId, final String VersionName, final int type){
        // Posts a complaint or suggestion as form fields; phone goes out as contactUs, des as
        // content, and the int type is sent as given. Unlike every other method here, the request
        // is tagged with the Context rather than with this model, so cancelling by tag must use
        // that Context.
        if (NetUtils.isConnected(context)){
            // createLoadingDialog has to run before showDialog. The dialog is then closed only
            // from the two callbacks below, so it stays up for the whole round trip.
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            // Starts as the empty string so the userId field is always present; it holds a real id
            // only while UserManager reports a login.
            String useridstr = "";
            if (UserManager.isLogin()){
                useridstr = UserManager.userInfoId();
            }
            // OkGo.post sends these values as a form body; tag(context) marks the request so it
            // can later be cancelled together with others under that Context.
            OkGo.<String>post(Url.feedback()).tag(context).
            params("contactUs", phone)
                    .params("content", des)
                    .params("userId", useridstr)
                    .params("ParamId", ParamId)
                    .params("VersionName", VersionName)
                    .params("type", type).
                    execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The listener's own exception, for example a parse failure inside
                            // requestSuccess, is caught here so the closeDialog after it still
                            // runs; without this, a throwing listener would leave the loading
                            // dialog on screen.
                            try {
                                // The URL is passed back as the key by which a shared IBaseAction
                                // decides which request has finished, so it must match what the
                                // listener compares against.
                                iAction.requestSuccess(Url.feedback(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            // Closing after the listener has run means the dialog is still visible
                            // while requestSuccess does its work.
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // super.onError keeps the base callback's own error handling before
                            // the listener is told.
                            super.onError(response);
                            // The listener receives whatever body the failed response carries, not
                            // a parsed error.
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            // Offline path: nothing is sent and iAction hears neither success nor error, so a
            // caller waiting on a callback gets none here; only the short toast appears.
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }


    public void collectList(final Context context, final IBaseAction iAction, final int page, final int size){
        // Fetches one page of the user's collected names. page and size are passed through
        // unchanged with no range check, and the userId field is empty when logged out.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            String useridstr = "";
            if (UserManager.isLogin()){
                useridstr = UserManager.userInfoId();
            }
            // A GET, so page, size and userId travel in the query string; the tag is this model
            // rather than the Context.
            OkGo.<String>get(Url.collectList()).tag(this).
                    params("page", page).
                    params("size", size)
                    .params("userId", useridstr)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Reported under Url.collectList(), the same key the request was
                                // sent to.
                                iAction.requestSuccess(Url.collectList(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            // The dialog is closed on failure too, so an error never leaves it
                            // showing.
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //帮助中心
    public void help(final Context context, final IBaseAction iAction){
        // Loads the help centre content with a GET that carries no parameters, so the answer
        // depends on the endpoint alone; the loading dialog covers the wait.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            OkGo.<String>get(Url.help()).tag(this).
                    execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // A listener handling several requests matches this result by
                                // Url.help().
                                iAction.requestSuccess(Url.help(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //（取名宝-我）
    public void info(final Context context, final IBaseAction iAction){
        // Fetches the data for the personal page with a parameterless GET; no user id is attached,
        // so any per-user result must come from state the server already has.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            OkGo.<String>get(Url.info()).tag(this).
                    execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Reported under Url.info().
                                iAction.requestSuccess(Url.info(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //（编辑收藏）
    public void editCollect(final Context context, final IBaseAction iAction, final String name, final String birthday, final String surname, final String gender){
        // Saves a name into the user's collection by POST. Each argument goes to its own
        // collection field, name to collectionName, gender to collectionGender, birthday to
        // collectionBirthday and surname to collectionSurname, so the signature order (name,
        // birthday, surname, gender) differs from the field order and call sites must follow the
        // signature.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            // Empty when logged out, so the request still carries a userId field, just without a
            // value.
            String useridstr = "";
            if (UserManager.isLogin()){
                useridstr = UserManager.userInfoId();
            }
            OkGo.<String>post(Url.editCollect()).tag(this).
                    params("collectionName", name).
                    params("collectionGender", gender).
                    params("collectionBirthday", birthday).
                    params("userId", useridstr).
                    params("collectionSurname", surname).
                    execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                iAction.requestSuccess(Url.editCollect(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }


    //（取消收藏）
    public void canllCollect(final Context context, final IBaseAction iAction, final String name){
        // Removes collected entries by POST. The single argument is sent unchanged under the ids
        // field together with the userId, which is empty when logged out.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            String useridstr = "";
            if (UserManager.isLogin()){
                useridstr = UserManager.userInfoId();
            }
            OkGo.<String>post(Url.canllCollect()).tag(this).
                    params("ids", name).
                    params("userId", useridstr).
                    execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Reported under Url.canllCollect(), spelled as the Url method is
                                // named.
                                iAction.requestSuccess(Url.canllCollect(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }


    //意见反馈类型
    public void typeList(final Context context, final IBaseAction iAction){
        // Loads the list of feedback categories with a parameterless GET behind the loading
        // dialog.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            OkGo.<String>get(Url.typeList()).tag(this).
                        execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.typeList().
                                iAction.requestSuccess(Url.typeList(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //首页轮播
    public void mindex(final Context context,final IBaseAction iAction){
        // Fetches the home-page carousel silently: no loading dialog is created, so neither
        // callback has a dialog to close.
        if (NetUtils.isConnected(context)){
            OkGo.<String>get(Url.mindex()).tag(this).
                    execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Any exception from the listener is printed and dropped; there is
                                // nothing else to clean up on this path.
                                iAction.requestSuccess(Url.mindex(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Only the listener is told about the failure; the user sees nothing
                            // from this method.
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取套餐列表
     */
    public void payList(final Context context, final IBaseAction iAction, final String type, final int page){
        // Fetches one page of packages without a dialog. The page size is fixed at six through the
        // num field, so page 2 asks the server for the second group of six whatever the caller
        // wants to show.
        if (NetUtils.isConnected(context)){
            String userId = "";
            if (UserManager.isLogin()){
                // userId stays empty for a logged-out user, so package lists are still fetched,
                // just without a user.
                userId = UserManager.userInfoId();
            }
            OkGo.<String>get(Url.payList()).tag(this)
                    .params("type", type)
                    .params("page", page)
                    .params("num", 6)
                    .params("userId", userId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.payList().
                                iAction.requestSuccess(Url.payList(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //（名字详情）
    public void nameInfo(final Context context, final IBaseAction iAction, final String surname, final String id, final String data, final String requestInlet){
        // Requests the details of one name by POST behind the loading dialog. Argument names
        // differ from the field names: id is sent as shortName and data as birthday, while
        // requestInlet is passed through unchanged.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            // Empty when logged out, as in the other fixed-argument methods.
            String useridstr = "";
            if (UserManager.isLogin()){
                useridstr = UserManager.userInfoId();
            }
            OkGo.<String>post(Url.nameInfo()).tag(this)
                    .params("surname", surname)
                    .params("shortName", id)
                    .params("birthday", data)
                    .params("requestInlet", requestInlet)
                    .params("userId", useridstr)

                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.nameInfo().
                                iAction.requestSuccess(Url.nameInfo(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });

        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();

        }
    }

    //（名字库列表）
    public void makeNames(final Context context, final IBaseAction iAction, final String edLabel, final String family, final String mSex, final String mNum, final String yearstr, final String monthstr, final String daystr){
        // Requests a generated name list from separate values. mNum is sent as nameType and mSex
        // as gender, and year, month and day go as three separate strings. This overload sends no
        // userId, no ms and no sign, unlike the map overload below that shares its URL.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            OkGo.<String>post(Url.makeNames()).tag(this)
                    .params("label", edLabel)
                    .params("surname", family)
                    .params("nameType", mNum)
                    .params("gender", mSex)
                    .params("year", yearstr)
                    .params("month", monthstr)
                    .params("day", daystr)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                            // Both makeNames overloads report under Url.makeNames(), so a listener
                            // cannot tell them apart by URL.
                            iAction.requestSuccess(Url.makeNames(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //（名字库列表）
    public void makeNames(final Context context, final IBaseAction iAction, Map<String, String> params){
        // Map-based overload of the name-list request. While a user is logged in it adds userId
        // into the caller's map and adds a ms timestamp and a sign field to the request; while
        // logged out only the caller's entries are sent.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            HttpParams hp = new HttpParams();
            if (UserManager.isLogin()) {
                // Writes into the caller's map in place, so the caller sees userId in it
                // afterwards; an unmodifiable map would throw here, and only when a user is logged
                // in.
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
                // 以用户 id 和十六进制时间戳生成请求签名
                long time = System.currentTimeMillis();
                // ms is sent in decimal while the signature below uses the same instant in
                // hexadecimal; both come from the one clock reading in time, so the two always
                // describe the same moment.
                hp.put("ms", time);
                // Example: user id "42" and time 255 give md5 of the text "42ff"; Long.toHexString
                // writes lowercase digits with no 0x prefix and no leading zeros.
                hp.put("sign", DeviceUtils.md5(UserManager.userInfoId() + Long.toHexString(time)));
            }
            // Copies the caller's entries into the request on every path; when logged out this is
            // the only copy, so neither userId, ms nor sign is sent.
            hp.put(params);
            OkGo.<String>post(Url.makeNames()).tag(this).params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                iAction.requestSuccess(Url.makeNames(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //(获取八字信息)
    public void getbaziinfo(final Context context, final IBaseAction iAction, Map<String,String> params){
        // Posts the caller's map behind the loading dialog, after adding userId to that same map
        // when logged in. No timestamp or signature is added, unlike the map-based makeNames.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                // Mutates the caller's map, so it must be mutable whenever a user is logged in.
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            // This unconditional copy is what sends the caller's map for a logged-out user;
            // without it the request would carry no parameters in that case.
            hp.put(params);

                    OkGo.<String>post(Url.getbaziinfo()).tag(this)
                            .params(hp)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    try{
                                        // Reported under Url.getbaziinfo().
                                        iAction.requestSuccess(Url.getbaziinfo(), response.body());
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    DialogUtils.getInstance().closeDialog();
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    iAction.requestError(response.body());
                                    DialogUtils.getInstance().closeDialog();
                                }
                            });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //（获取秘籍）
    public void getsecretbook(final Context context, final IBaseAction iAction, Map<String,String> params){
        // Same map handling as getbaziinfo, but silent: no loading dialog is created, so the
        // callbacks only notify the listener.
        if (NetUtils.isConnected(context)){
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);

            OkGo.<String>post(Url.getsecretbook()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.getsecretbook().
                                iAction.requestSuccess(Url.getsecretbook(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //获取订单详情
    public void getorderinfo(final Context context, final IBaseAction iAction, Map<String,String> params){
        // Fetches an order's details by POST behind the dialog. The endpoint is Url.orderdetail(),
        // and that same URL, not one named after this method, is the key passed to requestSuccess.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                // Adds userId to the caller's map, as in the other map-based methods.
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);

            OkGo.<String>post(Url.orderdetail()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // A listener dispatching on URL must compare against
                                // Url.orderdetail() for this result.
                                iAction.requestSuccess(Url.orderdetail(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }


    //定制专属
    public void customMake(final Context context, final IBaseAction iAction, Map<String,String> params){
        // Posts a custom request built from the caller's map plus userId when logged in, with the
        // loading dialog shown until a callback arrives.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);

            OkGo.<String>post(Url.customMake()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.customMake().
                                iAction.requestSuccess(Url.customMake(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }


    //（获得个人信息）
    public void getuserinfo(final Context context, final IBaseAction iAction, Map<String,String>params){
        // GET variant of the map handling: the copied map, including any userId, ends up in the
        // query string. Runs without a dialog, and reports under Url.getuserinfo(), a different
        // key from the userInfo method near the end of this class.
        if (NetUtils.isConnected(context)){
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);
            OkGo.<String>get(Url.getuserinfo()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                            // Reported under Url.getuserinfo(), the same URL the request went to.
                            iAction.requestSuccess(Url.getuserinfo(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }


    //（百家姓）
    public void bjx(final Context context, final IBaseAction iAction, Map<String,String> params){
        // Fetches the surname data by GET behind the loading dialog; parameters are the caller's
        // map, plus userId when logged in, in the query string.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);
            OkGo.<String>get(Url.bjx()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.bjx().
                                iAction.requestSuccess(Url.bjx(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //（获取百家姓名字八字分析）
    public void namewordquery(final Context context, final IBaseAction iAction, Map<String,String>params){
        // Posts the caller's map, plus userId when logged in, to the name analysis endpoint with
        // the dialog shown.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);
            OkGo.<String>post(Url.namewordquery()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.namewordquery().
                                iAction.requestSuccess(Url.namewordquery(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //中国见名获取基本信息
    public void zgjm(final Context context, final IBaseAction iAction, Map<String,String>params){
        // Posts the caller's map, plus userId when logged in, with the loading dialog shown until
        // either callback closes it.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);
            OkGo.<String>post(Url.zgjm()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.zgjm().
                                iAction.requestSuccess(Url.zgjm(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //(初始化)获取名字基本信息
    public void getnameinfo(final Context context, final IBaseAction iAction, Map<String,String> params){
        // Posts the caller's map, plus userId when logged in, without any dialog, so it can run
        // while another screen is in front of the user.
        if (NetUtils.isConnected(context)){
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);
            OkGo.<String>post(Url.getnameinfo()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.getnameinfo().
                                iAction.requestSuccess(Url.getnameinfo(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }





    //（我的）
    public void buyList(final Context context, final IBaseAction iAction, final int page, final int size, final String isFamousMaster){
        // Fetches a page of the user's purchases by GET behind the dialog; only page, size and
        // userId are placed in the query string, and userId is empty when logged out.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            String useridstr = "";
            if (UserManager.isLogin()){
                useridstr = UserManager.userInfoId();
            }
            OkGo.<String>get(Url.buylist()).tag(this).
                    params("page", page).
                    params("size", size)
                    .params("userId", useridstr)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.buylist(), lower-case as the Url method is
                                // named.
                                iAction.requestSuccess(Url.buylist(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     *
     * @param context
     * @param iAction
     * （初始化接口）
     */
    public void getappinfo(final Context context,final IBaseAction iAction){
        // Posts the user id and Constant.PackName without a dialog; with nobody logged in the
        // userId field is still sent, empty.
        if (NetUtils.isConnected(context)){
            String useridstr = "";
            if (UserManager.isLogin()){
                useridstr = UserManager.userInfoId();
            }
            OkGo.<String>post(Url.getappinfo()).tag(this).
                    params("userId", useridstr).
                    params("pack", Constant.PackName)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                            // Reported under Url.getappinfo().
                            iAction.requestSuccess(Url.getappinfo(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取服务商对应的支付信息
     */
    public void getpayinfo(final Context context, final IBaseAction iAction){
        // Fetches payment settings without a dialog, sending the user id and the channel from
        // Constant.ParamId as channelNumber; both fields are always present, possibly empty.
        if (NetUtils.isConnected(context)){
            String useridstr = "";
            String paramstr = "";
            if (UserManager.isLogin()){
                useridstr = UserManager.userInfoId();
            }
            // Only null is replaced; a null ParamId and an empty one therefore both send
            // channelNumber as the empty string.
            if (Constant.ParamId != null){
                paramstr = Constant.ParamId;
            }

            OkGo.<String>get(Url.getpayinfo()).tag(this)
                    .params("userId", useridstr)
                    .params("channelNumber", paramstr)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.getpayinfo().
                                iAction.requestSuccess(Url.getpayinfo(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取取名获取/获取属相生日辅名宝服务收费标准
     */
    public void getprice(final Context context,final IBaseAction iAction){
        // Fetches the price list by GET with only the channel; Constant.ParamId is sent exactly as
        // it stands and no user id is attached.
        if (NetUtils.isConnected(context)){
            OkGo.<String>get(Url.getPrice()).tag(this)
                    .params("channelNumber", Constant.ParamId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.getPrice(), with the capital P used by that
                                // Url method.
                                iAction.requestSuccess(Url.getPrice(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取开关配置
     */
    public void getConfig(final Context context,final IBaseAction iAction){
        // Posts the package name and channel from Constant as they stand, so the switches returned
        // depend on the app package and channel, not on the user.
        if (NetUtils.isConnected(context)){
            OkGo.<String>post(Url.getconfig()).tag(this)
                    .params("packName", Constant.PackName)
                    .params("channelNumber", Constant.ParamId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.getconfig().
                                iAction.requestSuccess(Url.getconfig(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }


    //（报名信息进行保存）
    public void savemytext(final Context context, final IBaseAction iAction, Map<String,String> params){
        // Posts the caller's map, plus userId when logged in, to Url.saveMyText() with the loading
        // dialog shown.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);
            OkGo.<String>post(Url.saveMyText()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Reported under Url.saveMyText().
                                iAction.requestSuccess(Url.saveMyText(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取取名获取/获取快手邀请码
     */
    public void getzk(final Context context,final IBaseAction iAction){
        // Posts only the user id, empty when logged out, without a dialog.
        if (NetUtils.isConnected(context)){
            String useridstr = "";
            if (UserManager.isLogin()){
                useridstr = UserManager.userInfoId();
            }
            OkGo.<String>post(Url.getZk()).tag(this)
                    .params("userId", useridstr)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.getZk().
                                iAction.requestSuccess(Url.getZk(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //（微信APP下单接口）
    public void uporderinfo(final Context context, final IBaseAction iAction, Map<String,String> params){
        // Places an order by POST behind the dialog; the caller's map gains userId when logged in,
        // so the map the caller holds afterwards is not the one it passed in.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);
            OkGo.<String>post(Url.uporderinfo()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Reported under Url.uporderinfo().
                                iAction.requestSuccess(Url.uporderinfo(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //（支付宝下单接口）
    public void aplipay(final Context context, final IBaseAction iAction, Map<String,String> params){
        // Places an order through Url.aplipay() without a dialog. The user id here comes from
        // userInfo().getUserId() rather than userInfoId(), which every other method uses.
        if (NetUtils.isConnected(context)){
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                // The "" + prefix turns whatever type getUserId returns into a String, as the map
                // requires; userInfo() is reached only after isLogin() returned true.
                params.put("userId",  ""+UserManager.userInfo().getUserId());
                hp.put(params);
            }
            hp.put(params);
            OkGo.<String>post(Url.aplipay()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Reported under Url.aplipay().
                                iAction.requestSuccess(Url.aplipay(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //（余额支付回调接口）
    public void wheatpay(final Context context, final IBaseAction iAction, Map<String,String> params){
        // Posts the caller's map, plus userId when logged in, to Url.pay() without a dialog, and
        // reports success under that same URL rather than one named after this method.
        if (NetUtils.isConnected(context)){
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);
            OkGo.<String>post(Url.pay()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // A listener must match Url.pay() to recognise this result.
                                iAction.requestSuccess(Url.pay(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //（报名信息进行保存）
    public void upactivitydata(final Context context, final IBaseAction iAction, Map<String,String> params){
        // Posts the caller's map, plus userId when logged in, to Url.upsharedata() without a
        // dialog; the success key is Url.upsharedata() as well.
        if (NetUtils.isConnected(context)){
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);
            OkGo.<String>post(Url.upsharedata()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.upsharedata().
                                iAction.requestSuccess(Url.upsharedata(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();

        }
    }

    //（获取助眠信息）
    public void getzyinfo(final Context context, final IBaseAction iAction, Map<String,String> params){
        // Posts the caller's map, plus userId when logged in, without a dialog.
        if (NetUtils.isConnected(context)){
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);
            OkGo.<String>post(Url.getzyinfo()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try{
                                // Reported under Url.getzyinfo().
                                iAction.requestSuccess(Url.getzyinfo(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();

        }
    }

    //（初始化接口获取活动列表）
    public void getactivitylist(final Context context, final IBaseAction iAction, Map<String,String> params){
        // Fetches the activity list by GET, adding channelNumber and packName from Constant to the
        // caller's map when they are set. No user id is sent here.
        if (NetUtils.isConnected(context)){
            HttpParams hp = new HttpParams();
            // TextUtils.isEmpty treats null and "" alike, so neither value is ever added empty.
            if (!TextUtils.isEmpty(Constant.ParamId)){
                params.put("channelNumber", Constant.ParamId);
                // The caller's map reaches the request only through the copies inside these two
                // branches; if both Constant values are empty, hp stays empty and none of the
                // caller's entries are sent.
                hp.put(params);
            }
            if (!TextUtils.isEmpty(Constant.PackName)){
                params.put("packName", Constant.PackName);
                // When both values are set, this second copy brings packName in beside
                // channelNumber and the caller's own entries.
                hp.put(params);
            }

            OkGo.<String>get(Url.getactivitylist()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Reported under Url.getactivitylist().
                                iAction.requestSuccess(Url.getactivitylist(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();

        }
    }

    //（查询公告接口）
    public void notice(final Context context, final IBaseAction iAction, Map<String,String> params){
        // Fetches notices by GET without a dialog; the caller's map plus userId, when logged in,
        // go in the query string.
        if (NetUtils.isConnected(context)){
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()){
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);
            OkGo.<String>get(Url.notice()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Reported under Url.notice().
                                iAction.requestSuccess(Url.notice(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //发起投票
    public void putvote(final Context context, final IBaseAction iAction,Map<String,String> params){
        // Posts a vote behind the dialog. The caller's map is copied first and userId and packName
        // are then put into hp, not into the map, so unlike most map-based methods the caller's
        // map is left untouched.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            HttpParams hp = new HttpParams();
            hp.put(params);
            if (UserManager.isLogin()) {
                String useridstr = UserManager.userInfoId();
                // Added after the copy of the caller's entries; when logged out no userId field is
                // sent at all.
                hp.put("userId", useridstr);
            }
            // Only null is skipped here, so an empty PackName would still be sent.
            if (Constant.PackName != null){
                hp.put("packName", Constant.PackName);
            }
            OkGo.<String>post(Url.putvote()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Reported under Url.putvote().
                                iAction.requestSuccess(Url.putvote(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }


    //（下载点头像名字）
    public void getvotelist(final Context context, final IBaseAction iAction,Map<String,String> params){
        // Same handling as putvote without packName: the caller's entries are copied, then userId
        // is added to hp when logged in, leaving the caller's map unchanged.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            HttpParams hp = new HttpParams();
            hp.put(params);
            if (UserManager.isLogin()) {
                String useridstr = UserManager.userInfoId();
                hp.put("userId", useridstr);
            }
            OkGo.<String>post(Url.getvotelist()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Reported under Url.getvotelist().
                                iAction.requestSuccess(Url.getvotelist(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }

    //（投票首页信息）
    public void getvotelistinfo(final Context context, final IBaseAction iAction, Map<String, String> params){
        // Posts the caller's entries plus packName, when it is not null, behind the dialog; no
        // user id is added, so the result does not depend on who is logged in.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            HttpParams hp = new HttpParams();
            hp.put(params);
            if (Constant.PackName != null) {
                hp.put("packName", Constant.PackName);
            }
            OkGo.<String>post(Url.getvotelistinfo()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Reported under Url.getvotelistinfo().
                                iAction.requestSuccess(Url.getvotelistinfo(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();

        }
    }

    /**
     *
     * @param context
     * @param iAction
     * @param params
     * （获取用户信息）
     */
    public void userInfo(final Context context, final IBaseAction iAction, Map<String,String> params){
        // Fetches user data by GET without a dialog from Url.userinfo(), a different endpoint and
        // success key from getuserinfo above; the caller's map gains userId when logged in.
        if (NetUtils.isConnected(context)){
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);
            OkGo.<String>get(Url.userinfo()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Reported under Url.userinfo(), lower-case, which a listener must
                                // not confuse with Url.getuserinfo().
                                iAction.requestSuccess(Url.userinfo(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();

        }
    }
    /**
     * 刷新订单
     */
    public void orderrefresh(final Context context, final IBaseAction iAction, Map<String, String> params){
        // Posts the caller's map, plus userId when logged in, to re-query an order, with the
        // loading dialog shown until a callback closes it.
        if (NetUtils.isConnected(context)){
            DialogUtils.getInstance().createLoadingDialog(context);
            DialogUtils.getInstance().showDialog();
            HttpParams hp = new HttpParams();
            if(UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId());
                hp.put(params);
            }
            hp.put(params);
            OkGo.<String>post(Url.orderrefresh()).tag(this)
                    .params(hp)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                // Reported under Url.orderrefresh().
                                iAction.requestSuccess(Url.orderrefresh(), response.body());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            DialogUtils.getInstance().closeDialog();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            iAction.requestError(response.body());
                            // Closing here on failure as well keeps the shared dialog from staying
                            // up after a failed refresh.
                            DialogUtils.getInstance().closeDialog();
                        }
                    });
        }else{
            Toast.makeText(context, R.string.net_unconnected,Toast.LENGTH_SHORT).show();
        }
    }
}
