/*
 * Weather readings as strings, named like the matching fields in Observation.
 */
package net.galrenix.www.common.server.domain;

public class WeatherInfo {
    public String temperature;
    public String humidity;
    public String weather;
    public String wind_speed;
    public String rainfall;
}
