// Plain stand-ins for the serializers, handlers and lookups that ax only constructs and registers.
package a.e.a.b;

import app.table.g6;
import app.table.gQ;

class Y implements G {}
class X implements G {}
class aS implements G {}
class W implements G {}
class a_ implements G {}
class Z implements G {}
class a9 implements G {}
class N implements G {}
class O implements G {}
class T implements G {}
class S implements G {}
class Q implements G {}
class R implements G {}

class aa implements a.e.a.a.G {}
class ap implements a.e.a.a.G {}
class aO implements a.e.a.a.G {}
class aE implements a.e.a.a.G {}
class aL implements a.e.a.a.G {}
class bE implements a.e.a.a.G {}
class ah implements a.e.a.a.G {}
class am implements a.e.a.a.G { am( ax handler ) {} }
class by implements a.e.a.a.G { by( ax handler ) {} }
class g implements a.e.a.a.G { g( ax handler ) {} }
class c implements a.e.a.a.G { c( ax handler ) {} }

class Ser implements a.e.a.d.d { public void a( a.e.a.d.a_2 ctx ) {} }
class q extends Ser {}
class aG extends Ser {}
class n extends Ser {}
class bX extends Ser {}
class f extends Ser {}
class a8 extends Ser { a8( ax handler ) {} }
class s extends Ser { s( ax handler ) {} }
class bw extends Ser { bw( ax handler ) {} }

/** Node label writer base: b writes the label through the overridable a. */
class aX extends Ser
{
    void b( g6 label, a.e.a.d.G vw, a.e.a.d.m context ) { a( label, vw, context ); }

    protected void a( g6 label, a.e.a.d.G vw, a.e.a.d.m context ) {}
}

class o implements a.e.a.a.k { o( ax handler ) {} }
class aY implements a.e.a.a.k { aY( ax handler ) {} }
class an implements a.e.a.a.k { an( ax handler ) {} }
class bQ implements a.e.a.a.k { bQ( ax handler ) {} }
class aC implements a.e.a.a.k { aC( ax handler ) {} }

class Out implements a.e.a.d.B { public void a( a.e.a.d.i handlerContext ) {} }
class bz extends Out { bz( ax handler ) {} }
class bF extends Out { bF( ax handler ) {} }
class r extends Out { r( ax handler ) {} }

class aT {}
class t {}
class u {}
class w {}
class B {}
class E {}
class C {}
class D {}
class z {}
class A {}
class x {}
class aI {}

interface ai {}
interface ak {}
interface aq {}
interface b {}
interface a4 {}
class aj implements ai { aj( Object owner ) {} }
class ae implements ak { ae( Object owner ) {} }
class bS implements a.e.a.J { bS( Object owner ) {} }
class a_2 implements a.e.a.d.J {}
class bm implements aq { bm( ax handler ) {} }
class j implements b { j( ax handler ) {} }
class k { k( ax handler ) {} }
class aH implements a4 { aH( ax handler ) {} }
class h { h( ax handler ) {} }
class bL { bL( ax handler ) {} }
class aU implements a.e.a.d.w { aU( app.view.realizer.U manager, a.k.m graph ) {} }

/** Hands out one shared edge realizer serializer: it takes realizers of exactly class gQ. */
final class P
{
    private static final ad SHARED = new ad()
    {
        public boolean a( gQ realizer, a.e.a.d.m context ) { return realizer.getClass() == gQ.class; }

        public String c() { return "y"; }

        public String d() { return "EdgeRealizer"; }

        public String b() { return "http://www.yworks.com/xml/graphml"; }

        public void b( gQ realizer, a.e.a.d.G vw, a.e.a.d.m context ) { vw.a( "class", realizer.getClass().getName() ); }

        public void a( gQ realizer, a.e.a.d.G vw, a.e.a.d.m context )
        {
            vw.c( "Path", b() );
            vw.c();
        }
    };

    static ad a_5() { return SHARED; }
}
