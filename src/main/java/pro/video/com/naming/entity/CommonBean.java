/*
 * Models a batch of generated names: Data holds the names list and customnum, and each DataBean is
 * one name with its grade, explain, wuxing and jixiong texts. Unlike most beans here, DataBean has
 * setters for name, grade, collect, explain, wuxing, jixiong, birthday and id, so a shown row can
 * be changed in place. Its surname, gender, shortName and pinyin stay read-only.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** Generated names; DataBean is one name of the list. */
public class CommonBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<DataBean> names;
        /**
         * An int, so it reads 0 when absent; the same field name appears on UserNInfo.DataBean.
         */
        private int customnum;

        public List<DataBean> getNames() {
            return names;
        }

        public int getCustomnum() {
            return customnum;
        }
    }

    public static class DataBean {
        private String name;
        private String grade;
        /**
         * An int flag rather than a boolean; setCollect lets the row store a new value in place.
         */
        private int collect;
        private String explain;
        private String wuxing;
        private String jixiong;
        private String birthday;
        /**
         * A String that setId may replace; nothing here checks it for null or duplicates.
         */
        private String id;
        private String surname;
        private String gender;
        private String shortName;
        private String pinyin;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getWuxing() {
            return wuxing;
        }

        public void setWuxing(String wuxing) {
            this.wuxing = wuxing;
        }

        public String getJixiong() {
            return jixiong;
        }

        public void setJixiong(String jixiong) {
            this.jixiong = jixiong;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSurname() {
            return surname;
        }

        public String getGender() {
            return gender;
        }

        public String getShortName() {
            return shortName;
        }

        public String getPinyin() {
            return pinyin;
        }
    }
}
