/*
 * Parcelable code, name and icon path triple, so it can be passed between Android components
 * inside a Parcel. writeToParcel and the Parcel constructor must handle the three strings in the
 * same order, and Android uses the CREATOR field to rebuild instances.
 */
package net.galrenix.www.common.server.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class ObservationType implements Parcelable {
    public String code;
    public String name;
    public String icon_path;

    public ObservationType() {
    }

    public ObservationType(String code, String name, String icon_path) {
        this.code = code;
        this.name = name;
        this.icon_path = icon_path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.icon_path);
    }

    /**
     * Reads in exactly the write order; changing one side without the other silently swaps field
     * values.
     */
    protected ObservationType(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.icon_path = in.readString();
    }

    public static final Creator<ObservationType> CREATOR = new Creator<ObservationType>() {
        @Override
        public ObservationType createFromParcel(Parcel source) {
            return new ObservationType(source);
        }

        @Override
        public ObservationType[] newArray(int size) {
            return new ObservationType[size];
        }
    };
}
