// Stand-in for LiveChat's ChatWindowErrorType: the kind of a chat window error; the stand-in window reports none.
package com.livechatinc.inappchat;

public enum ChatWindowErrorType {
}
