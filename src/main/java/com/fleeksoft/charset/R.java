package com.fleeksoft.charset;

public final class R {
    private R() {}
}
