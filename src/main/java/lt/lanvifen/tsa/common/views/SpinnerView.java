/*
 * A view contract that adds two int getters, getSpinnerLayout and getContentLayout, to
 * Presenter.View.
 */
package lt.lanvifen.tsa.common.views;

import lt.lanvifen.tsa.common.presenters.Presenter;

public interface SpinnerView extends Presenter.View {

    int getSpinnerLayout();

    int getContentLayout();

}
