// Stand-in for LiveChat's NewMessageModel: a chat message; the stand-in chat receives none.
package com.livechatinc.inappchat.models;

public class NewMessageModel {
}
