// Stand-in for the Facebook Audience Network SDK's Ad (there is no ad service here).
package com.facebook.ads;

public interface Ad {
}
