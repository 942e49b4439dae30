// Stand-in for the Facebook Audience Network SDK's internals: the video player's restarted event.
package com.facebook.ads.internal.view.i.b;

public class c {
}
