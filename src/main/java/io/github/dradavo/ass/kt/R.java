package io.github.dradavo.ass.kt;

public final class R {
    private R() {}
}
