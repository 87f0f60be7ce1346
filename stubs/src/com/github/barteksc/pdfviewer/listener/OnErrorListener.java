// Stand-in for android-pdf-viewer's OnErrorListener: told when a document can't be opened or rendered.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
