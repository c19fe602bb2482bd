/*
 * Mutable bean for one observation record. It holds who registered it, code and name pairs from
 * order down to species plus an etc pair, where and when it was seen, weather readings, habitat,
 * free text, engagement counts and photo URLs. Every field is a String, numbers and coordinates
 * included, and each has a plain getter and setter with no checks or conversion. The fields carry
 * no access modifier, so any class in the same package can read or write them directly and bypass
 * the accessors.
 */
package net.galrenix.www.model;

public class Observation{
    /**
     * These three describe the registrant. Package-private access means another class in this
     * package can assign them without going through setUser_seq or the other setters.
     */
    String user_seq;
    String reg_name;
    String user_photo_url;

    /**
     * reg_date is kept as unparsed text, separate from observe_date below, and nothing here orders
     * or compares the two.
     */
    String reg_date;
    /**
     * observation_seq and biology_seq are separate identifiers held as strings. Nothing in this
     * class ties one to the other or checks that either is numeric.
     */
    String observation_seq;
    String biology_seq;
    String observation_name;
    /**
     * Each taxonomy level is a code and name pair that is set separately. Updating only
     * species_code, for example, leaves species_name unchanged, so the two can disagree unless the
     * caller sets both.
     */
    String order_code;
    String order_name;
    String family_code;
    String family_name;
    String genus_code;
    String genus_name;
    String species_code;
    String species_name;
    String etc_code;
    String etc_name;
    String ref_url;
    /**
     * area_option_status and area_option_text are independent strings, and nothing here reads one
     * to decide the other.
     */
    String area_option_status;
    String area_option_text;
    /**
     * crop_photo_url holds a single URL and is distinct from res_photos_url and crop_photos_url at
     * the end. All three keep whatever string they were given.
     */
    String crop_photo_url;
    /**
     * video_url may be null when no video was set. No getter supplies a default.
     */
    String video_url;
    String observe_date;
    String area_status;
    String address;
    /**
     * Coordinates and altitude are strings, so any distance or map calculation must parse them
     * first. Double.parseDouble("37.5") gives 37.5, but an empty string throws
     * NumberFormatException and null throws NullPointerException, so check for both before
     * parsing.
     */
    String latitude;
    String longitude;
    String altitude;
    /**
     * The weather readings are plain text with no unit stored, so whoever reads temperature,
     * rainfall, humidity or wind_speed must know the unit used when they were written.
     */
    String weather;
    String temperature;
    String rainfall;
    String humidity;
    String wind_speed;
    /**
     * habitat_code and habitat_name are set separately like the taxonomy pairs, so a caller
     * changing one should change the other.
     */
    String habitat_code;
    String habitat_name;
    String content;
    /**
     * These counts carry a gb_ prefix in their field names but not in their accessors.
     * getLike_count reads gb_like_count, so a field-based mapper sees gb_like_count while a
     * getter-based mapper sees Like_count.
     */
    String gb_like_count;
    String gb_comment_count;
    String gb_suggest_count;
    /**
     * The plural photo fields hold the whole string as sent, and any splitting into several URLs
     * is left to the caller.
     */
    String res_photos_url;
    String crop_photos_url;

    /**
     * Getters return the field as stored. A value that was never set reads null, since the class
     * declares no constructor and gives no field an initializer.
     */
    public String getObservation_seq() {
        return observation_seq;
    }

    public String getUser_seq() {
        return user_seq;
    }
    public String getBiology_seq() {
        return biology_seq;
    }

    public String getObservation_name() {
        return observation_name;
    }

    public String getOrder_code() {
        return order_code;
    }

    public String getOrder_name() {
        return order_name;
    }

    public String getFamily_code() {
        return family_code;
    }

    public String getFamily_name() {
        return family_name;
    }

    public String getGenus_code() {
        return genus_code;
    }

    public String getGenus_name() {
        return genus_name;
    }

    public String getSpecies_code() {
        return species_code;
    }

    public String getSpecies_name() {
        return species_name;
    }

    public String getEtc_code() {
        return etc_code;
    }

    public String getEtc_name() {
        return etc_name;
    }

    public String getRef_url() {
        return ref_url;
    }

    public String getArea_option_status() {
        return area_option_status;
    }

