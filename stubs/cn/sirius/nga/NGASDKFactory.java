/*
 * Stand-in for the NGA ad SDK's entry point (the SDK is not served; an ad service, so no network).
 */
package cn.sirius.nga;

public class NGASDKFactory {
    private static final NGASDK SDK = new NGASDK();

    public static NGASDK getNGASDK() {
        return SDK;
    }
}
