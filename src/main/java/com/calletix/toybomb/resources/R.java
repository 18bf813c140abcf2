package com.calletix.toybomb.resources;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int iconb = 2130837505;
        public static final int icons = 2130837506;
    }
}
