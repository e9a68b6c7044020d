/*
 * Stand-in for the ad SDK's SDKStatus, which no registry here serves. It holds only the member
 * that the app calls and reports the stand-in's own version; it shows no ads and collects nothing.
 */
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getIntegrationSDKVersion() {
        return "0.0-stub";
    }
}
