package org.jetbrains.androidx.compose.material3.adaptive;

public final class R {
    private R() {}
}
