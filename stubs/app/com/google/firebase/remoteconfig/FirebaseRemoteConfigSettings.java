// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config is not served):
// the settings that SplashActivity, DashBoardActivity and SplashActivityRepository build and hand to
// FirebaseRemoteConfig.setConfigSettingsAsync. The stand-in fetches on every call, so the minimum
// fetch interval is accepted and not applied.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
