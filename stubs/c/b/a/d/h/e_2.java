// Stand-in for Play services' task (obfuscated).
package c.b.a.d.h;

public interface e_2 {
	void a(Exception exception);
}
