/*
 * Empty interface with no methods, usable only as a common type that classes implement.
 */
package lt.lanvifen.tsa.features.invoices;

public interface BankItem {
}
