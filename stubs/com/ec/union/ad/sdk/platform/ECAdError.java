/*
 * Stand-in for the host SDK's ad error (the host SDK is not served).
 */
package com.ec.union.ad.sdk.platform;

public class ECAdError {
    private final int code;
    private final String msg;

    public ECAdError(String msg) {
        this(-1, msg);
    }

    public ECAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "ECAdError{code=" + code + ", msg=" + msg + "}";
    }
}
