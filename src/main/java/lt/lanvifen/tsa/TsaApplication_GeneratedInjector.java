/*
 * Declares one callback that receives a TsaApplication to have its dependencies set.
 */
package lt.lanvifen.tsa;

public interface TsaApplication_GeneratedInjector {
  void injectTsaApplication(TsaApplication tsaApplication);
}
