/*
 * Stand-in for the NGA ad SDK's video ad listener (the SDK is not served).
 */
package cn.sirius.nga.properties;

public interface NGAVideoListener extends NGAdListener {
    void onCompletedAd();
}
