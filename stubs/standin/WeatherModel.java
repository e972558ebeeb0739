package standin;

/**
 * The weather that the stand-in server reports: worked out from the position and the time with
 * the sun's course and a smooth, repeatable cloud field, so that nearby places and hours differ
 * a little and far ones a lot. Temperatures are in Celsius, wind in metres a second.
 */
final class WeatherModel {
    static final long HOUR = 3600, DAY = 24 * HOUR;
    private static final double SYNODIC_MONTH = 29.530588, NEW_MOON_2000 = 947182440;

    final double latitude, longitude;

    WeatherModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** The sun's declination in degrees on the day of a time. */
    static double declination(long time) {
        double dayOfYear = (time / DAY) % 365.2425;
        return 23.44 * Math.sin(2 * Math.PI * (dayOfYear - 80) / 365.2425);
    }

    /** The local solar hour, 0 to 24. */
    double solarHour(long time) {
        return (((time % DAY) / (double) HOUR + longitude / 15) % 24 + 24) % 24;
    }

    /** Whole hours from UTC of the place's time zone. */
    int offsetHours() {
        // The offset comes from longitude alone, e.g. -87.6 / 15 = -5.84 rounds to -6, with no
        // real zone borders or daylight saving as the live services use.
        return (int) Math.round(longitude / 15);
    }

    /** Half the day's length in hours: 0 in polar night, 12 in polar day. */
    double halfDay(long time) {
        double cos = -Math.tan(Math.toRadians(latitude)) * Math.tan(Math.toRadians(declination(time)));
        return Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos)))) / 15;
    }

    /** The solar noon of the UTC day of a time. */
    long solarNoon(long time) {
        return time - time % DAY + Math.round((12 - longitude / 15) * HOUR);
    }

    long sunrise(long time) {
        return solarNoon(time) - Math.round(halfDay(time) * HOUR);
    }

    long sunset(long time) {
        return solarNoon(time) + Math.round(halfDay(time) * HOUR);
    }

    boolean isDay(long time) {
        return Math.abs(solarHour(time) - 12) < halfDay(time);
    }

    double temperature(long time) {
        double season = latitude >= 0 ? declination(time) : -declination(time);
        double mean = 27 - 0.4 * Math.abs(latitude) + 0.5 * season;
        return mean + 5 * Math.sin(2 * Math.PI * (solarHour(time) - 9) / 24) - clouds(time) / 40.0;
    }

    /** Cloud cover in percent. */
    int clouds(long time) {
        // The same place and time always give the same cover, since nothing here is observed or
        // random, unlike the live forecasts.
        double wave = Math.sin(latitude * 0.7 + longitude * 1.3 + time / (7.0 * HOUR))
                * Math.cos(latitude * 0.3 - time / (19.0 * HOUR));
        return (int) Math.round(50 + 50 * wave);
    }

    double pop(long time) {
        return Math.max(0, Math.min(1, (clouds(time) - 60) / 40.0));
    }

    int humidity(long time) {
        return 40 + clouds(time) / 2;
    }

    int pressure(long time) {
        return 1023 - clouds(time) / 5;
    }

    double windSpeed(long time) {
        return Math.round((2 + 6 * Math.abs(Math.sin(longitude + time / (11.0 * HOUR)))) * 100) / 100.0;
    }

    int windDegrees(long time) {
        return (int) Math.floorMod(Math.round(latitude * 10 + longitude * 10 + time / (double) HOUR * 15), 360L);
    }

    double dewPoint(long time) {
        return temperature(time) - (100 - humidity(time)) / 5.0;
    }

    double uvIndex(long time) {
        return isDay(time) ? Math.round(Math.max(0, 10 * Math.sin(Math.PI * (solarHour(time) - 12 + halfDay(time)) / (2 * halfDay(time)))
                * (1 - clouds(time) / 150.0)) * 10) / 10.0 : 0;
    }

    /** Days since the last new moon as a part of the month: 0 new, 0.5 full. */
    static double moonPhase(long time) {
        double phase = ((time - NEW_MOON_2000) / (double) DAY / SYNODIC_MONTH) % 1;
        return Math.round((phase < 0 ? phase + 1 : phase) * 100) / 100.0;
    }

    /** The One Call condition id. */
    int conditionId(long time) {
        int clouds = clouds(time);
        if (clouds > 95 && temperature(time) > 20) {
            return 211;
        }
        if (clouds > 85) {
            return temperature(time) < 1 ? 600 : clouds > 92 ? 501 : 500;
        }
        return clouds > 70 ? 804 : clouds > 45 ? 803 : clouds > 25 ? 802 : clouds > 10 ? 801 : 800;
    }
}
