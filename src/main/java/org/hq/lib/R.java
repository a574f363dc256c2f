package org.hq.lib;

public final class R {
    public static final class drawable {
        public static final int ic_launcher = 0x7f02002f;
    }
    public static final class id {
        public static final int button_close = 0x7f07002c;
    }
    public static final class layout {
        public static final int main = 0x7f030001;
    }
    public static final class string {
        public static final int app_name = 0x7f06002c;
        public static final int buy_cancel = 0x7f060030;
        public static final int buy_failure = 0x7f06002f;
        public static final int buy_success = 0x7f06002e;
        public static final int error_network = 0x7f060032;
        public static final int has_no_network = 0x7f060031;
        public static final int loading = 0x7f06002d;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f050005;
        public static final int AppTheme = 0x7f050006;
    }
}
