package dormeto.appinstallar.allapkdownloadnow3.adutils;

import d.o.d_2;
import d.o.e_2;
import d.o.i;
import d.o.n;

public class WobblyGuide_AppOpenManager_LifecycleAdapter implements d_2 {
    public final WobblyGuide_AppOpenManager openManager;

    public WobblyGuide_AppOpenManager_LifecycleAdapter(WobblyGuide_AppOpenManager wobblyGuide_appOpenManager) {
        this.openManager = wobblyGuide_appOpenManager;
    }

    @Override
    public void a(i owner, e_2.a event, boolean onAny, n logger) {
        // Without a logger there is no dedupe, and onStart runs on every ON_START.
        boolean hasLogger = logger != null;
        // Calls with onAny set are ignored; only the specific ON_START dispatch reaches the
        // manager.
        if (!onAny) {
            if (event == e_2.a.ON_START) {
                if (hasLogger) {
                    // Record the call so onStart runs only once per dispatch
                    Integer calls = logger.a.get("onStart");
                    int mask = calls != null ? calls : 0;
                    // Bit 1 under "onStart" marks that this logger already ran it.
                    boolean wasCalled = (mask & 1) != 0;
                    logger.a.put("onStart", mask | 1);
                    if (wasCalled) {
                        return;
                    }
                }
                this.openManager.onStart();
            }
        }
    }
}
