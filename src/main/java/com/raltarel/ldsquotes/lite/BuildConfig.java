package com.raltarel.ldsquotes.lite;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
