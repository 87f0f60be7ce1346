/*
 * Contract that turns an Android View into a holder of the chosen type.
 */
package lt.lanvifen.tsa.common.adapters;

import android.view.View;

public interface ViewHolderFactory<ViewHolder> {
    ViewHolder make(View view);
}
