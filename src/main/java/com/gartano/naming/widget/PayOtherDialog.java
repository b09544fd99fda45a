/*
 * Binds payotherlayout to a dialog for one order type. init looks up the price data for that type,
 * fills the title, description and price, and wires the close and pay buttons. show then displays
 * the dialog. init must run before show. The listener must be set before pay_btn is pressed, since
 * the click calls it.
 */
package com.gartano.naming.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.gartano.naming.databinding.PayotherlayoutBinding;

import java.util.List;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.PriceItemBean;

/**
 * Offers one paid unlock, "2" a name analysis, "3" a birth-chart match, "4" an urgent order, with
 * the title and price that the cached price data holds for that order type. pay_btn hands them to
 * the listener; the close image only closes.
 */
public class PayOtherDialog {

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(PayOtherDialog dialog, View view, String orderType, int index,
                String orderPrice, String orderInfo);
    }

    private final Context context;
    private final String orderType;
    private OnCenterItemClickListener listener;
    private AlertDialog dialog;

    public PayOtherDialog(Context context, String orderType) {
        this.context = context;
        this.orderType = orderType;
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    public void init() {
        PayotherlayoutBinding binding = PayotherlayoutBinding.inflate(LayoutInflater.from(context));
        // These stay -1 and null when the price data is null or no entry matches. The dialog still
        // builds, and the listener then gets index -1 with a null price and title.
        int index = -1;
        String title = null;
        String price = null;
        List<PriceItemBean.DataBean> priceData = Constant.getPriceData();
        if (priceData != null) {
            // The loop does not stop at a match, so when several entries share the order type, the
            // last one wins.
            for (int i = 0; i < priceData.size(); i++) {
                if (orderType.equals(priceData.get(i).getOrderType())) {
                    index = i;
                    title = priceData.get(i).getTitle();
                    // Concatenating with an empty string turns basePrice, whatever its type, into
                    // its text form.
                    price = priceData.get(i).getBasePrice() + "";
                }
            }
        }
        binding.title.setText(title);
        binding.info.setText("购买内容：" + title);
        binding.price.setText("￥" + price);
        dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        binding.cameraguideClose.setOnClickListener(v -> dialog.dismiss());
        // Copied into new locals because the lambda can only capture effectively final variables,
        // and index, title and price are reassigned in the loop.
        int chosen = index;
        String orderInfo = title;
        String orderPrice = price;
        binding.payBtn.setOnClickListener(v -> {
            // The dialog is dismissed before the callback. The callback receives this instance,
            // the clicked view, the order type, the matched position in the price list, and the
            // price and title.
            dialog.dismiss();
            listener.OnCenterItemClick(this, v, orderType, chosen, orderPrice, orderInfo);
        });
    }

    public void show() {
        dialog.show();
    }
}
