/*
 * Bridges views and the network model: each request method takes an IBaseView plus request values,
 * calls the matching DataModelOkHttp method with the stored Context, and hands over a new
 * anonymous IBaseAction that wraps the view. When the model reports back, that adapter passes
 * requestSuccess's msg and data strings unchanged to onRequestSuccess, and requestError's message
 * to onRequestError. Results reach the view only through those callbacks, since every request
 * method returns void. The model instance and the Context are the only shared state, and nothing
 * about a request is kept once the call returns. Several requests can therefore be in flight at
 * once, each with its own adapter bound to its own view. Arguments are forwarded in the order
 * written, with no checks or conversion.
 */
package pro.video.com.naming.request.presenter;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import pro.video.com.naming.request.IBaseAction;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.model.DataModelOkHttp;

/**
 * Keeps no view between calls; a view is supplied with each request and captured only by that
 * request's adapter.
 */
public class DataPresenter {

    /**
     * Built once when the presenter is created, so every request from one presenter goes through
     * this single model object; a second presenter gets its own model.
     */
    private DataModelOkHttp mModel = new DataModelOkHttp();
    /**
     * Held for the presenter's lifetime and passed as the first argument of every model call; the
     * presenter itself only passes it on.
     */
    private Context mContext;

    public DataPresenter(Context mContext) {
        // Whatever Context is given, including null, is stored as is and reaches the model only
        // when a request method runs.
        this.mContext = mContext;
    }
    /**
     * The int type and the String fields are forwarded in this order after the callback. Passing
     * an empty paramId string is left to the model to handle.
     */
    public void feedback(final IBaseView view ,String phone,String content, String paramId, String versionName,int type) {
        // The callback sits second, ahead of the five data values. A fresh adapter is built per
        // call, so two feedback requests each report to the view passed with them.
        mModel.feedback(mContext, new IBaseAction() {
            // Runs when the model reports success; msg and data keep their order and are not
            // parsed here, so decoding data is the view's job.
            @Override
            public void requestSuccess(String msg, String data) {
                // The view is first dereferenced here, not at the feedback call, so a null view
                // only surfaces once the model reports back.
                view.onRequestSuccess(msg, data);
            }

            // Error path: only one message string reaches the view, with no data string alongside
            // it.
            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        },phone, content, paramId, versionName, type);
    }

