/*
 * Holds the repair list that Gson reads from the JSON key items. asEmpty gives an instance with a
 * new empty list, so getRepairs returns a non-null list on that instance.
 */
package lt.lanvifen.tsa.common.data_models.smartmaster;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RepairsResponse {

    @SerializedName("items")
    private List<Repair> repairs;

    public RepairsResponse(List<Repair> repairs) {
        this.repairs = repairs;
    }

    public List<Repair> getRepairs() {
        return repairs;
    }

    public static RepairsResponse asEmpty() {
        return new RepairsResponse(new ArrayList<>());
    }
}
