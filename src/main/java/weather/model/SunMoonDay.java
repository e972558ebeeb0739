/*
 * Four display strings set once in the constructor and read through public final fields; nothing
 * is parsed or checked.
 */
package weather.model;

/**
 * One day of the sun screen: its sunrise, sunset, day label and moon phase as shown.
 */
public final class SunMoonDay {
    public final String sunrise, sunset, day, moon;

    public SunMoonDay(String sunrise, String sunset, String day, String moon) {
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.day = day;
        this.moon = moon;
    }
}
