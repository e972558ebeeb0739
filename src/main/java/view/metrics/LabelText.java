/*
 * The caller's builder keeps the appended text, so reusing it without clearing it accumulates
 * labels.
 */
package view.metrics;

/**
 * Chart labels: the value followed by its unit, e.g. 12.0 and "°C" give "12.0°C".
 */
public final class LabelText {
    public static String withSuffix(float value, StringBuilder builder, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
