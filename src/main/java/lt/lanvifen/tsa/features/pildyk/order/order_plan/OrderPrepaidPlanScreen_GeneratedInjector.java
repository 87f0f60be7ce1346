/*
 * Interface the Hilt component implements to inject OrderPrepaidPlanScreen fields.
 */
package lt.lanvifen.tsa.features.pildyk.order.order_plan;

public interface OrderPrepaidPlanScreen_GeneratedInjector {
  void injectOrderPrepaidPlanScreen(OrderPrepaidPlanScreen orderPrepaidPlanScreen);
}
