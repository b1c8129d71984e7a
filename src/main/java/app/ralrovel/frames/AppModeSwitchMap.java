package app.ralrovel.frames;

// Ordinal lookup table for switches over AppMode
class AppModeSwitchMap {
    /**
     * This is indexed by AppMode ordinal. APP maps to case 1, and any other constant stays 0.
     */
    static final int[] caseByOrdinal = new int[AppMode.values().length];

    static {
        // The empty catch keeps class initialisation from failing if the APP constant is missing
        // at runtime.
        try {
            caseByOrdinal[AppMode.APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
