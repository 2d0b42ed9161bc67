package anywheresoftware.b4a;

/** Replacement for the B4A class-module base: each instance has its own BA. */
public interface B4AClass {
    BA getBA();

    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        public BA getBA() {
            return ba;
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
