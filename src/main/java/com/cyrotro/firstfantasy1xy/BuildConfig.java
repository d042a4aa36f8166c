package com.cyrotro.firstfantasy1xy;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
