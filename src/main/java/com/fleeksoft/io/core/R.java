package com.fleeksoft.io.core;

public final class R {
    private R() {}
}
