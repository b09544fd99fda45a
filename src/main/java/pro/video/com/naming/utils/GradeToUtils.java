/*
 * Maps a score to a level name by scanning the level list that Constant holds.
 */
package pro.video.com.naming.utils;

import java.util.List;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.levelBean;

public class GradeToUtils {
    /** The name of the level whose score range holds the score, "" when none does. */
    public static String gradetostr(int score) {
        List<levelBean.levelItemBean> levels = Constant.getLevelList();
        if (levels != null) {
            for (levelBean.levelItemBean level : levels) {
                // Both bounds are inclusive and the first matching level wins, so for ranges 0–60
                // and 60–80 a score of 60 gets the first level's name.
                if (level.getMin_score() <= score && score <= level.getMax_score()) {
                    return level.getName();
                }
            }
        }
        return "";
    }
}
