/*
 * Starts a fresh StringBuilder holding both strings, ready for more appends.
 */
package strings;

public final class StringJoin {
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
