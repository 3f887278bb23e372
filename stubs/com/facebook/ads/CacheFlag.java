// Stand-in for the Facebook Audience Network SDK's CacheFlag (there is no ad service here).
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
