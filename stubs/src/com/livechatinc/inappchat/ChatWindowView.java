// Stand-in for LiveChat's ChatWindowView: a full-screen chat panel that shows and hides and reports that to its listener; no chat service behind it.
package com.livechatinc.inappchat;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;

public class ChatWindowView extends FrameLayout {
    private final TextView chatText;
    private ChatWindowConfiguration configuration;
    private ChatWindowEventsListener listener;

    public ChatWindowView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setClickable(true);
        setVisibility(View.GONE);
        chatText = new TextView(context);
        chatText.setGravity(Gravity.CENTER);
        addView(chatText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The stand-in chat takes no files, so it keeps only the listener. */
    public void supportFileSharing(ActivityResultRegistry registry, Lifecycle lifecycle, ChatWindowEventsListener listener) {
        this.listener = listener;
    }

    public void setEventsListener(ChatWindowEventsListener listener) {
        this.listener = listener;
    }

    public void init(ChatWindowConfiguration configuration) {
        this.configuration = configuration;
        reload();
    }

    public void reload() {
        if (configuration == null) return;
        chatText.setText("Chat (group " + configuration.groupId + ")");
        if (listener != null) listener.onWindowInitialized();
    }

    public void showChatWindow() {
        setVisibility(View.VISIBLE);
        bringToFront();
        if (listener != null) listener.onChatWindowVisibilityChanged(true);
    }

    /** Hides an open chat; true when it was open. */
    public boolean onBackPressed() {
        if (getVisibility() != View.VISIBLE) return false;
        setVisibility(View.GONE);
        if (listener != null) listener.onChatWindowVisibilityChanged(false);
        return true;
    }
}
