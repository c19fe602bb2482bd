/*
 * Carries the fields of a push payload, filled from the push JSON by Gson and handed to
 * MainActivity as a Parcelable intent extra.
 */
package net.galrenix.www.service;

import android.os.Parcel;
import android.os.Parcelable;

public class Payload implements Parcelable {

    public String link = "";
    public String android_link = "";
    public String type = "";
    public String message = "";
    public String content = "";
    /**
     * The "" defaults apply only when a Payload is built by code that runs them; an instance
     * decoded by Gson leaves fields missing from the JSON as null.
     */
    public String user_seq = "";

    // global notice push 간 단말 중복되는 것을 방지
    public String notice_seq = "";

    /**
     * Reads strings in exactly the order writeToParcel writes them, starting with android_link.
     * Changing one order without the other shifts every field.
     */
    private Payload(Parcel in) {
        android_link = in.readString();
        link = in.readString();
        type = in.readString();
        message = in.readString();
        content = in.readString();
        user_seq = in.readString();
        notice_seq = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(android_link);
        dest.writeString(link);
        dest.writeString(type);
        dest.writeString(message);
        dest.writeString(content);
        dest.writeString(user_seq);
        dest.writeString(notice_seq);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Payload> CREATOR = new Creator<Payload>() {
        @Override
        public Payload createFromParcel(Parcel in) {
            return new Payload(in);
        }

        @Override
        public Payload[] newArray(int size) {
            return new Payload[size];
        }
    };
}
