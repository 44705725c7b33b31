/*
 * Stand-in for the NGA ad SDK's welcome (splash) ad listener (the SDK is not served).
 */
package cn.sirius.nga.properties;

public interface NGAWelcomeListener extends NGAdListener {
    void onTimeTickAd(long millisUntilFinished);
}
