/*
 * Parcelable taxonomy pick: a biology id, name and code pairs for each rank from kingdom to
 * species plus etc, a reference URL, area option fields and a boolean flag. It lets one pick be
 * handed between Android components. writeToParcel and the Parcel constructor mirror each other
 * field by field, and Android calls CREATOR to rebuild the object. order_code and ordo_code are
 * separate fields and travel separately.
 */
package net.galrenix.www.common.server.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class ObserveName implements Parcelable {
    public long biology_seq;
    public String order_code;
    public String order_name;
    public String kingdom_code;
    public String kingdom_name;
    public String phylum_code;
    public String phylum_name;
    public String class_code;
    public String class_name;
    public String ordo_code;
    public String ordo_name;
    public String family_code;
    public String family_name;
    public String genus_code;
    public String genus_name;
    public String species_code;
    public String species_name;
    public String etc_code;
    public String etc_name;
    public String ref_url;
    public String area_option_status;
    public String area_option_text;

    /**
     * Carried through the parcel as one byte; defaults to false.
     */
    public boolean is_servier_name_pick;

    /**
     * Leaves every string null, the id 0 and the flag false.
     */
    public ObserveName() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor must read the long first,
        // then these 21 strings in this order, then the byte.
        dest.writeLong(this.biology_seq);
        dest.writeString(this.order_code);
        dest.writeString(this.order_name);
        dest.writeString(this.kingdom_code);
        dest.writeString(this.kingdom_name);
        dest.writeString(this.phylum_code);
        dest.writeString(this.phylum_name);
        dest.writeString(this.class_code);
        dest.writeString(this.class_name);
        dest.writeString(this.ordo_code);
        dest.writeString(this.ordo_name);
        dest.writeString(this.family_code);
        dest.writeString(this.family_name);
        dest.writeString(this.genus_code);
        dest.writeString(this.genus_name);
        dest.writeString(this.species_code);
        dest.writeString(this.species_name);
        dest.writeString(this.etc_code);
        dest.writeString(this.etc_name);
        dest.writeString(this.ref_url);
        dest.writeString(this.area_option_status);
        dest.writeString(this.area_option_text);
        // Encodes the flag as byte 1 for true and 0 for false.
        dest.writeByte(this.is_servier_name_pick ? (byte) 1 : (byte) 0);
    }

    /**
     * Public, unlike ObservationType's protected parcel constructor, so other code can build one
     * straight from a Parcel; the Parcel must be positioned at this object's data or every field
     * shifts.
     */
    public ObserveName(Parcel in) {
        this.biology_seq = in.readLong();
        this.order_code = in.readString();
        this.order_name = in.readString();
        this.kingdom_code = in.readString();
        this.kingdom_name = in.readString();
        this.phylum_code = in.readString();
        this.phylum_name = in.readString();
        this.class_code = in.readString();
        this.class_name = in.readString();
        this.ordo_code = in.readString();
        this.ordo_name = in.readString();
        this.family_code = in.readString();
        this.family_name = in.readString();
        this.genus_code = in.readString();
        this.genus_name = in.readString();
        this.species_code = in.readString();
        this.species_name = in.readString();
        this.etc_code = in.readString();
        this.etc_name = in.readString();
        this.ref_url = in.readString();
        this.area_option_status = in.readString();
        this.area_option_text = in.readString();
        // Any nonzero byte reads as true, so the 1/0 encoding above round-trips.
        this.is_servier_name_pick = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR by name when unparcelling; newArray only allocates an
     * array filled with nulls.
     */
    public static final Creator<ObserveName> CREATOR = new Creator<ObserveName>() {
        @Override
        public ObserveName createFromParcel(Parcel source) {
            return new ObserveName(source);
        }

        @Override
        public ObserveName[] newArray(int size) {
            return new ObserveName[size];
        }
    };
}
