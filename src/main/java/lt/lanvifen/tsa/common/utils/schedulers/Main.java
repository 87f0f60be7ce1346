package lt.lanvifen.tsa.common.utils.schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * You should use this annotation every time you inject main scheduler.
 * <br>
 * For example this is how you can inject main Scheduler in the
 * constructor
 * <pre>
 *     {@code
 *         public class OrderRepository() {
 *
 *             private final Scheduler scheduler;
 *
 *             public OrderRepository(@Main Scheduler scheduler) {
 *                 this.scheduler = scheduler;
 *             }
 *         }
 *     }
 * </pre>
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Main
{

}
