/*
 * Keeps a flag, always false here, and a map that b creates.
 */
package com.google.ads.b.a;

import com.google.ads.b.h;

import java.util.HashMap;
import java.util.Map;

public class a implements h {
    private boolean a = false, b = false;
    private Map c;

    public a() {
        b();
    }

    /**
     * Swaps in a new empty map, leaving maps returned earlier by d unchanged; returns this.
     */
    public a b() {
        c = new HashMap();
        return this;
    }

    public final boolean c() {
        return a;
    }

    public final Map d() {
        return c;
    }
}
