// Stand-in for LiveChat's ChatWindowUtils: puts a chat window over an activity; the chat service itself is not rebuilt.
package com.livechatinc.inappchat;

import android.app.Activity;
import android.view.ViewGroup;

public final class ChatWindowUtils {
    private ChatWindowUtils() {
    }

    public static ChatWindowView createAndAttachChatWindowInstance(Activity activity) {
        ChatWindowView view = new ChatWindowView(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** The stand-in keeps no chat session, so there is nothing to clear. */
    public static void clearSession() {
    }
}
