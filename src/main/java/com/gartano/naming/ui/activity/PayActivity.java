/*
 * Builds a two-tab purchase screen. The first tab is a horizontal row of plan cards read from
 * Constant.getLevelPay(). The second offers two expert packages, order types "6" and "7", above
 * reviews loaded from the pj.json asset. Each card's price is worked out by getPay_price and
 * gettaocaoprice from Constant.getPriceData(), so pricelist has to be filled before the cards are
 * inflated. Tapping a card or a package updates the shared summary fields: selectnum for the card
 * tab, and orderinfo, orderprice and ordertype for the expert tab. The pay buttons then pass those
 * values to PayTypeActivity in a Bundle.
 */
package com.gartano.naming.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartano.naming.R;
import com.gartano.naming.adapter.MyPagerAdapter;
import com.gartano.naming.databinding.ActivityPayBinding;
import com.gartano.naming.utlis.NamingActivity;
import com.gartano.naming.widget.CenterShowHorizontalScrollView;
import com.brivaza.base.ui.StatusBarType;

import java.util.ArrayList;
import java.util.List;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.PjListBean;
import pro.video.com.naming.entity.PriceItemBean;
import pro.video.com.naming.entity.levelBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.utils.CommentUtil;
import pro.video.com.naming.utils.GetAssetsJsonUtil;
import pro.video.com.naming.utils.JsonUtil;

public class PayActivity extends NamingActivity<ActivityPayBinding> implements IBaseView {
    private View view1, view2;
    private final int middlePadding = 20;
    /**
     * Index into levelBeanlist and pricelist of the highlighted card. It starts from the "type"
     * extra and changes with each card tap.
     */
    private int selectnum = 1;
    private LayoutInflater mInflater;
    private CenterShowHorizontalScrollView scrollView;
    private TextView payinfo_tx, pay_price, pay_info, pay_info_tx, paytype;
    private TextView taoa_tx, taob_tx, tao_info_tx, vs_info;
    private TextView good_pj_tx, very_good_pj_tx, pay_price1, pay_tx1;

    private LinearLayout taoa_layout, taob_layout, pj_layout, pay_btn, zj_btn, pay_btn1;
    public String zjpaytitle1, zjpaytitle2;
    private List<String> pricelist;
    /**
     * Static handle to the live instance, set in initView and cleared in onDestroy only when it
     * still points at this instance.
     */
    public static PayActivity payActivity;
    private List<String> mTitleList = new ArrayList<>();
    private List<View> mViewList = new ArrayList<>();
    private DisplayMetrics dm = null;
    private String typenum;
    private int REQUEST_CODE_CONTACT = 101;
    private int isgoto = 0;
    /**
     * Sent to ShareActivity by gotoshare. Nothing in this class changes it.
     */
    private String activityid = "1";
    private String orderinfo, orderprice, ordertype;
    /**
     * Local copy of the level pay plans. Each card's index, view id and pricelist entry line up
     * with an index in this list.
     */
    private List<levelBean.levelpayItemBean> levelBeanlist = new ArrayList<>();
    private List<PjListBean.DataBean> pjlist = new ArrayList<>();
    /**
     * Subset of pjlist returned by CommentUtil.getComment. It drives the review rows on the expert
     * tab.
     */
    private List<PjListBean.DataBean> pjshowlist = new ArrayList<>();


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public StatusBarType getStatusBarType() {
        return StatusBarType.Companion.getTRANS_NO_PADDING();
    }

