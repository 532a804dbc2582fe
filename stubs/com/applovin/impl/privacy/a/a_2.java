// Stand-in for AppLovin's consent flow result (shrunk name privacy.a.a_2).
package com.applovin.impl.privacy.a;

public class a_2 {
}
