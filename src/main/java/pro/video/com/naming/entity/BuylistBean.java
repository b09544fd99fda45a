/*
 * The outer class only namespaces NamesBean. NamesBean is a Parcelable with six string fields, so
 * these names can travel in an Intent or a Bundle.
 */
package pro.video.com.naming.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** Names handed to NameMoreActivity as the gates list. */
public class BuylistBean {
    public static class NamesBean implements Parcelable {
        private String name;
        private String grade;
        private String explain;
        private String wuxing;
        private String jixiong;
        private String birthday;

        /**
         * Reads the strings in the same order writeToParcel writes them. Adding, removing or
         * reordering a field must change both methods, or values land in the wrong fields. Being
         * protected, it is reached from other packages only through CREATOR.
         */
        protected NamesBean(Parcel in) {
            name = in.readString();
            grade = in.readString();
            explain = in.readString();
            wuxing = in.readString();
            jixiong = in.readString();
            birthday = in.readString();
        }

        public String getName() {
            return name;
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

        public String getBirthday() {
            return birthday;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(grade);
            dest.writeString(explain);
            dest.writeString(wuxing);
            dest.writeString(jixiong);
            dest.writeString(birthday);
        }

        @Override
        public int describeContents() {
            // 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * Android looks up this static CREATOR by name to rebuild instances from a parcel;
         * newArray serves typed arrays.
         */
        public static final Creator<NamesBean> CREATOR = new Creator<NamesBean>() {
            @Override
            public NamesBean createFromParcel(Parcel in) {
                return new NamesBean(in);
            }

            @Override
            public NamesBean[] newArray(int size) {
                return new NamesBean[size];
            }
        };
    }
}
