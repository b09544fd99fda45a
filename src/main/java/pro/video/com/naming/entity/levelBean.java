/*
 * Models score levels and paid plans: level_title and level_max are Strings, and level_list holds
 * levelItemBean rows, each with a level number, a name, an int min_score to max_score range and
 * gainway_info text. level_paylist holds levelpayItemBean plans with names, prices, texts, a cost
 * type, an int costNumber and their own score range. A score can be matched to a row through its
 * range, but nothing here checks that the ranges neither overlap nor leave gaps.
 */
package pro.video.com.naming.entity;

import java.util.List;

/** Score levels and the plans that unlock them (the level_list string of the config). */
public class levelBean {
    private String level_title;
    /**
     * A String, while the range ends are ints, so comparing it with a score needs parsing first.
     */
    private String level_max;
    private List<levelItemBean> level_list;
    private List<levelpayItemBean> level_paylist;

    public String getLevel_title() {
        return level_title;
    }

    public String getLevel_max() {
        return level_max;
    }

    public List<levelItemBean> getLevel_list() {
        return level_list;
    }

    public List<levelpayItemBean> getLevel_paylist() {
        return level_paylist;
    }

    public static class levelItemBean {
        private int level;
        private String name;
        private int min_score;
        private int max_score;
        private String gainway_info;

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public int getMin_score() {
            return min_score;
        }

        public int getMax_score() {
            return max_score;
        }

        public String getGainway_info() {
            return gainway_info;
        }
    }

    public static class levelpayItemBean {
        private String costname;
        private String titleAlies;
        /**
         * originalPrice stays a String, while costNumber below is an int.
         */
        private String originalPrice;
        private String desc;
        private String info;
        private String costType;
        private int costNumber;
        private int min_score;
        private int max_score;

        public String getCostname() {
            return costname;
        }

        public String getTitleAlies() {
            return titleAlies;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getDesc() {
            return desc;
        }

        public String getInfo() {
            return info;
        }

        public String getCostType() {
            return costType;
        }

        public int getCostNumber() {
            return costNumber;
        }

        public int getMin_score() {
            return min_score;
        }

        public int getMax_score() {
            return max_score;
        }
    }
}
