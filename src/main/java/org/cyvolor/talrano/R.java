package org.cyvolor.talrano;

public final class R {
    private R() {}

    public static final class drawable {
        public static int ic_launcher_foreground = 2131034200;

        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131361792;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131558403;

        private string() {}
    }

    public static final class xml {
        public static int _generated_res_locale_config = 2131755008;
        public static int backup_rules = 2131755009;
        public static int data_extraction_rules = 2131755010;

        private xml() {}
    }
}
