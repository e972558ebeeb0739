package e6;

/**
 * Stand-in for an internal of Google Mobile Ads: the SDK's client registry, holding the client
 * factory the ad loaders use.
 */
public final class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}
