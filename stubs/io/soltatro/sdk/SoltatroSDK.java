// Stand-in for the plugin SDK: the version of the plugin API that this app speaks. A plugin's
// api_version meta-data must have the same major and minor number.
package io.soltatro.sdk;

public class SoltatroSDK {

    private static final int[] API_VERSION = {1, 0, 0};

    /**
     * Returns {major, minor, patch}.
     */
    public static int[] getApiVersion() {
        return API_VERSION.clone();
    }
}
