// Stand-in for LiveChat's ChatWindowEventsListener: what a chat window tells its host.
package com.livechatinc.inappchat;

import android.net.Uri;

import com.livechatinc.inappchat.models.NewMessageModel;

public interface ChatWindowEventsListener {
    void onWindowInitialized();

    void onChatWindowVisibilityChanged(boolean visible);

    void onNewMessage(NewMessageModel message, boolean windowVisible);

    boolean onError(ChatWindowErrorType errorType, int errorCode, String errorDescription);

    boolean handleUri(Uri uri);

    void onFilePickerActivityNotFound();

    void onRequestAudioPermissions(String[] permissions, int requestCode);
}
