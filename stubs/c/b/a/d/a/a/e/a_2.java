// Stand-in for Google one tap (obfuscated); one builder serves all.
package c.b.a.d.a.a.e;

public class a_2 {
	String clientId;
	public static a_3 i() {
		return new a_3();
	}
	public static final class b_2 extends a_2 {
		public static a_3 j() {
			return new a_3();
		}
	}
	public static final class c_2 extends a_2 {
		public static a_3 g() {
			return new a_3();
		}
	}
	public static final class a_3 {
		private final a_2 built = new a_2();
		public void a(a_2 options) {
			if (options.clientId != null) {
				built.clientId = options.clientId;
			}
		}
		public void a(String clientId) {
			built.clientId = clientId;
		}
		public void a(boolean option) {}
		public void b(boolean option) {}
		public a_2 a() {
			return built;
		}
	}
}
