// Stand-in for the MoPub SDK (its ad service is retired): only the members this app calls.
package com.mopub.common;

public class SdkConfiguration {
    private SdkConfiguration() {
    }

    public static class Builder {
        /**
         * Ignores the ad unit id, unlike MoPub.
         */
        public Builder(String adUnitId) {
        }

        public Builder withLegitimateInterestAllowed(boolean allowed) {
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
