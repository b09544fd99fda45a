package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in server's price table and name grades (part of the stand-in server, see NamingServer): the
 * cost/template list the app prices its packages from, the level list and level pay list that getConfig
 * hands over as JSON text, and the prices the server itself charges an order.
 */
final class Prices {

    private static final List<Map<String, Object>> TEMPLATE = new ArrayList<>();

    static {
        // orderType, title, costType (one character each: a package's costType lists several, and names one
        // package only), basePrice, number:ratio...
        Object[][] rows = {
                {"0", "吉名", "1", 9.9, "20", 1.0, "30", 1.5, "50", 2.2}, {"0", "吉名", "0", 9.9, "20", 1.0, "30", 1.5, "50", 2.2},
                {"0", "八字匹配", "2", 6.6, "20", 1.0, "30", 1.0, "50", 1.0},
                {"0", "起名秘籍", "3", 8.8, "20", 1.0, "30", 1.0, "50", 1.0}, {"1", "自助起名次数", "4", 3.0, "5", 1.0, "10", 1.8, "20", 3.2},
                {"2", "解名次数(20次)", "5", 3.9, "1", 1.0}, {"3", "八字匹配解锁", "6", 6.6, "1", 1.0}, {"4", "订单加急", "7", 19.9, "1", 1.0},
                {"6", "专家起名·标准", "8", 388.0, "1", 1.0}, {"7", "专家起名·尊享", "9", 588.0, "1", 1.0}};
        for (Object[] r : rows) {
            List<Map<String, Object>> ratios = new ArrayList<>();
            for (int i = 4; i < r.length; i += 2) ratios.add(map("number", r[i], "ratio", r[i + 1]));
            TEMPLATE.add(map("orderType", r[0], "title", r[1], "costType", r[2], "basePrice", r[3], "priceRatioList", ratios));
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Map<String, Object>> template() {
        return TEMPLATE;
    }

    static Map<String, Object> entry(String orderType) {
        return TEMPLATE.stream().filter(e -> e.get("orderType").equals(orderType)).findFirst().orElseThrow();
    }

    @SuppressWarnings("unchecked")
    private static double price(String costType, String number) {
        for (Map<String, Object> e : TEMPLATE) {
            if (!e.get("costType").equals(costType)) continue;
            for (Map<String, Object> r : (List<Map<String, Object>>) e.get("priceRatioList")) {
                if (r.get("number").equals(number)) return (Double) e.get("basePrice") * (Double) r.get("ratio");
            }
        }
        throw new NamingServer.Fail(400, "套餐价格有误");
    }

    /** A package's price: the sum over its cost types, each at the ratio for the package's count. */
    static double packagePrice(String costType, String costNumber) {
        if (costType.isEmpty()) throw new NamingServer.Fail(400, "套餐价格有误");
        double sum = 0;
        for (char c : costType.toCharArray()) sum += price(String.valueOf(c), costNumber);
        return sum;
    }

    static double countPrice(String costNumber) {
        return price("4", costNumber);
    }

    static String packageTitle(String costType) {
        for (Map<String, Object> item : PAY_LIST) if (item.get("costType").equals(costType)) return item.get("costname") + "" + item.get("titleAlies");
        return "起名套餐";
    }

    private static final List<Map<String, Object>> PAY_LIST = List.of(
            pay("如意吉名", "(20个)", "19.9", "1", 20, 79, 84), pay("富贵吉名", "(30个)", "29.9", "0", 30, 85, 89),
            pay("大吉名+生辰五行", "(30个)", "39.9", "12", 30, 90, 94), pay("上上吉名+生辰五行", "(50个)", "49.9", "02", 50, 95, 99),
            pay("上上吉名+生辰五行+秘籍", "(50个)", "", "123", 50, 90, 99));

    private static Map<String, Object> pay(String name, String alias, String original, String costType, int number, int min, int max) {
        String desc = "<p>" + number + "个综合评分" + min + "-" + max + "分的好名字</p>" + (costType.contains("2") ? "<p>附生辰五行匹配分析</p>" : "")
                + (costType.contains("3") ? "<p>附起名秘籍</p>" : "");
        return map("costname", name, "titleAlies", alias, "originalPrice", original, "desc", desc, "info", name + alias, "costType", costType,
                "costNumber", number, "min_score", min, "max_score", max);
    }

    /** The levelBean object (getConfig sends it as JSON text). */
    static Map<String, Object> levels() {
        String[] names = {"平安吉", "如意吉", "富贵吉", "大吉", "上上吉"};
        int[][] ranges = {{60, 78}, {79, 84}, {85, 89}, {90, 94}, {95, 99}};
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            list.add(map("level", i, "name", names[i], "min_score", ranges[i][0], "max_score", ranges[i][1], "gainway_info",
                    "综合评分" + ranges[i][0] + "-" + ranges[i][1] + "分<br>" + (i == 0 ? "免费起名即可获得" : "购买" + names[i] + "名及以上套餐获得")));
        }
        return map("level_title", "名字等级", "level_max", names[names.length - 1], "level_list", list, "level_paylist", PAY_LIST);
    }
}
