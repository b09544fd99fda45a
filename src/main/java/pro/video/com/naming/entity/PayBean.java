/*
 * Carries a WeChat payment order: an int code plus data with the order number, the isPay flag, and
 * the appid, partnerid, prepayid, noncestr, timestamp and sign fields from which a WeChat pay
 * request is built. Every data field is a String, and the class offers getters only.
 */
package pro.video.com.naming.entity;

/** WeChat payment order; isPay "0" means no payment is needed. */
public class PayBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        /**
         * Kept as a String, so it must be compared as text with "0", and it reads null when
         * absent.
         */
        private String isPay;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getOrderNo() {
            return orderNo;
        }

        public String getIsPay() {
            return isPay;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
