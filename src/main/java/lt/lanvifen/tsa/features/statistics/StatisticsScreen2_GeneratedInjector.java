/*
 * Declares the one call that injects a StatisticsScreen2's dependencies.
 */
package lt.lanvifen.tsa.features.statistics;

public interface StatisticsScreen2_GeneratedInjector {
  void injectStatisticsScreen2(StatisticsScreen2 statisticsScreen2);
}
