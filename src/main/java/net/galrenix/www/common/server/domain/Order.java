/*
 * Parcelable value class for a classification entry, so it can travel in Intents and Bundles
 * between screens. writeToParcel and the Parcel constructor must stay in step, writing and reading
 * code, name and image_url in the same order, and CREATOR is what Android calls to rebuild
 * instances. clone copies the fields by hand instead of using Object.clone.
 */
package net.galrenix.www.common.server.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Order (생물 분류) that can be passed between screens through a Parcel. Field names are the JSON
 * keys. Not the same class as model.Order, which keeps its fields private.
 */
public class Order implements Parcelable {
    public String code;
    public String name;
    public String image_url;

    /**
     * No-argument constructor leaves every field null.
     */
    public Order() {
    }

    /**
     * A copy whose fields can be changed without touching this order.
     */
    @Override
    public Order clone() {
        Order order = new Order();
        // Strings are immutable, so sharing them still leaves the copy independent.
        order.code = this.code;
        order.name = this.name;
        order.image_url = this.image_url;
        return order;
    }

    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives it back, so null fields survive the round
        // trip.
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.image_url);
    }

    /**
     * Reads fields in the order writeToParcel wrote them.
     */
    protected Order(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.image_url = in.readString();
    }

    /**
     * Parcel readers find this field by its name CREATOR, so it must stay public static.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
