/*
 * Wraps each server endpoint in a method that checks connectivity, builds the request parameters
 * and sends a GET or POST through OkHttpWrapper, passing the caller's IBaseAction inside an
 * endpoint-specific callback that receives the result. Every method first asks
 * NetUtils.isConnected; when offline it only shows the net_unconnected toast and returns, so no
 * callback is ever created and iAction hears nothing. Many methods also create and show the shared
 * DialogUtils loading dialog before sending. Map-based methods copy the caller's entries into a
 * fresh HashMap through the top-level put helper, adding the logged-in user's id from UserManager.
 * Constant.PackName and Constant.ParamId supply package and channel values for several calls.
 */
package pro.video.com.naming.request.model

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import java.util.HashMap
import pro.video.com.naming.Constant
import pro.video.com.naming.R
import pro.video.com.naming.request.IBaseAction
import pro.video.com.naming.request.Url
import pro.video.com.naming.utils.DeviceUtils
import pro.video.com.naming.utils.DialogUtils
import pro.video.com.naming.utils.NetUtils
import user.resposites.sso.UserManager

/**
 * Holds no fields, so each call depends only on its arguments and on the UserManager, Constant and
 * DialogUtils state read at call time.
 */
class DataModelOkHttp {
    /**
     * POSTs the caller's parameters plus the user id, behind the loading dialog.
     */
    fun namewordquery(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {
        // Offline is the only case handled locally: the toast is shown and iAction is never
        // called, so callers must not wait on a callback in this case.
        if (NetUtils.isConnected(context)) {
            // The dialog is created and then shown, the same order used by every method here;
            // nothing in this class closes it.
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            // The request gets a new map, so later changes the caller makes to params do not
            // affect the map handed to OkHttpWrapper.
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                // The id is written into the caller's own map, so the caller sees "userId"
                // afterwards, and a map reused for a later call still carries it.
                params.put("userId", UserManager.userInfoId())
                put(params_data, params)
            }
            // Runs in both cases: when logged in, it repeats the copy above with the same entries
            // and leaves the map unchanged; when logged out, it is the only copy, so the caller's
            // entries are sent without a userId.
            put(params_data, params)
            // The callback is given iAction, so the result is delivered to iAction rather than
            // returned from this method.
            OkHttpWrapper.post(Url.namewordquery()).params(params_data).execute(NameWordQueryCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Same merge as namewordquery, but sent as a GET and without the loading dialog.
     */
    fun getuserinfo(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {
        if (NetUtils.isConnected(context)) {
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId())
                put(params_data, params)
            }
            put(params_data, params)
            OkHttpWrapper.get(Url.getuserinfo()).params(params_data).execute(GetUserInfoCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * POST with the loading dialog, built the same way as namewordquery.
     */
    fun zgjm(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId())
                put(params_data, params)
            }
            put(params_data, params)
            OkHttpWrapper.post(Url.zgjm()).params(params_data).execute(ZgjmCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * POST without the loading dialog; the user id is added to the caller's map when logged in.
     */
    fun getnameinfo(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {
        if (NetUtils.isConnected(context)) {
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId())
                put(params_data, params)
            }
            put(params_data, params)
            OkHttpWrapper.post(Url.getnameinfo()).params(params_data).execute(GetNameInfoCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * GET with the loading dialog; parameters merged as in namewordquery.
     */
    fun bjx(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId())
                put(params_data, params)
            }
            put(params_data, params)
            OkHttpWrapper.get(Url.bjx()).params(params_data).execute(BjxCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Takes a MutableMap instead of a HashMap, which put accepts because its second parameter is a
     * plain Map.
     */
    fun getbaziinfo(context: Context?, iAction: IBaseAction, params: MutableMap<String, String>) {

        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                // As in the other methods, this writes into the caller's map, whatever MutableMap
                // implementation it is.
                params.put("userId", UserManager.userInfoId())
                put(params_data, params)
            }
            put(params_data, params)
            OkHttpWrapper.post(Url.getbaziinfo()).params(params_data).execute(GetBaziInfoCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Unlike its neighbours, this puts the user id into the request map instead of the caller's
     * map, so the caller's map is left unchanged.
     */
    fun customMake(context: Context?, iAction: IBaseAction, params: MutableMap<String, String>) {

        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                params_data.put("userId", UserManager.userInfoId())
                // The caller's entries are copied over the id, so a "userId" key in params
                // replaces the logged-in one: params {userId=7} with a logged-in id of 3 sends
                // userId=7.
                put(params_data, params)
            }
            // When logged out, this is the only copy, and the request holds just the caller's
            // entries.
            put(params_data, params)

            OkHttpWrapper.post(Url.customMake()).params(params_data).execute(CustomMakeCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends to Url.orderdetail() with the loading dialog; the merge is the same as namewordquery.
     */
    fun getorderinfo(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {

        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId())
                put(params_data, params)
            }
            put(params_data, params)
            OkHttpWrapper.post(Url.orderdetail()).params(params_data).execute(GetOrderInfoCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * POST without a dialog; merge as in namewordquery.
     */
    fun getsecretbook(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {

        if (NetUtils.isConnected(context)) {
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId())
                put(params_data, params)
            }
            put(params_data, params)
            OkHttpWrapper.post(Url.getsecretbook()).params(params_data).execute(GetSecretBookCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Sends no parameters at all, not even the user id, and shows no dialog.
     */
    fun mindex(context: Context?, iAction: IBaseAction) {
        if (NetUtils.isConnected(context)) {
            OkHttpWrapper.get(Url.mindex()).execute(MindexCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }



    /**
     * Sends only the package name and channel number from Constant; user login state is not
     * consulted.
     */
    fun getConfig(context: Context?, iAction: IBaseAction) {
        if (NetUtils.isConnected(context)) {
            OkHttpWrapper.post(Url.getconfig()).params("packName", Constant.PackName).params("channelNumber", Constant.ParamId).execute(GetConfigCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * GET carrying only the channel number.
     */
    fun getprice(context: Context?, iAction: IBaseAction) {
        if (NetUtils.isConnected(context)) {
            OkHttpWrapper.get(Url.getPrice()).params("channelNumber", Constant.ParamId).execute(GetPriceCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    fun getpayinfo(context: Context?, iAction: IBaseAction) {
        if (NetUtils.isConnected(context)) {
            // The userId key is always sent: with the logged-in id, or as "" when logged out.
            val userId = if (UserManager.isLogin()) UserManager.userInfoId() else ""
            // Falls back to "" when Constant.ParamId is null, so channelNumber is never sent as
            // null here, unlike in getConfig and getprice.
            val channelNumber = if (Constant.ParamId != null) Constant.ParamId else ""

            OkHttpWrapper.get(Url.getpayinfo()).params("userId", userId).params("channelNumber", channelNumber).execute(GetPayInfoCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Sends the package name under the key "pack", not the "packName" used by getConfig and
     * putvote.
     */
    fun getappinfo(context: Context?, iAction: IBaseAction) {
        if (NetUtils.isConnected(context)) {
            val userId = if (UserManager.isLogin()) UserManager.userInfoId() else ""

            OkHttpWrapper.post(Url.getappinfo()).params("userId", userId).params("pack", Constant.PackName).execute(GetAppInfoCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the loading dialog and sends paging values as given; no bounds are checked here, so a
     * page of 0 or a negative size reaches the server unchanged.
     */
    fun buyList(context: Context?, iAction: IBaseAction, page: Int, size: Int, isFamousMaster: String?) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            val userId = if (UserManager.isLogin()) UserManager.userInfoId() else ""

            // The query holds only page, size and userId.
            OkHttpWrapper.get(Url.buylist()).params("page", page).params("size", size).params("userId", userId).execute(BuyListCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * POST without a dialog; merge as in namewordquery.
     */
    fun getzyinfo(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {
        if (NetUtils.isConnected(context)) {
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId())
                put(params_data, params)
            }
            put(params_data, params)
            OkHttpWrapper.post(Url.getzyinfo()).params(params_data).execute(GetZyInfoCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * POST carrying only userId, which is "" when logged out.
     */
    fun getzk(context: Context?, iAction: IBaseAction) {
        if (NetUtils.isConnected(context)) {
            val userId = if (UserManager.isLogin()) UserManager.userInfoId() else ""

            OkHttpWrapper.post(Url.getZk()).params("userId", userId).execute(GetZkCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * POST with the loading dialog; merge as in namewordquery.
     */
    fun orderrefresh(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId())
                put(params_data, params)
            }
            put(params_data, params)
            OkHttpWrapper.post(Url.orderrefresh()).params(params_data).execute(OrderRefreshCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * POST with the loading dialog; merge as in namewordquery.
     */
    fun uporderinfo(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId())
                put(params_data, params)
            }
            put(params_data, params)
            OkHttpWrapper.post(Url.uporderinfo()).params(params_data).execute(UpOrderInfoCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * POST without a dialog; the user id is read differently from the other methods.
     */
    fun aplipay(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {
        if (NetUtils.isConnected(context)) {
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                // Reads the id from userInfo() and converts it with toString(); the !! throws a
                // NullPointerException if userInfo() returns null while isLogin() is true.
                params.put("userId", UserManager.userInfo()!!.userId.toString())
                put(params_data, params)
            }
            put(params_data, params)
            OkHttpWrapper.post(Url.aplipay()).params(params_data).execute(AplipayCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Sends to Url.pay() without a dialog; merge as in namewordquery.
     */
    fun wheatpay(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {
        if (NetUtils.isConnected(context)) {
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId())
                put(params_data, params)
            }
            put(params_data, params)
            OkHttpWrapper.post(Url.pay()).params(params_data).execute(WheatpayCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * POST with the loading dialog; merge as in namewordquery.
     */
    fun savemytext(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId())
                put(params_data, params)
            }
            put(params_data, params)
            OkHttpWrapper.post(Url.saveMyText()).params(params_data).execute(SaveMyTextCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends to Url.upsharedata() without a dialog; merge as in namewordquery.
     */
    fun upactivitydata(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {
        if (NetUtils.isConnected(context)) {
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId())
                put(params_data, params)
            }
            put(params_data, params)

            OkHttpWrapper.post(Url.upsharedata()).params(params_data).execute(UpActivityDataCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Adds channel and package instead of the user id; the caller's map is only copied inside the
     * two checks below.
     */
    fun getactivitylist(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {
        if (NetUtils.isConnected(context)) {
            val params_data = HashMap<String, String>()

            // TextUtils.isEmpty is true for both null and "", so the key is added only when
            // ParamId has text, and it is written into the caller's map.
            if (!TextUtils.isEmpty(Constant.ParamId)) {
                params.put("channelNumber", Constant.ParamId)
                put(params_data, params)
            }
            // Same check for the package name; when both values are empty, neither block runs and
            // the request map stays empty, so none of the caller's own entries are sent.
            if (!TextUtils.isEmpty(Constant.PackName)) {
                params.put("packName", Constant.PackName)
                put(params_data, params)
            }
            // When both blocks run, params is copied twice with the same entries, which leaves the
            // map the same as copying it once.
            OkHttpWrapper.get(Url.getactivitylist()).params(params_data).execute(GetActivityListCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * GET without a dialog; merge as in namewordquery.
     */
    fun notice(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {
        if (NetUtils.isConnected(context)) {
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId())

                put(params_data, params)
            }
            put(params_data, params)
            OkHttpWrapper.get(Url.notice()).params(params_data).execute(NoticeCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Accepts a nullable map; put skips a null map, so the request then holds only the values
     * added below.
     */
    fun putvote(context: Context?, iAction: IBaseAction, params: HashMap<String, String>?) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()

            val params_data = HashMap<String, String>()
            // The caller's entries are copied first, so the userId and packName set afterwards
            // replace any same-named keys from the caller, and the caller's map itself is never
            // changed.
            put(params_data, params)
            if (UserManager.isLogin()) {
                // Added only when logged in; when logged out, no userId key is sent, not even an
                // empty one.
                params_data.put("userId", UserManager.userInfoId())
            }
            // packName is added only when Constant.PackName is not null.
            if (Constant.PackName != null) {
                params_data.put("packName", Constant.PackName)
            }
            OkHttpWrapper.post(Url.putvote()).params(params_data).execute(PutVoteCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Same order as putvote: caller entries first, then the logged-in userId replaces any caller
     * value; no packName is added.
     */
    fun getvotelist(context: Context?, iAction: IBaseAction, params: HashMap<String, String>?) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()

            val params_data = HashMap<String, String>()
            put(params_data, params)
            if (UserManager.isLogin()) {
                params_data.put("userId", UserManager.userInfoId())
            }
            OkHttpWrapper.post(Url.getvotelist()).params(params_data).execute(GetVoteListCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Adds packName but never the user id, even when logged in.
     */
    fun getvotelistinfo(context: Context?, iAction: IBaseAction, params: HashMap<String, String>?) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()

            val params_data = HashMap<String, String>()
            put(params_data, params)
            if (Constant.PackName != null) {
                params_data.put("packName", Constant.PackName)
            }
            OkHttpWrapper.post(Url.getvotelistinfo()).params(params_data).execute(GetVoteListInfoCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Sends to Url.userinfo(), not the Url.getuserinfo() used by getuserinfo, as a GET without a
     * dialog; merge as in namewordquery.
     */
    fun userInfo(context: Context?, iAction: IBaseAction, params: HashMap<String, String>) {
        if (NetUtils.isConnected(context)) {
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                params.put("userId", UserManager.userInfoId())

                put(params_data, params)
            }
            put(params_data, params)

            OkHttpWrapper.get(Url.userinfo()).params(params_data).execute(UserInfoCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Sends each argument as its own parameter, with the loading dialog.
     */
    fun feedback(context: Context?, iAction: IBaseAction, phone: String?, content: String?, paramId: String?, versionName: String?, type: Int) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            val userId = if (UserManager.isLogin()) UserManager.userInfoId() else ""

            // The keys mix styles, with "contactUs" taking phone and "ParamId" and "VersionName"
            // capitalised; type is sent as an Int and userId is "" when logged out.
            OkHttpWrapper.post(Url.feedback())
                    .params("contactUs", phone)
                    .params("content", content)
                    .params("userId", userId)
                    .params("ParamId", paramId)
                    .params("VersionName", versionName)
                    .params("type", type).
                            execute(FeedbackCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * GET with no parameters behind the loading dialog.
     */
    fun help(context: Context?, iAction: IBaseAction) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()

            OkHttpWrapper.get(Url.help()).execute(HelpCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * The page size is fixed at 6 through "num"; only type, page and userId vary, and there is no
     * dialog.
     */
    fun payList(context: Context?, iAction: IBaseAction, type: String?, page: Int) {

        if (NetUtils.isConnected(context)) {
            val userId = if (UserManager.isLogin()) UserManager.userInfoId() else ""

            OkHttpWrapper.get(Url.payList()).params("type", type).params("page", page).params("num", 6).params("userId", userId).execute(PayListCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * GET with no parameters behind the loading dialog.
     */
    fun info(context: Context?, iAction: IBaseAction) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()

            OkHttpWrapper.get(Url.info()).execute(InfoCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }



    /**
     * Shows the dialog and sends page, size and userId as given; userId is "" when logged out.
     */
    fun collectList(context: Context?, iAction: IBaseAction, page: Int, size: Int) {
        if (NetUtils.isConnected(context)) {

            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            val userId = if (UserManager.isLogin()) UserManager.userInfoId() else ""

            OkHttpWrapper.get(Url.collectList()).params("page", page).params("size", size).params("userId", userId).execute(CollectListCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * ids is passed through as one string, and no splitting or checking is done here.
     */
    fun canllCollect(context: Context?, iAction: IBaseAction, ids: String?) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            val userId = if (UserManager.isLogin()) UserManager.userInfoId() else ""

            OkHttpWrapper.post(Url.canllCollect()).params("ids", ids).params("userId", userId).execute(CanllCollectCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Maps each argument to a "collection"-prefixed key, so name goes out as collectionName and
     * surname as collectionSurname.
     */
    fun editCollect(context: Context?, iAction: IBaseAction, name: String?, birthday: String?,
                    surname: String?, gender: String?) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            val userId = if (UserManager.isLogin()) UserManager.userInfoId() else ""

            OkHttpWrapper.post(Url.editCollect()).params("collectionName", name).params("collectionGender", gender).params("collectionBirthday", birthday).
                    params("userId", userId).params("collectionSurname", surname).execute(EditCollectCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }



    /**
     * GET with no parameters behind the loading dialog.
     */
    fun typeList(context: Context?, iAction: IBaseAction) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()

            OkHttpWrapper.get(Url.typeList()).execute(TypeListCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The given name is sent under the key "shortName"; requestInlet and birthday are passed
     * through unchanged.
     */
    fun nameInfo(context: Context?, iAction: IBaseAction, surname: String?, name: String?, birthday: String?, requestInlet: String?) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            val userId = if (UserManager.isLogin()) UserManager.userInfoId() else ""

            OkHttpWrapper.post(Url.nameInfo()).
                    params("surname", surname).
                    params("shortName", name).
                    params("birthday", birthday).
                    params("requestInlet", requestInlet).
                    params("userId", userId).execute(NameInfoCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This overload sends only the given fields, with no user id, timestamp or signature, and it
     * uses a different callback from the map overload below.
     */
    fun makeNames(context: Context?, iAction: IBaseAction,
                  label: String?, surname: String?, gender: String?, nameType: String?, year: String?, month: String?, day: String?) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()

            OkHttpWrapper.post(Url.makeNames()).
                    params("label", label).
                    params("surname", surname).
                    params("nameType", nameType).
                    params("gender", gender).
                    params("year", year).
                    params("month", month).
                    params("day", day).
                    execute(MakeNamesCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The map overload; when logged in it adds the user id, a timestamp and a signature derived
     * from both.
     */
    fun makeNames(context: Context?, iAction: IBaseAction, params: MutableMap<String, String>) {
        if (NetUtils.isConnected(context)) {
            DialogUtils.getInstance().createLoadingDialog(context)
            DialogUtils.getInstance().showDialog()
            val params_data = HashMap<String, String>()
            if (UserManager.isLogin()) {
                // The id goes into the request map, so the caller's map is never changed.
                params_data.put("userId", UserManager.userInfoId())
                // Copied after the id, so a "userId" in params replaces the logged-in one.
                put(params_data, params)
                // One timestamp is taken so that ms and sign describe the same instant.
                val time = System.currentTimeMillis()
                // ms is sent in decimal while the signature uses hex: at time 1000, ms is "1000"
                // and the signed suffix is "3e8".
                params_data.put("ms", time.toString())
                // signature: md5 of the user id followed by the timestamp in hex
                params_data.put("sign", DeviceUtils.md5(UserManager.userInfoId() + java.lang.Long.toHexString(time)))
            }
            // Copied again after ms and sign, so any "ms", "sign" or "userId" keys in params
            // replace the computed values; when logged out, the request holds only the caller's
            // entries.
            put(params_data, params)

            OkHttpWrapper.post(Url.makeNames()).
                    params(params_data).

                    execute(MakeNamesMapCallback(iAction))
        } else {
            Toast.makeText(context, R.string.net_unconnected, Toast.LENGTH_SHORT).show()
        }
    }
}

/** Copies every entry of [params] into [map]; a null [params] adds nothing. */
fun put(map: HashMap<String, String>, params: Map<String, String>?) {
    // A null map leaves map unchanged, so callers can pass nullable parameters directly.
    if (params != null) {
        // Keys already in map are replaced by the values from params, so whichever source is
        // copied last wins.
        map.putAll(params)
    }
}
