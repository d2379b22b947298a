// Stand-in for the MoPub SDK (its ad service is retired): only the members this app calls.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
