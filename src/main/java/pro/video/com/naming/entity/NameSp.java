/*
 * The title is set only by the constructor and never changed afterwards.
 */
package pro.video.com.naming.entity;

/** One entry of a menu list (NameSpAdapter): its title. */
public class NameSp {
    private String name;

    public NameSp(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
