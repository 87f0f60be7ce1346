/*
 * Lets a RestrinctionMessageView be dismissed. The presenter acts as the view's close-button click
 * listener, and any click it receives hides the view with GONE, so the view also gives up its
 * layout space.
 */
package lt.lanvifen.tsa.features.overview;

import android.view.View;

import lt.lanvifen.tsa.common.presenters.AppViewPresenter;

public class RestrictionMessagePresenter extends AppViewPresenter<RestrinctionMessageView> implements View.OnClickListener {

    @Override
    public void setView(RestrinctionMessageView view) {
        super.setView(view);
    }

    @Override
    public void onClick(android.view.View v) {
        getView().setVisibility(android.view.View.GONE);
    }
}
