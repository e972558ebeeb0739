/*
 * Appends to the caller's builder, which keeps the text; a null value appends the word null.
 */
package formatting;

public final class IntText {
    public static String withSuffix(Integer value, StringBuilder builder, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
