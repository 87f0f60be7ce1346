/*
 * Callbacks a presenter uses to log out and build the menu.
 */
package lt.lanvifen.tsa.features.more;

import lt.lanvifen.tsa.common.presenters.Presenter;

public interface MoreScreenView extends Presenter.View {

    void logOutFromApplication();

    void createMenu(Boolean canLogin);
}
