// Stand-in for an interface of the Google AdMob library (an ad service, not rebuilt here),
// implemented by com.google.ads.b.a.a; nothing calls it through this type.
package com.google.ads.b;

public interface h {
}
