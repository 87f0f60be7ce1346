package lt.lanvifen.tsa.features.smartmaster

import lt.lanvifen.tsa.common.data_models.smartmaster.Repair

/**
 * Helpers that treat two repairs as the same when their number fields are equal. Other fields are
 * never compared.
 */
object RepairHelper {

    /**
     * Is repair with same number in list.
     */
    @JvmStatic
    fun isRepairInList(repairs: List<Repair>, repair: Repair): Boolean {
        if (repairs.isEmpty()) {
            return false
        }

        for (savedRepair in repairs) {
            if (savedRepair.number == repair.number) {
                return true
            }
        }

        return false
    }

    /**
     * Remove repair from list
     *
     * @param currentRepairs original list
     * @param repair repair to remove
     * @return new list without passed repair
     */
    fun removeFromRepairs(currentRepairs: List<Repair>, repair: Repair): List<Repair> {
        val remainingRepairs = currentRepairs.toMutableList()
        // Drops every entry with a matching number, not just the first. The list passed in is left
        // untouched.
        remainingRepairs.removeAll {
            it.number == repair.number
        }

        return remainingRepairs
    }
    
    /**
     * Merge two lists of repairs.
     */
    @JvmStatic
    fun mergeRepairs(currentRepairs: List<Repair>, newRepairs: List<Repair>): List<Repair> {
        // When current is empty, newRepairs is returned as the same list, not a copy.
        if (currentRepairs.isEmpty()) {
            return newRepairs
        }

        val mergedRepairs = ArrayList<Repair>()
        mergedRepairs.addAll(currentRepairs)

        for (newRepair in newRepairs) {
            // Checks only against currentRepairs, so duplicates inside newRepairs are all kept.
            // For example, current [1], new [1, 2, 2] gives [1, 2, 2].
            val inList = isRepairInList(currentRepairs, newRepair)
            if (!inList) {
                mergedRepairs.add(newRepair)
            }
        }

        return mergedRepairs
    }
}
