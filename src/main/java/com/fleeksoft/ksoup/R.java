package com.fleeksoft.ksoup;

public final class R {
    private R() {}
}
