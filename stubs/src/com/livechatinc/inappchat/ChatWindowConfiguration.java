// Stand-in for LiveChat's ChatWindowConfiguration: the licence, group, visitor and custom data of a chat.
package com.livechatinc.inappchat;

import java.util.HashMap;

public class ChatWindowConfiguration {
    public final String licenceNumber;
    public final String groupId;
    public final String visitorName;
    public final String visitorEmail;
    public final HashMap<String, String> customParams;

    public ChatWindowConfiguration(String licenceNumber, String groupId, String visitorName,
                                   String visitorEmail, HashMap<String, String> customParams) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customParams = customParams;
    }
}
