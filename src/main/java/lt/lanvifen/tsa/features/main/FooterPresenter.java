/*
 * Sets which footer buttons are visible from the user's services. It recomputes on view attach and
 * whenever ACTIVE_MSISDN or ACCOUNTS_DATA changes. Users without mobile services get the four
 * optional buttons hidden. Otherwise the accounts button follows the admin token, and fiber
 * internet chooses between Go3 and ordering more data.
 */
package lt.lanvifen.tsa.features.main;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.storage.AppStorage;
import lt.lanvifen.tsa.common.presenters.AppViewPresenter;
import lt.lanvifen.tsa.common.presenters.Presenter;
import lt.lanvifen.tsa.common.storage.DataType;
import lt.lanvifen.tsa.common.utils.UserService;

public class FooterPresenter extends AppViewPresenter<FooterPresenter.View> {

    private final UserService userService;

    @Inject
    public FooterPresenter(AppStorage appStorage, UserService userService) {
        super(appStorage);
        this.userService = userService;
    }

    @Override
    public void setView(View view) {
        super.setView(view);
        setButtons();
    }

    /**
     * Does nothing without a view. With mobile services exactly one of Go3 and order-more-data is
     * shown: if fiber internet is true, Go3 is shown and order-more-data is hidden.
     */
    public void setButtons() {
        if (getView() == null) return;

        if (!userService.hasMobileServices()) {
            setNoAccountButtons();
        } else {
            getView().setAccountsVisibility(userService.isAdminToken());
            getView().setOrderMoreDataVisibility(!userService.hasFiberInternet());
            getView().setGo3Visibility(userService.hasFiberInternet());
            getView().setServicesVisibility(true);
            getView().showNormalMenuItem();
        }
    }

    /**
     * showNormalMenuItem is not called on this path.
     */
    private void setNoAccountButtons() {
        getView().setAccountsVisibility(false);
        getView().setServicesVisibility(false);
        getView().setGo3Visibility(false);
        getView().setOrderMoreDataVisibility(false);
    }

    @Override
    public void onDataChanged(DataType dataType) {
        super.onDataChanged(dataType);
        setButtons();
    }

    @Override
    public DataType[] getObservedDataTypes() {
        return new DataType[]{DataType.ACTIVE_MSISDN, DataType.ACCOUNTS_DATA};
    }

    public interface View extends Presenter.View {
        void setAccountsVisibility(boolean show);

        void setServicesVisibility(boolean show);

        void setGo3Visibility(boolean show);

        void setOrderMoreDataVisibility(boolean show);

        void showNormalMenuItem();
    }
}
