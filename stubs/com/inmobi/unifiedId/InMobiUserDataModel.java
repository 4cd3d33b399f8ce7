// Stand-in for the InMobi SDK's user data model (not served): the user's phone number and email.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
    public final String phoneNumber;
    public final String emailId;

    public InMobiUserDataModel(String phoneNumber, String emailId) {
        this.phoneNumber = phoneNumber;
        this.emailId = emailId;
    }
}
