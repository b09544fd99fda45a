/*
 * Supplies the fixed lists behind the app's pickers, filters and menus, plus one row-spacing
 * decoration. Every call builds a new list or map, so callers cannot change each other's data
 * through them; those from Arrays.asList are fixed-size and throw on add or remove. The Discover
 * label lists and their Class arrays must keep the same length and order, since a position in one
 * picks the activity in the other.
 */
package com.gartano.naming.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartano.naming.ui.activity.AboutUsActivity;
import com.gartano.naming.ui.activity.BHSActivity;
import com.gartano.naming.ui.activity.BJXActivity;
import com.gartano.naming.ui.activity.GetVoteActivity;
import com.gartano.naming.ui.activity.KeFuActivity;
import com.gartano.naming.ui.activity.MineSaveActivity;
import com.gartano.naming.ui.activity.PayActivity;
import com.gartano.naming.ui.activity.SXActivity;
import com.gartano.naming.ui.activity.SettingActivity;
import com.gartano.naming.ui.activity.ZGJMActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pro.video.com.naming.entity.NameSp;

/**
 * The fixed option lists of the pickers and menus. Each Discover list pairs, index for index,
 * with its class array.
 */
public class DataFactory {

    /** Puts 16 dp below every row of a list. */
    public static RecyclerView.ItemDecoration d16(Context context) {
        // 16 dp in pixels: at density 2.75 it is 44, at 1.5 it is 24.
        int space = Math.round(16 * context.getResources().getDisplayMetrics().density);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                    @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the bottom is set, so the last row gets the space too.
                outRect.bottom = space;
            }
        };
    }

    public static List<String> getNameNum() {
        return Arrays.asList("单名", "双名");
    }

    public static List<String> getTimes() {
        return Arrays.asList("子时", "丑时", "寅时", "卯时", "辰时", "巳时", "午时", "未时", "申时",
                "酉时", "戌时", "亥时");
    }

    /** Score filter labels; getChoseLevel gives each its lowest score, "0" meaning all. */
    public static List<String> getChose() {
        // keySet of the LinkedHashMap keeps insertion order, so label i and level i line up; a
        // level added to getChoseLevel appears here as well.
        return new ArrayList<>(getChoseLevel().keySet());
    }

    public static Map<String, String> getChoseLevel() {
        Map<String, String> levels = new LinkedHashMap<>();
        levels.put("全部", "0");
        levels.put("80分以上", "80");
        levels.put("85分以上", "85");
        levels.put("90分以上", "90");
        return levels;
    }

    /** Birth-chart filter labels and the element each stands for. */
    public static Map<String, String> getBaZiMap() {
        Map<String, String> elements = new LinkedHashMap<>();
        elements.put("全部", "全部");
        // subList(1, 6) skips the leading 全部 and takes the five elements; e.g. 金 becomes key 喜金
        // with value 金, giving six entries in all.
        for (String element : getwuxinChose().subList(1, 6)) {
            elements.put("喜" + element, element);
        }
        return elements;
    }

    public static List<String> getwuxinChose() {
        return Arrays.asList("全部", "金", "木", "水", "火", "土");
    }

    /**
     * The Mine menu. MineFm logs out at 0, checks for updates at size-2 and deletes the account at
     * size-1; the entries between open its class list by position.
     */
    public static List<NameSp> getMyitem() {
        // New entries belong between the first and the last two, so positions counted from each
        // end stay the same.
        return names("退出登录", "我的投票", "获取投票", "设置", "联系客服", "关于我们", "检查更新", "注销账号");
    }

    public static List<NameSp> getOther() {
        return names("百家姓", "五行笔画数查字", "十二生肖", "吉名套餐", "周公解梦");
    }

    public static Class[] getOtherClazz() {
        // The fourth label, 吉名套餐, opens PayActivity at index 3.
        return new Class[]{BJXActivity.class, BHSActivity.class, SXActivity.class, PayActivity.class,
                ZGJMActivity.class};
    }

    public static List<NameSp> getOtherhw() {
        // Same labels with the third and fourth swapped, matched by getOtherClazzhw, where
        // PayActivity moves to index 2.
        return names("百家姓", "五行笔画数查字", "吉名套餐", "十二生肖", "周公解梦");
    }

    public static Class[] getOtherClazzhw() {
        return new Class[]{BJXActivity.class, BHSActivity.class, PayActivity.class, SXActivity.class,
                ZGJMActivity.class};
    }

    /** Without the online flag the list has no paid entry. */
    public static List<NameSp> getOtherOnline() {
        return names("百家姓", "五行笔画数查字", "十二生肖", "周公解梦");
    }

    public static Class[] getOtherClazzonline() {
        return new Class[]{BJXActivity.class, BHSActivity.class, SXActivity.class, ZGJMActivity.class};
    }

    /**
     * Wraps each label in a NameSp in argument order, into a mutable ArrayList.
     */
    private static List<NameSp> names(String... names) {
        List<NameSp> items = new ArrayList<>();
        for (String name : names) {
            items.add(new NameSp(name));
        }
        return items;
    }
}
