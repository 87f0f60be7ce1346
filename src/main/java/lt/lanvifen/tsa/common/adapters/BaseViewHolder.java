/*
 * Contract for an object that receives one item of type Item via bind.
 */
package lt.lanvifen.tsa.common.adapters;

public interface BaseViewHolder<Item> {
    void bind(Item item);
}
