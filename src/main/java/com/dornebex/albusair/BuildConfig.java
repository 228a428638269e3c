package com.dornebex.albusair;

/** Build constants (the Android build generates this class; this build writes it). */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.dornebex.albusair";
}
