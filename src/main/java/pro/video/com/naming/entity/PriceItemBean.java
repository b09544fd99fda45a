/*
 * Lists price templates: each DataBean has an order type, a title, a cost type, a double basePrice
 * and a list of PriceRatioBean pairs. Each pair maps a bought number to a float ratio.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** Price template: a base price per order type and a ratio per bought number. */
public class PriceItemBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String orderType;
        private String title;
        private String costType;
        private double basePrice;
        private List<PriceRatioBean> priceRatioList;

        public String getOrderType() {
            return orderType;
        }

        public String getTitle() {
            return title;
        }

        public String getCostType() {
            return costType;
        }

        public double getBasePrice() {
            return basePrice;
        }

        public List<PriceRatioBean> getPriceRatioList() {
            return priceRatioList;
        }
    }

    public static class PriceRatioBean {
        /**
         * A String, so a count such as 3 matches only as the text "3".
         */
        private String number;
        private float ratio;

        public String getNumber() {
            return number;
        }

        public float getRatio() {
            return ratio;
        }
    }
}
