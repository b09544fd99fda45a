/*
 * Carries the order number and payUrl of an Alipay H5 payment; both are read-only Strings and stay
 * null when absent.
 */
package pro.video.com.naming.entity;

/** Alipay H5 payment order. */
public class PayAliBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        private String payUrl;

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayUrl() {
            return payUrl;
        }
    }
}
