/*
 * Contract a Hilt component implements to set a MoreScreen2's dependencies.
 */
package lt.lanvifen.tsa.features.more;

public interface MoreScreen2_GeneratedInjector {
  void injectMoreScreen2(MoreScreen2 moreScreen2);
}
