package com.rendario.championsfc.commonresource;

public final class R {
    private R() {}

    public static final class mipmap {
        private mipmap(){}
        public final static int copyright_content = 2131558401, game_icon = 2131558403, splash_content = 2131558407;
    }

    public static final class string {
        private string(){}
        public final static int gala_app_name = 2131689727;
    }
}
