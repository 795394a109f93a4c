package org.jetbrains.androidx.navigation.common;

public final class R {
    private R() {}
}