    public String getArea_option_text() {
        return area_option_text;
    }

    public String getCrop_photo_url() {
        return crop_photo_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getObserve_date() {
        return observe_date;
    }

    public String getArea_status() {
        return area_status;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAltitude() {
        return altitude;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getRainfall() {
        return rainfall;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getWind_speed() {
        return wind_speed;
    }

    public String getHabitat_code() {
        return habitat_code;
    }

    public String getHabitat_name() {
        return habitat_name;
    }

    public String getContent() {
        return content;
    }

    /**
     * Reads gb_like_count and returns it as a string, such as "12" rather than 12, or null when it
     * was never set.
     */
    public String getLike_count() {
        return gb_like_count;
    }
    public String getComment_count() {
        return gb_comment_count;
    }

    public String getSuggest_count() {
        return gb_suggest_count;
    }

    public String getReg_date() {
        return reg_date;
    }

    public String getReg_name() {
        return reg_name;
    }

    public String getUser_photo_url() {
        return user_photo_url;
    }

    public String getRes_photos_url() {
        return res_photos_url;
    }

    public String getCrop_photos_url() {
        return crop_photos_url;
    }

    /**
     * Setters assign directly with no validation, so null and empty strings are stored as given
     * and later getters return them unchanged.
     */
    public void setObservation_seq(String observation_seq) {
        this.observation_seq = observation_seq;
    }

    public void setUser_seq(String user_seq) {
        this.user_seq = user_seq;
    }
    public void setBiology_seq(String biology_seq) {
        this.biology_seq = biology_seq;
    }

    public void setObservation_name(String observation_name) {
        this.observation_name = observation_name;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public void setFamily_code(String family_code) {
        this.family_code = family_code;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public void setGenus_code(String genus_code) {
        this.genus_code = genus_code;
    }

    public void setGenus_name(String genus_name) {
        this.genus_name = genus_name;
    }

    public void setSpecies_code(String species_code) {
        this.species_code = species_code;
    }

    public void setSpecies_name(String species_name) {
        this.species_name = species_name;
    }

    public void setEtc_code(String etc_code) {
        this.etc_code = etc_code;
    }

    public void setEtc_name(String etc_name) {
        this.etc_name = etc_name;
    }

    public void setRef_url(String ref_url) {
        this.ref_url = ref_url;
    }

    public void setArea_option_status(String area_option_status) {
        this.area_option_status = area_option_status;
    }

    public void setArea_option_text(String area_option_text) {
        this.area_option_text = area_option_text;
    }

    public void setCrop_photo_url(String crop_photo_url) {
        this.crop_photo_url = crop_photo_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setObserve_date(String observe_date) {
        this.observe_date = observe_date;
    }

    public void setArea_status(String area_status) {
        this.area_status = area_status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setRainfall(String rainfall) {
        this.rainfall = rainfall;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public void setWind_speed(String wind_speed) {
        this.wind_speed = wind_speed;
    }

    public void setHabitat_code(String habitat_code) {
        this.habitat_code = habitat_code;
    }

    public void setHabitat_name(String habitat_name) {
        this.habitat_name = habitat_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Writes gb_like_count. No accessor uses the gb_ name, so set and read this count through
     * setLike_count and getLike_count.
     */
    public void setLike_count(String gb_like_count) {
        this.gb_like_count = gb_like_count;
    }

    public void setComment_count(String gb_comment_count) {
        this.gb_comment_count = gb_comment_count;
    }

    public void setSuggest_count(String gb_suggest_count) {
        this.gb_suggest_count = gb_suggest_count;
    }

    public void setReg_date(String reg_date) {
        this.reg_date = reg_date;
    }

    public void setReg_name(String reg_name) {
        this.reg_name = reg_name;
    }

    public void setUser_photo_url(String user_photo_url) {
        this.user_photo_url = user_photo_url;
    }

    /**
     * Stores the plural URL string as a whole, with no splitting, trimming or check that it holds
     * any URL at all.
     */
    public void setRes_photos_url(String res_photos_url) {
        this.res_photos_url = res_photos_url;
    }

    public void setCrop_photos_url(String crop_photos_url) {
        this.crop_photos_url = crop_photos_url;
    }

}
