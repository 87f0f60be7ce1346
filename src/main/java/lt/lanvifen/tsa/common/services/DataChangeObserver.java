/*
 * Receives change notices for the data types it declares it observes.
 */
package lt.lanvifen.tsa.common.services;

import lt.lanvifen.tsa.common.storage.DataType;

public interface DataChangeObserver {

    void onDataChanged(DataType dataType);

    DataType[] getObservedDataTypes();

}
