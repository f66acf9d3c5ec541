package com.raltarel.ldsquotes.lite;

public final class R {
    public static final class attr {
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f050000;
        public static final int ga_reportUncaughtExceptions=0x7f050001;
    }
    public static final class color {
        public static final int black=0x7f060000;
    }
    public static final class drawable {
        public static final int ad_lds=0x7f020000;
        public static final int adlarge_lds=0x7f020001;
        public static final int endpage=0x7f020002;
        public static final int homepage=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int quote10w=0x7f020005;
        public static final int quote10ws=0x7f020006;
        public static final int quote11w=0x7f020007;
        public static final int quote11ws=0x7f020008;
        public static final int quote12w=0x7f020009;
        public static final int quote12ws=0x7f02000a;
        public static final int quote13w=0x7f02000b;
        public static final int quote13ws=0x7f02000c;
        public static final int quote14w=0x7f02000d;
        public static final int quote14ws=0x7f02000e;
        public static final int quote15w=0x7f02000f;
        public static final int quote15ws=0x7f020010;
        public static final int quote16w=0x7f020011;
        public static final int quote16ws=0x7f020012;
        public static final int quote17w=0x7f020013;
        public static final int quote17ws=0x7f020014;
        public static final int quote18w=0x7f020015;
        public static final int quote18ws=0x7f020016;
        public static final int quote19w=0x7f020017;
        public static final int quote19ws=0x7f020018;
        public static final int quote1w=0x7f020019;
        public static final int quote1ws=0x7f02001a;
        public static final int quote20w=0x7f02001b;
        public static final int quote20ws=0x7f02001c;
        public static final int quote21=0x7f02001d;
        public static final int quote21s=0x7f02001e;
        public static final int quote22=0x7f02001f;
        public static final int quote22s=0x7f020020;
        public static final int quote23=0x7f020021;
        public static final int quote23s=0x7f020022;
        public static final int quote24=0x7f020023;
        public static final int quote24s=0x7f020024;
        public static final int quote25=0x7f020025;
        public static final int quote25s=0x7f020026;
        public static final int quote26=0x7f020027;
        public static final int quote26s=0x7f020028;
        public static final int quote27=0x7f020029;
        public static final int quote27s=0x7f02002a;
        public static final int quote28=0x7f02002b;
        public static final int quote28s=0x7f02002c;
        public static final int quote29=0x7f02002d;
        public static final int quote29s=0x7f02002e;
        public static final int quote2w=0x7f02002f;
        public static final int quote2ws=0x7f020030;
        public static final int quote30=0x7f020031;
        public static final int quote30s=0x7f020032;
        public static final int quote31a=0x7f020033;
        public static final int quote31as=0x7f020034;
        public static final int quote32a=0x7f020035;
        public static final int quote32as=0x7f020036;
        public static final int quote33a=0x7f020037;
        public static final int quote33as=0x7f020038;
        public static final int quote34a=0x7f020039;
        public static final int quote34as=0x7f02003a;
        public static final int quote35=0x7f02003b;
        public static final int quote35s=0x7f02003c;
        public static final int quote36=0x7f02003d;
        public static final int quote36s=0x7f02003e;
        public static final int quote37=0x7f02003f;
        public static final int quote37s=0x7f020040;
        public static final int quote38=0x7f020041;
        public static final int quote38s=0x7f020042;
        public static final int quote39=0x7f020043;
        public static final int quote39s=0x7f020044;
        public static final int quote3w=0x7f020045;
        public static final int quote3ws=0x7f020046;
        public static final int quote40=0x7f020047;
        public static final int quote40s=0x7f020048;
        public static final int quote41=0x7f020049;
        public static final int quote41s=0x7f02004a;
        public static final int quote4w=0x7f02004b;
        public static final int quote4ws=0x7f02004c;
        public static final int quote5w=0x7f02004d;
        public static final int quote5ws=0x7f02004e;
        public static final int quote6w=0x7f02004f;
        public static final int quote6ws=0x7f020050;
        public static final int quote7w=0x7f020051;
        public static final int quote7ws=0x7f020052;
        public static final int quote8w=0x7f020053;
        public static final int quote8ws=0x7f020054;
        public static final int quote9w=0x7f020055;
        public static final int quote9ws=0x7f020056;
    }
    public static final class id {
        public static final int adImage=0x7f080001;
        public static final int browse=0x7f080005;
        public static final int buyGift=0x7f080003;
        public static final int gridview=0x7f080002;
        public static final int main=0x7f080000;
        public static final int removeAds=0x7f080006;
        public static final int setAsWallpaper=0x7f080004;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int preview=0x7f030001;
    }
    public static final class menu {
        public static final int menu=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f040002;
        public static final int ga_trackingId=0x7f040000;
        public static final int hello=0x7f040001;
    }
}
