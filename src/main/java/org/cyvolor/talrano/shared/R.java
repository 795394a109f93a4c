package org.cyvolor.talrano.shared;

public final class R {
    private R() {}

    public static final class string {
        public static int pip_action_pause = 2131558543;
        public static int pip_action_play = 2131558544;
        public static int pip_action_seek_left = 2131558545;
        public static int pip_action_seek_right = 2131558546;

        private string() {}
    }
}