    /**
     * 收藏列表
     *
     * @param view
     */
    public void collectList(final IBaseView view, int page, int limit) {
        // page and limit are both ints forwarded positionally as page, limit; swapping them at a
        // call site still compiles, so the order must be kept by hand.
        mModel.collectList(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        },page,limit );
    }
    /**
     * 购买记录
     *
     * @param view
     */
    public void buyList(final IBaseView view,int page, int limit,String isFamousMaster) {
        // The isFamousMaster flag is forwarded unchanged alongside the paging values, including
        // when it is null or empty.
        mModel.buyList(mContext, new IBaseAction() {
            // Same adapter shape as feedback; the three request values play no part in how the
            // result is routed.
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, page,limit,isFamousMaster);
    }
    /**
     * 常见问题
     *
     * @param view
     */
    public void help(final IBaseView view) {
        // No caller input: only the context and the callback go to the model, so every call makes
        // the same request from this side.
        mModel.help(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        });
    }

    /**
     * 文章详情
     *
     * @param view
     */
    public void info(final IBaseView view) {
        // Like help, this takes nothing but the view, so repeated calls cannot differ in what the
        // presenter sends.
        mModel.info(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        });
    }

    /**
     * 编辑收藏
     *
     * @param view
     */
    public void editCollect(final IBaseView view, String name, String birthday, String surname, String gender) {
        // The four strings go on as name, birthday, surname, gender. nameInfo below puts surname
        // first, and since all are strings, copying arguments between the two calls in the wrong
        // order still compiles.
        mModel.editCollect(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, name, birthday, surname, gender);
    }
    /**
     * 取消收藏
     *
     * @param view
     */
    public void canllCollect(final IBaseView view, String id) {
        // The id travels as a string without parsing, so a numeric id must be turned into text by
        // the caller.
        mModel.canllCollect(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, id);
    }

    /**
     * 类型
     *
     * @param view
     */
    public void typeList(final IBaseView view) {
        // Argument-free request; the type data arrives only through the success callback as raw
        // strings.
        mModel.typeList(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        });
    }

    /**
     * 首页
     *
     * @param view
     */
    public void mindex(final IBaseView view) {
        // Argument-free like typeList; the view learns the outcome solely through one of the two
        // adapter methods.
        mModel.mindex(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        });
    }

    /**
     * 文章列表
     *
     * @param view
     */
    public void payList(final IBaseView view,String typeId, int page) {
        // Forwarded as typeId then page, matching the signature; unlike collectList there is no
        // limit value for the caller to set.
        mModel.payList(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, typeId,page);
    }
    /**
     * 名字测试
     *
     * @param view
     */
    public void nameInfo(final IBaseView view, String surname, String name, String birthday, String requestInlet) {
        // All four values are strings, so any other value must be converted by the caller
        // first.
        mModel.nameInfo(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                // The order here is surname, name, birthday, requestInlet, which differs from
                // editCollect's name-first order.
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, surname, name, birthday, requestInlet);
    }
    /**
     * 生成名字列表
     *
     * @param view
     */
    public void makeNames(final IBaseView view, String label, String surname, String gender, String nameType, String year, String month, String day) {
        // This overload sends each filter as its own string argument. The year, month and day are
        // strings here too, so the date arrives as text.
        mModel.makeNames(mContext, new IBaseAction() {
            // Seven strings go on in the order label, surname, gender, nameType, year, month, day;
            // a call with seven strings binds to this overload, and one with a Map binds to the
            // other.
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, label, surname, gender, nameType, year, month, day);
    }
    /**
     * 生成名字列表
     *
     * @param view
     */
    public void makeNames(final IBaseView view, Map<String, String> params) {
        // Map overload: the presenter adds no keys, so whatever the map holds, including nothing
        // at all, is what the model receives.
        mModel.makeNames(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
    /**
     * Most map-taking methods here accept only HashMap, while makeNames, getcustomMake and
     * getbaziinfo accept any Map. The map is passed on without a copy, so changes the caller makes
     * afterwards reach the same object the model received.
     */
    public void bjx(final IBaseView view, HashMap<String, String> params) {
        // The view and the map are the only inputs; the presenter neither reads nor fills the map.
        mModel.bjx(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
    /**
     * Same pattern as bjx: a HashMap of request values goes to the model method of the same name,
     * and results return through the adapter.
     */
    public void zgjm(final IBaseView view, HashMap<String, String> params) {
        mModel.zgjm(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
    /**
     *   获取单字详情
     *
     * @param view
     */
    public void namewordquery(final IBaseView view, HashMap<String, String> params) {
        // The query values come only from the map; the presenter contributes just the context and
        // the callback.
        mModel.namewordquery(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
    /**
     *   获取详细详情
     *
     * @param view
     */
    public void getnameinfo(final IBaseView view, HashMap<String, String> params) {
        // Identical routing to namewordquery: the map goes on untouched and the reply's two
        // strings reach the view unchanged.
        mModel.getnameinfo(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
    /**
     *   获取应用信息
     *
     * @param view
     */
    public void getappinfo(final IBaseView view) {
        // No request values are taken, so the caller cannot vary this request.
        mModel.getappinfo(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        });
    }
    /**
     *   获取支付方式
     *
     * @param view
     */
    public void getpayinfo(final IBaseView view) {
        // Argument-free, like getappinfo; the data string is passed to the view without
        // inspection.
        mModel.getpayinfo(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        });
    }
    /**
     *   获取用户信息
     *
     * @param view
     */
    public void getuserinfo(final IBaseView view, HashMap<String, String> params) {
        // Calls the model's getuserinfo. getuserInfo further down differs only in letter case and
        // calls the model's userInfo instead, so the two are separate requests.
        mModel.getuserinfo(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
    /**
     *   获取价格
     *
     * @param view
     */
    public void getprice(final IBaseView view) {
        // Takes only the view; any figure comes back inside the raw data string and is left to the
        // view to read.
        mModel.getprice(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        });
    }
    /**
     *   保存文本
     *
     * @param view
     */
    public void savemytext(final IBaseView view, HashMap<String, String> params) {
        // The caller's map is handed on as the request content; nothing here adds to it or checks
        // it.
        mModel.savemytext(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
    /**
     *   获取折扣比例
     *
     * @param view
     */
    public void getzk(final IBaseView view) {
        // Argument-free request; success and error are told apart only by which adapter method the
        // model calls.
        mModel.getzk(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        });
    }
    /**
     *   获取自定义信息
     *
     * @param view
     */
    public void getcustomMake(final IBaseView view, Map<String, String> params) {
        // Named getcustomMake here but calls the model's customMake, so searching for one name
        // will not find the other.
        mModel.customMake(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        },params);
    }
    /**
     *   订单信息
     *
     * @param view
     */
    public void getorderinfo(final IBaseView view, HashMap<String, String> params) {
        // The map goes to the model's getorderinfo; the result reaches the view as raw msg and
        // data strings.
        mModel.getorderinfo(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
     /**
     *   获取秘籍
     *
     * @param view
     */
    public void getsecretbook(final IBaseView view, HashMap<String, String> params) {
        // Same forwarding as getorderinfo, with the caller's map passed through unchanged.
        mModel.getsecretbook(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
    /**
     *   获取八字取名
     *
     * @param view
     */
    public void getbaziinfo(final IBaseView view, Map<String, String> params) {
        // A caller holding a HashMap can pass it here as well, since HashMap is a Map.
        mModel.getbaziinfo(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
    /**
     *   更新订单信息
     *
     * @param view
     */
    public void uporderinfo(final IBaseView view, HashMap<String, String> params) {
        // The caller's map is forwarded unchanged; this presenter keeps none of it after the call.
        mModel.uporderinfo(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
     /**
     *   活动充值回调
     *
     * @param view
     */
    public void upactivitydata(final IBaseView view, HashMap<String, String> params) {
        // The reply is treated like any other: the two success strings go to the view unread.
        mModel.upactivitydata(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
     /**
     *   支付宝
     *
     * @param view
     */
    public void aplipay(final IBaseView view, HashMap<String, String> params) {
        // Nothing here inspects msg or data, so a success callback whose data describes a problem
        // still goes to onRequestSuccess.
        mModel.aplipay(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
     /**
     *   微信支付
     *
     * @param view
     */
    public void wheatpay(final IBaseView view, HashMap<String, String> params) {
        // Result handling matches aplipay: the error branch carries only a message, with no data
        // string.
        mModel.wheatpay(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
     /**
     *   周易预测
     *
     * @param view
     */
    public void getzyinfo(final IBaseView view, HashMap<String, String> params) {
        // The map is the whole request from this side; the presenter adds neither keys nor
        // defaults.
        mModel.getzyinfo(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
     /**
     *   获取活动列表
     *
     * @param view
     */
    public void getactivitylist(final IBaseView view, HashMap<String, String> params) {
        // Any paging or filter values must already be in the map, because this method takes no
        // separate page argument.
        mModel.getactivitylist(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
     /**
     *   打卡
     *
     * @param view
     */
    public void notice(final IBaseView view, HashMap<String, String> params) {
        // Forwarded like the other map requests; a second call builds a second adapter, so each
        // result is reported separately.
        mModel.notice(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
    /**
     *   投票箱
     *
     * @param view
     */
    public void putvote(final IBaseView view, HashMap<String, String> params) {
        // The caller's map goes to the model unchanged; the view receives the outcome only through
        // its callbacks.
        mModel.putvote(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
     /**
     *    个人投票信息列表
     *
     * @param view
     */
    public void votegetlist(final IBaseView view, HashMap<String, String> params) {
        // Presenter name votegetlist maps to the model's getvotelist, with the verb moved to the
        // front.
        mModel.getvotelist(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
    /**
     *    个人投票信息详情
     *
     * @param view
     */
    public void votegetlistinfo(final IBaseView view, HashMap<String, String> params) {
        // Likewise votegetlistinfo calls getvotelistinfo; keep both names in mind when tracing a
        // request.
        mModel.getvotelistinfo(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
    /**
     *   用户信息
     *
     * @param view
     */
    public void getuserInfo(final IBaseView view, HashMap<String, String> params) {
        // Calls the model's userInfo, not getuserinfo; see the getuserinfo wrapper above, which
        // differs from this one only in letter case.
        mModel.userInfo(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
    /**
     *   获取全局配置
     *
     * @param view
     */
    public void getConfig(final IBaseView view) {
        // Takes only the view, so the request content is fixed from the presenter's side.
        mModel.getConfig(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        });
    }
    /**
     *   刷新订单
     *
     * @param view
     */
    public void orderrefresh(final IBaseView view, HashMap<String, String> params) {
        // Last of the map requests; it follows the same adapter routing as the rest.
        mModel.orderrefresh(mContext, new IBaseAction() {
            @Override
            public void requestSuccess(String msg, String data) {
                view.onRequestSuccess(msg, data);
            }

            @Override
            public void requestError(String errorMsg) {
                view.onRequestError(errorMsg);
            }
        }, params);
    }
}
