/*
 * Singleton registry of screens that may handle a back press. Adding and removing screens lock on
 * the watcher, and each back press is offered to at most one registered screen.
 */
package lt.lanvifen.tsa.common.services;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BackPressedWatcher {
    private Set<IScreenWithBack> screens = new HashSet<>();

    @Inject
    public BackPressedWatcher() {
    }

    public void registerScreen(IScreenWithBack screen) {
        synchronized (this) {
            screens.add(screen);
        }
    }

    public void unregisterScreen(IScreenWithBack screen) {
        synchronized (this) {
            screens.remove(screen);
        }
    }

    public boolean executeBackPressed() {
        // Only the first screen in HashSet iteration order is asked, which need not match
        // registration order; with no screens, the method returns false.
        for (IScreenWithBack screen : screens) {
            return screen.executeBackPressed(this);
        }

        return false;
    }

    public void destroy() {
        screens.clear();
    }

    public interface IScreenWithBack {
        boolean executeBackPressed(BackPressedWatcher watcher);
    }
}
