package com.syvazo.modernwarplanes.firebaseconsent;

public final class R {

    private R() {}
}
