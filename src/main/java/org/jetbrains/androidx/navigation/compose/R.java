package org.jetbrains.androidx.navigation.compose;

public final class R {
    private R() {}
}
