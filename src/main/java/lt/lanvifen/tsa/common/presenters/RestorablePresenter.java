/*
 * Lets a presenter add its state to a Parcelable and read it back.
 */
package lt.lanvifen.tsa.common.presenters;

import android.os.Parcelable;

public interface RestorablePresenter {

    Parcelable createSaveState(Parcelable base);

    Parcelable restoreSaveState(Parcelable savedState);

}
