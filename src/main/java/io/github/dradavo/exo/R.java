package io.github.dradavo.exo;

public final class R {
    private R() {}
}
