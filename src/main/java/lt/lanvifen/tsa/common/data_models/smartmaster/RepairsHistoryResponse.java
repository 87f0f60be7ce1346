package lt.lanvifen.tsa.common.data_models.smartmaster;

import java.util.List;

/**
 * The repair history found for one identifier; it has the shape of RepairsResponse, whose
 * "items" list it reads.
 */
public class RepairsHistoryResponse extends RepairsResponse {

    public RepairsHistoryResponse(List<Repair> repairs) {
        super(repairs);
    }
}