    @Override
    protected void initData() {
        // The plans are copied and priced before any card is built, because the card loop below
        // reads pricelist by index. With no plans, pricelist stays unset and the loop runs zero
        // times.
        if (Constant.getLevelPay() != null && Constant.getLevelPay().size() > 0) {
            levelBeanlist.clear();
            levelBeanlist.addAll(Constant.getLevelPay());
            getPay_price();
        }
        dm = getResources().getDisplayMetrics();
        // Bundle.getInt returns 0 for a missing key, so a missing "type" selects the first card
        // and a missing "isgoto" takes the branch that adds both tabs.
        selectnum = getIntent().getExtras().getInt("type");
        isgoto = getIntent().getExtras().getInt("isgoto");

        // taocan1
        mInflater = LayoutInflater.from(this);
        view1 = mInflater.inflate(R.layout.activity_pay_tabone, null);
        paytype = view1.findViewById(R.id.paytype);
        scrollView = view1.findViewById(R.id.scrollView);
        payinfo_tx = view1.findViewById(R.id.payinfo_tx);
        pay_price = view1.findViewById(R.id.pay_price);
        pay_btn = view1.findViewById(R.id.pay_btn);
        zj_btn = view1.findViewById(R.id.zj_btn);
        pay_info = view1.findViewById(R.id.pay_info);
        pay_info_tx = view1.findViewById(R.id.pay_info_tx);
        pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no level pay data there is no plan to buy.
                if (selectnum >= levelBeanlist.size()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The plan name, the formatted price, the score range, the cost number and the
                // cost type all come from the same selectnum index. The screen then closes after
                // starting PayTypeActivity.
                bundle.putString("orderinfo", levelBeanlist.get(selectnum).getCostname());
                bundle.putString("orderprice", pricelist.get(selectnum));
                bundle.putString("orderType", "0");
                bundle.putString("overallMin", "");
                bundle.putString("overallMax", (levelBeanlist.get(selectnum).getMax_score()) + "");
                bundle.putString("overallMin", (levelBeanlist.get(selectnum).getMin_score()) + "");
                bundle.putString("costNumber", levelBeanlist.get(selectnum).getCostNumber() + "");
                bundle.putString("costType", levelBeanlist.get(selectnum).getCostType());
                openActivity(PayTypeActivity.class, bundle);
                finish();
            }
        });
        zj_btn.setOnClickListener(view -> {
            // Switches to the expert tab at position 1.
            getVb().tabs.getTabAt(1).select();
        });
        for (int i = 0; i < levelBeanlist.size(); i++) {
            View view = View.inflate(this, R.layout.activity_pay_item, null);
            TextView pay_title = view.findViewById(R.id.pay_title);
            TextView pay_title_alias = view.findViewById(R.id.pay_title_alias);
            TextView pay_price = view.findViewById(R.id.pay_price);
            TextView pay_info = view.findViewById(R.id.pay_info);
            TextView pay_tag_tx = view.findViewById(R.id.pay_tag_tx);
            // The tag badge is shown only on the third and fourth cards. INVISIBLE, not GONE,
            // keeps every card the same height.
            if (i == 2 || i == 3) {
                pay_tag_tx.setVisibility(View.VISIBLE);
            } else {
                pay_tag_tx.setVisibility(View.INVISIBLE);
            }
            pay_title.setText(levelBeanlist.get(i).getCostname());
            pay_title_alias.setText(levelBeanlist.get(i).getTitleAlies());
            Log.d("pay111", "4444=" + pricelist.get(i));
            pay_price.setText(pricelist.get(i));
            // The struck-through original price appears only when a non-empty value other than
            // "0.0" is set.
            if (!TextUtils.isEmpty(levelBeanlist.get(i).getOriginalPrice()) && !"0.0".equals(levelBeanlist.get(i).getOriginalPrice())) {
                pay_info.setVisibility(View.VISIBLE);
                pay_info.setText("￥" + levelBeanlist.get(i).getOriginalPrice());
                pay_info.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // The list index is stored as the view id, so OnClickListenerImpl can use v.getId() to
            // find the plan and price for the tapped card.
            view.setId(i);
            view.setOnClickListener(new OnClickListenerImpl());
            // Fills the summary area for the card picked by the "type" extra, using the same steps
            // OnClickListenerImpl runs on a later tap.
            if (selectnum == i) {
                view.setSelected(true);
                String text = levelBeanlist.get(i).getCostname() + levelBeanlist.get(i).getTitleAlies();
                // Brackets are removed only when both are present. For example, "A(B)" becomes
                // "AB", while "A(B" stays unchanged.
                if (text.contains("(") && text.contains(")")) {
                    text = text.replace(")", "");
                    text = text.replace("(", "");
                }
                paytype.setText(text);
                payinfo_tx.setTextColor(getResources().getColor(R.color.text_all_color_b));
                payinfo_tx.setText(Html.fromHtml(levelBeanlist.get(i).getDesc().replace("生辰五行", "生辰匹配度")));
                typenum = levelBeanlist.get(i).getCostType();
                this.pay_price.setText("购买内容：" + levelBeanlist.get(i).getCostname());
                this.pay_info.setText("立即支付" + pricelist.get(i) + "元");
                // The savings line appears only when the original price is higher than the
                // computed price. For example, 199 - 168.00 gives "(节省了31.00元)". An empty
                // original price saves nothing.
                double difference = TextUtils.isEmpty(levelBeanlist.get(i).getOriginalPrice()) ? 0 : Double.parseDouble(levelBeanlist.get(i).getOriginalPrice()) - Double.parseDouble(pricelist.get(i));
                if (difference > 0) {
                    pay_info_tx.setVisibility(View.VISIBLE);
                    pay_info_tx.setText("(节省了" + String.format("%.2f", difference) + "元)");
                } else {
                    pay_info_tx.setVisibility(View.GONE);
                }
                // Static field on Constant, so other screens can read the name of the chosen plan.
                Constant.paytitle = levelBeanlist.get(i).getCostname();
            }
            scrollView.addItemView(view, i);
            // The params are read after addItemView, so they are the LinearLayout params given by
            // that call. Changing them before the first layout pass takes effect then. For
            // example, on a 1080x1920 screen a card is 1080/4+40 = 310 px wide and 1920/5+50 = 434
            // px tall, with 10 px margins on each side.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.leftMargin = 10;
            params.rightMargin = 10;
            int screenWidth = dm.widthPixels;
            params.width = screenWidth / 4 + 40;
            int screenHeight = dm.heightPixels;
            params.height = screenHeight / 5 + 50;
        }

        // taocan2
        view2 = mInflater.inflate(R.layout.fragment_rengong_name, null);
        taoa_layout = view2.findViewById(R.id.taoa_layout);
        taob_layout = view2.findViewById(R.id.taob_layout);
        pj_layout = view2.findViewById(R.id.pj_layout);
        pay_btn1 = view2.findViewById(R.id.pay_btn1);
        taoa_tx = view2.findViewById(R.id.taoa_tx);
        taob_tx = view2.findViewById(R.id.taob_tx);
        tao_info_tx = view2.findViewById(R.id.tao_info_tx);
        vs_info = view2.findViewById(R.id.vs_info);
        good_pj_tx = view2.findViewById(R.id.good_pj_tx);
        very_good_pj_tx = view2.findViewById(R.id.very_good_pj_tx);
        pay_price1 = view2.findViewById(R.id.pay_price1);
        pay_tx1 = view2.findViewById(R.id.pay_tx1);
        // Takes the package titles from price entries with order types "6" and "7". If several
        // entries share a type, the last one wins. With no price data, both titles stay null.
        if (Constant.getPriceData() != null) {
            for (int i = 0; i < Constant.getPriceData().size(); i++) {
                if ("6".equals(Constant.getPriceData().get(i).getOrderType())) {
                    zjpaytitle1 = Constant.getPriceData().get(i).getTitle();
                } else if ("7".equals(Constant.getPriceData().get(i).getOrderType())) {
                    zjpaytitle2 = Constant.getPriceData().get(i).getTitle();
                }
            }
        }
        taoa_tx.setText(zjpaytitle1);
        taob_tx.setText(zjpaytitle2);
        vs_info.setText("专家起名是通过专业起名团队,根据宝宝信息,个性化需求," +
                "排除避讳字,人工精选寓意美好,符合易经格数,完美生辰匹配的好名字。\n" +
                "专业起名支持添加微信一对一沟通起名。");
        tao_info_tx.setText("1.分析宝宝易经格数.\n2.根据宝宝生辰详细分析定制.\n3.避讳字20个以内.\n4.个性化需求5条.\n5.返回10个名字.\n6.不可修改");
        // The standard package (type "6") starts out selected: pay_btn_bg1 marks the chosen
        // package and pay_btn_bg2 the other.
        taoa_layout.setBackground(getResources().getDrawable(R.drawable.pay_btn_bg1));
        taob_layout.setBackground(getResources().getDrawable(R.drawable.pay_btn_bg2));
        // getPrice writes orderinfo, orderprice and ordertype. The two labels below read those
        // fields, so the call has to come first.
        getPrice("6");
        pay_price1.setText("购买内容:" + orderinfo);
        pay_tx1.setText("支付(￥" + orderprice + ")");
        // Picking a package swaps the two backgrounds, resets the feature list and recalculates
        // the order fields before the labels are refreshed.
        taoa_layout.setOnClickListener(v -> {
            taoa_layout.setBackground(getResources().getDrawable(R.drawable.pay_btn_bg1));
            taob_layout.setBackground(getResources().getDrawable(R.drawable.pay_btn_bg2));
            tao_info_tx.setText("1.分析宝宝易经格数.\n2.根据宝宝生辰详细分析定制.\n3.避讳字20个以内.\n4.个性化需求5条.\n5.返回10个名字.\n6.不可修改");
            getPrice("6");
            pay_price1.setText("购买内容:" + orderinfo);
            pay_tx1.setText("支付(￥" + orderprice + ")");
        });
        taob_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taoa_layout.setBackground(getResources().getDrawable(R.drawable.pay_btn_bg2));
                taob_layout.setBackground(getResources().getDrawable(R.drawable.pay_btn_bg1));
                // The premium feature list uses HTML so the last two items can be coloured red,
                // which is why it goes through Html.fromHtml.
                tao_info_tx.setText(Html.fromHtml("1.分析宝宝易经格数.<br>2.根据宝宝生辰详细分析定制.<br>3.避讳字20个以内.<br>4.个性化需求5条.<br>5.返回10个名字.<br>6." + "<font color='#ff0000'>一对一讲解起名方案.</font>" + "<br>7.<font color='#ff0000'>不满意可修改3次.</font>"));
                getPrice("7");
                pay_price1.setText("购买内容:" + orderinfo);
                pay_tx1.setText("支付(￥" + orderprice + ")");
            }
        });
        pay_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the expert package fields last set by getPrice, with a fixed costNumber of
                // "100". Unlike the card tab's pay button, this one leaves the screen open.
                Bundle bundle = new Bundle();
                bundle.putString("orderinfo", orderinfo);
                bundle.putString("orderprice", orderprice);
                bundle.putString("orderType", ordertype);
                bundle.putString("costNumber", "100");
                openActivity(PayTypeActivity.class, bundle);
            }
        });

        // The reviews come from a bundled asset, not from a request. Only the entries returned by
        // CommentUtil.getComment become rows.
        String pjlistvalue = GetAssetsJsonUtil.getAssetsJson("pj.json", this);
        pjlist = JsonUtil.toArray(pjlistvalue, PjListBean.DataBean.class);
        pjshowlist = CommentUtil.getComment(pjlist);
        // Clears any children the layout already holds, so only the rows built below are shown.
        pj_layout.removeAllViews();
        for (int i = 0; i < pjshowlist.size(); i++) {
            View view = View.inflate(this, R.layout.pay_rengong_nameitem, null);
            TextView name_tx = view.findViewById(R.id.name_tx);
            ImageView pj_xx_img = view.findViewById(R.id.pj_xx_img);
            TextView time = view.findViewById(R.id.time);
            TextView name_pj_tx = view.findViewById(R.id.name_pj_tx);
            name_tx.setText(pjshowlist.get(i).getName());
            // The star image is replaced only for ratings of 4 or 5. Any other value keeps the
            // layout's own image.
            if (pjshowlist.get(i).getXing() == 4) {
                pj_xx_img.setImageDrawable(getResources().getDrawable(R.mipmap.pj_xx4));
            } else if (pjshowlist.get(i).getXing() == 5) {
                pj_xx_img.setImageDrawable(getResources().getDrawable(R.mipmap.pj_xx5));
            }
            time.setText(pjshowlist.get(i).getTime());
            name_pj_tx.setText(pjshowlist.get(i).getDesc());
            pj_layout.addView(view);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = 15;
            params.bottomMargin = 15;
        }

        //tao_cao
        ViewTreeObserver vto = scrollView.getViewTreeObserver();// 这里也可以调用addOnPreDrawListener方法
        // The listener is never removed, so the scroll below runs again on every layout pass.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int screenWidth = dm.widthPixels;
                // Shifts the row by one card step for each index past the first. For example, at
                // 1080 px wide with selectnum 3, the offset is (360-27)*2 = 666 px. With selectnum
                // 0, the value is negative.
                int scrollWidth = ((screenWidth / 3) - 27) * (selectnum - 1);
                scrollView.scrollTo(scrollWidth, 0);
            }
        });
        // When isgoto is not 0, both page and title lists stay empty and the adapter gets no
        // pages.
        if (isgoto == 0) {
            mViewList.add(view1); // 页面1
            mViewList.add(view2); // 页面2
            mTitleList.add("吉名套餐");
            mTitleList.add("专家套餐");
            getVb().tabs.addTab(getVb().tabs.newTab().setText(mTitleList.get(0)),
                    true);
            getVb().tabs.addTab(getVb().tabs.newTab().setText(mTitleList.get(1)));
        }
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(mViewList, mTitleList);
        getVb().vpView.setAdapter(pagerAdapter);
        // TabLayout.setupWithViewPager removes the tabs added above and fills the tab bar again
        // from the adapter.
        getVb().tabs.setupWithViewPager(getVb().vpView); // 将ViewPager与TabLayout绑定
        getVb().tabs.setTabsFromPagerAdapter(pagerAdapter); // 给Tabs设置适配器

    }

    /**
     * 获取单个套餐价格
     */
    public String getPrice(String ordertype) {
        if (Constant.getPriceData() != null) {
            for (int i = 0; i < Constant.getPriceData().size(); i++) {
                if (ordertype.equals((Constant.getPriceData().get(i).getOrderType()))) {
                    orderinfo = Constant.getPriceData().get(i).getTitle();
                    orderprice = Constant.getPriceData().get(i).getBasePrice() + "";
                    this.ordertype = ordertype;
                }
            }
        } else {
            if ("6".equals(ordertype)) {
                orderinfo = "标准专家套餐";
                orderprice = "388";
                this.ordertype = ordertype;
            } else if ("7".equals(ordertype)) {
                orderinfo = "尊享专家套餐";
                orderprice = "588";
                this.ordertype = ordertype;
            }
        }
        return null;
    }

    /**
     * 配置价格
     */
    public void getPay_price() {
        pricelist = new ArrayList<>();
        if (levelBeanlist != null && levelBeanlist.size() > 0) {
            for (int i = 0; i < levelBeanlist.size(); i++) {
                if (levelBeanlist.get(i).getCostType().length() == 1) {
                    pricelist.add(String.format("%.2f", gettaocaoprice(levelBeanlist.get(i).getCostType(), levelBeanlist.get(i).getCostNumber() + "")));

                } else if (levelBeanlist.get(i).getCostType().length() == 2) {
                    double price = (gettaocaoprice(levelBeanlist.get(i).getCostType().substring(0, 1), levelBeanlist.get(i).getCostNumber() + "") + gettaocaoprice(levelBeanlist.get(i).getCostType().substring(1, 2), levelBeanlist.get(i).getCostNumber() + ""));
                    pricelist.add(String.format("%.2f", price));
                } else if (levelBeanlist.get(i).getCostType().length() == 3) {
                    double price = (gettaocaoprice(levelBeanlist.get(i).getCostType().substring(0, 1), levelBeanlist.get(i).getCostNumber() + "") + gettaocaoprice(levelBeanlist.get(i).getCostType().substring(1, 2), levelBeanlist.get(i).getCostNumber() + "") + gettaocaoprice(levelBeanlist.get(i).getCostType().substring(2, 3), levelBeanlist.get(i).getCostNumber() + ""));
                    pricelist.add(String.format("%.2f", price));
                }
            }
        }
    }

    /**
     * 获取配置价格
     */
    public double gettaocaoprice(String costType, String costNumber) {
        if (Constant.getPriceData() != null) {
            for (int i = 0; i < Constant.getPriceData().size(); i++) {
                if (costType.equals((Constant.getPriceData().get(i).getCostType()))) {
                    double basePrice = Constant.getPriceData().get(i).getBasePrice();
                    double ratio = 1;
                    for (int j = 0; j < Constant.getPriceData().get(i).getPriceRatioList().size(); j++) {
                        if (costNumber.equals((Constant.getPriceData().get(i).getPriceRatioList().get(j).getNumber()))) {
                            ratio = Constant.getPriceData().get(i).getPriceRatioList().get(j).getRatio();
                        }
                    }
                    return basePrice * ratio;
                }
            }
        }
        return 0;
    }

    /**
     * 分享
     */
    public void gotoshare(int num) {
        Bundle bundle = new Bundle();
        bundle.putInt("num", num);
        bundle.putString("activityid", activityid);
        openActivity(ShareActivity.class, bundle);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The static handle is published here, before initData builds the tabs.
        payActivity = this;
        getVb().ivBack.setOnClickListener(v -> {
            PayActivity.this.finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference is cleared only when it still points at this instance, so a newer
        // PayActivity that has already replaced it keeps its handle.
        if (payActivity == this) {
            payActivity = null;
        }
    }

    @Override
    public void onRequestSuccess(String tag, String response) {

    }

    @Override
    public void onRequestError(String msg) {

    }

    /**
     * Handles a card tap. The view's id is the plan index set in initData.
     */
    private class OnClickListenerImpl implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The scroll view receives the click before the summary is rewritten.
            scrollView.onClicked(v);
            String text = levelBeanlist.get(v.getId()).getCostname() + levelBeanlist.get(v.getId()).getTitleAlies();
            if (text.contains("(") && text.contains(")")) {
                text = text.replace(")", "");
                text = text.replace("(", "");
            }
            paytype.setText(text);
            payinfo_tx.setTextColor(getResources().getColor(R.color.text_all_color_b));
            payinfo_tx.setText(Html.fromHtml(levelBeanlist.get(v.getId()).getDesc().replace("生辰五行", "生辰匹配度")));
            // Without a local variable of the same name, pay_info here means the outer summary
            // label, not the struck-through price on the card.
            pay_info.setText("立即支付" + pricelist.get(v.getId()) + "元");
            double difference = TextUtils.isEmpty(levelBeanlist.get(v.getId()).getOriginalPrice()) ? 0 : Double.parseDouble(levelBeanlist.get(v.getId()).getOriginalPrice()) - Double.parseDouble(pricelist.get(v.getId()));
            if (difference > 0) {
                pay_info_tx.setVisibility(View.VISIBLE);
                pay_info_tx.setText("(节省了" + String.format("%.2f", difference) + "元)");
            } else {
                pay_info_tx.setVisibility(View.GONE);
            }
            pay_price.setText("购买内容：" + levelBeanlist.get(v.getId()).getCostname());
            // typenum and Constant.paytitle follow the tapped plan, as they do in the initial
            // selection in initData.
            typenum = levelBeanlist.get(v.getId()).getCostType();
            Constant.paytitle = levelBeanlist.get(v.getId()).getCostname();
            // selectnum changes last. The card tab's pay button reads it, so after this line a
            // purchase uses the tapped plan.
            selectnum = v.getId();
        }
    }
}
