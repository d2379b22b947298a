// Stand-in for the MoPub SDK (its ad service is retired): only the members this app calls.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL,
    NETWORK_TIMEOUT,
    INTERNAL_ERROR
}
