/*
 * Contract a Hilt component implements to set a MoreFragment's dependencies.
 */
package lt.lanvifen.tsa.features.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
