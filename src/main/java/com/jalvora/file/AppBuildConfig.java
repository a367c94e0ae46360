/*
 * Exposes one build-time flag, enabled, fixed to the boxed value true.
 */
package com.jalvora.file;

public final class AppBuildConfig {
    public static final Boolean enabled = true;
}
