package com.google.ads.consent;

/**
 * Stand-in for Google's consent SDK (not served here): what the user chose.
 */
public enum ConsentStatus { UNKNOWN, NON_PERSONALIZED, PERSONALIZED }
