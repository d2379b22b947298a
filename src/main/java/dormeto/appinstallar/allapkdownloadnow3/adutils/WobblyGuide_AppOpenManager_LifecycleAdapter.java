/*
 * Forwards process lifecycle events to WobblyGuide_AppOpenManager through the GeneratedAdapter
 * interface, calling its onStart only for ON_START and ignoring every other event.
 */
package dormeto.appinstallar.allapkdownloadnow3.adutils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class WobblyGuide_AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final WobblyGuide_AppOpenManager openManager;

    public WobblyGuide_AppOpenManager_LifecycleAdapter(WobblyGuide_AppOpenManager wobblyGuide_appOpenManager) {
        this.openManager = wobblyGuide_appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls made for ON_ANY observers are skipped, since the manager handles only ON_START.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (hasLogger) {
                    // Record the call so onStart runs only once per dispatch
                    if (!logger.approveCall("onStart", 1)) {
                        return;
                    }
                }
                this.openManager.onStart();
            }
        }
    }
}
