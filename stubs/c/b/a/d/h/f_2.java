// Stand-in for Play services' task (obfuscated).
package c.b.a.d.h;

public interface f_2<T> {
	void a(T result);
}
