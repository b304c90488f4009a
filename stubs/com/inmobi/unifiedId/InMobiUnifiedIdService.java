// Stand-in for the InMobi SDK: unified ids; there is no InMobi server here, so a fetch reports an error and pushed
// user data is only kept in memory.
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    private static InMobiUserDataModel userData;

    private InMobiUnifiedIdService() {
    }

    public static void push(InMobiUserDataModel data) {
        a(data);
    }

    /** Keeps the pushed user data (the SDK's lambda a). */
    public static void a(InMobiUserDataModel data) {
        userData = data;
    }

    /** Reports that no unified ids can be had (the SDK's lambda b). */
    public static void b(InMobiUnifiedIdInterface listener) {
        listener.onFetchCompleted(null, new Error("Unified ids are not available."));
    }
}
