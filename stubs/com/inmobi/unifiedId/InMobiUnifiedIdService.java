// Stand-in for the InMobi SDK's unified id service (not served): keeps the user data pushed to it.
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    private static InMobiUserDataModel userData;

    public static synchronized void a(InMobiUserDataModel data) { userData = data; }

    public static synchronized InMobiUserDataModel getUserData() { return userData; }
}
