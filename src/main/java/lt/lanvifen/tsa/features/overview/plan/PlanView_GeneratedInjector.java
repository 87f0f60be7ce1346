/*
 * Declares the single callback a component uses to fill PlanView's injected fields.
 */
package lt.lanvifen.tsa.features.overview.plan;

public interface PlanView_GeneratedInjector {
  void injectPlanView(PlanView view);
}
