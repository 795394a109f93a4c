package org.jetbrains.androidx.navigation;

public final class R {
    private R() {}
}
