package nc;

/**
 * Stand-in for the colour library the app's compiled code names nc.a: how two colours are
 * blended, through red, green and blue or through hue, saturation and value.
 */
public enum a {
    RGB,
    HSV
}
