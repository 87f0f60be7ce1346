package lt.lanvifen.tsa.host

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.os.Handler
import android.os.Looper
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import javax.inject.Named
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.android.internal.RoboMonitoringInstrumentation
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowValueAnimator
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric with the device that the app is installed on: the apps, sensors and providers a phone has (a browser,
 * an accelerometer, its contacts: [DeviceContacts]) are there before the application is created, as on a phone, since
 * the app looks for them once;
 * the native parts of the device that libraries use ([DeviceImagePipeline]) are stood in for by shadows.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    defaultInjector().bind(
        AndroidSandbox.TestEnvironmentSpec::class.java,
        AndroidSandbox.TestEnvironmentSpec(HostEnvironment::class.java)
    ).build()
) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .addInstrumentedClass(DeviceImagePipeline.CHUNK).build()

    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> =
        super.getExtraShadows(method) + DeviceImagePipeline::class.java + LoopingValueAnimator::class.java +
            RelaunchedActivity::class.java
}

/**
 * Robolectric plays an animator set to repeat [ValueAnimator.INFINITE] times only twice; on a device it loops until the
 * app stops it (a result view's loader ends its cycle when the result comes). With frames following the host's clock
 * it can loop here too.
 */
@Implements(ValueAnimator::class)
class LoopingValueAnimator : ShadowValueAnimator() {
    @RealObject
    private lateinit var animator: ValueAnimator

    @Implementation
    override fun setRepeatCount(value: Int) {
        super.setRepeatCount(value)
        ReflectionHelpers.setField(animator, "mRepeatCount", value)
    }
}

/**
 * The system relaunching an activity (a theme change). Robolectric recreates it in one go, running the queue meanwhile,
 * so a second activity's relaunch ran inside the first's; and it gives the new window the focus before the window's
 * first frame, which fails while frames wait for the clock: the relaunch then ends in the stage the activity had.
 */
@Implements(Activity::class)
class RelaunchedActivity : ShadowActivity() {
    @Implementation
    override fun recreate() {
        val controller = ReflectionHelpers.getField<ActivityController<*>>(this, "controller")
        val handler = Handler(Looper.getMainLooper())
        fun relaunch() {
            if (controller.get().isDestroyed) return
            if (relaunching) {
                handler.postDelayed({ relaunch() }, 1)
                return
            }
            relaunching = true
            val stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(controller.get())
            try {
                controller.recreate()
            } catch (e: NullPointerException) {
                if (stage == Stage.PAUSED || stage == Stage.STOPPED) controller.pause()
                if (stage == Stage.STOPPED) controller.stop()
            } finally {
                relaunching = false
            }
        }
        handler.post { relaunch() }
    }

    private companion object {
        var relaunching = false
    }
}

class HostEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {

    override fun pickInstrumentation(): Instrumentation = object : RoboMonitoringInstrumentation() {
        override fun callApplicationOnCreate(app: Application) {
            installBrowser(app)
            installAccelerometer(app)
            signInstalledApp(app)
            routeExplicitBroadcasts(app)
            DeviceContacts.install(app)
            createProviders(app)
            super.callApplicationOnCreate(app)
        }
    }
}
