/*
 * Reuses OrderInfoBean.NameListBean, so a new batch has the same fields as an order's luckyName
 * rows.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** A new batch of an order's names. */
public class OrderReshNamelistBean {
    private List<OrderInfoBean.NameListBean> data;

    public List<OrderInfoBean.NameListBean> getData() {
        return data;
    }
}
