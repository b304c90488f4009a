// Stand-in for the Mintegral SDK (internal class Aa): callers only make one and look for its private members by reflection.
package com.mbridge.msdk.foundation.same.net;

public class Aa {
}
