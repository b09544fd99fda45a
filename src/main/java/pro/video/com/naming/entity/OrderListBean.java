/*
 * Models one page of the user's orders: DataBean holds hasNextPage and a list of ItemBean rows.
 * Each row describes an order with its number, title, creation time, type, statuses, urgency, cost
 * fields and price. All values are read-only.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** One page of the user's orders. */
public class OrderListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reads false when absent, which looks the same as a real last page.
         */
        private boolean hasNextPage;
        private List<ItemBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ItemBean> getList() {
            return list;
        }
    }

    public static class ItemBean {
        private String orderNo;
        private String title;
        private String createTime;
        private String orderType;
        private String payStatus;
        private String status;
        /**
         * The only boolean of an order; it reads false both when unset and when absent.
         */
        private boolean urgent;
        /**
         * costNumber is a String here, while levelBean.levelpayItemBean keeps costNumber as an
         * int.
         */
        private String costNumber;
        private String costType;
        private String orderPrice;

        public String getOrderNo() {
            return orderNo;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getStatus() {
            return status;
        }

        public boolean isUrgent() {
            return urgent;
        }

        public String getCostNumber() {
            return costNumber;
        }

        public String getCostType() {
            return costType;
        }

        public String getOrderPrice() {
            return orderPrice;
        }
    }
}
