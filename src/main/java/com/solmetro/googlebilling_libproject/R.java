package com.solmetro.googlebilling_libproject;

public final class R {
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0004;
        public static final int AppTheme=0x7f0a0083;
        public static final int Sj_Transparent=0x7f0a00b0;
    }
    public static final class string {
        public static final int app_name1=0x7f060033;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f02005d;
    }
    public static final class color {
        public static final int transparent=0x7f0c0042;
    }
}
