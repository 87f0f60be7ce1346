/*
 * Empty final class with no fields or methods; only its type is declared.
 */
package lt.lanvifen.tsa;

public final class TsaApplication_ComponentTreeDeps {
}
