/*
 * A mutable static field, null until assigned, readable and writable from anywhere.
 */
package config;

/**
 * The Unsplash access key, sent as client_id; the app sets it when it starts.
 */
public final class ApiKeys {
    public static String accessKey;
}
