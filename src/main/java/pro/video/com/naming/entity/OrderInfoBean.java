/*
 * Models one order's detail: DataBean carries the pay status, status, gender, title and price, all
 * as Strings, plus luckyName, the list of NameListBean names made for the order. NameListBean is
 * also the element type of OrderReshNamelistBean, so a new batch of names arrives in the same
 * shape as these rows. Only id and collect have setters, so a row can update just those two fields
 * in place.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** Detail of one order with the names made for it. */
public class OrderInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * payStatus and status are separate Strings; nothing here derives one from the other.
         */
        private String payStatus;
        private String status;
        private String gender;
        private String title;
        /**
         * A String, so any price arithmetic needs parsing first, and a null or non-numeric value
         * fails there.
         */
        private String orderPrice;
        private List<NameListBean> luckyName;

        public String getPayStatus() {
            return payStatus;
        }

        public String getStatus() {
            return status;
        }

        public String getGender() {
            return gender;
        }

        public String getTitle() {
            return title;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public List<NameListBean> getLuckyName() {
            return luckyName;
        }
    }

    public static class NameListBean {
        private String id;
        /**
         * An int that reads 0 when absent; setCollect lets a shown row store a new value.
         */
        private int collect;
        private String name;
        private String surname;
        private String shortName;
        private String gender;
        private String birthday;
        private String pinyin;
        private String grade;
        private String explain;
        private String wuxing;
        private String jixiong;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public String getName() {
            return name;
        }

        public String getSurname() {
            return surname;
        }

        public String getShortName() {
            return shortName;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getGrade() {
            return grade;
        }

        public String getExplain() {
            return explain;
        }

        public String getWuxing() {
            return wuxing;
        }

        public String getJixiong() {
            return jixiong;
        }
    }
}
