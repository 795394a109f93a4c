package org.jetbrains.androidx.compose.material3.adaptive.navigationsuite;

public final class R {
    private R() {}
}
