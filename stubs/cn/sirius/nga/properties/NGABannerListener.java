/*
 * Stand-in for the NGA ad SDK's banner ad listener (the SDK is not served).
 */
package cn.sirius.nga.properties;

public interface NGABannerListener extends NGAdListener {
}
