package com.custom.SexyGirlsWallpapersPics09;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int DimSottoTit=0x7f040001;
        public static final int DimTitolo=0x7f040000;
    }
    public static final class drawable {
        public static final int dx=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int save=0x7f020002;
        public static final int setting=0x7f020003;
        public static final int sx=0x7f020004;
    }
    public static final class id {
        public static final int MioLayout=0x7f050005;
        public static final int ad_home=0x7f05001c;
        public static final int banner1=0x7f050010;
        public static final int banner2=0x7f050016;
        public static final int btMenu=0x7f05000a;
        public static final int btSetWP=0x7f05000b;
        public static final int btnDx=0x7f050008;
        public static final int btnSx=0x7f050009;
        public static final int descrizione1=0x7f050014;
        public static final int descrizione2=0x7f05001a;
        public static final int icona1=0x7f050011;
        public static final int icona2=0x7f050017;
        public static final int imageView1=0x7f050001;
        public static final int linearLayout2=0x7f050012;
        public static final int linearLayout22=0x7f050018;
        public static final int mytxtlicenza=0x7f050004;
        public static final int pos=0x7f05000c;
        public static final int setlwp1=0x7f050000;
        public static final int textView1=0x7f050002;
        public static final int textView4=0x7f050003;
        public static final int titolo1=0x7f050013;
        public static final int titolo2=0x7f050019;
        public static final int webView1=0x7f050006;
        public static final int zona0=0x7f05000d;
        public static final int zona1=0x7f05000e;
        public static final int zona2=0x7f05000f;
        public static final int zona3=0x7f050015;
        public static final int zona4=0x7f05001b;
        public static final int zona5=0x7f05001d;
        public static final int zzz=0x7f050007;
    }
    public static final class layout {
        public static final int licenza=0x7f030000;
        public static final int main=0x7f030001;
    }
    public static final class string {
        public static final int Corrente=0x7f060001;
        public static final int FlgAppLovin=0x7f060006;
        public static final int FlgLeadBoltN=0x7f060007;
        public static final int FlgMobFox=0x7f060005;
        public static final int FlgSendDroid=0x7f060008;
        public static final int Massimo=0x7f060002;
        public static final int NumeroLeadBoltN=0x7f06000a;
        public static final int NumeroMobFox=0x7f060009;
        public static final int NumeroSendDroid=0x7f06000b;
        public static final int Ogni=0x7f060004;
        public static final int Ritardo=0x7f060003;
        /**  Nome Applicazione  */
        public static final int app_name=0x7f060000;
        public static final int licenza=0x7f06000d;
        public static final int titoloads=0x7f06000c;
    }
}
