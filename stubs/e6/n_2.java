package e6;

/**
 * Stand-in for an internal of Google Mobile Ads (obfuscated in the app): the factory of the ads
 * service clients.
 */
public class n_2 {
}
