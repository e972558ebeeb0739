/*
 * Turns weather codes into display resources: getIconDrawable maps an icon code string to a
 * drawable resource ID, and the two name methods map a numeric condition ID to a name string. The
 * methods live on the Companion class and are reached through the static Companion field. Any
 * input that is not listed falls back to the _03dn drawable or to "cloudy".
 */
package com.evtalix.weather.utils.openweather.Utilities;

import com.evtalix.weather.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The utility class to get icon drawable resource based on the weather icon.
 */
public final class IconUtil {
    public static final IconUtil.Companion Companion = new IconUtil.Companion(null);

    public static final class Companion {
        /**
         * A null icon throws NullPointerException at hashCode(). Several codes share one drawable;
         * for example, "09d", "10n" and "13d" all give _9dn.
         */
        public final int getIconDrawable(String icon) {
            // A matching hash does not prove which string was passed, since different strings can
            // share a hash. So most cases confirm the string with equals and fall back to _03dn
            // when it does not match.
            switch (icon.hashCode()) {
                case 47747:
                    return icon.equals("01d") ? R.drawable.ic_sun : R.drawable._03dn;
                case 47757:
                    return icon.equals("01n") ? R.drawable._1n : R.drawable._03dn;
                // This case and the five after it return _03dn, the same as the default, so they
                // need no equals check.
                case 47778:
                    return R.drawable._03dn;
                case 47788:
                    return R.drawable._03dn;
                case 47809:
                    return R.drawable._03dn;
                case 47819:
                    return R.drawable._03dn;
                case 47840:
                    return R.drawable._03dn;
                case 47850:
                    return R.drawable._03dn;
                case 47995:
                    return icon.equals("09d") ? R.drawable._9dn : R.drawable._03dn;
                case 48005:
                    return icon.equals("09n") ? R.drawable._9dn : R.drawable._03dn;
                case 48677:
                    return icon.equals("10d") ? R.drawable._9dn : R.drawable._03dn;
                case 48687:
                    return icon.equals("10n") ? R.drawable._9dn : R.drawable._03dn;
                case 48708:
                    return icon.equals("11d") ? R.drawable._11d : R.drawable._03dn;
                case 48718:
                    return icon.equals("11n") ? R.drawable._11d : R.drawable._03dn;
                case 48770:
                    return icon.equals("13d") ? R.drawable._9dn : R.drawable._03dn;
                case 48780:
                    return icon.equals("13n") ? R.drawable._9dn : R.drawable._03dn;
                case 52521:
                    return icon.equals("50d") ? R.drawable._50dn : R.drawable._03dn;
                case 52531:
                    return icon.equals("50n") ? R.drawable._50dn : R.drawable._03dn;
                default:
                    return R.drawable._03dn;
            }
        }

        /**
         * Starts at "cloudy" and overwrites it only for the listed IDs, so any other ID, such as
         * 803, returns "cloudy".
         */
        public final String getIconName(int conditionId) {
            String iconName = "cloudy";
            switch (conditionId) {
                case 200:
                case 201:
                case 210:
                case 211:
                case 212:
                case 221:
                case 230:
                case 231:
                case 232:
                    iconName = "thunderstorm";
                    break;
                case 300:
                case 301:
                case 302:
                case 310:
                case 311:
                case 312:
                case 313:
                case 314:
                case 321:
                // Here the IDs 500 to 504 share "rain" with the 3xx IDs, while
                // getIconNameForWallpaper gives them their own name.
                case 500:
                case 501:
                case 502:
                case 503:
                case 504:
                case 511:
                case 520:
                case 521:
                case 522:
                case 531:
                    iconName = "rain";
                    break;
                case 600:
                case 601:
                case 602:
                case 611:
                case 612:
                case 613:
                case 615:
                case 616:
                case 620:
                case 621:
                case 622:
                    iconName = "snow";
                    break;
                // Of the 7xx IDs, only 741 and 781 get their own name; 701 and the rest stay
                // "cloudy".
                case 741:
                    iconName = "fog";
                    break;
                case 781:
                    iconName = "tornado";
                    break;
                case 800:
                    iconName = "clear";
                    break;
            }

            return iconName;
        }

        /**
         * Uses the same "cloudy" fallback as getIconName, with two differences: 500 to 504 give
         * "day-rain", and 741 and 781 have no case, so they return "cloudy" instead of "fog" or
         * "tornado".
         */
        public final String getIconNameForWallpaper(int conditionId) {
            String iconName = "cloudy";
            switch (conditionId) {
                case 200:
                case 201:
                case 210:
                case 211:
                case 212:
                case 221:
                case 230:
                case 231:
                case 232:
                    // Thunderstorm
                    iconName = "thunderstorm";
                    break;

                case 300:
                case 301:
                case 302:
                case 310:
                case 311:
                case 312:
                case 313:
                case 314:
                case 321:
                case 511:
                case 520:
                case 521:
                case 522:
                case 531:
                    iconName = "rain";
                    break;

                // For example, 502 gives "day-rain" here but "rain" from getIconName, while 511
                // gives "rain" from both.
                case 500:
                case 501:
                case 502:
                case 503:
                case 504:
                    iconName = "day-rain";
                    break;

                case 600:
                case 601:
                case 602:
                case 611:
                case 612:
                case 613:
                case 615:
                case 616:
                case 620:
                case 621:
                case 622:
                    // Snow
                    iconName = "snow";
                    break;

                case 800:
                    // Clear sky
                    iconName = "clear";
                    break;

                default:
                    break;
            }

            return iconName;
        }

        private Companion() {
        }

        /**
         * Delegates to the private no-argument constructor; the static Companion field is created
         * through this constructor with a null marker.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
