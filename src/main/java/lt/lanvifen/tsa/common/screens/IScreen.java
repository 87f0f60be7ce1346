/*
 * A view whose show and hide are delegated to a replaceable listener.
 */
package lt.lanvifen.tsa.common.screens;

import lt.lanvifen.tsa.common.presenters.Presenter;

public interface IScreen extends Presenter.View {

    void bindToggleDisplayListener(ScreenToggleDisplayListener displayListener);

    void bindDefaultToggleDisplayListener();
}
