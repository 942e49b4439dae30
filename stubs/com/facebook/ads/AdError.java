// Stand-in for the Facebook Audience Network SDK: the error handed to a listener's onError.
package com.facebook.ads;

public class AdError {
}
