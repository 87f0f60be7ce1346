/*
 * Orders active package items by binding date; both arguments must be Go3Item instances for the
 * casts to succeed.
 */
package lt.lanvifen.tsa.features.go3.main.v2.offers

class BindingDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Go3ActivePackageItem.Go3Item).bindingDate, (o2 as Go3ActivePackageItem.Go3Item).bindingDate)
    }
}
