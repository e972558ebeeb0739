package u7;

/**
 * Stand-in for an internal of Google's measurement SDK: something that supplies a flag's value.
 */
public interface u0_2 {
    Object zza_5();
}
