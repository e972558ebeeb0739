package e6;

/**
 * Stand-in for an internal of Google Mobile Ads: the empty ad loader.
 */
public final class g3_2 {
}
