// Stand-in for the MoPub SDK (its ad service is retired): only the members this app calls.
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL,
    NETWORK_TIMEOUT,
    UNSPECIFIED
}
